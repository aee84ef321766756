package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <ejb-relation> element of a deployment descriptor.
 */
public interface EJBRelationMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getEJBRelationName();
  void setEJBRelationName(String value);
  EJBRelationshipRoleMBean[] getEJBRelationshipRoles();
  void setEJBRelationshipRoles(EJBRelationshipRoleMBean[] value);
  void addEJBRelationshipRole(EJBRelationshipRoleMBean value);
  void removeEJBRelationshipRole(EJBRelationshipRoleMBean value);
}
