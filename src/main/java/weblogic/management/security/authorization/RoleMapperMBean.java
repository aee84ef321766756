package weblogic.management.security.authorization;

import weblogic.management.security.ProviderMBean;

/**
 * The configuration of a role mapping provider.
 */
public interface RoleMapperMBean extends ProviderMBean {
}
