package weblogic.management.internal;

/**
 * The running domain: its name and when its admin server started.
 */
public final class DomainRuntime {

  private static String domainName;

  private static long activationTime;

  private DomainRuntime() {
  }

  public static synchronized void initialize(String name, long time) {
    domainName = name;
    activationTime = time;
  }

  public static synchronized String getDomainName() {
    return domainName;
  }

  /**
   * When the domain's admin server started, in milliseconds since the epoch.
   */
  public static synchronized long getActivationTime() {
    return activationTime;
  }
}
