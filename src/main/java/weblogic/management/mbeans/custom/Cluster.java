package weblogic.management.mbeans.custom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import weblogic.management.Admin;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.internal.ConfigurationMBeanImpl;

/**
 * The implementation of a Cluster MBean: its servers are those of the domain that name it in
 * their Cluster attribute.
 */
public class Cluster extends ConfigurationMBeanImpl {

  private static final long serialVersionUID = 1L;

  public Cluster(String name) {
    super(name);
  }

  public ServerMBean[] getServers() {
    List servers = new ArrayList();
    for (Iterator i = Admin.getInstance().getAdminMBeanHome().getMBeansByType("Server").iterator(); i.hasNext();) {
      ServerMBean server = (ServerMBean) i.next();
      ClusterMBean cluster = server.getCluster();
      if (cluster != null && getName().equals(cluster.getName())) servers.add(server);
    }
    return (ServerMBean[]) servers.toArray(new ServerMBean[servers.size()]);
  }
}
