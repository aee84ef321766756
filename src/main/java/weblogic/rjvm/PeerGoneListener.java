package weblogic.rjvm;

/**
 * Told when a virtual machine it talks to is gone.
 */
public interface PeerGoneListener {

  public void peerGone(PeerGoneEvent event);
}
