/*
 * Each instance is built from the stream by one of the reading constructors, or is named first and
 * then filled by readMetaData. readMetaData reads the user type and, in the TDS 7 layout, the
 * flags; readTypeInfo then reads whatever length, precision, scale or table name the data type
 * calls for. The JDBC metadata getters derive their answers from type, length, precision and
 * scale. A user type found in the static userTypes table overrides the JDBC type and the type
 * name; updateTypes replaces that table as a whole.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Hashtable;

/**
 * The description of one column of a reply, or of one returned procedure parameter, as the TDS
 * stream gives it: user type, flags, data type with its length, precision and scale, and name.
 * It knows how many bytes a value of the column takes on the wire and which JDBC type it maps to.
 */
public class TdsColumnMetaData
{
  // TDS data types; the N types may be null and carry their length with each value
  static final int kNull = 0x1F;
  static final int kImage = 0x22;
  static final int kText = 0x23;
  static final int kGuid = 0x24;
  static final int kVarBinary = 0x25;
  static final int kIntN = 0x26;
  static final int kVarChar = 0x27;
  static final int kBinary = 0x2D;
  static final int kChar = 0x2F;
  static final int kInt1 = 0x30;
  static final int kBit = 0x32;
  static final int kInt2 = 0x34;
  static final int kDecimal = 0x37;
  static final int kInt4 = 0x38;
  static final int kDateTim4 = 0x3A;
  static final int kFlt4 = 0x3B;
  static final int kMoney = 0x3C;
  static final int kDateTime = 0x3D;
  static final int kFlt8 = 0x3E;
  static final int kNumeric = 0x3F;
  static final int kNText = 0x63;
  static final int kBitN = 0x68;
  static final int kDecimalN = 0x6A;
  static final int kNumericN = 0x6C;
  static final int kFltN = 0x6D;
  static final int kMoneyN = 0x6E;
  static final int kDateTimN = 0x6F;
  static final int kMoney4 = 0x7A;
  static final int kInt8 = 0x7F;
  /**
   * These wider types and the two N character types carry a 2-byte length in their description,
   * where the older ones carry one byte.
   */
  static final int kBigVarBinary = 0xA5;
  static final int kBigVarChar = 0xA7;
  static final int kBigBinary = 0xAD;
  static final int kBigChar = 0xAF;
  static final int kNVarChar = 0xE7;
  static final int kNChar = 0xEF;

  // TDS 7 column flags
  static final int kFlagNullable = 0x01;
  static final int kFlagCaseSensitive = 0x02;
  /**
   * This is a two-bit field, not a single flag. readMetaData shifts it down and treats only the
   * value 1 as a table column, so 0x04 counts and 0x08 or 0x0C do not.
   */
  static final int kFlagUpdateable = 0x0C;
  static final int kFlagIdentity = 0x10;

  /**
   * Type names and JDBC types of the server's user types, keyed by user type number; filled by
   * updateTypes from the server's data type catalog.
   */
  private static Hashtable userTypes = new Hashtable();

  private String name = null;
  private String encoding = null;
  private int userType = 0;
  private int flags = 0;
  private int type = kNull;
  private int length = 0;
  private int precision = 0;
  private int scale = 0;
  private String tableName = null;
  private boolean nullable = false;
  private boolean tableColumn = false;

  /**
   * True for a returned parameter of a procedure, false for a column of a row.
   */
  public boolean isProcedureCol = false;

  /**
   * Reads one column of a TDS 7 column description (token 129): user type, flags, type info and
   * the column name.
   */
  public TdsColumnMetaData(TdsInputStream tis, String encoding, boolean tds7)
    throws IOException, SQLException
  {
    this.encoding = encoding;
    readMetaData(tis, true);
    // In this layout the name follows the type info, so it is read last.
    name = tis.readPascalString();
  }

  /**
   * A column whose name came first, as in the older row formats; readMetaData reads the rest.
   */
  public TdsColumnMetaData(String name, String encoding)
  {
    this.name = name;
    this.encoding = encoding;
  }

  /**
   * Reads the description of a returned parameter (token 172): its name, a status byte, then the
   * TDS 7 user type, flags and type info.
   */
  public TdsColumnMetaData(TdsInputStream tis, String encoding)
    throws IOException, SQLException
  {
    this.encoding = encoding;
    name = tis.readPascalString();
    // The status byte is read and dropped so the stream lands on the user type.
    tis.readUnsignedByte();	// status: 1 for an output parameter
    readMetaData(tis, true);
    isProcedureCol = true;
  }

