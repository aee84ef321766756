/*
 * Admin-server client for a NodeManager process: it turns requests about managed servers into
 * Properties descriptors, sends them, and reads the replies the NodeManager writes into local
 * files. Each server command runs the same steps. It validates the input, refuses to act on the
 * admin server itself, and resolves a NodeManagerMBean from the server's machine or a shared
 * default. It then builds the descriptor and creates a fresh reply file under the admin root's
 * NodeManagerClientLogs directory. start, shutdown, forceShutdown, kill and both monitoring
 * commands queue the request on the kernel and return a task at once. getState, getLogs and
 * cancelStartup run NodeManagerClient synchronously and read its output. Commands aimed at the
 * NodeManager itself (ping, version, getNMLog, getStateForAll) build a smaller descriptor straight
 * from the NodeManagerMBean.
 */
package weblogic.nodemanager.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.net.ConnectException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MalformedObjectNameException;

import weblogic.kernel.Kernel;
import weblogic.logging.Loggable;
import weblogic.management.Admin;
import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.NodeManagerMBean;
import weblogic.management.configuration.SSLMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.ServerStartMBean;
import weblogic.management.internal.ManagementLogger;
import weblogic.management.runtime.NodeManagerRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.nodemanager.NodeManagerException;
import weblogic.nodemanager.NodeManagerLogger;
import weblogic.nodemanager.internal.NodeManagerDebug;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
import weblogic.security.utils.SSLSetup;
import weblogic.utils.Debug;
import weblogic.utils.NestedRuntimeException;

/**
 * Runtime MBean that holds one counter of its own, used to name reply files, and shares a static
 * date format and security settings across instances.
 */
public final class NodeManagerRuntime  extends RuntimeMBeanDelegate implements NodeManagerRuntimeMBean {

    //Commands sent to the NodeManager.
    public static final String CMD_START          = "start";
    public static final String CMD_START_TAG      = "online";
    public static final String CMD_SHUTDOWN       = "shutdown";
    public static final String CMD_FORCESHUTDOWN  = "forceShutdown";
    public static final String CMD_KILL           = "kill";
    public static final String CMD_KILL_TAG       = "offline";
    public static final String CMD_STARTMONITORING= "startMonitoring";
    public static final String CMD_STOPMONITORING = "stopMonitoring";
    public static final String CMD_GETSTATE       = "getState";
    public static final String CMD_GETLOGS        = "getLogs";
    public static final String CMD_GETNMLOG       = "getNMLog";
    public static final String CMD_PING           = "ping";
    public static final String CMD_VERSION        = "version";
    public static final String CMD_GETSTATE_ALL   = "getStateAll";
    public static final String CMD_CANCEL_START   = "cancelStart";
    public static final String CMD_THREAD_DUMP    = "threadDump";
    /**
     * Timestamp pattern for reply-file names: month, day and four-digit year, then hours, minutes
     * and seconds, with underscores inside each group and a hyphen between the two groups.
     */
    public static final  SimpleDateFormat sdf;
    static {
        sdf = new SimpleDateFormat ("MM_dd_yyyy-HH_mm_ss");
    }

    /**
     * kernelId is fetched once at class load through a privileged action. roles holds the single
     * role "Operator", which is checked before password and SSL trust data are read under that
     * identity.
     */
    private static AuthenticatedSubject kernelId;
    private static String[] roles;    
    static {
    	kernelId = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    	roles = new String[1];
    	roles[0] = "Operator";
    	
    	
    }
    /**
     * Incremented by getNextFileName for every name it tries and never reset. It is touched only
     * from the synchronized getLogFile, so the instance lock guards it.
     */
    private int counter = 0;
    /**
    * <p>Constractor for the NodeManagerRuntime class that calls the
    * constructor of the RuntimeMBeanDelegate</p>
    */
    public NodeManagerRuntime(String name)
    throws ManagementException {
	// The fixed type string "NodeManagerRuntime" is the type under which the delegate registers
	// this runtime MBean.
	super(name,"NodeManagerRuntime");
    }

    /**
    * Used to start or boot WebLogic Server.
    * Execution of this command must be initated on the AdminServer.
    *
    * @param server The WebLogic MBean of the server that is to be started when the NodeManager is
    *   instructed to execute the start command.
    */
    public NodeManagerTask start(ServerMBean server) throws  NodeManagerException {
	// Order matters here: createCommandDescriptor throws if the server has no ServerStartMBean, so
	// the later setOutputFile call can use getServerStart() without checking it again.
	String command = CMD_START;

// Make sure that the all the needed input is valid for a given command.
	validateInput(server, command);
	//All of the input was valid so get the name of the server for the remaining
	//messages that will be generated.
        String serverName = server.getName();
        String adminServerName = Admin.getInstance().getLocalServer().getName();
        String domainName = Admin.getInstance().getDomainName();

	// Don't allow them to start the AdminServer!
	if (serverName.equals(adminServerName)) {
	    Loggable loggable = NodeManagerLogger.logErrorAdminSvrStartLoggable(command, serverName);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::start() 10");
	    throw new NodeManagerException(loggable.getMessage());
	}

	// A non-null ServerRuntime MBean is taken as proof that the server is already up, and start
	// then refuses with a "server running" message instead of asking the NodeManager.
	ServerRuntimeMBean srv = lookupServerRuntime(server);
	if ( srv != null ) {
	    Loggable loggable = NodeManagerLogger.logDebugServerRunningMsgLoggable(command,serverName);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::start() 20");
	    throw new NodeManagerException(loggable.getMessage());
	}
	
	 // With no machine assigned, this returns the shared default NodeManager config, pointed at
	 // the server's own listen address.
	 NodeManagerMBean nmBean =
	        createOrGetDefaultNodeManagerMBean(server.getMachine(), server);
	Properties props = createCommandDescriptor(server, nmBean, command);

	// The reply file becomes the server's start output file, so the NodeManager's start log for
	// this server lands in the same file the returned task reads.
	ServerStartMBean serverStart = server.getServerStart();
	String logsDir = Admin.getInstance().getLocalServer().getRootDirectory() +
				         File.separator + "NodeManagerClientLogs";
	// Generate log file for NM to write the start logs
	File logFile = getLogFile("startServer_", logsDir, domainName+"_"+serverName);

	if(logFile != null) {
	    serverStart.setOutputFile(logFile.getAbsolutePath());
	} else {
	    Loggable loggable = NodeManagerLogger.logErrorFileCreateLoggable(command, serverName, domainName+"_"+serverName, logsDir);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::start() 50");
	    throw new NodeManagerException(loggable.getMessage());
	}

	String nmListenAddress = getNMListenAddress(nmBean);
	int nmListenPort = getNMListenPort(nmBean,command,serverName);


	// The description embeds the startup mode, the same value that createCommandDescriptor sends
	// as weblogic.management.startupMode.
	NodeManagerStartupTask startUpTask =
	new NodeManagerStartupTask("Starting " + serverName + " server in " + server.getStartupMode()+ " mode", logFile,this,server);

	// Fire off the starting of the server and return the tasks to the caller.
	executeNodeManagerRequest(nmListenAddress,nmListenPort,logFile,props,command,startUpTask);

	return (NodeManagerTask)startUpTask;
    }

    /**
    * Starts WebLogic Server; same as start(ServerMBean).
    * 
    * Execution of this command must be initated on the AdminServer.
    *
    * @param server the WebLogic MBean for the WebLogic Server
    * to start
    */
    public NodeManagerTask startInStandby(ServerMBean server)
    throws NodeManagerException{
        // Nothing here differs from start: the standby or running mode comes only from
        // server.getStartupMode() inside the descriptor, not from which method is called.
        return start(server);
    }

