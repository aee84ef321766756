/*
 * Lets a data source's PoolName be picked from the active domain's JDBC connection pools, with
 * getValids turning the pool MBeans into choices named by their display names.
 */
package weblogic.management.console.info;

import weblogic.management.console.utils.MBeans;

/**
 * The connection pool of a data source, chosen from the domain's JDBC connection pools.
 */
public class JDBCPoolNameAttribute extends ReflectingAttribute {

  public JDBCPoolNameAttribute(String dataSourceClass) {
    super(dataSourceClass, "PoolName", String.class);
  }

  public boolean isValids() {
    return true;
  }

  public Valid[] getValids(Object target) throws Exception {
    Valid[] pools = Valid.Factory.getMBeanValids(MBeans.getMBeansScopedBy(MBeans.getActiveDomain(),
      "weblogic.management.configuration.JDBCConnectionPoolMBean"));
    Valid[] names = new Valid[pools.length];
    for (int i = 0; i < pools.length; i++) {
      String name = MBeans.getDisplayNameFor((javax.management.DynamicMBean) pools[i].getValue());
      // Value and label are both the display name, because PoolName holds a String and not the
      // pool MBean.
      names[i] = new SimpleValid(name, name);
    }
    return names;
  }
}
