package weblogic.j2ee;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.application.ModuleFactory;
import weblogic.management.Admin;
import weblogic.management.ApplicationException;
import weblogic.management.DeploymentException;
import weblogic.management.UndeploymentException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.deploy.slave.CallbackHandler;
import weblogic.management.internal.DeploymentHandler;
import weblogic.management.internal.DeploymentHandlerHome;
import weblogic.management.internal.Helper;
import weblogic.management.mbeans.custom.ApplicationManager;
import weblogic.server.ServerLifeCycle;
import weblogic.server.ServerLifecycleException;
import weblogic.servlet.internal.WebAppModuleFactory;

/**
 * The applications deployed on this server: one container for each application whose
 * components are targeted here and that is marked deployed. A component is prepared and
 * activated when it is deployed, deactivated and rolled back when it is undeployed; the
 * container is removed with the application's last component. It is the server's deployment
 * handler for application components, and holds the module factories of the containers.
 */
public final class J2EEApplicationService implements DeploymentHandler, ServerLifeCycle {

  private static J2EEApplicationService service;

  private static final List moduleFactories = new ArrayList();

  private static final List lifecycleListeners = new ArrayList();

  /** application name to its container */
  private final Map containers = new LinkedHashMap();

  /** application name to the object names of its active components */
  private final Map active = new HashMap();

  private int taskCounter = 0;

  public J2EEApplicationService() {
    synchronized (J2EEApplicationService.class) {
      if (service == null) service = this;
    }
  }

  public static synchronized J2EEApplicationService getJ2EEApplicationService() {
    if (service == null) new J2EEApplicationService();
    return service;
  }

  public static synchronized void addModuleFactory(ModuleFactory factory) {
    if (!moduleFactories.contains(factory)) moduleFactories.add(factory);
  }

  public static synchronized Iterator getModuleFactories() {
    return new ArrayList(moduleFactories).iterator();
  }

  /** The listeners of the life cycle of every application of the server. */
  public static synchronized Iterator getApplicationLifecycleListeners() {
    return new ArrayList(lifecycleListeners).iterator();
  }

  /** The parent of the class loaders of the applications: the server's own. */
  public static ClassLoader getSharedClassLoader() {
    return J2EEApplicationService.class.getClassLoader();
  }

  /** Where archived applications are expanded. */
  public File getTempDir() throws IOException {
    File dir = ApplicationManager.getTempDir();
    if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot make " + dir);
    return dir;
  }

  ////////////////////////////////////////////////////////////////////////////
  // ServerLifeCycle
  ////////////////////////////////////////////////////////////////////////////

  public void initialize() throws ServerLifecycleException {
    addModuleFactory(new WebAppModuleFactory());
    DeploymentHandlerHome.addDeploymentHandler(getJ2EEApplicationService());
  }

  public void prepareToSuspend() {
  }

  public void forceSuspend() {
  }

  public void resume() {
  }

