package weblogic.management.descriptors.ejb20;

/**
 * The <entity> element of a deployment descriptor.
 */
public interface EntityMBean extends weblogic.management.descriptors.ejb11.EntityMBean {
  String getLocalHome();
  void setLocalHome(String value);
  String getLocal();
  void setLocal(String value);
  String getCMPVersion();
  void setCMPVersion(String value);
  String getAbstractSchemaName();
  void setAbstractSchemaName(String value);
  EJBLocalRefMBean[] getEJBLocalRefs();
  void setEJBLocalRefs(EJBLocalRefMBean[] value);
  void addEJBLocalRef(EJBLocalRefMBean value);
  void removeEJBLocalRef(EJBLocalRefMBean value);
  SecurityIdentityMBean getSecurityIdentity();
  void setSecurityIdentity(SecurityIdentityMBean value);
  ResourceEnvRefMBean[] getResourceEnvRefs();
  void setResourceEnvRefs(ResourceEnvRefMBean[] value);
  void addResourceEnvRef(ResourceEnvRefMBean value);
  void removeResourceEnvRef(ResourceEnvRefMBean value);
  QueryMBean[] getQueries();
  void setQueries(QueryMBean[] value);
  void addQuery(QueryMBean value);
  void removeQuery(QueryMBean value);
}
