package weblogic.security.service;

/**
 * The SSL service of the server, kept with the first realm initialized.
 */
public class SSLManager implements SecurityService {

  private final String realmName;
  private boolean initialized = false;

  public SSLManager(String realmName) {
    this.realmName = realmName;
  }

  /**
   * Readies the service; the server's SSL identity is read from its configuration when it is
   * first asked for.
   */
  public void initialize() {
    initialized = true;
  }

  public String toString() {
    return "SSL service of realm " + realmName + (initialized ? "" : " (not initialized)");
  }
}
