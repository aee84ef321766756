package weblogic.rjvm;

import java.io.Serializable;
import java.security.SecureRandom;

import weblogic.rmi.spi.HostID;

/**
 * The identity of a virtual machine that runs part of the domain: a random number, and the
 * server it runs with its listen address. Its text form is
 * <code>number/serverName/host/port</code>.
 */
public final class JVMID implements HostID, Serializable {

  private static final long serialVersionUID = 1L;

  private static JVMID local;

  private final long id;

  private final String serverName;

  private final String host;

  private final int port;

  public JVMID(long id, String serverName, String host, int port) {
    this.id = id;
    this.serverName = serverName;
    this.host = host;
    this.port = port;
  }

  /**
   * This virtual machine; its server is named once the server knows its name and port.
   */
  public static synchronized JVMID localID() {
    if (local == null) {
      local = new JVMID(new SecureRandom().nextLong(), System.getProperty("weblogic.Name"),
                        "localhost", 0);
    }
    return local;
  }

  public static synchronized void setLocalID(String serverName, String host, int port) {
    local = new JVMID(localID().id, serverName, host, port);
  }

  public String getServerName() {
    return serverName;
  }

  public String getAddress() {
    return host;
  }

  public int getPort() {
    return port;
  }

  /**
   * The URL of this virtual machine's listen port in the protocol, as protocol://host:port.
   */
  public String getURL(String protocol) {
    return protocol + "://" + (host == null ? "localhost" : host) + ":" + port;
  }

  /**
   * The JVMID of a text form.
   */
  public Object stringToObject(String text) {
    String[] parts = text.split("/", -1);
    return new JVMID(Long.parseLong(parts[0]), empty(parts, 1), empty(parts, 2),
                     parts.length > 3 && parts[3].length() > 0 ? Integer.parseInt(parts[3]) : 0);
  }

  private static String empty(String[] parts, int i) {
    return parts.length > i && parts[i].length() > 0 ? parts[i] : null;
  }

  public boolean equals(Object o) {
    return o instanceof JVMID && ((JVMID) o).id == id;
  }

  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  public String toString() {
    return id + "/" + (serverName == null ? "" : serverName) + "/" + (host == null ? "" : host)
        + "/" + port;
  }
}
