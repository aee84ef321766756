package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.EjbRefMBean;
import weblogic.management.descriptors.webapp.EnvEntryMBean;
import weblogic.management.descriptors.webapp.FilterMBean;
import weblogic.management.descriptors.webapp.FilterMappingMBean;
import weblogic.management.descriptors.webapp.ListenerMBean;
import weblogic.management.descriptors.webapp.ParameterMBean;
import weblogic.management.descriptors.webapp.ResourceEnvRefMBean;
import weblogic.management.descriptors.webapp.ResourceRefMBean;
import weblogic.management.descriptors.webapp.SecurityConstraintMBean;
import weblogic.management.descriptors.webapp.SecurityRoleMBean;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.descriptors.webapp.ServletMappingMBean;
import weblogic.management.descriptors.webapp.SessionConfigMBean;
import weblogic.management.descriptors.webapp.TagLibMBean;
import weblogic.management.descriptors.webapp.UIMBean;
import weblogic.management.descriptors.webapp.WebAppDescriptorMBean;

/**
 * The <web-app> element: its values, read from and written back to XML.
 */
public class WebAppDescriptor extends XMLElementMBeanDelegate implements WebAppDescriptorMBean {

  private UIMBean m_UIData;
  private String m_displayName;
  private String m_description;
  private Boolean m_distributable;
  private FilterMBean[] m_filters = new FilterMBean[0];
  private FilterMappingMBean[] m_filterMappings = new FilterMappingMBean[0];
  private ListenerMBean[] m_listeners = new ListenerMBean[0];
  private ServletMBean[] m_servlets = new ServletMBean[0];
  private ServletMappingMBean[] m_servletMappings = new ServletMappingMBean[0];
  private SessionConfigMBean m_sessionConfig;
  /** The <mime-mapping> elements, kept as read. */
  private java.util.List m_mimeMappings = new java.util.ArrayList();
  private String[] m_welcomeFiles = new String[0];
  /** The <error-page> elements, kept as read. */
  private java.util.List m_errorPages = new java.util.ArrayList();
  private TagLibMBean[] m_tagLibs = new TagLibMBean[0];
  private ResourceEnvRefMBean[] m_resourceEnvRefs = new ResourceEnvRefMBean[0];
  private ResourceRefMBean[] m_resourceReferences = new ResourceRefMBean[0];
  private SecurityConstraintMBean[] m_securityConstraints = new SecurityConstraintMBean[0];
  /** The <login-config> elements, kept as read. */
  private java.util.List m_loginConfig = new java.util.ArrayList();
  private SecurityRoleMBean[] m_securityRoles = new SecurityRoleMBean[0];
  private EnvEntryMBean[] m_environmentEntries = new EnvEntryMBean[0];
  private EjbRefMBean[] m_EJBReferences = new EjbRefMBean[0];
  /** The <ejb-local-ref> elements, kept as read. */
  private java.util.List m_EJBLocalReferences = new java.util.ArrayList();

  public UIMBean getUIData() {
    return m_UIData;
  }

