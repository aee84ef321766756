/*
 * Holds one constructor of a custom MBean type, built from a reflective Constructor, with a helper
 * that makes a starting constructor descriptor.
 */
package weblogic.management.commo;

import java.lang.reflect.Constructor;

import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanConstructorInfo;

/**
 * A constructor of a custom MBean type.
 */
public class CommoModelMBeanConstructorInfo extends ModelMBeanConstructorInfo {

  private static final long serialVersionUID = 1L;

  public CommoModelMBeanConstructorInfo(String description, Constructor constructor) {
    super(description, constructor);
  }

  /**
   * A new, empty descriptor of a constructor.
   */
  public static DescriptorSupport makeConstructorDescriptorSupport() {
    DescriptorSupport d = new DescriptorSupport();
    // A model MBean constructor descriptor has type operation and role constructor; no other field
    // is set here.
    d.setField("descriptorType", "operation");
    d.setField("role", "constructor");
    return d;
  }
}
