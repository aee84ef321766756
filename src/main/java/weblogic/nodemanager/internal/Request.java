package weblogic.nodemanager.internal;

import java.io.File;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Properties;
import java.util.TimerTask;

import weblogic.nodemanager.NodeManager;
import weblogic.nodemanager.NodeManagerException;
import weblogic.nodemanager.ProcessControl;

class Request extends Thread
{
  // instance variables
  private Properties    commandDescriptor  = null;
  private OutputStream  resultOutputStream = null;
  private OutputHandler outputHandler      = null;
  private ProcessControlFactory processControlFactory = null;

  private boolean debugEnabled = false;
  private boolean externalCmd = true;

  private Socket  sock = null;

  // server hash keys and their associated scavenger tasks (NMMonEntryScavengerTask)
  private static Hashtable scavengerTimerTable = new Hashtable(); 
  
  // members
  private RequestManager  reqMan  = RequestManager.getRequestManager(); 


  // Constructor. Wraps a received command descriptor for execution.
  Request(Properties commandDescriptor, 
	  OutputHandler outputHandler,
	  Socket sock,
	  OutputStream resultOutputStream,
	  ProcessControlFactory processControlFactory,
	  boolean externalCmd)
  {
    this.commandDescriptor = commandDescriptor;
    this.outputHandler = outputHandler;
    this.sock = sock;
    this.resultOutputStream = resultOutputStream;
    this.processControlFactory = processControlFactory;
    this.externalCmd = externalCmd;

    // check if debug flag is set
    String debugEnabledStr = 
      commandDescriptor.getProperty("nodemanager.debugEnabled");
    if ((debugEnabledStr != null) && debugEnabledStr.equals("true"))
    {
      debugEnabled = true;
    }
    else
    {
      debugEnabled = false;
    }

    // set debugEnabled on NodeManagerDebug so the proper level debug statements will be logged
    NodeManagerDebug.setDebugEnabled(debugEnabled);

    String servername = commandDescriptor.getProperty("weblogic.Name");
    String command = commandDescriptor.getProperty("command");

    // Narrowed only after the static debug flag is set, so these frequent polling commands still
    // switch global debug on but do not log their own creation. command is assumed non-null here;
    // a descriptor without one throws before any reply is sent.
    debugEnabled = debugEnabled && !command.equals("getState") && !command.equals("cancelStart") &&
                    !command.equals("getStateAll") && !command.equals("ping") && !command.equals("serverStarted");

    if (servername == null)
      servername = "NM";

    NodeManagerHelper.printLog("Created Request for command '" + commandDescriptor.getProperty("command") + 
	      " " + servername + "'", "Debug", 0, 
	      resultOutputStream, debugEnabled);
      }

