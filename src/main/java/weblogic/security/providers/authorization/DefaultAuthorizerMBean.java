package weblogic.security.providers.authorization;

import weblogic.management.security.authorization.AuthorizerMBean;

/**
 * The configuration of the default authorizer.
 */
public interface DefaultAuthorizerMBean extends AuthorizerMBean {
}
