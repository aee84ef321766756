/*
 * Implements JMSServerRuntimeMBean as a client-side proxy that forwards each getter, setter and
 * management operation through invokeForCachingStub by operation name, and may keep getter results
 * locally. Caching is on only when the object name counts as a configuration name; the stub then
 * listens to its own notifications, and each getter stores its value behind a per-attribute flag
 * once isCachable approves it. Any AttributeChangeNotification clears every flag, so the next read
 * of each attribute calls through again. Declared checked failures are rethrown as their own
 * types, unwrapped from MBeanException in some methods, and anything else is wrapped in
 * ManagementRuntimeException.
 */
package weblogic.management.runtime;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.Message;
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
import javax.transaction.xa.Xid;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.health.HealthState;
import weblogic.jms.common.MessageOAMOperation;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.internal.MBeanProxy;

/**
 * The class is also its own NotificationListener, and that is how handleNotification receives the
 * change events that reset the cache flags.
 */
public final class JMSServerRuntimeMBean_Stub
  extends MBeanProxy
  implements JMSServerRuntimeMBean, NotificationListener, Serializable, InteropWriteReplaceable
{
  private JMSServerRuntimeMBean delegate;
  /**
   * Set only in the constructor and in readObject; while false, every getter ignores its IsCached
   * flag and calls through on each read, and the flags that setters set have no effect on reads.
   */
  private boolean enableCaching;

  /**
   * Caching depends only on what isConfig reports for the name; the listener is registered only
   * when caching is on, so a stub with caching off never has its flags cleared, and it never reads
   * them either.
   */
  public JMSServerRuntimeMBean_Stub(ObjectName name, MBeanHome mbeanHome)
  {
    super(name, mbeanHome);
    this.enableCaching = WebLogicObjectName.isConfig(name);
    if (this.enableCaching) {
      // A null filter lets every notification reach handleNotification, which itself selects
      // AttributeChangeNotification; the null handback is never read there.
      addNotificationListener(this, null, null);
    }
  }

  /**
   * Each cached attribute pairs an IsCached flag with a value field; the flag starts false so the
   * first read always calls through, and the value field is used only while the flag is true and
   * caching is on.
   */
  private boolean bytesCurrentCountIsCached = false;
  private long bytesCurrentCount;
  public long getBytesCurrentCount()
  {
    try
    {
      // Worked case with caching on: the first call sees the flag false, fetches, say, 4096 and
      // sets the flag if isCachable agrees; a second call returns 4096 with no call; after an
      // AttributeChangeNotification the flag is false and the next call fetches again.
      if ((!this.enableCaching) || (!this.bytesCurrentCountIsCached)) {
        // The result comes back boxed; the cast to Long and then longValue unboxes it, so a null
        // result would raise NullPointerException, which the catch below rethrows unchanged.
        this.bytesCurrentCount = ((Long)invokeForCachingStub("getBytesCurrentCount", null)).longValue();
        // isCachable is asked after every fetch, so an attribute it rejects is fetched again on
        // every call even with caching on; the fetched value is still stored in the field, but the
        // flag stays false.
        if (isCachable("getBytesCurrentCount")) {
          this.bytesCurrentCountIsCached = true;
        }
      }
    }
    catch (Throwable t) {
      // No checked exceptions are declared, so unchecked failures pass through as they are, and
      // everything else, checked exceptions and Errors alike, is wrapped in
      // ManagementRuntimeException.
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.bytesCurrentCount;
  }

  private boolean bytesHighCountIsCached = false;
  private long bytesHighCount;
  /**
   * Each attribute has its own flag, so caching one counter does not cache another, and values
   * read from several getters may come from separate fetches.
   */
  public long getBytesHighCount()  {
    try {
      if ((!this.enableCaching) || (!this.bytesHighCountIsCached)) {
        this.bytesHighCount = ((Long)invokeForCachingStub("getBytesHighCount", null)).longValue();
        if (isCachable("getBytesHighCount"))
          this.bytesHighCountIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.bytesHighCount;
  }

  private boolean bytesPendingCountIsCached = false;
  private long bytesPendingCount;
  public long getBytesPendingCount()  {
    try {
      // The flag is written only after the fetch and the cast succeed, so a failed fetch leaves
      // both the previous flag state and the cached value as they were.
      if ((!this.enableCaching) || (!this.bytesPendingCountIsCached)) {
        this.bytesPendingCount = ((Long)invokeForCachingStub("getBytesPendingCount", null)).longValue();
        if (isCachable("getBytesPendingCount"))
          this.bytesPendingCountIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.bytesPendingCount;
  }

  private boolean bytesReceivedCountIsCached = false;
  private long bytesReceivedCount;
  public long getBytesReceivedCount()  {
    try {
      if ((!this.enableCaching) || (!this.bytesReceivedCountIsCached)) {
        this.bytesReceivedCount = ((Long)invokeForCachingStub("getBytesReceivedCount", null)).longValue();
        if (isCachable("getBytesReceivedCount"))
          this.bytesReceivedCountIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.bytesReceivedCount;
  }

  private boolean bytesThresholdTimeIsCached = false;
  private long bytesThresholdTime;
  public long getBytesThresholdTime()  {
    try {
      if ((!this.enableCaching) || (!this.bytesThresholdTimeIsCached)) {
        this.bytesThresholdTime = ((Long)invokeForCachingStub("getBytesThresholdTime", null)).longValue();
        if (isCachable("getBytesThresholdTime"))
          this.bytesThresholdTimeIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.bytesThresholdTime;
  }

  private boolean cachingDisabledIsCached = false;
  private boolean cachingDisabled;
  /**
   * This value is cached like any other attribute; whatever it returns does not alter
   * enableCaching or any flag in this stub.
   */
  public boolean isCachingDisabled()  {
    try {
      if ((!this.enableCaching) || (!this.cachingDisabledIsCached)) {
        this.cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
        if (isCachable("isCachingDisabled"))
          this.cachingDisabledIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.cachingDisabled;
  }

  private boolean destinationsIsCached = false;
  private JMSDestinationRuntimeMBean[] destinations;
  public JMSDestinationRuntimeMBean[] getDestinations()  {
    try {
      if ((!this.enableCaching) || (!this.destinationsIsCached)) {
        // The array is stored and returned by reference, so while it is cached every caller gets
        // the same array instance, and a change one caller makes to its elements is seen by later
        // callers until the flag is cleared.
        this.destinations = ((JMSDestinationRuntimeMBean[])invokeForCachingStub("getDestinations", null));
        if (isCachable("getDestinations"))
          this.destinationsIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.destinations;
  }

  private boolean destinationsCurrentCountIsCached = false;
  private long destinationsCurrentCount;
  public long getDestinationsCurrentCount()  {
    try {
      if ((!this.enableCaching) || (!this.destinationsCurrentCountIsCached)) {
        this.destinationsCurrentCount = ((Long)invokeForCachingStub("getDestinationsCurrentCount", null)).longValue();
        if (isCachable("getDestinationsCurrentCount"))
          this.destinationsCurrentCountIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.destinationsCurrentCount;
  }

  private boolean destinationsHighCountIsCached = false;
  private long destinationsHighCount;
  public long getDestinationsHighCount()  {
    try {
      if ((!this.enableCaching) || (!this.destinationsHighCountIsCached)) {
        this.destinationsHighCount = ((Long)invokeForCachingStub("getDestinationsHighCount", null)).longValue();
        if (isCachable("getDestinationsHighCount"))
          this.destinationsHighCountIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.destinationsHighCount;
  }

  private boolean destinationsTotalCountIsCached = false;
  private long destinationsTotalCount;
  /**
   * The current, high and total counts are three independent cache entries, yet one
   * AttributeChangeNotification clears all three together.
   */
  public long getDestinationsTotalCount()  {
    try {
      if ((!this.enableCaching) || (!this.destinationsTotalCountIsCached)) {
        this.destinationsTotalCount = ((Long)invokeForCachingStub("getDestinationsTotalCount", null)).longValue();
        if (isCachable("getDestinationsTotalCount"))
          this.destinationsTotalCountIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.destinationsTotalCount;
  }

  private boolean healthStateIsCached = false;
  private HealthState healthState;
  public HealthState getHealthState()  {
    try {
      if ((!this.enableCaching) || (!this.healthStateIsCached)) {
        // Object-valued results are cast without unboxing, so a null result is stored and returned
        // as null rather than failing, and it is cached as null if isCachable approves.
        this.healthState = ((HealthState)invokeForCachingStub("getHealthState", null));
        if (isCachable("getHealthState"))
          this.healthStateIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.healthState;
  }

  private boolean mBeanInfoIsCached = false;
  private MBeanInfo mBeanInfo;
  /**
   * MBeanInfo is cached under the same kind of flag as the runtime counters, so any attribute
   * change notification also forces it to be fetched again.
   */
  public MBeanInfo getMBeanInfo()  {
    try {
      if ((!this.enableCaching) || (!this.mBeanInfoIsCached)) {
        this.mBeanInfo = ((MBeanInfo)invokeForCachingStub("getMBeanInfo", null));
        if (isCachable("getMBeanInfo"))
          this.mBeanInfoIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.mBeanInfo;
  }

  private boolean messagesCurrentCountIsCached = false;
  private long messagesCurrentCount;
  public long getMessagesCurrentCount()  {
    try {
      if ((!this.enableCaching) || (!this.messagesCurrentCountIsCached)) {
        // Mirrors the bytes counters one for one, and each message counter has its own flag that
        // is cleared in handleNotification.
        this.messagesCurrentCount = ((Long)invokeForCachingStub("getMessagesCurrentCount", null)).longValue();
        if (isCachable("getMessagesCurrentCount"))
          this.messagesCurrentCountIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.messagesCurrentCount;
  }

  private boolean messagesHighCountIsCached = false;
  private long messagesHighCount;
  public long getMessagesHighCount()  {
    try {
      if ((!this.enableCaching) || (!this.messagesHighCountIsCached)) {
        this.messagesHighCount = ((Long)invokeForCachingStub("getMessagesHighCount", null)).longValue();
        if (isCachable("getMessagesHighCount"))
          this.messagesHighCountIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.messagesHighCount;
  }

  private boolean messagesPendingCountIsCached = false;
  private long messagesPendingCount;
  public long getMessagesPendingCount()  {
    try {
      if ((!this.enableCaching) || (!this.messagesPendingCountIsCached)) {
        this.messagesPendingCount = ((Long)invokeForCachingStub("getMessagesPendingCount", null)).longValue();
        if (isCachable("getMessagesPendingCount"))
          this.messagesPendingCountIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.messagesPendingCount;
  }

  private boolean messagesReceivedCountIsCached = false;
  private long messagesReceivedCount;
  public long getMessagesReceivedCount()  {
    try {
      if ((!this.enableCaching) || (!this.messagesReceivedCountIsCached)) {
        this.messagesReceivedCount = ((Long)invokeForCachingStub("getMessagesReceivedCount", null)).longValue();
        if (isCachable("getMessagesReceivedCount"))
          this.messagesReceivedCountIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.messagesReceivedCount;
  }

  private boolean messagesThresholdTimeIsCached = false;
  private long messagesThresholdTime;
  public long getMessagesThresholdTime()  {
    try {
      if ((!this.enableCaching) || (!this.messagesThresholdTimeIsCached)) {
        this.messagesThresholdTime = ((Long)invokeForCachingStub("getMessagesThresholdTime", null)).longValue();
        if (isCachable("getMessagesThresholdTime"))
          this.messagesThresholdTimeIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.messagesThresholdTime;
  }

  private boolean nameIsCached = false;
  private String name;
  /**
   * This can return a value stored by setName rather than one fetched, since setName sets the flag
   * itself.
   */
  public String getName()  {
    try {
      if ((!this.enableCaching) || (!this.nameIsCached)) {
        this.name = ((String)invokeForCachingStub("getName", null));
        if (isCachable("getName"))
          this.nameIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.name;
  }

  /**
   * The remote set runs first, and the local copy is updated only after it returns normally, so a
   * failed set leaves the cached name unchanged.
   */
  public void setName(String name)
    throws InvalidAttributeValueException, ManagementException
  {
    try
    {
      invokeForCachingStub("setName", new Object[] { name });
      this.name = name;
      // The flag is set without asking isCachable, so with caching on the next getName returns
      // this value without a call until a change notification clears it.
      this.nameIsCached = true;
    } catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof InvalidAttributeValueException))
        throw ((InvalidAttributeValueException)t);
      if ((t instanceof ManagementException))
        throw ((ManagementException)t);
      // The target of an MBeanException is unwrapped here; for example, an MBeanException wrapping
      // ManagementException reaches the caller as that ManagementException, while one wrapping an
      // IOException becomes ManagementRuntimeException.
      if ((t instanceof MBeanException)) {
        Exception e = ((MBeanException)t).getTargetException();
        if ((e instanceof InvalidAttributeValueException)) {
          throw ((InvalidAttributeValueException)e);
        }
        if ((e instanceof ManagementException)) {
          throw ((ManagementException)e);
        }
      }
      throw new ManagementRuntimeException(t);
    }
  }

  private boolean notificationInfoIsCached = false;
  private MBeanNotificationInfo[] notificationInfo;
  public MBeanNotificationInfo[] getNotificationInfo()  {
    try {
      if ((!this.enableCaching) || (!this.notificationInfoIsCached)) {
        this.notificationInfo = ((MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null));
        if (isCachable("getNotificationInfo"))
          this.notificationInfoIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.notificationInfo;
  }

  private boolean objectNameIsCached = false;
  private WebLogicObjectName objectName;
  /**
   * The object name is fetched through invokeForCachingStub like any other attribute; the stub
   * does not answer from the name passed to its constructor.
   */
  public WebLogicObjectName getObjectName()  {
    try {
      if ((!this.enableCaching) || (!this.objectNameIsCached)) {
        this.objectName = ((WebLogicObjectName)invokeForCachingStub("getObjectName", null));
        if (isCachable("getObjectName"))
          this.objectNameIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.objectName;
  }

  private boolean parentIsCached = false;
  private WebLogicMBean parent;
  public WebLogicMBean getParent()  {
    try {
      if ((!this.enableCaching) || (!this.parentIsCached)) {
        this.parent = ((WebLogicMBean)invokeForCachingStub("getParent", null));
        if (isCachable("getParent"))
          this.parentIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.parent;
  }

  /**
   * Follows the same write-then-store order as setName: the parent reference is kept locally only
   * after the call returns, and its flag is forced true.
   */
  public void setParent(WebLogicMBean parent)
    throws ConfigurationException
  {
    try
    {
      invokeForCachingStub("setParent", new Object[] { parent });
      this.parent = parent;
      this.parentIsCached = true;
    } catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ConfigurationException))
        throw ((ConfigurationException)t);
      // Only ConfigurationException is unwrapped from an MBeanException here; any other target,
      // such as an InvalidAttributeValueException, ends up wrapped in ManagementRuntimeException.
      if ((t instanceof MBeanException)) {
        Exception e = ((MBeanException)t).getTargetException();
        if ((e instanceof ConfigurationException)) {
          throw ((ConfigurationException)e);
        }
      }
      throw new ManagementRuntimeException(t);
    }
  }

  private boolean registeredIsCached = false;
  private boolean registered;
  /**
   * With caching on and isCachable approving, the registration state read once stays fixed until a
   * change notification arrives, because postRegister and postDeregister below do not clear this
   * flag.
   */
  public boolean isRegistered()  {
    try {
      if ((!this.enableCaching) || (!this.registeredIsCached)) {
        this.registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
        if (isCachable("isRegistered"))
          this.registeredIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.registered;
  }

  private boolean sessionPoolRuntimesIsCached = false;
  private JMSSessionPoolRuntimeMBean[] sessionPoolRuntimes;
  public JMSSessionPoolRuntimeMBean[] getSessionPoolRuntimes()  {
    try {
      if ((!this.enableCaching) || (!this.sessionPoolRuntimesIsCached)) {
        this.sessionPoolRuntimes = ((JMSSessionPoolRuntimeMBean[])invokeForCachingStub("getSessionPoolRuntimes", null));
        if (isCachable("getSessionPoolRuntimes"))
          this.sessionPoolRuntimesIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.sessionPoolRuntimes;
  }

  private boolean sessionPoolsCurrentCountIsCached = false;
  private long sessionPoolsCurrentCount;
  public long getSessionPoolsCurrentCount()  {
    try {
      if ((!this.enableCaching) || (!this.sessionPoolsCurrentCountIsCached)) {
        this.sessionPoolsCurrentCount = ((Long)invokeForCachingStub("getSessionPoolsCurrentCount", null)).longValue();
        if (isCachable("getSessionPoolsCurrentCount"))
          this.sessionPoolsCurrentCountIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.sessionPoolsCurrentCount;
  }

  private boolean sessionPoolsHighCountIsCached = false;
  private long sessionPoolsHighCount;
  public long getSessionPoolsHighCount()  {
    try {
      if ((!this.enableCaching) || (!this.sessionPoolsHighCountIsCached)) {
        this.sessionPoolsHighCount = ((Long)invokeForCachingStub("getSessionPoolsHighCount", null)).longValue();
        if (isCachable("getSessionPoolsHighCount"))
          this.sessionPoolsHighCountIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.sessionPoolsHighCount;
  }

  private boolean sessionPoolsTotalCountIsCached = false;
  private long sessionPoolsTotalCount;
  public long getSessionPoolsTotalCount()  {
    try {
      if ((!this.enableCaching) || (!this.sessionPoolsTotalCountIsCached)) {
        this.sessionPoolsTotalCount = ((Long)invokeForCachingStub("getSessionPoolsTotalCount", null)).longValue();
        if (isCachable("getSessionPoolsTotalCount"))
          this.sessionPoolsTotalCountIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.sessionPoolsTotalCount;
  }

  private boolean typeIsCached = false;
  private String type;
  /**
   * The type is a String like the name, but it has no setter here, so its cached copy changes only
   * through a fresh fetch.
   */
  public String getType()  {
    try {
      if ((!this.enableCaching) || (!this.typeIsCached)) {
        this.type = ((String)invokeForCachingStub("getType", null));
        if (isCachable("getType"))
          this.typeIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.type;
  }

  private boolean xiDsIsCached = false;
  private Xid[] xiDs;
  /**
   * The array holds Xid values of the kind getTransactedMessages and getTransactedMessage accept;
   * this list may be cached, while those two operations always call through.
   */
  public Xid[] getXIDs() {
    try {
      if ((!this.enableCaching) || (!this.xiDsIsCached)) {
        this.xiDs = ((Xid[])invokeForCachingStub("getXIDs", null));
        if (isCachable("getXIDs"))
          this.xiDsIsCached = true;
      }
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return this.xiDs;
  }

  /**
   * Generic JMX writes go straight through and touch no cached field, so a cached getter keeps
   * returning its old value until handleNotification clears the flags.
   */
  public AttributeList setAttributes(AttributeList attributes) {
    AttributeList ret = null;
    try {
      ret = (AttributeList)invokeForCachingStub("setAttributes", new Object[] { attributes });
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return ret;
  }

  public void setAttribute(Attribute attribute)
    throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
  {
    try
    {
      invokeForCachingStub("setAttribute", new Object[] { attribute });
    } catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      // AttributeNotFoundException, InvalidAttributeValueException, MBeanException and
      // ReflectionException thrown by the call reach the caller unchanged, and any other checked
      // failure becomes ManagementRuntimeException.
      if ((t instanceof AttributeNotFoundException))
        throw ((AttributeNotFoundException)t);
      if ((t instanceof InvalidAttributeValueException))
        throw ((InvalidAttributeValueException)t);
      if ((t instanceof MBeanException))
        throw ((MBeanException)t);
      if ((t instanceof ReflectionException))
        throw ((ReflectionException)t);
      if ((t instanceof MBeanException)) {
        Exception e = ((MBeanException)t).getTargetException();
        if ((e instanceof AttributeNotFoundException))
          throw ((AttributeNotFoundException)e);
        if ((e instanceof InvalidAttributeValueException))
          throw ((InvalidAttributeValueException)e);
        if ((e instanceof MBeanException))
          throw ((MBeanException)e);
        if ((e instanceof ReflectionException))
          throw ((ReflectionException)e);
      }
      throw new ManagementRuntimeException(t);
    }
  }

  public ObjectName preRegister(MBeanServer server, ObjectName registrationName) throws Exception {
    ObjectName ret = null;
    try {
      // The server and the proposed name are forwarded as a two-element array, and the returned
      // ObjectName is whatever the call produced.
      ret = (ObjectName)invokeForCachingStub("preRegister", new Object[] { server, registrationName });
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      // Because Exception is declared, every checked exception from the call reaches the caller as
      // is; only Errors and other throwables that are not Exceptions are wrapped.
      if ((t instanceof Exception))
        throw ((Exception)t);
      if ((t instanceof MBeanException)) {
        Exception e = ((MBeanException)t).getTargetException();
        if ((e instanceof Exception))
          throw ((Exception)e);
      }
      throw new ManagementRuntimeException(t);
    }
    return ret;
  }

  public void preDeregister() throws Exception {
    try {
      // Zero-argument operations pass an empty array here, while the getters pass null; in both
      // cases the operation is chosen by the name string alone.
      invokeForCachingStub("preDeregister", new Object[0]);
    } catch (Throwable t) {
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof Exception))
        throw ((Exception)t);
      if ((t instanceof MBeanException)) {
        Exception e = ((MBeanException)t).getTargetException();
        if ((e instanceof Exception))
          throw ((Exception)e);
      }
      throw new ManagementRuntimeException(t);
    }
  }

  /**
   * Registration callbacks are only forwarded, and because none is declared, any checked failure
   * arrives wrapped in ManagementRuntimeException.
   */
  public void postRegister(Boolean registrationDone) {
    try {
      invokeForCachingStub("postRegister", new Object[] { registrationDone });
    } catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
  }

  public void postDeregister() {
    try {
      invokeForCachingStub("postDeregister", new Object[0]);
    } catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
  }

  public Object invoke(String operationName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
    Object ret = null;
    try {
      // The operation name, params and signature travel as one three-element array under the name
      // invoke, in that order; an operation run this way clears no cache flag.
      ret = invokeForCachingStub("invoke", new Object[] { operationName, params, signature });
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof MBeanException))
        throw ((MBeanException)t);
      if ((t instanceof ReflectionException))
        throw ((ReflectionException)t);
      if ((t instanceof MBeanException)) {
        Exception e = ((MBeanException)t).getTargetException();
        if ((e instanceof MBeanException))
          throw ((MBeanException)e);
        if ((e instanceof ReflectionException))
          throw ((ReflectionException)e);
      }
      throw new ManagementRuntimeException(t);
    }
    return ret;
  }

  /**
   * This is never cached, so each call goes through with the given Xid; a JMSException thrown
   * directly, or carried inside an MBeanException, reaches the caller as a JMSException.
   */
  public MessageOAMOperation[] getTransactedMessages(Xid xid) throws JMSException {
    MessageOAMOperation[] ret = null;
    try {
      ret = (MessageOAMOperation[])invokeForCachingStub("getTransactedMessages", new Object[] { xid });
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof JMSException))
        throw ((JMSException)t);
      if ((t instanceof MBeanException)) {
        Exception e = ((MBeanException)t).getTargetException();
        if ((e instanceof JMSException))
          throw ((JMSException)e);
      }
      throw new ManagementRuntimeException(t);
    }
    return ret;
  }

  public Message getTransactedMessage(Xid xid, String messageId) throws JMSException {
    Message ret = null;
    try {
      // One message is looked up by Xid and message id, passed in that order, with the same
      // JMSException mapping as getTransactedMessages.
      ret = (Message)invokeForCachingStub("getTransactedMessage", new Object[] { xid, messageId });
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof JMSException))
        throw ((JMSException)t);
      if ((t instanceof MBeanException)) {
        Exception e = ((MBeanException)t).getTargetException();
        if ((e instanceof JMSException))
          throw ((JMSException)e);
      }
      throw new ManagementRuntimeException(t);
    }
    return ret;
  }

  /**
   * This bypasses the per-attribute cache entirely, so it can return values fresher than those a
   * cached getter returns for the same attribute.
   */
  public AttributeList getAttributes(String[] attributeNames) {
    AttributeList ret = null;
    try {
      ret = (AttributeList)invokeForCachingStub("getAttributes", new Object[] { attributeNames });
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      throw new ManagementRuntimeException(t);
    }
    return ret;
  }

  public Object getAttribute(String attributeName)
    throws AttributeNotFoundException, MBeanException, ReflectionException
  {
    Object ret = null;
    try {
      // Reading the bytes current count through this generic path always costs a call, even while
      // getBytesCurrentCount would answer from its cached field.
      ret = invokeForCachingStub("getAttribute", new Object[] { attributeName });
    }
    catch (Throwable t) {
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof AttributeNotFoundException))
        throw ((AttributeNotFoundException)t);
      if ((t instanceof MBeanException))
        throw ((MBeanException)t);
      if ((t instanceof ReflectionException))
        throw ((ReflectionException)t);
      if ((t instanceof MBeanException)) {
        Exception e = ((MBeanException)t).getTargetException();
        if ((e instanceof AttributeNotFoundException))
          throw ((AttributeNotFoundException)e);
        if ((e instanceof MBeanException))
          throw ((MBeanException)e);
        if ((e instanceof ReflectionException))
          throw ((ReflectionException)e);
      }
      throw new ManagementRuntimeException(t);
    }
    return ret;
  }

  /**
   * Every IsCached flag is cleared on any AttributeChangeNotification without reading which
   * attribute changed, so one change forces a fresh fetch of all twenty-eight cached attributes,
   * and other kinds of notification change nothing; a getter added to this class needs its flag
   * cleared here too, or it keeps a stale value after changes.
   */
  public void handleNotification(Notification notification, Object handback) {
    if ((notification instanceof AttributeChangeNotification)) {
      this.bytesCurrentCountIsCached = false;
      this.bytesHighCountIsCached = false;
      this.bytesPendingCountIsCached = false;
      this.bytesReceivedCountIsCached = false;
      this.bytesThresholdTimeIsCached = false;
      this.cachingDisabledIsCached = false;
      this.destinationsIsCached = false;
      this.destinationsCurrentCountIsCached = false;
      this.destinationsHighCountIsCached = false;
      this.destinationsTotalCountIsCached = false;
      this.healthStateIsCached = false;
      this.mBeanInfoIsCached = false;
      this.messagesCurrentCountIsCached = false;
      this.messagesHighCountIsCached = false;
      this.messagesPendingCountIsCached = false;
      this.messagesReceivedCountIsCached = false;
      this.messagesThresholdTimeIsCached = false;
      this.nameIsCached = false;
      this.notificationInfoIsCached = false;
      this.objectNameIsCached = false;
      this.parentIsCached = false;
      this.registeredIsCached = false;
      this.sessionPoolRuntimesIsCached = false;
      this.sessionPoolsCurrentCountIsCached = false;
      this.sessionPoolsHighCountIsCached = false;
      this.sessionPoolsTotalCountIsCached = false;
      this.typeIsCached = false;
      this.xiDsIsCached = false;
    }
  }

  public WebLogicMBean getDelegate() {
    return this.delegate;
  }

  /**
   * Serialization is handed to the superclass helper, and no field of this class is written here
   * directly.
   */
  private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException {
    super.writeObjectForCachingStubs(out);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    super.readObjectForCachingStubs(in);
    // Caching is forced off because the constructor, where the listener is added, does not run for
    // a deserialized object; without notifications nothing would clear the flags, so the copy
    // calls through on every read.
    this.enableCaching = false;
  }

  public String toString() {
    // The prefix sets the text of this stub apart from the superclass's own toString output.
    return "[Caching Stub]" + super.toString();
  }
}
