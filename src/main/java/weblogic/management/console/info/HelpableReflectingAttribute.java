package weblogic.management.console.info;

import weblogic.management.console.utils.Helpable;

/**
 * A reflecting attribute with a help page of its own, named after its bean class and name.
 */
public class HelpableReflectingAttribute extends ReflectingAttribute implements Helpable {

  public HelpableReflectingAttribute(String beanClass, String attributeName) {
    super(beanClass, attributeName);
  }

  public String getHelpPath() {
    return "popup/" + getBeanClass().replace('.', '_') + "_" + getName() + ".html";
  }
}