    /**
    * Used to stop a running WebLogic Server.
    * Execution of this command must be initated on the AdminServer.
    *
    * @param server The WebLogic MBean of the server that is to be shutdown when the NodeManager is
    *   instructed to execute the shutdown command.
    */
    public NodeManagerTask shutdown(ServerMBean server) throws NodeManagerException {
	String command = CMD_SHUTDOWN;

// Make sure that the all the needed input is valid for a given command.
	validateInput(server, command);
	//All of the input was valid so get the name of the server for the remaining
	//messages that will be generated.
        String serverName = server.getName();
        String adminServerName = Admin.getInstance().getLocalServer().getName();
        String domainName = Admin.getInstance().getDomainName();

	// Don't allow them to shutdown the AdminServer!
	if (serverName.equals(adminServerName)) {
	    Loggable loggable = NodeManagerLogger.logErrorAdminSvrStartLoggable(command, serverName);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::shutdown() 10");
	    throw new NodeManagerException(loggable.getMessage());
	}

	 NodeManagerMBean nmBean =
		createOrGetDefaultNodeManagerMBean(server.getMachine(), server);
	Properties props = createCommandDescriptor(server, nmBean, command);
	String logsDir = Admin.getInstance().getLocalServer().getRootDirectory() +
				         File.separator + "NodeManagerClientLogs";
	// Generate log file for NM to write the shutdown logs
	File logFile = getLogFile("shutdownServer_", logsDir, domainName+"_"+serverName);

	if(logFile == null) {
	    Loggable loggable = NodeManagerLogger.logErrorFileCreateLoggable(command, serverName, domainName+"_"+serverName, logsDir);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::shutdown() 40");
	    throw new NodeManagerException(loggable.getMessage());
	}

	String nmListenAddress = getNMListenAddress(nmBean);
	int nmListenPort = getNMListenPort(nmBean,command,serverName);


	// The task is built before the request runs and shares the reply file with it. This method
	// returns as soon as the request is queued, not when the shutdown finishes.
	NodeManagerBaseTask baseTask =
	new NodeManagerBaseTask("Shutting down " + serverName + " server", logFile);

	// Fire off the shutdown of the server and return the tasks to the caller.
	executeNodeManagerRequest(nmListenAddress,nmListenPort,logFile,props,command,baseTask);

	return (NodeManagerTask)baseTask;
    }
    
    
    /**
     * Same steps as shutdown under CMD_FORCESHUTDOWN. The descriptor therefore also carries the
     * stored credentials and the server's listen host, port and protocol.
     */
    public NodeManagerTask forceShutdown(ServerMBean server) throws NodeManagerException {
	String command = CMD_FORCESHUTDOWN;

// Make sure that the all the needed input is valid for a given command.
	validateInput(server, command);
	//All of the input was valid so get the name of the server for the remaining
	//messages that will be generated.
        String serverName = server.getName();
        String adminServerName = Admin.getInstance().getLocalServer().getName();
        String domainName = Admin.getInstance().getDomainName();

	// Don't allow them to shutdown the AdminServer!
	if (serverName.equals(adminServerName)) {
	    Loggable loggable = NodeManagerLogger.logErrorAdminSvrStartLoggable(command, serverName);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::forceShutdown() 10");
	    throw new NodeManagerException(loggable.getMessage());
	}

	NodeManagerMBean nmBean =
	        createOrGetDefaultNodeManagerMBean(server.getMachine(), server);
	Properties props = createCommandDescriptor(server, nmBean, command);
	String logsDir = Admin.getInstance().getLocalServer().getRootDirectory() +
				         File.separator + "NodeManagerClientLogs";
	// Generate log file for NM to write the shutdown logs
	File logFile = getLogFile("forceShutdownServer_", logsDir, domainName+"_"+serverName);

	if(logFile == null) {
	    Loggable loggable = NodeManagerLogger.logErrorFileCreateLoggable(command, serverName, domainName+"_"+serverName, logsDir);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::forceShutdown() 40");
	    throw new NodeManagerException(loggable.getMessage());
	}

	String nmListenAddress = getNMListenAddress(nmBean);
	int nmListenPort = getNMListenPort(nmBean,command,serverName);


	NodeManagerBaseTask baseTask =
	new NodeManagerBaseTask("Forcefully shutting down " + serverName + " server", logFile);

	// Fire off the forceshutdown of the server and return the tasks to the caller.
	executeNodeManagerRequest(nmListenAddress,nmListenPort,logFile,props,command,baseTask);

	return (NodeManagerTask)baseTask;
    }

    /**
     * Unlike shutdown, kill gets a descriptor with only name, domain, debug and SSL flags, because
     * createCommandDescriptor adds credentials and listen details only for start, shutdown,
     * forceShutdown and startMonitoring.
     */
    public NodeManagerTask kill(ServerMBean server) throws NodeManagerException {
	String command = CMD_KILL;

// Make sure that the all the needed input is valid for a given command.
	validateInput(server, command);
	//All of the input was valid so get the name of the server for the remaining
	//messages that will be generated.
        String serverName = server.getName();
        String adminServerName = Admin.getInstance().getLocalServer().getName();
        String domainName = Admin.getInstance().getDomainName();

	// Don't allow them to kill the AdminServer!
	if (serverName.equals(adminServerName)) {
	    Loggable loggable = NodeManagerLogger.logErrorAdminSvrStartLoggable(command, serverName);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::kill() 10");
	    throw new NodeManagerException(loggable.getMessage());
	}

	 NodeManagerMBean nmBean =
	        createOrGetDefaultNodeManagerMBean(server.getMachine(), server);
	// The descriptor is built before the reply file is created, so a missing ServerStartMBean
	// fails the call before any file or directory appears.
	Properties props = createCommandDescriptor(server, nmBean, command);

	String logsDir = Admin.getInstance().getLocalServer().getRootDirectory() +
				         File.separator + "NodeManagerClientLogs";
	// Generate log file for NM to write the kill logs
	File logFile = getLogFile("killServer_", logsDir, domainName+"_"+serverName);

	if(logFile == null) {
	    Loggable loggable = NodeManagerLogger.logErrorFileCreateLoggable(command, serverName, domainName+"_"+serverName, logsDir);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::kill() 40");
	    throw new NodeManagerException(loggable.getMessage());
	}

	String nmListenAddress = getNMListenAddress(nmBean);
	int nmListenPort = getNMListenPort(nmBean,command,serverName);

	NodeManagerBaseTask baseTask =
	new NodeManagerBaseTask("Killing " + serverName + " server", logFile);

	// Fire off the kill command of the server and return the tasks to the caller.
	executeNodeManagerRequest(nmListenAddress,nmListenPort,logFile,props,command,baseTask);

	return (NodeManagerTask)baseTask;
    }

