package weblogic.jdbc.oci;

import java.sql.SQLException;

import weblogic.db.oci.OciColumn;
import weblogic.db.oci.OciCursor;

public final class ResultSetMetaData implements java.sql.ResultSetMetaData {

	private OciCursor cursor = null;
	/**
	 * Returned unchanged by getColumnDisplaySize for internal type 12, so it stays -1 if setup
	 * passed no width.
	 */
	private int datewidth = -1;

	/**
	 * Must be called before any other method. Until then the cursor is null: getColumnCount throws
	 * NullPointerException, and getColumn reports it as an invalid column index.
	 */
	public void private_setup(OciCursor c, int d_w) {
		cursor = c;
		datewidth = d_w;	
	}

	/**
	 * Any exception from the cursor, including one from a null cursor, becomes an SQLException
	 * naming only the index. The original cause is not attached. The index is passed on as given.
	 */
	protected OciColumn getColumn(int col) throws SQLException {
		try {
			return cursor.getSelectColumn(col);
		}
		catch(Exception e) {
			throw new SQLException( "Invalid column index: " + col);
		}
	}


	/**
	 * <P>What's the number of columns in the ResultSet?
	 *
	 * @return the number
	 */


	public int getColumnCount() throws SQLException {
		// This counts the cursor's select columns. Valid indexes are assumed to start at 1, as the
		// method comments state.
		return cursor.size();
	}


	/**
	 * <P>Is the column automatically numbered, and thus read-only?
	 * 
	 * @param col the first colum is 1, the second is 2...
	 * @return true if so
	 */

	public boolean isAutoIncrement(int col) throws SQLException {
		return false;
	}


	/**
	 * <P>Does a column's case matter?
	 * 
	 * @param col the first colum is 1, the second is 2...
	 * @return true if so
	 */


	public boolean isCaseSensitive(int col) throws SQLException {
		// numeric, date and row id types are not case sensitive
		switch (getColumn(col).actualExternalType()) {
		  case 2:
		  case 3:
		  case 4:
		  case 11:
		  case 12:
		  case 104:
		  case 105:
			return false;
		}
		return true;
	}


	/**
	 * <P>Can the column be used in a where clause?
	 * 
	 * @param col the first colum is 1, the second is 2...
	 * @return true if so
	 */


	public boolean isSearchable(int col) throws SQLException {
		// long and raw types cannot be searched
		switch (getColumn(col).actualExternalType()) {
		  case 8:
		  case 23:
		  case 24:
			return false;
		}
		return true;
	}


	/**
	 * <P>Is the column a cash value?
	 * 
	 * @param column the first colum is 1, the second is 2, ...
	 * @return true if so
	 */


	public boolean isCurrency(int column) throws SQLException {
		return false;
	}


	/**
	 * <P>Will a write to this column definitely succeed?
	 *
	 * <p>Returns false for read only columns.
	 * 
	 * @param col the first colum is 1, the second is 2, ...
	 * @return true if so
	 */


	public boolean isDefinitelyWritable(int col) throws SQLException {
		// isWritable and isReadOnly test the same set, 11 and 104. Keep all three in step, so that
		// isReadOnly is always the negation of isWritable.
		switch (getColumn(col).internalType()) {
		  case 11:
		  case 104:
			return false;
		}
		return true;
	}


	/**
	 * <P>Can you put NULL in this column?
	 * 
	 * @param col the first colum is 1, the second is 2, ...
	 * @return columnNoNulls or columnNullable
	 */


	public int isNullable(int col) throws SQLException {
		if (getColumn(col).nullAllowed()) return columnNullable;
		else                              return columnNoNulls;	  
	}


	/**
	 * <P>Is the column a signed number?
	 * 
	 * @param col the first colum is 1, the second is 2, ...
	 * @return true if so
	 */


	public boolean isSigned(int col) throws SQLException {
		switch (getColumn(col).actualExternalType()) {
		  case 2:
		  case 3:
		  case 4:
			return true;
		}
		return false;
	}


	/**
	 * <P>What's the column's normal max width in chars?
	 * 
	 * @param col the first colum is 1, the second is 2, ...
	 * @return max width
	 */


