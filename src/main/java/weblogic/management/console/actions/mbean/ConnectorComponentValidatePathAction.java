/*
 * Validates the module path entered in the connector wizard, derives a default module name from
 * it, and chooses the next wizard step. A missing URI attribute sets an error message and returns
 * a wizard action built from this one. Otherwise the file name, stripped of directory and
 * extension, is stored as the Name attribute for later steps. If the active domain has no clusters
 * and exactly one server, that server is stored as the only target and the wizard skips to
 * "Configure"; in every other case it moves to "Target".
 */
package weblogic.management.console.actions.mbean;

import java.io.File;
import java.util.Collection;

import javax.servlet.jsp.PageContext;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;

/**
 * Performs validation based on user inputs. Mostly is printing useful
 * error messages when things are being done wrong.
 *
 */
public class ConnectorComponentValidatePathAction extends MBeanWizardAction
{
  //==========================================================================
  // Constants
  //==========================================================================

  /** Verbose debugging? **/
  private static final boolean VERBOSE = false;


  //==========================================================================
  // Creation
  //==========================================================================

  public ConnectorComponentValidatePathAction() {
  }

  public ConnectorComponentValidatePathAction(MBeanWizardAction parent) {
    super(parent);
  }


  //==========================================================================
  // Perform
  //==========================================================================

  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
      String errorText;
      // Make sure the parameters are ok, etc for a stage path selection.
      PageContext pageContext = context.getPageContext();
      Catalog cat = Helpers.catalog(pageContext);

      String appPath = getAttribute("weblogic.management.configuration.ConnectorComponentMBean.URI");
      String nameOfApp;

      // Only null is rejected here; an empty path passes and produces an empty name.
      if (appPath == null) {
          errorText = cat.getText("ConnectorComponentAssistant.nopath.error");
          setMessage(ExceptionUtils.htmlForText(
                         3, errorText));
          return new MBeanWizardAction(this);
      }
      else {
          nameOfApp = appPath;
          // The name is cut after the last separator found, trying File.pathSeparatorChar, then
          // '/', then '\\', in that order. For example, /apps/jms.rar becomes jms.rar, and then
          // jms once the extension is stripped below.
          int lastSlash = nameOfApp.lastIndexOf(File.pathSeparatorChar);
          if(lastSlash == -1) {
              lastSlash = nameOfApp.lastIndexOf("/");
          }
          if(lastSlash == -1) {
              lastSlash = nameOfApp.lastIndexOf("\\");
          }
          if(lastSlash != -1 && lastSlash < nameOfApp.length()) {
              nameOfApp = nameOfApp.substring(lastSlash + 1);
          }

          // Only the last extension is removed, so my.conn.rar becomes my.conn. A name without a
          // dot is kept whole.
          lastSlash = nameOfApp.lastIndexOf(".");
          if(lastSlash != -1) {
              nameOfApp  = nameOfApp.substring(0,lastSlash);
          }

          setAttribute("weblogic.management.configuration.ConnectorComponentMBean.Name", nameOfApp);
      }

      // The ClusterMBean class object is loaded on first use and cached in clusterMBeanClass.
      Collection clusters = MBeans.getMBeansScopedBy(MBeans.getActiveDomain(), clusterMBeanClass != null
          ? clusterMBeanClass
          : (clusterMBeanClass =
             classForName("weblogic.management.configuration.ClusterMBean")), null);
      Collection servers = MBeans.getServersFor(MBeans.getActiveDomain());

      // Zero clusters with one server auto-targets that server; two servers, or any cluster, sends
      // the user to the Target step.
      if((clusters.size() == 0) && (servers.size() == 1)) {
          // Auto target the only server and go straight to the configure step
          setAttribute("weblogic.management.configuration.ConnectorComponentMBean.Targets", ((ServerMBean)servers.iterator().next()).getObjectName().toString());
          MBeanWizardAction mnew = new MBeanWizardAction(this);
          mnew.setStep("Configure");
          return mnew;
      } else {
          MBeanWizardAction mnew = new MBeanWizardAction(this);
          mnew.setStep("Target");
          return mnew;
      }
  }

    static Class clusterMBeanClass;

  public Object clone() {
    try {
      return (ConnectorComponentValidatePathAction)super.clone();
    }
    catch(Exception e) {
      e.printStackTrace();
      return null;
    }
  }
  /**
   * Turns ClassNotFoundException into an unchecked NoClassDefFoundError.
   */
  static Class classForName(String s) {
      Class ret;
      try { ret = Class.forName(s); } catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
      return ret;
  }
}
