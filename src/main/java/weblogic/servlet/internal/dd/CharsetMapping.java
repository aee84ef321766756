package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webappext.CharsetMappingMBean;

/**
 * The <charset-mapping> element: its values, read from and written back to XML.
 */
public class CharsetMapping extends XMLElementMBeanDelegate implements CharsetMappingMBean {

  private String m_IANACharsetName;
  private String m_javaCharsetName;

  public String getIANACharsetName() {
    return m_IANACharsetName;
  }

  public void setIANACharsetName(String value) {
    String old = m_IANACharsetName;
    m_IANACharsetName = value;
    firePropertyChange("IANACharsetName", old, value);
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
    sb.append(indent(indent)).append("<charset-mapping>\n");
    int in = indent + 2;
    element(sb, in, "iana-charset-name", getIANACharsetName());
    element(sb, in, "java-charset-name", getJavaCharsetName());
    sb.append(indent(indent)).append("</charset-mapping>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("iana-charset-name".equals(name)) {
      setIANACharsetName(text(e));
      return true;
    }
    if ("java-charset-name".equals(name)) {
      setJavaCharsetName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
