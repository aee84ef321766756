package weblogic.security.service;

/**
 * A service of a security realm (authentication, authorization, role mapping ...), looked up
 * through the SecurityServiceManager by realm name and service type.
 */
public interface SecurityService {

  /**
   * The kinds of service a realm holds. Each kind is one shared instance, compared by identity.
   */
  public static final class ServiceType {
    public static final ServiceType AUTHENTICATION = new ServiceType("Authentication");
    public static final ServiceType AUTHORIZE = new ServiceType("Authorization");
    public static final ServiceType ROLE = new ServiceType("RoleMapping");
    public static final ServiceType AUDIT = new ServiceType("Auditing");
    public static final ServiceType CREDENTIALMANAGER = new ServiceType("CredentialMapping");
    public static final ServiceType KEYMANAGER = new ServiceType("KeyManagement");
    public static final ServiceType SSLMANAGER = new ServiceType("SSL");

    private final String name;

    private ServiceType(String name) {
      this.name = name;
    }

    public String toString() {
      return name;
    }
  }
}
