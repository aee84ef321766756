package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.SessionConfigMBean;

/**
 * The <session-config> element: its values, read from and written back to XML.
 */
public class SessionDescriptor extends XMLElementMBeanDelegate implements SessionConfigMBean {

  private Integer m_sessionTimeout;

  public int getSessionTimeout() {
    return m_sessionTimeout == null ? 0 : m_sessionTimeout.intValue();
  }

  public void setSessionTimeout(int value) {
    Integer old = m_sessionTimeout;
    m_sessionTimeout = Integer.valueOf(value);
    firePropertyChange("sessionTimeout", old, m_sessionTimeout);
  }

  /** Whether session-timeout was given (read or set). */
  public boolean isSessionTimeoutSet() {
    return m_sessionTimeout != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<session-config>\n");
    int in = indent + 2;
    if (isSessionTimeoutSet()) element(sb, in, "session-timeout", String.valueOf(getSessionTimeout()));
    sb.append(indent(indent)).append("</session-config>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("session-timeout".equals(name)) {
      setSessionTimeout(integer(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }
}
