package weblogic.security.providers.authorization;

import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.security.authorization.PolicyEditorMBean;

/**
 * The configuration of the default authorizer.
 */
public interface DefaultAuthorizerMBean extends AuthorizerMBean, PolicyEditorMBean {
}
