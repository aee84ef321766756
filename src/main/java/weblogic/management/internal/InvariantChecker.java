package weblogic.management.internal;

/**
 * A rule over the whole configuration that reading the configuration file checks once every
 * MBean and reference is in place.
 */
public interface InvariantChecker {

  /** True when the configuration keeps the rule. */
  public boolean check();

  /** The part of the server the rule belongs to. */
  public String getSubsystemName();

  /** What breaks the rule, after a failed check. */
  public String getErrorDetails();
}
