package weblogic.management.deploy.slave;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;

/**
 * The deployer of a server, as far as the ordering of its applications goes: a pass deploys
 * the applications in load order, then by name.
 */
public final class SlaveDeployer {

  static final DebugCategory debugging = Debug.getCategory("weblogic.SlaveDeployer");

  private SlaveDeployer() {
  }

  /**
   * The applications of one deployment pass, in the order they are deployed.
   */
  public static final class ApplicationList {

    private final List applications;

    public ApplicationList(Collection applications) {
      this.applications = new ArrayList(applications);
      Collections.sort(this.applications, new SlaveDeployerClosure3(this));
    }

    public List getApplications() {
      return Collections.unmodifiableList(applications);
    }
  }
}
