package weblogic.j2ee.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.application.weblogic.jdbc.PoolParamsMBean;
import weblogic.management.descriptors.resourcepool.ConnectionCheckParamsMBean;
import weblogic.management.descriptors.resourcepool.SizeParamsMBean;

/**
 * The <pool-params> element: its values, read from and written back to XML.
 */
public class PoolParamsDescriptor extends XMLElementMBeanDelegate implements PoolParamsMBean {

  private SizeParamsMBean m_sizeParams;
  private ConnectionCheckParamsMBean m_connectionCheckParams;
  private Integer m_loginDelaySeconds;

  public SizeParamsMBean getSizeParams() {
    return m_sizeParams;
  }

  public void setSizeParams(SizeParamsMBean value) {
    SizeParamsMBean old = m_sizeParams;
    m_sizeParams = value;
    firePropertyChange("sizeParams", old, value);
  }

  public ConnectionCheckParamsMBean getConnectionCheckParams() {
    return m_connectionCheckParams;
  }

  public void setConnectionCheckParams(ConnectionCheckParamsMBean value) {
    ConnectionCheckParamsMBean old = m_connectionCheckParams;
    m_connectionCheckParams = value;
    firePropertyChange("connectionCheckParams", old, value);
  }

  public int getLoginDelaySeconds() {
    return m_loginDelaySeconds == null ? 0 : m_loginDelaySeconds.intValue();
  }

  public void setLoginDelaySeconds(int value) {
    Integer old = m_loginDelaySeconds;
    m_loginDelaySeconds = Integer.valueOf(value);
    firePropertyChange("loginDelaySeconds", old, m_loginDelaySeconds);
  }

  /** Whether login-delay-seconds was given (read or set). */
  public boolean isLoginDelaySecondsSet() {
    return m_loginDelaySeconds != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<pool-params>\n");
    int in = indent + 2;
    if (getSizeParams() != null) sb.append(((XMLElementMBean) getSizeParams()).toXML(in));
    if (getConnectionCheckParams() != null) sb.append(((XMLElementMBean) getConnectionCheckParams()).toXML(in));
    if (isLoginDelaySecondsSet()) element(sb, in, "login-delay-seconds", String.valueOf(getLoginDelaySeconds()));
    sb.append(indent(indent)).append("</pool-params>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("size-params".equals(name)) {
      SizeParamsDescriptor c = new SizeParamsDescriptor();
      c.readXML(e);
      setSizeParams(c);
      return true;
    }
    if ("connection-check-params".equals(name)) {
      ConnectionCheckParamsDescriptor c = new ConnectionCheckParamsDescriptor();
      c.readXML(e);
      setConnectionCheckParams(c);
      return true;
    }
    if ("login-delay-seconds".equals(name)) {
      setLoginDelaySeconds(integer(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getSizeParams() != null) children.add(getSizeParams());
    if (getConnectionCheckParams() != null) children.add(getConnectionCheckParams());
    super.collectChildren(children);
  }
}
