/*
 * Keeps the set of deployment MBeans actually running on a server, web server or migratable target
 * in line with the set configured for it, by feeding additions and removals through every
 * registered deployment handler. updateDeployments diffs the configured deployments against
 * deployedDeployments, sorts the additions with deploymentComparator, adds them, then removes the
 * leftovers. Web deployments reaching a non-web target are forwarded to the server's web server,
 * which repeats the same steps for itself. For components that are not two-phase, addDeployment
 * reports "preparing" and "activated" to the owning application and records activated local
 * targets on the admin server's copies of its components. The local server and cluster are looked
 * up once and cached in static fields shared by all instances.
 */
package weblogic.management.mbeans.custom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;

import weblogic.logging.Loggable;
import weblogic.management.AbortDeploymentException;
import weblogic.management.Admin;
import weblogic.management.DeploymentException;
import weblogic.management.DistributedManagementException;
import weblogic.management.UndeploymentException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.MigratableTargetMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.configuration.VirtualHostMBean;
import weblogic.management.configuration.WebDeploymentMBean;
import weblogic.management.configuration.WebServerMBean;
import weblogic.management.deploy.internal.DeployerRuntimeLogger;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.internal.DeploymentHandler;
import weblogic.management.internal.DeploymentHandlerHome;
import weblogic.utils.Debug;

/**
 * Subclasses decide the kind of target: isWeb tests for WebServer and isMigratableTarget for
 * MigratableTarget, which selects the attribute names and reconciliation path used.
 */
public class DeploymentTarget extends ConfigurationMBeanImpl {

  /**
   * Orders deployments by the first DEPLOYMENT_ORDER type that either one implements, then by
   * getDeploymentOrder; instances that are not DeploymentMBean cause a ClassCastException.
   */
  public static Comparator deploymentComparator = new Comparator() {

        public int compare(Object d1, Object d2) {
              int cmp = 0;
              // Entries are tested in list order, so the earliest type matched by either argument
              // decides; e.g. a JDBC connection pool (entry 0) against an EJB component (entry 13)
              // gives -1 at x = 0.
              for (int x = 0;  x < DEPLOYMENT_ORDER.length;  ++x) {
                boolean o1 = DEPLOYMENT_ORDER[x].isAssignableFrom(d1.getClass());
                boolean o2= DEPLOYMENT_ORDER[x].isAssignableFrom(d2.getClass());
                // Both match the same entry, so type gives no order and cmp stays 0 for the
                // numeric tie-break below.
                if(o1 && o2) break;
                if (o1) {
                  cmp = -1;
                  if (DEBUG) {
                    Debug.say(((DeploymentMBean)d1).getName() + " class before " + ((DeploymentMBean)d2).getName());
                  }
                  break;
                } else if (!o2) {
                  continue;
                }
                cmp = 1;
                if (DEBUG) {
                  Debug.say(((DeploymentMBean)d2).getName() + " class before " + ((DeploymentMBean)d1).getName());
                }
                break;
              }
            // Reached when type decided nothing, including when neither matches any entry; e.g.
            // orders 10 and 20 give -1, and equal orders give 0, which keeps their relative
            // position under Collections.sort.
            if (cmp == 0) {
              int i = ((DeploymentMBean)d1).getDeploymentOrder();
              int j = ((DeploymentMBean)d2).getDeploymentOrder();
              if (i < j) cmp = -1;
              if (j < i) cmp = 1;
            }
            if (DEBUG) {
                              if (cmp == -1) Debug.say(((DeploymentMBean)d1).getName() + " before " + ((DeploymentMBean)d2).getName());
              if (cmp == 1) Debug.say(((DeploymentMBean)d1).getName() + " after " + ((DeploymentMBean)d2).getName());
            }
            return cmp;
          } //compare
        }; //Comparator

  private static final long serialVersionUID = -4010072058430124247L;
  private static final WebLogicObjectName[] EMPTY_DEPLOYMENTS =
    new WebLogicObjectName[0];


