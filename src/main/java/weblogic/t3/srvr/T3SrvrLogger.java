/*
 * Wraps every call to MessageLogger.log behind a typed static method. Each method boxes its
 * primitive arguments, packs all of its arguments into a new Object array in parameter order, and
 * passes that array with a hard-coded six-digit ID and the LOCALIZER_CLASS name. The only shared
 * value is that constant: no method reads or writes other state, and no method needs another to
 * have been called first. The string a method returns is the same literal it logged, so a caller
 * can record or compare the ID of the message it just emitted. IDs rise with position in the class
 * but skip values, so a new ID cannot be inferred from its neighbours.
 */
package weblogic.t3.srvr;

import weblogic.logging.MessageLogger;

/**
 * Logs the messages of the T3SrvrLogLocalizer catalog. Each method logs one
 * message ID with its arguments and returns that ID.
 */
public class T3SrvrLogger {
    /**
     * Fully qualified class name passed as the third argument of every log call in this class.
     * Because no method spells the name out itself, moving or renaming the localizer means
     * changing only this constant.
     */
    private static final String LOCALIZER_CLASS = "weblogic.i18n.T3SrvrLogLocalizer";

    /**
     * value is boxed with new Integer because the array holds only objects, and the exception
     * follows it as an ordinary element. A call logLicenseKeyNotFound(3, e) therefore sends
     * {Integer 3, e} and returns "000200".
     */
    public static String logLicenseKeyNotFound(int value, Exception exception) {
        MessageLogger.log("000200",new Object[] { new Integer(value), exception},LOCALIZER_CLASS);
        // The ID literal appears twice in every method, once in the log call and once in the
        // return. Both must be edited together, or the returned ID would no longer match the one
        // actually logged.
        return "000200";
    }

    /**
     * Three elements in parameter order: name, boxed port, address. For example ("Default", 7001,
     * "host1") becomes {"Default", Integer 7001, "host1"}. logListeningOnPortOnly sends the same
     * first two elements under 000202 when there is no address.
     */
    public static String logListeningOnPortAndHost(String name, int port, String address) {
        MessageLogger.log("000201",new Object[] { name, new Integer(port), address},LOCALIZER_CLASS);
        return "000201";
    }

    public static String logListeningOnPortOnly(String name, int port) {
        MessageLogger.log("000202",new Object[] { name, new Integer(port)},LOCALIZER_CLASS);
        return "000202";
    }

    public static String logReopeningSocketOnPort(int port) {
        MessageLogger.log("000203",new Object[] { new Integer(port)},LOCALIZER_CLASS);
        return "000203";
    }

    /**
     * Mixed boxing: port and failures become Integer, while delay becomes Long because it is
     * declared long. A call (7002, 4, 5000L, e) sends {Integer 7002, Integer 4, Long 5000, e} and
     * returns "000204".
     */
    public static String logListenFailed(int port, int failures, long delay, Exception exception) {
        MessageLogger.log("000204",new Object[] { new Integer(port), new Integer(failures), new Long(delay), exception},LOCALIZER_CLASS);
        return "000204";
    }

    public static String logListenRestored(int port) {
        MessageLogger.log("000205",new Object[] { new Integer(port)},LOCALIZER_CLASS);
        return "000205";
    }

    /**
     * Has the same single-int shape as logReopeningSocketOnPort and logListenRestored, and only
     * the ID differs. Calling the wrong one of the three still compiles but logs a different
     * message.
     */
    public static String logCloseAndReopenSocket(int port) {
        MessageLogger.log("000206",new Object[] { new Integer(port)},LOCALIZER_CLASS);
        return "000206";
    }

    /**
     * The IPPort, PortOnly and ExceptOnly variants (000207 to 000209) drop leading arguments one
     * at a time. Host, then the boxed port, then the exception here; only the port and exception
     * in the next; only the throwable in the last.
     */
    public static String logNoCreateSocketIPPort(String host, int port, Exception exception) {
        MessageLogger.log("000207",new Object[] { host, new Integer(port), exception},LOCALIZER_CLASS);
        return "000207";
    }

    public static String logNoCreateSocketPortOnly(int port, Exception exception) {
        MessageLogger.log("000208",new Object[] { new Integer(port), exception},LOCALIZER_CLASS);
        return "000208";
    }

    /**
     * Declared with Throwable rather than Exception, so Errors can be passed as well; the Object
     * array accepts either.
     */
    public static String logNoCreateSocketExceptOnly(Throwable throwable) {
        MessageLogger.log("000209",new Object[] { throwable},LOCALIZER_CLASS);
        return "000209";
    }

    /**
     * Messages without arguments pass an empty array. The array handed to log is never null in any
     * method of this class.
     */
    public static String logServerNotListening() {
        MessageLogger.log("000210",new Object[] { },LOCALIZER_CLASS);
        return "000210";
    }

