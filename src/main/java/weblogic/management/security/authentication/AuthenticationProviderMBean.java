package weblogic.management.security.authentication;

import weblogic.management.security.ProviderMBean;

/**
 * The configuration of an authentication provider.
 */
public interface AuthenticationProviderMBean extends ProviderMBean {
}
