/*
 * Wraps a web.xml ejb-ref and its weblogic.xml ejb-reference-description as one editable bean. The
 * JNDI name lives in the description and every other property in the ejb-ref. Each setter writes
 * through to the wrapped descriptor and then fires a property change with the old and new values.
 * The constructor binds the description to the ejb-ref when it has no reference yet.
 */
package weblogic.marathon.web.model;

import weblogic.management.descriptors.webapp.EjbRefMBean;
import weblogic.management.descriptors.webappext.EjbReferenceDescriptionMBean;
import weblogic.marathon.model.BaseCMBean;
import weblogic.servlet.internal.dd.EjbRefDescriptor;
import weblogic.servlet.internal.dd.EjbReferenceDescription;

/**
 * An EJB reference of a web application: its ejb-ref element of web.xml with its JNDI name from
 * weblogic.xml.
 */
public class EJBRefCMBean extends BaseCMBean {

  private final EjbRefMBean ejb;
  private final EjbReferenceDescriptionMBean ref;

  /** A new reference, with a description bound to it. */
  public EJBRefCMBean() {
    // Fresh descriptors; the type defaults to "Session" without firing a change.
    this(new EjbRefDescriptor(), new EjbReferenceDescription());
    ejb.setEJBRefType("Session");
  }

  public EJBRefCMBean(EjbRefMBean ejb, EjbReferenceDescriptionMBean ref) {
    this.ejb = ejb;
    this.ref = ref;
    // Only an unbound description is linked; an existing link is left as it is.
    if (ref.getEjbReference() == null) {
      ref.setEjbReference(ejb);
    }
  }

  public EjbRefMBean getEJB() {
    return ejb;
  }

  public EjbReferenceDescriptionMBean getRef() {
    return ref;
  }

  public String getEJBRefName() {
    return ejb.getEJBRefName();
  }

  public void setEJBRefName(String v) {
    String old = ejb.getEJBRefName();
    ejb.setEJBRefName(v);
    firePropertyChange("EJBRefName", old, v);
  }

  public String getEJBRefType() {
    return ejb.getEJBRefType();
  }

  public void setEJBRefType(String v) {
    String old = ejb.getEJBRefType();
    ejb.setEJBRefType(v);
    firePropertyChange("EJBRefType", old, v);
  }

  public String getHome() {
    return ejb.getHome();
  }

  public void setHome(String v) {
    String old = ejb.getHome();
    ejb.setHome(v);
    firePropertyChange("home", old, v);
  }

  public String getRemote() {
    return ejb.getRemote();
  }

  public void setRemote(String v) {
    String old = ejb.getRemote();
    ejb.setRemote(v);
    firePropertyChange("remote", old, v);
  }

  public String getEJBLink() {
    return ejb.getEJBLink();
  }

  public void setEJBLink(String v) {
    String old = ejb.getEJBLink();
    // The stored link is convertString(v), while the event reports v as given.
    ejb.setEJBLink(convertString(v));
    firePropertyChange("EJBLink", old, v);
  }

  public String getJNDIName() {
    return ref.getJndiName();
  }

  public void setJNDIName(String v) {
    String old = ref.getJndiName();
    ref.setJndiName(v);
    firePropertyChange("JNDIName", old, v);
  }

  public String toString() {
    // Returns null when the reference has no name yet.
    return getEJBRefName();
  }
}
