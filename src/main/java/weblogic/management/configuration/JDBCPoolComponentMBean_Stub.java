/*
 * Presents a JDBC pool component's management attributes and operations as ordinary Java methods,
 * each of which forwards the call by method name to invokeForCachingStub inherited from
 * MBeanProxy. Every failure is translated into one of the exceptions the method declares, or
 * wrapped in ManagementRuntimeException. When the constructor sees a configuration object name,
 * each getter keeps its last fetched value in a field paired with an IsCached flag and reuses it
 * while the flag stays set, and each setter writes through first and then sets the flag. The stub
 * listens for its own notifications, and any AttributeChangeNotification clears every flag so the
 * next read fetches again. A deserialized copy turns caching off entirely.
 */
package weblogic.management.configuration;

import javax.management.AttributeChangeNotification;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.common.internal.InteropWriteReplaceable;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.MBeanProxy;

/**
 * Stub for a remote JDBCPoolComponentMBean.
 * @see JDBCPoolComponentMBean
 *
 */
public final class JDBCPoolComponentMBean_Stub
  extends MBeanProxy
  implements JDBCPoolComponentMBean, NotificationListener, java.io.Serializable, InteropWriteReplaceable
{
  /**
   * Fixed value, so Java serialization checks stream compatibility against this number rather than
   * one computed from the class shape.
   */
  private static final long serialVersionUID = 1581764339469505801L;

  /**
   * The delegate Stub.
   */
  private JDBCPoolComponentMBean delegate;

  /**
   * Decided once in the constructor and forced to false in readObject. While false, every getter
   * calls through on each invocation and ignores its IsCached flag, although setters still record
   * the value and set the flag.
   */
  private boolean enableCaching;


	/**
	 * Caching is enabled only for configuration names, and only then does the stub register to
	 * hear the change notifications that invalidate cached values.
	 */
	public JDBCPoolComponentMBean_Stub(ObjectName name, MBeanHome home) {
		super(name, home);
		// For any name that isCheck rejects, caching stays off, no listener is added, and every
		// getter below always makes the call.
		enableCaching = WebLogicObjectName.isConfig(name);
		if (enableCaching) {
			// Passes this stub as its own listener with a null filter and a null handback, so
			// handleNotification is called with a null context and has to pick out
			// AttributeChangeNotification itself.
			addNotificationListener(this, null, null);
		}
	}

/**
 * Each attribute below has a pair like this one: a flag telling whether the field may be returned
 * without a call, and the field holding the last value. Flags start false, so the first read of
 * every attribute always calls through.
 */
private boolean activatedComponentTargetsIsCached = false;
private java.io.Serializable[] activatedComponentTargets;

/**
 * Reads the attribute through invokeForCachingStub or from the field. With caching on, the first
 * call fetches, and later calls return the stored array until a notification clears the flag.
 */
public java.io.Serializable[] getActivatedComponentTargets() {
	try {
		// The three cases are: caching off, where the call is always made; caching on with the
		// flag clear, where one fetch is made; and caching on with the flag set, where the field
		// is returned with no call.
		if(!enableCaching || !activatedComponentTargetsIsCached){
			// A getter passes null as its argument array, while the no-argument operations further
			// down pass an empty array instead.
			activatedComponentTargets = (java.io.Serializable[])invokeForCachingStub( "getActivatedComponentTargets", null);
			// The fetched value is always stored, but the flag is set only when isCachable
			// approves the method name. A non-cachable attribute is therefore overwritten and
			// fetched again on every call.
			if(isCachable("getActivatedComponentTargets")){
				activatedComponentTargetsIsCached = true;
			}
		}
	} catch (Throwable t) {
		// Unchecked exceptions, including a ClassCastException from the cast above, propagate with
		// their original type instead of being wrapped.
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		// Because the catch is on Throwable, an Error as well as any checked exception ends up
		// here wrapped as the cause of a ManagementRuntimeException.
		throw new ManagementRuntimeException(t);
	}
	// While the flag is set, the same array reference is handed to every caller, so changes a
	// caller makes to its elements are seen by later calls until the next fetch.
	return activatedComponentTargets;
}
/**
 * Holds the targets read by getActivatedTargets or written by setActivatedTargets, under the same
 * flag-and-field scheme.
 */
private boolean activatedTargetsIsCached = false;
private weblogic.management.configuration.TargetMBean[] activatedTargets;

/**
 * Follows the shared getter scheme. Its only declared exits are unchecked exceptions, so every
 * checked failure arrives wrapped.
 */
public weblogic.management.configuration.TargetMBean[] getActivatedTargets() {
	try {
		if(!enableCaching || !activatedTargetsIsCached){
			activatedTargets = (weblogic.management.configuration.TargetMBean[])invokeForCachingStub( "getActivatedTargets", null);
			if(isCachable("getActivatedTargets")){
				activatedTargetsIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);

	}
	return activatedTargets;
}

/**
 * Writes through first and updates the local copy only if the call returns normally. On any
 * exception the field and its flag keep whatever they held before.
 */
public void setActivatedTargets(weblogic.management.configuration.TargetMBean[] param0) {
	try {
		invokeForCachingStub( "setActivatedTargets", new Object[] { param0 });
		// Stores the caller's own array reference, so later edits to that array by the caller
		// change what getActivatedTargets returns while the flag stays set.
		activatedTargets = param0;
		// The flag is set whether or not isCachable would approve this attribute. With caching on,
		// the next read therefore returns the written value without a call.
		activatedTargetsIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean applicationIsCached = false;
private weblogic.management.configuration.ApplicationMBean application;

/**
 * Same getter scheme for the application reference. A null result is stored and, once cached,
 * returned again as null without another call.
 */
public weblogic.management.configuration.ApplicationMBean getApplication() {
	try {
		if(!enableCaching || !applicationIsCached){
			application = (weblogic.management.configuration.ApplicationMBean)invokeForCachingStub( "getApplication", null);
			if(isCachable("getApplication")){
				applicationIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);

	}
	return application;
}

/**
 * Write-through setter that can surface InvalidAttributeValueException either thrown directly or
 * carried inside an MBeanException.
 */
public void setApplication(weblogic.management.configuration.ApplicationMBean param0) throws javax.management.InvalidAttributeValueException {
	try {
		invokeForCachingStub( "setApplication", new Object[] { param0 });
		application = param0;
		applicationIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		// A directly thrown InvalidAttributeValueException is passed on as the declared checked
		// exception.
		if (t instanceof javax.management.InvalidAttributeValueException) {
			throw (javax.management.InvalidAttributeValueException)t;
		}
		// An MBeanException is unwrapped, and its target is rethrown when it is the declared type.
		// For example, an MBeanException wrapping InvalidAttributeValueException reaches the
		// caller as the inner exception alone.
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException)targetEx;
			}
		}
		// Reached by an MBeanException whose target is of another type and by any other checked
		// exception or Error. The whole original throwable becomes the cause.
		throw new ManagementRuntimeException(t);
	}
}
private boolean cacheSizeIsCached = false;
private int cacheSize;

/**
 * Numeric getter. The result is unboxed from Integer, so a null reply throws NullPointerException,
 * which is rethrown unchanged as a RuntimeException.
 */
public int getCacheSize() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !cacheSizeIsCached){
			// The cast and the unboxing happen inside the try block, so a reply of the wrong type
			// fails here as a ClassCastException and is never stored.
			cacheSize = ((Integer)invokeForCachingStub( "getCacheSize", null)).intValue();
			if(isCachable("getCacheSize")){
				cacheSizeIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		// This declared checked type is rethrown as it is, ahead of the MBeanException check, so
		// it is never wrapped.
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		// If the ManagementException arrives wrapped in an MBeanException, the inner exception is
		// thrown instead of the wrapper. Other MBeanException targets fall through to wrapping.
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return cacheSize;
}

/**
 * Write-through setter for an int attribute. The order of call, then field, then flag keeps the
 * cache untouched when the call fails.
 */
public void setCacheSize(int param0) throws weblogic.management.ManagementException {
	try {
		// The primitive is boxed because the argument array holds objects.
		invokeForCachingStub( "setCacheSize", new Object[] { new Integer(param0) });
		cacheSize = param0;
		cacheSizeIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean cachingDisabledIsCached = false;
private boolean cachingDisabled;

/**
 * Reads the remote attribute of this name through the usual scheme. Its value has no effect on
 * this class's own enableCaching flag.
 */
public boolean isCachingDisabled() {
	try {
		if(!enableCaching || !cachingDisabledIsCached){
			// Unboxed from Boolean, so a null reply becomes a NullPointerException that propagates
			// unchanged.
			cachingDisabled = ((Boolean)invokeForCachingStub( "isCachingDisabled", null)).booleanValue();
			if(isCachable("isCachingDisabled")){
				cachingDisabledIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);

	}
	return cachingDisabled;
}
private boolean capacityIncrementIsCached = false;
private int capacityIncrement;

/**
 * Same numeric getter scheme, with ManagementException passed on directly or unwrapped from an
 * MBeanException.
 */
public int getCapacityIncrement() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !capacityIncrementIsCached){
			capacityIncrement = ((Integer)invokeForCachingStub( "getCapacityIncrement", null)).intValue();
			if(isCachable("getCapacityIncrement")){
				capacityIncrementIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return capacityIncrement;
}

/**
 * Write-through setter. A rejected value leaves any previously cached capacity increment in place.
 */
public void setCapacityIncrement(int param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setCapacityIncrement", new Object[] { new Integer(param0) });
		capacityIncrement = param0;
		capacityIncrementIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean checkOnCreateEnabledIsCached = false;
private boolean checkOnCreateEnabled;

/**
 * Boolean getter following the same fetch, store and flag order, with ManagementException as its
 * only declared checked exception.
 */
public boolean isCheckOnCreateEnabled() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !checkOnCreateEnabledIsCached){
			checkOnCreateEnabled = ((Boolean)invokeForCachingStub( "isCheckOnCreateEnabled", null)).booleanValue();
			if(isCachable("isCheckOnCreateEnabled")){
				checkOnCreateEnabledIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return checkOnCreateEnabled;
}

/**
 * Boxes the flag, writes through, and caches it only after the call succeeds.
 */
public void setCheckOnCreateEnabled(boolean param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setCheckOnCreateEnabled", new Object[] { new Boolean(param0) });
		checkOnCreateEnabled = param0;
		checkOnCreateEnabledIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean checkOnReleaseEnabledIsCached = false;
private boolean checkOnReleaseEnabled;

/**
 * Same boolean getter scheme as isCheckOnCreateEnabled, for its own attribute and flag.
 */
public boolean isCheckOnReleaseEnabled() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !checkOnReleaseEnabledIsCached){
			checkOnReleaseEnabled = ((Boolean)invokeForCachingStub( "isCheckOnReleaseEnabled", null)).booleanValue();
			if(isCachable("isCheckOnReleaseEnabled")){
				checkOnReleaseEnabledIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return checkOnReleaseEnabled;
}

/**
 * Write-through setter. The local value and flag change only when the call does not throw.
 */
public void setCheckOnReleaseEnabled(boolean param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setCheckOnReleaseEnabled", new Object[] { new Boolean(param0) });
		checkOnReleaseEnabled = param0;
		checkOnReleaseEnabledIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean checkOnReserveEnabledIsCached = false;
private boolean checkOnReserveEnabled;

/**
 * Same boolean getter scheme, with its own independent flag.
 */
public boolean isCheckOnReserveEnabled() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !checkOnReserveEnabledIsCached){
			checkOnReserveEnabled = ((Boolean)invokeForCachingStub( "isCheckOnReserveEnabled", null)).booleanValue();
			if(isCachable("isCheckOnReserveEnabled")){
				checkOnReserveEnabledIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return checkOnReserveEnabled;
}

/**
 * Write-through setter for the reserve check flag.
 */
public void setCheckOnReserveEnabled(boolean param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setCheckOnReserveEnabled", new Object[] { new Boolean(param0) });
		checkOnReserveEnabled = param0;
		checkOnReserveEnabledIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean commentsIsCached = false;
private String comments;

/**
 * String getter. No unboxing is involved, so a null reply is stored and, if cachable, returned as
 * null on later calls without another fetch.
 */
public String getComments() {
	try {
		if(!enableCaching || !commentsIsCached){
			comments = (String)invokeForCachingStub( "getComments", null);
			if(isCachable("getComments")){
				commentsIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);
	}
	return comments;
}

/**
 * Declares no checked exceptions, so every checked failure from the call reaches the caller
 * wrapped in ManagementRuntimeException.
 */
public void setComments(String param0) {
	try {
		invokeForCachingStub( "setComments", new Object[] { param0 });
		// Stores the caller's string, null included, as the cached value.
		comments = param0;
		commentsIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean connectionCreationRetryFrequencySecondsIsCached = false;
private int connectionCreationRetryFrequencySeconds;

/**
 * Same numeric getter scheme for the retry frequency. The value is passed along as received, with
 * no range checks here.
 */
public int getConnectionCreationRetryFrequencySeconds() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !connectionCreationRetryFrequencySecondsIsCached){
			connectionCreationRetryFrequencySeconds = ((Integer)invokeForCachingStub( "getConnectionCreationRetryFrequencySeconds", null)).intValue();
			if(isCachable("getConnectionCreationRetryFrequencySeconds")){
				connectionCreationRetryFrequencySecondsIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return connectionCreationRetryFrequencySeconds;
}

/**
 * Write-through setter. Any range checking happens only on the far side of invokeForCachingStub,
 * and its rejection arrives as ManagementException.
 */
public void setConnectionCreationRetryFrequencySeconds(int param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setConnectionCreationRetryFrequencySeconds", new Object[] { new Integer(param0) });
		connectionCreationRetryFrequencySeconds = param0;
		connectionCreationRetryFrequencySecondsIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean connectionReserveTimeoutSecondsIsCached = false;
private int connectionReserveTimeoutSeconds;

/**
 * Same numeric getter scheme for the reserve timeout.
 */
public int getConnectionReserveTimeoutSeconds() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !connectionReserveTimeoutSecondsIsCached){
			connectionReserveTimeoutSeconds = ((Integer)invokeForCachingStub( "getConnectionReserveTimeoutSeconds", null)).intValue();
			if(isCachable("getConnectionReserveTimeoutSeconds")){
				connectionReserveTimeoutSecondsIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return connectionReserveTimeoutSeconds;
}

/**
 * Write-through setter for the reserve timeout. It caches the value only after the call succeeds.
 */
public void setConnectionReserveTimeoutSeconds(int param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setConnectionReserveTimeoutSeconds", new Object[] { new Integer(param0) });
		connectionReserveTimeoutSeconds = param0;
		connectionReserveTimeoutSecondsIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean ddEditingDisabledReasonIsCached = false;
private String ddEditingDisabledReason;

/**
 * Read-only attribute with no setter, so its flag is set only by an approving isCachable and
 * cleared only by a notification.
 */
public String getDDEditingDisabledReason() {
	try {
		if(!enableCaching || !ddEditingDisabledReasonIsCached){
			ddEditingDisabledReason = (String)invokeForCachingStub( "getDDEditingDisabledReason", null);
			if(isCachable("getDDEditingDisabledReason")){
				ddEditingDisabledReasonIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);
	}
	return ddEditingDisabledReason;
}
private boolean ddEditingEnabledIsCached = false;
private boolean ddEditingEnabled;

/**
 * Read-only boolean, fetched and cached under the same rules as the other getters.
 */
public boolean isDDEditingEnabled() {
	try {
		if(!enableCaching || !ddEditingEnabledIsCached){
			ddEditingEnabled = ((Boolean)invokeForCachingStub( "isDDEditingEnabled", null)).booleanValue();
			if(isCachable("isDDEditingEnabled")){
				ddEditingEnabledIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);

	}
	return ddEditingEnabled;
}
private boolean defaultedMBeanIsCached = false;
private boolean defaultedMBean;

/**
 * Boolean getter with no declared checked exceptions, so checked failures arrive wrapped.
 */
public boolean isDefaultedMBean() {
	try {
		if(!enableCaching || !defaultedMBeanIsCached){
			defaultedMBean = ((Boolean)invokeForCachingStub( "isDefaultedMBean", null)).booleanValue();
			if(isCachable("isDefaultedMBean")){
				defaultedMBeanIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);

	}
	return defaultedMBean;
}

/**
 * Write-through setter. Like every setter here, it sets the flag even when caching is off, where
 * the flag is simply ignored.
 */
public void setDefaultedMBean(boolean param0) {
	try {
		invokeForCachingStub( "setDefaultedMBean", new Object[] { new Boolean(param0) });
		defaultedMBean = param0;
		defaultedMBeanIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean deploymentOrderIsCached = false;
private int deploymentOrder;

/**
 * Numeric getter with no declared checked exceptions. An unboxing NullPointerException still
 * propagates unchanged.
 */
public int getDeploymentOrder() {
	try {
		if(!enableCaching || !deploymentOrderIsCached){
			deploymentOrder = ((Integer)invokeForCachingStub( "getDeploymentOrder", null)).intValue();
			if(isCachable("getDeploymentOrder")){
				deploymentOrderIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);

	}
	return deploymentOrder;
}

/**
 * Write-through setter for the deployment order. Failures other than RuntimeException are wrapped.
 */
public void setDeploymentOrder(int param0) {
	try {
		invokeForCachingStub( "setDeploymentOrder", new Object[] { new Integer(param0) });
		deploymentOrder = param0;
		deploymentOrderIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean highestNumUnavailableIsCached = false;
private int highestNumUnavailable;

/**
 * Same numeric getter scheme for this counter attribute.
 */
public int getHighestNumUnavailable() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !highestNumUnavailableIsCached){
			highestNumUnavailable = ((Integer)invokeForCachingStub( "getHighestNumUnavailable", null)).intValue();
			if(isCachable("getHighestNumUnavailable")){
				highestNumUnavailableIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return highestNumUnavailable;
}

/**
 * Write-through setter, then local caching.
 */
public void setHighestNumUnavailable(int param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setHighestNumUnavailable", new Object[] { new Integer(param0) });
		highestNumUnavailable = param0;
		highestNumUnavailableIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean highestNumWaitersIsCached = false;
private int highestNumWaiters;

/**
 * Same numeric getter scheme for this counter attribute.
 */
public int getHighestNumWaiters() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !highestNumWaitersIsCached){
			highestNumWaiters = ((Integer)invokeForCachingStub( "getHighestNumWaiters", null)).intValue();
			if(isCachable("getHighestNumWaiters")){
				highestNumWaitersIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return highestNumWaiters;
}

/**
 * Write-through setter, then local caching.
 */
public void setHighestNumWaiters(int param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setHighestNumWaiters", new Object[] { new Integer(param0) });
		highestNumWaiters = param0;
		highestNumWaitersIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean inactiveConnectionTimeoutSecondsIsCached = false;
private int inactiveConnectionTimeoutSeconds;

/**
 * Same numeric getter scheme for the inactive-connection timeout.
 */
public int getInactiveConnectionTimeoutSeconds() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !inactiveConnectionTimeoutSecondsIsCached){
			inactiveConnectionTimeoutSeconds = ((Integer)invokeForCachingStub( "getInactiveConnectionTimeoutSeconds", null)).intValue();
			if(isCachable("getInactiveConnectionTimeoutSeconds")){
				inactiveConnectionTimeoutSecondsIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return inactiveConnectionTimeoutSeconds;
}

/**
 * Write-through setter for the timeout. On failure the earlier cached value survives.
 */
public void setInactiveConnectionTimeoutSeconds(int param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setInactiveConnectionTimeoutSeconds", new Object[] { new Integer(param0) });
		inactiveConnectionTimeoutSeconds = param0;
		inactiveConnectionTimeoutSecondsIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean initialCapacityIsCached = false;
private int initialCapacity;

/**
 * Same numeric getter scheme for the initial capacity.
 */
public int getInitialCapacity() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !initialCapacityIsCached){
			initialCapacity = ((Integer)invokeForCachingStub( "getInitialCapacity", null)).intValue();
			if(isCachable("getInitialCapacity")){
				initialCapacityIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return initialCapacity;
}

/**
 * Write-through setter for the initial capacity.
 */
public void setInitialCapacity(int param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setInitialCapacity", new Object[] { new Integer(param0) });
		initialCapacity = param0;
		initialCapacityIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean jdbcPoolDDEditorIsCached = false;
private weblogic.management.dde.JDBCPoolDDEditor jdbcPoolDDEditor;

/**
 * Getter for the editor object. The reference received is stored and handed to every caller while
 * the flag stays set.
 */
public weblogic.management.dde.JDBCPoolDDEditor getJDBCPoolDDEditor() {
	try {
		if(!enableCaching || !jdbcPoolDDEditorIsCached){
			jdbcPoolDDEditor = (weblogic.management.dde.JDBCPoolDDEditor)invokeForCachingStub( "getJDBCPoolDDEditor", null);
			if(isCachable("getJDBCPoolDDEditor")){
				jdbcPoolDDEditorIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);
	}
	return jdbcPoolDDEditor;
}
private boolean loggingEnabledIsCached = false;
private boolean loggingEnabled;

/**
 * Same boolean getter scheme for the logging switch.
 */
public boolean isLoggingEnabled() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !loggingEnabledIsCached){
			loggingEnabled = ((Boolean)invokeForCachingStub( "isLoggingEnabled", null)).booleanValue();
			if(isCachable("isLoggingEnabled")){
				loggingEnabledIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return loggingEnabled;
}

/**
 * Write-through setter for the logging switch.
 */
public void setLoggingEnabled(boolean param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setLoggingEnabled", new Object[] { new Boolean(param0) });
		loggingEnabled = param0;
		loggingEnabledIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean mBeanInfoIsCached = false;
private javax.management.MBeanInfo mBeanInfo;

/**
 * Fetches the MBeanInfo through the call path rather than building it locally. Once cached, the
 * same instance is returned until a notification arrives.
 */
public javax.management.MBeanInfo getMBeanInfo() {
	try {
		if(!enableCaching || !mBeanInfoIsCached){
			mBeanInfo = (javax.management.MBeanInfo)invokeForCachingStub( "getMBeanInfo", null);
			if(isCachable("getMBeanInfo")){
				mBeanInfoIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);

	}
	return mBeanInfo;
}
private boolean maxCapacityIsCached = false;
private int maxCapacity;

/**
 * Same numeric getter scheme for the maximum capacity.
 */
public int getMaxCapacity() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !maxCapacityIsCached){
			maxCapacity = ((Integer)invokeForCachingStub( "getMaxCapacity", null)).intValue();
			if(isCachable("getMaxCapacity")){
				maxCapacityIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return maxCapacity;
}

/**
 * Write-through setter for the maximum capacity. This setter does not compare the value with the
 * initial capacity.
 */
public void setMaxCapacity(int param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setMaxCapacity", new Object[] { new Integer(param0) });
		maxCapacity = param0;
		maxCapacityIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean maxIdleTimeIsCached = false;
private int maxIdleTime;

/**
 * Same numeric getter scheme for the idle time.
 */
public int getMaxIdleTime() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !maxIdleTimeIsCached){
			maxIdleTime = ((Integer)invokeForCachingStub( "getMaxIdleTime", null)).intValue();
			if(isCachable("getMaxIdleTime")){
				maxIdleTimeIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return maxIdleTime;
}

/**
 * Write-through setter for the idle time.
 */
public void setMaxIdleTime(int param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setMaxIdleTime", new Object[] { new Integer(param0) });
		maxIdleTime = param0;
		maxIdleTimeIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean nameIsCached = false;
private String name;

/**
 * Fetches the name through the call path. It may differ from the ObjectName given to the
 * constructor, which is used only for the caching decision.
 */
public String getName() {
	try {
		if(!enableCaching || !nameIsCached){
			name = (String)invokeForCachingStub( "getName", null);
			if(isCachable("getName")){
				nameIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);
	}
	return name;
}

/**
 * Setter with two declared checked types. Each is rethrown when thrown directly, and again when
 * found as the target of an MBeanException.
 */
public void setName(String param0) throws javax.management.InvalidAttributeValueException,weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setName", new Object[] { param0 });
		name = param0;
		nameIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		// The direct checks come before the MBeanException check. For example, an
		// InvalidAttributeValueException thrown on its own exits here, while one inside an
		// MBeanException exits in the unwrapping block below.
		if (t instanceof javax.management.InvalidAttributeValueException) {
			throw (javax.management.InvalidAttributeValueException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		// Only the target's type is tested. An MBeanException holding, say, an
		// IllegalStateException falls through and is wrapped whole, with the MBeanException as its
		// cause.
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException)targetEx;
			}
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean notesIsCached = false;
private String notes;

/**
 * String getter for the notes, which are stored and cached like the comments.
 */
public String getNotes() {
	try {
		if(!enableCaching || !notesIsCached){
			notes = (String)invokeForCachingStub( "getNotes", null);
			if(isCachable("getNotes")){
				notesIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);
	}
	return notes;
}

/**
 * Write-through setter declaring InvalidAttributeValueException and
 * DistributedManagementException, each passed on directly or unwrapped from an MBeanException.
 */
public void setNotes(String param0) throws javax.management.InvalidAttributeValueException,weblogic.management.DistributedManagementException {
	try {
		invokeForCachingStub( "setNotes", new Object[] { param0 });
		notes = param0;
		notesIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof javax.management.InvalidAttributeValueException) {
			throw (javax.management.InvalidAttributeValueException)t;
		}
		if (t instanceof weblogic.management.DistributedManagementException) {
			throw (weblogic.management.DistributedManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException)targetEx;
			}
			if (targetEx instanceof weblogic.management.DistributedManagementException) {
				throw (weblogic.management.DistributedManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean notificationInfoIsCached = false;
private javax.management.MBeanNotificationInfo[] notificationInfo;

/**
 * Array getter. While the flag is set, callers share one array reference.
 */
public javax.management.MBeanNotificationInfo[] getNotificationInfo() {
	try {
		if(!enableCaching || !notificationInfoIsCached){
			notificationInfo = (javax.management.MBeanNotificationInfo[])invokeForCachingStub( "getNotificationInfo", null);
			if(isCachable("getNotificationInfo")){
				notificationInfoIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);

	}
	return notificationInfo;
}
private boolean objectNameIsCached = false;
private weblogic.management.WebLogicObjectName objectName;

/**
 * Fetches the object name from the far side, separately from the name stored by the superclass
 * constructor.
 */
public weblogic.management.WebLogicObjectName getObjectName() {
	try {
		if(!enableCaching || !objectNameIsCached){
			objectName = (weblogic.management.WebLogicObjectName)invokeForCachingStub( "getObjectName", null);
			if(isCachable("getObjectName")){
				objectNameIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);

	}
	return objectName;
}
private boolean parentIsCached = false;
private weblogic.management.WebLogicMBean parent;

/**
 * Getter for the parent reference, cached under the usual rules.
 */
public weblogic.management.WebLogicMBean getParent() {
	try {
		if(!enableCaching || !parentIsCached){
			parent = (weblogic.management.WebLogicMBean)invokeForCachingStub( "getParent", null);
			if(isCachable("getParent")){
				parentIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);

	}
	return parent;
}

/**
 * Write-through setter whose only declared checked failure is ConfigurationException, passed on
 * directly or unwrapped.
 */
public void setParent(weblogic.management.WebLogicMBean param0) throws weblogic.management.configuration.ConfigurationException {
	try {
		invokeForCachingStub( "setParent", new Object[] { param0 });
		parent = param0;
		parentIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.configuration.ConfigurationException) {
			throw (weblogic.management.configuration.ConfigurationException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.configuration.ConfigurationException) {
				throw (weblogic.management.configuration.ConfigurationException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);

	}
}
private boolean persistenceEnabledIsCached = false;
private boolean persistenceEnabled;

/**
 * Boolean getter with no declared checked exceptions.
 */
public boolean isPersistenceEnabled() {
	try {
		if(!enableCaching || !persistenceEnabledIsCached){
			persistenceEnabled = ((Boolean)invokeForCachingStub( "isPersistenceEnabled", null)).booleanValue();
			if(isCachable("isPersistenceEnabled")){
				persistenceEnabledIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);

	}
	return persistenceEnabled;
}

/**
 * Write-through setter. Checked failures are wrapped.
 */
public void setPersistenceEnabled(boolean param0) {
	try {
		invokeForCachingStub( "setPersistenceEnabled", new Object[] { new Boolean(param0) });
		persistenceEnabled = param0;
		persistenceEnabledIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean profilingEnabledIsCached = false;
private boolean profilingEnabled;

/**
 * Same boolean getter scheme for the profiling switch.
 */
public boolean isProfilingEnabled() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !profilingEnabledIsCached){
			profilingEnabled = ((Boolean)invokeForCachingStub( "isProfilingEnabled", null)).booleanValue();
			if(isCachable("isProfilingEnabled")){
				profilingEnabledIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return profilingEnabled;
}

/**
 * Write-through setter for the profiling switch.
 */
public void setProfilingEnabled(boolean param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setProfilingEnabled", new Object[] { new Boolean(param0) });
		profilingEnabled = param0;
		profilingEnabledIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean registeredIsCached = false;
private boolean registered;

/**
 * Read-only boolean. It is fetched on every call unless caching is on and isCachable approved it.
 */
public boolean isRegistered() {
	try {
		if(!enableCaching || !registeredIsCached){
			registered = ((Boolean)invokeForCachingStub( "isRegistered", null)).booleanValue();
			if(isCachable("isRegistered")){
				registeredIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);

	}
	return registered;
}
private boolean setFieldsIsCached = false;
private java.util.Set setFields;

/**
 * Read-only Set getter. The returned Set is the stored reference, so changes a caller makes to it
 * are seen by later cached reads.
 */
public java.util.Set getSetFields() {
	try {
		if(!enableCaching || !setFieldsIsCached){
			setFields = (java.util.Set)invokeForCachingStub( "getSetFields", null);
			if(isCachable("getSetFields")){
				setFieldsIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);

	}
	return setFields;
}
private boolean shrinkFrequencySecondsIsCached = false;
private int shrinkFrequencySeconds;

/**
 * Same numeric getter scheme for the shrink frequency.
 */
public int getShrinkFrequencySeconds() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !shrinkFrequencySecondsIsCached){
			shrinkFrequencySeconds = ((Integer)invokeForCachingStub( "getShrinkFrequencySeconds", null)).intValue();
			if(isCachable("getShrinkFrequencySeconds")){
				shrinkFrequencySecondsIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return shrinkFrequencySeconds;
}

/**
 * Write-through setter for the shrink frequency.
 */
public void setShrinkFrequencySeconds(int param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setShrinkFrequencySeconds", new Object[] { new Integer(param0) });
		shrinkFrequencySeconds = param0;
		shrinkFrequencySecondsIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean shrinkingEnabledIsCached = false;
private boolean shrinkingEnabled;

/**
 * Same boolean getter scheme for the shrinking switch.
 */
public boolean isShrinkingEnabled() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !shrinkingEnabledIsCached){
			shrinkingEnabled = ((Boolean)invokeForCachingStub( "isShrinkingEnabled", null)).booleanValue();
			if(isCachable("isShrinkingEnabled")){
				shrinkingEnabledIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return shrinkingEnabled;
}

/**
 * Write-through setter for the shrinking switch.
 */
public void setShrinkingEnabled(boolean param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setShrinkingEnabled", new Object[] { new Boolean(param0) });
		shrinkingEnabled = param0;
		shrinkingEnabledIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean targetsIsCached = false;
private weblogic.management.configuration.TargetMBean[] targets;

/**
 * Array getter for the targets. addTarget and removeTarget do not clear its flag, so a cached
 * array is refreshed only after an AttributeChangeNotification or a setTargets call.
 */
public weblogic.management.configuration.TargetMBean[] getTargets() {
	try {
		if(!enableCaching || !targetsIsCached){
			targets = (weblogic.management.configuration.TargetMBean[])invokeForCachingStub( "getTargets", null);
			if(isCachable("getTargets")){
				targetsIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);

	}
	return targets;
}

/**
 * Write-through setter that stores the caller's array reference after success and surfaces the
 * same two checked types as setNotes.
 */
public void setTargets(weblogic.management.configuration.TargetMBean[] param0) throws javax.management.InvalidAttributeValueException,weblogic.management.DistributedManagementException {
	try {
		invokeForCachingStub( "setTargets", new Object[] { param0 });
		targets = param0;
		targetsIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof javax.management.InvalidAttributeValueException) {
			throw (javax.management.InvalidAttributeValueException)t;
		}
		if (t instanceof weblogic.management.DistributedManagementException) {
			throw (weblogic.management.DistributedManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof javax.management.InvalidAttributeValueException) {
				throw (javax.management.InvalidAttributeValueException)targetEx;
			}
			if (targetEx instanceof weblogic.management.DistributedManagementException) {
				throw (weblogic.management.DistributedManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean testFrequencySecondsIsCached = false;
private int testFrequencySeconds;

/**
 * Same numeric getter scheme for the test frequency.
 */
public int getTestFrequencySeconds() throws weblogic.management.ManagementException {
	try {
		if(!enableCaching || !testFrequencySecondsIsCached){
			testFrequencySeconds = ((Integer)invokeForCachingStub( "getTestFrequencySeconds", null)).intValue();
			if(isCachable("getTestFrequencySeconds")){
				testFrequencySecondsIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
	return testFrequencySeconds;
}

/**
 * Write-through setter for the test frequency.
 */
public void setTestFrequencySeconds(int param0) throws weblogic.management.ManagementException {
	try {
		invokeForCachingStub( "setTestFrequencySeconds", new Object[] { new Integer(param0) });
		testFrequencySeconds = param0;
		testFrequencySecondsIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		if (t instanceof weblogic.management.ManagementException) {
			throw (weblogic.management.ManagementException)t;
		}
		if (t instanceof javax.management.MBeanException) {
			Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
			if (targetEx instanceof weblogic.management.ManagementException) {
				throw (weblogic.management.ManagementException)targetEx;
			}
		}
		throw new ManagementRuntimeException(t);
	}
}
private boolean typeIsCached = false;
private String type;

/**
 * Read-only string getter, cached under the usual rules.
 */
public String getType() {
	try {
		if(!enableCaching || !typeIsCached){
			type = (String)invokeForCachingStub( "getType", null);
			if(isCachable("getType")){
				typeIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);
	}
	return type;
}
private boolean uriIsCached = false;
private String uri;

/**
 * String getter for the URI, cached under the usual rules.
 */
public String getURI() {
	try {
		if(!enableCaching || !uriIsCached){
			uri = (String)invokeForCachingStub( "getURI", null);
			if(isCachable("getURI")){
				uriIsCached = true;
			}
		}
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);

	}
	return uri;
}

/**
 * Write-through setter for the URI. Checked failures are wrapped.
 */
public void setURI(String param0) {
	try {
		invokeForCachingStub( "setURI", new Object[] { param0 });
		uri = param0;
		uriIsCached = true;
	} catch (Throwable t) {
		if (t instanceof java.lang.RuntimeException) {
			throw (java.lang.RuntimeException)t;
		}
		throw new ManagementRuntimeException(t);
	}
}

  /**
   * Operation method. Unlike the getters, operations never read or write any cached field or flag.
   */
  public void touch()
    throws weblogic.management.configuration.ConfigurationException

  {
		try {
			// Passes an empty argument array, not null as the getters do.
			invokeForCachingStub( "touch",		 	 	 	 	 	 	  new Object[] 		      {   		     }		         );
			
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			// A ConfigurationException is passed on directly here, or unwrapped from an
			// MBeanException just below.
			if (t instanceof weblogic.management.configuration.ConfigurationException) 
			throw (weblogic.management.configuration.ConfigurationException)t;

			if (t instanceof javax.management.MBeanException) {
				Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
				if (targetEx instanceof weblogic.management.configuration.ConfigurationException) {
					throw (weblogic.management.configuration.ConfigurationException)targetEx;
				}
			}

			// Anything else, such as another checked exception, an Error or an MBeanException with
			// a different target, is wrapped.
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Bulk write sent through the call path. It leaves every IsCached flag as it was, so cached
   * getters keep their old values until a notification clears them.
   */
  public javax.management.AttributeList setAttributes(javax.management.AttributeList attributes)

  {
		// Starts as null and is replaced only by a successful call, since every failure leaves the
		// method by throwing.
		javax.management.AttributeList __ret_value = null;
		try {
			__ret_value = (javax.management.AttributeList)invokeForCachingStub( "setAttributes",		 	 	 	 	 	 	  new Object[] 		      {  attributes 		     }		         );
			
			return __ret_value;
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Generic single-attribute write. Like setAttributes, it does not touch the local cache.
   */
  public void setAttribute(javax.management.Attribute attribute)
    throws javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException

  {
		try {
			invokeForCachingStub( "setAttribute",		 	 	 	 	 	 	  new Object[] 		      {  attribute 		     }		         );
			
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			// Each declared checked type is rethrown unchanged when thrown directly. An
			// MBeanException therefore reaches the caller as the wrapper itself, target included.
			if (t instanceof javax.management.AttributeNotFoundException) 
			throw (javax.management.AttributeNotFoundException)t;
			if (t instanceof javax.management.InvalidAttributeValueException) 
			throw (javax.management.InvalidAttributeValueException)t;
			if (t instanceof javax.management.MBeanException) 
			throw (javax.management.MBeanException)t;
			if (t instanceof javax.management.ReflectionException) 
			throw (javax.management.ReflectionException)t;

			if (t instanceof javax.management.MBeanException) {
				Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
				if (targetEx instanceof javax.management.AttributeNotFoundException) {
					throw (javax.management.AttributeNotFoundException)targetEx;
				}
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
				if (targetEx instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException)targetEx;
				}
				if (targetEx instanceof javax.management.ReflectionException) {
					throw (javax.management.ReflectionException)targetEx;
				}
			}

			// Only throwables that are none of the four declared types and not RuntimeException
			// are wrapped, such as an Error.
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Forwards the attribute name and ignores the cache. A restored default becomes visible to a
   * cached getter only after its flag is cleared.
   */
  public void restoreDefaultValue(java.lang.String attributeName)

  {
		try {
			invokeForCachingStub( "restoreDefaultValue",		 	 	 	 	 	 	  new Object[] 		      {  attributeName 		     }		         );
			
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Returns the unboxed result of the call. A null reply becomes an unchanged
   * NullPointerException.
   */
  public boolean removeTarget(weblogic.management.configuration.TargetMBean target)
    throws javax.management.InvalidAttributeValueException, weblogic.management.DistributedManagementException

  {
		// The initial false is never returned, because the method either returns the call's result
		// or throws.
		boolean __ret_value = false;
		try {
			__ret_value = ((Boolean)invokeForCachingStub( "removeTarget",		 	 	 	 	 	 	  new Object[] 		      {  target 		     }		         )).booleanValue();
			
			return __ret_value;
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			// The two declared types pass through directly, or are unwrapped from an
			// MBeanException in the block below.
			if (t instanceof javax.management.InvalidAttributeValueException) 
			throw (javax.management.InvalidAttributeValueException)t;
			if (t instanceof weblogic.management.DistributedManagementException) 
			throw (weblogic.management.DistributedManagementException)t;

			if (t instanceof javax.management.MBeanException) {
				Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
				if (targetEx instanceof weblogic.management.DistributedManagementException) {
					throw (weblogic.management.DistributedManagementException)targetEx;
				}
			}

			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Forwards the target and caches nothing. The activated-targets flag stays as it was.
   */
  public void removeActivatedTarget(weblogic.management.configuration.TargetMBean target)

  {
		try {
			invokeForCachingStub( "removeActivatedTarget",		 	 	 	 	 	 	  new Object[] 		      {  target 		     }		         );
			
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Forwards the identifier. Only unchecked exceptions come back unwrapped.
   */
  public void removeActivatedComponentTarget(java.io.Serializable targetId)

  {
		try {
			invokeForCachingStub( "removeActivatedComponentTarget",		 	 	 	 	 	 	  new Object[] 		      {  targetId 		     }		         );
			
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Forwards the array of xpath strings as one argument element.
   */
  public void refreshDDsIfNeeded(java.lang.String[] xpaths)

  {
		try {
			invokeForCachingStub( "refreshDDsIfNeeded",		 	 	 	 	 	 	  new Object[] 		      {  xpaths 		     }		         );
			
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Registration callback forwarded with both arguments in the order server, then name.
   */
  public javax.management.ObjectName preRegister(javax.management.MBeanServer server, javax.management.ObjectName name) throws java.lang.Exception
  {
		javax.management.ObjectName __ret_value = null;
		try {
			__ret_value = (javax.management.ObjectName)invokeForCachingStub( "preRegister",		 	 	 	 	 	 	  new Object[] 		      {  server, 		  name 		     }		         );
			
			return __ret_value;
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			// Any Exception, checked or not, is rethrown here as declared. Only non-Exception
			// throwables, such as an Error, reach the final wrapping step.
			if (t instanceof java.lang.Exception) {
				throw (java.lang.Exception)t;
			}
			if (t instanceof javax.management.MBeanException) {
				Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
				if (targetEx instanceof java.lang.Exception) {
					throw (java.lang.Exception)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Same exception handling as preRegister: any Exception passes through and Errors are wrapped.
   */
  public void preDeregister() throws java.lang.Exception
  {
		try {
			invokeForCachingStub( "preDeregister",		 	 	 	 	 	 	  new Object[] 		      {   		     }		         );
			
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			if (t instanceof java.lang.Exception) {
				throw (java.lang.Exception)t;
			}
			if (t instanceof javax.management.MBeanException) {
				Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
				if (targetEx instanceof java.lang.Exception) {
					throw (java.lang.Exception)targetEx;
				}
			}
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Forwards the Boolean object as given, null included, without unboxing it.
   */
  public void postRegister(java.lang.Boolean registrationDone)

  {
		try {
			invokeForCachingStub( "postRegister",		 	 	 	 	 	 	  new Object[] 		      {  registrationDone 		     }		         );
			
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Forwards with an empty argument array. Only unchecked failures pass through unwrapped.
   */
  public void postDeregister()

  {
		try {
			invokeForCachingStub( "postDeregister",		 	 	 	 	 	 	  new Object[] 		      {   		     }		         );
			
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Generic operation call, forwarded as the single operation named invoke with all three
   * arguments packed into the array.
   */
  public java.lang.Object invoke(java.lang.String operationName, java.lang.Object[] params, java.lang.String[] signature)
    throws javax.management.MBeanException, javax.management.ReflectionException

  {
		java.lang.Object __ret_value = null;
		try {
			__ret_value = (java.lang.Object)invokeForCachingStub( "invoke",		 	 	 	 	 	 	  new Object[] 		      {  operationName, 		  params, 		  signature 		     }		         );
			
			return __ret_value;
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			// MBeanException and ReflectionException are rethrown directly, so a caller receives
			// the MBeanException wrapper rather than its target.
			if (t instanceof javax.management.MBeanException) 
			throw (javax.management.MBeanException)t;
			if (t instanceof javax.management.ReflectionException) 
			throw (javax.management.ReflectionException)t;

			if (t instanceof javax.management.MBeanException) {
				Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
				if (targetEx instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException)targetEx;
				}
				if (targetEx instanceof javax.management.ReflectionException) {
					throw (javax.management.ReflectionException)targetEx;
				}
			}

			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Forwards the Document and returns whatever Element comes back, null included.
   */
  public org.w3c.dom.Element getXmlConverter(org.w3c.dom.Document doc)

  {
		org.w3c.dom.Element __ret_value = null;
		try {
			__ret_value = (org.w3c.dom.Element)invokeForCachingStub( "getXmlConverter",		 	 	 	 	 	 	  new Object[] 		      {  doc 		     }		         );
			
			return __ret_value;
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Same pattern as getXmlConverter. Failures other than RuntimeException are wrapped.
   */
  public org.w3c.dom.Element getXml(org.w3c.dom.Document doc)

  {
		org.w3c.dom.Element __ret_value = null;
		try {
			__ret_value = (org.w3c.dom.Element)invokeForCachingStub( "getXml",		 	 	 	 	 	 	  new Object[] 		      {  doc 		     }		         );
			
			return __ret_value;
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Bulk read sent through the call path. It bypasses the per-attribute cache, so it always
   * reflects a fresh call.
   */
  public javax.management.AttributeList getAttributes(java.lang.String[] attributeNames)

  {
		javax.management.AttributeList __ret_value = null;
		try {
			__ret_value = (javax.management.AttributeList)invokeForCachingStub( "getAttributes",		 	 	 	 	 	 	  new Object[] 		      {  attributeNames 		     }		         );
			
			return __ret_value;
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Forwards the attribute name and returns the string reply without caching it.
   */
  public java.lang.String getAttributeStringValue(java.lang.String attributeName)

  {
		java.lang.String __ret_value = null;
		try {
			__ret_value = (java.lang.String)invokeForCachingStub( "getAttributeStringValue",		 	 	 	 	 	 	  new Object[] 		      {  attributeName 		     }		         );
			
			return __ret_value;
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Generic single-attribute read. It never consults the IsCached flags, even for attributes that
   * also have a cached getter.
   */
  public java.lang.Object getAttribute(java.lang.String attributeName)
    throws javax.management.AttributeNotFoundException, javax.management.MBeanException, javax.management.ReflectionException

  {
		java.lang.Object __ret_value = null;
		try {
			__ret_value = (java.lang.Object)invokeForCachingStub( "getAttribute",		 	 	 	 	 	 	  new Object[] 		      {  attributeName 		     }		         );
			
			return __ret_value;
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			// The three declared types are rethrown as they are. Anything else that is not a
			// RuntimeException is wrapped.
			if (t instanceof javax.management.AttributeNotFoundException) 
			throw (javax.management.AttributeNotFoundException)t;
			if (t instanceof javax.management.MBeanException) 
			throw (javax.management.MBeanException)t;
			if (t instanceof javax.management.ReflectionException) 
			throw (javax.management.ReflectionException)t;

			if (t instanceof javax.management.MBeanException) {
				Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
				if (targetEx instanceof javax.management.AttributeNotFoundException) {
					throw (javax.management.AttributeNotFoundException)targetEx;
				}
				if (targetEx instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException)targetEx;
				}
				if (targetEx instanceof javax.management.ReflectionException) {
					throw (javax.management.ReflectionException)targetEx;
				}
			}

			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Forwards the attribute name. Like the other operations, it leaves all cached fields untouched.
   */
  public void freezeCurrentValue(java.lang.String attributeName)
    throws javax.management.AttributeNotFoundException, javax.management.MBeanException

  {
		try {
			invokeForCachingStub( "freezeCurrentValue",		 	 	 	 	 	 	  new Object[] 		      {  attributeName 		     }		         );
			
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			if (t instanceof javax.management.AttributeNotFoundException) 
			throw (javax.management.AttributeNotFoundException)t;
			if (t instanceof javax.management.MBeanException) 
			throw (javax.management.MBeanException)t;

			if (t instanceof javax.management.MBeanException) {
				Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
				if (targetEx instanceof javax.management.AttributeNotFoundException) {
					throw (javax.management.AttributeNotFoundException)targetEx;
				}
				if (targetEx instanceof javax.management.MBeanException) {
					throw (javax.management.MBeanException)targetEx;
				}
			}

			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Returns the unboxed reply and does not update the cached targets.
   */
  public boolean addTarget(weblogic.management.configuration.TargetMBean target)
    throws javax.management.InvalidAttributeValueException, weblogic.management.DistributedManagementException

  {
		// Never returned as is. The method either returns the call result or throws.
		boolean __ret_value = false;
		try {
			__ret_value = ((Boolean)invokeForCachingStub( "addTarget",		 	 	 	 	 	 	  new Object[] 		      {  target 		     }		         )).booleanValue();
			
			return __ret_value;
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			if (t instanceof javax.management.InvalidAttributeValueException) 
			throw (javax.management.InvalidAttributeValueException)t;
			if (t instanceof weblogic.management.DistributedManagementException) 
			throw (weblogic.management.DistributedManagementException)t;

			if (t instanceof javax.management.MBeanException) {
				Exception targetEx = ((javax.management.MBeanException)t).getTargetException();
				if (targetEx instanceof javax.management.InvalidAttributeValueException) {
					throw (javax.management.InvalidAttributeValueException)targetEx;
				}
				if (targetEx instanceof weblogic.management.DistributedManagementException) {
					throw (weblogic.management.DistributedManagementException)targetEx;
				}
			}

			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Forwards the target and leaves the activated-targets cache as it was.
   */
  public void addActivatedTarget(weblogic.management.configuration.TargetMBean target)

  {
		try {
			invokeForCachingStub( "addActivatedTarget",		 	 	 	 	 	 	  new Object[] 		      {  target 		     }		         );
			
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Forwards the identifier and leaves the activated-component-targets cache as it was.
   */
  public void addActivatedComponentTarget(java.io.Serializable targetId)

  {
		try {
			invokeForCachingStub( "addActivatedComponentTarget",		 	 	 	 	 	 	  new Object[] 		      {  targetId 		     }		         );
			
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Returns the unboxed Boolean reply. A null reply becomes an unchanged NullPointerException.
   */
  public boolean activated(weblogic.management.configuration.TargetMBean target)

  {
		boolean __ret_value = false;
		try {
			__ret_value = ((Boolean)invokeForCachingStub( "activated",		 	 	 	 	 	 	  new Object[] 		      {  target 		     }		         )).booleanValue();
			
			return __ret_value;
		} catch (Throwable t) {
			if (t instanceof java.lang.RuntimeException) {
				throw (java.lang.RuntimeException)t;
			}
			throw new ManagementRuntimeException(t);
		}
  }

  /**
   * Listener entry point registered by the constructor. It ignores the context and reacts only to
   * attribute change notifications.
   */
  public void handleNotification(Notification notification, Object context) {
      // Every other notification type is ignored, so cached values survive it.
      if (notification instanceof AttributeChangeNotification) {
// All forty flags are cleared, whichever attribute changed. The stored values remain, but each
// next getter call fetches again because its flag is false.
activatedComponentTargetsIsCached = false;
activatedTargetsIsCached = false;
applicationIsCached = false;
cacheSizeIsCached = false;
cachingDisabledIsCached = false;
capacityIncrementIsCached = false;
checkOnCreateEnabledIsCached = false;
checkOnReleaseEnabledIsCached = false;
checkOnReserveEnabledIsCached = false;
commentsIsCached = false;
connectionCreationRetryFrequencySecondsIsCached = false;
connectionReserveTimeoutSecondsIsCached = false;
ddEditingDisabledReasonIsCached = false;
ddEditingEnabledIsCached = false;
defaultedMBeanIsCached = false;
deploymentOrderIsCached = false;
highestNumUnavailableIsCached = false;
highestNumWaitersIsCached = false;
inactiveConnectionTimeoutSecondsIsCached = false;
initialCapacityIsCached = false;
jdbcPoolDDEditorIsCached = false;
loggingEnabledIsCached = false;
mBeanInfoIsCached = false;
maxCapacityIsCached = false;
maxIdleTimeIsCached = false;
nameIsCached = false;
notesIsCached = false;
notificationInfoIsCached = false;
objectNameIsCached = false;
parentIsCached = false;
persistenceEnabledIsCached = false;
profilingEnabledIsCached = false;
registeredIsCached = false;
setFieldsIsCached = false;
shrinkFrequencySecondsIsCached = false;
shrinkingEnabledIsCached = false;
targetsIsCached = false;
testFrequencySecondsIsCached = false;
typeIsCached = false;
uriIsCached = false;
      }
  }

  /**
   * Returns the delegate field directly, with no call through invokeForCachingStub and no use of
   * the cache.
   */
  public WebLogicMBean getDelegate(){
  	return delegate;
  }


  /**
   * Writes the state of the stub to the stream.
   */
  private void writeObject(java.io.ObjectOutputStream os)
    throws java.io.IOException, ClassNotFoundException
  {
  	// Serialization is handed entirely to the superclass helper, which decides what is written for
  	// this object.
  	super.writeObjectForCachingStubs(os);
  }

  /**
   * Initializes the state of the stub.
   */
  private void readObject(java.io.ObjectInputStream is)
    throws java.io.IOException, ClassNotFoundException
  {
  	// Lets the superclass helper restore its state from the stream before this class adjusts its
  	// own.
  	super.readObjectForCachingStubs(is);
  	// The constructor and its listener registration do not run during deserialization. Turning
  	// caching off makes every getter on the copy fetch fresh values instead of trusting flags that
  	// no notification would clear.
  	enableCaching = false;
  }

  /**
   * Returns a string representation of the object
   */
  public String toString(){
  	// Builds the text as the fixed prefix followed directly by the superclass string, with no
  	// separator between them.
  	return new StringBuffer()
  		.append("[Caching Stub]")
  		.append(super.toString())
  		.toString();
  }

}
