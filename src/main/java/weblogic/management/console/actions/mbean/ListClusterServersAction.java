/*
 * Shows the servers of a cluster on the cluster runtime table page. The list is read through the
 * cluster's membership and sorted; if reading it fails, the page gets an empty list instead of an
 * error.
 */
package weblogic.management.console.actions.mbean;

import java.util.ArrayList;
import java.util.Collection;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.utils.MBeans;

/**
 * The servers of a cluster and how they run (/domain/ClusterRuntimeTable.jsp).
 */
public class ListClusterServersAction extends ListMBeansAction {

  /**
   * A single forward shared by all instances, since it holds only the page path.
   */
  private static final Action FORWARD = new ForwardAction("/domain/ClusterRuntimeTable.jsp");

  public ListClusterServersAction() {
  }

  public ListClusterServersAction(ClusterMBean cluster) {
    super(cluster, "weblogic.management.configuration.ServerMBean");
  }

  public Collection getBeans() {
    try {
      // Overrides the base scope search and asks the cluster for its servers instead.
      return MBeans.sort(MBeans.getServersFor((ClusterMBean) getScopeMBean()));
    } catch (Exception e) {
      return new ArrayList();
    }
  }

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
