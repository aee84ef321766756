/*
 * Stand-in for a database server that speaks TDS (part of the stand-in TDS server of this
 * directory): one column of a result as it goes on the wire, chosen from the column's type in the
 * served database, and the conversions of the served database's values to it.
 */
package standin.tds;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;

/**
 * Maps a type name or a JDBC column description to a TDS column (wire type, length, precision,
 * scale, flags) and turns result values into the Java forms that the row encoder writes; several
 * types go out in other wire types than SQL Server uses for them.
 */
final class TdsColumn {

  static final int GUID = 0x24, INTN = 0x26, BITN = 0x68, DECIMALN = 0x6A, NUMERICN = 0x6C, FLTN = 0x6D,
      MONEYN = 0x6E, DATETIMN = 0x6F, BIGVARBIN = 0xA5, BIGBINARY = 0xAD, NVARCHAR = 0xE7, NCHAR = 0xEF,
      NTEXT = 0x63, IMAGE = 0x22;

  String name;
  int tdsType;
  int length;
  int precision;
  int scale;
  int userType;
  boolean nullable = true;
  boolean writable;
  boolean identity;
  String table = "";

  TdsColumn(String name, int tdsType, int length) {
    this.name = name;
    this.tdsType = tdsType;
    this.length = length;
  }

  /** A column of the type that the server's data type catalog lists under this name. */
  static TdsColumn ofTypeName(String name, String typeName) {
    String t = typeName.toLowerCase();
    int p = -1, s = 0;
    int open = t.indexOf('(');
    if (open != -1) {
      String[] ps = t.substring(open + 1, t.indexOf(')')).split(",");
      // A length of max becomes 8000 here, so the max types go out as ordinary length-prefixed
      // columns, while SQL Server sends varchar(max), nvarchar(max) and varbinary(max) in the
      // partially length-prefixed form.
      p = ps[0].trim().equalsIgnoreCase("max") ? 8000 : Integer.parseInt(ps[0].trim());
      if (ps.length > 1) s = Integer.parseInt(ps[1].trim());
      t = t.substring(0, open).trim();
    }
    TdsColumn c;
    switch (t) {
      case "bit": c = new TdsColumn(name, BITN, 1); break;
      case "tinyint": c = new TdsColumn(name, INTN, 1); break;
      case "smallint": c = new TdsColumn(name, INTN, 2); break;
      case "int": case "integer": c = new TdsColumn(name, INTN, 4); break;
      case "bigint": c = new TdsColumn(name, INTN, 8); break;
      case "real": c = new TdsColumn(name, FLTN, 4); break;
      case "float": case "double precision": case "double": c = new TdsColumn(name, FLTN, 8); break;
      // Money and smallmoney go out as DECIMALN with scale 4, not as MONEYN as in SQL Server.
      case "money": c = decimal(name, DECIMALN, 19, 4); break;
      case "smallmoney": c = decimal(name, DECIMALN, 10, 4); break;
      case "decimal": case "dec": c = decimal(name, DECIMALN, p < 0 ? 18 : p, s); break;
      case "numeric": c = decimal(name, NUMERICN, p < 0 ? 18 : p, s); break;
      // Timestamp becomes a datetime here, while in SQL Server it is a synonym of rowversion, an
      // 8-byte binary value.
      case "datetime": case "smalldatetime": case "date": case "time": case "timestamp": c = new TdsColumn(name, DATETIMN, 8); break;
      // Char and varchar go out as the two-byte nchar and nvarchar types here, whereas SQL Server
      // sends them as single-byte character types.
      case "char": case "nchar": c = new TdsColumn(name, NCHAR, 2 * (p < 0 ? 1 : Math.min(p, 4000))); break;
      case "varchar": case "nvarchar": case "sysname": c = new TdsColumn(name, NVARCHAR, 2 * (p < 0 ? 1 : Math.min(p, 4000))); break;
      case "text": case "ntext": c = new TdsColumn(name, NTEXT, Integer.MAX_VALUE); break;
      case "binary": c = new TdsColumn(name, BIGBINARY, p < 0 ? 1 : Math.min(p, 8000)); break;
      case "varbinary": c = new TdsColumn(name, BIGVARBIN, p < 0 ? 1 : Math.min(p, 8000)); break;
      case "image": c = new TdsColumn(name, IMAGE, Integer.MAX_VALUE); break;
      case "uniqueidentifier": c = new TdsColumn(name, GUID, 16); break;
      default: c = new TdsColumn(name, NVARCHAR, 8000);
    }
    c.userType = TdsCatalog.userType(t);
    return c;
  }

  static TdsColumn decimal(String name, int type, int precision, int scale) {
    precision = Math.max(1, Math.min(precision, 38));
    scale = Math.max(0, Math.min(scale, precision));
    TdsColumn c = new TdsColumn(name, type, precision <= 9 ? 5 : precision <= 19 ? 9 : precision <= 28 ? 13 : 17);
    c.precision = precision;
    c.scale = scale;
    return c;
  }

