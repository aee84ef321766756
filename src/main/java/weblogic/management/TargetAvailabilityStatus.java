package weblogic.management;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Where a component is deployed on one of its targets: the target's name and kind (1 a server, 2
 * a cluster, 3 a virtual host), the deployment's state there (0 not deployed, 1 deployed, 2 in
 * part: on some of the servers of a cluster or virtual host), and for a cluster or virtual host
 * the state on each of its servers and clusters.
 */
public class TargetAvailabilityStatus implements Serializable {

  public static final int SERVER = 1;
  public static final int CLUSTER = 2;
  public static final int VIRTUAL_HOST = 3;

  public static final int UNAVAILABLE = 0;
  public static final int AVAILABLE = 1;
  public static final int PARTIAL = 2;

  private final String targetName;
  private final int targetType;
  private int deploymentStatus;
  private final Collection servers = new ArrayList();
  private final Collection clusters = new ArrayList();

  public TargetAvailabilityStatus(String targetName, int targetType, int deploymentStatus) {
    this.targetName = targetName;
    this.targetType = targetType;
    this.deploymentStatus = deploymentStatus;
  }

  public String getTargetName() {
    return targetName;
  }

  public int getTargetType() {
    return targetType;
  }

  public int getDeploymentStatus() {
    return deploymentStatus;
  }

  public void setDeploymentStatus(int status) {
    deploymentStatus = status;
  }

  public Collection getServersAvailabilityStatus() {
    return servers;
  }

  public Collection getClustersAvailabilityStatus() {
    return clusters;
  }
}
