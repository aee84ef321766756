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

  /**
   * The private key of this server's SSL identity, read from the file its SSL configuration
   * names; null when it names none.
   */
  public java.security.PrivateKey getServerPrivateKey(weblogic.security.utils.SSLContextWrapper wrapper)
      throws java.io.IOException, java.security.KeyManagementException {
    String file = weblogic.management.Admin.getInstance().getLocalServer().getSSL().getServerPrivateKeyFileName();
    if (file == null) return null;
    java.io.InputStream in = new java.io.FileInputStream(file);
    try {
      return wrapper.inputPrivateKey(in, null);
    } finally {
      in.close();
    }
  }

  /**
   * The certificate chain of this server's SSL identity, read from the file its SSL
   * configuration names; null when it names none.
   */
  public java.security.cert.X509Certificate[] getServerCertificate(weblogic.security.utils.SSLContextWrapper wrapper)
      throws java.io.IOException, java.security.KeyManagementException {
    String file = weblogic.management.Admin.getInstance().getLocalServer().getSSL().getServerCertificateFileName();
    if (file == null) return null;
    java.io.InputStream in = new java.io.FileInputStream(file);
    try {
      return wrapper.inputCertChain2(in);
    } finally {
      in.close();
    }
  }
}
