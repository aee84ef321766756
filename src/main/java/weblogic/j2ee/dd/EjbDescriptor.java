package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.EjbMBean;
import weblogic.management.descriptors.application.weblogic.EntityCacheMBean;

/**
 * The <ejb> element: its values, read from and written back to XML.
 */
public class EjbDescriptor extends XMLElementMBeanDelegate implements EjbMBean {

  private EntityCacheMBean[] m_entityCaches = new EntityCacheMBean[0];
  private Boolean m_startMdbsWithApplication;

  public EntityCacheMBean[] getEntityCaches() {
    return m_entityCaches;
  }

  public void setEntityCaches(EntityCacheMBean[] value) {
    EntityCacheMBean[] old = m_entityCaches;
    m_entityCaches = value == null ? new EntityCacheMBean[0] : value;
    firePropertyChange("entityCaches", old, m_entityCaches);
  }

  public void addEntityCach(EntityCacheMBean value) {
    for (int i = 0; i < m_entityCaches.length; i++) {
      if (m_entityCaches[i] == value) {
        return;
      }
    }
    EntityCacheMBean[] a = new EntityCacheMBean[m_entityCaches.length + 1];
    System.arraycopy(m_entityCaches, 0, a, 0, m_entityCaches.length);
    a[m_entityCaches.length] = value;
    setEntityCaches(a);
  }

  public void removeEntityCach(EntityCacheMBean value) {
    setEntityCaches((EntityCacheMBean[]) without(m_entityCaches, value, new EntityCacheMBean[0]));
  }

  public boolean getStartMdbsWithApplication() {
    return m_startMdbsWithApplication == null ? false : m_startMdbsWithApplication.booleanValue();
  }

  public void setStartMdbsWithApplication(boolean value) {
    Boolean old = m_startMdbsWithApplication;
    m_startMdbsWithApplication = Boolean.valueOf(value);
    firePropertyChange("startMdbsWithApplication", old, m_startMdbsWithApplication);
  }

  /** Whether start-mdbs-with-application was given (read or set). */
  public boolean isStartMdbsWithApplicationSet() {
    return m_startMdbsWithApplication != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<ejb>\n");
    int in = indent + 2;
    for (int i = 0; i < getEntityCaches().length; i++) if (getEntityCaches()[i] != null) sb.append(((XMLElementMBean) getEntityCaches()[i]).toXML(in));
    if (isStartMdbsWithApplicationSet()) element(sb, in, "start-mdbs-with-application", bool(getStartMdbsWithApplication()));
    sb.append(indent(indent)).append("</ejb>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("entity-cache".equals(name)) {
      EntityCacheDescriptor c = new EntityCacheDescriptor();
      c.readXML(e);
      addEntityCach(c);
      return true;
    }
    if ("start-mdbs-with-application".equals(name)) {
      setStartMdbsWithApplication(bool(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getEntityCaches()));
    super.collectChildren(children);
  }
}
