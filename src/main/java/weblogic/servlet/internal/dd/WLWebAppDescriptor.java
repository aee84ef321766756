package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webappext.CharsetParamsMBean;
import weblogic.management.descriptors.webappext.ContainerDescriptorMBean;
import weblogic.management.descriptors.webappext.ReferenceDescriptorMBean;
import weblogic.management.descriptors.webappext.RunAsRoleAssignmentMBean;
import weblogic.management.descriptors.webappext.SecurityRoleAssignmentMBean;
import weblogic.management.descriptors.webappext.ServletDescriptorMBean;
import weblogic.management.descriptors.webappext.SessionDescriptorMBean;
import weblogic.management.descriptors.webappext.URLMatchMapMBean;
import weblogic.management.descriptors.webappext.VirtualDirectoryMappingMBean;
import weblogic.management.descriptors.webappext.WebAppExtDescriptorMBean;

/**
 * The <weblogic-web-app> element: its values, read from and written back to XML.
 */
public class WLWebAppDescriptor extends XMLElementMBeanDelegate implements WebAppExtDescriptorMBean {

  private String m_description;
  private String m_weblogicVersion;
  private SecurityRoleAssignmentMBean[] m_securityRoleAssignments = new SecurityRoleAssignmentMBean[0];
  private RunAsRoleAssignmentMBean[] m_runAsRoleAssignments = new RunAsRoleAssignmentMBean[0];
  private ReferenceDescriptorMBean m_referenceDescriptor;
  private SessionDescriptorMBean m_sessionDescriptor;
  /** The <jsp-descriptor> elements, kept as read. */
  private java.util.List m_jspDescriptor = new java.util.ArrayList();
  private ContainerDescriptorMBean m_containerDescriptor;
  private CharsetParamsMBean m_charsetParams;
  private VirtualDirectoryMappingMBean[] m_virtualDirectoryMappings = new VirtualDirectoryMappingMBean[0];
  private URLMatchMapMBean m_URLMatchMap;
  private String m_contextRoot;
  private String m_dispatchPolicy;
  private ServletDescriptorMBean[] m_servletDescriptors = new ServletDescriptorMBean[0];

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public String getWeblogicVersion() {
    return m_weblogicVersion;
  }

  public void setWeblogicVersion(String value) {
    String old = m_weblogicVersion;
    m_weblogicVersion = value;
    firePropertyChange("weblogicVersion", old, value);
  }

  public SecurityRoleAssignmentMBean[] getSecurityRoleAssignments() {
    return m_securityRoleAssignments;
  }

  public void setSecurityRoleAssignments(SecurityRoleAssignmentMBean[] value) {
    SecurityRoleAssignmentMBean[] old = m_securityRoleAssignments;
    m_securityRoleAssignments = value == null ? new SecurityRoleAssignmentMBean[0] : value;
    firePropertyChange("securityRoleAssignments", old, m_securityRoleAssignments);
  }

  public void addSecurityRoleAssignment(SecurityRoleAssignmentMBean value) {
    for (int i = 0; i < m_securityRoleAssignments.length; i++) {
      if (m_securityRoleAssignments[i] == value) {
        return;
      }
    }
    SecurityRoleAssignmentMBean[] a = new SecurityRoleAssignmentMBean[m_securityRoleAssignments.length + 1];
    System.arraycopy(m_securityRoleAssignments, 0, a, 0, m_securityRoleAssignments.length);
    a[m_securityRoleAssignments.length] = value;
    setSecurityRoleAssignments(a);
  }

  public void removeSecurityRoleAssignment(SecurityRoleAssignmentMBean value) {
    setSecurityRoleAssignments((SecurityRoleAssignmentMBean[]) without(m_securityRoleAssignments, value, new SecurityRoleAssignmentMBean[0]));
  }

  public RunAsRoleAssignmentMBean[] getRunAsRoleAssignments() {
    return m_runAsRoleAssignments;
  }

  public void setRunAsRoleAssignments(RunAsRoleAssignmentMBean[] value) {
    RunAsRoleAssignmentMBean[] old = m_runAsRoleAssignments;
    m_runAsRoleAssignments = value == null ? new RunAsRoleAssignmentMBean[0] : value;
    firePropertyChange("runAsRoleAssignments", old, m_runAsRoleAssignments);
  }

  public void addRunAsRoleAssignment(RunAsRoleAssignmentMBean value) {
    for (int i = 0; i < m_runAsRoleAssignments.length; i++) {
      if (m_runAsRoleAssignments[i] == value) {
        return;
      }
    }
    RunAsRoleAssignmentMBean[] a = new RunAsRoleAssignmentMBean[m_runAsRoleAssignments.length + 1];
    System.arraycopy(m_runAsRoleAssignments, 0, a, 0, m_runAsRoleAssignments.length);
    a[m_runAsRoleAssignments.length] = value;
    setRunAsRoleAssignments(a);
  }

  public void removeRunAsRoleAssignment(RunAsRoleAssignmentMBean value) {
    setRunAsRoleAssignments((RunAsRoleAssignmentMBean[]) without(m_runAsRoleAssignments, value, new RunAsRoleAssignmentMBean[0]));
  }

