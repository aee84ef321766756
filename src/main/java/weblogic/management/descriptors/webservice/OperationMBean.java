package weblogic.management.descriptors.webservice;

import weblogic.management.descriptors.XMLElementMBean;

public interface OperationMBean extends XMLElementMBean {

  /** The signature of the method the operation invokes. */
  public String getMethod();
}