  /**
   * With tds7 set, reads the TDS 7 layout (2-byte user type, 2-byte flags); otherwise the older
   * layout (2-byte user type, no flags), where nullability follows from the type.
   */
  void readMetaData(TdsInputStream tis, boolean tds7) throws IOException, SQLException
  {
    userType = tis.readUnsignedLsbShort();
    if (tds7) {
      flags = tis.readUnsignedLsbShort();
      nullable = (flags & kFlagNullable) != 0;
      // Example: flags 0x0005 give (0x04 >> 2) == 1, a nullable table column; flags 0x0008 give 2,
      // which is not a table column.
      tableColumn = ((flags & kFlagUpdateable) >> 2) == 1;
    }
    type = tis.readUnsignedByte();
    readTypeInfo(tis);
    // The older layout has no flags, so nullability comes from the type: N types, variable-length
    // types and kNull count as nullable.
    if (!tds7)
      nullable = isNullableType(type);
  }

  private void readTypeInfo(TdsInputStream tis) throws IOException, SQLException
  {
    switch (type) {
      case kNull: length = 0; break;
      case kInt1: case kBit: length = 1; break;
      case kInt2: length = 2; break;
      case kInt4: case kDateTim4: case kFlt4: case kMoney4: length = 4; break;
      case kMoney: case kDateTime: case kFlt8: case kInt8: length = 8; break;

      case kGuid: case kIntN: case kBitN: case kFltN: case kMoneyN: case kDateTimN:
      case kChar: case kVarChar: case kBinary: case kVarBinary:
        // One length byte; for kIntN it picks the width, e.g. 4 for an int column.
        length = tis.readUnsignedByte();
        break;

      case kDecimal: case kNumeric: case kDecimalN: case kNumericN:
        // Length, precision and scale take one byte each.
        length = tis.readUnsignedByte();
        precision = tis.readUnsignedByte();
        scale = tis.readUnsignedByte();
        break;

      case kBigVarBinary: case kBigVarChar: case kBigBinary: case kBigChar:
      case kNVarChar: case kNChar:
        length = tis.readUnsignedLsbShort();
        break;

      case kImage: case kText: case kNText:
        // A 4-byte length, then the table name, whose length comes in the 2-byte field before it.
        length = (int)tis.readUnsignedLsbWord();
        int n = tis.readUnsignedLsbShort();
        tableName = tis.readFixedUnicodeString(n);
        break;

      default:
        // Without the type the field layout is unknown, so parsing stops here. In the TDS 7 column
        // constructor the name is still null at this point, because the name follows the type
        // info.
        throw new TdsException("Unknown TDS data type " + type + " in the description of column " + name);
    }
  }

  private static boolean isNullableType(int type)
  {
    switch (type) {
      case kIntN: case kBitN: case kFltN: case kMoneyN: case kDateTimN:
      case kDecimalN: case kNumericN: case kGuid:
      case kVarChar: case kVarBinary: case kText: case kNText: case kImage:
      case kBigVarBinary: case kBigVarChar: case kNVarChar: case kNull:
        return true;
    }
    return false;
  }

  /**
   * Flag 1 marks a column that belongs to a table (not an expression).
   */
  public void setFlag(int flag, boolean on)
  {
    // Any other flag value is ignored.
    if (flag == 1)
      tableColumn = on;
  }

  int getTdsType()
  {
    return type;
  }

  int getLength()
  {
    return length;
  }

  String getEncoding()
  {
    return encoding;
  }

  int getUserType()
  {
    return userType;
  }

  /**
   * Loads the user types of the server from its data type catalog (sp_datatype_info, whose last
   * column is the user type number). A server without the catalog leaves the built-in mapping in
   * place.
   */
  public static void updateTypes(TdsConnection connection)
  {
    Statement s = null;
    try {
      s = connection.createStatement();
      ResultSet rs = s.executeQuery("exec sp_datatype_info");
      ResultSetMetaData md = rs.getMetaData();
      int n = md.getColumnCount();
      // Without a final USERTYPE column, the method returns and the current table stays.
      if (!"USERTYPE".equalsIgnoreCase(md.getColumnName(n)))
        return;
      Hashtable types = new Hashtable();
      while (rs.next()) {
        // Rows with a null user type are skipped. Each entry pairs the type name (column 1) with
        // the JDBC type (column 2); when a user type repeats, the later row wins.
        int ut = rs.getInt(n);
        if (rs.wasNull())
          continue;
        types.put(new Integer(ut), new Object[] { rs.getString(1), new Integer(rs.getInt(2)) });
      }
      // The table is built aside and replaced in one assignment, so it is never cleared or filled
      // in place.
      synchronized (TdsColumnMetaData.class) {
        userTypes = types;
      }
    }
    catch (SQLException e) {
      // the built-in mapping stays
    }
    finally {
      try {
        if (s != null)
          s.close();
      }
      catch (SQLException e) {
      }
    }
  }

