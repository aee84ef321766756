package weblogic.connector.descriptor;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.connector.AuthenticationMechanismMBean;
import weblogic.management.descriptors.connector.ConfigPropertyMBean;
import weblogic.management.descriptors.connector.RAMBean;
import weblogic.management.descriptors.connector.SecurityPermissionMBean;

/**
 * The <connector> element: its values, read from and written back to XML.
 */
public class RAMBeanImpl extends XMLElementMBeanDelegate implements RAMBean {

  private String m_connectorDisplayName;
  private String m_connectorDescription;
  private String m_smallIcon;
  private String m_largeIcon;
  private String m_connectorVendorName;
  private String m_connectorSpecVersion;
  private String m_connectorEisType;
  private String m_connectorVersion;
  private String m_licenseDescription;
  private String m_licenseRequired;
  private String m_resourceadapterManagedconnectionfactoryClass;
  private String m_resourceadapterConnectionfactoryInterface;
  private String m_resourceadapterConnectionfactoryImplClass;
  private String m_resourceadapterConnectionInterface;
  private String m_resourceadapterConnectionImplClass;
  private String m_transactionSupport;
  private ConfigPropertyMBean[] m_configProperties = new ConfigPropertyMBean[0];
  private AuthenticationMechanismMBean[] m_authenticationMechanisms = new AuthenticationMechanismMBean[0];
  private String m_reauthenticationSupport;
  private SecurityPermissionMBean[] m_securityPermissions = new SecurityPermissionMBean[0];

  public String getConnectorDisplayName() {
    return m_connectorDisplayName;
  }

  public void setConnectorDisplayName(String value) {
    String old = m_connectorDisplayName;
    m_connectorDisplayName = value;
    firePropertyChange("connectorDisplayName", old, value);
  }

  public String getConnectorDescription() {
    return m_connectorDescription;
  }

  public void setConnectorDescription(String value) {
    String old = m_connectorDescription;
    m_connectorDescription = value;
    firePropertyChange("connectorDescription", old, value);
  }

  public String getSmallIcon() {
    return m_smallIcon;
  }

  public void setSmallIcon(String value) {
    String old = m_smallIcon;
    m_smallIcon = value;
    firePropertyChange("smallIcon", old, value);
  }

  public String getLargeIcon() {
    return m_largeIcon;
  }

  public void setLargeIcon(String value) {
    String old = m_largeIcon;
    m_largeIcon = value;
    firePropertyChange("largeIcon", old, value);
  }

  public String getConnectorVendorName() {
    return m_connectorVendorName;
  }

  public void setConnectorVendorName(String value) {
    String old = m_connectorVendorName;
    m_connectorVendorName = value;
    firePropertyChange("connectorVendorName", old, value);
  }

  public String getConnectorSpecVersion() {
    return m_connectorSpecVersion;
  }

  public void setConnectorSpecVersion(String value) {
    String old = m_connectorSpecVersion;
    m_connectorSpecVersion = value;
    firePropertyChange("connectorSpecVersion", old, value);
  }

  public String getConnectorEisType() {
    return m_connectorEisType;
  }

  public void setConnectorEisType(String value) {
    String old = m_connectorEisType;
    m_connectorEisType = value;
    firePropertyChange("connectorEisType", old, value);
  }

  public String getConnectorVersion() {
    return m_connectorVersion;
  }

  public void setConnectorVersion(String value) {
    String old = m_connectorVersion;
    m_connectorVersion = value;
    firePropertyChange("connectorVersion", old, value);
  }

  public String getLicenseDescription() {
    return m_licenseDescription;
  }

  public void setLicenseDescription(String value) {
    String old = m_licenseDescription;
    m_licenseDescription = value;
    firePropertyChange("licenseDescription", old, value);
  }

  public String getLicenseRequired() {
    return m_licenseRequired;
  }

  public void setLicenseRequired(String value) {
    String old = m_licenseRequired;
    m_licenseRequired = value;
    firePropertyChange("licenseRequired", old, value);
  }

