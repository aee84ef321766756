package weblogic.security.providers.credentials;

import weblogic.management.security.credentials.CredentialMapperMBean;

/**
 * The configuration of the default credential mapper.
 */
public interface DefaultCredentialMapperMBean extends CredentialMapperMBean {
}
