package weblogic.time.common;

/** Says when a trigger fires next. */
public interface Schedulable {
  /**
   * The time (milliseconds since the epoch) at which to fire next, given the current time; 0 or
   * less stops the trigger.
   */
  long schedule(long currentTime);
}