    /**
     * maxAddresses is boxed as given. Zero or a negative number passes through unchanged, since no
     * method here checks its arguments.
     */
    public static String logConnectionRejectedMaxAddresses(int maxAddresses) {
        MessageLogger.log("000211",new Object[] { new Integer(maxAddresses)},LOCALIZER_CLASS);
        return "000211";
    }

    public static String logConnectionRejectedFilterEx(String address, Exception exception) {
        MessageLogger.log("000212",new Object[] { address, exception},LOCALIZER_CLASS);
        return "000212";
    }

    public static String logAddedIPAddress(String address) {
        MessageLogger.log("000213",new Object[] { address},LOCALIZER_CLASS);
        return "000213";
    }

    /**
     * A null reference for either string is placed in the array as is, because nothing here tests
     * for null before building it.
     */
    public static String logStartupBuildName(String buildName, String details) {
        MessageLogger.log("000214",new Object[] { buildName, details},LOCALIZER_CLASS);
        return "000214";
    }

    public static String logLoadedLicense(String source) {
        MessageLogger.log("000215",new Object[] { source},LOCALIZER_CLASS);
        return "000215";
    }

    public static String logServerStarted() {
        MessageLogger.log("000216",new Object[] { },LOCALIZER_CLASS);
        return "000216";
    }

    /**
     * The exception is the single element. logFailedToShutdownServer (000366) and
     * logGracefulShutdownFailed (000376) have the same one-Exception shape.
     */
    public static String logFailedToSuspendServer(Exception exception) {
        MessageLogger.log("000217",new Object[] { exception},LOCALIZER_CLASS);
        return "000217";
    }

    /**
     * user is placed in the array exactly as passed. The NullUser and NamelessUser variants that
     * follow take no user argument at all.
     */
    public static String logShutdownRequested(String user) {
        MessageLogger.log("000218",new Object[] { user},LOCALIZER_CLASS);
        return "000218";
    }

    public static String logShutdownInitiated() {
        MessageLogger.log("000219",new Object[] { },LOCALIZER_CLASS);
        return "000219";
    }

    /**
     * The NullUser and NamelessUser methods for shutdown, lock and unlock (000220 to 000225) come
     * in pairs that differ only in ID, and each sends an empty array.
     */
    public static String logNoShutdownNullUser() {
        MessageLogger.log("000220",new Object[] { },LOCALIZER_CLASS);
        return "000220";
    }

    public static String logNoShutdownNamelessUser() {
        MessageLogger.log("000221",new Object[] { },LOCALIZER_CLASS);
        return "000221";
    }

    public static String logNoLockServerNullUser() {
        MessageLogger.log("000222",new Object[] { },LOCALIZER_CLASS);
        return "000222";
    }

    public static String logNoLockServerNamelessUser() {
        MessageLogger.log("000223",new Object[] { },LOCALIZER_CLASS);
        return "000223";
    }

    public static String logNoUnlockServerNullUser() {
        MessageLogger.log("000224",new Object[] { },LOCALIZER_CLASS);
        return "000224";
    }

    public static String logNoUnlockServerNamelessUser() {
        MessageLogger.log("000225",new Object[] { },LOCALIZER_CLASS);
        return "000225";
    }

    /**
     * The unlock and lock methods alternate. The requested messages 000226 and 000228 carry the
     * user, while the happened messages 000227 and 000229 carry nothing.
     */
    public static String logUnlockServerRequested(String user) {
        MessageLogger.log("000226",new Object[] { user},LOCALIZER_CLASS);
        return "000226";
    }

    public static String logUnlockServerHappened() {
        MessageLogger.log("000227",new Object[] { },LOCALIZER_CLASS);
        return "000227";
    }

    public static String logLockServerRequested(String user) {
        MessageLogger.log("000228",new Object[] { user},LOCALIZER_CLASS);
        return "000228";
    }

    public static String logLockServerHappened() {
        MessageLogger.log("000229",new Object[] { },LOCALIZER_CLASS);
        return "000229";
    }

    /**
     * The ID jumps here from 000229 to 000231, and later from 000233 to 000236. timeout is boxed
     * to Integer.
     */
    public static String logWaitingForShutdown(int timeout) {
        MessageLogger.log("000231",new Object[] { new Integer(timeout)},LOCALIZER_CLASS);
        return "000231";
    }

    public static String logNotWaitingForShutdown() {
        MessageLogger.log("000232",new Object[] { },LOCALIZER_CLASS);
        return "000232";
    }

    public static String logRequestingThreadShutdown() {
        MessageLogger.log("000233",new Object[] { },LOCALIZER_CLASS);
        return "000233";
    }

    public static String logKernelShutdown() {
        MessageLogger.log("000236",new Object[] { },LOCALIZER_CLASS);
        return "000236";
    }

