/*
 * A module whose kind is fixed to "connector", so it counts as a ConnectorModuleMBean when modules
 * are filtered.
 */
package weblogic.j2ee.dd;

import weblogic.management.descriptors.application.ConnectorModuleMBean;

/**
 * A resource adapter module of application.xml.
 */
public class ResourceAdapterModuleDescriptor extends ModuleDescriptor implements ConnectorModuleMBean {

  public ResourceAdapterModuleDescriptor(String uri) {
    super("connector", uri);
  }
}