  public void setUIData(UIMBean value) {
    UIMBean old = m_UIData;
    m_UIData = value;
    firePropertyChange("UIData", old, value);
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

  public boolean isDistributable() {
    return m_distributable == null ? false : m_distributable.booleanValue();
  }

  public void setDistributable(boolean value) {
    Boolean old = m_distributable;
    m_distributable = Boolean.valueOf(value);
    firePropertyChange("distributable", old, m_distributable);
  }

  /** Whether distributable was given (read or set). */
  public boolean isDistributableSet() {
    return m_distributable != null;
  }

  public FilterMBean[] getFilters() {
    return m_filters;
  }

  public void setFilters(FilterMBean[] value) {
    FilterMBean[] old = m_filters;
    m_filters = value == null ? new FilterMBean[0] : value;
    firePropertyChange("filters", old, m_filters);
  }

  public void addFilter(FilterMBean value) {
    for (int i = 0; i < m_filters.length; i++) {
      if (m_filters[i] == value) {
        return;
      }
    }
    FilterMBean[] a = new FilterMBean[m_filters.length + 1];
    System.arraycopy(m_filters, 0, a, 0, m_filters.length);
    a[m_filters.length] = value;
    setFilters(a);
  }

  public void removeFilter(FilterMBean value) {
    setFilters((FilterMBean[]) without(m_filters, value, new FilterMBean[0]));
  }

  public FilterMappingMBean[] getFilterMappings() {
    return m_filterMappings;
  }

  public void setFilterMappings(FilterMappingMBean[] value) {
    FilterMappingMBean[] old = m_filterMappings;
    m_filterMappings = value == null ? new FilterMappingMBean[0] : value;
    firePropertyChange("filterMappings", old, m_filterMappings);
  }

  public void addFilterMapping(FilterMappingMBean value) {
    for (int i = 0; i < m_filterMappings.length; i++) {
      if (m_filterMappings[i] == value) {
        return;
      }
    }
    FilterMappingMBean[] a = new FilterMappingMBean[m_filterMappings.length + 1];
    System.arraycopy(m_filterMappings, 0, a, 0, m_filterMappings.length);
    a[m_filterMappings.length] = value;
    setFilterMappings(a);
  }

  public void removeFilterMapping(FilterMappingMBean value) {
    setFilterMappings((FilterMappingMBean[]) without(m_filterMappings, value, new FilterMappingMBean[0]));
  }

  public ListenerMBean[] getListeners() {
    return m_listeners;
  }

  public void setListeners(ListenerMBean[] value) {
    ListenerMBean[] old = m_listeners;
    m_listeners = value == null ? new ListenerMBean[0] : value;
    firePropertyChange("listeners", old, m_listeners);
  }

  public void addListener(ListenerMBean value) {
    for (int i = 0; i < m_listeners.length; i++) {
      if (m_listeners[i] == value) {
        return;
      }
    }
    ListenerMBean[] a = new ListenerMBean[m_listeners.length + 1];
    System.arraycopy(m_listeners, 0, a, 0, m_listeners.length);
    a[m_listeners.length] = value;
    setListeners(a);
  }

  public void removeListener(ListenerMBean value) {
    setListeners((ListenerMBean[]) without(m_listeners, value, new ListenerMBean[0]));
  }

  public ServletMBean[] getServlets() {
    return m_servlets;
  }

  public void setServlets(ServletMBean[] value) {
    ServletMBean[] old = m_servlets;
    m_servlets = value == null ? new ServletMBean[0] : value;
    firePropertyChange("servlets", old, m_servlets);
  }

  public void addServlet(ServletMBean value) {
    for (int i = 0; i < m_servlets.length; i++) {
      if (m_servlets[i] == value) {
        return;
      }
    }
    ServletMBean[] a = new ServletMBean[m_servlets.length + 1];
    System.arraycopy(m_servlets, 0, a, 0, m_servlets.length);
    a[m_servlets.length] = value;
    setServlets(a);
  }

  public void removeServlet(ServletMBean value) {
    setServlets((ServletMBean[]) without(m_servlets, value, new ServletMBean[0]));
  }

  public ServletMappingMBean[] getServletMappings() {
    return m_servletMappings;
  }

  public void setServletMappings(ServletMappingMBean[] value) {
    ServletMappingMBean[] old = m_servletMappings;
    m_servletMappings = value == null ? new ServletMappingMBean[0] : value;
    firePropertyChange("servletMappings", old, m_servletMappings);
  }

  public void addServletMapping(ServletMappingMBean value) {
    for (int i = 0; i < m_servletMappings.length; i++) {
      if (m_servletMappings[i] == value) {
        return;
      }
    }
    ServletMappingMBean[] a = new ServletMappingMBean[m_servletMappings.length + 1];
    System.arraycopy(m_servletMappings, 0, a, 0, m_servletMappings.length);
    a[m_servletMappings.length] = value;
    setServletMappings(a);
  }

  public void removeServletMapping(ServletMappingMBean value) {
    setServletMappings((ServletMappingMBean[]) without(m_servletMappings, value, new ServletMappingMBean[0]));
  }

  public SessionConfigMBean getSessionConfig() {
    return m_sessionConfig;
  }

  public void setSessionConfig(SessionConfigMBean value) {
    SessionConfigMBean old = m_sessionConfig;
    m_sessionConfig = value;
    firePropertyChange("sessionConfig", old, value);
  }

  public String[] getWelcomeFiles() {
    return m_welcomeFiles;
  }

  public void setWelcomeFiles(String[] value) {
    String[] old = m_welcomeFiles;
    m_welcomeFiles = value == null ? new String[0] : value;
    firePropertyChange("welcomeFiles", old, m_welcomeFiles);
  }

  public void addWelcomeFile(String value) {
    String[] a = new String[m_welcomeFiles.length + 1];
    System.arraycopy(m_welcomeFiles, 0, a, 0, m_welcomeFiles.length);
    a[m_welcomeFiles.length] = value;
    setWelcomeFiles(a);
  }

  public void removeWelcomeFile(String value) {
    setWelcomeFiles((String[]) without(m_welcomeFiles, value, new String[0]));
  }

  public TagLibMBean[] getTagLibs() {
    return m_tagLibs;
  }

  public void setTagLibs(TagLibMBean[] value) {
    TagLibMBean[] old = m_tagLibs;
    m_tagLibs = value == null ? new TagLibMBean[0] : value;
    firePropertyChange("tagLibs", old, m_tagLibs);
  }

  public void addTagLib(TagLibMBean value) {
    for (int i = 0; i < m_tagLibs.length; i++) {
      if (m_tagLibs[i] == value) {
        return;
      }
    }
    TagLibMBean[] a = new TagLibMBean[m_tagLibs.length + 1];
    System.arraycopy(m_tagLibs, 0, a, 0, m_tagLibs.length);
    a[m_tagLibs.length] = value;
    setTagLibs(a);
  }

  public void removeTagLib(TagLibMBean value) {
    setTagLibs((TagLibMBean[]) without(m_tagLibs, value, new TagLibMBean[0]));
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

  public ResourceRefMBean[] getResourceReferences() {
    return m_resourceReferences;
  }

  public void setResourceReferences(ResourceRefMBean[] value) {
    ResourceRefMBean[] old = m_resourceReferences;
    m_resourceReferences = value == null ? new ResourceRefMBean[0] : value;
    firePropertyChange("resourceReferences", old, m_resourceReferences);
  }

  public void addResourceReference(ResourceRefMBean value) {
    for (int i = 0; i < m_resourceReferences.length; i++) {
      if (m_resourceReferences[i] == value) {
        return;
      }
    }
    ResourceRefMBean[] a = new ResourceRefMBean[m_resourceReferences.length + 1];
    System.arraycopy(m_resourceReferences, 0, a, 0, m_resourceReferences.length);
    a[m_resourceReferences.length] = value;
    setResourceReferences(a);
  }

  public void removeResourceReference(ResourceRefMBean value) {
    setResourceReferences((ResourceRefMBean[]) without(m_resourceReferences, value, new ResourceRefMBean[0]));
  }

  public SecurityConstraintMBean[] getSecurityConstraints() {
    return m_securityConstraints;
  }

  public void setSecurityConstraints(SecurityConstraintMBean[] value) {
    SecurityConstraintMBean[] old = m_securityConstraints;
    m_securityConstraints = value == null ? new SecurityConstraintMBean[0] : value;
    firePropertyChange("securityConstraints", old, m_securityConstraints);
  }

  public void addSecurityConstraint(SecurityConstraintMBean value) {
    for (int i = 0; i < m_securityConstraints.length; i++) {
      if (m_securityConstraints[i] == value) {
        return;
      }
    }
    SecurityConstraintMBean[] a = new SecurityConstraintMBean[m_securityConstraints.length + 1];
    System.arraycopy(m_securityConstraints, 0, a, 0, m_securityConstraints.length);
    a[m_securityConstraints.length] = value;
    setSecurityConstraints(a);
  }

  public void removeSecurityConstraint(SecurityConstraintMBean value) {
    setSecurityConstraints((SecurityConstraintMBean[]) without(m_securityConstraints, value, new SecurityConstraintMBean[0]));
  }

  public SecurityRoleMBean[] getSecurityRoles() {
    return m_securityRoles;
  }

  public void setSecurityRoles(SecurityRoleMBean[] value) {
    SecurityRoleMBean[] old = m_securityRoles;
    m_securityRoles = value == null ? new SecurityRoleMBean[0] : value;
    firePropertyChange("securityRoles", old, m_securityRoles);
  }

  public void addSecurityRole(SecurityRoleMBean value) {
    for (int i = 0; i < m_securityRoles.length; i++) {
      if (m_securityRoles[i] == value) {
        return;
      }
    }
    SecurityRoleMBean[] a = new SecurityRoleMBean[m_securityRoles.length + 1];
    System.arraycopy(m_securityRoles, 0, a, 0, m_securityRoles.length);
    a[m_securityRoles.length] = value;
    setSecurityRoles(a);
  }

  public void removeSecurityRole(SecurityRoleMBean value) {
    setSecurityRoles((SecurityRoleMBean[]) without(m_securityRoles, value, new SecurityRoleMBean[0]));
  }

  public EnvEntryMBean[] getEnvironmentEntries() {
    return m_environmentEntries;
  }

  public void setEnvironmentEntries(EnvEntryMBean[] value) {
    EnvEntryMBean[] old = m_environmentEntries;
    m_environmentEntries = value == null ? new EnvEntryMBean[0] : value;
    firePropertyChange("environmentEntries", old, m_environmentEntries);
  }

  public void addEnvironmentEntry(EnvEntryMBean value) {
    for (int i = 0; i < m_environmentEntries.length; i++) {
      if (m_environmentEntries[i] == value) {
        return;
      }
    }
    EnvEntryMBean[] a = new EnvEntryMBean[m_environmentEntries.length + 1];
    System.arraycopy(m_environmentEntries, 0, a, 0, m_environmentEntries.length);
    a[m_environmentEntries.length] = value;
    setEnvironmentEntries(a);
  }

  public void removeEnvironmentEntry(EnvEntryMBean value) {
    setEnvironmentEntries((EnvEntryMBean[]) without(m_environmentEntries, value, new EnvEntryMBean[0]));
  }

  public EjbRefMBean[] getEJBReferences() {
    return m_EJBReferences;
  }

  public void setEJBReferences(EjbRefMBean[] value) {
    EjbRefMBean[] old = m_EJBReferences;
    m_EJBReferences = value == null ? new EjbRefMBean[0] : value;
    firePropertyChange("EJBReferences", old, m_EJBReferences);
  }

  public void addEJBReference(EjbRefMBean value) {
    for (int i = 0; i < m_EJBReferences.length; i++) {
      if (m_EJBReferences[i] == value) {
        return;
      }
    }
    EjbRefMBean[] a = new EjbRefMBean[m_EJBReferences.length + 1];
    System.arraycopy(m_EJBReferences, 0, a, 0, m_EJBReferences.length);
    a[m_EJBReferences.length] = value;
    setEJBReferences(a);
  }

  public void removeEJBReference(EjbRefMBean value) {
    setEJBReferences((EjbRefMBean[]) without(m_EJBReferences, value, new EjbRefMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(xmlHeader(getEncoding()));
    sb.append("<!DOCTYPE web-app PUBLIC \"-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN\" \"http://java.sun.com/dtd/web-app_2_3.dtd\">\n");
    sb.append(indent(indent)).append("<web-app>\n");
    int in = indent + 2;
    if (getUIData() != null) sb.append(omitEmpty(((XMLElementMBean) getUIData()).toXML(in)));
    element(sb, in, "display-name", getDisplayName());
    element(sb, in, "description", getDescription());
    if (isDistributable()) sb.append(indent(in)).append("<distributable/>\n");
    for (int i = 0; i < getContextParams().length; i++) sb.append(((weblogic.servlet.internal.dd.ParameterDescriptor) getContextParams()[i]).toXML(in, "context-param"));
    for (int i = 0; i < getFilters().length; i++) if (getFilters()[i] != null) sb.append(((XMLElementMBean) getFilters()[i]).toXML(in));
    for (int i = 0; i < getFilterMappings().length; i++) if (getFilterMappings()[i] != null) sb.append(((XMLElementMBean) getFilterMappings()[i]).toXML(in));
    for (int i = 0; i < getListeners().length; i++) if (getListeners()[i] != null) sb.append(((XMLElementMBean) getListeners()[i]).toXML(in));
    for (int i = 0; i < getServlets().length; i++) if (getServlets()[i] != null) sb.append(((XMLElementMBean) getServlets()[i]).toXML(in));
    for (int i = 0; i < getServletMappings().length; i++) if (getServletMappings()[i] != null) sb.append(((XMLElementMBean) getServletMappings()[i]).toXML(in));
    if (getSessionConfig() != null) sb.append(((XMLElementMBean) getSessionConfig()).toXML(in));
    for (int i = 0; i < m_mimeMappings.size(); i++) sb.append(reindent((String) m_mimeMappings.get(i), in));
    {
    StringBuffer sbg = new StringBuffer();
    for (int i = 0; i < getWelcomeFiles().length; i++) element(sbg, in + 2, "welcome-file", getWelcomeFiles()[i]);
    wrap(sb, in, "welcome-file-list", sbg);
    }
    for (int i = 0; i < m_errorPages.size(); i++) sb.append(reindent((String) m_errorPages.get(i), in));
    for (int i = 0; i < getTagLibs().length; i++) if (getTagLibs()[i] != null) sb.append(((XMLElementMBean) getTagLibs()[i]).toXML(in));
    for (int i = 0; i < getResourceEnvRefs().length; i++) if (getResourceEnvRefs()[i] != null) sb.append(((XMLElementMBean) getResourceEnvRefs()[i]).toXML(in));
    for (int i = 0; i < getResourceReferences().length; i++) if (getResourceReferences()[i] != null) sb.append(((XMLElementMBean) getResourceReferences()[i]).toXML(in));
    for (int i = 0; i < getSecurityConstraints().length; i++) if (getSecurityConstraints()[i] != null) sb.append(((XMLElementMBean) getSecurityConstraints()[i]).toXML(in));
    for (int i = 0; i < m_loginConfig.size(); i++) sb.append(reindent((String) m_loginConfig.get(i), in));
    for (int i = 0; i < getSecurityRoles().length; i++) if (getSecurityRoles()[i] != null) sb.append(((XMLElementMBean) getSecurityRoles()[i]).toXML(in));
    for (int i = 0; i < getEnvironmentEntries().length; i++) if (getEnvironmentEntries()[i] != null) sb.append(((XMLElementMBean) getEnvironmentEntries()[i]).toXML(in));
    for (int i = 0; i < getEJBReferences().length; i++) if (getEJBReferences()[i] != null) sb.append(((XMLElementMBean) getEJBReferences()[i]).toXML(in));
    for (int i = 0; i < m_EJBLocalReferences.size(); i++) sb.append(reindent((String) m_EJBLocalReferences.get(i), in));
    sb.append(indent(indent)).append("</web-app>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("welcome-file-list".equals(name)) {
      readChildren(e, "welcome-file-list/");
      return true;
    }
    if ("icon".equals(name)) {
      UIDescriptor c = new UIDescriptor();
      c.readXML(e);
      setUIData(c);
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
    if ("distributable".equals(name)) {
      setDistributable(true);
      return true;
    }
    if ("context-param".equals(name)) {
      {weblogic.servlet.internal.dd.ParameterDescriptor c = new weblogic.servlet.internal.dd.ParameterDescriptor();
      c.readXML(e);
      setContextParams((ParameterMBean[]) with(getContextParams(), c, new ParameterMBean[0]));}
      return true;
    }
    if ("filter".equals(name)) {
      FilterDescriptor c = new FilterDescriptor();
      c.readXML(e);
      addFilter(c);
      return true;
    }
    if ("filter-mapping".equals(name)) {
      FilterMappingDescriptor c = new FilterMappingDescriptor();
      c.readXML(e);
      addFilterMapping(c);
      return true;
    }
    if ("listener".equals(name)) {
      ListenerDescriptor c = new ListenerDescriptor();
      c.readXML(e);
      addListener(c);
      return true;
    }
    if ("servlet".equals(name)) {
      ServletDescriptor c = new ServletDescriptor();
      c.readXML(e);
      addServlet(c);
      return true;
    }
    if ("servlet-mapping".equals(name)) {
      ServletMappingDescriptor c = new ServletMappingDescriptor();
      c.readXML(e);
      addServletMapping(c);
      return true;
    }
    if ("session-config".equals(name)) {
      SessionDescriptor c = new SessionDescriptor();
      c.readXML(e);
      setSessionConfig(c);
      return true;
    }
    if ("mime-mapping".equals(name)) {
      m_mimeMappings.add(raw(e));
      return true;
    }
    if ("welcome-file-list/welcome-file".equals(name)) {
      addWelcomeFile(text(e));
      return true;
    }
    if ("error-page".equals(name)) {
      m_errorPages.add(raw(e));
      return true;
    }
    if ("taglib".equals(name)) {
      TagLibDescriptor c = new TagLibDescriptor();
      c.readXML(e);
      addTagLib(c);
      return true;
    }
    if ("resource-env-ref".equals(name)) {
      ResourceEnvRefDescriptor c = new ResourceEnvRefDescriptor();
      c.readXML(e);
      addResourceEnvRef(c);
      return true;
    }
    if ("resource-ref".equals(name)) {
      ResourceRefDescriptor c = new ResourceRefDescriptor();
      c.readXML(e);
      addResourceReference(c);
      return true;
    }
    if ("security-constraint".equals(name)) {
      SecurityConstraint c = new SecurityConstraint();
      c.readXML(e);
      addSecurityConstraint(c);
      return true;
    }
    if ("login-config".equals(name)) {
      m_loginConfig.add(raw(e));
      return true;
    }
    if ("security-role".equals(name)) {
      SecurityRoleDescriptor c = new SecurityRoleDescriptor();
      c.readXML(e);
      addSecurityRole(c);
      return true;
    }
    if ("env-entry".equals(name)) {
      EnvEntryDescriptor c = new EnvEntryDescriptor();
      c.readXML(e);
      addEnvironmentEntry(c);
      return true;
    }
    if ("ejb-ref".equals(name)) {
      EjbRefDescriptor c = new EjbRefDescriptor();
      c.readXML(e);
      addEJBReference(c);
      return true;
    }
    if ("ejb-local-ref".equals(name)) {
      m_EJBLocalReferences.add(raw(e));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getUIData() != null) children.add(getUIData());
    children.addAll(java.util.Arrays.asList(getFilters()));
    children.addAll(java.util.Arrays.asList(getFilterMappings()));
    children.addAll(java.util.Arrays.asList(getListeners()));
    children.addAll(java.util.Arrays.asList(getServlets()));
    children.addAll(java.util.Arrays.asList(getServletMappings()));
    if (getSessionConfig() != null) children.add(getSessionConfig());
    children.addAll(java.util.Arrays.asList(getTagLibs()));
    children.addAll(java.util.Arrays.asList(getResourceEnvRefs()));
    children.addAll(java.util.Arrays.asList(getResourceReferences()));
    children.addAll(java.util.Arrays.asList(getSecurityConstraints()));
    children.addAll(java.util.Arrays.asList(getSecurityRoles()));
    children.addAll(java.util.Arrays.asList(getEnvironmentEntries()));
    children.addAll(java.util.Arrays.asList(getEJBReferences()));
    super.collectChildren(children);
  }

  private ParameterMBean[] m_contextParams = new ParameterMBean[0];

  public ParameterMBean[] getContextParams() {
    return m_contextParams;
  }

  public void setContextParams(ParameterMBean[] value) {
    ParameterMBean[] old = m_contextParams;
    m_contextParams = value == null ? new ParameterMBean[0] : value;
    firePropertyChange("contextParams", old, m_contextParams);
  }
}
