package weblogic.jdbc.oci.xa;

import javax.transaction.xa.XAException;

import weblogic.db.oci.OciConnection;

/**
 * The XA interface of the database's native XA library: xa_open and xa_close of the resource
 * manager for the current thread, the branch calls, recovery, and the association of a
 * connection's session with the thread's transaction context. The calls return the XA return
 * code (XA_OK is 0).
 */
final class XA
{
  static native int open(XADataSource ds, String info, int rmid, int flags);

  static native int close(XADataSource ds, String info, int rmid, int flags);

  static native int start(XADataSource ds, int formatId, byte[] gtrid, byte[] bqual, int rmid, int flags);

  static native int end(XADataSource ds, int formatId, byte[] gtrid, byte[] bqual, int rmid, int flags);

  static native int prepare(XADataSource ds, int formatId, byte[] gtrid, byte[] bqual, int rmid, int flags);

  static native int commit(XADataSource ds, int formatId, byte[] gtrid, byte[] bqual, int rmid, int flags);

  static native int rollback(XADataSource ds, int formatId, byte[] gtrid, byte[] bqual, int rmid, int flags);

  static native int forget(XADataSource ds, int formatId, byte[] gtrid, byte[] bqual, int rmid, int flags);

  /**
   * Returns the next prepared branch of the scan (started with TMSTARTRSCAN) in the out
   * arguments, false at the end of the scan; error[0] carries a failure.
   */
  static native boolean recover(XADataSource ds, int[] error, int[] format, int[] gtridLength, byte[] gtrid,
                                int[] bqualLength, byte[] bqual, int rmid, int flags);

  private static native int native_assocTxCtx(OciConnection conn, String dbField);

  /**
   * Makes the connection's session work in the transaction context of the current thread's XA
   * session for the database dbField.
   */
  static void assocTxCtx(XADataSource ds, OciConnection conn, String dbField) throws XAException
  {
    int rc = native_assocTxCtx(conn, dbField);
    if (rc != 0)
      throw createException("associating the transaction context of '" + dbField
                            + "' failed with error " + errToMsg(rc), rc);
  }

  /**
   * Whether a session of an XA resource manager can also work in local transactions.
   */
  static boolean supportLocal()
  {
    return true;
  }

  private static final Object[][] NAMES = {
    { new Integer(0), "XA_OK", "normal execution" },
    { new Integer(XAException.XA_RDONLY), "XA_RDONLY", "the transaction branch was read-only and has been committed" },
    { new Integer(XAException.XA_RETRY), "XA_RETRY", "routine returned with no effect and may be re-issued" },
    { new Integer(XAException.XA_HEURMIX), "XA_HEURMIX", "the transaction branch was heuristically committed and rolled back" },
    { new Integer(XAException.XA_HEURRB), "XA_HEURRB", "the transaction branch has been heuristically rolled back" },
    { new Integer(XAException.XA_HEURCOM), "XA_HEURCOM", "the transaction branch has been heuristically committed" },
    { new Integer(XAException.XA_HEURHAZ), "XA_HEURHAZ", "the transaction branch may have been heuristically completed" },
    { new Integer(XAException.XA_NOMIGRATE), "XA_NOMIGRATE", "resumption must occur where suspension occurred" },
    { new Integer(XAException.XA_RBROLLBACK), "XA_RBROLLBACK", "the rollback was caused by an unspecified reason" },
    { new Integer(XAException.XA_RBCOMMFAIL), "XA_RBCOMMFAIL", "the rollback was caused by a communication failure" },
    { new Integer(XAException.XA_RBDEADLOCK), "XA_RBDEADLOCK", "a deadlock was detected" },
    { new Integer(XAException.XA_RBINTEGRITY), "XA_RBINTEGRITY", "a condition that violates the integrity of the resources was detected" },
    { new Integer(XAException.XA_RBOTHER), "XA_RBOTHER", "the resource manager rolled back the transaction branch" },
    { new Integer(XAException.XA_RBPROTO), "XA_RBPROTO", "a protocol error occurred in the resource manager" },
    { new Integer(XAException.XA_RBTIMEOUT), "XA_RBTIMEOUT", "a transaction branch took too long" },
    { new Integer(XAException.XA_RBTRANSIENT), "XA_RBTRANSIENT", "may retry the transaction branch" },
    { new Integer(XAException.XAER_ASYNC), "XAER_ASYNC", "asynchronous operation already outstanding" },
    { new Integer(XAException.XAER_RMERR), "XAER_RMERR", "a resource manager error occurred in the transaction branch" },
    { new Integer(XAException.XAER_NOTA), "XAER_NOTA", "the XID is not valid" },
    { new Integer(XAException.XAER_INVAL), "XAER_INVAL", "invalid arguments were given" },
    { new Integer(XAException.XAER_PROTO), "XAER_PROTO", "routine invoked in an improper context" },
    { new Integer(XAException.XAER_RMFAIL), "XAER_RMFAIL", "resource manager unavailable" },
    { new Integer(XAException.XAER_DUPID), "XAER_DUPID", "the XID already exists" },
    { new Integer(XAException.XAER_OUTSIDE), "XAER_OUTSIDE", "resource manager doing work outside global transaction" },
  };

  /**
   * The name and meaning of an XA return code, e.g. "XAER_NOTA (the XID is not valid)".
   */
  static String errToMsg(int err)
  {
    for (int i = 0; i < NAMES.length; i++)
      if (((Integer)NAMES[i][0]).intValue() == err)
        return NAMES[i][1] + " (" + NAMES[i][2] + ")";
    return "unknown err: " + err;
  }

  static XAException createException(String msg, int err)
  {
    XAException e = new XAException(msg);
    e.errorCode = err;
    return e;
  }

  private static String hex(byte[] b)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; b != null && i < b.length; i++) {
      String h = Integer.toHexString(b[i] & 0xff).toUpperCase();
      if (h.length() < 2)
        sb.append('0');
      sb.append(h);
    }
    return sb.toString();
  }

  static String xidToString(int formatId, byte[] gtrid, byte[] bqual)
  {
    return formatId + "-" + hex(gtrid) + "-" + hex(bqual);
  }
}
