/*
 * Gives nested tags one bean through getBean, and works out that bean's class name when the page
 * names none.
 */
package weblogic.management.console.tags.deprecated;

/**
 * A tag that gives the tags inside it one bean.
 */
public abstract class BeanContextTag extends ContextTag {

  public abstract Object getBean();

  public String getBeanClass() {
    String c = super.getBeanClass();
    if (c == null && getBean() != null) {
      Object bean = getBean();
      if (bean instanceof javax.management.DynamicMBean) {
        try {
          // For a DynamicMBean this uses the MBean class name; a RuntimeException falls back to
          // the Java class name.
          return weblogic.management.console.utils.MBeans.getMBeanClassNameFor((javax.management.DynamicMBean) bean);
        } catch (RuntimeException e) {
        }
      }
      return bean.getClass().getName();
    }
    return c;
  }
}
