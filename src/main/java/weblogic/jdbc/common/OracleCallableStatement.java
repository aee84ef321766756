package weblogic.jdbc.common;

/**
 * Marks the OCI driver's CallableStatement as the database-specific kind of its JDBC interface.
 */
public interface OracleCallableStatement {
}
