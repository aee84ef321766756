package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <persistence-use> element: its values, read from and written back to XML.
 */
public class PersistenceUseMBeanImpl extends XMLElementMBeanDelegate implements PersistenceUseMBean {

  private String m_typeIdentifier;
  private String m_typeVersion;
  private String m_typeStorage;

  public String getTypeIdentifier() {
    return m_typeIdentifier;
  }

  public void setTypeIdentifier(String value) {
    String old = m_typeIdentifier;
    m_typeIdentifier = value;
    firePropertyChange("typeIdentifier", old, value);
  }

  public String getTypeVersion() {
    return m_typeVersion;
  }

  public void setTypeVersion(String value) {
    String old = m_typeVersion;
    m_typeVersion = value;
    firePropertyChange("typeVersion", old, value);
  }

  public String getTypeStorage() {
    return m_typeStorage;
  }

  public void setTypeStorage(String value) {
    String old = m_typeStorage;
    m_typeStorage = value;
    firePropertyChange("typeStorage", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<persistence-use>\n");
    int in = indent + 2;
    element(sb, in, "type-identifier", getTypeIdentifier());
    element(sb, in, "type-version", getTypeVersion());
    element(sb, in, "type-storage", getTypeStorage());
    sb.append(indent(indent)).append("</persistence-use>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("type-identifier".equals(name)) {
      setTypeIdentifier(text(e));
      return true;
    }
    if ("type-version".equals(name)) {
      setTypeVersion(text(e));
      return true;
    }
    if ("type-storage".equals(name)) {
      setTypeStorage(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
