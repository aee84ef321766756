package weblogic.rmi.extensions.server;

/** What the RMI runtime knows of a remote method: how it is called. */
public interface RuntimeMethodDescriptor {
}
