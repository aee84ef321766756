package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webappext.VirtualDirectoryMappingMBean;

/**
 * The <virtual-directory-mapping> element: its values, read from and written back to XML.
 */
public class VirtualDirectoryMapping extends XMLElementMBeanDelegate implements VirtualDirectoryMappingMBean {

  private String m_localPath;
  private String[] m_URLPatterns = new String[0];

  public String getLocalPath() {
    return m_localPath;
  }

  public void setLocalPath(String value) {
    String old = m_localPath;
    m_localPath = value;
    firePropertyChange("localPath", old, value);
  }

  public String[] getURLPatterns() {
    return m_URLPatterns;
  }

  public void setURLPatterns(String[] value) {
    String[] old = m_URLPatterns;
    m_URLPatterns = value == null ? new String[0] : value;
    firePropertyChange("URLPatterns", old, m_URLPatterns);
  }

  public void addURLPattern(String value) {
    String[] a = new String[m_URLPatterns.length + 1];
    System.arraycopy(m_URLPatterns, 0, a, 0, m_URLPatterns.length);
    a[m_URLPatterns.length] = value;
    setURLPatterns(a);
  }

  public void removeURLPattern(String value) {
    setURLPatterns((String[]) without(m_URLPatterns, value, new String[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<virtual-directory-mapping>\n");
    int in = indent + 2;
    element(sb, in, "local-path", getLocalPath());
    for (int i = 0; i < getURLPatterns().length; i++) element(sb, in, "url-pattern", getURLPatterns()[i]);
    sb.append(indent(indent)).append("</virtual-directory-mapping>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("local-path".equals(name)) {
      setLocalPath(text(e));
      return true;
    }
    if ("url-pattern".equals(name)) {
      addURLPattern(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
