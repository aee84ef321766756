package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.ModuleRefMBean;

/**
 * The <module-ref> element: its values, read from and written back to XML.
 */
public class ModuleRefDescriptor extends XMLElementMBeanDelegate implements ModuleRefMBean {

  private String m_moduleUri;

  public String getModuleUri() {
    return m_moduleUri;
  }

  public void setModuleUri(String value) {
    String old = m_moduleUri;
    m_moduleUri = value;
    firePropertyChange("moduleUri", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<module-ref>\n");
    int in = indent + 2;
    element(sb, in, "module-uri", getModuleUri());
    sb.append(indent(indent)).append("</module-ref>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("module-uri".equals(name)) {
      setModuleUri(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
