package weblogic.jdbc.oci;

/**
 * A connection that reports its state to the connection pool monitor.
 */
public interface WLConnectionInfo {
}
