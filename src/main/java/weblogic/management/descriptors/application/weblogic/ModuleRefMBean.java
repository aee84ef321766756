package weblogic.management.descriptors.application.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <module-ref> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface ModuleRefMBean extends XMLElementMBean {
  String getModuleUri();
  void setModuleUri(String value);
}
