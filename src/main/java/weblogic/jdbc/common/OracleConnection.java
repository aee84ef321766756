package weblogic.jdbc.common;

/**
 * Marks the OCI driver's Connection as the database-specific kind of its JDBC interface.
 */
public interface OracleConnection {
}
