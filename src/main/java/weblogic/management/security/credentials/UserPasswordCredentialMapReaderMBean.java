package weblogic.management.security.credentials;

/**
 * A credential mapper whose user name and password credentials and mappings can be read, through cursors.
 */
public interface UserPasswordCredentialMapReaderMBean {
  public String listCredentials(String nameWildcard);

  public String listMappings(String nameWildcard);

  public boolean haveCurrent(String cursor);

  public void advance(String cursor);

  public String getCurrentCredentialRemoteUserName(String cursor);

  public String getCurrentMappingWLSUserName(String cursor);

  public String getCurrentMappingRemoteUserName(String cursor);

  public void close(String cursor);
}
