package weblogic.security.service;

import java.util.Set;

import weblogic.management.security.ProviderMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.AdjudicationProvider;
import weblogic.security.spi.Adjudicator;
import weblogic.security.spi.AuthorizationProvider;
import weblogic.security.spi.Resource;
import weblogic.security.spi.Result;

/**
 * The authorization service of a realm. Each of its authorizers answers whether the subject,
 * with the roles the realm's role mappers give it on the resource, may access the resource. An
 * adjudicator, when the realm has one, settles the answers; without one an access is allowed when
 * some authorizer permits it and none denies it. The kernel identity may access everything.
 */
public class AuthorizationManager extends ProviderManager {

  private Adjudicator adjudicator = null;

  /**
   * @param providerMBeans the authorizers, followed by the adjudicator if there is one
   */
  public AuthorizationManager(String realmName, ProviderMBean[] providerMBeans) {
    super(realmName, providerMBeans);
    for (int i = 0; i < providers.length; i++) {
      if (providers[i] instanceof AdjudicationProvider) {
        adjudicator = ((AdjudicationProvider)providers[i]).getAdjudicator();
      }
    }
  }

  /**
   * @param contextHandler more about the access, for providers that look at it; may be null
   */
  public boolean isAccessAllowed(AuthenticatedSubject subject, Resource resource,
                                 Object contextHandler) {
    if (SecurityManager.isKernelIdentity(subject)) {
      return true;
    }
    RoleManager roleManager = (RoleManager)SecurityServiceManager.getSecurityService(
      SecurityManager.getKernelIdentity(), realmName, SecurityService.ServiceType.ROLE);
    Set roles = roleManager.getRoles(subject, resource);

    int count = 0;
    Result[] results = new Result[providers.length];
    for (int i = 0; i < providers.length; i++) {
      if (providers[i] instanceof AuthorizationProvider) {
        results[count++] = ((AuthorizationProvider)providers[i]).getAccessDecision()
          .isAccessAllowed(subject.getSubject(), roles, resource);
      }
    }
    Result[] answers = new Result[count];
    System.arraycopy(results, 0, answers, 0, count);
    if (adjudicator != null) {
      return adjudicator.adjudicate(answers);
    }
    boolean permitted = false;
    for (int i = 0; i < answers.length; i++) {
      if (answers[i] == Result.DENY) {
        return false;
      }
      permitted |= (answers[i] == Result.PERMIT);
    }
    return permitted;
  }
}
