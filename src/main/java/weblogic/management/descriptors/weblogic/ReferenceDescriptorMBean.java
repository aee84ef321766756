package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <reference-descriptor> element of a deployment descriptor.
 */
public interface ReferenceDescriptorMBean extends XMLElementMBean {
  ResourceDescriptionMBean[] getResourceDescriptions();
  void setResourceDescriptions(ResourceDescriptionMBean[] value);
  void addResourceDescription(ResourceDescriptionMBean value);
  void removeResourceDescription(ResourceDescriptionMBean value);
  ResourceEnvDescriptionMBean[] getResourceEnvDescriptions();
  void setResourceEnvDescriptions(ResourceEnvDescriptionMBean[] value);
  void addResourceEnvDescription(ResourceEnvDescriptionMBean value);
  void removeResourceEnvDescription(ResourceEnvDescriptionMBean value);
  EJBReferenceDescriptionMBean[] getEJBReferenceDescriptions();
  void setEJBReferenceDescriptions(EJBReferenceDescriptionMBean[] value);
  void addEJBReferenceDescription(EJBReferenceDescriptionMBean value);
  void removeEJBReferenceDescription(EJBReferenceDescriptionMBean value);
  EJBLocalReferenceDescriptionMBean[] getEJBLocalReferenceDescriptions();
  void setEJBLocalReferenceDescriptions(EJBLocalReferenceDescriptionMBean[] value);
  void addEJBLocalReferenceDescription(EJBLocalReferenceDescriptionMBean value);
  void removeEJBLocalReferenceDescription(EJBLocalReferenceDescriptionMBean value);
}
