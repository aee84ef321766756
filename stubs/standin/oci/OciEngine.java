/*
 * Stand-in for the database's native client library, which cannot be had here. The library
 * built from stubs/native/oci (libweblogicoci39, libweblogicopc34, libweblogicoxa39) implements
 * the driver's native methods by calling these entry points through JNI; the work is done by a
 * served database (H2 in the compatibility mode for the database's dialect) on this machine:
 *
 *   -Dstandin.oci.url=jdbc:h2:...{service}...   the served database of a connect string
 *                                               (default: an in-memory database per service)
 *
 * The first login to a database creates it, with that login as its administrator; later logins
 * are checked against the served database's users. Errors come back as the database's error
 * codes, with the served database's message.
 */
package standin.oci;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.transaction.xa.XAException;

public final class OciEngine {

  private OciEngine() {}

  //////////////////////////////////////////////////////////////////
  // errors

  private static final Map<Integer, String> TEXTS = Map.ofEntries(
      Map.entry(1, "unique constraint violated"),
      Map.entry(54, "resource busy and acquire with NOWAIT specified"),
      Map.entry(60, "deadlock detected while waiting for resource"),
      Map.entry(604, "error occurred at recursive SQL level 1"),
      Map.entry(900, "invalid SQL statement"),
      Map.entry(904, "invalid identifier"),
      Map.entry(922, "missing or invalid option"),
      Map.entry(942, "table or view does not exist"),
      Map.entry(955, "name is already used by an existing object"),
      Map.entry(1001, "invalid cursor"),
      Map.entry(1002, "fetch out of sequence"),
      Map.entry(1007, "variable not in select list"),
      Map.entry(1008, "not all variables bound"),
      Map.entry(1012, "not logged on"),
      Map.entry(1017, "invalid username/password; logon denied"),
      Map.entry(1400, "cannot insert NULL"),
      Map.entry(1403, "no data found"),
      Map.entry(1406, "fetched column value was truncated"),
      Map.entry(1422, "exact fetch returns more than requested number of rows"),
      Map.entry(1438, "value larger than specified precision allowed for this column"),
      Map.entry(1476, "divisor is equal to zero"),
      Map.entry(1722, "invalid number"),
      Map.entry(1861, "literal does not match format string"),
      Map.entry(2291, "integrity constraint violated - parent key not found"),
      Map.entry(2292, "integrity constraint violated - child record found"),
      Map.entry(4043, "object does not exist"),
      Map.entry(6502, "numeric or value error"),
      Map.entry(6550, "compilation error"),
      Map.entry(12154, "TNS:could not resolve service name"),
      Map.entry(12899, "value too large for column"),
      Map.entry(22920, "row containing the LOB value is not locked"),
      Map.entry(22924, "snapshot too old"));

  /** the served database's message of the last error with each code */
  private static final Map<Integer, String> LAST = new ConcurrentHashMap<>();

  static int codeOf(SQLException e) {
    if (e.getClass() == SQLException.class && e.getErrorCode() != 0) return e.getErrorCode();
    switch (e.getErrorCode()) {
      case 28000: return 1017;
      case 90146: case 90149: case 90013: return 12154;
      case 42102: case 42104: case 42103: return 942;
      case 42122: return 904;
      case 42101: case 42111: case 90045: return 955;
      case 42000: case 42001: return 900;
      case 23505: return 1;
      case 23502: return 1400;
      case 23503: return 2291;
      case 23506: return 2292;
      case 22001: return 12899;
      case 22003: return 1438;
      case 22012: return 1476;
      case 22018: return 1722;
      case 22007: return 1861;
      case 40001: return 60;
      case 50200: return 54;
      case 90012: return 1008;
    }
    return 604;
  }

  static int error(SQLException e) {
    String m = e.getMessage() == null ? e.toString() : e.getMessage();
    int cut = m.indexOf("; SQL statement:");
    if (cut > 0) m = m.substring(0, cut);
    return error(codeOf(e), m.replaceAll(" \\[[0-9-]+\\]$", ""));
  }

  static int error(int code, String message) {
    if (message != null) LAST.put(code, message);
    return code;
  }

  static String text(int code) {
    String std = TEXTS.get(code);
    String last = LAST.get(code);
    String m = std == null ? (last == null ? "message " + code + " not found" : last)
        : (last == null || last.equals(std) || code == 1017 ? std : std + " (" + last + ")");
    return String.format("ORA-%05d: %s", Math.abs(code), m);
  }

  private static int copy(String s, byte[] buf) {
    byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
    int n = Math.min(b.length, buf.length);
    System.arraycopy(b, 0, buf, 0, n);
    return n;
  }

  //////////////////////////////////////////////////////////////////
  // login data areas (OciConnection, PCUtils)

  public static int ldaPoolSize() { return 64; }

  public static int cdaPoolSize() { return 256; }

