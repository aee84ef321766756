/*
 * Holds a custom MBean's features in its own final arrays and reaches each feature's descriptor
 * through BaseModelMBean.descriptorOf, so a descriptor changed through one path is seen by all.
 * The NoClone methods return those arrays and descriptors as they are. getDescriptor and
 * getMBeanDescriptor return clones of them, and setDescriptor merges fields into them. The copy
 * constructor builds new feature objects with cloned descriptors, and clone uses it, so a copy
 * shares no descriptor with its source.
 */
package weblogic.management.commo;

import javax.management.Descriptor;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanFeatureInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanConstructorInfo;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.management.modelmbean.ModelMBeanInfoSupport;
import javax.management.modelmbean.ModelMBeanNotificationInfo;
import javax.management.modelmbean.ModelMBeanOperationInfo;

/**
 * The model MBean information of a custom MBean type or instance. Its features and descriptors
 * can be had in place (the NoClone methods), and the copies it hands out through the standard
 * methods are taken from those, so both stay the same.
 */
public class CommoModelMBeanInfoSupport extends ModelMBeanInfoSupport {

  private static final long serialVersionUID = 1L;

  /**
   * Never null: the constructor puts an empty array in place of a null argument, so find and the
   * loops need no null checks.
   */
  private final ModelMBeanAttributeInfo[] attributes;
  private final ModelMBeanConstructorInfo[] constructors;
  private final ModelMBeanOperationInfo[] operations;
  private final ModelMBeanNotificationInfo[] notifications;
  /**
   * Filled lazily from the superclass on the first NoClone read. The copy constructor sets it to a
   * clone of the source's descriptor.
   */
  private Descriptor mbeanDescriptor;

  public CommoModelMBeanInfoSupport() {
    // Uses the class name of CommoModelMBean and an empty description, with no features.
    this(CommoModelMBean.class.getName(), "", null, null, null, null);
  }

  public CommoModelMBeanInfoSupport(String className, String description,
                                    ModelMBeanAttributeInfo[] attributes,
                                    ModelMBeanConstructorInfo[] constructors,
                                    ModelMBeanOperationInfo[] operations,
                                    ModelMBeanNotificationInfo[] notifications) {
    super(className, description, attributes, constructors, operations, notifications);
    this.attributes = attributes == null ? new ModelMBeanAttributeInfo[0] : attributes;
    this.constructors = constructors == null ? new ModelMBeanConstructorInfo[0] : constructors;
    this.operations = operations == null ? new ModelMBeanOperationInfo[0] : operations;
    this.notifications = notifications == null ? new ModelMBeanNotificationInfo[0] : notifications;
  }

  /**
   * A copy of other information, with features and descriptors of its own.
   */
  public CommoModelMBeanInfoSupport(ModelMBeanInfo info) throws javax.management.MBeanException {
    this(info.getClassName(), info.getDescription(), copyAttributes(info),
         copyConstructors(info), copyOperations(info), copyNotifications(info));
    // A Commo source gives its in-place descriptor and any other source gives the standard copy.
    // Either way it is cloned once more before being kept.
    Descriptor d = info instanceof CommoModelMBeanInfoSupport
        ? ((CommoModelMBeanInfoSupport) info).getMBeanDescriptorNoClone()
        : info.getMBeanDescriptor();
    mbeanDescriptor = d == null ? null : (Descriptor) d.clone();
  }

  private static ModelMBeanAttributeInfo[] copyAttributes(ModelMBeanInfo info) {
    MBeanAttributeInfo[] a = features(info).getAttributes();
    ModelMBeanAttributeInfo[] r = new ModelMBeanAttributeInfo[a.length];
    for (int i = 0; i < a.length; i++) {
      // Each attribute must be a ModelMBeanAttributeInfo, or the cast fails.
      ModelMBeanAttributeInfo m = (ModelMBeanAttributeInfo) a[i];
      r[i] = new CommoModelMBeanAttributeInfo(m.getName(), m.getType(), m.getDescription(),
          m.isReadable(), m.isWritable(), m.isIs(), copyOf(m));
    }
    return r;
  }

