/*
 * Stand-in for a database server that speaks TDS (part of the stand-in TDS server of this
 * directory): one client connection. It reads the client's packets, checks the login against the
 * served database (whose own user check refuses a wrong password), runs each batch and sends the
 * reply.
 */
package standin.tds;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;

import weblogic.jdbc.mssqlserver4.SocketExtras;

final class TdsSession implements Runnable {

  private static int spids = 50;

  private final TdsServer server;
  private final Socket socket;
  private DataInputStream in;
  private OutputStream out;
  private Connection conn;
  private String database = "master";
  private String schema = "PUBLIC";
  private int packetSize = 4096;

  final int spid;
  int rowcount = 0;
  int lastCount = 0;
  boolean nocount = false;
  boolean implicitTransactions = false;
  boolean explicitTransaction = false;

  TdsSession(TdsServer server, Socket socket) {
    this.server = server;
    this.socket = socket;
    synchronized (TdsSession.class) {
      spid = ++spids;
    }
  }

  TdsServer server() { return server; }
  Connection connection() { return conn; }
  String database() { return database; }
  String schema() { return schema; }

  public void run() {
    try {
      SocketExtras extras = new SocketExtras(socket, server.options());
      in = new DataInputStream(extras.getInputStream());
      out = extras.getOutputStream();
      while (true) {
        int[] type = new int[1];
        byte[] msg = readMessage(type);
        if (msg == null) break;
        if (type[0] == 0x10) {
          if (!login(msg)) break;
        } else if (type[0] == 0x01 && conn != null) {
          batch(new String(msg, StandardCharsets.UTF_16LE));
        } else if (type[0] == 0x06) {
          TdsReply r = new TdsReply();
          r.done(TdsReply.DONE, 0x20, 0, 0);
          r.finish();
          r.send(out, packetSize);
        } else {
          break;
        }
      }
    } catch (IOException e) {
      // the client went away
    } finally {
      close();
    }
  }

  void close() {
    try { if (conn != null) conn.close(); } catch (SQLException e) { }
    try { socket.close(); } catch (IOException e) { }
    server.ended(this);
  }

  /**
   * Reads one message: packets until one carries the end flag. A login message goes on while its
   * packets are full (512 bytes), since its packets all carry the end flag.
   */
  private byte[] readMessage(int[] type) throws IOException {
    java.io.ByteArrayOutputStream msg = new java.io.ByteArrayOutputStream();
    while (true) {
      int t;
      try {
        t = in.readUnsignedByte();
      } catch (EOFException e) {
        return null;
      }
      int status = in.readUnsignedByte();
      int len = in.readUnsignedShort();
      in.readInt();
      byte[] payload = new byte[Math.max(0, len - 8)];
      in.readFully(payload);
      msg.write(payload);
      type[0] = t;
      if (t == 0x10 ? len < 512 : (status & 1) != 0) return msg.toByteArray();
    }
  }

  private static int u16(byte[] b, int at) { return (b[at] & 0xff) | ((b[at + 1] & 0xff) << 8); }

  private static String field(byte[] b, int at) {
    int off = u16(b, at), cch = u16(b, at + 2);
    if (off + 2 * cch > b.length) return "";
    return new String(b, off, 2 * cch, StandardCharsets.UTF_16LE);
  }

  /** Undoes the login's password scrambling: each byte is xored with 0xA5 and its nibbles swapped. */
  static String unscramble(byte[] b, int off, int len) {
    byte[] plain = new byte[len];
    for (int i = 0; i < len; i++) {
      int x = (b[off + i] & 0xff) ^ 0xA5;
      plain[i] = (byte) (((x & 0x0f) << 4) | ((x & 0xf0) >> 4));
    }
    return new String(plain, StandardCharsets.UTF_16LE);
  }

