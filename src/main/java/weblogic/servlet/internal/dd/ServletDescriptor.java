package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.ParameterMBean;
import weblogic.management.descriptors.webapp.SecurityRoleRefMBean;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.descriptors.webapp.UIMBean;
import weblogic.management.descriptors.webappext.ServletDescriptorMBean;

/**
 * The <servlet> element: its values, read from and written back to XML.
 */
public class ServletDescriptor extends XMLElementMBeanDelegate implements ServletMBean {

  private UIMBean m_UIData;
  private String m_servletName;
  private String m_displayName;
  private String m_description;
  private String m_servletClass;
  private String m_jspFile;
  private ParameterMBean[] m_initParams = new ParameterMBean[0];
  private Integer m_loadOnStartup;
  private String m_runAs;
  private SecurityRoleRefMBean[] m_securityRoleRefs = new SecurityRoleRefMBean[0];

  public UIMBean getUIData() {
    return m_UIData;
  }

  public void setUIData(UIMBean value) {
    UIMBean old = m_UIData;
    m_UIData = value;
    firePropertyChange("UIData", old, value);
  }

  public String getServletName() {
    return m_servletName;
  }

  public void setServletName(String value) {
    String old = m_servletName;
    m_servletName = value;
    firePropertyChange("servletName", old, value);
  }

  public String getDisplayName() {
    return m_displayName;
  }

  public void setDisplayName(String value) {
    String old = m_displayName;
    m_displayName = value;
    firePropertyChange("displayName", old, value);
  }

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getServletClass() {
    return m_servletClass;
  }

  public void setServletClass(String value) {
    String old = m_servletClass;
    m_servletClass = value;
    firePropertyChange("servletClass", old, value);
  }

  public String getJspFile() {
    return m_jspFile;
  }

  public void setJspFile(String value) {
    String old = m_jspFile;
    m_jspFile = value;
    firePropertyChange("jspFile", old, value);
  }

  public ParameterMBean[] getInitParams() {
    return m_initParams;
  }

  public void setInitParams(ParameterMBean[] value) {
    ParameterMBean[] old = m_initParams;
    m_initParams = value == null ? new ParameterMBean[0] : value;
    firePropertyChange("initParams", old, m_initParams);
  }

  public void addInitParam(ParameterMBean value) {
    for (int i = 0; i < m_initParams.length; i++) {
      if (m_initParams[i] == value) {
        return;
      }
    }
    ParameterMBean[] a = new ParameterMBean[m_initParams.length + 1];
    System.arraycopy(m_initParams, 0, a, 0, m_initParams.length);
    a[m_initParams.length] = value;
    setInitParams(a);
  }

  public void removeInitParam(ParameterMBean value) {
    setInitParams((ParameterMBean[]) without(m_initParams, value, new ParameterMBean[0]));
  }

  public int getLoadOnStartup() {
    return m_loadOnStartup == null ? 0 : m_loadOnStartup.intValue();
  }

  public void setLoadOnStartup(int value) {
    Integer old = m_loadOnStartup;
    m_loadOnStartup = Integer.valueOf(value);
    firePropertyChange("loadOnStartup", old, m_loadOnStartup);
  }

  /** Whether load-on-startup was given (read or set). */
  public boolean isLoadOnStartupSet() {
    return m_loadOnStartup != null;
  }

  public String getRunAs() {
    return m_runAs;
  }

  public void setRunAs(String value) {
    String old = m_runAs;
    m_runAs = value;
    firePropertyChange("runAs", old, value);
  }

  public SecurityRoleRefMBean[] getSecurityRoleRefs() {
    return m_securityRoleRefs;
  }

  public void setSecurityRoleRefs(SecurityRoleRefMBean[] value) {
    SecurityRoleRefMBean[] old = m_securityRoleRefs;
    m_securityRoleRefs = value == null ? new SecurityRoleRefMBean[0] : value;
    firePropertyChange("securityRoleRefs", old, m_securityRoleRefs);
  }

