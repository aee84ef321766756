package weblogic.drs.internal;

import weblogic.drs.DRSLogger;
import weblogic.drs.DataIdentifier;
import weblogic.drs.Version;
import weblogic.drs.internal.statemachines.State;
import weblogic.drs.internal.statemachines.StateMachinesManager;
import weblogic.drs.internal.transport.CommonMessageSender;
import weblogic.kernel.Kernel;
import weblogic.management.Admin;
import weblogic.server.Server;
import weblogic.time.common.Schedulable;
import weblogic.time.common.TimeTriggerException;
import weblogic.time.common.Triggerable;
import weblogic.time.server.ScheduledTrigger;
import weblogic.utils.UnsyncCircularQueue;

/**
 * This class captures the update information kept by the master and the slaves when transferring data
 * along with the current state and other information. Primary job is to keep the appropriate state
 * machines progressing.
 *
 * This class must be thread safe!
 */
public abstract class Update {
   protected String serverName = null;
   DataIdentifier dataIdentifier;
   Version fromVersion = null;
   Version toVersion = null;
   State currentState;
   private CommonMessageSender messageSender = null;
   /**
    * Static and shared by all updates. Each constructor call overwrites it with the same manager
    * instance.
    */
   protected static StateMachinesManager stateMachinesManager = null;
   private long timeout = 0;
   private boolean isMaster = false;
   private ScheduledTrigger updateTimeoutTrigger;
   private UpdateQueue incomingMessagesQueue = null;
   private boolean updateInProgress = false;
   private boolean autoCommit = false;

   public Update(Version fromVersion) {

      this.fromVersion = fromVersion;
      // A fresh update has toVersion equal to fromVersion until an update moves it forward.
      this.toVersion = fromVersion;
      dataIdentifier = fromVersion.getDataIdentifier();
      serverName = Admin.getInstance().getLocalServer().getName();
      stateMachinesManager = StateMachinesManager.getStateMachinesManager();
      // This flag decides equality, the name of the queue and the toString prefix.
      isMaster = (this instanceof MasterUpdate);
      String name = null;
      if (isMaster)
         name = "master updates for " + dataIdentifier;
      else
         name = "slave updates for " + dataIdentifier;
      incomingMessagesQueue = new UpdateQueue(name);
   }

   /** Returns the current state object */
   public State getCurrentState() {

      return currentState;
   }

   /** Sets the current state and returns the new one. */
   public State setCurrentState(State upd) {

      if (Server.getDebug().getDebugDRSStateTransitions()) {

         DRSDebug.log(
            "DRS state transition: from '"
               + currentState
               + "' to '"
               + upd
               + "' for "
               + getDataIdentifier());
      }

      this.currentState = upd;
      return currentState;
   }

   /** Returns the data ID that is being distributed */
   public DataIdentifier getDataIdentifier() {

      return dataIdentifier;
   }

   /** Returns the from version for the update */
   public Version fromVersion() {

      return fromVersion;
   }

   /** Sets the from version for the update */
   public void setFromVersion(Version fromVersion) {

      this.fromVersion = fromVersion;
   }

   /** Returns the to version for the update */
   public Version toVersion() {

      return toVersion;
   }

   /** Sets the to version for the update */
   public void setToVersion(Version toVersion) {

      this.toVersion = toVersion;
   }

   public void setAutoCommit(boolean autoCommit) {

      this.autoCommit = autoCommit;
   }

   public boolean autoCommitEnabled() {

      return autoCommit;
   }

   public CommonMessageSender getMessageSender() {

      if (messageSender == null)
         messageSender = CommonMessageSender.getMessageSender();

      return messageSender;
   }

   /** Start the update timeout timer */
   public void startUpdateTimer() {
      // Only one trigger runs at a time. A later call has no effect until
      // cancelUpdateTimeoutTrigger clears the field, so a new timeout value does not reschedule a
      // running timer.
      if (updateTimeoutTrigger != null)
         return;
      // The checker captures the timeout when this runs, so setTimeout must be called before it.
      UpdateTimeoutChecker checker = new UpdateTimeoutChecker(timeout);
      updateTimeoutTrigger = new ScheduledTrigger(checker, checker, KERNEL);
      try {
         if (Server.getDebug().getDebugDRSUpdateStatus()) {
            DRSDebug.log("Starting update timer for " + this);
         }
         updateTimeoutTrigger.setDaemon(true);
         updateTimeoutTrigger.schedule();
      } catch (TimeTriggerException ex) {
         throw new weblogic.utils.AssertionError("Could not schedule update trigger ");
      }
   }

   /**
    * Reset all values of the update to just keep the info that it has (data idenity of data,
    * who it is from)
    */
   public synchronized void reset() {

      // Cancelling the trigger first means a timeout cannot fire after the fields below are
      // cleared.
      cancelUpdateTimeoutTrigger();
      timeout = 0;
      toVersion = null;
      updateInProgress = false;
      autoCommit = false;
   }

   /** Sets the update timeout value for the trigger */
   public void setTimeout(long timeout) {

      this.timeout = timeout;
   }

   /** Returns the update timeout value for the trigger */
   public long getTimeout() {

      return timeout;
   }

