/*
 * Exposes a web service's name and its operations element, read only.
 */
package weblogic.management.descriptors.webservice;

import weblogic.management.descriptors.XMLElementMBean;

public interface WebServiceMBean extends XMLElementMBean {

  public String getWebServiceName();

  public OperationsMBean getOperations();
}
