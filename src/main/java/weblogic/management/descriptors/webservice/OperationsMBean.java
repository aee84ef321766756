package weblogic.management.descriptors.webservice;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The operations element of a web service: its operations.
 */
public interface OperationsMBean extends XMLElementMBean {

  public OperationMBean[] getOperations();
}
