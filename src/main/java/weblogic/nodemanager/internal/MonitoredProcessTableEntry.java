/*
 * Holds the monitoring settings and runtime status of one managed server process as a row of the
 * monitored processes table. The constructor copies the configured values and starts the live
 * state fresh, and the plain setters then change fields in memory only. setMonState is the only
 * setter that also records its new value in a pending set. updateOnDisk later merges that set into
 * the server's saved command descriptor and clears it, so hasChanged tells whether such a write is
 * still due. update copies configuration from another entry but leaves this entry's live fields in
 * place.
 */
package weblogic.nodemanager.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

import weblogic.nodemanager.NodeManagerException;

/** This class represents each row in the Server Monitor Table.
 *  Each instance of this class is an entry in the monitored processes table.
 *
 */

public class MonitoredProcessTableEntry {
    
    /**
     * Key in the form domainDir::serverName; updateOnDisk splits it on colons to find the saved
     * command descriptor file.
     */
    private String hashkey;
    private String protocol;
    private String host;
    private String port;
    private String monState;
    /**
     * Process state, kept apart from monState; it starts as UNKNOWN and changes only through
     * setProcState.
     */
    private String procState;
    /**
     * Lock flag held only as data; nothing in this class reads it, and update leaves it unchanged.
     */
    private boolean procLocked=false;
    private int healthCheckIntervalSeconds;
    private int healthCheckTimeoutSeconds;
    private boolean autoRestart;
    private boolean autoKill;
    private int restartInterval;
    private int restartMax;
    private int healthCheckStartDelaySeconds;
    /**
     * Restart count so far; it starts at zero and changes only through setRestartCurr, so update
     * keeps the current count.
     */
    private int restartCurr;
    private String ts1;
    private String ts2;
    private String targetMachineName;
    private String serverName;
    private String adminServerAddress;
    private String startupMode;
    private int restartDelaySeconds;
    private boolean hostsMigSvcs;
    private boolean oldEntry;
    /**
     * monState values set but not yet written to the saved descriptor; while this is non-empty,
     * hasChanged returns true.
     */
    private Properties changedProperties;

    
    /** Constructor which initializes all the values passed
    *
    */
    
    public MonitoredProcessTableEntry(String aHashkey, String aMonState,
				      String aProtocol, String aHost,
				      String aPort,
				      int aHealthCheckIntervalSeconds,
				      int aHealthCheckTimeoutSeconds,
				      boolean aRstrt, boolean aKill,
				      int aRstrtMax, int aRstrtInterval, 
				      int aDelaySeconds,
				      String aTs1, String aTs2, 
				      String aTargetMachine, String aServerName,
				      String aAdminServerAddress,
				      String aStartupMode,
				      int aRestartDelaySeconds,
				      boolean aHostsMigSvcs,
				      boolean aOldEntry) {
	NodeManagerHelper.printLog("> MonitoredProcessTableEntry (10)" , "Debug", 80);
	NodeManagerHelper.printLog("\taHashkey = " + aHashkey, "Debug", 80);
	NodeManagerHelper.printLog("\taMonState = " + aMonState, "Debug", 80);
	NodeManagerHelper.printLog("\taProtocol = " + aProtocol, "Debug", 80);
	NodeManagerHelper.printLog("\taHost = " + aHost, "Debug", 80);
	NodeManagerHelper.printLog("\taPort = " + aPort, "Debug", 80);
	NodeManagerHelper.printLog("\taHealthCheckIntervalSeconds = " + aHealthCheckIntervalSeconds, "Debug", 80);
	NodeManagerHelper.printLog("\taHealthCheckTimeoutSeconds = " + aHealthCheckTimeoutSeconds, "Debug", 80);
	NodeManagerHelper.printLog("\taRstrt = " + aRstrt, "Debug", 80);
	NodeManagerHelper.printLog("\taKill = " + aKill, "Debug", 80);
	NodeManagerHelper.printLog("\taRstrtMax = " + aRstrtMax, "Debug", 80);
	NodeManagerHelper.printLog("\taRstrtInterval = " + aRstrtInterval, "Debug", 80);
	NodeManagerHelper.printLog("\taDelaySeconds = " + aDelaySeconds, "Debug", 80);
	NodeManagerHelper.printLog("\taTs1 = " + aTs1, "Debug", 80);
	// Unlike every other argument, Ts2 is logged as a fixed mask, so its value never reaches the
	// debug log.
	NodeManagerHelper.printLog("\taTs2 = ********", "Debug", 80);
	NodeManagerHelper.printLog("\taRestartDelaySeconds = " + aRestartDelaySeconds, "Debug", 80);
	NodeManagerHelper.printLog("\taHostsMigSvcs = " + aHostsMigSvcs, "Debug", 80);
	NodeManagerHelper.printLog("\taOldEntry = " + aOldEntry, "Debug", 80);

	hashkey = aHashkey;
	monState = aMonState;
	// A new entry has not yet observed its process, so the state starts as UNKNOWN instead of
	// coming from a parameter.
	procState = new String("UNKNOWN");
	protocol = aProtocol;
	host = aHost;
	port = aPort;
	healthCheckIntervalSeconds = aHealthCheckIntervalSeconds;
	healthCheckTimeoutSeconds = aHealthCheckTimeoutSeconds;
	autoRestart = aRstrt;
	autoKill = aKill;
	restartInterval = aRstrtInterval;
	healthCheckStartDelaySeconds = aDelaySeconds;
	restartMax = aRstrtMax;
	restartCurr = 0;
	ts1 = aTs1;
	ts2 = aTs2;
	targetMachineName = aTargetMachine;
	serverName = aServerName;
	adminServerAddress = aAdminServerAddress;
	startupMode = aStartupMode;
	restartDelaySeconds = aRestartDelaySeconds;
	hostsMigSvcs = aHostsMigSvcs;
	oldEntry = aOldEntry;
	// Each entry starts with no pending changes, so hasChanged stays false until setMonState is
	// called.
	changedProperties = new Properties();
	NodeManagerHelper.printLog("< MonitoredProcessTableEntry (20)" , "Debug", 80);
    }
    
