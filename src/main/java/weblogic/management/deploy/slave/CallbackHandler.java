package weblogic.management.deploy.slave;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MalformedObjectNameException;

import weblogic.management.Admin;
import weblogic.management.ApplicationContainerCallback;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.configuration.VirtualHostMBean;
import weblogic.management.configuration.WebDeploymentMBean;
import weblogic.management.deploy.ComponentTarget;
import weblogic.management.deploy.SecurityServiceCallback;
import weblogic.management.deploy.SecurityServiceCallbackImpl;
import weblogic.management.deploy.internal.DeployerRuntimeLogger;
import weblogic.rjvm.ServerURL;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.StubFactory;
import weblogic.utils.Debug;

/**
 * <p>Handles callbacks for the application deployment transitions.</p>
 *
 */
public class CallbackHandler implements ApplicationContainerCallback {

  /**
   * Resolved once when the class is loaded; every handler in this JVM reports against the same
   * local server, its cluster and the names taken from them.
   */
  private static final weblogic.management.configuration.ServerMBean server
          = Admin.getInstance().getLocalServer();
  private static final ClusterMBean cluster = server.getCluster();
  private static final boolean debugging
          = Debug.getCategory("weblogic.SlaveDeployer").isEnabled();
  private static final String serverName = server.getName();
  /**
   * Null when the local server is not in a cluster, so a target never matches a cluster by name,
   * because equals on a real name with null is false.
   */
  private static final String clusterName = (cluster==null ? null : cluster.getName());

  private String id;
  private int level;
  private ApplicationMBean application;
  private boolean notifyRolesRedeploy = false;

  // constructors
  public CallbackHandler(ApplicationMBean application,
                         String id, int level, boolean notifyRolesRedeploy) {
      this.application=application;
      this.id=id;
      this.level=level;
      this.notifyRolesRedeploy = notifyRolesRedeploy;
      // A handler that will notify the security service needs an id to pass along with the
      // redeployed module list.
      if (notifyRolesRedeploy) {
        Debug.assertion(id != null);
      }
  }

  /**
   * Level defaults to 0 and roles redeploy notification is off.
   */
  public CallbackHandler(ApplicationMBean application,  String id, int level) {
    this(application, id, level, false);
  }

  public CallbackHandler(ApplicationMBean application,  String id) {
    this(application, id, 0);
  }

  /**
   * <p>Notifies management framework of beginning of a state transition.
   * The notification is sent only if CallbackHandler is initialized
   * with ApplicationMBean.</p>
   *
   * @param name name of module
   * @param oldState old state
   * @param newState new state
   */
  public void beginTransition(String name, int oldState, int newState) {
    if (application != null) {
      // Each transition is reported as "begin", "end" or "failed" together with the old and new
      // state strings; a state outside 0..2 is sent as null.
      application.notifyDeployment(serverName,
                                   name, "begin",
                                   getStateString(oldState),
                                   getStateString(newState),
                                   id, level);
      DeployerRuntimeLogger.logStartTransition(application.getName(),
                                               name,
                                               getStateString(oldState),
                                               getStateString(newState),
                                               server.getName());
    }
  }

  /**
   * <p>Notifies management framework of the end of a state transition.
   * The notification is sent only if CallbackHandler is initialized
   * with ApplicationMBean.</p>
   *
   * @param name name of module
   * @param oldState old state
   * @param newState new state
   */
  public void endTransition(String name, int oldState, int newState) {
    if (application != null) {
      application.notifyDeployment(serverName,
                                   name, "end",
                                   getStateString(oldState),
                                   getStateString(newState),
                                   id, level);
      DeployerRuntimeLogger.logSuccessfulTransition(application.getName(),
                                                    name,
                                                    getStateString(oldState),
                                                    getStateString(newState),
                                                    server.getName());
      // are we transitioning to or from the activation state (2)?
      // if so, get the component for the name and maintain
      // the set of active deployments in the component
      // in-memory MBean and the persisted config MBean
      if (oldState != newState &&
              (oldState == 2 ||
                      newState == 2)) {
        // Null when the application has no component with this module name, and then no target
        // sets are touched.
        ComponentMBean compMBean = getCompMBean(name);
        if (compMBean != null) {
          // find the local targets for the component
          Set localTargets = findLocalTargetsForModule(compMBean);
          // Set *status* for activated targets on persistible mbeans
          setStatus(localTargets.iterator(), compMBean, oldState, newState);
          for (Iterator i = localTargets.iterator(); i.hasNext();) {
            TargetMBean targetMBean = (TargetMBean) i.next();
            if (newState == 2) {
              // add the target to the component's active deployment's set
              targetMBean.addActiveTwoPhaseDeployment(compMBean);
            } else {
              // remove the target from component's active deployment's set
              targetMBean.removeActiveTwoPhaseDeployment(compMBean);
            }
          }

          // Update activated component targets in admin and runtime component
          // targets are set for non-persistible mbeans.
          updateComponentActivatedTargets((
              ComponentMBean) getAdminMBean(compMBean),
              compMBean, oldState, newState);
        }
      }
    }
  }

