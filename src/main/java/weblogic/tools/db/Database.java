package weblogic.tools.db;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import weblogic.management.configuration.JDBCConnectionPoolMBean;

/**
 * A database that the table browser looks into: reached through a connection pool's driver,
 * URL and properties (or those given), it lists its tables (those whose names match the table
 * pattern) and the columns of a table, from the JDBC metadata.
 */
public class Database {

    private JDBCConnectionPoolMBean m_pool;
    private String m_driver;
    private String m_url;
    private Properties m_props = new Properties();
    private String m_tablePattern = "%";
    private List m_tables;

    /** The database of the properties db.driver, db.url, db.user and db.password. */
    public Database() {
        this(System.getProperty("db.driver"), System.getProperty("db.url"), userProps());
    }

    private static Properties userProps() {
        Properties p = new Properties();
        if (System.getProperty("db.user") != null) {
            p.setProperty("user", System.getProperty("db.user"));
        }
        if (System.getProperty("db.password") != null) {
            p.setProperty("password", System.getProperty("db.password"));
        }
        return p;
    }

    public Database(String driver, String url, Properties props) {
        m_driver = driver;
        m_url = url;
        if (props != null) {
            m_props.putAll(props);
        }
    }

    /** The database a connection pool of the server reaches. */
    public Database(JDBCConnectionPoolMBean pool) {
        m_pool = pool;
        m_driver = pool.getDriverName();
        m_url = pool.getURL();
        if (pool.getProperties() != null) {
            m_props.putAll(pool.getProperties());
        }
        if (pool.getPassword() != null && m_props.getProperty("password") == null) {
            m_props.setProperty("password", pool.getPassword());
        }
    }

    public JDBCConnectionPoolMBean getConnectionPool() {
        return m_pool;
    }

    public String getURL() {
        return m_url;
    }

    /** A table name pattern of the metadata ("%" for all, "_" for one character). */
    public void setTablePattern(String pattern) {
        pattern = pattern == null ? "" : pattern.trim();
        m_tablePattern = pattern.length() == 0 ? "%" : pattern;
        m_tables = null;
    }

    public String getTablePattern() {
        return m_tablePattern;
    }

    private Connection connect() throws SQLException {
        if (m_url == null) {
            throw new SQLException("no database URL");
        }
        if (m_driver != null && m_driver.length() > 0) {
            try {
                Driver d = (Driver) Class.forName(m_driver).getDeclaredConstructor().newInstance();
                Connection c = d.connect(m_url, m_props);
                if (c != null) {
                    return c;
                }
            } catch (ClassNotFoundException e) {
                // the driver manager may still know the URL
            } catch (SQLException e) {
                throw e;
            } catch (Exception e) {
                throw new SQLException("driver " + m_driver + ": " + e);
            }
        }
        return DriverManager.getConnection(m_url, m_props);
    }

    /** The tables (and views) whose names match the pattern, in name order; none on error. */
    public Iterator getTables() {
        if (m_tables == null) {
            try {
                m_tables = readTables();
            } catch (SQLException e) {
                System.out.println("[Database] " + m_url + ": " + e.getMessage());
                return new ArrayList().iterator();
            }
        }
        return m_tables.iterator();
    }

    /** Reads the table list; an error is thrown. */
    public List readTables() throws SQLException {
        List l = new ArrayList();
        Connection c = connect();
        try {
            DatabaseMetaData md = c.getMetaData();
            ResultSet rs = md.getTables(null, null, m_tablePattern, new String[] {"TABLE", "VIEW"});
            try {
                while (rs.next()) {
                    String schema = rs.getString("TABLE_SCHEM");
                    if ("INFORMATION_SCHEMA".equalsIgnoreCase(schema) || "SYS".equalsIgnoreCase(schema)) {
                        continue; // the database's own catalog
                    }
                    l.add(new Table(schema, rs.getString("TABLE_NAME")));
                }
            } finally {
                rs.close();
            }
        } finally {
            c.close();
        }
        m_tables = l;
        return l;
    }

    /** The table of that name (case is not minded), or null. */
    public Table findTable(String name) {
        if (name == null) {
            return null;
        }
        for (Iterator it = getTables(); it.hasNext();) {
            Table t = (Table) it.next();
            if (name.equalsIgnoreCase(t.getName())) {
                return t;
            }
        }
        return null;
    }

    /** Reads the columns of a table, in their order. */
    public void loadColumns(Table table) throws SQLException {
        List l = new ArrayList();
        Connection c = connect();
        try {
            ResultSet rs = c.getMetaData().getColumns(null, table.getSchema(), table.getName(), "%");
            try {
                while (rs.next()) {
                    l.add(new Column(rs.getString("COLUMN_NAME"), rs.getInt("DATA_TYPE"),
                                     rs.getString("TYPE_NAME"), rs.getInt("COLUMN_SIZE")));
                }
            } finally {
                rs.close();
            }
        } finally {
            c.close();
        }
        table.setColumns(l);
    }

    public String toString() {
        return m_url;
    }
}
