package weblogic.management.console.extensibility;

import javax.management.ObjectName;

/**
 * <p>
 * The SecurityExtension interface may be implemented by extension developers
 * to extend the WebLogic Console with security content for providers, users,
 * groups, roles and policies.
 * </p>
 * 
 */
public interface SecurityExtension {
  /**
   * Each method returns the extension's content for the named security object within the given
   * realm.
   */
  public String getExtensionForProvider(ObjectName objName,
      String providerType, ObjectName realm);

  public String getExtensionForUser(ObjectName objName, ObjectName realm,
      String principalName);

  public String getExtensionForGroup(ObjectName objName, ObjectName realm,
      String principalName);

  public String getExtensionForRole(ObjectName objName, ObjectName realm,
      String securedObjectName, String type);

  public String getExtensionForPolicy(ObjectName objName, ObjectName realm,
      String securedObjectName);
}
