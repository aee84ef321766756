package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.weblogic.ResourceEnvDescriptionMBean;

/**
 * The <reference-descriptor> element of a deployment descriptor.
 */
public interface ReferenceDescriptorMBean extends XMLElementMBean {
  ResourceDescriptionMBean[] getResourceReferences();
  void setResourceReferences(ResourceDescriptionMBean[] value);
  void addResourceReference(ResourceDescriptionMBean value);
  void removeResourceReference(ResourceDescriptionMBean value);
  ResourceEnvDescriptionMBean[] getResourceEnvReferences();
  void setResourceEnvReferences(ResourceEnvDescriptionMBean[] value);
  void addResourceEnvReference(ResourceEnvDescriptionMBean value);
  void removeResourceEnvReference(ResourceEnvDescriptionMBean value);
  EjbReferenceDescriptionMBean[] getEjbReferences();
  void setEjbReferences(EjbReferenceDescriptionMBean[] value);
  void addEjbReference(EjbReferenceDescriptionMBean value);
  void removeEjbReference(EjbReferenceDescriptionMBean value);
}
