package weblogic.rjvm;

import java.util.EventObject;

/**
 * A virtual machine of the domain is gone.
 */
public class PeerGoneEvent extends EventObject {

  private static final long serialVersionUID = 1L;

  public PeerGoneEvent(JVMID id) {
    super(id);
  }

  public JVMID getID() {
    return (JVMID) getSource();
  }
}
