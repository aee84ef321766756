/*
 * Exposes the server build version string as the driver version.
 */
package weblogic.jdbc.mssqlserver4;

public final class version {
	public static final String driver_version = weblogic.version.getBuildVersion();
}
