package weblogic.t3.srvr;

import weblogic.kernel.Kernel;
import weblogic.time.common.ScheduledTriggerDef;
import weblogic.time.common.Schedulable;
import weblogic.time.common.TimeServicesDef;
import weblogic.time.common.Triggerable;
import weblogic.time.server.ScheduledTrigger;

/** The server's time services: triggers that run on the default execute queue. */
public class T3ServerServices implements TimeServicesDef {

  public ScheduledTriggerDef getScheduledTrigger(Schedulable schedulable, Triggerable triggerable) {
    return new ScheduledTrigger(schedulable, triggerable, Kernel.DEFAULT_QUEUE);
  }
}
