package weblogic.security.providers.authentication;

import weblogic.management.security.authentication.AuthenticatorMBean;

/**
 * The configuration of the default authenticator.
 */
public interface DefaultAuthenticatorMBean extends AuthenticatorMBean {
}
