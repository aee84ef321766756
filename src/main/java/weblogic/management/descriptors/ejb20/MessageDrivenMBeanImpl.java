package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBeanImpl;

/**
 * The <message-driven> element: its values, read from and written back to XML.
 */
public class MessageDrivenMBeanImpl extends EnterpriseBeanMBeanImpl implements MessageDrivenMBean {

  private String m_transactionType;
  private String m_messageSelector;
  private String m_acknowledgeMode;
  private MessageDrivenDestinationMBean m_messageDrivenDestination;
  private EJBLocalRefMBean[] m_EJBLocalRefs = new EJBLocalRefMBean[0];
  private SecurityIdentityMBean m_securityIdentity;
  private ResourceEnvRefMBean[] m_resourceEnvRefs = new ResourceEnvRefMBean[0];

  public String getTransactionType() {
    return m_transactionType;
  }

  public void setTransactionType(String value) {
    String old = m_transactionType;
    m_transactionType = value;
    firePropertyChange("transactionType", old, value);
  }

  public String getMessageSelector() {
    return m_messageSelector;
  }

  public void setMessageSelector(String value) {
    String old = m_messageSelector;
    m_messageSelector = value;
    firePropertyChange("messageSelector", old, value);
  }

  public String getAcknowledgeMode() {
    return m_acknowledgeMode;
  }

  public void setAcknowledgeMode(String value) {
    String old = m_acknowledgeMode;
    m_acknowledgeMode = value;
    firePropertyChange("acknowledgeMode", old, value);
  }

  public MessageDrivenDestinationMBean getMessageDrivenDestination() {
    return m_messageDrivenDestination;
  }

  public void setMessageDrivenDestination(MessageDrivenDestinationMBean value) {
    MessageDrivenDestinationMBean old = m_messageDrivenDestination;
    m_messageDrivenDestination = value;
    firePropertyChange("messageDrivenDestination", old, value);
  }

  public EJBLocalRefMBean[] getEJBLocalRefs() {
    return m_EJBLocalRefs;
  }

  public void setEJBLocalRefs(EJBLocalRefMBean[] value) {
    EJBLocalRefMBean[] old = m_EJBLocalRefs;
    m_EJBLocalRefs = value == null ? new EJBLocalRefMBean[0] : value;
    firePropertyChange("EJBLocalRefs", old, m_EJBLocalRefs);
  }

  public void addEJBLocalRef(EJBLocalRefMBean value) {
    for (int i = 0; i < m_EJBLocalRefs.length; i++) {
      if (m_EJBLocalRefs[i] == value) {
        return;
      }
    }
    EJBLocalRefMBean[] a = new EJBLocalRefMBean[m_EJBLocalRefs.length + 1];
    System.arraycopy(m_EJBLocalRefs, 0, a, 0, m_EJBLocalRefs.length);
    a[m_EJBLocalRefs.length] = value;
    setEJBLocalRefs(a);
  }

  public void removeEJBLocalRef(EJBLocalRefMBean value) {
    setEJBLocalRefs((EJBLocalRefMBean[]) without(m_EJBLocalRefs, value, new EJBLocalRefMBean[0]));
  }

  public SecurityIdentityMBean getSecurityIdentity() {
    return m_securityIdentity;
  }

  public void setSecurityIdentity(SecurityIdentityMBean value) {
    SecurityIdentityMBean old = m_securityIdentity;
    m_securityIdentity = value;
    firePropertyChange("securityIdentity", old, value);
  }

  public ResourceEnvRefMBean[] getResourceEnvRefs() {
    return m_resourceEnvRefs;
  }

  public void setResourceEnvRefs(ResourceEnvRefMBean[] value) {
    ResourceEnvRefMBean[] old = m_resourceEnvRefs;
    m_resourceEnvRefs = value == null ? new ResourceEnvRefMBean[0] : value;
    firePropertyChange("resourceEnvRefs", old, m_resourceEnvRefs);
  }

