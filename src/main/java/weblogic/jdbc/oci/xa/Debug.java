/*
 * Debug output helpers for the OCI XA classes, used behind the static debug switch together with a
 * per-data-source level check. Each of enter, leave, log and err builds one line tagged with the
 * current thread's name, marking entry with '>' and exit with '<'. It prints that line to standard
 * output and also writes it to the data source's log writer when there is one.
 */
package weblogic.jdbc.oci.xa;

import java.io.PrintWriter;
import java.sql.SQLException;

import weblogic.utils.StackTraceUtils;

public final class Debug
{
    static boolean debug = false;

    static boolean debug(XADataSource ds, int lvl) {
	// A null data source turns logging off at every level.
	if(ds != null)
	    return ds.debug(lvl);
	else
	    return false;
    }
    
    static final void enter(XADataSource ds, String msg) {

	String s = "<OCI XA> " + Thread.currentThread().getName() + " > " + msg;

	System.out.println(s);

	if(ds != null) {
	    // A SQLException from getLogWriter is swallowed, so logging never makes the caller fail;
	    // the console copy has already been printed.
	    try {
		PrintWriter out = ds.getLogWriter();

		if(out != null)
		    out.println(s);
	    } catch (SQLException e) {
	    }
	}
    }

    static final void leave(XADataSource ds, String msg) {

	String s = "<OCI XA> " + Thread.currentThread().getName() + " < " + msg;

	System.out.println(s);

	if(ds != null) {
	    try {
		PrintWriter out = ds.getLogWriter();

		if(out != null)
		    out.println(s);
	    } catch (SQLException e) {
	    }
	}
    }

    static final void log(XADataSource ds, String msg) {

	String s = "<OCI XA> " + Thread.currentThread().getName() + " " + msg;

	System.out.println(s);

	if(ds != null) {
	    try {
		PrintWriter out = ds.getLogWriter();

		if(out != null)
		    out.println(s);
	    } catch (SQLException e) {
	    }
	}
    }

    static final void err(XADataSource ds, String msg, Exception e) {

	String s = "<OCI XA> " + Thread.currentThread().getName() + " ERROR: " + msg + "\n" + StackTraceUtils.throwable2StackTrace(e);
	
	System.out.println(s);

	if(ds != null) {
	    try {
		PrintWriter out = ds.getLogWriter();

		if(out != null)
		    out.println(s);
	    } catch (SQLException x) {
	    }
	}
    }
}