  public void addSecurityRoleRef(SecurityRoleRefMBean value) {
    for (int i = 0; i < m_securityRoleRefs.length; i++) {
      if (m_securityRoleRefs[i] == value) {
        return;
      }
    }
    SecurityRoleRefMBean[] a = new SecurityRoleRefMBean[m_securityRoleRefs.length + 1];
    System.arraycopy(m_securityRoleRefs, 0, a, 0, m_securityRoleRefs.length);
    a[m_securityRoleRefs.length] = value;
    setSecurityRoleRefs(a);
  }

  public void removeSecurityRoleRef(SecurityRoleRefMBean value) {
    setSecurityRoleRefs((SecurityRoleRefMBean[]) without(m_securityRoleRefs, value, new SecurityRoleRefMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<servlet>\n");
    int in = indent + 2;
    if (getUIData() != null) sb.append(omitEmpty(((XMLElementMBean) getUIData()).toXML(in)));
    element(sb, in, "servlet-name", getServletName());
    element(sb, in, "display-name", getDisplayName());
    element(sb, in, "description", getDescription());
    element(sb, in, "servlet-class", getServletClass());
    element(sb, in, "jsp-file", getJspFile());
    for (int i = 0; i < getInitParams().length; i++) if (getInitParams()[i] != null) sb.append(((XMLElementMBean) getInitParams()[i]).toXML(in));
    if (isLoadOnStartupSet()) element(sb, in, "load-on-startup", String.valueOf(getLoadOnStartup()));
    {
    StringBuffer sbg = new StringBuffer();
    element(sbg, in + 2, "role-name", getRunAs());
    wrap(sb, in, "run-as", sbg);
    }
    for (int i = 0; i < getSecurityRoleRefs().length; i++) if (getSecurityRoleRefs()[i] != null) sb.append(((XMLElementMBean) getSecurityRoleRefs()[i]).toXML(in));
    sb.append(indent(indent)).append("</servlet>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("run-as".equals(name)) {
      readChildren(e, "run-as/");
      return true;
    }
    if ("icon".equals(name)) {
      UIDescriptor c = new UIDescriptor();
      c.readXML(e);
      setUIData(c);
      return true;
    }
    if ("servlet-name".equals(name)) {
      setServletName(text(e));
      return true;
    }
    if ("display-name".equals(name)) {
      setDisplayName(text(e));
      return true;
    }
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("servlet-class".equals(name)) {
      setServletClass(text(e));
      return true;
    }
    if ("jsp-file".equals(name)) {
      setJspFile(text(e));
      return true;
    }
    if ("init-param".equals(name)) {
      ParameterDescriptor c = new ParameterDescriptor();
      c.readXML(e);
      addInitParam(c);
      return true;
    }
    if ("load-on-startup".equals(name)) {
      setLoadOnStartup(integer(text(e)));
      return true;
    }
    if ("run-as/role-name".equals(name)) {
      setRunAs(text(e));
      return true;
    }
    if ("security-role-ref".equals(name)) {
      SecurityRoleRefDescriptor c = new SecurityRoleRefDescriptor();
      c.readXML(e);
      addSecurityRoleRef(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getUIData() != null) children.add(getUIData());
    children.addAll(java.util.Arrays.asList(getInitParams()));
    children.addAll(java.util.Arrays.asList(getSecurityRoleRefs()));
    super.collectChildren(children);
  }

  public String descriptorKey() {
    return getServletName();
  }

  private ServletDescriptorMBean m_servletDescriptor;

  /** The servlet's entry of weblogic.xml, or null. */
  public ServletDescriptorMBean getServletDescriptor() {
    return m_servletDescriptor;
  }

  public void setServletDescriptor(ServletDescriptorMBean value) {
    ServletDescriptorMBean old = m_servletDescriptor;
    m_servletDescriptor = value;
    firePropertyChange("servletDescriptor", old, value);
  }
}
