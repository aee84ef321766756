/*
 * Static helpers that report master-deployer events by numeric message ID. For most IDs there is a
 * pair of methods. The String variant calls MessageLogger.log right away, passing the ID, an
 * Object array built from its arguments and the localizer class name, and then returns the ID. The
 * Loggable variant puts the same ID, array and class name into a new Loggable and does not call
 * MessageLogger itself, so the caller decides when or whether to use it. The methods share no
 * state except the constant class name.
 */
package weblogic.management.deploy.internal;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

public class MasterDeployerLogger {

	/**
	 * Every method passes this single class name alongside its ID, so changing it affects all
	 * messages emitted or built here.
	 */
	private static final String LOCALIZER_CLASS =
		 "weblogic.i18ntools.MasterDeployerLogLocalizer";

	/**
	 * Logs message 149301 with one argument and returns the literal ID rather than anything from
	 * the logger, so the result is known before the call and does not depend on what the log call
	 * does.
	 */
	public static String logOamVersionMisMatchError(String arg0) {
		MessageLogger.log("149301" ,new Object[] { arg0 }, LOCALIZER_CLASS);
		
		return "149301";
	}

	/**
	 * Carries the same ID and the same one-element argument array as logOamVersionMisMatchError;
	 * if the ID changes in one, it must change in the other so both variants describe the same
	 * message.
	 */
	public static Loggable logOamVersionMisMatchErrorLoggable(String arg0) {
		
		Object[] args = new Object[] { arg0 };
		return new Loggable("149301" , args, LOCALIZER_CLASS);
	}

	/**
	 * The paired Loggable method just below uses the same ID, 149302.
	 */
	public static String logOamDeltaWriteError(String arg0) {
		MessageLogger.log("149302" ,new Object[] { arg0 }, LOCALIZER_CLASS);

		return "149302";
	}

	public static Loggable logOamDeltaWriteErrorLoggable(String arg0) {
		Object[] args = new Object[] { arg0 };
		return new Loggable("149302" , args, LOCALIZER_CLASS);
	}

	/**
	 * The message 149303 pair follows the same pattern: log now and return the ID, or build a
	 * Loggable for later.
	 */
	public static String logOamDeltaReadError(String arg0) {
		MessageLogger.log("149303" ,new Object[] { arg0 }, LOCALIZER_CLASS);

		return "149303";
	}

	public static Loggable logOamDeltaReadErrorLoggable(String arg0) {
		Object[] args = new Object[] { arg0 };
		return new Loggable("149303" , args, LOCALIZER_CLASS);
	}

	/**
	 * The numbering jumps from 149303 to 149305; IDs are literal strings repeated in each method,
	 * not derived from one another.
	 */
	public static String logMasterDeployerInitError(String arg0) {
		MessageLogger.log("149305" ,new Object[] { arg0 }, LOCALIZER_CLASS);

		return "149305";
	}

	public static Loggable logMasterDeployerInitErrorLoggable(String arg0) {
		Object[] args = new Object[] { arg0 };
		return new Loggable("149305" , args, LOCALIZER_CLASS);
	}

	public static String logUpdateExceptionError(String arg0) {
		MessageLogger.log("149306" ,new Object[] { arg0 }, LOCALIZER_CLASS);

		return "149306";
	}

	public static Loggable logUpdateExceptionErrorLoggable(String arg0) {
		Object[] args = new Object[] { arg0 };
		return new Loggable("149306" , args, LOCALIZER_CLASS);
	}

	public static String logUpdateNotFoundError(String arg0) {
		MessageLogger.log("149307" ,new Object[] { arg0 }, LOCALIZER_CLASS);

		return "149307";
	}

	public static Loggable logUpdateNotFoundErrorLoggable(String arg0) {
		Object[] args = new Object[] { arg0 };
		return new Loggable("149307" , args, LOCALIZER_CLASS);
	}

	/**
	 * The four parameters go into the array in declaration order, arg0 at index 0 through arg3 at
	 * index 3, so reordering the parameters changes which value occupies each position of message
	 * 149308.
	 */
	public static String logCancelledTask(String arg0, String arg1,
			String arg2, String arg3) {
		MessageLogger.log("149308" ,new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);

		return "149308";
	}

