/*
 * Forwards each method of an XML cache cumulative runtime MBean, by name and argument array,
 * through invokeForCachingStub inherited from MBeanProxy, and keeps a local copy of each attribute
 * it reads. Each cached getter pairs a value field with an IsCached flag. When caching is on and
 * the flag is set, the getter returns the stored value; otherwise it fetches, stores the result
 * and sets the flag if isCachable approves that method name. The constructor turns caching on only
 * for object names accepted by WebLogicObjectName.isConfig, and then registers the stub as its own
 * listener so that any AttributeChangeNotification clears every flag. The name and parent setters
 * store what they just sent, the generic JMX methods pass straight through, and a deserialized
 * copy turns caching off.
 */
package weblogic.management.runtime;

import java.io.IOException;

import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.internal.MBeanProxy;

/**
 * The class implements NotificationListener so the constructor can pass the stub itself to
 * addNotificationListener, which routes cache invalidation into handleNotification on the same
 * instance.
 */
public final class XMLCacheCumulativeRuntimeMBean_Stub extends MBeanProxy implements XMLCacheCumulativeRuntimeMBean, NotificationListener, java.io.Serializable, InteropWriteReplaceable
{
	private XMLCacheCumulativeRuntimeMBean delegate;
	/**
	 * Checked by every cached getter before it trusts its IsCached flag. Set once in the
	 * constructor and forced to false by readObject, so while it is false every getter fetches on
	 * every call.
	 */
	private boolean enableCaching;

	public XMLCacheCumulativeRuntimeMBean_Stub(ObjectName objectName, MBeanHome home)
	{
		super(objectName, home);
		// When isConfig rejects the name, no listener is registered and every getter fetches on
		// each call, because the flags are never consulted.
		enableCaching = WebLogicObjectName.isConfig(objectName);
		// A null filter and null handback mean every notification reaches handleNotification,
		// which does its own filtering by type.
		if (enableCaching) addNotificationListener(this, null, null);
	}

