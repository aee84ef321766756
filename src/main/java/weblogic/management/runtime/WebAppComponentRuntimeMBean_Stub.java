package weblogic.management.runtime;

import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * The stub implements NotificationListener so that it can register itself as the listener for its
 * own bean. All cache state lives in instance fields, so two stubs for the same name keep separate
 * caches and are invalidated separately.
 */
public final class WebAppComponentRuntimeMBean_Stub extends MBeanProxy implements WebAppComponentRuntimeMBean, NotificationListener, java.io.Serializable, InteropWriteReplaceable
{
    /**
     * A fixed stream version, so serialized stubs read back only into a class that declares the
     * same value.
     */
    private static final long serialVersionUID = 4808349474429071922L;

    private WebAppComponentRuntimeMBean delegate;

    /**
     * The master switch for every cached getter. While it is false, each getter fetches on every
     * call, whatever its IsCached flag says. It is set only in the constructor and forced back to
     * false in readObject.
     */
    private boolean enableCaching = false;

    public WebAppComponentRuntimeMBean_Stub(ObjectName on, MBeanHome home)
    {
        super(on, home);

        // This must be assigned before the check below reads it. For a name where isConfig returns
        // false, caching stays off and no listener is added, so every getter goes straight to
        // invokeForCachingStub on each call.
        this.enableCaching = WebLogicObjectName.isConfig(on);

        if (enableCaching) {
            // Registers this stub as its own listener with a null filter and a null handback, so
            // every notification reaches handleNotification, which does its own type check.
            // Without this registration, cached values would never be invalidated once stored.
            addNotificationListener(this, null, null);
        }
    }

    //
    // Method : isCachingDisabled
    //
    private boolean cachingDisabledIsCached = false;
    /**
     * This value field and cachingDisabledIsCached form one cache entry. The value counts only
     * while the flag is true and enableCaching is on. The same value-plus-flag layout repeats for
     * each cached getter below.
     */
    private boolean cachingDisabled;

