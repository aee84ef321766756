package weblogic.management.security;

import weblogic.management.security.audit.AuditorMBean;
import weblogic.management.security.authentication.AuthenticationProviderMBean;
import weblogic.management.security.authorization.AdjudicatorMBean;
import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.security.authorization.RoleMapperMBean;
import weblogic.management.security.credentials.CredentialMapperMBean;
import weblogic.management.security.pk.KeyStoreMBean;
import weblogic.management.utils.ErrorCollectionException;

/**
 * The configuration of a security realm: its providers, in the order they are consulted, and its
 * settings.
 */
public interface RealmMBean {

  /**
   * The short name the realm is known by, the Name key of its object name.
   */
  public String wls_getDisplayName();

  /** The object name the realm is registered under. */
  public javax.management.ObjectName wls_getObjectName();
  public String getName();

  public weblogic.management.security.authentication.UserLockoutManagerMBean getUserLockoutManager();

  /**
   * Checks that every provider the realm names exists and belongs to it.
   */
  public void validate() throws ErrorCollectionException;

  public boolean isDefaultRealm();

  public AuditorMBean[] getAuditors();

  public AuthenticationProviderMBean[] getAuthenticationProviders();

  public AuthorizerMBean[] getAuthorizers();

  public AdjudicatorMBean getAdjudicator();

  public RoleMapperMBean[] getRoleMappers();

  public CredentialMapperMBean[] getCredentialMappers();

  public KeyStoreMBean[] getKeyStores();

  public boolean isFullyDelegateAuthorization();

  public boolean isUseDeprecatedWebResource();
}
