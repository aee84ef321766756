package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.XMLMBean;

/**
 * The <xml> element: its values, read from and written back to XML.
 */
public class XMLDescriptor extends XMLElementMBeanDelegate implements XMLMBean {

  /** The <parser-factory> elements, kept as read. */
  private java.util.List m_parserFactory = new java.util.ArrayList();
  /** The <entity-mapping> elements, kept as read. */
  private java.util.List m_entityMappings = new java.util.ArrayList();

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<xml>\n");
    int in = indent + 2;
    for (int i = 0; i < m_parserFactory.size(); i++) sb.append(reindent((String) m_parserFactory.get(i), in));
    for (int i = 0; i < m_entityMappings.size(); i++) sb.append(reindent((String) m_entityMappings.get(i), in));
    sb.append(indent(indent)).append("</xml>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("parser-factory".equals(name)) {
      m_parserFactory.add(raw(e));
      return true;
    }
    if ("entity-mapping".equals(name)) {
      m_entityMappings.add(raw(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
