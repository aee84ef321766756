package weblogic.management.security.authorization;

import weblogic.management.security.ProviderMBean;

/**
 * The configuration of the provider that settles the authorizers' answers into one.
 */
public interface AdjudicatorMBean extends ProviderMBean {
}
