package weblogic.management.descriptors.webservice;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The web-services element of a web service deployment descriptor: its web services.
 */
public interface WebServicesMBean extends XMLElementMBean {

  public WebServiceMBean[] getWebServices();
}