	/**
	 * Builds its array in the same order as logCancelledTask, so both variants hand message 149308
	 * identical positions.
	 */
	public static Loggable logCancelledTaskLoggable(String arg0, String arg1,
			String arg2, String arg3) {
		Object[] args = new Object[] { arg0, arg1, arg2, arg3 };
		return new Loggable("149308" , args, LOCALIZER_CLASS);
	}
		
	/**
	 * Takes three arguments for message 149309; the paired Loggable method below builds the same
	 * three-element array.
	 */
	public static String logDeleteFailure(String arg0, String arg1, String arg2) {
		MessageLogger.log("149309" ,new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);

		return "149309";
	}

	public static Loggable logDeleteFailureLoggable(String arg0, String arg1, String arg2) {
		Object[] args = new Object[] { arg0, arg1, arg2 };
		return new Loggable("149309" , args, LOCALIZER_CLASS);
	}

	public static String logTargetAsClusterMem(String arg0) {
		MessageLogger.log("149310" ,new Object[] { arg0 }, LOCALIZER_CLASS);
		return "149310";
	}

	public static Loggable logTargetAsClusterMemLoggable(String arg0) {
		Object[] args = new Object[] { arg0 };
		return new Loggable("149310" , args, LOCALIZER_CLASS);
	}