  /**
   * Fifteen types in deployment priority order, resolved while the class initializes. The cache
   * fields below have no initializers, so the values stored here are not reset later; a missing
   * class makes classForName throw NoClassDefFoundError and class initialization fails.
   */
  private final static Class[] DEPLOYMENT_ORDER = new Class[] {
    (DeploymentTarget.jdbcConnectionPoolMBeanClass != null ? DeploymentTarget.jdbcConnectionPoolMBeanClass : (jdbcConnectionPoolMBeanClass = classForName("weblogic.management.configuration.JDBCConnectionPoolMBean"))),
    (DeploymentTarget.jdbcMultiPoolMBeanClass != null ? DeploymentTarget.jdbcMultiPoolMBeanClass : (jdbcMultiPoolMBeanClass = classForName("weblogic.management.configuration.JDBCMultiPoolMBean"))),
    (DeploymentTarget.jdbcDataSourceMBeanClass != null ? DeploymentTarget.jdbcDataSourceMBeanClass : (jdbcDataSourceMBeanClass = classForName("weblogic.management.configuration.JDBCDataSourceMBean"))),
    (DeploymentTarget.jdbcTxDataSourceMBeanClass !=null ? DeploymentTarget.jdbcTxDataSourceMBeanClass :(jdbcTxDataSourceMBeanClass = classForName("weblogic.management.configuration.JDBCTxDataSourceMBean"))),
    (DeploymentTarget.jmsConnectionFactoryMBeanClass != null ? DeploymentTarget.jmsConnectionFactoryMBeanClass : (jmsConnectionFactoryMBeanClass = classForName("weblogic.management.configuration.JMSConnectionFactoryMBean"))),
    (DeploymentTarget.jmsDistributedQueueMBeanClass != null ? DeploymentTarget.jmsDistributedQueueMBeanClass : (jmsDistributedQueueMBeanClass = classForName("weblogic.management.configuration.JMSDistributedQueueMBean"))),
    (DeploymentTarget.jmsDistributedTopicMBeanClass != null ? DeploymentTarget.jmsDistributedTopicMBeanClass : (jmsDistributedTopicMBeanClass = classForName("weblogic.management.configuration.JMSDistributedTopicMBean"))),
    (DeploymentTarget.jmsServerMBeanClass !=null ? DeploymentTarget.jmsServerMBeanClass : (jmsServerMBeanClass = classForName("weblogic.management.configuration.JMSServerMBean"))),
    (DeploymentTarget.foreignJmsServerMBeanClass != null ? DeploymentTarget.foreignJmsServerMBeanClass : (foreignJmsServerMBeanClass = classForName("weblogic.management.configuration.ForeignJMSServerMBean"))),
    (DeploymentTarget.connectorComponentMBeanClass != null ? DeploymentTarget.connectorComponentMBeanClass : (connectorComponentMBeanClass = classForName("weblogic.management.configuration.ConnectorComponentMBean"))),
    (DeploymentTarget.messagingBridgeMBeanClass!= null ? DeploymentTarget.messagingBridgeMBeanClass : (messagingBridgeMBeanClass = classForName("weblogic.management.configuration.MessagingBridgeMBean"))),
    (DeploymentTarget.mailSessionMBeanClass != null ? DeploymentTarget.mailSessionMBeanClass : (mailSessionMBeanClass = classForName("weblogic.management.configuration.MailSessionMBean"))),
    (DeploymentTarget.startupClassMBeanClass!= null ? DeploymentTarget.startupClassMBeanClass : (startupClassMBeanClass = classForName("weblogic.management.configuration.StartupClassMBean"))),
    (DeploymentTarget.ejbComponentMBeanClass != null ? DeploymentTarget.ejbComponentMBeanClass : (ejbComponentMBeanClass = classForName("weblogic.management.configuration.EJBComponentMBean"))),
    (DeploymentTarget.webAppComponentMBeanClass != null ? DeploymentTarget.webAppComponentMBeanClass : (webAppComponentMBeanClass = classForName("weblogic.management.configuration.WebAppComponentMBean")))
  };

  /**
   * Read once at class load; enabling the category later has no effect on already loaded code.
   */
  private static final boolean DEBUG
    = Debug.getCategory("weblogic.DeploymentTarget").isEnabled();

