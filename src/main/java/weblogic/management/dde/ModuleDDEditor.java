package weblogic.management.dde;

import java.io.IOException;
import java.util.Properties;

import weblogic.management.ManagementException;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.deploy.DeploymentData;
import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;

/**
    This is a base class used by module editors to support
    partial redeployments.  It takes a ComponentMBean as the basis
    for finding the descriptor files to edit.  The editor
    allows programmatic modification of the DD.

 */
public class ModuleDDEditor extends DDEditor {
  private final ComponentMBean compMBean;
  private final ApplicationMBean appMBean;

  /**
     myTopDD is the root of the descriptor tree, ccb is the
     component whose application is redeployed.
  */
  protected ModuleDDEditor(TopLevelDescriptorMBean myTopDD,
                           ComponentMBean ccb) {
    super(myTopDD);
    compMBean = ccb;
    // Captured once at construction, so the editor stays bound to this application.
    appMBean = ccb.getApplication();
  }

  protected DeploymentTaskRuntimeMBean dynamicDDUpdate(Properties props,
                                          String[] files)
    throws IllegalStateException, IOException,
    ManagementException {

    // If this is an Ear file, then preface each file with the
    // uri for this component, e.g. WebAppFoo/WEB-INF/weblogic.xml
    if (appMBean.isEar() && compMBean.getURI() != null) {
      String uri = compMBean.getURI()+"/";
      for (int i=0; i<files.length; i++) {
        // The caller's array is changed in place; passing it twice would prefix it twice.
        files[i] = uri + files[i];
      }
    }

    DeploymentData dData = new DeploymentData(files);
    // Restricts the redeploy to this component's targets rather than the whole application's.
    dData.addTargetsForComponent(appMBean, compMBean.getName());

    return dynamicDDUpdate(appMBean.getName(), props, dData);
  }

  public ApplicationMBean getApplicationMBean() {
    return appMBean;
  }

  public ComponentMBean getComponentMBean() {
    return compMBean;
  }

}