  /** Undeploys every application, the last deployed first. */
  public void shutdown() throws ServerLifecycleException {
    J2EEApplicationService s = getJ2EEApplicationService();
    DeploymentHandlerHome.removeDeploymentHandler(s);
    List names;
    synchronized (s) {
      names = new ArrayList(s.containers.keySet());
    }
    for (int i = names.size() - 1; i >= 0; i--) {
      try {
        s.remove((String) names.get(i));
      } catch (ApplicationException e) {
        J2EELogger.logErrorUndeployingApplication((String) names.get(i), e.getMessage(), e);
      }
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // DeploymentHandler
  ////////////////////////////////////////////////////////////////////////////

  /** A component targeted here is deployed when its application is marked deployed. */
  public void addDeployment(DeploymentMBean deployment) throws DeploymentException {
    if (!(deployment instanceof ComponentMBean)) return;
    ComponentMBean component = (ComponentMBean) deployment;
    ApplicationMBean app = component.getApplication();
    if (app == null || !app.isDeployed()) return;
    deploy(app, new ComponentMBean[] { component });
  }

  public void removeDeployment(DeploymentMBean deployment) throws UndeploymentException {
    if (!(deployment instanceof ComponentMBean)) return;
    ComponentMBean component = (ComponentMBean) deployment;
    ApplicationMBean app = component.getApplication();
    if (app == null) return;
    undeploy(app, new ComponentMBean[] { component });
  }

  ////////////////////////////////////////////////////////////////////////////
  // Deploying
  ////////////////////////////////////////////////////////////////////////////

  /** Deploys the application's components that are targeted here and not active yet. */
  public void deployApplication(ApplicationMBean app) throws DeploymentException {
    deploy(app, app.getComponents());
  }

  /** Undeploys all the components of the application that are active here. */
  public void undeployApplication(ApplicationMBean app) throws UndeploymentException {
    undeploy(app, app.getComponents());
  }

  /**
   * Prepares and activates the components again with the files that changed (null: all), for
   * example the descriptors that an editor rewrote.
   */
  public synchronized void redeploy(ApplicationMBean app, String[] delta,
                                    ComponentMBean[] components)
      throws DeploymentException {
    J2EEApplicationContainer c = (J2EEApplicationContainer) containers.get(app.getName());
    if (c == null) {
      throw new DeploymentException("the application " + app.getName()
                                    + " is not deployed on this server");
    }
    ComponentMBean[] comps = localComponents(components == null ? app.getComponents()
                                             : components);
    try {
      for (int i = 0; i < comps.length; i++) comps[i] = (ComponentMBean) local(comps[i]);
      c.prepare(nextTaskId(), comps, delta);
      c.activate(comps);
      markActive(app.getName(), comps, true);
      J2EELogger.logDeployedApplication(app.getName(), names(comps));
    } catch (ApplicationException e) {
      J2EELogger.logErrorDeployingApplication(app.getName(), e.getMessage(), e);
      throw new DeploymentException(e.getMessage(), e);
    }
  }

  /** The container of the application when it is deployed here, or null. */
  public synchronized J2EEApplicationContainer getContainer(String appName) {
    return (J2EEApplicationContainer) containers.get(appName);
  }

  private synchronized void deploy(ApplicationMBean app, ComponentMBean[] all)
      throws DeploymentException {
    String name = app.getName();
    Set done = activeSet(name);
    List todo = new ArrayList();
    ComponentMBean[] local = localComponents(all);
    for (int i = 0; i < local.length; i++) {
      if (!done.contains(local[i].getName())) todo.add(local[i]);
    }
    if (todo.isEmpty()) return;
    ComponentMBean[] comps = (ComponentMBean[]) todo.toArray(new ComponentMBean[todo.size()]);
    try {
      app = (ApplicationMBean) local(app);
      for (int i = 0; i < comps.length; i++) comps[i] = (ComponentMBean) local(comps[i]);
      J2EEApplicationContainer c = (J2EEApplicationContainer) containers.get(name);
      if (c == null) {
        File full = new File(app.getFullPath());
        int type = app.getInternalType();
        // an enterprise or a synthetic application's path holds its modules; another's is one
        String path = app.isEar() || type == 1 || type == 3 ? full.getPath() : full.getParent();
        c = new J2EEApplicationContainer(app, path, null);
        c.registerCallback(new CallbackHandler(app, null));
        containers.put(name, c);
      }
      c.prepare(nextTaskId(), comps, null);
      c.activate(comps);
      markActive(name, comps, true);
      J2EELogger.logDeployedApplication(name, names(comps));
    } catch (ApplicationException e) {
      if (done.isEmpty()) forget(name);
      J2EELogger.logErrorDeployingApplication(name, e.getMessage(), e);
      throw new DeploymentException(e.getMessage(), e);
    } catch (RuntimeException e) {
      if (done.isEmpty()) forget(name);
      J2EELogger.logErrorDeployingApplication(name, String.valueOf(e), e);
      throw new DeploymentException(e.toString(), e);
    }
  }

  private synchronized void undeploy(ApplicationMBean app, ComponentMBean[] all)
      throws UndeploymentException {
    String name = app.getName();
    J2EEApplicationContainer c = (J2EEApplicationContainer) containers.get(name);
    if (c == null) return;
    Set done = activeSet(name);
    List todo = new ArrayList();
    for (int i = 0; i < all.length; i++) {
      if (done.contains(all[i].getName())) todo.add(all[i]);
    }
    if (todo.isEmpty()) return;
    ComponentMBean[] comps = (ComponentMBean[]) todo.toArray(new ComponentMBean[todo.size()]);
    try {
      for (int i = 0; i < comps.length; i++) comps[i] = (ComponentMBean) local(comps[i]);
      if (todo.size() == done.size()) {
        remove(name);
      } else {
        c.stop(comps);
        markActive(name, comps, false);
      }
      J2EELogger.logUndeployedApplication(name, names(comps));
    } catch (ApplicationException e) {
      J2EELogger.logErrorUndeployingApplication(name, e.getMessage(), e);
      throw new UndeploymentException(e.getMessage());
    }
  }

  private synchronized void remove(String name) throws ApplicationException {
    J2EEApplicationContainer c = (J2EEApplicationContainer) containers.get(name);
    if (c == null) return;
    try {
      c.remove();
    } finally {
      forget(name);
    }
  }

  private void forget(String name) {
    containers.remove(name);
    active.remove(name);
  }

  private Set activeSet(String name) {
    Set s = (Set) active.get(name);
    if (s == null) {
      s = new HashSet();
      active.put(name, s);
    }
    return s;
  }

  private void markActive(String name, ComponentMBean[] comps, boolean on) {
    Set s = activeSet(name);
    for (int i = 0; i < comps.length; i++) {
      if (on) {
        s.add(comps[i].getName());
      } else {
        s.remove(comps[i].getName());
      }
    }
  }

  /**
   * This server's Config copy of an admin MBean, imported when it has none yet; the container
   * and its callbacks work on this server's copies.
   */
  private static WebLogicMBean local(WebLogicMBean admin) throws ApplicationException {
    try {
      WebLogicObjectName name = Helper.ensureLocalAndImported(admin.getObjectName());
      return Admin.getInstance().getMBeanHome().getMBean(name);
    } catch (Exception e) {
      throw new ApplicationException("no copy of " + admin.getObjectName() + " on this server",
                                     e);
    }
  }

  /** The components targeted at this server or at its cluster. */
  private static ComponentMBean[] localComponents(ComponentMBean[] comps) {
    ServerMBean server = Admin.getInstance().getLocalServer();
    String serverName = Admin.getServerName();
    ClusterMBean cluster = server == null ? null : server.getCluster();
    List local = new ArrayList();
    for (int i = 0; comps != null && i < comps.length; i++) {
      TargetMBean[] targets = comps[i].getTargets();
      for (int k = 0; targets != null && k < targets.length; k++) {
        String t = targets[k].getName();
        if (t.equals(serverName) || (cluster != null && t.equals(cluster.getName()))) {
          local.add(comps[i]);
          break;
        }
      }
    }
    return (ComponentMBean[]) local.toArray(new ComponentMBean[local.size()]);
  }

  private synchronized String nextTaskId() {
    return String.valueOf(++taskCounter);
  }

  private static String names(ComponentMBean[] comps) {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < comps.length; i++) {
      if (i > 0) b.append(',');
      b.append(comps[i].getName());
    }
    return b.toString();
  }
}
