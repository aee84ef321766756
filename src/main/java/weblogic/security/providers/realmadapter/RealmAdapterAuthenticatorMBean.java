package weblogic.security.providers.realmadapter;

import weblogic.management.security.authentication.AuthenticatorMBean;

/**
 * The authentication provider that takes its users from a realm of the older security model.
 */
public interface RealmAdapterAuthenticatorMBean extends AuthenticatorMBean {
}
