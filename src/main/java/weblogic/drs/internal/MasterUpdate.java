/*
 * Tracks the master side of replication for one data identifier: which servers an update must
 * reach, which have not yet been sent the message or have not acknowledged it, and a bounded,
 * version-ordered cache of committed update messages that lagging slaves can fetch as deltas.
 * setScope turns each delta item's targets (single servers or clusters) into ServerMBeans and
 * fills the scope, unsent and unacked sets. Message delivery and acks then drain those sets.
 * sendCommitMessage and deliverUpdateSuccess record the committed version and notify the Master
 * callback, while failure, timeout and cancel paths notify the callback and send a cancel message.
 * All outcome paths end in reset, which clears the per-update state, puts the state machine back
 * to master state 1 and calls serviceNextUpdate; pendingCancels, cancelledUpdates and the version
 * cache survive across resets.
 */
package weblogic.drs.internal;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.management.InstanceNotFoundException;

import weblogic.drs.CancelUpdateException;
import weblogic.drs.DeltaDescriptor;
import weblogic.drs.DeltaItemDescriptor;
import weblogic.drs.FailureDescription;
import weblogic.drs.Master;
import weblogic.drs.Version;
import weblogic.drs.internal.statemachines.StateMachinesManager;
import weblogic.drs.internal.transport.DRSMessage;
import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;
import weblogic.kernel.Kernel;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.deploy.OamVersion;
import weblogic.server.Server;

/**
 * Instances are built only through createUpdate, because the constructor is private.
 */
public class MasterUpdate extends Update {
   
   // our map of servers to ServerMBeans in our current scope
   private HashMap scopeMap;
   
   // the set of servers that we haven't yet sent the message to
   // NOTE: ServerMBeans for these servers are stored in the scopeMap
   private HashSet unsentServers;
   
   // the set of servers that we haven't received an ack from
   // NOTE: this is a subset of the scopeMap servers
   private HashSet unackedServers;
   
   // a map of servers to RemoteExceptions in unsending the message to them
   private HashMap unsentServersExceptions;
   
   // the set of updates cancelled since this update
   private HashSet cancelledUpdates;
   
   // the set of updates whose cancellation is pending
   private HashSet pendingCancels;
   
   // our callback
   private Master callback;
   
   // the current message
   private DRSMessage drsMessage;
   
   // the current update message
   private DRSMessage updateMessage;
      
   // the maximum number of updates we'll cache
   private int maxSavedVersions = 20;
   
   // the map of versions we've committed - maps version to update message
   private SortedMap versionCache;
   
   // convenience variables
   private static StateMachinesManager stateMachinesManager;
   /**
    * The three static fields below are filled once, by the static initializer, when the class
    * loads.
    */
   private static DataReplicationService drs;
   private static final MBeanHome adminHome;
   /**
    * The local server's name. isOnlyTargettedLocally compares the scope against it.
    */
   private static final String adminServerName;
   
   private static Version highestVersion = null;
   /**
    * Set by cancel or setCancelled and guarded by this. reset reads it to record the finished
    * version in cancelledUpdates.
    */
   private boolean isCancelled = false;
   /**
    * Set by setPrepareUnderway and cleared by sendCommitMessage or reset. When auto-commit is off,
    * it decides the flag passed to InternalUpdateException on failure or timeout.
    */
   private boolean prepareUnderway = false;
   /**
    * Every construction also reassigns the static stateMachinesManager field.
    */
   private MasterUpdate(Version newVersion, Master m) {
      super(newVersion);
      scopeMap = new HashMap();
      unsentServers = new HashSet();
      unsentServersExceptions = new HashMap();
      unackedServers = new HashSet();
      pendingCancels = new HashSet();
      cancelledUpdates = new HashSet();
      callback = null;
      drsMessage = null;
      updateMessage = null;
     
      versionCache = new TreeMap();
      // Seeding the starting version, with no message, gives getHighestVersion a key from the
      // start, since lastKey fails on an empty map. It also makes a slave at this version a cache
      // hit in deliverGetDeltasRequest.
      versionCache.put(newVersion, null);
      stateMachinesManager = StateMachinesManager.getStateMachinesManager();
      callback = m;   
   }
   
   /**
    * The limit is checked only when a success is cached: one entry is evicted and one added.
    * Lowering it below the current size therefore does not shrink the cache.
    */
   void setMaxCachedUpdates(int max) {
      maxSavedVersions = max;
   }
   