  /**
   * Set by subclasses; addDeployment and removeDeployment use it to reach the web server, and
   * updateServerDeployments reads its own, cluster and migratable target deployments from it.
   */
  protected ServerMBean server;
  /**
   * Source of the configured set for web targets in updateWebDeployments.
   */
  protected WebServerMBean webServer;
  protected MigratableTarget migratableTarget;
  /**
   * Deployments every handler has accepted on this target; it is the baseline the update methods
   * diff against, and addDeployment returns false for members already in it.
   */
  protected Set deployedDeployments = new HashSet();

  private Set applications = new HashSet();

  /**
   * Static, so every target instance in this JVM shares one lookup of the local server.
   */
  private static ServerMBean localServer = null;
  private static String localServerName = null;
  private static ClusterMBean cluster = null;
  private static String clusterName = null;

  public DeploymentTarget(String name) {
    super(name);
  }

  /**
   * Copies an array into a set, so a deployment configured more than once is counted once.
   */
  private static void addDeployments(DeploymentMBean[] deployments,
                                     Set target) {
    for(int i = 0; i < deployments.length; i++) {
      target.add(deployments[i]);
    }
  }

  /**
   * The attribute name depends on the target kind; outside the admin server the running
   * deployments are reconciled at once against the new value.
   */
  public void setDeployments(WebLogicObjectName[] deployments)
    throws MBeanException, DistributedManagementException,
           InvalidAttributeValueException
  {
    if (isWeb()) {
      valuesPut("WebDeployments", deployments);
    } else {
      valuesPut("Deployments", deployments);
    }
    if (isMigratableTarget() || this instanceof Server) {
      Debug.say("ObjectName : " + getObjectName());
      (new Throwable()).printStackTrace();
    }
    if (!isAdmin()) {
      updateDeployments();
    }
  }

  /**
   * Updates the configured list first and returns false when that reports no change. On the admin
   * server or while localizing only the attribute changes; otherwise the named MBean is looked up
   * and deployed through the handlers.
   */
  public boolean addDeployment(WebLogicObjectName objectName)
    throws MBeanException, DeploymentException,
           InvalidAttributeValueException, AttributeNotFoundException,
           DistributedManagementException
  {
    if (!add(isWeb() ? "addWebDeployment" : "addDeployment", objectName))
      return false;

    if(DEBUG) Debug.say("adding deployment "+objectName+" to "+this.objectName+
                        "(localizing: "+localizing+")");

    if (isAdmin() || localizing)
      return true;

    try {
      return addDeployment((DeploymentMBean)getMBeanHome().getMBean(objectName));
    }
    catch(InstanceNotFoundException ife) {
      throw new InvalidAttributeValueException(objectName+" not found");
    }
  }

  /**
   * Mirror of addDeployment(WebLogicObjectName): attribute first, then handler undeployment only
   * outside the admin server and when not localizing.
   */
  public boolean removeDeployment(WebLogicObjectName objectName)
    throws MBeanException, UndeploymentException,
           InvalidAttributeValueException, AttributeNotFoundException,
           DistributedManagementException
  {
    if (!remove(isWeb() ? "removeWebDeployment" : "removeDeployment", objectName))
      return false;

    if (isAdmin() || localizing)
      return true;

    try {
      if(DEBUG) Debug.say("removing deployment "+objectName+" from "+this.objectName);
      return removeDeployment((DeploymentMBean)getMBeanHome().getMBean(objectName));
    } catch(InstanceNotFoundException ife) {
      throw new InvalidAttributeValueException(objectName+" not found");
    }
  }


  /**
   * Synchronized on this target, so concurrent reconciliations of the same target run one after
   * another.
   */
  public synchronized void updateDeployments()
    throws DistributedManagementException
  {
    if (isWeb())
      updateWebDeployments();
    else
      updateServerDeployments();
  }

