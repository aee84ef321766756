/*
 * Wraps native XA resource-manager routines, which are loaded from a native library when the first
 * instance is constructed. Each native routine returns a raw XA status code. Each xa_ wrapper
 * calls its routine and turns a failing code into an XAException that carries that code. Each
 * transaction branch is passed as a global-transaction id length, a branch-qualifier length and an
 * int of data, plus the resource manager id. The private constants mirror the XA codes: positive
 * ones report warnings and heuristic outcomes, 100 to 107 report rollbacks, and negative ones
 * report errors. Two private helpers map a code to its name or to a description.
 */
package weblogic.db.oci;

public final class XAUtils {

    /**
     * Static, so the library is loaded at most once per class loader, not once per instance.
     */
    private static boolean loaded = false;

    public static final int TMNOFLAGS	= 0x00000001;
    public static final int TMJOIN	= 0x00000002;
    public static final int JMRESUME	= 0x00000003;

    /**
     * XA_RBBASE and XA_RBEND bound the rollback range, 100 to 107. They share values with
     * XA_RBROLLBACK and XA_RBTRANSIENT, so the switches below list only those two, since duplicate
     * case labels would not compile.
     */
    private static final int XA_RBBASE		= 100;
    private static final int XA_RBROLLBACK	= 100;
    private static final int XA_RBCOMMFAIL	= 101;
    private static final int XA_RBDEADLOCK	= 102;
    private static final int XA_RBINTEGRITY	= 103;
    private static final int XA_RBOTHER		= 104;
    private static final int XA_RBPROTO		= 105;
    private static final int XA_RBTIMEOUT	= 106;
    private static final int XA_RBTRANSIENT	= 107;
    private static final int XA_RBEND		= 107;

    /**
     * Positive codes other than the rollback range are warnings or heuristic results, not errors.
     */
    private static final int XA_NOMIGRATE	= 9;
    private static final int XA_HEURHAZ	= 8;
    private static final int XA_HEURCOM	= 7;
    private static final int XA_HEURRB	= 6;
    private static final int XA_HEURMIX	= 5;
    private static final int XA_RETRY	= 4;
    private static final int XA_RDONLY	= 3;
    private static final int XA_OK	= 0;

    /**
     * Negative codes are XAER errors reported by the resource manager.
     */
    private static final int XAER_ASYNC	= -2;
    private static final int XAER_RMERR	= -3;
    private static final int XAER_NOTA	= -4;
    private static final int XAER_INVAL	= -5;
    private static final int XAER_PROTO	= -6;
    private static final int XAER_RMFAIL	= -7;
    private static final int XAER_DUPID	= -8;
    private static final int XAER_OUTSIDE	= -9;

    /**
     * Returns the constant's own name for a known code, such as "XA_RDONLY" for 3.
     */
    private static String
    getXaErrorName(int err) {
	switch (err) {
	case XA_OK: return "XA_OK";
	case XA_RDONLY: return "XA_RDONLY";
	case XA_RETRY: return "XA_RETRY";
	case XA_HEURMIX: return "XA_HEURMIX";
	case XA_HEURRB: return "XA_HEURRB";
	case XA_HEURCOM: return "XA_HEURCOM";
	case XA_HEURHAZ: return "XA_HEURHAZ";
	case XA_NOMIGRATE: return "XA_NOMIGRATE";
	case XA_RBROLLBACK: return "XA_RBROLLBACK";
	case XA_RBCOMMFAIL: return "XA_RBCOMMFAIL";
	case XA_RBDEADLOCK: return "XA_RBDEADLOCK";
	case XA_RBINTEGRITY: return "XA_RBINTEGRITY";
	case XA_RBOTHER: return "XA_RBOTHER";
	case XA_RBPROTO: return "XA_RBPROTO";
	case XA_RBTIMEOUT: return "XA_RBTIMEOUT";
	case XA_RBTRANSIENT: return "XA_RBTRANSIENT";
	case XAER_ASYNC: return "XAER_ASYNC";
	case XAER_RMERR: return "XAER_RMERR";
	case XAER_NOTA: return "XAER_NOTA";
	case XAER_INVAL: return "XAER_INVAL";
	case XAER_PROTO: return "XAER_PROTO";
	case XAER_RMFAIL: return "XAER_RMFAIL";
	case XAER_DUPID: return "XAER_DUPID";
	case XAER_OUTSIDE: return "XAER_OUTSIDE";
	default:
	    {
		// return unknown
		String s = "unknown err: ";
		// For example, an input of 42 yields "unknown err: 42".
		s += err;
		return s;
	    }
	}
    }