    /**
    * Instructs the NodeManager to start monitoring WebLogic Server.
    * Execution of this command must be initated on the AdminServer.
    *
    * @param server  The WebLogic MBean of the server that is to be monitored when the NodeManager is
    *   instructed to execute the startMonitoring command.
    */
    public NodeManagerTask startMonitoring(ServerMBean server) throws NodeManagerException {
	String command = CMD_STARTMONITORING;

// Make sure that the all the needed input is valid for a given command.
	validateInput(server, command);
	//All of the input was valid so get the name of the server for the remaining
	//messages that will be generated.
        String serverName = server.getName();
        String adminServerName = Admin.getInstance().getLocalServer().getName();
        String domainName = Admin.getInstance().getDomainName();

	// Don't allow them to monitor the AdminServer!
	if (serverName.equals(adminServerName)) {
	    Loggable loggable = NodeManagerLogger.logErrorAdminSvrMonitorLoggable(command, serverName);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::startMonitoring() 10");
	    throw new NodeManagerException(loggable.getMessage());
	}

	 NodeManagerMBean nmBean =
	        createOrGetDefaultNodeManagerMBean(server.getMachine(), server);
	// For startMonitoring the descriptor also carries credentials, listen details and the
	// auto-kill, restart and health-check settings, matching what start sends.
	Properties props = createCommandDescriptor(server, nmBean, command);
	String logsDir = Admin.getInstance().getLocalServer().getRootDirectory() +
				         File.separator + "NodeManagerClientLogs";
	File logFile = getLogFile("startMonitoring_", logsDir, domainName+"_"+serverName);

	if(logFile == null) {
	    Loggable loggable = NodeManagerLogger.logErrorFileCreateLoggable(command, serverName, domainName+"_"+serverName, logsDir);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::startMonitoring() 40");
	    throw new NodeManagerException(loggable.getMessage());
	}

	String nmListenAddress = getNMListenAddress(nmBean);
	int nmListenPort = getNMListenPort(nmBean,command,serverName);

	NodeManagerBaseTask baseTask =
	new NodeManagerBaseTask("Beginning to monitor " + serverName + " server", logFile);

	// Fire off the monitoring of the server and return the tasks to the caller.
	executeNodeManagerRequest(nmListenAddress,nmListenPort,logFile,props,command,baseTask);

	return (NodeManagerTask)baseTask;
    }

    /**
    * Stop monitoring WebLogic Server.
    * Execution of this command must be initated on the AdminServer
    *
    * @param server  The WebLogic MBean of the server that is to stop being monitored by the NodeManager when it is
    *   instructed to execute the stopMonitoring command.
    */
    public NodeManagerTask stopMonitoring(ServerMBean server) throws NodeManagerException {
	String command = CMD_STOPMONITORING;

// Make sure that the all the needed input is valid for a given command.
	validateInput(server, command);
	//All of the input was valid so get the name of the server for the remaining
	//messages that will be generated.
        String serverName = server.getName();
        String adminServerName = Admin.getInstance().getLocalServer().getName();
        String domainName = Admin.getInstance().getDomainName();

	// Don't allow them to perform this command on the AdminServer!
	if (serverName.equals(adminServerName)) {
	    Loggable loggable = NodeManagerLogger.logErrorAdminSvrMonitorLoggable(command, serverName);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::stopMonitoring() 10");
	    throw new NodeManagerException(loggable.getMessage());
	}

	NodeManagerMBean nmBean =
	        createOrGetDefaultNodeManagerMBean(server.getMachine(), server);
	// stopMonitoring sends the minimal descriptor: no credentials, listen details or restart
	// settings are included for this command.
	Properties props = createCommandDescriptor(server, nmBean, command);

	String logsDir = Admin.getInstance().getLocalServer().getRootDirectory() +
				         File.separator + "NodeManagerClientLogs";
	File logFile = getLogFile("stopMonitoring_", logsDir, domainName+"_"+serverName);

	if(logFile == null) {
	    Loggable loggable = NodeManagerLogger.logErrorFileCreateLoggable(command, serverName, domainName+"_"+serverName, logsDir);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::stopMonitoring() 40");
	    throw new NodeManagerException(loggable.getMessage());
	}

	String nmListenAddress = getNMListenAddress(nmBean);
	int nmListenPort = getNMListenPort(nmBean,command,serverName);

	NodeManagerBaseTask baseTask =
	new NodeManagerBaseTask("Not monitoring " + serverName + " server anymore", logFile);

	// Fire off the monitoring of the server and return the tasks to the caller.
	executeNodeManagerRequest(nmListenAddress,nmListenPort,logFile,props,command,baseTask);

	return (NodeManagerTask)baseTask;
    }

    /**
    * Gets the WebLogic Server state as reported by the NodeManager.
    *
    * Execution of this command must be initated on the AdminServer
    *
    * @param server the WebLogic MBean of the server whos state is being queried
    */
    public String getState(ServerMBean server) throws NodeManagerException {
	// Unlike the task-based commands, this one blocks on NodeManagerClient and then reads the
	// reply, so the state is known when the method returns.
	String state = null;
	String command = CMD_GETSTATE;

// Make sure that the all the needed input is valid for a given command.
	validateInput(server, command);
	//All of the input was valid so get the name of the server for the remaining
	//messages that will be generated.
        String serverName = server.getName();
        String adminServerName = Admin.getInstance().getLocalServer().getName();
        String domainName = Admin.getInstance().getDomainName();

	// Don't allow them to perform this command on the AdminServer!
	if (serverName.equals(adminServerName)) {
	    Loggable loggable = NodeManagerLogger.logErrorAdminSvrMonitorLoggable(command, serverName);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::getState() 10");
	    throw new NodeManagerException(loggable.getMessage());
	}

	 NodeManagerMBean nmBean =
	        createOrGetDefaultNodeManagerMBean(server.getMachine(), server);
	Properties props = createCommandDescriptor(server, nmBean, command);
	String logsDir = Admin.getInstance().getLocalServer().getRootDirectory() +
				         File.separator + "NodeManagerClientLogs";
	File logFile = getLogFile("getState_", logsDir, domainName+"_"+serverName);

	if(logFile == null) {
	    Loggable loggable = NodeManagerLogger.logErrorFileCreateLoggable(command, serverName, domainName+"_"+serverName, logsDir);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::getState() 40");
	    throw new NodeManagerException(loggable.getMessage());
	}

	String nmListenAddress = getNMListenAddress(nmBean);
	int nmListenPort = getNMListenPort(nmBean,command,serverName);

	try {
	    // Client failures are wrapped in a new exception carrying a command-and-server message;
	    // the original exception is not chained.
	    new NodeManagerClient().executeCommand(nmListenAddress,nmListenPort,logFile,props,command);
	} catch(NodeManagerException e) {
	    Loggable loggable = NodeManagerLogger.logSvrCmdFailedReasonLoggable(command, serverName, e.getMessage());
	    NodeManagerDebug.log("<* NodeManagerRuntime::getState() 50");
	    throw new NodeManagerException(loggable.getMessage());
	}

	// Only the first line is read: with an empty file, readLine returns null and so does getState.
	// The reply file is deleted on both the success and failure paths.
	BufferedReader myReader = null;
	// The first line of the file holds the state of the server.
	myReader = new BufferedReader(getFileReader(logFile));

	try {
	    state = myReader.readLine();
	    NodeManagerDebug.log("< NodeManagerRuntime::getState() 60 state = " + state);
	    myReader.close();
            if(logFile.exists())
                logFile.delete();
	    return state;
	} catch (Exception e) {
	    Loggable loggable = NodeManagerLogger.logErrorInternalLoggable(command, serverName);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::getState() 70");
            if(logFile.exists())
                logFile.delete();
	    throw new NodeManagerException(loggable.getMessage());
	}
    }

