package weblogic.management.internal;

import java.util.Arrays;
import java.util.Locale;
import java.util.logging.Level;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import weblogic.logging.MessageLogger;
import weblogic.management.Admin;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.DomainMBean;

/**
 * Writes each change of the domain's admin MBeans to the server log, when the domain's
 * AdministrationMBeanAuditingEnabled is set: creations, deletions, attribute changes with their
 * old and new values (secret values masked), and operations, each with its outcome.
 */
public final class ConfigurationAuditor {

  private static final ConfigurationAuditor INSTANCE = new ConfigurationAuditor();

  private static final String SUBSYSTEM = "Configuration Audit";

  private ConfigurationAuditor() {
  }

  public static ConfigurationAuditor getInstance() {
    return INSTANCE;
  }

  /**
   * True for admin MBeans of a domain that audits its changes.
   */
  public boolean isAuditable(ObjectName name) {
    if (!(name instanceof WebLogicObjectName) || !((WebLogicObjectName) name).isAdmin()) {
      return false;
    }
    try {
      Admin admin = Admin.getInstance();
      if (admin.getAdminMBeanHome() == null || admin.getDomainName() == null) return false;
      DomainMBean domain = admin.getDomain();
      return domain != null && !name.equals(domain.getObjectName())
          && domain.isAdministrationMBeanAuditingEnabled();
    } catch (RuntimeException e) {
      return false;
    }
  }

  public void create(ObjectName name, Exception failure) {
    audit(name, "CREATED", failure);
  }

  public void remove(ObjectName name, Exception failure) {
    audit(name, "REMOVED", failure);
  }

  public void modify(ObjectName name, Object oldValue, Attribute attribute, Exception failure) {
    boolean secret = isSecret(attribute.getName());
    audit(name, "MODIFIED " + attribute.getName() + " FROM " + (secret ? "****" : text(oldValue))
                + " TO " + (secret ? "****" : text(attribute.getValue())), failure);
  }

  public void modify(ObjectName name, AttributeList oldValues, AttributeList newValues,
                     Exception failure) {
    audit(name, "MODIFIED " + text(newValues) + " FROM " + text(oldValues), failure);
  }

  public void invoke(ObjectName name, String operation, Object[] params, Exception failure) {
    audit(name, "INVOKED " + operation
                + (params == null ? "" : " " + Arrays.asList(params)), failure);
  }

  private void audit(ObjectName name, String what, Exception failure) {
    if (!isAuditable(name)) return;
    MessageLogger.log(failure == null ? Level.INFO : Level.WARNING, SUBSYSTEM,
                      name + " " + what + (failure == null ? " SUCCEEDED" : " FAILED: " + failure));
  }

  private static boolean isSecret(String attributeName) {
    String n = attributeName == null ? "" : attributeName.toLowerCase(Locale.ENGLISH);
    return n.contains("password") || n.contains("passphrase") || n.equals("credential");
  }

  private static String text(AttributeList values) {
    if (values == null) return "null";
    AttributeList shown = new AttributeList();
    for (int i = 0; i < values.size(); i++) {
      Attribute a = (Attribute) values.get(i);
      shown.add(isSecret(a.getName()) ? new Attribute(a.getName(), "****") : a);
    }
    return shown.toString();
  }

  private static String text(Object value) {
    if (value instanceof Object[]) return Arrays.asList((Object[]) value).toString();
    return String.valueOf(value);
  }
}
