package weblogic.jdbc.mssqlserver4;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLWarning;

import weblogic.jdbc.JDBCTextTextFormatter;

/**
 * This class defines the part of the API that is common to all handlers:
 * a unique number, the protocol, the warning chain and the closed state.
 *
 */
public abstract class BaseHandler implements IBaseHandler
{
	///////////////////////////////////////////////////////////////////
	//
	// OBJECT IDENTIFIATION
	//
	//
	////////////////////////////////////////////////////////////////

	Object Lock = new Object();

	/**
	  * Each instance gets a unique number.
	  */
	BaseHandler()
	{
		// Numbers are handed out under a class lock, so no two handlers share one.
		assignUnique(this);
	}


	public void setProtocol(int protocol)
	{
		handlerProtocol = protocol;
	}

	public int getProtocol()
	{
		return handlerProtocol;
	}

	/** This class maps a few symbols used for optional protocol-dependent
	  * functionnality
	  */
	public static final int kUnknownProtocol = 0,
							kSybaseProtocol = 1,
							kMicrosoftProtocol = 2,
							kOracleProtocol = 3,
							kInformixProtocol = 4;

	int handlerProtocol = kUnknownProtocol;


	/**
	 * Each handler has a unique associated with it -- the
	 * assignment is made at construction time
	 */
	static synchronized void assignUnique(BaseHandler s)
	{
		// Numbering starts at 1.
		s.unique = ++availableUnique;
	}

	static private int availableUnique = 0;
	protected int unique;

	///////////////////////////////////////////////////////////////////
	//
	// WARNING MANAGEMENT
	//
	//
	////////////////////////////////////////////////////////////////

	/**
	 * Returns the current warning and advances the chain to the next one.
	 *
     * @return the warnings
     * @exception SQLException Severe problem while calling this method
     */
	public SQLWarning getWarnings() throws SQLException
	{
		// Each call hands out one warning and moves down the chain, so a second call returns the
		// next warning.
		SQLWarning ret = warnings;
		if (warnings != null)
		{
			warnings = warnings.getNextWarning();
		}

		return ret;
	}

	/**
	 * Clear the current warning chain.
	 *
     * @exception SQLException Severe problem while calling this method
     */
	public void clearWarnings() throws SQLException
	{
		warnings = null;
	}


	/**
	 * Append a warning in the chain
	 */
	protected void appendWarning(SQLWarning warning)
	{
		// Every warning is also logged through DriverManager.
		DriverManager.println(new JDBCTextTextFormatter().baseHandlerAppendWarning(warning.toString()));

		// The new warning is set as the next of the head warning, so it goes after the current
		// head.
		if (warnings != null)
			warnings.setNextWarning(warning);
		else
			warnings = warning;
	}

	/**
	 * current warning and current warning pointer
	 */
	protected SQLWarning warnings = null;


	//////////////////////////////////////////////////////////////////////
	//
	// CLOSE / IS_CLOSED SUPPORT
	//
	////////////////////////////////////////////////////////////////

	/**
	 * Closes this wrapper -- the call simply clears warnings on a low
	 * level, but all wrappers should override it to itself clear all
	 * references.
	 *
     * @exception SQLException Severe problem while calling this object
     */
	public synchronized void close() throws SQLException
	{
		clearWarnings();
		// The flag is set under Lock so isClosed sees it at once from other threads.
		synchronized(Lock)
		{
			closed = true;
		}
	}

	/**
	 * Is the wrapper closed already. This the default value for
	 * all wrappers; I expect that if some wrappers can reopen themselves
	 * they will override this.
	 *
     * @return whether or not the state is closed
     */
	public boolean isClosed()
	{
		synchronized(Lock)
		{
			return closed;
		}
	}


	/**
	 * Throws an SQLException if the wrapper is closed.
	 */
	protected synchronized void complainIfClosed() throws SQLException
	{
		// Connection methods call this first to refuse work after close.
		if (isClosed())
		{
			throw new SQLException("This object was closed() and cannot be used anymore.");
		}
	}


	/**
	  * Has this object been closed already, can it even be used.
	  */
	protected boolean closed = false;
}
