package weblogic.management.descriptors.ejb20;

/**
 * The <relationships> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface RelationshipsMBean {
  String getDescription();
  void setDescription(String value);
  EJBRelationMBean[] getEJBRelations();
  void setEJBRelations(EJBRelationMBean[] value);
  void addEJBRelation(EJBRelationMBean value);
  void removeEJBRelation(EJBRelationMBean value);
}