  /**
   * Worked example: configured {A, B} and deployed {B, C} give toAdd [A] and toRemove {C}; B is
   * left untouched.
   */
  public synchronized void updateWebDeployments()
    throws DistributedManagementException
  {
    HashSet target = new HashSet();
    addDeployments(webServer.getWebDeployments(), target);
    Set toRemove = new HashSet(deployedDeployments);
    toRemove.removeAll(target);
    List toAdd = new ArrayList(target);
    toAdd.removeAll(deployedDeployments);
    Collections.sort(toAdd, deploymentComparator);

    if (DEBUG) {
      Debug.say("Ordered WebDeployments:");
      dumpDeployments(toAdd);
    }

    // Additions run before removals; an exception from addDeployments leaves this method before
    // any removal runs.
    addDeployments(toAdd);

    removeDeployments(toRemove);
  }

  protected boolean isWeb() {
    return (this instanceof WebServer);
  }

  /**
   * Returns false for a deployment already recorded here, so reconciling twice does not rerun the
   * handlers.
   */
  protected boolean addDeployment(DeploymentMBean deployment)
    throws DeploymentException, DistributedManagementException,
           InvalidAttributeValueException
  {
    if (deployedDeployments.contains(deployment))
      return false;

    // On a non-web target a web deployment is registered with the server's web server and handed
    // to that web server's addWebDeployment, so the handlers run on the web server rather than
    // here; with no web server configured it returns true and nothing is recorded.
    if (!isWeb() && (deployment instanceof WebDeploymentMBean)) {
      ((WebDeploymentMBean)deployment).addWebServer(server.getWebServer());
      if (null == server.getWebServer()){
        // no web server configured for this server
        return true;
      }else{
        return server.getWebServer().addWebDeployment((WebDeploymentMBean)deployment);
      }
    }

    //Two phase deployments are rejected in compatibility mode.
    //Other component deployments notify the application as "preparing"
    //before the deployment handlers run and as "activated" once all
    //handlers succeeded.
    ApplicationMBean app = null;
    boolean isTwoPhaseDeployment=false;
    // Components are deployed only for an application that exists and has no load error; otherwise
    // the method returns false without running handlers.
    boolean isComponent = deployment instanceof ComponentMBean;
    ComponentMBean component = null;
    if(isComponent) {
      component = (ComponentMBean) deployment;
      app = component.getApplication();
      if(app==null) {
        return false;
      }
      if(app.getLoadError()!=null) return false;
      isTwoPhaseDeployment = app.isTwoPhase();
      // Two-phase applications are refused with a logged error when the current admin version is
      // 1.
      if(isTwoPhaseDeployment) {
        //Check for compatibility mode. If compatibility mode is
        //turned on, the deployment fails.
        if(Admin.getInstance().getCurrentVersion() == 1) {
          String appName = app.getName();
          Loggable l = DeployerRuntimeLogger.logAddCompatErrorLoggable(appName, Admin.getInstance().getServerName());
          l.log();
          throw new DeploymentException(l.getMessage());
        }
      }
      // Only non-two-phase components send the "preparing" notification, keyed by this target's
      // name.
      if (!isTwoPhaseDeployment) {
        app.notifyDeployment(name,"preparing");
      }
    }

    DeploymentException dev = null;
    AbortDeploymentException ade = null;
    Exception ex = null;

    //Track the components that were deployed successfully and those that failed
    Map succesfullyDeployedComponents = new HashMap();
    Map failedDeployedComponents = new HashMap();

    Iterator handlers = DeploymentHandlerHome.getDeploymentHandlers();
    // Only one component is handled per call, so the two maps hold at most one entry, keyed by its
    // name.
    boolean shouldNotifyApplicationForActivate = !isTwoPhaseDeployment && isComponent;
    boolean deploy = true;
    // Stops at the first handler that throws, so later handlers never see the deployment. Handlers
    // that already succeeded are not undone, and the deployment is not recorded as deployed.
    while (handlers.hasNext() && deploy) {
      try {
        DeploymentHandler dh = (DeploymentHandler)handlers.next();
        dh.addDeployment(deployment);
        if (shouldNotifyApplicationForActivate) {
          succesfullyDeployedComponents.put(component.getName(),component);
        }
      } catch (DeploymentException ev) {
        dev = ev;
        deploy = false;
        if (shouldNotifyApplicationForActivate) {
          failedDeployedComponents.put(component.getName(),component);
        }
      } catch (AbortDeploymentException aev) {
        ade = aev;
        deploy = false;
        if (shouldNotifyApplicationForActivate) {
          failedDeployedComponents.put(component.getName(),component);
        }
      } catch (Exception e) {
        ex = e;
        deploy = false;
        if (shouldNotifyApplicationForActivate) {
          failedDeployedComponents.put(component.getName(),component);
        }
      }
    }
    // Runs before any exception is rethrown, so admin copies are updated even on failure; a
    // component found in the failed map is removed from the successes and gets no activated
    // targets.
    if(shouldNotifyApplicationForActivate) {
          updateComponentTargetsOnAdminServer(succesfullyDeployedComponents,
                                              failedDeployedComponents,
                                              getApplicationAdminComponents(app));
    }
    // Only one exception is raised: a DeploymentException first, then an abort, and any other
    // exception wrapped in a DeploymentException.
    if(dev!=null) throw dev;
    if(ade!=null) throw ade;
    if(ex!=null) throw new DeploymentException(ex);
    // Recorded only once every handler has succeeded.
    deployedDeployments.add(deployment);
    if(shouldNotifyApplicationForActivate) {
      //we can now just fire the activated event if we did not get any exception
      app.notifyDeployment(name,"activated");
    }

    // Records the name in the configured attribute once deployment succeeded; the checked
    // exceptions of the attribute update are turned into AssertionError.
    try {
      add(isWeb() ? "addWebDeployment" : "addDeployment", deployment.getObjectName());
    } catch (AttributeNotFoundException e1) {
      // this should never happen
      throw new weblogic.utils.AssertionError();
    } catch (InvalidAttributeValueException e2) {
      // this should never happen
      throw new weblogic.utils.AssertionError();
    } catch (MBeanException me) {
      // this should never happen
      throw new weblogic.utils.AssertionError();
    }

    return true;
  }

