/*
 * Stand-in for a database server that speaks TDS (part of the stand-in TDS server of this
 * directory): the server's data type catalog and its catalog procedures (sp_tables, sp_columns,
 * sp_pkeys ...), answered from the served database's INFORMATION_SCHEMA.
 */
package standin.tds;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers a fixed set of catalog procedure names by building in-memory results: call dispatches on
 * the lower-cased name, reads tables, columns, keys and indexes from INFORMATION_SCHEMA through
 * the session's connection and schema, and lists procedures through the session's server. The
 * TYPES table drives both sp_datatype_info and the precision and type code of each column row,
 * once typeNameOf has mapped the served database's type names to catalog names. Arguments arrive
 * by position in the order that parameters gives, with null for an omitted one, and like matches a
 * % and _ pattern against a value without regard to case. Unlike a real TDS server, every object
 * is reported with owner dbo and the database name as qualifier, and owner and qualifier arguments
 * at most decide whether anything is returned rather than choosing among schemas.
 */
final class TdsCatalog {

  /** A result built in memory. */
  static final class Result {
    final TdsColumn[] cols;
    final List<Object[]> rows = new ArrayList<>();
    Result(TdsColumn... cols) { this.cols = cols; }
  }

  static TdsColumn col(String name, String type) { return TdsColumn.ofTypeName(name, type); }

  // name, JDBC type, precision, literal prefix, suffix, create params, case sensitive, searchable,
  // unsigned, money, user type
  private static final Object[][] TYPES = {
    { "bit", Types.BIT, 1, null, null, null, 0, 2, null, 0, 16 },
    { "tinyint", Types.TINYINT, 3, null, null, null, 0, 2, 1, 0, 5 },
    { "bigint", Types.BIGINT, 19, null, null, null, 0, 2, 0, 0, 0 },
    { "image", Types.LONGVARBINARY, 2147483647, "0x", null, null, 0, 0, null, 0, 20 },
    { "varbinary", Types.VARBINARY, 8000, "0x", null, "max length", 0, 2, null, 0, 4 },
    { "binary", Types.BINARY, 8000, "0x", null, "length", 0, 2, null, 0, 3 },
    { "ntext", Types.LONGVARCHAR, 1073741823, "N'", "'", null, 0, 1, null, 0, 0 },
    { "text", Types.LONGVARCHAR, 2147483647, "'", "'", null, 0, 1, null, 0, 19 },
    { "uniqueidentifier", Types.CHAR, 36, "'", "'", null, 0, 2, null, 0, 0 },
    { "char", Types.CHAR, 8000, "'", "'", "length", 0, 3, null, 0, 1 },
    { "nchar", Types.CHAR, 4000, "N'", "'", "length", 0, 3, null, 0, 0 },
    { "numeric", Types.NUMERIC, 38, null, null, "precision,scale", 0, 2, 0, 0, 10 },
    { "decimal", Types.DECIMAL, 38, null, null, "precision,scale", 0, 2, 0, 0, 24 },
    { "money", Types.DECIMAL, 19, "$", null, null, 0, 2, 0, 1, 11 },
    { "smallmoney", Types.DECIMAL, 10, "$", null, null, 0, 2, 0, 1, 21 },
    { "int", Types.INTEGER, 10, null, null, null, 0, 2, 0, 0, 7 },
    { "smallint", Types.SMALLINT, 5, null, null, null, 0, 2, 0, 0, 6 },
    { "float", Types.FLOAT, 15, null, null, null, 0, 2, 0, 0, 8 },
    { "real", Types.REAL, 7, null, null, null, 0, 2, 0, 0, 23 },
    { "datetime", Types.TIMESTAMP, 23, "'", "'", null, 0, 3, null, 0, 12 },
    { "smalldatetime", Types.TIMESTAMP, 16, "'", "'", null, 0, 3, null, 0, 22 },
    { "varchar", Types.VARCHAR, 8000, "'", "'", "max length", 0, 3, null, 0, 2 },
    { "nvarchar", Types.VARCHAR, 4000, "N'", "'", "max length", 0, 3, null, 0, 0 },
  };

