/*
 * Acts as a client-side proxy for a migration task's management bean. Each attribute getter,
 * setter and operation forwards its name and arguments through the inherited invokeForCachingStub,
 * and getters may keep the returned value in a private field. Caching is switched on only when
 * WebLogicObjectName.isConfig accepts the object name given to the constructor, which then
 * subscribes the stub to its own notifications. Each getter pairs a value field with an IsCached
 * flag. The flag is set after a fetch that isCachable allows, or after a successful setter call,
 * and handleNotification clears all flags on any attribute change. Failures surface as runtime
 * exceptions, as declared checked exceptions, or wrapped in ManagementRuntimeException.
 */
package weblogic.management.runtime;

/**
 * Extends MBeanProxy for the remote call plumbing and implements NotificationListener so the same
 * object receives the change events that drive cache invalidation. Serializable is handled by the
 * writeObject and readObject hooks at the end.
 */
public final class MigrationTaskRuntimeMBean_Stub
extends weblogic.management.internal.MBeanProxy
implements weblogic.management.runtime.MigrationTaskRuntimeMBean, javax.management.NotificationListener, java.io.Serializable, weblogic.common.internal.InteropWriteReplaceable
{
  private weblogic.management.runtime.MigrationTaskRuntimeMBean delegate;
  /**
   * Decides whether getters may answer from their fields at all. It is false by default, set once
   * in the constructor and forced back to false by readObject. While it is false, each getter
   * calls the remote side every time, whatever its IsCached flag says.
   */
  private boolean enableCaching = false;


    /**
     * Passes the object name and home to MBeanProxy first, then decides on caching. The listener
     * is registered only when caching is on, because the notifications are what keep cached values
     * from going stale.
     */
    public MigrationTaskRuntimeMBean_Stub(javax.management.ObjectName obj, weblogic.management.MBeanHome fh)
    {
        super(obj, fh);
        // The choice rests entirely on isConfig for this name; for a name it rejects, the stub
        // never caches and never subscribes.
        this.enableCaching = weblogic.management.WebLogicObjectName.isConfig(obj);
        if (this.enableCaching)
        {
            // A null filter and null handback mean every notification reaches handleNotification,
            // which does its own type check and ignores the handback.
            addNotificationListener(this, null, null);
        }
    }

    /**
     * Each attribute uses the same pair: a flag that says the field may be returned as is, and the
     * field itself. Flags start false, so the first call always goes remote.
     */
    private boolean beginTimeIsCached = false;
    private long beginTime;
    /**
     * Fetches when caching is off or nothing is cached yet, stores the result in the field, and
     * marks it cached only if isCachable approves this attribute name. Example: with caching on
     * and isCachable true, the first call makes one remote call and later calls make none until a
     * notification clears the flag.
     */
    public long getBeginTime()
    {
        try
        {
            if (!enableCaching || !beginTimeIsCached)
            {
                // Casting the returned Object to long unboxes a Long. A null result raises
                // NullPointerException and a different box type raises ClassCastException, and
                // both leave through the RuntimeException branch unchanged.
                beginTime = (long) invokeForCachingStub("getBeginTime", null);
                // The field is written before this check, so an uncachable attribute still returns
                // the freshly fetched value; only the flag stays false, and the next call fetches
                // again.
                if (isCachable("getBeginTime"))
                    beginTimeIsCached = true;
            }
        }
        catch (Throwable t)
        {
            // Runtime exceptions are rethrown as they are. Anything else, including checked
            // exceptions and Errors, is wrapped in ManagementRuntimeException because the getter
            // declares no checked exceptions. A failed fetch leaves the flag false, so the next
            // call retries.
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        // Holds either the value just fetched or the one cached earlier; both paths return from
        // the same field.
        return this.beginTime;
    }

    private boolean cachingDisabledIsCached = false;
    private boolean cachingDisabled;
    public boolean isCachingDisabled()
    {
        try
        {
            if (!enableCaching || !cachingDisabledIsCached)
            {
                // Same unboxing rule as the long getters: the reply must be a Boolean, and a null
                // reply fails with NullPointerException rather than reading as false.
                cachingDisabled = (boolean) invokeForCachingStub("isCachingDisabled", null);
                if (isCachable("isCachingDisabled"))
                    cachingDisabledIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.cachingDisabled;
    }

    private boolean descriptionIsCached = false;
    private java.lang.String description;
    public java.lang.String getDescription()
    {
        try
        {
            if (!enableCaching || !descriptionIsCached)
            {
                // Reference results are cast without unboxing, so a null reply is stored and
                // returned as null. Once the flag is set, that null is served from the cache too.
                description = (java.lang.String) invokeForCachingStub("getDescription", null);
                if (isCachable("getDescription"))
                    descriptionIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.description;
    }

    private boolean destinationServerIsCached = false;
    private weblogic.management.configuration.ServerMBean destinationServer;
    public weblogic.management.configuration.ServerMBean getDestinationServer()
    {
        try
        {
            if (!enableCaching || !destinationServerIsCached)
            {
                // A reply of another type fails the cast with ClassCastException, which is a
                // RuntimeException and so leaves the method unwrapped.
                destinationServer = (weblogic.management.configuration.ServerMBean) invokeForCachingStub("getDestinationServer", null);
                if (isCachable("getDestinationServer"))
                    destinationServerIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.destinationServer;
    }

    private boolean endTimeIsCached = false;
    private long endTime;
    public long getEndTime()
    {
        try
        {
            if (!enableCaching || !endTimeIsCached)
            {
                // Fetched independently of beginTime, so with caching off the two values come from
                // separate remote calls.
                endTime = (long) invokeForCachingStub("getEndTime", null);
                if (isCachable("getEndTime"))
                    endTimeIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.endTime;
    }

    private boolean errorIsCached = false;
    private java.lang.Exception error;
    /**
     * The Exception is returned as a value, never thrown by this getter; a null reply stores null.
     */
    public java.lang.Exception getError()
    {
        try
        {
            if (!enableCaching || !errorIsCached)
            {
                error = (java.lang.Exception) invokeForCachingStub("getError", null);
                if (isCachable("getError"))
                    errorIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.error;
    }

    private boolean jtaIsCached = false;
    private boolean jta;
    public boolean isJTA()
    {
        try
        {
            if (!enableCaching || !jtaIsCached)
            {
                // The same string goes to invokeForCachingStub and to isCachable, so renaming one
                // without the other would make the caching decision refer to a different
                // attribute.
                jta = (boolean) invokeForCachingStub("isJTA", null);
                if (isCachable("isJTA"))
                    jtaIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.jta;
    }

    private boolean mBeanInfoIsCached = false;
    private javax.management.MBeanInfo mBeanInfo;
    /**
     * Once cached, the same MBeanInfo object is returned until the next attribute change
     * notification.
     */
    public javax.management.MBeanInfo getMBeanInfo()
    {
        try
        {
            if (!enableCaching || !mBeanInfoIsCached)
            {
                mBeanInfo = (javax.management.MBeanInfo) invokeForCachingStub("getMBeanInfo", null);
                if (isCachable("getMBeanInfo"))
                    mBeanInfoIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.mBeanInfo;
    }

    private boolean migratableTargetIsCached = false;
    private weblogic.management.configuration.MigratableTargetMBean migratableTarget;
    public weblogic.management.configuration.MigratableTargetMBean getMigratableTarget()
    {
        try
        {
            if (!enableCaching || !migratableTargetIsCached)
            {
                migratableTarget = (weblogic.management.configuration.MigratableTargetMBean) invokeForCachingStub("getMigratableTarget", null);
                if (isCachable("getMigratableTarget"))
                    migratableTargetIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.migratableTarget;
    }

    /**
     * Also set by setName, so this flag can become true without any fetch.
     */
    private boolean nameIsCached = false;
    private java.lang.String name;
    /**
     * After setName succeeds with caching on, this returns the value passed to setName without a
     * remote call, until a notification clears the flag.
     */
    public java.lang.String getName()
    {
        try
        {
            if (!enableCaching || !nameIsCached)
            {
                name = (java.lang.String) invokeForCachingStub("getName", null);
                if (isCachable("getName"))
                    nameIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.name;
    }

    /**
     * Write-through: the remote call runs first, and the local field and flag change only if it
     * returns normally, so a rejected name leaves the previous cached value in place.
     */
    public void setName(java.lang.String s)
    throws javax.management.InvalidAttributeValueException, weblogic.management.ManagementException
    {
        try
        {
            // Arguments go as an Object array in the remote setter's parameter order; here just
            // the one name.
            Object[] objArr = new Object[1];
            objArr[0] = s;
            invokeForCachingStub("setName", objArr);
            this.name = s;
            // The flag is set even when enableCaching is false, but then getName ignores it and
            // fetches anyway.
            nameIsCached = true;
        }
        catch (Throwable t)
        {
            // Exceptions are sorted in order: runtime ones first, then the two declared checked
            // types thrown as they are, then an MBeanException whose target is one of those
            // declared types is unwrapped and its target thrown.
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException) t;
            else if (t instanceof weblogic.management.ManagementException)
                throw (weblogic.management.ManagementException) t;
            else if (t instanceof javax.management.MBeanException)
            {
                // getTargetException gives the exception the remote setter raised inside the
                // wrapper.
                java.lang.Exception ex = ((javax.management.MBeanException) t).getTargetException();
                if (ex instanceof javax.management.InvalidAttributeValueException)
                    throw (javax.management.InvalidAttributeValueException) ex;
                else if (ex instanceof weblogic.management.ManagementException)
                    throw (weblogic.management.ManagementException) ex;
            }
            {
                // Reached by everything not thrown above, including an MBeanException whose target
                // is some other type. The original Throwable, not its target, is wrapped.
                throw new weblogic.management.ManagementRuntimeException(t);
            }
        }
    }
    private boolean notificationInfoIsCached = false;
    private javax.management.MBeanNotificationInfo[] notificationInfo;
    /**
     * While the flag is set, every caller gets the same array reference from the field, so an
     * element changed by one caller is what the next caller sees.
     */
    public javax.management.MBeanNotificationInfo[] getNotificationInfo()
    {
        try
        {
            if (!enableCaching || !notificationInfoIsCached)
            {
                notificationInfo = (javax.management.MBeanNotificationInfo[]) invokeForCachingStub("getNotificationInfo", null);
                if (isCachable("getNotificationInfo"))
                    notificationInfoIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.notificationInfo;
    }

    private boolean objectNameIsCached = false;
    private weblogic.management.WebLogicObjectName objectName;
    /**
     * The object name is fetched from the remote side like any other attribute rather than taken
     * from the name passed to the constructor.
     */
    public weblogic.management.WebLogicObjectName getObjectName()
    {
        try
        {
            if (!enableCaching || !objectNameIsCached)
            {
                objectName = (weblogic.management.WebLogicObjectName) invokeForCachingStub("getObjectName", null);
                if (isCachable("getObjectName"))
                    objectNameIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.objectName;
    }

    private boolean parentIsCached = false;
    private weblogic.management.WebLogicMBean parent;
    public weblogic.management.WebLogicMBean getParent()
    {
        try
        {
            if (!enableCaching || !parentIsCached)
            {
                parent = (weblogic.management.WebLogicMBean) invokeForCachingStub("getParent", null);
                if (isCachable("getParent"))
                    parentIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.parent;
    }

    /**
     * Follows setName's order: remote call first, then the local field and flag.
     * ConfigurationException is the only declared checked type, so it is the only one passed
     * through or unwrapped from an MBeanException.
     */
    public void setParent(weblogic.management.WebLogicMBean wlsMBean)
    throws weblogic.management.configuration.ConfigurationException
    {
        try
        {
            Object[] objArr = new Object[1];
            objArr[0] = wlsMBean;
            invokeForCachingStub("setParent", objArr);
            this.parent = wlsMBean;
            parentIsCached = true;
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof weblogic.management.configuration.ConfigurationException)
                throw (weblogic.management.configuration.ConfigurationException) t;
            else if (t instanceof javax.management.MBeanException)
            {
                java.lang.Exception ex = ((javax.management.MBeanException) t).getTargetException();
                if (ex instanceof weblogic.management.configuration.ConfigurationException)
                    throw (weblogic.management.configuration.ConfigurationException) ex;
            }
            {
                // Any other failure, including an MBeanException wrapping something other than
                // ConfigurationException, becomes a ManagementRuntimeException around the original
                // Throwable.
                throw new weblogic.management.ManagementRuntimeException(t);
            }
        }
    }

    private boolean parentTaskIsCached = false;
    private weblogic.management.runtime.TaskRuntimeMBean parentTask;
    public weblogic.management.runtime.TaskRuntimeMBean getParentTask()
    {
        try
        {
            if (!enableCaching || !parentTaskIsCached)
            {
                parentTask = (weblogic.management.runtime.TaskRuntimeMBean) invokeForCachingStub("getParentTask", null);
                if (isCachable("getParentTask"))
                    parentTaskIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.parentTask;
    }

    private boolean registeredIsCached = false;
    private boolean registered;
    /**
     * With caching on and isCachable allowing it, the answer is fixed at the first fetch until an
     * AttributeChangeNotification clears registeredIsCached.
     */
    public boolean isRegistered()
    {
        try
        {
            if (!enableCaching || !registeredIsCached)
            {
                registered = (boolean) invokeForCachingStub("isRegistered", null);
                if (isCachable("isRegistered"))
                    registeredIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.registered;
    }

    private boolean runningIsCached = false;
    private boolean running;
    public boolean isRunning()
    {
        try
        {
            if (!enableCaching || !runningIsCached)
            {
                running = (boolean) invokeForCachingStub("isRunning", null);
                if (isCachable("isRunning"))
                    runningIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.running;
    }

    private boolean sourceServerIsCached = false;
    private weblogic.management.configuration.ServerMBean sourceServer;
    public weblogic.management.configuration.ServerMBean getSourceServer()
    {
        try
        {
            if (!enableCaching || !sourceServerIsCached)
            {
                sourceServer = (weblogic.management.configuration.ServerMBean) invokeForCachingStub("getSourceServer", null);
                if (isCachable("getSourceServer"))
                    sourceServerIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.sourceServer;
    }

    private boolean statusIsCached = false;
    private java.lang.String status;
    /**
     * Status text and getStatusCode are fetched and cached separately, so with caching on they can
     * come from different remote calls.
     */
    public java.lang.String getStatus()
    {
        try
        {
            if (!enableCaching || !statusIsCached)
            {
                status = (java.lang.String) invokeForCachingStub("getStatus", null);
                if (isCachable("getStatus"))
                    statusIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.status;
    }

    private boolean statusCodeIsCached = false;
    private int statusCode;
    public int getStatusCode()
    {
        try
        {
            if (!enableCaching || !statusCodeIsCached)
            {
                // The int cast unboxes an Integer; any other box type, such as Long, fails with
                // ClassCastException instead of being converted.
                statusCode = (int) invokeForCachingStub("getStatusCode", null);
                if (isCachable("getStatusCode"))
                    statusCodeIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.statusCode;
    }

    private boolean subTasksIsCached = false;
    private weblogic.management.runtime.TaskRuntimeMBean[] subTasks;
    /**
     * Returns the array as the remote side supplied it; a null reply is stored and returned as
     * null, which is distinct from an empty array.
     */
    public weblogic.management.runtime.TaskRuntimeMBean[] getSubTasks()
    {
        try
        {
            if (!enableCaching || !subTasksIsCached)
            {
                subTasks = (weblogic.management.runtime.TaskRuntimeMBean[]) invokeForCachingStub("getSubTasks", null);
                if (isCachable("getSubTasks"))
                    subTasksIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.subTasks;
    }

    private boolean systemTaskIsCached = false;
    private boolean systemTask;
    /**
     * After setSystemTask with caching on, this answers from the field, because the setter also
     * sets systemTaskIsCached.
     */
    public boolean isSystemTask()
    {
        try
        {
            if (!enableCaching || !systemTaskIsCached)
            {
                systemTask = (boolean) invokeForCachingStub("isSystemTask", null);
                if (isCachable("isSystemTask"))
                    systemTaskIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.systemTask;
    }

    /**
     * Unlike the other two setters, it declares no checked exceptions, so every non-runtime
     * failure is wrapped in ManagementRuntimeException.
     */
    public void setSystemTask(boolean b)
    {
        try
        {
            Object[] objArr = new Object[1];
            // The boolean is boxed because the argument array holds Objects.
            objArr[0] = new Boolean(b);
            invokeForCachingStub("setSystemTask", objArr);
            // Local state is updated only after the remote call returns without error.
            this.systemTask = b;
            systemTaskIsCached = true;
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    private boolean terminalIsCached = false;
    private boolean terminal;
    public boolean isTerminal()
    {
        try
        {
            if (!enableCaching || !terminalIsCached)
            {
                terminal = (boolean) invokeForCachingStub("isTerminal", null);
                if (isCachable("isTerminal"))
                    terminalIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.terminal;
    }

    private boolean typeIsCached = false;
    private java.lang.String type;
    public java.lang.String getType()
    {
        try
        {
            if (!enableCaching || !typeIsCached)
            {
                type = (java.lang.String) invokeForCachingStub("getType", null);
                if (isCachable("getType"))
                    typeIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.type;
    }

    private boolean waitingForUserIsCached = false;
    private boolean waitingForUser;
    public boolean isWaitingForUser()
    {
        try
        {
            if (!enableCaching || !waitingForUserIsCached)
            {
                waitingForUser = (boolean) invokeForCachingStub("isWaitingForUser", null);
                if (isCachable("isWaitingForUser"))
                    waitingForUserIsCached = true;
            }
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
        return this.waitingForUser;
    }

    /**
     * Passes the whole list in one remote call and returns the reply cast to AttributeList. No
     * cached field or flag is touched here, so cached getters keep their values until a
     * notification clears them.
     */
    public javax.management.AttributeList setAttributes(javax.management.AttributeList attributes)
    {
        try
        {
            Object obj = invokeForCachingStub("setAttributes", new Object[] {attributes});
            return (javax.management.AttributeList) obj;
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
    }

    /**
     * Forwards the single attribute and discards the remote reply; like setAttributes, it leaves
     * every local IsCached flag as it was.
     */
    public void setAttribute(javax.management.Attribute attribute)
    throws javax.management.AttributeNotFoundException, 
           javax.management.InvalidAttributeValueException, 
           javax.management.MBeanException, 
           javax.management.ReflectionException
    {
        try
        {
            Object obj = invokeForCachingStub("setAttribute", new Object[] {attribute});
        }
        catch (Throwable t)
        {
            // The four declared JMX exceptions are rethrown directly, MBeanException included, so
            // callers see the remote MBeanException itself rather than its target.
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof javax.management.AttributeNotFoundException)
                throw (javax.management.AttributeNotFoundException) t;
            else if (t instanceof javax.management.InvalidAttributeValueException)
                throw (javax.management.InvalidAttributeValueException) t;
            else if (t instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) t;
            else if (t instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException) t;
            else if (t instanceof javax.management.MBeanException)
            {
                java.lang.Exception ex = ((javax.management.MBeanException) t).getTargetException();
                if (ex instanceof javax.management.AttributeNotFoundException)
                    throw (javax.management.AttributeNotFoundException) ex;
                else if (ex instanceof javax.management.InvalidAttributeValueException)
                    throw (javax.management.InvalidAttributeValueException) ex;
                else if (ex instanceof javax.management.MBeanException)
                    throw (javax.management.MBeanException) ex;
                else if (ex instanceof javax.management.ReflectionException)
                    throw (javax.management.ReflectionException) ex;
            }
            {
                throw new weblogic.management.ManagementRuntimeException(t);
            }
        }
    }
    /**
     * The PrintWriter is handed to the remote call as an argument, and the reply is ignored.
     */
    public void printLog(java.io.PrintWriter printwriter)
    {
        try
        {
            Object obj = invokeForCachingStub("printLog", new Object[] {printwriter});
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    /**
     * Forwards the JMX registration callback with both arguments and returns whatever ObjectName
     * the remote side replies with.
     */
    public javax.management.ObjectName preRegister(javax.management.MBeanServer mbeanserver, javax.management.ObjectName objectname)
    throws java.lang.Exception
    {
        try
        {
            Object obj = invokeForCachingStub("preRegister", new Object[] {mbeanserver, objectname});
            return (javax.management.ObjectName) obj;
        }
        catch (Throwable t)
        {
            // Every Exception, checked or not, is rethrown as it is, since the method declares
            // Exception.
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof java.lang.Exception)
                throw (java.lang.Exception) t;
            else if (t instanceof javax.management.MBeanException)
            {
                java.lang.Exception ex = ((javax.management.MBeanException) t).getTargetException();
                if (ex instanceof java.lang.Exception)
                    throw (java.lang.Exception) ex;
            }
            {
                // Only a Throwable that is not an Exception, such as an Error, gets this far, and
                // it is wrapped.
                throw new weblogic.management.ManagementRuntimeException(t);
            }
        }
    }
    /**
     * Sends an empty argument array, not null as the getters do, for this no-argument operation.
     */
    public void preDeregister()
    throws java.lang.Exception
    {
        try
        {
            Object obj = invokeForCachingStub("preDeregister", new Object[] {});
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof java.lang.Exception)
                throw (java.lang.Exception) t;
            else if (t instanceof javax.management.MBeanException)
            {
                java.lang.Exception ex = ((javax.management.MBeanException) t).getTargetException();
                if (ex instanceof java.lang.Exception)
                    throw (java.lang.Exception) ex;
            }
            {
                throw new weblogic.management.ManagementRuntimeException(t);
            }
        }
    }
    /**
     * The Boolean is passed through as given, so a null argument is forwarded as null.
     */
    public void postRegister(java.lang.Boolean aBoolean)
    {
        try
        {
            Object obj = invokeForCachingStub("postRegister", new Object[] {aBoolean});
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    /**
     * Failures are wrapped unless they are runtime exceptions, because the method declares none.
     */
    public void postDeregister()
    {
        try
        {
            Object obj = invokeForCachingStub("postDeregister", new Object[] {});
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    /**
     * Forwards a generic JMX invocation: the operation name, argument values and signature strings
     * travel as three elements of one array, and the remote return value is handed back unchanged.
     */
    public java.lang.Object invoke(java.lang.String s, java.lang.Object[] objectArray, 
                                   java.lang.String[] string)
    throws javax.management.MBeanException, javax.management.ReflectionException
    {
        try
        {
            Object obj = invokeForCachingStub("invoke", new Object[] {s, objectArray, string});
            return (java.lang.Object) obj;
        }
        catch (Throwable t)
        {
            // MBeanException and ReflectionException are the declared types and are rethrown
            // unchanged; any other failure that is not a RuntimeException is wrapped.
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) t;
            else if (t instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException) t;
            else if (t instanceof javax.management.MBeanException)
            {
                java.lang.Exception ex = ((javax.management.MBeanException) t).getTargetException();
                if (ex instanceof javax.management.MBeanException)
                    throw (javax.management.MBeanException) ex;
                else if (ex instanceof javax.management.ReflectionException)
                    throw (javax.management.ReflectionException) ex;
            }
            {
                throw new weblogic.management.ManagementRuntimeException(t);
            }
        }
    }
    /**
     * This bulk read goes straight to the remote side and never consults or fills the
     * per-attribute caches.
     */
    public javax.management.AttributeList getAttributes(java.lang.String[] stringArray)
    {
        try
        {
            Object obj = invokeForCachingStub("getAttributes", new Object[] {stringArray});
            return (javax.management.AttributeList) obj;
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    /**
     * Reads one attribute by name remotely every time, so it bypasses any value the typed getters
     * hold in their fields.
     */
    public java.lang.Object getAttribute(java.lang.String attribute)
    throws javax.management.AttributeNotFoundException, 
           javax.management.MBeanException, 
           javax.management.ReflectionException
    {
        try
        {
            Object obj = invokeForCachingStub("getAttribute", new Object[] {attribute});
            return (java.lang.Object) obj;
        }
        catch (Throwable t)
        {
            // Declared JMX exceptions pass through unchanged; anything else that is not a
            // RuntimeException is wrapped.
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof javax.management.AttributeNotFoundException)
                throw (javax.management.AttributeNotFoundException) t;
            else if (t instanceof javax.management.MBeanException)
                throw (javax.management.MBeanException) t;
            else if (t instanceof javax.management.ReflectionException)
                throw (javax.management.ReflectionException) t;
            else if (t instanceof javax.management.MBeanException)
            {
                java.lang.Exception ex = ((javax.management.MBeanException) t).getTargetException();
                if (ex instanceof javax.management.AttributeNotFoundException)
                    throw (javax.management.AttributeNotFoundException) ex;
                else if (ex instanceof javax.management.MBeanException)
                    throw (javax.management.MBeanException) ex;
                else if (ex instanceof javax.management.ReflectionException)
                    throw (javax.management.ReflectionException) ex;
            }
            {
                throw new weblogic.management.ManagementRuntimeException(t);
            }
        }
    }
    /**
     * Boxes the flag and forwards it. No cached attribute is cleared here, so status values read
     * through the typed getters refresh only after a notification.
     */
    public void continueWithSourceServerDown(boolean b)
    {
        try
        {
            Object obj = invokeForCachingStub("continueWithSourceServerDown", new Object[] {new Boolean(b)});
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    /**
     * Mirrors continueWithSourceServerDown for the destination side, with the same boxing and
     * wrapping.
     */
    public void continueWithDestinationServerDown(boolean b)
    {
        try
        {
            Object obj = invokeForCachingStub("continueWithDestinationServerDown", new Object[] {new Boolean(b)});
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else
                throw new weblogic.management.ManagementRuntimeException(t);
        }
    }
    /**
     * Sends the cancel request with an empty argument array; any Exception from it reaches the
     * caller unchanged because the method declares Exception.
     */
    public void cancel()
    throws java.lang.Exception
    {
        try
        {
            Object obj = invokeForCachingStub("cancel", new Object[] {});
        }
        catch (Throwable t)
        {
            if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof java.lang.Exception)
                throw (java.lang.Exception) t;
            else if (t instanceof javax.management.MBeanException)
            {
                java.lang.Exception ex = ((javax.management.MBeanException) t).getTargetException();
                if (ex instanceof java.lang.Exception)
                    throw (java.lang.Exception) ex;
            }
            {
                // Only Errors and other non-Exception Throwables are wrapped here.
                throw new weblogic.management.ManagementRuntimeException(t);
            }
        }
    }

    /**
     * Only the notification's type is checked. Its attribute name, its values and the handback are
     * ignored, so a change to any one attribute clears all twenty-four flags.
     */
    public void handleNotification(javax.management.Notification n, java.lang.Object handback) {
        // Any attribute change invalidates every cached value.
        if (n instanceof javax.management.AttributeChangeNotification) {
            // Only the flags are reset. The stored values stay in their fields but are overwritten
            // by the next getter call, which now goes remote.
            beginTimeIsCached = false;
            cachingDisabledIsCached = false;
            descriptionIsCached = false;
            destinationServerIsCached = false;
            endTimeIsCached = false;
            errorIsCached = false;
            jtaIsCached = false;
            mBeanInfoIsCached = false;
            migratableTargetIsCached = false;
            nameIsCached = false;
            notificationInfoIsCached = false;
            objectNameIsCached = false;
            parentIsCached = false;
            parentTaskIsCached = false;
            registeredIsCached = false;
            runningIsCached = false;
            sourceServerIsCached = false;
            statusIsCached = false;
            statusCodeIsCached = false;
            subTasksIsCached = false;
            systemTaskIsCached = false;
            terminalIsCached = false;
            typeIsCached = false;
            waitingForUserIsCached = false;
        } 
    }
    
    /**
     * Reads the local field directly, with no remote call and no exception handling.
     */
    public weblogic.management.WebLogicMBean getDelegate() {
        return delegate;
    }

    /**
     * Serialization is left to the superclass helper; this method writes nothing itself beyond
     * that call.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException, ClassNotFoundException {
        super.writeObjectForCachingStubs(out);
    }

    /**
     * Restores state through the superclass helper before caching is turned off. Setters on the
     * copy still record values locally, but with enableCaching false the getters ignore the flags
     * and call the remote side.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        super.readObjectForCachingStubs(in);
        // A deserialized stub gets no change notifications, so it must not cache.
        this.enableCaching = false;
    }

    /**
     * Prefixes the superclass text so the string shows that this is the caching stub.
     */
    public java.lang.String toString() {
        return "[Caching Stub]" + super.toString();
    }

}
