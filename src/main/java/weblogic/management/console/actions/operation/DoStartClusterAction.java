/*
 * Starts the cluster's servers through the shared loop of DoStartDomainAction.startServers, which
 * skips this admin server and turns each failure into a "name: exception" line. perform shows the
 * failures as the page message and forwards to the list page unless the failures reach the number
 * of servers in the cluster.
 */
package weblogic.management.console.actions.operation;

import java.util.List;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Starts the servers of a cluster, each through the node manager of its machine; the page lists
 * the files their output goes to.
 */
public class DoStartClusterAction extends RequestableActionSupport {

  private ClusterMBean mCluster;

  public DoStartClusterAction() {
  }

  public DoStartClusterAction(ClusterMBean cluster) {
    mCluster = cluster;
  }

  public ClusterMBean getCluster() {
    return mCluster;
  }

  public void setCluster(ClusterMBean cluster) {
    mCluster = cluster;
  }

  /**
   * The cluster must be set before perform runs; otherwise it ends at once with an error.
   */
  public Action perform(ActionContext context) {
    if (mCluster == null) return new ErrorAction("no cluster specified.");
    List failures = DoStartDomainAction.startServers(mCluster.getServers());
    if (!failures.isEmpty()) setMessage(failures.toString());
    // Only total failure is an error: with 3 servers and 3 failures it returns ErrorAction, while
    // 1 failure forwards with the message. The isEmpty test keeps a cluster with no servers (0 >=
    // 0) on the list page.
    if (!failures.isEmpty() && failures.size() >= mCluster.getServers().length) {
      return new ErrorAction(failures.toString());
    }
    return new ForwardAction("/domain/StartClusterList.jsp");
  }
}
