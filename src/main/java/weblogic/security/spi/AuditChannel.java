package weblogic.security.spi;

/**
 * Where an audit provider records the events it is given.
 */
public interface AuditChannel {

  public void writeEvent(AuditEvent event);
}