  public ReferenceDescriptorMBean getReferenceDescriptor() {
    return m_referenceDescriptor;
  }

  public void setReferenceDescriptor(ReferenceDescriptorMBean value) {
    ReferenceDescriptorMBean old = m_referenceDescriptor;
    m_referenceDescriptor = value;
    firePropertyChange("referenceDescriptor", old, value);
  }

  public SessionDescriptorMBean getSessionDescriptor() {
    return m_sessionDescriptor;
  }

  public void setSessionDescriptor(SessionDescriptorMBean value) {
    SessionDescriptorMBean old = m_sessionDescriptor;
    m_sessionDescriptor = value;
    firePropertyChange("sessionDescriptor", old, value);
  }

  public ContainerDescriptorMBean getContainerDescriptor() {
    return m_containerDescriptor;
  }

  public void setContainerDescriptor(ContainerDescriptorMBean value) {
    ContainerDescriptorMBean old = m_containerDescriptor;
    m_containerDescriptor = value;
    firePropertyChange("containerDescriptor", old, value);
  }

  public CharsetParamsMBean getCharsetParams() {
    return m_charsetParams;
  }

  public void setCharsetParams(CharsetParamsMBean value) {
    CharsetParamsMBean old = m_charsetParams;
    m_charsetParams = value;
    firePropertyChange("charsetParams", old, value);
  }

  public VirtualDirectoryMappingMBean[] getVirtualDirectoryMappings() {
    return m_virtualDirectoryMappings;
  }

  public void setVirtualDirectoryMappings(VirtualDirectoryMappingMBean[] value) {
    VirtualDirectoryMappingMBean[] old = m_virtualDirectoryMappings;
    m_virtualDirectoryMappings = value == null ? new VirtualDirectoryMappingMBean[0] : value;
    firePropertyChange("virtualDirectoryMappings", old, m_virtualDirectoryMappings);
  }

  public void addVirtualDirectoryMapping(VirtualDirectoryMappingMBean value) {
    for (int i = 0; i < m_virtualDirectoryMappings.length; i++) {
      if (m_virtualDirectoryMappings[i] == value) {
        return;
      }
    }
    VirtualDirectoryMappingMBean[] a = new VirtualDirectoryMappingMBean[m_virtualDirectoryMappings.length + 1];
    System.arraycopy(m_virtualDirectoryMappings, 0, a, 0, m_virtualDirectoryMappings.length);
    a[m_virtualDirectoryMappings.length] = value;
    setVirtualDirectoryMappings(a);
  }

  public void removeVirtualDirectoryMapping(VirtualDirectoryMappingMBean value) {
    setVirtualDirectoryMappings((VirtualDirectoryMappingMBean[]) without(m_virtualDirectoryMappings, value, new VirtualDirectoryMappingMBean[0]));
  }

  public URLMatchMapMBean getURLMatchMap() {
    return m_URLMatchMap;
  }

  public void setURLMatchMap(URLMatchMapMBean value) {
    URLMatchMapMBean old = m_URLMatchMap;
    m_URLMatchMap = value;
    firePropertyChange("URLMatchMap", old, value);
  }

  public String getContextRoot() {
    return m_contextRoot;
  }

  public void setContextRoot(String value) {
    String old = m_contextRoot;
    m_contextRoot = value;
    firePropertyChange("contextRoot", old, value);
  }

  public String getDispatchPolicy() {
    return m_dispatchPolicy;
  }

  public void setDispatchPolicy(String value) {
    String old = m_dispatchPolicy;
    m_dispatchPolicy = value;
    firePropertyChange("dispatchPolicy", old, value);
  }

  public ServletDescriptorMBean[] getServletDescriptors() {
    return m_servletDescriptors;
  }

  public void setServletDescriptors(ServletDescriptorMBean[] value) {
    ServletDescriptorMBean[] old = m_servletDescriptors;
    m_servletDescriptors = value == null ? new ServletDescriptorMBean[0] : value;
    firePropertyChange("servletDescriptors", old, m_servletDescriptors);
  }

  public void addServletDescriptor(ServletDescriptorMBean value) {
    for (int i = 0; i < m_servletDescriptors.length; i++) {
      if (m_servletDescriptors[i] == value) {
        return;
      }
    }
    ServletDescriptorMBean[] a = new ServletDescriptorMBean[m_servletDescriptors.length + 1];
    System.arraycopy(m_servletDescriptors, 0, a, 0, m_servletDescriptors.length);
    a[m_servletDescriptors.length] = value;
    setServletDescriptors(a);
  }

