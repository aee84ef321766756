package weblogic.management.security.credentials;

import weblogic.management.security.ProviderMBean;

/**
 * The configuration of a credential mapping provider.
 */
public interface CredentialMapperMBean extends ProviderMBean {
}
