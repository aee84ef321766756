package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <weblogic-enterprise-bean> element: its values, read from and written back to XML.
 */
public class WeblogicEnterpriseBeanMBeanImpl extends XMLElementMBeanDelegate implements WeblogicEnterpriseBeanMBean {

  private String m_EJBName;
  private EntityDescriptorMBean m_entityDescriptor;
  private StatelessSessionDescriptorMBean m_statelessSessionDescriptor;
  private StatefulSessionDescriptorMBean m_statefulSessionDescriptor;
  private MessageDrivenDescriptorMBean m_messageDrivenDescriptor;
  private TransactionDescriptorMBean m_transactionDescriptor;
  private ReferenceDescriptorMBean m_referenceDescriptor;
  private Boolean m_enableCallByReference;
  private Boolean m_clientsOnSameServer;
  private String m_runAsIdentityPrincipal;
  private String m_JNDIName;
  private String m_localJNDIName;

  public String getEJBName() {
    return m_EJBName;
  }

  public void setEJBName(String value) {
    String old = m_EJBName;
    m_EJBName = value;
    firePropertyChange("EJBName", old, value);
  }

  public EntityDescriptorMBean getEntityDescriptor() {
    return m_entityDescriptor;
  }

  public void setEntityDescriptor(EntityDescriptorMBean value) {
    EntityDescriptorMBean old = m_entityDescriptor;
    m_entityDescriptor = value;
    firePropertyChange("entityDescriptor", old, value);
  }

  public StatelessSessionDescriptorMBean getStatelessSessionDescriptor() {
    return m_statelessSessionDescriptor;
  }

  public void setStatelessSessionDescriptor(StatelessSessionDescriptorMBean value) {
    StatelessSessionDescriptorMBean old = m_statelessSessionDescriptor;
    m_statelessSessionDescriptor = value;
    firePropertyChange("statelessSessionDescriptor", old, value);
  }

  public StatefulSessionDescriptorMBean getStatefulSessionDescriptor() {
    return m_statefulSessionDescriptor;
  }

  public void setStatefulSessionDescriptor(StatefulSessionDescriptorMBean value) {
    StatefulSessionDescriptorMBean old = m_statefulSessionDescriptor;
    m_statefulSessionDescriptor = value;
    firePropertyChange("statefulSessionDescriptor", old, value);
  }

  public MessageDrivenDescriptorMBean getMessageDrivenDescriptor() {
    return m_messageDrivenDescriptor;
  }

  public void setMessageDrivenDescriptor(MessageDrivenDescriptorMBean value) {
    MessageDrivenDescriptorMBean old = m_messageDrivenDescriptor;
    m_messageDrivenDescriptor = value;
    firePropertyChange("messageDrivenDescriptor", old, value);
  }

  public TransactionDescriptorMBean getTransactionDescriptor() {
    return m_transactionDescriptor;
  }

  public void setTransactionDescriptor(TransactionDescriptorMBean value) {
    TransactionDescriptorMBean old = m_transactionDescriptor;
    m_transactionDescriptor = value;
    firePropertyChange("transactionDescriptor", old, value);
  }

  public ReferenceDescriptorMBean getReferenceDescriptor() {
    return m_referenceDescriptor;
  }

  public void setReferenceDescriptor(ReferenceDescriptorMBean value) {
    ReferenceDescriptorMBean old = m_referenceDescriptor;
    m_referenceDescriptor = value;
    firePropertyChange("referenceDescriptor", old, value);
  }

  public boolean getEnableCallByReference() {
    return m_enableCallByReference == null ? false : m_enableCallByReference.booleanValue();
  }

  public void setEnableCallByReference(boolean value) {
    Boolean old = m_enableCallByReference;
    m_enableCallByReference = Boolean.valueOf(value);
    firePropertyChange("enableCallByReference", old, m_enableCallByReference);
  }

  /** Whether enable-call-by-reference was given (read or set). */
  public boolean isEnableCallByReferenceSet() {
    return m_enableCallByReference != null;
  }

  public boolean getClientsOnSameServer() {
    return m_clientsOnSameServer == null ? false : m_clientsOnSameServer.booleanValue();
  }

  public void setClientsOnSameServer(boolean value) {
    Boolean old = m_clientsOnSameServer;
    m_clientsOnSameServer = Boolean.valueOf(value);
    firePropertyChange("clientsOnSameServer", old, m_clientsOnSameServer);
  }

  /** Whether clients-on-same-server was given (read or set). */
  public boolean isClientsOnSameServerSet() {
    return m_clientsOnSameServer != null;
  }

  public String getRunAsIdentityPrincipal() {
    return m_runAsIdentityPrincipal;
  }