    /**
     * Accepts only an Exception, unlike logErrorWhileServerShutdown (000371), which takes any
     * Throwable.
     */
    public static String logShutdownFromFatalException(Exception exception) {
        MessageLogger.log("000237",new Object[] { exception},LOCALIZER_CLASS);
        return "000237";
    }

    public static String logShutdownCompleted() {
        MessageLogger.log("000238",new Object[] { },LOCALIZER_CLASS);
        return "000238";
    }

    /**
     * Starts the cancel-shutdown group, 000239 to 000247. Only this method and
     * logCancelShutdownEventFailed carry arguments; the rest send empty arrays.
     */
    public static String logCancelShutdownRequested(String user) {
        MessageLogger.log("000239",new Object[] { user},LOCALIZER_CLASS);
        return "000239";
    }

    public static String logNoCancelShutdownNullUser() {
        MessageLogger.log("000240",new Object[] { },LOCALIZER_CLASS);
        return "000240";
    }

    public static String logNoCancelShutdownNamelessUser() {
        MessageLogger.log("000241",new Object[] { },LOCALIZER_CLASS);
        return "000241";
    }

    public static String logNoCancelShutdownAlreadyNotShutting() {
        MessageLogger.log("000242",new Object[] { },LOCALIZER_CLASS);
        return "000242";
    }

    public static String logNoCancelShutdownTooLate() {
        MessageLogger.log("000243",new Object[] { },LOCALIZER_CLASS);
        return "000243";
    }

    public static String logCancelShutdownInitiated() {
        MessageLogger.log("000244",new Object[] { },LOCALIZER_CLASS);
        return "000244";
    }

    public static String logCancelShutdownEventFailed(Exception exception) {
        MessageLogger.log("000245",new Object[] { exception},LOCALIZER_CLASS);
        return "000245";
    }

    public static String logCancelShutdownHappened() {
        MessageLogger.log("000246",new Object[] { },LOCALIZER_CLASS);
        return "000246";
    }

    public static String logCancelShutdownNoUnlockHappened() {
        MessageLogger.log("000247",new Object[] { },LOCALIZER_CLASS);
        return "000247";
    }

    /**
     * The localizerClass parameter is different from the LOCALIZER_CLASS constant. The parameter
     * travels inside the array as message data, while the constant is the separate third argument
     * of log.
     */
    public static String logLocalizerProblem(String localizerClass, Exception exception) {
        MessageLogger.log("000248",new Object[] { localizerClass, exception},LOCALIZER_CLASS);
        return "000248";
    }

    public static String logShutdownFromCommandLineOnly() {
        MessageLogger.log("000249",new Object[] { },LOCALIZER_CLASS);
        return "000249";
    }

    /**
     * className comes before methodName. logInvokingStartup (000287) and logInvokingShutdown
     * (000290) take the same two strings in the same order, so swapping one for another compiles
     * but logs another ID.
     */
    public static String logInvokingClass(String className, String methodName) {
        MessageLogger.log("000256",new Object[] { className, methodName},LOCALIZER_CLASS);
        return "000256";
    }

    /**
     * The IDs jump from 000249 to 000256 between the previous method and this one.
     */
    public static String logReadCommandIOException(Exception exception) {
        MessageLogger.log("000257",new Object[] { exception},LOCALIZER_CLASS);
        return "000257";
    }

    public static String logReadWhichCommand(String command) {
        MessageLogger.log("000258",new Object[] { command},LOCALIZER_CLASS);
        return "000258";
    }

    /**
     * Enabled and disabled form a pair, 000259 and 000260, and both send empty arrays.
     */
    public static String logConsoleProfilingEnabled() {
        MessageLogger.log("000259",new Object[] { },LOCALIZER_CLASS);
        return "000259";
    }

    public static String logConsoleProfilingDisabled() {
        MessageLogger.log("000260",new Object[] { },LOCALIZER_CLASS);
        return "000260";
    }

    public static String logConsoleShutSecurityException(Exception exception) {
        MessageLogger.log("000261",new Object[] { exception},LOCALIZER_CLASS);
        return "000261";
    }

    public static String logConsoleNoSuchCommand(String command) {
        MessageLogger.log("000262",new Object[] { command},LOCALIZER_CLASS);
        return "000262";
    }

    /**
     * All three heap figures are longs boxed as Long, so values above Integer.MAX_VALUE pass
     * intact. (3000000000L, 1000000000L, 4000000000L) yields three Long elements and "000263";
     * logConsoleGCAfter repeats this shape under 000264.
     */
    public static String logConsoleGCBefore(long heapUsed, long heapFree, long heapSize) {
        MessageLogger.log("000263",new Object[] { new Long(heapUsed), new Long(heapFree), new Long(heapSize)},LOCALIZER_CLASS);
        return "000263";
    }