	public int getColumnDisplaySize(int col) throws SQLException {

		int prec, scale;

		switch (getColumn(col).internalType()) {
		  case 2:
			// Each of these calls looks the column up again through getColumn.
			prec = getPrecision(col);
			scale = getScale(col);
            
		// Even if precision and scale are both zero, a display
		// size is still needed.

			if (scale == 0 && prec == 0)
				return 38;


			// Precision 7 with scale 0 displays as 7 characters.
			if (scale == 0) {
				/* If there is no decimal place, 
				 * display size is just
				 * precision
				 */
				return prec; 
			}
			// A scale of -127 means the scale is unknown. Precision is divided by 3 and capped at
			// 38. For example, precision 126 gives 42, capped to 38; precision 63 gives 21.
			if (scale == -127) {
				/* Don't know scale.  Assume that
				 * for every 3 bits of
				 * precision, there is one char.
				 */
				if ((prec/ 3) > 38) return 38;
				else return (prec / 3);
			}
			// With a negative scale, precision 5 and scale -2 give 5 - 2 + 1 = 4.
			if (scale < 0) {
				/* Integers are handled a bit differently.
				 */
				return (prec + scale + 1);
			}

			/* Put it all together: full formatting on a double.
			 * This may be slightly too long, but we will format
			 * guaranteeing that the data will fit in the
			 * displayed range.
			 */
			if (prec > scale) return (prec + 2); /* Precision is max */
			// Two extra characters are allowed beyond the larger of precision and scale. For
			// example, precision 10 and scale 2 give 12; precision 3 and scale 5 give 7.
			return (scale + 2);	     /* Scale is max */

		  // The width comes from private_setup, not from the column.
		  case 12:
			return datewidth;

		}
		// give any reasonable value
		return getColumn(col).length();
	}


	/**
	 * <P>What's the suggested column title for use in printouts and
	 * displays?
	 * 
	 * @param col the first colum is 1, the second is 2, ...
	 * @return column label
	 */


	public String getColumnLabel(int col) throws SQLException {
		// SQL provides no mechanism for this
		return getColumn(col).name(); 
	}


	/**
	 * <P>What's a column's name?
	 * 
	 * @param col the first colum is 1, the second is 2, ...
	 * @return column name
	 */


	public String getColumnName(int col) throws SQLException {
		return getColumn(col).name();
	}


	/**
	 * <P>What's a column's table's schema?
	 *
	 * <P>Schemas are not supported, so this is always "".
	 * @param col the first colum is 1, the second is 2, ...
	 * @return schema name
	 */


	public String getSchemaName(int col) throws SQLException {
	   return "";
	}


	/**
	 * <P>What's a column's number of decimal digits?
	 * @param col the first colum is 1, the second is 2...
	 * @return precision
	 */


	public int getPrecision(int col) throws SQLException {
		return getColumn(col).precision();
	}


	/**
	 * <P>What's a column's number of digits to the right of the
	 * decimal point?
	 * @param col the first colum is 1, the second is 2...
	 * @return scale
	 */


	public int getScale(int col) throws SQLException {
		return getColumn(col).scale();
	}


	/**
	 * <P>What's a column's table's name?
	 * @param col the first colum is 1, the second is 2, ...
	 * @return table name, or "" if not applicable
	 */


	public String getTableName(int col) throws SQLException {

		return "";
	}


	/**
	 * <P>What's a column's table's catalog ?
	 * @param col the first colum is 1, the second is 2, ...
	 * @return catalog name, or "" if not applicable.
	 */


	public String getCatalogName(int col) throws SQLException {

		return "";
	}


	/**
	 * <P>Is it possible for a write on the column to succeed?
	 *
	 * <P>Returns false for read only columns.  This generates an
	 * SQLException if the column can't be found.
	 * @param col the first colum is 1, the second is 2, ...
	 * @return true if write might succeed
	 */


	public boolean isWritable(int col) throws SQLException {
		// Must match isDefinitelyWritable and the inverse of isReadOnly.
		switch (getColumn(col).internalType()) {
		  case 11:
		  case 104:
			return false;
		}
		return true;
	}


	/**
	 * <P>What's a column's SQL type, as described in the constants in
	 * java.sql.Types?
	 * @param col the first colum is 1, the second is 2, ...
	 * @return SQL type
	 * @see java.sql.Types
	 */