   public abstract void deliverUpdateTimeout();

   /**
    * Updates are equal when they have the same data identifier and are both master or both slave.
    * Versions and state are ignored. hashCode is not overridden.
    */
   public boolean equals(Object other) {

      if (other == null)
         return false;
      if ((other instanceof Update)
         && (dataIdentifier.equals(((Update)other).getDataIdentifier()))
         && (isMaster == (other instanceof MasterUpdate)))
         return true;
      return false;
   }

   public String toString() {

      StringBuffer upd = new StringBuffer();
      if (isMaster)
         upd.append("Master update ");
      else
         upd.append("Slave update ");
      upd.append("from Version: ");
      upd.append(fromVersion);
      upd.append(" to Version: ");
      upd.append(toVersion);
      upd.append(" is in ");
      upd.append(currentState);
      upd.append(" state ");
      upd.append(" with a timeout of ");
      upd.append(timeout);
      upd.append(" millisecs");
      upd.append(" updateInProgress: ");
      upd.append(updateInProgress);
      upd.append(" queue length: ");
      upd.append(incomingMessagesQueue.size());
      return upd.toString();
   }

   protected void cancelUpdateTimeoutTrigger() {
      try {
         if (updateTimeoutTrigger != null) {
            if (Server.getDebug().getDebugDRSUpdateStatus()) {
               DRSDebug.log("Cancelling update timer for " + this);
            }
            updateTimeoutTrigger.cancel();
            updateTimeoutTrigger = null;
         }
      } catch (TimeTriggerException ex) {
         throw new weblogic.utils.AssertionError("Impossible exception", ex);
      }
   }

   /**
    * This is called by an incoming message request
    */
   public synchronized void addIncomingMessage(UpdateRequest request) {
      // add the request to a queue
      incomingMessagesQueue.add(request);
      serviceNextUpdate();
   }

   /**
    * Indicate if there is an update in progress or not.
    */
   public synchronized void setUpdateInProgress(boolean flag) {
      updateInProgress = flag;
   }

   protected synchronized boolean isUpdateInProgress() {
      return updateInProgress;
   }

   // entry point to process any queued requests, also called from reset

   public synchronized void serviceNextUpdate() {

      // Only one request runs at a time. The in-progress flag stays set until reset clears it.
      if (isUpdateInProgress())
         return; // some other call has started off an update

      // else get the next queued one
      UpdateRequest req = incomingMessagesQueue.getNextQueuedUpdate();
      if (req != null) {
         // The flag is set before the request is handed to the kernel, so a second caller cannot
         // dequeue as well.
         setUpdateInProgress(true);
         // service the head of the queue on a kernel thread
         Kernel.execute(req, KERNEL);
      }
   }

   private static final String KERNEL = "weblogic.kernel.System";

   /**
    * Used to run code off a timed trigger when the update has timed out.
    */
   private class UpdateTimeoutChecker implements Schedulable, Triggerable {
      private long period;

      UpdateTimeoutChecker(long p) {
         period = p;
      }

      /**
       * The first call schedules a firing one period ahead. After trigger sets period to 0,
       * schedule returns 0.
       */
      public final long schedule(long currTime) {
         if (period == 0)
            return 0;
         else
            return currTime + period;
      }
      // notifies the current state of the master or slave update that it timed out
      public final void trigger(Schedulable tts) {
         try {
            period = 0;
            // If the update was already reset, toVersion may be null, and the logging below then
            // throws. That error is swallowed by the inner catch.
            currentState.updateTimedout();
         } catch (Throwable e) {
            try {
               DRSLogger.logUpdateTimeoutTriggerFailure(dataIdentifier.toString(),
                                                        fromVersion.toString(),
                                                        toVersion.toString(),
                                                        e.toString());
            } catch (Throwable _e) {
            }
         }
      }
   }

   /**
    * This class provides a Q with ops
    */
   private class UpdateQueue {
      /**
       * The queue is not synchronized. Access is guarded only by the synchronized methods of the
       * enclosing Update.
       */
      private UnsyncCircularQueue q = null;
      private String queueName;

      UpdateQueue(String name) {
         q = new UnsyncCircularQueue();
         queueName = name;
      }

      void add(UpdateRequest req) {
         q.put(req);
         if (Server.getDebug().getDebugDRSQueues()) {
            DRSDebug.log(
               "Adding update "
                  + req.toString()
                  + " to "
                  + queueName
                  + " Queue: "
                  + q);
         }

      }

      UpdateRequest getNextQueuedUpdate() {

         UpdateRequest msg = null;
         if (q.empty()) {
            if (Server.getDebug().getDebugDRSQueues()) {
               DRSDebug.log(
                  queueName
                     + " queue empty - getNextQueuedUpdate "
                     + "returning 'null'");
            }
            return null;
         }
         else
            msg = (UpdateRequest)q.get();
         if (Server.getDebug().getDebugDRSQueues()) {
            DRSDebug.log(
               "DRS "
                  + queueName
                  + ": returning queued update "
                  + msg.toString()
                  + " to be serviced, Queue: "
                  + q);
         }
         return msg;
      }

      String getName() {
         return queueName;
      }

      int size() {
         return q.size();
      }
   }

}
