package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <weblogic-relationship-role> element of a deployment descriptor.
 */
public interface WeblogicRelationshipRoleMBean extends XMLElementMBean {
  String getRelationshipRoleName();
  void setRelationshipRoleName(String value);
  String getGroupName();
  void setGroupName(String value);
  RelationshipRoleMapMBean getRelationshipRoleMap();
  void setRelationshipRoleMap(RelationshipRoleMapMBean value);
  boolean getDbCascadeDelete();
  void setDbCascadeDelete(boolean value);
}
