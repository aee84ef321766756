package weblogic.management.console.actions.operation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Kills the servers of a cluster, each through the node manager of its machine; the page links
 * the file of each kill's log.
 */
public class DoKillClusterAction extends RequestableActionSupport {

  private ClusterMBean mCluster;
  private final Map mKillLogs = new HashMap();

  public DoKillClusterAction() {
  }

  public DoKillClusterAction(ClusterMBean cluster) {
    mCluster = cluster;
  }

  public ClusterMBean getCluster() {
    return mCluster;
  }

  public void setCluster(ClusterMBean cluster) {
    mCluster = cluster;
  }

  /** The path of the log file of each server's kill, by server name. */
  public Map getKillLogs() {
    return mKillLogs;
  }

  public Action perform(ActionContext context) {
    if (mCluster == null) return new ErrorAction("no cluster specified.");
    List failures = DoKillDomainAction.killServers(mCluster.getServers(), mKillLogs, true);
    if (!failures.isEmpty()) setMessage(failures.toString());
    if (!failures.isEmpty() && mKillLogs.isEmpty()) return new ErrorAction(failures.toString());
    return new ForwardAction("/domain/KillClusterList.jsp");
  }
}