  private Object[] knownUserType()
  {
    // User type 0 is never looked up, so such columns always take the built-in mapping.
    if (userType == 0)
      return null;
    return (Object[])userTypes.get(new Integer(userType));
  }

  /**
   * The JDBC type name of a java.sql.Types constant.
   */
  public static String xopenName(int xopenType)
  {
    switch (xopenType) {
      case Types.BIT: return "BIT";
      case Types.TINYINT: return "TINYINT";
      case Types.SMALLINT: return "SMALLINT";
      case Types.INTEGER: return "INTEGER";
      case Types.BIGINT: return "BIGINT";
      case Types.FLOAT: return "FLOAT";
      case Types.REAL: return "REAL";
      case Types.DOUBLE: return "DOUBLE";
      case Types.NUMERIC: return "NUMERIC";
      case Types.DECIMAL: return "DECIMAL";
      case Types.CHAR: return "CHAR";
      case Types.VARCHAR: return "VARCHAR";
      case Types.LONGVARCHAR: return "LONGVARCHAR";
      case Types.DATE: return "DATE";
      case Types.TIME: return "TIME";
      case Types.TIMESTAMP: return "TIMESTAMP";
      case Types.BINARY: return "BINARY";
      case Types.VARBINARY: return "VARBINARY";
      case Types.LONGVARBINARY: return "LONGVARBINARY";
      case Types.NULL: return "NULL";
      case Types.OTHER: return "OTHER";
      case Types.BLOB: return "BLOB";
      case Types.CLOB: return "CLOB";
    }
    // Constants not listed get a generic name: Types.ARRAY (2003) gives "type 2003".
    return "type " + xopenType;
  }

  private boolean isUnicode()
  {
    return type == kNVarChar || type == kNChar || type == kNText;
  }

  public boolean isAutoIncrement()
  {
    return (flags & kFlagIdentity) != 0;
  }

  public boolean isCaseSensitive()
  {
    if ((flags & kFlagCaseSensitive) != 0)
      return true;
    return false;
  }

  public boolean isSearchable()
  {
    return !(type == kText || type == kNText || type == kImage);
  }

  public boolean isCurrency()
  {
    return type == kMoney || type == kMoney4 || type == kMoneyN;
  }

  public int isNullable()
  {
    return nullable ? ResultSetMetaData.columnNullable : ResultSetMetaData.columnNoNulls;
  }

  public boolean isSigned()
  {
    // Goes through getColumnType, so a mapped user type decides the answer. TINYINT and BIT count
    // as unsigned here.
    switch (getColumnType()) {
      case Types.SMALLINT: case Types.INTEGER: case Types.BIGINT: case Types.REAL:
      case Types.FLOAT: case Types.DOUBLE: case Types.NUMERIC: case Types.DECIMAL:
        return true;
    }
    return false;
  }

  public int getColumnDisplaySize()
  {
    switch (getColumnType()) {
      case Types.BIT: return 1;
      case Types.TINYINT: return 3;
      case Types.SMALLINT: return 6;
      case Types.INTEGER: return 11;
      case Types.BIGINT: return 20;
      case Types.REAL: return 14;
      case Types.FLOAT: case Types.DOUBLE: return 24;
      case Types.TIMESTAMP: return 23;
      // Two extra characters for sign and decimal point: decimal(10,2) reports 12.
      case Types.NUMERIC: case Types.DECIMAL: return getPrecision() + 2;
      // Two hex digits per byte: binary(16) reports 32.
      case Types.BINARY: case Types.VARBINARY: return 2 * length;
    }
    // Character and remaining types fall back to the precision, which for them is the length in
    // characters.
    return getPrecision();
  }

  public String getColumnLabel()
  {
    return getColumnName();
  }

