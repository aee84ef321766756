package weblogic.management.descriptors.ejb11;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <enterprise-beans> element: its values, read from and written back to XML.
 */
public class EnterpriseBeansMBeanImpl extends XMLElementMBeanDelegate implements EnterpriseBeansMBean {

  private SessionMBean[] m_sessions = new SessionMBean[0];
  private EntityMBean[] m_entities = new EntityMBean[0];

  public SessionMBean[] getSessions() {
    return m_sessions;
  }

  public void setSessions(SessionMBean[] value) {
    SessionMBean[] old = m_sessions;
    m_sessions = value == null ? new SessionMBean[0] : value;
    firePropertyChange("sessions", old, m_sessions);
  }

  public void addSession(SessionMBean value) {
    for (int i = 0; i < m_sessions.length; i++) {
      if (m_sessions[i] == value) {
        return;
      }
    }
    SessionMBean[] a = new SessionMBean[m_sessions.length + 1];
    System.arraycopy(m_sessions, 0, a, 0, m_sessions.length);
    a[m_sessions.length] = value;
    setSessions(a);
  }

  public void removeSession(SessionMBean value) {
    setSessions((SessionMBean[]) without(m_sessions, value, new SessionMBean[0]));
  }

  public EntityMBean[] getEntities() {
    return m_entities;
  }

  public void setEntities(EntityMBean[] value) {
    EntityMBean[] old = m_entities;
    m_entities = value == null ? new EntityMBean[0] : value;
    firePropertyChange("entities", old, m_entities);
  }

  public void addEntity(EntityMBean value) {
    for (int i = 0; i < m_entities.length; i++) {
      if (m_entities[i] == value) {
        return;
      }
    }
    EntityMBean[] a = new EntityMBean[m_entities.length + 1];
    System.arraycopy(m_entities, 0, a, 0, m_entities.length);
    a[m_entities.length] = value;
    setEntities(a);
  }

  public void removeEntity(EntityMBean value) {
    setEntities((EntityMBean[]) without(m_entities, value, new EntityMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<enterprise-beans>\n");
    int in = indent + 2;
    for (int i = 0; i < getSessions().length; i++) if (getSessions()[i] != null) sb.append(((XMLElementMBean) getSessions()[i]).toXML(in));
    for (int i = 0; i < getEntities().length; i++) if (getEntities()[i] != null) sb.append(((XMLElementMBean) getEntities()[i]).toXML(in));
    sb.append(indent(indent)).append("</enterprise-beans>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("session".equals(name)) {
      SessionMBeanImpl c = new SessionMBeanImpl();
      c.readXML(e);
      addSession(c);
      return true;
    }
    if ("entity".equals(name)) {
      EntityMBeanImpl c = new EntityMBeanImpl();
      c.readXML(e);
      addEntity(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getSessions()));
    children.addAll(java.util.Arrays.asList(getEntities()));
    super.collectChildren(children);
  }
}
