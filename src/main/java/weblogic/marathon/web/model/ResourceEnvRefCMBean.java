/*
 * Pairs a web.xml resource-env-ref with a weblogic.xml resource-env-description, keeping them
 * matched by name rather than by a reference. setRefName writes the name to both, and
 * setResEnvDesc gives a nameless description the reference's name. Both start as fresh
 * descriptors, so getters work before any setter. The reference-descriptor is only stored here for
 * callers to read.
 */
package weblogic.marathon.web.model;

import weblogic.management.descriptors.webapp.ResourceEnvRefMBean;
import weblogic.management.descriptors.webappext.ReferenceDescriptorMBean;
import weblogic.management.descriptors.weblogic.ResourceEnvDescriptionMBean;
import weblogic.management.descriptors.weblogic.ResourceEnvDescriptionMBeanImpl;
import weblogic.marathon.model.BaseCMBean;
import weblogic.servlet.internal.dd.ResourceEnvRefDescriptor;

/**
 * A resource environment reference of a web application: its resource-env-ref element of
 * web.xml with its resource-env-description (the JNDI name) from weblogic.xml, matched by name.
 */
public class ResourceEnvRefCMBean extends BaseCMBean {

  /**
   * setResEnvRef does not copy the new name into the description; only setRefName and
   * setResEnvDesc keep the names matched.
   */
  private ResourceEnvRefMBean resEnvRef = new ResourceEnvRefDescriptor();
  private ResourceEnvDescriptionMBean resEnvDesc = new ResourceEnvDescriptionMBeanImpl();
  /**
   * Null until setReferenceDescriptor is called.
   */
  private ReferenceDescriptorMBean referenceDescriptor;

  public ResourceEnvRefMBean getResEnvRef() {
    return resEnvRef;
  }

  public void setResEnvRef(ResourceEnvRefMBean r) {
    // Fires no property change.
    resEnvRef = r;
  }

  public ResourceEnvDescriptionMBean getResEnvDesc() {
    return resEnvDesc;
  }

  /** The description; one without a name gets the reference's. */
  public void setResEnvDesc(ResourceEnvDescriptionMBean d) {
    resEnvDesc = d;
    // A description that already has a name keeps it, even if it differs from the reference's.
    if (d.getResEnvRefName() == null && resEnvRef != null) {
      d.setResEnvRefName(resEnvRef.getRefName());
    }
  }

  /** The reference-descriptor of weblogic.xml that the description belongs in. */
  public void setReferenceDescriptor(ReferenceDescriptorMBean rd) {
    referenceDescriptor = rd;
  }

  public ReferenceDescriptorMBean getReferenceDescriptor() {
    return referenceDescriptor;
  }

  public String getRefName() {
    return resEnvRef.getRefName();
  }

  public void setRefName(String v) {
    String old = resEnvRef.getRefName();
    resEnvRef.setRefName(v);
    // Both names are written before the event, so listeners see them matched.
    resEnvDesc.setResEnvRefName(v);
    firePropertyChange("refName", old, v);
  }

  public String getRefType() {
    return resEnvRef.getRefType();
  }

  public void setRefType(String v) {
    String old = resEnvRef.getRefType();
    resEnvRef.setRefType(v);
    firePropertyChange("refType", old, v);
  }

  public String getJNDIName() {
    return resEnvDesc.getJNDIName();
  }

  public void setJNDIName(String v) {
    String old = resEnvDesc.getJNDIName();
    // The JNDI name is kept only in the description, the weblogic.xml side.
    resEnvDesc.setJNDIName(v);
    firePropertyChange("JNDIName", old, v);
  }

  public String toString() {
    return getRefName();
  }
}