    /**
     * Returns a one-line description for each known code, and the same "unknown err: " text as
     * getXaErrorName for any other value.
     */
    private static String
    getXaError(int err) {
	switch (err) {
	case XA_OK: return "normal execution";
	case XA_RDONLY:
	    return "the transaction was read-only and has been committed";
	case XA_RETRY:
	    return "routine returned with no effect and may be re-issued";
	case XA_HEURMIX:
	    return "the transaction branch waS heuristically committed and rolled back";
	case XA_HEURRB:
	    return "the transaction branch has been heuristically rolled back";
	case XA_HEURCOM:
	    return "the transaction branch has been heuristically comitted";
	case XA_HEURHAZ:
	    return "the transaction branch may have been heuristically completed";
	case XA_NOMIGRATE: return "resumption must occur where suspension occurred";
	case XA_RBROLLBACK:
	    return "the rollback was caused by an unspecified reason";
	case XA_RBCOMMFAIL:
	    return "the rollback was caused by a communication failure";
	case XA_RBDEADLOCK: return "a deadlock was detected";
	case XA_RBINTEGRITY:
	    return "a condition that violates the integrity of the resources was detected";
	case XA_RBOTHER: return "the RM rolled back the transaction branch for a reason not list";
	case XA_RBPROTO:
	    return "a protocal error occurred in the resource manager";
	case XA_RBTIMEOUT: return "a transaction branch took too long";
	case XA_RBTRANSIENT: return "may retry the transaction branch ";
	case XAER_ASYNC: return "asynchronous operation alread outstanding";
	case XAER_RMERR: return "a resource manager error occurred in the transaction branch";
	case XAER_NOTA: return "the XID is not valid";
	case XAER_INVAL: return "invalid arguments were given";
	case XAER_PROTO: return "routine invoked in an improper context";
	case XAER_RMFAIL: return "resource manager unavailable";
	case XAER_DUPID: return "the XID already exists";
	case XAER_OUTSIDE:
	    return "resource manager doing work outside global transaction";
	default:
	    {
		// return unknown
		String s = "unknown err: ";
		s += err;
		return s;
	    }
	}
    }

    /**
     * Native methods cannot be called until the library is loaded, so an instance must be built
     * before any native_ or xa_ call.
     */
    public XAUtils() {
        if(!XAUtils.loaded) {
            // Throws UnsatisfiedLinkError if the library is not found on the library path.
            System.loadLibrary("weblogicoxa34");
            // The flag is set only after a successful load, so a failed load is tried again the
            // next time an instance is built.
            XAUtils.loaded=true;
        }
    }

    /**
     * Static and synchronized, so it locks the class rather than any instance.
     */
    public static synchronized native void setDebug(boolean debug);

    /**
     * Each routine returns the XA code unchanged; the wrappers below decide which codes count as
     * failures.
     */
    public native int native_xa_open(String xaconnstr, int rmid);
    public native int native_xa_close(String xaclosestr, int rmid);
    public native int native_xa_start(int xid_gtrid_length, int xid_bqual_length, int xid_formatID, int xid_data, int rmid);
    /**
     * End, rollback, prepare, recover, forget and commit are synchronized on the instance, so no
     * two of them run at once on one XAUtils. Open, close and start do not take that lock.
     */
    public synchronized native int native_xa_end(int xid_gtrid_length, int xid_bqual_length, int xid_data, int rmid);
    public synchronized native int native_xa_rollback(int xid_gtrid_length, int xid_bqual_length, int xid_data, int rmid);
    public synchronized native int native_xa_prepare(int xid_gtrid_length, int xid_bqual_length, int xid_data, int rmid);
    public synchronized native int native_xa_recover(int xid_gtrid_length, int xid_bqual_length, int xid_formatID, int xid_data, int rmid);
    public synchronized native int native_xa_forget(int xid_gtrid_length, int xid_bqual_length, int xid_data, int rmid);
    public synchronized native int native_xa_commit(int xid_gtrid_length, int xid_bqual_length, int xid_data, int rmid);

