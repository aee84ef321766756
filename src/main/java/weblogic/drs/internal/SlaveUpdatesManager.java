package weblogic.drs.internal;

import java.util.HashMap;
import java.util.Map;

import weblogic.drs.DataIdentifier;
import weblogic.drs.Slave;
import weblogic.drs.Version;
import weblogic.drs.internal.statemachines.StateMachinesManager;

/**
 * Master of all slave updates. This class manages slave update requests in that it returns the one for
 * a given data ID or creates a new one and returns that.
 * 
 * This class must be thread safe.
 */
public class SlaveUpdatesManager {

   /**
    * One instance per class loader, created lazily by getSlaveUpdatesManager.
    */
   private static volatile SlaveUpdatesManager singleton = null;
   private static StateMachinesManager stateMachinesManager = null;
   private Map activeUpdates = null; // Mapping dataIDs to slave updates

   private SlaveUpdatesManager() {

      activeUpdates = new HashMap();
      stateMachinesManager = StateMachinesManager.getStateMachinesManager();
   }

   /**
    * Returns a SlaveUpdatesManager, will make sure only one is ever created and stored.
    */
   public static SlaveUpdatesManager getSlaveUpdatesManager() {

      // Double-checked creation that locks on the class object. The field is volatile, so the
      // unlocked first read sees only a fully built manager.
      if (singleton == null) {
         Class localclass;
         // The class object is looked up by name once and cached in slaveUpdatesManagerClass.
         if (slaveUpdatesManagerClass == null) {
            localclass = classForName("weblogic.drs.internal.SlaveUpdatesManager");
            slaveUpdatesManagerClass = localclass;
         }
         else {
            localclass = slaveUpdatesManagerClass;
         }
         synchronized (localclass) {
            if (singleton == null)
               singleton = new SlaveUpdatesManager();
         }
      }
      return singleton;
   }

   /**
    * Find or a create a new slave update for the version and callback slave. Returns the slave update.
    * The slave states are created by createSlaveStates when the update is created.
    */
   public synchronized SlaveUpdate findOrCreateUpdate(Version fromVersion, Slave callback)
      throws UpdateCreateException {

      DataIdentifier dataID = fromVersion.getDataIdentifier();
      SlaveUpdate upd = (SlaveUpdate)activeUpdates.get(dataID);
      if (upd == null) {
         try {
            upd = SlaveUpdate.createUpdate(fromVersion, callback);
            // create the FSM
            stateMachinesManager.createSlaveStates(upd);
            // set the initial slave state
            upd.setCurrentState(stateMachinesManager.getSlaveState(0, upd));
            // The map entry is stored only after the states are created, so a failed creation
            // leaves nothing registered.
            activeUpdates.put(dataID, upd);
         } catch (ClassNotFoundException e) {
            throw new UpdateCreateException(
               "Failed to create slave states for "
                  + dataID
                  + " - "
                  + e.toString());
         } catch (InstantiationException e) {
            throw new UpdateCreateException(
               "Failed to create slave states for "
                  + dataID
                  + " - "
                  + e.toString());
         } catch (IllegalAccessException e) {
            throw new UpdateCreateException(
               "Failed to create slave states for "
                  + dataID
                  + " - "
                  + e.toString());
         }
      }
      return upd;
   }

   /**
    * Return the slave update for the version if it is there.
    */
   public synchronized SlaveUpdate findUpdate(DataIdentifier id) {

      return (SlaveUpdate)activeUpdates.get(id);
   }

   /**
    * Remove the  slave update for the data if it is there.
    */
   public synchronized SlaveUpdate removeUpdate(DataIdentifier id) {

      SlaveUpdate upd = (SlaveUpdate)activeUpdates.get(id);
      if (upd!= null){
         activeUpdates.remove(id);
      return upd;
      }
      return null;

   }

   /**
    * The update is removed from the map and its state machines are deleted. The callback argument
    * is not used.
    */
   public synchronized void unregisterSlave(DataIdentifier id, Slave callback) {

      removeUpdate(id);
      stateMachinesManager.deleteSlaveStates(id);
   }

   private void dumpActiveUpdatesList() {

      // This locks the map itself, not the manager, so it does not exclude the synchronized
      // methods that change the map.
      synchronized (activeUpdates) {
         DRSDebug.log("Slave: ActiveUpdates: " + activeUpdates);
      }
   }

   static Class classForName(String s) {

      try {
         return Class.forName(s);
      } catch (ClassNotFoundException classnotfoundexception) {
         // A missing class is rethrown as an unchecked NoClassDefFoundError.
         throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
   }

   static Class slaveUpdatesManagerClass;

}
