package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webappext.InputCharsetDescriptorMBean;

/**
 * The <input-charset> element: its values, read from and written back to XML.
 */
public class InputCharsetDescriptor extends XMLElementMBeanDelegate implements InputCharsetDescriptorMBean {

  private String m_resourcePath;
  private String m_javaCharsetName;

  public String getResourcePath() {
    return m_resourcePath;
  }

  public void setResourcePath(String value) {
    String old = m_resourcePath;
    m_resourcePath = value;
    firePropertyChange("resourcePath", old, value);
  }

  public String getJavaCharsetName() {
    return m_javaCharsetName;
  }

  public void setJavaCharsetName(String value) {
    String old = m_javaCharsetName;
    m_javaCharsetName = value;
    firePropertyChange("javaCharsetName", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<input-charset>\n");
    int in = indent + 2;
    element(sb, in, "resource-path", getResourcePath());
    element(sb, in, "java-charset-name", getJavaCharsetName());
    sb.append(indent(indent)).append("</input-charset>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("resource-path".equals(name)) {
      setResourcePath(text(e));
      return true;
    }
    if ("java-charset-name".equals(name)) {
      setJavaCharsetName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
