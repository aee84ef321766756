/*
 * Adds two lookups to the security extension contract, for user password credentials and for their
 * mapping to a remote user name.
 */
package weblogic.management.console.extensibility;

import javax.management.ObjectName;

public interface SecurityExtensionV2 extends SecurityExtension {
  public String getExtensionForUserPasswordCredential(ObjectName objName,
      ObjectName realm, String userName, String userPassword);

  public String getExtentionForUserPasswordCredentialMapping(ObjectName objName,
      ObjectName realm, String userName, String remoteUserName);
}
