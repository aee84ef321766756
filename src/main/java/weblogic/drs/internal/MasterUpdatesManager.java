package weblogic.drs.internal;

import java.util.HashMap;
import java.util.Map;

import weblogic.drs.DataIdentifier;
import weblogic.drs.Master;
import weblogic.drs.Version;
import weblogic.drs.internal.statemachines.StateMachinesManager;
import weblogic.server.Server;

/**
 * Process-wide registry with one MasterUpdate per data identifier id. Each entry is paired with
 * its state machines and a heartbeat item.
 */
public class MasterUpdatesManager {
   
   // single instance of this
   private static volatile MasterUpdatesManager singleton = null;
   
   // the active updates, mapping data identifier ids to MasterUpdates
   private Map activeUpdates;

   // convenience variables
   private StateMachinesManager stateMachinesManager;
   
   private MasterUpdatesManager() {
      activeUpdates = new HashMap();
      stateMachinesManager = StateMachinesManager.getStateMachinesManager();
   }
   
   // get the master updates manager
   public static MasterUpdatesManager getMasterUpdatesManager() {
      // Double-checked locking on a volatile field. Other threads see only a fully built
      // instance under the Java memory model.
      if (singleton == null) {
         synchronized(MasterUpdatesManager.class) {
            if (singleton == null) {
               singleton = new MasterUpdatesManager();
            }
         }
      }
      
      return singleton;
   }
   
   // find or create an update
   public synchronized MasterUpdate findOrCreateUpdate(Version version, 
         Master m) 
         throws UpdateCreateException {
      DataIdentifier id = version.getDataIdentifier();
      MasterUpdate update = null;
      
      // try finding the MasterUpdate by data id
      Integer intID = new Integer(id.getId());
      update = (MasterUpdate) activeUpdates.get(intID);  
      
      if (update == null) {         
         // create new update and associated state machines
         try {
            
            update = MasterUpdate.createUpdate(version, m);          
            // States must exist before getMasterState(0, ...) can pick the initial state. If
            // creation fails, the update is not registered and no heartbeat item is added.
            stateMachinesManager.createMasterStates(update);
            
            // set the update's current state
            update.setCurrentState(stateMachinesManager.getMasterState(0, update));
         
         } catch (ClassNotFoundException e) {
            throw new UpdateCreateException("Failed to create master states for " + id + " - " + e.toString());
         } catch (InstantiationException e) {
            throw new UpdateCreateException("Failed to create master states for " + id + " - " + e.toString());
         } catch (IllegalAccessException e) {
            throw new UpdateCreateException("Failed to create master states for " + id + " - " + e.toString());
         }      
         
         activeUpdates.put(intID, update);
         // Heartbeat starts at the creating version; MasterUpdate.updateHeartbeatVersion later
         // swaps it for higher ones.
         HeartbeatManager.getHeartbeatManager().addItem(version);
      }        
      
      return update;
   }
   
   // find an update
   public synchronized MasterUpdate findUpdate(DataIdentifier id) {
      return (MasterUpdate) activeUpdates.get(new Integer(id.getId())); 
   }
   
   // remove an update
   public synchronized MasterUpdate removeUpdate(DataIdentifier id) {
      Integer intID = new Integer(id.getId());
      MasterUpdate u = (MasterUpdate) activeUpdates.get(intID);
      if (u == null) {
         // this data identifier isn't registered with the updates manager
         return null;
      }
      else {
         if (Server.getDebug().getDebugDRSUpdateStatus()) {
            DRSDebug.log("Removing update for " + id);
         }
         
         u = (MasterUpdate) activeUpdates.remove(intID);          
      }
      
      return u;
   }
   
   // unregister a master
   public synchronized void unregisterMaster(DataIdentifier id, Master m) {
      if (Server.getDebug().getDebugDRSUpdateStatus()) {
         DRSDebug.log("Master: unregistering master for " + id);
      }
      
      MasterUpdate update = removeUpdate(id);
      
      if (update != null) {
         // Removes the highest cached version, which is the one the heartbeat was last moved to.
         HeartbeatManager.getHeartbeatManager().removeItem(update.getHighestVersion());
      }
      
      // delete the state machines
      StateMachinesManager.deleteMasterStates(id);
   }
      
   // dump our list of active updates
   private void dumpActiveUpdatesList() {
      // Locks the map itself, not this manager, unlike the synchronized methods.
      synchronized(activeUpdates) {
         if (activeUpdates.size() > 0) {
            DRSDebug.log("Active master updates: " + activeUpdates);
         }
      }
   }
}
