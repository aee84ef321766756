package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <cmr-field> element of a deployment descriptor.
 */
public interface CMRFieldMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getCMRFieldName();
  void setCMRFieldName(String value);
  String getCMRFieldType();
  void setCMRFieldType(String value);
}
