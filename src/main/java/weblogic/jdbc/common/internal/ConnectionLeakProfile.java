package weblogic.jdbc.common.internal;

import java.io.Serializable;

/**
 * A connection of a pool that was reserved and not given back (or that sat idle too long), with
 * the stack of the code that reserved it, as a pool's runtime MBean reports it.
 */
public interface ConnectionLeakProfile extends Serializable {

  public String getPoolName();

  public String getStackTrace();
}
