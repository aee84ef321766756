package weblogic.management.descriptors.ejb20;

/**
 * The <relationship-role-source> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface RelationshipRoleSourceMBean {
  String getDescription();
  void setDescription(String value);
  String getEJBName();
  void setEJBName(String value);
}