    /**
     * Every wrapper below except recover calls its native routine and treats any nonzero code as a failure,
     * including positive warnings such as XA_RDONLY.
     */
    public void xa_open(String xaConnectStr, int rmid) throws javax.transaction.xa.XAException {
	// For example, a return of -5 (XAER_INVAL) surfaces as an XAException whose errorCode is -5.
	int rc = native_xa_open(xaConnectStr, rmid);
	if (rc != 0) {
	    throw new javax.transaction.xa.XAException(rc);
	}
    }

    public void xa_close(String xaConnectStr, int rmid) throws javax.transaction.xa.XAException {
	int rc = native_xa_close(xaConnectStr, rmid);
	if (rc != 0) {
	    throw new javax.transaction.xa.XAException(rc);
	}
    }

    public void xa_start(int xid_gtrid_length, int xid_bqual_length, int xid_formatID, int xid_data, int rmid) throws javax.transaction.xa.XAException {
	// Only start and recover pass the format ID; the other branch calls identify the branch by the
	// two lengths and the data alone.
	int rc = native_xa_start(xid_gtrid_length, xid_bqual_length, xid_formatID, xid_data, rmid);
	if (rc != 0) {
	    throw new javax.transaction.xa.XAException(rc);
	}
    }

    public void xa_end(int xid_gtrid_length, int xid_bqual_length, int xid_data, int rmid) throws javax.transaction.xa.XAException {
	int rc = native_xa_end(xid_gtrid_length, xid_bqual_length, xid_data, rmid);
	if (rc != 0) {
	    throw new javax.transaction.xa.XAException(rc);
	}
    }

    public void xa_rollback(int xid_gtrid_length, int xid_bqual_length, int xid_data, int rmid) throws javax.transaction.xa.XAException {
	int rc = native_xa_rollback(xid_gtrid_length, xid_bqual_length, xid_data, rmid);
	if (rc != 0) {
	    throw new javax.transaction.xa.XAException(rc);
	}
    }

    public void xa_prepare(int xid_gtrid_length, int xid_bqual_length, int xid_data, int rmid) throws javax.transaction.xa.XAException {
	int rc = native_xa_prepare(xid_gtrid_length, xid_bqual_length, xid_data, rmid);
	if (rc != 0) {
	    throw new javax.transaction.xa.XAException(rc);
	}
    }

    public void xa_commit(int xid_gtrid_length, int xid_bqual_length, int xid_data, int rmid) throws javax.transaction.xa.XAException {
	int rc = native_xa_commit(xid_gtrid_length, xid_bqual_length, xid_data, rmid);
	if (rc != 0) {
	    throw new javax.transaction.xa.XAException(rc);
	}
    }

    /**
     * Recover fails only on a negative code; a count of returned branches is not an error, but it
     * does not come back through this wrapper.
     */
    public void xa_recover(int xid_gtrid_length, int xid_bqual_length, int xid_formatID, int xid_data, int rmid) throws javax.transaction.xa.XAException {
	int rc = native_xa_recover(xid_gtrid_length, xid_bqual_length, xid_formatID, xid_data, rmid);
	// For example, a return of 3 passes silently, while -3 (XAER_RMERR) throws.
	if (rc < 0) {
	    throw new javax.transaction.xa.XAException(rc);
	}
    }

    public void xa_forget(int xid_gtrid_length, int xid_bqual_length, int xid_data, int rmid) throws javax.transaction.xa.XAException {
	// As with commit and rollback, a heuristic code from forget is nonzero, so it is raised as an
	// exception.
	int rc = native_xa_forget(xid_gtrid_length, xid_bqual_length, xid_data, rmid);
	if (rc != 0) {
	    throw new javax.transaction.xa.XAException(rc);
	}
    }

}
