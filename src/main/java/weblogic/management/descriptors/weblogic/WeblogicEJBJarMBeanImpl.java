package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <weblogic-ejb-jar> element: its values, read from and written back to XML.
 */
public class WeblogicEJBJarMBeanImpl extends XMLElementMBeanDelegate implements WeblogicEJBJarMBean {

  private String m_description;
  private WeblogicEnterpriseBeanMBean[] m_weblogicEnterpriseBeans = new WeblogicEnterpriseBeanMBean[0];
  private SecurityRoleAssignmentMBean[] m_securityRoleAssignments = new SecurityRoleAssignmentMBean[0];
  private TransactionIsolationMBean[] m_transactionIsolations = new TransactionIsolationMBean[0];
  private IdempotentMethodsMBean m_idempotentMethods;
  private Boolean m_enableBeanClassRedeploy;

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String value) {
    String old = m_description;
    m_description = value;
    firePropertyChange("description", old, value);
  }

  public WeblogicEnterpriseBeanMBean[] getWeblogicEnterpriseBeans() {
    return m_weblogicEnterpriseBeans;
  }

  public void setWeblogicEnterpriseBeans(WeblogicEnterpriseBeanMBean[] value) {
    WeblogicEnterpriseBeanMBean[] old = m_weblogicEnterpriseBeans;
    m_weblogicEnterpriseBeans = value == null ? new WeblogicEnterpriseBeanMBean[0] : value;
    firePropertyChange("weblogicEnterpriseBeans", old, m_weblogicEnterpriseBeans);
  }

  public void addWeblogicEnterpriseBean(WeblogicEnterpriseBeanMBean value) {
    for (int i = 0; i < m_weblogicEnterpriseBeans.length; i++) {
      if (m_weblogicEnterpriseBeans[i] == value) {
        return;
      }
    }
    WeblogicEnterpriseBeanMBean[] a = new WeblogicEnterpriseBeanMBean[m_weblogicEnterpriseBeans.length + 1];
    System.arraycopy(m_weblogicEnterpriseBeans, 0, a, 0, m_weblogicEnterpriseBeans.length);
    a[m_weblogicEnterpriseBeans.length] = value;
    setWeblogicEnterpriseBeans(a);
  }

  public void removeWeblogicEnterpriseBean(WeblogicEnterpriseBeanMBean value) {
    setWeblogicEnterpriseBeans((WeblogicEnterpriseBeanMBean[]) without(m_weblogicEnterpriseBeans, value, new WeblogicEnterpriseBeanMBean[0]));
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

  public TransactionIsolationMBean[] getTransactionIsolations() {
    return m_transactionIsolations;
  }

  public void setTransactionIsolations(TransactionIsolationMBean[] value) {
    TransactionIsolationMBean[] old = m_transactionIsolations;
    m_transactionIsolations = value == null ? new TransactionIsolationMBean[0] : value;
    firePropertyChange("transactionIsolations", old, m_transactionIsolations);
  }

  public void addTransactionIsolation(TransactionIsolationMBean value) {
    for (int i = 0; i < m_transactionIsolations.length; i++) {
      if (m_transactionIsolations[i] == value) {
        return;
      }
    }
    TransactionIsolationMBean[] a = new TransactionIsolationMBean[m_transactionIsolations.length + 1];
    System.arraycopy(m_transactionIsolations, 0, a, 0, m_transactionIsolations.length);
    a[m_transactionIsolations.length] = value;
    setTransactionIsolations(a);
  }

  public void removeTransactionIsolation(TransactionIsolationMBean value) {
    setTransactionIsolations((TransactionIsolationMBean[]) without(m_transactionIsolations, value, new TransactionIsolationMBean[0]));
  }

  public IdempotentMethodsMBean getIdempotentMethods() {
    return m_idempotentMethods;
  }

  public void setIdempotentMethods(IdempotentMethodsMBean value) {
    IdempotentMethodsMBean old = m_idempotentMethods;
    m_idempotentMethods = value;
    firePropertyChange("idempotentMethods", old, value);
  }

  public boolean getEnableBeanClassRedeploy() {
    return m_enableBeanClassRedeploy == null ? false : m_enableBeanClassRedeploy.booleanValue();
  }

  public void setEnableBeanClassRedeploy(boolean value) {
    Boolean old = m_enableBeanClassRedeploy;
    m_enableBeanClassRedeploy = Boolean.valueOf(value);
    firePropertyChange("enableBeanClassRedeploy", old, m_enableBeanClassRedeploy);
  }

  /** Whether enable-bean-class-redeploy was given (read or set). */
  public boolean isEnableBeanClassRedeploySet() {
    return m_enableBeanClassRedeploy != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(xmlHeader(getEncoding()));
    sb.append("<!DOCTYPE weblogic-ejb-jar SYSTEM \"weblogic-ejb-jar.dtd\">\n");
    sb.append(indent(indent)).append("<weblogic-ejb-jar>\n");
    int in = indent + 2;
    element(sb, in, "description", getDescription());
    for (int i = 0; i < getWeblogicEnterpriseBeans().length; i++) if (getWeblogicEnterpriseBeans()[i] != null) sb.append(((XMLElementMBean) getWeblogicEnterpriseBeans()[i]).toXML(in));
    for (int i = 0; i < getSecurityRoleAssignments().length; i++) if (getSecurityRoleAssignments()[i] != null) sb.append(((XMLElementMBean) getSecurityRoleAssignments()[i]).toXML(in));
    for (int i = 0; i < getTransactionIsolations().length; i++) if (getTransactionIsolations()[i] != null) sb.append(((XMLElementMBean) getTransactionIsolations()[i]).toXML(in));
    if (getIdempotentMethods() != null) sb.append(((XMLElementMBean) getIdempotentMethods()).toXML(in));
    if (isEnableBeanClassRedeploySet()) element(sb, in, "enable-bean-class-redeploy", bool(getEnableBeanClassRedeploy()));
    sb.append(indent(indent)).append("</weblogic-ejb-jar>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("description".equals(name)) {
      setDescription(text(e));
      return true;
    }
    if ("weblogic-enterprise-bean".equals(name)) {
      WeblogicEnterpriseBeanMBeanImpl c = new WeblogicEnterpriseBeanMBeanImpl();
      c.readXML(e);
      addWeblogicEnterpriseBean(c);
      return true;
    }
    if ("security-role-assignment".equals(name)) {
      SecurityRoleAssignmentMBeanImpl c = new SecurityRoleAssignmentMBeanImpl();
      c.readXML(e);
      addSecurityRoleAssignment(c);
      return true;
    }
    if ("transaction-isolation".equals(name)) {
      TransactionIsolationMBeanImpl c = new TransactionIsolationMBeanImpl();
      c.readXML(e);
      addTransactionIsolation(c);
      return true;
    }
    if ("idempotent-methods".equals(name)) {
      IdempotentMethodsMBeanImpl c = new IdempotentMethodsMBeanImpl();
      c.readXML(e);
      setIdempotentMethods(c);
      return true;
    }
    if ("enable-bean-class-redeploy".equals(name)) {
      setEnableBeanClassRedeploy(bool(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    children.addAll(java.util.Arrays.asList(getWeblogicEnterpriseBeans()));
    children.addAll(java.util.Arrays.asList(getSecurityRoleAssignments()));
    children.addAll(java.util.Arrays.asList(getTransactionIsolations()));
    if (getIdempotentMethods() != null) children.add(getIdempotentMethods());
    super.collectChildren(children);
  }
}
