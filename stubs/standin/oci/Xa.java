/*
 * Stand-in for the database's native XA library (the Java half of the library built from
 * stubs/native/oci): resource managers opened per thread with an open string (user, password,
 * database name and server), whose branches are run by the served database's own XA support;
 * a login can take the session of the thread's resource manager for its statements.
 */
package standin.oci;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.sql.XAConnection;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

final class Xa {

  static final class Session {
    String db;
    XAConnection xa;
    Connection conn;
    Xid[] scan;
    int scanPos;
  }

  /** the open resource managers of each thread, by resource manager id */
  private static final ThreadLocal<Map<Integer, Session>> SESSIONS = ThreadLocal.withInitial(HashMap::new);

  static final class XidImpl implements Xid {
    final int format;
    final byte[] gtrid, bqual;
    XidImpl(int format, byte[] gtrid, byte[] bqual) { this.format = format; this.gtrid = gtrid; this.bqual = bqual; }
    public int getFormatId() { return format; }
    public byte[] getGlobalTransactionId() { return gtrid; }
    public byte[] getBranchQualifier() { return bqual; }
    public boolean equals(Object o) {
      if (!(o instanceof Xid)) return false;
      Xid x = (Xid) o;
      return x.getFormatId() == format && java.util.Arrays.equals(x.getGlobalTransactionId(), gtrid)
          && java.util.Arrays.equals(x.getBranchQualifier(), bqual);
    }
    public int hashCode() { return format ^ java.util.Arrays.hashCode(gtrid) ^ java.util.Arrays.hashCode(bqual); }
  }

  /** The fields of an open string such as "..._XA+Acc=P/user/password+SesTm=100+DB=name+Sqlnet=server". */
  static Map<String, String> fields(String info) {
    Map<String, String> m = new HashMap<>();
    for (String f : info.split("\\+")) {
      int eq = f.indexOf('=');
      if (eq > 0) m.put(f.substring(0, eq).trim().toUpperCase(), f.substring(eq + 1));
    }
    return m;
  }

  static int open(String info, int rmid, int flags) {
    Map<Integer, Session> m = SESSIONS.get();
    if (m.containsKey(rmid)) return 0;
    Map<String, String> f = fields(info == null ? "" : info);
    // Only the Acc, DB and Sqlnet fields are used; a SesTm time-out in the open string is never
    // applied, unlike the native library, which rolls back branches left inactive longer than it.
    String acc = f.get("ACC");
    if (acc == null || f.get("DB") == null) return XAException.XAER_INVAL;
    String[] a = acc.split("/", 3);
    if (a.length < 3) return XAException.XAER_INVAL;
    try {
      org.h2.jdbcx.JdbcDataSource ds = new org.h2.jdbcx.JdbcDataSource();
      ds.setURL(Lda.url(f.get("SQLNET")));
      ds.setUser(a[1]);
      ds.setPassword(a[2]);
      Session s = new Session();
      s.db = f.get("DB");
      s.xa = ds.getXAConnection();
      s.conn = s.xa.getConnection();
      Dictionary.prepareSession(s.conn, a[1]);
      s.conn.setAutoCommit(false);
      m.put(rmid, s);
      return 0;
    } catch (SQLException e) {
      OciEngine.error(e);
      return XAException.XAER_RMERR;
    }
  }

  static int close(String info, int rmid, int flags) {
    Session s = SESSIONS.get().remove(rmid);
    if (s == null) return 0;
    try {
      s.xa.close();
      return 0;
    } catch (SQLException e) {
      return XAException.XAER_RMERR;
    }
  }

  private static Session session(int rmid) {
    return SESSIONS.get().get(rmid);
  }

  static final int START = 1, END = 2, PREPARE = 3, COMMIT = 4, ROLLBACK = 5, FORGET = 6;

  static int branch(int op, int format, byte[] gtrid, byte[] bqual, int rmid, int flags) {
    Session s = session(rmid);
    if (s == null) return XAException.XAER_PROTO;
    Xid xid = new XidImpl(format, gtrid, bqual);
    try {
      XAResource r = s.xa.getXAResource();
      switch (op) {
        case START: r.start(xid, flags); return 0;
        case END: r.end(xid, flags & ~0x00100000); return 0;
        case PREPARE: return r.prepare(xid);
        case COMMIT: r.commit(xid, (flags & XAResource.TMONEPHASE) != 0); return 0;
        case ROLLBACK: r.rollback(xid); return 0;
        case FORGET: r.forget(xid); return 0;
      }
      return XAException.XAER_INVAL;
    } catch (XAException e) {
      return e.errorCode == 0 ? XAException.XAER_RMERR : e.errorCode;
    } catch (SQLException e) {
      OciEngine.error(e);
      return XAException.XAER_RMFAIL;
    }
  }

  /** One branch of the recovery scan per call; false at its end. */
  static boolean recover(int[] error, int[] format, int[] gtridLength, byte[] gtrid, int[] bqualLength, byte[] bqual,
      int rmid, int flags) {
    Session s = session(rmid);
    if (s == null) {
      error[0] = XAException.XAER_PROTO;
      return true;
    }
    try {
      if ((flags & XAResource.TMSTARTRSCAN) != 0 || s.scan == null) {
        s.scan = s.xa.getXAResource().recover(XAResource.TMSTARTRSCAN);
        s.scanPos = 0;
      }
    } catch (XAException e) {
      error[0] = e.errorCode;
      return true;
    } catch (SQLException e) {
      error[0] = XAException.XAER_RMFAIL;
      return true;
    }
    if (s.scanPos >= s.scan.length) {
      s.scan = null;
      return false;
    }
    Xid x = s.scan[s.scanPos++];
    error[0] = 0;
    format[0] = x.getFormatId();
    gtridLength[0] = Math.min(x.getGlobalTransactionId().length, gtrid.length);
    System.arraycopy(x.getGlobalTransactionId(), 0, gtrid, 0, gtridLength[0]);
    bqualLength[0] = Math.min(x.getBranchQualifier().length, bqual.length);
    System.arraycopy(x.getBranchQualifier(), 0, bqual, 0, bqualLength[0]);
    return true;
  }

  /** Lets the login work in the session of the thread's resource manager for the database db. */
  static int associate(Lda lda, String db) {
    for (Session s : SESSIONS.get().values()) {
      if (s.db.equalsIgnoreCase(db)) {
        lda.xa = s.conn;
        return 0;
      }
    }
    return XAException.XAER_PROTO;
  }
}
