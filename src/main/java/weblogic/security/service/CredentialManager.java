package weblogic.security.service;

import weblogic.management.security.credentials.CredentialMapperMBean;

/**
 * The credential mapping service of a realm, built on its credential mappers.
 */
public class CredentialManager extends ProviderManager {

  public CredentialManager(String realmName, CredentialMapperMBean[] credentialMapperMBeans) {
    super(realmName, credentialMapperMBeans);
  }
}
