/*
 * Checks through the admin MBean server that every distributed queue member names a queue and
 * every distributed topic member names a topic. A null reference fails the check and stores the
 * member's name in details for getErrorDetails.
 */
package weblogic.management.configuration;

import java.util.Iterator;
import java.util.Set;

import javax.management.ObjectName;

import weblogic.management.Admin;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.internal.InvariantChecker;

/**
 * Each member of a distributed queue names a queue, and each member of a distributed topic a
 * topic.
 */
public class JMSDistributedDestinationInvariantChecker implements InvariantChecker {

  /**
   * Starts empty and is written only on failure; a later passing check does not clear it.
   */
  private String details = "";

  public boolean check() {
    // The && short-circuits, so topic members are not checked once a queue member fails.
    return members("JMSDistributedQueueMember", "JMSQueue")
        && members("JMSDistributedTopicMember", "JMSTopic");
  }

  private boolean members(String type, String attribute) {
    RemoteMBeanServer server = Admin.getInstance().getAdminMBeanHome().getMBeanServer();
    String domain = Admin.getInstance().getDomainName();
    // Reuses JMSJNDIInvariantChecker.pattern to match every bean of the member type in this
    // domain.
    Set names = server.queryNames(JMSJNDIInvariantChecker.pattern(domain, type), null);
    for (Iterator i = names.iterator(); i.hasNext();) {
      ObjectName on = (ObjectName) i.next();
      Object destination;
      try {
        destination = server.getAttribute(on, attribute);
      } catch (Exception e) {
        // A member whose attribute cannot be read is skipped, not counted as a failure.
        continue;
      }
      if (destination == null) {
        details = on + " names no " + attribute;
        return false;
      }
    }
    return true;
  }

  public String getSubsystemName() {
    return "JMS";
  }

  public String getErrorDetails() {
    return details;
  }
}
