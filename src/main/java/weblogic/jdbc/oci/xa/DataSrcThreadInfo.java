/*
 * Keeps the statements and result sets registered while a connection executes, plus a state code
 * that PreparedStatement compares against 3, so that closeCursors can later release them all in
 * one pass. Result sets are closed before statement cursors, and both lists are emptied
 * afterwards.
 */
package weblogic.jdbc.oci.xa;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

final class DataSrcThreadInfo
{
    /**
     * Starts at 1; PreparedStatement treats any value other than 3 as local and then calls
     * afterLocalExecute.
     */
    int state = 1;
    List stmts  = new ArrayList(5);
    List rsets  = new ArrayList(5);

    final void addStatement(XADataSource ds, java.sql.Statement stmt) {

	if(Debug.debug && Debug.debug(ds, 10))
	    Debug.log(ds, "addStatement with cursor: " + ((weblogic.jdbc.oci.Statement)stmt).ocicursor);

	stmts.add(stmt);
    }

    final void addResultSet(XADataSource ds, ResultSet rset) {

	if(Debug.debug && Debug.debug(ds, 10))
	    Debug.log(ds, "addResultSet: " + rset);

	rsets.add(rset);
    }

    final void closeCursors(XADataSource ds) {
	
	int cnt = rsets.size();

	// A failure on one element is logged only at debug level 10, and the loop moves on so the
	// remaining handles still get closed.
	for(int i=0; i<cnt; i++) {
	    try {
		ResultSet rset = (ResultSet)rsets.get(i);

		if(Debug.debug && Debug.debug(ds, 10))
		    Debug.log(ds, "close ResultSet: " + rset);

		rset.close();
	    } catch (Exception e) {
		if(Debug.debug && Debug.debug(ds, 10))
		    Debug.err(ds, "", e);
	    }
	}

	rsets.clear();

	cnt = stmts.size();
	
	for(int i=0; i<cnt; i++) {
	    try {
		weblogic.jdbc.oci.Statement stmt = (weblogic.jdbc.oci.Statement)stmts.get(i);
	    
		if(Debug.debug && Debug.debug(ds, 10))
		    Debug.log(ds, "close_cursor: " + stmt.ocicursor);

		stmt.close_cursor(true);
		((weblogic.jdbc.oci.Connection)stmt.getConnection()).closeLob();
	   } catch (Exception e) {
		if(Debug.debug && Debug.debug(ds, 10))
		    Debug.err(ds, "", e);
	    }
	}

	stmts.clear();
    }
}