  /**
   * <p>Notifies management framework of a failed state transition.
   * The notification is sent only if CallbackHandler is initialized
   * with ApplicationMBean.</p>
   *
   * @param name name of module
   * @param oldState old state
   * @param newState new state
   */
  public void failedTransition(String name, int oldState, int newState) {
    if (application != null) {
      application.notifyDeployment(serverName,
                                   name, "failed",
                                   getStateString(oldState),
                                   getStateString(newState),
                                   id, level);
      DeployerRuntimeLogger.logFailedTransition(application.getName(),
                                              name,
                                              getStateString(oldState),
                                              getStateString(newState),
                                              server.getName());
    }
  }

  // Returns a security service callback implementation independent of admin or managed server.
  // If its admin server then get the SecurityServiceCallbackImpl, otherwise if its a managed server
  // get a reference to admin server's SecurityServiceCallbackImpl from admin server.
  private static SecurityServiceCallback getSecurityServiceCallbackObject() {
    SecurityServiceCallback scb = null;
    try {
      Admin admin = Admin.getInstance();
      boolean isAdminServer = admin.isAdminServer();
      if (isAdminServer) {
        scb = SecurityServiceCallbackImpl.getSingleton();
      } else {
        Admin adminObj = Admin.getInstance();
        String adminUrl = adminObj.getAdminT3Url();
        ServerURL url = new ServerURL(adminUrl);
        // The stub is bound to the admin server's RJVM identity, so the callback runs on the admin
        // server.
        String oid = url.findOrCreateRJVM().getID().toString();
        scb =
          (SecurityServiceCallback)StubFactory.getStub(
              "weblogic.management.deploy.SecurityServiceCallbackImpl",
              39, oid);
      }
    } catch (Exception e) {
      if (debugging) Debug.say(e.getMessage());
      DeployerRuntimeLogger.logTrace(
                "Could not create a security callback object.", e);
    }

    return scb;
  }

  public void notifySecurityServiceCallback(Set redeployedModules) {
    //inform security service about redeployed modules to update any hashes
    if (notifyRolesRedeploy) {
      // The flag is cleared on every path through this block, so a handler notifies at most once;
      // later calls do nothing.
      if (redeployedModules.isEmpty()) {
        //all modules have failed nothing to notify about.
        notifyRolesRedeploy = false;
        return;
      }
      try {
        // Exceptions from the remote call are traced and swallowed, so a failed notification never
        // fails the deployment.
        SecurityServiceCallback scb = getSecurityServiceCallbackObject();
        if (scb != null) {
          scb.informSecurityRolesRedeployedModulesList(redeployedModules, this.id,
                  this.serverName);
        }
      } catch (Exception e) {
        if (debugging) Debug.say(e.getMessage());
        DeployerRuntimeLogger.logTrace("Security roles change notification to admin server failed.", e);
      }
	  notifyRolesRedeploy = false;
    }
  }

  private ComponentMBean[] comps = null;

  private ComponentMBean getCompMBean(String name) {
    ComponentMBean result = null;
    // The component array is fetched once and cached for the life of the handler; components added
    // to the application afterwards are not seen.
    if (comps == null) {
      comps = application.getComponents();
    }
    for (int i = 0; i < comps.length; i++) {
      ComponentMBean comp = comps[i];
      // The first component with an equal name wins; a null name throws.
      if (comp.getName().equals(name)) {
        result = comp;
        break;
      }
    }
    return result;
  }

