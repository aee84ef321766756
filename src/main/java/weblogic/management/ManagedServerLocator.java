package weblogic.management;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import weblogic.management.xml.ManagedServer;
import weblogic.management.xml.ManagedServerDescriptor;
import weblogic.management.xml.ManagedServerInfoUtils;

/**
 * Finds, when the admin server starts, the managed servers of the domain that were running when
 * it stopped: those the file of running managed servers lists. A server is found when its listen
 * port answers.
 */
public class ManagedServerLocator {

  private static final int CONNECT_TIMEOUT_MILLIS = 2000;

  private final ManagedServerDescriptor descriptor;

  private final List disconnected = new ArrayList();

  private boolean discoverySuccessful = false;

  public ManagedServerLocator() {
    this(new ManagedServerDescriptor());
  }

  private ManagedServerLocator(ManagedServerDescriptor descriptor) {
    this.descriptor = descriptor;
  }

  /**
   * A locator over the file of running managed servers.
   *
   * @throws FileNotFoundException when there is no such file
   */
  public static ManagedServerLocator getInstance() throws Exception {
    String path = Admin.getInstance().getCacheFileName();
    if (!new File(path).exists()) throw new FileNotFoundException(path);
    return new ManagedServerLocator(ManagedServerInfoUtils.loadMSDescriptor(path));
  }

  public void discoverAllKnownServers() {
    for (Iterator i = descriptor.getAllManagedServers().iterator(); i.hasNext();) {
      discoverManagedServer((ManagedServer) i.next());
    }
  }

  public void discoverManagedServer(String serverName) {
    ManagedServer server = descriptor.getModule(serverName);
    if (server == null) {
      discoverySuccessful = false;
      return;
    }
    discoverManagedServer(server);
  }

  public void discoverManagedServer(ManagedServer server) {
    discoverySuccessful = answers(server);
    synchronized (disconnected) {
      disconnected.remove(server.getServerName());
      if (!discoverySuccessful) disconnected.add(server.getServerName());
    }
    server.setState(discoverySuccessful ? ManagedServer.STATE_RUNNING
                                        : ManagedServer.STATE_NOT_RUNNING);
  }

  private static boolean answers(ManagedServer server) {
    String host = server.getListenAddress();
    if (host == null || host.length() == 0) host = "localhost";
    Socket s = new Socket();
    try {
      s.connect(new InetSocketAddress(host, Integer.parseInt(server.getListenPort())),
                CONNECT_TIMEOUT_MILLIS);
      return true;
    } catch (IOException e) {
      return false;
    } catch (NumberFormatException e) {
      return false;
    } finally {
      try {
        s.close();
      } catch (IOException e) {
        // nothing to close
      }
    }
  }

  /**
   * Whether the last server looked for was found.
   */
  public boolean isMSDiscoverySuccessful() {
    return discoverySuccessful;
  }

  public Object[] getDisconnectedServerNames() {
    synchronized (disconnected) {
      return disconnected.toArray();
    }
  }
}