	/**
	 * Takes two arguments in a fixed order for 149311, and its Loggable twin mirrors that order.
	 */
	public static String logRejectDownServer(String arg0, String arg1) {
		MessageLogger.log("149311" ,new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
		return "149311";
	}

	public static Loggable logRejectDownServerLoggable(String arg0, String arg1) {
		Object[] args = new Object[] { arg0, arg1 };
		return new Loggable("149311" , args, LOCALIZER_CLASS);
	}

	public static String logRejectDownCluster(String arg0, String arg1, String arg2) {
		MessageLogger.log("149312" ,new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
		return "149312";
	}

	public static Loggable logRejectDownClusterLoggable(String arg0, String arg1, String arg2) {
		Object[] args = new Object[] {  arg0, arg1, arg2 };
		return new Loggable("149312" , args, LOCALIZER_CLASS);
	}

	public static String logTargetingErrors(String arg0) {
		MessageLogger.log("149313" ,new Object[] { arg0 }, LOCALIZER_CLASS);
		return "149313";
	}

	public static Loggable logTargetingErrorsLoggable(String arg0) {
		Object[] args = new Object[] { arg0 };
		return new Loggable("149313" , args, LOCALIZER_CLASS);
	}

	/**
	 * Message 149314 takes two values; every method in this class is a static call with no side
	 * effects besides the log call or the new object.
	 */
	public static String logPartialCluster(String arg0, String arg1) {
		MessageLogger.log("149314" ,new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
		return "149314";
	}

	public static Loggable logPartialClusterLoggable(String arg0, String arg1) {
		Object[] args = new Object[] { arg0, arg1 };
		return new Loggable("149314" , args, LOCALIZER_CLASS);
	}

	public static String logNoRunningServerInCluster(String arg0, String arg1) {
		MessageLogger.log("149315" ,new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
		return "149315";
	}

	public static Loggable logNoRunningServerInClusterLoggable(String arg0, String arg1) {
		Object[] args = new Object[] { arg0, arg1 };
		return new Loggable("149315" , args, LOCALIZER_CLASS);
	}

	public static String logWrongProtocol(String arg0) {
		MessageLogger.log("149316" ,new Object[] { arg0 }, LOCALIZER_CLASS);
		return "149316";
	}

	public static Loggable logWrongProtocolLoggable(String arg0) {
		Object[] args = new Object[] { arg0 };
		return new Loggable("149316" , args, LOCALIZER_CLASS);
	}

	public static String logUsingOldProtocol(String arg0) {
		MessageLogger.log("149317" ,new Object[] { arg0 }, LOCALIZER_CLASS);
		return "149317";
	}

	public static Loggable logUsingOldProtocolLoggable(String arg0) {
		Object[] args = new Object[] { arg0 };
		return new Loggable("149317" , args, LOCALIZER_CLASS);
	}

	public static String logAppNotDeployedOnTarget(String arg0, String arg1) {
		MessageLogger.log("149318" ,new Object[] { arg0, arg1 }, LOCALIZER_CLASS);
		return "149318";
	}

	public static Loggable logAppNotDeployedOnTargetLoggable(String arg0, String arg1) {
		Object[] args = new Object[] { arg0, arg1 };
		return new Loggable("149318" , args, LOCALIZER_CLASS);
	}

	/**
	 * Message 149319 takes three arguments; its Loggable counterpart follows directly, but from
	 * here on the pairs are no longer adjacent.
	 */
	public static String logDeferredTaskAsServerDown(String arg0, String arg1, String arg2) {
		MessageLogger.log("149319" ,new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
		return "149319";
	}

	public static Loggable logDeferredTaskAsServerDownLoggable(String arg0, String arg1, String arg2) {
		Object[] args = new Object[] { arg0, arg1, arg2 };
		return new Loggable("149319" , args, LOCALIZER_CLASS);
	}

	/**
	 * Logs ID 149323, which appears before 149320 through 149322; its Loggable twin is the last
	 * method in the class, so pairs must be matched by ID rather than by position.
	 */
	public static String logFailedTaskAsServerDown(String arg0, String arg1, String arg2) {
		MessageLogger.log("149323" ,new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
		
		return "149323";
	}

	/**
	 * Logs 149320; the matching Loggable builder is logFailedTaskAsClusterDownLoggable further
	 * down.
	 */
	public static String logFailedTaskAsClusterDown(String arg0, String arg1, String arg2) {
		MessageLogger.log("149320" ,new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
		
		return "149320";
	}

	/**
	 * Logs 149321; the matching Loggable builder is logDeferredTaskAsClusterDownLoggable further
	 * down.
	 */
	public static String logDeferredTaskAsClusterDown(String arg0, String arg1, String arg2) {
		MessageLogger.log("149321" ,new Object[] { arg0, arg1, arg2 }, LOCALIZER_CLASS);
		
		return "149321";
	}

	/**
	 * Logs 149322 with four arguments; the Loggable builder that follows uses the same order, arg0
	 * to arg3.
	 */
	public static String logFailedTaskAsClusterServersDown(String arg0, String arg1, String arg2, String arg3) {
		MessageLogger.log("149322" ,new Object[] { arg0, arg1, arg2, arg3 }, LOCALIZER_CLASS);
		
		return "149322";
	}

	public static Loggable logFailedTaskAsClusterServersDownLoggable(String arg0, String arg1, String arg2, String arg3) {
		Object[] args = new Object[] { arg0, arg1, arg2, arg3 };
		return new Loggable("149322" , args, LOCALIZER_CLASS);
	}

	/**
	 * Loggable counterpart of logFailedTaskAsClusterDown; it must keep ID 149320 and the same
	 * three-argument order.
	 */
	public static Loggable logFailedTaskAsClusterDownLoggable(String arg0, String arg1, String arg2) {
		Object[] args = new Object[] { arg0, arg1, arg2 };
		return new Loggable("149320" , args, LOCALIZER_CLASS);
	}

	public static Loggable logDeferredTaskAsClusterDownLoggable(String arg0, String arg1, String arg2) {
		Object[] args = new Object[] { arg0, arg1, arg2 };
		return new Loggable("149321" , args, LOCALIZER_CLASS);
	}

	/**
	 * Loggable counterpart of logFailedTaskAsServerDown, built with ID 149323 and its three
	 * arguments in parameter order.
	 */
	public static Loggable logFailedTaskAsServerDownLoggable(String arg0, String arg1, String arg2) {
		Object[] args = new Object[] { arg0, arg1, arg2 };
		return new Loggable("149323" , args, LOCALIZER_CLASS);
	}

}
