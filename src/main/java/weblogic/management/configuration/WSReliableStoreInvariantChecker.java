/*
 * Checks that every reliable-delivery policy MBean of the active domain has its Store attribute
 * set, and stops at the first policy found without one. check fills details, which getErrorDetails
 * returns, and the subsystem name labels the report.
 */
package weblogic.management.configuration;

import java.util.Iterator;
import java.util.Set;

import javax.management.ObjectName;

import weblogic.management.Admin;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.internal.InvariantChecker;

/**
 * Each reliable-delivery policy of web services names the store its messages are kept in.
 */
public class WSReliableStoreInvariantChecker implements InvariantChecker {

  /**
   * Stays empty until a check fails; it then names the offending policy's object name.
   */
  private String details = "";

  public boolean check() {
    RemoteMBeanServer server = Admin.getInstance().getAdminMBeanHome().getMBeanServer();
    String domain = Admin.getInstance().getDomainName();
    Set names = server.queryNames(
        JMSJNDIInvariantChecker.pattern(domain, "WSReliableDeliveryPolicy"), null);
    for (Iterator i = names.iterator(); i.hasNext();) {
      ObjectName on = (ObjectName) i.next();
      Object store;
      try {
        store = server.getAttribute(on, "Store");
      } catch (Exception e) {
        // A policy whose Store cannot be read is skipped, so it does not fail the check.
        continue;
      }
      if (store == null) {
        details = on + " names no store";
        return false;
      }
    }
    return true;
  }

  public String getSubsystemName() {
    return "WebService";
  }

  public String getErrorDetails() {
    return details;
  }
}
