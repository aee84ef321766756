package weblogic.management.internal;

import weblogic.management.configuration.DomainMBean;

/**
 * What reading the configuration file found: the domain and the server to boot.
 */
public final class DomainHandle {

  private final String domainName;
  private final String serverName;
  private final DomainMBean domain;
  private final Object securityConfiguration;
  private final boolean loaded;

  /**
   * @param securityConfiguration the security configuration read with the domain, or null
   * @param loaded true when the configuration was read from the file
   */
  public DomainHandle(String domainName, String serverName, DomainMBean domain,
                      Object securityConfiguration, boolean loaded) {
    this.domainName = domainName;
    this.serverName = serverName;
    this.domain = domain;
    this.securityConfiguration = securityConfiguration;
    this.loaded = loaded;
  }

  public String getDomainName() { return domainName; }

  public String getServerName() { return serverName; }

  public DomainMBean getDomain() { return domain; }

  public Object getSecurityConfiguration() { return securityConfiguration; }

  public boolean isLoaded() { return loaded; }
}
