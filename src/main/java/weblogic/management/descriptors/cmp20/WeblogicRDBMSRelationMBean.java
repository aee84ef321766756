package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <weblogic-rdbms-relation> element of a deployment descriptor.
 */
public interface WeblogicRDBMSRelationMBean extends XMLElementMBean {
  String getRelationName();
  void setRelationName(String value);
  String getTableName();
  void setTableName(String value);
  WeblogicRelationshipRoleMBean[] getWeblogicRelationshipRoles();
  void setWeblogicRelationshipRoles(WeblogicRelationshipRoleMBean[] value);
  void addWeblogicRelationshipRole(WeblogicRelationshipRoleMBean value);
  void removeWeblogicRelationshipRole(WeblogicRelationshipRoleMBean value);
}
