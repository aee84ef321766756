/*
 * Binds three property sets to parts of a web-app extension descriptor: sets[0] edits the
 * descriptor itself, sets[1] its container descriptor, and sets[2] its URL match map. The
 * constructor needs at least three sets. setBean has to receive a WLWebAppDescriptor, and it
 * passes each sub-object to its matching set.
 */
package weblogic.marathon.web.nodes;

import weblogic.management.descriptors.webappext.ContainerDescriptorMBean;
import weblogic.management.descriptors.webappext.URLMatchMapMBean;
import weblogic.servlet.internal.dd.WLWebAppDescriptor;
import weblogic.tools.ui.MultiBeanPropertySet;
import weblogic.tools.ui.PropertySet;

class ContainerSet extends MultiBeanPropertySet {

  WLWebAppDescriptor bean;
  PropertySet eset;
  PropertySet cset;
  PropertySet uset; // url-match-map props

  public ContainerSet(PropertySet[] sets) {
    // The descriptor class is loaded by name on first use and cached in the static field.
    super(wlWebAppDescriptorClass == null ? 
      (wlWebAppDescriptorClass = loadClass( "weblogic.servlet.internal.dd.WLWebAppDescriptor")) :
      wlWebAppDescriptorClass, sets);
    eset = sets[0];
    cset = sets[1];
    uset = sets[2];
  }

  public void setBean(Object bean) {
    this.bean = (WLWebAppDescriptor) bean;
    eset.setBean(bean);
    ContainerDescriptorMBean cbean = this.bean.getContainerDescriptor();
    cset.setBean(cbean);
    URLMatchMapMBean ubean = this.bean.getURLMatchMap();
    uset.setBean(ubean);
  }

  /**
   * New beans are never created through this set; it only edits an existing descriptor.
   */
  public Object createNewBean() {
    throw new RuntimeException("should not happen");
  }

  static Class wlWebAppDescriptorClass;
  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException cnfe) {
      // A missing class becomes an Error, which callers do not have to declare.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

}
