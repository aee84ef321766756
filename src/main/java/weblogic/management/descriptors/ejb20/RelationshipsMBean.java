package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <relationships> element of a deployment descriptor.
 */
public interface RelationshipsMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  EJBRelationMBean[] getEJBRelations();
  void setEJBRelations(EJBRelationMBean[] value);
  void addEJBRelation(EJBRelationMBean value);
  void removeEJBRelation(EJBRelationMBean value);
}
