package weblogic.nodemanager.internal;

import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimerTask;

import weblogic.management.runtime.ServerStates;
import weblogic.nodemanager.NodeManagerException;

/** This class is an extension of TimerTask and implements its run() method.
 *  Basically, this class invokes the executeCommand() 
 *  method to startup the server with the saved commands.
 *
 */

public class MSRestartTimerTask extends TimerTask implements ServerStates {
    private String hashKey = null;;

    /**
     * The key must hold a domain directory and a server name separated by colons; getExecCmd reads
     * the first two tokens and fails without them.
     */
    public MSRestartTimerTask(String hashKey) {
	this.hashKey = hashKey;
    }

    /** run() method of MSRestartTimerTask.
    *   If the server state is unknown, then, the server is brought up at this point
    */
   
    public void run() {
	NodeManagerHelper.printLog("> MSRestartTimerTask::run (10)", "Debug", 80);
	try {
	    // A restart is launched only while the process state is still "UNKNOWN"; any other state
	    // means the server came back or is handled elsewhere, so the task does nothing.
	    if(NodeManagerHelper.getProcState(hashKey).equals("UNKNOWN")) {
		executeCommand("online", hashKey);
	    }
	} catch(NodeManagerException nme) {
	    NodeManagerHelper.printLog(NodeManagerHelper.getTextFormatter().msgErrorRestarting(hashKey),"Error");
	}
	NodeManagerHelper.printLog("< MSRestartTimerTask::run (20)", "Debug", 80);
    }
    
    /** executeCommand() does the actual task of restarting the failed server
    *
    */
    
    private void executeCommand(String cmd, String hashkey) throws NodeManagerException {
	NodeManagerHelper.printLog((Thread.currentThread()).getName() + " > MSRestartTimerTask::executeCommand (10) cmd = " + cmd + ", hashkey = " + hashkey, "Debug", 80);
	Properties execCmd = getExecCmd(cmd, hashkey);
	// Only the returned Request is started here, and this method does not wait for the server to
	// come up.
	Request request = new Request(execCmd, NodeManagerHelper.getOutputHandler(), null, null, NodeManagerHelper.getProcessControlFactory(), false);
	request.start();
	NodeManagerHelper.printLog((Thread.currentThread()).getName() + " < MSRestartTimerTask::executeCommand (20)", "Debug", 80); 
    }

    /** getExecCmd() returns the execCmd parameter with which
    *   the server is restarted properly 
    *
    */
    
    private Properties getExecCmd(String cmd, String hashkey) throws NodeManagerException {
	NodeManagerHelper.printLog((Thread.currentThread()).getName() + " > MSRestartTimerTask::getExecCmd (10) cmd = " + cmd + ", haskey = " + hashkey, "Debug", 80);
	// StringTokenizer treats "::" as a set of single-colon delimiters, so "d::s" and "d:s" both
	// give the tokens d and s, and an empty token is never returned.
	StringTokenizer st = new StringTokenizer(hashkey, "::");
	String domainDir = st.nextToken();
	String serverName = st.nextToken();
	NodeManagerHelper.printLog((Thread.currentThread()).getName() + " ProcessMonitorThread::getExecCmd (15) " + "domainName = " + domainDir + ",serverName = " + serverName, "Debug", 80);	    
	if(cmd.equals("online")) {
	    NodeManagerHelper.printLog((Thread.currentThread()).getName() + " MSRestartTimerTask::getExecCmd (20)", "Debug", 80);
	    // The saved descriptor is named directory + "_" + server, so the key "dom::ms1" reads the
	    // file "dom_ms1".
	    return NodeManagerHelper.getSavedCommandDescriptor(NodeManagerHelper.getSavedLogsDirectoryPath(), domainDir+"_"+serverName);
	} else {
	    NodeManagerHelper.printLog((Thread.currentThread()).getName() + " < MSRestartTimerTask::getExecCmd (30)", "Debug", 80);
	    // Any command other than "online" yields null, which executeCommand passes on to Request
	    // unchecked.
	    return null;
	}
    }

}
