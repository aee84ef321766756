package weblogic.management.descriptors.cmp11;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <weblogic-rdbms-jar> element: its values, read from and written back to XML.
 */
public class WeblogicRDBMSJarMBeanImpl extends XMLElementMBeanDelegate implements WeblogicRDBMSJarMBean {

  private WeblogicRDBMSBeanMBean[] m_weblogicRDBMSBeans = new WeblogicRDBMSBeanMBean[0];
  private String m_createDefaultDBMSTables;

  public WeblogicRDBMSBeanMBean[] getWeblogicRDBMSBeans() {
    return m_weblogicRDBMSBeans;
  }

  public void setWeblogicRDBMSBeans(WeblogicRDBMSBeanMBean[] value) {
    WeblogicRDBMSBeanMBean[] old = m_weblogicRDBMSBeans;
    m_weblogicRDBMSBeans = value == null ? new WeblogicRDBMSBeanMBean[0] : value;
    firePropertyChange("weblogicRDBMSBeans", old, m_weblogicRDBMSBeans);
  }

  public void addWeblogicRDBMSBean(WeblogicRDBMSBeanMBean value) {
    for (int i = 0; i < m_weblogicRDBMSBeans.length; i++) {
      if (m_weblogicRDBMSBeans[i] == value) {
        return;
      }
    }
    WeblogicRDBMSBeanMBean[] a = new WeblogicRDBMSBeanMBean[m_weblogicRDBMSBeans.length + 1];
    System.arraycopy(m_weblogicRDBMSBeans, 0, a, 0, m_weblogicRDBMSBeans.length);
    a[m_weblogicRDBMSBeans.length] = value;
    setWeblogicRDBMSBeans(a);
  }

  public void removeWeblogicRDBMSBean(WeblogicRDBMSBeanMBean value) {
    setWeblogicRDBMSBeans((WeblogicRDBMSBeanMBean[]) without(m_weblogicRDBMSBeans, value, new WeblogicRDBMSBeanMBean[0]));
  }

  public String getCreateDefaultDBMSTables() {
    return m_createDefaultDBMSTables;
  }

  public void setCreateDefaultDBMSTables(String value) {
    String old = m_createDefaultDBMSTables;
    m_createDefaultDBMSTables = value;
    firePropertyChange("createDefaultDBMSTables", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(xmlHeader(getEncoding()));
    sb.append("<!DOCTYPE weblogic-rdbms-jar SYSTEM \"weblogic-rdbms11-persistence.dtd\">\n");
    sb.append(indent(indent)).append("<weblogic-rdbms-jar>\n");
    int in = indent + 2;
    for (int i = 0; i < getWeblogicRDBMSBeans().length; i++) if (getWeblogicRDBMSBeans()[i] != null) sb.append(((XMLElementMBean) getWeblogicRDBMSBeans()[i]).toXML(in));
    element(sb, in, "create-default-dbms-tables", getCreateDefaultDBMSTables());
    sb.append(indent(indent)).append("</weblogic-rdbms-jar>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("weblogic-rdbms-bean".equals(name)) {
      WeblogicRDBMSBeanMBeanImpl c = new WeblogicRDBMSBeanMBeanImpl();
      c.readXML(e);
      addWeblogicRDBMSBean(c);
      return true;
    }
    if ("create-default-dbms-tables".equals(name)) {
      setCreateDefaultDBMSTables(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getWeblogicRDBMSBeans()));
    super.collectChildren(children);
  }
}
