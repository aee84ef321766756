package weblogic.management.mbeans.custom;

/**
 * The implementation of a MigratableTarget MBean: a target of deployments that moves between
 * the servers of a cluster.
 */
public class MigratableTarget extends DeploymentTarget {

  private static final long serialVersionUID = 1L;

  public MigratableTarget(String name) {
    super(name);
  }

  public void postRegister(Boolean registrationDone) {
    super.postRegister(registrationDone);
    migratableTarget = this;
  }
}
