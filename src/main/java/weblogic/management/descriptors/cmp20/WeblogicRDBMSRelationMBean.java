package weblogic.management.descriptors.cmp20;

/**
 * The <weblogic-rdbms-relation> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface WeblogicRDBMSRelationMBean {
  String getRelationName();
  void setRelationName(String value);
  String getTableName();
  void setTableName(String value);
  WeblogicRelationshipRoleMBean[] getWeblogicRelationshipRoles();
  void setWeblogicRelationshipRoles(WeblogicRelationshipRoleMBean[] value);
  void addWeblogicRelationshipRole(WeblogicRelationshipRoleMBean value);
  void removeWeblogicRelationshipRole(WeblogicRelationshipRoleMBean value);
}
