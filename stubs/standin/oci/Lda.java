/*
 * Stand-in for the database's native client library (the Java half of the library built from
 * stubs/native/oci): a login data area, one session with the served database (H2 in the
 * compatibility mode for the database's dialect), which checks the user's password itself. A
 * session that an XA resource manager opened can stand in for the login's own while a
 * transaction context is associated.
 */
package standin.oci;

import java.nio.charset.Charset;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

final class Lda {

  /** the Java encoding of the client's codeset, null for the platform default */
  final String codeset;
  final int ldanum;
  boolean nonBlocking;
  Connection own;
  Connection xa;
  String user;
  String service;

  Lda(String codeset, int ldanum, boolean blocking) {
    this.codeset = codeset;
    this.ldanum = ldanum;
    this.nonBlocking = !blocking;
  }

  Charset charset() {
    String cs = codeset;
    try {
      return cs == null ? Charset.defaultCharset() : Charset.forName(cs);
    } catch (RuntimeException e) {
      return Charset.defaultCharset();
    }
  }

  String text(byte[] b) { return b == null ? null : new String(b, charset()); }

  /** The session the login's statements run in; null when not logged in. */
  Connection conn() { return xa != null ? xa : own; }

  static String url(String service) {
    String s = service == null || service.trim().isEmpty() ? "ORCL" : service.trim();
    s = s.replaceAll("[^A-Za-z0-9_]", "_");
    String template = System.getProperty("standin.oci.url", "jdbc:h2:mem:{service};MODE=Oracle;DB_CLOSE_DELAY=-1");
    return template.replace("{service}", s);
  }

  int login(String user, String password, String service) {
    if (own != null) return 0;
    try {
      Connection c = DriverManager.getConnection(url(service), user, password);
      c.setAutoCommit(false);
      Dictionary.prepareSession(c, user);
      own = c;
      this.user = user.toUpperCase();
      this.service = service;
      return 0;
    } catch (SQLException e) {
      return OciEngine.error(e);
    }
  }

  int logout() {
    if (own == null && xa == null) return 1012;
    try {
      if (own != null) own.close();
      own = null;
      xa = null;
      return 0;
    } catch (SQLException e) {
      return OciEngine.error(e);
    }
  }

  int autoCommit(boolean on) {
    if (conn() == null) return 1012;
    try {
      conn().setAutoCommit(on);
      return 0;
    } catch (SQLException e) {
      return OciEngine.error(e);
    }
  }

  int commit() {
    if (conn() == null) return 1012;
    try {
      if (!conn().getAutoCommit()) conn().commit();
      return 0;
    } catch (SQLException e) {
      return OciEngine.error(e);
    }
  }

  int rollback() {
    if (conn() == null) return 1012;
    try {
      if (!conn().getAutoCommit()) conn().rollback();
      return 0;
    } catch (SQLException e) {
      return OciEngine.error(e);
    }
  }

  /** Runs a statement of the session's own set-up. */
  static void exec(Connection c, String sql) throws SQLException {
    try (Statement s = c.createStatement()) {
      s.execute(sql);
    }
  }
}