  public String getResourceadapterManagedconnectionfactoryClass() {
    return m_resourceadapterManagedconnectionfactoryClass;
  }

  public void setResourceadapterManagedconnectionfactoryClass(String value) {
    String old = m_resourceadapterManagedconnectionfactoryClass;
    m_resourceadapterManagedconnectionfactoryClass = value;
    firePropertyChange("resourceadapterManagedconnectionfactoryClass", old, value);
  }

  public String getResourceadapterConnectionfactoryInterface() {
    return m_resourceadapterConnectionfactoryInterface;
  }

  public void setResourceadapterConnectionfactoryInterface(String value) {
    String old = m_resourceadapterConnectionfactoryInterface;
    m_resourceadapterConnectionfactoryInterface = value;
    firePropertyChange("resourceadapterConnectionfactoryInterface", old, value);
  }

  public String getResourceadapterConnectionfactoryImplClass() {
    return m_resourceadapterConnectionfactoryImplClass;
  }

  public void setResourceadapterConnectionfactoryImplClass(String value) {
    String old = m_resourceadapterConnectionfactoryImplClass;
    m_resourceadapterConnectionfactoryImplClass = value;
    firePropertyChange("resourceadapterConnectionfactoryImplClass", old, value);
  }

  public String getResourceadapterConnectionInterface() {
    return m_resourceadapterConnectionInterface;
  }

  public void setResourceadapterConnectionInterface(String value) {
    String old = m_resourceadapterConnectionInterface;
    m_resourceadapterConnectionInterface = value;
    firePropertyChange("resourceadapterConnectionInterface", old, value);
  }

  public String getResourceadapterConnectionImplClass() {
    return m_resourceadapterConnectionImplClass;
  }

  public void setResourceadapterConnectionImplClass(String value) {
    String old = m_resourceadapterConnectionImplClass;
    m_resourceadapterConnectionImplClass = value;
    firePropertyChange("resourceadapterConnectionImplClass", old, value);
  }

  public String getTransactionSupport() {
    return m_transactionSupport;
  }

  public void setTransactionSupport(String value) {
    String old = m_transactionSupport;
    m_transactionSupport = value;
    firePropertyChange("transactionSupport", old, value);
  }

  public ConfigPropertyMBean[] getConfigProperties() {
    return m_configProperties;
  }

  public void setConfigProperties(ConfigPropertyMBean[] value) {
    ConfigPropertyMBean[] old = m_configProperties;
    m_configProperties = value == null ? new ConfigPropertyMBean[0] : value;
    firePropertyChange("configProperties", old, m_configProperties);
  }

  public void addConfigProperty(ConfigPropertyMBean value) {
    for (int i = 0; i < m_configProperties.length; i++) {
      if (m_configProperties[i] == value) {
        return;
      }
    }
    ConfigPropertyMBean[] a = new ConfigPropertyMBean[m_configProperties.length + 1];
    System.arraycopy(m_configProperties, 0, a, 0, m_configProperties.length);
    a[m_configProperties.length] = value;
    setConfigProperties(a);
  }

  public void removeConfigProperty(ConfigPropertyMBean value) {
    setConfigProperties((ConfigPropertyMBean[]) without(m_configProperties, value, new ConfigPropertyMBean[0]));
  }

  public AuthenticationMechanismMBean[] getAuthenticationMechanisms() {
    return m_authenticationMechanisms;
  }

  public void setAuthenticationMechanisms(AuthenticationMechanismMBean[] value) {
    AuthenticationMechanismMBean[] old = m_authenticationMechanisms;
    m_authenticationMechanisms = value == null ? new AuthenticationMechanismMBean[0] : value;
    firePropertyChange("authenticationMechanisms", old, m_authenticationMechanisms);
  }

  public void addAuthenticationMechanism(AuthenticationMechanismMBean value) {
    for (int i = 0; i < m_authenticationMechanisms.length; i++) {
      if (m_authenticationMechanisms[i] == value) {
        return;
      }
    }
    AuthenticationMechanismMBean[] a = new AuthenticationMechanismMBean[m_authenticationMechanisms.length + 1];
    System.arraycopy(m_authenticationMechanisms, 0, a, 0, m_authenticationMechanisms.length);
    a[m_authenticationMechanisms.length] = value;
    setAuthenticationMechanisms(a);
  }