  private boolean login(byte[] m) throws IOException {
    TdsReply r = new TdsReply();
    String user = field(m, 40);
    int poff = u16(m, 44), pcch = u16(m, 46);
    String password = poff + 2 * pcch <= m.length ? unscramble(m, poff, 2 * pcch) : "";
    String db = field(m, 68);
    try {
      // The login is judged only by whether the served database accepts this user and password, so
      // the users and rights are the served database's, not a real server's logins.
      conn = DriverManager.getConnection(server.url(), user, password);
    } catch (SQLException e) {
      server.log("login refused for " + user + ": " + e.getMessage());
      r.message(TdsReply.ERROR, 18456, 1, 14, "Login failed for user '" + user + "'.", server.name(), "", 1);
      r.done(TdsReply.DONE, TdsReply.DONE_ERROR, 0, 0);
      r.finish();
      r.send(out, packetSize);
      return false;
    }
    r.loginAck("TDS stand-in server");
    r.envChange(1, database, "master");
    try {
      if (db.length() > 0) use(db, r);
    } catch (SQLException e) {
      error(r, e);
      r.finish();
      r.send(out, packetSize);
      return false;
    }
    r.message(TdsReply.INFO, 5701, 2, 0, "Changed database context to '" + database + "'.", server.name(), "", 1);
    // The packet size stays 4096: the size the client asks for in its login is never read, and
    // 4096 is reported as both old and new value, whereas a real server negotiates the size from
    // the client's request.
    r.envChange(4, String.valueOf(packetSize), String.valueOf(packetSize));
    r.finish();
    r.send(out, packetSize);
    server.log("login of " + user + " (spid " + spid + ")");
    return true;
  }

  void use(String db, TdsReply r) throws SQLException {
    String s = server.schemaOf(conn, db);
    if (s == null)
      throw new SQLException("Could not locate entry in sysdatabases for database '" + db
          + "'. No entry found with that name. Make sure that the name is entered correctly.", "42000", 911);
    try (java.sql.Statement st = conn.createStatement()) {
      st.execute("SET SCHEMA \"" + s.replace("\"", "\"\"") + "\"");
    }
    String old = database;
    database = db;
    schema = s;
    r.envChange(1, db, old);
    r.message(TdsReply.INFO, 5701, 1, 0, "Changed database context to '" + db + "'.", server.name(), "", 1);
  }

  private void batch(String sql) throws IOException {
    TdsReply r = new TdsReply();
    SqlBatch t = new SqlBatch(this, r, new HashMap<>(), 0);
    try {
      t.runBatch(sql);
    } catch (SQLException e) {
      error(r, e);
    } catch (SqlBatch.Return e) {
      // RETURN ends the batch
    } catch (RuntimeException e) {
      // Any runtime failure of the batch becomes error 50000 carrying the exception's text, where
      // a real server would report its own error number.
      error(r, new SQLException(e.toString(), "HY000", 50000));
    }
    r.finish();
    r.send(out, packetSize);
  }

  /** Sends the error as the server's message (number, severity 16) and ends the batch. */
  void error(TdsReply r, SQLException e) {
    int number;
    String text = e.getMessage() == null ? e.toString() : e.getMessage();
    if (e.getClass() == SQLException.class) {
      number = e.getErrorCode();
    } else {
      int cut = text.indexOf("; SQL statement:");
      if (cut > 0) text = text.substring(0, cut);
      text = text.replaceAll(" \\[[0-9-]+\\]$", "");
      String st = e.getSQLState() == null ? "" : e.getSQLState();
      switch (st) {
        case "42S02": case "42S04": case "42S12": number = 208; break;
        case "42S22": number = 207; break;
        case "23505": number = 2627; break;
        case "23502": number = 515; break;
        case "23503": case "23506": number = 547; break;
        case "42000": case "42001": number = 170; break;
        case "22018": case "22007": number = 245; break;
        case "22001": number = 8152; break;
        case "22003": number = 8115; break;
        case "40001": number = 1205; break;
        case "HYT00": number = 1222; break;
        // SQL states without a mapping also give 50000, so for those failures the number a real
        // server would send is not reproduced.
        default: number = 50000;
      }
    }
    r.message(TdsReply.ERROR, number, 1, 16, text, server.name(), "", 1);
    r.done(TdsReply.DONE, TdsReply.DONE_ERROR, 0, 0);
  }
}