    public boolean isCachingDisabled()
    {
        try {
            // Fetch when caching is off or nothing is stored yet. Trace, with caching on and
            // isCachable true: the first call fetches and sets the flag. The second call skips
            // this block and returns the field. After an AttributeChangeNotification the flag is
            // false again, so the third call fetches anew.
            if (!enableCaching || !cachingDisabledIsCached) {
                // The result is cast to Boolean and unboxed. A null result makes booleanValue
                // throw NullPointerException, which the catch below rethrows unchanged because it
                // is a RuntimeException.
                cachingDisabled = ((Boolean)(invokeForCachingStub("isCachingDisabled", null))).booleanValue();
                // The value is stored either way, but the flag is raised only when isCachable
                // accepts this method name. If it does not, the next call fetches again even with
                // caching enabled.
                if (isCachable("isCachingDisabled")) {
                    cachingDisabledIsCached = true;
                }
            }
            return cachingDisabled;
        } catch (Throwable t) {
            // RuntimeExceptions pass through untouched. Anything else, a checked exception or an
            // Error, is wrapped in ManagementRuntimeException, since this getter declares no
            // checked exceptions. Every cached getter below handles failure the same way.
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getComponentName
    //
    private boolean componentNameIsCached = false;
    /**
     * Presence is tracked by componentNameIsCached, not by a non-null value. So a null result,
     * once flagged, is returned from the cache without a refetch, like any other string.
     */
    private java.lang.String componentName;

    public java.lang.String getComponentName()
    {
        try {
            if (!enableCaching || !componentNameIsCached) {
                // A String result needs only a cast, not unboxing, so a null from the call is
                // returned as null rather than failing.
                componentName = (java.lang.String)(invokeForCachingStub("getComponentName", null));
                if (isCachable("getComponentName")) {
                    componentNameIsCached = true;
                }
            }
            return componentName;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getContextRoot
    //
    private boolean contextRootIsCached = false;
    /**
     * Cached context root. It follows the same flow as getComponentName: a cached value, including
     * null, is served until handleNotification clears contextRootIsCached.
     */
    private java.lang.String contextRoot;

    public java.lang.String getContextRoot()
    {
        try {
            if (!enableCaching || !contextRootIsCached) {
                contextRoot = (java.lang.String)(invokeForCachingStub("getContextRoot", null));
                if (isCachable("getContextRoot")) {
                    contextRootIsCached = true;
                }
            }
            return contextRoot;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getDeploymentState
    //
    private boolean deploymentStateIsCached = false;
    /**
     * Shared by getDeploymentState and setDeploymentState. The setter writes this field directly,
     * so a read after a successful set needs no fetch.
     */
    private int deploymentState;

    public int getDeploymentState()
    {
        try {
            if (!enableCaching || !deploymentStateIsCached) {
                // The result must be an Integer. Any other Number subtype fails the cast with
                // ClassCastException, and a null fails unboxing with NullPointerException; both
                // are rethrown unchanged.
                deploymentState = ((Integer)(invokeForCachingStub("getDeploymentState", null))).intValue();
                if (isCachable("getDeploymentState")) {
                    deploymentStateIsCached = true;
                }
            }
            return deploymentState;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : setDeploymentState
    //

    public void setDeploymentState(int deploymentState)
    {
        try {
            // Arguments travel as an Object array, so the int is boxed into an Integer first.
            Object[] args = new Object[1];
            args[0] = new Integer(deploymentState);
            // The local cache is updated only after this call returns. If the call throws, the
            // previous cached value and flag stay exactly as they were.
            invokeForCachingStub("setDeploymentState", args);
            this.deploymentState = deploymentState;
            // The flag is raised without consulting isCachable, so the set value is served from
            // the cache until a notification clears it. Example: after setDeploymentState(2) on a
            // caching stub, getDeploymentState returns 2 with no fetch. With caching off the flag
            // has no effect, because the getter ignores it.
            this.deploymentStateIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : isFilterDispatchedRequestsEnabled
    //
    private boolean filterDispatchedRequestsEnabledIsCached = false;
    /**
     * A Boolean attribute cached like isCachingDisabled. A stored false is as valid as a stored
     * true, because presence lives in the flag.
     */
    private boolean filterDispatchedRequestsEnabled;

    public boolean isFilterDispatchedRequestsEnabled()
    {
        try {
            if (!enableCaching || !filterDispatchedRequestsEnabledIsCached) {
                // Unboxing a null result throws NullPointerException, which passes through the
                // catch as is.
                filterDispatchedRequestsEnabled = ((Boolean)(invokeForCachingStub("isFilterDispatchedRequestsEnabled", null))).booleanValue();
                if (isCachable("isFilterDispatchedRequestsEnabled")) {
                    filterDispatchedRequestsEnabledIsCached = true;
                }
            }
            return filterDispatchedRequestsEnabled;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : isIndexDirectoryEnabled
    //
    private boolean indexDirectoryEnabledIsCached = false;
    /**
     * Cached entry for isIndexDirectoryEnabled. The field's default false is never returned on its
     * own; the flag must be set, or caching off, which forces a fetch first.
     */
    private boolean indexDirectoryEnabled;

    public boolean isIndexDirectoryEnabled()
    {
        try {
            if (!enableCaching || !indexDirectoryEnabledIsCached) {
                // As with the other Boolean getters, the cast expects exactly a Boolean; anything
                // else raises ClassCastException out of this method.
                indexDirectoryEnabled = ((Boolean)(invokeForCachingStub("isIndexDirectoryEnabled", null))).booleanValue();
                if (isCachable("isIndexDirectoryEnabled")) {
                    indexDirectoryEnabledIsCached = true;
                }
            }
            return indexDirectoryEnabled;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getJSPCompileCommand
    //
    private boolean jspCompileCommandIsCached = false;
    /**
     * Cached entry for getJSPCompileCommand. Strings are stored by reference, and a null result is
     * cached just like a non-null one.
     */
    private java.lang.String jspCompileCommand;

    public java.lang.String getJSPCompileCommand()
    {
        try {
            if (!enableCaching || !jspCompileCommandIsCached) {
                jspCompileCommand = (java.lang.String)(invokeForCachingStub("getJSPCompileCommand", null));
                if (isCachable("getJSPCompileCommand")) {
                    jspCompileCommandIsCached = true;
                }
            }
            return jspCompileCommand;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : isJSPDebug
    //
    private boolean jspDebugIsCached = false;
    /**
     * Cached entry for isJSPDebug, refreshed only after a flag reset or when caching is off.
     */
    private boolean jspDebug;

    public boolean isJSPDebug()
    {
        try {
            if (!enableCaching || !jspDebugIsCached) {
                // The fetched Boolean is unboxed immediately, so only the primitive is kept; a
                // null result fails here rather than being cached.
                jspDebug = ((Boolean)(invokeForCachingStub("isJSPDebug", null))).booleanValue();
                if (isCachable("isJSPDebug")) {
                    jspDebugIsCached = true;
                }
            }
            return jspDebug;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : isJSPKeepGenerated
    //
    private boolean jspKeepGeneratedIsCached = false;
    /**
     * Cached entry for isJSPKeepGenerated, same layout and invalidation as the other Boolean
     * attributes.
     */
    private boolean jspKeepGenerated;

    public boolean isJSPKeepGenerated()
    {
        try {
            if (!enableCaching || !jspKeepGeneratedIsCached) {
                jspKeepGenerated = ((Boolean)(invokeForCachingStub("isJSPKeepGenerated", null))).booleanValue();
                if (isCachable("isJSPKeepGenerated")) {
                    jspKeepGeneratedIsCached = true;
                }
            }
            return jspKeepGenerated;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getJSPPageCheckSecs
    //
    private boolean jspPageCheckSecsIsCached = false;
    /**
     * The only attribute in this stub cached as a long.
     */
    private long jspPageCheckSecs;

    public long getJSPPageCheckSecs()
    {
        try {
            if (!enableCaching || !jspPageCheckSecsIsCached) {
                // The result must be a Long. An Integer would fail the cast with
                // ClassCastException, which is a RuntimeException and so is rethrown as is.
                jspPageCheckSecs = ((Long)(invokeForCachingStub("getJSPPageCheckSecs", null))).longValue();
                if (isCachable("getJSPPageCheckSecs")) {
                    jspPageCheckSecsIsCached = true;
                }
            }
            return jspPageCheckSecs;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : isJSPVerbose
    //
    private boolean jspVerboseIsCached = false;
    /**
     * Cached entry for isJSPVerbose, cleared along with all other flags by any
     * AttributeChangeNotification.
     */
    private boolean jspVerbose;

    public boolean isJSPVerbose()
    {
        try {
            if (!enableCaching || !jspVerboseIsCached) {
                jspVerbose = ((Boolean)(invokeForCachingStub("isJSPVerbose", null))).booleanValue();
                if (isCachable("isJSPVerbose")) {
                    jspVerboseIsCached = true;
                }
            }
            return jspVerbose;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getMBeanInfo
    //
    private boolean mBeanInfoIsCached = false;
    /**
     * The MBeanInfo object itself is kept, so while it is cached every caller receives the same
     * instance.
     */
    private javax.management.MBeanInfo mBeanInfo;

    public javax.management.MBeanInfo getMBeanInfo()
    {
        try {
            if (!enableCaching || !mBeanInfoIsCached) {
                // The cast to MBeanInfo fails with ClassCastException for any other result type;
                // null passes through and is stored.
                mBeanInfo = (javax.management.MBeanInfo)(invokeForCachingStub("getMBeanInfo", null));
                if (isCachable("getMBeanInfo")) {
                    mBeanInfoIsCached = true;
                }
            }
            return mBeanInfo;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getName
    //
    private boolean nameIsCached = false;
    /**
     * Shared with setName, which writes this field after a successful set.
     */
    private java.lang.String name;

    public java.lang.String getName()
    {
        try {
            if (!enableCaching || !nameIsCached) {
                name = (java.lang.String)(invokeForCachingStub("getName", null));
                if (isCachable("getName")) {
                    nameIsCached = true;
                }
            }
            return name;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : setName
    //

    public void setName(java.lang.String _Name) throws javax.management.InvalidAttributeValueException,weblogic.management.ManagementException
    {
        try {
            Object[] args = new Object[1];
            // A null name is passed along as is. If the call succeeds, null is stored here and
            // flagged as cached.
            args[0] = _Name;
            // The cache fields below are written only when this call returns normally.
            invokeForCachingStub("setName", args);
            this.name = _Name;
            // As in setDeploymentState, the flag is raised without checking isCachable, so getName
            // serves this value until a notification arrives.
            this.nameIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else if (t instanceof javax.management.MBeanException) {
                java.lang.Exception tt = ((javax.management.MBeanException) t).getTargetException();
                if (tt instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException) tt;
                }
                if (tt instanceof weblogic.management.ManagementException) {
                    throw (weblogic.management.ManagementException) tt;
                }
            }
            // If the target was some other type, or t was not an MBeanException, t itself is
            // rethrown when it already has a declared type. Only what remains is wrapped in
            // ManagementRuntimeException.
            if (t instanceof weblogic.management.ManagementException) {
                throw (weblogic.management.ManagementException) t;
            }
            if (t instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getNotificationInfo
    //
    private boolean notificationInfoIsCached = false;
    /**
     * The array reference is cached and returned directly, so all callers share one array while
     * the flag is set. A change a caller makes to its elements is seen by later callers until the
     * next fetch replaces the array.
     */
    private javax.management.MBeanNotificationInfo[] notificationInfo;

    public javax.management.MBeanNotificationInfo[] getNotificationInfo()
    {
        try {
            if (!enableCaching || !notificationInfoIsCached) {
                notificationInfo = (javax.management.MBeanNotificationInfo[])(invokeForCachingStub("getNotificationInfo", null));
                if (isCachable("getNotificationInfo")) {
                    notificationInfoIsCached = true;
                }
            }
            return notificationInfo;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getObjectName
    //
    private boolean objectNameIsCached = false;
    /**
     * Cached entry for getObjectName. The result is cast to WebLogicObjectName, not to the plain
     * ObjectName that the constructor received.
     */
    private weblogic.management.WebLogicObjectName objectName;

    public weblogic.management.WebLogicObjectName getObjectName()
    {
        try {
            if (!enableCaching || !objectNameIsCached) {
                objectName = (weblogic.management.WebLogicObjectName)(invokeForCachingStub("getObjectName", null));
                if (isCachable("getObjectName")) {
                    objectNameIsCached = true;
                }
            }
            return objectName;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getOpenSessionsCurrentCount
    //
    private boolean openSessionsCurrentCountIsCached = false;
    /**
     * Cached like every other getter here. Once the flag is set, a changed value is seen only
     * after handleNotification clears the flag, or on every call when caching is off or isCachable
     * declines the name.
     */
    private int openSessionsCurrentCount;

    public int getOpenSessionsCurrentCount()
    {
        try {
            if (!enableCaching || !openSessionsCurrentCountIsCached) {
                // A null or non-Integer result fails unboxing or the cast, and the resulting
                // RuntimeException escapes unchanged.
                openSessionsCurrentCount = ((Integer)(invokeForCachingStub("getOpenSessionsCurrentCount", null))).intValue();
                if (isCachable("getOpenSessionsCurrentCount")) {
                    openSessionsCurrentCountIsCached = true;
                }
            }
            return openSessionsCurrentCount;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getOpenSessionsHighCount
    //
    private boolean openSessionsHighCountIsCached = false;
    /**
     * Cached entry for getOpenSessionsHighCount, with the same staleness rule as
     * getOpenSessionsCurrentCount.
     */
    private int openSessionsHighCount;

    public int getOpenSessionsHighCount()
    {
        try {
            if (!enableCaching || !openSessionsHighCountIsCached) {
                openSessionsHighCount = ((Integer)(invokeForCachingStub("getOpenSessionsHighCount", null))).intValue();
                if (isCachable("getOpenSessionsHighCount")) {
                    openSessionsHighCountIsCached = true;
                }
            }
            return openSessionsHighCount;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getParent
    //
    private boolean parentIsCached = false;
    /**
     * Shared with setParent, which stores the value it sent once the call succeeds.
     */
    private weblogic.management.WebLogicMBean parent;

    public weblogic.management.WebLogicMBean getParent()
    {
        try {
            if (!enableCaching || !parentIsCached) {
                parent = (weblogic.management.WebLogicMBean)(invokeForCachingStub("getParent", null));
                if (isCachable("getParent")) {
                    parentIsCached = true;
                }
            }
            return parent;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : setParent
    //

    public void setParent(weblogic.management.WebLogicMBean parent) throws weblogic.management.configuration.ConfigurationException
    {
        try {
            Object[] args = new Object[1];
            // A null parent is sent as is and, on success, stored and flagged, so getParent then
            // returns null from the cache.
            args[0] = parent;
            invokeForCachingStub("setParent", args);
            this.parent = parent;
            // Raised without consulting isCachable, mirroring the other setters.
            this.parentIsCached = true;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            else if (t instanceof javax.management.MBeanException) {
                java.lang.Exception tt = ((javax.management.MBeanException) t).getTargetException();
                if (tt instanceof weblogic.management.configuration.ConfigurationException) {
                    throw (weblogic.management.configuration.ConfigurationException) tt;
                }
            }
            // A ConfigurationException thrown directly is rethrown. Every other non-runtime
            // failure, including an MBeanException with a different target, is wrapped.
            if (t instanceof weblogic.management.configuration.ConfigurationException) {
                throw (weblogic.management.configuration.ConfigurationException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : isRegistered
    //
    private boolean registeredIsCached = false;
    /**
     * Cached entry for isRegistered. While the flag is set, this stub keeps answering from the
     * field rather than asking again.
     */
    private boolean registered;

    public boolean isRegistered()
    {
        try {
            if (!enableCaching || !registeredIsCached) {
                registered = ((Boolean)(invokeForCachingStub("isRegistered", null))).booleanValue();
                if (isCachable("isRegistered")) {
                    registeredIsCached = true;
                }
            }
            return registered;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getServletReloadCheckSecs
    //
    private boolean servletReloadCheckSecsIsCached = false;
    /**
     * Cached entry for getServletReloadCheckSecs, unboxed from an Integer.
     */
    private int servletReloadCheckSecs;

    public int getServletReloadCheckSecs()
    {
        try {
            if (!enableCaching || !servletReloadCheckSecsIsCached) {
                servletReloadCheckSecs = ((Integer)(invokeForCachingStub("getServletReloadCheckSecs", null))).intValue();
                if (isCachable("getServletReloadCheckSecs")) {
                    servletReloadCheckSecsIsCached = true;
                }
            }
            return servletReloadCheckSecs;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getServletSessions
    //
    private boolean servletSessionsIsCached = false;
    /**
     * The array itself is cached, so callers share one array instance until a refetch.
     * getServletSession, which looks up one entry by name, never reads from this cache.
     */
    private weblogic.management.runtime.ServletSessionRuntimeMBean[] servletSessions;

    public weblogic.management.runtime.ServletSessionRuntimeMBean[] getServletSessions()
    {
        try {
            if (!enableCaching || !servletSessionsIsCached) {
                // The cast requires the exact array type; a differently typed array fails with
                // ClassCastException.
                servletSessions = (weblogic.management.runtime.ServletSessionRuntimeMBean[])(invokeForCachingStub("getServletSessions", null));
                if (isCachable("getServletSessions")) {
                    servletSessionsIsCached = true;
                }
            }
            return servletSessions;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getServlets
    //
    private boolean servletsIsCached = false;
    /**
     * Cached array of servlet beans, shared by reference between callers while servletsIsCached is
     * true.
     */
    private weblogic.management.runtime.ServletRuntimeMBean[] servlets;

    public weblogic.management.runtime.ServletRuntimeMBean[] getServlets()
    {
        try {
            if (!enableCaching || !servletsIsCached) {
                servlets = (weblogic.management.runtime.ServletRuntimeMBean[])(invokeForCachingStub("getServlets", null));
                if (isCachable("getServlets")) {
                    servletsIsCached = true;
                }
            }
            return servlets;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getSessionCookieComment
    //
    private boolean sessionCookieCommentIsCached = false;
    /**
     * Cached entry for getSessionCookieComment; a null comment is cached like any value.
     */
    private java.lang.String sessionCookieComment;

    public java.lang.String getSessionCookieComment()
    {
        try {
            if (!enableCaching || !sessionCookieCommentIsCached) {
                sessionCookieComment = (java.lang.String)(invokeForCachingStub("getSessionCookieComment", null));
                if (isCachable("getSessionCookieComment")) {
                    sessionCookieCommentIsCached = true;
                }
            }
            return sessionCookieComment;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getSessionCookieDomain
    //
    private boolean sessionCookieDomainIsCached = false;
    /**
     * Cached entry for getSessionCookieDomain, same String caching rules as getComponentName.
     */
    private java.lang.String sessionCookieDomain;

    public java.lang.String getSessionCookieDomain()
    {
        try {
            if (!enableCaching || !sessionCookieDomainIsCached) {
                sessionCookieDomain = (java.lang.String)(invokeForCachingStub("getSessionCookieDomain", null));
                if (isCachable("getSessionCookieDomain")) {
                    sessionCookieDomainIsCached = true;
                }
            }
            return sessionCookieDomain;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getSessionCookieMaxAgeSecs
    //
    private boolean sessionCookieMaxAgeSecsIsCached = false;
    /**
     * Cached entry for getSessionCookieMaxAgeSecs. The primitive int is stored, so the result is
     * copied out on each return.
     */
    private int sessionCookieMaxAgeSecs;

    public int getSessionCookieMaxAgeSecs()
    {
        try {
            if (!enableCaching || !sessionCookieMaxAgeSecsIsCached) {
                sessionCookieMaxAgeSecs = ((Integer)(invokeForCachingStub("getSessionCookieMaxAgeSecs", null))).intValue();
                if (isCachable("getSessionCookieMaxAgeSecs")) {
                    sessionCookieMaxAgeSecsIsCached = true;
                }
            }
            return sessionCookieMaxAgeSecs;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getSessionCookieName
    //
    private boolean sessionCookieNameIsCached = false;
    /**
     * Cached entry for getSessionCookieName.
     */
    private java.lang.String sessionCookieName;

    public java.lang.String getSessionCookieName()
    {
        try {
            if (!enableCaching || !sessionCookieNameIsCached) {
                sessionCookieName = (java.lang.String)(invokeForCachingStub("getSessionCookieName", null));
                if (isCachable("getSessionCookieName")) {
                    sessionCookieNameIsCached = true;
                }
            }
            return sessionCookieName;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getSessionCookiePath
    //
    private boolean sessionCookiePathIsCached = false;
    /**
     * Cached entry for getSessionCookiePath.
     */
    private java.lang.String sessionCookiePath;

    public java.lang.String getSessionCookiePath()
    {
        try {
            if (!enableCaching || !sessionCookiePathIsCached) {
                sessionCookiePath = (java.lang.String)(invokeForCachingStub("getSessionCookiePath", null));
                if (isCachable("getSessionCookiePath")) {
                    sessionCookiePathIsCached = true;
                }
            }
            return sessionCookiePath;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getSessionIDLength
    //
    private boolean sessionIDLengthIsCached = false;
    /**
     * Cached entry for getSessionIDLength, unboxed from an Integer result.
     */
    private int sessionIDLength;

    public int getSessionIDLength()
    {
        try {
            if (!enableCaching || !sessionIDLengthIsCached) {
                sessionIDLength = ((Integer)(invokeForCachingStub("getSessionIDLength", null))).intValue();
                if (isCachable("getSessionIDLength")) {
                    sessionIDLengthIsCached = true;
                }
            }
            return sessionIDLength;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getSessionInvalidationIntervalSecs
    //
    private boolean sessionInvalidationIntervalSecsIsCached = false;
    /**
     * Cached entry for getSessionInvalidationIntervalSecs.
     */
    private int sessionInvalidationIntervalSecs;

    public int getSessionInvalidationIntervalSecs()
    {
        try {
            if (!enableCaching || !sessionInvalidationIntervalSecsIsCached) {
                sessionInvalidationIntervalSecs = ((Integer)(invokeForCachingStub("getSessionInvalidationIntervalSecs", null))).intValue();
                if (isCachable("getSessionInvalidationIntervalSecs")) {
                    sessionInvalidationIntervalSecsIsCached = true;
                }
            }
            return sessionInvalidationIntervalSecs;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : isSessionMonitoringEnabled
    //
    private boolean sessionMonitoringEnabledIsCached = false;
    /**
     * Cached entry for isSessionMonitoringEnabled, a Boolean unboxed like the other is-getters.
     */
    private boolean sessionMonitoringEnabled;

    public boolean isSessionMonitoringEnabled()
    {
        try {
            if (!enableCaching || !sessionMonitoringEnabledIsCached) {
                sessionMonitoringEnabled = ((Boolean)(invokeForCachingStub("isSessionMonitoringEnabled", null))).booleanValue();
                if (isCachable("isSessionMonitoringEnabled")) {
                    sessionMonitoringEnabledIsCached = true;
                }
            }
            return sessionMonitoringEnabled;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getSessionTimeoutSecs
    //
    private boolean sessionTimeoutSecsIsCached = false;
    /**
     * Cached entry for getSessionTimeoutSecs.
     */
    private int sessionTimeoutSecs;

    public int getSessionTimeoutSecs()
    {
        try {
            if (!enableCaching || !sessionTimeoutSecsIsCached) {
                sessionTimeoutSecs = ((Integer)(invokeForCachingStub("getSessionTimeoutSecs", null))).intValue();
                if (isCachable("getSessionTimeoutSecs")) {
                    sessionTimeoutSecsIsCached = true;
                }
            }
            return sessionTimeoutSecs;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getSessionsOpenedTotalCount
    //
    private boolean sessionsOpenedTotalCountIsCached = false;
    /**
     * Cached entry for getSessionsOpenedTotalCount. Once flagged, repeated reads return the same
     * number until a notification clears the flag.
     */
    private int sessionsOpenedTotalCount;

    public int getSessionsOpenedTotalCount()
    {
        try {
            if (!enableCaching || !sessionsOpenedTotalCountIsCached) {
                sessionsOpenedTotalCount = ((Integer)(invokeForCachingStub("getSessionsOpenedTotalCount", null))).intValue();
                if (isCachable("getSessionsOpenedTotalCount")) {
                    sessionsOpenedTotalCountIsCached = true;
                }
            }
            return sessionsOpenedTotalCount;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getSingleThreadedServletPoolSize
    //
    private boolean singleThreadedServletPoolSizeIsCached = false;
    /**
     * Cached entry for getSingleThreadedServletPoolSize.
     */
    private int singleThreadedServletPoolSize;

    public int getSingleThreadedServletPoolSize()
    {
        try {
            if (!enableCaching || !singleThreadedServletPoolSizeIsCached) {
                singleThreadedServletPoolSize = ((Integer)(invokeForCachingStub("getSingleThreadedServletPoolSize", null))).intValue();
                if (isCachable("getSingleThreadedServletPoolSize")) {
                    singleThreadedServletPoolSizeIsCached = true;
                }
            }
            return singleThreadedServletPoolSize;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getSourceInfo
    //
    private boolean sourceInfoIsCached = false;
    /**
     * Cached entry for getSourceInfo.
     */
    private java.lang.String sourceInfo;

    public java.lang.String getSourceInfo()
    {
        try {
            if (!enableCaching || !sourceInfoIsCached) {
                sourceInfo = (java.lang.String)(invokeForCachingStub("getSourceInfo", null));
                if (isCachable("getSourceInfo")) {
                    sourceInfoIsCached = true;
                }
            }
            return sourceInfo;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getStatus
    //
    private boolean statusIsCached = false;
    /**
     * Cached entry for getStatus. A cached status stays until the next
     * AttributeChangeNotification, even if the bean's status changes without one.
     */
    private java.lang.String status;

    public java.lang.String getStatus()
    {
        try {
            if (!enableCaching || !statusIsCached) {
                status = (java.lang.String)(invokeForCachingStub("getStatus", null));
                if (isCachable("getStatus")) {
                    statusIsCached = true;
                }
            }
            return status;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getType
    //
    private boolean typeIsCached = false;
    /**
     * Cached entry for getType, the last of the cached attributes listed in handleNotification.
     */
    private java.lang.String type;

    public java.lang.String getType()
    {
        try {
            if (!enableCaching || !typeIsCached) {
                type = (java.lang.String)(invokeForCachingStub("getType", null));
                if (isCachable("getType")) {
                    typeIsCached = true;
                }
            }
            return type;
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : setAttributes
    //

    public javax.management.AttributeList setAttributes(javax.management.AttributeList attributes)
    {
        try {
            Object[] args = new Object[1];
            args[0] = attributes;
            // Forwards the list and returns the resulting list cast, null included. No cached
            // field is written here; stored values refresh only after handleNotification clears
            // the flags, or on every call when caching is off.
            return(javax.management.AttributeList)invokeForCachingStub("setAttributes", args);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : setAttribute
    //

    public void setAttribute(javax.management.Attribute attribute) throws javax.management.AttributeNotFoundException,javax.management.InvalidAttributeValueException,javax.management.MBeanException,javax.management.ReflectionException
    {
        try {
            Object[] args = new Object[1];
            args[0] = attribute;
            // The attribute goes out as the only array element, and nothing local is updated after
            // the call.
            invokeForCachingStub("setAttribute", args);
        } catch (Throwable t) {
            // Each declared exception type thrown directly is rethrown as that type, tested in
            // declaration order. Anything not matched ends up wrapped at the bottom.
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof javax.management.AttributeNotFoundException) {
                throw (javax.management.AttributeNotFoundException) t;
            }
            if (t instanceof javax.management.InvalidAttributeValueException) {
                throw (javax.management.InvalidAttributeValueException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) t;
            }
            if (t instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception tt = ((javax.management.MBeanException) t).getTargetException();
                if (tt instanceof javax.management.AttributeNotFoundException) {
                    throw (javax.management.AttributeNotFoundException) tt;
                }
                if (tt instanceof javax.management.InvalidAttributeValueException) {
                    throw (javax.management.InvalidAttributeValueException) tt;
                }
                if (tt instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException) tt;
                }
                if (tt instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException) tt;
                }
            }
            // Errors and undeclared checked exceptions are wrapped here.
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : preRegister
    //

    public javax.management.ObjectName preRegister(javax.management.MBeanServer p0,javax.management.ObjectName p1) throws java.lang.Exception
    {
        try {
            Object[] args = new Object[2];
            args[0] = p0;
            args[1] = p1;
            // Passes the server and name through and returns whatever ObjectName the call yields,
            // cast; null passes through.
            return(javax.management.ObjectName)invokeForCachingStub("preRegister", args);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            // Every checked exception is a java.lang.Exception, so this rethrows all of them. Only
            // Throwables outside Exception, such as Errors, reach the wrap below.
            if (t instanceof java.lang.Exception) {
                throw (java.lang.Exception) t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception tt = ((javax.management.MBeanException) t).getTargetException();
                if (tt instanceof java.lang.Exception) {
                    throw (java.lang.Exception) tt;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : preDeregister
    //

    public void preDeregister() throws java.lang.Exception
    {
        try {
            // An empty array, not null, is sent for this no-argument method, whereas the cached
            // getters send null for theirs.
            invokeForCachingStub("preDeregister", new Object[0]);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            // As in preRegister, every Exception is rethrown as is, so only non-Exception
            // Throwables are wrapped.
            if (t instanceof java.lang.Exception) {
                throw (java.lang.Exception) t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception tt = ((javax.management.MBeanException) t).getTargetException();
                if (tt instanceof java.lang.Exception) {
                    throw (java.lang.Exception) tt;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : postRegister
    //

    public void postRegister(java.lang.Boolean p0)
    {
        try {
            Object[] args = new Object[1];
            args[0] = p0;
            // The Boolean is sent boxed as received, null included.
            invokeForCachingStub("postRegister", args);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : postDeregister
    //

    public void postDeregister()
    {
        try {
            // Forwarded with an empty argument array; postDeregister declares no checked
            // exceptions, so any checked failure is wrapped.
            invokeForCachingStub("postDeregister", new Object[0]);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : invoke
    //

    public java.lang.Object invoke(java.lang.String p0,java.lang.Object[] p1,java.lang.String[] p2) throws javax.management.MBeanException,javax.management.ReflectionException
    {
        try {
            Object[] args = new Object[3];
            args[0] = p0;
            args[1] = p1;
            args[2] = p2;
            // The operation name, its parameter array and its signature array travel as three
            // elements, with the nested arrays kept intact. The raw result is returned uncast.
            return invokeForCachingStub("invoke", args);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            // MBeanException and ReflectionException thrown directly keep their type. Other
            // checked failures and Errors are wrapped.
            if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) t;
            }
            if (t instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception tt = ((javax.management.MBeanException) t).getTargetException();
                if (tt instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException) tt;
                }
                if (tt instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException) tt;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getServletSession
    //

    public weblogic.management.runtime.ServletSessionRuntimeMBean getServletSession(java.lang.String p0)
    {
        try {
            Object[] args = new Object[1];
            args[0] = p0;
            // A lookup by name is never cached: each call makes a fresh invocation and casts the
            // result, null included.
            return(weblogic.management.runtime.ServletSessionRuntimeMBean)invokeForCachingStub("getServletSession", args);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getAttributes
    //

    public javax.management.AttributeList getAttributes(java.lang.String[] p0)
    {
        try {
            Object[] args = new Object[1];
            args[0] = p0;
            // A bulk read is not served from the per-attribute fields, even for names whose
            // getters hold cached values. It always calls through.
            return(javax.management.AttributeList)invokeForCachingStub("getAttributes", args);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : getAttribute
    //

    public java.lang.Object getAttribute(java.lang.String p0) throws javax.management.AttributeNotFoundException,javax.management.MBeanException,javax.management.ReflectionException
    {
        try {
            Object[] args = new Object[1];
            args[0] = p0;
            // A generic read by attribute name bypasses the cached fields, so it can disagree with
            // a cached getter until that getter refetches.
            return invokeForCachingStub("getAttribute", args);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            // Declared exception types are rethrown as themselves; all other non-runtime failures
            // are wrapped.
            if (t instanceof javax.management.AttributeNotFoundException) {
                throw (javax.management.AttributeNotFoundException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                throw (javax.management.MBeanException) t;
            }
            if (t instanceof javax.management.ReflectionException) {
                throw (javax.management.ReflectionException) t;
            }
            if (t instanceof javax.management.MBeanException) {
                java.lang.Exception tt = ((javax.management.MBeanException) t).getTargetException();
                if (tt instanceof javax.management.AttributeNotFoundException) {
                    throw (javax.management.AttributeNotFoundException) tt;
                }
                if (tt instanceof javax.management.MBeanException) {
                    throw (javax.management.MBeanException) tt;
                }
                if (tt instanceof javax.management.ReflectionException) {
                    throw (javax.management.ReflectionException) tt;
                }
            }
            throw new ManagementRuntimeException(t);
        }
    }

    //
    // Method : deleteInvalidSessions
    //

    public void deleteInvalidSessions()
    {
        try {
            // Forwarded with an empty argument array. No cache flag is cleared here, so
            // session-related cached values remain until a notification arrives.
            invokeForCachingStub("deleteInvalidSessions", new Object[0]);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new ManagementRuntimeException(t);
        }
    }


    /**
     * Invalidates by clearing flags only; the stored values stay in place but are ignored until
     * refetched. Any AttributeChangeNotification clears all 36 flags regardless of which attribute
     * it names, so one change costs a refetch of every cached attribute on its next read. Other
     * notification types leave the cache alone, and handback is ignored.
     */
    public void handleNotification(Notification notification, java.lang.Object handback) {
        if (notification instanceof javax.management.AttributeChangeNotification) {
            // Every cached getter needs its flag listed here. A getter whose flag is missing would
            // keep serving its cached value after attribute changes.
            cachingDisabledIsCached = false;
            componentNameIsCached = false;
            contextRootIsCached = false;
            deploymentStateIsCached = false;
            filterDispatchedRequestsEnabledIsCached = false;
            indexDirectoryEnabledIsCached = false;
            jspCompileCommandIsCached = false;
            jspDebugIsCached = false;
            jspKeepGeneratedIsCached = false;
            jspPageCheckSecsIsCached = false;
            jspVerboseIsCached = false;
            mBeanInfoIsCached = false;
            nameIsCached = false;
            notificationInfoIsCached = false;
            objectNameIsCached = false;
            openSessionsCurrentCountIsCached = false;
            openSessionsHighCountIsCached = false;
            parentIsCached = false;
            registeredIsCached = false;
            servletReloadCheckSecsIsCached = false;
            servletSessionsIsCached = false;
            servletsIsCached = false;
            sessionCookieCommentIsCached = false;
            sessionCookieDomainIsCached = false;
            sessionCookieMaxAgeSecsIsCached = false;
            sessionCookieNameIsCached = false;
            sessionCookiePathIsCached = false;
            sessionIDLengthIsCached = false;
            sessionInvalidationIntervalSecsIsCached = false;
            sessionMonitoringEnabledIsCached = false;
            sessionTimeoutSecsIsCached = false;
            sessionsOpenedTotalCountIsCached = false;
            singleThreadedServletPoolSizeIsCached = false;
            sourceInfoIsCached = false;
            statusIsCached = false;
            typeIsCached = false;
        }
    }
  
    public weblogic.management.WebLogicMBean getDelegate() {
        return delegate;
    }

    /**
     * The whole stream form is delegated to the superclass helper; this class makes no
     * defaultWriteObject call of its own.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException, java.lang.ClassNotFoundException
    {
        super.writeObjectForCachingStubs(stream);
    }

    /**
     * Deserialization does not run this class's constructor, so the notification listener added
     * there is not registered for the copy by this class.
     */
    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, java.lang.ClassNotFoundException
    {
        super.readObjectForCachingStubs(stream);

        // Caching is forced off, so the copy fetches every attribute on each call and never relies
        // on notifications to keep its fields fresh.
        this.enableCaching = false;
    }

    public String toString() {
        // The result is "[Caching Stub]" followed directly by the superclass text, with no
        // separator between them.
        StringBuffer sb = new StringBuffer();
        sb.append("[Caching Stub]");
        sb.append(super.toString());

        return sb.toString();
    }
}