  public void removeAuthenticationMechanism(AuthenticationMechanismMBean value) {
    setAuthenticationMechanisms((AuthenticationMechanismMBean[]) without(m_authenticationMechanisms, value, new AuthenticationMechanismMBean[0]));
  }

  public String getReauthenticationSupport() {
    return m_reauthenticationSupport;
  }

  public void setReauthenticationSupport(String value) {
    String old = m_reauthenticationSupport;
    m_reauthenticationSupport = value;
    firePropertyChange("reauthenticationSupport", old, value);
  }

  public SecurityPermissionMBean[] getSecurityPermissions() {
    return m_securityPermissions;
  }

  public void setSecurityPermissions(SecurityPermissionMBean[] value) {
    SecurityPermissionMBean[] old = m_securityPermissions;
    m_securityPermissions = value == null ? new SecurityPermissionMBean[0] : value;
    firePropertyChange("securityPermissions", old, m_securityPermissions);
  }

  public void addSecurityPermission(SecurityPermissionMBean value) {
    for (int i = 0; i < m_securityPermissions.length; i++) {
      if (m_securityPermissions[i] == value) {
        return;
      }
    }
    SecurityPermissionMBean[] a = new SecurityPermissionMBean[m_securityPermissions.length + 1];
    System.arraycopy(m_securityPermissions, 0, a, 0, m_securityPermissions.length);
    a[m_securityPermissions.length] = value;
    setSecurityPermissions(a);
  }

