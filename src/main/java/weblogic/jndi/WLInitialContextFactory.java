package weblogic.jndi;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import weblogic.corba.cos.naming.ContextListing;
import weblogic.jndi.internal.NamingNode;
import weblogic.rmi.internal.RemoteServlet;

/**
 * Makes the naming contexts of the server. A context of the server running in this process is
 * served from its naming tree; one of another process, named by a t3 URL, goes through
 * getRemoteContext.
 */
public class WLInitialContextFactory implements InitialContextFactory {

  private static final NamingNode root = new NamingNode(null, "");

  /** The listen port of the server in this process, or 0 when there is none. */
  private static int localPort = 0;

  /**
   * Tells the factory that this process serves the naming tree on this port; the naming tree's
   * listings for other processes are served from then on.
   */
  public static void setLocalPort(int port) {
    localPort = port;
    RemoteServlet.exportWellKnown(ContextListing.OBJECT_ID, new ContextListing());
  }

  public static NamingNode getRoot() {
    return root;
  }

  public Context getInitialContext(Hashtable env) throws NamingException {
    if (env == null) env = new Hashtable();
    String url = (String) env.get(Context.PROVIDER_URL);
    if (isLocal(url)) return root.getContext(env);
    return getRemoteContext(url, env);
  }

  private static boolean isLocal(String url) {
    if (localPort == 0) return false;
    if (url == null) return true;
    int colon = url.lastIndexOf(':');
    int slash = url.indexOf("//");
    if (colon <= slash) return false;
    String host = url.substring(slash < 0 ? 0 : slash + 2, colon);
    String port = url.substring(colon + 1);
    int end = 0;
    while (end < port.length() && Character.isDigit(port.charAt(end))) end++;
    try {
      return Integer.parseInt(port.substring(0, end)) == localPort && isLocalHost(host);
    } catch (NumberFormatException e) {
      return false;
    }
  }

  private static boolean isLocalHost(String host) {
    try {
      InetAddress addr = InetAddress.getByName(host);
      return addr.isLoopbackAddress() || addr.isAnyLocalAddress()
          || NetworkInterface.getByInetAddress(addr) != null;
    } catch (IOException e) {
      return false;
    }
  }

  /**
   * The context of a server in another process. The remote transport plugs in here.
   */
  protected Context getRemoteContext(String url, Hashtable env) throws NamingException {
    return new weblogic.jndi.internal.RemoteContext(url, env);
  }
}
