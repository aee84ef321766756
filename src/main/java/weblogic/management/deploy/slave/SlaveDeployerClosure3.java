package weblogic.management.deploy.slave;

import java.util.Comparator;

import weblogic.management.configuration.ApplicationMBean;
import weblogic.utils.Debug;

/**
 * Orders applications for deployment by load order, then by name; the application list field is
 * not read by compare.
 */
class SlaveDeployerClosure3 implements Comparator {

  private final SlaveDeployer.ApplicationList applicationList;

  SlaveDeployerClosure3(SlaveDeployer.ApplicationList appList) {
    applicationList = appList;
  }

  /**
   * Compare first application load order to second application load order.
   * If first load order is less then second load order return -1 (less then).
   * If first load order is greater then second load order return 1 (greater
   * then). If both load orders are equal the application names are compared.
   * @param first first application
   * @param second second application
   * @return comparison result
   */
  public int compare(Object first, Object second) {
    // Both arguments must be ApplicationMBean instances, otherwise a ClassCastException is thrown.
    int result = 0;
    int firstLoadOrder = ((ApplicationMBean) first).getLoadOrder();
    int secondLoadOrder = ((ApplicationMBean) second).getLoadOrder();
    if (firstLoadOrder < secondLoadOrder) {
      result = -1;
    } else if (firstLoadOrder > secondLoadOrder) {
      result = 1;
    } else if (firstLoadOrder == secondLoadOrder) {
      // compare by name
      result = ((ApplicationMBean) first).getName().
              compareTo(((ApplicationMBean) second).getName());
    }

    if (SlaveDeployer.debugging.isEnabled()) {
      // The name comparison can return values other than -1 or 1, so ties decided by name are
      // usually not logged.
      if (result == -1) {
        Debug.say(((ApplicationMBean) first).getName() + " before " +
                ((ApplicationMBean) second).getName());
      }
      if (result == 1) {
        Debug.say(((ApplicationMBean) first).getName() + " after " +
                ((ApplicationMBean) second).getName());
      }
    }

    return result;
  }

}
