package weblogic.jdbc.oci;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.sql.Array;
import java.sql.Date;
import java.sql.Ref;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

import weblogic.db.oci.OciConnection;
import weblogic.db.oci.OciCursor;
import weblogic.db.oci.OciInputStream;
import weblogic.db.oci.OciLob;
import weblogic.db.oci.OciLobInputStream;
import weblogic.db.oci.OciLobReader;
import weblogic.db.oci.OciReader;
import weblogic.db.oci.OciValue;

/**
 * An implementation of the JDBC ResultSet interface built on top of an OCI cursor.
 *
 * @see java.sql.ResultSet
 *
 */
public final
class ResultSet 
    implements java.sql.ResultSet
{
    protected java.sql.Connection connection = null;
    protected OciCursor ocicursor = null;
    /**
     * When true, the next call to next() must run a new array fetch before it can hand out a row.
     */
    boolean callofen = true;
    protected OciConnection ociconn = null;
    protected int datewid = 0;
    private boolean closed = true;
    public int maxfieldsize = 0;
    private int maxrows = 0;
    /**
     * Set once a fetch reports end of data; from then on no further fetch is issued.
     */
    boolean exhausted = false;
    /**
     * Rows in the current fetch buffer; after end of data this becomes the row count of the last,
     * partial batch.
     */
    int fetchsize = 0;
    /**
     * lastvalnull and nullvalid together back wasNull(): the first is the null flag of the last
     * column read, and the second says whether any column has been read on this row.
     */
    public boolean lastvalnull = true;
    public boolean nullvalid = false;
    protected SQLWarning warnings = null;
    private int reccnt = 0;
    /**
     * Position of the current row inside the last array fetch, 0-based; -1 before the first row of
     * a batch.
     */
    public int recInArray() {return recinarray;}
    int recinarray = -1;
    protected Statement statement = null;
    private boolean stmtautoclose = false;
    /**
     * Cleared when the cursor runs out of rows; getters then throw instead of reading stale buffer
     * contents.
     */
    private boolean moredata = false;
    private boolean didNext = false;
    /**
     * One-shot flag: getBigDecimal(int) sets it so that the next getObject reads the value with
     * its string form preserved, and getObject resets it.
     */
    private boolean bigD = false;


    int recordCount()
    {
        return reccnt;
    }

    protected void checkIfClosed() throws SQLException
    {
        if(closed) {
            throw new SQLException("ResultSet has already been closed");
        }
    }

    /**
     * Getters are legal only after a next() that has not yet run out of rows.
     */
    protected void checkIfData() throws SQLException
    {
        if (!didNext) {
            throw new SQLException("ResultSet.getXXX() call cannot be made before next().");
        } else if (!moredata) {
            throw new SQLException("ResultSet has no more data.");
        }
    }


    /**
     * Columns are 1-based, up to the number of select columns.
     */
    protected void checkColumn(int col)
        throws SQLException
    {
	    if (col < 1 || col > ocicursor.size())
	    {
		    throw new SQLException("Invalid column reference - "+col);
	    }
    }
 
    public ResultSet() {}

    /**
     * Opens the result set. maxrows of 0 means no row limit, and moredata starts true so that the
     * first next() goes on to fetch.
     */
    public void private_setup(Statement stmt, OciConnection oci_conn, OciCursor oci_curs, 
				int maxrows, int maxfieldsize, int datewidth, int fetchsize) {
    	this.statement = stmt;
		this.fetchsize = fetchsize;
        this.ociconn = oci_conn; 
		this.ocicursor = oci_curs;
		this.closed = false;
		this.maxrows = maxrows;
        this.maxfieldsize = maxfieldsize;
		datewid = datewidth;
        this.moredata = true;
        this.connection = stmt.connection;
    }

    public void setAutoCloseStatement(boolean closeStmtWithRs) {
        stmtautoclose = closeStmtWithRs;
    }
    public boolean getAutoCloseStatement() {
        return stmtautoclose;
    }

    /**
     * Returns the 1-based index of the named column and throws when the name is not found; every
     * by-name getter goes through this.
     */
    public int findColumn(String columnName)
		throws SQLException
    {
        checkIfClosed();
        synchronized(ociconn) {
            int col = ocicursor.findSelectColumn(columnName);
            if(col == -1) {
                throw (new SQLException("Column name: " + columnName + " doesn't exist"));
            }
            return col;
        }
    }

    /**
     * Throws unless a getter has read a column since the last next().
     */
    public boolean wasNull() throws SQLException
    {
        checkIfClosed();
        checkIfData();
        if(nullvalid == false) {
            throw new SQLException("No getXXX() has been called on a column of the current row");
        }
        return lastvalnull;
    }

    /**
   * A column value can be retrieved as a String in Java.
   *
   * @param columnName the SQL name of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
   *
   */
    public String getString(String columnName) throws SQLException
    {
		int parseCols = findColumn(columnName);
		return getString(parseCols);
    }

  /**
   * A column value can be retrieved as a String in Java.
   *
   * @param columnIndex the SQL index of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
   *
   */
    public String getString(int columnIndex) throws SQLException
    {
        OciValue v;
        checkIfClosed();
        checkIfData();
        checkColumn(columnIndex);

        // Every cursor access holds the connection's lock, because the cursor and the OCI
        // connection are shared with other users of that connection.
        synchronized (ociconn) {
            try {
                // Reads through the string-preserving path, passing bigD as it stands;
                // maxfieldsize may limit the length of the returned string.
                v = ocicursor.getSelectValuePreserveString(columnIndex, recInArray(), bigD);
                nullvalid=true;

                if(v.isNull()) {
                    lastvalnull=true;
                    return null;
                } 
                
                lastvalnull=false;

                return(v.toString(this.maxfieldsize));
            } catch (Exception e) {
                 // Every failure is rethrown as an SQLException that keeps the original class name
                 // and message, but not the cause.
                 throw new SQLException(e.getClass().getName()+" - "+e.getMessage());
            }
        }
    }

  /**
   * A column value can be retrieved as a boolean in Java.
   *
     * <p>When a column is null, false is returned.
   *
   * @param columnName the SQL name of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
     public boolean getBoolean(String columnName) throws SQLException
     {
	return getBoolean(findColumn(columnName));
     }

  /**
   * A column value can be retrieved as a boolean in Java.
   *
   * <p>When a column is null, false is returned.
   *
   * @param columnIndex the SQL index of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
     public boolean getBoolean(int columnIndex) throws SQLException
     {
	String asStr;

        asStr=getString(columnIndex);
        if(asStr==null) {
                return(false);
        }
	if(asStr.length()==0){
		return(false);
	}

	asStr=asStr.trim();

	// Check for several common translations
	if(asStr.equalsIgnoreCase("true")){
		return(true);
	}
	if(asStr.equalsIgnoreCase("yes")){
		return(true);
	}
	if(asStr.equalsIgnoreCase("no")){
		return(false);
	}
	if(asStr.equalsIgnoreCase("false")){
		return(false);
	}

	// So now we try an interpretation of a number
	try{
		Double tempDbl;
		Long tempLong;

		// A value containing a dot is parsed as a double, otherwise as a long. Example: "0.0"
		// gives false, "2" gives true, and "abc" falls through to the catch and gives false.
		if(asStr.indexOf(".")!=-1){

			tempDbl=new Double(asStr);
			if(tempDbl.doubleValue()==0){
				return(false);
			}else{
				return(true);
			}

		}else{

			// Try (converting to long)
			tempLong=new Long(asStr);
			if(tempLong.longValue()==0){
				return(false);
			}else{
				return(true);
			}
					
		}

	}catch(Exception e){
		// If fails, just return false;
		return(false);
	}
     }

  /**
   * A column value can be retrieved as a byte in Java.
   *
   * <p>When a column is null, 0 is returned.
   *
   * @param columnName the SQL name of the column
   * @exception SQLException Thrown on failure.
   * @return the column value
   */
  public byte getByte(String columnName) throws SQLException
  {
    return getByte(findColumn(columnName));
  }

  /**
   * A column value can be retrieved as a byte in Java.
   *
   * <p>When a column is null, 0 is returned.
   *
   * @param columnIndex the SQL index of the column
   * @exception SQLException Thrown on failure.
   * @return the column value
   */
  public byte getByte(int columnIndex) throws SQLException
  {
    return (byte)getInt(columnIndex);
  }

  /**
   * A column value can be retrieved as a short in Java.
   *
   * <p>When a column is null, 0 is returned.
   *
   * @param columnName the SQL name of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
   *
   */
    public short getShort(String columnName) throws SQLException
    {
      return getShort(findColumn(columnName));
    }
  /**
   * A column value can be retrieved as a short in Java.
   *
   * <p>When a column is null, 0 is returned.
   *
   * @param columnIndex the SQL index of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
   */
    public short getShort(int columnIndex) throws SQLException
    {
      return (short)getInt(columnIndex);
    }

  /**
   * A column value can be retrieved as an int in Java.
   *
   * <p>When a column is null, 0 is returned.
   *
   * @param columnName the SQL name of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
   *
   */
    public int getInt(String columnName) throws SQLException
    {
      return getInt(findColumn(columnName));
    }

  /**
   * A column value can be retrieved as an int in Java.
   *
   * <p>When a column is null, 0 is returned.
   *
   * @param columnIndex the SQL index of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
   */
    public int getInt(int columnIndex) throws SQLException
    {
        OciValue v = null;
        checkIfClosed();
        checkIfData();
        checkColumn(columnIndex);

        synchronized (ociconn) {

        try {
            v = ocicursor.getSelectValue(
                columnIndex,
                recInArray());
            nullvalid=true;
            if(v.isNull()) {
                lastvalnull = true;
                return 0;
            } else {
                lastvalnull = false;
                return v.asInt();
            }
        } catch (Exception e) {
            throw new SQLException(e.getClass().getName()+" - "+e.getMessage());
        }
        }
    }

  /**
   * A column value can be retrieved as a long in Java.
   *
   * <p>When a column is null, 0 is returned.
   *
   * @param columnName the SQL name of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public long getLong(String columnName) throws SQLException
    {
      return getLong(findColumn(columnName));
    }

  /**
   * A column value can be retrieved as a long in Java.
   *
   * <p>When a column is null, 0 is returned.
   *
   * @param columnIndex the SQL index of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public long getLong(int columnIndex) throws SQLException
    {
        OciValue v = null;
        checkIfClosed();
        checkIfData();
        checkColumn(columnIndex);
        
        synchronized (ociconn) {
        try {
		    v = ocicursor.getSelectValue(
                columnIndex,
                recInArray());
            nullvalid=true;
            if(v.isNull()) {
                lastvalnull = true;
                return 0;
            } else {
                lastvalnull = false;
                return v.asLong();
            }
        } catch (Exception e) {
             throw new SQLException(e.getClass().getName()+" - "+e.getMessage());
        }
        }
    }

  /**
   * A column value can be retrieved as a float in Java.
   *
   * <p>When a column is null, 0 is returned.
   *
   * @param columnName the SQL name of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public float getFloat(String columnName) throws SQLException
    {
         return getFloat(findColumn(columnName));
    }

  /**
   * A column value can be retrieved as a float in Java.
   *
   * <p>When a column is null, 0 is returned.
   *
   * @param columnIndex the SQL index of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public float getFloat(int columnIndex) throws SQLException
    {
        OciValue v = null;
        checkIfClosed();
        checkIfData();
        checkColumn(columnIndex);

        synchronized (ociconn) {
            try {
                v = ocicursor.getSelectValue(
                    columnIndex,
                    recInArray());
                nullvalid=true;
                if(v.isNull()) {
                    lastvalnull = true;
                    return 0;
                } else {
                    lastvalnull = false;
                    return v.asFloat();
                }
            } catch (Exception e) {
                throw new SQLException(e.getClass().getName()+" - "+e.getMessage());
            }
        }
    }

  /**
   * A column value can be retrieved as a double in Java.
   *
   * <p>When a column is null, 0 is returned.
   *
   * @param columnName the SQL name of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public double getDouble(String columnName) throws SQLException
    {
        return getDouble(findColumn(columnName));
    }

  /**
   * A column value can be retrieved as a double in Java.
   *
   * <p>When a column is null, 0 is returned.
   *
   * @param columnIndex the SQL index of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public double getDouble(int columnIndex) throws SQLException
    {
        OciValue v = null;
        checkIfClosed();
        checkIfData();
        checkColumn(columnIndex);

        synchronized (ociconn) {
            try {
                v = ocicursor.getSelectValue(
                    columnIndex,
                    recInArray());
                nullvalid=true;
                if(v.isNull()) {
                    lastvalnull = true;
                    return 0;
                } else {
                    lastvalnull = false;
                    return v.asDouble();
                }
            } catch (Exception e) {
                throw new SQLException(e.getClass().getName()+" - "+e.getMessage());
            }
        }
    }

    public java.math.BigDecimal getBigDecimal(
                String columnName, int scale)
        throws java.sql.SQLException
    {
        return getBigDecimal(findColumn(columnName), scale);
    }

    /**
     * Goes through getObject and then rounds to the requested scale with half-even rounding.
     */
    public java.math.BigDecimal getBigDecimal(int columnIndex, int scale)
        throws java.sql.SQLException
    {
        Object bi = getObject(columnIndex);

        // wasNull works here because getObject has just set nullvalid.
        if (wasNull())
            return null;

        BigDecimal bigDecimal = null;
        if (bi instanceof BigDecimal) {
            bigDecimal = (BigDecimal) bi;
        } else if (bi instanceof Double) {
            // Converts through the double's decimal text instead of its exact binary value.
            // Example: 0.1 becomes 0.1, not 0.1000000000000000055...
            String doubleString = ((Double)bi).toString();
            try {
                // Double.toString writes large and small values in exponent form, which is split
                // here and applied by moving the decimal point. Example: "1.5E10" gives mantissa
                // 1.5 moved 10 places, so 15000000000.
                int epos = doubleString.indexOf('E');
                if (epos == -1) {
                    bigDecimal = new BigDecimal(doubleString);
                } else {
                    String mantString = doubleString.substring(0, epos);
                    String expString  = doubleString.substring(epos + 1);
                    int expValue = Integer.parseInt(expString);
                    BigDecimal mantBigDecimal = new BigDecimal(mantString);
                    bigDecimal = mantBigDecimal.movePointRight(expValue);
                }
            } catch (NumberFormatException nfe) {
                throw new SQLException("Could not parse "+ doubleString);
            }
        } else if (bi instanceof BigInteger) {
            bigDecimal = new BigDecimal((BigInteger)bi);
        } else {
            // Any other type is parsed from its toString text, which throws NumberFormatException
            // when the text is not numeric.
            bigDecimal = new BigDecimal(bi.toString());
        }
        // Example: 2.345 at scale 2 rounds half-even to 2.34.
        return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_EVEN);
    }

  /**
   * A column value can be retrieved as a byte array in Java.
   *
   * <p>When a column is null, a null array is returned.
   *
   * @param columnName the SQL name of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public byte[] getBytes(String columnName) throws SQLException
    {
        return getBytes(findColumn(columnName));
    }

  /**
   * A column value can be retrieved as a byte array in Java.
   *
   * <p>When a column is null, a null array is returned.
   *
   * @param columnIndex the SQL index of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public byte[] getBytes(int columnIndex) throws SQLException
    {
        OciValue v = null;
        checkIfClosed();
        checkIfData();
        checkColumn(columnIndex);

        synchronized (ociconn) {
            try {
                v = ocicursor.getSelectValue(
                columnIndex,
                recInArray());
                nullvalid=true;
                if(v.isNull()) {
                    lastvalnull = true;
                    return null;
                } else {
                    lastvalnull = false;
                    return v.asBytes(this.maxfieldsize);
                }
            } catch (Exception e) {
                throw new SQLException(e.getClass().getName()+" - "+e.getMessage());
            }
        }
    }

  /**
   * A column value can be retrieved as a java.sql.Date object in Java.
   *
   * <p>When a column is null, a null java.sql.Date is returned.
   *
   * @param columnName the SQL name of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public java.sql.Date getDate(String columnName) throws SQLException
    {
        return getDate(findColumn(columnName));
    }

    public java.sql.Date getDate(String columnName,
                                 Calendar cal) throws SQLException
    {
      return getDate(findColumn(columnName), cal);
    }

  /**
   * A column value can be retrieved as a java.sql.Date object in Java.
   *
   * <p>When a column is null, a null java.sql.Date is returned.
   *
   * @param columnIndex the SQL index of the column
   * @exception SQLException Thrown on failure.
   * @return the column value
   */
    public Date getDate(
    	int columnIndex) throws SQLException
    {
	return getDate (columnIndex, null);
    }

    /**
     * A null Calendar is passed through to the cursor unchanged. A null returned by the cursor is
     * taken to mean a SQL NULL.
     */
    public java.sql.Date getDate(int columnIndex, Calendar cal) throws SQLException
    {
        java.sql.Date dd;
        checkIfClosed();
        checkIfData();
        checkColumn(columnIndex);

        synchronized (ociconn) {
        try {
		    dd = null;

		    dd = ocicursor.
			    getDate(columnIndex, recInArray(), cal);
			nullvalid=true;
		    if (dd == null) {
			    lastvalnull = true;
		    } else {
			    lastvalnull = false;
		    }
            return dd;
        } catch (Exception e) {
            throw new SQLException(e.getClass().getName()+" - "+e.getMessage());
        }
        }
    }

  /**
   * A column value can be retrieved as a java.sql.Time object in Java.
   *
   * <p>When a column is null, a null java.sql.Time is returned.
   *
   * @param columnName the SQL name of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public java.sql.Time getTime(String columnName) throws SQLException
    {
        return getTime(columnName, null);
    }

    public java.sql.Time getTime(String columnName, Calendar cal) throws SQLException
    {
      return getTime(findColumn(columnName), cal);
    }

  /**
   * A column value can be retrieved as a java.sql.Time object in Java.
   *
   * <p>When a column is null, a null java.sql.Time is returned.
   *
   * @param columnIndex the SQL index of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public java.sql.Time getTime(int columnIndex) throws SQLException
    {
        return getTime(columnIndex, null);
    }

    public java.sql.Time getTime(int columnIndex, Calendar cal) throws SQLException
    {
        java.sql.Time tt;
        checkIfClosed();
        checkIfData();
        checkColumn(columnIndex);

        synchronized (ociconn) {
        try {
            tt = null;

            // The cursor returns null for a NULL column, and the null flags are set on that path
            // before returning.
            if ((tt = ocicursor.
                    getTime(
                    columnIndex, recInArray(), cal)) == null) {
                nullvalid = true;
                lastvalnull = true;
                return null;
            }
            nullvalid = true;
            lastvalnull = false;
            return tt;
        } catch (Exception e) {
            throw new SQLException(e.getClass().getName()+" - "+e.getMessage());
        }
        }
    }

  /**
   * A column value can be retrieved as a java.sql.Timestamp object in Java.
   *
   * <p>When a column is null, a null java.sql.Timestamp is returned.
   *
   * @param columnName the SQL name of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public java.sql.Timestamp getTimestamp(String columnName) throws SQLException
    {
        return getTimestamp(columnName, null);
    }

    public java.sql.Timestamp getTimestamp(String columnName,
                                           Calendar cal) throws SQLException
    {
      return getTimestamp(findColumn(columnName), cal);
    }

  /**
   * A column value can be retrieved as a java.sql.Timestamp object in Java.
   *
   * <p>When a column is null, a null java.sql.Timestamp is returned.
   *
   * @param columnIndex the SQL index of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public Timestamp getTimestamp(int columnIndex) throws SQLException
    {
        return getTimestamp(columnIndex, null);
    }

    public Timestamp getTimestamp(int columnIndex,
			    Calendar cal) throws SQLException
    {
        Timestamp dt;
        checkIfClosed();
        checkIfData();
        checkColumn(columnIndex);

        synchronized (ociconn) {
        try {
            dt = null;
            if ((dt = ocicursor.
                      getTimestamp(
                    columnIndex, recInArray(), cal)) == null)
            {
                nullvalid = true;
                lastvalnull = true;
                return null;
            }
            nullvalid = true;
            lastvalnull = false;
            return dt;                	
        } catch (Exception e) {
             throw new SQLException(e.getClass().getName()+" - "+e.getMessage());
        }
        }
    }

    /* 
     * A column value can be retrieved as a stream of one-byte ASCII 
     * characters in Java. 
     * <p>When a column is null, a null stream is returned.
     * 
     * @param columnName the SQL name of the column
     * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public InputStream getAsciiStream(String columnName) 
      throws SQLException 
    {
	return getAsciiStream(findColumn(columnName));
    }

    /* 
     * A column value can be retrieved as a stream of one-byte ASCII 
     * characters in Java. 
     * <p>When a column is null, a null stream is returned.
     * 
     * @param columnIndex the SQL index of the column
     * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public InputStream getAsciiStream(int columnIndex) 
      throws SQLException 
    {
        // Returns a stream in one of three forms: non-LOB columns are fully read and copied into
        // memory, OCI8 internal LOBs get a LOB stream registered with the connection, and other
        // blob-like columns stream straight from the cursor. Mode 2 marks ASCII.
        OciValue v;
        InputStream is;
        checkIfClosed();
        checkIfData();
        checkColumn(columnIndex);
        synchronized (ociconn) {
        try {
            // The NULL check below comes before any value is read, so nullvalid is set first.
            nullvalid=true;
            if (ocicursor.
                valWasNull(
                    columnIndex, recInArray())) {
                lastvalnull = true;
                return null;
            }
            if (! ocicursor.isBlobColumn(columnIndex)
                  && ! ocicursor.isOCI8ILobColumn(columnIndex)) {
                lastvalnull = false;
                String s = ocicursor.getSelectValue(
                    columnIndex,
                    recInArray()).toString(this.maxfieldsize);

                int len = s.length();
                byte [] buf = new byte[len];
                // This deprecated String.getBytes overload keeps only the low byte of each
                // character, so non-Latin-1 characters lose their high byte.
                s.getBytes(0, len, buf, 0);
                return new ByteArrayInputStream(buf);
            }
            lastvalnull = false;
            // stream mode 2: ASCII
            if (ocicursor.isOCI8ILobColumn(columnIndex)) {
               int et = ocicursor.selectcols[columnIndex].externalType();
               v = ocicursor.
                         getSelectValue(
                          columnIndex, recInArray());
               OciLobInputStream lobStream = new OciLobInputStream(ocicursor, 
                                          2, 
                                          this.ociconn.jdk_codeset, 
                                          v,
                                          et);
               ((Connection)this.connection).addLob(lobStream);
               is = lobStream;
            }
            else {
              is = new OciInputStream(ocicursor, columnIndex,
                                         2, 
                                         this.ociconn.jdk_codeset);
            }
            return is;
        } catch (Exception e) {
             throw new SQLException(e.getClass().getName()+" - "+e.getMessage());
        }
        }
    }

  /**
   * A column value can also be retrieved as a stream of Unicode characters
   * in Java.
   * <p>When a column is null, a null stream is returned.
   *
   * @param columnName the SQL name of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
   *
   * @see #getAsciiStream
   * @see #getBinaryStream
   */
    public InputStream getUnicodeStream(String columnName) throws SQLException
    {
	return getUnicodeStream(findColumn(columnName));
    }

  /**
   * A column value can also be retrieved as a stream of Unicode characters
   * in Java.
   * <p>When a column is null, a null stream is returned.
   *
   * @param columnIndex the SQL index of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
   *
   * @see #getAsciiStream
   * @see #getBinaryStream
   */
    public InputStream getUnicodeStream(int columnIndex) throws SQLException
    {
        checkIfClosed();
        checkIfData();
        checkColumn(columnIndex);
        InputStream is;
        OciValue v;

        synchronized (ociconn) {
        try {
            nullvalid=true;
            if (ocicursor.valWasNull(columnIndex, recInArray())) {
                lastvalnull = true;
                return null;
            }
            if (! ocicursor.isBlobColumn(columnIndex) 
                   && ! ocicursor.isOCI8ILobColumn(columnIndex)) {
                lastvalnull = false;
                v = ocicursor.getSelectValue(columnIndex, recInArray());
                // Non-LOB values are fully read and converted to Unicode bytes in memory; LOB
                // columns stream in mode 1.
                byte [] buf = v.asUnicodeBytes();
                return new ByteArrayInputStream(buf);
            }
            lastvalnull = false;
            // stream mode 1: Unicode
            if (ocicursor.isOCI8ILobColumn(columnIndex)) {
               int et = ocicursor.selectcols[columnIndex].externalType();
               v = ocicursor.
                         getSelectValue(
                           columnIndex,
                           recInArray());
               OciLobInputStream lobStream = new OciLobInputStream(ocicursor, 
                                          1, 
                                          this.ociconn.jdk_codeset, 
                                           v,
                                           et);
               ((Connection)this.connection).addLob(lobStream);
               is = lobStream;
            }
            else {
              is = new OciInputStream(ocicursor, columnIndex,
                                       1, 
                                       this.ociconn.jdk_codeset);
            }
            return is;
        } catch (Exception e) {
         throw new SQLException(e.getClass().getName()+" - "+e.getMessage());
        }
        }
    }

    /* 
     * A column value can be retrieved as a stream of uninterpreted bytes in
     * Java.
     *
     * <p>When a column is null, a null stream is returned.
     * 
     * @param columnName the SQL name of the column
     * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public  InputStream getBinaryStream(String columnName) 
      throws SQLException
    {
	return getBinaryStream(findColumn(columnName));
    }

    /* 
     * A column value can be retrieved as a stream of uninterpreted bytes in
     * Java.
     * 
     * <p>When a column is null, a null stream is returned.
     *
     * @param columnIndex the SQL index of the column
     * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public  InputStream getBinaryStream(int columnIndex) 
      throws SQLException
    {
    	checkIfClosed();
        checkIfData();
        checkColumn(columnIndex);
        InputStream is;
        OciValue v;
        synchronized (ociconn) {
            try {
                nullvalid=true;
                if (ocicursor.
                    valWasNull(columnIndex, recInArray())) {
                    lastvalnull = true;
                    return null;
                }
                if (! ocicursor.isBlobColumn(columnIndex)
                         && ! ocicursor.isOCI8ILobColumn(columnIndex)) {
                    lastvalnull = false;
                    v = ocicursor.
                          getSelectValue(
                          columnIndex,
                          recInArray());
                    // maxfieldsize may limit the number of bytes copied; LOB columns stream in
                    // mode 3, and that path passes no codeset.
                    return new ByteArrayInputStream(v.asBytes(maxfieldsize));
                }
                lastvalnull = false;
                // stream mode 3: binary
                if (ocicursor.isOCI8ILobColumn(columnIndex)) {
                      int et = ocicursor.
                               selectcols[columnIndex].externalType();
                      v = ocicursor.
                            getSelectValue(columnIndex,
                              recInArray());
                      OciLobInputStream lobStream = new OciLobInputStream(ocicursor, 
                                          3, 
                                          this.ociconn.jdk_codeset, 
                                          v,
                                          et);
                      ((Connection)this.connection).addLob(lobStream);
                      is = lobStream;
                }
                else {
                    is = new OciInputStream(ocicursor, columnIndex,
                                            3, null);
                }
                return is;
            } catch (Exception e) {
                throw new SQLException(e.getClass().getName()+" - "+e.getMessage());
            }
        }
    }

  /**
   * A column value can be retrieved as a Java object in Java.
   *
   * <P>The type of the Java object will be default Java object type corresponding
   * to the column's SQL type, following the mapping specified in the JDBC
   * specification.
   * <P>When a column is null, a null Java object is returned.
   *
   * @param columnName the SQL name of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public Object getObject(String columnName) throws SQLException
    {
        return getObject(findColumn(columnName));
    }

  /**
   * A column value can be retrieved as a Java object in Java.
   *
   * <P>The type of the Java object will be default Java object type corresponding
   * to the column's SQL type, following the mapping specified in the JDBC
   * specification.
   * <P>When a column is null, a null Java object is returned.
   *
   * @param columnIndex the SQL index of the column
   * @exception SQLException Thrown on failure.
     * @return the column value
     */
    public Object getObject(
    	int columnIndex) throws SQLException{

    	checkIfClosed();
        checkIfData();
        checkColumn(columnIndex);

        synchronized (ociconn) {
            try {
                OciValue v = null;

                if (bigD)
                    v = ocicursor.getSelectValuePreserveString(columnIndex, recInArray(), bigD);
                else
                    v = ocicursor.getSelectValue(columnIndex, recInArray());
                // Reset even when the read below fails, so the string-preserving mode never
                // carries over to a later call.
                bigD = false;
                nullvalid=true;

                if(v.isNull()) {
                    lastvalnull=true;
                    return null;
                }

                lastvalnull=false;

                Object obj = v.asObject(this.maxfieldsize);
                if (obj instanceof java.util.Date)
                {
                    java.util.Date dat = (java.util.Date)obj;
                    try {
                    // Rebuilt field by field with the deprecated constructor, so any fraction of a
                    // second in the source value is dropped.
                    return new Timestamp(dat.getYear(),dat.getMonth(),dat.getDate(),dat.getHours(),dat.getMinutes(),dat.getSeconds(),0);
                    } catch (IllegalArgumentException e) {
                        // The original message is kept and the offending date is added, to make
                        // the failure easier to diagnose.
                        throw new IllegalArgumentException(e.getMessage() + " Date: " + dat);
                    }
                }
                else if (obj instanceof OciLob)
                {
                    // external type 112 is a CLOB, 113 a BLOB
                    switch(this.ocicursor.getSelectColumn(columnIndex).externalType())
                    {
                        case 112: {
                                 Clob newClob = new Clob(this.ocicursor,
                                                  columnIndex, 
                                                  this.ociconn.jdk_codeset, 
                                                  v,
						  (Connection)this.connection);
                                 ((Connection)this.connection).addLob(newClob);
                              return newClob;
                        }
                        case 113: {
                                 Blob newBlob = new Blob(this.ocicursor,
                                                  columnIndex, 
                                                  v,
						  (Connection)this.connection);
                                 ((Connection)this.connection).addLob(newBlob);
				 return newBlob;
                        }
                        // Only external types 112 and 113 have wrappers; any other LOB type fails.
                        default: throw new SQLException("ResultSet2.0 Error unknown LOB type: " + 
                                          ocicursor.getSelectColumn(columnIndex).externalType());
                    }
                }
                return obj;
            } catch (Exception e) {
                 throw new SQLException(e.getClass().getName()+" - "+e.getMessage());
            }
        }
    }

    /**
      * A column value can be retrieved as a stream of Unicode characters
      * in Java. The value can then be read in chunks from the
      * stream.
      *
      * <P>When a column is null, a null stream is returned.
      *
      * @param columnIndex the column number. The first column is 1, the second is 2...
      * @exception SQLException Thrown on failure or if column is out of bounds
        * @return the column value
      */

    public Reader getCharacterStream(int columnIndex) throws SQLException
    {
        checkIfClosed();
        checkIfData();
        checkColumn(columnIndex);
        Reader is;
        OciValue v;

        synchronized (ociconn) {
            try {
                v = ocicursor.
                      getSelectValue(
                      columnIndex,
                      recInArray());
                nullvalid=true;
                if(v.isNull()) {
            lastvalnull = true;
                    return null;
                } else lastvalnull = false;
                if (! ocicursor.isBlobColumn(columnIndex)
                   && ! ocicursor.isOCI8ILobColumn(columnIndex)) {
                    String s = v.toString(this.maxfieldsize);
                    return new CharArrayReader(s.toCharArray());
                }
                if (ocicursor.isOCI8ILobColumn(columnIndex)) {
                      // The result is discarded; the external type is fixed at 112 just below.
                      ocicursor.
                               selectcols[columnIndex].externalType();
                      // always read as a CLOB (external type 112)
                      OciLobReader lobReader = new OciLobReader(ocicursor,
                                        1, 
                                        this.ociconn.jdk_codeset, 
                                        v,
                                        112);
                      ((Connection)this.connection).addLob(lobReader);
                      is = lobReader;
                }
                else {
                    is = new OciReader(ocicursor,
                              0, 
                              this.ociconn.jdk_codeset, 
                              columnIndex,
                              v);
                }
                return is;
            } catch (Exception e) {
                throw new SQLException(e.getClass().getName()+" - "+e.getMessage());
            }
        }
    }

    /**
      * A column value can be retrieved as a stream of Unicode characters
      * in Java. The value can then be read in chunks from the
      * stream.
      *
      * <P>When a column is null, a null stream is returned.
      *
      * @param columnName the SQL name of the column
      * @exception SQLException Thrown on failure or if column is not found
        * @return the column value
      *
      * @see #getCharacterStream
      */

    public Reader getCharacterStream(String columnName) throws SQLException
    {
        return getCharacterStream(findColumn(columnName));
    }

   public java.sql.Blob getBlob(String columnName)
     throws SQLException
   {
     return getBlob(findColumn(columnName));
   }

   public java.sql.Clob getClob(String columnName)
     throws SQLException
   {
     return getClob(findColumn(columnName));
   }

   /**
    * Wraps any non-null column as a Blob without checking its type, and registers it with the
    * connection.
    */
   public java.sql.Blob getBlob(int i)
     throws SQLException
   {
     checkIfClosed();   
     checkIfData();
     checkColumn(i);

        synchronized (ociconn) {
        try {
        	OciValue v;
         java.sql.Blob newBlob = null;
         v = ocicursor.
                   getSelectValue(
                   i,
                   recInArray());
         nullvalid=true;
         if(v.isNull()) {
             lastvalnull=true;
             return null;
         } else lastvalnull=false;

         newBlob = new Blob(ocicursor, i, v, (Connection)this.connection);
	 ((Connection)this.connection).addLob((Blob)newBlob);
         return (Blob)newBlob;
     } catch (Exception e) {
         throw new SQLException(e.getClass().getName()+" - "+e.getMessage());
     }
     }
   }

   /**
    * Wraps any non-null column as a Clob using the connection's codeset, and registers it with the
    * connection.
    */
   public java.sql.Clob getClob(int i)
     throws SQLException
   {
     checkIfClosed();
     checkIfData();
     checkColumn(i);

        synchronized (ociconn) {
        try {
        OciValue v;
         java.sql.Clob newClob = null;
         v = ocicursor.
                   getSelectValue(
                   i,
                   recInArray());
         nullvalid=true;
         if(v.isNull()) {
             lastvalnull=true;
             return null;
         } else lastvalnull=false;
         newClob = new Clob(ocicursor, i, 
                            this.ociconn.jdk_codeset, 
                            v,
                            (Connection)this.connection);
	 ((Connection)this.connection).addLob((Clob)newClob);
         return (Clob)newClob;
     } catch (Exception e) {
         throw new SQLException(e.getClass().getName()+" - "+e.getMessage());
     }
     }
   }

    /**
     * Unlike the scaled overload, this keeps the value's own scale instead of rounding.
     */
    public java.math.BigDecimal getBigDecimal(int columnIndex)
        throws java.sql.SQLException
    {
        // makes getObject read the value with its string form preserved
        bigD = true;
        Object bi = getObject(columnIndex);

        if (wasNull())
            return null;

        BigDecimal bigDecimal = null;
        if (bi instanceof BigDecimal) {
            bigDecimal = (BigDecimal) bi;
        } else if (bi instanceof Double) {
            String doubleString = ((Double)bi).toString();
            try {
                int epos = doubleString.indexOf('E');
                if (epos == -1) {
                    bigDecimal = new BigDecimal(doubleString);
                } else {
                    String mantString = doubleString.substring(0, epos);
                    String expString  = doubleString.substring(epos + 1);
                    int expValue = Integer.parseInt(expString);
                    BigDecimal mantBigDecimal = new BigDecimal(mantString);
                    bigDecimal = mantBigDecimal.movePointRight(expValue);
                }
            } catch (NumberFormatException nfe) {
                throw new SQLException("Could not parse "+ doubleString);
            }
        } else if (bi instanceof BigInteger) {
            bigDecimal = new BigDecimal((BigInteger)bi);
        } else {
            bigDecimal = new BigDecimal(bi.toString());
        }
        return bigDecimal;
    }

    public java.math.BigDecimal getBigDecimal(String columnName)
        throws java.sql.SQLException
    {
        return getBigDecimal(findColumn(columnName));
    }

   /**
    * Calling this again does nothing. The statement is closed only when auto-close was requested;
    * the cursor is left for the statement to manage.
    */
   public void close()
     throws SQLException
   {
       if (this.closed) return;

       /*
         * Any warnings for this thing get cleared as well.
         */

       clearWarnings();

       // Set before closing the statement, so the result set already counts as closed if that call
       // throws.
       this.closed = true;
       if (this.getAutoCloseStatement() && this.statement != null)
       {
         this.statement.close();
       }
   }

   /**
    * Advances one row through a client-side fetch buffer: a fresh array fetch runs only when
    * callofen is set, and later calls step recinarray through the rows already buffered. Returns
    * false once maxrows rows have been returned or the cursor holds no further rows.
    */
   public boolean next()
     throws SQLException
   {
       checkIfClosed();

       // Once moredata is false, a further next() throws instead of returning false again.
       if (!moredata) {
           throw new SQLException("ResultSet has no more data.");
       }
       // Set before the maxrows check, so getters are reached and then judged by moredata even
       // when this call returns false.
       didNext = true;
       // A maxrows of 0 or less means no limit. Example: maxrows 3 returns true three times, then
       // false without touching the cursor or clearing moredata.
       if (this.maxrows > 0 && recordCount() >= this.maxrows) {
           return false;
       }

       // Warnings are scoped to one next() call; the fetch below adds its own.
       clearWarnings();
       // Forces wasNull() to throw until a getter has read a column of the new row.
       nullvalid = false; 

       // callofen starts true, so the first next() always fetches, and it is set again below once
       // the last buffered row has been handed out.
       if (this.callofen)
       {
           this.callofen = false;

           // The previous fetch already hit end of data, so there is nothing more to fetch.
           if (this.exhausted)
           {
               moredata = false;
               return false;
           }

           synchronized (ociconn) {
               boolean ret;
               // A true result signals an error condition that is read back through the CDA error
               // code below.
               ret = ocicursor.oci_arrayFetch( this.fetchsize);

               // Added even on success; addWarning ignores null.
               addWarning(ocicursor.getCDAWarning());

               if (ret) {
                   int err = ocicursor.getCDAErrorCode();

                   // 1403 is the end-of-data code: the batch may still hold some rows. Example:
                   // fetchsize 10, 23 rows processed so far and 20 records counted gives a last
                   // batch of 3 rows.
                   if (err == OciCursor.NO_DATA_FOUND) //no more data.
                   {
                       exhausted = true;
                       this.fetchsize = ocicursor.getRowsProcessed()-this.recordCount();
                   } else {
                       // Any other error code is thrown as the cursor's SQLException, leaving the
                       // fetch state as it was.
                       throw ocicursor.getCDAException();
                   }
               }
           }
           // Reset to -1 so the increment below makes the first row of the new batch index 0.
           recinarray = -1;
       }
       // A last batch of zero rows, which happens when the row count is an exact multiple of the
       // fetch size, ends the result set here.
       if (this.fetchsize <= 0) {
           this.moredata = false;
           return false;
       }
       recinarray++;
       reccnt++;

       // Example: fetchsize 10 sets the flag when recinarray reaches 9, so the eleventh next()
       // fetches again.
       if (recInArray() >= this.fetchsize - 1)
       {
           this.callofen = true;
       }

       return true;
   }

   /**
    * A safety net for result sets that were never closed. Any failure is swallowed, because an
    * exception thrown from a finalizer is ignored in any case.
    */
   public void finalize()
   {
       if (this.closed) return;
       try {
        close();
    } catch(Exception e) {
       // need to trap for sqlexception.
    }
   }
   
   /**
    * Method getWarnings
    * @return     SQLWarning
    *
    */

   public SQLWarning getWarnings() throws SQLException
   {
       return warnings;
   }



