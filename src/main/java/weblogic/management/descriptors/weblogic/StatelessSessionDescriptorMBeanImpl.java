package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <stateless-session-descriptor> element: its values, read from and written back to XML.
 */
public class StatelessSessionDescriptorMBeanImpl extends XMLElementMBeanDelegate implements StatelessSessionDescriptorMBean {

  private PoolMBean m_pool;
  private StatelessClusteringMBean m_statelessClustering;

  public PoolMBean getPool() {
    return m_pool;
  }

  public void setPool(PoolMBean value) {
    PoolMBean old = m_pool;
    m_pool = value;
    firePropertyChange("pool", old, value);
  }

  public StatelessClusteringMBean getStatelessClustering() {
    return m_statelessClustering;
  }

  public void setStatelessClustering(StatelessClusteringMBean value) {
    StatelessClusteringMBean old = m_statelessClustering;
    m_statelessClustering = value;
    firePropertyChange("statelessClustering", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<stateless-session-descriptor>\n");
    int in = indent + 2;
    if (getPool() != null) sb.append(((XMLElementMBean) getPool()).toXML(in));
    if (getStatelessClustering() != null) sb.append(((XMLElementMBean) getStatelessClustering()).toXML(in));
    sb.append(indent(indent)).append("</stateless-session-descriptor>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("pool".equals(name)) {
      PoolMBeanImpl c = new PoolMBeanImpl();
      c.readXML(e);
      setPool(c);
      return true;
    }
    if ("stateless-clustering".equals(name)) {
      StatelessClusteringMBeanImpl c = new StatelessClusteringMBeanImpl();
      c.readXML(e);
      setStatelessClustering(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getPool() != null) children.add(getPool());
    if (getStatelessClustering() != null) children.add(getStatelessClustering());
    super.collectChildren(children);
  }
}