    public static String logConsoleGCAfter(long heapUsed, long heapFree, long heapSize) {
        MessageLogger.log("000264",new Object[] { new Long(heapUsed), new Long(heapFree), new Long(heapSize)},LOCALIZER_CLASS);
        return "000264";
    }

    public static String logAttemptUnbindUnboundClientContext(String context) {
        MessageLogger.log("000265",new Object[] { context},LOCALIZER_CLASS);
        return "000265";
    }

    /**
     * The context string comes first, then count boxed to Integer. logCCHasNegativeWorkQueueDepth
     * has the same (String, int) shape, and a negative depth is sent as given.
     */
    public static String logCCHasPendingExecuteRequests(String context, int count) {
        MessageLogger.log("000266",new Object[] { context, new Integer(count)},LOCALIZER_CLASS);
        return "000266";
    }

    public static String logCCHasNegativeWorkQueueDepth(String context, int depth) {
        MessageLogger.log("000267",new Object[] { context, new Integer(depth)},LOCALIZER_CLASS);
        return "000267";
    }

    public static String logFailedSendingUnsolicitedMessage(String context, Exception exception) {
        MessageLogger.log("000268",new Object[] { context, exception},LOCALIZER_CLASS);
        return "000268";
    }

    /**
     * context, then the exception. This is the same shape as logFailedSendingUnsolicitedMessage,
     * differing only in ID.
     */
    public static String logConnectionUnexpectedlyLostHardDisconnect(String context, Exception exception) {
        MessageLogger.log("000269",new Object[] { context, exception},LOCALIZER_CLASS);
        return "000269";
    }

    public static String logTimingOutClientContextOnIdle(String context) {
        MessageLogger.log("000270",new Object[] { context},LOCALIZER_CLASS);
        return "000270";
    }

    public static String logIgnoringCCDeathRequest(String context) {
        MessageLogger.log("000271",new Object[] { context},LOCALIZER_CLASS);
        return "000271";
    }

    public static String logSchedulingClientContextDeath(String context) {
        MessageLogger.log("000272",new Object[] { context},LOCALIZER_CLASS);
        return "000272";
    }

    public static String logRemovingClientContextHardDisconnect(String context) {
        MessageLogger.log("000273",new Object[] { context},LOCALIZER_CLASS);
        return "000273";
    }

    public static String logRemovingClientContextSoftDisconnect(String context) {
        MessageLogger.log("000274",new Object[] { context},LOCALIZER_CLASS);
        return "000274";
    }

    /**
     * The three pending-minutes methods, 000275 to 000277, each box one int unscaled, so 5 minutes
     * is sent as Integer 5.
     */
    public static String logSoftDisconnectPendingMins(int minutes) {
        MessageLogger.log("000275",new Object[] { new Integer(minutes)},LOCALIZER_CLASS);
        return "000275";
    }

    public static String logHardDisconnectPendingMins(int minutes) {
        MessageLogger.log("000276",new Object[] { new Integer(minutes)},LOCALIZER_CLASS);
        return "000276";
    }

    public static String logIdleDisconnectPendingMins(int minutes) {
        MessageLogger.log("000277",new Object[] { new Integer(minutes)},LOCALIZER_CLASS);
        return "000277";
    }

    /**
     * key, then throwable. After this method the IDs jump from 000278 to 000283.
     */
    public static String logDestroyWorkspaceKeyFailed(String key, Throwable throwable) {
        MessageLogger.log("000278",new Object[] { key, throwable},LOCALIZER_CLASS);
        return "000278";
    }

    /**
     * The IO and RTE variants take the same Exception parameter. The method the caller chooses,
     * not the runtime type of the exception, decides whether 000283 or 000284 is logged.
     */
    public static String logSendObjectMarshalFailedIO(Exception exception) {
        MessageLogger.log("000283",new Object[] { exception},LOCALIZER_CLASS);
        return "000283";
    }

    public static String logSendObjectMarshalFailedRTE(Exception exception) {
        MessageLogger.log("000284",new Object[] { exception},LOCALIZER_CLASS);
        return "000284";
    }

    /**
     * 000285 is skipped. className comes before throwable, which accepts Errors as well as
     * Exceptions.
     */
    public static String logFailInvokeStartupClass(String className, Throwable throwable) {
        MessageLogger.log("000286",new Object[] { className, throwable},LOCALIZER_CLASS);
        return "000286";
    }

    public static String logInvokingStartup(String className, String methodName) {
        MessageLogger.log("000287",new Object[] { className, methodName},LOCALIZER_CLASS);
        return "000287";
    }

