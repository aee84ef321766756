package weblogic.management.security.pk;

import weblogic.management.security.ProviderMBean;

/**
 * The configuration of a key store provider: the key store type it serves, such as JKS.
 */
public interface KeyStoreMBean extends ProviderMBean {

  public String getType();
}