  /**
   * Returns all the components of the application from the admin server
   * @param app Application whose components are to be looked up.
   * @return the components from the admin server
   */
  private ComponentMBean[] getApplicationAdminComponents(ApplicationMBean app) {
    // Looks the application up by name with type "Application" in the admin MBean home; failing to
    // find it raises AssertionError rather than a checked exception.
    ComponentMBean[] components = null;
    try {
      //Get the admin copy of the app mbean.
      ApplicationMBean adminApp = (ApplicationMBean) getAdminMBeanHome().getAdminMBean(app.getName(), "Application");
      components = adminApp.getComponents();
    } catch (InstanceNotFoundException ife) {
      throw new weblogic.utils.AssertionError("Could not lookup admin mbean for application : "+app.getName());
    }
    return components;
  }


  /**
   * Targets of the component that are this server or its cluster, plus for a web deployment the
   * same filter applied to each virtual host's targets.
   */
  private Set getLocalTargetsForComponent(ComponentMBean component) {
    Set localTargets = new HashSet(1);
    localTargets.addAll(getServerOrClusterTargets(component.getTargets()));
    if (component instanceof WebDeploymentMBean) {
      WebDeploymentMBean webDeployment = (WebDeploymentMBean) component;
      VirtualHostMBean[] vHosts = webDeployment.getVirtualHosts();
      if (vHosts != null) {
        for (int j = 0; j < vHosts.length; j++) {
          VirtualHostMBean vHost = vHosts[j];
          localTargets.addAll(getServerOrClusterTargets(vHost.getTargets()));
        }
      }
    }
    return localTargets;
  }

  /**
   * Fills both static caches on the first call; later calls return the cached name even when
   * called from another instance.
   */
  private String getLocalServerName() {
    if (localServer == null) {
      localServer = Admin.getInstance().getLocalServer();
      localServerName = localServer.getName();
    }
    return localServerName;
  }

  /**
   * When the local server has no cluster, cluster stays null, so the lookup repeats on each call
   * and null is returned.
   */
  private String getClusterName() {
    if (cluster == null) {
      getLocalServerName();
      cluster = localServer.getCluster();
      clusterName =  cluster == null ? null : cluster.getName();
    }
    return clusterName;
  }

