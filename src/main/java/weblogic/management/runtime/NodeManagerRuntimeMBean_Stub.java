package weblogic.management.runtime;

/**
 * Final proxy class whose state is one value field plus one "IsCached" flag per cached attribute,
 * along with the enableCaching switch shared by all getters; implementing NotificationListener
 * lets it receive the change events that invalidate those values, and Serializable with
 * InteropWriteReplaceable is paired with the custom writeObject and readObject below.
 */
public final class NodeManagerRuntimeMBean_Stub extends weblogic.management.internal.MBeanProxy implements weblogic.management.runtime.NodeManagerRuntimeMBean,javax.management.NotificationListener,java.io.Serializable,weblogic.common.internal.InteropWriteReplaceable
{
    /**
     * Returned unchanged by getDelegate; no remote call is involved in reading it.
     */
    private NodeManagerRuntimeMBean delegate;

    /**
     * Constructs a new NodeManagerRuntimeMBean_Stub.
     * The result stub will be associated to mbeanHome and have
     * name as an identifier within that mbeanHome.
     * @param name       ObjectName to identify the stub.
     * @param mbeanHome  MBeanHome the mbeanHome for this stub.
     */
    public NodeManagerRuntimeMBean_Stub(javax.management.ObjectName name, weblogic.management.MBeanHome mbeanHome)
    {
    // Must come first as required by Java; the base proxy keeps the name and home, and the
    // isConfig check on the next line reads the same name to decide whether caching applies.
    super(name, mbeanHome);
    // Caching is turned on only when isConfig reports true for the name; for any other name every
    // getter in this class goes through invokeForCachingStub on each call, whatever its flag says.
    enableCaching = weblogic.management.WebLogicObjectName.isConfig(name);
    if (enableCaching) {
        // The stub listens to itself with a null filter and null handback, so handleNotification
        // sees every notification delivered here; it registers only when caching is on, because
        // otherwise no stored value is ever returned and nothing would need clearing.
        addNotificationListener(this, null, null);
    }
    }

    /**
     * Master switch checked by all eight cached getters before they trust their flag; set once in
     * the constructor and forced to false in readObject.
     */
    private boolean enableCaching;

    /**
     * Per-attribute validity flag: true means cachingDisabled holds a value a cached read may
     * return; it is set by a cachable read and cleared by handleNotification.
     */
    private boolean cachingDisabledIsCached = false;

    /**
     * Last value fetched for isCachingDisabled; it is overwritten on every remote read even when
     * isCachable refuses caching.
     */
    private boolean cachingDisabled;

