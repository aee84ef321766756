package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.AuthConstraintMBean;
import weblogic.management.descriptors.webapp.SecurityConstraintMBean;
import weblogic.management.descriptors.webapp.UserDataConstraintMBean;
import weblogic.management.descriptors.webapp.WebResourceCollectionMBean;

/**
 * The <security-constraint> element: its values, read from and written back to XML.
 */
public class SecurityConstraint extends XMLElementMBeanDelegate implements SecurityConstraintMBean {

  private String m_displayName;
  private WebResourceCollectionMBean[] m_webResourceCollection = new WebResourceCollectionMBean[0];
  private AuthConstraintMBean m_authConstraint;
  private UserDataConstraintMBean m_userDataConstraint;

  public String getDisplayName() {
    return m_displayName;
  }

  public void setDisplayName(String value) {
    String old = m_displayName;
    m_displayName = value;
    firePropertyChange("displayName", old, value);
  }

  public WebResourceCollectionMBean[] getWebResourceCollection() {
    return m_webResourceCollection;
  }

  public void setWebResourceCollection(WebResourceCollectionMBean[] value) {
    WebResourceCollectionMBean[] old = m_webResourceCollection;
    m_webResourceCollection = value == null ? new WebResourceCollectionMBean[0] : value;
    firePropertyChange("webResourceCollection", old, m_webResourceCollection);
  }

  public void addWebResourceCollection(WebResourceCollectionMBean value) {
    for (int i = 0; i < m_webResourceCollection.length; i++) {
      if (m_webResourceCollection[i] == value) {
        return;
      }
    }
    WebResourceCollectionMBean[] a = new WebResourceCollectionMBean[m_webResourceCollection.length + 1];
    System.arraycopy(m_webResourceCollection, 0, a, 0, m_webResourceCollection.length);
    a[m_webResourceCollection.length] = value;
    setWebResourceCollection(a);
  }

  public void removeWebResourceCollection(WebResourceCollectionMBean value) {
    setWebResourceCollection((WebResourceCollectionMBean[]) without(m_webResourceCollection, value, new WebResourceCollectionMBean[0]));
  }

  public AuthConstraintMBean getAuthConstraint() {
    return m_authConstraint;
  }

  public void setAuthConstraint(AuthConstraintMBean value) {
    AuthConstraintMBean old = m_authConstraint;
    m_authConstraint = value;
    firePropertyChange("authConstraint", old, value);
  }

  public UserDataConstraintMBean getUserDataConstraint() {
    return m_userDataConstraint;
  }

  public void setUserDataConstraint(UserDataConstraintMBean value) {
    UserDataConstraintMBean old = m_userDataConstraint;
    m_userDataConstraint = value;
    firePropertyChange("userDataConstraint", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<security-constraint>\n");
    int in = indent + 2;
    element(sb, in, "display-name", getDisplayName());
    for (int i = 0; i < getWebResourceCollection().length; i++) if (getWebResourceCollection()[i] != null) sb.append(((XMLElementMBean) getWebResourceCollection()[i]).toXML(in));
    if (getAuthConstraint() != null) sb.append(((XMLElementMBean) getAuthConstraint()).toXML(in));
    if (getUserDataConstraint() != null) sb.append(((XMLElementMBean) getUserDataConstraint()).toXML(in));
    sb.append(indent(indent)).append("</security-constraint>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("display-name".equals(name)) {
      setDisplayName(text(e));
      return true;
    }
    if ("web-resource-collection".equals(name)) {
      WebResourceDescriptor c = new WebResourceDescriptor();
      c.readXML(e);
      addWebResourceCollection(c);
      return true;
    }
    if ("auth-constraint".equals(name)) {
      AuthConstraintDescriptor c = new AuthConstraintDescriptor();
      c.readXML(e);
      setAuthConstraint(c);
      return true;
    }
    if ("user-data-constraint".equals(name)) {
      UserDataConstraint c = new UserDataConstraint();
      c.readXML(e);
      setUserDataConstraint(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getWebResourceCollection()));
    if (getAuthConstraint() != null) children.add(getAuthConstraint());
    if (getUserDataConstraint() != null) children.add(getUserDataConstraint());
    super.collectChildren(children);
  }
}
