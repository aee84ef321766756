package weblogic.jndi;

import javax.naming.Context;

/**
 * A naming context of the server.
 */
public interface WLContext extends Context {

  /** Whether bindings are copied to the other servers of a cluster; true unless set. */
  public static final String REPLICATE_BINDINGS = "weblogic.jndi.replicateBindings";

  /** Whether binding a name makes the contexts on its path; false unless set. */
  public static final String CREATE_INTERMEDIATE_CONTEXTS =
      "weblogic.jndi.createIntermediateContexts";
}
