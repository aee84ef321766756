package weblogic.management.console.info;

/**
 * An attribute of a page's own model object (an action or a helper bean) of a type the page
 * states: read and written through the object's getter and setter.
 */
public class ModelAttribute extends ReflectingAttribute {

  public ModelAttribute(String beanClass, String attributeName, Class type) {
    super(beanClass, attributeName, type);
  }

  public boolean isSettable() {
    return true;
  }
}
