/*
 * Wraps a web.xml resource-ref and its weblogic.xml resource-description as one editable bean. The
 * JNDI name lives in the description and the other properties in the resource-ref. Each setter
 * writes through to the wrapped descriptor and then fires a property change. The constructor binds
 * the description to the resource-ref when it has no reference yet.
 */
package weblogic.marathon.web.model;

import weblogic.management.descriptors.webapp.ResourceRefMBean;
import weblogic.management.descriptors.webappext.ResourceDescriptionMBean;
import weblogic.marathon.model.BaseCMBean;
import weblogic.servlet.internal.dd.ResourceDescription;
import weblogic.servlet.internal.dd.ResourceRefDescriptor;

/**
 * A resource reference of a web application: its resource-ref element of web.xml with its JNDI
 * name from weblogic.xml.
 */
public class ResourceCMBean extends BaseCMBean {

  private final ResourceRefMBean res;
  private final ResourceDescriptionMBean ref;

  /** A new reference to a data source, with a description bound to it. */
  public ResourceCMBean() {
    // Fresh descriptors defaulting to type javax.sql.DataSource and auth Container, set without
    // firing changes.
    this(new ResourceRefDescriptor(), new ResourceDescription());
    res.setRefType("javax.sql.DataSource");
    res.setAuth("Container");
  }

  public ResourceCMBean(ResourceRefMBean res, ResourceDescriptionMBean ref) {
    this.res = res;
    this.ref = ref;
    // Only an unbound description is linked; an existing link is kept.
    if (ref.getResourceReference() == null) {
      ref.setResourceReference(res);
    }
  }

  public ResourceRefMBean getRes() {
    return res;
  }

  public ResourceDescriptionMBean getRef() {
    return ref;
  }

  public String getRefName() {
    return res.getRefName();
  }

  public void setRefName(String v) {
    String old = res.getRefName();
    res.setRefName(v);
    firePropertyChange("refName", old, v);
  }

  public String getRefType() {
    return res.getRefType();
  }

  public void setRefType(String v) {
    String old = res.getRefType();
    res.setRefType(v);
    firePropertyChange("refType", old, v);
  }

  public String getAuth() {
    return res.getAuth();
  }

  public void setAuth(String v) {
    String old = res.getAuth();
    res.setAuth(v);
    firePropertyChange("auth", old, v);
  }

  public String getSharingScope() {
    return res.getSharingScope();
  }

  public void setSharingScope(String v) {
    String old = res.getSharingScope();
    // The stored scope is convertString(v), while the event reports v as given.
    res.setSharingScope(convertString(v));
    firePropertyChange("sharingScope", old, v);
  }

  public String getJNDIName() {
    return ref.getJndiName();
  }

  public void setJNDIName(String v) {
    String old = ref.getJndiName();
    // The JNDI name goes into the description, the weblogic.xml side.
    ref.setJndiName(v);
    firePropertyChange("JNDIName", old, v);
  }

  public String toString() {
    return getRefName();
  }
}
