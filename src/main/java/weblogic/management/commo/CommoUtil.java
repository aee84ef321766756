/*
 * Holds one static lookup that finds an attribute's descriptor in model MBean information. It
 * takes a no-clone path for CommoModelMBeanInfoSupport and uses the standard lookup otherwise.
 */
package weblogic.management.commo;

import javax.management.Descriptor;
import javax.management.MBeanException;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanInfo;

/**
 * Helpers of the custom MBeans.
 */
public final class CommoUtil {

  private CommoUtil() {
  }

  /**
   * The descriptor of an attribute, in place when the information holds it so.
   */
  public static Descriptor getAttributeDescriptorEfficiently(CommoModelMBean mbean,
                                                             String attributeName,
                                                             ModelMBeanInfo info)
      throws MBeanException {
    // Any other ModelMBeanInfo is searched through the interface's getAttribute; the cast narrows
    // what getAttributeInfoNoClone returns.
    ModelMBeanAttributeInfo attr = info instanceof CommoModelMBeanInfoSupport
        ? (ModelMBeanAttributeInfo)
            ((CommoModelMBeanInfoSupport) info).getAttributeInfoNoClone(attributeName)
        : info.getAttribute(attributeName);
    // An unknown attribute name yields null rather than an exception; otherwise the descriptor
    // comes from the MBean, not from the attribute info.
    return attr == null ? null : mbean.getFeatureDescriptorNoClone(attr);
  }
}
