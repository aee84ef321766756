package weblogic.marathon.server;

import weblogic.management.configuration.JDBCDataSourceMBean;

/**
 * A data source of the server the editor is connected to (its JNDI name and connection pool).
 * ServerData gives them as views of the server's data source MBeans.
 */
public interface DataSource extends JDBCDataSourceMBean {
}
