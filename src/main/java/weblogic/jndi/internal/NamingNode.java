/*
 * Keeps a tree of naming contexts in which each node maps names, in binding order, to objects or
 * to child nodes. Each operation splits a compound name into parts, walks to the node that holds
 * the last part through resolveParent, and then works on that part while holding a lock on that
 * node's bindings map. When both the old and the new object are Aggregatable, callbacks decide the
 * outcome instead of a plain replace or refusal. Those callbacks run outside the lock and may
 * change the binding through setBinding.
 */
package weblogic.jndi.internal;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.NotContextException;

import weblogic.jndi.Aggregatable;

/**
 * A context of the server's naming tree: names bound to objects or to the contexts below it.
 * Compound names are separated by '.' or '/'.
 */
public class NamingNode {

  private final NamingNode parent;

  private final String name;

  /**
   * Every read and write of this map is made while holding the map's own lock.
   */
  private final Map bindings = new LinkedHashMap();

  public NamingNode(NamingNode parent, String name) {
    this.parent = parent;
    this.name = name;
  }

  public NamingNode getParent() {
    return parent;
  }

  /**
   * The full name of this context from the root, separated by dots.
   */
  public String getNameInNamespace() {
    // Any node without a parent counts as the root and gives "", so a tree root -> a -> b yields
    // "a.b".
    if (parent == null) return "";
    String p = parent.getNameInNamespace();
    return p.length() == 0 ? name : p + "." + name;
  }

  public Context getContext(Hashtable env) {
    return new ServerContext(this, env);
  }

  static List split(String name) {
    List parts = new ArrayList();
    int start = 0;
    // Running i up to name.length() closes the last part, and empty parts are dropped: "a..b/"
    // gives [a, b], while "" or "/" gives an empty list.
    for (int i = 0; i <= name.length(); i++) {
      if (i == name.length() || name.charAt(i) == '.' || name.charAt(i) == '/') {
        if (i > start) parts.add(name.substring(start, i));
        start = i + 1;
      }
    }
    return parts;
  }

  /**
   * The context a compound name's last part is in, made on the way if asked.
   */
  NamingNode resolveParent(List parts, boolean create) throws NamingException {
    NamingNode node = this;
    // Stops before the last part, so a one-part name resolves to this node itself.
    for (int i = 0; i < parts.size() - 1; i++) {
      String part = (String) parts.get(i);
      Object o;
      // The lookup and the insert share one lock, so two threads creating the same missing context
      // end up with the same node.
      synchronized (node.bindings) {
        o = node.bindings.get(part);
        if (o == null && create) {
          o = new NamingNode(node, part);
          node.bindings.put(part, o);
        }
      }
      if (o == null) throw new NameNotFoundException(part + " in " + join(parts));
      if (!(o instanceof NamingNode)) {
        throw new NotContextException(part + " in " + join(parts) + " is not a context");
      }
      node = (NamingNode) o;
    }
    return node;
  }

  static String join(List parts) {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < parts.size(); i++) {
      if (i > 0) b.append('.');
      b.append(parts.get(i));
    }
    return b.toString();
  }

  public Object lookup(String name) throws NamingException {
    List parts = split(name);
    // An empty name looks up this context itself.
    if (parts.isEmpty()) return this;
    NamingNode node = resolveParent(parts, false);
    String last = (String) parts.get(parts.size() - 1);
    Object o;
    synchronized (node.bindings) {
      o = node.bindings.get(last);
    }
    if (o == null) throw new NameNotFoundException(name);
    return o;
  }

  public void bind(String name, Object value, boolean createIntermediate)
      throws NamingException {
    List parts = split(name);
    if (parts.isEmpty()) throw new NamingException("empty name");
    NamingNode node = resolveParent(parts, createIntermediate);
    String last = (String) parts.get(parts.size() - 1);
    Object old;
    // The check and the put share one lock, so when two threads bind a free name, only one of them
    // stores its value and the other sees an old value.
    synchronized (node.bindings) {
      old = node.bindings.get(last);
      if (old == null) {
        node.bindings.put(last, value);
      }
    }
    // The null old value means the new value was stored above.
    if (old == null) {
      // the first of its kind under the name is told so with a null other
      if (value instanceof Aggregatable) ((Aggregatable) value).onBind(node, last, null);
      return;
    }
    // When both are Aggregatable, the existing object gets the new one and decides what the name
    // holds; in every other case the bind is refused.
    if (old instanceof Aggregatable && value instanceof Aggregatable) {
      ((Aggregatable) old).onBind(node, last, (Aggregatable) value);
      return;
    }
    throw new NameAlreadyBoundException(name);
  }

  public void rebind(String name, Object value, boolean createIntermediate)
      throws NamingException {
    List parts = split(name);
    if (parts.isEmpty()) throw new NamingException("empty name");
    NamingNode node = resolveParent(parts, createIntermediate);
    String last = (String) parts.get(parts.size() - 1);
    Object old;
    synchronized (node.bindings) {
      old = node.bindings.get(last);
      // A plain put replaces whatever was there; only an Aggregatable replacing an Aggregatable
      // goes to onRebind, which is called after the lock is released.
      if (!(old instanceof Aggregatable && value instanceof Aggregatable)) {
        node.bindings.put(last, value);
        return;
      }
    }
    ((Aggregatable) old).onRebind(node, last, (Aggregatable) value);
  }

  public void unbind(String name) throws NamingException {
    List parts = split(name);
    if (parts.isEmpty()) throw new NamingException("empty name");
    NamingNode node = resolveParent(parts, false);
    String last = (String) parts.get(parts.size() - 1);
    Object old;
    synchronized (node.bindings) {
      old = node.bindings.get(last);
    }
    // The binding stays when onUnbind returns false. An unbound last part raises no error here;
    // the remove below then changes nothing.
    if (old instanceof Aggregatable && !((Aggregatable) old).onUnbind(node, last, null)) {
      return;
    }
    synchronized (node.bindings) {
      node.bindings.remove(last);
    }
  }

  /**
   * Sets what a name of this context holds, without any check; for the objects that aggregate.
   */
  public void setBinding(String name, Object value) {
    synchronized (bindings) {
      if (value == null) {
        bindings.remove(name);
      } else {
        bindings.put(name, value);
      }
    }
  }

  public NamingNode createSubcontext(String name) throws NamingException {
    List parts = split(name);
    // Unlike bind, this never creates the missing contexts on the path.
    NamingNode node = resolveParent(parts, false);
    String last = (String) parts.get(parts.size() - 1);
    synchronized (node.bindings) {
      if (node.bindings.containsKey(last)) throw new NameAlreadyBoundException(name);
      NamingNode child = new NamingNode(node, last);
      node.bindings.put(last, child);
      return child;
    }
  }

  /**
   * The names and objects this context holds, in binding order.
   */
  public Map getBindings() {
    synchronized (bindings) {
      // Returns a copy, so the caller can iterate over it without holding the lock.
      return new LinkedHashMap(bindings);
    }
  }

  public String toString() {
    return "NamingNode[" + getNameInNamespace() + "]";
  }
}
