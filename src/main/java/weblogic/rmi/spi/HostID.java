package weblogic.rmi.spi;

/** Identifies the virtual machine that hosts a remote object. */
public interface HostID {
}
