/*
 * Stand-in for a database server that speaks TDS (part of the stand-in TDS server of this
 * directory): runs the batches of the server's SQL dialect. Variables, SET options, IF/WHILE,
 * transactions, USE, procedures with output parameters and the catalog procedures are handled
 * here; every other statement goes, with its variables bound as parameters, to the served
 * database, which does the work.
 */
package standin.tds;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SqlBatch {

  //////////////////////////////////////////////////////////////////
  // lexer

  static final int WORD = 1, STRING = 2, QUOTED = 3, NUMBER = 4, SYMBOL = 5;

  static final class Tok {
    final int type, start, end, depth;
    final String text;
    Tok(int type, String text, int start, int end, int depth) {
      this.type = type; this.text = text; this.start = start; this.end = end; this.depth = depth;
    }
    String up() { return text.toUpperCase(Locale.ROOT); }
    boolean is(String s) { return (type == WORD || type == SYMBOL) && text.equalsIgnoreCase(s); }
    boolean isVar() { return type == WORD && text.startsWith("@"); }
    public String toString() { return text; }
  }

  static List<Tok> lex(String s) throws SQLException {
    List<Tok> out = new ArrayList<>();
    int i = 0, n = s.length(), depth = 0;
    while (i < n) {
      char c = s.charAt(i);
      if (Character.isWhitespace(c)) { i++; continue; }
      if (c == '-' && i + 1 < n && s.charAt(i + 1) == '-') {
        while (i < n && s.charAt(i) != '\n') i++;
        continue;
      }
      if (c == '/' && i + 1 < n && s.charAt(i + 1) == '*') {
        int e = s.indexOf("*/", i + 2);
        i = e < 0 ? n : e + 2;
        continue;
      }
      int st = i;
      if (c == '\'' || ((c == 'N' || c == 'n') && i + 1 < n && s.charAt(i + 1) == '\'')) {
        i = s.indexOf('\'', i) + 1;
        while (true) {
          if (i >= n) throw new SQLException("Unclosed quotation mark before the character string '" + s.substring(st) + "'.", "42000", 105);
          if (s.charAt(i) == '\'') {
            if (i + 1 < n && s.charAt(i + 1) == '\'') { i += 2; continue; }
            i++;
            break;
          }
          i++;
        }
        out.add(new Tok(STRING, s.substring(st, i), st, i, depth));
        continue;
      }
      if (c == '"' || c == '[') {
        char close = c == '"' ? '"' : ']';
        i++;
        while (true) {
          if (i >= n) throw new SQLException("Unclosed quoted identifier " + s.substring(st), "42000", 105);
          if (s.charAt(i) == close) {
            if (i + 1 < n && s.charAt(i + 1) == close) { i += 2; continue; }
            i++;
            break;
          }
          i++;
        }
        out.add(new Tok(QUOTED, s.substring(st, i), st, i, depth));
        continue;
      }
      if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(s.charAt(i + 1)))) {
        if (c == '0' && i + 1 < n && (s.charAt(i + 1) == 'x' || s.charAt(i + 1) == 'X')) {
          i += 2;
          while (i < n && Character.digit(s.charAt(i), 16) >= 0) i++;
        } else {
          while (i < n && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.')) i++;
          if (i < n && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
            i++;
            if (i < n && (s.charAt(i) == '+' || s.charAt(i) == '-')) i++;
            while (i < n && Character.isDigit(s.charAt(i))) i++;
          }
        }
        out.add(new Tok(NUMBER, s.substring(st, i), st, i, depth));
        continue;
      }
      if (Character.isLetter(c) || c == '_' || c == '@' || c == '#' || c == '$') {
        i++;
        while (i < n && (Character.isLetterOrDigit(s.charAt(i)) || "_@#$".indexOf(s.charAt(i)) >= 0)) i++;
        out.add(new Tok(WORD, s.substring(st, i), st, i, depth));
        continue;
      }
      String two = i + 1 < n ? s.substring(i, i + 2) : "";
      if (two.equals("<=") || two.equals(">=") || two.equals("<>") || two.equals("!=") || two.equals("||")
          || two.equals("!<") || two.equals("!>")) {
        out.add(new Tok(SYMBOL, two, i, i + 2, depth));
        i += 2;
        continue;
      }
      if (c == '(') { out.add(new Tok(SYMBOL, "(", i, i + 1, depth)); depth++; i++; continue; }
      if (c == ')') { depth--; out.add(new Tok(SYMBOL, ")", i, i + 1, depth)); i++; continue; }
      out.add(new Tok(SYMBOL, String.valueOf(c), i, i + 1, depth));
      i++;
    }
    return out;
  }

  //////////////////////////////////////////////////////////////////
  // statements

  static final class Stmt {
    final String src;
    final List<Tok> toks;
    Stmt(String src, List<Tok> toks) { this.src = src; this.toks = toks; }
    String kw() { return toks.isEmpty() ? "" : toks.get(0).up(); }
    String kw(int i) { return i < toks.size() ? toks.get(i).up() : ""; }
    String text() { return toks.isEmpty() ? "" : src.substring(toks.get(0).start, toks.get(toks.size() - 1).end); }
    String textFrom(int i) { return i >= toks.size() ? "" : src.substring(toks.get(i).start, toks.get(toks.size() - 1).end); }
    String textBetween(int from, int to) { return from >= to ? "" : src.substring(toks.get(from).start, toks.get(to - 1).end); }
    boolean isBlockBegin() { return kw().equals("BEGIN") && !kw(1).startsWith("TRAN") && !kw(1).equals("DISTRIBUTED"); }
    public String toString() { return text(); }
  }

  private static final java.util.Set<String> ALWAYS_NEW = java.util.Set.of("DECLARE", "PRINT", "USE", "WHILE", "RETURN",
      "TRUNCATE", "CREATE", "DROP", "ALTER", "IF", "ELSE", "BEGIN", "COMMIT", "ROLLBACK", "EXEC", "EXECUTE", "SAVE", "RAISERROR");

  /** Splits a batch into statements the way the server's grammar separates them. */
  static List<Stmt> split(String src) throws SQLException {
    List<Tok> all = lex(src);
    List<Stmt> out = new ArrayList<>();
    List<Tok> cur = new ArrayList<>();
    int caseDepth = 0;
    for (Tok t : all) {
      if (t.depth == 0 && t.is(";")) {
        if (!cur.isEmpty()) out.add(new Stmt(src, cur));
        cur = new ArrayList<>();
        continue;
      }
      if (t.depth == 0 && t.type == WORD) {
        String k = t.up();
        if (k.equals("CASE")) caseDepth++;
        if (k.equals("END") && caseDepth > 0) {
          caseDepth--;
          cur.add(t);
          continue;
        }
        if (!cur.isEmpty() && startsStatement(k, cur)) {
          out.add(new Stmt(src, cur));
          cur = new ArrayList<>();
        }
      }
      cur.add(t);
    }
    if (!cur.isEmpty()) out.add(new Stmt(src, cur));
    return out;
  }

  private static boolean startsStatement(String k, List<Tok> cur) {
    String first = cur.get(0).up();
    String prev = cur.get(cur.size() - 1).up();
    if (first.equals("ELSE") || (first.equals("BEGIN") && cur.size() == 1) || first.equals("END")) return true;
    if (k.equals("END")) return true;
    if (first.equals("IF") || first.equals("WHILE")) {
      // the condition ends where its statement begins
      if (k.equals("SELECT") && prev.equals("EXISTS")) return false;
    }
    boolean grant = first.equals("GRANT") || first.equals("REVOKE") || first.equals("DENY");
    if (ALWAYS_NEW.contains(k)) {
      if (grant) return false;
      if (k.equals("IF") && (prev.equals("TABLE") || prev.equals("VIEW") || prev.equals("INDEX") || prev.equals("SEQUENCE")
          || prev.equals("SCHEMA") || prev.equals("ALIAS"))) return false;
      if (first.equals("ALTER") && (k.equals("DROP") || k.equals("ALTER") || k.equals("CREATE"))) return false;
      if ((k.equals("COMMIT") || k.equals("ROLLBACK")) && prev.equals("ON")) return false;
      return true;
    }
    if (k.equals("SET"))
      return !(first.equals("UPDATE") || first.equals("CREATE") || first.equals("ALTER") || first.equals("MERGE") || grant);
    if (k.equals("SELECT")) {
      if (prev.equals("UNION") || prev.equals("ALL") || prev.equals("EXCEPT") || prev.equals("INTERSECT") || prev.equals("MINUS")
          || prev.equals("AS") || prev.equals("EXISTS")) return false;
      if (first.equals("INSERT")) {
        for (Tok t : cur) if (t.depth == 0 && t.is("VALUES")) return true;
        return false;
      }
      if (first.equals("CREATE") || grant) return false;
      return true;
    }
    if (k.equals("INSERT") || k.equals("UPDATE") || k.equals("DELETE") || k.equals("MERGE")) {
      if (grant || first.equals("CREATE") || first.equals("ALTER")) return false;
      return !(prev.equals("ON") || prev.equals("FOR") || prev.equals("OF") || prev.equals(","));
    }
    return false;
  }

  //////////////////////////////////////////////////////////////////
  // variables and procedures

  static final class Var {
    final String type;
    Object value;
    Var(String type, Object value) { this.type = type; this.value = value; }
  }

  static final class Param {
    String name;
    String type;
    boolean output;
    String defaultText;
    String baseType() { int p = type.indexOf('('); return (p < 0 ? type : type.substring(0, p)).trim().toLowerCase(Locale.ROOT); }
    int precision() {
      int p = type.indexOf('(');
      if (p < 0) return 0;
      String a = type.substring(p + 1, type.indexOf(')')).split(",")[0].trim();
      return a.equalsIgnoreCase("max") ? 8000 : Integer.parseInt(a);
    }
    Object scale() {
      int p = type.indexOf(',');
      return p < 0 ? null : Integer.parseInt(type.substring(p + 1, type.indexOf(')')).trim());
    }
  }

  static final class Procedure {
    String name;
    final List<Param> params = new ArrayList<>();
    String body;
  }

  /** Parses "CREATE PROC[EDURE] name [(] @p type [= default] [OUTPUT], ... [)] AS body". */
  static Procedure parseProcedure(String src) throws SQLException {
    List<Tok> t = lex(src);
    int i = 2;
    if (t.size() < 4) throw syntax(src);
    Procedure p = new Procedure();
    String name = t.get(i++).text;
    while (i + 1 < t.size() && t.get(i).is(".")) { name = t.get(i + 1).text; i += 2; }
    p.name = unquote(name);
    if (i < t.size() && t.get(i).is(";")) i += 2;
    boolean paren = i < t.size() && t.get(i).is("(");
    if (paren) i++;
    while (i < t.size() && !(t.get(i).depth == 0 && t.get(i).is("AS"))) {
      Tok a = t.get(i);
      if (a.is(",") || a.is(")")) { i++; continue; }
      if (!a.isVar()) {
        // Procedure options after WITH, such as RECOMPILE or EXECUTE AS, are skipped and have no
        // effect here, while the real server applies them.
        if (a.is("WITH")) { while (i < t.size() && !(t.get(i).depth == 0 && t.get(i).is("AS"))) i++; break; }
        throw syntax(src);
      }
      Param q = new Param();
      q.name = a.text;
      int from = ++i;
      int depth0 = a.depth;
      while (i < t.size() && !(t.get(i).depth == depth0 && (t.get(i).is(",") || t.get(i).is("=") || t.get(i).is("OUTPUT")
          || t.get(i).is("OUT") || t.get(i).is("AS") || (paren && t.get(i).is(")"))))) i++;
      q.type = src.substring(t.get(from).start, t.get(i - 1).end);
      if (i < t.size() && t.get(i).is("=")) {
        int d = ++i;
        while (i < t.size() && !(t.get(i).depth == depth0 && (t.get(i).is(",") || t.get(i).is("OUTPUT") || t.get(i).is("OUT")
            || t.get(i).is("AS") || (paren && t.get(i).is(")"))))) i++;
        q.defaultText = src.substring(t.get(d).start, t.get(i - 1).end);
      }
      if (i < t.size() && (t.get(i).is("OUTPUT") || t.get(i).is("OUT"))) { q.output = true; i++; }
      p.params.add(q);
    }
    if (i >= t.size()) throw syntax(src);
    p.body = src.substring(t.get(i).end);
    return p;
  }

  static String unquote(String name) {
    if (name.startsWith("[") || name.startsWith("\"")) return name.substring(1, name.length() - 1);
    return name;
  }

  static SQLException syntax(String near) {
    String s = near.length() > 40 ? near.substring(0, 40) : near;
    return new SQLException("Incorrect syntax near '" + s.trim() + "'.", "42000", 170);
  }

  //////////////////////////////////////////////////////////////////
  // execution

  static final class Return extends RuntimeException {
    final Object value;
    Return(Object value) { super(null, null, false, false); this.value = value; }
  }

  final TdsSession session;
  final TdsReply reply;
  final Map<String, Var> vars;
  final int procDepth;

  SqlBatch(TdsSession session, TdsReply reply, Map<String, Var> vars, int procDepth) {
    this.session = session;
    this.reply = reply;
    this.vars = vars;
    this.procDepth = procDepth;
  }

  Connection conn() { return session.connection(); }

  /** Runs a batch; a CREATE PROCEDURE takes the rest of the batch as its body. */
  void runBatch(String batch) throws SQLException {
    List<Tok> t = lex(batch);
    if (t.size() > 1 && t.get(0).is("CREATE") && (t.get(1).is("PROC") || t.get(1).is("PROCEDURE"))) {
      session.server().storeProcedure(conn(), session.database(), parseProcedure(batch), batch);
      return;
    }
    List<Stmt> list = split(batch);
    run(list, 0, list.size());
  }

  private int unitEnd(List<Stmt> l, int i, int to) throws SQLException {
    if (i >= to) return to;
    Stmt s = l.get(i);
    if (s.isBlockBegin()) {
      int depth = 0;
      for (int j = i; j < to; j++) {
        if (l.get(j).isBlockBegin()) depth++;
        else if (l.get(j).kw().equals("END") && --depth == 0) return j + 1;
      }
      throw syntax("BEGIN");
    }
    if (s.kw().equals("IF")) {
      int e = unitEnd(l, i + 1, to);
      if (e < to && l.get(e).kw().equals("ELSE")) return unitEnd(l, e + 1, to);
      return e;
    }
    if (s.kw().equals("WHILE")) return unitEnd(l, i + 1, to);
    if (s.kw().equals("ELSE")) return unitEnd(l, i + 1, to);
    return i + 1;
  }

  void run(List<Stmt> l, int from, int to) throws SQLException {
    int i = from;
    while (i < to) {
      Stmt s = l.get(i);
      int end = unitEnd(l, i, to);
      if (s.isBlockBegin()) {
        run(l, i + 1, end - 1);
      } else if (s.kw().equals("IF")) {
        int bodyEnd = unitEnd(l, i + 1, to);
        if (truth(s.textFrom(1))) run(l, i + 1, bodyEnd);
        else if (bodyEnd < end) run(l, bodyEnd + 1, end);
      } else if (s.kw().equals("WHILE")) {
        while (truth(s.textFrom(1))) run(l, i + 1, end);
      } else if (s.kw().equals("ELSE") || s.kw().equals("END")) {
        throw syntax(s.text());
      } else {
        exec(s);
      }
      i = end;
    }
  }

  private boolean truth(String cond) throws SQLException {
    Object v = query1("SELECT CASE WHEN " + cond + " THEN 1 ELSE 0 END");
    return v != null && ((Number) v).intValue() == 1;
  }

  void exec(Stmt s) throws SQLException {
    String k = s.kw();
    switch (k) {
      case "DECLARE": declare(s); return;
      case "SET": set(s); return;
      case "SELECT":
        if (s.toks.size() > 2 && s.toks.get(1).isVar() && s.toks.get(2).is("=")) { assignSelect(s); return; }
        break;
      case "PRINT": {
        Object v = query1("SELECT " + s.textFrom(1));
        reply.message(TdsReply.INFO, 0, 1, 0, v == null ? "" : v.toString(), session.server().name(), "", 1);
        return;
      }
      case "USE": session.use(unquote(s.toks.get(1).text), reply); return;
      case "BEGIN":
        // BEGIN TRANSACTION, nested or DISTRIBUTED, only turns auto-commit off here; no
        // transaction name is kept and no distributed transaction is enlisted, unlike the real
        // server.
        conn().setAutoCommit(false);
        session.explicitTransaction = true;
        return;
      case "COMMIT": case "ROLLBACK":
        // Each COMMIT commits the whole transaction at once, whereas the real server commits only
        // when the outermost of nested BEGIN TRANSACTION statements is committed and otherwise
        // just lowers @@TRANCOUNT.
        if (k.equals("COMMIT")) conn().commit(); else conn().rollback();
        if (session.explicitTransaction) {
          session.explicitTransaction = false;
          conn().setAutoCommit(!session.implicitTransactions);
        }
        return;
      // SAVE TRANSACTION sets no savepoint here, and ROLLBACK ignores any savepoint name, so a
      // rollback always undoes the whole transaction, unlike the real server, which can roll back
      // to the savepoint.
      case "SAVE": return;
      // The string form EXEC ('...') is not run as SQL here: the token after EXEC is looked up as
      // a procedure name, while the real server runs the string as a batch.
      case "EXEC": case "EXECUTE": execute(s); return;
      case "RETURN": throw new Return(s.toks.size() > 1 ? query1("SELECT CAST(" + s.textFrom(1) + " AS INT)") : 0);
      // Only the message is used: severity, state and substitution arguments are ignored and the
      // error number is always 50000, so even a low-severity RAISERROR ends the batch, whereas the
      // real server sends severities up to 10 as informational messages and goes on.
      case "RAISERROR": {
        List<Tok> t = s.toks;
        int a = t.size() > 1 && t.get(1).is("(") ? 2 : 1;
        String msg = t.get(a).type == STRING ? literal(t.get(a).text) : String.valueOf(vars.get(t.get(a).text.toLowerCase(Locale.ROOT)).value);
        throw new SQLException(msg, "42000", 50000);
      }
      case "DROP":
        if (s.kw(1).equals("PROC") || s.kw(1).equals("PROCEDURE")) {
          session.server().dropProcedure(conn(), session.database(), unquote(s.toks.get(s.toks.size() - 1).text));
          return;
        }
        break;
    }
    query(s);
  }

  private void declare(Stmt s) throws SQLException {
    List<Tok> t = s.toks;
    int i = 1;
    while (i < t.size()) {
      Tok name = t.get(i);
      if (!name.isVar()) throw syntax(s.text());
      int from = ++i;
      if (i < t.size() && t.get(i).is("AS")) from = ++i;
      while (i < t.size() && !(t.get(i).depth == 0 && t.get(i).is(","))) i++;
      // Everything up to the next comma becomes the type, so an initializer as in DECLARE @n int =
      // 5 stays in the type text and the variable starts as null, not 5 as on the real server.
      vars.put(name.text.toLowerCase(Locale.ROOT), new Var(s.textBetween(from, i), null));
      i++;
    }
  }

  private Var var(String name) throws SQLException {
    Var v = vars.get(name.toLowerCase(Locale.ROOT));
    if (v == null) throw new SQLException("Must declare the variable '" + name + "'.", "42000", 137);
    return v;
  }

  private void set(Stmt s) throws SQLException {
    List<Tok> t = s.toks;
    if (t.size() > 2 && t.get(1).isVar()) {
      Var v = var(t.get(1).text);
      if (!t.get(2).is("=")) throw syntax(s.text());
      v.value = query1("SELECT CAST((" + s.textFrom(3) + ") AS " + castType(v.type) + ")");
      return;
    }
    String opt = s.kw(1);
    String value = s.textFrom(2).trim();
    switch (opt) {
      case "ROWCOUNT": {
        Object n = t.get(2).isVar() ? var(t.get(2).text).value : value;
        // The limit reaches only statements run through query, as a maximum row count on their
        // result sets; the real server also limits the rows touched by INSERT, UPDATE and DELETE.
        session.rowcount = n == null ? 0 : Integer.parseInt(n.toString().trim());
        return;
      }
      case "IMPLICIT_TRANSACTIONS":
        session.implicitTransactions = value.equalsIgnoreCase("ON");
        if (!session.explicitTransaction) conn().setAutoCommit(!session.implicitTransactions);
        return;
      case "NOCOUNT":
        session.nocount = value.equalsIgnoreCase("ON");
        return;
      case "TRANSACTION": {
        String level = s.textFrom(4).trim().toUpperCase(Locale.ROOT).replaceAll("\\s+", " ");
        int jdbc;
        switch (level) {
          case "0": case "READ UNCOMMITTED": jdbc = Connection.TRANSACTION_READ_UNCOMMITTED; break;
          case "1": case "READ COMMITTED": jdbc = Connection.TRANSACTION_READ_COMMITTED; break;
          case "2": case "REPEATABLE READ": jdbc = Connection.TRANSACTION_REPEATABLE_READ; break;
          case "3": case "SERIALIZABLE": jdbc = Connection.TRANSACTION_SERIALIZABLE; break;
          default: throw syntax(level);
        }
        conn().setTransactionIsolation(jdbc);
        return;
      }
      default:
        // ANSI_NULLS, QUOTED_IDENTIFIER, TEXTSIZE and the other session options change nothing here
    }
  }

  private void assignSelect(Stmt s) throws SQLException {
    List<Tok> t = s.toks;
    List<Var> targets = new ArrayList<>();
    StringBuilder list = new StringBuilder("SELECT ");
    int i = 1;
    int end = t.size();
    for (int j = 1; j < t.size(); j++)
      if (t.get(j).depth == 0 && (t.get(j).is("FROM") || t.get(j).is("WHERE") || t.get(j).is("ORDER") || t.get(j).is("GROUP"))) { end = j; break; }
    while (i < end) {
      Var v = var(t.get(i).text);
      int from = i + 2;
      i = from;
      while (i < end && !(t.get(i).depth == 0 && t.get(i).is(","))) i++;
      if (!targets.isEmpty()) list.append(", ");
      list.append("CAST((").append(s.textBetween(from, i)).append(") AS ").append(castType(v.type)).append(")");
      targets.add(v);
      i++;
    }
    if (end < t.size()) list.append(' ').append(s.textFrom(end));
    int rows = 0;
    try (PreparedStatement ps = prepare(list.toString()); ResultSet rs = ps.executeQuery()) {
      while (rs.next()) {
        rows++;
        for (int j = 0; j < targets.size(); j++) targets.get(j).value = rs.getObject(j + 1);
      }
    }
    session.lastCount = rows;
    done(TdsReply.CMD_SELECT, rows);
  }

  private void done(int cmd, int count) {
    int status = session.nocount ? 0 : TdsReply.DONE_COUNT;
    reply.done(procDepth > 0 ? TdsReply.DONEINPROC : TdsReply.DONE, status, cmd, count);
  }

  /** A statement for the served database, its result sent as a column description, rows and a count. */
  private void query(Stmt s) throws SQLException {
    String k = s.kw();
    try (PreparedStatement ps = prepare(s.text())) {
      if (session.rowcount > 0) ps.setMaxRows(session.rowcount);
      if (ps.execute()) {
        try (ResultSet rs = ps.getResultSet()) {
          int rows = sendResult(rs);
          session.lastCount = rows;
          done(TdsReply.CMD_SELECT, rows);
        }
      } else {
        int count = ps.getUpdateCount();
        session.lastCount = count;
        switch (k) {
          case "INSERT": done(TdsReply.CMD_INSERT, count); break;
          case "UPDATE": done(TdsReply.CMD_UPDATE, count); break;
          case "DELETE": done(TdsReply.CMD_DELETE, count); break;
          case "MERGE": done(TdsReply.CMD_UPDATE, count); break;
          default:
        }
      }
    }
  }

  int sendResult(ResultSet rs) throws SQLException {
    ResultSetMetaData md = rs.getMetaData();
    TdsColumn[] cols = new TdsColumn[md.getColumnCount()];
    for (int i = 0; i < cols.length; i++) cols[i] = TdsColumn.of(md, i + 1);
    reply.colMetaData(cols);
    int rows = 0;
    Object[] values = new Object[cols.length];
    while (rs.next()) {
      for (int i = 0; i < cols.length; i++) values[i] = rs.getObject(i + 1);
      reply.row(cols, values);
      rows++;
    }
    return rows;
  }

  void sendResult(TdsCatalog.Result r) throws SQLException {
    reply.colMetaData(r.cols);
    for (Object[] row : r.rows) reply.row(r.cols, row);
  }

  Object query1(String sql) throws SQLException {
    try (PreparedStatement ps = prepare(sql); ResultSet rs = ps.executeQuery()) {
      return rs.next() ? rs.getObject(1) : null;
    }
  }

  /** The type of a declared variable as the served database names it. */
  static String castType(String type) {
    String t = type.trim().toLowerCase(Locale.ROOT);
    if (t.equals("text") || t.equals("ntext")) return "CLOB";
    if (t.equals("image")) return "BLOB";
    if (t.equals("uniqueidentifier")) return "UUID";
    if (t.equals("sysname")) return "NVARCHAR(128)";
    if (t.equals("smallmoney")) return "NUMERIC(10,4)";
    if (t.equals("money")) return "NUMERIC(19,4)";
    return type;
  }

  private static final java.util.Set<String> LIST_END = java.util.Set.of("FROM", "INTO", "WHERE", "GROUP", "ORDER", "HAVING",
      "UNION", "EXCEPT", "INTERSECT", "FOR");

  /**
   * Prepares a statement for the served database: variables become typed parameters, the server's
   * globals (@@trancount ...) their values, string aliases in select lists ("expr 'name'") quoted
   * names, and 0x literals binary literals.
   */
  PreparedStatement prepare(String sql) throws SQLException {
    List<Tok> t = lex(sql);
    StringBuilder out = new StringBuilder();
    List<Object> params = new ArrayList<>();
    int last = 0;
    boolean[] inList = new boolean[64];
    for (int i = 0; i < t.size(); i++) {
      Tok k = t.get(i);
      int d = Math.max(0, Math.min(k.depth, 63));
      String replacement = null;
      if (k.type == WORD) {
        String u = k.up();
        if (u.equals("SELECT")) inList[d] = true;
        else if (LIST_END.contains(u)) inList[d] = false;
        if (u.startsWith("@@")) {
          Object g = global(u);
          params.add(g);
          replacement = g instanceof Integer ? "CAST(? AS INT)" : "CAST(? AS NVARCHAR(256))";
        } else if (k.isVar()) {
          Var v = var(k.text);
          params.add(v.value);
          replacement = "CAST(? AS " + castType(v.type) + ")";
        }
      } else if (k.type == STRING && inList[d] && i > 0) {
        Tok p = t.get(i - 1);
        Tok n = i + 1 < t.size() ? t.get(i + 1) : null;
        boolean afterExpr = !(p.type == SYMBOL && !p.is(")")) && !p.is("SELECT") && !p.is("DISTINCT") && !p.is("AS")
            && !p.is("THEN") && !p.is("ELSE") && !p.is("WHEN") && !p.is("AND") && !p.is("OR") && !p.is("NOT") && !p.is("LIKE")
            && !p.is("IN") && !p.is("IS") && !p.is("BETWEEN") && !p.is("TOP");
        boolean beforeEnd = n == null || n.is(",") || (n.type == WORD && LIST_END.contains(n.up())) || (n.is(")") && n.depth < k.depth);
        if (afterExpr && beforeEnd) replacement = "AS \"" + literal(k.text).replace("\"", "\"\"") + "\"";
      } else if (k.type == NUMBER && (k.text.startsWith("0x") || k.text.startsWith("0X"))) {
        replacement = "X'" + k.text.substring(2) + "'";
      }
      if (replacement != null) {
        out.append(sql, last, k.start).append(replacement);
        last = k.end;
      }
    }
    out.append(sql.substring(last));
    PreparedStatement ps = conn().prepareStatement(out.toString());
    for (int i = 0; i < params.size(); i++) ps.setObject(i + 1, params.get(i));
    return ps;
  }

  private Object global(String name) throws SQLException {
    switch (name) {
      // Only 0 or 1 here, taken from the connection's auto-commit mode, so nesting is not counted
      // as on the real server.
      case "@@TRANCOUNT": return conn().getAutoCommit() ? 0 : 1;
      case "@@ROWCOUNT": return session.lastCount;
      // Always 0 here, while the real server gives the error number of the statement before; a
      // failing statement here instead ends the batch with its exception.
      case "@@ERROR": return 0;
      case "@@SPID": return session.spid;
      case "@@VERSION": return "TDS stand-in server on " + conn().getMetaData().getDatabaseProductName() + " " + conn().getMetaData().getDatabaseProductVersion();
      case "@@SERVERNAME": return session.server().name();
    }
    throw new SQLException("Unknown global variable " + name, "42000", 137);
  }

  static String literal(String s) {
    if (s.startsWith("N") || s.startsWith("n")) s = s.substring(1);
    return s.substring(1, s.length() - 1).replace("''", "'");
  }

  //////////////////////////////////////////////////////////////////
  // EXECUTE

  private static final class Arg {
    String src;
    String name;
    List<Tok> value = new ArrayList<>();
    boolean output;
  }

  private void execute(Stmt s) throws SQLException {
    List<Tok> t = s.toks;
    int i = 1;
    String status = null;
    if (i + 1 < t.size() && t.get(i).isVar() && t.get(i + 1).is("=")) {
      status = t.get(i).text;
      i += 2;
    }
    if (i >= t.size()) throw syntax(s.text());
    String name = t.get(i++).text;
    while (i + 1 < t.size() && t.get(i).is(".")) { name = t.get(i + 1).text; i += 2; }
    name = unquote(name);
    if (i < t.size() && t.get(i).is(";")) i += 2;
    List<Arg> args = new ArrayList<>();
    Arg cur = null;
    for (; i < t.size(); i++) {
      Tok k = t.get(i);
      if (k.depth == 0 && k.is(",")) { cur = null; continue; }
      if (cur == null) {
        cur = new Arg();
        cur.src = s.src;
        args.add(cur);
        if (k.isVar() && i + 1 < t.size() && t.get(i + 1).is("=")) { cur.name = k.text.toLowerCase(Locale.ROOT); i++; continue; }
      }
      if (k.depth == 0 && (k.is("OUTPUT") || k.is("OUT"))) { cur.output = true; continue; }
      cur.value.add(k);
    }
    int ret;
    if (TdsCatalog.isCatalogProcedure(name)) {
      String[] pnames = TdsCatalog.parameters(name);
      Object[] values = new Object[pnames.length];
      int pos = 0;
      for (Arg a : args) {
        int idx = pos++;
        if (a.name != null) for (int j = 0; j < pnames.length; j++) if (pnames[j].equals(a.name)) idx = j;
        if (idx < values.length) values[idx] = argValue(a, null);
      }
      sendResult(TdsCatalog.call(session, name, values));
      reply.done(TdsReply.DONEINPROC, 0, TdsReply.CMD_SELECT, 0);
      ret = 0;
      reply.returnStatus(ret);
    } else {
      Procedure p = session.server().procedure(conn(), session.database(), name);
      if (p == null) throw new SQLException("Could not find stored procedure '" + name + "'.", "42000", 2812);
      Map<String, Var> scope = new LinkedHashMap<>();
      Map<Param, Arg> bound = new HashMap<>();
      int pos = 0;
      for (Arg a : args) {
        Param q = null;
        if (a.name != null) {
          for (Param x : p.params) if (x.name.equalsIgnoreCase(a.name)) q = x;
          if (q == null) throw new SQLException("'" + a.name + "' is not a parameter for procedure '" + p.name + "'.", "42000", 8145);
        } else {
          if (pos >= p.params.size()) throw new SQLException("Procedure '" + p.name + "' has too many arguments specified.", "42000", 8144);
          q = p.params.get(pos++);
        }
        bound.put(q, a);
      }
      for (Param q : p.params) {
        Arg a = bound.get(q);
        Object v;
        if (a == null || (a.value.size() == 1 && a.value.get(0).is("DEFAULT"))) {
          if (q.defaultText == null)
            throw new SQLException("Procedure '" + p.name + "' expects parameter '" + q.name + "', which was not supplied.", "42000", 201);
          v = query1("SELECT CAST((" + q.defaultText + ") AS " + castType(q.type) + ")");
        } else {
          v = argValue(a, q.type);
        }
        scope.put(q.name.toLowerCase(Locale.ROOT), new Var(q.type, v));
      }
      SqlBatch inner = new SqlBatch(session, reply, scope, procDepth + 1);
      ret = 0;
      try {
        List<Stmt> body = split(p.body);
        inner.run(body, 0, body.size());
      } catch (Return r) {
        ret = r.value == null ? 0 : ((Number) r.value).intValue();
      }
      reply.returnStatus(ret);
      int ordinal = 0;
      for (Param q : p.params) {
        ordinal++;
        Arg a = bound.get(q);
        if (!q.output || a == null || !a.output) continue;
        Object v = scope.get(q.name.toLowerCase(Locale.ROOT)).value;
        if (a.value.size() == 1 && a.value.get(0).isVar()) var(a.value.get(0).text).value = v;
        returnValue(ordinal, q, v);
      }
    }
    if (status != null) var(status).value = ret;
    reply.done(procDepth > 0 ? TdsReply.DONEINPROC : TdsReply.DONEPROC, 0, 0, 0);
  }

  private Object argValue(Arg a, String type) throws SQLException {
    if (a.value.isEmpty()) return null;
    if (a.value.size() == 1) {
      Tok k = a.value.get(0);
      if (k.is("NULL")) return null;
      if (k.isVar() && !k.text.startsWith("@@")) {
        Var v = var(k.text);
        if (type == null) return v.value;
        String sql = "SELECT CAST(? AS " + castType(type) + ")";
        try (PreparedStatement ps = conn().prepareStatement(sql)) {
          ps.setObject(1, v.value);
          try (ResultSet rs = ps.executeQuery()) { rs.next(); return rs.getObject(1); }
        }
      }
      if (type == null && k.type == STRING) return literal(k.text);
      if (type == null && (k.type == NUMBER || k.type == WORD)) return k.text;
    }
    String text = a.src.substring(a.value.get(0).start, a.value.get(a.value.size() - 1).end);
    return query1(type == null ? "SELECT " + text : "SELECT CAST((" + text + ") AS " + castType(type) + ")");
  }

  private void returnValue(int ordinal, Param q, Object v) throws SQLException {
    TdsColumn c = TdsColumn.ofTypeName(q.name, q.type);
    reply.b(TdsReply.RETURNVALUE);
    reply.u16(ordinal);
    reply.bVarchar(q.name);
    reply.b(1);                 // status: output parameter
    reply.u16(c.userType);
    reply.u16(0x01);            // flags: nullable
    reply.typeInfo(c);
    reply.value(c, v);
  }
}
