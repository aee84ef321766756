/*
 * Implements a caching proxy for the domain configuration MBean interface: each method forwards
 * its own name and arguments to the inherited invokeForCachingStub, and each attribute getter
 * keeps the last result in a field guarded by its own IsCached flag. Caching is switched on in the
 * constructor only for configuration object names, and then the stub registers itself as a
 * notification listener. Any AttributeChangeNotification clears all flags, so the next getter call
 * fetches again. Setters forward first and cache the given value only when the call returns
 * normally. Failures keep runtime exceptions, rethrow declared checked exceptions (also when
 * wrapped in an MBeanException), and wrap the rest in ManagementRuntimeException.
 */
package weblogic.management.configuration;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.DistributedManagementException;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;
import weblogic.management.xml.ManagedServer;

/**
 * Extends MBeanProxy, which supplies the object name and home from the constructor, and also
 * invokeForCachingStub, isCachable and the serialization helpers that every method below uses. It
 * implements NotificationListener so the constructor can register the stub itself, and
 * handleNotification can then drop cached attribute values when the MBean reports a change.
 */
public final class DomainMBean_Stub extends MBeanProxy implements DomainMBean, NotificationListener, Serializable, InteropWriteReplaceable {
    /**
     * Fixed stream version identifier for Java serialization. Changing it makes streams written
     * with the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -8742865605721352522L;
    private DomainMBean delegate;
    /**
     * Chosen once in the constructor and forced to false by readObject. While it is false, every
     * getter invokes on each call and never reads its IsCached flag. Setters and isCachable may
     * still set those flags, but the flags then have no effect.
     */
    private boolean enableCaching;
    /**
     * The object name is tested before any listener is added. A stub for a name that is not a
     * configuration name therefore never caches and never registers this listener.
     */
    public DomainMBean_Stub(ObjectName objectName, MBeanHome mbeanHome) {
        super(objectName, mbeanHome);
        enableCaching = WebLogicObjectName.isConfig(objectName);
        if (enableCaching) {
            // Passes a null filter and a null handback, so every notification the MBean emits
            // reaches handleNotification. That method ignores the handback and selects by
            // notification type on its own.
            this.addNotificationListener(this, null, null);
        }
    }
    /**
     * Each attribute uses a pair of fields: the last value fetched or set, and a flag saying
     * whether that value may be returned without invoking. Flags start false. They become true
     * after a getter call that isCachable approves, or after a successful setter, and
     * handleNotification clears them all together.
     */
    private boolean activeIsCached = false;
    private boolean active;
    /**
     * When caching is on and the flag is false, the call goes through invokeForCachingStub, the
     * Boolean result is unboxed into active, and the flag is set only if isCachable approves.
     * Later calls then return active directly. A null result fails the unboxing with a
     * NullPointerException, which is a RuntimeException and so is rethrown unchanged.
     */
    public boolean isActive() {
        try {
            // Refetch when caching is off for this stub or no valid value is held. Because of
            // short-circuit evaluation, the flag is not even read while caching is off.
            if (!enableCaching || !activeIsCached) {
                active = ((Boolean)this.invokeForCachingStub("isActive", (Object[])(null))).booleanValue();
                // The fetched value is stored even when isCachable refuses. Without the flag,
                // though, the next call fetches again, so such a value is returned only from the
                // call that fetched it.
                if (this.isCachable("isActive")) {
                    activeIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return active;
    }

    /**
     * Array-valued attributes are held by reference. With caching on, each cached call returns the
     * same array object, so changes a caller makes to its elements show up in later results until
     * the flag is cleared.
     */
    private boolean activeTwoPhaseDeploymentsIsCached = false;
    private ComponentMBean activeTwoPhaseDeployments[];
    /**
     * Same fetch-then-maybe-cache sequence as isActive, with a cast to the array type instead of
     * unboxing. A null result is cast without error, stored, and may be cached as null.
     */
    public ComponentMBean[] getActiveTwoPhaseDeployments() {
        try {
            if (!enableCaching || !activeTwoPhaseDeploymentsIsCached) {
                activeTwoPhaseDeployments = (ComponentMBean[])(ComponentMBean[]) this.invokeForCachingStub("getActiveTwoPhaseDeployments", (Object[])(null));
                if (this.isCachable("getActiveTwoPhaseDeployments")) {
                    activeTwoPhaseDeploymentsIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return activeTwoPhaseDeployments;
    }
    /**
     * The field and flag are updated only after invokeForCachingStub returns; if it throws, the
     * earlier cached state stays as it was. The flag is set without asking isCachable, so with
     * caching on the next getter returns the very array passed in here, which the caller still
     * holds.
     */
    public void setActiveTwoPhaseDeployments(ComponentMBean value[]) {
        try {
            this.invokeForCachingStub("setActiveTwoPhaseDeployments", new Object[] {value});
            activeTwoPhaseDeployments = value;
            activeTwoPhaseDeploymentsIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean administrationMBeanAuditingEnabledIsCached = false;
    private boolean administrationMBeanAuditingEnabled;
    /**
     * Boolean attribute read under the same rule. A missing flag or disabled caching means one
     * invocation per call.
     */
    public boolean isAdministrationMBeanAuditingEnabled() {
        try {
            if (!enableCaching || !administrationMBeanAuditingEnabledIsCached) {
                administrationMBeanAuditingEnabled = ((Boolean)this.invokeForCachingStub("isAdministrationMBeanAuditingEnabled", (Object[])(null))).booleanValue();
                if (this.isCachable("isAdministrationMBeanAuditingEnabled")) {
                    administrationMBeanAuditingEnabledIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return administrationMBeanAuditingEnabled;
    }
    /**
     * The boolean is boxed with new Boolean for the argument array. The local copy is written
     * after the call, so a failed set leaves the last fetched value in place.
     */
    public void setAdministrationMBeanAuditingEnabled(boolean value) {
        try {
            this.invokeForCachingStub("setAdministrationMBeanAuditingEnabled", new Object[] {new Boolean(value)});
            administrationMBeanAuditingEnabled = value;
            administrationMBeanAuditingEnabledIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    /**
     * Primitive int cache. The field defaults to 0, but that default is never returned, because
     * the flag stays false until a real value has been stored.
     */
    private boolean administrationPortIsCached = false;
    private int administrationPort;
    /**
     * Example with caching on: the first call receives Integer 7002, stores 7002 and, if
     * isCachable("getAdministrationPort") is true, sets the flag. The second call returns 7002
     * with no invocation. After any AttributeChangeNotification, the third call invokes again.
     */
    public int getAdministrationPort() {
        try {
            if (!enableCaching || !administrationPortIsCached) {
                administrationPort = ((Integer)this.invokeForCachingStub("getAdministrationPort", (Object[])(null))).intValue();
                if (this.isCachable("getAdministrationPort")) {
                    administrationPortIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return administrationPort;
    }
    /**
     * The order of the failure tests matters. RuntimeException is tested first, then an
     * InvalidAttributeValueException thrown directly, then an MBeanException whose target is one.
     * Example: an MBeanException wrapping an InvalidAttributeValueException reaches the caller as
     * the inner exception, without the wrapper.
     */
    public void setAdministrationPort(int value) throws InvalidAttributeValueException {
        try {
            this.invokeForCachingStub("setAdministrationPort", new Object[] {new Integer(value)});
            administrationPort = value;
            administrationPortIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            } else if (t instanceof MBeanException) {
                // getTargetException gives the exception held inside the MBeanException; only that
                // inner object is rethrown when it matches the declared type.
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) e;
            }
            // Reached when the target is some other exception. The whole MBeanException, not its
            // target, then becomes the cause of the ManagementRuntimeException.
            throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean administrationPortEnabledIsCached = false;
    private boolean administrationPortEnabled;
    /**
     * Boolean attribute read under the shared caching rule, with Boolean unboxing of the
     * invocation result.
     */
    public boolean isAdministrationPortEnabled() {
        try {
            if (!enableCaching || !administrationPortEnabledIsCached) {
                administrationPortEnabled = ((Boolean)this.invokeForCachingStub("isAdministrationPortEnabled", (Object[])(null))).booleanValue();
                if (this.isCachable("isAdministrationPortEnabled")) {
                    administrationPortEnabledIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return administrationPortEnabled;
    }
    /**
     * Same failure mapping as setAdministrationPort. A rejected value leaves both field and flag
     * untouched, because the assignment comes after the call.
     */
    public void setAdministrationPortEnabled(boolean value) throws InvalidAttributeValueException {
        try {
            this.invokeForCachingStub("setAdministrationPortEnabled", new Object[] {new Boolean(value)});
            administrationPortEnabled = value;
            administrationPortEnabledIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) e;
            }
            throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    /**
     * Holds the returned MBean reference, not its attribute values. Calls made on that returned
     * object are not governed by this stub's flags.
     */
    private boolean applicationManagerIsCached = false;
    private ApplicationManagerMBean applicationManager;
    /**
     * No setter exists for this attribute, so the flag changes only through this getter and
     * handleNotification.
     */
    public ApplicationManagerMBean getApplicationManager() {
        try {
            if (!enableCaching || !applicationManagerIsCached) {
                applicationManager = (ApplicationManagerMBean)(ApplicationManagerMBean) this.invokeForCachingStub("getApplicationManager", (Object[])(null));
                if (this.isCachable("getApplicationManager")) {
                    applicationManagerIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return applicationManager;
    }

    private boolean archiveConfigurationCountIsCached = false;
    private int archiveConfigurationCount;
    /**
     * Integer result unboxed into the field. The cached count stays as fetched until a
     * notification or a setter call replaces it.
     */
    public int getArchiveConfigurationCount() {
        try {
            if (!enableCaching || !archiveConfigurationCountIsCached) {
                archiveConfigurationCount = ((Integer)this.invokeForCachingStub("getArchiveConfigurationCount", (Object[])(null))).intValue();
                if (this.isCachable("getArchiveConfigurationCount")) {
                    archiveConfigurationCountIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return archiveConfigurationCount;
    }
    /**
     * Declares no checked exception. Any non-runtime failure, including one carried inside an
     * MBeanException, therefore reaches the caller as ManagementRuntimeException.
     */
    public void setArchiveConfigurationCount(int value) {
        try {
            this.invokeForCachingStub("setArchiveConfigurationCount", new Object[] {new Integer(value)});
            archiveConfigurationCount = value;
            archiveConfigurationCountIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean autoConfigurationSaveEnabledIsCached = false;
    private boolean autoConfigurationSaveEnabled;
    /**
     * Boolean attribute read under the shared caching rule.
     */
    public boolean isAutoConfigurationSaveEnabled() {
        try {
            if (!enableCaching || !autoConfigurationSaveEnabledIsCached) {
                autoConfigurationSaveEnabled = ((Boolean)this.invokeForCachingStub("isAutoConfigurationSaveEnabled", (Object[])(null))).booleanValue();
                if (this.isCachable("isAutoConfigurationSaveEnabled")) {
                    autoConfigurationSaveEnabledIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return autoConfigurationSaveEnabled;
    }
    /**
     * Forwards the boxed value, then caches it. As with every setter here, isCachable is not
     * consulted.
     */
    public void setAutoConfigurationSaveEnabled(boolean value) {
        try {
            this.invokeForCachingStub("setAutoConfigurationSaveEnabled", new Object[] {new Boolean(value)});
            autoConfigurationSaveEnabled = value;
            autoConfigurationSaveEnabledIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    /**
     * Fetched and cached like any other attribute. Its value is not read anywhere in this class
     * and has no effect on enableCaching or on any flag.
     */
    private boolean cachingDisabledIsCached = false;
    private boolean cachingDisabled;
    public boolean isCachingDisabled() {
        try {
            if (!enableCaching || !cachingDisabledIsCached) {
                cachingDisabled = ((Boolean)this.invokeForCachingStub("isCachingDisabled", (Object[])(null))).booleanValue();
                if (this.isCachable("isCachingDisabled")) {
                    cachingDisabledIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return cachingDisabled;
    }

    private boolean clusterConstraintsEnabledIsCached = false;
    private boolean clusterConstraintsEnabled;
    /**
     * Boolean attribute read under the shared caching rule.
     */
    public boolean isClusterConstraintsEnabled() {
        try {
            if (!enableCaching || !clusterConstraintsEnabledIsCached) {
                clusterConstraintsEnabled = ((Boolean)this.invokeForCachingStub("isClusterConstraintsEnabled", (Object[])(null))).booleanValue();
                if (this.isCachable("isClusterConstraintsEnabled")) {
                    clusterConstraintsEnabledIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return clusterConstraintsEnabled;
    }
    /**
     * Setter with only runtime failure mapping. Non-runtime failures are wrapped in
     * ManagementRuntimeException.
     */
    public void setClusterConstraintsEnabled(boolean value) {
        try {
            this.invokeForCachingStub("setClusterConstraintsEnabled", new Object[] {new Boolean(value)});
            clusterConstraintsEnabled = value;
            clusterConstraintsEnabledIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean commentsIsCached = false;
    private String comments;
    /**
     * A null String result is stored and, if cachable, returned from the cache like any other
     * value. A plain cast is used, not unboxing, so null raises no exception.
     */
    public String getComments() {
        try {
            if (!enableCaching || !commentsIsCached) {
                comments = (String)(String) this.invokeForCachingStub("getComments", (Object[])(null));
                if (this.isCachable("getComments")) {
                    commentsIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return comments;
    }
    /**
     * Passing null forwards null and, on success, caches null as the comments value. The next
     * getter with caching on then returns null without invoking.
     */
    public void setComments(String value) {
        try {
            this.invokeForCachingStub("setComments", new Object[] {value});
            comments = value;
            commentsIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean configurationAuditTypeIsCached = false;
    private String configurationAuditType;
    /**
     * String attribute read under the shared caching rule.
     */
    public String getConfigurationAuditType() {
        try {
            if (!enableCaching || !configurationAuditTypeIsCached) {
                configurationAuditType = (String)(String) this.invokeForCachingStub("getConfigurationAuditType", (Object[])(null));
                if (this.isCachable("getConfigurationAuditType")) {
                    configurationAuditTypeIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return configurationAuditType;
    }
    /**
     * Validation failures arrive either as InvalidAttributeValueException or wrapped in an
     * MBeanException; both reach the caller as InvalidAttributeValueException. Anything else is
     * wrapped.
     */
    public void setConfigurationAuditType(String value) throws InvalidAttributeValueException {
        try {
            this.invokeForCachingStub("setConfigurationAuditType", new Object[] {value});
            configurationAuditType = value;
            configurationAuditTypeIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) e;
            }
            throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean configurationVersionIsCached = false;
    private String configurationVersion;
    /**
     * String attribute read under the shared caching rule. It is cached until a notification
     * clears its flag.
     */
    public String getConfigurationVersion() {
        try {
            if (!enableCaching || !configurationVersionIsCached) {
                configurationVersion = (String)(String) this.invokeForCachingStub("getConfigurationVersion", (Object[])(null));
                if (this.isCachable("getConfigurationVersion")) {
                    configurationVersionIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return configurationVersion;
    }
    /**
     * Setter with runtime-only failure mapping; the local copy is updated after the call succeeds.
     */
    public void setConfigurationVersion(String value) {
        try {
            this.invokeForCachingStub("setConfigurationVersion", new Object[] {value});
            configurationVersion = value;
            configurationVersionIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean consoleContextPathIsCached = false;
    private String consoleContextPath;
    /**
     * String attribute read under the shared caching rule.
     */
    public String getConsoleContextPath() {
        try {
            if (!enableCaching || !consoleContextPathIsCached) {
                consoleContextPath = (String)(String) this.invokeForCachingStub("getConsoleContextPath", (Object[])(null));
                if (this.isCachable("getConsoleContextPath")) {
                    consoleContextPathIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return consoleContextPath;
    }
    /**
     * Caches the given path as passed, after the forwarded call succeeds.
     */
    public void setConsoleContextPath(String value) {
        try {
            this.invokeForCachingStub("setConsoleContextPath", new Object[] {value});
            consoleContextPath = value;
            consoleContextPathIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean consoleEnabledIsCached = false;
    private boolean consoleEnabled;
    /**
     * Boolean attribute read under the shared caching rule.
     */
    public boolean isConsoleEnabled() {
        try {
            if (!enableCaching || !consoleEnabledIsCached) {
                consoleEnabled = ((Boolean)this.invokeForCachingStub("isConsoleEnabled", (Object[])(null))).booleanValue();
                if (this.isCachable("isConsoleEnabled")) {
                    consoleEnabledIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return consoleEnabled;
    }
    /**
     * Setter with runtime-only failure mapping; boxes the value for the argument array.
     */
    public void setConsoleEnabled(boolean value) {
        try {
            this.invokeForCachingStub("setConsoleEnabled", new Object[] {new Boolean(value)});
            consoleEnabled = value;
            consoleEnabledIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean consoleLogBufferHandlerCacheSizeIsCached = false;
    private int consoleLogBufferHandlerCacheSize;
    /**
     * Integer result unboxed. A null result throws NullPointerException inside the try, which is
     * rethrown unchanged.
     */
    public int getConsoleLogBufferHandlerCacheSize() {
        try {
            if (!enableCaching || !consoleLogBufferHandlerCacheSizeIsCached) {
                consoleLogBufferHandlerCacheSize = ((Integer)this.invokeForCachingStub("getConsoleLogBufferHandlerCacheSize", (Object[])(null))).intValue();
                if (this.isCachable("getConsoleLogBufferHandlerCacheSize")) {
                    consoleLogBufferHandlerCacheSizeIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return consoleLogBufferHandlerCacheSize;
    }
    /**
     * Same InvalidAttributeValueException unwrapping as the other validating setters. The cached
     * size changes only if the call succeeds.
     */
    public void setConsoleLogBufferHandlerCacheSize(int value) throws InvalidAttributeValueException {
        try {
            this.invokeForCachingStub("setConsoleLogBufferHandlerCacheSize", new Object[] {new Integer(value)});
            consoleLogBufferHandlerCacheSize = value;
            consoleLogBufferHandlerCacheSizeIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) e;
            }
            throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean defaultedMBeanIsCached = false;
    private boolean defaultedMBean;
    /**
     * Boolean attribute read under the shared caching rule.
     */
    public boolean isDefaultedMBean() {
        try {
            if (!enableCaching || !defaultedMBeanIsCached) {
                defaultedMBean = ((Boolean)this.invokeForCachingStub("isDefaultedMBean", (Object[])(null))).booleanValue();
                if (this.isCachable("isDefaultedMBean")) {
                    defaultedMBeanIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return defaultedMBean;
    }
    /**
     * Setter with runtime-only failure mapping.
     */
    public void setDefaultedMBean(boolean value) {
        try {
            this.invokeForCachingStub("setDefaultedMBean", new Object[] {new Boolean(value)});
            defaultedMBean = value;
            defaultedMBeanIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean deploymentsIsCached = false;
    private DeploymentMBean deployments[];
    /**
     * Array attribute held by reference under the shared caching rule.
     */
    public DeploymentMBean[] getDeployments() {
        try {
            if (!enableCaching || !deploymentsIsCached) {
                deployments = (DeploymentMBean[])(DeploymentMBean[]) this.invokeForCachingStub("getDeployments", (Object[])(null));
                if (this.isCachable("getDeployments")) {
                    deploymentsIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return deployments;
    }
    /**
     * DistributedManagementException is rethrown whether it comes directly or as the target of an
     * MBeanException. Any other failure is wrapped, and the held array is then left unchanged.
     */
    public void setDeployments(DeploymentMBean value[]) throws DistributedManagementException {
        try {
            this.invokeForCachingStub("setDeployments", new Object[] {value});
            deployments = value;
            deploymentsIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof DistributedManagementException) {
                throw (DistributedManagementException) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof DistributedManagementException) {
                throw (DistributedManagementException) e;
            }
            throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean disconnectedManagedServersIsCached = false;
    private Object disconnectedManagedServers[];
    /**
     * No setter exists, so the held array changes only when a getter call refetches it after the
     * flag is cleared, or on every call while caching is off.
     */
    public Object[] getDisconnectedManagedServers() {
        try {
            if (!enableCaching || !disconnectedManagedServersIsCached) {
                disconnectedManagedServers = (Object[])(Object[]) this.invokeForCachingStub("getDisconnectedManagedServers", (Object[])(null));
                if (this.isCachable("getDisconnectedManagedServers")) {
                    disconnectedManagedServersIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return disconnectedManagedServers;
    }

    private boolean embeddedLDAPIsCached = false;
    private EmbeddedLDAPMBean embeddedLDAP;
    /**
     * Holds the returned MBean reference under the shared caching rule; there is no setter.
     */
    public EmbeddedLDAPMBean getEmbeddedLDAP() {
        try {
            if (!enableCaching || !embeddedLDAPIsCached) {
                embeddedLDAP = (EmbeddedLDAPMBean)(EmbeddedLDAPMBean) this.invokeForCachingStub("getEmbeddedLDAP", (Object[])(null));
                if (this.isCachable("getEmbeddedLDAP")) {
                    embeddedLDAPIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return embeddedLDAP;
    }

    private boolean jtaIsCached = false;
    private JTAMBean jta;
    /**
     * Holds the returned MBean reference under the shared caching rule; there is no setter.
     */
    public JTAMBean getJTA() {
        try {
            if (!enableCaching || !jtaIsCached) {
                jta = (JTAMBean)(JTAMBean) this.invokeForCachingStub("getJTA", (Object[])(null));
                if (this.isCachable("getJTA")) {
                    jtaIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return jta;
    }

    private boolean lastModificationTimeIsCached = false;
    private long lastModificationTime;
    /**
     * The Long result is unboxed. Once cached, it stays at the fetched value until a notification
     * clears the flag, whatever changes happen on the MBean in the meantime.
     */
    public long getLastModificationTime() {
        try {
            if (!enableCaching || !lastModificationTimeIsCached) {
                lastModificationTime = ((Long)this.invokeForCachingStub("getLastModificationTime", (Object[])(null))).longValue();
                if (this.isCachable("getLastModificationTime")) {
                    lastModificationTimeIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return lastModificationTime;
    }

    private boolean logIsCached = false;
    private LogMBean log;
    /**
     * Holds the returned MBean reference under the shared caching rule.
     */
    public LogMBean getLog() {
        try {
            if (!enableCaching || !logIsCached) {
                log = (LogMBean)(LogMBean) this.invokeForCachingStub("getLog", (Object[])(null));
                if (this.isCachable("getLog")) {
                    logIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return log;
    }

    private boolean mBeanInfoIsCached = false;
    private MBeanInfo mBeanInfo;
    /**
     * MBeanInfo is cached under the same rule. With caching on, the same MBeanInfo object is
     * returned until a notification arrives.
     */
    public MBeanInfo getMBeanInfo() {
        try {
            if (!enableCaching || !mBeanInfoIsCached) {
                mBeanInfo = (MBeanInfo)(MBeanInfo) this.invokeForCachingStub("getMBeanInfo", (Object[])(null));
                if (this.isCachable("getMBeanInfo")) {
                    mBeanInfoIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return mBeanInfo;
    }

    private boolean nameIsCached = false;
    private String name;
    /**
     * String attribute read under the shared caching rule.
     */
    public String getName() {
        try {
            if (!enableCaching || !nameIsCached) {
                name = (String)(String) this.invokeForCachingStub("getName", (Object[])(null));
                if (this.isCachable("getName")) {
                    nameIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return name;
    }
    /**
     * Two checked types are handled, each tested both directly and as an MBeanException target, in
     * the order InvalidAttributeValueException then ManagementException. Example: an
     * MBeanException wrapping a ManagementException is rethrown as that ManagementException. An
     * MBeanException wrapping anything else is wrapped whole.
     */
    public void setName(String value) throws InvalidAttributeValueException, ManagementException {
        try {
            this.invokeForCachingStub("setName", new Object[] {value});
            name = value;
            nameIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            } else if (t instanceof ManagementException) {
                throw (ManagementException) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) e;
            }
            if (e instanceof ManagementException) {
                throw (ManagementException) e;
            }
            throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean notesIsCached = false;
    private String notes;
    /**
     * String attribute read under the shared caching rule.
     */
    public String getNotes() {
        try {
            if (!enableCaching || !notesIsCached) {
                notes = (String)(String) this.invokeForCachingStub("getNotes", (Object[])(null));
                if (this.isCachable("getNotes")) {
                    notesIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return notes;
    }
    /**
     * InvalidAttributeValueException is tested before DistributedManagementException, both for
     * direct throws and for MBeanException targets. Any other failure becomes
     * ManagementRuntimeException, and the held notes stay unchanged.
     */
    public void setNotes(String value) throws InvalidAttributeValueException, DistributedManagementException {
        try {
            this.invokeForCachingStub("setNotes", new Object[] {value});
            notes = value;
            notesIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            } else if (t instanceof DistributedManagementException) {
                throw (DistributedManagementException) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) e;
            }
            if (e instanceof DistributedManagementException) {
                throw (DistributedManagementException) e;
            }
            throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean notificationInfoIsCached = false;
    private MBeanNotificationInfo notificationInfo[];
    /**
     * Array attribute held by reference under the shared caching rule.
     */
    public MBeanNotificationInfo[] getNotificationInfo() {
        try {
            if (!enableCaching || !notificationInfoIsCached) {
                notificationInfo = (MBeanNotificationInfo[])(MBeanNotificationInfo[]) this.invokeForCachingStub("getNotificationInfo", (Object[])(null));
                if (this.isCachable("getNotificationInfo")) {
                    notificationInfoIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return notificationInfo;
    }

    private boolean objectNameIsCached = false;
    private WebLogicObjectName objectName;
    /**
     * Fetched through invokeForCachingStub like the other attributes. It is never derived from the
     * ObjectName given to the constructor.
     */
    public WebLogicObjectName getObjectName() {
        try {
            if (!enableCaching || !objectNameIsCached) {
                objectName = (WebLogicObjectName)(WebLogicObjectName) this.invokeForCachingStub("getObjectName", (Object[])(null));
                if (this.isCachable("getObjectName")) {
                    objectNameIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return objectName;
    }

    private boolean parentIsCached = false;
    private WebLogicMBean parent;
    /**
     * Holds the returned parent reference under the shared caching rule.
     */
    public WebLogicMBean getParent() {
        try {
            if (!enableCaching || !parentIsCached) {
                parent = (WebLogicMBean)(WebLogicMBean) this.invokeForCachingStub("getParent", (Object[])(null));
                if (this.isCachable("getParent")) {
                    parentIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return parent;
    }
    /**
     * ConfigurationException is rethrown directly or unwrapped from an MBeanException. The parent
     * reference is cached only after the call succeeds.
     */
    public void setParent(WebLogicMBean value) throws ConfigurationException {
        try {
            this.invokeForCachingStub("setParent", new Object[] {value});
            parent = value;
            parentIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof ConfigurationException) {
                throw (ConfigurationException) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof ConfigurationException) {
                throw (ConfigurationException) e;
            }
            throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean persistenceEnabledIsCached = false;
    private boolean persistenceEnabled;
    /**
     * Boolean attribute read under the shared caching rule.
     */
    public boolean isPersistenceEnabled() {
        try {
            if (!enableCaching || !persistenceEnabledIsCached) {
                persistenceEnabled = ((Boolean)this.invokeForCachingStub("isPersistenceEnabled", (Object[])(null))).booleanValue();
                if (this.isCachable("isPersistenceEnabled")) {
                    persistenceEnabledIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return persistenceEnabled;
    }
    /**
     * Setter with runtime-only failure mapping.
     */
    public void setPersistenceEnabled(boolean value) {
        try {
            this.invokeForCachingStub("setPersistenceEnabled", new Object[] {new Boolean(value)});
            persistenceEnabled = value;
            persistenceEnabledIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean productionModeEnabledIsCached = false;
    private boolean productionModeEnabled;
    /**
     * Boolean attribute read under the shared caching rule.
     */
    public boolean isProductionModeEnabled() {
        try {
            if (!enableCaching || !productionModeEnabledIsCached) {
                productionModeEnabled = ((Boolean)this.invokeForCachingStub("isProductionModeEnabled", (Object[])(null))).booleanValue();
                if (this.isCachable("isProductionModeEnabled")) {
                    productionModeEnabledIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return productionModeEnabled;
    }
    /**
     * Setter with runtime-only failure mapping; the local copy follows a successful call.
     */
    public void setProductionModeEnabled(boolean value) {
        try {
            this.invokeForCachingStub("setProductionModeEnabled", new Object[] {new Boolean(value)});
            productionModeEnabled = value;
            productionModeEnabledIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean registeredIsCached = false;
    private boolean registered;
    /**
     * Boolean attribute read under the shared caching rule; there is no setter, so only refetches
     * change it.
     */
    public boolean isRegistered() {
        try {
            if (!enableCaching || !registeredIsCached) {
                registered = ((Boolean)this.invokeForCachingStub("isRegistered", (Object[])(null))).booleanValue();
                if (this.isCachable("isRegistered")) {
                    registeredIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return registered;
    }

    private boolean repositoryIsCached = false;
    private RepositoryMBean repository;
    /**
     * Holds the returned MBean reference under the shared caching rule.
     */
    public RepositoryMBean getRepository() {
        try {
            if (!enableCaching || !repositoryIsCached) {
                repository = (RepositoryMBean)(RepositoryMBean) this.invokeForCachingStub("getRepository", (Object[])(null));
                if (this.isCachable("getRepository")) {
                    repositoryIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return repository;
    }
    /**
     * Caches the passed reference after the call succeeds. With caching on, the next getter
     * returns this same object.
     */
    public void setRepository(RepositoryMBean value) {
        try {
            this.invokeForCachingStub("setRepository", new Object[] {value});
            repository = value;
            repositoryIsCached = true;
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    private boolean rootDirectoryIsCached = false;
    private String rootDirectory;
    /**
     * String attribute read under the shared caching rule; there is no setter.
     */
    public String getRootDirectory() {
        try {
            if (!enableCaching || !rootDirectoryIsCached) {
                rootDirectory = (String)(String) this.invokeForCachingStub("getRootDirectory", (Object[])(null));
                if (this.isCachable("getRootDirectory")) {
                    rootDirectoryIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return rootDirectory;
    }

    private boolean snmpAgentIsCached = false;
    private SNMPAgentMBean snmpAgent;
    /**
     * Holds the returned MBean reference; there is no setter.
     */
    public SNMPAgentMBean getSNMPAgent() {
        try {
            if (!enableCaching || !snmpAgentIsCached) {
                snmpAgent = (SNMPAgentMBean)(SNMPAgentMBean) this.invokeForCachingStub("getSNMPAgent", (Object[])(null));
                if (this.isCachable("getSNMPAgent")) {
                    snmpAgentIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return snmpAgent;
    }

    private boolean securityIsCached = false;
    private SecurityMBean security;
    /**
     * Holds the returned MBean reference; there is no setter.
     */
    public SecurityMBean getSecurity() {
        try {
            if (!enableCaching || !securityIsCached) {
                security = (SecurityMBean)(SecurityMBean) this.invokeForCachingStub("getSecurity", (Object[])(null));
                if (this.isCachable("getSecurity")) {
                    securityIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return security;
    }

    private boolean securityConfigurationIsCached = false;
    private SecurityConfigurationMBean securityConfiguration;
    /**
     * Holds the returned MBean reference; there is no setter.
     */
    public SecurityConfigurationMBean getSecurityConfiguration() {
        try {
            if (!enableCaching || !securityConfigurationIsCached) {
                securityConfiguration = (SecurityConfigurationMBean)(SecurityConfigurationMBean) this.invokeForCachingStub("getSecurityConfiguration", (Object[])(null));
                if (this.isCachable("getSecurityConfiguration")) {
                    securityConfigurationIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return securityConfiguration;
    }

    private boolean serversIsCached = false;
    private ServerMBean servers[];
    /**
     * Array held by reference; there is no setter, so it is refreshed only by refetching.
     */
    public ServerMBean[] getServers() {
        try {
            if (!enableCaching || !serversIsCached) {
                servers = (ServerMBean[])(ServerMBean[]) this.invokeForCachingStub("getServers", (Object[])(null));
                if (this.isCachable("getServers")) {
                    serversIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return servers;
    }

    private boolean setFieldsIsCached = false;
    private Set setFields;
    /**
     * The Set is held by reference like the arrays, so with caching on, repeated calls return the
     * same Set object.
     */
    public Set getSetFields() {
        try {
            if (!enableCaching || !setFieldsIsCached) {
                setFields = (Set)(Set) this.invokeForCachingStub("getSetFields", (Object[])(null));
                if (this.isCachable("getSetFields")) {
                    setFieldsIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return setFields;
    }

    private boolean typeIsCached = false;
    private String type;
    /**
     * String attribute read under the shared caching rule.
     */
    public String getType() {
        try {
            if (!enableCaching || !typeIsCached) {
                type = (String)(String) this.invokeForCachingStub("getType", (Object[])(null));
                if (this.isCachable("getType")) {
                    typeIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return type;
    }

    private boolean wtcServersIsCached = false;
    private WTCServerMBean wtcServers[];
    /**
     * Array held by reference; there is no setter.
     */
    public WTCServerMBean[] getWTCServers() {
        try {
            if (!enableCaching || !wtcServersIsCached) {
                wtcServers = (WTCServerMBean[])(WTCServerMBean[]) this.invokeForCachingStub("getWTCServers", (Object[])(null));
                if (this.isCachable("getWTCServers")) {
                    wtcServersIsCached = true;
                }
            }
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return wtcServers;
    }

    /**
     * An operation with no cached state. It forwards with an empty argument array on every call,
     * whatever enableCaching is, and changes no flag.
     */
    public void touch() throws ConfigurationException {
        try {
            this.invokeForCachingStub("touch", new Object[0]);
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof ConfigurationException) {
                throw (ConfigurationException) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof ConfigurationException) {
                throw (ConfigurationException) e;
            }
            throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    /**
     * The result is cast to HashMap after the try. A result of another type therefore fails with a
     * ClassCastException that is not mapped, while a null result is returned as null.
     */
    public HashMap start() {
        Object obj;
        obj = null;
        try {
            obj = this.invokeForCachingStub("start", new Object[0]);
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return (HashMap)obj;
    }

    /**
     * Generic attribute writes go through invokeForCachingStub without touching the per-attribute
     * fields. With caching on, a getter can still return its old value until a notification clears
     * its flag.
     */
    public AttributeList setAttributes(AttributeList attribList) {
        Object obj;
        obj = null;
        try {
            obj = this.invokeForCachingStub("setAttributes", new Object[] {attribList});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return (AttributeList)obj;
    }

    /**
     * AttributeNotFoundException, InvalidAttributeValueException, MBeanException and
     * ReflectionException are tested in turn and pass through unchanged, so an MBeanException
     * reaches the caller still wrapped. Any other non-runtime Throwable becomes
     * ManagementRuntimeException. No cached field is updated.
     */
    public void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        try {
            this.invokeForCachingStub("setAttribute", new Object[] {attribute});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) t;
            } else if (t instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) t;
            } else if (t instanceof MBeanException) {
                throw (MBeanException) t;
            } else if (t instanceof ReflectionException) {
                throw (ReflectionException) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) e;
            }
            if (e instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) e;
            }
            if (e instanceof MBeanException) {
                throw (MBeanException) e;
            }
            if (e instanceof ReflectionException) {
                throw (ReflectionException) e;
            }
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    /**
     * Forwards only the attribute name. The local copy of that attribute keeps its cached value
     * until a notification clears the flags.
     */
    public void restoreDefaultValue(String attributeName) {
        try {
            this.invokeForCachingStub("restoreDefaultValue", new Object[] {attributeName});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    /**
     * The Boolean is unboxed after the try, so a null result throws NullPointerException straight
     * to the caller. The held deployments array is not changed here and is refreshed only after
     * its flag is cleared.
     */
    public boolean removeDeployment(DeploymentMBean mbean) throws DistributedManagementException {
        Object obj;
        obj = null;
        try {
            obj = this.invokeForCachingStub("removeDeployment", new Object[] {mbean});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof DistributedManagementException) {
                throw (DistributedManagementException) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof DistributedManagementException) {
                throw (DistributedManagementException) e;
            }
            throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return ((Boolean)obj).booleanValue();
    }

    /**
     * Unboxes the result after the try, as removeDeployment does. The cached
     * activeTwoPhaseDeployments array is left as it is.
     */
    public boolean removeActiveTwoPhaseDeployment(ComponentMBean mbean) {
        Object obj;
        obj = null;
        try {
            obj = this.invokeForCachingStub("removeActiveTwoPhaseDeployment", new Object[] {mbean});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return ((Boolean)obj).booleanValue();
    }

    /**
     * Because the method declares Exception, any Exception from the call reaches the caller
     * unchanged; only a Throwable that is not an Exception, such as an Error, is wrapped. Both
     * arguments are sent in declared order in a two-element array.
     */
    public ObjectName preRegister(MBeanServer arg0, ObjectName arg1) throws Exception {
        Object obj;
        obj = null;
        try {
            obj = this.invokeForCachingStub("preRegister", new Object[] {arg0,arg1});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof Exception) {
                throw (Exception) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof Exception) {
                throw (Exception) e;
            }
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return (ObjectName)obj;
    }

    /**
     * Same mapping as preRegister: every Exception passes through and only other Throwables are
     * wrapped. An empty argument array is sent.
     */
    public void preDeregister() throws Exception {
        try {
            this.invokeForCachingStub("preDeregister", new Object[0]);
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof Exception) {
                throw (Exception) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof Exception) {
                throw (Exception) e;
            }
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    /**
     * The Boolean argument is forwarded as the object given, including null.
     */
    public void postRegister(Boolean arg0) {
        try {
            this.invokeForCachingStub("postRegister", new Object[] {arg0});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    /**
     * Forwards with an empty argument array. Non-runtime failures are wrapped.
     */
    public void postDeregister() {
        try {
            this.invokeForCachingStub("postDeregister", new Object[0]);
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    /**
     * Like start: the HashMap cast happens after the try, and null passes through.
     */
    public HashMap kill() {
        Object obj;
        obj = null;
        try {
            obj = this.invokeForCachingStub("kill", new Object[0]);
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return (HashMap)obj;
    }

    /**
     * The generic invoke is itself forwarded as an operation named "invoke", with the operation
     * name, parameters and signature packed into one three-element array. MBeanException and
     * ReflectionException pass through unchanged.
     */
    public Object invoke(String arg0, Object[] arg1, String[] arg2) throws MBeanException, ReflectionException {
        Object obj;
        obj = null;
        try {
            obj = this.invokeForCachingStub("invoke", new Object[] {arg0,arg1,arg2});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof MBeanException) {
                throw (MBeanException) t;
            } else if (t instanceof ReflectionException) {
                throw (ReflectionException) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof MBeanException) {
                throw (MBeanException) e;
            }
            if (e instanceof ReflectionException) {
                throw (ReflectionException) e;
            }
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return obj;
    }

    /**
     * Forwards the Document. The returned object is cast to Element after the try, so null passes
     * and any other type throws ClassCastException.
     */
    public Element getXmlConverter(Document arg0) {
        Object obj;
        obj = null;
        try {
            obj = this.invokeForCachingStub("getXmlConverter", new Object[] {arg0});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return (Element)obj;
    }

    /**
     * Same forwarding and cast as getXmlConverter, under the operation name "getXml".
     */
    public Element getXml(Document arg0) {
        Object obj;
        obj = null;
        try {
            obj = this.invokeForCachingStub("getXml", new Object[] {arg0});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return (Element)obj;
    }

    /**
     * Not served from the per-attribute cache. Each call invokes, even for names whose getter
     * currently holds a cached value.
     */
    public AttributeList getAttributes(String[] arg0) {
        Object obj;
        obj = null;
        try {
            obj = this.invokeForCachingStub("getAttributes", new Object[] {arg0});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return (AttributeList)obj;
    }

    /**
     * Always invokes. The String cast after the try accepts null.
     */
    public String getAttributeStringValue(String attributeName) {
        Object obj;
        obj = null;
        try {
            obj = this.invokeForCachingStub("getAttributeStringValue", new Object[] {attributeName});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return (String)obj;
    }

    /**
     * Always invokes and bypasses the per-attribute fields. AttributeNotFoundException,
     * MBeanException and ReflectionException pass through unchanged.
     */
    public Object getAttribute(String attrName) throws AttributeNotFoundException, MBeanException, ReflectionException {
        Object obj;
        obj = null;
        try {
            obj = this.invokeForCachingStub("getAttribute", new Object[] {attrName});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) t;
            } else if (t instanceof MBeanException) {
                throw (MBeanException) t;
            } else if (t instanceof ReflectionException) {
                throw (ReflectionException) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) e;
            }
            if (e instanceof MBeanException) {
                throw (MBeanException) e;
            }
            if (e instanceof ReflectionException) {
                throw (ReflectionException) e;
            }
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return obj;
    }

    /**
     * AttributeNotFoundException and MBeanException pass through unchanged. Cached values are not
     * touched.
     */
    public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException {
        try {
            this.invokeForCachingStub("freezeCurrentValue", new Object[] {attributeName});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) t;
            } else if (t instanceof MBeanException) {
                throw (MBeanException) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof AttributeNotFoundException) {
                throw (AttributeNotFoundException) e;
            }
            if (e instanceof MBeanException) {
                throw (MBeanException) e;
            }
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    /**
     * Forwards with no arguments. Cached server and disconnected-server arrays are not cleared by
     * this call.
     */
    public void discoverManagedServers() {
        try {
            this.invokeForCachingStub("discoverManagedServers", new Object[0]);
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    /**
     * The String and ManagedServer overloads build the same request apart from the argument's
     * type; the operation name alone does not tell them apart. The result is unboxed after the
     * try.
     */
    public boolean discoverManagedServer(String arg0) {
        Object obj;
        obj = null;
        try {
            obj = this.invokeForCachingStub("discoverManagedServer", new Object[] {arg0});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return ((Boolean)obj).booleanValue();
    }

    /**
     * Same forwarding as the String overload, with the ManagedServer object as the single
     * argument.
     */
    public boolean discoverManagedServer(ManagedServer arg0) {
        Object obj;
        obj = null;
        try {
            obj = this.invokeForCachingStub("discoverManagedServer", new Object[] {arg0});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return ((Boolean)obj).booleanValue();
    }

    /**
     * All seven arguments are sent in declared order. As with preRegister, any Exception passes
     * through unchanged.
     */
    public void convertWLPropertiesToConfigXML(String arg0, String[] arg1, String[] arg2, String arg3, String arg4, String arg5, String arg6) throws Exception {
        try {
            this.invokeForCachingStub("convertWLPropertiesToConfigXML", new Object[] {arg0,arg1,arg2,arg3,arg4,arg5,arg6});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof Exception) {
                throw (Exception) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof Exception) {
                throw (Exception) e;
            }
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
    }

    /**
     * Mirrors removeDeployment: DistributedManagementException is unwrapped, and the Boolean is
     * unboxed after the try. The held deployments array keeps its cached value.
     */
    public boolean addDeployment(DeploymentMBean mbean) throws DistributedManagementException {
        Object obj;
        obj = null;
        try {
            obj = this.invokeForCachingStub("addDeployment", new Object[] {mbean});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof DistributedManagementException) {
                throw (DistributedManagementException) t;
            } else if (t instanceof MBeanException) {
                Exception e = ((MBeanException)t).getTargetException();
            if (e instanceof DistributedManagementException) {
                throw (DistributedManagementException) e;
            }
            throw new ManagementRuntimeException(t);
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return ((Boolean)obj).booleanValue();
    }

    /**
     * Unboxes the result after the try. The cached activeTwoPhaseDeployments array is not updated
     * here.
     */
    public boolean addActiveTwoPhaseDeployment(ComponentMBean mbean) {
        Object obj;
        obj = null;
        try {
            obj = this.invokeForCachingStub("addActiveTwoPhaseDeployment", new Object[] {mbean});
        }
        catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new ManagementRuntimeException(t);
            }
        }
        return ((Boolean)obj).booleanValue();
    }

    /**
     * Any AttributeChangeNotification, whichever attribute it names, clears the flag of every
     * cached attribute; other notification types are ignored. Only flags are reset, not values, so
     * the next call of each getter invokes and overwrites its field. Example: a change reported
     * for Notes also makes the next getAdministrationPort call invoke.
     */
    public void handleNotification(Notification notification, Object handback) {
        if (notification instanceof AttributeChangeNotification) {
            activeIsCached = false;
            activeTwoPhaseDeploymentsIsCached = false;
            administrationMBeanAuditingEnabledIsCached = false;
            administrationPortIsCached = false;
            administrationPortEnabledIsCached = false;
            applicationManagerIsCached = false;
            archiveConfigurationCountIsCached = false;
            autoConfigurationSaveEnabledIsCached = false;
            cachingDisabledIsCached = false;
            clusterConstraintsEnabledIsCached = false;
            commentsIsCached = false;
            configurationAuditTypeIsCached = false;
            configurationVersionIsCached = false;
            consoleContextPathIsCached = false;
            consoleEnabledIsCached = false;
            consoleLogBufferHandlerCacheSizeIsCached = false;
            defaultedMBeanIsCached = false;
            deploymentsIsCached = false;
            disconnectedManagedServersIsCached = false;
            embeddedLDAPIsCached = false;
            jtaIsCached = false;
            lastModificationTimeIsCached = false;
            logIsCached = false;
            mBeanInfoIsCached = false;
            nameIsCached = false;
            notesIsCached = false;
            notificationInfoIsCached = false;
            objectNameIsCached = false;
            parentIsCached = false;
            persistenceEnabledIsCached = false;
            productionModeEnabledIsCached = false;
            registeredIsCached = false;
            repositoryIsCached = false;
            rootDirectoryIsCached = false;
            snmpAgentIsCached = false;
            securityIsCached = false;
            securityConfigurationIsCached = false;
            serversIsCached = false;
            setFieldsIsCached = false;
            typeIsCached = false;
            wtcServersIsCached = false;
        }
    }

    public WebLogicMBean getDelegate() {
        return delegate;
    }

    /**
     * Custom serialization hands the stream to the superclass helper; nothing in this method
     * writes the cached fields or flags.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException, ClassNotFoundException{
        super.writeObjectForCachingStubs(oos);
    }

    /**
     * Caching is switched off after reading, so every getter on a deserialized stub goes through
     * invokeForCachingStub. This method also registers no notification listener, which is what
     * clears flags on a stub built by the constructor.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException{
        super.readObjectForCachingStubs(ois);
        enableCaching = false;
    }

    /**
     * Returns the literal marker "[Caching Stub]" followed by whatever super.toString() produces.
     */
    public String toString() {
        return new StringBuffer().append("[Caching Stub]").append(super.toString()).toString();
    }
}
