package weblogic.management.internal;

/**
 * Sequence numbers of the notifications the management layer sends.
 */
public final class NotificationSequence {

  private static long last = 0;

  private NotificationSequence() {
  }

  public static synchronized long next() {
    return ++last;
  }
}
