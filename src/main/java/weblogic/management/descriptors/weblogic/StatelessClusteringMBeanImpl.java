package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <stateless-clustering> element: its values, read from and written back to XML.
 */
public class StatelessClusteringMBeanImpl extends XMLElementMBeanDelegate implements StatelessClusteringMBean {

  private Boolean m_homeIsClusterable;
  private String m_homeLoadAlgorithm;
  private String m_homeCallRouterClassName;
  private Boolean m_statelessBeanIsClusterable;
  private String m_statelessBeanLoadAlgorithm;
  private String m_statelessBeanCallRouterClassName;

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

  public boolean getStatelessBeanIsClusterable() {
    return m_statelessBeanIsClusterable == null ? false : m_statelessBeanIsClusterable.booleanValue();
  }

  public void setStatelessBeanIsClusterable(boolean value) {
    Boolean old = m_statelessBeanIsClusterable;
    m_statelessBeanIsClusterable = Boolean.valueOf(value);
    firePropertyChange("statelessBeanIsClusterable", old, m_statelessBeanIsClusterable);
  }

  /** Whether stateless-bean-is-clusterable was given (read or set). */
  public boolean isStatelessBeanIsClusterableSet() {
    return m_statelessBeanIsClusterable != null;
  }

  public String getStatelessBeanLoadAlgorithm() {
    return m_statelessBeanLoadAlgorithm;
  }

  public void setStatelessBeanLoadAlgorithm(String value) {
    String old = m_statelessBeanLoadAlgorithm;
    m_statelessBeanLoadAlgorithm = value;
    firePropertyChange("statelessBeanLoadAlgorithm", old, value);
  }

  public String getStatelessBeanCallRouterClassName() {
    return m_statelessBeanCallRouterClassName;
  }

  public void setStatelessBeanCallRouterClassName(String value) {
    String old = m_statelessBeanCallRouterClassName;
    m_statelessBeanCallRouterClassName = value;
    firePropertyChange("statelessBeanCallRouterClassName", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<stateless-clustering>\n");
    int in = indent + 2;
    if (isHomeIsClusterableSet()) element(sb, in, "home-is-clusterable", bool(getHomeIsClusterable()));
    element(sb, in, "home-load-algorithm", getHomeLoadAlgorithm());
    element(sb, in, "home-call-router-class-name", getHomeCallRouterClassName());
    if (isStatelessBeanIsClusterableSet()) element(sb, in, "stateless-bean-is-clusterable", bool(getStatelessBeanIsClusterable()));
    element(sb, in, "stateless-bean-load-algorithm", getStatelessBeanLoadAlgorithm());
    element(sb, in, "stateless-bean-call-router-class-name", getStatelessBeanCallRouterClassName());
    sb.append(indent(indent)).append("</stateless-clustering>\n");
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
    if ("stateless-bean-is-clusterable".equals(name)) {
      setStatelessBeanIsClusterable(bool(text(e)));
      return true;
    }
    if ("stateless-bean-load-algorithm".equals(name)) {
      setStatelessBeanLoadAlgorithm(text(e));
      return true;
    }
    if ("stateless-bean-call-router-class-name".equals(name)) {
      setStatelessBeanCallRouterClassName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
