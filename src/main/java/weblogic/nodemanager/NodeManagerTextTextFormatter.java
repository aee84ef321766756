/*
 * Builds the English texts of node manager log lines and messages: each public method fills its
 * arguments into a fixed pattern through the shared fmt helper and returns the result, with no
 * state kept between calls. Callers pass plain strings, and numbers such as process ids and
 * restart counts are turned into strings first so that the pattern prints them as given.
 */
package weblogic.nodemanager;

import java.text.MessageFormat;

/**
 * Formats the texts that the node manager and its agent in a managed server print and log.
 */
public class NodeManagerTextTextFormatter {

    /**
     * Fills a pattern with MessageFormat: {n} takes args[n], and a single quote in a pattern
     * starts quoted text, so any apostrophe a pattern needs has to be doubled. An unmatched brace
     * makes format throw IllegalArgumentException.
     */
    private static String fmt(String pattern, Object[] args) {
        return MessageFormat.format(pattern, args);
    }

    public String msgEmptyTemplate() {
        // Patterns with no placeholder still go through MessageFormat, so its quoting rules hold
        // for them too.
        return fmt("The node manager has no start template (StartTemplate) to start servers with", new Object[] {});
    }

    public String msgFailedToSendException(String msg, String reason) {
        // The escaped double quotes are plain text to MessageFormat; only single quotes are
        // special.
        return fmt("Could not send \"{0}\" to the client: {1}", new Object[] { msg, reason });
    }

    public String msgStarting(String domain, String server) {
        // The domain is argument 0 and the server is argument 1, while the text names the server
        // first; for example ("dom", "ms1") gives "Starting server ms1 of domain dom".
        return fmt("Starting server {1} of domain {0}", new Object[] { domain, server });
    }

    public String msgStarted(String domain, String server, long pid) {
        // The pid is passed as a string because MessageFormat would format a Long as a number with
        // locale grouping, so 12345 could print as 12,345.
        return fmt("Server {1} of domain {0} started, process id {2}", new Object[] { domain, server, String.valueOf(pid) });
    }

    public String msgKilling(String domain, String server, int pid) {
        return fmt("Killing server {1} of domain {0}, process id {2}", new Object[] { domain, server, String.valueOf(pid) });
    }

    public String msgKilled(String domain, String server) {
        return fmt("Server {1} of domain {0} was killed", new Object[] { domain, server });
    }

    public String msgExceptionWhileMonitoring(String server, String reason) {
        return fmt("Monitoring server {0} failed: {1}", new Object[] { server, reason });
    }

    public String msgErrorKillFailed(String server) {
        return fmt("Server {0} failed and could not be killed", new Object[] { server });
    }

    public String msgErrorRestarting(String server) {
        return fmt("Server {0} could not be restarted", new Object[] { server });
    }

    public String msgInfoKillingFailed(String server) {
        return fmt("Killing the failed server {0}", new Object[] { server });
    }

    public String msgInfoRestarting(String server, int count) {
        // The count goes in as a string for the same reason as the pid, so restart 3 prints as
        // "restart 3".
        return fmt("Restarting server {0}, restart {1}", new Object[] { server, String.valueOf(count) });
    }

    /**
     * Unlike the other messages that name a domain, this one takes the server first and the domain
     * second, matching {0} and {1} in text order.
     */
    public String msgMonitoringServer(String server, String domain) {
        return fmt("Monitoring server {0} of domain {1}", new Object[] { server, domain });
    }

    public String msgServerShuttingDown(String server) {
        return fmt("Server {0} is shutting down", new Object[] { server });
    }

    public String msgServerSuspending(String server) {
        return fmt("Server {0} is suspending", new Object[] { server });
    }

    public String msgSvrHostsMigSvcs(String server) {
        return fmt("Server {0} hosts migratable services and is not restarted", new Object[] { server });
    }

    public String msgWarnIgnoreFailed(String server) {
        return fmt("Server {0} failed; it is not killed, as AutoKillIfFailed is off", new Object[] { server });
    }

    public String msgWarnIgnoreTimeoutFailed(String server) {
        return fmt("Server {0} did not answer; it is not killed, as AutoKillIfFailed is off", new Object[] { server });
    }

    public String msgWarnRestartMax(String server) {
        return fmt("Server {0} was restarted as often as RestartMax allows and is not restarted again", new Object[] { server });
    }

    public String logReconfigureSSLMsg() {
        return fmt("Reconfigure the SSL settings of the server to reach the node manager", new Object[] {});
    }

    public String msgCommandListenerReady() {
        return fmt("The listener for node manager commands is ready", new Object[] {});
    }

    public String msgCurrentStateOfServer(String state) {
        return fmt("The server is in state {0}", new Object[] { state });
    }

    public String msgListeningForCommands() {
        return fmt("Listening for node manager commands", new Object[] {});
    }

    public String msgNMNotReachable() {
        return fmt("The node manager cannot be reached; trying again later", new Object[] {});
    }

    public String msgNoSeqNumber() {
        // Takes no argument, unlike msgSeqNumber, which puts the request's sequence number into
        // the text.
        return fmt("A health state request of the node manager has no sequence number", new Object[] {});
    }

    public String msgRegisteredNMAgent(String agent) {
        return fmt("Registered the node manager agent {0}", new Object[] { agent });
    }

    public String msgRegisteringNMAgent(String agent) {
        return fmt("Registering the node manager agent {0} for state changes", new Object[] { agent });
    }

    public String msgRegisteringNMAgentForStartupMode(String agent) {
        return fmt("Registering the node manager agent {0} for startup mode changes", new Object[] { agent });
    }

    public String msgSSLConnToNMestablished(String address) {
        return fmt("Secure connection to the node manager at {0} established", new Object[] { address });
    }

    public String msgSentToNM(String message) {
        return fmt("Sent {0} to the node manager", new Object[] { message });
    }

    public String msgSeqNumber(String seq) {
        return fmt("Health state request {0} of the node manager", new Object[] { seq });
    }

    public String msgServerStateResponseFailed(String seq) {
        return fmt("Could not answer health state request {0} of the node manager", new Object[] { seq });
    }

    public String msgStartupModeUpdateFailed(String mode) {
        return fmt("Could not tell the node manager of the startup mode {0}", new Object[] { mode });
    }

    public String msgStartupModeUpdateSent(String mode) {
        return fmt("Told the node manager of the startup mode {0}", new Object[] { mode });
    }

    public String msgStateTransitionSent(String state) {
        return fmt("Told the node manager of the state {0}", new Object[] { state });
    }

    public String responseSentToNM(String command) {
        return fmt("Answered the node manager command {0}", new Object[] { command });
    }

    public String msgErrorCheckHealth(String server, String reply) {
        // The reply is put into the text as given, after the server name.
        return fmt("The health of server {0} could not be checked: {1}", new Object[] { server, reply });
    }

    public String msgErrorUpdateRegistry(String server) {
        return fmt("The monitoring settings of server {0} could not be updated", new Object[] { server });
    }
}
