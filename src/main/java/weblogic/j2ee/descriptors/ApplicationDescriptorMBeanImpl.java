/*
 * Holds the two descriptors of an enterprise application and lists the ones present by their path
 * inside the archive. Each descriptor has a setter that reports the change as a property event.
 */
package weblogic.j2ee.descriptors;

import java.util.LinkedHashMap;
import java.util.Map;

import weblogic.management.descriptors.ApplicationDescriptorMBean;
import weblogic.management.descriptors.TopLevelDescriptorMBeanImpl;
import weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean;
import weblogic.management.descriptors.application.weblogic.WeblogicApplicationMBean;

/**
 * The descriptors of an enterprise application: META-INF/application.xml and
 * META-INF/weblogic-application.xml.
 */
public class ApplicationDescriptorMBeanImpl extends TopLevelDescriptorMBeanImpl
  implements ApplicationDescriptorMBean {

  /**
   * These paths are both the archive entries that DDUtils reads and the keys of
   * getDescriptorFiles.
   */
  public static final String STD_DD = "META-INF/application.xml";
  public static final String WLS_DD = "META-INF/weblogic-application.xml";

  private J2EEApplicationDescriptorMBean standard;
  private WeblogicApplicationMBean weblogic;

  public J2EEApplicationDescriptorMBean getJ2EEApplicationDescriptor() {
    return standard;
  }

  public void setJ2EEApplicationDescriptor(J2EEApplicationDescriptorMBean value) {
    J2EEApplicationDescriptorMBean old = standard;
    standard = value;
    firePropertyChange("J2EEApplicationDescriptor", old, value);
  }

  public WeblogicApplicationMBean getWeblogicApplicationDescriptor() {
    return weblogic;
  }

  public void setWeblogicApplicationDescriptor(WeblogicApplicationMBean value) {
    WeblogicApplicationMBean old = weblogic;
    weblogic = value;
    firePropertyChange("weblogicApplicationDescriptor", old, value);
  }

  /**
   * Builds a new map on each call, with the standard descriptor first. Absent descriptors are left
   * out, so the map is empty when neither is set.
   */
  public Map getDescriptorFiles() {
    Map m = new LinkedHashMap();
    if (standard != null) {
      m.put(STD_DD, standard);
    }
    if (weblogic != null) {
      m.put(WLS_DD, weblogic);
    }
    return m;
  }
}
