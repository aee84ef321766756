package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.ApplicationParamMBean;
import weblogic.management.descriptors.application.weblogic.ClassloaderStructureMBean;
import weblogic.management.descriptors.application.weblogic.EjbMBean;
import weblogic.management.descriptors.application.weblogic.JdbcConnectionPoolMBean;
import weblogic.management.descriptors.application.weblogic.ListenerMBean;
import weblogic.management.descriptors.application.weblogic.SecurityMBean;
import weblogic.management.descriptors.application.weblogic.ShutdownMBean;
import weblogic.management.descriptors.application.weblogic.StartupMBean;
import weblogic.management.descriptors.application.weblogic.WeblogicApplicationMBean;
import weblogic.management.descriptors.application.weblogic.XMLMBean;

/**
 * The <weblogic-application> element: its values, read from and written back to XML.
 */
public class WeblogicDeploymentDescriptor extends XMLElementMBeanDelegate implements WeblogicApplicationMBean {

  private EjbMBean m_ejb;
  private XMLMBean m_XML;
  private JdbcConnectionPoolMBean[] m_jdbcConnectionPools = new JdbcConnectionPoolMBean[0];
  private SecurityMBean m_security;
  private ApplicationParamMBean[] m_parameters = new ApplicationParamMBean[0];
  private ClassloaderStructureMBean m_classloaderStructure;
  private ListenerMBean[] m_listeners = new ListenerMBean[0];
  private StartupMBean[] m_startups = new StartupMBean[0];
  private ShutdownMBean[] m_shutdowns = new ShutdownMBean[0];

  public EjbMBean getEjb() {
    return m_ejb;
  }

  public void setEjb(EjbMBean value) {
    EjbMBean old = m_ejb;
    m_ejb = value;
    firePropertyChange("ejb", old, value);
  }

  public XMLMBean getXML() {
    return m_XML;
  }

  public void setXML(XMLMBean value) {
    XMLMBean old = m_XML;
    m_XML = value;
    firePropertyChange("XML", old, value);
  }

  public JdbcConnectionPoolMBean[] getJdbcConnectionPools() {
    return m_jdbcConnectionPools;
  }

  public void setJdbcConnectionPools(JdbcConnectionPoolMBean[] value) {
    JdbcConnectionPoolMBean[] old = m_jdbcConnectionPools;
    m_jdbcConnectionPools = value == null ? new JdbcConnectionPoolMBean[0] : value;
    firePropertyChange("jdbcConnectionPools", old, m_jdbcConnectionPools);
  }

  public void addJdbcConnectionPool(JdbcConnectionPoolMBean value) {
    for (int i = 0; i < m_jdbcConnectionPools.length; i++) {
      if (m_jdbcConnectionPools[i] == value) {
        return;
      }
    }
    JdbcConnectionPoolMBean[] a = new JdbcConnectionPoolMBean[m_jdbcConnectionPools.length + 1];
    System.arraycopy(m_jdbcConnectionPools, 0, a, 0, m_jdbcConnectionPools.length);
    a[m_jdbcConnectionPools.length] = value;
    setJdbcConnectionPools(a);
  }

  public void removeJdbcConnectionPool(JdbcConnectionPoolMBean value) {
    setJdbcConnectionPools((JdbcConnectionPoolMBean[]) without(m_jdbcConnectionPools, value, new JdbcConnectionPoolMBean[0]));
  }

  public SecurityMBean getSecurity() {
    return m_security;
  }

  public void setSecurity(SecurityMBean value) {
    SecurityMBean old = m_security;
    m_security = value;
    firePropertyChange("security", old, value);
  }

  public ApplicationParamMBean[] getParameters() {
    return m_parameters;
  }

  public void setParameters(ApplicationParamMBean[] value) {
    ApplicationParamMBean[] old = m_parameters;
    m_parameters = value == null ? new ApplicationParamMBean[0] : value;
    firePropertyChange("parameters", old, m_parameters);
  }

  public void addParameter(ApplicationParamMBean value) {
    for (int i = 0; i < m_parameters.length; i++) {
      if (m_parameters[i] == value) {
        return;
      }
    }
    ApplicationParamMBean[] a = new ApplicationParamMBean[m_parameters.length + 1];
    System.arraycopy(m_parameters, 0, a, 0, m_parameters.length);
    a[m_parameters.length] = value;
    setParameters(a);
  }

  public void removeParameter(ApplicationParamMBean value) {
    setParameters((ApplicationParamMBean[]) without(m_parameters, value, new ApplicationParamMBean[0]));
  }

  public ClassloaderStructureMBean getClassloaderStructure() {
    return m_classloaderStructure;
  }

  public void setClassloaderStructure(ClassloaderStructureMBean value) {
    ClassloaderStructureMBean old = m_classloaderStructure;
    m_classloaderStructure = value;
    firePropertyChange("classloaderStructure", old, value);
  }

  public ListenerMBean[] getListeners() {
    return m_listeners;
  }

  public void setListeners(ListenerMBean[] value) {
    ListenerMBean[] old = m_listeners;
    m_listeners = value == null ? new ListenerMBean[0] : value;
    firePropertyChange("listeners", old, m_listeners);
  }

  public void addListener(ListenerMBean value) {
    for (int i = 0; i < m_listeners.length; i++) {
      if (m_listeners[i] == value) {
        return;
      }
    }
    ListenerMBean[] a = new ListenerMBean[m_listeners.length + 1];
    System.arraycopy(m_listeners, 0, a, 0, m_listeners.length);
    a[m_listeners.length] = value;
    setListeners(a);
  }

  public void removeListener(ListenerMBean value) {
    setListeners((ListenerMBean[]) without(m_listeners, value, new ListenerMBean[0]));
  }

