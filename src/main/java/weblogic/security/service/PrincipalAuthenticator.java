package weblogic.security.service;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import weblogic.management.security.authentication.AuthenticationProviderMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.AuthenticationProvider;

/**
 * The authentication service of a realm. It runs the JAAS login modules of the realm's
 * authentication providers, in their configured order and with their control flags, over the
 * callbacks of the caller (user name and password), and returns the subject they filled with the
 * user's and groups' principals.
 */
public class PrincipalAuthenticator implements SecurityService {

  private final String realmName;
  private final AppConfigurationEntry[] loginModules;

  public PrincipalAuthenticator(String realmName, AuthenticationProviderMBean[] providerMBeans) {
    this.realmName = realmName;
    int count = (providerMBeans == null) ? 0 : providerMBeans.length;
    loginModules = new AppConfigurationEntry[count];
    for (int i = 0; i < count; i++) {
      // The realm's auditor reaches a provider through the security services it is given.
      AuthenticationProvider provider =
        (AuthenticationProvider)SecurityServiceManager.createSecurityProvider(providerMBeans[i], null);
      loginModules[i] = provider.getLoginModuleConfiguration();
    }
  }

  /**
   * @throws LoginException if the providers don't accept the user, or the realm has none
   */
  public AuthenticatedSubject authenticate(CallbackHandler handler) throws LoginException {
    if (loginModules.length == 0) {
      throw new LoginException("No authentication provider is configured in realm " + realmName);
    }
    Subject subject = new Subject();
    LoginContext context = new LoginContext(realmName, subject, handler, new Configuration() {
      public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
        return loginModules;
      }
    });
    context.login();
    return new AuthenticatedSubject(subject);
  }
}
