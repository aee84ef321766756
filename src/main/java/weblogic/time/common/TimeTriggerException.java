package weblogic.time.common;

import weblogic.utils.NestedException;

/** Thrown where a trigger can't be scheduled or cancelled. */
public class TimeTriggerException extends NestedException {

  public TimeTriggerException(String msg) {
    super(msg);
  }
}
