package weblogic.jdbc.oci;

/**
 * A connection whose threads can be told whether to wait for busy database resources.
 */
public interface Waitable {
}
