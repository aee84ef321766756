package weblogic.jdbc.common.internal;

import weblogic.application.Module;

/**
 * The module of a connection pool scoped to an application. No factory of this server makes
 * one: application-scoped pools are not deployed.
 */
public abstract class JDBCModule implements Module {
}