  // iterate through the components and find the exact targets
  // corresponding to the local server and cluster (if local
  // server is clustered).
  private Set findLocalTargetsForModule(ComponentMBean component) {
    // A set, so a server or cluster reached both directly and through a virtual host is counted
    // once.
    Set localTargets = new HashSet(1);
    // get the applied targets on the component
    TargetMBean[] targetMBeans = component.getTargets();
    localTargets.addAll(findServerClusterTargets(targetMBeans));

    if (component instanceof WebDeploymentMBean) {
      VirtualHostMBean[] vhosts
        = ((WebDeploymentMBean) component).getVirtualHosts();
      // Virtual host targets count as local when the host is deployed to this server or its
      // cluster.
      if (vhosts != null) {
        for (int j = 0; j < vhosts.length; j++) {
          localTargets.addAll(findServerClusterTargets(vhosts[j].getTargets()));
        }
      }
    }
    return localTargets;
  }

  private Set findServerClusterTargets(TargetMBean[] targets) {
    Set matches = new HashSet(0);
    // Targets that are neither servers nor clusters, such as virtual hosts themselves, never match
    // here.
    for (int i = 0; i < targets.length; i++) {
      TargetMBean target = targets[i];
      if (target instanceof ServerMBean) {
        if (target.getName().equals(serverName)) {
          matches.add(target);
        }
      } else if (target instanceof ClusterMBean) {
        if (target.getName().equals(clusterName)) {
          matches.add(target);
        }
      }
    }
    return matches;
  }

  private String getStateString(int state) {
    // 0, 1 and 2 are the only known states; any other value maps to null.
    switch(state) {
      case 2:
        return "active";
      case 1:
        return "prepared";
      case 0:
        return "unprepared";
      default:
        return null;
    }
  }

  // set activated status for the targets local and clustered (if applicable)
  // This method sets the state for persistible mbeans only.
  private void setStatus(Iterator targets, ComponentMBean component,
                         int oldState, int newState) {

    if (debugging) {
      Debug.say("Updating ActivatedTargets for module, "
          + component.getName() + " oldState :" + getStateString(oldState) + " newState :" + getStateString(newState));
    }

    ComponentMBean adminComponent = (ComponentMBean)getAdminMBean(component);
    // Without a cluster there is no cluster target to find, so the loop can stop as soon as the
    // server target is handled.
    boolean doneCluster = (clusterName == null ? true : false);
    boolean doneServer = false;
    while (targets.hasNext() && !(doneCluster && doneServer)) {
      TargetMBean t = (TargetMBean) targets.next();
      if (debugging) Debug.say("Checking target: "+t.getName());
      // One target may match the cluster and then the server in the same pass if both names are
      // equal; each is updated at most once.
      if (!doneCluster && clusterName.equals(t.getName())) {
        // The argument order here is (newState, oldState) while updateActivatedTarget declares
        // (oldState, newState), so inside that method the two values are swapped relative to its
        // parameter names.
        updateActivatedTarget(adminComponent,component, cluster,
                              newState,oldState);
        doneCluster = true;
      }
      if (!doneServer && serverName.equals(t.getName())) {
        updateActivatedTarget(adminComponent,component, server,
                              newState,oldState);
        doneServer = true;
      }
    }
  }

