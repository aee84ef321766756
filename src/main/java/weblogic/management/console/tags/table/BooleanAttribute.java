package weblogic.management.console.tags.table;

import weblogic.management.console.info.ModelAttribute;

/**
 * A yes-or-no attribute of a form's bean (a check box).
 */
public class BooleanAttribute extends ModelAttribute {

  public BooleanAttribute(String beanClass, String attributeName) {
    super(beanClass, attributeName, Boolean.TYPE);
  }
}
