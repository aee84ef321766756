/*
 * Stand-in for a database server that speaks TDS, the protocol of the JDBC driver in
 * weblogic.jdbc.mssqlserver4 (no such server can be had here). It listens on a local port,
 * answers the driver's login and batches, and hands the SQL to a served database (H2 in the
 * compatibility mode for the server's dialect), which does the work; users and passwords are the
 * served database's own.
 *
 *   java standin.tds.TdsServer --port 7511 --user sa --password secret [--database pubs]
 *       [--url jdbc:h2:...] [--options secure]
 *
 * A database of the server is a schema of the served database ("master" is PUBLIC).
 */
package standin.tds;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TdsServer {

  static final String DEFAULT_URL =
      "jdbc:h2:mem:tds;MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;DB_CLOSE_DELAY=-1";

  private final String url;
  private final String options;
  private final Connection admin;
  private ServerSocket listener;
  private final Set<TdsSession> sessions = new HashSet<>();
  private boolean verbose = false;

  /**
   * Opens (or creates) the served database as its administrator, and the table that keeps the
   * server's procedures.
   */
  public TdsServer(String url, String user, String password, String options) throws SQLException {
    // An absent URL falls back to an in-memory H2 database that lives as long as the JVM
    // (DB_CLOSE_DELAY=-1), so every database of this stub vanishes when the process exits, unlike
    // a real server, which keeps its databases on disk.
    this.url = url == null ? DEFAULT_URL : url;
    this.options = options;
    this.admin = DriverManager.getConnection(this.url, user, password);
    try (Statement s = admin.createStatement()) {
      s.execute("CREATE SCHEMA IF NOT EXISTS STANDIN");
      s.execute("CREATE TABLE IF NOT EXISTS STANDIN.PROCEDURES (DB VARCHAR(128), NAME VARCHAR(128), SOURCE CLOB,"
          + " PRIMARY KEY (DB, NAME))");
      s.execute("GRANT SELECT, INSERT, DELETE ON STANDIN.PROCEDURES TO PUBLIC");
    }
  }

  String url() { return url; }
  String options() { return options; }
  String name() { return "TDSSTANDIN"; }

  void log(String s) { if (verbose) System.out.println("[tds] " + s); }

  /** Creates a database of the server, a schema of the served database. */
  public void createDatabase(String name) throws SQLException {
    try (Statement s = admin.createStatement()) {
      s.execute("CREATE SCHEMA IF NOT EXISTS \"" + name.replace("\"", "\"\"") + "\"");
    }
  }

  public synchronized int start(int port) throws IOException {
    // Binds to the loopback address only, so this stub cannot be reached from another host, unlike
    // a real server listening on the network.
    listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    Thread t = new Thread(() -> {
      while (true) {
        Socket s;
        try {
          s = listener.accept();
        } catch (IOException e) {
          return;
        }
        TdsSession session = new TdsSession(this, s);
        synchronized (sessions) { sessions.add(session); }
        Thread st = new Thread(session, "tds-session");
        st.setDaemon(true);
        st.start();
      }
    }, "tds-listener");
    t.setDaemon(true);
    t.start();
    return listener.getLocalPort();
  }

  void ended(TdsSession s) {
    synchronized (sessions) { sessions.remove(s); }
  }

  public void stop() {
    try { if (listener != null) listener.close(); } catch (IOException e) { }
    List<TdsSession> open;
    synchronized (sessions) { open = new ArrayList<>(sessions); }
    for (TdsSession s : open) s.close();
    try { admin.close(); } catch (SQLException e) { }
  }

  //////////////////////////////////////////////////////////////////
  // databases and procedures

  List<String> databases(Connection c) throws SQLException {
    List<String> l = new ArrayList<>();
    l.add("master");
    try (Statement s = c.createStatement();
         ResultSet rs = s.executeQuery("SELECT SCHEMA_NAME FROM INFORMATION_SCHEMA.SCHEMATA ORDER BY SCHEMA_NAME")) {
      while (rs.next()) {
        String n = rs.getString(1);
        if (!n.equals("PUBLIC") && !n.equals("INFORMATION_SCHEMA") && !n.equals("STANDIN")) l.add(n);
      }
    }
    return l;
  }

  /** The schema of a database, null when the server has no such database. */
  String schemaOf(Connection c, String db) throws SQLException {
    // A database here is only a schema of the served database, matched without regard to case, and
    // "master" is the PUBLIC schema rather than a system database with its own catalog.
    if (db.equalsIgnoreCase("master")) return "PUBLIC";
    for (String d : databases(c))
      if (d.equalsIgnoreCase(db) && !d.equals("master")) return d;
    return null;
  }

  List<SqlBatch.Procedure> procedures(Connection c, String db) throws SQLException {
    List<SqlBatch.Procedure> l = new ArrayList<>();
    try (PreparedStatement ps = c.prepareStatement("SELECT SOURCE FROM STANDIN.PROCEDURES WHERE DB = ? ORDER BY NAME")) {
      ps.setString(1, db.toLowerCase());
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) l.add(SqlBatch.parseProcedure(rs.getString(1)));
      }
    }
    return l;
  }

  SqlBatch.Procedure procedure(Connection c, String db, String name) throws SQLException {
    try (PreparedStatement ps = c.prepareStatement("SELECT SOURCE FROM STANDIN.PROCEDURES WHERE DB = ? AND NAME = ?")) {
      ps.setString(1, db.toLowerCase());
      ps.setString(2, name.toLowerCase());
      try (ResultSet rs = ps.executeQuery()) {
        return rs.next() ? SqlBatch.parseProcedure(rs.getString(1)) : null;
      }
    }
  }

  void storeProcedure(Connection c, String db, SqlBatch.Procedure p, String source) throws SQLException {
    if (procedure(c, db, p.name) != null)
      throw new SQLException("There is already an object named '" + p.name + "' in the database.", "42000", 2714);
    try (PreparedStatement ps = c.prepareStatement("INSERT INTO STANDIN.PROCEDURES (DB, NAME, SOURCE) VALUES (?, ?, ?)")) {
      ps.setString(1, db.toLowerCase());
      ps.setString(2, p.name.toLowerCase());
      ps.setString(3, source);
      ps.executeUpdate();
    }
  }

  void dropProcedure(Connection c, String db, String name) throws SQLException {
    try (PreparedStatement ps = c.prepareStatement("DELETE FROM STANDIN.PROCEDURES WHERE DB = ? AND NAME = ?")) {
      ps.setString(1, db.toLowerCase());
      ps.setString(2, name.toLowerCase());
      if (ps.executeUpdate() == 0)
        throw new SQLException("Cannot drop the procedure '" + name + "', because it does not exist in the system catalog.", "42000", 3701);
    }
  }

  //////////////////////////////////////////////////////////////////

  public static void main(String[] args) throws Exception {
    int port = 1433;
    String url = null, user = "sa", password = "", options = null;
    List<String> dbs = new ArrayList<>();
    boolean verbose = false;
    for (int i = 0; i < args.length; i++) {
      switch (args[i]) {
        case "--port": port = Integer.parseInt(args[++i]); break;
        case "--url": url = args[++i]; break;
        case "--user": user = args[++i]; break;
        case "--password": password = args[++i]; break;
        case "--database": dbs.add(args[++i]); break;
        case "--options": options = args[++i]; break;
        case "--verbose": verbose = true; break;
        default:
          System.err.println("usage: TdsServer [--port n] [--user u] [--password p] [--database name]... [--url jdbc-url] [--options secure] [--verbose]");
          System.exit(2);
      }
    }
    TdsServer server = new TdsServer(url, user, password, options);
    server.verbose = verbose;
    for (String d : dbs) server.createDatabase(d);
    int p = server.start(port);
    System.out.println("TDS stand-in server listening on localhost:" + p);
    Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    Thread.currentThread().join();
  }
}
