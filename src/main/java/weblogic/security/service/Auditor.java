package weblogic.security.service;

import weblogic.management.security.audit.AuditorMBean;
import weblogic.security.spi.AuditEvent;
import weblogic.security.spi.AuditProvider;

/**
 * The auditing service of a realm: hands every audit event to each of the realm's auditors.
 */
public class Auditor implements SecurityService {

  private final String realmName;
  private final AuditProvider[] providers;

  public Auditor(String realmName, AuditorMBean[] auditorMBeans) {
    this.realmName = realmName;
    providers = new AuditProvider[auditorMBeans.length];
    for (int i = 0; i < auditorMBeans.length; i++) {
      // The realm's security services are built after its auditor, so audit providers get none.
      providers[i] = (AuditProvider)SecurityServiceManager.createSecurityProvider(auditorMBeans[i], null);
    }
  }

  public void writeEvent(AuditEvent event) {
    for (int i = 0; i < providers.length; i++) {
      providers[i].getAuditChannel().writeEvent(event);
    }
  }

  public String toString() {
    return "Auditor of realm " + realmName;
  }
}
