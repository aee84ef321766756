package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <resource-ref> element: its values, read from and written back to XML.
 */
public class ResourceRefMBeanImpl extends weblogic.management.descriptors.ejb11.ResourceRefMBeanImpl implements ResourceRefMBean {

  private String m_resSharingScope;

  public String getResSharingScope() {
    return m_resSharingScope;
  }

  public void setResSharingScope(String value) {
    String old = m_resSharingScope;
    m_resSharingScope = value;
    firePropertyChange("resSharingScope", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<resource-ref>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "res-ref-name", getResRefName());
    element(sb, in, "res-type", getResType());
    element(sb, in, "res-auth", getResAuth());
    element(sb, in, "res-sharing-scope", getResSharingScope());
    sb.append(indent(indent)).append("</resource-ref>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("res-sharing-scope".equals(name)) {
      setResSharingScope(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