  private void updateActivatedTarget(
      ComponentMBean adminComponent,
      ComponentMBean runtimeComponent,
      TargetMBean runtimeTarget,
      int oldState, int newState) {

    TargetMBean adminTarget;
    // is the adminTarget non-null?
    boolean syncAdminWithRuntime = true;

    // A type ending in "Config" marks an admin-side MBean, so runtime and admin copies are the
    // same and only one update is made.
    String id = adminComponent.getObjectName().getType();

    if (id.endsWith("Config")) {
      // We are on the Admin
      adminTarget = runtimeTarget;
      syncAdminWithRuntime = false;
    } else {

      // Use the admin mbeans instead of the cloned mbeans; always
      // store to the admin
      adminTarget = (TargetMBean)getAdminMBean(runtimeTarget);
      id = adminTarget.getObjectName().getType();

      // We are are on the Admin
      if (id.endsWith("Config")) {
        // The target resolved to an admin bean, so the runtime component is used as the admin
        // component and no second sync happens.
        adminComponent = runtimeComponent;
        syncAdminWithRuntime = false;
      }
    }

    // These tests use the values as passed in; with setStatus's swapped arguments, a real move
    // into state 2 adds the target and a move out of state 2 removes it.
    if (oldState == 2 &&
            newState != 2) {
      if (debugging) {
        Debug.say("Adding " + adminTarget.getName()
         + " to ActivatedTargets");
      }
      adminComponent.addActivatedTarget(adminTarget);

      if (syncAdminWithRuntime) {
        runtimeComponent.addActivatedTarget(runtimeTarget);
      }
    } else if (oldState != 2 &&
            newState == 2) {
      if (debugging) {
        Debug.say("Removing " +adminTarget.getName()
          + " from ActivatedTargets");
      }
      adminComponent.removeActivatedTarget(adminTarget);

      if (syncAdminWithRuntime) {
        runtimeComponent.removeActivatedTarget(runtimeTarget);
      }
    }
  }

  private static ConfigurationMBean
      getAdminMBean(ConfigurationMBean configBean) {
    ConfigurationMBean result;

    try {
      String domainName
       = Admin.getInstance().getDomainName();
      MBeanHome adminMBeanHome = Admin.getInstance().getAdminMBeanHome();
      // The type name drops the trailing "Config"; for example "ServerConfig" becomes "Server".
      // The type is assumed to end in "Config", since a type shorter than six characters would
      // throw here.
      String typeName
        = configBean.getType().substring(
            0, configBean.getType().length() - "Config".length());
      WebLogicObjectName objectName;
      // Component MBeans are named under their parent application, so the lookup name needs the
      // application as its parent key.
      if (configBean instanceof ComponentMBean) {
        WebLogicObjectName applicationObjectName
          = new WebLogicObjectName(
              ((ComponentMBean)configBean).getApplication().getName(),
              "Application",
              domainName);
        objectName = new WebLogicObjectName(
            configBean.getName(), 
            typeName, 
            domainName, 
            applicationObjectName);
      } else {
        objectName = new WebLogicObjectName(
            configBean.getName(), 
            typeName, 
            domainName);
      }
      // Any lookup failure falls back to the bean passed in, so callers always get a usable,
      // non-null bean.
      result = (ConfigurationMBean)adminMBeanHome.getMBean(objectName);
    } catch (InstanceNotFoundException e) {
      // fall back to the given bean
      result = configBean;
    } catch (MalformedObjectNameException e) {
      // fall back to the given bean
      result = configBean;
    } catch (RemoteRuntimeException e) {
      if (debugging) {
        Debug.say(
          "Failed to get the admin mbean for " + configBean+
          ". Exception:" + e);
      }
      result = configBean;
    }
    return result;
  }

  // Set activated component targets for the transitioning component.
  // Components are set for non-persistible mbeans only.
  private void updateComponentActivatedTargets(ComponentMBean adminComponent,
                                               ComponentMBean component,
                                               int oldState,
                                               int newState) {

    if (debugging) {
      Debug.say("Updating ActivatedComponentTargets for module, "
          + adminComponent.getName() + " oldState :" + getStateString(oldState) + " newState :" + getStateString(newState));
    }

    // The admin copy supplies the targets when it is reachable; otherwise the local component's
    // targets are used.
    ArrayList compList = findLocalComponentTargetList(adminComponent,
                                                      component);
    for (Iterator i = compList.iterator(); i.hasNext(); ) {
      ComponentTarget cTarget = (ComponentTarget) i.next();
      if (newState == 2
              && oldState != 2) {
        if (debugging) {
          Debug.say("Adding " + cTarget + " to ActivatedComponentTargets");
        }
        // Admin-side updates are best effort, while the local component is always updated so the
        // runtime view stays current.
        try {
          // failures on the admin component are ignored; the runtime
          // component is still updated
          adminComponent.addActivatedComponentTarget(cTarget);
        } catch (RemoteRuntimeException rte) {
            // This failure is printed even when debugging is off, unlike the remove path below.
            Debug.say("Ignoring the failure to add activatedComponentTarget "+cTarget
                                +" due to exception:"+rte);
        }
        component.addActivatedComponentTarget(cTarget);
      } else if (newState != 2
              && oldState == 2) {
        if (debugging) {
          Debug.say("Removing " + cTarget + " from ActivatedComponentTargets");
        }
        try {
          // failures on the admin component are ignored; the runtime
          // component is still updated
          adminComponent.removeActivatedComponentTarget(cTarget);
        } catch (RemoteRuntimeException rte) {
          if (debugging) {
            Debug.say("Ignoring the failure to remove activatedComponentTarget " + cTarget
                    + " due to exception:" + rte);
          }
        }
        component.removeActivatedComponentTarget(cTarget);
      }
    }
  }

