/*
 * Holds an enterprise application's two descriptors, the standard application bean and the
 * server-specific one. As a TopLevelDescriptorMBean, both are written back into the module
 * together by persist.
 */
package weblogic.management.descriptors;

import weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean;
import weblogic.management.descriptors.application.weblogic.WeblogicApplicationMBean;

/**
 * The descriptors of an enterprise application: application.xml and weblogic-application.xml.
 */
public interface ApplicationDescriptorMBean extends TopLevelDescriptorMBean {

  J2EEApplicationDescriptorMBean getJ2EEApplicationDescriptor();

  void setJ2EEApplicationDescriptor(J2EEApplicationDescriptorMBean value);

  WeblogicApplicationMBean getWeblogicApplicationDescriptor();

  void setWeblogicApplicationDescriptor(WeblogicApplicationMBean value);
}
