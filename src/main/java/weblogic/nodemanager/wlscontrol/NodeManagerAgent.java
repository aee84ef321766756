/*
 * Keeps a server connected to its node manager over SSL, reports server state and startup-mode
 * changes to it, and carries out the commands it sends back. activate runs initialize once, which
 * opens the socket, announces the server, registers MBean notification listeners and starts a
 * NodeManagerCommandListener thread on the same socket. Outgoing messages are written under
 * sendLock; the state-change path also blocks until the listener thread sees a matching ack. Any
 * send or read failure clears isNodeManagerAlive and schedules a ReInitializationTimerTask with
 * exponential back-off. All state is static and shared through the singleton.
 */
package weblogic.nodemanager.wlscontrol;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.security.AccessController;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Timer;

import javax.management.InstanceNotFoundException;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.net.ssl.SSLException;

import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;
import weblogic.kernel.Kernel;
import weblogic.management.Admin;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.internal.AttributeChangeNotification;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.nodemanager.NodeManagerLogger;
import weblogic.nodemanager.NodeManagerTextTextFormatter;
import weblogic.nodemanager.internal.NMMessage;
import weblogic.security.SSL.SSLContext;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SSLManager;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;
import weblogic.security.utils.SSLContextWrapper;
import weblogic.server.Server;
import weblogic.server.ServerLifecycleException;

public class NodeManagerAgent implements NotificationListener, Agent {

    /**
     * Gate for every send method except sendServerStartedMessage: while false, state and
     * startup-mode updates are only recorded locally and not sent.
     */
    private static boolean isNodeManagerAlive = false;
    private static boolean debugEnabled = false;
    private static boolean activated = false;
    /**
     * Set when the last connection attempt failed with an SSLException and cleared on a successful
     * connect; while set, no new retry is scheduled.
     */
    private static boolean sslFailure = false;
    /**
     * Consecutive failed attempts that drive getBackOffTimeInterval; cleared only by
     * resetReInitializationTimer.
     */
    private static int totalFailures = 0;
    /**
     * Source of ack ids; read and incremented only through the synchronized getNextMessageId.
     */
    private static int messageId = 0;
    private static String nmAddress = null;
    /**
     * Last known server state, kept current even while disconnected so it can be reported after
     * reconnecting.
     */
    private static String serverState = null;
    private static AuthenticatedSubject kernelId = null;
    private static Admin admin = null;
    /**
     * The thread reading the current socket; state messages register their ack waits with it, so
     * it must be replaced whenever the socket is.
     */
    private static NodeManagerCommandListener listener = null;
    private static ReInitializationTimerTask reInitTask = null;
    private static ServerMBean localServer = null;
    private static ServerRuntimeMBean serverRuntimeMBean = null;
    private static Socket sock = null;
    // use this lock for the socket
    private static Object sendLock = null;
    private static Timer timer = null;
    private static NodeManagerLogger logger = null;
    private static NodeManagerTextTextFormatter fmt = null;
    /**
     * From the seventh consecutive failure on, the retry delay stays at 128 seconds.
     */
    private static final int MAX_FAILURES = 7;
    static Class nodeManagerAgentClass;
    private static NodeManagerAgent nmAgent = null;

    /**
     * Lazily creates the singleton with double-checked locking on this class's Class object,
     * caching that object in nodeManagerAgentClass.
     */
    public static final NodeManagerAgent getNodeManagerAgent() {
        if (nmAgent == null) {
            Class classLock;
            if (nodeManagerAgentClass == null)
                nodeManagerAgentClass = classLock = classForName("weblogic.nodemanager.wlscontrol.NodeManagerAgent");
            else
                classLock = nodeManagerAgentClass;
            synchronized (classLock) {
                if (nmAgent == null)
                    nmAgent = new NodeManagerAgent();
            }
        }
        return nmAgent;
    }

    /**
     * Assigns the shared static fields, so each construction overwrites them; the address is read
     * from a system property in "host::port" form.
     */
    public NodeManagerAgent() {
        nmAddress = System.getProperty("weblogic.system.NodeManagerAddress");
        admin = Admin.getInstance();
        localServer = admin.getLocalServer();
        kernelId = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
        timer = new Timer();
        serverState = "STARTING";
        fmt = new NodeManagerTextTextFormatter();
        logger = new NodeManagerLogger();
    }

