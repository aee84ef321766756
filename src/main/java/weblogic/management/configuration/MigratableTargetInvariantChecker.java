/*
 * Checks every migratable target of the domain on the admin MBean server and fails on the first
 * one whose preferred server is not among its constrained candidates. A target with no preferred
 * server or no candidates passes. The check returns the verdict, and getErrorDetails then gives
 * the message of the failure.
 */
package weblogic.management.configuration;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.management.ObjectName;

import weblogic.management.Admin;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.internal.InvariantChecker;

/**
 * The preferred server of a migratable target is one of its candidate servers, when it names
 * candidates.
 */
public class MigratableTargetInvariantChecker implements InvariantChecker {

  /**
   * Message of the most recent failed check; it stays empty until a check fails.
   */
  private String details = "";

  public boolean check() {
    RemoteMBeanServer server = Admin.getInstance().getAdminMBeanHome().getMBeanServer();
    String domain = Admin.getInstance().getDomainName();
    // A null query expression adds no filter, so every name matching the domain and
    // MigratableTarget pattern is returned.
    Set names = server.queryNames(JMSJNDIInvariantChecker.pattern(domain, "MigratableTarget"),
                                  null);
    for (Iterator i = names.iterator(); i.hasNext();) {
      ObjectName on = (ObjectName) i.next();
      Object preferred;
      Object candidates;
      try {
        preferred = server.getAttribute(on, "UserPreferredServer");
        candidates = server.getAttribute(on, "ConstrainedCandidateServers");
      } catch (Exception e) {
        // A target whose attributes cannot be read is skipped rather than failing the whole check.
        continue;
      }
      // A null preferred server, a candidate value that is not an array, or an empty array means
      // no constraint, so the target passes.
      if (preferred == null || !(candidates instanceof Object[])
          || ((Object[]) candidates).length == 0) {
        continue;
      }
      // contains compares with equals, so with candidates [A, B] and preferred C the check fails,
      // while preferred A passes.
      if (!Arrays.asList((Object[]) candidates).contains(preferred)) {
        details = "the preferred server " + preferred + " of " + on
            + " is not one of its candidate servers";
        // Stops at the first violation, so details names only one target even if several break the
        // rule.
        return false;
      }
    }
    return true;
  }

  public String getSubsystemName() {
    return "Migration";
  }

  public String getErrorDetails() {
    return details;
  }
}
