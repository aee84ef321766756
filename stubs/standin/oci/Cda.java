/*
 * Stand-in for the database's native client library (the Java half of the library built from
 * stubs/native/oci): a cursor data area. It parses a statement (its ":n" placeholders become
 * parameters of the served database), binds values by placeholder number, executes SQL on the
 * served database and anonymous blocks and stored procedures through ProcLanguage, describes the select
 * list in the database's internal types, and fetches rows in arrays into the defined columns.
 */
package standin.oci;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Cda {

  static final int FC_OTHER = 0, FC_INSERT = 3, FC_SELECT = 4, FC_UPDATE = 5, FC_DELETE = 9, FC_PLSQL = 34;

  final Lda lda;
  boolean open;
  String sql;
  int fc;
  /** the placeholders of the parsed statement, in order: bind numbers, or names */
  final List<Object> placeholders = new ArrayList<>();
  String jdbcSql;
  final Map<Object, Col> binds = new HashMap<>();
  final Map<Object, Cda> cursorBinds = new HashMap<>();
  final Map<Integer, Col> defines = new HashMap<>();
  PreparedStatement ps;
  ResultSet rs;
  ResultSetMetaData md;
  int rpc;
  boolean eof;

  Cda(Lda lda) {
    this.lda = lda;
  }

  Charset cs() { return lda.charset(); }

  int openCursor() {
    if (lda.conn() == null) return 1012;
    open = true;
    return 0;
  }

  private void closeStatement() {
    try { if (rs != null) rs.close(); } catch (SQLException e) { }
    try { if (ps != null) ps.close(); } catch (SQLException e) { }
    rs = null;
    ps = null;
    md = null;
  }

  int close() {
    closeStatement();
    open = false;
    return 0;
  }

  int cancel() {
    try { if (rs != null) rs.close(); } catch (SQLException e) { }
    rs = null;
    return 0;
  }

  static int functionCode(String sql) {
    String s = sql.trim().toUpperCase(Locale.ROOT);
    while (s.startsWith("(")) s = s.substring(1).trim();
    if (s.startsWith("SELECT") || s.startsWith("WITH")) return FC_SELECT;
    if (s.startsWith("INSERT")) return FC_INSERT;
    if (s.startsWith("UPDATE")) return FC_UPDATE;
    if (s.startsWith("DELETE")) return FC_DELETE;
    if (s.startsWith("BEGIN") || s.startsWith("DECLARE")) return FC_PLSQL;
    if (ProcLanguage.isStoredUnit(s)) return FC_PLSQL;
    // Every other statement, such as CREATE TABLE, reports 0 here, whereas the client library
    // gives each kind of SQL command its own function code.
    return FC_OTHER;
  }

  /**
   * Replaces the ":n" and ":name" placeholders outside quotes and comments by "?", keeping their
   * numbers (or names) in order.
   */
  static String placeholders(String sql, List<Object> out) {
    StringBuilder sb = new StringBuilder();
    int n = sql.length();
    for (int i = 0; i < n; i++) {
      char c = sql.charAt(i);
      if (c == '\'' || c == '"') {
        int j = i + 1;
        while (j < n && sql.charAt(j) != c) j++;
        sb.append(sql, i, Math.min(j + 1, n));
        i = j;
      } else if (c == '-' && i + 1 < n && sql.charAt(i + 1) == '-') {
        int j = sql.indexOf('\n', i);
        if (j < 0) j = n;
        sb.append(sql, i, j);
        i = j - 1;
      } else if (c == '/' && i + 1 < n && sql.charAt(i + 1) == '*') {
        int j = sql.indexOf("*/", i + 2);
        j = j < 0 ? n : j + 2;
        sb.append(sql, i, j);
        i = j - 1;
      } else if (c == ':' && i + 1 < n && (Character.isLetterOrDigit(sql.charAt(i + 1)) || sql.charAt(i + 1) == '_')
          && (i == 0 || (sql.charAt(i - 1) != ':' && !Character.isLetterOrDigit(sql.charAt(i - 1))))) {
        int j = i + 1;
        while (j < n && (Character.isLetterOrDigit(sql.charAt(j)) || sql.charAt(j) == '_')) j++;
        String name = sql.substring(i + 1, j);
        out.add(name.chars().allMatch(Character::isDigit) ? (Object) Integer.valueOf(name) : name.toUpperCase(Locale.ROOT));
        sb.append('?');
        i = j - 1;
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  int parse(byte[] text) {
    if (!open) return 1001;
    closeStatement();
    binds.clear();
    cursorBinds.clear();
    defines.clear();
    placeholders.clear();
    sql = new String(text, cs()).trim();
    fc = functionCode(sql);
    // A trailing semicolon is dropped from plain SQL here, where the client library rejects it as
    // an invalid character; blocks keep theirs.
    if (fc != FC_PLSQL && sql.endsWith(";")) sql = sql.substring(0, sql.length() - 1);
    rpc = 0;
    if (fc == FC_PLSQL) return ProcLanguage.check(this);
    jdbcSql = placeholders(sql, placeholders);
    if (fc == FC_OTHER) return 0;
    try {
      ps = lda.conn().prepareStatement(jdbcSql);
      if (fc == FC_SELECT) md = ps.getMetaData();
      return 0;
    } catch (SQLException e) {
      closeStatement();
      return OciEngine.error(e);
    }
  }

  int bind(Object key, Col col) {
    if (!open) return 1001;
    binds.put(key, col);
    cursorBinds.remove(key);
    return 0;
  }

  int bindCursor(Object key, Cda cursor) {
    if (!open) return 1001;
    cursorBinds.put(key, cursor);
    binds.remove(key);
    return 0;
  }

  int define(int pos, Col col, int extType) {
    if (md == null) return 1007;
    col.extType = extType;
    defines.put(pos, col);
    return 0;
  }

  /** The value of a bind as the served database takes it. */
  Object bindValue(Col c) throws SQLException {
    Object v = c.value;
    switch (c.kind) {
      case Col.NONE: return null;
      case Col.STRING: return new String((byte[]) v, cs());
      case Col.DATE: {
        int[] f = (int[]) v;
        return Timestamp.valueOf(LocalDateTime.of(f[0] * 100 + f[1], f[2], f[3], f[4] - 1, f[5] - 1, f[6] - 1));
      }
      case Col.LOB: return ((Lob) v).content();
      case Col.STREAM: return null;
    }
    return v;
  }

  void setParameters(PreparedStatement p) throws SQLException {
    for (int i = 0; i < placeholders.size(); i++) {
      Col c = binds.get(placeholders.get(i));
      if (c == null) throw new SQLException("not all variables bound", "07001", 1008);
      Object v = bindValue(c);
      if (v == null) p.setNull(i + 1, Types.NULL);
      else p.setObject(i + 1, v);
    }
  }

  int exec() {
    if (!open) return 1001;
    Connection conn = lda.conn();
    if (conn == null) return 1012;
    try {
      eof = false;
      rpc = 0;
      if (fc == FC_PLSQL) {
        ProcLanguage.execute(this);
        return 0;
      }
      if (fc == FC_OTHER && sql.toUpperCase(Locale.ROOT).replaceAll("\\s+", " ").startsWith("ALTER SESSION")) {
        alterSession(conn, sql.toUpperCase(Locale.ROOT).replaceAll("\\s+", " "));
        return 0;
      }
      if (fc == FC_OTHER && ps == null) {
        try (PreparedStatement p = conn.prepareStatement(jdbcSql)) {
          setParameters(p);
          p.execute();
          rpc = Math.max(p.getUpdateCount(), 0);
        }
        return 0;
      }
      if (rs != null) { rs.close(); rs = null; }
      setParameters(ps);
      if (fc == FC_SELECT) {
        rs = ps.executeQuery();
        md = rs.getMetaData();
      } else {
        rpc = ps.executeUpdate();
      }
      return 0;
    } catch (SQLException e) {
      return OciEngine.error(e);
    } catch (ProcLanguage.Failure e) {
      return OciEngine.error(e.code, e.getMessage());
    }
  }

  /**
   * ALTER SESSION: the isolation level goes to the served session; the other session settings
   * (NLS formats and the like) change nothing here.
   */
  private static void alterSession(Connection conn, String s) throws SQLException {
    int at = s.indexOf("ISOLATION_LEVEL");
    if (at < 0) return;
    String level = s.substring(at + "ISOLATION_LEVEL".length()).replace("=", " ").trim();
    if (level.startsWith("SERIALIZABLE")) conn.setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);
    else if (level.startsWith("READ COMMITTED")) conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
    else throw new SQLException("invalid option " + level, "HY000", 922);
  }

  /** Fetches up to n rows into the defined columns; 1403 when the rows ran out. */
  int fetch(int n) {
    if (rs == null) return 1002;
    try {
      int got = 0;
      while (got < n && !eof) {
        if (!rs.next()) { eof = true; break; }
        for (Map.Entry<Integer, Col> d : defines.entrySet()) {
          Col c = d.getValue();
          if (got < c.rows.length) c.rows[got] = materialize(rs.getObject(d.getKey()));
        }
        got++;
      }
      rpc += got;
      return got < n ? 1403 : 0;
    } catch (SQLException e) {
      return OciEngine.error(e);
    }
  }

  static Object materialize(Object v) throws SQLException {
    if (v instanceof Clob) return ((Clob) v).getSubString(1, (int) ((Clob) v).length());
    if (v instanceof Blob) return ((Blob) v).getBytes(1, (int) ((Blob) v).length());
    return v;
  }

  /** Fills the description of select-list item pos; 1007 past the last one. */
  int describe(int pos, Col c) {
    if (md == null) return 1007;
    try {
      if (pos < 1 || pos > md.getColumnCount()) return 1007;
      c.name = md.getColumnLabel(pos);
      c.position = pos;
      c.nullok = md.isNullable(pos) == ResultSetMetaData.columnNoNulls ? 0 : 1;
      int type = md.getColumnType(pos);
      long prec = md.getPrecision(pos);
      String tn = md.getColumnTypeName(pos);
      c.length = 22;
      switch (type) {
        case Types.NUMERIC: case Types.DECIMAL:
          if ("DECFLOAT".equalsIgnoreCase(tn)) { c.dbtype = 2; c.precision = 0; c.scale = 0; }
          else { c.dbtype = 2; c.precision = (int) Math.min(prec, 38); c.scale = md.getScale(pos); }
          break;
        case Types.INTEGER: c.dbtype = 2; c.precision = 10; c.scale = 0; break;
        case Types.BIGINT: c.dbtype = 2; c.precision = 19; c.scale = 0; break;
        case Types.SMALLINT: c.dbtype = 2; c.precision = 5; c.scale = 0; break;
        case Types.TINYINT: c.dbtype = 2; c.precision = 3; c.scale = 0; break;
        case Types.BOOLEAN: case Types.BIT: c.dbtype = 2; c.precision = 1; c.scale = 0; break;
        case Types.DOUBLE: case Types.FLOAT: c.dbtype = 2; c.precision = 126; c.scale = -127; break;
        case Types.REAL: c.dbtype = 2; c.precision = 63; c.scale = -127; break;
        case Types.DATE: case Types.TIME: case Types.TIMESTAMP: case Types.TIMESTAMP_WITH_TIMEZONE:
          c.dbtype = 12; c.length = 7; break;
        case Types.BLOB: c.dbtype = 113; c.length = 4000; break;
        case Types.CLOB: case Types.NCLOB: c.dbtype = 112; c.length = 4000; break;
        case Types.BINARY: case Types.VARBINARY: case Types.LONGVARBINARY:
          c.dbtype = 23; c.length = (int) Math.min(prec, 2000); break;
        case Types.CHAR: case Types.NCHAR:
          c.dbtype = 96; c.length = (int) Math.min(prec, 2000); break;
        default:
          c.dbtype = 1; c.length = (int) Math.min(Math.max(prec, 1), 4000);
      }
      c.extType = 0;
      return 0;
    } catch (SQLException e) {
      return OciEngine.error(e);
    }
  }

  //////////////////////////////////////////////////////////////////
  // values of defined columns and binds, in their external types

  private static Object slot(Col c, int row) {
    if (c.rows == null || row < 0 || row >= c.rows.length) return null;
    return c.rows[row];
  }

  boolean isNull(Col c, int row) {
    return slot(c, row) == null;
  }

  /** A value in the external type of its column: text, number text, a 7-byte date, or bytes. */
  byte[] value(Col c, int row) {
    Object v = slot(c, row);
    if (v == null) return null;
    int ext = c.extType != 0 ? c.extType : c.dbtype;
    try {
      v = materialize(v);
    } catch (SQLException e) {
      return null;
    }
    switch (ext) {
      case 12: return date(v);
      case 23: case 24:
        return v instanceof byte[] ? (byte[]) v : v.toString().getBytes(cs());
    }
    if (v instanceof BigDecimal) return ((BigDecimal) v).stripTrailingZeros().toPlainString().getBytes(cs());
    if (v instanceof Double || v instanceof Float) {
      BigDecimal d = new BigDecimal(v.toString()).stripTrailingZeros();
      return d.toPlainString().getBytes(cs());
    }
    if (v instanceof Boolean) return (((Boolean) v) ? "1" : "0").getBytes(cs());
    if (v instanceof byte[]) {
      StringBuilder sb = new StringBuilder();
      for (byte b : (byte[]) v) sb.append(String.format("%02X", b & 0xff));
      return sb.toString().getBytes(cs());
    }
    // Dates fetched as text always take the form YYYY-MM-DD HH:MM:SS here, whereas the client
    // library formats them by the session's date format, which ALTER SESSION can change.
    if (v instanceof java.util.Date || v instanceof LocalDateTime || v instanceof java.time.LocalDate) {
      byte[] d = date(v);
      int year = ((d[0] & 0xff) - 100) * 100 + (d[1] & 0xff) - 100;
      return String.format("%04d-%02d-%02d %02d:%02d:%02d", year, d[2], d[3], d[4] - 1, d[5] - 1, d[6] - 1).getBytes(cs());
    }
    return v.toString().getBytes(cs());
  }

  static byte[] date(Object v) {
    LocalDateTime t;
    if (v instanceof Timestamp) t = ((Timestamp) v).toLocalDateTime();
    else if (v instanceof java.sql.Date) t = ((java.sql.Date) v).toLocalDate().atStartOfDay();
    else if (v instanceof java.sql.Time) t = LocalDateTime.of(1970, 1, 1, 0, 0).with(((java.sql.Time) v).toLocalTime());
    else if (v instanceof LocalDateTime) t = (LocalDateTime) v;
    else if (v instanceof java.time.LocalDate) t = ((java.time.LocalDate) v).atStartOfDay();
    else if (v instanceof java.time.OffsetDateTime) t = ((java.time.OffsetDateTime) v).toLocalDateTime();
    else t = Timestamp.valueOf(v.toString().trim()).toLocalDateTime();
    return new byte[] { (byte) (t.getYear() / 100 + 100), (byte) (t.getYear() % 100 + 100), (byte) t.getMonthValue(),
        (byte) t.getDayOfMonth(), (byte) (t.getHour() + 1), (byte) (t.getMinute() + 1), (byte) (t.getSecond() + 1) };
  }

  /** A piece of a LONG value of the current row (row 0). */
  byte[] longPiece(Col c, int offset, int size) {
    Object v = slot(c, 0);
    if (v == null) return new byte[0];
    byte[] all = v instanceof byte[] ? (byte[]) v : v.toString().getBytes(cs());
    if (offset >= all.length) return new byte[0];
    return java.util.Arrays.copyOfRange(all, offset, Math.min(all.length, offset + Math.max(size, 1)));
  }
}