  /**
   * Matches by name only: a server target counts when named like the local server, a cluster
   * target when named like its cluster, and other target kinds are dropped; e.g. targets {server
   * "s1", cluster "c1", server "s2"} on s1 in c1 give {s1, c1}.
   */
  private Set getServerOrClusterTargets(TargetMBean[] mbeans) {
    Set results = new HashSet(0);
    for (int i = 0; i < mbeans.length; i++) {
      TargetMBean bean = mbeans[i];
      if (bean instanceof ServerMBean) {
        if (bean.getName().equals(getLocalServerName())) {
          results.add(bean); //add the matching server mbean
        }
      } else if (bean instanceof ClusterMBean) {
        if (bean.getName().equals(getClusterName())) {
          results.add(bean); //add the matching cluster
        }
      }
    }
    return results;
  }

  /**
   * Matches by component name against the admin copies, so activated targets are added to the
   * admin server's MBeans, not to the local ones passed in the maps.
   */
  private void updateComponentTargetsOnAdminServer(
          Map succesfullyDeployedComponents,
          Map failedDeployedComponents,
          ComponentMBean[] components) {
    HashSet succeededComponents = new HashSet();
    //Components that failed on any handler are not activated
    for (Iterator iterator = failedDeployedComponents.keySet().iterator(); iterator.hasNext();) {
      String failedComponentName = (String) iterator.next();
      succesfullyDeployedComponents.remove(failedComponentName);
    }

    for (int i = 0; i < components.length; i++) {
      ComponentMBean component1 = components[i];
      if(succesfullyDeployedComponents.containsKey(component1.getName())) {
        succeededComponents.add(component1);
      }
    }
    for (Iterator iterator = succeededComponents.iterator(); iterator.hasNext();) {
      ComponentMBean component = (ComponentMBean) iterator.next();
      Set targets = getLocalTargetsForComponent(component);
      for (Iterator iterator1 = targets.iterator(); iterator1.hasNext();) {
        TargetMBean localTarget = (TargetMBean) iterator1.next();
        component.addActivatedTarget(localTarget);
      }
    }
  }

  /**
   * Unlike addDeployment there is no per-handler catch: an UndeploymentException from one handler
   * stops the later handlers and propagates to the caller.
   */
  protected boolean removeDeployment(DeploymentMBean deployment)
    throws UndeploymentException, DistributedManagementException
  {
    // Web deployments on a non-web target are unregistered from the server's web server and
    // undeployed through it; with no web server configured the call returns true.
    if (!isWeb() && (deployment instanceof WebDeploymentMBean)) {
      ((WebDeploymentMBean)deployment).removeWebServer(server.getWebServer());
      if (null == server.getWebServer()) {
        // no web server configured for this server
        return true;
      }
      return server.getWebServer().removeWebDeployment(
        (WebDeploymentMBean)deployment);
    }

    Iterator handlers = DeploymentHandlerHome.getDeploymentHandlers();
    while (handlers.hasNext()) {
      DeploymentHandler dh = (DeploymentHandler)handlers.next();
      dh.removeDeployment(deployment);
      // The deployment leaves the deployed set as soon as the first handler returns, so a failure
      // in a later handler still leaves it unrecorded.
      deployedDeployments.remove(deployment);
    }

    try {
      // The result is whatever the attribute removal reports, after the handlers have run.
      return remove(isWeb() ? "removeWebDeployment" : "removeDeployment", deployment.getObjectName());
    } catch (AttributeNotFoundException e1) {
      // this should never happen
      throw new weblogic.utils.AssertionError();
    } catch (InvalidAttributeValueException e2) {
      // this should never happen
      throw new weblogic.utils.AssertionError();
    } catch (MBeanException me) {
      // this should never happen
      throw new weblogic.utils.AssertionError();
    }
  }

  private boolean isMigratableTarget() {
    return (this instanceof MigratableTarget);
  }

