package weblogic.management.console.actions.mbean;

import java.util.ArrayList;
import java.util.Collection;

import weblogic.management.console.utils.MBeans;

/**
 * The data sources of a scope, transactional or not, in one list.
 */
public class ListDataSourceAction extends ListMBeansAction {

  private static final String[] KINDS = {
    "weblogic.management.configuration.JDBCDataSourceMBean",
    "weblogic.management.configuration.JDBCTxDataSourceMBean",
  };

  public Collection getMBeans() {
    Collection all = new ArrayList();
    for (int i = 0; i < KINDS.length; i++) {
      try {
        Collection c = MBeans.getMBeansScopedBy(getScopeMBean() == null ? MBeans.getActiveDomain() : getScopeMBean(), KINDS[i]);
        if (c != null) all.addAll(c);
      } catch (Exception e) {
        // no MBeans of that kind
      }
    }
    return MBeans.sort(all);
  }
}
