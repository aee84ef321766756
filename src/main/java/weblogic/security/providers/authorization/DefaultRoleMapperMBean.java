package weblogic.security.providers.authorization;

import weblogic.management.security.authorization.RoleEditorMBean;
import weblogic.management.security.authorization.RoleMapperMBean;

/**
 * The configuration of the default role mapper.
 */
public interface DefaultRoleMapperMBean extends RoleMapperMBean, RoleEditorMBean {
}
