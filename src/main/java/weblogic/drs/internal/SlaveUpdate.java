package weblogic.drs.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import weblogic.drs.DRSLogger;
import weblogic.drs.DeltaDescriptor;
import weblogic.drs.NotificationException;
import weblogic.drs.Slave;
import weblogic.drs.Version;
import weblogic.drs.internal.statemachines.StateMachinesManager;
import weblogic.drs.internal.statemachines.slave.SlaveState;
import weblogic.drs.internal.transport.DRSMessage;
import weblogic.server.Server;

/**
 * This class captures the update information kept by a slave when transferring data along
 * with the current state and other information. This class must be thread safe.
 */
public class SlaveUpdate extends Update {
   private String master;
   private Slave callback = null;
   private DRSMessage pendingUpdate = null;
   private HashSet cancelledUpdates = new HashSet();
   private HashSet completedCancelledUpdates = new HashSet();
   private Version catchUpVersionTarget = null;
   private boolean catchingUp = false;

   /**
    * Wraps the supplied slave in a SlaveCallbackHandler, so every prepare, commit and cancel
    * notification below goes through that handler.
    */
   public static final SlaveUpdate createUpdate(Version fromVersion, Slave callback) {

      return new SlaveUpdate(fromVersion, new SlaveCallbackHandler(callback));
   }

   /**
    * Fallback of 120000 ms used when a prepare message carries a timeout of zero or less.
    */
   private static long DEFAULT_TIMEOUT = 120 * 1000; // 2 mins

   private SlaveUpdate(Version fromVersion, Slave callback) {

      super(fromVersion);
      this.callback = callback;
   }

   /**
    * A cancel older than fromVersion is only logged. A cancel matching toVersion goes to the
    * current state, and the update is reset. Anything else, including a newer version, is
    * remembered so it can be applied if that version arrives later.
    */
   public void cancel(DRSMessage msg) {

      Version cancelVersion = msg.toVersion();
      synchronized (this) {
         if (cancelVersion.compareTo(fromVersion()) < 0) {
            DRSDebug.log("Trying to cancel version "
               + cancelVersion
               + " that is older than the current version "
               + fromVersion()
               + " - operation will not succeed");
         }
         else if (cancelVersion.equals(toVersion())) {
            // Cancel versions only make sense when the current update is
            // present

            ((SlaveState)getCurrentState()).receivedCancel(msg);

            // The reset releases the in-progress flag and services the next queued request, so the
            // early return skips storing the version as a pending cancel.
            reset();
            return;
         }
      }

      // got a cancel for a version that is not the current one, so
      // save it away in case that version arrives later
      if (!cancelledUpdates.contains(cancelVersion)) {
         if (Server.getDebug().getDebugDRSUpdateStatus()) {

            DRSDebug.log(
               "Adding version "
                  + cancelVersion
                  + " to list "
                  + " of pending cancels on slave for "
                  + getDataIdentifier());
         }
         cancelledUpdates.add(cancelVersion);
      }
   }

   public boolean isCancelled(Version cancelledVersion) {

      return cancelledUpdates.contains(cancelledVersion);
   }

   public boolean hasAlreadyBeenCancelled(Version cancelledVersion) {

      return completedCancelledUpdates.contains(cancelledVersion);
   }

   // called internally
   public void removeCancelledUpdate(Version cancelledUpdate) {

      // A version moves from pending to completed only if it was pending. An unknown version is
      // ignored and is not recorded as completed.
      if (cancelledUpdates.contains(cancelledUpdate)) {
         cancelledUpdates.remove(cancelledUpdate);
         completedCancelledUpdates.add(cancelledUpdate);
      }
   }

   public String getMaster() {

      return master;
   }
   public void setMaster(String master) {
      this.master = master;
   }

   public DRSMessage getPendingUpdate() {
      return pendingUpdate;
   }

   /**
    * Only the first pending update is kept. A second call while one is held is logged and dropped,
    * not queued.
    */
   public void setPendingUpdate(DRSMessage pendingUpdate) {
      if (this.pendingUpdate == null){
       this.pendingUpdate = pendingUpdate;
       if (Server.getDebug().getDebugDRSUpdateStatus()) {

          DRSDebug.log("Setting pending update to " + pendingUpdate);
       }
      }
      else {
         // This logs the identifier of the rejected message, not the one already held.
         DRSLogger.logPendingUpdateAlreadyPresent(pendingUpdate.getDataIdentifier().toString());
      }

   }

   public void resetPendingUpdate() {

      pendingUpdate = null;
   }

   /**
    * Deliver the update notification
    */
   public void deliverPrepareUpdate(DRSMessage msg, boolean autoCommit) {

      // A timeout of zero or less is logged and replaced by DEFAULT_TIMEOUT, so the timer always
      // starts.
      long timeout = msg.getTimeoutValue();
      this.setTimeout(timeout);
      if (timeout > 0) {
         startUpdateTimer();
      }
      else {
         DRSLogger.logInvalidTimeoutValue(String.valueOf(timeout));
         timeout = DEFAULT_TIMEOUT;
         this.setTimeout(timeout);
         startUpdateTimer();
      }

      if (Server.getDebug().getDebugDRSUpdateStatus()) {

         DRSDebug.log(
            "SlaveUpdate delivering prepare update message "
               + msg.getItems()
               + " , autoCommit: "
               + autoCommit);
      }
      setAutoCommit(autoCommit);
      callback.prepareUpdate(msg.getItems(), autoCommit);
   }

