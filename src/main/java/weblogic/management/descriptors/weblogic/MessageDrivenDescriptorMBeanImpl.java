package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <message-driven-descriptor> element: its values, read from and written back to XML.
 */
public class MessageDrivenDescriptorMBeanImpl extends XMLElementMBeanDelegate implements MessageDrivenDescriptorMBean {

  private PoolMBean m_pool;
  private String m_destinationJNDIName;
  private String m_initialContextFactory;
  private String m_providerURL;
  private String m_connectionFactoryJNDIName;
  private Integer m_JMSPollingIntervalSeconds;
  private String m_JMSClientID;

  public PoolMBean getPool() {
    return m_pool;
  }

  public void setPool(PoolMBean value) {
    PoolMBean old = m_pool;
    m_pool = value;
    firePropertyChange("pool", old, value);
  }

  public String getDestinationJNDIName() {
    return m_destinationJNDIName;
  }

  public void setDestinationJNDIName(String value) {
    String old = m_destinationJNDIName;
    m_destinationJNDIName = value;
    firePropertyChange("destinationJNDIName", old, value);
  }

  public String getInitialContextFactory() {
    return m_initialContextFactory;
  }

  public void setInitialContextFactory(String value) {
    String old = m_initialContextFactory;
    m_initialContextFactory = value;
    firePropertyChange("initialContextFactory", old, value);
  }

  public String getProviderURL() {
    return m_providerURL;
  }

  public void setProviderURL(String value) {
    String old = m_providerURL;
    m_providerURL = value;
    firePropertyChange("providerURL", old, value);
  }

  public String getConnectionFactoryJNDIName() {
    return m_connectionFactoryJNDIName;
  }

  public void setConnectionFactoryJNDIName(String value) {
    String old = m_connectionFactoryJNDIName;
    m_connectionFactoryJNDIName = value;
    firePropertyChange("connectionFactoryJNDIName", old, value);
  }

  public int getJMSPollingIntervalSeconds() {
    return m_JMSPollingIntervalSeconds == null ? 0 : m_JMSPollingIntervalSeconds.intValue();
  }

  public void setJMSPollingIntervalSeconds(int value) {
    Integer old = m_JMSPollingIntervalSeconds;
    m_JMSPollingIntervalSeconds = Integer.valueOf(value);
    firePropertyChange("JMSPollingIntervalSeconds", old, m_JMSPollingIntervalSeconds);
  }

  /** Whether jms-polling-interval-seconds was given (read or set). */
  public boolean isJMSPollingIntervalSecondsSet() {
    return m_JMSPollingIntervalSeconds != null;
  }

  public String getJMSClientID() {
    return m_JMSClientID;
  }

  public void setJMSClientID(String value) {
    String old = m_JMSClientID;
    m_JMSClientID = value;
    firePropertyChange("JMSClientID", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<message-driven-descriptor>\n");
    int in = indent + 2;
    if (getPool() != null) sb.append(((XMLElementMBean) getPool()).toXML(in));
    element(sb, in, "destination-jndi-name", getDestinationJNDIName());
    element(sb, in, "initial-context-factory", getInitialContextFactory());
    element(sb, in, "provider-url", getProviderURL());
    element(sb, in, "connection-factory-jndi-name", getConnectionFactoryJNDIName());
    if (isJMSPollingIntervalSecondsSet()) element(sb, in, "jms-polling-interval-seconds", String.valueOf(getJMSPollingIntervalSeconds()));
    element(sb, in, "jms-client-id", getJMSClientID());
    sb.append(indent(indent)).append("</message-driven-descriptor>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("pool".equals(name)) {
      PoolMBeanImpl c = new PoolMBeanImpl();
      c.readXML(e);
      setPool(c);
      return true;
    }
    if ("destination-jndi-name".equals(name)) {
      setDestinationJNDIName(text(e));
      return true;
    }
    if ("initial-context-factory".equals(name)) {
      setInitialContextFactory(text(e));
      return true;
    }
    if ("provider-url".equals(name)) {
      setProviderURL(text(e));
      return true;
    }
    if ("connection-factory-jndi-name".equals(name)) {
      setConnectionFactoryJNDIName(text(e));
      return true;
    }
    if ("jms-polling-interval-seconds".equals(name)) {
      setJMSPollingIntervalSeconds(integer(text(e)));
      return true;
    }
    if ("jms-client-id".equals(name)) {
      setJMSClientID(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getPool() != null) children.add(getPool());
    super.collectChildren(children);
  }
}