  public void setRunAsIdentityPrincipal(String value) {
    String old = m_runAsIdentityPrincipal;
    m_runAsIdentityPrincipal = value;
    firePropertyChange("runAsIdentityPrincipal", old, value);
  }

  public String getJNDIName() {
    return m_JNDIName;
  }

  public void setJNDIName(String value) {
    String old = m_JNDIName;
    m_JNDIName = value;
    firePropertyChange("JNDIName", old, value);
  }

  public String getLocalJNDIName() {
    return m_localJNDIName;
  }

  public void setLocalJNDIName(String value) {
    String old = m_localJNDIName;
    m_localJNDIName = value;
    firePropertyChange("localJNDIName", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<weblogic-enterprise-bean>\n");
    int in = indent + 2;
    element(sb, in, "ejb-name", getEJBName());
    if (getEntityDescriptor() != null) sb.append(((XMLElementMBean) getEntityDescriptor()).toXML(in));
    if (getStatelessSessionDescriptor() != null) sb.append(((XMLElementMBean) getStatelessSessionDescriptor()).toXML(in));
    if (getStatefulSessionDescriptor() != null) sb.append(((XMLElementMBean) getStatefulSessionDescriptor()).toXML(in));
    if (getMessageDrivenDescriptor() != null) sb.append(((XMLElementMBean) getMessageDrivenDescriptor()).toXML(in));
    if (getTransactionDescriptor() != null) sb.append(((XMLElementMBean) getTransactionDescriptor()).toXML(in));
    if (getReferenceDescriptor() != null) sb.append(((XMLElementMBean) getReferenceDescriptor()).toXML(in));
    if (isEnableCallByReferenceSet()) element(sb, in, "enable-call-by-reference", bool(getEnableCallByReference()));
    if (isClientsOnSameServerSet()) element(sb, in, "clients-on-same-server", bool(getClientsOnSameServer()));
    element(sb, in, "run-as-identity-principal", getRunAsIdentityPrincipal());
    element(sb, in, "jndi-name", getJNDIName());
    element(sb, in, "local-jndi-name", getLocalJNDIName());
    sb.append(indent(indent)).append("</weblogic-enterprise-bean>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("ejb-name".equals(name)) {
      setEJBName(text(e));
      return true;
    }
    if ("entity-descriptor".equals(name)) {
      EntityDescriptorMBeanImpl c = new EntityDescriptorMBeanImpl();
      c.readXML(e);
      setEntityDescriptor(c);
      return true;
    }
    if ("stateless-session-descriptor".equals(name)) {
      StatelessSessionDescriptorMBeanImpl c = new StatelessSessionDescriptorMBeanImpl();
      c.readXML(e);
      setStatelessSessionDescriptor(c);
      return true;
    }
    if ("stateful-session-descriptor".equals(name)) {
      StatefulSessionDescriptorMBeanImpl c = new StatefulSessionDescriptorMBeanImpl();
      c.readXML(e);
      setStatefulSessionDescriptor(c);
      return true;
    }
    if ("message-driven-descriptor".equals(name)) {
      MessageDrivenDescriptorMBeanImpl c = new MessageDrivenDescriptorMBeanImpl();
      c.readXML(e);
      setMessageDrivenDescriptor(c);
      return true;
    }
    if ("transaction-descriptor".equals(name)) {
      TransactionDescriptorMBeanImpl c = new TransactionDescriptorMBeanImpl();
      c.readXML(e);
      setTransactionDescriptor(c);
      return true;
    }
    if ("reference-descriptor".equals(name)) {
      ReferenceDescriptorMBeanImpl c = new ReferenceDescriptorMBeanImpl();
      c.readXML(e);
      setReferenceDescriptor(c);
      return true;
    }
    if ("enable-call-by-reference".equals(name)) {
      setEnableCallByReference(bool(text(e)));
      return true;
    }
    if ("clients-on-same-server".equals(name)) {
      setClientsOnSameServer(bool(text(e)));
      return true;
    }
    if ("run-as-identity-principal".equals(name)) {
      setRunAsIdentityPrincipal(text(e));
      return true;
    }
    if ("jndi-name".equals(name)) {
      setJNDIName(text(e));
      return true;
    }
    if ("local-jndi-name".equals(name)) {
      setLocalJNDIName(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getEntityDescriptor() != null) children.add(getEntityDescriptor());
    if (getStatelessSessionDescriptor() != null) children.add(getStatelessSessionDescriptor());
    if (getStatefulSessionDescriptor() != null) children.add(getStatefulSessionDescriptor());
    if (getMessageDrivenDescriptor() != null) children.add(getMessageDrivenDescriptor());
    if (getTransactionDescriptor() != null) children.add(getTransactionDescriptor());
    if (getReferenceDescriptor() != null) children.add(getReferenceDescriptor());
    super.collectChildren(children);
  }
}
