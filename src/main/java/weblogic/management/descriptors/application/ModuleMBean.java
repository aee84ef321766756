package weblogic.management.descriptors.application;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * A module element of application.xml: an EJB jar, a web application, a resource adapter or a
 * client jar, by its URI in the application.
 */
public interface ModuleMBean extends XMLElementMBean {

  String getModuleURI();

  void setModuleURI(String uri);

  /** The URI of an alternate descriptor for the module, or null. */
  String getAltDDURI();

  void setAltDDURI(String uri);
}