  public void removeSecurityPermission(SecurityPermissionMBean value) {
    setSecurityPermissions((SecurityPermissionMBean[]) without(m_securityPermissions, value, new SecurityPermissionMBean[0]));
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(xmlHeader(getEncoding()));
    sb.append("<!DOCTYPE connector PUBLIC \"-//Sun Microsystems, Inc.//DTD Connector 1.0//EN\" \"http://java.sun.com/dtd/connector_1_0.dtd\">\n");
    sb.append(indent(indent)).append("<connector>\n");
    int in = indent + 2;
    element(sb, in, "display-name", getConnectorDisplayName());
    element(sb, in, "description", getConnectorDescription());
    {
    StringBuffer sbg = new StringBuffer();
    element(sbg, in + 2, "small-icon", getSmallIcon());
    element(sbg, in + 2, "large-icon", getLargeIcon());
    wrap(sb, in, "icon", sbg);
    }
    element(sb, in, "vendor-name", getConnectorVendorName());
    element(sb, in, "spec-version", getConnectorSpecVersion());
    element(sb, in, "eis-type", getConnectorEisType());
    element(sb, in, "version", getConnectorVersion());
    {
    StringBuffer sbg = new StringBuffer();
    element(sbg, in + 2, "description", getLicenseDescription());
    element(sbg, in + 2, "license-required", getLicenseRequired());
    wrap(sb, in, "license", sbg);
    }
    {
    StringBuffer sbg = new StringBuffer();
    element(sbg, in + 2, "managedconnectionfactory-class", getResourceadapterManagedconnectionfactoryClass());
    element(sbg, in + 2, "connectionfactory-interface", getResourceadapterConnectionfactoryInterface());
    element(sbg, in + 2, "connectionfactory-impl-class", getResourceadapterConnectionfactoryImplClass());
    element(sbg, in + 2, "connection-interface", getResourceadapterConnectionInterface());
    element(sbg, in + 2, "connection-impl-class", getResourceadapterConnectionImplClass());
    element(sbg, in + 2, "transaction-support", getTransactionSupport());
    for (int i = 0; i < getConfigProperties().length; i++) if (getConfigProperties()[i] != null) sbg.append(((XMLElementMBean) getConfigProperties()[i]).toXML(in + 2));
    for (int i = 0; i < getAuthenticationMechanisms().length; i++) if (getAuthenticationMechanisms()[i] != null) sbg.append(((XMLElementMBean) getAuthenticationMechanisms()[i]).toXML(in + 2));
    element(sbg, in + 2, "reauthentication-support", getReauthenticationSupport());
    for (int i = 0; i < getSecurityPermissions().length; i++) if (getSecurityPermissions()[i] != null) sbg.append(((XMLElementMBean) getSecurityPermissions()[i]).toXML(in + 2));
    wrap(sb, in, "resourceadapter", sbg);
    }
    sb.append(indent(indent)).append("</connector>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("icon".equals(name)) {
      readChildren(e, "icon/");
      return true;
    }
    if ("license".equals(name)) {
      readChildren(e, "license/");
      return true;
    }
    if ("resourceadapter".equals(name)) {
      readChildren(e, "resourceadapter/");
      return true;
    }
    if ("display-name".equals(name)) {
      setConnectorDisplayName(text(e));
      return true;
    }
    if ("description".equals(name)) {
      setConnectorDescription(text(e));
      return true;
    }
    if ("icon/small-icon".equals(name)) {
      setSmallIcon(text(e));
      return true;
    }
    if ("icon/large-icon".equals(name)) {
      setLargeIcon(text(e));
      return true;
    }
    if ("vendor-name".equals(name)) {
      setConnectorVendorName(text(e));
      return true;
    }
    if ("spec-version".equals(name)) {
      setConnectorSpecVersion(text(e));
      return true;
    }
    if ("eis-type".equals(name)) {
      setConnectorEisType(text(e));
      return true;
    }
    if ("version".equals(name)) {
      setConnectorVersion(text(e));
      return true;
    }
    if ("license/description".equals(name)) {
      setLicenseDescription(text(e));
      return true;
    }
    if ("license/license-required".equals(name)) {
      setLicenseRequired(text(e));
      return true;
    }
    if ("resourceadapter/managedconnectionfactory-class".equals(name)) {
      setResourceadapterManagedconnectionfactoryClass(text(e));
      return true;
    }
    if ("resourceadapter/connectionfactory-interface".equals(name)) {
      setResourceadapterConnectionfactoryInterface(text(e));
      return true;
    }
    if ("resourceadapter/connectionfactory-impl-class".equals(name)) {
      setResourceadapterConnectionfactoryImplClass(text(e));
      return true;
    }
    if ("resourceadapter/connection-interface".equals(name)) {
      setResourceadapterConnectionInterface(text(e));
      return true;
    }
    if ("resourceadapter/connection-impl-class".equals(name)) {
      setResourceadapterConnectionImplClass(text(e));
      return true;
    }
    if ("resourceadapter/transaction-support".equals(name)) {
      setTransactionSupport(text(e));
      return true;
    }
    if ("resourceadapter/config-property".equals(name)) {
      ConfigPropertyMBeanImpl c = new ConfigPropertyMBeanImpl();
      c.readXML(e);
      addConfigProperty(c);
      return true;
    }
    if ("resourceadapter/authentication-mechanism".equals(name)) {
      AuthenticationMechanismMBeanImpl c = new AuthenticationMechanismMBeanImpl();
      c.readXML(e);
      addAuthenticationMechanism(c);
      return true;
    }
    if ("resourceadapter/reauthentication-support".equals(name)) {
      setReauthenticationSupport(text(e));
      return true;
    }
    if ("resourceadapter/security-permission".equals(name)) {
      SecurityPermissionMBeanImpl c = new SecurityPermissionMBeanImpl();
      c.readXML(e);
      addSecurityPermission(c);
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getConfigProperties()));
    children.addAll(java.util.Arrays.asList(getAuthenticationMechanisms()));
    children.addAll(java.util.Arrays.asList(getSecurityPermissions()));
    super.collectChildren(children);
  }

  /** A copy of this bean and its children, made by writing it out and reading it back. */
  public RAMBeanImpl cloneMBean() {
    RAMBeanImpl copy = new RAMBeanImpl();
    copy.readXML(parse(toXML(0)));
    return copy;
  }
}