  private static int env(String name, byte[] buf) {
    String v = System.getProperty(name, System.getenv(name));
    return v == null ? 0 : copy(v, buf);
  }

  public static int nlsLang(byte[] buf) { return env("NLS_LANG", buf); }

  public static int nlsNchar(byte[] buf) { return env("NLS_NCHAR", buf); }

  public static Object ldaNew(String codeset, int ldanum, boolean blocking) {
    return new Lda(codeset, ldanum, blocking);
  }

  public static int ldaLogin(Object lda, byte[] user, byte[] pass, byte[] conn) {
    Lda l = (Lda) lda;
    return l.login(l.text(user), l.text(pass), l.text(conn));
  }

  public static int ldaLogout(Object lda) { return ((Lda) lda).logout(); }

  /**
   * Returns success without interrupting anything, whereas the client library's break call aborts
   * the call the session is running.
   */
  public static int ldaBreak(Object lda) { return 0; }

  public static int ldaSetBlocking(Object lda, boolean blocking) {
    ((Lda) lda).nonBlocking = !blocking;
    return 0;
  }

  public static boolean ldaIsNonBlocking(Object lda) { return ((Lda) lda).nonBlocking; }

  public static int ldaAutoCommit(Object lda, boolean on) { return ((Lda) lda).autoCommit(on); }

  public static int ldaCommit(Object lda) { return ((Lda) lda).commit(); }

  public static int ldaRollback(Object lda) { return ((Lda) lda).rollback(); }

  public static int errorText(int code, byte[] buf) { return copy(text(code), buf); }

  public static int buildDate(byte[] buf) { return copy("stand-in", buf); }

  public static int apiVersion(byte[] buf) { return copy("8.1.7", buf); }

  /** Gives the login the session of the thread's resource manager for the database connStr. */
  public static int sqlld2(Object lda, byte[] user, byte[] pass, byte[] conn) {
    Lda l = (Lda) lda;
    return Xa.associate(l, l.text(conn)) == 0 ? 0 : error(1012, "no XA session is open for " + l.text(conn));
  }

  //////////////////////////////////////////////////////////////////
  // columns (OciColumn)

  public static Object colNew(int vectsize, int minBindSize) { return new Col(vectsize, minBindSize); }

  public static void colSetName(Object col, byte[] name) { ((Col) col).name = new String(name); }

  public static void colSetInt(Object col, int which, int value) { ((Col) col).setInt(which, value); }

  public static int colName(Object col, byte[] buf) {
    byte[] b = ((Col) col).name.getBytes();
    int n = Math.min(b.length, buf.length);
    System.arraycopy(b, 0, buf, 0, n);
    return n;
  }

  public static int colGetInt(Object col, int which) { return ((Col) col).getInt(which); }

  public static void colBindInt(Object col, int v, boolean inout) { ((Col) col).bind(Col.INT, v, inout); }

  public static void colBindFloat(Object col, float v, boolean inout) { ((Col) col).bind(Col.FLOAT, v, inout); }

  public static void colBindDouble(Object col, double v, boolean inout) { ((Col) col).bind(Col.DOUBLE, v, inout); }

  public static void colBindString(Object col, byte[] v, boolean inout) { ((Col) col).bind(Col.STRING, v, inout); }

  public static void colBindBytes(Object col, byte[] v, boolean raw, boolean inout) {
    ((Col) col).bind(raw ? Col.RAW : Col.STRING, v, inout);
  }

  public static void colBindDate(Object col, int century, int year, int month, int day, int hour, int minute, int second,
      boolean inout) {
    ((Col) col).bind(Col.DATE, new int[] { century, year, month, day, hour, minute, second }, inout);
  }

  public static void colBindStream(Object col, int offset, int size, int type, boolean inout) {
    ((Col) col).bind(Col.STREAM, null, inout);
  }

  public static void colBindLob(Object col, Object lob, int mode, boolean inout) {
    ((Col) col).bind(Col.LOB, lob, inout);
  }

  public static void colAllocLob(Object col, Object lda, int mode) {
    Lob l = new Lob();
    l.type = mode;
    l.writable = true;
    l.valid = true;
    ((Col) col).lob = l;
  }

  public static void colFreeLob(Object col) { ((Col) col).lob = null; }

  //////////////////////////////////////////////////////////////////
  // cursors (OciCursor)

  public static Object cdaNew(Object lda) { return new Cda((Lda) lda); }

  public static int cdaOpen(Object cda) { return ((Cda) cda).openCursor(); }

  public static int cdaParse(Object cda, byte[] sql) { return ((Cda) cda).parse(sql); }

  public static int cdaFc(Object cda) { return ((Cda) cda).fc; }

  public static int cdaDescribe(Object cda, int pos, Object col) { return ((Cda) cda).describe(pos, (Col) col); }

  public static int cdaBind(Object cda, int pos, Object col) { return ((Cda) cda).bind(pos, (Col) col); }

