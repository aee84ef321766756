package weblogic.management.descriptors.ejb11;

/**
 * The <cmp-field> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface CMPFieldMBean {
  String getDescription();
  void setDescription(String value);
  String getFieldName();
  void setFieldName(String value);
}