  /**
   * Configured set is the union of the server's own deployments, its cluster's deployments and
   * those of every migratable target in that cluster.
   */
  private void updateServerDeployments()
    throws DistributedManagementException
  {
    HashSet target = new HashSet();
    addDeployments(server.getDeployments(), target);

    if (server.getCluster() != null) {
      addDeployments(server.getCluster().getDeployments(), target);

      MigratableTargetMBean[] migs = server.getCluster().getMigratableTargets();
      for (int i = 0; i < migs.length; i++) {
        addDeployments(migs[i].getDeployments(), target);
      }
    }

    Set toRemove = new HashSet(deployedDeployments);
    toRemove.removeAll(target);
    List toAdd = new ArrayList(target);
    toAdd.removeAll(deployedDeployments);
    Collections.sort(toAdd, deploymentComparator);

    if (DEBUG) {
      Debug.say("Ordered ServerDeployments:");
      dumpDeployments(toAdd);
    }

    // Unlike the web path, removals still run when additions failed, and both failures are
    // reported together.
    DistributedManagementException dme = null;
    try {
      addDeployments(toAdd);
    } catch (DistributedManagementException e1) {
      dme = e1;
    }

    try {
      removeDeployments(toRemove);
    } catch (DistributedManagementException e2) {
      if (null != dme) {
        // Merges the removal failures into the addition exception so one exception carries both
        // lists.
        dme.getExceptions().addAll(e2.getExceptions());
      } else {
        dme = e2;
      }
    }

    if (null != dme) {
      throw dme;
    }

  }

  /**
   * Tries every entry in sorted order; an AbortDeploymentException stops the loop at once, while
   * among other failures only the last DistributedManagementException is kept and rethrown after
   * all entries are tried.
   */
  private void addDeployments(List toadd)
    throws DistributedManagementException
  {
    DistributedManagementException dme = null;
    Iterator adds = toadd.iterator();
    while (adds.hasNext()) {
      try {
        addDeployment((DeploymentMBean)adds.next());
      } catch (AbortDeploymentException e1) {
        throw e1;
      } catch (Throwable t) {
        if (t instanceof DistributedManagementException)
          dme = (DistributedManagementException)t;
      }
    }

    if (null != dme) {
      throw dme;
    }
  }

  /**
   * Collects each UndeploymentException and throws them together as one
   * DistributedManagementException once all removals were tried; other exceptions propagate
   * immediately and end the loop.
   */
  private void removeDeployments(Set toremove)
    throws DistributedManagementException
  {
    Iterator removes = toremove.iterator();
    List exceptions = new ArrayList();
    while (removes.hasNext()) {
      try {
        removeDeployment((DeploymentMBean)removes.next());
      } catch (UndeploymentException e) {
        exceptions.add(e);
      }
    }

    if (!exceptions.isEmpty())
      throw new DistributedManagementException(exceptions);
  }

  /**
   * Debug listing of the sorted additions; an error reading one entry is printed and the listing
   * continues with the next.
   */
  private void dumpDeployments(List toadd) {
    Iterator adds = toadd.iterator();
    while (adds.hasNext()) {
      try {
        DeploymentMBean d = (DeploymentMBean)adds.next();
        Debug.say("Name: " + d.getName() + ", type: " + d.getType() +
                  ", order = " + d.getDeploymentOrder());
      } catch(Exception ex) {
        Debug.say("Error accessing DeploymentMBean");
        ex.printStackTrace();
      }
    }
  }


  /**
   * Loads the named class, turning a missing class into a NoClassDefFoundError.
   **/
  static Class classForName(String cls) {
    try {
      return Class.forName(cls);
    } catch (ClassNotFoundException cnf) {
      throw new NoClassDefFoundError(cnf.getMessage());
    }
  }

  //
  // Lazily resolved classes used by DEPLOYMENT_ORDER
  //
  static Class jdbcConnectionPoolMBeanClass;
  static Class jdbcMultiPoolMBeanClass;
  static Class jdbcDataSourceMBeanClass;
  static Class jdbcTxDataSourceMBeanClass;
  static Class jmsConnectionFactoryMBeanClass;
  static Class jmsDistributedQueueMBeanClass;
  static Class jmsDistributedTopicMBeanClass;
  static Class jmsServerMBeanClass;
  static Class foreignJmsServerMBeanClass;
  static Class connectorComponentMBeanClass;
  static Class messagingBridgeMBeanClass;
  static Class mailSessionMBeanClass;
  static Class startupClassMBeanClass;
  static Class ejbComponentMBeanClass;
  static Class webAppComponentMBeanClass;

}
