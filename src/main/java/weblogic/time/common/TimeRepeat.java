package weblogic.time.common;

/** Fires every interval milliseconds, the first time one interval from now. */
public class TimeRepeat implements Schedulable {

  private final long interval;

  public TimeRepeat(long interval) {
    this.interval = interval;
  }

  public long schedule(long currentTime) {
    return currentTime + interval;
  }
}