    /**
     * The activated flag makes repeated calls only log; initialize can throw
     * ConfigurationException, and the flag stays set even then.
     */
    public static void activate()
    throws ConfigurationException {
        if(!activated) {
            activated = true;
            getNodeManagerAgent().initialize();
            logMsg("NodeManagerAgent activated.");
        }else {
            logMsg("NodeManagerAgent is already active.");
        }
    }

    /**
     * Only AttributeChangeNotification instances are expected here, because the listeners are
     * registered with name filters for "StartupMode" and "State"; any other attribute name is
     * ignored.
     */
    public void handleNotification(Notification notification, Object handback) {
        AttributeChangeNotification acn = (AttributeChangeNotification)notification;
        if(acn.getAttributeName().equals("StartupMode"))
            sendStartupModeUpdate((String)acn.getNewValue());
        else
        if(acn.getAttributeName().equals("State"))
            sendNewServerStateMessage((String)acn.getNewValue());
    }

    /**
     * Records the state first and returns without sending when the node manager is unreachable.
     * The message packs nine "::"-separated fields, for example "RUNNING::<mode>::true::..." with
     * the state followed by the restart and health-check settings.
     */
    public void sendNewServerStateMessage(String state) {
        serverState = state;
        if(isNodeManagerAlive) {
            String message = state + "::" + localServer.getStartupMode() + "::" + localServer.getAutoRestart() + "::" +
                             localServer.getAutoKillIfFailed() + "::" + localServer.getRestartMax() + "::" +
                             localServer.getRestartIntervalSeconds() + "::" + localServer.getHealthCheckIntervalSeconds() + "::" +
                             localServer.getHealthCheckTimeoutSeconds() + "::" + localServer.getRestartDelaySeconds();
            Properties props = new Properties();
            props.setProperty("weblogic.Name", localServer.getName());
            props.setProperty("weblogic.Domain", admin.getDomainName());
            props.setProperty("command", "healthState");
            props.setProperty("message", message);
            NMMessage nmmsg = new NMMessage(sock, props);
            try {
                Integer in = null;
                // Holding the message's monitor from ack registration through wait means the
                // listener thread's notifyAll (which synchronizes on the same object) cannot run
                // before this thread is waiting, so the ack cannot be missed.
                synchronized(nmmsg) {
                    in = getNextMessageId();
                    listener.registerForAck(in, nmmsg);
                    synchronized(sendLock) {
                        nmmsg.send(in);
                    }
                    // Blocks until the listener thread receives an ack carrying this message id.
                    listener.waitForAck(nmmsg);
                }
                log(getTextFormatter().msgStateTransitionSent(state));
            }catch(IOException ioe) {
                // Any IOException schedules a reconnect; only SocketException is also logged.
                if(ioe instanceof SocketException)
                    getNMLogger().logStateChangeNotificationFailureMsg();
                startReInitializationTimer();
            }
        }
    }

    /**
     * Notification listeners are registered whether or not the connection succeeded, so state
     * changes are still tracked while offline. Every failed connection ends in
     * ConfigurationException; a retry timer is started first unless the failure was an
     * SSLException.
     */
    public void initialize()
    throws ConfigurationException {
        isNodeManagerAlive = initiateSSLConnection();
        registerForStateChangeNotification();
        registerForStartupModeChangeNotification();
        if(isNodeManagerAlive) {
            listener = listenForNodeManagerCommands(sock);
            return;
        }
        if(!sslFailure)
            startReInitializationTimer();
        throw new ConfigurationException("Due to faulty SSL configuration, this server is unable to establish  a connection to the node manager.");
    }

    /**
     * Marks the agent unreachable so sends become no-ops, then schedules a one-shot retry after
     * the back-off delay, which also counts this failure.
     */
    public void startReInitializationTimer() {
        isNodeManagerAlive = false;
        reInitTask = new ReInitializationTimerTask(getNodeManagerAgent());
        getNodeManagerAgent().getTimer().schedule(reInitTask, getBackOffTimeInterval());
        log(getTextFormatter().msgNMNotReachable());
    }

    /**
     * Retries stop once an SSL failure is recorded.
     */
    public void reScheduleReInitializationTimer() {
        if(!sslFailure)
            startReInitializationTimer();
    }