   public void setPrepareUnderway() {
      prepareUnderway = true;
   }
   
   private void setPrepareComplete() {
      prepareUnderway = false;
   }
   
   final static MasterUpdate createUpdate(Version newVersion, Master m) {
      return new MasterUpdate(newVersion, m);
   }
   
   /**
    * Cancelling the version now in progress marks it cancelled and cancels at once. Any other
    * version is only recorded in pendingCancels, for isCancelPending to report later. Duplicate
    * pending entries are skipped.
    */
   public void cancel(Version version) throws CancelUpdateException {      
      if (version.equals(super.toVersion())) {
         synchronized(this) {
            isCancelled = true;
            pendingCancels.add(version);
         }
         // Called outside the lock. cancelUpdate sends the cancel message and calls reset. Because
         // isCancelled is already true, reset puts this version into cancelledUpdates, so a second
         // cancel of it finds it there and sends nothing.
         cancelUpdate(version);
      }
      else {
         synchronized (pendingCancels) {
            if (!pendingCancels.contains(version)) {
               if (Server.getDebug().getDebugDRSUpdateStatus()) {
                  DRSDebug.log("Adding version " + version + 
                     " to list " + " of pending cancels on master for " +
                     super.getDataIdentifier() + ", pendingCancels: " + pendingCancels);
               }
               pendingCancels.add(version);
            }
         }
      }
   }
   
   /**
    * Skips versions already in cancelledUpdates. Otherwise it broadcasts the cancel with a fixed
    * reason and resets, which starts the next queued update.
    */
   public void cancelUpdate(Version version) {
      boolean cancelled;
      synchronized(this) {
         cancelled = cancelledUpdates.contains(version);
      }
      if (cancelled) {
         if (Server.getDebug().getDebugDRSUpdateStatus()) {
            DRSDebug.log("Update to version " + version + 
               " has already been cancelled");
         }
      }
      else {
         getMessageSender().sendUpdateCancelMsg(this, "Update cancelled on master");
         reset();
      }
   }
   
   public synchronized boolean isCancelled() {
      return isCancelled;
   }
   
   public synchronized void setCancelled() {
      isCancelled = true;
   }
   
   // is a cancel for the given version pending, i.e. should we cancel this
   // update once this update is completed?
   public boolean isCancelPending(Version version) {
      boolean isPending;
      synchronized(pendingCancels) {
         isPending = pendingCancels.contains(version);
      }
      if (Server.getDebug().getDebugDRSUpdateStatus()) {
         DRSDebug.log("isCancelled returning " + isPending + " for " + version + " pendingCancels: " + pendingCancels);
      }
      return isPending;
   }
   
   /**
    * Only the pending list is touched. A version already moved into cancelledUpdates by reset
    * stays there.
    */
   public void removeCancelledUpdate(Version version) {
      synchronized(pendingCancels) {
         if (pendingCancels.contains(version)) {
            pendingCancels.remove(version);
            if (Server.getDebug().getDebugDRSUpdateStatus()) {
               DRSDebug.log("Removed cancelled update " + version + 
                   ", pendingCancels: " + pendingCancels);
            }
         }
      }
   }
     
   // remove server from unackedServers      
   public void receivedAck(String sn) {
      // Removing a name that is absent does nothing, so duplicate or late acks do no harm.
      unackedServers.remove(sn);
   }     
   
   // have we received acks from all participants
   public boolean receivedAllAcks() {
      // This is also true before setScope has added anyone and after reset. Servers whose send
      // failed are dropped from the set by addUnsentServerException, so they don't hold this back.
      return ((unackedServers.isEmpty()));
   }   
   
   // add server to scope, unsentServers and unackedServers unless it is
   // already in scope
   private void updateScope(String serverName, ServerMBean mbean) {
      synchronized(scopeMap) {
         if (scopeMap.get(serverName) != null) return;
      }
      
      if (Server.getDebug().getDebugDRSUpdateStatus()) {
         DRSDebug.log("Adding server " + serverName + " to scope");
      }
     
      synchronized(scopeMap) {
         scopeMap.put(serverName, mbean);
      }
      addToUnsentServers(serverName);
      addToUnackedServers(serverName);
   }
       
