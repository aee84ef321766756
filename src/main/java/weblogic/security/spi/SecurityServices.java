package weblogic.security.spi;

/**
 * The services a realm offers to its providers.
 */
public interface SecurityServices {

  /**
   * @return the realm's auditor service, or null when the realm has no auditor
   */
  public AuditorService getAuditorService();
}
