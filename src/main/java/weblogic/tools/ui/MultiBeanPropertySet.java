package weblogic.tools.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The properties of several sets shown as one, each set editing its own bean (a descriptor and
 * the beans it holds, for example). Subclasses hand each set its bean in setBean.
 */
public class MultiBeanPropertySet extends PropertySet {

  protected final PropertySet[] sets;

  public MultiBeanPropertySet(Class beanClass, PropertySet[] sets) {
    super(beanClass, all(sets));
    this.sets = sets;
  }

  private static Property[] all(PropertySet[] sets) {
    List l = new ArrayList();
    for (int i = 0; i < sets.length; i++) {
      l.addAll(Arrays.asList(sets[i].getProperties()));
    }
    return (Property[]) l.toArray(new Property[0]);
  }

  /** Hands the bean to every set. */
  public void setBean(Object bean) {
    this.bean = bean;
    for (int i = 0; sets != null && i < sets.length; i++) {
      sets[i].setBean(bean);
    }
  }

  public PropertySet[] getSets() {
    return sets;
  }
}