  /** The wire form of column i of a result of the served database. */
  static TdsColumn of(ResultSetMetaData md, int i) throws SQLException {
    String name = md.getColumnLabel(i);
    int type = md.getColumnType(i);
    long prec = md.getPrecision(i);
    TdsColumn c;
    switch (type) {
      case Types.BOOLEAN: case Types.BIT: c = ofTypeName(name, "bit"); break;
      case Types.TINYINT: c = ofTypeName(name, "tinyint"); break;
      case Types.SMALLINT: c = ofTypeName(name, "smallint"); break;
      case Types.INTEGER: c = ofTypeName(name, "int"); break;
      case Types.BIGINT: c = ofTypeName(name, "bigint"); break;
      case Types.REAL: c = ofTypeName(name, "real"); break;
      case Types.FLOAT: case Types.DOUBLE: c = ofTypeName(name, "float"); break;
      case Types.NUMERIC: case Types.DECIMAL:
        if ("DECFLOAT".equalsIgnoreCase(md.getColumnTypeName(i)) || prec > 38)
          c = ofTypeName(name, "float");
        else
          c = decimal(name, type == Types.NUMERIC ? NUMERICN : DECIMALN, (int) prec, md.getScale(i));
        c.userType = TdsCatalog.userType(type == Types.NUMERIC ? "numeric" : "decimal");
        break;
      case Types.DATE: case Types.TIME: case Types.TIMESTAMP: case Types.TIME_WITH_TIMEZONE:
      case Types.TIMESTAMP_WITH_TIMEZONE:
        c = ofTypeName(name, "datetime"); break;
      case Types.CHAR: case Types.NCHAR:
        c = prec <= 4000 ? ofTypeName(name, "nchar(" + Math.max(prec, 1) + ")") : ofTypeName(name, "ntext"); break;
      case Types.BINARY:
        c = prec <= 8000 ? ofTypeName(name, "binary(" + Math.max(prec, 1) + ")") : ofTypeName(name, "image"); break;
      case Types.VARBINARY:
        c = prec <= 8000 ? ofTypeName(name, "varbinary(" + Math.max(prec, 1) + ")") : ofTypeName(name, "image"); break;
      case Types.BLOB: case Types.LONGVARBINARY: c = ofTypeName(name, "image"); break;
      case Types.CLOB: case Types.NCLOB: case Types.LONGVARCHAR: case Types.LONGNVARCHAR: c = ofTypeName(name, "ntext"); break;
      case Types.VARCHAR: case Types.NVARCHAR:
        c = prec <= 4000 ? ofTypeName(name, "nvarchar(" + Math.max(prec, 1) + ")") : ofTypeName(name, "ntext"); break;
      default:
        c = "UUID".equalsIgnoreCase(md.getColumnTypeName(i)) ? ofTypeName(name, "uniqueidentifier")
            : ofTypeName(name, "nvarchar(4000)");
    }
    c.nullable = md.isNullable(i) != ResultSetMetaData.columnNoNulls;
    String table = md.getTableName(i);
    c.writable = table != null && table.length() > 0;
    c.identity = md.isAutoIncrement(i);
    if (c.tdsType == NTEXT || c.tdsType == IMAGE) c.table = table == null ? "" : table;
    return c;
  }

  //////////////////////////////////////////////////////////////////
  // value conversions

  static BigDecimal toDecimal(Object v) {
    if (v instanceof BigDecimal) return (BigDecimal) v;
    if (v instanceof Boolean) return ((Boolean) v) ? BigDecimal.ONE : BigDecimal.ZERO;
    if (v instanceof Double || v instanceof Float) return new BigDecimal(v.toString());
    if (v instanceof Number) return BigDecimal.valueOf(((Number) v).longValue());
    return new BigDecimal(v.toString().trim());
  }

  static Number toNumber(Object v) {
    if (v instanceof Number) return (Number) v;
    if (v instanceof Boolean) return ((Boolean) v) ? 1 : 0;
    return new BigDecimal(v.toString().trim());
  }

  static boolean toBoolean(Object v) {
    if (v instanceof Boolean) return (Boolean) v;
    if (v instanceof Number) return ((Number) v).doubleValue() != 0;
    String s = v.toString().trim();
    return s.equals("1") || s.equalsIgnoreCase("true");
  }

  static LocalDateTime toDateTime(Object v) {
    if (v instanceof java.sql.Timestamp) return ((java.sql.Timestamp) v).toLocalDateTime();
    if (v instanceof java.sql.Date) return ((java.sql.Date) v).toLocalDate().atStartOfDay();
    if (v instanceof java.sql.Time) return LocalDateTime.of(1900, 1, 1, 0, 0).with(((java.sql.Time) v).toLocalTime());
    if (v instanceof LocalDateTime) return (LocalDateTime) v;
    if (v instanceof java.time.LocalDate) return ((java.time.LocalDate) v).atStartOfDay();
    if (v instanceof LocalTime) return LocalDateTime.of(1900, 1, 1, 0, 0).with((LocalTime) v);
    if (v instanceof OffsetDateTime) return ((OffsetDateTime) v).toLocalDateTime();
    if (v instanceof java.util.Date) return new java.sql.Timestamp(((java.util.Date) v).getTime()).toLocalDateTime();
    return java.sql.Timestamp.valueOf(v.toString().trim()).toLocalDateTime();
  }

  static String toText(Object v) {
    if (v instanceof byte[]) {
      StringBuilder sb = new StringBuilder();
      for (byte x : (byte[]) v) sb.append(String.format("%02X", x & 0xff));
      return sb.toString();
    }
    if (v instanceof BigDecimal) return ((BigDecimal) v).toPlainString();
    if (v instanceof Boolean) return ((Boolean) v) ? "1" : "0";
    return v.toString();
  }

  static byte[] toBytes(Object v) {
    if (v instanceof byte[]) return (byte[]) v;
    return v.toString().getBytes(StandardCharsets.ISO_8859_1);
  }
}
