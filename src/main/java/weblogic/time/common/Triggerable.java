package weblogic.time.common;

/** The work a trigger does when it fires. */
public interface Triggerable {
  void trigger(Schedulable schedulable);
}