/**
    * Method clearWarnings
    *
    */

   public void clearWarnings() throws SQLException
   {
      warnings = null;
   }

   /**
    * Method addWarning
    * @param      warning
    *
    */
    
    protected void addWarning(SQLWarning warning)
    {
        if (warning == null) return;

        if (this.warnings == null)
        {
            this.warnings = warning;
        }
        else
        {
            // setNextWarning places the new warning at the end of the existing chain.
            this.warnings.setNextWarning(warning);
        }
    }
    
   /**
    * Method getCursorName
    * @return     String
    *
    */

    public String getCursorName()
    throws SQLException
    {
       // Unsupported: positioned UPDATE
       return("");
    }

    public Object getObject(int i, Map map) throws SQLException {
		 throw new SQLException("This JDBC 2.0 method is not implemented");
    }
    public Ref getRef(int i) throws SQLException {
		 throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public Array getArray(int i) throws SQLException {
		 throw new SQLException("This JDBC 2.0 method is not implemented");
    }

	public Object getObject(String colName, Map map) throws SQLException {
		return getObject(findColumn(colName), map);
	}
	public Ref getRef(String colName) throws SQLException {
		return getRef(findColumn(colName));
	}

	public Array getArray(String colName) throws SQLException {
		return getArray(findColumn(colName));
	}


    public void updateBlob(int i, java.sql.Blob x)
      throws SQLException
    {
      throw new SQLException("This JDBC 3.0 method is not implemented");
    }

    public void updateBlob(String columnName, java.sql.Blob x)
      throws SQLException
    {
      updateBlob(findColumn(columnName), x);
    }

    public void updateRef(int i, Ref x)
      throws SQLException
    {
      throw new SQLException("This JDBC 3.0 method is not implemented");
    }

    public void updateRef(String columnName, Ref x)
      throws SQLException
    {
       updateRef(findColumn(columnName), x);
    }

    public void updateClob(int i, java.sql.Clob x)
      throws SQLException
    {
      throw new SQLException("This JDBC 3.0 method is not implemented");
    }

    public void updateClob(String columnName, java.sql.Clob x)
      throws SQLException
    {
       updateClob(findColumn(columnName), x);
    }

    public URL getURL(int columnIndex) 
      throws SQLException
    {
      throw new SQLException("This JDBC 3.0 method is not implemented");
    }
	
    public URL getURL(String columnName)
			throws SQLException
   {
     return getURL(findColumn(columnName));
   }

    public void updateArray(int columnIndex, Array x) 
      throws SQLException
    {
      throw new SQLException("This JDBC 3.0 method is not implemented");
    }

    public void updateArray(String columnName, Array x) 
      throws SQLException
    {
      updateArray(findColumn(columnName), x);
    }

    /**
     * Each call builds new metadata over the same cursor, passing along the date width set in
     * private_setup.
     */
    public java.sql.ResultSetMetaData getMetaData() throws SQLException {
        checkIfClosed();
        synchronized (ociconn) {
            ResultSetMetaData md = new ResultSetMetaData();
            md.private_setup(this.ocicursor, this.datewid);
            return (java.sql.ResultSetMetaData)md;
        }
    }


    // JDBC 2.0 Methods
    public boolean isBeforeFirst() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }
    
    public boolean isAfterLast() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public boolean isFirst() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public boolean isLast() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void beforeFirst() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void afterLast() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public boolean first() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public boolean last() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public int getRow() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public boolean absolute(int row) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public boolean relative(int rows) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public boolean previous() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void setFetchDirection(int direction) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public int getFetchDirection() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void setFetchSize(int rows) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public int getFetchSize() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public int getType() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public int getConcurrency() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public boolean rowUpdated() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public boolean rowInserted() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public boolean rowDeleted() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateNull(int columnIndex) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateBoolean(int columnIndex, boolean x) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateByte(int columnIndex, byte x) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateShort(int columnIndex, short x) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateInt(int columnIndex, int x) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateLong(int columnIndex, long x) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateFloat(int columnIndex, float x) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateDouble(int columnIndex, double x) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateString(int columnIndex, String x) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateBytes(int columnIndex, byte[] x) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateDate(int columnIndex, Date x) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateTime(int columnIndex, Time x) throws SQLException 
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateAsciiStream(int columnIndex, java.io.InputStream x, int length) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateBinaryStream(int columnIndex, java.io.InputStream x, int length) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateCharacterStream(int columnIndex, java.io.Reader x, int length) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateObject(int columnIndex, Object x, int scale) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateObject(int columnIndex, Object x) throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateNull(String columnName) throws SQLException
    {
      updateNull(findColumn(columnName));
    }

    public void updateBoolean(String columnName, boolean x) throws SQLException
    {
      updateBoolean(findColumn(columnName), x);
    }

    public void updateByte(String columnName, byte x) throws SQLException
    {
      updateByte(findColumn(columnName), x);
    }

    public void updateShort(String columnName, short x) throws SQLException
    {
      updateShort(findColumn(columnName), x);
    }

    public void updateInt(String columnName, int x) throws SQLException
    {
      updateInt(findColumn(columnName), x);
    }

    public void updateLong(String columnName, long x) throws SQLException
    {
      updateLong(findColumn(columnName), x);
    }

    public void updateFloat(String columnName, float x) throws SQLException
    {
      updateFloat(findColumn(columnName), x);
    }

    public void updateDouble(String columnName, double x) throws SQLException
    {
      updateDouble(findColumn(columnName), x);
    }

    public void updateBigDecimal(String columnName, BigDecimal x) throws SQLException
    {
      updateBigDecimal(findColumn(columnName), x);
    }

    public void updateString(String columnName, String x) throws SQLException
    {
      updateString(findColumn(columnName), x);
    }

    public void updateBytes(String columnName, byte[] x) throws SQLException
    {
      updateBytes(findColumn(columnName), x);
    }

    public void updateDate(String columnName, Date x) throws SQLException
    {
      updateDate(findColumn(columnName), x);
    }

    public void updateTime(String columnName, Time x) throws SQLException {
      updateTime(findColumn(columnName), x);
    }

    public void updateTimestamp(String columnName, Timestamp x) throws SQLException
    {
      updateTimestamp(findColumn(columnName), x);
    }

    public void updateAsciiStream(String columnName, java.io.InputStream x, int length) throws SQLException
    {
      updateAsciiStream(findColumn(columnName), x, length);
    }

    public void updateBinaryStream(String columnName, java.io.InputStream x, int length) throws SQLException
    {
      updateBinaryStream(findColumn(columnName), x, length);
    }

    public void updateCharacterStream(String columnName, java.io.Reader reader, int length) throws SQLException
    {
      updateCharacterStream(findColumn(columnName), reader, length);
    }

    public void updateObject(String columnName, Object x, int scale) throws SQLException
    {
      updateObject(findColumn(columnName), x, scale);
    }

    public void updateObject(String columnName, Object x) throws SQLException
    {
      updateObject(findColumn(columnName), x);
    }

    public void insertRow() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void updateRow() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void deleteRow() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void refreshRow() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void cancelRowUpdates() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void moveToInsertRow() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public void moveToCurrentRow() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public java.sql.Statement getStatement() throws SQLException
    {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public <T> T getObject(String arg0, Class<T> arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getObject");
    }

    public <T> T getObject(int arg0, Class<T> arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getObject");
    }

    public void updateAsciiStream(int arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream");
    }

    public void updateAsciiStream(String arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream");
    }

    public void updateAsciiStream(String arg0, java.io.InputStream arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream");
    }

    public void updateAsciiStream(int arg0, java.io.InputStream arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream");
    }

    public void updateBinaryStream(String arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream");
    }

    public void updateBinaryStream(int arg0, java.io.InputStream arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream");
    }

    public void updateBinaryStream(int arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream");
    }

    public void updateBinaryStream(String arg0, java.io.InputStream arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream");
    }

    public void updateCharacterStream(int arg0, java.io.Reader arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream");
    }

    public void updateCharacterStream(String arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream");
    }

    public void updateCharacterStream(int arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream");
    }

    public void updateCharacterStream(String arg0, java.io.Reader arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream");
    }

    public void updateBlob(String arg0, java.io.InputStream arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateBlob");
    }

    public void updateBlob(int arg0, java.io.InputStream arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateBlob");
    }

    public void updateBlob(int arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateBlob");
    }

    public void updateBlob(String arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateBlob");
    }

    public void updateClob(int arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateClob");
    }

    public void updateClob(String arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateClob");
    }

    public void updateClob(String arg0, java.io.Reader arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateClob");
    }

    public void updateClob(int arg0, java.io.Reader arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateClob");
    }

    public java.sql.RowId getRowId(int arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getRowId");
    }

    public java.sql.RowId getRowId(String arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getRowId");
    }

    public void updateRowId(String arg0, java.sql.RowId arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateRowId");
    }

    public void updateRowId(int arg0, java.sql.RowId arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateRowId");
    }

    public int getHoldability() throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getHoldability");
    }

    public boolean isClosed() throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("isClosed");
    }

    public void updateNString(int arg0, String arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateNString");
    }

    public void updateNString(String arg0, String arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateNString");
    }

    public void updateNClob(int arg0, java.io.Reader arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
    }

    public void updateNClob(String arg0, java.io.Reader arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
    }

    public void updateNClob(int arg0, java.sql.NClob arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
    }

    public void updateNClob(String arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
    }

    public void updateNClob(String arg0, java.sql.NClob arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
    }

    public void updateNClob(int arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
    }

    public java.sql.NClob getNClob(int arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getNClob");
    }

    public java.sql.NClob getNClob(String arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getNClob");
    }

    public java.sql.SQLXML getSQLXML(String arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getSQLXML");
    }

    public java.sql.SQLXML getSQLXML(int arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getSQLXML");
    }

    public void updateSQLXML(String arg0, java.sql.SQLXML arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateSQLXML");
    }

    public void updateSQLXML(int arg0, java.sql.SQLXML arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateSQLXML");
    }

    public String getNString(String arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getNString");
    }

    public String getNString(int arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getNString");
    }

    public java.io.Reader getNCharacterStream(int arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getNCharacterStream");
    }

    public java.io.Reader getNCharacterStream(String arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getNCharacterStream");
    }

    public void updateNCharacterStream(int arg0, java.io.Reader arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateNCharacterStream");
    }

    public void updateNCharacterStream(String arg0, java.io.Reader arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateNCharacterStream");
    }

    public void updateNCharacterStream(String arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateNCharacterStream");
    }

    public void updateNCharacterStream(int arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("updateNCharacterStream");
    }

    public <T> T unwrap(Class<T> arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("unwrap");
    }

    public boolean isWrapperFor(Class<?> arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("isWrapperFor");
    }
}
