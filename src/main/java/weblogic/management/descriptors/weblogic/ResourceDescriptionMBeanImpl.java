package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <resource-description> element: its values, read from and written back to XML.
 */
public class ResourceDescriptionMBeanImpl extends XMLElementMBeanDelegate implements ResourceDescriptionMBean {

  private String m_resRefName;
  private String m_JNDIName;

  public String getResRefName() {
    return m_resRefName;
  }

  public void setResRefName(String value) {
    String old = m_resRefName;
    m_resRefName = value;
    firePropertyChange("resRefName", old, value);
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
    sb.append(indent(indent)).append("<resource-description>\n");
    int in = indent + 2;
    element(sb, in, "res-ref-name", getResRefName());
    element(sb, in, "jndi-name", getJNDIName());
    sb.append(indent(indent)).append("</resource-description>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("res-ref-name".equals(name)) {
      setResRefName(text(e));
      return true;
    }
    if ("jndi-name".equals(name)) {
      setJNDIName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
