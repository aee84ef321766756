/*
 * Presents one node of the in-process naming tree as a naming context, delegating lookups,
 * bindings and unbindings to that node. Any node value that is itself a NamingNode is returned
 * wrapped as a new ServerContext that gets its own copy of this context's current environment.
 * Whether binds create missing intermediate contexts is read from the environment on every bind,
 * so addToEnvironment affects later binds. The listing methods look the name up, check that it is
 * a node, and walk that node's binding map through the nested Enumeration.
 */
package weblogic.jndi.internal;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;

import weblogic.jndi.WLContext;

/**
 * A context over a node of the server's naming tree.
 */
public class ServerContext implements WLContext {

  private final NamingNode node;

  private final Hashtable env;

  public ServerContext(NamingNode node, Hashtable env) {
    this.node = node;
    // The clone keeps the caller's later edits to its table out of this context; a null
    // environment becomes an empty table.
    this.env = env == null ? new Hashtable() : (Hashtable) env.clone();
  }

  private boolean createIntermediate() {
    // String.valueOf turns a missing entry into "null", which parses as false; only "true" in any
    // case, or Boolean.TRUE, enables it.
    return Boolean.valueOf(String.valueOf(env.get(CREATE_INTERMEDIATE_CONTEXTS))).booleanValue();
  }

  private Object wrap(Object o) {
    // The child is built from this context's env, and the constructor clones it, so the child's
    // environment does not follow later changes made here.
    return o instanceof NamingNode ? new ServerContext((NamingNode) o, env) : o;
  }

  public Object lookup(String name) throws NamingException {
    return wrap(node.lookup(name));
  }

  public Object lookup(Name name) throws NamingException {
    return lookup(name.toString());
  }

  public void bind(String name, Object obj) throws NamingException {
    // The flag is read on each call, so a change made through addToEnvironment applies from the
    // next bind on.
    node.bind(name, obj, createIntermediate());
  }

  public void bind(Name name, Object obj) throws NamingException {
    bind(name.toString(), obj);
  }

  public void rebind(String name, Object obj) throws NamingException {
    node.rebind(name, obj, createIntermediate());
  }

  public void rebind(Name name, Object obj) throws NamingException {
    rebind(name.toString(), obj);
  }

  public void unbind(String name) throws NamingException {
    node.unbind(name);
  }

  public void unbind(Name name) throws NamingException {
    unbind(name.toString());
  }

  public void rename(String oldName, String newName) throws NamingException {
    // The raw node value is moved, not a wrapped context; binding before unbinding means a failed
    // bind leaves the old name bound.
    Object o = node.lookup(oldName);
    node.bind(newName, o, createIntermediate());
    node.unbind(oldName);
  }

  public void rename(Name oldName, Name newName) throws NamingException {
    rename(oldName.toString(), newName.toString());
  }

  public NamingEnumeration list(String name) throws NamingException {
    // The iterator walks the node's binding map as getBindings returns it; subnodes are reported
    // with the Context class name.
    final Iterator i = bindingsOf(name).entrySet().iterator();
    return new Enumeration() {
      Object next(Map.Entry e) {
        Object v = e.getValue();
        String cls = v instanceof NamingNode ? Context.class.getName() : v.getClass().getName();
        return new NameClassPair((String) e.getKey(), cls);
      }
    }.over(i);
  }

  public NamingEnumeration list(Name name) throws NamingException {
    return list(name.toString());
  }

  public NamingEnumeration listBindings(String name) throws NamingException {
    final Iterator i = bindingsOf(name).entrySet().iterator();
    return new Enumeration() {
      Object next(Map.Entry e) {
        // wrap turns each subnode into a ServerContext, so bindings of subtrees are usable as
        // contexts.
        return new Binding((String) e.getKey(), wrap(e.getValue()));
      }
    }.over(i);
  }

  public NamingEnumeration listBindings(Name name) throws NamingException {
    return listBindings(name.toString());
  }

  private Map bindingsOf(String name) throws NamingException {
    Object o = node.lookup(name);
    // A name bound to anything but a node cannot be listed or destroyed and gives
    // NotContextException.
    if (!(o instanceof NamingNode)) throw new NotContextException(name);
    return ((NamingNode) o).getBindings();
  }

  public void destroySubcontext(String name) throws NamingException {
    // Only an empty subcontext is removed; one with bindings gives ContextNotEmptyException and
    // stays bound.
    if (!bindingsOf(name).isEmpty()) {
      throw new javax.naming.ContextNotEmptyException(name);
    }
    node.unbind(name);
  }

  public void destroySubcontext(Name name) throws NamingException {
    destroySubcontext(name.toString());
  }

  public Context createSubcontext(String name) throws NamingException {
    return new ServerContext(node.createSubcontext(name), env);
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
        // Dots become slashes, so "a.b.c" parses to a CompositeName of three components.
        return new CompositeName(s.replace('.', '/'));
      }
    };
  }

  public NameParser getNameParser(Name name) {
    return getNameParser(name.toString());
  }

  public String composeName(String name, String prefix) {
    // Example: prefix "a.b" and name "c" give "a.b.c"; a null or empty prefix returns the name as
    // it is.
    return prefix == null || prefix.length() == 0 ? name : prefix + "." + name;
  }

  public Name composeName(Name name, Name prefix) throws NamingException {
    // Cloning keeps the caller's prefix unchanged; addAll returns the clone with the name's
    // components appended.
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
    // Unlike the other operations, this one answers from the node itself.
    return node.getNameInNamespace();
  }

  /**
   * An enumeration over the entries of a binding map.
   */
  private abstract static class Enumeration implements NamingEnumeration {

    /**
     * Set by over(), which must be called before hasMore or next; the anonymous subclasses in list
     * and listBindings do so as they are built.
     */
    private Iterator i;

    /**
     * Each subclass turns one map entry into the element it returns, a NameClassPair or a Binding.
     */
    abstract Object next(Map.Entry e);

    Enumeration over(Iterator i) {
      this.i = i;
      return this;
    }

    public boolean hasMore() {
      return i.hasNext();
    }

    public Object next() {
      // Past the end, the iterator's NoSuchElementException propagates, as Iterator.next defines.
      return next((Map.Entry) i.next());
    }

    public boolean hasMoreElements() {
      return hasMore();
    }

    public Object nextElement() {
      return next();
    }

    public void close() {
    }
  }
}
