/*
 * Creates a module entry whose kind argument is always "ejb", paired with the given URI.
 */
package weblogic.j2ee.dd;

import weblogic.management.descriptors.application.EJBModuleMBean;

/**
 * An EJB module of application.xml.
 */
public class EJBModuleDescriptor extends ModuleDescriptor implements EJBModuleMBean {

  public EJBModuleDescriptor(String uri) {
    super("ejb", uri);
  }
}
