package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.descriptors.webappext.ServletDescriptorMBean;

/**
 * The <servlet-descriptor> element: its values, read from and written back to XML.
 */
public class WLServletDescriptor extends XMLElementMBeanDelegate implements ServletDescriptorMBean {

  private ServletMBean m_servlet;
  private String m_servletName;
  private String m_runAsPrincipalName;
  private String m_initAsPrincipalName;
  private String m_destroyAsPrincipalName;
  private String m_dispatchPolicy;

  public ServletMBean getServlet() {
    return m_servlet;
  }

  public void setServlet(ServletMBean value) {
    ServletMBean old = m_servlet;
    m_servlet = value;
    firePropertyChange("servlet", old, value);
  }

  public String getRunAsPrincipalName() {
    return m_runAsPrincipalName;
  }

  public void setRunAsPrincipalName(String value) {
    String old = m_runAsPrincipalName;
    m_runAsPrincipalName = value;
    firePropertyChange("runAsPrincipalName", old, value);
  }

  public String getInitAsPrincipalName() {
    return m_initAsPrincipalName;
  }

  public void setInitAsPrincipalName(String value) {
    String old = m_initAsPrincipalName;
    m_initAsPrincipalName = value;
    firePropertyChange("initAsPrincipalName", old, value);
  }

  public String getDestroyAsPrincipalName() {
    return m_destroyAsPrincipalName;
  }

  public void setDestroyAsPrincipalName(String value) {
    String old = m_destroyAsPrincipalName;
    m_destroyAsPrincipalName = value;
    firePropertyChange("destroyAsPrincipalName", old, value);
  }

  public String getDispatchPolicy() {
    return m_dispatchPolicy;
  }

  public void setDispatchPolicy(String value) {
    String old = m_dispatchPolicy;
    m_dispatchPolicy = value;
    firePropertyChange("dispatchPolicy", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<servlet-descriptor>\n");
    int in = indent + 2;
    element(sb, in, "servlet-name", refName(getServlet(), m_servletName));
    element(sb, in, "run-as-principal-name", getRunAsPrincipalName());
    element(sb, in, "init-as-principal-name", getInitAsPrincipalName());
    element(sb, in, "destroy-as-principal-name", getDestroyAsPrincipalName());
    element(sb, in, "dispatch-policy", getDispatchPolicy());
    sb.append(indent(indent)).append("</servlet-descriptor>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("servlet-name".equals(name)) {
      m_servletName = text(e);
      return true;
    }
    if ("run-as-principal-name".equals(name)) {
      setRunAsPrincipalName(text(e));
      return true;
    }
    if ("init-as-principal-name".equals(name)) {
      setInitAsPrincipalName(text(e));
      return true;
    }
    if ("destroy-as-principal-name".equals(name)) {
      setDestroyAsPrincipalName(text(e));
      return true;
    }
    if ("dispatch-policy".equals(name)) {
      setDispatchPolicy(text(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void resolveReferences(java.util.List index) {
    if (m_servlet == null && m_servletName != null) {
      m_servlet = (ServletMBean) find(index, ServletMBean.class, m_servletName);
    }
    super.resolveReferences(index);
  }
}
