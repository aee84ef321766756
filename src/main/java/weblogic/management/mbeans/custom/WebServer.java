package weblogic.management.mbeans.custom;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.WebServerMBean;

/**
 * The implementation of a WebServer MBean: the web deployments of the server it belongs to.
 */
public class WebServer extends DeploymentTarget {

  private static final long serialVersionUID = 1L;

  public WebServer(String name) {
    super(name);
  }

  public void postRegister(Boolean registrationDone) {
    super.postRegister(registrationDone);
    webServer = (WebServerMBean) mbean;
    if (mbean != null && mbean.getParent() instanceof ServerMBean) {
      server = (ServerMBean) mbean.getParent();
    }
  }
}
