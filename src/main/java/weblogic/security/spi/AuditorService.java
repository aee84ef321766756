package weblogic.security.spi;

/**
 * Lets a provider write an audit event to the realm's auditors.
 */
public interface AuditorService {

  public void providerAuditWriteEvent(AuditEvent event);
}