   /**
    * Each target name is first looked up as a ServerConfig MBean in the active domain. If that
    * fails, it is looked up as a cluster and expanded into its member servers. A name that is
    * neither adds nothing. Example: targets s1 and cluster c1 with members s1 and s2 give scope,
    * unsent and unacked sets of {s1, s2}.
    */
   public void setScope(DeltaDescriptor delta) {
      String serverName;
      String type = "ServerConfig";
      String domainName = adminHome.getActiveDomain().getName();
      ServerMBean mbean = null;
      ClusterMBean clusterMBean;
      ArrayList deltaItemDescriptors = delta.getDeltaItemDescriptors();
      for (int i = 0; i < deltaItemDescriptors.size(); i++) {
         DeltaItemDescriptor item = 
            (DeltaItemDescriptor) deltaItemDescriptors.get(i);
         Iterator scope = item.getScope();
         while (scope.hasNext()) {
            serverName = (String) scope.next();
            
            try {
               mbean = (ServerMBean) adminHome.
                  getMBean(serverName, type, domainName, serverName);
               updateScope(serverName, mbean);       
            } catch (InstanceNotFoundException e) {
               // either the target can't be found or it is a cluster
               // try finding the target as a cluster
               clusterMBean = getClusterMBean(serverName);
               if (clusterMBean != null) {
                  // Cluster members that have no ServerConfig MBean are skipped, and the rest are
                  // still added.
                  ServerMBean[] servers = clusterMBean.getServers();
                  for (int j = 0; j < servers.length; j++) {
                     try {
                        serverName = servers[j].getName();
                        mbean = (ServerMBean) adminHome.
                           getMBean(serverName, type, domainName, serverName);
                        updateScope(serverName, mbean);
                     } catch (InstanceNotFoundException exc) {
                     }
                  } 
               }
            }
         }
      }
   } 
   
   /**
    * Returns null when no Cluster admin MBean has that name. Both outcomes are only logged.
    */
   private ClusterMBean getClusterMBean(String targetName) {
      ClusterMBean clusterMBean = null;
      try {
         clusterMBean = 
            (ClusterMBean) adminHome.getAdminMBean(targetName, "Cluster");
         if (Server.getDebug().getDebugDRSUpdateStatus()) {
            DRSDebug.log("Retrieved clusterMBean " + 
               clusterMBean + " for target " + targetName);
         }
      } catch (InstanceNotFoundException e) {
         if (Server.getDebug().getDebugDRSUpdateStatus()) {
            DRSDebug.log("Could not find cluster mbean for target " +
                targetName);
         }
      }
      return clusterMBean;                  
   }
   
   public boolean isOnlyTargettedLocally() {
      synchronized(scopeMap) {
         // True only when the sole server in scope is the local server. An empty scope gives
         // false.
         if ((scopeMap.size() == 1) && scopeMap.containsKey(adminServerName)) { 
            return true;
         }
         return false;
      }
   }
   
   // returns the servers that should be in scope or an empty map - this
   // map is returned by value, so updates to it don't affect the object's 
   // scope
   public HashMap getScopeMap() {
      synchronized(scopeMap) {
         // HashMap.clone is shallow: the map is new, but the ServerMBean values are the same
         // objects.
         return (HashMap) scopeMap.clone();
      }
   }
   
   private void addToUnsentServers(String server) {
      synchronized(unsentServers) {
         if (unsentServers.contains(server)) return;
         
         unsentServers.add(server); 
      }
   } 
   
   public HashSet getUnsentServers() {
      synchronized(unsentServers) {
         return (HashSet) unsentServers.clone();
      }
   }
   
   private void addToUnackedServers(String server) {
      if (unackedServers.contains(server)) return;
     
      unackedServers.add(server); 
   }  
   
   public HashSet getUnackedServers() {
      return (HashSet) unackedServers.clone();
   }
   
   /**
    * Only the first exception per server is kept. The server leaves the unacked set so
    * receivedAllAcks can still become true.
    */
   public void addUnsentServerException(String server, RemoteException e) {
      if (unsentServersExceptions.get(server) == null) {
         unsentServersExceptions.put(server, e);
         unackedServers.remove(server);
      }
   }
   
   public HashMap getUnsentServersExceptions() {
      // Returns the live map, not a copy. deliverUpdateTimeout reads this same map to build its
      // reason and failure descriptions.
      return unsentServersExceptions;
   }
   
   /**
    * A later successful delivery also drops that server's recorded exception, so it no longer
    * appears in a timeout reason.
    */
   public void messageDelivered(String server) {
      synchronized(unsentServers) {
         unsentServers.remove(server);
         unsentServersExceptions.remove(server);
      }
   }
   
