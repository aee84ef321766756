package weblogic.health;

import java.io.Serializable;

/**
 * The health of a server subsystem as its runtime MBean reports it to remote callers.
 */
public class HealthState implements Serializable {

  private static final long serialVersionUID = 1L;
}
