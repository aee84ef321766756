package weblogic.management.commo;

import java.io.Serializable;
import java.util.Hashtable;

import javax.management.Descriptor;
import javax.management.ObjectName;

/**
 * The compact, serializable form of a custom MBean: its object name, its type, the fields of its
 * MBean descriptor and the values of its attributes. A custom MBean is stored in this form, and
 * sent in it to another server.
 */
public class TypedMBeanData implements Serializable {

  private static final long serialVersionUID = 1L;

  private final ObjectName objectName;
  private final String typeName;
  private final Descriptor mbeanDescriptor;
  private final Hashtable values;

  public TypedMBeanData(ObjectName objectName, String typeName, Descriptor mbeanDescriptor,
                        Hashtable values) {
    this.objectName = objectName;
    this.typeName = typeName;
    this.mbeanDescriptor = mbeanDescriptor;
    this.values = values;
  }

  public ObjectName getObjectName() {
    return objectName;
  }

  /** The full name of the type, package.name. */
  public String getTypeName() {
    return typeName;
  }

  public Descriptor getMBeanDescriptor() {
    return mbeanDescriptor;
  }

  /** The attribute values, by attribute name. */
  public Hashtable getValues() {
    return values;
  }
}