   /**
    * First write wins. Later calls are ignored until reset sets the field back to null.
    */
   public void setMessage(DRSMessage message) {
      if (drsMessage == null) {
         drsMessage = message;
      }
   }
   
   public DRSMessage getMessage() {
      return drsMessage;
   }
   
   /**
    * First write wins until reset, like setMessage. deliverUpdateSuccess caches this message under
    * toVersion.
    */
   public void setUpdateMessage(DRSMessage message) {
      if (updateMessage == null) {
         updateMessage = message;
      }
   }
   
   public DRSMessage getUpdateMessage() {
      return updateMessage;
   }
   
   public String getServerName() {
      return super.serverName;
   }
   
   /**
    * Returns the largest key in Version order. That is not necessarily the version committed most
    * recently.
    */
   public Version getHighestVersion() {
      synchronized(versionCache) { return (Version) versionCache.lastKey(); }      
   }
   
   public void dumpVersionCache() {
      synchronized(versionCache) { 
         DRSDebug.log("Master: versionCache: " + versionCache);
      }      
   }
   
   public void sendMessage(String serverName) throws RemoteException {
      getMessageSender().sendMessage(getMessage(), serverName);
   }   
   
   /**
    * With auto-commit off, the prepare flag is cleared and an explicit commit is broadcast. With
    * auto-commit on, no commit message is sent. In both cases the heartbeat and success steps then
    * run under this lock.
    */
   public void sendCommitMessage() {
      synchronized(this) {
         if (!autoCommitEnabled()) {
            setPrepareComplete();
            getMessageSender().sendUpdateCommitMsg(this);
         }
         updateHeartbeatVersion();
         deliverUpdateSuccess();
      }    
   }
      
   /**
    * Must run before deliverUpdateSuccess caches toVersion, because it compares toVersion against
    * the highest version cached so far. Example: highest 5 and toVersion 6 swap heartbeat item 5
    * for 6; toVersion 4 changes nothing; toVersion 5 removes and re-adds 5.
    */
   private void updateHeartbeatVersion() {
      Version toVersion = toVersion();
      if (toVersion != null) {
         Version highestVersionToDate = getHighestVersion();
         if (toVersion.compareTo(highestVersionToDate) < 0) return;
            
         HeartbeatManager.getHeartbeatManager().
            removeItem(highestVersionToDate);
         HeartbeatManager.getHeartbeatManager().
            addItem(toVersion);
      } 
   }
   
   public void deliverUpdateSuccess() {
      if (Server.getDebug().getDebugDRSUpdateStatus()) {
         DRSDebug.log("Delivering update success from " + 
            fromVersion + ", to " + toVersion);
      }
      Version originalFromVersion = fromVersion;
      // The field moves forward before the callback, so updateSucceeded receives the new version
      // first and the old one second.
      fromVersion = toVersion;
      
      DRSMessage msg = getUpdateMessage();
      
      // determine how many versions we've stored, regardless of how 
      // many updates have occurred since the master came into
      // existence
      int versionCacheSize = versionCache.size();
      
      if (Server.getDebug().getDebugDRSUpdateStatus()) {
         DRSDebug.log("Saving message " + msg + " with version " +
            toVersion + " in version cache - updates in cache: " +
            versionCacheSize);
      }
      
      // we must lock the version caches here for synchronizing the
      // cache maintenance with deliverGetDeltasRequest() from a different thread
      synchronized(versionCache) {
         // Example: with a limit of 20 and 20 entries, the oldest key is removed and the new one
         // added, leaving 20. The size was read before the lock, so the check uses that earlier
         // count.
         if (versionCacheSize >= maxSavedVersions) {
            // we've reached our maximum number of versions so
            // get rid of the oldest version
            versionCache.remove(versionCache.firstKey());         
         }
         
         // save this update's message in the version cache
         msg.resetUpdateAttributes();
         versionCache.put(toVersion, msg);
      }
    
      // The callback runs after the cache lock is released. reset then clears per-update state and
      // moves on to the next update.
      callback.updateSucceeded(fromVersion, originalFromVersion);
      reset();
   }
   