    /**
     * Cancelling the task and zeroing the count makes the next failure start the back-off again at
     * 2 seconds.
     */
    public void resetReInitializationTimer() {
        reInitTask.cancel();
        reInitTask = null;
        totalFailures = 0;
    }

    /**
     * On success a new command listener is started on the new socket and replaces the old one, so
     * later ack waits register with the thread that reads the new connection.
     */
    public boolean reInitiateSSLConnection() {
        isNodeManagerAlive = initiateSSLConnection();
        if(isNodeManagerAlive) {
            nmAgent.log(getTextFormatter().msgCurrentStateOfServer(nmAgent.getServerState()));
            NodeManagerCommandListener nmListener = new NodeManagerCommandListener(sock, getNodeManagerAgent());
            nmListener.start();
            listener = nmListener;
        }
        return isNodeManagerAlive;
    }

    public Timer getTimer() {
        return timer;
    }

    public String getServerState() {
        return serverState;
    }

    /**
     * Shutdown is queued on the "weblogic.kernel.System" queue instead of running on the caller's
     * thread, so the command listener thread returns to reading at once.
     */
    public void shutdownServer()
    {
        Kernel.execute(new ShutdownRequest(false), "weblogic.kernel.System");
    }

    public void forceShutdownServer()
    {
        Kernel.execute(new ShutdownRequest(true), "weblogic.kernel.System");
    }

    /**
     * Increments the failure count, then doubles the delay: 1st failure 2000 ms, 2nd 4000 ms, ...,
     * 6th 64000 ms, and 128000 ms from the 7th on.
     */
    private long getBackOffTimeInterval() {
        totalFailures++;
        if(totalFailures >= MAX_FAILURES)
            return 128000L;
        else
            return (1 << totalFailures) * 1000;
    }

    /**
     * Returns true only when the identity is loaded, the socket is open and the serverStarted
     * message was sent; any exception returns false and sets sslFailure only for SSLException.
     */
    private boolean initiateSSLConnection() {
        PrivateKey serverKey = null;
        X509Certificate serverCert[] = null;
        try {
            SSLContext ctx = SSLContext.getInstance("https");
            SSLContextWrapper sslContextWrapper = SSLContextWrapper.getInstance();
            // When UseNMSSLConfig is "true", the key and certificate chain come from the files
            // named by system properties; otherwise they come from the default SSLManager, which
            // needs an initialized security service.
            if(System.getProperty("weblogic.system.UseNMSSLConfig") != null && System.getProperty("weblogic.system.UseNMSSLConfig").equals("true")) {
                String keyFile = System.getProperty("weblogic.system.NMKeyFile");
                if(keyFile != null) {
                    FileInputStream fis = new FileInputStream(keyFile);
                    String keyPasswd = System.getProperty("weblogic.system.NMKeyPassword");
                    serverKey = sslContextWrapper.inputPrivateKey(fis, keyPasswd != null ? keyPasswd.toCharArray() : new char[1]);
                    keyFile = "";
                    fis.close();
                } else {
                    new Exception("Unable to find server's private key in the specified file " + keyFile);
                    return false;
                }
                String certFile = System.getProperty("weblogic.system.NMCertFile");
                if(certFile != null) {
                    FileInputStream fis = new FileInputStream(certFile);
                    serverCert = sslContextWrapper.inputCertChain2(fis);
                    fis.close();
                } else {
                    new Exception("Unable to find server's certificate in the specified file " + certFile);
                    return false;
                }
            } else
            if(SecurityServiceManager.isSecurityServiceInitialized()) {
                SSLManager ssls = (SSLManager)SecurityServiceManager.getSecurityService(kernelId, "weblogicDEFAULT", SecurityService.ServiceType.SSLMANAGER);
                serverKey = ssls.getServerPrivateKey(sslContextWrapper);
                serverCert = ssls.getServerCertificate(sslContextWrapper);
            } else {
                new Exception("Internal Error: SecurityService not yet initialized");
                return false;
            }
            ctx.loadLocalIdentity(serverCert, serverKey);
            String host = null;
            String port = null;
            // StringTokenizer treats each ':' as a delimiter, so "myhost::5556" yields "myhost"
            // and "5556". A leading ':' as in ":5556" skips the host token, and an empty host or
            // "null" becomes "localhost".
            StringTokenizer st = new StringTokenizer(nmAddress, "::");
            host = nmAddress.startsWith(":") ? "" : st.nextToken();
            if(host.equals("null") || host.equals(""))
                host = "localhost";
            port = st.nextToken();
            sock = ctx.getSocketFactoryJSSE().createSocket(host, (new Integer(port)).intValue());
            sendLock = new Object();
            // The announcement goes out before sslFailure is cleared and before success is logged;
            // if it throws, the catch below treats the attempt as failed.
            sendServerStartedMessage();
            sslFailure = false;
        }
        catch(Exception e) {
            getNMLogger().logNoSSLConnToNM(e.getMessage());
            if(e instanceof SSLException) {
                sslFailure = true;
                log(getTextFormatter().logReconfigureSSLMsg());
            }
            return false;
        }
        log(getTextFormatter().msgSSLConnToNMestablished(nmAddress));
        return true;
    }

