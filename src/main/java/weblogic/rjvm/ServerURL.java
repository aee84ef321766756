package weblogic.rjvm;

import java.net.MalformedURLException;

/**
 * The URL of a server (protocol://host:port) and the virtual machine that serves it.
 */
public final class ServerURL {

  private final String protocol;

  private final String host;

  private final int port;

  public ServerURL(String url) throws MalformedURLException {
    int sep = url.indexOf("://");
    if (sep < 0) throw new MalformedURLException("no protocol in " + url);
    protocol = url.substring(0, sep);
    String rest = url.substring(sep + 3);
    int slash = rest.indexOf('/');
    if (slash >= 0) rest = rest.substring(0, slash);
    int colon = rest.lastIndexOf(':');
    try {
      host = colon < 0 ? rest : rest.substring(0, colon);
      port = colon < 0 ? 7001 : Integer.parseInt(rest.substring(colon + 1));
    } catch (NumberFormatException e) {
      throw new MalformedURLException("bad port in " + url);
    }
  }

  /**
   * The virtual machine of the server at this URL: this one when the URL names this server's
   * listen port, else the one recorded for the address.
   */
  public RJVM findOrCreateRJVM() {
    JVMID local = JVMID.localID();
    if (local.getPort() == port && ("localhost".equals(host) || host.equals(local.getAddress()))) {
      return RJVMManager.getRJVMManager().findOrCreate(local);
    }
    long id = ((long) host.toLowerCase().hashCode() << 16) ^ port;
    return RJVMManager.getRJVMManager().findOrCreate(new JVMID(id, null, host, port));
  }

  public String toString() {
    return protocol + "://" + host + ":" + port;
  }
}
