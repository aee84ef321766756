package weblogic.security.internal;

import weblogic.management.MBeanHome;
import weblogic.management.configuration.DomainMBean;

/**
 * Brings the security configuration of a domain up to this release when its admin server boots.
 * Only a domain written by a 6.x release would need it, to carry the users and access control
 * lists of its old file realm over; this slice has no old-style realm to read them from, so
 * migrate leaves the domain as it is, and the server boots with the realms its configuration
 * holds.
 */
public final class CompatabilityService {

  private CompatabilityService() {
  }

  public static void migrate(MBeanHome adminMBeanHome, DomainMBean domain) {
  }
}
