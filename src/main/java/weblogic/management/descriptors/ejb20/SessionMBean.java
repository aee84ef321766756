package weblogic.management.descriptors.ejb20;

/**
 * The <session> element of a deployment descriptor.
 */
public interface SessionMBean extends weblogic.management.descriptors.ejb11.SessionMBean {
  String getLocalHome();
  void setLocalHome(String value);
  String getLocal();
  void setLocal(String value);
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
}
