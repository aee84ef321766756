package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <enterprise-beans> element: its values, read from and written back to XML.
 */
public class EnterpriseBeansMBeanImpl extends weblogic.management.descriptors.ejb11.EnterpriseBeansMBeanImpl implements EnterpriseBeansMBean {

  private MessageDrivenMBean[] m_messageDrivens = new MessageDrivenMBean[0];

  public MessageDrivenMBean[] getMessageDrivens() {
    return m_messageDrivens;
  }

  public void setMessageDrivens(MessageDrivenMBean[] value) {
    MessageDrivenMBean[] old = m_messageDrivens;
    m_messageDrivens = value == null ? new MessageDrivenMBean[0] : value;
    firePropertyChange("messageDrivens", old, m_messageDrivens);
  }

  public void addMessageDriven(MessageDrivenMBean value) {
    for (int i = 0; i < m_messageDrivens.length; i++) {
      if (m_messageDrivens[i] == value) {
        return;
      }
    }
    MessageDrivenMBean[] a = new MessageDrivenMBean[m_messageDrivens.length + 1];
    System.arraycopy(m_messageDrivens, 0, a, 0, m_messageDrivens.length);
    a[m_messageDrivens.length] = value;
    setMessageDrivens(a);
  }

  public void removeMessageDriven(MessageDrivenMBean value) {
    setMessageDrivens((MessageDrivenMBean[]) without(m_messageDrivens, value, new MessageDrivenMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<enterprise-beans>\n");
    int in = indent + 2;
    for (int i = 0; i < getSessions().length; i++) if (getSessions()[i] != null) sb.append(((XMLElementMBean) getSessions()[i]).toXML(in));
    for (int i = 0; i < getEntities().length; i++) if (getEntities()[i] != null) sb.append(((XMLElementMBean) getEntities()[i]).toXML(in));
    for (int i = 0; i < getMessageDrivens().length; i++) if (getMessageDrivens()[i] != null) sb.append(((XMLElementMBean) getMessageDrivens()[i]).toXML(in));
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
    if ("message-driven".equals(name)) {
      MessageDrivenMBeanImpl c = new MessageDrivenMBeanImpl();
      c.readXML(e);
      addMessageDriven(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getMessageDrivens()));
    super.collectChildren(children);
  }
}
