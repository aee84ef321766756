/*
 * Subclasses the JMX notification info of model MBeans without adding behavior: the constructor
 * passes each argument straight to ModelMBeanNotificationInfo, and a static helper supplies a
 * starting descriptor for notifications.
 */
package weblogic.management.commo;

import javax.management.Descriptor;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanNotificationInfo;

/**
 * A notification of a custom MBean type.
 */
public class CommoModelMBeanNotificationInfo extends ModelMBeanNotificationInfo {

  private static final long serialVersionUID = 1L;

  public CommoModelMBeanNotificationInfo(String[] types, String name, String description,
                                         Descriptor descriptor) {
    super(types, name, description, descriptor);
  }

  /**
   * A new, empty descriptor of a notification.
   */
  public static DescriptorSupport makeNotificationDescriptorSupport() {
    DescriptorSupport d = new DescriptorSupport();
    // Only descriptorType is set; a notification descriptor also needs a name field before
    // ModelMBeanNotificationInfo accepts it.
    d.setField("descriptorType", "notification");
    return d;
  }
}
