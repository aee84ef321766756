/*
 * Turns each call on a JMS template MBean into a named remote call through the inherited
 * invokeForCachingStub. Each readable attribute keeps a value field and an IsCached flag. A getter
 * reuses the field only while enableCaching and the flag are both true. A successful setter stores
 * the value it sent and sets the flag, and handleNotification clears every flag on any
 * AttributeChangeNotification. Failures are rethrown as the declared checked types, directly or
 * unwrapped from an MBeanException, and anything else is wrapped in ManagementRuntimeException.
 */
package weblogic.management.configuration;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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

/**
 * Caching client stub for {@link JMSTemplateMBean}. Attribute values are
 * cached for config MBeans and invalidated on attribute change notifications.
 */

public final class JMSTemplateMBean_Stub extends MBeanProxy implements
		JMSTemplateMBean, NotificationListener, Serializable,
		InteropWriteReplaceable {

	/**
	 * Fixed stream identifier, so serialized stubs can be read back by this class definition;
	 * changing it makes streams written earlier fail with InvalidClassException on reading.
	 */
	private static final long serialVersionUID = 1513268287108413283L;

	/**
	 * Handed back unchanged by getDelegate; none of the proxied getters, setters or operations
	 * read it.
	 */
	private JMSTemplateMBean delegate;

	/**
	 * Master switch for all cached getters. When false, a getter fetches on every call even if its
	 * IsCached flag is true. It is set from the object name in the constructor and forced to false
	 * by readObject.
	 */
	private boolean enableCaching;

	/**
	 * Hands the name and home to MBeanProxy, then decides from the name alone whether this stub
	 * caches and listens for changes.
	 */
	public JMSTemplateMBean_Stub(ObjectName objectName, MBeanHome home) {
		super(objectName, home);
		// A name for which isConfig returns false leaves caching off for the stub's whole life, so
		// the per-attribute flags are never consulted by the getters.
		enableCaching = WebLogicObjectName.isConfig(objectName);
		// The stub registers as a listener only when caching is on, because only then do the flags
		// matter. The null filter lets every notification reach handleNotification, which picks
		// out attribute changes itself, and the null handback is never read there.
		if (enableCaching)
			addNotificationListener(this, null, null);
	}

	/**
	 * Starts false, so the first getBytesMaximum call always goes remote. It becomes true after a
	 * fetch that isCachable approves or after a successful setter, and false again in
	 * handleNotification.
	 */
	private boolean bytesMaximumIsCached = false;
	/**
	 * Last value fetched or set. Clearing the flag leaves the old number here; it is simply not
	 * returned until the next fetch replaces it.
	 */
	private long bytesMaximum;

	/**
	 * Worked case with caching on: the first call sees the flag false, fetches a Long of, say,
	 * 1024, stores it and sets the flag if isCachable allows. A second call returns 1024 with no
	 * remote call. After an AttributeChangeNotification the flag is false, so the third call
	 * fetches again.
	 */
	public long getBytesMaximum() {
		try {
			// Either condition forces a fetch: caching off means every call is remote, and a
			// cleared or never-set flag means the field holds nothing usable yet.
			if (!enableCaching || !bytesMaximumIsCached) {
				// The remote result comes back boxed as a Long. A null result would make longValue
				// throw NullPointerException, which leaves through the RuntimeException branch
				// unchanged.
				bytesMaximum = ((Long) invokeForCachingStub("getBytesMaximum",
						null)).longValue();
				// The value is stored either way, but the flag is set only when isCachable
				// approves this getter name. Otherwise later calls keep fetching while the field
				// just holds the latest result.
				if (isCachable("getBytesMaximum"))
					bytesMaximumIsCached = true;
			}
			return bytesMaximum;
		} catch (Throwable t) {
			// Unchecked exceptions pass through as they are. Any other Throwable, including a
			// checked exception the getter cannot declare or an Error, is wrapped so callers only
			// ever see unchecked failures from a getter.
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Sends the new value first and updates the local cache only if that call returns normally, so
	 * a rejected value never becomes the cached one.
	 */
	public void setBytesMaximum(long newVal)
			throws InvalidAttributeValueException, DistributedManagementException {
		try {
			// The primitive is boxed into a Long because invokeForCachingStub takes its arguments
			// as an Object array.
			invokeForCachingStub("setBytesMaximum", new Object[] { new Long(
					newVal) });
			// Unlike the getter, the setter sets the flag without asking isCachable. For example,
			// setBytesMaximum(2048) makes the next getBytesMaximum return 2048 locally, as long as
			// caching is on and no notification has arrived in between.
			bytesMaximum = newVal;
			bytesMaximumIsCached = true;
		} catch (Throwable t) {
			// The checks run in order: unchecked first, then the declared checked types thrown
			// directly, then the same types found as the target of an MBeanException.
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			// Unwrapping lets callers catch, for instance, the InvalidAttributeValueException
			// itself instead of its MBeanException wrapper. An MBeanException whose target matches
			// neither declared type falls to the last line and becomes the cause of the
			// ManagementRuntimeException.
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Separate flag and boolean for the bytes paging attribute; primitive false is a real value,
	 * so only the flag says whether the field is filled.
	 */
	private boolean bytesPagingEnabledIsCached = false;
	private boolean bytesPagingEnabled;

	/**
	 * Same fetch-then-cache path as getBytesMaximum, with the remote result unboxed from a
	 * Boolean; a null result throws NullPointerException on unboxing.
	 */
	public boolean isBytesPagingEnabled() {
		try {
			if (!enableCaching || !bytesPagingEnabledIsCached) {
				bytesPagingEnabled = ((Boolean) invokeForCachingStub(
						"isBytesPagingEnabled", null)).booleanValue();
				if (isCachable("isBytesPagingEnabled"))
					bytesPagingEnabledIsCached = true;
			}
			return bytesPagingEnabled;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Only InvalidAttributeValueException is recovered, directly or as an MBeanException target.
	 * Every other checked failure from the remote call reaches the caller inside
	 * ManagementRuntimeException.
	 */
	public void setBytesPagingEnabled(boolean newVal)
			throws InvalidAttributeValueException {
		try {
			invokeForCachingStub("setBytesPagingEnabled", new Object[] { new Boolean(
					newVal) });
			// Runs only after the remote call succeeds. The cached value then matches what was
			// sent, not a value read back from the remote side.
			bytesPagingEnabled = newVal;
			bytesPagingEnabledIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Flag and value for the high bytes threshold, kept apart from the low threshold so a fetch of
	 * one never fills the other.
	 */
	private boolean bytesThresholdHighIsCached = false;
	private long bytesThresholdHigh;

	/**
	 * Cached like getBytesMaximum. A set of the low threshold does not touch this value, so it
	 * changes locally only by refetch.
	 */
	public long getBytesThresholdHigh() {
		try {
			if (!enableCaching || !bytesThresholdHighIsCached) {
				bytesThresholdHigh = ((Long) invokeForCachingStub(
						"getBytesThresholdHigh", null)).longValue();
				if (isCachable("getBytesThresholdHigh"))
					bytesThresholdHighIsCached = true;
			}
			return bytesThresholdHigh;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Declares the same two checked types as setBytesMaximum and translates failures the same way,
	 * leaving the cached high threshold untouched when the call fails.
	 */
	public void setBytesThresholdHigh(long newVal)
			throws InvalidAttributeValueException, DistributedManagementException {
		try {
			invokeForCachingStub("setBytesThresholdHigh", new Object[] { new Long(
					newVal) });
			// Only this attribute's field and flag change. Whatever the remote side does to other
			// attributes, their cached values are refreshed only after a notification clears the
			// flags.
			bytesThresholdHigh = newVal;
			bytesThresholdHighIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Flag and value for the low bytes threshold; follows the same lifecycle as the high
	 * threshold's pair.
	 */
	private boolean bytesThresholdLowIsCached = false;
	private long bytesThresholdLow;

	/**
	 * Returns the cached low threshold on a hit. On a miss it fetches and stores the value, and
	 * sets the flag only when isCachable approves.
	 */
	public long getBytesThresholdLow() {
		try {
			if (!enableCaching || !bytesThresholdLowIsCached) {
				bytesThresholdLow = ((Long) invokeForCachingStub(
						"getBytesThresholdLow", null)).longValue();
				if (isCachable("getBytesThresholdLow"))
					bytesThresholdLowIsCached = true;
			}
			return bytesThresholdLow;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * If the remote call throws an MBeanException whose target is an
	 * InvalidAttributeValueException, the catch block rethrows that target. The assignments after
	 * the call are skipped, so the previous cached low threshold stays.
	 */
	public void setBytesThresholdLow(long newVal)
			throws InvalidAttributeValueException, DistributedManagementException {
		try {
			invokeForCachingStub("setBytesThresholdLow", new Object[] { new Long(
					newVal) });
			bytesThresholdLow = newVal;
			bytesThresholdLowIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Cache pair for a read-only attribute; with no setter here, only a fetch fills it.
	 */
	private boolean cachingDisabledIsCached = false;
	private boolean cachingDisabled;

	/**
	 * The remote attribute read here does not feed into enableCaching; this stub's own caching is
	 * decided only by the constructor and readObject.
	 */
	public boolean isCachingDisabled() {
		try {
			if (!enableCaching || !cachingDisabledIsCached) {
				cachingDisabled = ((Boolean) invokeForCachingStub(
						"isCachingDisabled", null)).booleanValue();
				if (isCachable("isCachingDisabled"))
					cachingDisabledIsCached = true;
			}
			return cachingDisabled;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * String cache pair. A null from the remote side is stored and, once the flag is set, returned
	 * from cache like any other value.
	 */
	private boolean commentsIsCached = false;
	private String comments;

	/**
	 * Cache hits return the same String reference that was fetched or set.
	 */
	public String getComments() {
		try {
			if (!enableCaching || !commentsIsCached) {
				comments = (String) invokeForCachingStub("getComments", null);
				if (isCachable("getComments"))
					commentsIsCached = true;
			}
			return comments;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * With no checked exceptions declared, an InvalidAttributeValueException or any other checked
	 * failure from the remote side reaches the caller wrapped in ManagementRuntimeException.
	 */
	public void setComments(String newVal) {
		try {
			// The argument array holds the String as given, including null, and the same value
			// then goes into the cache.
			invokeForCachingStub("setComments", new Object[] { newVal });
			comments = newVal;
			commentsIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Long cache pair for the creation time attribute, filled and cleared like the other primitive
	 * attributes.
	 */
	private boolean creationTimeIsCached = false;
	private long creationTime;

	/**
	 * Fetches once per invalidation when caching is on. With caching off, each call is a separate
	 * remote round trip.
	 */
	public long getCreationTime() {
		try {
			if (!enableCaching || !creationTimeIsCached) {
				creationTime = ((Long) invokeForCachingStub("getCreationTime",
						null)).longValue();
				if (isCachable("getCreationTime"))
					creationTimeIsCached = true;
			}
			return creationTime;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Declares no checked exceptions, so every non-runtime failure is wrapped. After success the
	 * stored time is the value passed in.
	 */
	public void setCreationTime(long newVal) {
		try {
			invokeForCachingStub("setCreationTime", new Object[] { new Long(
					newVal) });
			creationTime = newVal;
			creationTimeIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Boolean cache pair; cleared along with every other flag on any attribute change
	 * notification.
	 */
	private boolean defaultedMBeanIsCached = false;
	private boolean defaultedMBean;

	/**
	 * Unboxes the remote Boolean; the cached primitive is returned on later calls until a
	 * notification clears the flag.
	 */
	public boolean isDefaultedMBean() {
		try {
			if (!enableCaching || !defaultedMBeanIsCached) {
				defaultedMBean = ((Boolean) invokeForCachingStub(
						"isDefaultedMBean", null)).booleanValue();
				if (isCachable("isDefaultedMBean"))
					defaultedMBeanIsCached = true;
			}
			return defaultedMBean;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * The local value is replaced only after the remote call returns normally; no checked
	 * exceptions are declared, so every non-runtime failure is wrapped.
	 */
	public void setDefaultedMBean(boolean newVal) {
		try {
			invokeForCachingStub("setDefaultedMBean", new Object[] { new Boolean(
					newVal) });
			defaultedMBean = newVal;
			defaultedMBeanIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * String cache pair for the delivery mode override; no validation of the text happens in this
	 * class.
	 */
	private boolean deliveryModeOverrideIsCached = false;
	private String deliveryModeOverride;

	/**
	 * A cache hit returns whatever String was last fetched or set, without checking it against the
	 * remote side.
	 */
	public String getDeliveryModeOverride() {
		try {
			if (!enableCaching || !deliveryModeOverrideIsCached) {
				deliveryModeOverride = (String) invokeForCachingStub(
						"getDeliveryModeOverride", null);
				if (isCachable("getDeliveryModeOverride"))
					deliveryModeOverrideIsCached = true;
			}
			return deliveryModeOverride;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Any validation happens remotely. A rejection there comes back as
	 * InvalidAttributeValueException, directly or unwrapped from an MBeanException, and the cache
	 * keeps its old text.
	 */
	public void setDeliveryModeOverride(String newVal)
			throws InvalidAttributeValueException, DistributedManagementException {
		try {
			invokeForCachingStub("setDeliveryModeOverride",
					new Object[] { newVal });
			deliveryModeOverride = newVal;
			deliveryModeOverrideIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Caches an array reference, not a copy of its elements.
	 */
	private boolean destinationKeysIsCached = false;
	private JMSDestinationKeyMBean[] destinationKeys;

	/**
	 * On a cache hit every caller receives the same array object, so writing into the returned
	 * array changes what later cached calls return.
	 */
	public JMSDestinationKeyMBean[] getDestinationKeys() {
		try {
			if (!enableCaching || !destinationKeysIsCached) {
				destinationKeys = (JMSDestinationKeyMBean[]) invokeForCachingStub(
						"getDestinationKeys", null);
				if (isCachable("getDestinationKeys"))
					destinationKeysIsCached = true;
			}
			return destinationKeys;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	public void setDestinationKeys(JMSDestinationKeyMBean[] newVal)
			throws InvalidAttributeValueException {
		try {
			// The caller's array is passed along and then stored as given. Later changes the
			// caller makes to that array show up in cached reads from this stub.
			invokeForCachingStub("setDestinationKeys", new Object[] { newVal });
			destinationKeys = newVal;
			destinationKeysIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Read-only cache of destinations. addDestination and removeDestination do not touch this
	 * field or its flag.
	 */
	private boolean destinationsIsCached = false;
	private JMSDestinationMBean[] destinations;

	/**
	 * After addDestination or removeDestination, a cached call keeps returning the earlier array
	 * until an AttributeChangeNotification clears the flag; with caching off each call fetches the
	 * current array.
	 */
	public JMSDestinationMBean[] getDestinations() {
		try {
			if (!enableCaching || !destinationsIsCached) {
				destinations = (JMSDestinationMBean[]) invokeForCachingStub(
						"getDestinations", null);
				if (isCachable("getDestinations"))
					destinationsIsCached = true;
			}
			return destinations;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Cache pair holding a reference to the error destination MBean; null is a valid stored value
	 * once the flag is set.
	 */
	private boolean errorDestinationIsCached = false;
	private JMSDestinationMBean errorDestination;

	/**
	 * Returns the cached reference on a hit and otherwise fetches it, setting the flag only when
	 * isCachable approves.
	 */
	public JMSDestinationMBean getErrorDestination() {
		try {
			if (!enableCaching || !errorDestinationIsCached) {
				errorDestination = (JMSDestinationMBean) invokeForCachingStub(
						"getErrorDestination", null);
				if (isCachable("getErrorDestination"))
					errorDestinationIsCached = true;
			}
			return errorDestination;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Sends the MBean reference, then caches that same reference; failures follow the two-type
	 * translation used by setBytesMaximum.
	 */
	public void setErrorDestination(JMSDestinationMBean newVal)
			throws InvalidAttributeValueException, DistributedManagementException {
		try {
			invokeForCachingStub("setErrorDestination", new Object[] { newVal });
			errorDestination = newVal;
			errorDestinationIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * String cache pair for the expiration logging policy attribute.
	 */
	private boolean expirationLoggingPolicyIsCached = false;
	private String expirationLoggingPolicy;

	/**
	 * Same cached-String path as getComments.
	 */
	public String getExpirationLoggingPolicy() {
		try {
			if (!enableCaching || !expirationLoggingPolicyIsCached) {
				expirationLoggingPolicy = (String) invokeForCachingStub(
						"getExpirationLoggingPolicy", null);
				if (isCachable("getExpirationLoggingPolicy"))
					expirationLoggingPolicyIsCached = true;
			}
			return expirationLoggingPolicy;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * No checked exceptions are declared, so a rejected value arrives as
	 * ManagementRuntimeException, and the cached policy is left unchanged.
	 */
	public void setExpirationLoggingPolicy(String newVal) {
		try {
			invokeForCachingStub("setExpirationLoggingPolicy",
					new Object[] { newVal });
			expirationLoggingPolicy = newVal;
			expirationLoggingPolicyIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * String cache pair for the expiration policy attribute.
	 */
	private boolean expirationPolicyIsCached = false;
	private String expirationPolicy;

	/**
	 * A fetched null is cached like any other value once the flag is set.
	 */
	public String getExpirationPolicy() {
		try {
			if (!enableCaching || !expirationPolicyIsCached) {
				expirationPolicy = (String) invokeForCachingStub(
						"getExpirationPolicy", null);
				if (isCachable("getExpirationPolicy"))
					expirationPolicyIsCached = true;
			}
			return expirationPolicy;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Recovers only InvalidAttributeValueException; the cache is updated only after a successful
	 * remote call.
	 */
	public void setExpirationPolicy(String newVal)
			throws InvalidAttributeValueException {
		try {
			invokeForCachingStub("setExpirationPolicy", new Object[] { newVal });
			expirationPolicy = newVal;
			expirationPolicyIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Caches the MBeanInfo description. Because handleNotification clears every flag, a change to
	 * any attribute also forces this description to be fetched again.
	 */
	private boolean mBeanInfoIsCached = false;
	private MBeanInfo mBeanInfo;

	/**
	 * With caching on, repeated calls between notifications return the same MBeanInfo object.
	 */
	public MBeanInfo getMBeanInfo() {
		try {
			if (!enableCaching || !mBeanInfoIsCached) {
				mBeanInfo = (MBeanInfo) invokeForCachingStub("getMBeanInfo",
						null);
				if (isCachable("getMBeanInfo"))
					mBeanInfoIsCached = true;
			}
			return mBeanInfo;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Int cache pair; the remote result must be an Integer, or the cast throws ClassCastException,
	 * which passes through unchanged as a RuntimeException.
	 */
	private boolean maximumMessageSizeIsCached = false;
	private int maximumMessageSize;

	/**
	 * Unboxes with intValue and caches the int.
	 */
	public int getMaximumMessageSize() {
		try {
			if (!enableCaching || !maximumMessageSizeIsCached) {
				maximumMessageSize = ((Integer) invokeForCachingStub(
						"getMaximumMessageSize", null)).intValue();
				if (isCachable("getMaximumMessageSize"))
					maximumMessageSizeIsCached = true;
			}
			return maximumMessageSize;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Boxed into an Integer for the call; the cache update and exception translation match
	 * setBytesMaximum.
	 */
	public void setMaximumMessageSize(int newVal)
			throws InvalidAttributeValueException, DistributedManagementException {
		try {
			invokeForCachingStub("setMaximumMessageSize", new Object[] { new Integer(
					newVal) });
			maximumMessageSize = newVal;
			maximumMessageSizeIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Long cache pair for the message count maximum; independent of the bytes maximum pair.
	 */
	private boolean messagesMaximumIsCached = false;
	private long messagesMaximum;

	/**
	 * Same path as getBytesMaximum.
	 */
	public long getMessagesMaximum() {
		try {
			if (!enableCaching || !messagesMaximumIsCached) {
				messagesMaximum = ((Long) invokeForCachingStub(
						"getMessagesMaximum", null)).longValue();
				if (isCachable("getMessagesMaximum"))
					messagesMaximumIsCached = true;
			}
			return messagesMaximum;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * A value the remote side rejects leaves both the cached number and its flag as they were
	 * before the call.
	 */
	public void setMessagesMaximum(long newVal)
			throws InvalidAttributeValueException, DistributedManagementException {
		try {
			invokeForCachingStub("setMessagesMaximum", new Object[] { new Long(
					newVal) });
			messagesMaximum = newVal;
			messagesMaximumIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Boolean cache pair for message paging.
	 */
	private boolean messagesPagingEnabledIsCached = false;
	private boolean messagesPagingEnabled;

	/**
	 * Unboxes the remote Boolean and caches it.
	 */
	public boolean isMessagesPagingEnabled() {
		try {
			if (!enableCaching || !messagesPagingEnabledIsCached) {
				messagesPagingEnabled = ((Boolean) invokeForCachingStub(
						"isMessagesPagingEnabled", null)).booleanValue();
				if (isCachable("isMessagesPagingEnabled"))
					messagesPagingEnabledIsCached = true;
			}
			return messagesPagingEnabled;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Like setBytesPagingEnabled, only InvalidAttributeValueException is recovered; other checked
	 * failures are wrapped.
	 */
	public void setMessagesPagingEnabled(boolean newVal)
			throws InvalidAttributeValueException {
		try {
			invokeForCachingStub("setMessagesPagingEnabled", new Object[] { new Boolean(
					newVal) });
			messagesPagingEnabled = newVal;
			messagesPagingEnabledIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Long cache pair for the high message threshold.
	 */
	private boolean messagesThresholdHighIsCached = false;
	private long messagesThresholdHigh;

	/**
	 * Cached separately from the low message threshold.
	 */
	public long getMessagesThresholdHigh() {
		try {
			if (!enableCaching || !messagesThresholdHighIsCached) {
				messagesThresholdHigh = ((Long) invokeForCachingStub(
						"getMessagesThresholdHigh", null)).longValue();
				if (isCachable("getMessagesThresholdHigh"))
					messagesThresholdHighIsCached = true;
			}
			return messagesThresholdHigh;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Updates only the high message threshold's field and flag after the remote call succeeds.
	 */
	public void setMessagesThresholdHigh(long newVal)
			throws InvalidAttributeValueException, DistributedManagementException {
		try {
			invokeForCachingStub("setMessagesThresholdHigh", new Object[] { new Long(
					newVal) });
			messagesThresholdHigh = newVal;
			messagesThresholdHighIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Long cache pair for the low message threshold.
	 */
	private boolean messagesThresholdLowIsCached = false;
	private long messagesThresholdLow;

	/**
	 * Same path as the other long getters.
	 */
	public long getMessagesThresholdLow() {
		try {
			if (!enableCaching || !messagesThresholdLowIsCached) {
				messagesThresholdLow = ((Long) invokeForCachingStub(
						"getMessagesThresholdLow", null)).longValue();
				if (isCachable("getMessagesThresholdLow"))
					messagesThresholdLowIsCached = true;
			}
			return messagesThresholdLow;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Same translation as setMessagesThresholdHigh. For example, a DistributedManagementException
	 * wrapped in an MBeanException is rethrown unwrapped.
	 */
	public void setMessagesThresholdLow(long newVal)
			throws InvalidAttributeValueException, DistributedManagementException {
		try {
			invokeForCachingStub("setMessagesThresholdLow", new Object[] { new Long(
					newVal) });
			messagesThresholdLow = newVal;
			messagesThresholdLowIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * String cache pair for the name attribute; kept apart from the object name cache.
	 */
	private boolean nameIsCached = false;
	private String name;

	/**
	 * Cached like the other String attributes; after setName succeeds, this returns the new name
	 * locally.
	 */
	public String getName() {
		try {
			if (!enableCaching || !nameIsCached) {
				name = (String) invokeForCachingStub("getName", null);
				if (isCachable("getName"))
					nameIsCached = true;
			}
			return name;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Translates to InvalidAttributeValueException or ManagementException, directly or from an
	 * MBeanException target. Other failures are wrapped, and the cached name changes only on
	 * success.
	 */
	public void setName(String newVal) throws InvalidAttributeValueException,
			ManagementException {
		try {
			invokeForCachingStub("setName", new Object[] { newVal });
			name = newVal;
			nameIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof ManagementException)
				throw (ManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof ManagementException)
					throw (ManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * String cache pair for notes.
	 */
	private boolean notesIsCached = false;
	private String notes;

	/**
	 * Same cached-String path as getComments.
	 */
	public String getNotes() {
		try {
			if (!enableCaching || !notesIsCached) {
				notes = (String) invokeForCachingStub("getNotes", null);
				if (isCachable("getNotes"))
					notesIsCached = true;
			}
			return notes;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Same two-type translation as setBytesMaximum; null is sent and cached as is.
	 */
	public void setNotes(String newVal) throws InvalidAttributeValueException,
			DistributedManagementException {
		try {
			invokeForCachingStub("setNotes", new Object[] { newVal });
			notes = newVal;
			notesIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Caches the notification descriptors as an array reference; callers share the returned array
	 * on cache hits.
	 */
	private boolean notificationInfoIsCached = false;
	private MBeanNotificationInfo[] notificationInfo;

	/**
	 * Fetched again after any attribute change notification, like every other cached attribute.
	 */
	public MBeanNotificationInfo[] getNotificationInfo() {
		try {
			if (!enableCaching || !notificationInfoIsCached) {
				notificationInfo = (MBeanNotificationInfo[]) invokeForCachingStub(
						"getNotificationInfo", null);
				if (isCachable("getNotificationInfo"))
					notificationInfoIsCached = true;
			}
			return notificationInfo;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Separate from the ObjectName given to the constructor: this cache is filled by a remote
	 * getObjectName call, not from that argument.
	 */
	private boolean objectNameIsCached = false;
	private WebLogicObjectName objectName;

	/**
	 * The cast requires the remote result to be a WebLogicObjectName; any other type throws
	 * ClassCastException, which passes through unchanged.
	 */
	public WebLogicObjectName getObjectName() {
		try {
			if (!enableCaching || !objectNameIsCached) {
				objectName = (WebLogicObjectName) invokeForCachingStub(
						"getObjectName", null);
				if (isCachable("getObjectName"))
					objectNameIsCached = true;
			}
			return objectName;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Caches the parent MBean reference.
	 */
	private boolean parentIsCached = false;
	private WebLogicMBean parent;

	/**
	 * Returns the cached parent on a hit, otherwise fetches it.
	 */
	public WebLogicMBean getParent() {
		try {
			if (!enableCaching || !parentIsCached) {
				parent = (WebLogicMBean) invokeForCachingStub("getParent", null);
				if (isCachable("getParent"))
					parentIsCached = true;
			}
			return parent;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Only ConfigurationException is recovered, directly or as an MBeanException target; the
	 * cached parent changes only on success.
	 */
	public void setParent(WebLogicMBean newVal) throws ConfigurationException {
		try {
			invokeForCachingStub("setParent", new Object[] { newVal });
			parent = newVal;
			parentIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof ConfigurationException)
				throw (ConfigurationException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof ConfigurationException)
					throw (ConfigurationException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Boolean cache pair for persistence.
	 */
	private boolean persistenceEnabledIsCached = false;
	private boolean persistenceEnabled;

	/**
	 * Unboxes and caches the remote Boolean.
	 */
	public boolean isPersistenceEnabled() {
		try {
			if (!enableCaching || !persistenceEnabledIsCached) {
				persistenceEnabled = ((Boolean) invokeForCachingStub(
						"isPersistenceEnabled", null)).booleanValue();
				if (isCachable("isPersistenceEnabled"))
					persistenceEnabledIsCached = true;
			}
			return persistenceEnabled;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Declares no checked exceptions; any non-runtime failure is wrapped and the cache is left as
	 * it was.
	 */
	public void setPersistenceEnabled(boolean newVal) {
		try {
			invokeForCachingStub("setPersistenceEnabled", new Object[] { new Boolean(
					newVal) });
			persistenceEnabled = newVal;
			persistenceEnabledIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Int cache pair for the priority override.
	 */
	private boolean priorityOverrideIsCached = false;
	private int priorityOverride;

	/**
	 * Unboxes an Integer; a null result throws NullPointerException, which passes through
	 * unchanged.
	 */
	public int getPriorityOverride() {
		try {
			if (!enableCaching || !priorityOverrideIsCached) {
				priorityOverride = ((Integer) invokeForCachingStub(
						"getPriorityOverride", null)).intValue();
				if (isCachable("getPriorityOverride"))
					priorityOverrideIsCached = true;
			}
			return priorityOverride;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Boxed as Integer; same translation as setMaximumMessageSize.
	 */
	public void setPriorityOverride(int newVal)
			throws InvalidAttributeValueException, DistributedManagementException {
		try {
			invokeForCachingStub("setPriorityOverride", new Object[] { new Integer(
					newVal) });
			priorityOverride = newVal;
			priorityOverrideIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Long cache pair for the redelivery delay override.
	 */
	private boolean redeliveryDelayOverrideIsCached = false;
	private long redeliveryDelayOverride;

	/**
	 * Same path as the other long getters.
	 */
	public long getRedeliveryDelayOverride() {
		try {
			if (!enableCaching || !redeliveryDelayOverrideIsCached) {
				redeliveryDelayOverride = ((Long) invokeForCachingStub(
						"getRedeliveryDelayOverride", null)).longValue();
				if (isCachable("getRedeliveryDelayOverride"))
					redeliveryDelayOverrideIsCached = true;
			}
			return redeliveryDelayOverride;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Caches the value sent once the remote call succeeds.
	 */
	public void setRedeliveryDelayOverride(long newVal)
			throws InvalidAttributeValueException, DistributedManagementException {
		try {
			invokeForCachingStub("setRedeliveryDelayOverride", new Object[] { new Long(
					newVal) });
			redeliveryDelayOverride = newVal;
			redeliveryDelayOverrideIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Int cache pair for the redelivery limit.
	 */
	private boolean redeliveryLimitIsCached = false;
	private int redeliveryLimit;

	/**
	 * Unboxes an Integer and caches it when isCachable allows.
	 */
	public int getRedeliveryLimit() {
		try {
			if (!enableCaching || !redeliveryLimitIsCached) {
				redeliveryLimit = ((Integer) invokeForCachingStub(
						"getRedeliveryLimit", null)).intValue();
				if (isCachable("getRedeliveryLimit"))
					redeliveryLimitIsCached = true;
			}
			return redeliveryLimit;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Same boxing and translation as setPriorityOverride.
	 */
	public void setRedeliveryLimit(int newVal)
			throws InvalidAttributeValueException, DistributedManagementException {
		try {
			invokeForCachingStub("setRedeliveryLimit", new Object[] { new Integer(
					newVal) });
			redeliveryLimit = newVal;
			redeliveryLimitIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Read-only Boolean cache pair for registration state.
	 */
	private boolean registeredIsCached = false;
	private boolean registered;

	/**
	 * With caching on, a cached true or false is reused until any attribute change notification
	 * arrives, even if registration changes in between.
	 */
	public boolean isRegistered() {
		try {
			if (!enableCaching || !registeredIsCached) {
				registered = ((Boolean) invokeForCachingStub("isRegistered",
						null)).booleanValue();
				if (isCachable("isRegistered"))
					registeredIsCached = true;
			}
			return registered;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Raw Set reference cached without copying, so callers share the same Set object on hits.
	 */
	private boolean setFieldsIsCached = false;
	private Set setFields;

	/**
	 * The cast accepts any Set implementation the remote side returns; modifying the returned set
	 * alters what later cached calls see.
	 */
	public Set getSetFields() {
		try {
			if (!enableCaching || !setFieldsIsCached) {
				setFields = (Set) invokeForCachingStub("getSetFields", null);
				if (isCachable("getSetFields"))
					setFieldsIsCached = true;
			}
			return setFields;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * String cache pair for the time-to-deliver override.
	 */
	private boolean timeToDeliverOverrideIsCached = false;
	private String timeToDeliverOverride;

	/**
	 * Same cached-String path as getComments.
	 */
	public String getTimeToDeliverOverride() {
		try {
			if (!enableCaching || !timeToDeliverOverrideIsCached) {
				timeToDeliverOverride = (String) invokeForCachingStub(
						"getTimeToDeliverOverride", null);
				if (isCachable("getTimeToDeliverOverride"))
					timeToDeliverOverrideIsCached = true;
			}
			return timeToDeliverOverride;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Sends the text unchanged; a rejection comes back as InvalidAttributeValueException and
	 * leaves the cache as it was.
	 */
	public void setTimeToDeliverOverride(String newVal)
			throws InvalidAttributeValueException, DistributedManagementException {
		try {
			invokeForCachingStub("setTimeToDeliverOverride",
					new Object[] { newVal });
			timeToDeliverOverride = newVal;
			timeToDeliverOverrideIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Long cache pair for the time-to-live override.
	 */
	private boolean timeToLiveOverrideIsCached = false;
	private long timeToLiveOverride;

	/**
	 * Same path as the other long getters.
	 */
	public long getTimeToLiveOverride() {
		try {
			if (!enableCaching || !timeToLiveOverrideIsCached) {
				timeToLiveOverride = ((Long) invokeForCachingStub(
						"getTimeToLiveOverride", null)).longValue();
				if (isCachable("getTimeToLiveOverride"))
					timeToLiveOverrideIsCached = true;
			}
			return timeToLiveOverride;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Same boxing, cache update and translation as setBytesMaximum.
	 */
	public void setTimeToLiveOverride(long newVal)
			throws InvalidAttributeValueException, DistributedManagementException {
		try {
			invokeForCachingStub("setTimeToLiveOverride", new Object[] { new Long(
					newVal) });
			timeToLiveOverride = newVal;
			timeToLiveOverrideIsCached = true;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Read-only String cache pair for the type attribute.
	 */
	private boolean typeIsCached = false;
	private String type;

	/**
	 * Fetched once per invalidation when caching is on.
	 */
	public String getType() {
		try {
			if (!enableCaching || !typeIsCached) {
				type = (String) invokeForCachingStub("getType", null);
				if (isCachable("getType"))
					typeIsCached = true;
			}
			return type;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Forwarded with an empty argument array. The local cache is left alone, so any change reaches
	 * cached values only through a notification.
	 */
	public void touch() throws ConfigurationException {
		try {
			invokeForCachingStub("touch", new Object[] {});
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof ConfigurationException)
				throw (ConfigurationException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof ConfigurationException)
					throw (ConfigurationException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Bulk update that goes straight to the remote side. The per-attribute caches are not updated
	 * from the list, so cached getters may keep returning older values until a notification clears
	 * the flags.
	 */
	public AttributeList setAttributes(AttributeList attributes) {
		try {
			// The returned AttributeList comes from the remote side as is.
			return (AttributeList) invokeForCachingStub("setAttributes",
					new Object[] { attributes });
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Sets one attribute by name on the remote side without touching the matching cache pair; for
	 * example, after setting BytesMaximum this way, a cached getBytesMaximum keeps its old value
	 * until an AttributeChangeNotification arrives.
	 */
	public void setAttribute(Attribute attribute)
			throws AttributeNotFoundException, InvalidAttributeValueException,
			MBeanException, ReflectionException {
		try {
			invokeForCachingStub("setAttribute", new Object[] { attribute });
			return;
		} catch (Throwable t) {
			// Each of the four declared types is rethrown as itself when thrown directly; anything
			// else not unchecked is wrapped.
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof AttributeNotFoundException)
				throw (AttributeNotFoundException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof MBeanException)
				throw (MBeanException) t;
			if (t instanceof ReflectionException)
				throw (ReflectionException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof AttributeNotFoundException)
					throw (AttributeNotFoundException) e;
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof MBeanException)
					throw (MBeanException) e;
				if (e instanceof ReflectionException)
					throw (ReflectionException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Forwards the attribute name; the local cache of that attribute is refreshed only after a
	 * notification clears the flags.
	 */
	public void restoreDefaultValue(String attributeName) {
		try {
			invokeForCachingStub("restoreDefaultValue",
					new Object[] { attributeName });
			return;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Returns the remote Boolean unboxed; the cached destination key array is not updated here.
	 */
	public boolean removeDestinationKey(JMSDestinationKeyMBean destinationKey) {
		try {
			return ((Boolean) invokeForCachingStub("removeDestinationKey",
					new Object[] { destinationKey })).booleanValue();
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Delegates removal to the remote side and returns its Boolean; the cached destinations array
	 * is not changed here.
	 */
	public boolean removeDestination(JMSDestinationMBean destination)
			throws InvalidAttributeValueException, DistributedManagementException {
		try {
			return ((Boolean) invokeForCachingStub("removeDestination",
					new Object[] { destination })).booleanValue();
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Forwards both arguments and returns the remote result. Any Exception is rethrown as is, and
	 * only other Throwables such as Errors are wrapped.
	 */
	public ObjectName preRegister(MBeanServer mbs, ObjectName name)
			throws Exception {
		try {
			return (ObjectName) invokeForCachingStub("preRegister",
					new Object[] { mbs, name });
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof Exception)
				throw (Exception) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof Exception)
					throw (Exception) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Same rethrow rule as preRegister: exceptions pass through unchanged, and other Throwables
	 * are wrapped.
	 */
	public void preDeregister() throws Exception {
		try {
			invokeForCachingStub("preDeregister", new Object[] {});
			return;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof Exception)
				throw (Exception) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof Exception)
					throw (Exception) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Forwards the Boolean flag; non-runtime failures are wrapped because nothing checked is
	 * declared.
	 */
	public void postRegister(Boolean registrationDone) {
		try {
			invokeForCachingStub("postRegister",
					new Object[] { registrationDone });
			return;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Forwarded with an empty argument array; failures are handled like postRegister.
	 */
	public void postDeregister() {
		try {
			invokeForCachingStub("postDeregister", new Object[] {});
			return;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Generic operation call that packs the action name, parameters and signature into one
	 * three-element array for the remote invoke. Results are never cached.
	 */
	public Object invoke(String actionName, Object[] params, String[] signature)
			throws MBeanException, ReflectionException {
		try {
			return invokeForCachingStub("invoke", new Object[] { actionName,
					params, signature });
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof MBeanException)
				throw (MBeanException) t;
			if (t instanceof ReflectionException)
				throw (ReflectionException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof MBeanException)
					throw (MBeanException) e;
				if (e instanceof ReflectionException)
					throw (ReflectionException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Forwards the DOM document and returns the Element built remotely; nothing is cached.
	 */
	public Element getXmlConverter(Document doc) {
		try {
			return (Element) invokeForCachingStub("getXmlConverter",
					new Object[] { doc });
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Same forwarding as getXmlConverter, under the getXml name.
	 */
	public Element getXml(Document doc) {
		try {
			return (Element) invokeForCachingStub("getXml",
					new Object[] { doc });
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Reads the named attributes remotely every time, bypassing the per-attribute caches even when
	 * they are filled.
	 */
	public AttributeList getAttributes(String[] attrs) {
		try {
			return (AttributeList) invokeForCachingStub("getAttributes",
					new Object[] { attrs });
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Remote call every time; returns whatever String the remote side produces for the name.
	 */
	public String getAttributeStringValue(String attrName) {
		try {
			return (String) invokeForCachingStub("getAttributeStringValue",
					new Object[] { attrName });
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Generic read that always goes remote, so it can return a newer value than the matching
	 * cached getter.
	 */
	public Object getAttribute(String attributeName)
			throws AttributeNotFoundException, MBeanException,
			ReflectionException {
		try {
			return invokeForCachingStub("getAttribute",
					new Object[] { attributeName });
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof AttributeNotFoundException)
				throw (AttributeNotFoundException) t;
			if (t instanceof MBeanException)
				throw (MBeanException) t;
			if (t instanceof ReflectionException)
				throw (ReflectionException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof AttributeNotFoundException)
					throw (AttributeNotFoundException) e;
				if (e instanceof MBeanException)
					throw (MBeanException) e;
				if (e instanceof ReflectionException)
					throw (ReflectionException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Forwards the attribute name. AttributeNotFoundException and MBeanException thrown directly
	 * are rethrown as themselves.
	 */
	public void freezeCurrentValue(String attributeName)
			throws AttributeNotFoundException, MBeanException {
		try {
			invokeForCachingStub("freezeCurrentValue",
					new Object[] { attributeName });
			return;
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof AttributeNotFoundException)
				throw (AttributeNotFoundException) t;
			if (t instanceof MBeanException)
				throw (MBeanException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof AttributeNotFoundException)
					throw (AttributeNotFoundException) e;
				if (e instanceof MBeanException)
					throw (MBeanException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Returns the remote Boolean; the cached destination key array is not changed here.
	 */
	public boolean addDestinationKey(JMSDestinationKeyMBean destinationKey) {
		try {
			return ((Boolean) invokeForCachingStub("addDestinationKey",
					new Object[] { destinationKey })).booleanValue();
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Adds remotely and returns the Boolean result. The cached destinations array stays as it was
	 * until a notification clears its flag.
	 */
	public boolean addDestination(JMSDestinationMBean destination)
			throws InvalidAttributeValueException, DistributedManagementException {
		try {
			return ((Boolean) invokeForCachingStub("addDestination",
					new Object[] { destination })).booleanValue();
		} catch (Throwable t) {
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof InvalidAttributeValueException)
				throw (InvalidAttributeValueException) t;
			if (t instanceof DistributedManagementException)
				throw (DistributedManagementException) t;
			if (t instanceof MBeanException) {
				Exception e = ((MBeanException) t).getTargetException();
				if (e instanceof InvalidAttributeValueException)
					throw (InvalidAttributeValueException) e;
				if (e instanceof DistributedManagementException)
					throw (DistributedManagementException) e;
			}
			throw new ManagementRuntimeException(t);
		}
	}

	/**
	 * Invalidation entry point registered by the constructor; the handback is not read.
	 */
	public void handleNotification(Notification notification, Object handback) {
		// Only attribute change notifications invalidate; other notification types are ignored.
		if (notification instanceof AttributeChangeNotification) {
			// Every flag is cleared, not just the one for the changed attribute. For example, a
			// change to Notes also makes the next getBytesMaximum fetch again, while stored values
			// stay in their fields until refetched.
			bytesMaximumIsCached = false;
			bytesPagingEnabledIsCached = false;
			bytesThresholdHighIsCached = false;
			bytesThresholdLowIsCached = false;
			cachingDisabledIsCached = false;
			commentsIsCached = false;
			creationTimeIsCached = false;
			defaultedMBeanIsCached = false;
			deliveryModeOverrideIsCached = false;
			destinationKeysIsCached = false;
			destinationsIsCached = false;
			errorDestinationIsCached = false;
			expirationLoggingPolicyIsCached = false;
			expirationPolicyIsCached = false;
			mBeanInfoIsCached = false;
			maximumMessageSizeIsCached = false;
			messagesMaximumIsCached = false;
			messagesPagingEnabledIsCached = false;
			messagesThresholdHighIsCached = false;
			messagesThresholdLowIsCached = false;
			nameIsCached = false;
			notesIsCached = false;
			notificationInfoIsCached = false;
			objectNameIsCached = false;
			parentIsCached = false;
			persistenceEnabledIsCached = false;
			priorityOverrideIsCached = false;
			redeliveryDelayOverrideIsCached = false;
			redeliveryLimitIsCached = false;
			registeredIsCached = false;
			setFieldsIsCached = false;
			timeToDeliverOverrideIsCached = false;
			timeToLiveOverrideIsCached = false;
			typeIsCached = false;
		}
	}

	/**
	 * Returns the field directly, with no remote call.
	 */
	public WebLogicMBean getDelegate() {
		return delegate;
	}

	/**
	 * Serialization is handed entirely to MBeanProxy's caching-stub writer.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException,
			ClassNotFoundException {
		super.writeObjectForCachingStubs(oos);
	}

	/**
	 * Restores state through MBeanProxy's matching reader. The constructor does not run on
	 * deserialization, so no notification listener is registered for the copy.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		super.readObjectForCachingStubs(in);
		// Forcing caching off means the copy's getters always fetch. Without a listener, cached
		// values could never be invalidated, so this keeps the copy from returning values frozen
		// at their first fetch.
		enableCaching = false;
	}

	/**
	 * Prefixes the superclass text so log output shows that this object is the caching stub rather
	 * than the MBean itself.
	 */
	public String toString() {
		return "[Caching Stub]" + super.toString();
	}
}
