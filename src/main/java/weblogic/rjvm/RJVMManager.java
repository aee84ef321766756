package weblogic.rjvm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The virtual machines this one talks to, by their JVMID. A transport records each one it
 * connects to, and reports it gone when the connection ends.
 */
public final class RJVMManager {

  private static final RJVMManager THE_ONE = new RJVMManager();

  private final Map rjvms = new HashMap();

  private RJVMManager() {
  }

  public static RJVMManager getRJVMManager() {
    return THE_ONE;
  }

  /**
   * The virtual machine of this JVMID, or null when this one knows none.
   */
  public synchronized RJVM find(JVMID id) {
    return (RJVM) rjvms.get(id);
  }

  /**
   * The virtual machine of this JVMID, recorded on first use.
   */
  public synchronized RJVM findOrCreate(JVMID id) {
    RJVM rjvm = (RJVM) rjvms.get(id);
    if (rjvm == null) {
      rjvm = new Peer(id);
      rjvms.put(id, rjvm);
    }
    return rjvm;
  }

  /**
   * Forgets a virtual machine that is gone and tells its listeners.
   */
  public void peerGone(JVMID id) {
    Peer peer;
    synchronized (this) {
      peer = (Peer) rjvms.remove(id);
    }
    if (peer != null) peer.gone();
  }

  private static final class Peer implements RJVM {

    private final JVMID id;

    private final List listeners = new ArrayList();

    Peer(JVMID id) {
      this.id = id;
    }

    public JVMID getID() {
      return id;
    }

    public synchronized void addPeerGoneListener(PeerGoneListener listener) {
      listeners.add(listener);
    }

    public synchronized void removePeerGoneListener(PeerGoneListener listener) {
      listeners.remove(listener);
    }

    void gone() {
      List copy;
      synchronized (this) {
        copy = new ArrayList(listeners);
      }
      PeerGoneEvent event = new PeerGoneEvent(id);
      for (Iterator i = copy.iterator(); i.hasNext();) {
        ((PeerGoneListener) i.next()).peerGone(event);
      }
    }
  }
}
