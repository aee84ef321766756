package weblogic.management.deploy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.InstanceNotFoundException;

import weblogic.j2ee.J2EEApplicationService;
import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.TargetAvailabilityStatus;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.configuration.VirtualHostMBean;
import weblogic.management.configuration.WebDeploymentMBean;
import weblogic.management.deploy.internal.DeploymentTaskRuntime;
import weblogic.management.mbeans.custom.Application;
import weblogic.management.runtime.DeployerRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The deployer of this server as a runtime MBean (DeployerRuntime): it redeploys applications
 * deployed here, wholly or only the files that changed, each request as a deployment task.
 */
public final class DeployerRuntime extends RuntimeMBeanDelegate {

  private static final long serialVersionUID = 1L;

  public static final String NAME = "DeployerRuntime";

  private int tasks = 0;

  public DeployerRuntime() throws ManagementException {
    super(NAME, "DeployerRuntime");
  }

  /** The deployer of this server. */
  public static DeployerRuntimeMBean getDeployerRuntime() {
    try {
      return (DeployerRuntimeMBean) Admin.getInstance().getMBeanHome()
          .getRuntimeMBean(NAME, "DeployerRuntime");
    } catch (InstanceNotFoundException e) {
      throw new IllegalStateException("the deployer of this server is not running");
    }
  }

  /**
   * Redeploys the application deployed on this server: the modules that the data names for
   * this server (all when it names none) are prepared again with the files it names (all when it
   * names none) and activated. Returns the task, done when this returns.
   */
  public WebLogicObjectName redeploy(String appName, DeploymentData data, String taskId)
      throws ManagementException {
    String id = taskId != null ? taskId : nextTaskId();
    DeploymentTaskRuntime task = new DeploymentTaskRuntime(id, appName, "redeploy " + appName);
    ApplicationMBean app = null;
    try {
      try {
        app = (ApplicationMBean) Admin.getInstance().getAdminMBeanHome()
            .getAdminMBean(appName, "Application");
      } catch (InstanceNotFoundException e) {
        throw new ManagementException("no application " + appName);
      }
      task.setDeploymentObject(app);
      String[] files = data == null ? null : data.getFiles();
      J2EEApplicationService.getJ2EEApplicationService()
          .redeploy(app, files, components(app, data));
      task.succeeded();
    } catch (ManagementException e) {
      task.failed(e);
      throw e;
    }
    return task.getObjectName();
  }

  /**
   * Undeploys the application from this server and deletes its MBean from the domain. Returns
   * the task, done when this returns.
   */
  public WebLogicObjectName remove(String appName, DeploymentData data, String taskId)
      throws ManagementException {
    String id = taskId != null ? taskId : nextTaskId();
    DeploymentTaskRuntime task = new DeploymentTaskRuntime(id, appName, "remove " + appName);
    try {
      ApplicationMBean app;
      try {
        app = (ApplicationMBean) Admin.getInstance().getAdminMBeanHome()
            .getAdminMBean(appName, "Application");
      } catch (InstanceNotFoundException e) {
        throw new ManagementException("no application " + appName);
      }
      task.setDeploymentObject(app);
      try {
        J2EEApplicationService.getJ2EEApplicationService().undeployApplication(app);
        Admin.getInstance().getAdminMBeanHome().deleteMBean(app);
      } catch (Exception e) {
        throw new ManagementException("cannot remove " + appName + ": " + e.getMessage());
      }
      task.succeeded();
    } catch (ManagementException e) {
      task.failed(e);
      throw e;
    }
    return task.getObjectName();
  }

  /** The factory of the containers that applications are deployed into. */
  public static J2EEApplicationService getApplicationContainerFactory() {
    return J2EEApplicationService.getJ2EEApplicationService();
  }

  public WebLogicObjectName activate(String source, String name, String stagingMode,
                                     DeploymentData info, String taskId) throws ManagementException {
    return activate(source, name, stagingMode, info, taskId, true);
  }