   /**
    * The version parameters hide the fields of the same names and are passed to the callback
    * unchanged. The failure's flag is true only when auto-commit is off and a prepare had started.
    * Each call records one failure, for serverName.
    */
   public void deliverUpdateFailure(Version fromVersion, Version toVersion, 
         Exception e, String serverName) {
      getMessageSender().sendUpdateCancelMsg(this, e.toString());
      
      if (Server.getDebug().getDebugDRSUpdateStatus()) {
         DRSDebug.log("Delivering update failure to " + fromVersion + " from " + 
            toVersion + " with reason " + e.toString());
      }
      
      InternalUpdateException succeeded = new InternalUpdateException(
         (!autoCommitEnabled() && prepareUnderway));
     
      succeeded.addFailureDescription(new FailureDescription(serverName, e));
      callback.updateFailed(fromVersion, 
         toVersion, succeeded);
      
      reset();
   }
   
   /**
    * Unlike an update failure, a commit failure only notifies the callback: no cancel is sent and
    * no reset is done.
    */
   public void deliverCommitFailure(Version fromVersion, Version toVersion, 
         Exception e, String serverName) {
      callback.commitFailed(fromVersion, toVersion, e, serverName);
   }
   
   public void deliverCancelSuccess(Version versionThatWasCancelled, String serverName) {
      callback.cancelSucceeded(versionThatWasCancelled, serverName);
   }
   
   public void deliverCancelFailure(Version version, Exception e, String serverName) {
      callback.cancelFailed(version, e, serverName);
   }
   
   public void deliverStatusUpdate(Serializable status, String serverName) {
      callback.receivedStatusFrom(status, serverName);
   }
   
   /**
    * Collects the updates a slave is missing after from, up to and including to. If from is an
    * OamVersion or not in the cache, deltas come from the Master callback. Otherwise they come
    * from cached messages. Either way, only updates whose scope names serverName are kept. A
    * synchronous request returns a type 5 response; otherwise the response is sent and null is
    * returned.
    */
   public DRSMessage deliverGetDeltasRequest(Version from, Version to, String serverName, boolean isSynchronous) {
      DRSMessage get_response = null;
      DRSMessage update;
      Version upTo = null;
      // With no upper bound, the response's to-version is set to from itself.
      if (to == null) {
         upTo = from;
      }
      else {
         upTo = to;
      }
      if (Server.getDebug().getDebugDRSUpdateStatus()) {
         DRSDebug.log("MasterUpdate: getting deltas from " + from + 
            " to " + to + " to slave " + serverName);
      }
      ArrayList updates = new ArrayList();
      if ((from instanceof OamVersion) ||
          (!versionCache.containsKey(from))) {
         if (Server.getDebug().getDebugDRSUpdateStatus()) {
            DRSDebug.log("MasterUpdate: requesting master for updates " +
         	"from " + from + " for " + serverName);
         }
         // try asking the master
         ArrayList deltas = callback.getDeltas(from, serverName);
         if ((deltas != null) && (deltas.size() > 0)) {
            boolean inScope;
            for (int i = 0; i < deltas.size(); i++) {
               DeltaDescriptor delta = (DeltaDescriptor) deltas.get(i);
               // A null to means no upper bound. Otherwise deltas ending after to are left out.
               if ((to == null) || (delta.toVersion().compareTo(to) <= 0)) {
                  ArrayList deltaDescriptor = new ArrayList();
                  deltaDescriptor.add(delta);
                  // Each delta from the callback is wrapped in its own type 1 message, carrying
                  // that delta's from and to versions.
                  update = new DRSMessage(drs.getVersion(), 
                     (byte) 1, delta.getDataIdentifier(), 
                     deltaDescriptor);
                  update.setFromVersion(delta.fromVersion());
                  update.setToVersion(delta.toVersion());
                  ArrayList deltaItemDescriptors = delta.
                     getDeltaItemDescriptors();
                  inScope = false;
                  for (int j = 0; 
                       (j < deltaItemDescriptors.size()) & (!inScope); j++) {
                     Iterator scope = ((DeltaItemDescriptor) 
                        deltaItemDescriptors.get(j)).getScope();
                     while (scope.hasNext() & (!inScope)) {
                        if (((String) scope.next()).equals(serverName)) {
                           updates.add(update);
                           inScope = true;
                        }
                     }
                  }
               }
            }
         }
      }
      else {
         synchronized(versionCache) {
            // tailMap includes from itself, which is why from is skipped below. Example: cache
            // {3,4,5,6}, from 4, to 5 gives tailMap {4,5,6}. 4 is skipped, 6 is past to, so only
            // 5's message is kept, if serverName is in its scope.
            SortedMap updateMessages = 
               versionCache.tailMap(from);
         
            if (!updateMessages.isEmpty()) {
               Iterator versions = updateMessages.keySet().iterator();
            
               Version version;
               // for each version in the tailMap, add its cached message
               // to our list of updates          
               while (versions.hasNext()) {
                  version = (Version) versions.next();
                  if (!version.equals(from) && 
                        (to == null || version.compareTo(to) <= 0)) {
                     update = (DRSMessage) updateMessages.get(version);
                  
                     // ensure this update's scope includes the serverName
                     if (update.getScope().contains(serverName)) {
                        updates.add(update);
                     }
                  }
               }
            }
         }
      }
      if (updates.isEmpty() && Server.getDebug().getDebugDRSUpdateStatus()) {
         DRSDebug.log("No deltas to send back to " + serverName);
      }
      // The synchronous response is stamped with from and upTo and carries the list of matching
      // messages, which may be empty.
      if (isSynchronous) {
         get_response = 
            new DRSMessage(drs.getVersion(), 
               (byte) 5, from.getDataIdentifier(), 
               updates);
         get_response.setFromVersion(from);
         get_response.setToVersion(upTo);
      }
      else {
         getMessageSender().sendGetDeltasResponse(updates, serverName, from, upTo);
      }
      return get_response;
   }
   