  public void removeServletDescriptor(ServletDescriptorMBean value) {
    setServletDescriptors((ServletDescriptorMBean[]) without(m_servletDescriptors, value, new ServletDescriptorMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(xmlHeader(getEncoding()));
    sb.append("<!DOCTYPE weblogic-web-app SYSTEM \"weblogic-web-app.dtd\">\n");
    sb.append(indent(indent)).append("<weblogic-web-app>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    element(sb, in, "weblogic-version", getWeblogicVersion());
    for (int i = 0; i < getSecurityRoleAssignments().length; i++) if (getSecurityRoleAssignments()[i] != null) sb.append(((XMLElementMBean) getSecurityRoleAssignments()[i]).toXML(in));
    for (int i = 0; i < getRunAsRoleAssignments().length; i++) if (getRunAsRoleAssignments()[i] != null) sb.append(((XMLElementMBean) getRunAsRoleAssignments()[i]).toXML(in));
    if (getReferenceDescriptor() != null) sb.append(omitEmpty(((XMLElementMBean) getReferenceDescriptor()).toXML(in)));
    if (getSessionDescriptor() != null) sb.append(omitEmpty(((XMLElementMBean) getSessionDescriptor()).toXML(in)));
    for (int i = 0; i < m_jspDescriptor.size(); i++) sb.append(reindent((String) m_jspDescriptor.get(i), in));
    if (getContainerDescriptor() != null) sb.append(((XMLElementMBean) getContainerDescriptor()).toXML(in));
    if (getCharsetParams() != null) sb.append(omitEmpty(((XMLElementMBean) getCharsetParams()).toXML(in)));
    for (int i = 0; i < getVirtualDirectoryMappings().length; i++) if (getVirtualDirectoryMappings()[i] != null) sb.append(((XMLElementMBean) getVirtualDirectoryMappings()[i]).toXML(in));
    if (getURLMatchMap() != null) sb.append(((XMLElementMBean) getURLMatchMap()).toXML(in));
    element(sb, in, "context-root", getContextRoot());
    element(sb, in, "wl-dispatch-policy", getDispatchPolicy());
    for (int i = 0; i < getServletDescriptors().length; i++) if (getServletDescriptors()[i] != null) sb.append(((XMLElementMBean) getServletDescriptors()[i]).toXML(in));
    sb.append(indent(indent)).append("</weblogic-web-app>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("weblogic-version".equals(name)) {
      setWeblogicVersion(text(e));
      return true;
    }
    if ("security-role-assignment".equals(name)) {
      SecurityRoleAssignment c = new SecurityRoleAssignment();
      c.readXML(e);
      addSecurityRoleAssignment(c);
      return true;
    }
    if ("run-as-role-assignment".equals(name)) {
      RunAsRoleAssignment c = new RunAsRoleAssignment();
      c.readXML(e);
      addRunAsRoleAssignment(c);
      return true;
    }
    if ("reference-descriptor".equals(name)) {
      ReferenceDescriptor c = new ReferenceDescriptor();
      c.readXML(e);
      setReferenceDescriptor(c);
      return true;
    }
    if ("session-descriptor".equals(name)) {
      WLSessionDescriptor c = new WLSessionDescriptor();
      c.readXML(e);
      setSessionDescriptor(c);
      return true;
    }
    if ("jsp-descriptor".equals(name)) {
      m_jspDescriptor.add(raw(e));
      return true;
    }
    if ("container-descriptor".equals(name)) {
      ContainerDescriptor c = new ContainerDescriptor();
      c.readXML(e);
      setContainerDescriptor(c);
      return true;
    }
    if ("charset-params".equals(name)) {
      CharsetParams c = new CharsetParams();
      c.readXML(e);
      setCharsetParams(c);
      return true;
    }
    if ("virtual-directory-mapping".equals(name)) {
      VirtualDirectoryMapping c = new VirtualDirectoryMapping();
      c.readXML(e);
      addVirtualDirectoryMapping(c);
      return true;
    }
    if ("url-match-map".equals(name)) {
      URLMatchMap c = new URLMatchMap();
      c.readXML(e);
      setURLMatchMap(c);
      return true;
    }
    if ("context-root".equals(name)) {
      setContextRoot(text(e));
      return true;
    }
    if ("wl-dispatch-policy".equals(name)) {
      setDispatchPolicy(text(e));
      return true;
    }
    if ("servlet-descriptor".equals(name)) {
      WLServletDescriptor c = new WLServletDescriptor();
      c.readXML(e);
      addServletDescriptor(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getSecurityRoleAssignments()));
    children.addAll(java.util.Arrays.asList(getRunAsRoleAssignments()));
    if (getReferenceDescriptor() != null) children.add(getReferenceDescriptor());
    if (getSessionDescriptor() != null) children.add(getSessionDescriptor());
    if (getContainerDescriptor() != null) children.add(getContainerDescriptor());
    if (getCharsetParams() != null) children.add(getCharsetParams());
    children.addAll(java.util.Arrays.asList(getVirtualDirectoryMappings()));
    if (getURLMatchMap() != null) children.add(getURLMatchMap());
    children.addAll(java.util.Arrays.asList(getServletDescriptors()));
    super.collectChildren(children);
  }

  /** Whether the descriptor of a servlet is one of this descriptor's servlet descriptors. */
  public boolean containsServletDescriptor(ServletDescriptorMBean d) {
    for (int i = 0; i < getServletDescriptors().length; i++) {
      if (getServletDescriptors()[i] == d) {
        return true;
      }
    }
    return false;
  }
}
