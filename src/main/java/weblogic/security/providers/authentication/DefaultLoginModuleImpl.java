/*
 * A JAAS login module, built from the entry that DefaultAuthenticator.getLoginModuleConfiguration
 * returns; it receives the authenticator through the options. login checks the name and password
 * and records userName, which tells commit whether login succeeded. commit adds a WLSUserImpl and
 * a WLSGroupImpl for each direct or inherited group. logout and abort take back only the
 * principals this module added.
 */
package weblogic.security.providers.authentication;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import weblogic.security.principal.WLSGroupImpl;
import weblogic.security.principal.WLSUserImpl;

/**
 * The login module of the default authenticator: asks for a user name and password, checks them
 * against the authenticator's users, and on commit puts the user and all his groups into the
 * subject.
 */
public final class DefaultLoginModuleImpl implements LoginModule {

  static final String PROVIDER_OPTION = "provider";

  private Subject subject;
  private CallbackHandler handler;
  private DefaultAuthenticator provider;
  private String userName = null;
  private Set principals = null;

  public void initialize(Subject subject, CallbackHandler handler, Map sharedState, Map options) {
    this.subject = subject;
    this.handler = handler;
    provider = (DefaultAuthenticator)options.get(PROVIDER_OPTION);
  }

  public boolean login() throws LoginException {
    NameCallback name = new NameCallback("username: ");
    PasswordCallback password = new PasswordCallback("password: ", false);
    try {
      // Both callbacks go in one call; handler failures are rethrown as LoginException.
      handler.handle(new Callback[] { name, password });
    } catch (IOException e) {
      throw new LoginException(e.toString());
    } catch (UnsupportedCallbackException e) {
      throw new LoginException(e.toString());
    }
    // isPasswordValid also returns false for an unknown user or a null password.
    if (name.getName() == null || !provider.isPasswordValid(name.getName(), password.getPassword())) {
      throw new FailedLoginException("Authentication failed for user " + name.getName());
    }
    password.clearPassword();
    userName = name.getName();
    return true;
  }

  public boolean commit() {
    // Returns false when login did not succeed, so nothing is added to the subject.
    if (userName == null) {
      return false;
    }
    // The set is kept so that logout removes exactly the principals this commit added.
    principals = new HashSet();
    principals.add(new WLSUserImpl(userName));
    for (Iterator i = provider.getGroups(userName).iterator(); i.hasNext();) {
      principals.add(new WLSGroupImpl((String)i.next()));
    }
    subject.getPrincipals().addAll(principals);
    return true;
  }

  public boolean abort() {
    // Records whether login had succeeded before logout resets the state.
    boolean succeeded = (userName != null);
    logout();
    return succeeded;
  }

  public boolean logout() {
    if (principals != null) {
      subject.getPrincipals().removeAll(principals);
    }
    principals = null;
    userName = null;
    return true;
  }
}
