package weblogic.management.descriptors.ejb20;

/**
 * The <cmr-field> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface CMRFieldMBean {
  String getDescription();
  void setDescription(String value);
  String getCMRFieldName();
  void setCMRFieldName(String value);
  String getCMRFieldType();
  void setCMRFieldType(String value);
}
