package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <pool> element: its values, read from and written back to XML.
 */
public class PoolMBeanImpl extends XMLElementMBeanDelegate implements PoolMBean {

  private Integer m_maxBeansInFreePool;
  private Integer m_initialBeansInFreePool;

  public int getMaxBeansInFreePool() {
    return m_maxBeansInFreePool == null ? 0 : m_maxBeansInFreePool.intValue();
  }

  public void setMaxBeansInFreePool(int value) {
    Integer old = m_maxBeansInFreePool;
    m_maxBeansInFreePool = Integer.valueOf(value);
    firePropertyChange("maxBeansInFreePool", old, m_maxBeansInFreePool);
  }

  /** Whether max-beans-in-free-pool was given (read or set). */
  public boolean isMaxBeansInFreePoolSet() {
    return m_maxBeansInFreePool != null;
  }

  public int getInitialBeansInFreePool() {
    return m_initialBeansInFreePool == null ? 0 : m_initialBeansInFreePool.intValue();
  }

  public void setInitialBeansInFreePool(int value) {
    Integer old = m_initialBeansInFreePool;
    m_initialBeansInFreePool = Integer.valueOf(value);
    firePropertyChange("initialBeansInFreePool", old, m_initialBeansInFreePool);
  }

  /** Whether initial-beans-in-free-pool was given (read or set). */
  public boolean isInitialBeansInFreePoolSet() {
    return m_initialBeansInFreePool != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<pool>\n");
    int in = indent + 2;
    if (isMaxBeansInFreePoolSet()) element(sb, in, "max-beans-in-free-pool", String.valueOf(getMaxBeansInFreePool()));
    if (isInitialBeansInFreePoolSet()) element(sb, in, "initial-beans-in-free-pool", String.valueOf(getInitialBeansInFreePool()));
    sb.append(indent(indent)).append("</pool>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("max-beans-in-free-pool".equals(name)) {
      setMaxBeansInFreePool(integer(text(e)));
      return true;
    }
    if ("initial-beans-in-free-pool".equals(name)) {
      setInitialBeansInFreePool(integer(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }
}