    /**
    * Get NodeManager logs data written to a local file.
    * Possible types include the following, and are case sensitive:
    *		WL_output
    *		WL_error
    *		NM_output
    *
    * Execution of this command must be initated on the AdminServer.
    *
    * @param server	  WebLogic MBean for the requested server
    * @param logType  	   type of log to get
    */
    public File getLogs(ServerMBean server, String logType) throws NodeManagerException {
	// The reply file becomes the result: it is not deleted here, so the caller receives and owns
	// the downloaded log data.
	String command = CMD_GETLOGS;

// Make sure that the all the needed input is valid for a given command.
	validateInput(server, command);
	//All of the input was valid so get the name of the server for the remaining
	//messages that will be generated.
        String serverName = server.getName();
        String adminServerName = Admin.getInstance().getLocalServer().getName();
        String domainName = Admin.getInstance().getDomainName();

	// Don't allow them to perform this command on the AdminServer!
	if (serverName.equals(adminServerName)) {
	    Loggable loggable = NodeManagerLogger.logErrorAdminSvrGetLogsLoggable(command, serverName);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::getLogs() 10");
	    throw new NodeManagerException(loggable.getMessage());
	}

	 NodeManagerMBean nmBean =
	        createOrGetDefaultNodeManagerMBean(server.getMachine(), server);
	Properties props = createCommandDescriptor(server, nmBean, command);

	// logType must exactly match one of the three names, case included. For example "wl_output" or
	// null fails here, after the descriptor has already been built.
	if ( (logType == null ) || ( !logType.equals("WL_output")
		    && !logType.equals("WL_error")
		    && !logType.equals("NM_output")) ) {
	    Loggable loggable = NodeManagerLogger.logErrorLogTypeLoggable(command, serverName);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::getLogs() 40");
	    throw new NodeManagerException(loggable.getMessage());
	} else {
	    props.setProperty ("nodemanager.logType", logType);
	}

	String logsDir = Admin.getInstance().getLocalServer().getRootDirectory() +
				         File.separator + "NodeManagerClientLogs";

	File logFile = getLogFile("getlogs_", logsDir, domainName+"_"+serverName);

	if(logFile == null) {
	    Loggable loggable = NodeManagerLogger.logErrorFileCreateLoggable(command, serverName, domainName+"_"+serverName, logsDir);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::getLogs() 50");
	    throw new NodeManagerException(loggable.getMessage());
	}

	String nmListenAddress = getNMListenAddress(nmBean);
	int nmListenPort = getNMListenPort(nmBean,command,serverName);

	try {
	    new NodeManagerClient().executeCommand(nmListenAddress,nmListenPort,logFile,props,command);
	} catch(NodeManagerException e) {
	    NodeManagerDebug.log("<* NodeManagerExecuteRequest::execute() 20" + e.getMessage());
	    throw e;
	}

	// The file path is chosen locally; NodeManagerClient fills the file before returning, since
	// the call above is synchronous.
	return logFile;
    }

    /**
     * Returns six reply lines when the NodeManager answers, or one line holding the "not running"
     * message when the connection is refused.
     */
    public String[] ping(NodeManagerMBean nmBean) throws NodeManagerException {
	return (String[])executeNMCommand(CMD_PING, nmBean);
    }

    /**
     * Returns one element, "Node Manager Protocol Version : " followed by the first reply line, or
     * the "not running" message if the NodeManager is unreachable.
     */
    public String[] getVersion(NodeManagerMBean nmBean)  throws NodeManagerException {
	return  (String[])executeNMCommand(CMD_VERSION, nmBean);
    }

    /**
     * The returned file is left on disk for the caller; executeNMCommand deletes reply files only
     * for ping and version.
     */
    public File getNMLog(NodeManagerMBean nmBean) throws NodeManagerException {
	return (File)executeNMCommand(CMD_GETNMLOG, nmBean);
    }
    
