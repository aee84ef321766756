package weblogic.jdbc.common;

/**
 * Marks the OCI driver's Clob as the database-specific kind of its JDBC interface.
 */
public interface OracleClob {
}
