/*
 * Holds one attribute of a custom MBean type, built either from its parts or from another
 * attribute info, with a helper that makes a starting attribute descriptor.
 */
package weblogic.management.commo;

import javax.management.Descriptor;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanAttributeInfo;

/**
 * An attribute of a custom MBean type.
 */
public class CommoModelMBeanAttributeInfo extends ModelMBeanAttributeInfo {

  private static final long serialVersionUID = 1L;

  public CommoModelMBeanAttributeInfo(String name, String type, String description,
                                      boolean isReadable, boolean isWritable, boolean isIs,
                                      Descriptor descriptor) {
    super(name, type, description, isReadable, isWritable, isIs, descriptor);
  }

  public CommoModelMBeanAttributeInfo(ModelMBeanAttributeInfo info) {
    super(info);
  }

  /**
   * A new, empty descriptor of an attribute.
   */
  public static DescriptorSupport makeAttributeDescriptorSupport() {
    DescriptorSupport d = new DescriptorSupport();
    // Only the descriptorType field is set; any other field is left for the caller to add.
    d.setField("descriptorType", "attribute");
    return d;
  }
}
