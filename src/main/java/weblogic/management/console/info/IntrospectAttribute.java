package weblogic.management.console.info;

/**
 * An attribute found by introspecting its bean class, as the introspection page lists them.
 */
public class IntrospectAttribute extends ReflectingAttribute {

  public IntrospectAttribute(String beanClass, String attributeName) {
    super(beanClass, attributeName);
  }
}
