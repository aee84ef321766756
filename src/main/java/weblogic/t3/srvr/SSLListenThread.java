package weblogic.t3.srvr;

import weblogic.security.SSL.SSLCertificate;

/**
 * The server's SSL listener, as far as its certificate goes: the certificate that whoever opens
 * the SSL listen port sets, and that outgoing SSL connections may present as "SERVER".
 */
public final class SSLListenThread {

  private static SSLCertificate serverCert;

  private SSLListenThread() {}

  public static synchronized void setServerCert(SSLCertificate cert) {
    serverCert = cert;
  }

  /** The server's certificate; null while no SSL listen port has been opened. */
  public static synchronized SSLCertificate getServerCert() {
    return serverCert;
  }
}
