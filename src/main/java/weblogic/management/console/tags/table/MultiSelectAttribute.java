package weblogic.management.console.tags.table;

import weblogic.management.console.info.ModelAttribute;
import weblogic.management.console.info.Valid;

/**
 * An attribute of a form's bean whose value is some of the given valid values (a list where
 * several are chosen).
 */
public class MultiSelectAttribute extends ModelAttribute {

  private final Valid[] mValids;

  public MultiSelectAttribute(String beanClass, String attributeName, Valid[] valids) {
    super(beanClass, attributeName, String[].class);
    mValids = valids;
  }

  public boolean isValids() {
    return true;
  }

  public Valid[] getValids(Object target) {
    return mValids;
  }
}
