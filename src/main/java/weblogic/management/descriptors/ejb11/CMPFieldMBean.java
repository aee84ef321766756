package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <cmp-field> element of a deployment descriptor.
 */
public interface CMPFieldMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getFieldName();
  void setFieldName(String value);
}