    /**
     * result is a String, so anything else must be converted by the caller before it is logged
     * here or under 000291.
     */
    public static String logStartupClassReports(String className, String result) {
        MessageLogger.log("000288",new Object[] { className, result},LOCALIZER_CLASS);
        return "000288";
    }

    public static String logFailInvokeShutdownClass(String className, Throwable throwable) {
        MessageLogger.log("000289",new Object[] { className, throwable},LOCALIZER_CLASS);
        return "000289";
    }

    public static String logInvokingShutdown(String className, String methodName) {
        MessageLogger.log("000290",new Object[] { className, methodName},LOCALIZER_CLASS);
        return "000290";
    }

    public static String logShutdownClassReports(String className, String result) {
        MessageLogger.log("000291",new Object[] { className, result},LOCALIZER_CLASS);
        return "000291";
    }

    /**
     * The last of the startup and shutdown class group. The next ID, 000297, skips four values.
     */
    public static String logShuttingDownSrvrThread(String threadName) {
        MessageLogger.log("000292",new Object[] { threadName},LOCALIZER_CLASS);
        return "000292";
    }

    public static String logInconsistentSecurityConfig(Throwable throwable) {
        MessageLogger.log("000297",new Object[] { throwable},LOCALIZER_CLASS);
        return "000297";
    }

    /**
     * seconds is boxed to Long before the certificate string. (86400L, "cert") sends {Long 86400,
     * "cert"} and returns "000298".
     */
    public static String logCertificateExpiresSoon(long seconds, String certificate) {
        MessageLogger.log("000298",new Object[] { new Long(seconds), certificate},LOCALIZER_CLASS);
        return "000298";
    }

    public static String logCertificateContents(String certificate) {
        MessageLogger.log("000300",new Object[] { certificate},LOCALIZER_CLASS);
        return "000300";
    }

    /**
     * Among the SSL and cipher-strength messages 000301 to 000311, only 000303 (an exception) and
     * 000307 (a day count) carry data; the rest send empty arrays.
     */
    public static String logStrongCertsStrongLicenseWeakCiphers() {
        MessageLogger.log("000301",new Object[] { },LOCALIZER_CLASS);
        return "000301";
    }

    public static String logSSLLicenseKeyNotFound(Exception exception) {
        MessageLogger.log("000303",new Object[] { exception},LOCALIZER_CLASS);
        return "000303";
    }

    public static String logStrongCertsWeakLicense() {
        MessageLogger.log("000304",new Object[] { },LOCALIZER_CLASS);
        return "000304";
    }

    public static String logNoCertificatesSpecified() {
        MessageLogger.log("000306",new Object[] { },LOCALIZER_CLASS);
        return "000306";
    }

    /**
     * days is boxed to Integer, and any value, including zero or a negative one, is passed
     * through.
     */
    public static String logExportableKeyMaxLifespan(int days) {
        MessageLogger.log("000307",new Object[] { new Integer(days)},LOCALIZER_CLASS);
        return "000307";
    }

    public static String logUsingFullStrengthSSL() {
        MessageLogger.log("000308",new Object[] { },LOCALIZER_CLASS);
        return "000308";
    }

    public static String logStrongCiphersWeakLicense() {
        MessageLogger.log("000309",new Object[] { },LOCALIZER_CLASS);
        return "000309";
    }

    public static String logUsingLowStrengthSSL() {
        MessageLogger.log("000310",new Object[] { },LOCALIZER_CLASS);
        return "000310";
    }

    public static String logStrongLicenseWeakCerts() {
        MessageLogger.log("000311",new Object[] { },LOCALIZER_CLASS);
        return "000311";
    }

    public static String logExecutionClassNoRetrieveT3Exec(String className) {
        MessageLogger.log("000314",new Object[] { className},LOCALIZER_CLASS);
        return "000314";
    }

    public static String logFailureOfT3ExecutableLazy(Throwable throwable) {
        MessageLogger.log("000315",new Object[] { throwable},LOCALIZER_CLASS);
        return "000315";
    }

    /**
     * Enable and disable form a pair, 000316 and 000317, with empty arrays.
     */
    public static String logEnableWatchDogNotPermitted() {
        MessageLogger.log("000316",new Object[] { },LOCALIZER_CLASS);
        return "000316";
    }

    public static String logDisableWatchDogNotPermitted() {
        MessageLogger.log("000317",new Object[] { },LOCALIZER_CLASS);
        return "000317";
    }

    /**
     * queueName, then throwable. The timer and JVM variants that follow drop the name and carry
     * only the throwable, and 000322 is skipped between them.
     */
    public static String logErrorCreatingExecuteQueueRuntime(String queueName, Throwable throwable) {
        MessageLogger.log("000320",new Object[] { queueName, throwable},LOCALIZER_CLASS);
        return "000320";
    }

