package weblogic.time.common;

/** The server's time services: triggers. */
public interface TimeServicesDef {
  ScheduledTriggerDef getScheduledTrigger(Schedulable schedulable, Triggerable triggerable)
    throws TimeTriggerException;
}