  /**
   * Deploys the application at the source (an archive or a directory) under the name: its MBean
   * is made (or taken where it exists) and loaded, its components are put on the targets the data
   * names (every component where a target names none), and it is deployed when the task starts
   * (now, with startTask). This server deploys from the source itself, whatever the staging mode;
   * a standalone module is deployed as a synthetic application.
   */
  public WebLogicObjectName activate(String source, String name, String stagingMode,
                                     final DeploymentData info, String taskId, boolean startTask)
      throws ManagementException {
    if (name == null || name.trim().length() == 0) throw new ManagementException("no application name");
    if (source == null || !new java.io.File(source).exists()) {
      throw new ManagementException("no application at " + source);
    }
    String id = taskId != null ? taskId : nextTaskId();
    final DeploymentTaskRuntime task = new DeploymentTaskRuntime(id, name, "activate " + name);
    final ApplicationMBean app = (ApplicationMBean) Admin.getInstance().getAdminMBeanHome()
        .findOrCreateAdminMBean(name, "Application", Admin.getInstance().getDomainName());
    String[] module = Application.standaloneModule(new java.io.File(source));
    try {
      // a standalone module makes a synthetic application: the directory that holds it, with
      // one component whose URI names it
      app.setPath(module == null ? source : new java.io.File(source).getAbsoluteFile().getParent());
      if (module != null) {
        ((ComponentMBean) Admin.getInstance().getAdminMBeanHome().findOrCreateAdminMBean(
            module[1], module[0], Admin.getInstance().getDomainName(), app)).setURI(module[2]);
      }
    } catch (javax.management.InvalidAttributeValueException e) {
      throw new ManagementException(e.getMessage());
    }
    app.load(true);
    if (app.getLoadError() != null) throw new ManagementException(app.getLoadError().getMessage());
    task.setDeploymentObject(app);
    task.setWork(new Runnable() {
      public void run() {
        try {
          String[] targets = info == null ? new String[0] : info.getTargets();
          ComponentMBean[] components = app.getComponents();
          for (int i = 0; i < targets.length; i++) {
            TargetMBean target = target(targets[i]);
            String[] modules = info.getModulesForTarget(targets[i]);
            Set names = modules == null ? null : new HashSet(Arrays.asList(modules));
            for (int c = 0; c < components.length; c++) {
              if (names == null || names.contains(components[c].getName())) components[c].addTarget(target);
            }
          }
          app.setDeployed(true);
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
    if (startTask) task.start();
    return task.getObjectName();
  }

  /** The server or cluster of that name. */
  private static TargetMBean target(String name) throws ManagementException {
    try {
      return (TargetMBean) Admin.getInstance().getAdminMBeanHome().getAdminMBean(name, "Server");
    } catch (InstanceNotFoundException e) {
      try {
        return (TargetMBean) Admin.getInstance().getAdminMBeanHome().getAdminMBean(name, "Cluster");
      } catch (InstanceNotFoundException e2) {
        throw new ManagementException("no target " + name);
      }
    }
  }

  /** The targets of the component, where its application is deployed on this server. */
  public TargetMBean[] lookupActiveTargetsForComponent(ComponentMBean component) {
    ApplicationMBean app = component.getApplication();
    if (app == null
        || J2EEApplicationService.getJ2EEApplicationService().getContainer(app.getName()) == null) {
      return new TargetMBean[0];
    }
    TargetMBean[] targets = component.getTargets();
    return targets == null ? new TargetMBean[0] : targets;
  }

  /** The virtual hosts of the web deployment, where it is deployed on this server. */
  public VirtualHostMBean[] lookupActiveVirtualHostsFor(WebDeploymentMBean deployment) {
    if (deployment instanceof ComponentMBean
        && lookupActiveTargetsForComponent((ComponentMBean) deployment).length == 0) {
      return new VirtualHostMBean[0];
    }
    VirtualHostMBean[] hosts = deployment.getVirtualHosts();
    return hosts == null ? new VirtualHostMBean[0] : hosts;
  }

  /** For each target of the component, whether it is deployed there. */
  public Map getAvailabilityStatusForComponent(ComponentMBean component, boolean includeServers) {
    Map result = new HashMap();
    List active = Arrays.asList(lookupActiveTargetsForComponent(component));
    TargetMBean[] targets = component.getTargets();
    for (int i = 0; targets != null && i < targets.length; i++) {
      int type = targets[i] instanceof ClusterMBean ? TargetAvailabilityStatus.CLUSTER
          : targets[i] instanceof VirtualHostMBean ? TargetAvailabilityStatus.VIRTUAL_HOST
          : TargetAvailabilityStatus.SERVER;
      int status = active.contains(targets[i]) ? TargetAvailabilityStatus.AVAILABLE
          : TargetAvailabilityStatus.UNAVAILABLE;
      result.put(targets[i].getName(), new TargetAvailabilityStatus(targets[i].getName(), type, status));
    }
    return result;
  }

  /** The components the data names for this server, null for all. */
  private static ComponentMBean[] components(ApplicationMBean app, DeploymentData data) {
    if (data == null) return null;
    String[] modules = null;
    String[] targets = data.getTargets();
    boolean any = false;
    for (int i = 0; i < targets.length; i++) {
      if (!targets[i].equals(Admin.getServerName())) continue;
      any = true;
      modules = data.getModulesForTarget(targets[i]);
    }
    if (!any || modules == null) return null;
    Set names = new HashSet(Arrays.asList(modules));
    ComponentMBean[] all = app.getComponents();
    List picked = new ArrayList();
    for (int i = 0; i < all.length; i++) {
      if (names.contains(all[i].getName())) picked.add(all[i]);
    }
    return (ComponentMBean[]) picked.toArray(new ComponentMBean[picked.size()]);
  }

  private synchronized String nextTaskId() {
    return Admin.getServerName() + "-" + (++tasks);
  }
}
