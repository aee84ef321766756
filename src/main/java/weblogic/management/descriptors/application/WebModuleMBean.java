package weblogic.management.descriptors.application;

/**
 * A web module of application.xml, with the context root it is served at.
 */
public interface WebModuleMBean extends ModuleMBean {

  String getContextRoot();

  void setContextRoot(String contextRoot);
}
