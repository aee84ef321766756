package weblogic.management.info;

import javax.management.Attribute;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;

import weblogic.management.WebLogicMBean;

/**
 * The MBean information of a server MBean type: its attributes and operations with their
 * extended information, and whether the type is cached, persisted to the configuration file or
 * abstract. It checks values against the attributes' legal values and bounds.
 */
public class ExtendedInfo extends MBeanInfo {

  private static final long serialVersionUID = 1L;

  private final boolean cachingDisabled;
  private final boolean persistent;
  private final boolean abstractType;
  private final String legalDelete;
  private final String legalDeleteResponse;
  private final String since;
  private final boolean persistedEvenIfDefaulted;

  public ExtendedInfo(String className, String description,
                      ExtendedAttributeInfo[] attributes,
                      MBeanConstructorInfo[] constructors,
                      ExtendedOperationInfo[] operations,
                      MBeanNotificationInfo[] notifications,
                      boolean cachingDisabled, boolean persistent, boolean abstractType,
                      String legalDelete, String legalDeleteResponse, String since,
                      boolean persistedEvenIfDefaulted) {
    super(className, description, attributes, constructors, operations, notifications);
    this.cachingDisabled = cachingDisabled;
    this.persistent = persistent;
    this.abstractType = abstractType;
    this.legalDelete = legalDelete;
    this.legalDeleteResponse = legalDeleteResponse;
    this.since = since;
    this.persistedEvenIfDefaulted = persistedEvenIfDefaulted;
  }

  public boolean isCachingDisabled() { return cachingDisabled; }

  /**
   * True when instances of the type are written to the configuration file.
   */
  public boolean isPersistent() { return persistent; }

  public boolean isAbstract() { return abstractType; }

  public String getLegalDelete() { return legalDelete; }

  public String getLegalDeleteResponse() { return legalDeleteResponse; }

  public String getSince() { return since; }

  public boolean isPersistedEvenIfDefaulted() { return persistedEvenIfDefaulted; }

  /**
   * The extended information of the named attribute, or null.
   */
  public ExtendedAttributeInfo getAttribute(String name) {
    MBeanAttributeInfo[] attrs = getAttributes();
    for (int i = 0; i < attrs.length; i++) {
      if (attrs[i].getName().equals(name)) {
        return (ExtendedAttributeInfo) attrs[i];
      }
    }
    return null;
  }

  /**
   * Checks a new value of an attribute: null where the attribute takes none, a value outside its
   * legal values, a number outside its bounds. An array is checked element by element.
   */
  public void validateAttribute(WebLogicMBean mbean, Attribute attribute)
      throws InvalidAttributeValueException {
    ExtendedAttributeInfo info = getAttribute(attribute.getName());
    if (info == null) return;
    Object value = attribute.getValue();
    if (value == null) {
      if (!info.getLegalNull()) {
        throw new InvalidAttributeValueException("null is not a legal value of "
                                                 + info.getName() + " in " + getClassName());
      }
      return;
    }
    if (value instanceof Object[]) {
      Object[] values = (Object[]) value;
      for (int i = 0; i < values.length; i++) {
        checkValue(info, values[i]);
      }
    } else {
      checkValue(info, value);
    }
  }

  /**
   * Checks one element added to an array-valued attribute.
   */
  public void validateAddOperation(WebLogicMBean mbean, String attributeName, Object value)
      throws InvalidAttributeValueException {
    ExtendedAttributeInfo info = getAttribute(attributeName);
    if (info == null) return;
    if (value == null) {
      throw new InvalidAttributeValueException("cannot add null to " + attributeName);
    }
    checkValue(info, value);
  }

  /**
   * Checks one element removed from an array-valued attribute.
   */
  public void validateRemoveOperation(WebLogicMBean mbean, String attributeName, Object value)
      throws InvalidAttributeValueException {
    if (value == null) {
      throw new InvalidAttributeValueException("cannot remove null from " + attributeName);
    }
  }

  private void checkValue(ExtendedAttributeInfo info, Object value)
      throws InvalidAttributeValueException {
    if (value == null) return;
    Object[] legal = info.getLegalValues();
    if (legal != null && legal.length > 0 && !info.isLegalValuesExtensible()) {
      boolean found = false;
      for (int i = 0; i < legal.length && !found; i++) {
        found = legal[i] != null && String.valueOf(legal[i]).equals(String.valueOf(value));
      }
      if (!found) {
        throw new InvalidAttributeValueException(value + " is not a legal value of "
                                                 + info.getName() + " in " + getClassName());
      }
    }
    if (value instanceof Number && !(value instanceof Double || value instanceof Float)) {
      long n = ((Number) value).longValue();
      if (info.getLegalMin() != null && n < info.getLegalMin().longValue()) {
        throw new InvalidAttributeValueException(info.getName() + " = " + value
                                                 + " is below its minimum " + info.getLegalMin());
      }
      if (info.getLegalMax() != null && n > info.getLegalMax().longValue()) {
        throw new InvalidAttributeValueException(info.getName() + " = " + value
                                                 + " is above its maximum " + info.getLegalMax());
      }
    }
  }
}
