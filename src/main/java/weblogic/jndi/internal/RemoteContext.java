package weblogic.jndi.internal;

import java.io.IOException;
import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import weblogic.common.T3User;
import weblogic.corba.cos.naming.ContextListing;
import weblogic.rmi.internal.RemoteConnection;

/**
 * The naming context of a server in another process, named by a t3 URL: its lookups and
 * bindings are calls over the remote transport, as the user of the environment; its listings go
 * through the server's CORBA naming code (ContextListing). Nothing is sent
 * until the first call; a server that cannot be reached gives a CommunicationException, a user
 * that it refuses an AuthenticationException.
 */
public class RemoteContext implements Context {

  private final Hashtable env;

  private final RemoteConnection connection;

  public RemoteContext(String url, Hashtable env) throws NamingException {
    this.env = env == null ? new Hashtable() : (Hashtable) env.clone();
    Object principal = this.env.get(Context.SECURITY_PRINCIPAL);
    Object credentials = this.env.get(Context.SECURITY_CREDENTIALS);
    String user = principal == null ? null : principal.toString();
    String password = null;
    if (credentials instanceof T3User) {
      T3User t3 = (T3User) credentials;
      if (user == null) user = t3.getName();
      password = t3.getPassword();
    } else if (credentials != null) {
      password = credentials.toString();
    }
    try {
      connection = new RemoteConnection(url, user, password);
    } catch (IOException e) {
      NamingException ne = new CommunicationException("bad URL " + url + ": " + e.getMessage());
      ne.setRootCause(e);
      throw ne;
    }
  }

  private Object call(String method, Class[] types, Object[] args) throws NamingException {
    try {
      return connection.invoke(0, method, types, args);
    } catch (RemoteConnection.AuthenticationFailure e) {
      throw new AuthenticationException(e.getMessage());
    } catch (IOException e) {
      NamingException ne = new CommunicationException(e.toString());
      ne.setRootCause(e);
      throw ne;
    } catch (NamingException e) {
      throw e;
    } catch (RuntimeException e) {
      throw e;
    } catch (Throwable t) {
      NamingException ne = new NamingException(t.toString());
      ne.setRootCause(t);
      throw ne;
    }
  }

  public Object lookup(String name) throws NamingException {
    return call("lookup", new Class[] { String.class }, new Object[] { name });
  }

  public Object lookup(Name name) throws NamingException {
    return lookup(name.toString());
  }

  public void bind(String name, Object obj) throws NamingException {
    call("bind", new Class[] { String.class, Object.class }, new Object[] { name, obj });
  }

  public void bind(Name name, Object obj) throws NamingException {
    bind(name.toString(), obj);
  }

  public void rebind(String name, Object obj) throws NamingException {
    call("rebind", new Class[] { String.class, Object.class }, new Object[] { name, obj });
  }

  public void rebind(Name name, Object obj) throws NamingException {
    rebind(name.toString(), obj);
  }

  public void unbind(String name) throws NamingException {
    call("unbind", new Class[] { String.class }, new Object[] { name });
  }

  public void unbind(Name name) throws NamingException {
    unbind(name.toString());
  }

  public void rename(String oldName, String newName) throws NamingException {
    call("rename", new Class[] { String.class, String.class }, new Object[] { oldName, newName });
  }

  public void rename(Name oldName, Name newName) throws NamingException {
    rename(oldName.toString(), newName.toString());
  }

  public NamingEnumeration list(String name) throws NamingException {
    return ContextListing.list(this, connection, name, false);
  }

  public NamingEnumeration list(Name name) throws NamingException {
    return list(name.toString());
  }

  public NamingEnumeration listBindings(String name) throws NamingException {
    return ContextListing.list(this, connection, name, true);
  }

  public NamingEnumeration listBindings(Name name) throws NamingException {
    return listBindings(name.toString());
  }

  public void destroySubcontext(String name) throws NamingException {
    call("destroySubcontext", new Class[] { String.class }, new Object[] { name });
  }

  public void destroySubcontext(Name name) throws NamingException {
    destroySubcontext(name.toString());
  }

  public Context createSubcontext(String name) throws NamingException {
    return (Context) call("createSubcontext", new Class[] { String.class }, new Object[] { name });
  }

  public Context createSubcontext(Name name) throws NamingException {
    return createSubcontext(name.toString());
  }

  public Object lookupLink(String name) throws NamingException {
    return lookup(name);
  }

  public Object lookupLink(Name name) throws NamingException {
    return lookup(name);
  }

  public NameParser getNameParser(String name) {
    return new NameParser() {
      public Name parse(String s) throws NamingException {
        return new CompositeName(s.replace('.', '/'));
      }
    };
  }

  public NameParser getNameParser(Name name) {
    return getNameParser(name.toString());
  }

  public String composeName(String name, String prefix) {
    return prefix == null || prefix.length() == 0 ? name : prefix + "." + name;
  }

  public Name composeName(Name name, Name prefix) throws NamingException {
    return ((Name) prefix.clone()).addAll(name);
  }

  public Object addToEnvironment(String propName, Object propVal) {
    return env.put(propName, propVal);
  }

  public Object removeFromEnvironment(String propName) {
    return env.remove(propName);
  }

  public Hashtable getEnvironment() {
    return (Hashtable) env.clone();
  }

  public void close() {
  }

  public String getNameInNamespace() {
    return "";
  }
}
