/*
 * Adds two lazily resolved Class objects to the extended attribute info: the attribute's type and,
 * for collection attributes, the element type. Each is looked up by type name through TypesHelper
 * on first request and cached in a transient field. The constructor passes every descriptor value
 * unchanged to the superclass.
 */
package weblogic.management.tools;

import weblogic.management.configuration.ConfigurationError;
import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.management.internal.TypesHelper;

/**
 * The attribute information that the MBean source parser builds from an attribute's accessors
 * and javadoc tags.
 */
public class AttributeInfo extends ExtendedAttributeInfo {

  private static final long serialVersionUID = 1L;

  /**
   * Transient, so deserialization leaves these null and the getters load them again on their next
   * call.
   */
  private transient Class typeClass;
  private transient Class collectionTypeClass;

  public AttributeInfo(String name, String type, String description, Object defaultValue,
                       Object productionModeDefault, Object clientDefault,
                       String collectionType, boolean isReadable, boolean isWritable,
                       boolean configurable, boolean isIs, String oldProp, boolean dynamic,
                       String[] legalChecks, Object[] legalValues,
                       boolean legalValuesExtensible, Long legalMax, Long legalMin,
                       boolean legalNull, boolean excluded, boolean encrypted, String units,
                       String[] legalResponses, Integer protectionLevel,
                       boolean overrideDynamic, boolean deploymentDescriptor) {
    super(name, type, description, defaultValue, productionModeDefault, clientDefault,
          collectionType, isReadable, isWritable, configurable, isIs, oldProp, dynamic,
          legalChecks, legalValues, legalValuesExtensible, legalMax, legalMin, legalNull,
          excluded, encrypted, units, legalResponses, protectionLevel, overrideDynamic,
          deploymentDescriptor);
  }

  public Class getTypeClass() {
    // Null means not loaded yet. If the load throws, nothing is cached, so the next call tries
    // again.
    if (typeClass == null) {
      typeClass = load(getType());
    }
    return typeClass;
  }

  /**
   * The class of the elements of a collection-valued attribute, or null.
   */
  public Class getCollectionTypeClass() {
    // When getCollectionType() is null, no lookup happens and null is returned on every call.
    if (collectionTypeClass == null && getCollectionType() != null) {
      collectionTypeClass = load(getCollectionType());
    }
    return collectionTypeClass;
  }

  private static Class load(String type) {
    try {
      // The method does not declare ConfigurationError, so that type must be unchecked, and
      // callers of the getters get no compile-time warning.
      return TypesHelper.findClass(type);
    } catch (ClassNotFoundException e) {
      throw new ConfigurationError("no class for attribute type " + type, e);
    }
  }
}
