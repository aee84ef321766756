package weblogic.management.security.credentials;

/**
 * A credential mapper whose user name and password credentials can be set.
 */
public interface UserPasswordCredentialMapEditorMBean {
  public void setUserPasswordCredential(String userName, String remoteUser, String remotePassword) throws Exception;
}
