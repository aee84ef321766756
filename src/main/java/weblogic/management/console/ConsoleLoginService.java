/*
 * Authenticates console users against the server's security realm for Jetty's form login. login
 * has the realm's authentication service check the name and password, then builds a Jetty identity
 * whose subject holds the realm's principals plus the realm subject itself as a private
 * credential, and grants the single console role. getAuthenticatedSubject reads that credential
 * back for validate and for the console's run-as filter.
 */
package weblogic.management.console;

import java.security.AccessController;
import java.security.Principal;
import java.util.Iterator;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginException;
import javax.servlet.ServletRequest;

import org.eclipse.jetty.security.DefaultIdentityService;
import org.eclipse.jetty.security.IdentityService;
import org.eclipse.jetty.security.LoginService;
import org.eclipse.jetty.server.UserIdentity;

import weblogic.security.SimpleCallbackHandler;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;

/**
 * The console's FORM login: the user name and password are authenticated by the server's
 * security realm (its authentication providers); the user is given the console role.
 */
final class ConsoleLoginService implements LoginService {

  /**
   * The only role login grants; the console's security constraint requires it on every protected
   * path.
   */
  static final String ROLE = "console-user";

  private static final String REALM = "weblogicDEFAULT";

  private IdentityService identityService = new DefaultIdentityService();

  /**
   * The kernel identity, obtained in a privileged block, is the caller for the security-service
   * lookup.
   */
  private static AuthenticatedSubject kernelId() {
    return (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
  }

  public String getName() {
    return REALM;
  }

  /** The server's subject of a logged-in user, kept in his identity's subject. */
  static AuthenticatedSubject getAuthenticatedSubject(UserIdentity user) {
    if (user == null) return null;
    // Takes the first AuthenticatedSubject credential; login puts exactly one there, and an
    // identity without one yields null.
    Iterator i = user.getSubject().getPrivateCredentials(AuthenticatedSubject.class).iterator();
    return i.hasNext() ? (AuthenticatedSubject) i.next() : null;
  }

  public UserIdentity login(final String username, Object credentials, ServletRequest request) {
    // A missing name or password fails the login without consulting the realm, and so does an
    // absent authentication service.
    if (username == null || credentials == null) return null;
    PrincipalAuthenticator pa = (PrincipalAuthenticator) SecurityServiceManager.getSecurityService(
      kernelId(), REALM, SecurityService.ServiceType.AUTHENTICATION);
    if (pa == null) return null;
    AuthenticatedSubject as;
    try {
      as = pa.authenticate(new SimpleCallbackHandler(username, String.valueOf(credentials)));
    } catch (LoginException e) {
      // A rejected login returns null, which the form authenticator treats as a failed login;
      // other exceptions propagate.
      return null;
    }
    Subject subject = new Subject();
    subject.getPrincipals().addAll(as.getSubject().getPrincipals());
    // Stored so that getAuthenticatedSubject can recover the realm's subject when the request
    // later runs as this user.
    subject.getPrivateCredentials().add(as);
    Principal user = new Principal() {
      public String getName() {
        return username;
      }
      public String toString() {
        return username;
      }
    };
    return identityService.newUserIdentity(subject, user, new String[] {ROLE});
  }

  /**
   * Checks only that the identity still carries the realm subject; the realm is not asked again.
   */
  public boolean validate(UserIdentity user) {
    return getAuthenticatedSubject(user) != null;
  }

  public IdentityService getIdentityService() {
    return identityService;
  }

  public void setIdentityService(IdentityService service) {
    identityService = service;
  }

  /**
   * Nothing is held per user, so there is nothing to release.
   */
  public void logout(UserIdentity user) {
  }
}
