package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <stateful-session-clustering> element: its values, read from and written back to XML.
 */
public class StatefulSessionClusteringMBeanImpl extends XMLElementMBeanDelegate implements StatefulSessionClusteringMBean {

  private Boolean m_homeIsClusterable;
  private String m_homeLoadAlgorithm;
  private String m_homeCallRouterClassName;
  private String m_replicationType;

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

  public String getReplicationType() {
    return m_replicationType;
  }

  public void setReplicationType(String value) {
    String old = m_replicationType;
    m_replicationType = value;
    firePropertyChange("replicationType", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<stateful-session-clustering>\n");
    int in = indent + 2;
    if (isHomeIsClusterableSet()) element(sb, in, "home-is-clusterable", bool(getHomeIsClusterable()));
    element(sb, in, "home-load-algorithm", getHomeLoadAlgorithm());
    element(sb, in, "home-call-router-class-name", getHomeCallRouterClassName());
    element(sb, in, "replication-type", getReplicationType());
    sb.append(indent(indent)).append("</stateful-session-clustering>\n");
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
    if ("replication-type".equals(name)) {
      setReplicationType(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