  // This is the "work horse" of this class. Takes an incoming request and
  // based on the request gets the work done.
  public void run()
  {

    String command;
    String domain = null;
    String serverName = null;
    String hashkey = null;

    try
    {
      // add time stamp of current time to command properties
      commandDescriptor.setProperty("TimeStamp",
				    Long.toString(System.currentTimeMillis()));

      // get the command
      command = commandDescriptor.getProperty("command");

      // get the server name if command is not "ping" or "getNMLog"
      if ((!command.equals("ping")) &&
          (!command.equals("getNMLog")))
      {
  	domain = commandDescriptor.getProperty("weblogic.Domain");
	serverName = commandDescriptor.getProperty("weblogic.Name"); 

	// The key joins domain and server name with "::" so same-named servers in different domains
	// stay apart.
	hashkey    = domain + "::" + serverName;

	// Both names end up in a saved file name as domain_server. Any separator or a name that File
	// would shorten (such as "..") is refused before a path is built from them.
	if (!isPlainFileName(domain + "_" + serverName))
	{
	  throw new NodeManagerException("NodeManager: Invalid domain or " +
	    "server name '" + hashkey + "'");
	}

	NodeManagerHelper.printLog("> Request::run (10) command = " + command + 
			   " , hashkey = " + hashkey , "Debug", 80); 
      }

      // ==========
      // = GETLOGS ===================================================
      // ==========
      // Not really anything more than executing the LogRequest command
      // with the exception of a check that the server was previously
      // started by the Node Manager.
      if (command.equals("getLogs"))
      {
	  String logType = commandDescriptor.getProperty("nodemanager.logType");
	  // Only the node manager's own output may be fetched without proof of an earlier start. A
	  // missing nodemanager.logType throws here.
	  if (!logType.equals("NM_output")) {
	    try
	      {
	      // Called only for its exception, which shows that no saved descriptor exists for this
	      // server.
	      NodeManagerHelper.getSavedCommandDescriptor(
			   NodeManagerHelper.getSavedLogsDirectoryPath(), domain + "_" + serverName);   
	      }
	    catch (NodeManagerException e)
	      {
	      NodeManagerHelper.printLog("* Request::run (20)", 
		"Debug", 80);
	      throw new NodeManagerException("NodeManager: Unable to retrieve " +
		"server log. Verify server was previously started using Node Manager");
	      }
	    }
        ProcessControl process = processControlFactory.createProcessControl
                                (outputHandler, resultOutputStream, commandDescriptor);
        process.setSocket(sock);	    
	process.executeCommand();

      }
      // ==========
      // = ONLINE =====================================================
      // ==========
      // ==========
      else if (command.equals("online"))
      {
        NodeManagerHelper.printLog("Received online for : " + hashkey,
                                   "Debug", 80);
        // the hash key combines domain & server name so that two
        // servers with same name from different domains don't override
        // each other.
        
        // Check to see if the server is in a state that it cannot be started
        String procState = NodeManagerHelper.getProcState(hashkey);
        
        // A second online for a server that is starting or running is answered with "false" plus a
        // reason, and the connection is closed here.
        if(procState.equals("STARTING") ||
           procState.equals("RUNNING") )
        {
          // The server is not in a state that it can be started
          NodeManagerHelper.printLog("Cant start a server in " + procState,
                                     "Debug", 80);
          outputHandler.write("false", resultOutputStream, true);
          String errorMsg = "Cannot start a server which is already in " + procState + " state.";
          outputHandler.write(errorMsg, resultOutputStream, true);  
          outputHandler.done(sock, resultOutputStream);
          return;                
        }
	
        // The monitor entry and the STARTING state are recorded before the process is launched, so
        // a serverStarted that arrives early finds the server known.
        NodeManagerHelper.addMonEntry(commandDescriptor, 0); 

        // Change the state of the server to "STARTING"
        NodeManagerHelper.setProcState(hashkey, "STARTING");

	// If it is an external request, reset the restart count to zero.
	if (externalCmd)
	{
	  NodeManagerHelper.resetRestartCount(hashkey);  
	}

        
	// schedule a timer for the hashkey
        startNMMonEntryScavengerTask (hashkey);
	 
	ProcessControl process = null;
	RequestObject readers = null;

	// When a startup request is already pending (for example an internal restart), process output
	// goes to that request's handler, stream and socket rather than this one's.
	if (reqMan.containsKey(hashkey))
	{
          RequestObject req = reqMan.getRequest(hashkey);
	  process = processControlFactory.createProcessControl
                                (req.getOutputHandler(), req.getResultOutputStream(), commandDescriptor);
          process.setSocket(reqMan.getRequest(hashkey).getSocket());
	}
	else
	{
          process = processControlFactory.createProcessControl
                                (outputHandler, resultOutputStream, commandDescriptor);
          process.setSocket(sock);	    
	}
        
        process.executeCommand();
	  
        String startupMode = commandDescriptor.getProperty("weblogic.management.startupMode");

        // Internal restarts reuse the pending request and only swap its log readers. Otherwise a
        // new RequestObject is added; addRequest keeps an existing one and returns false.
        if(reqMan.containsKey(hashkey) && !externalCmd)
        {
	  // If it is not an external request, reuse the existing request for the log readers
          NodeManagerHelper.printLog(" Request::run() Found existing request - " + reqMan.getRequest(hashkey),
                                     "Debug", 80);
          reqMan.getRequest(hashkey).setLogReaders(process.getOutputLogReader(), process.getErrorLogReader());
        }
        else
        {
          // Otherwise register a new request with the log readers
	  readers = new RequestObject(hashkey, process.getOutputLogReader(), process.getErrorLogReader(), startupMode, this);
          reqMan.addRequest(hashkey, readers);
        }
      }

      // ==========
      // = OFFLINE =====================================================
      // ==========
      else if (command.equals("offline"))
      {
	// Internal requests just kill the process.
	if (externalCmd)
	{
          // Make sure the server was previously started by the Node Manager
	  NodeManagerHelper.printLog(" Request::run (30)", 
		"Debug", 80);
	    // External offline requires a saved descriptor from an earlier start. Internal ones come
	    // from executeKillRequest and skip straight to the kill.
	    try
	      {
	      NodeManagerHelper.getSavedCommandDescriptor(
			          NodeManagerHelper.getSavedLogsDirectoryPath(),
				  domain + "_" + serverName);   
	      }
	    catch (NodeManagerException e)
	      {
	      NodeManagerHelper.printLog(" Request::run (40)", 
		  "Debug", 80);
	      throw new NodeManagerException("NodeManager: Unable to kill " +
		  "server. Verify server was previously started using Node Manager");
	      }
	  
	String currProcState = NodeManagerHelper.getProcState(hashkey);

	// If the state is 'STARTING' then we need to remove the related timer threads!!!
	if (currProcState.equals ("STARTING"))  {
	  removeNMMonEntryScavengerTask (hashkey);
	  NodeManagerHelper.removeMSRestartTimerTask(hashkey);
          RequestManager.getRequestManager().cancel(hashkey);
	}

	// Then we only remove from MonEntry table when the server was started before 
	if (NodeManagerHelper.isProcKnown(hashkey)) {
	  NodeManagerHelper.delMonEntry(hashkey, true);
	}

        NodeManagerHelper.setProcState(hashkey, "SHUTDOWN");

	}

      // The kill itself runs for both external and internal offline requests.
      ProcessControl process = processControlFactory.createProcessControl
                                (outputHandler, resultOutputStream, 
                                     commandDescriptor);
      process.setSocket(sock);	    
      process.executeCommand();
    }

      // ================
      // = SERVER STARTED =============================================
      // ================
      else if (command.equals("serverStarted"))
      {
      NodeManagerHelper.printLog(" Request::run (50)", 
	      "Debug", 80);

      // Only servers this node manager launched are moved out of STARTING and given a monitor
      // thread. Others are only logged.
      if (NodeManagerHelper.isProcKnown (hashkey))   
      {

	// Cancel the scavenger task
	removeNMMonEntryScavengerTask (hashkey);
	// Cancel the restart timer task
	NodeManagerHelper.removeMSRestartTimerTask(hashkey);

	// Only change the state if we are UP
	if (commandDescriptor.getProperty("reasonCode").equals("STARTING"))
	{
	  NodeManagerHelper.printLog(" Request::run (60)", 
	      "Debug", 80);
	  NodeManagerHelper.setProcState(hashkey, commandDescriptor.getProperty("serverState"));
	  NodeManagerHelper.setProcLocked(hashkey, false);
              }
	NodeManagerHelper.setProcMonState(hashkey, 
		      "1");
	// Update the process entry on disk
	NodeManagerHelper.updateProcEntryOnDisk(hashkey);
	NodeManagerHelper.startProcMonThread(hashkey, sock);
      }
      else
      {
	NodeManagerHelper.printLog ("Process started without NM's knowledge.", 
                "Debug", 80);
      }

      }

      // =================
      // = START MONITOR ==============================================
      // =================
      else if (command.equals("startMonitoring"))
      {
      NodeManagerHelper.printLog(" Request::run (70)", 
	      "Debug", 80);

	// make sure we can retrieve command descriptor before doing anything
	Properties cmdDescr;
	  try
	  {
	    // The saved descriptor, not the incoming one, is what gets re-added to monitoring, so
	    // health-check settings come from the original start.
	    cmdDescr = NodeManagerHelper.getSavedCommandDescriptor(
		NodeManagerHelper.getSavedLogsDirectoryPath(), 
		domain + "_" + serverName);   
	  }
        catch (NodeManagerException e)
        {
	  NodeManagerHelper.printLog(" Request::run (80)", 
	      "Debug", 80);
	  throw new NodeManagerException(
	      "NodeManager: Unable to start server monitoring. " +
	      "Unable to retrieve command descriptor for server, " +
	      "verify server was previously started using Node Manager");
        }

        // Already monitored: nothing changes, but the reply is still "ok".
        if (NodeManagerHelper.isProcKnown(hashkey) &&
	    NodeManagerHelper.getProcMonState(hashkey).equals("1"))
        {
	  NodeManagerHelper.printLog(" Request::run (90)", 
	    "Debug", 80);
        }
        else
        {
	// If the server reports STARTING, the state is not overwritten with RUNNING here.
	if (commandDescriptor.getProperty("reasonCode").equals("STARTING"))
        {
	  NodeManagerHelper.printLog(" Request::run (100)", 
	    "Debug", 80);

        long currTime = System.currentTimeMillis();
        long startTime = Long.parseLong(commandDescriptor.getProperty
	      ("weblogic.nodemanager.ServerStartTime"));
        
        /*
        We set the serverHealthCheckStartDelaySeconds to the server
        startup time + 50%.
        */

        int startDelay = (int) (((currTime - startTime) / 1000) * 1.5) ;

	NodeManagerHelper.printLog(" Request::run (110) currTime = " + currTime + 
	    ", startTime = " + startTime + ", startDelay = " + startDelay, 
	    "Debug", 80);
     
	// overwrites value from previous start
        cmdDescr.setProperty("serverHealthCheckStartDelaySeconds", Integer.toString(startDelay));
              }
	else if (commandDescriptor.getProperty("reasonCode").equals("RESUMING"))
        {
	  NodeManagerHelper.printLog(" Request::run (120)", 
	      "Debug", 80);
	  NodeManagerHelper.setProcState (hashkey, "RUNNING");
	  NodeManagerHelper.setProcLocked(hashkey, false);
        }
	  // Re-adds monitoring with either the adjusted delay or the saved values, for any reasonCode.
	  NodeManagerHelper.addMonEntry(cmdDescr, 0); 
        }
	outputHandler.write ("ok", resultOutputStream, true);  
	outputHandler.done(sock, resultOutputStream);
      }
      
      // ================
      // = STOP MONITOR ===============================================
      // ================
      else if (command.equals("stopMonitoring"))
      {


        if (NodeManagerHelper.isProcKnown(hashkey) &&
	    NodeManagerHelper.getProcMonState(hashkey).equals
	    ("1"))
        {
	    NodeManagerHelper.printLog(" Request::run (130)", 
		      "Debug", 80);	  
            NodeManagerHelper.delMonEntry(hashkey, true);	  
	  // SUSPENDING leaves the process alive but locked in STANDBY. SHUTTING_DOWN unlocks it. Any
	  // other reason only removes monitoring.
	  if (commandDescriptor.getProperty("reasonCode").equals("SUSPENDING"))
          {
	    NodeManagerHelper.setProcState(hashkey, "STANDBY");
            NodeManagerHelper.setProcLocked(hashkey, true);
          }
	  else if (commandDescriptor.getProperty("reasonCode").equals("SHUTTING_DOWN"))
          {
 	    NodeManagerHelper.setProcState(hashkey, "SHUTDOWN");
	    NodeManagerHelper.setProcLocked(hashkey, false);
          }
        }
	outputHandler.write ("ok", resultOutputStream, true);  
	outputHandler.done(sock, resultOutputStream);
      }

      // =============
      // = GET STATE ================================================
      // =============
      else if (command.equals("getState"))
      {
	String state = NodeManagerHelper.getProcState(hashkey);
	NodeManagerHelper.printLog(" Request::run (140) state = " + state, 
		"Debug", 80);	  
	outputHandler.write(state, resultOutputStream, true);  
	outputHandler.done(sock, resultOutputStream);
      }


// -----------------------------------------------------
// NM GETSTATE ALL
// -----------------------------------------------------
      else if (command.equals("getStateAll"))
      {
        String numServerStr= commandDescriptor.getProperty("numberOfServers");
        // A missing or non-numeric numberOfServers throws before anything is written.
        int numServer = Integer.parseInt(numServerStr);
        NodeManagerHelper.printLog(" Request::run (140) Got GETSTATE_ALL request for " + numServer + " servers.",
                                   "Debug", 80);

	outputHandler.write(Integer.toString(numServer), resultOutputStream, true);

        for(int i=0; i<numServer; i++)
        {
          // Names are looked up as given, with no domain prefix, unlike the domain::server keys
          // used elsewhere.
          String servername = commandDescriptor.getProperty("server-" + i);
          NodeManagerHelper.printLog("  " + servername, 
                                     "Debug", 80);
          // Written as one "name=state" line per server after the count line, so the reader knows
          // how many lines follow.
          String status = servername + "=" + NodeManagerHelper.getProcState(servername);
	  outputHandler.write(status, resultOutputStream, true);  
        }

	outputHandler.done(sock, resultOutputStream);
      }
      
      // ==============
      // = CANCELSTART  ==============================================
      // ==============
      // ==============
      else if (command.equals("cancelStart"))
      {
	String procState = NodeManagerHelper.getProcState(hashkey);
	if (procState.equals("STARTING")) 
	{
	  // Order matters: timers are stopped first so they cannot restart or expire the entry while
	  // the kill and cancel run.
	  removeNMMonEntryScavengerTask(hashkey);
	  //Removing timer task for the restart(if any)
	  NodeManagerHelper.removeMSRestartTimerTask(hashkey);
	  // The kill runs on its own thread, so this reply does not wait for it.
	  executeKillRequest (hashkey);
          RequestManager.getRequestManager().cancel(hashkey);
	  NodeManagerHelper.setProcState(hashkey, "UNKNOWN");
	  outputHandler.write("true", resultOutputStream, true);
	}
	else  
	{
	  outputHandler.write("false", resultOutputStream, true);
	}
	outputHandler.done(sock, resultOutputStream);
      }

      // ==========
      // = SHUTDOWN ======================================================
      // ==========
      else if (command.equals("shutdown"))
      {
        NodeManagerHelper.getProcState(hashkey);
        NodeManagerHelper.sendShutdownCommand(hashkey, false);

	NodeManagerHelper.printLog(" Request::run (150) shutdown - " + hashkey, 
		      "Debug", 80);

	outputHandler.done(sock, resultOutputStream);
      }

      // ================
      // = Force SHUTDOWN ================================================
      // ================
      else if (command.equals("forceShutdown"))
      {
          NodeManagerHelper.sendShutdownCommand(hashkey, true);   

        NodeManagerHelper.printLog(" Request::run (160) forceShutdown - " + hashkey, 
                      "Debug", 80);

        outputHandler.done(sock, resultOutputStream);
      }

      // ========
      // = PING ========================================================
      // ========
      // reports the node manager's state and settings
      else if (command.equals("ping"))
      {
        NodeManagerHelper.printLog(" Request::run (170) ping", 
                      "Debug", 80);

 	outputHandler.write("State : RUNNING", resultOutputStream, true);  
 	outputHandler.write("bea.home : " + NodeManager.getBeaHome(), resultOutputStream, true);  
 	outputHandler.write("weblogic.nodemanager.javaHome : " + NodeManager.getJavaHome(), 
			  resultOutputStream, true);  
 	outputHandler.write("weblogic.nodemanager.listenAddress : " + 
			  NodeManager.getListenAddressAsString(), resultOutputStream, true);  
 	outputHandler.write("weblogic.nodemanager.listenPort : " + 
			  NodeManager.getListenPort(), resultOutputStream, true);  
 	outputHandler.write("CLASSPATH : " + 
			  System.getProperty("java.class.path"), resultOutputStream, true);  
	outputHandler.done(sock, resultOutputStream);
      }


     // ========
     // = Version  ======================================================
     // ========
      else if(command.equals("version"))
      {
        NodeManagerHelper.printLog(" Request::run (175) version", 
                      "Debug", 80);

      	outputHandler.write(NodeManager.getVersion(), resultOutputStream, true);
      	outputHandler.done(sock, resultOutputStream);      
      }

      // ============
      // = GET NMLOG ======================================================
      // ============
      else if (command.equals("getNMLog"))
      {
	NodeManagerHelper.printLog(" Request::run (180) getNMLog", 
		      "Debug", 80);	  
	  ProcessControl process = processControlFactory.createProcessControl
                                (outputHandler, resultOutputStream, commandDescriptor);
        process.setSocket(sock);	    
	  process.executeCommand();
      }


      NodeManagerHelper.printLog("< Request::run (190)", 
                    "Debug", 80);
    }
    catch (Exception e)
    {
      // Every failure is reported to the caller on the same stream and the connection is closed,
      // so the client is never left waiting.
      e.printStackTrace();
      NodeManagerHelper.printLog("__COMMAND_EXCEPTION__" + 
	      "Request: failed to execute command '" + 
	      commandDescriptor.getProperty("command") + "' on server '" + 
	      commandDescriptor.getProperty("weblogic.Name") + " - reason: '" + 
	      e.getMessage() + "'", "Error", 
	      0, resultOutputStream, debugEnabled);      

    // write result back
    outputHandler.done(sock, resultOutputStream);

    NodeManagerHelper.printLog("<* Request::run (200)", 
	      "Debug", 80);
    }
  }

  
  // Schedules a scavenger task for the given hashkey, replacing any
  // previously scheduled one.
  public static void startNMMonEntryScavengerTask (String hashkey)
  {
    
    // At most one scavenger per key. An earlier one is cancelled first if it has not fired yet.
    removeNMMonEntryScavengerTask (hashkey);
    NMMonEntryScavengerTask task = new NMMonEntryScavengerTask (hashkey);
    scavengerTimerTable.put(hashkey, task);
    // The delay is read in seconds and converted to the milliseconds Timer expects. Example: 120 s
    // becomes 120,000 ms.
    NodeManagerHelper.getNodeManagerTimer().schedule(task, 
					NodeManager.getScavangerDelaySeconds() * 1000);

    NodeManagerHelper.printLog ("Scheduled the scavenger task to run after " + 
	NodeManager.getScavangerDelaySeconds() + " seconds.", 
        "Debug", 80);
  }

