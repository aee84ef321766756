package weblogic.jndi;

import javax.naming.NamingException;

import weblogic.jndi.internal.NamingNode;

/**
 * An object that, bound under a name that already holds one of its kind, joins it instead of
 * being refused: the bound object decides what the name holds afterwards.
 */
public interface Aggregatable {

  public void onBind(NamingNode context, String name, Aggregatable o) throws NamingException;

  public void onRebind(NamingNode context, String name, Aggregatable o) throws NamingException;

  /**
   * @return true when the name is to be unbound
   */
  public boolean onUnbind(NamingNode context, String name, Aggregatable o)
      throws NamingException;
}