  private static ModelMBeanConstructorInfo[] copyConstructors(ModelMBeanInfo info) {
    MBeanConstructorInfo[] a = features(info).getConstructors();
    ModelMBeanConstructorInfo[] r = new ModelMBeanConstructorInfo[a.length];
    for (int i = 0; i < a.length; i++) {
      ModelMBeanConstructorInfo m = (ModelMBeanConstructorInfo) a[i];
      r[i] = new ModelMBeanConstructorInfo(m.getName(), m.getDescription(), m.getSignature(),
                                           copyOf(m));
    }
    return r;
  }

  private static ModelMBeanOperationInfo[] copyOperations(ModelMBeanInfo info) {
    MBeanOperationInfo[] a = features(info).getOperations();
    ModelMBeanOperationInfo[] r = new ModelMBeanOperationInfo[a.length];
    for (int i = 0; i < a.length; i++) {
      ModelMBeanOperationInfo m = (ModelMBeanOperationInfo) a[i];
      r[i] = new CommoModelMBeanOperationInfo(m.getName(), m.getDescription(), m.getSignature(),
                                              m.getReturnType(), m.getImpact(), copyOf(m));
    }
    return r;
  }

  private static ModelMBeanNotificationInfo[] copyNotifications(ModelMBeanInfo info) {
    MBeanNotificationInfo[] a = features(info).getNotifications();
    ModelMBeanNotificationInfo[] r = new ModelMBeanNotificationInfo[a.length];
    for (int i = 0; i < a.length; i++) {
      ModelMBeanNotificationInfo m = (ModelMBeanNotificationInfo) a[i];
      r[i] = new CommoModelMBeanNotificationInfo(m.getNotifTypes(), m.getName(),
                                                 m.getDescription(), copyOf(m));
    }
    return r;
  }

  private static javax.management.MBeanInfo features(ModelMBeanInfo info) {
    if (info instanceof CommoModelMBeanInfoSupport) {
      CommoModelMBeanInfoSupport c = (CommoModelMBeanInfoSupport) info;
      // For a Commo source its own arrays are used instead of its getters, so descriptorOf sees
      // the feature objects whose descriptors are kept in place, not copies.
      return new javax.management.MBeanInfo(c.getClassName(), c.getDescription(), c.attributes,
                                            c.constructors, c.operations, c.notifications);
    }
    // Any other source must be an MBeanInfo, or the cast fails.
    return (javax.management.MBeanInfo) info;
  }

  private static Descriptor copyOf(MBeanFeatureInfo f) {
    Descriptor d = BaseModelMBean.descriptorOf(f);
    // Cloned so that the copy's features never share a descriptor with the source's.
    return d == null ? null : (Descriptor) d.clone();
  }

  ////////////////////////////////////////////////////////////////////////////
  // In place
  ////////////////////////////////////////////////////////////////////////////

  public MBeanAttributeInfo[] getAttributesNoClone() {
    return attributes;
  }

  public MBeanConstructorInfo[] getConstructorsNoClone() {
    return constructors;
  }

  public MBeanOperationInfo[] getOperationsNoClone() {
    return operations;
  }

  public MBeanNotificationInfo[] getNotificationsNoClone() {
    return notifications;
  }

  public MBeanAttributeInfo getAttributeInfoNoClone(String name) {
    return (MBeanAttributeInfo) find(attributes, name);
  }

  public MBeanOperationInfo getOperationInfoNoClone(String name) {
    return (MBeanOperationInfo) find(operations, name);
  }

  public MBeanNotificationInfo getNotificationInfoNoClone(String name) {
    return (MBeanNotificationInfo) find(notifications, name);
  }

  private static MBeanFeatureInfo find(MBeanFeatureInfo[] features, String name) {
    for (int i = 0; i < features.length; i++) {
      // Matches the name exactly and case-sensitively. The first match wins, and null means there
      // is none.
      if (features[i].getName().equals(name)) return features[i];
    }
    return null;
  }

  public synchronized Descriptor getMBeanDescriptorNoClone() {
    // Synchronized so that concurrent first reads settle on one descriptor. If the superclass
    // cannot give one, a new mbean descriptor is made.
    if (mbeanDescriptor == null) {
      try {
        mbeanDescriptor = super.getMBeanDescriptor();
      } catch (javax.management.MBeanException e) {
        mbeanDescriptor = makeMBeanDescriptorSupport();
      }
    }
    return mbeanDescriptor;
  }

