package weblogic.rjvm;

/**
 * Another virtual machine of the domain that this one talks to.
 */
public interface RJVM {

  public JVMID getID();

  public void addPeerGoneListener(PeerGoneListener listener);

  public void removePeerGoneListener(PeerGoneListener listener);
}
