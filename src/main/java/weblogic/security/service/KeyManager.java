package weblogic.security.service;

import weblogic.management.security.pk.KeyStoreMBean;

/**
 * The key store service of a realm, built on its key store providers; a realm without any has an
 * empty one.
 */
public class KeyManager extends ProviderManager {

  public KeyManager(String realmName, KeyStoreMBean[] keyStoreMBeans) {
    super(realmName, keyStoreMBeans);
  }
}