  // Find local component targets for adminComponent and component. If exception in
  // service then use component
  private ArrayList findLocalComponentTargetList(ComponentMBean adminComponent,
                                                 ComponentMBean component) {
    ArrayList result = new ArrayList();
    TargetMBean[] targetMBeans;
    try {
      // A remote failure on the admin copy falls back to the local component's view of the same
      // data.
      targetMBeans = adminComponent.getTargets();
    } catch (RemoteRuntimeException rte) {
      targetMBeans = component.getTargets();
    }

    // find applied targets on the component
    if (targetMBeans != null) {
      for (int j = 0; j < targetMBeans.length; j++) {
        TargetMBean target = targetMBeans[j];

        // The type codes 1, 2 and 3 encode server, cluster and virtual host targets.
        if (isTargetForLocalServer(targetMBeans[j])) {
          // if the actual target is a server then add it to the list
          // without any virtual host (type 1 = server)
          if (target instanceof ServerMBean) {
            result.add(new
                   ComponentTarget(serverName,
                           serverName, 1));
          // if the actual target is a cluster then add it to the list
          // with the local server name (type 2 = cluster)
          } else if (target instanceof ClusterMBean) {
            result.add(new
                    ComponentTarget(clusterName,
                            serverName, 2));
          }
        }
      }
    }

    // find the virtual host targets for the webapp component and
    // insert in ComponentTarget as a target with host name (type 3 = virtual host)
    if (adminComponent instanceof WebDeploymentMBean) {
      VirtualHostMBean[] vhosts;
      try {
        vhosts
              = ((WebDeploymentMBean) adminComponent).getVirtualHosts();
      } catch (RemoteRuntimeException rte) {
        vhosts = ((WebDeploymentMBean) component).getVirtualHosts();
      }

      if (vhosts != null) {
        for (int j = 0; j < vhosts.length; j++) {
          String hostName = vhosts[j].getName();
          TargetMBean[] hostTargetMbeans = vhosts[j].getTargets();
          if (hostTargetMbeans != null) {
            for (int k = 0; k < hostTargetMbeans.length; k++) {
              if (isTargetForLocalServer(hostTargetMbeans[k])) {
                if (hostTargetMbeans[k] instanceof ClusterMBean) {
                  // A virtual host deployed to a cluster records the host, the cluster name and
                  // the local server; a host deployed to a server records only the host and the
                  // server.
                  result.add(
                          new ComponentTarget(hostName,
                     hostTargetMbeans[k].getName(),
                     serverName, 3));
                } else {
                  result.add(
                          new ComponentTarget(hostName,
                  serverName, 3));
                }
              }
            }
          }
        }
      }
    }
    return result;
  }

  // check if the target is equal to local server name (sever is
  // not clustered) or server cluster exists and is equal (clustered)
  // to local cluster name.
  private boolean isTargetForLocalServer(TargetMBean target) {
    boolean isTargetForLocalServer = false;
    if (target instanceof ServerMBean) {
      // check if the actual target is for the local server
      if (target.getName().equals(serverName)) {
        isTargetForLocalServer = true;
      }
    } else if (target instanceof ClusterMBean) {
      if (target.getName().equals(clusterName)) {
        isTargetForLocalServer = true;
      }
    }
    return isTargetForLocalServer;
  }

}
