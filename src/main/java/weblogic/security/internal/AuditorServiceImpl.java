package weblogic.security.internal;

import weblogic.security.service.Auditor;
import weblogic.security.spi.AuditEvent;
import weblogic.security.spi.AuditorService;

/**
 * The auditor service a realm gives its providers: their events go to the realm's auditor.
 */
public class AuditorServiceImpl implements AuditorService {

  private final Auditor auditor;

  public AuditorServiceImpl(Auditor auditor) {
    this.auditor = auditor;
  }

  public void providerAuditWriteEvent(AuditEvent event) {
    auditor.writeEvent(event);
  }
}