	/**
	 * This getter sets the pattern that the other cached getters repeat with their own fields. For
	 * example, with caching on, the first call fetches 42 and stores it. If isCachable approves, a
	 * second call returns 42 without calling invokeForCachingStub. After an
	 * AttributeChangeNotification clears the flag, a third call fetches again.
	 */
	private boolean accessCountIsCached = false;
	private long accessCount;
	public long getAccessCount() 
	{
		try
		{
			if (enableCaching && accessCountIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				// The call passes null as the argument array for a no-argument getter. The result
				// is cast to Long and unboxed, so a null result raises NullPointerException, which
				// the catch block rethrows unchanged because it is a RuntimeException.
				accessCount = ((Long)invokeForCachingStub("getAccessCount", null)).longValue();
				// The flag is set only when isCachable approves this method name. Otherwise the
				// value is still stored, but the next call fetches again even with caching on.
				if (isCachable("getAccessCount")) accessCountIsCached = true;
			}
		}
		catch (Throwable t)
		{
			// Runtime exceptions pass through as they are. Every other Throwable, including
			// checked exceptions and Errors, is wrapped in ManagementRuntimeException, because the
			// getter declares no checked exceptions.
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return accessCount;
	}

	private boolean accessTimeIsCached = false;
	private long accessTime;
	/**
	 * Same fetch-or-reuse logic as getAccessCount, applied to its own pair of fields.
	 */
	public long getAccessTime() 
	{
		try
		{
			if (enableCaching && accessTimeIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				accessTime = ((Long)invokeForCachingStub("getAccessTime", null)).longValue();
				if (isCachable("getAccessTime")) accessTimeIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return accessTime;
	}

	private boolean averageEntrySizeFlushedIsCached = false;
	private double averageEntrySizeFlushed;
	public double getAverageEntrySizeFlushed() 
	{
		try
		{
			if (enableCaching && averageEntrySizeFlushedIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				// Double attributes are unboxed the same way, so a result that is not a Double
				// fails the cast with ClassCastException, which is rethrown as a RuntimeException.
				averageEntrySizeFlushed = ((Double)invokeForCachingStub("getAverageEntrySizeFlushed", null)).doubleValue();
				if (isCachable("getAverageEntrySizeFlushed")) averageEntrySizeFlushedIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return averageEntrySizeFlushed;
	}

	private boolean averagePerEntryMemorySizeIsCached = false;
	private double averagePerEntryMemorySize;
	public double getAveragePerEntryMemorySize() 
	{
		try
		{
			if (enableCaching && averagePerEntryMemorySizeIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				averagePerEntryMemorySize = ((Double)invokeForCachingStub("getAveragePerEntryMemorySize", null)).doubleValue();
				if (isCachable("getAveragePerEntryMemorySize")) averagePerEntryMemorySizeIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return averagePerEntryMemorySize;
	}

	private boolean averageTimeoutIsCached = false;
	private double averageTimeout;
	public double getAverageTimeout() 
	{
		try
		{
			if (enableCaching && averageTimeoutIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				averageTimeout = ((Double)invokeForCachingStub("getAverageTimeout", null)).doubleValue();
				if (isCachable("getAverageTimeout")) averageTimeoutIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return averageTimeout;
	}

	private boolean cachingDisabledIsCached = false;
	private boolean cachingDisabled;
	/**
	 * The Boolean result is unboxed into the primitive field, so the stored false and a value
	 * never fetched look the same. Only the IsCached flag tells them apart.
	 */
	public boolean isCachingDisabled() 
	{
		try
		{
			if (enableCaching && cachingDisabledIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				cachingDisabled = ((Boolean)invokeForCachingStub("isCachingDisabled", null)).booleanValue();
				if (isCachable("isCachingDisabled")) cachingDisabledIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return cachingDisabled;
	}

	private boolean currentSizeIsCached = false;
	private long currentSize;
	public long getCurrentSize() 
	{
		try
		{
			if (enableCaching && currentSizeIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				currentSize = ((Long)invokeForCachingStub("getCurrentSize", null)).longValue();
				if (isCachable("getCurrentSize")) currentSizeIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return currentSize;
	}

	private boolean currentTotalEntriesIsCached = false;
	private long currentTotalEntries;
	/**
	 * The stored count may be older than the live value while its flag stays set. Only a
	 * notification or a non-cachable verdict from isCachable forces a new fetch.
	 */
	public long getCurrentTotalEntries() 
	{
		try
		{
			if (enableCaching && currentTotalEntriesIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				currentTotalEntries = ((Long)invokeForCachingStub("getCurrentTotalEntries", null)).longValue();
				if (isCachable("getCurrentTotalEntries")) currentTotalEntriesIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return currentTotalEntries;
	}

	private boolean flushesCountIsCached = false;
	private long flushesCount;
	public long getFlushesCount() 
	{
		try
		{
			if (enableCaching && flushesCountIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				flushesCount = ((Long)invokeForCachingStub("getFlushesCount", null)).longValue();
				if (isCachable("getFlushesCount")) flushesCountIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return flushesCount;
	}

	private boolean flushesPerHourIsCached = false;
	private double flushesPerHour;
	/**
	 * A value read once can be served repeatedly from this field until an
	 * AttributeChangeNotification arrives.
	 */
	public double getFlushesPerHour() 
	{
		try
		{
			if (enableCaching && flushesPerHourIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				flushesPerHour = ((Double)invokeForCachingStub("getFlushesPerHour", null)).doubleValue();
				if (isCachable("getFlushesPerHour")) flushesPerHourIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return flushesPerHour;
	}

	private boolean hitCountIsCached = false;
	private long hitCount;
	public long getHitCount() 
	{
		try
		{
			if (enableCaching && hitCountIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				hitCount = ((Long)invokeForCachingStub("getHitCount", null)).longValue();
				if (isCachable("getHitCount")) hitCountIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return hitCount;
	}

	private boolean insertCountIsCached = false;
	private long insertCount;
	public long getInsertCount() 
	{
		try
		{
			if (enableCaching && insertCountIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				insertCount = ((Long)invokeForCachingStub("getInsertCount", null)).longValue();
				if (isCachable("getInsertCount")) insertCountIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return insertCount;
	}

	private boolean insertTimeIsCached = false;
	private long insertTime;
	public long getInsertTime() 
	{
		try
		{
			if (enableCaching && insertTimeIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				insertTime = ((Long)invokeForCachingStub("getInsertTime", null)).longValue();
				if (isCachable("getInsertTime")) insertTimeIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return insertTime;
	}

	private boolean mBeanInfoIsCached = false;
	private MBeanInfo mBeanInfo;
	/**
	 * No unboxing happens here, so a null MBeanInfo is stored and returned. If the name is
	 * cachable, that null is then served from the cache until the flag is cleared.
	 */
	public MBeanInfo getMBeanInfo() 
	{
		try
		{
			if (enableCaching && mBeanInfoIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				mBeanInfo = (MBeanInfo)invokeForCachingStub("getMBeanInfo", null);
				if (isCachable("getMBeanInfo")) mBeanInfoIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return mBeanInfo;
	}

	private boolean maxEntryMemorySizeIsCached = false;
	private double maxEntryMemorySize;
	public double getMaxEntryMemorySize() 
	{
		try
		{
			if (enableCaching && maxEntryMemorySizeIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				maxEntryMemorySize = ((Double)invokeForCachingStub("getMaxEntryMemorySize", null)).doubleValue();
				if (isCachable("getMaxEntryMemorySize")) maxEntryMemorySizeIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return maxEntryMemorySize;
	}

	private boolean maxEntryTimeoutIsCached = false;
	private double maxEntryTimeout;
	public double getMaxEntryTimeout() 
	{
		try
		{
			if (enableCaching && maxEntryTimeoutIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				maxEntryTimeout = ((Double)invokeForCachingStub("getMaxEntryTimeout", null)).doubleValue();
				if (isCachable("getMaxEntryTimeout")) maxEntryTimeoutIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return maxEntryTimeout;
	}

	private boolean minEntryMemorySizeIsCached = false;
	private double minEntryMemorySize;
	public double getMinEntryMemorySize() 
	{
		try
		{
			if (enableCaching && minEntryMemorySizeIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				minEntryMemorySize = ((Double)invokeForCachingStub("getMinEntryMemorySize", null)).doubleValue();
				if (isCachable("getMinEntryMemorySize")) minEntryMemorySizeIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return minEntryMemorySize;
	}

	private boolean minEntryTimeoutIsCached = false;
	private double minEntryTimeout;
	public double getMinEntryTimeout() 
	{
		try
		{
			if (enableCaching && minEntryTimeoutIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				minEntryTimeout = ((Double)invokeForCachingStub("getMinEntryTimeout", null)).doubleValue();
				if (isCachable("getMinEntryTimeout")) minEntryTimeoutIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return minEntryTimeout;
	}

	private boolean mostRecentMemoryFlushIsCached = false;
	private java.util.Date mostRecentMemoryFlush;
	/**
	 * Later cached calls return the same Date reference held in the field rather than fetching a
	 * new one.
	 */
	public java.util.Date getMostRecentMemoryFlush() 
	{
		try
		{
			if (enableCaching && mostRecentMemoryFlushIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				mostRecentMemoryFlush = (java.util.Date)invokeForCachingStub("getMostRecentMemoryFlush", null);
				if (isCachable("getMostRecentMemoryFlush")) mostRecentMemoryFlushIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return mostRecentMemoryFlush;
	}

	/**
	 * This field is shared with setName, which overwrites it and marks it cached after a
	 * successful remote set.
	 */
	private boolean nameIsCached = false;
	private String name;
	public String getName() 
	{
		try
		{
			if (enableCaching && nameIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				name = (String)invokeForCachingStub("getName", null);
				if (isCachable("getName")) nameIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return name;
	}

	/**
	 * The call sends the new name, then updates the local copy only if invokeForCachingStub
	 * returned without throwing, so a failed set leaves the previous value and flag untouched.
	 */
	public void setName(String name) throws InvalidAttributeValueException, ManagementException
	{
		try
		{
			invokeForCachingStub("setName", new Object[] { name });

			// we will assume the set name succeeded.. if it fails, an exception will
			// be thrown by the above invoke call, so the new value is cached here
			this.name = name;
			// The flag is set even when caching is off. That has no effect, because getName checks
			// enableCaching first and fetches anyway.
			nameIsCached = true;
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			if (t instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException)t;
			if (t instanceof ManagementException) throw (ManagementException)t;
			// A checked exception wrapped in MBeanException is unwrapped, so the caller sees the
			// declared InvalidAttributeValueException or ManagementException. Any other wrapped
			// target falls through and is wrapped in ManagementRuntimeException.
			if (t instanceof MBeanException)
			{
				Exception targetException = ((MBeanException)t).getTargetException();
				if (targetException instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException)targetException;
				if (targetException instanceof ManagementException) throw (ManagementException)targetException;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	private boolean notificationInfoIsCached = false;
	private MBeanNotificationInfo[] notificationInfo;
	/**
	 * Cached calls return the same array object stored in the field from the first fetch.
	 */
	public MBeanNotificationInfo[] getNotificationInfo() 
	{
		try
		{
			if (enableCaching && notificationInfoIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				notificationInfo = (MBeanNotificationInfo[])invokeForCachingStub("getNotificationInfo", null);
				if (isCachable("getNotificationInfo")) notificationInfoIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return notificationInfo;
	}

	private boolean objectNameIsCached = false;
	private WebLogicObjectName objectName;
	/**
	 * The proxied object's name is fetched through the same path as the statistics, so its caching
	 * also depends on isCachable and on notifications.
	 */
	public WebLogicObjectName getObjectName() 
	{
		try
		{
			if (enableCaching && objectNameIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				objectName = (WebLogicObjectName)invokeForCachingStub("getObjectName", null);
				if (isCachable("getObjectName")) objectNameIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return objectName;
	}

	private boolean parentIsCached = false;
	private WebLogicMBean parent;
	/**
	 * This field is shared with setParent, which stores the value it sent once the remote call
	 * succeeds.
	 */
	public WebLogicMBean getParent() 
	{
		try
		{
			if (enableCaching && parentIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				parent = (WebLogicMBean)invokeForCachingStub("getParent", null);
				if (isCachable("getParent")) parentIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return parent;
	}

	/**
	 * Follows the same write-then-cache order as setName. Only ConfigurationException is surfaced
	 * as a checked exception, either directly or as the target of an MBeanException.
	 */
	public void setParent(WebLogicMBean parent) throws ConfigurationException
	{
		try
		{
			invokeForCachingStub("setParent", new Object[] { parent });

			// we will assume the set parent succeeded.. if it fails, an exception will
			// be thrown by the above invoke call, so the new value is cached here
			this.parent = parent;
			parentIsCached = true;
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			if (t instanceof ConfigurationException) throw (ConfigurationException)t;
			if (t instanceof MBeanException)
			{
				Exception targetException = ((MBeanException)t).getTargetException();
				if (targetException instanceof ConfigurationException) throw (ConfigurationException)targetException;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	private boolean percentRejectedIsCached = false;
	private double percentRejected;
	public double getPercentRejected() 
	{
		try
		{
			if (enableCaching && percentRejectedIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				percentRejected = ((Double)invokeForCachingStub("getPercentRejected", null)).doubleValue();
				if (isCachable("getPercentRejected")) percentRejectedIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return percentRejected;
	}

	private boolean registeredIsCached = false;
	private boolean registered;
	/**
	 * The registration state is cached like any statistic, so once the flag is set a change in
	 * registration is seen only after an AttributeChangeNotification clears it.
	 */
	public boolean isRegistered() 
	{
		try
		{
			if (enableCaching && registeredIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				registered = ((Boolean)invokeForCachingStub("isRegistered", null)).booleanValue();
				if (isCachable("isRegistered")) registeredIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return registered;
	}

	private boolean rejectionsCountIsCached = false;
	private long rejectionsCount;
	public long getRejectionsCount() 
	{
		try
		{
			if (enableCaching && rejectionsCountIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				rejectionsCount = ((Long)invokeForCachingStub("getRejectionsCount", null)).longValue();
				if (isCachable("getRejectionsCount")) rejectionsCountIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return rejectionsCount;
	}

	private boolean renewalsCountIsCached = false;
	private long renewalsCount;
	public long getRenewalsCount() 
	{
		try
		{
			if (enableCaching && renewalsCountIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				renewalsCount = ((Long)invokeForCachingStub("getRenewalsCount", null)).longValue();
				if (isCachable("getRenewalsCount")) renewalsCountIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return renewalsCount;
	}

	private boolean timeCreatedIsCached = false;
	private java.util.Date timeCreated;
	/**
	 * The creation time is fetched and cached through the same path as the statistics, with no
	 * special handling.
	 */
	public java.util.Date getTimeCreated() 
	{
		try
		{
			if (enableCaching && timeCreatedIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				timeCreated = (java.util.Date)invokeForCachingStub("getTimeCreated", null);
				if (isCachable("getTimeCreated")) timeCreatedIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return timeCreated;
	}

	private boolean timeSinceStartIsCached = false;
	private long timeSinceStart;
	/**
	 * With caching on and isCachable approving, this elapsed-time value stays at the first fetched
	 * value until a notification clears the flag.
	 */
	public long getTimeSinceStart() 
	{
		try
		{
			if (enableCaching && timeSinceStartIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				timeSinceStart = ((Long)invokeForCachingStub("getTimeSinceStart", null)).longValue();
				if (isCachable("getTimeSinceStart")) timeSinceStartIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return timeSinceStart;
	}

	private boolean typeIsCached = false;
	private String type;
	public String getType() 
	{
		try
		{
			if (enableCaching && typeIsCached)
			{
				// Do nothing - we already have the value
			}
			else
			{
				type = (String)invokeForCachingStub("getType", null);
				if (isCachable("getType")) typeIsCached = true;
			}
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return type;
	}

	/**
	 * Generic writes bypass the per-attribute fields, so no cached value or flag changes here. A
	 * getter may keep returning its stored value until a notification clears the flags.
	 */
	public javax.management.AttributeList setAttributes(javax.management.AttributeList list) 
	{
		AttributeList returnValue = null;
		try
		{
		    // The returned list is whatever invokeForCachingStub produced, cast to AttributeList.
		    returnValue = (AttributeList)invokeForCachingStub("setAttributes", new Object[] { list });
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return returnValue;
	}

	/**
	 * This method only forwards the attribute. No local field is updated even when the attribute
	 * matches a cached getter.
	 */
	public void setAttribute(javax.management.Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
	{
		try
		{
			invokeForCachingStub("setAttribute", new Object[] { attribute });
		}
		catch (Throwable t)
		{
			// Checked exceptions arriving directly are rethrown by type in the order listed.
			// Anything not matched is wrapped in ManagementRuntimeException.
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			if (t instanceof AttributeNotFoundException) throw (AttributeNotFoundException)t;
			if (t instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException)t;
			if (t instanceof MBeanException) throw (MBeanException)t;
			if (t instanceof ReflectionException) throw (ReflectionException)t;
			if (t instanceof MBeanException)
			{
				Exception targetException = ((MBeanException)t).getTargetException();
				if (targetException instanceof AttributeNotFoundException) throw (AttributeNotFoundException)targetException;
				if (targetException instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException)targetException;
				if (targetException instanceof MBeanException) throw (MBeanException)targetException;
				if (targetException instanceof ReflectionException) throw (ReflectionException)targetException;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * The server and proposed name are packed in that order into a two-element argument array. The
	 * registered name comes back from the invoked method rather than being computed here.
	 */
	public javax.management.ObjectName preRegister(javax.management.MBeanServer server, javax.management.ObjectName objectName) throws Exception
	{
		ObjectName returnValue = null;
		try
		{
		    returnValue = (ObjectName)invokeForCachingStub("preRegister", new Object[] { server, objectName });
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			// Because the method declares Exception, every exception, checked or not, is rethrown
			// as is. Only Throwables that are not Exceptions, such as Errors, reach the wrapping
			// at the end.
			if (t instanceof Exception) throw (Exception)t;
			if (t instanceof MBeanException)
			{
				Exception targetException = ((MBeanException)t).getTargetException();
				if (targetException instanceof Exception) throw (Exception)targetException;
			}
			throw new ManagementRuntimeException(t);
		}
		return (ObjectName)returnValue;
	}

	public void preDeregister() throws Exception
	{
		try
		{
			// Passes an empty argument array, unlike the getters, which pass null for no
			// arguments.
			invokeForCachingStub("preDeregister", new Object[] {  });
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			if (t instanceof Exception) throw (Exception)t;
			if (t instanceof MBeanException)
			{
				Exception targetException = ((MBeanException)t).getTargetException();
				if (targetException instanceof Exception) throw (Exception)targetException;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	public void postRegister(java.lang.Boolean registrationFlag) 
	{
		try
		{
			// The Boolean flag is forwarded as a one-element array. Failures surface only as
			// runtime exceptions, since the method declares none.
			invokeForCachingStub("postRegister", new Object[] { registrationFlag });
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
	}

	public void postDeregister() 
	{
		try
		{
			invokeForCachingStub("postDeregister", new Object[] {  });
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * The operation name, argument array and signature are nested as the three elements of one
	 * argument array. The invoked method gets them in that order, not spread out.
	 */
	public java.lang.Object invoke(String operationName, java.lang.Object[] arguments, String[] signature) throws MBeanException, ReflectionException
	{
		Object returnValue = null;
		try
		{
		    returnValue = (Object)invokeForCachingStub("invoke", new Object[] { operationName, arguments, signature });
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			if (t instanceof MBeanException) throw (MBeanException)t;
			if (t instanceof ReflectionException) throw (ReflectionException)t;
			if (t instanceof MBeanException)
			{
				Exception targetException = ((MBeanException)t).getTargetException();
				if (targetException instanceof MBeanException) throw (MBeanException)targetException;
				if (targetException instanceof ReflectionException) throw (ReflectionException)targetException;
			}
			throw new ManagementRuntimeException(t);
		}
		return returnValue;
	}

	/**
	 * Reads through this method always call invokeForCachingStub and neither consult nor fill the
	 * cached fields, even for attributes that a cached getter holds.
	 */
	public javax.management.AttributeList getAttributes(String[] attributes) 
	{
		AttributeList returnValue = null;
		try
		{
		    returnValue = (AttributeList)invokeForCachingStub("getAttributes", new Object[] { attributes });
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			throw new ManagementRuntimeException(t);
		}
		return returnValue;
	}

	/**
	 * Like getAttributes, a single named read always goes through invokeForCachingStub and leaves
	 * the cache untouched.
	 */
	public java.lang.Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException, ReflectionException
	{
		Object returnValue = null;
		try
		{
		    returnValue = (Object)invokeForCachingStub("getAttribute", new Object[] { attribute });
		}
		catch (Throwable t)
		{
			if (t instanceof RuntimeException) throw (RuntimeException)t;
			if (t instanceof AttributeNotFoundException) throw (AttributeNotFoundException)t;
			if (t instanceof MBeanException) throw (MBeanException)t;
			if (t instanceof ReflectionException) throw (ReflectionException)t;
			if (t instanceof MBeanException)
			{
				Exception targetException = ((MBeanException)t).getTargetException();
				if (targetException instanceof AttributeNotFoundException) throw (AttributeNotFoundException)targetException;
				if (targetException instanceof MBeanException) throw (MBeanException)targetException;
				if (targetException instanceof ReflectionException) throw (ReflectionException)targetException;
			}
			throw new ManagementRuntimeException(t);
		}
		return returnValue;
	}

	/**
	 * Invalidation is coarse: any AttributeChangeNotification clears the flag of every cached
	 * getter, whichever attribute changed, so the next call to each getter fetches again. Stored
	 * values stay in their fields but are not returned until refetched, as long as caching is on.
	 */
	public void handleNotification(Notification notification, Object handback)
	{
		// Notifications of other types are ignored and leave every flag as it was.
		if (notification instanceof AttributeChangeNotification)
		{
			accessCountIsCached = false;
			accessTimeIsCached = false;
			averageEntrySizeFlushedIsCached = false;
			averagePerEntryMemorySizeIsCached = false;
			averageTimeoutIsCached = false;
			cachingDisabledIsCached = false;
			currentSizeIsCached = false;
			currentTotalEntriesIsCached = false;
			flushesCountIsCached = false;
			flushesPerHourIsCached = false;
			hitCountIsCached = false;
			insertCountIsCached = false;
			insertTimeIsCached = false;
			mBeanInfoIsCached = false;
			maxEntryMemorySizeIsCached = false;
			maxEntryTimeoutIsCached = false;
			minEntryMemorySizeIsCached = false;
			minEntryTimeoutIsCached = false;
			mostRecentMemoryFlushIsCached = false;
			nameIsCached = false;
			notificationInfoIsCached = false;
			objectNameIsCached = false;
			parentIsCached = false;
			percentRejectedIsCached = false;
			registeredIsCached = false;
			rejectionsCountIsCached = false;
			renewalsCountIsCached = false;
			timeCreatedIsCached = false;
			timeSinceStartIsCached = false;
			typeIsCached = false;
		}
	}

	public WebLogicMBean getDelegate()
	{
		return delegate;
	}

	/**
	 * Serialization is handled entirely by the writeObjectForCachingStubs method of the
	 * superclass.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws IOException, ClassNotFoundException {
		super.writeObjectForCachingStubs(out);
	}

	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
		// The superclass restores its own state first, and caching is then turned off for this
		// copy.
		super.readObjectForCachingStubs(in);

		// No listener is registered on this path, so no AttributeChangeNotification could clear
		// the flags here. With enableCaching false, every getter fetches on each call.
		enableCaching = false;
	}

	public String toString() {
		// Prefixes the superclass string with a marker that labels this object as the caching
		// stub.
		return new StringBuffer().append("[Caching Stub]").append(super.toString()).toString();
	}
}
