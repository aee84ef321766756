package weblogic.management.security.authorization;

import weblogic.management.security.ProviderMBean;

/**
 * The configuration of an authorization provider.
 */
public interface AuthorizerMBean extends ProviderMBean {
}
