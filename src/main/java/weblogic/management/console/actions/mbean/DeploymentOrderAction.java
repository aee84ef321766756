package weblogic.management.console.actions.mbean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * The order in which the server deploys the domain's deployments (the table of them).
 */
public class DeploymentOrderAction extends RequestableActionSupport implements BodyAction {

  private static final Action FORWARD = new ForwardAction("/domain/DeploymentOrderTable.jsp");

  /** The domain's applications, in the order the server deploys them (load order). */
  public java.util.Collection getBeans() {
    java.util.List apps = new java.util.ArrayList();
    try {
      apps.addAll(weblogic.management.console.utils.MBeans.getMBeansScopedBy(
        weblogic.management.console.utils.MBeans.getActiveDomain(),
        "weblogic.management.configuration.ApplicationMBean"));
    } catch (Exception e) {
      return apps;
    }
    for (java.util.Iterator i = apps.iterator(); i.hasNext();) {
      if (((weblogic.management.configuration.ApplicationMBean) i.next()).isInternalApp()) i.remove();
    }
    java.util.Collections.sort(apps, new java.util.Comparator() {
      public int compare(Object a, Object b) {
        int x = ((weblogic.management.configuration.ApplicationMBean) a).getLoadOrder();
        int y = ((weblogic.management.configuration.ApplicationMBean) b).getLoadOrder();
        return x < y ? -1 : x > y ? 1 : 0;
      }
    });
    return apps;
  }

  /** The applications deployed in one phase (each module activated as it is prepared). */
  public java.util.Collection getOnePhaseDeployments() {
    return phase(false);
  }

  /** The applications deployed in two phases (all prepared, then all activated). */
  public java.util.Collection getTwoPhaseDeployments() {
    return phase(true);
  }

  private java.util.Collection phase(boolean twoPhase) {
    java.util.Collection out = new java.util.ArrayList();
    for (java.util.Iterator i = getBeans().iterator(); i.hasNext();) {
      weblogic.management.configuration.ApplicationMBean app = (weblogic.management.configuration.ApplicationMBean) i.next();
      if (app.isTwoPhase() == twoPhase) out.add(app);
    }
    return out;
  }

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
