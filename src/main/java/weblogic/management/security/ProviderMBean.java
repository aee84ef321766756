package weblogic.management.security;

/**
 * The configuration of a security provider of a realm: which class implements it and which realm
 * it belongs to.
 */
public interface ProviderMBean {

  /**
   * The short name the provider is shown under, the Name key of its object name.
   */
  public String wls_getDisplayName();

  /** The object name the provider is registered under. */
  public javax.management.ObjectName wls_getObjectName();
  public String getName();

  public String getProviderClassName();

  public RealmMBean getRealm();
}