  public String getColumnName()
  {
    return (name == null) ? "" : name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getSchemaName()
  {
    return "";
  }

  public int getPrecision()
  {
    switch (type) {
      case kInt1: return 3;
      case kInt2: return 5;
      case kInt4: return 10;
      case kInt8: return 19;
      // The byte width maps to digits: 1 gives 3, 2 gives 5, 4 gives 10, and any other width gives
      // 19.
      case kIntN: return length == 1 ? 3 : length == 2 ? 5 : length == 4 ? 10 : 19;
      case kBit: case kBitN: return 1;
      case kFlt4: return 7;
      case kFlt8: return 15;
      case kFltN: return length == 4 ? 7 : 15;
      case kMoney4: return 10;
      case kMoney: return 19;
      case kMoneyN: return length == 4 ? 10 : 19;
      case kDateTim4: return 16;
      case kDateTime: case kDateTimN: return 23;
      case kDecimal: case kNumeric: case kDecimalN: case kNumericN: return precision;
      case kGuid: return 36;
    }
    // Lengths are in bytes, and the Unicode types use two bytes per character, so an nvarchar of
    // length 100 reports 50.
    return isUnicode() ? length / 2 : length;
  }

  public int getScale()
  {
    switch (type) {
      case kDecimal: case kNumeric: case kDecimalN: case kNumericN: return scale;
      // Money types keep four decimal places; datetime keeps three fractional digits of seconds.
      case kMoney: case kMoney4: case kMoneyN: return 4;
      case kDateTime: case kDateTimN: return 3;
    }
    return 0;
  }

  public String getTableName()
  {
    return (tableName == null) ? "" : tableName;
  }

  public String getCatalogName()
  {
    return "";
  }

  public int getColumnType()
  {
    Object[] known = knownUserType();
    // A user type known from the server's catalog wins over the wire type.
    if (known != null)
      return ((Integer)known[1]).intValue();
    switch (type) {
      case kInt1: return Types.TINYINT;
      case kInt2: return Types.SMALLINT;
      case kInt4: return Types.INTEGER;
      case kInt8: return Types.BIGINT;
      case kIntN:
        switch (length) {
          case 1: return Types.TINYINT;
          case 2: return Types.SMALLINT;
          case 8: return Types.BIGINT;
        }
        // Width 4, and any width not listed above, is reported as INTEGER.
        return Types.INTEGER;
      case kBit: case kBitN: return Types.BIT;
      case kFlt4: return Types.REAL;
      case kFlt8: return Types.FLOAT;
      // Any width other than 4 is reported as FLOAT, matching getPrecision's 15 digits.
      case kFltN: return length == 4 ? Types.REAL : Types.FLOAT;
      case kMoney: case kMoney4: case kMoneyN: return Types.DECIMAL;
      case kDecimal: case kDecimalN: return Types.DECIMAL;
      case kNumeric: case kNumericN: return Types.NUMERIC;
      case kDateTime: case kDateTim4: case kDateTimN: return Types.TIMESTAMP;
      // GUIDs are reported as CHAR, consistent with their precision of 36 characters.
      case kChar: case kBigChar: case kNChar: case kGuid: return Types.CHAR;
      case kVarChar: case kBigVarChar: case kNVarChar: return Types.VARCHAR;
      case kText: case kNText: return Types.LONGVARCHAR;
      case kBinary: case kBigBinary: return Types.BINARY;
      case kVarBinary: case kBigVarBinary: return Types.VARBINARY;
      case kImage: return Types.LONGVARBINARY;
      case kNull: return Types.NULL;
    }
    return Types.OTHER;
  }

  public String getColumnTypeName()
  {
    Object[] known = knownUserType();
    if (known != null)
      return (String)known[0];
    switch (type) {
      case kInt1: return "tinyint";
      case kInt2: return "smallint";
      case kInt4: return "int";
      case kInt8: return "bigint";
      case kIntN:
        switch (length) {
          case 1: return "tinyint";
          case 2: return "smallint";
          case 8: return "bigint";
        }
        return "int";
      case kBit: case kBitN: return "bit";
      case kFlt4: return "real";
      case kFlt8: return "float";
      case kFltN: return length == 4 ? "real" : "float";
      case kMoney: return "money";
      case kMoney4: return "smallmoney";
      case kMoneyN: return length == 4 ? "smallmoney" : "money";
      case kDecimal: case kDecimalN: return "decimal";
      case kNumeric: case kNumericN: return "numeric";
      case kDateTime: return "datetime";
      case kDateTim4: return "smalldatetime";
      case kDateTimN: return length == 4 ? "smalldatetime" : "datetime";
      case kChar: case kBigChar: return "char";
      case kVarChar: case kBigVarChar: return "varchar";
      case kNChar: return "nchar";
      case kNVarChar: return "nvarchar";
      case kText: return "text";
      case kNText: return "ntext";
      case kBinary: case kBigBinary: return "binary";
      case kVarBinary: case kBigVarBinary: return "varbinary";
      case kImage: return "image";
      case kGuid: return "uniqueidentifier";
    }
    return "unknown";
  }

  public boolean isReadOnly()
  {
    // A column is read-only unless its flags or setFlag marked it as a table column. Columns read
    // in the older layout have no flags, so only setFlag can mark them.
    return !tableColumn;
  }

  public boolean isWritable()
  {
    return tableColumn;
  }

  public boolean isDefinitelyWritable()
  {
    // Always false: a write is never guaranteed to succeed.
    return false;
  }

  public String toString()
  {
    return "TdsColumnMetaData - " + getColumnName() + " " + getColumnTypeName()
      + "(" + getPrecision() + "," + getScale() + ")" + (nullable ? " null" : " not null");
  }
}