	public int getColumnType(int col) throws SQLException {
		// This mapping uses internalType, while isCaseSensitive, isSearchable and isSigned use
		// actualExternalType. The two codes need not agree for the same column.
		switch (getColumn(col).internalType()) {
		   case 1:
			return java.sql.Types.VARCHAR;
		   case 2:
			int prec, scale;
			prec = getPrecision(col);
			scale = getScale(col);
			// The order of these tests matters. Zero precision and zero scale give NUMERIC before
			// any width test. With scale 0, precision 2 gives TINYINT, 4 gives SMALLINT, 9 gives
			// INTEGER and 10 gives BIGINT. A scale of -127 is tested with a limit of 24, any other
			// scale with a limit of 8. Anything above these limits falls to DOUBLE.
			if (scale == 0 && prec == 0)
				return java.sql.Types.NUMERIC;
			else if (scale == 0) {
				if (prec <= 2)
					return java.sql.Types.TINYINT;
				else if (prec <= 4)
					return java.sql.Types.SMALLINT;
				else if (prec <= 9)
					return java.sql.Types.INTEGER;
				return java.sql.Types.BIGINT;
			}
			else if (scale == -127 && prec < 24)
				return java.sql.Types.FLOAT;
			else if (scale != -127 && prec < 8)
				return java.sql.Types.FLOAT;
			return java.sql.Types.DOUBLE;

		   case 8:
			return java.sql.Types.LONGVARCHAR;
		   case 11:
			return java.sql.Types.VARCHAR;
	  	   case 12:
			return java.sql.Types.TIMESTAMP; 
		   case 23:
			return java.sql.Types.VARBINARY;
		   case 24:	
			return java.sql.Types.LONGVARBINARY;
		   case 96:
			return java.sql.Types.CHAR;
		   case 104:
			return java.sql.Types.VARCHAR;
		   case 105:
			return java.sql.Types.VARCHAR;
		   case 112:
			return java.sql.Types.CLOB;
		   case 113:
			return java.sql.Types.BLOB;
		}
		return java.sql.Types.OTHER; 	 //  best guess
	}


	/**
	 * <P>What's a column's SQL type name?
	 * @param col the first colum is 1, the second is 2, ...
	 * @return type name
	 */


	public String getColumnTypeName(int col) throws SQLException {
		OciColumn c = getColumn(col);
		// The type name is keyed on internalType, the same code that getColumnType uses.
		return c.typeString(c.internalType());
	}


	/**
	 * <P>Is a column definitely not writable?
	 * @param col the first colum is 1, the second is 2...
	 * @return true if so
	 */


	public boolean isReadOnly(int col) throws SQLException {
		// Must stay the inverse of isWritable.
		switch (getColumn(col).internalType()) {
		  case 11:
		  case 104:	
			return true;
		}
		return false;
	}


	/**
	 * <P>What's the name of the Java class a column's values map to?
	 * @param col the first colum is 1, the second is 2...
	 * @return class name, or "" if unknown
	 */


	public String getColumnClassName(int col) throws SQLException { 

           // The class name is derived from getColumnType, so any change to that mapping changes
           // the result here. Types that getColumnType never returns still map, but are
           // unreachable from this driver.
           switch (getColumnType(col)) {
             case java.sql.Types.BIT: return "java.lang.Boolean";
             case java.sql.Types.TINYINT: return "java.lang.Integer";
             case java.sql.Types.SMALLINT: return "java.lang.Short";
             case java.sql.Types.INTEGER: return "java.lang.Integer";
             case java.sql.Types.BIGINT: return "java.lang.Long";

             case java.sql.Types.FLOAT: return "java.lang.Float"; 
             case java.sql.Types.REAL: return "java.lang.Float";
             case java.sql.Types.DOUBLE: return "java.lang.Double";

             case java.sql.Types.NUMERIC: return "java.math.BigDecimal";
	     case java.sql.Types.DECIMAL: return "java.math.BigDecimal";

             case java.sql.Types.CHAR: return "java.lang.String";
             case java.sql.Types.VARCHAR: return "java.lang.String";
             case java.sql.Types.LONGVARCHAR: return "java.lang.String";

             case java.sql.Types.DATE: return "java.sql.Date";
             case java.sql.Types.TIME: return "java.sql.Time";
             case java.sql.Types.TIMESTAMP: return "java.sql.Timestamp";

             case java.sql.Types.BINARY: return "byte[]";
             case java.sql.Types.VARBINARY: return "byte[]";
             case java.sql.Types.LONGVARBINARY: return "byte[]";

             case java.sql.Types.OTHER: return "";
             case java.sql.Types.JAVA_OBJECT: return "";

             case java.sql.Types.DISTINCT: return "";
             case java.sql.Types.STRUCT: return "java.sql.Struct";
             case java.sql.Types.ARRAY: return "java.sql.Array";
             case java.sql.Types.BLOB: return "java.sql.Blob";
             case java.sql.Types.CLOB: return "java.sql.Clob";
             case java.sql.Types.REF: return "java.sql.Ref";

             case java.sql.Types.DATALINK: return "java.net.URL";
	     case java.sql.Types.BOOLEAN: return "java.lang.Boolean";
          }

          // An unmapped type gives "", the same result as OTHER.
          return "";			   // unknown. 
	}

	public <T> T unwrap(Class<T> arg0) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("unwrap");
	}

	public boolean isWrapperFor(Class<?> arg0) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("isWrapperFor");
	}
  }
