package weblogic.management.commo;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.management.Descriptor;
import javax.management.MBeanException;
import javax.management.MBeanFeatureInfo;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.management.modelmbean.RequiredModelMBean;

/**
 * The base of the model MBeans of custom MBeans and their types. The descriptors of an MBean's
 * features are used in place rather than copied: the descriptor of a feature information object
 * is the one this class keeps for it. A descriptor may delegate to another, from which it takes
 * the fields it does not hold itself (an instance's descriptor delegates to its type's).
 */
public class BaseModelMBean extends RequiredModelMBean {

  private static final Map live = Collections.synchronizedMap(new IdentityHashMap());

  private static final Map delegates = Collections.synchronizedMap(new IdentityHashMap());

  public BaseModelMBean() throws MBeanException {
    super();
  }

  public BaseModelMBean(ModelMBeanInfo info) throws MBeanException {
    super(info);
  }

  /**
   * The descriptor of a feature, in place.
   */
  public Descriptor getFeatureDescriptorNoClone(MBeanFeatureInfo info) {
    return descriptorOf(info);
  }

  public void setFeatureDescriptorNoClone(MBeanFeatureInfo info, Descriptor descriptor) {
    live.put(info, descriptor);
  }

  static Descriptor descriptorOf(MBeanFeatureInfo info) {
    if (info == null) return null;
    synchronized (live) {
      Descriptor d = (Descriptor) live.get(info);
      if (d == null) {
        d = info.getDescriptor();
        live.put(info, d);
      }
      return d;
    }
  }

  /**
   * The descriptor a descriptor delegates to, or null.
   */
  public DescriptorSupport getDelegate(DescriptorSupport descriptor) {
    return (DescriptorSupport) delegates.get(descriptor);
  }

  public void setDelegate(DescriptorSupport descriptor, DescriptorSupport delegate) {
    if (delegate == null) {
      delegates.remove(descriptor);
    } else {
      delegates.put(descriptor, delegate);
    }
  }

  /**
   * The value of a field of a descriptor, or of the descriptors it delegates to.
   */
  static Object fieldValue(Descriptor d, String field) {
    for (int depth = 0; d != null && depth < 32; depth++) {
      Object v = d.getFieldValue(field);
      if (v != null) return v;
      d = (Descriptor) delegates.get(d);
    }
    return null;
  }
}
