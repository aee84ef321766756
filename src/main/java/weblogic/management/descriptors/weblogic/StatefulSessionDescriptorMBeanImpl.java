package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <stateful-session-descriptor> element: its values, read from and written back to XML.
 */
public class StatefulSessionDescriptorMBeanImpl extends XMLElementMBeanDelegate implements StatefulSessionDescriptorMBean {

  private StatefulSessionCacheMBean m_statefulSessionCache;
  private String m_persistentStoreDir;
  private StatefulSessionClusteringMBean m_statefulSessionClustering;
  private Boolean m_allowConcurrentCalls;

  public StatefulSessionCacheMBean getStatefulSessionCache() {
    return m_statefulSessionCache;
  }

  public void setStatefulSessionCache(StatefulSessionCacheMBean value) {
    StatefulSessionCacheMBean old = m_statefulSessionCache;
    m_statefulSessionCache = value;
    firePropertyChange("statefulSessionCache", old, value);
  }

  public String getPersistentStoreDir() {
    return m_persistentStoreDir;
  }

  public void setPersistentStoreDir(String value) {
    String old = m_persistentStoreDir;
    m_persistentStoreDir = value;
    firePropertyChange("persistentStoreDir", old, value);
  }

  public StatefulSessionClusteringMBean getStatefulSessionClustering() {
    return m_statefulSessionClustering;
  }

  public void setStatefulSessionClustering(StatefulSessionClusteringMBean value) {
    StatefulSessionClusteringMBean old = m_statefulSessionClustering;
    m_statefulSessionClustering = value;
    firePropertyChange("statefulSessionClustering", old, value);
  }

  public boolean getAllowConcurrentCalls() {
    return m_allowConcurrentCalls == null ? false : m_allowConcurrentCalls.booleanValue();
  }

  public void setAllowConcurrentCalls(boolean value) {
    Boolean old = m_allowConcurrentCalls;
    m_allowConcurrentCalls = Boolean.valueOf(value);
    firePropertyChange("allowConcurrentCalls", old, m_allowConcurrentCalls);
  }

  /** Whether allow-concurrent-calls was given (read or set). */
  public boolean isAllowConcurrentCallsSet() {
    return m_allowConcurrentCalls != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<stateful-session-descriptor>\n");
    int in = indent + 2;
    if (getStatefulSessionCache() != null) sb.append(((XMLElementMBean) getStatefulSessionCache()).toXML(in));
    element(sb, in, "persistent-store-dir", getPersistentStoreDir());
    if (getStatefulSessionClustering() != null) sb.append(((XMLElementMBean) getStatefulSessionClustering()).toXML(in));
    if (isAllowConcurrentCallsSet()) element(sb, in, "allow-concurrent-calls", bool(getAllowConcurrentCalls()));
    sb.append(indent(indent)).append("</stateful-session-descriptor>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("stateful-session-cache".equals(name)) {
      StatefulSessionCacheMBeanImpl c = new StatefulSessionCacheMBeanImpl();
      c.readXML(e);
      setStatefulSessionCache(c);
      return true;
    }
    if ("persistent-store-dir".equals(name)) {
      setPersistentStoreDir(text(e));
      return true;
    }
    if ("stateful-session-clustering".equals(name)) {
      StatefulSessionClusteringMBeanImpl c = new StatefulSessionClusteringMBeanImpl();
      c.readXML(e);
      setStatefulSessionClustering(c);
      return true;
    }
    if ("allow-concurrent-calls".equals(name)) {
      setAllowConcurrentCalls(bool(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getStatefulSessionCache() != null) children.add(getStatefulSessionCache());
    if (getStatefulSessionClustering() != null) children.add(getStatefulSessionClustering());
    super.collectChildren(children);
  }
}
