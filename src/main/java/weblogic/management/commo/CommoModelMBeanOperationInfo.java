/*
 * Subclasses the JMX operation info of model MBeans, passing each of its three constructors'
 * arguments unchanged to ModelMBeanOperationInfo, and supplies a starting descriptor for
 * operations.
 */
package weblogic.management.commo;

import java.lang.reflect.Method;

import javax.management.Descriptor;
import javax.management.MBeanParameterInfo;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanOperationInfo;

/**
 * An operation of a custom MBean type.
 */
public class CommoModelMBeanOperationInfo extends ModelMBeanOperationInfo {

  private static final long serialVersionUID = 1L;

  /**
   * The name, signature and return type come from the reflected method; only the description is
   * given here.
   */
  public CommoModelMBeanOperationInfo(String description, Method method) {
    super(description, method);
  }

  public CommoModelMBeanOperationInfo(String name, String description,
                                      MBeanParameterInfo[] signature, String type, int impact,
                                      Descriptor descriptor) {
    super(name, description, signature, type, impact, descriptor);
  }

  public CommoModelMBeanOperationInfo(ModelMBeanOperationInfo info) {
    super(info);
  }

  /**
   * A new, empty descriptor of an operation.
   */
  public static DescriptorSupport makeOperationDescriptorSupport() {
    DescriptorSupport d = new DescriptorSupport();
    // Only descriptorType is set, to operation; name and role fields are not filled in here.
    d.setField("descriptorType", "operation");
    return d;
  }
}