    /**
     * Never throws for NodeManager problems. Configuration or client failures return an empty
     * table, and a refused connection maps every requested entry to "UNKNOWN". Each element of
     * servers is expected to be a "domain::server" string, and the keys of the table are whatever
     * names the NodeManager writes back.
     */
    public java.util.Hashtable getStateForAll(NodeManagerMBean nmBean, java.util.Set servers) {
      java.util.Hashtable response = new java.util.Hashtable();
      
      String command = CMD_GETSTATE_ALL;

      boolean isNMDown = false;
      File logFile = null;
      NodeManagerDebug.log("> NodeManagerRuntime::getStateForAll() 5 cmd = " + command);
      
      boolean debugEnabled = nmBean.isDebugEnabled();

      String listenAddress  = nmBean.getListenAddress();

      if( (listenAddress == null) || listenAddress.equals(""))
    	listenAddress  = "localhost";
      
      int listenPort        = nmBean.getListenPort();

	  if(listenPort <= 0 ) {
	    Loggable loggable = NodeManagerLogger.logErrorNoPortLoggable(command,"");
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::getStateForAll() 10");
	    return response;
	  }

      Properties props = new Properties();

	  if(debugEnabled) {
	    props.setProperty("nodemanager.debugEnabled", "true");
	  } else {
	    props.setProperty("nodemanager.debugEnabled", "false");
	  }

      // Wire format sent: numberOfServers=n plus server-0 through server-(n-1). For example, a set
      // of {"d1::a","d1::b"} sends numberOfServers=2, server-0=d1::a and server-1=d1::b, in
      // iteration order.
      int numOfServers = servers.size();
      Debug.assertion(numOfServers >= 1, "This method is used to find state of at least one server.");
	  props.setProperty("numberOfServers",Integer.toString(numOfServers));
      java.util.Iterator iter = servers.iterator();
      int count = 0;
      while(iter.hasNext() == true) {

      	String nextServerFullName = new String((String) iter.next());
      	Debug.assertion(nextServerFullName != null || !nextServerFullName.equals(""), "Cannot have null values in the list of servers.");      	
      	// The delimiter set is the single character ':', so "d1::a" splits into the two tokens
      	// "d1" and "a". Any extra colon in a name would produce more tokens.
      	StringTokenizer st2 = new StringTokenizer(nextServerFullName,"::");
      	Debug.assertion(st2.countTokens() == 2, "Cannot have null domain name or server name.");
      	String nextDomainName = st2.nextToken();
        String nextServerName = st2.nextToken();
        Debug.assertion(nextDomainName != null || !nextDomainName.equals("") || nextServerName != null || !nextServerName.equals(""), "Cannot have null domain name or server name.");
      	

      	props.setProperty("server-" +count , nextServerFullName);
      	count++;
      }
      
      if(nmBean.isSSLEnabled()) {
	    props.setProperty("nodemanager.sslEnabled", "true");
	  } else {
	    props.setProperty("nodemanager.sslEnabled", "false");
	  }
	
	  // Generate log file for NM to write the states
	  String logsDir = Admin.getInstance().getLocalServer().getRootDirectory()
		+ File.separator + "NodeManagerClientLogs";
	  
	  // NodeManager-level reply files are grouped by address and port; for example localhost:5555
	  // gives the subdirectory NM_localhost_5555.
	  String nmName = "NM_" +listenAddress+ "_" + listenPort;
	  String prefixStr = "getStateAll_";	
	  logFile = getLogFile(prefixStr, logsDir, nmName);
      

	  if(logFile == null) {
	    Loggable loggable = NodeManagerLogger.logErrorNMCmdFailedFileCreateLoggable(command, nmName, logsDir);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::getStateForAll() 20");
	    return response;
	  }
      
      NodeManagerDebug.log("<* NodeManagerRuntime::getStateForAll() 30 : " +logFile);
      try {
			new NodeManagerClient().executeCommand(listenAddress,listenPort,logFile,props,command);
        } catch(NodeManagerException e) {
            Loggable loggable;
          // A ConnectException cause is read as "NodeManager not running"; that case still goes on
          // to fill in UNKNOWN states below, while every other client failure ends the call with
          // an empty table.
          if( (e.getCause() != null) && (e.getCause() instanceof ConnectException)  ) {
            isNMDown = true;
            loggable = NodeManagerLogger.logNMNotRunningLoggable(listenAddress, Integer.toString(listenPort));
          } else {
  		      loggable = NodeManagerLogger.logNMCmdFailedReasonLoggable(command, e.toString());
          }
	  	  NodeManagerDebug.log("<* NodeManagerRuntime::getStateForAll() 40");
          loggable.log();
          if(!isNMDown) //Only continue if the NodeManager is offline.
			return response;	
        }
      
      
      BufferedReader myReader = null;
      try {
	  if(!isNMDown) {
          myReader = new BufferedReader(getFileReader(logFile));
		  // Expected reply: a count line, then that many name=value lines, then one trailing line
		  // that is read and ignored. A non-numeric count or a line without '=' throws and is
		  // handled by the catch below, which returns whatever was already put.
		  String totalStr = myReader.readLine();
		  int total = Integer.parseInt(totalStr);
		  for(int i = 0 ; i < total; i++) {
		    String pairStr  = myReader.readLine();
		    String name     = getNameFromNVPair(pairStr);
            String val      = getValFromNVPair(pairStr);
            response.put(name, val);
        }
		  String lastStr  = myReader.readLine();

		  myReader.close();
          if(logFile.exists())
            logFile.delete();
	  } else {
	    NodeManagerDebug.log("<* NodeManagerRuntime::getStateForAll() 45" + "Node manager is down.");
	    // The keys here are the caller's own "domain::server" strings, since nothing came back
	    // from the NodeManager.
	    for (Iterator serv_iter=servers.iterator(); serv_iter.hasNext();) {
	      response.put(serv_iter.next(), "UNKNOWN");
	    }
	  }
	  NodeManagerDebug.log("< NodeManagerRuntime::getStateForAll() 50");
      } catch (Exception e) {
          Loggable loggable = NodeManagerLogger.logNMCmdFailedReasonLoggable(command, e.toString());
          NodeManagerDebug.log("<* NodeManagerRuntime::getStateForAll() 60");
          if(logFile.exists())
            logFile.delete();
          loggable.log();
			return response;
      }
      return response;
    }
    
    
    /**
     * Blocks on the client, then reads the reply; true only if the first line reads "true" in any
     * case. An empty reply or any other text gives false.
     */
    public boolean cancelStartup(ServerMBean server) throws NodeManagerException {
	boolean cancel = false;
	String command = CMD_CANCEL_START;

// Make sure that the all the needed input is valid for a given command.
	validateInput(server, command);
	//All of the input was valid so get the name of the server for the remaining
	//messages that will be generated.
        String serverName = server.getName();
        String adminServerName = Admin.getInstance().getLocalServer().getName();
        String domainName = Admin.getInstance().getDomainName();

	// Don't allow them to monitor the AdminServer!
	if (serverName.equals(adminServerName)) {
	    Loggable loggable = NodeManagerLogger.logErrorAdminSvrMonitorLoggable(command, serverName);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::cancelStartup() 10");
	    throw new NodeManagerException(loggable.getMessage());
	}

	 NodeManagerMBean nmBean =
		createOrGetDefaultNodeManagerMBean(server.getMachine(), server);
	Properties props = createCommandDescriptor(server, nmBean, command);
	String logsDir = Admin.getInstance().getLocalServer().getRootDirectory() +
				         File.separator + "NodeManagerClientLogs";
	// Generate log file for NM to write the cancel result
	File logFile = getLogFile("cancelStartup_", logsDir, domainName+"_"+serverName);

	if(logFile == null) {
	    Loggable loggable = NodeManagerLogger.logErrorFileCreateLoggable(command, serverName, domainName+"_"+serverName, logsDir);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::cancelStartup() 20");
	    throw new NodeManagerException(loggable.getMessage());
	}

	String nmListenAddress = getNMListenAddress(nmBean);
	int nmListenPort = getNMListenPort(nmBean,command,serverName);

	try {
		new NodeManagerClient().executeCommand(nmListenAddress,nmListenPort,logFile,props,command);
        } catch(NodeManagerException e) {
		Loggable loggable = NodeManagerLogger.logSvrCmdFailedReasonLoggable(command, serverName, e.getMessage());
		NodeManagerDebug.log("<* NodeManagerRuntime::cancelStartup() 30");
		throw new NodeManagerException(loggable.getMessage());
	}



	BufferedReader myReader = null;
	myReader = new BufferedReader(getFileReader(logFile));

	try {
            // Boolean.valueOf accepts null, so an empty reply file yields false rather than an
            // exception.
            Boolean cancelled = Boolean.valueOf(myReader.readLine());

            if (cancelled.booleanValue()) {
                cancel = true;
            }
            String endMsg = myReader.readLine();  // skip the trailing line

	    NodeManagerDebug.log("< NodeManagerRuntime::cancelStartup() 40 Cancel = " + cancel);
	    return cancel;
	} catch (Exception e) {
	    Loggable loggable = NodeManagerLogger.logErrorInternalLoggable(command, serverName);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::cancelStartup() 50");
	    throw new NodeManagerException(loggable.getMessage());
	} finally {
	    try {
		myReader.close();
	    } catch (Exception ce) {
	    }
	}

    }

    /**
     * Returns the text before the first '='; for example "d1::a=RUNNING" gives "d1::a". A string
     * with no '=' throws NoSuchElementException.
     */
    private String getNameFromNVPair(String nvPair) {
	NodeManagerDebug.log("<* NodeManagerRuntime::getNameFromNVPair() 40" + nvPair);
	StringTokenizer st = new StringTokenizer(nvPair,"=");
	String valName = st.nextToken();
	String valVal = st.nextToken();
	return valName;
    }

    /**
     * Returns the text between the first and second '='; for example "d1::a=RUNNING" gives
     * "RUNNING", and "k=x=y" gives only "x".
     */
    private String getValFromNVPair(String nvPair) {
	NodeManagerDebug.log("<* NodeManagerRuntime::getValFromNVPair() 40" + nvPair);
	StringTokenizer st = new StringTokenizer(nvPair,"=");
	String valName = st.nextToken();
	return st.nextToken();
    }