    public static String logErrorCreatingTimerRuntime(Throwable throwable) {
        MessageLogger.log("000321",new Object[] { throwable},LOCALIZER_CLASS);
        return "000321";
    }

    public static String logErrorCreatingJVMRuntime(Throwable throwable) {
        MessageLogger.log("000323",new Object[] { throwable},LOCALIZER_CLASS);
        return "000323";
    }

    /**
     * Domestic and export form a pair, 000324 and 000325, and neither carries arguments.
     */
    public static String logSSLDomesticLicense() {
        MessageLogger.log("000324",new Object[] { },LOCALIZER_CLASS);
        return "000324";
    }

    public static String logSSLExportLicense() {
        MessageLogger.log("000325",new Object[] { },LOCALIZER_CLASS);
        return "000325";
    }

    public static String logListenDelaySeconds(String name, int seconds) {
        MessageLogger.log("000326",new Object[] { name, new Integer(seconds)},LOCALIZER_CLASS);
        return "000326";
    }

    /**
     * The six start messages 000327 to 000332 all take (serverName, domainName) in that order.
     * Both are Strings, so swapping them at a call site compiles and reverses them in the logged
     * array.
     */
    public static String logStartingAdminServer(String serverName, String domainName) {
        MessageLogger.log("000327",new Object[] { serverName, domainName},LOCALIZER_CLASS);
        return "000327";
    }

    public static String logStartingManagedServer(String serverName, String domainName) {
        MessageLogger.log("000328",new Object[] { serverName, domainName},LOCALIZER_CLASS);
        return "000328";
    }

    public static String logStartedAdminServerProduction(String serverName, String domainName) {
        MessageLogger.log("000329",new Object[] { serverName, domainName},LOCALIZER_CLASS);
        return "000329";
    }

    public static String logStartedManagedServerProduction(String serverName, String domainName) {
        MessageLogger.log("000330",new Object[] { serverName, domainName},LOCALIZER_CLASS);
        return "000330";
    }

    public static String logStartedAdminServerDevelopment(String serverName, String domainName) {
        MessageLogger.log("000331",new Object[] { serverName, domainName},LOCALIZER_CLASS);
        return "000331";
    }

    public static String logStartedManagedServerDevelopment(String serverName, String domainName) {
        MessageLogger.log("000332",new Object[] { serverName, domainName},LOCALIZER_CLASS);
        return "000332";
    }

    /**
     * value precedes threshold in the array. logWarnGCThresholdReached has the same shape, and its
     * ID skips 000334.
     */
    public static String logWarnQueueCapacityGreaterThanThreshold(int value, int threshold) {
        MessageLogger.log("000333",new Object[] { new Integer(value), new Integer(threshold)},LOCALIZER_CLASS);
        return "000333";
    }

    public static String logWarnGCThresholdReached(int value, int threshold) {
        MessageLogger.log("000335",new Object[] { new Integer(value), new Integer(threshold)},LOCALIZER_CLASS);
        return "000335";
    }

    public static String logWarnGCThresholdResults(int freePercent) {
        MessageLogger.log("000336",new Object[] { new Integer(freePercent)},LOCALIZER_CLASS);
        return "000336";
    }

    /**
     * Four elements of three kinds, {threadName, Long busyTime, work, Long workAge}. ("t1",
     * 600000L, "req", 650000L) sends those values in that order and returns "000337".
     */
    public static String logWarnPossibleStuckThread(String threadName, long busyTime, String work, long workAge) {
        MessageLogger.log("000337",new Object[] { threadName, new Long(busyTime), work, new Long(workAge)},LOCALIZER_CLASS);
        return "000337";
    }

    public static String logEmergencyPossibleAllStuckThreads(int count) {
        MessageLogger.log("000338",new Object[] { new Integer(count)},LOCALIZER_CLASS);
        return "000338";
    }

    public static String logInfoUnstuckThread(String threadName) {
        MessageLogger.log("000339",new Object[] { threadName},LOCALIZER_CLASS);
        return "000339";
    }

    /**
     * openSockets comes before maxSockets. Both are boxed separately, so equal values still give
     * two elements.
     */
    public static String logMaxOpenSockets(int openSockets, int maxSockets) {
        MessageLogger.log("000340",new Object[] { new Integer(openSockets), new Integer(maxSockets)},LOCALIZER_CLASS);
        return "000340";
    }

    public static String logAcceptingConn() {
        MessageLogger.log("000341",new Object[] { },LOCALIZER_CLASS);
        return "000341";
    }

    public static String logNotInitialized(String subsystem) {
        MessageLogger.log("000342",new Object[] { subsystem},LOCALIZER_CLASS);
        return "000342";
    }

    public static String logWarnRegisterHealthMonitor(String monitor, Exception exception) {
        MessageLogger.log("000343",new Object[] { monitor, exception},LOCALIZER_CLASS);
        return "000343";
    }

