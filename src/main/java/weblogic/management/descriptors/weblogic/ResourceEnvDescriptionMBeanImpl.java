package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <resource-env-description> element: its values, read from and written back to XML.
 */
public class ResourceEnvDescriptionMBeanImpl extends XMLElementMBeanDelegate implements ResourceEnvDescriptionMBean {

  private String m_resEnvRefName;
  private String m_JNDIName;

  public String getResEnvRefName() {
    return m_resEnvRefName;
  }

  public void setResEnvRefName(String value) {
    String old = m_resEnvRefName;
    m_resEnvRefName = value;
    firePropertyChange("resEnvRefName", old, value);
  }

  public String getJNDIName() {
    return m_JNDIName;
  }

  public void setJNDIName(String value) {
    String old = m_JNDIName;
    m_JNDIName = value;
    firePropertyChange("JNDIName", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<resource-env-description>\n");
    int in = indent + 2;
    element(sb, in, "res-env-ref-name", getResEnvRefName());
    element(sb, in, "jndi-name", getJNDIName());
    sb.append(indent(indent)).append("</resource-env-description>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("res-env-ref-name".equals(name)) {
      setResEnvRefName(text(e));
      return true;
    }
    if ("jndi-name".equals(name)) {
      setJNDIName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