  public void addResourceEnvRef(ResourceEnvRefMBean value) {
    for (int i = 0; i < m_resourceEnvRefs.length; i++) {
      if (m_resourceEnvRefs[i] == value) {
        return;
      }
    }
    ResourceEnvRefMBean[] a = new ResourceEnvRefMBean[m_resourceEnvRefs.length + 1];
    System.arraycopy(m_resourceEnvRefs, 0, a, 0, m_resourceEnvRefs.length);
    a[m_resourceEnvRefs.length] = value;
    setResourceEnvRefs(a);
  }

  public void removeResourceEnvRef(ResourceEnvRefMBean value) {
    setResourceEnvRefs((ResourceEnvRefMBean[]) without(m_resourceEnvRefs, value, new ResourceEnvRefMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<message-driven>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "display-name", getDisplayName());
    element(sb, in, "small-icon", getSmallIcon());
    element(sb, in, "large-icon", getLargeIcon());
    element(sb, in, "ejb-name", getEJBName());
    element(sb, in, "ejb-class", getEJBClass());
    element(sb, in, "transaction-type", getTransactionType());
    element(sb, in, "message-selector", getMessageSelector());
    element(sb, in, "acknowledge-mode", getAcknowledgeMode());
    if (getMessageDrivenDestination() != null) sb.append(((XMLElementMBean) getMessageDrivenDestination()).toXML(in));
    for (int i = 0; i < getEnvEntries().length; i++) if (getEnvEntries()[i] != null) sb.append(((XMLElementMBean) getEnvEntries()[i]).toXML(in));
    for (int i = 0; i < getEJBRefs().length; i++) if (getEJBRefs()[i] != null) sb.append(((XMLElementMBean) getEJBRefs()[i]).toXML(in));
    for (int i = 0; i < getEJBLocalRefs().length; i++) if (getEJBLocalRefs()[i] != null) sb.append(((XMLElementMBean) getEJBLocalRefs()[i]).toXML(in));
    if (getSecurityIdentity() != null) sb.append(((XMLElementMBean) getSecurityIdentity()).toXML(in));
    for (int i = 0; i < getResourceRefs().length; i++) if (getResourceRefs()[i] != null) sb.append(((XMLElementMBean) getResourceRefs()[i]).toXML(in));
    for (int i = 0; i < getResourceEnvRefs().length; i++) if (getResourceEnvRefs()[i] != null) sb.append(((XMLElementMBean) getResourceEnvRefs()[i]).toXML(in));
    sb.append(indent(indent)).append("</message-driven>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("transaction-type".equals(name)) {
      setTransactionType(text(e));
      return true;
    }
    if ("message-selector".equals(name)) {
      setMessageSelector(text(e));
      return true;
    }
    if ("acknowledge-mode".equals(name)) {
      setAcknowledgeMode(text(e));
      return true;
    }
    if ("message-driven-destination".equals(name)) {
      MessageDrivenDestinationMBeanImpl c = new MessageDrivenDestinationMBeanImpl();
      c.readXML(e);
      setMessageDrivenDestination(c);
      return true;
    }
    if ("ejb-local-ref".equals(name)) {
      EJBLocalRefMBeanImpl c = new EJBLocalRefMBeanImpl();
      c.readXML(e);
      addEJBLocalRef(c);
      return true;
    }
    if ("security-identity".equals(name)) {
      SecurityIdentityMBeanImpl c = new SecurityIdentityMBeanImpl();
      c.readXML(e);
      setSecurityIdentity(c);
      return true;
    }
    if ("resource-ref".equals(name)) {
      ResourceRefMBeanImpl c = new ResourceRefMBeanImpl();
      c.readXML(e);
      addResourceRef(c);
      return true;
    }
    if ("resource-env-ref".equals(name)) {
      ResourceEnvRefMBeanImpl c = new ResourceEnvRefMBeanImpl();
      c.readXML(e);
      addResourceEnvRef(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getMessageDrivenDestination() != null) children.add(getMessageDrivenDestination());
    children.addAll(java.util.Arrays.asList(getEJBLocalRefs()));
    if (getSecurityIdentity() != null) children.add(getSecurityIdentity());
    children.addAll(java.util.Arrays.asList(getResourceEnvRefs()));
    super.collectChildren(children);
  }
}