    /**
     * Shared path for ping, version and getNMLog. It builds a descriptor from the NodeManagerMBean
     * alone, runs the client synchronously and shapes the reply per command. Any other command
     * name reaches the internal-error exception at the end.
     */
    private Object executeNMCommand(String command, NodeManagerMBean nmBean) 
    								throws NodeManagerException {
    	boolean isNMDown = false;
	Loggable loggable = null;
	NodeManagerDebug.log("> NodeManagerRuntime::executeNMCommand() 5 cmd = " + command);
	boolean debugEnabled = nmBean.isDebugEnabled();

	String listenAddress  = nmBean.getListenAddress();

    if( (listenAddress == null) || listenAddress.equals(""))
    	listenAddress  = "localhost";

	int listenPort        = nmBean.getListenPort();

    if(listenPort <= 0 ) { 	
	    loggable = NodeManagerLogger.logErrorNoPortLoggable(command,"");
	    NodeManagerDebug.log("<* NodeManagerRuntime::executeNMCommand() 10");
	    throw new NodeManagerException(loggable.getMessage());
    }
    Properties props = new Properties();

    if(debugEnabled) {
	    props.setProperty("nodemanager.debugEnabled", "true");
    } else {
	  props.setProperty("nodemanager.debugEnabled", "false");
    }

    // Only getNMLog asks for a log type, and it is always the NodeManager's own output.
    if (command.equals(CMD_GETNMLOG))
       props.setProperty("nodemanager.logType", "NM_output");
       
    if(nmBean.isSSLEnabled()) {
	    props.setProperty("nodemanager.sslEnabled", "true");
	  } else {
	    props.setProperty("nodemanager.sslEnabled", "false");
	  }
	
	  // Generate log file for NM to write the command output
    String logsDir = Admin.getInstance().getLocalServer().getRootDirectory() +
				         File.separator + "NodeManagerClientLogs";
                  
    String nmName = "NM_" +listenAddress+ "_" + listenPort;
    
    // Any command other than the three known ones gets an empty prefix, so its file name starts
    // directly with the timestamp.
    String prefixStr ="";
    if (command.equals(CMD_PING))
        prefixStr = "ping_";
    else if (command.equals(CMD_GETNMLOG))
         prefixStr = "getNMLog_";
    else if (command.equals(CMD_VERSION))
         prefixStr = "version_";
        
	File logFile = getLogFile(prefixStr, logsDir, nmName);

	if(logFile == null) {
	    loggable = NodeManagerLogger.logErrorNMCmdFailedFileCreateLoggable(command, nmName, logsDir);
	    NodeManagerDebug.log("<* NodeManagerRuntime::executeNMCommand() 15");
	    throw new NodeManagerException(loggable.getMessage());
	}

    NodeManagerDebug.log("<* NodeManagerRuntime::executeNMCommand() 17 : " +logFile);
    try {
	new NodeManagerClient().executeCommand(listenAddress,listenPort,logFile,props,command);
    } catch(NodeManagerException e) {
          // A refused connection is not an error for ping and version: processing continues so
          // those commands can report the "not running" message as their result.
          if( (e.getCause() != null) && (e.getCause() instanceof ConnectException)  ) {
            isNMDown = true;
            loggable = NodeManagerLogger.logNMNotRunningLoggable(listenAddress, 
            											Integer.toString(listenPort));
          } else {
  		      loggable = NodeManagerLogger.logNMCmdFailedReasonLoggable(command, e.toString());
          }
	  	  NodeManagerDebug.log("<* NodeManagerRuntime::executeNMCommand() 20"); 
          if(!isNMDown) //Only continue if the NodeManager is offline.
				throw new NodeManagerException(loggable.getMessage());      
    }    	    

    BufferedReader myReader = null;

	try {
	   // The ping reply is a fixed shape: exactly six value lines and one trailing line. A shorter
	   // file leaves null entries, because readLine returns null at end of file.
	   if(command.equals(CMD_PING)) {
	      String[] values = null;
	      if(!isNMDown) {
	        values = new String[6];  	 
            myReader = new BufferedReader(getFileReader(logFile));
	        values[0] = myReader.readLine();
	        values[1] = myReader.readLine();
            values[2] = myReader.readLine();
            values[3] = myReader.readLine();
		    values[4] = myReader.readLine();
            values[5] = myReader.readLine();
            myReader.readLine(); //Trailing line.
		    myReader.close();
          } else {
		    values = new String[1];
		    values[0] = new String(loggable.getMessage());
	      }
          if(logFile.exists())
            logFile.delete();		  
	      NodeManagerDebug.log("< NodeManagerRuntime::executeNMCommand() 25");
	      return values;
	    } else if(command.equals(CMD_VERSION)) {
            String[] values = null;
            if(!isNMDown) {
            myReader = new BufferedReader(getFileReader(logFile));
	          values = new String[1];
	          String temp = myReader.readLine();
           	  values[0] = "Node Manager Protocol Version : " + temp;
	          myReader.readLine();
	          myReader.close();
          } else {
		    values = new String[1];
		    values[0] = new String(loggable.getMessage());
	      }
          if(logFile.exists())
            logFile.delete();		  
            NodeManagerDebug.log("< NodeManagerRuntime::executeNMCommand() 30");
	        return values;
	    } else if (command.equals(CMD_GETNMLOG)) {
               return logFile;
	    }
	} catch (Exception e) {
	    loggable = NodeManagerLogger.logNMCmdFailedReasonLoggable(command, e.toString());
	    NodeManagerDebug.log("<* NodeManagerRuntime::executeNMCommand() 35");
            if(logFile.exists())
                logFile.delete();
	    throw new NodeManagerException(loggable.getMessage());
	}
	// Reached only for a command that none of the branches above handles.
	NodeManagerDebug.log("<* NodeManagerRuntime::executeNMCommand() 40");
	throw new NodeManagerException("NodeManager - Internal Error..");
    }


    /**
     * Returns null for a null file, or after logging an error when the file cannot be opened for
     * reading.
     */
    private Reader getFileReader(File dataFile) {
	    if (dataFile == null) {
	    	return null;
	    }

	    FileReader fr = null;
	    try {
	    	fr = new FileReader(dataFile);
	    } catch (Exception e) {
	    	ManagementLogger.logNodeManagerError("Could not get file reader for file '" + dataFile + "'");
	    }
	    return fr;
    }


    /**
     * Builds dir/fileName/prefix+timestamp+"-"+counter+".log" and creates it empty. For example,
     * prefix "startServer_" and fileName "d1_ms1" under NodeManagerClientLogs gives
     * NodeManagerClientLogs/d1_ms1/startServer_<timestamp>-1.log on the first call. Returns null
     * if the subdirectory or the file cannot be created. Being synchronized also serializes every
     * use of counter.
     */
    private synchronized  File getLogFile(String prependStr, String dir, String fileName) {
	File file = null;
	File directory = null;

	// With no base directory, the per-target subdirectory is resolved against the process's
	// working directory.
	if ( (dir == null) || ( dir.equals("") ) ) {
	    file = new File(fileName);
	} else {
		directory = new File(dir);
		// The mkdir result is ignored here; if it fails, the mkdir of the subdirectory below fails
		// too and the method returns null.
		if (!directory.exists()) {
			directory.mkdir();
		}
		file = new File(directory, fileName);
	}

        // fileName is used as a directory that groups every reply file for one target, such as one
        // domain_server pair or one NodeManager address.
        if (!file.exists()) {
			boolean ret = file.mkdir();
			if (ret == false) {
				ManagementLogger.logNodeManagerError(
					"getLogFile: '" + prependStr + "' for server '" + fileName +
					"' failed to create directory '" + file.getAbsolutePath() + "' for saved logs");
				return null;
	        }
        }

		// The counter suffix keeps names distinct when two calls fall in the same second, which
		// the timestamp alone cannot do.
		String logFileName = getNextFileName(file, prependStr + sdf.format( new Date()) ) ;

		File newLogFile = null;
		try {
			newLogFile = new File(file, logFileName);
			newLogFile.createNewFile();
		} catch ( Exception e ) {
			ManagementLogger.logNodeManagerError( "getLogFile: '" + newLogFile.getName() +
					"' for server '" + fileName + "' failed " + e.getMessage());
			newLogFile = null;
		}
		return newLogFile;
    }

    /**
     * Each attempt takes the next counter value, so numbers are skipped when a candidate exists.
     * For example, if counter is 4 and "x-5.log" exists, this returns "x-6.log" and leaves counter
     * at 6.
     */
    private String getNextFileName(File dir, String fName){
   		counter++;
		String retName  = fName + "-"+ counter+".log";

		File f = new File(dir, retName);
		if ( f.exists() ) {
			return getNextFileName(dir, fName);
		} else {
			return retName;
    	}
    }

