/*
 * Builds JDBC result-set column metadata from a TDS token stream. The constructor reads one format
 * token and, depending on it, decodes the column names and descriptions into TdsColumnMetaData
 * objects appended to an ordered list. Every ResultSetMetaData query then goes through getColumn,
 * which maps the 1-based JDBC index onto that list and rejects indexes out of range. parseExtras
 * is a separate step the caller runs when the stream holds the extra info token after the
 * metadata.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.IOException;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

/**
 * TdsResultSetMetaData implements JDBC ResultSetMetaData interface.
 */

public class TdsResultSetMetaData implements ResultSetMetaData,ITdsResultSetMetaData {

    private static boolean verbose = false;

    /**
     * The constructor processes the metadata--ie, creates a columnmetadata object
     * for each of the columns.
     */
    public TdsResultSetMetaData(TdsInputStream tis,String catalog) 
	throws IOException, SQLException {
        int len, numcol;

        // The first byte selects the layout; a byte matching none of the cases adds no columns, so
        // getColumnCount returns 0 and every indexed call fails.
        switch(tis.read()) {
	case 129:		/* extended row format */
	    len = tis.readUnsignedLsbShort();	/* length of metadata */
	    // The value just read is used as a loop count, with one three-argument TdsColumnMetaData
	    // read per pass.
	    while (len-- > 0) {
		addColumn(new TdsColumnMetaData(tis,catalog,true));
            }
	    break;
	case 160:	/* row format: columns all described first */
	    {
	    	Vector colnames = new Vector();
	    	int namelen;
	    	len = tis.readUnsignedLsbShort();
	    	// len counts bytes of the name block, each name costing its length byte plus its
	    	// characters; for the names "id" and "name", len 8 drops to 5, then 0, and the loop
	    	// stops.
	    	while (len > 0) {
	    	    namelen = tis.readUnsignedByte();
	    	    len -= namelen+1;
		    colnames.addElement(tis.readFixedString(namelen));
		}
	    	tis.skipByte(161);	/* row descriptor token */
		// This value is read only to move the stream onto the column descriptions.
		len = tis.readUnsignedLsbShort();		/* buffer size */
	    	numcol = colnames.size();
		// Descriptions follow in the same order as the names, so the i-th name is paired with the
		// i-th description read.
		for (int i=0; i<numcol; ++i) {
		    String s = (String)colnames.elementAt(i);
		    TdsColumnMetaData cmd = new TdsColumnMetaData(s,catalog);
		    cmd.readMetaData(tis,false);
		    addColumn(cmd);
		}
	    }
	    break;
	case 238:	/* row format: colnames come with coldescs */
	    len = tis.readUnsignedLsbShort();		/* buffer size */
	    numcol = tis.readUnsignedLsbShort(); 	/* number of cols */
	    for (int i=0; i<numcol; ++i) {
		String s = tis.readPascalString();
		TdsColumnMetaData cmd = new TdsColumnMetaData(s,catalog);
		int tdstype = tis.readUnsignedByte();
		// Only bit 0x20 of the type byte is passed on; what that bit means is left to
		// readMetaData.
		cmd.readMetaData(tis,(tdstype & 0x20) != 0);
		addColumn(cmd);
		/*
		 * Flag bytes follow the column description, terminated by 0.
		 * Bit value 4 marks the column as a table column.
		 */
		int flags = tis.readUnsignedByte();
		// Any number of flag bytes may follow; for example, 0x05 then 0x00 sets the flag once and
		// ends this column.
		while (flags != 0) {
		    if ((flags&4) != 0) {
			cmd.setFlag(1,true);
		    }
		    flags = tis.readUnsignedByte();
		}
	    }
	    break;
        }
    }

    /*
     * parseExtras() skips the Enhanced Info Requested stream.
     */
    public void parseExtras(TdsInputStream tis) throws IOException {
	// Must be called with the stream on this token, after the constructor has consumed the
	// metadata; len then says how many single bytes are consumed next.
	tis.skipByte(174);	/* token code */
	int len = tis.readUnsignedLsbShort();
	while (len-- > 0) {
	    tis.skipByte(0);
	}
    }

    /**
     * Holds columns in arrival order, so element 0 is JDBC column 1.
     */
    private Vector columns = new Vector();
 
