package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.UIMBean;

/**
 * The <icon> element: its values, read from and written back to XML.
 */
public class UIDescriptor extends XMLElementMBeanDelegate implements UIMBean {

  private String m_smallIconFileName;
  private String m_largeIconFileName;

  public String getSmallIconFileName() {
    return m_smallIconFileName;
  }

  public void setSmallIconFileName(String value) {
    String old = m_smallIconFileName;
    m_smallIconFileName = value;
    firePropertyChange("smallIconFileName", old, value);
  }

  public String getLargeIconFileName() {
    return m_largeIconFileName;
  }

  public void setLargeIconFileName(String value) {
    String old = m_largeIconFileName;
    m_largeIconFileName = value;
    firePropertyChange("largeIconFileName", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<icon>\n");
    int in = indent + 2;
    element(sb, in, "small-icon", getSmallIconFileName());
    element(sb, in, "large-icon", getLargeIconFileName());
    sb.append(indent(indent)).append("</icon>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("small-icon".equals(name)) {
      setSmallIconFileName(text(e));
      return true;
    }
    if ("large-icon".equals(name)) {
      setLargeIconFileName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
