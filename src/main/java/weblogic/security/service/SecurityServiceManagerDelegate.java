/*
 * Operations that SecurityServiceManager forwards unchanged to its one delegate: boot
 * initialization, an initialized check, service lookup by realm name and type, and provider
 * creation.
 */
package weblogic.security.service;

import weblogic.management.security.ProviderMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.SecurityProvider;

/**
 * What the SecurityServiceManager hands on to: the realms and their services.
 */
public interface SecurityServiceManagerDelegate {

  public void initialize(AuthenticatedSubject kernelId);

  public boolean isSecurityServiceInitialized();

  /**
   * The manager passes this on with no throws clause, so both declared exceptions must be
   * unchecked.
   */
  public SecurityService getSecurityService(AuthenticatedSubject kernelId, String realmName,
                                            SecurityService.ServiceType serviceType)
    throws InvalidParameterException, NotYetInitializedException;

  public SecurityProvider createSecurityProvider(ProviderMBean providerConfig, Auditor auditor);
}
