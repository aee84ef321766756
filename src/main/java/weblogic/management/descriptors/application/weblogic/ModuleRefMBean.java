package weblogic.management.descriptors.application.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <module-ref> element of a deployment descriptor.
 */
public interface ModuleRefMBean extends XMLElementMBean {
  String getModuleUri();
  void setModuleUri(String value);
}