   /**
    * Builds a reason from any recorded send exceptions, then reports the failure and cancels on
    * the system execute queue instead of on the caller's thread.
    */
   public void deliverUpdateTimeout() {
      String timeoutReason = "time out ";
      if (!unsentServersExceptions.isEmpty()) {
         timeoutReason += "due to underlying exceptions: " + unsentServersExceptions;
      }
      if (Server.getDebug().getDebugDRSUpdateStatus()) {
         DRSDebug.log("Master update to " + getDataIdentifier() + " failed due " + 
             "to " + timeoutReason);
      }
      getCurrentState();
      // Captured now, so the queued task reports the prepare state at the time of the timeout.
      final boolean prepareUnderwayFlag = (!autoCommitEnabled() && prepareUnderway);      
      
      // execute this notification code on the kernel system queue
      Kernel.execute(new ExecuteRequest(){

         // Reports one generic failure for this server when no send exceptions were recorded, and
         // one description per recorded exception otherwise. cancelUpdate then broadcasts the
         // cancel and resets, unless the version was already cancelled.
         public void execute(ExecuteThread thread) throws Exception {
            InternalUpdateException succeeded = new InternalUpdateException(
               prepareUnderwayFlag);
            if (unsentServersExceptions.isEmpty()) {
               succeeded.addFailureDescription(
                  new FailureDescription(getServerName(), new Exception("Update timed out on master")));
            }
            else {
               succeeded.addFailureDescriptions(unsentServersExceptions);
            }
            if (Server.getDebug().getDebugDRSUpdateStatus()) {
               DRSDebug.log("Delivering update failure to " + toVersion + 
                  " from " + fromVersion + " with reason " + succeeded.toString());
            } 
            callback.updateFailed(toVersion, fromVersion, succeeded);
            cancelUpdate(toVersion);
         }
        
      }, "weblogic.kernel.System");
   }
   
   /**
    * Clears all per-update tracking and records the version if it was cancelled. It then returns
    * the state machine to master state 1; createUpdate's manager starts at state 0. The cancel
    * lists, the version cache, maxSavedVersions and the callback are kept.
    */
   public void reset() {
      synchronized(this) {
         // toVersion is read before super.reset runs, and that is the value recorded in
         // cancelledUpdates.
         Version toVersion = toVersion();
         super.reset();
         unsentServers.clear();
         unackedServers.clear();
         unsentServersExceptions.clear();
         if (isCancelled) {
            cancelledUpdates.add(toVersion);
         }
         isCancelled = false;
         prepareUnderway = false;
         
         scopeMap.clear();
      
         drsMessage = null;
         updateMessage = null;
      
         setCurrentState(StateMachinesManager.
            getMasterState(1, this));
      }
      // Called after releasing this lock, so the next queued update starts without the monitor
      // held.
      serviceNextUpdate();
   }
   
   static {
      // Runs once at class load. It needs the replication service and the Admin instance to be
      // available at that moment.
      drs = DataReplicationService.getDataReplicationService();
      adminHome = Admin.getInstance().getAdminMBeanHome();
      adminServerName = Admin.getInstance().getLocalServer().getName();
   }
}
