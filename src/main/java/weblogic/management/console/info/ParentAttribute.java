package weblogic.management.console.info;

import javax.management.DynamicMBean;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.utils.MBeans;
import weblogic.management.runtime.RuntimeMBean;

/**
 * The MBean of type X that a runtime MBean belongs to (X$Parent): the server it runs on
 * (Server$Parent), else the configuration MBean it is the runtime of, such as the pool of a pool's
 * runtime (JDBCConnectionPool$Parent); "$Parent" alone is the parent of its name. Read only.
 */
public class ParentAttribute extends BaseAttribute {

  public static final String PARENT = "$Parent";

  private final String mParentType;

  public ParentAttribute(String beanClass, String name) {
    super(beanClass, name, name.equals(PARENT) ? WebLogicMBean.class : ChildAttribute.childClass(name));
    mParentType = name.substring(0, name.length() - PARENT.length());
  }

  public Object doGet(Object target) throws Exception {
    if (mParentType.length() == 0) return MBeans.getParent((DynamicMBean) target);
    if (mParentType.equals("Server")) return MBeans.getServerFor((RuntimeMBean) target);
    DynamicMBean config = MBeans.getConfigurationBeanFor((RuntimeMBean) target);
    return config != null && mParentType.equals(((WebLogicMBean) config).getType()) ? config : null;
  }
}
