package weblogic.security.spi;

/**
 * Something that happened in the security service and is worth a record. Its toString() is the
 * text of the record.
 */
public interface AuditEvent {

  public String getEventType();
}
