/*
 * Holds what an MBean attribute carries beyond the JMX name, type, description and access flags,
 * which go to MBeanAttributeInfo. Every value is fixed in the constructor and read back through
 * plain getters, and subclasses supply getTypeClass. The arrays are stored by reference, so a
 * caller changing one after construction changes what the getters return.
 */
package weblogic.management.info;

import javax.management.MBeanAttributeInfo;

/**
 * Attribute information of a server MBean with what the MBean's interface source says about it
 * besides its type: the default, the legal values and bounds, whether it is encrypted, dynamic,
 * configurable or excluded from the configuration file.
 */
public abstract class ExtendedAttributeInfo extends MBeanAttributeInfo {

  private static final long serialVersionUID = 1L;

  /**
   * The three defaults are stored as given, and any of them may be null.
   */
  private final Object defaultValue;
  private final Object productionModeDefault;
  private final Object clientDefault;
  private final String collectionType;
  private final boolean configurable;
  private final String oldProp;
  private final boolean dynamic;
  private final String[] legalChecks;
  /**
   * ExtendedInfo checks membership by comparing String.valueOf of each entry with the value. An
   * empty or null array, or extensible set to true, skips that check.
   */
  private final Object[] legalValues;
  private final boolean legalValuesExtensible;
  /**
   * Null means no bound. ExtendedInfo compares only integral numbers against these bounds, using
   * their long value.
   */
  private final Long legalMax;
  private final Long legalMin;
  /**
   * When false, ExtendedInfo.validateAttribute rejects a null value for this attribute.
   */
  private final boolean legalNull;
  private final boolean excluded;
  private final boolean encrypted;
  private final String units;
  private final String[] legalResponses;
  private final Integer protectionLevel;
  private final boolean overrideDynamic;
  private final boolean deploymentDescriptor;

  protected ExtendedAttributeInfo(String name, String type, String description,
                                  Object defaultValue, Object productionModeDefault,
                                  Object clientDefault, String collectionType,
                                  boolean isReadable, boolean isWritable, boolean configurable,
                                  boolean isIs, String oldProp, boolean dynamic,
                                  String[] legalChecks, Object[] legalValues,
                                  boolean legalValuesExtensible, Long legalMax, Long legalMin,
                                  boolean legalNull, boolean excluded, boolean encrypted,
                                  String units, String[] legalResponses,
                                  Integer protectionLevel, boolean overrideDynamic,
                                  boolean deploymentDescriptor) {
    // MBeanAttributeInfo throws IllegalArgumentException when isIs is true but the type is not
    // boolean, so that mismatch fails here.
    super(name, type, description, isReadable, isWritable, isIs);
    this.defaultValue = defaultValue;
    this.productionModeDefault = productionModeDefault;
    this.clientDefault = clientDefault;
    this.collectionType = collectionType;
    this.configurable = configurable;
    this.oldProp = oldProp;
    this.dynamic = dynamic;
    this.legalChecks = legalChecks;
    this.legalValues = legalValues;
    this.legalValuesExtensible = legalValuesExtensible;
    this.legalMax = legalMax;
    this.legalMin = legalMin;
    this.legalNull = legalNull;
    this.excluded = excluded;
    this.encrypted = encrypted;
    this.units = units;
    this.legalResponses = legalResponses;
    // A null protection level becomes 0, so getProtectionLevel never returns null. For example,
    // passing null and then reading the level gives 0.
    this.protectionLevel = protectionLevel == null ? new Integer(0) : protectionLevel;
    this.overrideDynamic = overrideDynamic;
    this.deploymentDescriptor = deploymentDescriptor;
  }

  /**
   * The class of the attribute's type.
   */
  public abstract Class getTypeClass();

  public Object getDefaultValue() { return defaultValue; }

  public Object getProductionModeDefaultValue() { return productionModeDefault; }

  public Object getClientDefaultValue() { return clientDefault; }

  public String getCollectionType() { return collectionType; }

  public boolean isConfigurable() { return configurable; }

  public String getOldProp() { return oldProp; }

  public boolean isDynamic() { return dynamic; }

  public String[] getLegalChecks() { return legalChecks; }

  public Object[] getLegalValues() { return legalValues; }

  public boolean isLegalValuesExtensible() { return legalValuesExtensible; }

  public Long getLegalMax() { return legalMax; }

  public Long getLegalMin() { return legalMin; }

  public boolean getLegalNull() { return legalNull; }

  public boolean isExcluded() { return excluded; }

  public boolean isEncrypted() { return encrypted; }

  public String getUnits() { return units; }

  public String[] getLegalResponses() { return legalResponses; }

  public Integer getProtectionLevel() { return protectionLevel; }

  public boolean isOverrideDynamic() { return overrideDynamic; }

  public boolean isDeploymentDescriptor() { return deploymentDescriptor; }
}
