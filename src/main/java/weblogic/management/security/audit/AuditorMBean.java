package weblogic.management.security.audit;

import weblogic.management.security.ProviderMBean;

/**
 * The configuration of an auditing provider.
 */
public interface AuditorMBean extends ProviderMBean {
}
