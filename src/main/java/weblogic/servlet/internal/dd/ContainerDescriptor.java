package weblogic.servlet.internal.dd;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webappext.ContainerDescriptorMBean;

/**
 * The <container-descriptor> element: its values, read from and written back to XML.
 */
public class ContainerDescriptor extends XMLElementMBeanDelegate implements ContainerDescriptorMBean {

  private Boolean m_checkAuthOnForwardEnabled;
  private String m_redirectContent;
  private String m_redirectContentType;
  private Boolean m_redirectWithAbsoluteURLEnabled;
  private Boolean m_indexDirectoryEnabled;
  private String m_indexDirectorySortBy;
  private Integer m_servletReloadCheckSecs;
  private Integer m_singleThreadedServletPoolSize;
  private Boolean m_sessionMonitoringEnabled;
  private Boolean m_preferWebInfClasses;

  public boolean isCheckAuthOnForwardEnabled() {
    return m_checkAuthOnForwardEnabled == null ? false : m_checkAuthOnForwardEnabled.booleanValue();
  }

  public void setCheckAuthOnForwardEnabled(boolean value) {
    Boolean old = m_checkAuthOnForwardEnabled;
    m_checkAuthOnForwardEnabled = Boolean.valueOf(value);
    firePropertyChange("checkAuthOnForwardEnabled", old, m_checkAuthOnForwardEnabled);
  }

  /** Whether check-auth-on-forward was given (read or set). */
  public boolean isCheckAuthOnForwardEnabledSet() {
    return m_checkAuthOnForwardEnabled != null;
  }

  public String getRedirectContent() {
    return m_redirectContent;
  }

  public void setRedirectContent(String value) {
    String old = m_redirectContent;
    m_redirectContent = value;
    firePropertyChange("redirectContent", old, value);
  }

  public String getRedirectContentType() {
    return m_redirectContentType;
  }

  public void setRedirectContentType(String value) {
    String old = m_redirectContentType;
    m_redirectContentType = value;
    firePropertyChange("redirectContentType", old, value);
  }

  public boolean isRedirectWithAbsoluteURLEnabled() {
    return m_redirectWithAbsoluteURLEnabled == null ? false : m_redirectWithAbsoluteURLEnabled.booleanValue();
  }

  public void setRedirectWithAbsoluteURLEnabled(boolean value) {
    Boolean old = m_redirectWithAbsoluteURLEnabled;
    m_redirectWithAbsoluteURLEnabled = Boolean.valueOf(value);
    firePropertyChange("redirectWithAbsoluteURLEnabled", old, m_redirectWithAbsoluteURLEnabled);
  }

  /** Whether redirect-with-absolute-url was given (read or set). */
  public boolean isRedirectWithAbsoluteURLEnabledSet() {
    return m_redirectWithAbsoluteURLEnabled != null;
  }

  public boolean isIndexDirectoryEnabled() {
    return m_indexDirectoryEnabled == null ? false : m_indexDirectoryEnabled.booleanValue();
  }

  public void setIndexDirectoryEnabled(boolean value) {
    Boolean old = m_indexDirectoryEnabled;
    m_indexDirectoryEnabled = Boolean.valueOf(value);
    firePropertyChange("indexDirectoryEnabled", old, m_indexDirectoryEnabled);
  }

  /** Whether index-directory-enabled was given (read or set). */
  public boolean isIndexDirectoryEnabledSet() {
    return m_indexDirectoryEnabled != null;
  }

  public String getIndexDirectorySortBy() {
    return m_indexDirectorySortBy;
  }

  public void setIndexDirectorySortBy(String value) {
    String old = m_indexDirectorySortBy;
    m_indexDirectorySortBy = value;
    firePropertyChange("indexDirectorySortBy", old, value);
  }

  public int getServletReloadCheckSecs() {
    return m_servletReloadCheckSecs == null ? 0 : m_servletReloadCheckSecs.intValue();
  }

  public void setServletReloadCheckSecs(int value) {
    Integer old = m_servletReloadCheckSecs;
    m_servletReloadCheckSecs = Integer.valueOf(value);
    firePropertyChange("servletReloadCheckSecs", old, m_servletReloadCheckSecs);
  }

  /** Whether servlet-reload-check-secs was given (read or set). */
  public boolean isServletReloadCheckSecsSet() {
    return m_servletReloadCheckSecs != null;
  }

  public int getSingleThreadedServletPoolSize() {
    return m_singleThreadedServletPoolSize == null ? 0 : m_singleThreadedServletPoolSize.intValue();
  }