    /** Getter for hashkey */
    
    public String getHashkey() {
	return hashkey;
    }
     
    /** Getter for protocol */
    
    public String getProtocol() {
	return protocol;
    }

    /** Getter for host */
    
    public String getHost() {
	return host;
    }

    /** Setter for host */
    
    public void setHost(String aHost) {
	host = aHost;
    }
     
    /** Getter for port */
    
    public String getPort() {
	return port;
    }

    /** Setter for port */
    
    public void setPort(String aPort) {
	port = aPort;
    }
     
    /** Getter for MonState */
    
    public String getMonState() {
	return monState;
    }
    
   /** Setter for MonState */
    
    public void setMonState(String aMonState) {
	monState = aMonState;
	// Records the change so the next updateOnDisk writes it; calling this twice keeps only the
	// latest value under the monState key.
	changedProperties.setProperty("monState", aMonState);
    }
    
    /** Getter for ProcState */
     
    public String getProcState() {
	return procState;
    }

    /** Setter for ProcState */
    
   public void setProcState(String aProcState) {
	// Unlike setMonState, this change is not recorded, so updateOnDisk never writes it to disk;
	// the other setters behave the same way.
	procState = aProcState;
   }
    
    /** Getter for HealthCheckIntervalSeconds */
    
   public int getHealthCheckIntervalSeconds() {
	return healthCheckIntervalSeconds;
   }

    /** Setter for HealthCheckIntervalSeconds */
   
   public void setHealthCheckIntervalSeconds(int aHealthCheckIntervalSeconds) {
	healthCheckIntervalSeconds = aHealthCheckIntervalSeconds;
   }

    /** Getter for RestartMax */
   
   public int getRestartMax() {
	return restartMax;
   }

    /** Setter for RestartMax */
   
   public void setRestartMax(int aRstrtMax) {
	restartMax = aRstrtMax;
    }

    /** Getter for RestartCurr */
    
   public int getRestartCurr() {
	return restartCurr;
   }
   
    /** Setter for RestartCurr */
    
   public void setRestartCurr(int aRstrtCurr) {
	restartCurr = aRstrtCurr;
    }

    /** Getter for RestartInterval */
    
   public int getRestartInterval() {
	return restartInterval;
   }

    /** Setter for RestartInterval */
   
   public void setRestartInterval(int aRstrtInterval) {
	restartInterval = aRstrtInterval;
    }

    /** Getter for Ts1 */
 
   public String getTs1() {
	return ts1;
   }

    /** Setter for Ts1 */
    
   public void setTs1(String aTs1) {
	ts1 = aTs1;
    }

    /** Getter for Ts2 */
  
   public String getTs2() {
	return ts2;
   }

    /** Setter for Ts2 */
  
   public void setTs2(String aTs2) {
	ts2 = aTs2;
   }

   /** Setter for startupMode */
    public void setStartupMode(String aStartupMode) {
	startupMode = aStartupMode;
    }
 
    /** Getter for startupMode */
    public String getStartupMode() {
	return startupMode;
    }

       /** Getter for serverName */
    public String getServerName() {
	return serverName;
    }
    
   /** Getter for targetMachineName */
    public String getTargetMachine() {
	return targetMachineName;
    }
    
   /** Getter for AdminServer address */
    public String getAdminServerAddress() {
	return adminServerAddress;
    }    

    /** Getter for HealthCheckTimeoutSeconds */

   public int getHealthCheckTimeoutSeconds() {
	return healthCheckTimeoutSeconds;
    }

    /** Setter for HealthCheckTimeoutSeconds */

   public void setHealthCheckTimeoutSeconds(int aSeconds){
	healthCheckTimeoutSeconds = aSeconds;
    }

    /** Getter for HealthCheckStartDelaySeconds */

