package weblogic.time.common;

/** A trigger that fires when its Schedulable says, and runs its Triggerable on an execute queue. */
public interface ScheduledTriggerDef {

  /** Starts the trigger. */
  void schedule() throws TimeTriggerException;

  /** Stops the trigger; a firing that is running ends, and no other follows. */
  void cancel() throws TimeTriggerException;

  /** Whether the trigger may keep the program running (false) or not (true). */
  void setDaemon(boolean daemon);

  /** The name of the execute queue that runs the Triggerable. */
  void setDispatchPolicy(String queueName);
}
