/*
 * Pairs a bean class with an ordered list of TabInfo entries. addTab appends to the list, and
 * getTabs returns a new array in insertion order, so changing that array leaves the list as it is.
 */
package weblogic.management.console.introspect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public final class DialogInfo implements Serializable {
  private Class mBeanClass;
  private Collection mTabs = new ArrayList();

  public DialogInfo(Class beanClass) {
    mBeanClass = beanClass;
  }

  public Class getBeanClass() {
    return mBeanClass;
  }

  public TabInfo[] getTabs() {
    TabInfo[] tabs = new TabInfo[mTabs.size()];
    mTabs.toArray(tabs);
    return tabs;
  }

  public void addTab(TabInfo ti) {
    mTabs.add(ti);
  }

}
