/*
 * Checks that no two JMS queues, topics, connection factories or distributed destinations in the
 * domain share a JNDI name. It queries each type on the admin MBean server and records each name's
 * owner in one map. The first clash stops the check and leaves a message naming both beans in
 * details. pattern also builds the queries for the distributed-member checker.
 */
package weblogic.management.configuration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

import weblogic.management.Admin;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.internal.InvariantChecker;

/**
 * No two JMS destinations or connection factories of the domain have the same JNDI name.
 */
public class JMSJNDIInvariantChecker implements InvariantChecker {

  private static final String[] TYPES = {
    "JMSQueue", "JMSTopic", "JMSConnectionFactory", "JMSDistributedQueue", "JMSDistributedTopic"
  };

  private String details = "";

  public boolean check() {
    RemoteMBeanServer server = Admin.getInstance().getAdminMBeanHome().getMBeanServer();
    String domain = Admin.getInstance().getDomainName();
    // One map spans all five types, so a queue and a connection factory with the same JNDI name
    // also clash.
    Map owners = new HashMap();
    for (int t = 0; t < TYPES.length; t++) {
      Set names = server.queryNames(pattern(domain, TYPES[t]), null);
      for (Iterator i = names.iterator(); i.hasNext();) {
        ObjectName on = (ObjectName) i.next();
        Object jndi;
        try {
          jndi = server.getAttribute(on, "JNDIName");
        } catch (Exception e) {
          // A bean whose JNDIName cannot be read is skipped rather than failing the check.
          continue;
        }
        // Null or empty names are skipped, so any number of beans may leave the name unset.
        if (jndi == null || jndi.toString().length() == 0) continue;
        // put returns the previous owner, so one call both records and detects a duplicate. For
        // example, if a queue and then a topic both use jms/A, the second put returns the queue.
        ObjectName other = (ObjectName) owners.put(jndi, on);
        if (other != null) {
          details = "the JNDI name " + jndi + " is used by both " + other + " and " + on;
          return false;
        }
      }
    }
    return true;
  }

  static ObjectName pattern(String domain, String type) {
    try {
      // For domain mydomain and type JMSQueue this gives mydomain:Type=JMSQueue,*, and the
      // trailing wildcard matches every bean of that type whatever its other keys.
      return new ObjectName(domain + ":Type=" + type + ",*");
    } catch (javax.management.MalformedObjectNameException e) {
      // Turns the checked MalformedObjectNameException into a ConfigurationError, so callers of
      // pattern need no try block.
      throw new ConfigurationError(e);
    }
  }

  public String getSubsystemName() {
    return "JMS";
  }

  public String getErrorDetails() {
    return details;
  }
}
