package weblogic.security.providers.authentication;

import weblogic.management.security.authentication.AuthenticatorMBean;
import weblogic.management.security.authentication.GroupEditorMBean;
import weblogic.management.security.authentication.UserEditorMBean;

/**
 * The configuration of the default authenticator.
 */
public interface DefaultAuthenticatorMBean extends AuthenticatorMBean, UserEditorMBean, GroupEditorMBean {
}