  static int userType(String typeName) {
    for (Object[] t : TYPES)
      if (t[0].equals(typeName)) return (Integer) t[10];
    return 0;
  }

  static Object[] type(String typeName) {
    for (Object[] t : TYPES)
      if (t[0].equals(typeName)) return t;
    return null;
  }

  /** The catalog type of a column type of the served database (INFORMATION_SCHEMA data type). */
  static String typeNameOf(String h2Type, long precision) {
    switch (h2Type.toUpperCase(Locale.ROOT)) {
      case "BOOLEAN": return "bit";
      case "TINYINT": return "tinyint";
      case "SMALLINT": return "smallint";
      case "INTEGER": return "int";
      case "BIGINT": return "bigint";
      case "REAL": return "real";
      case "DOUBLE PRECISION": case "FLOAT": case "DECFLOAT": return "float";
      case "NUMERIC": return "numeric";
      case "DECIMAL": return "decimal";
      case "DATE": case "TIME": case "TIMESTAMP": case "TIMESTAMP WITH TIME ZONE": return "datetime";
      case "CHARACTER": return precision > 4000 ? "ntext" : "nchar";
      case "CHARACTER VARYING": return precision > 4000 ? "ntext" : "nvarchar";
      case "CHARACTER LARGE OBJECT": return "ntext";
      case "BINARY": return precision > 8000 ? "image" : "binary";
      case "BINARY VARYING": return precision > 8000 ? "image" : "varbinary";
      case "BINARY LARGE OBJECT": return "image";
      case "UUID": return "uniqueidentifier";
    }
    return "nvarchar";
  }

  //////////////////////////////////////////////////////////////////
  // procedures

  static boolean isCatalogProcedure(String name) {
    switch (name.toLowerCase(Locale.ROOT)) {
      case "sp_server_info": case "sp_datatype_info": case "sp_tables": case "sp_columns": case "sp_pkeys":
      case "sp_fkeys": case "sp_statistics": case "sp_special_columns": case "sp_stored_procedures":
      case "sp_sproc_columns": case "sp_databases": case "sp_table_privileges": case "sp_column_privileges":
        return true;
    }
    return false;
  }

  private static final Map<String, String[]> PARAMS = Map.ofEntries(
      Map.entry("sp_server_info", new String[] { "@attribute_id" }),
      Map.entry("sp_datatype_info", new String[] { "@data_type", "@odbcver" }),
      Map.entry("sp_tables", new String[] { "@table_name", "@table_owner", "@table_qualifier", "@table_type" }),
      Map.entry("sp_columns", new String[] { "@table_name", "@table_owner", "@table_qualifier", "@column_name", "@odbcver" }),
      Map.entry("sp_pkeys", new String[] { "@table_name", "@table_owner", "@table_qualifier" }),
      Map.entry("sp_fkeys", new String[] { "@pktable_name", "@pktable_owner", "@pktable_qualifier", "@fktable_name", "@fktable_owner", "@fktable_qualifier" }),
      Map.entry("sp_statistics", new String[] { "@table_name", "@table_owner", "@table_qualifier", "@index_name", "@is_unique", "@accuracy" }),
      Map.entry("sp_special_columns", new String[] { "@table_name", "@table_owner", "@table_qualifier", "@col_type", "@scope", "@nullable", "@odbcver" }),
      Map.entry("sp_stored_procedures", new String[] { "@sp_name", "@sp_owner", "@sp_qualifier" }),
      Map.entry("sp_sproc_columns", new String[] { "@procedure_name", "@procedure_owner", "@procedure_qualifier", "@column_name", "@odbcver" }),
      Map.entry("sp_databases", new String[0]),
      Map.entry("sp_table_privileges", new String[] { "@table_name", "@table_owner", "@table_qualifier" }),
      Map.entry("sp_column_privileges", new String[] { "@table_name", "@table_owner", "@table_qualifier", "@column_name" }));