  // removes the Timer for expiring out MonEntry for a hashkey if it is found
  public static void removeNMMonEntryScavengerTask (String hashkey)
  {
    if (scavengerTimerTable.containsKey(hashkey))
    {
      TimerTask timerTask = (TimerTask) scavengerTimerTable.remove(hashkey);
      // scheduledExecutionTime is the planned run time. A task whose time has already passed is
      // only logged, and it is still dropped from the table.
      if ((System.currentTimeMillis() - timerTask.scheduledExecutionTime()) < 0)
      {
       timerTask.cancel();	
       NodeManagerHelper.printLog(" Request::run (27) " + hashkey + 
	       " - NMMonEntryScavengerTask cancelled.", 
               "Debug", 80); 
      }
      else
      {
       NodeManagerHelper.printLog(" Request::run (27) " + hashkey + 
	       " - Too late to cancel the timer.", 
               "Debug", 80); 
      }
    }
  }

  // true if the name denotes a single entry directly inside a directory
  private static boolean isPlainFileName(String name)
  {
    // Rejects both separators on every platform, then requires File to keep the whole string as
    // its last name part. An empty string passes.
    return name.indexOf('/') < 0 && name.indexOf('\\') < 0 &&
           new File(name).getName().equals(name);
  }

  // returns the output handler
  public OutputHandler getOutputHandler()
  {
    return outputHandler;
  }