    private NodeManagerTextTextFormatter getTextFormatter() {
        return fmt;
    }

    private NodeManagerLogger getNMLogger() {
        return logger;
    }

    /**
     * Registration failures are only logged, and the "registered" message is logged in either
     * case.
     */
    private void registerForStartupModeChangeNotification() {
        try {
            log(getTextFormatter().msgRegisteringNMAgentForStartupMode(getNodeManagerAgent().toString()));
            Admin.getInstance().getMBeanHome().getMBeanServer().addNotificationListener(localServer.getObjectName(), getNodeManagerAgent(), new NotificationFilter("StartupMode"), null);
        }
        catch(IllegalArgumentException iae) {
            getNMLogger().logStartupModeNotificationRegFailure(iae.getMessage());
        }
        catch(InstanceNotFoundException infe) {
            getNMLogger().logStartupModeNotificationRegFailure(infe.getMessage());
        }
        log(getTextFormatter().msgRegisteredNMAgent(getNodeManagerAgent().toString()));
    }

    private void registerForStateChangeNotification() {
        // The runtime MBean is looked up once and kept for state queries and shutdown requests.
        if(serverRuntimeMBean == null)
            serverRuntimeMBean = Server.getConfig().lookupServerRuntime();
        try {
            log(getTextFormatter().msgRegisteringNMAgent(getNodeManagerAgent().toString()));
            Admin.getInstance().getMBeanHome().getMBeanServer().addNotificationListener(serverRuntimeMBean.getObjectName(), getNodeManagerAgent(), new NotificationFilter("State"), null);
        }
        catch(IllegalArgumentException iae) {
            getNMLogger().logRegistrationFailedMessage(iae.getMessage());
        }
        catch(InstanceNotFoundException infe) {
            getNMLogger().logRegistrationFailedMessage(infe.getMessage());
        }
        log(getTextFormatter().msgRegisteredNMAgent(getNodeManagerAgent().toString()));
    }

    /**
     * Starts the reader thread on the given socket and returns it so the agent can route ack waits
     * to it.
     */
    private NodeManagerCommandListener listenForNodeManagerCommands(Socket so) {
        NodeManagerCommandListener commandListner = new NodeManagerCommandListener(so, getNodeManagerAgent());
        commandListner.start();
        log(getTextFormatter().msgListeningForCommands());
        return commandListner;
    }

    /**
     * Answers a getState command: refreshes serverState from the runtime MBean, echoes the node
     * manager's sequence number when present, and does not wait for an ack.
     */
    public void sendServerStateResponse(String seq) {
        serverState = serverRuntimeMBean.getState();
        if(isNodeManagerAlive) {
            String message = serverRuntimeMBean.getState() + "::" + localServer.getStartupMode() + "::" + localServer.getAutoRestart() + "::" + localServer.getAutoKillIfFailed() + "::" +
                             localServer.getRestartMax() + "::" + localServer.getRestartIntervalSeconds() + "::" + localServer.getHealthCheckIntervalSeconds() + "::" +
                             localServer.getHealthCheckTimeoutSeconds() + "::" + localServer.getRestartDelaySeconds();
            Properties props = new Properties();
            props.setProperty("weblogic.Name", localServer.getName());
            props.setProperty("weblogic.Domain", admin.getDomainName());
            props.setProperty("command", "getStateReply");
            if(seq != null)
                props.setProperty("sequencenumber", seq);
            props.setProperty("message", message);
            NMMessage nmmsg = new NMMessage(sock, props);
            try {
                synchronized(sendLock) {
                    nmmsg.send();
                }
            }catch(IOException ioe) {
                if(ioe instanceof SocketException)
                    log(getTextFormatter().msgServerStateResponseFailed(seq));
                startReInitializationTimer();
            }
        }
    }