  public void setSingleThreadedServletPoolSize(int value) {
    Integer old = m_singleThreadedServletPoolSize;
    m_singleThreadedServletPoolSize = Integer.valueOf(value);
    firePropertyChange("singleThreadedServletPoolSize", old, m_singleThreadedServletPoolSize);
  }

  /** Whether single-threaded-servlet-pool-size was given (read or set). */
  public boolean isSingleThreadedServletPoolSizeSet() {
    return m_singleThreadedServletPoolSize != null;
  }

  public boolean isSessionMonitoringEnabled() {
    return m_sessionMonitoringEnabled == null ? false : m_sessionMonitoringEnabled.booleanValue();
  }

  public void setSessionMonitoringEnabled(boolean value) {
    Boolean old = m_sessionMonitoringEnabled;
    m_sessionMonitoringEnabled = Boolean.valueOf(value);
    firePropertyChange("sessionMonitoringEnabled", old, m_sessionMonitoringEnabled);
  }

  /** Whether session-monitoring-enabled was given (read or set). */
  public boolean isSessionMonitoringEnabledSet() {
    return m_sessionMonitoringEnabled != null;
  }

  public boolean isPreferWebInfClasses() {
    return m_preferWebInfClasses == null ? false : m_preferWebInfClasses.booleanValue();
  }

  public void setPreferWebInfClasses(boolean value) {
    Boolean old = m_preferWebInfClasses;
    m_preferWebInfClasses = Boolean.valueOf(value);
    firePropertyChange("preferWebInfClasses", old, m_preferWebInfClasses);
  }

  /** Whether prefer-web-inf-classes was given (read or set). */
  public boolean isPreferWebInfClassesSet() {
    return m_preferWebInfClasses != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<container-descriptor>\n");
    int in = indent + 2;
    if (isCheckAuthOnForwardEnabled()) sb.append(indent(in)).append("<check-auth-on-forward/>\n");
    element(sb, in, "redirect-content", getRedirectContent());
    element(sb, in, "redirect-content-type", getRedirectContentType());
    if (isRedirectWithAbsoluteURLEnabledSet()) element(sb, in, "redirect-with-absolute-url", bool(isRedirectWithAbsoluteURLEnabled()));
    if (isIndexDirectoryEnabledSet()) element(sb, in, "index-directory-enabled", bool(isIndexDirectoryEnabled()));
    element(sb, in, "index-directory-sort-by", getIndexDirectorySortBy());
    if (isServletReloadCheckSecsSet()) element(sb, in, "servlet-reload-check-secs", String.valueOf(getServletReloadCheckSecs()));
    if (isSingleThreadedServletPoolSizeSet()) element(sb, in, "single-threaded-servlet-pool-size", String.valueOf(getSingleThreadedServletPoolSize()));
    if (isSessionMonitoringEnabledSet()) element(sb, in, "session-monitoring-enabled", bool(isSessionMonitoringEnabled()));
    if (isPreferWebInfClassesSet()) element(sb, in, "prefer-web-inf-classes", bool(isPreferWebInfClasses()));
    sb.append(indent(indent)).append("</container-descriptor>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("check-auth-on-forward".equals(name)) {
      setCheckAuthOnForwardEnabled(true);
      return true;
    }
    if ("redirect-content".equals(name)) {
      setRedirectContent(text(e));
      return true;
    }
    if ("redirect-content-type".equals(name)) {
      setRedirectContentType(text(e));
      return true;
    }
    if ("redirect-with-absolute-url".equals(name)) {
      setRedirectWithAbsoluteURLEnabled(bool(text(e)));
      return true;
    }
    if ("index-directory-enabled".equals(name)) {
      setIndexDirectoryEnabled(bool(text(e)));
      return true;
    }
    if ("index-directory-sort-by".equals(name)) {
      setIndexDirectorySortBy(text(e));
      return true;
    }
    if ("servlet-reload-check-secs".equals(name)) {
      setServletReloadCheckSecs(integer(text(e)));
      return true;
    }
    if ("single-threaded-servlet-pool-size".equals(name)) {
      setSingleThreadedServletPoolSize(integer(text(e)));
      return true;
    }
    if ("session-monitoring-enabled".equals(name)) {
      setSessionMonitoringEnabled(bool(text(e)));
      return true;
    }
    if ("prefer-web-inf-classes".equals(name)) {
      setPreferWebInfClasses(bool(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }
}