  public synchronized void setMBeanDescriptorNoClone(Descriptor descriptor) {
    mbeanDescriptor = descriptor;
  }

  ////////////////////////////////////////////////////////////////////////////
  // Copies, taken from what is in place
  ////////////////////////////////////////////////////////////////////////////

  public Descriptor getMBeanDescriptor() {
    // Changes to the returned clone do not reach the MBean.
    return (Descriptor) getMBeanDescriptorNoClone().clone();
  }

  public void setMBeanDescriptor(Descriptor descriptor) {
    // A null argument clears the field, so the next NoClone read takes the superclass's descriptor
    // again.
    setMBeanDescriptorNoClone(descriptor == null ? null : (Descriptor) descriptor.clone());
  }

  public Descriptor getDescriptor(String name, String type) throws javax.management.MBeanException {
    // A known feature gives a clone of its in-place descriptor, as for getDescriptor("Size",
    // "attribute"). Type mbean gives the MBean descriptor, and anything else is left to the
    // superclass.
    MBeanFeatureInfo f = feature(name, type);
    if (f != null) {
      Descriptor d = BaseModelMBean.descriptorOf(f);
      return d == null ? null : (Descriptor) d.clone();
    }
    if ("mbean".equalsIgnoreCase(type)) return getMBeanDescriptor();
    return super.getDescriptor(name, type);
  }

  public void setDescriptor(Descriptor descriptor, String type)
      throws javax.management.MBeanException {
    if (descriptor == null) return;
    // With no type given, the descriptor's own descriptorType field decides.
    if (type == null) type = (String) descriptor.getFieldValue("descriptorType");
    if ("mbean".equalsIgnoreCase(type)) {
      setMBeanDescriptor(descriptor);
      return;
    }
    MBeanFeatureInfo f = feature((String) descriptor.getFieldValue("name"), type);
    if (f == null) {
      super.setDescriptor(descriptor, type);
      return;
    }
    // Fields are merged into the in-place descriptor: a field absent from the argument keeps its
    // old value, so this never removes a field.
    Descriptor d = BaseModelMBean.descriptorOf(f);
    String[] names = descriptor.getFieldNames();
    for (int i = 0; i < names.length; i++) {
      d.setField(names[i], descriptor.getFieldValue(names[i]));
    }
  }

  /**
   * A null name or type finds nothing, and types compare without regard to case. Operation looks
   * in operations first and then in constructors, whose descriptors also carry the type operation.
   */
  private MBeanFeatureInfo feature(String name, String type) {
    if (name == null || type == null) return null;
    if (type.equalsIgnoreCase("attribute")) return find(attributes, name);
    if (type.equalsIgnoreCase("operation")) {
      MBeanFeatureInfo f = find(operations, name);
      return f != null ? f : find(constructors, name);
    }
    if (type.equalsIgnoreCase("notification")) return find(notifications, name);
    return null;
  }

  public Object clone() {
    try {
      // Makes a deep copy through the copy constructor, turning its checked exception into an
      // unchecked one.
      return new CommoModelMBeanInfoSupport(this);
    } catch (javax.management.MBeanException e) {
      throw new javax.management.RuntimeOperationsException(
          new IllegalStateException(e.toString()));
    }
  }

  /**
   * Gives each attribute the value its descriptor names as its default.
   */
  public void restoreDefaultData() {
    // Only a default held on the attribute's own descriptor counts, not one from a delegate.
    // Attributes without a default keep their value.
    for (int i = 0; i < attributes.length; i++) {
      Descriptor d = BaseModelMBean.descriptorOf(attributes[i]);
      Object def = d.getFieldValue("default");
      if (def != null) d.setField("value", def);
    }
  }

  /**
   * A new, empty descriptor of an MBean.
   */
  public static DescriptorSupport makeMBeanDescriptorSupport() {
    DescriptorSupport d = new DescriptorSupport();
    // Only descriptorType is set; other fields are left for the caller.
    d.setField("descriptorType", "mbean");
    return d;
  }
}
