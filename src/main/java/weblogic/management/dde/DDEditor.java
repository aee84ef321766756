package weblogic.management.dde;

import java.io.IOException;
import java.util.Properties;

import weblogic.management.ManagementException;
import weblogic.management.deploy.DeployerRuntime;
import weblogic.management.deploy.DeploymentData;
import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.management.runtime.DeployerRuntimeMBean;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;
import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;

/**
    Allows you to programmatically modify the
    deployment descriptors.
    This is an abstract class that is extended by the other DD
    editors, which can invoke the DDEditor superclass to get the basic redeploy
    functionality.
     
 */
public abstract class DDEditor implements java.io.Serializable {
  private static final long serialVersionUID = 1L;

  /** The top-level root of the dd tree */
  private final TopLevelDescriptorMBean topDD;

  /** The deployer of the server that made the editor; a client gets it with the editor. */
  private final DeployerRuntimeMBean deployer = DeployerRuntime.getDeployerRuntime();

  private static final DebugCategory debugging =
    Debug.getCategory("weblogic.dde");
  /**
   * Read once at class load; enabling the category later has no effect on this flag.
   */
  protected static final boolean debug = debugging.isEnabled();

  /**
   * Subclasses supply the root; no null check is made here.
   */
  protected DDEditor(TopLevelDescriptorMBean myTopDD) {
    this.topDD = myTopDD;
  }

  /** 
      Persists the DD mbean object tree with the given properties
      and then invokes redeploy.
      @param appname the name of the application to redeploy
      @param props must not be null. contains the properties used by the app
      for dynamic redeployments.
      @param dData means that the redeploy will only affect the given
      files.
      @return the deployment task of the redeploy.
      @exception weblogic.management.ManagementException
   */
  protected DeploymentTaskRuntimeMBean dynamicDDUpdate(String appname,
                                          Properties props,
                                          DeploymentData dData)
    throws IllegalStateException, IOException,
    ManagementException {

    Debug.assertion(props != null);

    // Serializing the whole tree is costly, so it is done only when the debug category is enabled.
    if (debug) { Debug.say("Invoking persist(props) with "
                           + topDD.toXML(0));
    }

    // The tree is persisted before redeploy so the redeployed files already hold the edits.
    topDD.persist(props);

    return update(appname, dData);
  }


  /**
    This does the redeploy() with the given deployment data.
    @param appname
    @param dData
   */
  private DeploymentTaskRuntimeMBean update(String appname,
                           DeploymentData dData)
    throws ManagementException  {
    if (debug) { Debug.say("Inside update"); }
    DeployerRuntimeMBean deployRun = deployer;

    if (debug) { Debug.say("redeploying with ddata = " + dData); }
    // Only the files named in dData are redeployed; the third argument is passed as null.
    return deployRun.redeploy(appname, dData, null);
  }
  
}
