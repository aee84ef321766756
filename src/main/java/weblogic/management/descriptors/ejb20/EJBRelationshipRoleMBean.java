package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <ejb-relationship-role> element of a deployment descriptor.
 */
public interface EJBRelationshipRoleMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getEJBRelationshipRoleName();
  void setEJBRelationshipRoleName(String value);
  String getMultiplicity();
  void setMultiplicity(String value);
  boolean getCascadeDelete();
  void setCascadeDelete(boolean value);
  RelationshipRoleSourceMBean getRelationshipRoleSource();
  void setRelationshipRoleSource(RelationshipRoleSourceMBean value);
  CMRFieldMBean getCMRField();
  void setCMRField(CMRFieldMBean value);
}
