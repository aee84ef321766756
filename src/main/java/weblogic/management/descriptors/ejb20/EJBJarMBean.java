package weblogic.management.descriptors.ejb20;

/**
 * The <ejb-jar> element of a deployment descriptor.
 */
public interface EJBJarMBean extends weblogic.management.descriptors.ejb11.EJBJarMBean {
  RelationshipsMBean getRelationships();
  void setRelationships(RelationshipsMBean value);
}