    /**
     * Builds a help hint that names the command and server and points to the NodeManager section
     * of the administration guide.
     */
    private String nodeManagerUsageMessage(String command, String serverName) {
	return "\nFor details on how to '" + command + "' server '" + serverName +
		"', see the section on 'The NodeManager' in " +
		"'The BEA WebLogic Server Administration Guide'";
    }

    /**
     * Looks up the runtime MBean named after the server, of type ServerRuntime, in the admin home.
     * Returns null when it is not registered; a malformed name is rethrown unchecked.
     */
    public ServerRuntimeMBean lookupServerRuntime(ServerMBean server) {
	try {
	    WebLogicObjectName myName = new WebLogicObjectName(server.getName(),"ServerRuntime",
    									Admin.getInstance().getDomainName(),server.getName());

	    return (ServerRuntimeMBean) (Admin.getInstance().getAdminMBeanHome()).getMBean(myName);
	} catch ( InstanceNotFoundException ie) {
	    return null;
	} catch ( MalformedObjectNameException mon ) {
	    throw new NestedRuntimeException(mon);
	}
    }

    /**
     * Gate run first by every server-level command. The server name and domain name must be
     * non-empty, and the code must be running on the admin server; otherwise a logged
     * NodeManagerException is thrown.
     */
    private void validateInput(ServerMBean server, String command) throws NodeManagerException {
	Loggable loggable = null;

	NodeManagerDebug.log("> NodeManagerRuntime::validateInput() 5 " + command);
        String serverName = server.getName();

	// Preliminary checks in the serverName to make sure that it is setup.
	if ( (serverName == null) || ( serverName.equals("") ) ) {
	    loggable = NodeManagerLogger.logErrorNoServerNameLoggable(command);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::validateInput() 10");
	    throw new NodeManagerException(loggable.getMessage());
	}

	// Preliminary checks on the domainName to make sure that it is setup.
	String domainName = Admin.getInstance().getDomainName();
	if ( (domainName == null) || (domainName.equals("")) ) {
	    loggable = NodeManagerLogger.logErrorNoDomainNameLoggable(command,serverName);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::validateInput() 15");
	    throw new NodeManagerException(loggable.getMessage());
	}

	if ( !Admin.getInstance().isAdminServer() ) {
	    loggable = NodeManagerLogger.logErrorNotAdminSvrLoggable(command, serverName);
	    loggable.log();
	    NodeManagerDebug.log("<* NodeManagerRuntime::validateInput() 25");
	    throw new NodeManagerException(loggable.getMessage());
	}
	
    }
    
    /**
     * Produces the key/value set sent to the NodeManager for one server command. Name, domain,
     * debug and SSL flags are always present. start adds paths, arguments, admin URL, startup mode
     * and SSL trust data. start, shutdown, forceShutdown and startMonitoring add credentials and
     * listen details. start and startMonitoring add the restart and health-check settings.
     */
    private Properties createCommandDescriptor(ServerMBean server, NodeManagerMBean nmBean, String command) 
    								throws NodeManagerException {
	Loggable loggable = null;

	Properties props = new Properties();
        String serverName = server.getName();
        String domainName = Admin.getInstance().getDomainName();

	props.setProperty("weblogic.Name", serverName);
	props.setProperty("weblogic.Domain", domainName);

	ServerStartMBean serverStart = server.getServerStart();
	if (serverStart == null ) {
		loggable = NodeManagerLogger.logErrorNoStartLoggable(command, serverName);
		loggable.log();
		NodeManagerDebug.log("<* NodeManagerRuntime::createCommandDescriptor() 63");
		throw new NodeManagerException(loggable.getMessage());
	}

	// Empty or null start settings are sent as the literal text "NULL" instead of being omitted,
	// so every key below is always present for start.
	if ( command.equals(CMD_START) ) {
	    String beaHome = serverStart.getBeaHome();
	    if ( (beaHome == null ) || (beaHome.equals("")) ) {
		    beaHome = "NULL";
	    }
	    props.setProperty("bea.home", beaHome);

	    String javaHome      = serverStart.getJavaHome();
	    if ( (javaHome == null ) || (javaHome.equals("")) ){
		    javaHome = "NULL";
	    }
	    props.setProperty("javaHome", javaHome);

	    String rootDir = serverStart.getRootDirectory();
        if ( (rootDir == null ) || (rootDir.equals("")) ){
            rootDir = "NULL";
        }
        props.setProperty("RootDirectory", rootDir);

	    String classPath = serverStart.getClassPath();
	    if ( (classPath == null ) || (classPath.equals("")) ) {
		    classPath = "NULL";
	    }
	    props.setProperty("classpath", classPath);

	    String securityPolicy = serverStart.getSecurityPolicyFile();
	    if ( (securityPolicy == null ) || (securityPolicy.equals("")) ){
		    securityPolicy = "NULL";
	    }
	    props.setProperty("java.security.policy", securityPolicy);

	    String serverStartArgs = serverStart.getArguments();
	    if ((serverStartArgs == null ) || (serverStartArgs.equals("")) ){
	    	serverStartArgs = "NULL";
	    }
	    props.setProperty("serverStartArgs", serverStartArgs);
	    
	    props.setProperty("weblogic.management.server", Admin.getInstance().getAdminHttpUrl() );
	    props.setProperty("weblogic.management.startupMode", server.getStartupMode() );
	    
		// Trust properties are added only when the server's identity and trust come from
		// "KeyStores"; other settings send no trust entries.
		if ("KeyStores".equals(server.getSSL().getIdentityAndTrustLocations())) {
			Properties ssl_props = null;
			final ServerMBean serverMbean = server;
			// An Operator caller reads the trust properties under the kernel identity through
			// runAs; any other caller reads them with its own identity.
			if (SubjectUtils.isUserInAdminRoles(
				SecurityServiceManager.getCurrentSubject(
					kernelId), roles)) {
					ssl_props =
					(Properties)SecurityServiceManager.runAs(kernelId,
					kernelId,
					new PrivilegedAction() {
						public Object run() {
							return SSLSetup.getSSLTrustProperties(
								serverMbean);
						}
					});
				} else {
					ssl_props = SSLSetup.getSSLTrustProperties(server);
			}
	    	props.putAll( ssl_props );
		}

 		if( server.getHostsMigratableServices()) {
 			props.setProperty("hostsMigratableServices", "true");
 		} else {
 			props.setProperty("hostsMigratableServices", "false");
 		}  
 		
 		if(server.getMachine() != null) {
 		  props.setProperty("targetMachineName", server.getMachine().getName());
 		}
 		
		SSLMBean sslMBean = server.getSSL();
		if (sslMBean != null) {
			props.setProperty(
				"weblogic.security.SSL.ignoreHostnameVerification",
				Boolean.toString(sslMBean.isHostnameVerificationIgnored()));
			if (sslMBean.getHostnameVerifier() != null) {
				props.setProperty("weblogic.security.SSL.hostnameVerifier", 
					sslMBean.getHostnameVerifier());
			}
		}
		
		props.setProperty(
			"weblogic.ReverseDNSAllowed",
			Boolean.toString(server.isReverseDNSAllowed()));
		
	}

	// kill and stopMonitoring skip this block, so they never carry credentials.
	if ( command.equals(CMD_START) ||  command.equals(CMD_SHUTDOWN) ||
		 command.equals(CMD_FORCESHUTDOWN) || command.equals(CMD_STARTMONITORING) ) {
		String username = serverStart.getUsername();
		String password;
		
		final ServerStartMBean ssMBean = serverStart;
   		// Same role split as for the SSL trust data: Operators read the password under the kernel
   		// identity, other callers read it directly.
   		if (SubjectUtils.isUserInAdminRoles(
			SecurityServiceManager.getCurrentSubject(kernelId), roles)) {
			password = (String)SecurityServiceManager.runAs(
					kernelId,
					kernelId,
					new PrivilegedAction() {
						public Object run() {	
							return ssMBean.getPassword();
						}
					});
		} else {
			password = serverStart.getPassword();
		}

		// A null username or password stops the command; an empty string is still accepted and
		// sent.
		if ((username == null ) || (password == null )) {
			loggable = NodeManagerLogger.logErrorNoUserLoggable(command, serverName);
			loggable.log();
			NodeManagerDebug.log("<* NodeManagerRuntime::createCommandDescriptor() 64");
			throw new NodeManagerException(loggable.getMessage());
		}
		props.setProperty("ts1", username);
		props.setProperty("ts2", password);

	}

	// An empty server listen address only leaves serverListenHost unset; unlike a missing port, it
	// does not fail the command.
	if ( command.equals(CMD_START) || command.equals(CMD_STARTMONITORING) ||
		 command.equals(CMD_SHUTDOWN) || command.equals(CMD_FORCESHUTDOWN) ) {
	   String serverAddr = server.getListenAddress();
	   int port = server.getListenPort();
	   String protocol = "http";

	   if ( (serverAddr == null) || (serverAddr.equals("")) ) {
		NodeManagerLogger.logErrorNoSvrAddrLoggable(command, serverName);
		NodeManagerDebug.log("<* NodeManagerRuntime::executeCommand() 65");
	   } else {
	    		props.setProperty("serverListenHost", serverAddr);
	   }
	
		// Port choice by priority: the administration port over https, then the plain listen port
		// over http, then the SSL listen port over https. If none is enabled, the initial listen
		// port value and "http" are kept.
		if (server.isAdministrationPortEnabled() ) {
			port = server.getAdministrationPortAfterOverride();
			protocol = "https";
		} else if (server.isListenPortEnabled() ) {
			port = server.getListenPort();
			protocol = "http";
		} else if (server.getSSL().isListenPortEnabled() ) {
			port = server.getSSL().getListenPort();
			protocol = "https";
		}
		
		// For example, a server with all three ports disabled and a listen port of 0 fails here
		// rather than sending port 0.
		if ( (port == 0) || (protocol == null) ) {
			loggable = NodeManagerLogger.logErrorNoSvrPortLoggable(command, serverName);
			loggable.log();
			NodeManagerDebug.log("<* NodeManagerRuntime::createCommandDescritptor() 66");
			throw new NodeManagerException(loggable.getMessage());
		}
		props.setProperty("serverListenProtocol", protocol);
		props.setProperty("serverListenPort", Integer.toString(port));
	}

	// Restart and health-check values are sent only when the NodeManager will watch the server,
	// that is for start and startMonitoring.
	if ( command.equals(CMD_START) || command.equals(CMD_STARTMONITORING) ) {
	  props.setProperty("serverAutoKillIfFailedEnabled", 
		new Boolean(server.getAutoKillIfFailed()).toString());
	  props.setProperty("serverAutoRestartEnabled", 
		new Boolean(server.getAutoRestart()).toString());
	  props.setProperty("serverRestartMax", 
		Integer.toString(server.getRestartMax()));
	  props.setProperty("serverRestartIntervalSeconds", 
		Integer.toString(server.getRestartIntervalSeconds()));
	  
	  props.setProperty("serverHealthCheckStartDelaySeconds",
	  	Integer.toString(server.getHealthCheckStartDelaySeconds()));
	  props.setProperty("serverHealthCheckIntervalSeconds",
	  	Integer.toString(server.getHealthCheckIntervalSeconds()));
	  props.setProperty("serverHealthCheckTimeoutSeconds",
	  	Integer.toString(server.getHealthCheckTimeoutSeconds()));
	  	

	  props.setProperty("serverRestartDelaySeconds", 
		Integer.toString(server.getRestartDelaySeconds())); 
	}

	// These two flags come from the NodeManagerMBean rather than the server, and are set for every
	// command.
	if(nmBean.isDebugEnabled()) {
	    props.setProperty("nodemanager.debugEnabled", "true");
	} else {
	  props.setProperty("nodemanager.debugEnabled", "false");
	}
	if(nmBean.isSSLEnabled()) {
	    props.setProperty("nodemanager.sslEnabled", "true");
	  } else {
	    props.setProperty("nodemanager.sslEnabled", "false");
	  }
	
	return props;
    }

