package weblogic.jdbc.common;

/**
 * Marks the OCI driver's Blob as the database-specific kind of its JDBC interface.
 */
public interface OracleBlob {
}
