package weblogic.management.descriptors.cmp20;

/**
 * The <weblogic-relationship-role> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface WeblogicRelationshipRoleMBean {
  String getRelationshipRoleName();
  void setRelationshipRoleName(String value);
  String getGroupName();
  void setGroupName(String value);
  RelationshipRoleMapMBean getRelationshipRoleMap();
  void setRelationshipRoleMap(RelationshipRoleMapMBean value);
  boolean getDbCascadeDelete();
  void setDbCascadeDelete(boolean value);
}
