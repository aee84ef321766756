package weblogic.management.console.info;

/**
 * An attribute of an MBean interface, read and written through the MBean.
 */
public class MBeanAttribute extends ReflectingAttribute {

  public MBeanAttribute(String beanClass, String attributeName) {
    super(beanClass, attributeName);
  }
}
