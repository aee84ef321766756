package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <entity-clustering> element: its values, read from and written back to XML.
 */
public class EntityClusteringMBeanImpl extends XMLElementMBeanDelegate implements EntityClusteringMBean {

  private Boolean m_homeIsClusterable;
  private String m_homeLoadAlgorithm;
  private String m_homeCallRouterClassName;
  private Boolean m_useServersideStubs;

  public boolean getHomeIsClusterable() {
    return m_homeIsClusterable == null ? false : m_homeIsClusterable.booleanValue();
  }

  public void setHomeIsClusterable(boolean value) {
    Boolean old = m_homeIsClusterable;
    m_homeIsClusterable = Boolean.valueOf(value);
    firePropertyChange("homeIsClusterable", old, m_homeIsClusterable);
  }

  /** Whether home-is-clusterable was given (read or set). */
  public boolean isHomeIsClusterableSet() {
    return m_homeIsClusterable != null;
  }

  public String getHomeLoadAlgorithm() {
    return m_homeLoadAlgorithm;
  }

  public void setHomeLoadAlgorithm(String value) {
    String old = m_homeLoadAlgorithm;
    m_homeLoadAlgorithm = value;
    firePropertyChange("homeLoadAlgorithm", old, value);
  }

  public String getHomeCallRouterClassName() {
    return m_homeCallRouterClassName;
  }

  public void setHomeCallRouterClassName(String value) {
    String old = m_homeCallRouterClassName;
    m_homeCallRouterClassName = value;
    firePropertyChange("homeCallRouterClassName", old, value);
  }

  public boolean getUseServersideStubs() {
    return m_useServersideStubs == null ? false : m_useServersideStubs.booleanValue();
  }

  public void setUseServersideStubs(boolean value) {
    Boolean old = m_useServersideStubs;
    m_useServersideStubs = Boolean.valueOf(value);
    firePropertyChange("useServersideStubs", old, m_useServersideStubs);
  }

  /** Whether use-serverside-stubs was given (read or set). */
  public boolean isUseServersideStubsSet() {
    return m_useServersideStubs != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<entity-clustering>\n");
    int in = indent + 2;
    if (isHomeIsClusterableSet()) element(sb, in, "home-is-clusterable", bool(getHomeIsClusterable()));
    element(sb, in, "home-load-algorithm", getHomeLoadAlgorithm());
    element(sb, in, "home-call-router-class-name", getHomeCallRouterClassName());
    if (isUseServersideStubsSet()) element(sb, in, "use-serverside-stubs", bool(getUseServersideStubs()));
    sb.append(indent(indent)).append("</entity-clustering>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("home-is-clusterable".equals(name)) {
      setHomeIsClusterable(bool(text(e)));
      return true;
    }
    if ("home-load-algorithm".equals(name)) {
      setHomeLoadAlgorithm(text(e));
      return true;
    }
    if ("home-call-router-class-name".equals(name)) {
      setHomeCallRouterClassName(text(e));
      return true;
    }
    if ("use-serverside-stubs".equals(name)) {
      setUseServersideStubs(bool(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }
}
