/*
 * Stand-in for the database's native client library (the Java half of the library built from
 * stubs/native/oci): runs the database's procedural language, which the served database lacks.
 * Anonymous blocks (with bind variables), stored procedures and functions with IN, OUT and IN OUT
 * parameters are interpreted here: declarations, assignments, calls, IF, RETURN, SELECT INTO,
 * OPEN cursor FOR, exception handlers and raise_application_error; every expression and SQL
 * statement goes to the served database with the variables bound as parameters. Parameter and
 * variable names must differ from the column names the statements use.
 */
package standin.oci;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ProcLanguage {

  /** An error of the procedural language, with the database error code to report. */
  static final class Failure extends RuntimeException {
    final int code;
    Failure(int code, String message) { super(message); this.code = code; }
  }

  private static final class Return extends RuntimeException {
    final Object value;
    Return(Object value) { super(null, null, false, false); this.value = value; }
  }

  //////////////////////////////////////////////////////////////////
  // tokens

  static final int WORD = 1, STRING = 2, QUOTED = 3, NUMBER = 4, BIND = 5, SYMBOL = 6;

  static final class Tok {
    final int type, start, end;
    final String text;
    Tok(int type, String text, int start, int end) { this.type = type; this.text = text; this.start = start; this.end = end; }
    String up() { return text.toUpperCase(Locale.ROOT); }
    boolean is(String s) { return (type == WORD || type == SYMBOL) && text.equalsIgnoreCase(s); }
    public String toString() { return text; }
  }

  static List<Tok> lex(String s) {
    List<Tok> out = new ArrayList<>();
    int i = 0, n = s.length();
    while (i < n) {
      char c = s.charAt(i);
      if (Character.isWhitespace(c)) { i++; continue; }
      if (c == '-' && i + 1 < n && s.charAt(i + 1) == '-') { while (i < n && s.charAt(i) != '\n') i++; continue; }
      if (c == '/' && i + 1 < n && s.charAt(i + 1) == '*') { int e = s.indexOf("*/", i + 2); i = e < 0 ? n : e + 2; continue; }
      int st = i;
      if (c == '\'') {
        i++;
        while (i < n) {
          if (s.charAt(i) == '\'') { if (i + 1 < n && s.charAt(i + 1) == '\'') { i += 2; continue; } i++; break; }
          i++;
        }
        out.add(new Tok(STRING, s.substring(st, i), st, i));
        continue;
      }
      if (c == '"') {
        int e = s.indexOf('"', i + 1);
        i = e < 0 ? n : e + 1;
        out.add(new Tok(QUOTED, s.substring(st, i), st, i));
        continue;
      }
      if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(s.charAt(i + 1)))) {
        while (i < n && (Character.isDigit(s.charAt(i)) || (s.charAt(i) == '.' && !(i + 1 < n && s.charAt(i + 1) == '.')))) i++;
        if (i < n && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
          i++;
          if (i < n && (s.charAt(i) == '+' || s.charAt(i) == '-')) i++;
          while (i < n && Character.isDigit(s.charAt(i))) i++;
        }
        out.add(new Tok(NUMBER, s.substring(st, i), st, i));
        continue;
      }
      if (c == ':' && i + 1 < n && (Character.isLetterOrDigit(s.charAt(i + 1)) || s.charAt(i + 1) == '_')) {
        i++;
        while (i < n && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
        out.add(new Tok(BIND, s.substring(st, i), st, i));
        continue;
      }
      if (Character.isLetter(c) || c == '_') {
        while (i < n && (Character.isLetterOrDigit(s.charAt(i)) || "_$#".indexOf(s.charAt(i)) >= 0)) i++;
        out.add(new Tok(WORD, s.substring(st, i), st, i));
        continue;
      }
      String two = i + 1 < n ? s.substring(i, i + 2) : "";
      if (two.equals(":=") || two.equals("=>") || two.equals("||") || two.equals("<=") || two.equals(">=")
          || two.equals("<>") || two.equals("!=") || two.equals("..")) {
        out.add(new Tok(SYMBOL, two, i, i + 2));
        i += 2;
        continue;
      }
      out.add(new Tok(SYMBOL, String.valueOf(c), i, i + 1));
      i++;
    }
    return out;
  }

  //////////////////////////////////////////////////////////////////
  // syntax tree

  static final class Range {
    final String src; final List<Tok> toks; final int from, to;
    Range(String src, List<Tok> toks, int from, int to) { this.src = src; this.toks = toks; this.from = from; this.to = to; }
    String text() { return from >= to ? "" : src.substring(toks.get(from).start, toks.get(to - 1).end); }
    int size() { return to - from; }
    Tok tok(int i) { return toks.get(from + i); }
  }

  static final class Decl { String name; String type; Range init; }

  static final class Handler { List<String> names = new ArrayList<>(); List<Stmt> body; }

  static final class Block { List<Decl> decls = new ArrayList<>(); List<Stmt> body; List<Handler> handlers = new ArrayList<>(); }

  static final int S_NULL = 0, S_ASSIGN = 1, S_CALL = 2, S_RETURN = 3, S_IF = 4, S_SQL = 5, S_SELECT_INTO = 6,
      S_OPEN = 7, S_BLOCK = 8, S_RAISE = 9;

  static final class Stmt {
    int kind;
    Tok target;
    Range expr;                                   // assignment, return, SQL text
    String name;                                  // call
    List<Range> args = new ArrayList<>();
    List<String> argNames = new ArrayList<>();
    List<Range> conds = new ArrayList<>();        // IF / ELSIF conditions
    List<List<Stmt>> branches = new ArrayList<>();
    List<Tok> targets = new ArrayList<>();        // SELECT INTO
    Block block;
  }

  static final class Param { String name; String mode = "IN"; String type; Range dflt; }

  static final class Unit {
    String kind; String name; List<Param> params = new ArrayList<>(); String returnType; Block block;
  }

  /** A recursive descent parser over the tokens of one source text. */
  static final class Parser {
    final String src; final List<Tok> t; int i;
    Parser(String src) { this.src = src; this.t = lex(src); }

    Failure error(String what) {
      Tok k = i < t.size() ? t.get(i) : null;
      return new Failure(6550, "PLS-00103: Encountered the symbol \"" + (k == null ? "end-of-file" : k.text)
          + "\" when expecting " + what);
    }
    boolean at(String s) { return i < t.size() && t.get(i).is(s); }
    boolean atEnd() { return i >= t.size(); }
    void expect(String s) { if (!at(s)) throw error(s); i++; }
    Tok next() { if (atEnd()) throw error("more input"); return t.get(i++); }

    /** Tokens up to (not including) one of the stop words at nesting depth 0. */
    Range until(String... stops) {
      int from = i, depth = 0;
      while (i < t.size()) {
        Tok k = t.get(i);
        if (depth == 0) for (String s : stops) if (k.is(s)) return new Range(src, t, from, i);
        if (k.is("(")) depth++;
        else if (k.is(")")) depth--;
        i++;
      }
      return new Range(src, t, from, i);
    }

    String typeText() {
      Range r = until(";", ",", ")", ":=", "DEFAULT", "IS", "AS", "NOT");
      // NOT NULL is read and then dropped, so the declaration needs no initial value and may later
      // hold null. The procedural language instead requires an initial value and raises a value
      // error when null is assigned.
      if (at("NOT")) { i++; expect("NULL"); }
      return r.text();
    }

    Block block() {
      Block b = new Block();
      if (at("DECLARE")) { i++; decls(b); }
      expect("BEGIN");
      b.body = stmts("EXCEPTION", "END");
      if (at("EXCEPTION")) {
        i++;
        while (at("WHEN")) {
          i++;
          Handler h = new Handler();
          h.names.add(next().up());
          while (at("OR")) { i++; h.names.add(next().up()); }
          expect("THEN");
          h.body = stmts("WHEN", "END");
          b.handlers.add(h);
        }
      }
      expect("END");
      if (!atEnd() && t.get(i).type == WORD) i++;
      if (at(";")) i++;
      return b;
    }

    void decls(Block b) {
      while (!at("BEGIN") && !atEnd()) {
        Decl d = new Decl();
        d.name = next().up();
        // CONSTANT is skipped and not enforced, so a later assignment to the constant succeeds
        // here, whereas the procedural language rejects it at compile time.
        if (at("CONSTANT")) i++;
        d.type = typeText();
        if (at(":=") || at("DEFAULT")) { i++; d.init = until(";"); }
        expect(";");
        b.decls.add(d);
      }
    }

    List<Stmt> stmts(String... stops) {
      List<Stmt> l = new ArrayList<>();
      while (!atEnd()) {
        for (String s : stops) if (at(s) && !(s.equals("END") && i + 1 < t.size() && t.get(i + 1).is("IF"))) return l;
        if (at("END") && i + 1 < t.size() && t.get(i + 1).is("IF")) return l;
        l.add(stmt());
      }
      return l;
    }

    Stmt stmt() {
      Stmt s = new Stmt();
      Tok k = t.get(i);
      String u = k.up();
      if (k.type == WORD && (u.equals("BEGIN") || u.equals("DECLARE"))) {
        s.kind = S_BLOCK;
        s.block = block();
        return s;
      }
      if (u.equals("NULL") && i + 1 < t.size() && t.get(i + 1).is(";")) { i += 2; s.kind = S_NULL; return s; }
      if (u.equals("RETURN")) {
        i++;
        s.kind = S_RETURN;
        s.expr = until(";");
        expect(";");
        return s;
      }
      if (u.equals("IF")) {
        i++;
        s.kind = S_IF;
        s.conds.add(until("THEN"));
        expect("THEN");
        s.branches.add(stmts("ELSIF", "ELSE", "END"));
        while (at("ELSIF")) {
          i++;
          s.conds.add(until("THEN"));
          expect("THEN");
          s.branches.add(stmts("ELSIF", "ELSE", "END"));
        }
        if (at("ELSE")) { i++; s.branches.add(stmts("END")); }
        expect("END");
        expect("IF");
        expect(";");
        return s;
      }
      if (u.equals("OPEN")) {
        i++;
        s.kind = S_OPEN;
        s.target = next();
        expect("FOR");
        s.expr = until(";");
        expect(";");
        return s;
      }
      if (u.equals("SELECT")) {
        int from = i;
        Range list = until("INTO", ";");
        if (at("INTO")) {
          i++;
          s.kind = S_SELECT_INTO;
          s.targets.add(next());
          while (at(",")) { i++; s.targets.add(next()); }
          Range rest = until(";");
          expect(";");
          s.expr = new Range(src, t, from, i - 1);
          s.name = list.text() + " " + rest.text();
          return s;
        }
        i = from;
      }
      if (u.equals("SELECT") || u.equals("INSERT") || u.equals("UPDATE") || u.equals("DELETE") || u.equals("MERGE")
          || u.equals("COMMIT") || u.equals("ROLLBACK") || u.equals("LOCK") || u.equals("SAVEPOINT") || u.equals("WITH")) {
        s.kind = S_SQL;
        s.expr = until(";");
        expect(";");
        return s;
      }
      // Loops, CASE statements, RAISE and EXECUTE IMMEDIATE get no statement kind of their own and
      // fall into this assignment-or-call branch, whereas the procedural language runs each of
      // them as a statement.
      if (k.type == BIND || k.type == WORD) {
        int save = i;
        i++;
        if (at(":=")) {
          i++;
          s.kind = S_ASSIGN;
          s.target = k;
          s.expr = until(";");
          expect(";");
          return s;
        }
        i = save;
        StringBuilder name = new StringBuilder(next().up());
        while (at(".")) { i++; name.append('.').append(next().up()); }
        s.kind = name.toString().equals("RAISE_APPLICATION_ERROR") ? S_RAISE : S_CALL;
        s.name = name.toString();
        if (at("(")) {
          i++;
          while (!at(")")) {
            String argName = null;
            if (i + 1 < t.size() && t.get(i).type == WORD && t.get(i + 1).is("=>")) { argName = t.get(i).up(); i += 2; }
            s.argNames.add(argName);
            s.args.add(until(",", ")"));
            if (at(",")) i++;
          }
          expect(")");
        }
        expect(";");
        return s;
      }
      throw error("a statement");
    }

    List<Param> params() {
      List<Param> l = new ArrayList<>();
      if (!at("(")) return l;
      i++;
      while (!at(")")) {
        Param p = new Param();
        p.name = next().up();
        if (at("IN")) {
          i++;
          if (at("OUT")) { i++; p.mode = "IN OUT"; }
        } else if (at("OUT")) {
          i++;
          p.mode = "OUT";
        }
        if (at("NOCOPY")) i++;
        p.type = typeText();
        if (at(":=") || at("DEFAULT")) { i++; p.dflt = until(",", ")"); }
        l.add(p);
        if (at(",")) i++;
      }
      expect(")");
      return l;
    }

    /** CREATE [OR REPLACE] PROCEDURE|FUNCTION name [(params)] [RETURN type] IS|AS [decls] BEGIN ... END */
    Unit unit() {
      expect("CREATE");
      if (at("OR")) { i++; expect("REPLACE"); }
      Unit u = new Unit();
      u.kind = next().up();
      StringBuilder name = new StringBuilder(next().up());
      // A schema prefix on the unit's name is dropped, so the unit is stored under the session's
      // current schema, whereas the database creates it in the named schema.
      while (at(".")) { i++; name.setLength(0); name.append(next().up()); }
      u.name = name.toString();
      u.params = params();
      if (u.kind.equals("FUNCTION")) { expect("RETURN"); u.returnType = typeText(); }
      if (at("IS") || at("AS")) i++; else throw error("IS");
      Block b = new Block();
      decls(b);
      Block inner = block();
      inner.decls.addAll(0, b.decls);
      u.block = inner;
      return u;
    }
  }

  static boolean isStoredUnit(String upper) {
    String s = upper.replaceAll("\\s+", " ");
    return s.startsWith("CREATE PROCEDURE") || s.startsWith("CREATE FUNCTION") || s.startsWith("CREATE OR REPLACE PROCEDURE")
        || s.startsWith("CREATE OR REPLACE FUNCTION") || s.startsWith("DROP PROCEDURE") || s.startsWith("DROP FUNCTION");
  }

  /** Checks the syntax of a block or of a stored unit at parse time. */
  static int check(Cda cda) {
    try {
      String u = cda.sql.trim().toUpperCase(Locale.ROOT);
      if (u.startsWith("DROP")) return 0;
      Parser p = new Parser(cda.sql);
      // A syntax error in a CREATE statement fails the parse with code 6550 and nothing is stored.
      // The database instead stores a unit with compilation errors as invalid and reports success
      // with a compilation warning.
      if (u.startsWith("CREATE")) p.unit(); else p.block();
      return 0;
    } catch (Failure f) {
      return OciEngine.error(f.code, f.getMessage());
    }
  }

  //////////////////////////////////////////////////////////////////
  // execution

  static final class Var {
    final String type;
    Object value;
    Var(String type, Object value) { this.type = type; this.value = value; }
  }

  /** The variables of a block or call; an anonymous block also reaches the cursor's binds. */
  static final class Scope {
    final Scope parent;
    final Map<String, Var> vars = new HashMap<>();
    final Cda cda;
    final Map<Object, Object> binds;
    Scope(Scope parent, Cda cda, Map<Object, Object> binds) { this.parent = parent; this.cda = cda; this.binds = binds; }
    Var find(String name) {
      for (Scope s = this; s != null; s = s.parent) {
        Var v = s.vars.get(name);
        if (v != null) return v;
      }
      return null;
    }
  }

  static Object bindKey(Tok k) {
    String n = k.text.substring(1);
    return n.chars().allMatch(Character::isDigit) ? (Object) Integer.valueOf(n) : n.toUpperCase(Locale.ROOT);
  }

  static void execute(Cda cda) throws SQLException {
    String u = cda.sql.trim().toUpperCase(Locale.ROOT).replaceAll("\\s+", " ");
    Connection c = cda.lda.conn();
    if (u.startsWith("DROP")) {
      Parser p = new Parser(cda.sql);
      p.i = 2;
      drop(c, p.next().up());
      return;
    }
    if (u.startsWith("CREATE")) {
      store(c, new Parser(cda.sql).unit(), cda.sql, u.startsWith("CREATE OR REPLACE"));
      return;
    }
    Block b = new Parser(cda.sql).block();
    Map<Object, Object> binds = new HashMap<>();
    for (Map.Entry<Object, Col> e : cda.binds.entrySet()) binds.put(e.getKey(), cda.bindValue(e.getValue()));
    Scope sc = new Scope(null, cda, binds);
    try {
      run(b, sc);
    } catch (Return r) {
      // a RETURN ends the block
    }
    for (Map.Entry<Object, Col> e : cda.binds.entrySet()) e.getValue().rows[0] = binds.get(e.getKey());
  }

  static void run(Block b, Scope outer) throws SQLException {
    Scope sc = new Scope(outer, outer.cda, outer.binds);
    for (Decl d : b.decls) sc.vars.put(d.name, new Var(d.type, d.init == null ? null : eval(d.init, sc, d.type)));
    try {
      run(b.body, sc);
    } catch (Return r) {
      throw r;
    } catch (SQLException | Failure e) {
      int code = e instanceof Failure ? ((Failure) e).code : OciEngine.codeOf((SQLException) e);
      for (Handler h : b.handlers) {
        if (h.names.contains("OTHERS") || h.names.contains(exceptionName(code))) {
          run(h.body, sc);
          return;
        }
      }
      throw e;
    }
  }

  /**
   * Only these six codes map to a predefined exception name, fewer than the procedural language
   * predefines (INVALID_CURSOR, for one). A handler naming a user-declared exception never
   * matches, so every other error is caught only by OTHERS.
   */
  static String exceptionName(int code) {
    switch (code) {
      case 1403: return "NO_DATA_FOUND";
      case 1422: return "TOO_MANY_ROWS";
      case 1: return "DUP_VAL_ON_INDEX";
      case 1476: return "ZERO_DIVIDE";
      case 6502: return "VALUE_ERROR";
      case 1722: return "INVALID_NUMBER";
    }
    return "";
  }

  static void run(List<Stmt> stmts, Scope sc) throws SQLException {
    for (Stmt s : stmts) {
      switch (s.kind) {
        case S_NULL: break;
        case S_BLOCK: run(s.block, sc); break;
        case S_ASSIGN: assign(s.target, eval(s.expr, sc, typeOf(s.target, sc)), sc); break;
        case S_RETURN: throw new Return(s.expr.size() == 0 ? null : eval(s.expr, sc, null));
        case S_IF: {
          boolean done = false;
          for (int k = 0; k < s.conds.size() && !done; k++) {
            if (truth(s.conds.get(k), sc)) { run(s.branches.get(k), sc); done = true; }
          }
          if (!done && s.branches.size() > s.conds.size()) run(s.branches.get(s.conds.size()), sc);
          break;
        }
        case S_SQL: {
          try (PreparedStatement ps = prepare(s.expr.text(), sc)) {
            ps.execute();
          }
          break;
        }
        case S_SELECT_INTO: {
          try (PreparedStatement ps = prepare(s.name, sc); ResultSet rs = ps.executeQuery()) {
            if (!rs.next()) throw new Failure(1403, "no data found");
            Object[] row = new Object[s.targets.size()];
            for (int k = 0; k < row.length; k++) row[k] = Cda.materialize(rs.getObject(k + 1));
            if (rs.next()) throw new Failure(1422, "exact fetch returns more than requested number of rows");
            for (int k = 0; k < row.length; k++) assign(s.targets.get(k), row[k], sc);
          }
          break;
        }
        case S_OPEN: {
          // Only a bind variable can be opened as a cursor here; a locally declared cursor
          // variable is reported as undeclared, whereas the procedural language accepts one.
          Cda target = s.target.type == BIND ? sc.cda.cursorBinds.get(bindKey(s.target)) : null;
          if (target == null) throw new Failure(6550, "PLS-00201: identifier '" + s.target.text + "' must be declared");
          PreparedStatement ps = prepare(s.expr.text(), sc);
          target.ps = ps;
          target.rs = ps.executeQuery();
          target.md = target.rs.getMetaData();
          target.fc = Cda.FC_SELECT;
          target.open = true;
          target.eof = false;
          target.rpc = 0;
          target.defines.clear();
          break;
        }
        case S_RAISE: {
          Object code = eval(s.args.get(0), sc, null);
          Object msg = s.args.size() > 1 ? eval(s.args.get(1), sc, null) : "";
          // Any number is accepted and negated into the error code, whereas the database allows
          // only -20000 to -20999 and raises its own error for any other number.
          throw new Failure(-((Number) code).intValue(), String.valueOf(msg));
        }
        case S_CALL: call(s.name, s.args, s.argNames, sc); break;
      }
    }
  }

  static String typeOf(Tok target, Scope sc) {
    if (target.type == BIND) return null;
    Var v = sc.find(target.up());
    return v == null ? null : v.type;
  }

  static void assign(Tok target, Object value, Scope sc) throws SQLException {
    if (target.type == BIND) {
      sc.binds.put(bindKey(target), value);
      return;
    }
    Var v = sc.find(target.up());
    if (v == null) throw new Failure(6550, "PLS-00201: identifier '" + target.text + "' must be declared");
    v.value = value;
  }

  static boolean truth(Range cond, Scope sc) throws SQLException {
    try (PreparedStatement ps = prepare("SELECT CASE WHEN " + cond.text() + " THEN 1 ELSE 0 END FROM DUAL", sc);
         ResultSet rs = ps.executeQuery()) {
      rs.next();
      return rs.getInt(1) == 1;
    }
  }

  /** The type of a declaration as the served database names it in a CAST; null for none. */
  static String castType(String type) {
    if (type == null) return null;
    String t = type.trim().toUpperCase(Locale.ROOT);
    if (t.contains("%")) return null;
    switch (t) {
      case "PLS_INTEGER": case "BINARY_INTEGER": case "NATURAL": case "POSITIVE": case "SIMPLE_INTEGER": return "INTEGER";
      case "VARCHAR2": case "VARCHAR": case "NVARCHAR2": case "STRING": case "LONG": return "VARCHAR2(32767)";
      case "CHAR": return "CHAR(32767)";
      case "RAW": case "LONG RAW": return "VARBINARY";
    }
    return type;
  }

  static Object eval(Range expr, Scope sc, String type) throws SQLException {
    if (expr.size() == 1) {
      Tok k = expr.tok(0);
      if (k.type == BIND) return sc.binds.get(bindKey(k));
      if (k.type == WORD && sc.find(k.up()) != null) return sc.find(k.up()).value;
    }
    if (expr.size() >= 3 && expr.tok(0).type == WORD && expr.tok(1).is("(") && expr.tok(expr.size() - 1).is(")")) {
      Unit f = lookup(sc.cda.lda.conn(), expr.tok(0).up());
      if (f != null && f.kind.equals("FUNCTION")) {
        Parser p = new Parser(expr.text());
        p.i = 2;
        List<Range> args = new ArrayList<>();
        List<String> names = new ArrayList<>();
        while (!p.at(")")) {
          String an = null;
          if (p.i + 1 < p.t.size() && p.t.get(p.i).type == WORD && p.t.get(p.i + 1).is("=>")) { an = p.t.get(p.i).up(); p.i += 2; }
          names.add(an);
          Range r = p.until(",", ")");
          args.add(new Range(expr.src, expr.toks, expr.from + r.from, expr.from + r.to));
          if (p.at(",")) p.i++;
        }
        return invoke(f, args, names, sc);
      }
    }
    String ct = castType(type);
    String sql = ct == null ? "SELECT " + expr.text() + " FROM DUAL" : "SELECT CAST((" + expr.text() + ") AS " + ct + ") FROM DUAL";
    try (PreparedStatement ps = prepare(sql, sc); ResultSet rs = ps.executeQuery()) {
      rs.next();
      return Cda.materialize(rs.getObject(1));
    }
  }

  /** Binds the variables and bind variables of a statement as parameters of the served database. */
  static PreparedStatement prepare(String sql, Scope sc) throws SQLException {
    List<Tok> t = lex(sql);
    StringBuilder out = new StringBuilder();
    List<Object> params = new ArrayList<>();
    int last = 0;
    for (int i = 0; i < t.size(); i++) {
      Tok k = t.get(i);
      String rep = null;
      if (k.type == BIND) {
        params.add(sc.binds.get(bindKey(k)));
        rep = "?";
      } else if (k.type == WORD && (i == 0 || !t.get(i - 1).is(".")) && !(i + 1 < t.size() && (t.get(i + 1).is("(") || t.get(i + 1).is(".")))) {
        Var v = sc.find(k.up());
        if (v != null) {
          params.add(v.value);
          String ct = castType(v.type);
          rep = ct == null ? "?" : "CAST(? AS " + ct + ")";
        }
      }
      if (rep != null) {
        out.append(sql, last, k.start).append(rep);
        last = k.end;
      }
    }
    out.append(sql.substring(last));
    PreparedStatement ps = sc.cda.lda.conn().prepareStatement(out.toString());
    for (int i = 0; i < params.size(); i++) {
      if (params.get(i) == null) ps.setNull(i + 1, Types.NULL);
      else ps.setObject(i + 1, params.get(i));
    }
    return ps;
  }

  static void call(String name, List<Range> args, List<String> names, Scope sc) throws SQLException {
    Unit u = lookup(sc.cda.lda.conn(), name);
    if (u == null) throw new Failure(6550, "PLS-00201: identifier '" + name + "' must be declared");
    invoke(u, args, names, sc);
  }

  static Object invoke(Unit u, List<Range> args, List<String> names, Scope caller) throws SQLException {
    Map<Param, Range> bound = new LinkedHashMap<>();
    int pos = 0;
    for (int k = 0; k < args.size(); k++) {
      Param p = null;
      if (names.get(k) != null) {
        for (Param q : u.params) if (q.name.equals(names.get(k))) p = q;
      } else if (pos < u.params.size()) {
        p = u.params.get(pos++);
      }
      if (p == null) throw new Failure(6550, "PLS-00306: wrong number or types of arguments in call to '" + u.name + "'");
      bound.put(p, args.get(k));
    }
    Scope sc = new Scope(null, caller.cda, caller.binds);
    for (Param p : u.params) {
      Range a = bound.get(p);
      Object v = null;
      if (a == null) {
        if (p.dflt == null) throw new Failure(6550, "PLS-00306: wrong number or types of arguments in call to '" + u.name + "'");
        v = eval(p.dflt, caller, p.type);
      } else if (!p.mode.equals("OUT")) {
        v = eval(a, caller, p.type);
      } else if (a.size() != 1 || (a.tok(0).type != BIND && a.tok(0).type != WORD)) {
        throw new Failure(6550, "PLS-00363: expression '" + a.text() + "' cannot be used as an assignment target");
      }
      sc.vars.put(p.name, new Var(p.type, v));
    }
    Object result = null;
    try {
      run(u.block, sc);
    } catch (Return r) {
      result = r.value;
    }
    for (Param p : u.params) {
      Range a = bound.get(p);
      if (a != null && !p.mode.equals("IN")) assign(a.tok(0), sc.vars.get(p.name).value, caller);
    }
    return result;
  }

  //////////////////////////////////////////////////////////////////
  // stored units

  static Unit lookup(Connection c, String name) throws SQLException {
    String owner = c.getSchema();
    String n = name;
    int dot = name.lastIndexOf('.');
    if (dot >= 0) { owner = name.substring(0, dot); n = name.substring(dot + 1); }
    try (PreparedStatement ps = c.prepareStatement("SELECT SOURCE FROM SYS.STANDIN_SOURCE WHERE OWNER = ? AND NAME = ?")) {
      ps.setString(1, owner);
      ps.setString(2, n);
      try (ResultSet rs = ps.executeQuery()) {
        return rs.next() ? new Parser(rs.getString(1)).unit() : null;
      }
    }
  }

  static void store(Connection c, Unit u, String source, boolean replace) throws SQLException {
    String owner = c.getSchema();
    if (lookup(c, u.name) != null) {
      if (!replace) throw new Failure(955, "name is already used by an existing object");
      drop(c, u.name);
    }
    try (PreparedStatement ps = c.prepareStatement("INSERT INTO SYS.STANDIN_SOURCE (OWNER, NAME, TYPE, SOURCE) VALUES (?, ?, ?, ?)")) {
      ps.setString(1, owner);
      ps.setString(2, u.name);
      ps.setString(3, u.kind);
      ps.setString(4, source);
      ps.executeUpdate();
    }
    try (PreparedStatement ps = c.prepareStatement("INSERT INTO SYS.STANDIN_ARGUMENTS (OWNER, OBJECT_NAME, ARGUMENT_NAME,"
        + " POSITION, DATA_TYPE, IN_OUT, DATA_LENGTH, DATA_PRECISION, DATA_SCALE) VALUES (?, ?, ?, ?, ?, ?, NULL, NULL, NULL)")) {
      if (u.returnType != null) argument(ps, owner, u.name, null, 0, u.returnType, "OUT");
      int pos = 1;
      for (Param p : u.params) argument(ps, owner, u.name, p.name, pos++, p.type, p.mode.replace(" ", "/"));
    }
    if (!c.getAutoCommit()) c.commit();
  }

  private static void argument(PreparedStatement ps, String owner, String unit, String name, int pos, String type, String mode)
      throws SQLException {
    ps.setString(1, owner);
    ps.setString(2, unit);
    ps.setString(3, name);
    ps.setInt(4, pos);
    String t = type.trim().toUpperCase(Locale.ROOT);
    int paren = t.indexOf('(');
    ps.setString(5, paren < 0 ? t : t.substring(0, paren).trim());
    ps.setString(6, mode);
    ps.executeUpdate();
  }

  static void drop(Connection c, String name) throws SQLException {
    String owner = c.getSchema();
    try (PreparedStatement ps = c.prepareStatement("DELETE FROM SYS.STANDIN_SOURCE WHERE OWNER = ? AND NAME = ?")) {
      ps.setString(1, owner);
      ps.setString(2, name);
      if (ps.executeUpdate() == 0) throw new Failure(4043, "object " + name + " does not exist");
    }
    try (PreparedStatement ps = c.prepareStatement("DELETE FROM SYS.STANDIN_ARGUMENTS WHERE OWNER = ? AND OBJECT_NAME = ?")) {
      ps.setString(1, owner);
      ps.setString(2, name);
      ps.executeUpdate();
    }
  }
}