  public StartupMBean[] getStartups() {
    return m_startups;
  }

  public void setStartups(StartupMBean[] value) {
    StartupMBean[] old = m_startups;
    m_startups = value == null ? new StartupMBean[0] : value;
    firePropertyChange("startups", old, m_startups);
  }

  public void addStartup(StartupMBean value) {
    for (int i = 0; i < m_startups.length; i++) {
      if (m_startups[i] == value) {
        return;
      }
    }
    StartupMBean[] a = new StartupMBean[m_startups.length + 1];
    System.arraycopy(m_startups, 0, a, 0, m_startups.length);
    a[m_startups.length] = value;
    setStartups(a);
  }

  public void removeStartup(StartupMBean value) {
    setStartups((StartupMBean[]) without(m_startups, value, new StartupMBean[0]));
  }

  public ShutdownMBean[] getShutdowns() {
    return m_shutdowns;
  }

  public void setShutdowns(ShutdownMBean[] value) {
    ShutdownMBean[] old = m_shutdowns;
    m_shutdowns = value == null ? new ShutdownMBean[0] : value;
    firePropertyChange("shutdowns", old, m_shutdowns);
  }

  public void addShutdown(ShutdownMBean value) {
    for (int i = 0; i < m_shutdowns.length; i++) {
      if (m_shutdowns[i] == value) {
        return;
      }
    }
    ShutdownMBean[] a = new ShutdownMBean[m_shutdowns.length + 1];
    System.arraycopy(m_shutdowns, 0, a, 0, m_shutdowns.length);
    a[m_shutdowns.length] = value;
    setShutdowns(a);
  }

  public void removeShutdown(ShutdownMBean value) {
    setShutdowns((ShutdownMBean[]) without(m_shutdowns, value, new ShutdownMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(xmlHeader(getEncoding()));
    sb.append("<!DOCTYPE weblogic-application SYSTEM \"weblogic-application.dtd\">\n");
    sb.append(indent(indent)).append("<weblogic-application>\n");
    int in = indent + 2;
    if (getEjb() != null) sb.append(((XMLElementMBean) getEjb()).toXML(in));
    if (getXML() != null) sb.append(((XMLElementMBean) getXML()).toXML(in));
    for (int i = 0; i < getJdbcConnectionPools().length; i++) if (getJdbcConnectionPools()[i] != null) sb.append(((XMLElementMBean) getJdbcConnectionPools()[i]).toXML(in));
    if (getSecurity() != null) sb.append(((XMLElementMBean) getSecurity()).toXML(in));
    for (int i = 0; i < getParameters().length; i++) if (getParameters()[i] != null) sb.append(((XMLElementMBean) getParameters()[i]).toXML(in));
    if (getClassloaderStructure() != null) sb.append(((XMLElementMBean) getClassloaderStructure()).toXML(in));
    for (int i = 0; i < getListeners().length; i++) if (getListeners()[i] != null) sb.append(((XMLElementMBean) getListeners()[i]).toXML(in));
    for (int i = 0; i < getStartups().length; i++) if (getStartups()[i] != null) sb.append(((XMLElementMBean) getStartups()[i]).toXML(in));
    for (int i = 0; i < getShutdowns().length; i++) if (getShutdowns()[i] != null) sb.append(((XMLElementMBean) getShutdowns()[i]).toXML(in));
    sb.append(indent(indent)).append("</weblogic-application>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("ejb".equals(name)) {
      EjbDescriptor c = new EjbDescriptor();
      c.readXML(e);
      setEjb(c);
      return true;
    }
    if ("xml".equals(name)) {
      XMLDescriptor c = new XMLDescriptor();
      c.readXML(e);
      setXML(c);
      return true;
    }
    if ("jdbc-connection-pool".equals(name)) {
      JdbcConnectionPoolDescriptor c = new JdbcConnectionPoolDescriptor();
      c.readXML(e);
      addJdbcConnectionPool(c);
      return true;
    }
    if ("security".equals(name)) {
      ApplicationSecurityDescriptor c = new ApplicationSecurityDescriptor();
      c.readXML(e);
      setSecurity(c);
      return true;
    }
    if ("application-param".equals(name)) {
      ApplicationParamDescriptor c = new ApplicationParamDescriptor();
      c.readXML(e);
      addParameter(c);
      return true;
    }
    if ("classloader-structure".equals(name)) {
      ClassloaderStructureDescriptor c = new ClassloaderStructureDescriptor();
      c.readXML(e);
      setClassloaderStructure(c);
      return true;
    }
    if ("listener".equals(name)) {
      ApplicationListenerDescriptor c = new ApplicationListenerDescriptor();
      c.readXML(e);
      addListener(c);
      return true;
    }
    if ("startup".equals(name)) {
      StartupDescriptor c = new StartupDescriptor();
      c.readXML(e);
      addStartup(c);
      return true;
    }
    if ("shutdown".equals(name)) {
      ShutdownDescriptor c = new ShutdownDescriptor();
      c.readXML(e);
      addShutdown(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getEjb() != null) children.add(getEjb());
    if (getXML() != null) children.add(getXML());
    children.addAll(java.util.Arrays.asList(getJdbcConnectionPools()));
    if (getSecurity() != null) children.add(getSecurity());
    children.addAll(java.util.Arrays.asList(getParameters()));
    if (getClassloaderStructure() != null) children.add(getClassloaderStructure());
    children.addAll(java.util.Arrays.asList(getListeners()));
    children.addAll(java.util.Arrays.asList(getStartups()));
    children.addAll(java.util.Arrays.asList(getShutdowns()));
    super.collectChildren(children);
  }
}
