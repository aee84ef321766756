/*
 * Collects the properties of a JNDI environment in a Hashtable that starts out naming the server's
 * initial context factory. The setters put or remove entries, and getInitialContext hands a copy
 * of them to InitialContext, which uses that factory to make the context.
 */
package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The settings of a naming context of the server: where it is (a t3 URL), who asks, and how
 * bindings behave.
 */
public class Environment {

  public static final String DEFAULT_INITIAL_CONTEXT_FACTORY =
      "weblogic.jndi.WLInitialContextFactory";

  private final Hashtable properties = new Hashtable();

  public Environment() {
    properties.put(Context.INITIAL_CONTEXT_FACTORY, DEFAULT_INITIAL_CONTEXT_FACTORY);
  }

  public void setProviderUrl(String url) {
    set(Context.PROVIDER_URL, url);
  }

  public void setSecurityPrincipal(String principal) {
    set(Context.SECURITY_PRINCIPAL, principal);
  }

  public void setSecurityCredentials(Object credentials) {
    set(Context.SECURITY_CREDENTIALS, credentials);
  }

  public void setReplicateBindings(boolean replicate) {
    // The flag is stored as the string "true" or "false", not as a Boolean.
    properties.put(WLContext.REPLICATE_BINDINGS, String.valueOf(replicate));
  }

  public void setCreateIntermediateContexts(boolean create) {
    properties.put(WLContext.CREATE_INTERMEDIATE_CONTEXTS, String.valueOf(create));
  }

  public Hashtable getProperties() {
    // A copy, so a caller changing the returned table does not change this environment; the keys
    // and values themselves are shared.
    return (Hashtable) properties.clone();
  }

  public Context getInitialContext() throws NamingException {
    return new InitialContext(getProperties());
  }

  private void set(String key, Object value) {
    // A Hashtable takes no null values, so null removes the key instead.
    if (value == null) {
      properties.remove(key);
    } else {
      properties.put(key, value);
    }
  }
}
