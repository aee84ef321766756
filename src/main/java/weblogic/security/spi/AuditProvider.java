package weblogic.security.spi;

/**
 * A provider that records audit events.
 */
public interface AuditProvider extends SecurityProvider {

  public AuditChannel getAuditChannel();
}