    public static String logWarnUnregisterHealthMonitor(String monitor, Exception exception) {
        MessageLogger.log("000344",new Object[] { monitor, exception},LOCALIZER_CLASS);
        return "000344";
    }

    /**
     * The IDs jump here from 000344 to 000349.
     */
    public static String logListenPortsNotOpenTotally() {
        MessageLogger.log("000349",new Object[] { },LOCALIZER_CLASS);
        return "000349";
    }

    /**
     * The channel name is the last element, after the exception. The listening messages 000352 to
     * 000355 instead put the channel first.
     */
    public static String logChannelNoCreateSocketIPPort(String host, int port, Exception exception, String channel) {
        MessageLogger.log("000350",new Object[] { host, new Integer(port), exception, channel},LOCALIZER_CLASS);
        return "000350";
    }

    public static String logChannelNoCreateSocketPortOnly(int port, Exception exception, String channel) {
        MessageLogger.log("000351",new Object[] { new Integer(port), exception, channel},LOCALIZER_CLASS);
        return "000351";
    }

    public static String logChannelStopListeningOnPortOnly(String channel, int port) {
        MessageLogger.log("000352",new Object[] { channel, new Integer(port)},LOCALIZER_CLASS);
        return "000352";
    }

    /**
     * channel, boxed port and address, in the same positions as name, port and address in
     * logListeningOnPortAndHost.
     */
    public static String logChannelStopListeningOnPortAndHost(String channel, int port, String address) {
        MessageLogger.log("000353",new Object[] { channel, new Integer(port), address},LOCALIZER_CLASS);
        return "000353";
    }

    public static String logChannelListeningOnPortOnly(String channel, int port) {
        MessageLogger.log("000354",new Object[] { channel, new Integer(port)},LOCALIZER_CLASS);
        return "000354";
    }

    public static String logChannelListeningOnPortAndHost(String channel, int port, String address) {
        MessageLogger.log("000355",new Object[] { channel, new Integer(port), address},LOCALIZER_CLASS);
        return "000355";
    }

    /**
     * The independent managed server messages 000356 to 000358 keep the same (serverName,
     * domainName) order as the earlier start messages.
     */
    public static String logStartingIndependentManagedServer(String serverName, String domainName) {
        MessageLogger.log("000356",new Object[] { serverName, domainName},LOCALIZER_CLASS);
        return "000356";
    }

    public static String logStartedIndependentManagedServerDevMode(String serverName, String domainName) {
        MessageLogger.log("000357",new Object[] { serverName, domainName},LOCALIZER_CLASS);
        return "000357";
    }

    public static String logStartedIndependentManagedServerProdMode(String serverName, String domainName) {
        MessageLogger.log("000358",new Object[] { serverName, domainName},LOCALIZER_CLASS);
        return "000358";
    }

    public static String logPlainTextAndSSLPortsNotConfigured() {
        MessageLogger.log("000359",new Object[] { },LOCALIZER_CLASS);
        return "000359";
    }

    /**
     * A separate entry from logServerStarted (000216), which sends no arguments, while this one
     * carries the server name.
     */
    public static String logServerStarted1(String serverName) {
        MessageLogger.log("000360",new Object[] { serverName},LOCALIZER_CLASS);
        return "000360";
    }

    public static String logServerFailedDuringInitialization(String serverName) {
        MessageLogger.log("000361",new Object[] { serverName},LOCALIZER_CLASS);
        return "000361";
    }

    public static String logServerSubsystemFailed(String serverName) {
        MessageLogger.log("000362",new Object[] { serverName},LOCALIZER_CLASS);
        return "000362";
    }

    public static String logServerServiceFailedDuringSuspend(String subsystem) {
        MessageLogger.log("000363",new Object[] { subsystem},LOCALIZER_CLASS);
        return "000363";
    }

    /**
     * Takes an Exception under 000364, whereas logServerFailedDuringInitialization takes a server
     * name under 000361.
     */
    public static String logServerFailedDuringInitialization1(Exception exception) {
        MessageLogger.log("000364",new Object[] { exception},LOCALIZER_CLASS);
        return "000364";
    }

    public static String logServerStateChange(String state) {
        MessageLogger.log("000365",new Object[] { state},LOCALIZER_CLASS);
        return "000365";
    }

    public static String logFailedToShutdownServer(Exception exception) {
        MessageLogger.log("000366",new Object[] { exception},LOCALIZER_CLASS);
        return "000366";
    }

    /**
     * In the handshake group 000367 to 000370, the Done methods send empty arrays and the Failed
     * methods carry a single reason string.
     */
    public static String logNMStartHandshakeDone() {
        MessageLogger.log("000367",new Object[] { },LOCALIZER_CLASS);
        return "000367";
    }