    public TdsColumnMetaData getColumn(int col) throws SQLException {
        int numcol = columns.size();
        // For 3 columns and col 5 the message reads "Invalid column number (5).There are 3 columns
        // (a valid index is 1 to 3)."; with no columns it is replaced by the empty-set text, and
        // every case carries SQLState S1002.
        if (col < 1 || col > numcol) {
            String msg = "Invalid column number ("+col+").";
            if (numcol > 0) {
                if (numcol > 1)
                    msg += "There are "+numcol+" columns (a valid index is "+
                           "1 to "+numcol+").";
                else
                    msg += "There's only one column (the only valid index " +
                           "is 1).";
            }
            else
                msg = "The result set is empty.";
            throw new SQLException(msg,"S1002");
        }


        return (TdsColumnMetaData)columns.elementAt(col-1);
    }

    /**
     * Appends after any columns the constructor read, so the new column takes the next 1-based
     * index.
     */
    public void addColumn(TdsColumnMetaData col) {
    	columns.addElement(col);
    }

    public String toString() {
    	String s = "TdsResultSetMetaData - ";
	// Zero columns prints "0 columns."
	s += columns.size() == 1 ? "one column." : columns.size()+" columns.";
	for (int i=0; i<columns.size(); ++i)
	    s += "\n   "+((TdsColumnMetaData)columns.elementAt(i)).toString();
	return s;
    }

    /* JDBC API NB: for getXXX methods, first column is 1 */

    public int getColumnCount() throws SQLException {
        return columns.size();
    }
    /**
     * Each getter below delegates to the column object, so a bad index raises the S1002
     * SQLException from getColumn before any column method runs.
     */
    public boolean isAutoIncrement(int column) throws SQLException {
        return getColumn(column).isAutoIncrement();
    }
    public boolean isCaseSensitive(int column) throws SQLException {
        return getColumn(column).isCaseSensitive();
    }
    public boolean isSearchable(int column) throws SQLException {
        return getColumn(column).isSearchable();
    }
    public boolean isCurrency(int column) throws SQLException {
        return getColumn(column).isCurrency();
    }
    public int isNullable(int column) throws SQLException {
        return getColumn(column).isNullable();
    }
    public boolean isSigned(int column) throws SQLException {
        return getColumn(column).isSigned();
    }
    public int getColumnDisplaySize(int column) throws SQLException {
        return getColumn(column).getColumnDisplaySize();
    }
    public String getColumnLabel(int column) throws SQLException {
        return getColumn(column).getColumnLabel();
    }
    public String getColumnName(int column) throws SQLException {
        return getColumn(column).getColumnName();
    }

    /**
     * Renames the stored column object itself, so later reads of that column see the new name.
     */
    public void setColumnName(int column, String name) throws SQLException {
        TdsColumnMetaData cmd = getColumn(column);
        cmd.setName(name);
    }

    public String getSchemaName(int column) throws SQLException {
        return getColumn(column).getSchemaName();
    }
    public int getPrecision(int column) throws SQLException {
        return getColumn(column).getPrecision();
    }
    public int getScale(int column) throws SQLException {
        return getColumn(column).getScale();
    }
    public String getTableName(int column) throws SQLException {
        return getColumn(column).getTableName();
    }
    public String getCatalogName(int column) throws SQLException {
        return getColumn(column).getCatalogName();
    }
    public int getColumnType(int column) throws SQLException {
        return getColumn(column).getColumnType();
    }
    public String getColumnTypeName(int column) throws SQLException {
        return getColumn(column).getColumnTypeName();
    }
    public boolean isReadOnly(int column) throws SQLException {
        return getColumn(column).isReadOnly();
    }
    public boolean isWritable(int column) throws SQLException {
        return getColumn(column).isWritable();
    }
    public boolean isDefinitelyWritable(int column) throws SQLException {
        return getColumn(column).isDefinitelyWritable();
    }

    /* JDBC 2.0 methods */

    public String getColumnClassName(int column) throws SQLException {
	// Unlike unwrap and isWrapperFor, this raises a plain SQLException, not
	// SQLFeatureNotSupportedException.
	throw new SQLException("This JDBC 2.0 method is not implemented");
    }

    public <T> T unwrap(Class<T> arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("unwrap");
    }

    public boolean isWrapperFor(Class<?> arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("isWrapperFor");
    }
}
