package weblogic.management.descriptors.toplevel;

import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.management.descriptors.webservice.WebServicesMBean;

/**
 * The web service deployment descriptor (web-services.xml) of a web service component.
 */
public interface WebServiceDescriptorMBean extends TopLevelDescriptorMBean {

  public WebServicesMBean getWebServices();
}
