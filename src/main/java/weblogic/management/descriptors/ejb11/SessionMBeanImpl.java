package weblogic.management.descriptors.ejb11;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <session> element: its values, read from and written back to XML.
 */
public class SessionMBeanImpl extends EnterpriseBeanMBeanImpl implements SessionMBean {

  private String m_home;
  private String m_remote;
  private String m_sessionType;
  private String m_transactionType;

  public String getHome() {
    return m_home;
  }

  public void setHome(String value) {
    String old = m_home;
    m_home = value;
    firePropertyChange("home", old, value);
  }

  public String getRemote() {
    return m_remote;
  }

  public void setRemote(String value) {
    String old = m_remote;
    m_remote = value;
    firePropertyChange("remote", old, value);
  }

  public String getSessionType() {
    return m_sessionType;
  }

  public void setSessionType(String value) {
    String old = m_sessionType;
    m_sessionType = value;
    firePropertyChange("sessionType", old, value);
  }

  public String getTransactionType() {
    return m_transactionType;
  }

  public void setTransactionType(String value) {
    String old = m_transactionType;
    m_transactionType = value;
    firePropertyChange("transactionType", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<session>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "display-name", getDisplayName());
    element(sb, in, "small-icon", getSmallIcon());
    element(sb, in, "large-icon", getLargeIcon());
    element(sb, in, "ejb-name", getEJBName());
    element(sb, in, "home", getHome());
    element(sb, in, "remote", getRemote());
    element(sb, in, "ejb-class", getEJBClass());
    element(sb, in, "session-type", getSessionType());
    element(sb, in, "transaction-type", getTransactionType());
    for (int i = 0; i < getEnvEntries().length; i++) if (getEnvEntries()[i] != null) sb.append(((XMLElementMBean) getEnvEntries()[i]).toXML(in));
    for (int i = 0; i < getEJBRefs().length; i++) if (getEJBRefs()[i] != null) sb.append(((XMLElementMBean) getEJBRefs()[i]).toXML(in));
    for (int i = 0; i < getSecurityRoleRefs().length; i++) if (getSecurityRoleRefs()[i] != null) sb.append(((XMLElementMBean) getSecurityRoleRefs()[i]).toXML(in));
    for (int i = 0; i < getResourceRefs().length; i++) if (getResourceRefs()[i] != null) sb.append(((XMLElementMBean) getResourceRefs()[i]).toXML(in));
    sb.append(indent(indent)).append("</session>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("home".equals(name)) {
      setHome(text(e));
      return true;
    }
    if ("remote".equals(name)) {
      setRemote(text(e));
      return true;
    }
    if ("session-type".equals(name)) {
      setSessionType(text(e));
      return true;
    }
    if ("transaction-type".equals(name)) {
      setTransactionType(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