    /**
     * Read-through cache pattern shared by the eight getters: with caching on and the flag set,
     * the stored value is returned with no remote call; otherwise the value is fetched, stored,
     * and the flag is raised only if isCachable allows it. Example: caching on, isCachable true,
     * first call fetches and sets the flag, a second call returns the field, and after an
     * attribute change notification a third call fetches again. Any RuntimeException passes
     * through; other Throwables, Errors included, are wrapped in ManagementRuntimeException
     * because the method declares no checked exceptions.
     */
    public final boolean isCachingDisabled()
    {
        try {
            if (enableCaching && cachingDisabledIsCached) {
                return this.cachingDisabled;
            }
            // A null argument array is passed for a no-argument getter; if the result is null,
            // unboxing throws NullPointerException, and a result of another type throws
            // ClassCastException, and both pass through unchanged as RuntimeExceptions.
            this.cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
            // The decision is made per attribute name on each uncached read, so if isCachable
            // returns false the flag stays down and the next call goes remote again.
            if (isCachable("isCachingDisabled")) {
                cachingDisabledIsCached = true;
            }
            return this.cachingDisabled;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    private boolean mBeanInfoIsCached = false;

    private javax.management.MBeanInfo mBeanInfo;

    /**
     * Same read-through pattern as isCachingDisabled; while cached, every caller receives the same
     * MBeanInfo reference that was stored on the last fetch.
     */
    public final javax.management.MBeanInfo getMBeanInfo()
    {
        try {
            if (enableCaching && mBeanInfoIsCached) {
                return this.mBeanInfo;
            }
            this.mBeanInfo = (javax.management.MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
            if (isCachable("getMBeanInfo")) {
                mBeanInfoIsCached = true;
            }
            return this.mBeanInfo;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Validity flag for name; unlike the other flags it is also raised by setName after a
     * successful remote set.
     */
    private boolean nameIsCached = false;

    private java.lang.String name;

    /**
     * Same read-through pattern; a null name returned remotely is stored and, if cachable,
     * returned from the field on later calls like any other value.
     */
    public final java.lang.String getName()
    {
        try {
            if (enableCaching && nameIsCached) {
                return this.name;
            }
            this.name = (java.lang.String)invokeForCachingStub("getName", null);
            if (isCachable("getName")) {
                nameIsCached = true;
            }
            return this.name;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Write-through setter: the remote call runs first, and only if it returns normally are the
     * field and its flag updated, so a failed set leaves the previous cached state untouched. The
     * flag is raised without asking isCachable; with caching off it has no effect because reads
     * check enableCaching first.
     */
    public final void setName(java.lang.String name) throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException
    {
        try {
            // The new value is sent as the single element of the argument array.
            invokeForCachingStub("setName", new java.lang.Object[] { name});
            this.name = name;
            nameIsCached = true;
            return;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            // Declared checked exceptions thrown directly by the call are rethrown as they are.
            if (t instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException)t;
            }
            if (t instanceof weblogic.management.ManagementException) {
                throw (weblogic.management.ManagementException)t;
            }
            // An MBeanException is unwrapped through getTargetException; for example a wrapper
            // holding an InvalidAttributeValueException reaches the caller as that exception. A
            // null target, or one of any other type, fails both checks and ends up wrapped in
            // ManagementRuntimeException below.
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException)except;
                }
                if (except instanceof weblogic.management.ManagementException) {
                    throw (weblogic.management.ManagementException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    private boolean notificationInfoIsCached = false;

    /**
     * Cached array; while cached the same array object is handed to every caller, so an element
     * changed by one caller is seen by the next.
     */
    private javax.management.MBeanNotificationInfo[] notificationInfo;

    /**
     * Same read-through pattern as the other getters, applied to the notification descriptors.
     */
    public final javax.management.MBeanNotificationInfo[] getNotificationInfo()
    {
        try {
            if (enableCaching && notificationInfoIsCached) {
                return this.notificationInfo;
            }
            this.notificationInfo = (javax.management.MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
            if (isCachable("getNotificationInfo")) {
                notificationInfoIsCached = true;
            }
            return this.notificationInfo;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    private boolean objectNameIsCached = false;

    private weblogic.management.WebLogicObjectName objectName;

    /**
     * Same read-through pattern; the result is cast to WebLogicObjectName, so any other ObjectName
     * type fails with ClassCastException.
     */
    public final weblogic.management.WebLogicObjectName getObjectName()
    {
        try {
            if (enableCaching && objectNameIsCached) {
                return this.objectName;
            }
            this.objectName = (weblogic.management.WebLogicObjectName)invokeForCachingStub("getObjectName", null);
            if (isCachable("getObjectName")) {
                objectNameIsCached = true;
            }
            return this.objectName;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    private boolean parentIsCached = false;

    private weblogic.management.WebLogicMBean parent;

    /**
     * Same read-through pattern; the value can also be replaced by setParent.
     */
    public final weblogic.management.WebLogicMBean getParent()
    {
        try {
            if (enableCaching && parentIsCached) {
                return this.parent;
            }
            this.parent = (weblogic.management.WebLogicMBean)invokeForCachingStub("getParent", null);
            if (isCachable("getParent")) {
                parentIsCached = true;
            }
            return this.parent;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Same write-through order as setName: remote call first, then field and flag, so a throwing
     * call changes nothing locally. ConfigurationException is rethrown directly or unwrapped from
     * an MBeanException; everything else that is not a RuntimeException is wrapped.
     */
    public final void setParent(weblogic.management.WebLogicMBean parent) throws weblogic.management.configuration.ConfigurationException
    {
        try {
            invokeForCachingStub("setParent", new java.lang.Object[] { parent});
            this.parent = parent;
            parentIsCached = true;
            return;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof weblogic.management.configuration.ConfigurationException) {
                throw (weblogic.management.configuration.ConfigurationException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof weblogic.management.configuration.ConfigurationException) {
                    throw (weblogic.management.configuration.ConfigurationException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    private boolean registeredIsCached = false;

    private boolean registered;

    /**
     * Same read-through pattern with Boolean unboxing as in isCachingDisabled; a null result
     * surfaces as NullPointerException.
     */
    public final boolean isRegistered()
    {
        try {
            if (enableCaching && registeredIsCached) {
                return this.registered;
            }
            this.registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
            if (isCachable("isRegistered")) {
                registeredIsCached = true;
            }
            return this.registered;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    private boolean typeIsCached = false;

    private java.lang.String type;

    /**
     * Same read-through pattern, last of the eight cached getters whose flags handleNotification
     * clears.
     */
    public final java.lang.String getType()
    {
        try {
            if (enableCaching && typeIsCached) {
                return this.type;
            }
            this.type = (java.lang.String)invokeForCachingStub("getType", null);
            if (isCachable("getType")) {
                typeIsCached = true;
            }
            return this.type;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Operations are never cached: each call forwards its name and the server to
     * invokeForCachingStub and casts the result to NodeManagerTask. NodeManagerException is
     * rethrown directly or unwrapped from an MBeanException target; anything else that is not a
     * RuntimeException becomes a ManagementRuntimeException.
     */
    public final weblogic.nodemanager.client.NodeManagerTask stopMonitoring(weblogic.management.configuration.ServerMBean managedServer) throws weblogic.nodemanager.NodeManagerException
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("stopMonitoring", new java.lang.Object[] { managedServer});
        return (weblogic.nodemanager.client.NodeManagerTask)ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof weblogic.nodemanager.NodeManagerException) {
                throw (weblogic.nodemanager.NodeManagerException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof weblogic.nodemanager.NodeManagerException) {
                    throw (weblogic.nodemanager.NodeManagerException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Same forwarding and exception mapping as stopMonitoring, with "startMonitoring" as the
     * forwarded name.
     */
    public final weblogic.nodemanager.client.NodeManagerTask startMonitoring(weblogic.management.configuration.ServerMBean managedServer) throws weblogic.nodemanager.NodeManagerException
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("startMonitoring", new java.lang.Object[] { managedServer});
        return (weblogic.nodemanager.client.NodeManagerTask)ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof weblogic.nodemanager.NodeManagerException) {
                throw (weblogic.nodemanager.NodeManagerException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof weblogic.nodemanager.NodeManagerException) {
                    throw (weblogic.nodemanager.NodeManagerException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Uncached operation forwarded as "startInStandby" with the server as its only argument; a
     * null result casts to a null task without error.
     */
    public final weblogic.nodemanager.client.NodeManagerTask startInStandby(weblogic.management.configuration.ServerMBean managedServer) throws weblogic.nodemanager.NodeManagerException
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("startInStandby", new java.lang.Object[] { managedServer});
        return (weblogic.nodemanager.client.NodeManagerTask)ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof weblogic.nodemanager.NodeManagerException) {
                throw (weblogic.nodemanager.NodeManagerException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof weblogic.nodemanager.NodeManagerException) {
                    throw (weblogic.nodemanager.NodeManagerException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Uncached operation forwarded as "start"; exception mapping matches the other NodeManagerTask
     * operations.
     */
    public final weblogic.nodemanager.client.NodeManagerTask start(weblogic.management.configuration.ServerMBean managedServer) throws weblogic.nodemanager.NodeManagerException
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("start", new java.lang.Object[] { managedServer});
        return (weblogic.nodemanager.client.NodeManagerTask)ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof weblogic.nodemanager.NodeManagerException) {
                throw (weblogic.nodemanager.NodeManagerException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof weblogic.nodemanager.NodeManagerException) {
                    throw (weblogic.nodemanager.NodeManagerException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Uncached operation forwarded as "shutdown" with the same cast and exception mapping.
     */
    public final weblogic.nodemanager.client.NodeManagerTask shutdown(weblogic.management.configuration.ServerMBean managedServer) throws weblogic.nodemanager.NodeManagerException
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("shutdown", new java.lang.Object[] { managedServer});
        return (weblogic.nodemanager.client.NodeManagerTask)ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof weblogic.nodemanager.NodeManagerException) {
                throw (weblogic.nodemanager.NodeManagerException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof weblogic.nodemanager.NodeManagerException) {
                    throw (weblogic.nodemanager.NodeManagerException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Bulk set with no checked exceptions declared, so every non-runtime failure is wrapped. It
     * updates none of the cached fields, so a cached getter may keep returning an older value
     * until an attribute change notification clears the flags.
     */
    public final javax.management.AttributeList setAttributes(javax.management.AttributeList attrs)
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("setAttributes", new java.lang.Object[] { attrs});
        return (javax.management.AttributeList)ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Forwards the attribute unchanged and, like setAttributes, does not touch any cached field.
     * The four declared types are rethrown as they are; an MBeanException is caught by the direct
     * check first, so callers receive the wrapper itself rather than its target.
     */
    public final void setAttribute(javax.management.Attribute attribute) throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException
    {
        try {
            invokeForCachingStub("setAttribute", new java.lang.Object[] { attribute});
            return;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof javax.management.AttributeNotFoundException) {
                throw (javax.management.AttributeNotFoundException)t;
            }
            if (t instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException)t;
            }
            if (t instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof javax.management.AttributeNotFoundException) {
                    throw (javax.management.AttributeNotFoundException)except;
                }
                if (except instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException)except;
                }
                if (except instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException)except;
                }
                if (except instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Because Exception is declared, every Exception from the call, checked or not, reaches the
     * caller unchanged; only Throwables that are not Exceptions, such as Errors, get wrapped in
     * ManagementRuntimeException.
     */
    public final javax.management.ObjectName preRegister(javax.management.MBeanServer server, javax.management.ObjectName objectName) throws java.lang.Exception
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("preRegister", new java.lang.Object[] { server, objectName});
        return (javax.management.ObjectName)ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            // This test catches every remaining Exception, including any MBeanException, before
            // the unwrapping check below.
            if (t instanceof java.lang.Exception) {
                throw (java.lang.Exception)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof java.lang.Exception) {
                    throw (java.lang.Exception)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * No-argument operations pass an empty array here, whereas the cached getters pass null;
     * exception handling matches preRegister.
     */
    public final void preDeregister() throws java.lang.Exception
    {
        try {
            invokeForCachingStub("preDeregister", new java.lang.Object[] {  });
            return;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof java.lang.Exception) {
                throw (java.lang.Exception)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof java.lang.Exception) {
                    throw (java.lang.Exception)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * The Boolean is forwarded as an object, so a null value is sent as is rather than unboxed.
     */
    public final void postRegister(java.lang.Boolean registrationDone)
    {
        try {
            invokeForCachingStub("postRegister", new java.lang.Object[] { registrationDone});
            return;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Forwarded with an empty argument array; no checked exceptions are declared, so any
     * non-runtime failure is wrapped.
     */
    public final void postDeregister()
    {
        try {
            invokeForCachingStub("postDeregister", new java.lang.Object[] {  });
            return;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Takes a NodeManagerMBean rather than a server, is not cached, and casts the result to a
     * String array.
     */
    public final java.lang.String[] ping(weblogic.management.configuration.NodeManagerMBean nodeManager) throws weblogic.nodemanager.NodeManagerException
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("ping", new java.lang.Object[] { nodeManager});
        return (java.lang.String[])ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof weblogic.nodemanager.NodeManagerException) {
                throw (weblogic.nodemanager.NodeManagerException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof weblogic.nodemanager.NodeManagerException) {
                    throw (weblogic.nodemanager.NodeManagerException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Uncached operation forwarded as "kill", with the same cast and exception mapping as
     * shutdown.
     */
    public final weblogic.nodemanager.client.NodeManagerTask kill(weblogic.management.configuration.ServerMBean managedServer) throws weblogic.nodemanager.NodeManagerException
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("kill", new java.lang.Object[] { managedServer});
        return (weblogic.nodemanager.client.NodeManagerTask)ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof weblogic.nodemanager.NodeManagerException) {
                throw (weblogic.nodemanager.NodeManagerException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof weblogic.nodemanager.NodeManagerException) {
                    throw (weblogic.nodemanager.NodeManagerException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * The generic JMX call is itself forwarded as an operation named "invoke", with the method
     * name, parameter array and signature array as three elements of a new argument array, so the
     * inner arrays travel nested. MBeanException and ReflectionException are rethrown directly,
     * and the result is returned without a cast.
     */
    public final java.lang.Object invoke(java.lang.String methodSig, java.lang.Object parameters[], java.lang.String signature[]) throws javax.management.MBeanException, javax.management.ReflectionException
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("invoke", new java.lang.Object[] { methodSig, parameters, signature});
        return ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException)t;
            }
            if (t instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException)except;
                }
                if (except instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Not one of the cached getters despite its prefix: it takes a NodeManagerMBean argument and
     * goes remote on every call.
     */
    public final java.lang.String[] getVersion(weblogic.management.configuration.NodeManagerMBean nodeManager) throws weblogic.nodemanager.NodeManagerException
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("getVersion", new java.lang.Object[] { nodeManager});
        return (java.lang.String[])ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof weblogic.nodemanager.NodeManagerException) {
                throw (weblogic.nodemanager.NodeManagerException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof weblogic.nodemanager.NodeManagerException) {
                    throw (weblogic.nodemanager.NodeManagerException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Declares no checked exceptions, so any failure other than a RuntimeException is wrapped; the
     * result is cast to a raw Hashtable.
     */
    public final java.util.Hashtable getStateForAll(weblogic.management.configuration.NodeManagerMBean nodeManager, java.util.Set infos)
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("getStateForAll", new java.lang.Object[] { nodeManager, infos});
        return (java.util.Hashtable)ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Goes remote on every call; server state has no stored value or flag here.
     */
    public final java.lang.String getState(weblogic.management.configuration.ServerMBean managedServer) throws weblogic.nodemanager.NodeManagerException
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("getState", new java.lang.Object[] { managedServer});
        return (java.lang.String)ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof weblogic.nodemanager.NodeManagerException) {
                throw (weblogic.nodemanager.NodeManagerException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof weblogic.nodemanager.NodeManagerException) {
                    throw (weblogic.nodemanager.NodeManagerException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Same forwarding pattern keyed on a NodeManagerMBean, returning the result cast to File.
     */
    public final java.io.File getNMLog(weblogic.management.configuration.NodeManagerMBean nodeManager) throws weblogic.nodemanager.NodeManagerException
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("getNMLog", new java.lang.Object[] { nodeManager});
        return (java.io.File)ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof weblogic.nodemanager.NodeManagerException) {
                throw (weblogic.nodemanager.NodeManagerException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof weblogic.nodemanager.NodeManagerException) {
                    throw (weblogic.nodemanager.NodeManagerException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Two arguments are forwarded in declaration order, server then pattern, and the result is
     * cast to File.
     */
    public final java.io.File getLogs(weblogic.management.configuration.ServerMBean server, java.lang.String logPattern) throws weblogic.nodemanager.NodeManagerException
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("getLogs", new java.lang.Object[] { server, logPattern});
        return (java.io.File)ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof weblogic.nodemanager.NodeManagerException) {
                throw (weblogic.nodemanager.NodeManagerException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof weblogic.nodemanager.NodeManagerException) {
                    throw (weblogic.nodemanager.NodeManagerException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Bulk read that bypasses the per-attribute cache entirely, even for names whose getters hold
     * a stored value.
     */
    public final javax.management.AttributeList getAttributes(java.lang.String[] attributeNames)
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("getAttributes", new java.lang.Object[] { attributeNames});
        return (javax.management.AttributeList)ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Always goes remote, even for an attribute such as the name that a cached getter may hold, so
     * the two read paths can return different values until the next notification.
     */
    public final java.lang.Object getAttribute(java.lang.String attributeName) throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("getAttribute", new java.lang.Object[] { attributeName});
        return ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof javax.management.AttributeNotFoundException) {
                throw (javax.management.AttributeNotFoundException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException)t;
            }
            if (t instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof javax.management.AttributeNotFoundException) {
                    throw (javax.management.AttributeNotFoundException)except;
                }
                if (except instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException)except;
                }
                if (except instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Uncached operation forwarded as "forceShutdown" with the shared NodeManagerTask cast and
     * exception mapping.
     */
    public final weblogic.nodemanager.client.NodeManagerTask forceShutdown(weblogic.management.configuration.ServerMBean managedServer) throws weblogic.nodemanager.NodeManagerException
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("forceShutdown", new java.lang.Object[] { managedServer});
        return (weblogic.nodemanager.client.NodeManagerTask)ret;
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof weblogic.nodemanager.NodeManagerException) {
                throw (weblogic.nodemanager.NodeManagerException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof weblogic.nodemanager.NodeManagerException) {
                    throw (weblogic.nodemanager.NodeManagerException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * The result is unboxed from Boolean; a null result raises NullPointerException, which passes
     * through as a RuntimeException.
     */
    public final boolean cancelStartup(weblogic.management.configuration.ServerMBean managedServer) throws weblogic.nodemanager.NodeManagerException
    {        java.lang.Object local = null;
        java.lang.Object ret;
        try {
        ret = invokeForCachingStub("cancelStartup", new java.lang.Object[] { managedServer});
        return ((Boolean)ret).booleanValue();
        } catch (java.lang.Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof weblogic.nodemanager.NodeManagerException) {
                throw (weblogic.nodemanager.NodeManagerException)t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception except = ((javax.management.MBeanException)t).getTargetException();
                if (except instanceof weblogic.nodemanager.NodeManagerException) {
                    throw (weblogic.nodemanager.NodeManagerException)except;
                }
            }
            throw new weblogic.management.ManagementRuntimeException(t);        
        }
    }

    /**
     * Only AttributeChangeNotification instances have an effect, and all eight flags are cleared
     * whichever attribute changed; the handback is ignored. The stored values stay in their fields
     * but are no longer returned until the next fetch. setName and setParent values are also
     * discarded, so a read after any change goes remote again.
     */
    public void handleNotification(final javax.management.Notification notification, Object handback)
    {
        if (notification instanceof javax.management.AttributeChangeNotification) {
        cachingDisabledIsCached = false;
        mBeanInfoIsCached = false;
        nameIsCached = false;
        notificationInfoIsCached = false;
        objectNameIsCached = false;
        parentIsCached = false;
        registeredIsCached = false;
        typeIsCached = false;
        }
    }

    /**
     * Returns the field directly, making no remote call.
     */
    public weblogic.management.WebLogicMBean getDelegate()
    {
        return delegate;
    }

    /**
     * Serialization of this stub is handed entirely to writeObjectForCachingStubs of the base
     * proxy.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, java.lang.ClassNotFoundException
    {
        super.writeObjectForCachingStubs(out);
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException
    {
        // Restoration is likewise handed to the base proxy before caching is switched off.
        super.readObjectForCachingStubs(in);
        // Constructors of Serializable classes do not run on deserialization, so the copy never
        // registers itself as a listener and could not learn of changes; with caching off, every
        // getter on the copy goes through invokeForCachingStub.
        enableCaching = false;
    }

    public java.lang.String toString()
    {
        // The prefix marks this proxy as a caching stub in the base proxy's text.
        return "[Caching Stub]" + super.toString();
    }
}