   /**
    * Deliver the prepare notification for a list of delta messages. An empty list is used when the
    * slave is already up to date: an empty prepare is delivered and the commit completed right away.
    */
   public void deliverPrepareUpdates(ArrayList msgs, Version toVersion) {

      // Null and empty lists are treated alike: an empty auto-commit prepare is delivered, and
      // commitSucceeded is driven straight away to reach toVersion.
      if (msgs == null || msgs.isEmpty()) {
         if (Server.getDebug().getDebugDRSUpdateStatus()) {

            DRSDebug.log("Empty list to be delivered to move to " + toVersion);
         }
         SlaveState sstate = (SlaveState)getCurrentState();

         // deliver empty update - just tag it on to complete the prepare
         callback.prepareUpdate(new ArrayList(), true);

         // rest of the success processing
         try {
            sstate.commitSucceeded(toVersion);
         } catch (NotificationException ex) {
            // A failed commit of the empty list is only logged. The state is left as
            // commitSucceeded left it.
            DRSLogger.logFailedToCommitEmptyUpdateList(toVersion.getDataIdentifier().toString(), toVersion.toString());
         }
      } else {
         boolean autoCommit=true;
         ArrayList deltaDescList = new ArrayList();
         Iterator iterator = msgs.iterator();
         while (iterator.hasNext()) {
        	 // Each delta message is expected to carry its descriptor as the first item. Any
        	 // further items in a message are not delivered.
        	 DRSMessage singleDeltaMsg = (DRSMessage)iterator.next();
        	 deltaDescList.add((DeltaDescriptor)singleDeltaMsg.getItems().get(0));
         }
			 if (Server.getDebug().getDebugDRSUpdateStatus()) {

		            DRSDebug.log("SlaveUpdate delivering prepare update messages "
		            		+ deltaDescList
		                  + " , autoCommit: "
		                  + autoCommit);
		   }
         // deliver update
         callback.prepareUpdate(deltaDescList, true);
      }
   }

   /**
    * Deliver the go message notification
    */
   public void deliverCommitUpdate(DRSMessage msg) {

      callback.commitUpdate(msg.toVersion());
   }

   /**
    * Deliver the cancel update notification
    */
   public void deliverCancelUpdate(DRSMessage msg) {

      callback.cancelUpdate(
         msg.toVersion(),
         msg.fromVersion());
   }

   /**
    * This is called by the trigger when the timeout has expired. Cancel the current update.
    */
   public void deliverUpdateTimeout() {

      if (Server.getDebug().getDebugDRSUpdateStatus()) {

         DRSDebug.log("Slave update to " + getDataIdentifier() + " timed out");
      }

      // A timed-out catch-up request is only logged, and the callback is not told. A timeout on a
      // normal update cancels it through the callback. In both cases reset follows.
      if (catchingUp) {
         // the catch up request timed out - log it
         String s;
         // With no catch-up target, an empty string is logged in its place.
         if (catchUpVersionTarget == null) {
            s ="";
         }
         else {
            s = catchUpVersionTarget.toString();
         }
         DRSLogger.logGetDeltasRequestTimedOut(fromVersion().toString(),
                                               s);
      }
      else {
         callback.cancelUpdate(toVersion(), fromVersion());
      }
      reset(); // clean up from any aborted update
   }

   /**
    * This indicates the version to catch up to (the new to version of the master update we got in
    * the prepare we couldn't update from).
    */
   public void setCatchUpVersion(Version toVersion) {

      // Only the first target is kept until reset or resetCatchVersion clears it.
      if (catchUpVersionTarget == null) {
         if (Server.getDebug().getDebugDRSUpdateStatus()) {

            DRSDebug.log(
               "Slave update to "
                  + getDataIdentifier()
                  + " setting "
                  + "catch up version to "
                  + toVersion);
         }
         catchUpVersionTarget = toVersion;
         catchingUp = true;
      }
   }

   /**
    * This clears the target but leaves catchingUp set, so isCatchingUp stays true until reset.
    */
   public void resetCatchVersion() {

      cancelUpdateTimeoutTrigger();
      catchUpVersionTarget = null;
   }

   public boolean isCatchingUp() {

      return catchingUp;
   }

   /**
    * With no pending update, the base reset clears the timer, timeout, toVersion and flags. With a
    * pending update, only toVersion is cleared and updateInProgress stays true, so
    * serviceNextUpdate cannot start a queued request. The state returns to slave state 1, which is
    * then given the pending message as the next update.
    */
   public void reset() {

      // need to reset all Update values - called when an update is completed
      boolean cummulativeUpdatePending=false;
      DRSMessage pending;
      synchronized (this)
      {
         pending = pendingUpdate;
         catchUpVersionTarget = null;
         catchingUp = false;
         if (pendingUpdate == null){
            super.reset();
         }
         else{
            cummulativeUpdatePending=true;
            setToVersion(null);
         }
         master = null;
         resetPendingUpdate();
         // reset the slave state
         setCurrentState(stateMachinesManager.getSlaveState(1, this));
         if (!cummulativeUpdatePending)
            setUpdateInProgress(false);
      }
      if (cummulativeUpdatePending)
         ((SlaveState)getCurrentState()).receivedPrepare(pending);
      else
          // This is called outside the lock on this update. It locks the update again itself.
          serviceNextUpdate();
   }

}