   public int getHealthCheckStartDelaySeconds() {
	return healthCheckStartDelaySeconds;
    }

    /** Setter for HealthCheckStartDelaySeconds */

    public void setHealthCheckStartDelaySeconds(int aSeconds) {
	healthCheckStartDelaySeconds = aSeconds;
    }

    /** Getter for RestartDelaySeconds */

   public int getRestartDelaySeconds() {
	return restartDelaySeconds;
    }

    /** Setter for RestartDelaySeconds */

    public void setRestartDelaySeconds(int aSeconds) {
	restartDelaySeconds = aSeconds;
    }

    
    /** Getter for AutoRestart Enabled */

   public boolean getAutoRestartEnabled() {
	return autoRestart;
    }
    
    /** Setter for AutoRestart Enabled */

  public void setAutoRestartEnabled(boolean aRstrt) {
	autoRestart = aRstrt;
    }
    /** Getter for AutoKillIfFailed */

   public boolean getAutoKillIfFailedEnabled() {
	return autoKill;
    }

    /** Setter for AutoKillIfFailed */

  public void setAutoKillIfFailedEnabled(boolean aKill) {
	autoKill = aKill;
    }

    /** Getter for ProcLocked */

   public boolean getProcLocked() {
	return procLocked;
    }

    /** Setter for ProcLocked */

   public void setProcLocked(boolean aLocked) {
	procLocked = aLocked;
   }

    /** Getter for hostsMigSvcs */

    public boolean getHostsMigratableSvcs() {
        return hostsMigSvcs;
    }

    /** Setter for hostsMigSvcs */
 
    public void setHostsMigratableSvcs(boolean aMigSvcs) {
        hostsMigSvcs = aMigSvcs;
    }

    /** Getter for oldEntry */

    public boolean getOldEntry() {
        return oldEntry;
    }

    /** Setter for oldEntry */

    public void setOldEntry(boolean aOld) {
        oldEntry = aOld;
    }

    /**
     * True only if setMonState has been called since construction or since the last updateOnDisk
     * that cleared the pending set.
     */
    public boolean hasChanged() {
	return !changedProperties.isEmpty();
    }

    /**
     * Does nothing when no change is pending; otherwise it loads the saved descriptor, overlays
     * each pending property, clears the pending set and saves the descriptor back.
     */
    public void updateOnDisk(String saveDir) throws NodeManagerException, IOException {
	if (hasChanged()) {
	    Properties cmd = null;
	    // StringTokenizer treats each single colon as a delimiter and skips empty tokens, so
	    // hashkey "/dom::ms1" yields "/dom" and then "ms1", giving the file name "/dom_ms1"; a key
	    // with fewer than two tokens makes nextToken throw NoSuchElementException.
	    StringTokenizer st = new StringTokenizer(hashkey, "::");
	    String domainDir = st.nextToken();
	    String serverName = st.nextToken();
	    String cmdDescFile = domainDir + "_" + serverName;
	    cmd = NodeManagerHelper.getSavedCommandDescriptor(saveDir, cmdDescFile);
	    // Pending values overwrite the same keys in the loaded descriptor; all other saved keys
	    // stay as loaded.
	    for (Enumeration names = changedProperties.propertyNames(); names.hasMoreElements();) {
		String name = (String)names.nextElement();
		cmd.setProperty(name, changedProperties.getProperty(name));
	    }
	    // The pending set is cleared before the save, so if saveCommandDescriptor throws, a later
	    // call will not write these changes again.
	    changedProperties.clear();
	    NodeManagerHelper.saveCommandDescriptor(saveDir, cmdDescFile, cmd);
	}
    }

    /**
     * Replaces this entry's configuration with another's, including hashkey and monState, but
     * leaves procState, procLocked, restartCurr and the pending changes alone; a monState copied
     * here is therefore not scheduled for writing.
     */
    public void update(MonitoredProcessTableEntry entry) {
	hashkey = entry.getHashkey();
	monState = entry.getMonState();
	protocol = entry.getProtocol();
	host = entry.getHost();
	port = entry.getPort();
	healthCheckIntervalSeconds = entry.getHealthCheckIntervalSeconds();
	healthCheckTimeoutSeconds = entry.getHealthCheckTimeoutSeconds();
	autoRestart = entry.getAutoRestartEnabled();
	autoKill = entry.getAutoKillIfFailedEnabled();
	restartInterval = entry.getRestartInterval();
	healthCheckStartDelaySeconds = entry.getHealthCheckStartDelaySeconds();
	restartMax = entry.getRestartMax();
	ts1 = entry.getTs1();
	ts2 = entry.getTs2();
	targetMachineName = entry.getTargetMachine();
	serverName = entry.getServerName();
	adminServerAddress = entry.getAdminServerAddress();
	startupMode = entry.getStartupMode();
	restartDelaySeconds = entry.getRestartDelaySeconds();
	hostsMigSvcs = entry.getHostsMigratableSvcs();
	oldEntry = entry.getOldEntry();
    }
}
