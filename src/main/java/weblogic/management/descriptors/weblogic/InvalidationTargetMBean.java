package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <invalidation-target> element of a deployment descriptor.
 */
public interface InvalidationTargetMBean extends XMLElementMBean {
  String getEJBName();
  void setEJBName(String value);
}