  static String[] parameters(String proc) { return PARAMS.get(proc.toLowerCase(Locale.ROOT)); }

  private static String pattern(Object v) { return v == null ? "%" : v.toString(); }

  private static boolean like(String value, Object pattern) {
    if (pattern == null) return true;
    String regex = pattern.toString().toUpperCase(Locale.ROOT).replaceAll("([\\\\.\\[\\]{}()*+?^$|])", "\\\\$1")
        .replace("%", ".*").replace("_", ".");
    return value != null && value.toUpperCase(Locale.ROOT).matches(regex);
  }

  /** Runs a catalog procedure with its arguments in declaration order (null when not given). */
  static Result call(TdsSession s, String proc, Object[] a) throws SQLException {
    Connection c = s.connection();
    String db = s.database();
    String schema = s.schema();
    switch (proc.toLowerCase(Locale.ROOT)) {
      case "sp_server_info": {
        Result r = new Result(col("ATTRIBUTE_ID", "int"), col("ATTRIBUTE_NAME", "varchar(60)"), col("ATTRIBUTE_VALUE", "varchar(255)"));
        // Only these ten fixed attributes are reported, whereas a real server answers
        // sp_server_info with a much longer list.
        Object[][] info = {
          { 1, "DBMS_NAME", "TDS stand-in server" },
          { 2, "DBMS_VER", "07.00.0000 on " + c.getMetaData().getDatabaseProductName() + " " + c.getMetaData().getDatabaseProductVersion() },
          { 10, "OWNER_TERM", "owner" }, { 11, "TABLE_TERM", "table" }, { 12, "MAX_OWNER_NAME_LENGTH", "128" },
          { 16, "IDENTIFIER_CASE", "MIXED" }, { 18, "COLLATION_SEQ", "charset=iso_1 sort_order=nocase_iso charset_num=1 sort_order_num=52" },
          { 19, "SAVEPOINT_SUPPORT", "Y" }, { 20, "MULTI_RESULT_SETS", "Y" }, { 22, "ACCESSIBLE_TABLES", "Y" },
        };
        for (Object[] row : info)
          if (a[0] == null || Integer.parseInt(a[0].toString().trim()) == (Integer) row[0]) r.rows.add(row);
        return r;
      }
      case "sp_datatype_info": {
        Result r = new Result(col("TYPE_NAME", "varchar(128)"), col("DATA_TYPE", "smallint"), col("PRECISION", "int"),
            col("LITERAL_PREFIX", "varchar(32)"), col("LITERAL_SUFFIX", "varchar(32)"), col("CREATE_PARAMS", "varchar(32)"),
            col("NULLABLE", "smallint"), col("CASE_SENSITIVE", "smallint"), col("SEARCHABLE", "smallint"),
            col("UNSIGNED_ATTRIBUTE", "smallint"), col("MONEY", "smallint"), col("AUTO_INCREMENT", "smallint"),
            col("LOCAL_TYPE_NAME", "varchar(128)"), col("MINIMUM_SCALE", "smallint"), col("MAXIMUM_SCALE", "smallint"),
            col("SQL_DATA_TYPE", "smallint"), col("SQL_DATETIME_SUB", "smallint"), col("NUM_PREC_RADIX", "int"),
            col("INTERVAL_PRECISION", "smallint"), col("USERTYPE", "smallint"));
        for (Object[] t : TYPES) {
          int jdbc = (Integer) t[1];
          if (a[0] != null && Integer.parseInt(a[0].toString().trim()) != jdbc) continue;
          boolean numeric = jdbc == Types.NUMERIC || jdbc == Types.DECIMAL;
          boolean integer = jdbc == Types.TINYINT || jdbc == Types.SMALLINT || jdbc == Types.INTEGER || jdbc == Types.BIGINT || jdbc == Types.BIT;
          Object zero = 0;
          Object none = null;
          r.rows.add(new Object[] { t[0], jdbc, t[2], t[3], t[4], t[5], 1, t[6], t[7], t[8], t[9],
              integer && jdbc != Types.BIT ? zero : none, t[0], numeric || integer ? zero : none,
              numeric ? (Object) 38 : integer ? zero : none, jdbc == Types.TIMESTAMP ? 9 : jdbc,
              jdbc == Types.TIMESTAMP ? (Object) 3 : none,
              numeric || integer || jdbc == Types.FLOAT || jdbc == Types.REAL ? (Object) 10 : none, null, t[10] });
        }
        return r;
      }
      case "sp_databases": {
        Result r = new Result(col("DATABASE_NAME", "nvarchar(128)"), col("DATABASE_SIZE", "int"), col("REMARKS", "varchar(254)"));
        // DATABASE_SIZE is always 0 here, whereas a real server reports each database's size.
        for (String d : s.server().databases(c)) r.rows.add(new Object[] { d, 0, null });
        return r;
      }
      case "sp_tables": {
        Result r = new Result(col("TABLE_QUALIFIER", "nvarchar(128)"), col("TABLE_OWNER", "nvarchar(128)"),
            col("TABLE_NAME", "nvarchar(128)"), col("TABLE_TYPE", "varchar(32)"), col("REMARKS", "varchar(254)"));
        if (a[2] != null && !a[2].toString().equals("%") && !a[2].toString().equalsIgnoreCase(db)) return r;
        if (!like("dbo", a[1])) return r;
        List<String> types = null;
        if (a[3] != null) {
          types = new ArrayList<>();
          for (String t : a[3].toString().split(",")) types.add(t.trim().replace("'", "").toUpperCase(Locale.ROOT));
        }
        try (PreparedStatement ps = c.prepareStatement("SELECT TABLE_NAME, TABLE_TYPE FROM INFORMATION_SCHEMA.TABLES"
            + " WHERE TABLE_SCHEMA = ? ORDER BY TABLE_TYPE, TABLE_NAME")) {
          ps.setString(1, schema);
          try (ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
              // Anything not marked VIEW is reported as TABLE, so no SYSTEM TABLE rows appear, as
              // they can on a real server.
              String type = "VIEW".equals(rs.getString(2)) ? "VIEW" : "TABLE";
              if (!like(rs.getString(1), a[0]) || (types != null && !types.contains(type))) continue;
              r.rows.add(new Object[] { db, "dbo", rs.getString(1), type, null });
            }
          }
        }
        return r;
      }
      case "sp_columns": case "sp_sproc_columns": case "sp_special_columns": {
        boolean special = proc.equalsIgnoreCase("sp_special_columns");
        proc = proc.equalsIgnoreCase("sp_sproc_columns") ? "" : null;
        Result r = special
            ? new Result(col("SCOPE", "smallint"), col("COLUMN_NAME", "nvarchar(128)"), col("DATA_TYPE", "smallint"),
                col("TYPE_NAME", "nvarchar(128)"), col("PRECISION", "int"), col("LENGTH", "int"), col("SCALE", "smallint"),
                col("PSEUDO_COLUMN", "smallint"))
            : new Result(col((proc != null) ? "PROCEDURE_QUALIFIER" : "TABLE_QUALIFIER", "nvarchar(128)"), col((proc != null) ? "PROCEDURE_OWNER" : "TABLE_OWNER", "nvarchar(128)"),
                col((proc != null) ? "PROCEDURE_NAME" : "TABLE_NAME", "nvarchar(128)"), col("COLUMN_NAME", "nvarchar(128)"),
                (proc != null) ? col("COLUMN_TYPE", "smallint") : null, col("DATA_TYPE", "smallint"), col("TYPE_NAME", "nvarchar(128)"),
                col("PRECISION", "int"), col("LENGTH", "int"), col("SCALE", "smallint"), col("RADIX", "smallint"), col("NULLABLE", "smallint"),
                col("REMARKS", "varchar(254)"), col("COLUMN_DEF", "nvarchar(4000)"), col("SQL_DATA_TYPE", "smallint"),
                col("SQL_DATETIME_SUB", "smallint"), col("CHAR_OCTET_LENGTH", "int"), col("ORDINAL_POSITION", "int"),
                col("IS_NULLABLE", "varchar(254)"), col("SS_DATA_TYPE", "tinyint"));
        List<Object[]> cols = new ArrayList<>();  // name, type name, precision, scale, nullable, default, position, owner name, kind
        if (proc != null) {
          for (SqlBatch.Procedure p : s.server().procedures(c, db)) {
            if (!like(p.name, a[0])) continue;
            cols.add(new Object[] { "@RETURN_VALUE", "int", 10, 0, false, null, 0, p.name, 5 });
            int pos = 1;
            for (SqlBatch.Param q : p.params) {
              if (like(q.name, a[3]))
                cols.add(new Object[] { q.name, q.baseType(), q.precision(), q.scale(), true, null, pos, p.name, q.output ? 2 : 1 });
              pos++;
            }
          }
        } else {
          if (a[2] != null && !a[2].toString().equals("%") && !a[2].toString().equalsIgnoreCase(db)) return r;
          if (!like("dbo", a[1])) return r;
          String sql = "SELECT TABLE_NAME, COLUMN_NAME, CASE WHEN DECLARED_DATA_TYPE = 'DECIMAL' THEN 'DECIMAL' ELSE DATA_TYPE END,"
              + " COALESCE(CHARACTER_MAXIMUM_LENGTH, NUMERIC_PRECISION),"
              + " NUMERIC_SCALE, IS_NULLABLE, COLUMN_DEFAULT, ORDINAL_POSITION FROM INFORMATION_SCHEMA.COLUMNS"
              + " WHERE TABLE_SCHEMA = ? ORDER BY TABLE_NAME, ORDINAL_POSITION";
          List<String> keys = special ? primaryKey(c, schema, a[0] == null ? "" : a[0].toString()) : null;
          try (PreparedStatement ps = c.prepareStatement(sql)) {
            ps.setString(1, schema);
            try (ResultSet rs = ps.executeQuery()) {
              while (rs.next()) {
                String table = rs.getString(1);
                if (special ? !table.equalsIgnoreCase(String.valueOf(a[0])) : !like(table, a[0])) continue;
                if (!special && !like(rs.getString(2), a[3])) continue;
                // Rows come back only for @col_type R and only for primary key columns, and @scope
                // and @nullable are ignored; a real server also answers V with row-version columns
                // and falls back to a unique index when a table has no primary key.
                if (special && (!"R".equalsIgnoreCase(String.valueOf(a[3])) || !keys.contains(rs.getString(2)))) continue;
                long prec = rs.getLong(4);
                String tn = typeNameOf(rs.getString(3), prec);
                cols.add(new Object[] { rs.getString(2), tn, (int) Math.min(prec, Integer.MAX_VALUE), rs.getObject(5),
                    "YES".equals(rs.getString(6)), rs.getString(7), rs.getInt(8), table, 0 });
              }
            }
          }
        }
        for (Object[] k : cols) {
          Object[] t = type((String) k[1]);
          int jdbc = (Integer) t[1];
          int prec = ((Integer) k[2]) == 0 ? (Integer) t[2] : (Integer) k[2];
          if (jdbc == Types.INTEGER || jdbc == Types.SMALLINT || jdbc == Types.TINYINT || jdbc == Types.BIGINT || jdbc == Types.BIT
              || jdbc == Types.TIMESTAMP || jdbc == Types.REAL || jdbc == Types.FLOAT) prec = (Integer) t[2];
          Object scale = jdbc == Types.NUMERIC || jdbc == Types.DECIMAL ? k[3] : jdbc == Types.TIMESTAMP ? 3 : null;
          int length = jdbc == Types.INTEGER || jdbc == Types.REAL ? 4 : jdbc == Types.SMALLINT ? 2 : jdbc == Types.BIGINT || jdbc == Types.FLOAT
              || jdbc == Types.TIMESTAMP ? 8 : jdbc == Types.TINYINT || jdbc == Types.BIT ? 1 : ((String) k[1]).startsWith("n") ? 2 * prec : prec + 2;
          if (special) {
            r.rows.add(new Object[] { 1, k[0], jdbc, k[1], prec, length, scale, 1 });
            continue;
          }
          boolean nullable = (Boolean) k[4];
          Object octets = jdbc == Types.CHAR || jdbc == Types.VARCHAR || jdbc == Types.BINARY || jdbc == Types.VARBINARY ? length : null;
          // SS_DATA_TYPE is always 0 here, whereas a real server gives the column's TDS data type
          // code.
          List<Object> row = new ArrayList<>(Arrays.asList(db, "dbo", k[7], k[0], jdbc, k[1], prec, length, scale,
              scale != null || jdbc == Types.INTEGER || jdbc == Types.SMALLINT || jdbc == Types.TINYINT || jdbc == Types.BIGINT
                  || jdbc == Types.FLOAT || jdbc == Types.REAL ? 10 : null,
              nullable ? 1 : 0, null, k[5], jdbc == Types.TIMESTAMP ? 9 : jdbc, jdbc == Types.TIMESTAMP ? 3 : null, octets, k[6],
              nullable ? "YES" : "NO", 0));
          if (proc != null) row.add(4, k[8]);
          r.rows.add(row.toArray());
        }
        if (proc == null && !special) {
          TdsColumn[] noKind = r.cols;
          int n = 0;
          for (TdsColumn x : noKind) if (x != null) n++;
          TdsColumn[] compact = new TdsColumn[n];
          n = 0;
          for (TdsColumn x : noKind) if (x != null) compact[n++] = x;
          Result rr = new Result(compact);
          rr.rows.addAll(r.rows);
          return rr;
        }
        return r;
      }
      case "sp_pkeys": {
        Result r = new Result(col("TABLE_QUALIFIER", "nvarchar(128)"), col("TABLE_OWNER", "nvarchar(128)"), col("TABLE_NAME", "nvarchar(128)"),
            col("COLUMN_NAME", "nvarchar(128)"), col("KEY_SEQ", "smallint"), col("PK_NAME", "nvarchar(128)"));
        String sql = "SELECT K.TABLE_NAME, K.COLUMN_NAME, K.ORDINAL_POSITION, K.CONSTRAINT_NAME FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS T"
            + " JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE K ON K.CONSTRAINT_SCHEMA = T.CONSTRAINT_SCHEMA AND K.CONSTRAINT_NAME = T.CONSTRAINT_NAME"
            + " WHERE T.CONSTRAINT_TYPE = 'PRIMARY KEY' AND T.TABLE_SCHEMA = ? AND UPPER(T.TABLE_NAME) = UPPER(?) ORDER BY K.ORDINAL_POSITION";
        try (PreparedStatement ps = c.prepareStatement(sql)) {
          ps.setString(1, schema);
          // @table_owner and @table_qualifier are ignored here, whereas a real server uses them to
          // narrow the match.
          ps.setString(2, a[0] == null ? "" : a[0].toString());
          try (ResultSet rs = ps.executeQuery()) {
            while (rs.next()) r.rows.add(new Object[] { db, "dbo", rs.getString(1), rs.getString(2), rs.getInt(3), rs.getString(4) });
          }
        }
        return r;
      }
      case "sp_fkeys": {
        Result r = new Result(col("PKTABLE_QUALIFIER", "nvarchar(128)"), col("PKTABLE_OWNER", "nvarchar(128)"), col("PKTABLE_NAME", "nvarchar(128)"),
            col("PKCOLUMN_NAME", "nvarchar(128)"), col("FKTABLE_QUALIFIER", "nvarchar(128)"), col("FKTABLE_OWNER", "nvarchar(128)"),
            col("FKTABLE_NAME", "nvarchar(128)"), col("FKCOLUMN_NAME", "nvarchar(128)"), col("KEY_SEQ", "smallint"),
            col("UPDATE_RULE", "smallint"), col("DELETE_RULE", "smallint"), col("FK_NAME", "nvarchar(128)"), col("PK_NAME", "nvarchar(128)"));
        String sql = "SELECT PK.TABLE_NAME, PK.COLUMN_NAME, FK.TABLE_NAME, FK.COLUMN_NAME, FK.ORDINAL_POSITION, R.UPDATE_RULE, R.DELETE_RULE,"
            + " R.CONSTRAINT_NAME, R.UNIQUE_CONSTRAINT_NAME FROM INFORMATION_SCHEMA.REFERENTIAL_CONSTRAINTS R"
            + " JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE FK ON FK.CONSTRAINT_SCHEMA = R.CONSTRAINT_SCHEMA AND FK.CONSTRAINT_NAME = R.CONSTRAINT_NAME"
            + " JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE PK ON PK.CONSTRAINT_SCHEMA = R.UNIQUE_CONSTRAINT_SCHEMA"
            + " AND PK.CONSTRAINT_NAME = R.UNIQUE_CONSTRAINT_NAME AND PK.ORDINAL_POSITION = FK.POSITION_IN_UNIQUE_CONSTRAINT"
            + " WHERE R.CONSTRAINT_SCHEMA = ? ORDER BY FK.TABLE_NAME, R.CONSTRAINT_NAME, FK.ORDINAL_POSITION";
        try (PreparedStatement ps = c.prepareStatement(sql)) {
          ps.setString(1, schema);
          try (ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
              if (a[0] != null && !rs.getString(1).equalsIgnoreCase(a[0].toString())) continue;
              if (a[3] != null && !rs.getString(3).equalsIgnoreCase(a[3].toString())) continue;
              r.rows.add(new Object[] { db, "dbo", rs.getString(1), rs.getString(2), db, "dbo", rs.getString(3), rs.getString(4),
                  rs.getInt(5), rule(rs.getString(6)), rule(rs.getString(7)), rs.getString(8), rs.getString(9) });
            }
          }
        }
        return r;
      }
      case "sp_statistics": {
        Result r = new Result(col("TABLE_QUALIFIER", "nvarchar(128)"), col("TABLE_OWNER", "nvarchar(128)"), col("TABLE_NAME", "nvarchar(128)"),
            col("NON_UNIQUE", "smallint"), col("INDEX_QUALIFIER", "nvarchar(128)"), col("INDEX_NAME", "nvarchar(128)"), col("TYPE", "smallint"),
            col("SEQ_IN_INDEX", "smallint"), col("COLUMN_NAME", "nvarchar(128)"), col("COLLATION", "char(1)"), col("CARDINALITY", "int"),
            col("PAGES", "int"), col("FILTER_CONDITION", "varchar(128)"));
        boolean uniqueOnly = a[4] != null && a[4].toString().equalsIgnoreCase("Y");
        String sql = "SELECT C.TABLE_NAME, C.INDEX_NAME, C.COLUMN_NAME, C.ORDINAL_POSITION, C.IS_UNIQUE, C.ORDERING_SPECIFICATION"
            + " FROM INFORMATION_SCHEMA.INDEX_COLUMNS C WHERE C.TABLE_SCHEMA = ? AND UPPER(C.TABLE_NAME) = UPPER(?)"
            + " ORDER BY C.IS_UNIQUE DESC, C.INDEX_NAME, C.ORDINAL_POSITION";
        try (PreparedStatement ps = c.prepareStatement(sql)) {
          ps.setString(1, schema);
          ps.setString(2, a[0] == null ? "" : a[0].toString());
          try (ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
              boolean unique = rs.getBoolean(5);
              if (uniqueOnly && !unique) continue;
              // TYPE is always 3, CARDINALITY and PAGES are null, and @index_name and @accuracy
              // are ignored; a real server also returns a table statistics row of TYPE 0 and
              // filters by index name.
              r.rows.add(new Object[] { db, "dbo", rs.getString(1), unique ? 0 : 1, rs.getString(1), rs.getString(2), 3,
                  rs.getInt(4), rs.getString(3), "DESC".equalsIgnoreCase(rs.getString(6)) ? "D" : "A", null, null, null });
            }
          }
        }
        return r;
      }
      case "sp_stored_procedures": {
        Result r = new Result(col("PROCEDURE_QUALIFIER", "nvarchar(128)"), col("PROCEDURE_OWNER", "nvarchar(128)"),
            col("PROCEDURE_NAME", "nvarchar(134)"), col("NUM_INPUT_PARAMS", "int"), col("NUM_OUTPUT_PARAMS", "int"),
            col("NUM_RESULT_SETS", "int"), col("REMARKS", "varchar(254)"), col("PROCEDURE_TYPE", "smallint"));
        for (SqlBatch.Procedure p : s.server().procedures(c, db)) {
          if (!like(p.name, a[0])) continue;
          int out = 0;
          for (SqlBatch.Param q : p.params) if (q.output) out++;
          r.rows.add(new Object[] { db, "dbo", p.name + ";1", -1, -1, -1, null, 2 });
        }
        return r;
      }
      // Both privilege procedures return their columns with no rows, whereas a real server lists
      // the privileges that have been granted.
      case "sp_table_privileges":
        return new Result(col("TABLE_QUALIFIER", "nvarchar(128)"), col("TABLE_OWNER", "nvarchar(128)"), col("TABLE_NAME", "nvarchar(128)"),
            col("GRANTOR", "nvarchar(128)"), col("GRANTEE", "nvarchar(128)"), col("PRIVILEGE", "varchar(32)"), col("IS_GRANTABLE", "varchar(3)"));
      case "sp_column_privileges":
        return new Result(col("TABLE_QUALIFIER", "nvarchar(128)"), col("TABLE_OWNER", "nvarchar(128)"), col("TABLE_NAME", "nvarchar(128)"),
            col("COLUMN_NAME", "nvarchar(128)"), col("GRANTOR", "nvarchar(128)"), col("GRANTEE", "nvarchar(128)"),
            col("PRIVILEGE", "varchar(32)"), col("IS_GRANTABLE", "varchar(3)"));
    }
    throw new SQLException("Could not find stored procedure '" + proc + "'.", "42000", 2812);
  }

  private static List<String> primaryKey(Connection c, String schema, String table) throws SQLException {
    List<String> keys = new ArrayList<>();
    try (PreparedStatement ps = c.prepareStatement("SELECT K.COLUMN_NAME FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS T"
        + " JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE K ON K.CONSTRAINT_SCHEMA = T.CONSTRAINT_SCHEMA AND K.CONSTRAINT_NAME = T.CONSTRAINT_NAME"
        + " WHERE T.CONSTRAINT_TYPE = 'PRIMARY KEY' AND T.TABLE_SCHEMA = ? AND UPPER(T.TABLE_NAME) = UPPER(?)")) {
      ps.setString(1, schema);
      ps.setString(2, table);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) keys.add(rs.getString(1));
      }
    }
    return keys;
  }

  private static int rule(String r) {
    if ("CASCADE".equals(r)) return 0;
    if ("SET NULL".equals(r)) return 2;
    if ("SET DEFAULT".equals(r)) return 4;
    return 1;
  }
}