  // returns the result output stream
  public OutputStream getResultOutputStream()
  {
    return resultOutputStream;
  }

  // returns socket
  public Socket getSocket()
  {
    return sock;
  }

  // internal kill
  private void executeKillRequest(String hashkey) 
  {
    // Domain and server name are taken from this request's descriptor, from which the key was
    // built. The request must be STARTING and therefore have a valid key.
    String domain = commandDescriptor.getProperty("weblogic.Domain");
    String serverName = commandDescriptor.getProperty("weblogic.Name");

    Properties cmdDescr = new Properties();
    cmdDescr.setProperty("command", "offline");
    cmdDescr.setProperty("weblogic.Name", serverName);
    cmdDescr.setProperty("weblogic.Domain", domain);

    if (NodeManager.getDebugLevel() > 0)
      cmdDescr.setProperty("nodemanager.debugEnabled", "true");  
    else
      cmdDescr.setProperty("nodemanager.debugEnabled", "false");  

    cmdDescr.setProperty("savedLogsDirectory",
      NodeManagerHelper.getSavedLogsDirectoryPath());

    // Passes no socket or stream: the kill is internal (externalCmd false), so its output goes
    // nowhere and it skips the saved-descriptor check.
    new Request(cmdDescr, NodeManagerHelper.getOutputHandler(), null, null, 
		NodeManagerHelper.getProcessControlFactory(), false).start();
  }
}