  public static int cdaBindCursor(Object cda, int pos, Object cursor) { return ((Cda) cda).bindCursor(pos, (Cda) cursor); }

  public static int cdaDefine(Object cda, int pos, Object col, int extType) { return ((Cda) cda).define(pos, (Col) col, extType); }

  public static int cdaExec(Object cda) { return ((Cda) cda).exec(); }

  public static int cdaFetch(Object cda, int rows) { return ((Cda) cda).fetch(rows); }

  public static int cdaCancel(Object cda) { return ((Cda) cda).cancel(); }

  public static int cdaClose(Object cda) { return ((Cda) cda).close(); }

  public static int cdaRpc(Object cda) { return ((Cda) cda).rpc; }

  public static byte[] cdaLong(Object cda, Object col, int offset, int size) {
    return ((Cda) cda).longPiece((Col) col, offset, size);
  }

  public static boolean cdaIsNull(Object cda, Object col, int row) { return ((Cda) cda).isNull((Col) col, row); }

  public static byte[] cdaValue(Object cda, Object col, int row) { return ((Cda) cda).value((Col) col, row); }

  //////////////////////////////////////////////////////////////////
  // LOB locators (OciLob)

  public static Object lobNew() { return new Lob(); }

  public static int lobError(Object lob) { return ((Lob) lob).err; }

  public static int lobAlloc(Object lob, Object lda) {
    Lob l = (Lob) lob;
    l.writable = true;
    l.valid = true;
    return 0;
  }

  /** Takes the locator fetched into row 0 of the column, or allocated for an output bind. */
  public static void lobAssign(Object lob, Object lda, Object col) throws SQLException {
    Col c = (Col) col;
    Lob l = (Lob) lob;
    int type = c.extType != 0 ? c.extType : c.dbtype;
    if (c.lob != null && c.rows[0] == null) l.copyFrom(c.lob);
    else if (c.rows[0] instanceof Lob) l.copyFrom((Lob) c.rows[0]);
    else l.assign(c.rows[0], type == 112 ? 112 : 113);
  }

  public static long lobLength(Object lob, Object lda) { return ((Lob) lob).length(); }

  public static long lobRead(Object lob, Object lda, byte[] arr, long pos, long chlen, long bytelen) {
    return ((Lob) lob).read(arr, pos, chlen, bytelen, ((Lda) lda).charset());
  }

  /**
   * Always 0, whereas the client library gives 0 only for a binary LOB and gives the character set
   * id of a character LOB.
   */
  public static int lobCharSetId(Object lob, Object lda) { return 0; }

  /**
   * Always 1, the implicit (database) character set form, whereas the client library gives the
   * national form, 2, for a national-character LOB.
   */
  public static int lobCharSetForm(Object lob, Object lda) { return 1; }

  /**
   * The numchars and optype arguments are ignored: the byte count alone sets the amount, and each
   * call writes one complete piece. The client library instead counts a character LOB's amount in
   * characters and can write a LOB in first, next and last pieces.
   */
  public static long lobWrite(Object lob, Object lda, byte[] arr, long pos, long numchars, long numbytes, int optype) {
    return ((Lob) lob).write(arr, pos, numbytes, ((Lda) lda).charset());
  }

  public static String lobReadUCS2(Object lob, Object lda, long pos, long chlen) { return ((Lob) lob).readChars(pos, chlen); }

  public static long lobReadUCS2Chars(Object lob, Object lda, char[] buf, long pos, long chlen) {
    String s = ((Lob) lob).readChars(pos, Math.min(chlen, buf.length));
    s.getChars(0, s.length(), buf, 0);
    return s.length();
  }

  public static long lobWriteUCS2(Object lob, Object lda, char[] buf, long pos, long chlen, int optype) {
    return ((Lob) lob).writeChars(new String(buf, 0, (int) Math.min(chlen, buf.length)), pos);
  }

  //////////////////////////////////////////////////////////////////
  // XA (weblogic.jdbc.oci.xa.XA)

  public static int xaOpen(String info, int rmid, int flags) { return Xa.open(info, rmid, flags); }

  public static int xaClose(String info, int rmid, int flags) { return Xa.close(info, rmid, flags); }

  public static int xaBranch(int op, int format, byte[] gtrid, byte[] bqual, int rmid, int flags) {
    return Xa.branch(op, format, gtrid, bqual, rmid, flags);
  }

  public static boolean xaRecover(int[] error, int[] format, int[] gtridLength, byte[] gtrid, int[] bqualLength,
      byte[] bqual, int rmid, int flags) {
    return Xa.recover(error, format, gtridLength, gtrid, bqualLength, bqual, rmid, flags);
  }

  public static int xaAssociate(Object lda, String db) {
    return lda == null ? XAException.XAER_PROTO : Xa.associate((Lda) lda, db);
  }
}
