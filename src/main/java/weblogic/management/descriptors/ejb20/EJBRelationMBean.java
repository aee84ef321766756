package weblogic.management.descriptors.ejb20;

/**
 * The <ejb-relation> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface EJBRelationMBean {
  String getDescription();
  void setDescription(String value);
  String getEJBRelationName();
  void setEJBRelationName(String value);
  EJBRelationshipRoleMBean[] getEJBRelationshipRoles();
  void setEJBRelationshipRoles(EJBRelationshipRoleMBean[] value);
  void addEJBRelationshipRole(EJBRelationshipRoleMBean value);
  void removeEJBRelationshipRole(EJBRelationshipRoleMBean value);
}