	/**
	 * Null or empty listen addresses fall back to "localhost".
	 */
	private String getNMListenAddress(NodeManagerMBean nmBean) {
		String listenAddress  = nmBean.getListenAddress();
	    if( (listenAddress == null) || listenAddress.equals(""))
    		listenAddress  = "localhost";
    	return listenAddress;
	}
	
	/**
	 * A port of zero or below is rejected with a logged error naming the command and server,
	 * before any connection is tried.
	 */
	private int getNMListenPort(NodeManagerMBean nmBean, String command, String serverName)  throws NodeManagerException {
	    Loggable loggable;
	    int listenPort = nmBean.getListenPort();
	    if(listenPort <= 0 ) { 	
		    loggable = NodeManagerLogger.logErrorNoPortLoggable(command, serverName);
		    loggable.log();	    
		    throw new NodeManagerException(loggable.getMessage());
	    }
	    return listenPort;	
	}


	/**
	 * Hands the request to the kernel's execute queue and returns immediately; the given task is
	 * passed to the request, and the callers return it without waiting.
	 */
	private void executeNodeManagerRequest(String listenAddress,int listenPort,File logFile,
						Properties props, String command,
						NodeManagerTask task) {
		NodeManagerExecuteRequest request =
        	new NodeManagerExecuteRequest(listenAddress,listenPort,logFile,props,command,task);
		Kernel.execute(request);
	}

	/**
	 * A server on a machine uses that machine's NodeManager. Without a machine, one default config
	 * MBean per runtime (named "<runtime name>-default-nodemanager") is fetched, or created if
	 * missing.
	 */
	private NodeManagerMBean createOrGetDefaultNodeManagerMBean(MachineMBean machine,
	                                                            ServerMBean serverBean) {
	    NodeManagerMBean nmBean;
	    
	    if(machine != null)
	        return machine.getNodeManager();
	    else{
	        NodeManagerRuntimeMBean nmRuntimeMBean = (NodeManagerRuntimeMBean) mbean;
	        String nmBeanName = this.getName() + "-default-nodemanager";
	        String nmBeanType = "NodeManagerConfig";
	        MBeanHome home = null;
	        // first check if a default nodemanager already exists
	        try{
	            home = Admin.getInstance().getMBeanHome();
	            nmBean = (NodeManagerMBean) home.getConfigurationMBean(nmBeanName, nmBeanType);
	        }catch(InstanceNotFoundException e){
	            // create and return default nodemanager config mbean
	            try{
	                nmBean = (NodeManagerMBean) home.createConfigurationMBean(nmBeanName, nmBeanType);
	            }catch(MBeanCreationException mbce){
	                throw new AssertionError("unexpected exception " + mbce);
	            }
	        }
	        // The default bean's listen address is overwritten on every call with the target
	        // server's address, so it always points at the host of the most recent server asked
	        // about.
	        try{
	            nmBean.setListenAddress(serverBean.getListenAddress());
	        }catch(InvalidAttributeValueException iave){
	            throw new AssertionError("unexpected exception " + iave);
	        }
	        return nmBean;
	    }
	}

}
