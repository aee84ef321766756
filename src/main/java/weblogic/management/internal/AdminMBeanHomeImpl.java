package weblogic.management.internal;

import java.util.HashMap;
import java.util.Map;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;

/**
 * The MBean home of the admin server, over the domain's admin MBeans. It knows the MBean home of
 * each server it can reach, to find where a server's Config and Runtime MBeans live.
 */
public class AdminMBeanHomeImpl extends MBeanHomeImpl {

  private final MBeanHome localHome;

  /** The MBean homes of the servers, by server name. */
  private final Map homes = new HashMap();

  public AdminMBeanHomeImpl(RemoteMBeanServerImpl server, MBeanHome localHome) {
    super(server, localHome);
    this.localHome = localHome;
  }

  /**
   * Records the admin server's own MBean home under its name, once the name is known.
   */
  public void updateLocalServer() {
    synchronized (homes) {
      homes.put(Admin.getServerName(), localHome);
    }
  }

  /**
   * The MBean home of the server where the MBean lives: that of its Location, or this home for
   * an admin MBean.
   */
  public MBeanHome getHome(WebLogicMBean bean) {
    WebLogicObjectName name = bean.getObjectName();
    String location = name == null ? null : name.getLocation();
    if (location == null) return this;
    synchronized (homes) {
      MBeanHome home = (MBeanHome) homes.get(location);
      return home != null ? home : this;
    }
  }

  /**
   * Forgets a server that went away.
   */
  public void notifyPeerGone(String serverName) {
    synchronized (homes) {
      if (!serverName.equals(Admin.getServerName())) homes.remove(serverName);
    }
  }
}
