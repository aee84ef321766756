package weblogic.security.spi;

import javax.security.auth.login.AppConfigurationEntry;

/**
 * A provider that authenticates through a JAAS login module. The realm runs the login modules of
 * its authentication providers in their configured order.
 */
public interface AuthenticationProvider extends SecurityProvider {

  public AppConfigurationEntry getLoginModuleConfiguration();
}
