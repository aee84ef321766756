/*
 * Watches one server process over its socket and decides when it has failed, must be killed, or
 * should be restarted. run schedules a health-check timer task built with this thread, then loops
 * reading messages with a 30-second timeout. getState replies and healthState reports go through
 * checkMonProcHealth, which copies the reported state, startup mode and restart settings into the
 * shared MonitoredProcessTableEntry and notifies RequestManager. sendGetStateMessage tracks
 * unanswered requests in pendingResponses, so too many of them count as a failure. Failures set
 * the entry's state string and call stopMonitoring to end the loop; afterwards a FAILED_RESTARTING
 * state leads to restartTheServer.
 */
package weblogic.nodemanager.internal;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

import weblogic.nodemanager.NodeManager;
import weblogic.nodemanager.NodeManagerException;

/**
 * This class represents a monitor thread... one for each monitored process.
 */
 public class ProcessMonitorThread extends Thread {

    //
    // fields
    //
    private MonitoredProcessTableEntry monProcEntry;
    /**
     * Connection to the monitored server. Incoming reads, acks and every outgoing command share
     * it. It is closed on any read error and again when run ends.
     */
    private Socket sock = null;
    /**
     * Number placed on the next getState message. It is advanced only after a send succeeds, and
     * it wraps to 0 when it reaches Integer.MAX_VALUE.
     */
    private int sequenceNumber = 0;
    /**
     * Loop flag for run, cleared only by stopMonitoring. run sees the change at its next loop
     * check, which can come up to one 30-second read later.
     */
    private boolean continueMonitoring = true;
    /**
     * Set to true just before restartTheServer issues the online request.
     */
    private boolean restarting = false;
    /**
     * Latch that lets serverFailureDetected act only on the first failure it is told about.
     */
    private boolean serverFailed = false;
    /**
     * Set when the server reports SUSPENDING or SHUTTING_DOWN, so that a later lost connection
     * leaves the state UNKNOWN instead of FAILED_RESTARTING.
     */
    private boolean shutdownInProgress = false;
    /**
     * getState messages that were sent but not yet answered, keyed by their sequence number as a
     * string. A matching getStateReply removes its key.
     */
    private Hashtable pendingResponses = null;
    /**
     * Created and scheduled in run; stopMonitoring cancels it to end the periodic checks.
     */
    private GetHealthStateTimerTask getHealthStateTimerTask = null;
    /**
     * Limit on unanswered getState messages. With a 10-second interval, requests go out at 10, 20
     * and 30 seconds; if none is answered, the call at 40 seconds finds three pending and declares
     * the server not responding.
     */
    private int MAX_PENDING_RESPONSES = 3;


    //
    // methods
    //
    public ProcessMonitorThread(MonitoredProcessTableEntry entry, Socket sock) {
        // Only stores the entry and the socket; no timer and no reading start until run.
        this.monProcEntry = entry;
        this.sock = sock;
        pendingResponses = new Hashtable();
                                
        NodeManagerHelper.printLog
            (" ProcessMonitorThread:: Thread created.", "Debug", 80);
    }


    /**
     * This is the main run method for the thread.  It keeps monitoring the
     * server process while continueMonitoring is true.
     */
    public void run() {

        NodeManagerHelper.printLog
            (Thread.currentThread().getName() + 
             " > ProcessMonitorThread::run (10) ", "Debug", 80);

        //Try to get the state of the server by sending a getState message every
        // health check interval.
        //
        getHealthStateTimerTask = new GetHealthStateTimerTask(this);
        // Delay and period are both the interval in milliseconds. With an interval of 180 seconds,
        // the first check comes 180000 ms after run starts and then every 180000 ms.
        NodeManagerHelper.getNodeManagerTimer().scheduleAtFixedRate(
          getHealthStateTimerTask, 
          monProcEntry.getHealthCheckIntervalSeconds()*1000, 
          monProcEntry.getHealthCheckIntervalSeconds()*1000);


        printMonitoringMessage();

        // Each pass handles at most one message, and the flag is read again only between passes.
        while ( continueMonitoring ) {

            //  The read times out after 30 seconds so that continueMonitoring
            //  is checked again.  If an I/O exception happens while
            //  "continueMonitoring" is false, the loop exits.

            NMMessage nmesg = null;

            NodeManagerHelper.printLog
                (Thread.currentThread().getName() + 
                " ProcessMonitorThread::run (15)", "Debug", 80);

            try { 
                // A null result means nothing arrived within 30 seconds, and the rest of the pass
                // does nothing.
                nmesg = readWithTimeout();
            } catch (java.io.IOException e) {
                try {
                    // The socket is closed on any read error before the code decides whether the
                    // error matters.
                    sock.close();
                } catch (java.io.IOException ie) {}

                // An error after monitoring has already stopped ends the loop without being
                // treated as a failure. One example is the connection closing after a
                // SHUTTING_DOWN report.
                if ( continueMonitoring == false ) break;

                // A SocketException is taken to mean the server process has gone away, and
                // serverFailureDetected sets the state and stops monitoring. Other I/O errors are
                // only logged, and the loop carries on.
                if ( e instanceof SocketException ) {
                    serverFailureDetected();
                } else {
                    NodeManagerHelper.printLog(
                         NodeManagerHelper.getTextFormatter().msgExceptionWhileMonitoring(
                          monProcEntry.getHashkey(), e.getMessage()), "Warning");
                }
            }
            

            // Check the health of the server
            if (nmesg != null) {
                Properties cmdDesc = nmesg.getCommandDescriptor();
                String command = cmdDesc.getProperty("command");
         
                // Replies to this thread's own getState requests. Their sequence number ties them
                // back to pendingResponses.
                if (command.equals("getStateReply")) { 
                    String responseNumber = 
                      cmdDesc.getProperty("sequencenumber");

                    // A reply whose number is not pending is only logged; its health data is still
                    // checked below.
                    if (pendingResponses.containsKey(responseNumber)) {
                        pendingResponses.remove(responseNumber); 
                    } else {
                        NodeManagerHelper.printLog(
                            "Unexpected Response # : " + responseNumber, "Debug", 
                            80);
                    }
                    NodeManagerHelper.printLog(
                        "Number of pending responses : " + pendingResponses.size(), 
                        "Debug", 80);

                    // checkMonProcHealth returns -1 when health cannot be determined and 0 when
                    // the stored state is FAILED. Otherwise it returns 1, which falls to the
                    // default case.
                    switch ( checkMonProcHealth(
                        cmdDesc.getProperty("message")) ) {
                        
                        //  Health of the monitored process could not be determined,
                        //  log error and remove entry from table.
                        //
                        case -1 : 
                            NodeManagerHelper.printLog
                                (Thread.currentThread().getName() + 
                                "* ProcessMonitorThread::run (147)", "Debug", 
                                 80);
                            // UNKNOWN is not FAILED_RESTARTING, so no restart is attempted after
                            // the loop ends. The entry is also removed from the table, and any
                            // error from that removal is only logged.
                            monProcEntry.setProcState("UNKNOWN");
                            try {
                                NodeManagerHelper.delMonEntry(
                                  monProcEntry.getHashkey(), false);
                            } catch (Exception ex) {
                                NodeManagerHelper.printLog
                                    (Thread.currentThread().getName() + 
                                     "* ProcessMonitorThread::run (148)", "Debug", 
                                     80);
                            }

                            stopMonitoring();

                            break;

                        //  Health of the monitored process is not healthy.
                        //  If killIfFailed feature is enabled, kill process
                        //  in preparation for a restart.  Otherwise mark it
                        //  as not restartable.
                        //  Stop monitoring process thread.
                        //
                        case 0 : 
                            NodeManagerHelper.printLog
                                (Thread.currentThread().getName() + 
                                 " ProcessMonitorThread::run (130)", "Debug", 
                                 80);

                            // With kill-on-failure, the state becomes FAILED_RESTARTING first so
                            // that run calls restartTheServer once the loop ends. The thread dump
                            // call waits before the offline request kills the process.
                            if ( monProcEntry.getAutoKillIfFailedEnabled() ) {

                                monProcEntry.setProcState("FAILED_RESTARTING");

                                //  Send a thread dump command to server. 
                                //
                                sendThreadDumpCommand(); 

                                try {
                                    NodeManagerHelper.printLog
                                      (NodeManagerHelper.getTextFormatter().msgInfoKillingFailed(monProcEntry.getHashkey()), "Info");
                                    executeCommand("offline", monProcEntry.getHashkey());
                                } catch (NodeManagerException nme) {
                                    NodeManagerHelper.printLog
                                        (Thread.currentThread().getName() + 
                                         " ProcessMonitorThread::run (135)", 
                                         "Debug", 80);
                                    NodeManagerHelper.printLog
                                        (NodeManagerHelper.getTextFormatter().msgErrorKillFailed(monProcEntry.getHashkey()), "Error");

                                    // If the kill request cannot be made, UNKNOWN keeps run from
                                    // restarting, and the entry is dropped from the table.
                                    monProcEntry.setProcState("UNKNOWN");
                                    try {
                                        NodeManagerHelper.delMonEntry
                                           (monProcEntry.getHashkey(), false);
                                    } catch (Exception ex) {
                                        NodeManagerHelper.printLog
                                            (Thread.currentThread().getName() + 
                                             "* ProcessMonitorThread::run (140)", 
                                             "Debug", 80);
                                    }
                                }
                            } else {
                                NodeManagerHelper.printLog
                                    (Thread.currentThread().getName() + 
                                     " ProcessMonitorThread::run (145)", 
                                     "Debug", 80);
                                NodeManagerHelper.printLog(
                                  NodeManagerHelper.getTextFormatter().msgWarnIgnoreTimeoutFailed(monProcEntry.getHashkey()), "Warn");
                                // Without kill-on-failure the process is left as it is and will
                                // not be restarted.
                                monProcEntry.setProcState("FAILED_NOT_RESTARTABLE");
                            }
                            // Both branches stop monitoring, so the loop ends at its next check.
                            stopMonitoring();
                            break;

                        //  Process is healthy, no need to act.
                        //
                        default : break;
                    }
                } else if (command.equals("healthState")) {

                    // Unsolicited health reports get the same handling as getState replies. They
                    // do not touch pendingResponses, so they never count as answers to outstanding
                    // requests.
                    switch ( checkMonProcHealth(
                        cmdDesc.getProperty("message")) ) {
                        
                        //  Health of the monitored process could not be determined,
                        //  log error and remove entry from table.
                        //
                        case -1 : 
                            NodeManagerHelper.printLog
                                (Thread.currentThread().getName() + 
                                "* ProcessMonitorThread::run (147)", "Debug", 
                                 80);
                            monProcEntry.setProcState("UNKNOWN");
                            try {
                                NodeManagerHelper.delMonEntry(
                                  monProcEntry.getHashkey(), false);
                            } catch (Exception ex) {
                                NodeManagerHelper.printLog
                                    (Thread.currentThread().getName() + 
                                     "* ProcessMonitorThread::run (148)", "Debug", 
                                     80);
                            }

                            stopMonitoring();

                            break;

                        //  Health of the monitored process is not healthy.
                        //  If killIfFailed feature is enabled, kill process
                        //  in preparation for a restart.  Otherwise mark it
                        //  as not restartable.
                        //  Stop monitoring process thread.
                        //
                        case 0 : 
                            NodeManagerHelper.printLog
                                (Thread.currentThread().getName() + 
                                 " ProcessMonitorThread::run (130)", "Debug", 
                                 80);

                            if ( monProcEntry.getAutoKillIfFailedEnabled() ) {

                                monProcEntry.setProcState("FAILED_RESTARTING");

                                //  Send a thread dump command to server. 
                                //
                                sendThreadDumpCommand(); 

                                try {
                                    NodeManagerHelper.printLog
                                      (NodeManagerHelper.getTextFormatter().msgInfoKillingFailed(monProcEntry.getHashkey()), "Info");
                                    executeCommand("offline", monProcEntry.getHashkey());
                                } catch (NodeManagerException nme) {
                                    NodeManagerHelper.printLog
                                        (Thread.currentThread().getName() + 
                                         " ProcessMonitorThread::run (135)", 
                                         "Debug", 80);
                                    NodeManagerHelper.printLog
                                        (NodeManagerHelper.getTextFormatter().msgErrorKillFailed(monProcEntry.getHashkey()), "Error");

                                    monProcEntry.setProcState("UNKNOWN");
                                    try {
                                        NodeManagerHelper.delMonEntry
                                           (monProcEntry.getHashkey(), false);
                                    } catch (Exception ex) {
                                        NodeManagerHelper.printLog
                                            (Thread.currentThread().getName() + 
                                             "* ProcessMonitorThread::run (140)", 
                                             "Debug", 80);
                                    }
                                }
                            } else {
                                NodeManagerHelper.printLog
                                    (Thread.currentThread().getName() + 
                                     " ProcessMonitorThread::run (145)", 
                                     "Debug", 80);
                                NodeManagerHelper.printLog(
                                  NodeManagerHelper.getTextFormatter().msgWarnIgnoreTimeoutFailed(monProcEntry.getHashkey()), "Warn");
                                monProcEntry.setProcState("FAILED_NOT_RESTARTABLE");
                            }
                            stopMonitoring();
                            break;

                        //  Process is healthy, no need to act.
                        //
                        default : break;
                    }
                } else if (command.equals("startupModeUpdate")) {
                    String curStartupMode = monProcEntry.getStartupMode();
                    String newStartupMode = cmdDesc.getProperty("startupMode");
              
                    // The saved descriptor and the entry are updated only when the announced mode
                    // differs from the current one.
                    if (!(curStartupMode.equals(newStartupMode)))
                        updateStartupMode(newStartupMode);                    
                }
            }
        }


        //  Ensure socket has been closed since continueMonitoring
        //  has been reset to false.

        try {
            // The error path may already have closed the socket. Closing a closed socket has no
            // effect, and any error here is ignored.
            sock.close();
        } catch (java.io.IOException e) {}

        //  Restart the server if it failed and is marked for restarting.

        if (monProcEntry.getProcState().equals("FAILED_RESTARTING")) {
            // FAILED_RESTARTING can be set by serverFailureDetected, by the kill-on-failure paths
            // above, or by sendGetStateMessage. Any other final state ends the thread without a
            // restart.
            restartTheServer();
        }

        NodeManagerHelper.printLog
            (Thread.currentThread().getName() + 
             " < ProcessMonitorThread::run (150)", "Debug", 80);

    }

    // Method to send the server a "getState" message
    //
    public void sendGetStateMessage() throws java.io.IOException {

        // The same string is both the message's sequencenumber field and the pendingResponses key,
        // so a reply carrying "5" clears the entry for request 5.
        String sequenceNumberString = 
          new String(Integer.toString(sequenceNumber));


        // Check to see if we should just stop monitoring because previous responses
        // are still pending.
        if (pendingResponses.size() >= MAX_PENDING_RESPONSES) { 
            String key = monProcEntry.getHashkey();
            // The hashkey is split on ':' characters, so "mydomain::myserver" yields "mydomain"
            // and then "myserver". StringTokenizer treats each character of "::" as a delimiter
            // and skips empty tokens.
            StringTokenizer stoken = new StringTokenizer(key, "::");
            String domainName = stoken.nextToken();
            String serverName = stoken.nextToken();

	    NodeManagerHelper.printLog(
              serverName + " of " + domainName + " domain" +
              " is not responding.");
             
            if (!monProcEntry.getProcState().equals("FAILED_RESTARTING")) {
		// Without kill-on-failure the state stays FAILED and monitoring keeps running. Each later
		// call comes back here and returns, so no more getState requests go out.
		monProcEntry.setProcState("FAILED");

                //If autoKill is enabled, then kill the server
                //
                if ( monProcEntry.getAutoKillIfFailedEnabled() ) {

                    // stopMonitoring comes before the kill so that the run loop ends. run then
                    // sees FAILED_RESTARTING and restarts, unless the kill failed and the state
                    // became UNKNOWN. This method runs on whichever thread calls it, and the
                    // thread dump wait blocks that thread.
                    monProcEntry.setProcState("FAILED_RESTARTING");

                    //  Send a thread dump command to server.
                    //
                    sendThreadDumpCommand();

                    stopMonitoring();

                    try {
                        NodeManagerHelper.printLog
                            (NodeManagerHelper.getTextFormatter().msgInfoKillingFailed(monProcEntry.getHashkey()), "Info");
                        executeCommand("offline", monProcEntry.getHashkey());
                    } catch (NodeManagerException nme) {
                        NodeManagerHelper.printLog
                            (Thread.currentThread().getName() + 
                             " ProcessMonitorThread::sendGetStateMessage (5)", 
                             "Debug", 80);
                        NodeManagerHelper.printLog
                            (NodeManagerHelper.getTextFormatter().msgErrorKillFailed(monProcEntry.getHashkey()), "Error");
                        // UNKNOWN here keeps run from restarting the server once its loop ends.
                        monProcEntry.setProcState("UNKNOWN");
                    }
                }
                return;
            }
        }

        String key = monProcEntry.getHashkey();
        StringTokenizer stoken = new StringTokenizer(key, "::");
        String domainName = stoken.nextToken();
        String serverName = stoken.nextToken();
        Properties cmdDesc = new Properties();
        cmdDesc.setProperty("weblogic.Name", serverName);
        cmdDesc.setProperty("weblogic.Domain", domainName);
        cmdDesc.setProperty("command", "getState");
        cmdDesc.setProperty("sequencenumber", 
          sequenceNumberString);

        NMMessage message = new NMMessage(sock, cmdDesc);
        // The key is stored before the send, so a fast reply read by run already finds it pending.
        // If send throws, the number is not advanced and the key stays, counting toward the limit.
        pendingResponses.put(sequenceNumberString, message);

        message.send();
        sequenceNumber++;

        // Guard against sequence number overflow
        if (sequenceNumber == java.lang.Integer.MAX_VALUE) sequenceNumber = 0;
    }


    //
    // Method to send the server a shutdown command
    //
    public void sendShutdownCommand(boolean forceFlag) throws java.io.IOException {
        // Sends shutdown or forceShutdown over the monitor socket. Unlike the thread dump, a send
        // failure reaches the caller, and no entry state is changed here.
        String key = monProcEntry.getHashkey();
        StringTokenizer stoken = new StringTokenizer(key, "::");
        String domainName = stoken.nextToken();
        String serverName = stoken.nextToken();

        NodeManagerHelper.printLog
            (Thread.currentThread().getName() + 
             " > ProcessMonitorThread::sendShutdownCommand (10) " + 
             ((forceFlag) ? "forceShutdown" :
                            "shutdown" ) +
             " for " + key + " received.", "Warning");
        Properties cmdDesc = new Properties();
        cmdDesc.setProperty("weblogic.Name", serverName);
        cmdDesc.setProperty("weblogic.Domain", domainName);
        // forceFlag set to true selects "forceShutdown"; false selects "shutdown".
        if (forceFlag)
            cmdDesc.setProperty("command", 
              "forceShutdown");
        else
            cmdDesc.setProperty("command", 
              "shutdown");

        NMMessage message = new NMMessage(sock, cmdDesc);
        NodeManagerHelper.printLog
            (" > ProcessMonitorThread::sendShutdownCommand (20) " +
             "Created shutdown command.", "Debug", 80);

        message.send();
        NodeManagerHelper.printLog
            (" > ProcessMonitorThread::sendShutdownCommand (20) " +
             "Shutdown command sent." , "Debug", 80);
    }


    //
    // Method to send the server a threadDump command
    //
    public void sendThreadDumpCommand() {
        // Sends the threadDump command and then waits. Every caller in this class goes on to
        // request an offline kill right after it.
        String key = monProcEntry.getHashkey();
        StringTokenizer stoken = new StringTokenizer(key, "::");
        String domainName = stoken.nextToken();
        String serverName = stoken.nextToken();

        NodeManagerHelper.printLog
            (Thread.currentThread().getName() + 
             " > ProcessMonitorThread::sendThreadDumpCommand (10) " + 
             "threadDump" +
             " for " + key + " received.", "Warning");
        Properties cmdDesc = new Properties();
        cmdDesc.setProperty("weblogic.Name", serverName);
        cmdDesc.setProperty("weblogic.Domain", domainName);
        cmdDesc.setProperty("command", 
          "threadDump");

        NMMessage message = new NMMessage(sock, cmdDesc);
        NodeManagerHelper.printLog
            (" > ProcessMonitorThread::sendThreadDumpCommand (20) " +
             "Created thread dump command.", "Debug", 80);

        try {
            // A send failure is ignored because the kill that follows in the callers does not
            // depend on it.
            message.send();
        } catch (java.io.IOException e) {};

        NodeManagerHelper.printLog
            (" > ProcessMonitorThread::sendThreadDumpCommand (30) " +
             "Thread dump command sent." , "Debug", 80);

        // Sleep to allow time for the thread dump to be taken 
        // before NodeManager kills the server.
        //
        try {
            // The wait happens even when the send failed, so each caller is held for the
            // configured time. For example, 10 seconds becomes a 10000 ms sleep. An interrupt just
            // ends the wait early.
            Thread.sleep(NodeManager.getWaitForThreadDumpSeconds()*1000);
        } catch (java.lang.InterruptedException ie) {};
    }


    //
    // Handles a detected server failure only once; synchronized so that
    // concurrent callers do not act on the same failure twice.
    // 
    public synchronized void serverFailureDetected() {

        // The flag is checked and set under the object lock, so a second report of the same
        // failure does nothing.
        if ( serverFailed == false ) {
            serverFailed = true;
            NodeManagerHelper.printLog
                (Thread.currentThread().getName() + 
                 " > ProcessMonitorThread::serverFailureDetected (10) " + 
                 "State = " + monProcEntry.getProcState() + ", " + 
                 "hashkey = " + monProcEntry.getHashkey(), "Warning");
            // A server that dies while still STARTING gets UNKNOWN and is not restarted; any other
            // state becomes FAILED_RESTARTING. The shutdownInProgress check that follows overrides
            // both, so a server that reported SUSPENDING and then dropped its connection ends as
            // UNKNOWN.
            if (monProcEntry.getProcState().equals("STARTING")) {
                monProcEntry.setProcState("UNKNOWN");
            }
            else {
                monProcEntry.setProcState("FAILED_RESTARTING");
            }
            // If the server dies during shutdown we want its state to be UNKNOWN;
            if (shutdownInProgress)
              monProcEntry.setProcState("UNKNOWN");
            // Ends the read loop, after which run looks at the final state.
            stopMonitoring();
        }
    }


    //
    // set flag to stop monitoring the server, mark the entry as not
    // monitored, save it to disk and cancel the health check task.
    //
    public void stopMonitoring() {
        // May be called from any thread, and more than once. run notices only at its next loop
        // check.
        continueMonitoring = false;
        // "0" marks the entry as no longer monitored, and the entry is then written to disk with
        // that value.
        monProcEntry.setMonState("0");
        NodeManagerHelper.updateProcEntryOnDisk(monProcEntry.getHashkey());
        // Stops further getState requests; pendingResponses is left as it is.
        getHealthStateTimerTask.cancel();
    }


    /**
     * Restarts the server if the restartMax has not been exceeded.
     */
    private void restartTheServer() {
        // Picks one of four outcomes. Automatic restart off gives FAILED_NOT_RESTARTABLE; an old
        // entry hosting migratable services gives FAILED_MIGRATABLE; remaining attempts give
        // FAILED_RESTARTING; used-up attempts give ACTIVATE_LATER. Only FAILED_RESTARTING goes on
        // to the restart below.
        if ( !monProcEntry.getAutoRestartEnabled() ) {
           NodeManagerHelper.printLog
              (Thread.currentThread().getName() + 
               " ProcessMonitorThread::run (86)", "Debug", 
                80);
           NodeManagerHelper.printLog
               (NodeManagerHelper.getTextFormatter().msgWarnIgnoreFailed(monProcEntry.getHashkey()), "Warn");
           // Both branches that will not restart also remove the entry from the table, and errors
           // from the removal are only logged.
           monProcEntry.setProcState("FAILED_NOT_RESTARTABLE");
           try {
              NodeManagerHelper.delMonEntry(monProcEntry.getHashkey(), false);
           } catch (Exception ex) {
               NodeManagerHelper.printLog
                   (Thread.currentThread().getName() + 
                    "* ProcessMonitorThread::run (87)", "Debug", 
                     80);
           }
        }

        //  An old entry whose host has migratable services is not restarted.
        //
        else if (monProcEntry.getHostsMigratableSvcs() 
                  && monProcEntry.getOldEntry()) {
            NodeManagerHelper.printLog
                (Thread.currentThread().getName() + 
                 " ProcessMonitorThread::run (88)", "Debug", 
                  80);
            NodeManagerHelper.printLog
                (NodeManagerHelper.getTextFormatter().msgSvrHostsMigSvcs(monProcEntry.getHashkey()), "Warn");
            monProcEntry.setProcState("FAILED_MIGRATABLE");
            try {
               NodeManagerHelper.delMonEntry(monProcEntry.getHashkey(), false);
            } catch (Exception ex) {
                NodeManagerHelper.printLog
                    (Thread.currentThread().getName() + 
                     "* ProcessMonitorThread::run (89)", "Debug", 
                      80);
            }
        }

        else if ( isProcRestartable(monProcEntry) ) {
            // isProcRestartable compares restartCurr with restartMax; the state stays
            // FAILED_RESTARTING.
            NodeManagerHelper.printLog
                (Thread.currentThread().getName() + 
                 " ProcessMonitorThread::run (90)", "Debug", 
                  80);
            monProcEntry.setProcState("FAILED_RESTARTING");
        } else {
            NodeManagerHelper.printLog
                (Thread.currentThread().getName() + 
                 " ProcessMonitorThread::run (100)", "Debug", 
                  80);
            NodeManagerHelper.printLog(
                NodeManagerHelper.getTextFormatter().msgWarnRestartMax(monProcEntry.getHashkey()), "Warn");
            // ACTIVATE_LATER leaves the entry in the table. Any request pending for this server is
            // reported to RequestManager as failed.
            monProcEntry.setProcState("ACTIVATE_LATER");

            //
            // If there was some kind of request pending for this very process
            //
            if (RequestManager.getRequestManager().containsKey(monProcEntry.getHashkey())) {
              RequestManager.getRequestManager().failure(monProcEntry.getHashkey());
            }
        }

        // Checks again for the state left by the branches above.
        if ( monProcEntry.getProcState().equals("FAILED_RESTARTING") ) {
           int restartDelay = monProcEntry.getRestartDelaySeconds() ;
           NodeManagerHelper.printLog
               (Thread.currentThread().getName() + 
                " ProcessMonitorThread::run (150) sleep " + 
                 restartDelay, "Debug", 80);

           // A delay of 0 or less restarts at once. A delay of 30 seconds sleeps 30000 ms on the
           // monitor thread, and Thread.currentThread().sleep is the static Thread.sleep.
           if (restartDelay > 0) {
              try {
                 Thread.currentThread().sleep(restartDelay*1000);
              } catch (java.lang.InterruptedException ie) {}
           }

           NodeManagerHelper.printLog
               (Thread.currentThread().getName() + 
                " ProcessMonitorThread::run (26)", "Debug", 
                 80);

            try {
                restarting = true;
                // The attempt count goes up before the online request, so the log shows the
                // attempt number and a failed attempt still counts. With restartMax 2, attempts 1
                // and 2 are made; once restartCurr reaches 2, the next failure gives
                // ACTIVATE_LATER.
                monProcEntry.setRestartCurr
                   (monProcEntry.getRestartCurr()+1);
                NodeManagerHelper.printLog
                    (NodeManagerHelper.getTextFormatter().msgInfoRestarting(monProcEntry.getHashkey(), monProcEntry.getRestartCurr()), "Info");
                executeCommand("online", monProcEntry.getHashkey());
            } catch (NodeManagerException nme) {
                NodeManagerHelper.printLog
                    (Thread.currentThread().getName() + 
                     " ProcessMonitorThread::run (30)", "Debug", 
                      80);
                NodeManagerHelper.printLog
                    (NodeManagerHelper.getTextFormatter().msgErrorRestarting(monProcEntry.getHashkey()), "Error");
                // If the online request cannot be made, the entry is marked UNKNOWN and dropped
                // from the table.
                monProcEntry.setProcState("UNKNOWN");
                try {
                    NodeManagerHelper.delMonEntry(monProcEntry.getHashkey(), false);
                } catch (Exception ex) {
                    NodeManagerHelper.printLog
                        (Thread.currentThread().getName() + 
                         " ProcessMonitorThread::run (35)", "Debug", 
                          80);
                }
            }
        }
    }


    //
    // print to std out a "Monitoring" message
    //
    private void printMonitoringMessage() {
        // Splits the hashkey the same way as the send methods to name the server and domain in the
        // log.
        String key = monProcEntry.getHashkey();
        StringTokenizer stoken = new StringTokenizer(key, "::");
        String domainName = stoken.nextToken();
        String serverName = stoken.nextToken();

        NodeManagerHelper.printLog(NodeManagerHelper.getTextFormatter().msgMonitoringServer(serverName, domainName), "Debug", 80);
    }


    //
    // try to read and parse an input message for the socket
    // with a timeout of 30 seconds
    //
    private NMMessage readWithTimeout() throws java.io.IOException {
        // A fresh NMMessage is made for each read attempt.
        NMMessage message = new NMMessage(sock);

        // A false result means nothing arrived within 30 seconds, and null goes back to run.
        if ( message.receiveWithTimeout(30) ) {
            if ( message.isAckRequired() ) {
                // new Properties(defaults) makes the received descriptor the defaults of an empty
                // table, so lookups on the ack's descriptor fall through to the received values.
                Properties cmdDescCpy = 
                   new Properties(message.getCommandDescriptor());
                NMMessage replyMesg = new NMMessage(sock, cmdDescCpy);
                replyMesg.sendAck();
            }

            // The message is returned after any ack has been sent, and run then acts on it.
            return message;
        }

        return null;
    }


    /**
     * Executes a "online" or "offline" command on the monitored process.
     * Throws an exception if the command cannot be performed.
     */
    private void executeCommand(String cmd, String hashkey)
                              throws NodeManagerException {
        // Turns "online" or "offline" into a command descriptor and starts a Request for it. The
        // Request gets the node manager's output handler, no input or error handler, and false for
        // its last flag. A NodeManagerException from building the descriptor reaches the caller,
        // which then marks the entry UNKNOWN.
        NodeManagerHelper.printLog
            (Thread.currentThread().getName() + 
             " > ProcessMonitorThread::executeCommand (10) " + 
             "cmd = " + cmd + ", hashkey = " + hashkey, "Debug"
              , 80);

        Properties execCmd  = getExecCmd(cmd, hashkey);

	Request request = new Request(execCmd, 
                       NodeManagerHelper.getOutputHandler(),
                       null,  // input handler
                       null,  // error handler
                       NodeManagerHelper.getProcessControlFactory(),
                        false // a command invoked by ProcessMonitorThread

                );
	request.start();

        NodeManagerHelper.printLog
       	    (Thread.currentThread().getName() + 
	     " < ProcessMonitorThread::executeCommand (20)", 
	      "Debug", 80);

    }


    /**
     * Returns the cmdDescriptor for a online or offline command
     * for the specified hashkey.
     */
    private Properties getExecCmd(String cmd, String hashkey) throws NodeManagerException {
        NodeManagerHelper.printLog
            (Thread.currentThread().getName() + 
             " > ProcessMonitorThread::getExecCmd (10) " + 
             "cmd = " + cmd + ", haskey = " + hashkey, 
             "Debug", 80);

        // The hashkey is split on ':' into domain and server names, as in the other methods.
        StringTokenizer stoken = new StringTokenizer(hashkey, "::");
        String domainName = stoken.nextToken();
        String serverName = stoken.nextToken();


        NodeManagerHelper.printLog
            (Thread.currentThread().getName() + 
             " ProcessMonitorThread::getExecCmd (15)" + 
             " domainName = " + domainName + 
             ",serverName = " + serverName, "Debug", 
              80);

        // "online" reloads the descriptor saved for the server from the saved logs directory. Its
        // name joins the domain and server with an underscore, e.g. "mydomain_myserver".
        if ( cmd.equals("online")) {
            NodeManagerHelper.printLog
                (Thread.currentThread().getName() + 
                 " ProcessMonitorThread::getExecCmd (20)", 
                 "Debug", 80);
            return NodeManagerHelper.getSavedCommandDescriptor(
                     NodeManagerHelper.getSavedLogsDirectoryPath(),
                       domainName + "_" + serverName );
        } else if ( cmd.equals("offline") ) {
            NodeManagerHelper.printLog
                (Thread.currentThread().getName() + 
                 " ProcessMonitorThread::getExecCmd (30)", "Debug", 
                  80);
            // "offline" builds a small descriptor from scratch: the command, the server and domain
            // names, the debug flag and the saved logs directory.
            Properties execCmd  = new Properties();
            execCmd.setProperty
                ("command", "offline");
            execCmd.setProperty
                ("weblogic.Name", serverName);
            execCmd.setProperty
                ("weblogic.Domain", domainName);

            // Any debug level above 0 is passed on as "true".
            if (NodeManager.getDebugLevel() > 0) {
                execCmd.setProperty
                  ("nodemanager.debugEnabled", 
                   "true");
            } else {
                execCmd.setProperty
                  ("nodemanager.debugEnabled", 
                   "false");
            }

            execCmd.setProperty(
              "savedLogsDirectory", 
              NodeManagerHelper.getSavedLogsDirectoryPath());

            return execCmd;
        } else {
            NodeManagerHelper.printLog
                (Thread.currentThread().getName() + 
                 " <* ProcessMonitorThread::getExecCmd (40)", 
                 "Debug", 80);
            // Any other command gives null; the code here passes only "online" and "offline".
            return null;
        }
    }


    /**
     * Parses and check the contents of the reply string
     * from a ping request.
     * Returns 1 if the process is determined to be alive.
     * Returns 0 if the process has failed or 
     * returns -1 if health of the process cannot be
     * determined.
     */
    private int checkMonProcHealth(String replyStr) {

       NodeManagerHelper.printLog
           (Thread.currentThread().getName() + 
            " > ProcessMonitorThread::checkMonProcHealth (5) " + 
            "replyStr = " + replyStr, "Debug", 
             80);

        // A reply beginning with "error" means health is unknown, and nothing in the entry is
        // changed.
        if ( replyStr.startsWith("error") ) {
            NodeManagerHelper.printLog
                (NodeManagerHelper.getTextFormatter().msgErrorCheckHealth
                (monProcEntry.getHashkey(), replyStr), "Error");
            NodeManagerHelper.printLog
                (Thread.currentThread().getName() + 
                 " <* ProcessMonitorThread::checkMonProcHealth " +
                 "(10) returns -1", "Debug", 
                  80);
            return -1;
        }


        // tokenize the reply string that came back.
        //
        int idx = replyStr.indexOf("::");
        // Expected shape, e.g. "RUNNING::PRODUCTION::true::false::2::3600::180::60::30": state,
        // startup mode, then seven settings. Here the state becomes "RUNNING". The reply needs at
        // least two "::" separators, or substring throws.
        String stateFromProcess = replyStr.substring(0, idx);

        int idx1 = replyStr.indexOf("::", idx+2);
        // idx1 is the second "::", so the mode is "PRODUCTION" in the example.
        String modeFromProcess = replyStr.substring(idx+2, idx1);

        // idx now marks the second separator, and the settings start two characters after it.
        idx = idx1;

        // Update the startup mode if it has changed
        //
        String curStartupMode = monProcEntry.getStartupMode();
        // The startup mode is brought up to date before the state is looked at.
        if (!(modeFromProcess.equals(curStartupMode))) {
            updateStartupMode(modeFromProcess);
        }


        // if its STANDBY, and it is cancellable, we make it uncancellable!
        //
        NodeManagerHelper.printLog
            (Thread.currentThread().getName() + 
             " ProcessMonitorThread::checkMonProcHealth (15) " + 
             "stateVal = " + stateFromProcess, "Debug", 
              80);
        // A server that reports STANDBY while its entry is still STARTING makes its pending
        // request uncancellable.
        if (monProcEntry.getProcState().equals("STARTING") &&
            stateFromProcess.equals("STANDBY") &&
            RequestManager.getRequestManager().isCancellable(monProcEntry.getHashkey())) {
           RequestManager.getRequestManager().makeRequestUncancellable(monProcEntry.getHashkey());
        }

        // SUSPENDING counts as a shutdown under way. The restart count is reset to 0, the reset
        // timer is removed and any pending request is failed, and the state still becomes
        // SUSPENDING through the else branch below.
        if (stateFromProcess.equals("SUSPENDING")) {
            NodeManagerHelper.printLog(
              NodeManagerHelper.getTextFormatter().msgServerSuspending(monProcEntry.getHashkey()), "Warning");
            shutdownInProgress = true;
            monProcEntry.setRestartCurr(0);
            NodeManagerHelper.removeResetTimer(monProcEntry.getHashkey());

            // if there was some kind of request pending for this very process
            //
            if (RequestManager.getRequestManager().containsKey(monProcEntry.getHashkey())) {
              RequestManager.getRequestManager().failure(monProcEntry.getHashkey());
            }
        }

        if (stateFromProcess.equals("SHUTTING_DOWN")) {
            NodeManagerHelper.printLog(
              NodeManagerHelper.getTextFormatter().msgServerShuttingDown(monProcEntry.getHashkey()), "Warning");
              shutdownInProgress = true;
              // SHUTTING_DOWN is stored as SHUTDOWN rather than the reported value, and monitoring
              // stops. The method still finishes and returns 1, which run treats as healthy.
              monProcEntry.setProcState("SHUTDOWN");
              stopMonitoring();
              monProcEntry.setRestartCurr(0);
              NodeManagerHelper.removeResetTimer(monProcEntry.getHashkey());

              // if there was some kind of request pending for this very process
              //
              if (RequestManager.getRequestManager().containsKey(monProcEntry.getHashkey())) {
                RequestManager.getRequestManager().failure(monProcEntry.getHashkey());
              }
        } else {
           // Every other reported state is copied into the entry as it is, FAILED included.
           monProcEntry.setProcState(stateFromProcess);
        }

        // if the state of the process is now some kind of success, we need to notify
        // the RequestManager, so that it can take appropriate actions.
        //
        if (RequestManager.getRequestManager().containsKey(monProcEntry.getHashkey()) &&
            RequestManager.getRequestManager().isComplete(monProcEntry.getHashkey(), stateFromProcess)) {
          // RequestManager decides, from the reported state, whether the pending request is
          // complete.
          RequestManager.getRequestManager().success(monProcEntry.getHashkey());
        }


        // Remove First part of message
        //
        replyStr = replyStr.substring(idx+2);

        // After the cut, replyStr is "true::false::2::3600::180::60::30" in the example. The
        // current settings are kept here to compare against it.
        boolean oldVal_resMaxEnabled   = 
          monProcEntry.getAutoRestartEnabled();
        boolean oldVal_kIFailEnabled   = 
          monProcEntry.getAutoKillIfFailedEnabled();

        int oldVal_resMax           = monProcEntry.getRestartMax();
        int oldVal_resMaxIntSecs    = monProcEntry.getRestartInterval();
        int oldVal_healthInt          = monProcEntry.getHealthCheckIntervalSeconds();
        int oldVal_healthTimeout          = monProcEntry.getHealthCheckTimeoutSeconds();
        int oldVal_resDelay         = monProcEntry.getRestartDelaySeconds();

        // Tokens in order: auto restart, kill if failed, restart max, restart interval, health
        // check interval, health check timeout, restart delay. Boolean.valueOf gives true only for
        // "true" in any letter case. A missing token or a non-numeric number throws.
        StringTokenizer stoken = new StringTokenizer(replyStr, "::");

        boolean newVal_resMaxEnabled =  
           (Boolean.valueOf(stoken.nextToken())).booleanValue();

        boolean newVal_kIFailEnabled   = 
           (Boolean.valueOf(stoken.nextToken())).booleanValue();

        String token = stoken.nextToken();
        int newVal_resMax  = new Integer(token).intValue();

        token = stoken.nextToken();
        int newVal_resMaxIntSecs = new Integer(token).intValue();

        token = stoken.nextToken();
        int newVal_healthInt = new Integer(token).intValue();

        token = stoken.nextToken();
        int newVal_healthTimeout = new Integer(token).intValue();

        token = stoken.nextToken();
        int newVal_restartDelay = new Integer(token).intValue();

        // updtMonEntry gets the settings string only when at least one value differs, so repeated
        // identical reports cause no update.
        if ( newVal_resMaxEnabled != oldVal_resMaxEnabled ||
             newVal_kIFailEnabled != oldVal_kIFailEnabled ||
             newVal_resMax != oldVal_resMax ||
             newVal_resMaxIntSecs != oldVal_resMaxIntSecs ||
             newVal_healthInt != oldVal_healthInt ||
             newVal_healthTimeout != oldVal_healthTimeout ||
             newVal_restartDelay != oldVal_resDelay ) {
             try {
                 NodeManagerHelper.updtMonEntry(monProcEntry.getHashkey(), replyStr);

             } catch (NodeManagerException nme) {
                 NodeManagerHelper.printLog(
                   NodeManagerHelper.getTextFormatter().msgErrorUpdateRegistry
                   (monProcEntry.getHashkey()), "Error");
                 NodeManagerHelper.printLog
                      (Thread.currentThread().getName() + 
                       " < ProcessMonitorThread::checkMonProcHealth (20) " + 
                       "returns -1", "Debug", 80);
                 // A failed update makes the whole check count as undetermined, so run handles it
                 // like an error reply.
                 return -1;
             }
        }

        // The reset timer is rescheduled only when the restart interval changed, and only after
        // the entry update above.
        if ( newVal_resMaxIntSecs != oldVal_resMaxIntSecs ) {
            NodeManagerHelper.printLog
                (Thread.currentThread().getName() + 
                 " ProcessMonitorThread::checkMonProcHealth (25)", 
                  "Debug", 80);
            NodeManagerHelper.rescheduleResetTimer
               (monProcEntry.getHashkey());
        }

        // 0 comes back only when the stored state is FAILED, which here can only result from the
        // server reporting FAILED.
        if ( monProcEntry.getProcState().equals("FAILED") ) {
            NodeManagerHelper.printLog
                (Thread.currentThread().getName() + 
                 " < ProcessMonitorThread::checkMonProcHealth (30) 0", 
                  "Debug", 80);
            return 0;
        } 

        NodeManagerHelper.printLog(Thread.currentThread().getName() + 
         " < ProcessMonitorThread::checkMonProcHealth (40) 1", 
          "Debug", 80);
        return 1;
    }


    /**
     * Returns true if the restart attempts have not been exhausted.
     */
    private boolean isProcRestartable(MonitoredProcessTableEntry entry) {
        // With restartMax 3, restartCurr values 0, 1 and 2 pass and 3 does not. A restartMax of 0
        // or less never allows a restart.
        return ( entry.getRestartCurr() < entry.getRestartMax()) ? true : false;
    }

    /**
     * Update existing process entry with new startup mode and
     * write new entry to disk.
     */
    private void updateStartupMode(String newStartupMode) {
        NodeManagerHelper.printLog
          (Thread.currentThread().getName() + 
           " > ProcessMonitorThread::updateStartupMode (5) ", 
            "Debug", 80);


        // The saved descriptor is written first, and the entry changes only after the save
        // succeeds. On NodeManagerException the entry keeps its old mode, so the next report with
        // the new mode tries again.
        try {
            StringTokenizer stoken = new StringTokenizer(monProcEntry.getHashkey(), "::");
            String domainName = stoken.nextToken();
            String serverName = stoken.nextToken();


            Properties execCmd = 
                    NodeManagerHelper.getSavedCommandDescriptor(
                    NodeManagerHelper.getSavedLogsDirectoryPath(),
                    domainName + "_" + serverName );

            execCmd.getProperty(
                "weblogic.management.startupMode");

            // The new mode replaces weblogic.management.startupMode in the saved descriptor, which
            // getExecCmd reloads for an online restart.
            execCmd.setProperty(
              "weblogic.management.startupMode", newStartupMode);

            NodeManagerHelper.saveCommandDescriptor(
                NodeManagerHelper.getSavedLogsDirectoryPath(),
                domainName + "_" + serverName, execCmd);

            monProcEntry.setStartupMode(newStartupMode);

            NodeManagerHelper.printLog
                (Thread.currentThread().getName() + 
                 " ProcessMonitorThread::updateStartupMode (10) ", 
                  "Debug", 80);
        } catch (NodeManagerException nme) {
            NodeManagerHelper.printLog
                (Thread.currentThread().getName() + 
                 " <* ProcessMonitorThread::updateStartupMode (20) ", 
                  "Debug", 80);
            NodeManagerHelper.printLog(NodeManagerHelper.getTextFormatter().msgErrorUpdateRegistry
                (monProcEntry.getHashkey()), "Error");
            return;
        }

        NodeManagerHelper.printLog
            (Thread.currentThread().getName() + 
             " < ProcessMonitorThread::updateStartupMode (30) ", 
              "Debug", 80);
    }
}