    public static String logNMStartHandshakeFailed(String reason) {
        MessageLogger.log("000368",new Object[] { reason},LOCALIZER_CLASS);
        return "000368";
    }

    public static String logNMShutdownHandshakeDone() {
        MessageLogger.log("000369",new Object[] { },LOCALIZER_CLASS);
        return "000369";
    }

    public static String logNMShutdownHandshakeFailed(String reason) {
        MessageLogger.log("000370",new Object[] { reason},LOCALIZER_CLASS);
        return "000370";
    }

    public static String logErrorWhileServerShutdown(Throwable throwable) {
        MessageLogger.log("000371",new Object[] { throwable},LOCALIZER_CLASS);
        return "000371";
    }

    /**
     * addresses is one String, so several addresses must be joined into it before the call. The
     * array always has exactly two elements.
     */
    public static String logHostMapsToMultipleAddress(String host, String addresses) {
        MessageLogger.log("000372",new Object[] { host, addresses},LOCALIZER_CLASS);
        return "000372";
    }

    /**
     * queueName, then threadCount and maxThreads, each boxed to Integer in that order.
     */
    public static String logInfoThreadCountMaxReached(String queueName, int threadCount, int maxThreads) {
        MessageLogger.log("000373",new Object[] { queueName, new Integer(threadCount), new Integer(maxThreads)},LOCALIZER_CLASS);
        return "000373";
    }

    public static String logPendingWorkInQueues(String queueName, int length) {
        MessageLogger.log("000374",new Object[] { queueName, new Integer(length)},LOCALIZER_CLASS);
        return "000374";
    }

    public static String logErrorStartingMDB(Throwable throwable) {
        MessageLogger.log("000375",new Object[] { throwable},LOCALIZER_CLASS);
        return "000375";
    }

    public static String logGracefulShutdownFailed(Exception exception) {
        MessageLogger.log("000376",new Object[] { exception},LOCALIZER_CLASS);
        return "000376";
    }

    /**
     * serverName, mode and version are all Strings in fixed positions, so the order at the call
     * site decides which value lands where.
     */
    public static String logServerStarting(String serverName, String mode, String version) {
        MessageLogger.log("000377",new Object[] { serverName, mode, version},LOCALIZER_CLASS);
        return "000377";
    }

    public static String logShutdownTimedOut(int timeout) {
        MessageLogger.log("000378",new Object[] { new Integer(timeout)},LOCALIZER_CLASS);
        return "000378";
    }

    /**
     * Every method from 000379 to 000387 sends an empty array.
     */
    public static String logNoShutdownUser() {
        MessageLogger.log("000379",new Object[] { },LOCALIZER_CLASS);
        return "000379";
    }

    public static String logNoStartUser() {
        MessageLogger.log("000380",new Object[] { },LOCALIZER_CLASS);
        return "000380";
    }

    public static String logNoSuspendUser() {
        MessageLogger.log("000381",new Object[] { },LOCALIZER_CLASS);
        return "000381";
    }

    public static String logNoResumeUser() {
        MessageLogger.log("000382",new Object[] { },LOCALIZER_CLASS);
        return "000382";
    }

    public static String logNoLicensesNamelessUser() {
        MessageLogger.log("000383",new Object[] { },LOCALIZER_CLASS);
        return "000383";
    }

    public static String logNoLicensesAnonymousUser() {
        MessageLogger.log("000384",new Object[] { },LOCALIZER_CLASS);
        return "000384";
    }

    public static String logNoGetStateAnonymousUser() {
        MessageLogger.log("000385",new Object[] { },LOCALIZER_CLASS);
        return "000385";
    }

    public static String logNoVersionAnonymousUser() {
        MessageLogger.log("000386",new Object[] { },LOCALIZER_CLASS);
        return "000386";
    }

    public static String logNoThreadDumpAnonymousUser() {
        MessageLogger.log("000387",new Object[] { },LOCALIZER_CLASS);
        return "000387";
    }

    public static String logShutdownHookCalled() {
        MessageLogger.log("000388",new Object[] { },LOCALIZER_CLASS);
        return "000388";
    }

    public static String logInvalidTrustManagerConfigured(String name) {
        MessageLogger.log("000389",new Object[] { name},LOCALIZER_CLASS);
        return "000389";
    }

    /**
     * queueSize is boxed to Integer. The IDs jump here from 000389 to 000398.
     */
    public static String logServerBusyCommencingRejection(int queueSize) {
        MessageLogger.log("000398",new Object[] { new Integer(queueSize)},LOCALIZER_CLASS);
        return "000398";
    }

    /**
     * The highest ID in the class, 000399, sent with an empty array.
     */
    public static String logGracefulShutdownAborted() {
        MessageLogger.log("000399",new Object[] { },LOCALIZER_CLASS);
        return "000399";
    }

}