    /**
     * Sends the new startup mode without waiting for an ack; failure schedules a reconnect like
     * the other send methods.
     */
    public void sendStartupModeUpdate(String startupMode) {
        if(isNodeManagerAlive) {
            Properties props = new Properties();
            props.setProperty("weblogic.Name", localServer.getName());
            props.setProperty("weblogic.Domain", admin.getDomainName());
            props.setProperty("command", "startupModeUpdate");
            props.setProperty("startupMode", startupMode);
            NMMessage nmmsg = new NMMessage(sock, props);
            try {
                synchronized(sendLock) {
                    nmmsg.send();
                }
                log(getTextFormatter().msgStartupModeUpdateSent(startupMode));
            }catch(IOException ioe) {
                if(ioe instanceof SocketException)
                    log(getTextFormatter().msgStartupModeUpdateFailed(startupMode));
                startReInitializationTimer();
            }
        }
    }

    /**
     * Sent on every new connection; unlike the other send methods it ignores isNodeManagerAlive
     * and passes IOException up to initiateSSLConnection.
     */
    public void sendServerStartedMessage()
    throws IOException {
        Properties props = new Properties();
        props.setProperty("weblogic.Name", localServer.getName());
        props.setProperty("weblogic.Domain", admin.getDomainName());
        props.setProperty("command", "serverStarted");
        props.setProperty("reasonCode", "STARTING");
        // Passes the server start time through from its system property.
        props.setProperty("weblogic.nodemanager.ServerStartTime", System.getProperty("weblogic.nodemanager.ServerStartTime"));
        props.setProperty("serverState", getServerState());
        props.setProperty("nodemanager.debugEnabled", isNMDebugEnabled() ? "true" : "false");
        NMMessage nmmsg = new NMMessage(sock, props);
        synchronized(sendLock) {
            nmmsg.send();
        }
        log(getTextFormatter().msgSentToNM("serverStarted"));
    }

    private static void logMsg(String message) {
        getNodeManagerAgent().log(message);
    }

    /**
     * Debug output is gated on the node manager's debug setting, rechecked on every call.
     */
    public void log(String msg) {
        if(isNMDebugEnabled())
            getNMLogger().logDebugMsg("<NodeManagerAgent>" + msg);
    }

    public void logWarning(String msg) {
        getNMLogger().logWarningMsg("<NodeManagerAgent>" + msg);
    }

    /**
     * Static and synchronized so ids are unique across threads; they start at 0 and would wrap to
     * negative values after Integer.MAX_VALUE.
     */
    private static synchronized Integer getNextMessageId() {
        return new Integer(messageId++);
    }

    /**
     * Walks machine to node manager; a missing machine or node manager means debug is off.
     */
    private boolean isNMDebugEnabled() {
        if(localServer.getMachine() == null)
            debugEnabled = false;
        else
        if(localServer.getMachine().getNodeManager() == null)
            debugEnabled = false;
        else
            debugEnabled = localServer.getMachine().getNodeManager().isDebugEnabled();
        return debugEnabled;
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so the caller needs no
     * handler.
     */
    static Class classForName(String className) {
        Class result;
        try {
            result = Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
        return result;
    }

    /**
     * Runs on a kernel execute thread; a ServerLifecycleException is logged as a warning, and any
     * other exception propagates to the execute thread.
     */
    private class ShutdownRequest implements ExecuteRequest
    {
        boolean forceShutdown = false;

        public ShutdownRequest(boolean force)
        {
            forceShutdown = force;
        }

        public void execute(ExecuteThread et)
        throws Exception
        {
            try
            {
                if (forceShutdown)
                {
                    serverRuntimeMBean.forceShutdown();
                }
                else
                {
                    serverRuntimeMBean.shutdown();
                }
            }
            catch(ServerLifecycleException lce)
            {
                // log a warning
                logWarning(lce.getMessage());
            }
        }
    }

}
