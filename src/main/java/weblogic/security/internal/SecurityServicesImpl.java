package weblogic.security.internal;

import weblogic.security.spi.AuditorService;
import weblogic.security.spi.SecurityServices;

/**
 * The services of one realm, handed to each of its providers.
 */
public class SecurityServicesImpl implements SecurityServices {

  private final AuditorServiceImpl auditorService;
  private final String realmName;

  /**
   * @param auditorService the realm's auditor service, or null when it has no auditor
   */
  public SecurityServicesImpl(AuditorServiceImpl auditorService, String realmName) {
    this.auditorService = auditorService;
    this.realmName = realmName;
  }

  public AuditorService getAuditorService() {
    return auditorService;
  }

  public String toString() {
    return "Security services of realm " + realmName;
  }
}
