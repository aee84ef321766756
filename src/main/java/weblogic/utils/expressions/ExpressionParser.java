/*
 * Turns a selector into a tree of Node objects by recursive descent, reading one token ahead
 * through next(), which leaves the current token in token and kind; the grammar methods descend
 * from the loosest operator (OR) to literals, names and parentheses. The returned Expression
 * evaluates the tree against a Message, and only a Boolean TRUE counts as a match. The scan fields
 * are shared by every method of one parse, so an instance parses one selector at a time.
 */
package weblogic.utils.expressions;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.Message;

/**
 * Parses message selectors: the conditional expressions of the messaging API (a subset of
 * SQL-92) over the header fields and properties of a message. Literals are strings in single
 * quotes ('' for a quote), integers, decimals and TRUE/FALSE; operators are NOT, AND, OR,
 * = <> < <= > >=, + - * /, [NOT] BETWEEN, [NOT] IN, [NOT] LIKE (with ESCAPE) and IS [NOT] NULL.
 * A missing property is NULL, and a comparison with NULL is unknown, which doesn't match.
 */
public class ExpressionParser {

  /**
   * pos indexes the first character not yet read, which is just past the lookahead token.
   */
  private String text;
  private int pos;
  /**
   * A String for strings, identifiers, upper-cased keywords and operators, or a Long or Double for
   * numbers; kind says which.
   */
  private Object token;
  private int kind;

  private static final int EOF = 0, IDENT = 1, STRING = 2, NUMBER = 3, OP = 4, KEYWORD = 5;

  public Expression parse(String selector) throws ExpressionParserException {
    text = selector;
    pos = 0;
    // Primes the lookahead, since every grammar method inspects token and kind before consuming
    // anything.
    next();
    final Node root = orExpr();
    // Leftover input after a whole expression, as in "a = 1 b", is an error rather than being
    // ignored.
    if (kind != EOF) throw error("Unexpected " + token);
    return new Expression() {
      public boolean evaluate(Object message) throws ExpressionEvaluationException {
        if (!(message instanceof Message)) {
          throw new ExpressionEvaluationException("Not a message: " + message);
        }
        Object v = root.eval((Message) message);
        // A selector such as "1 + 2" parses but yields a Long, which is refused; null, the unknown
        // value, is not refused and counts as no match.
        if (v != null && !(v instanceof Boolean)) {
          throw new ExpressionEvaluationException("The selector gives no truth value: " + text);
        }
        return Boolean.TRUE.equals(v);
      }
      public String toString() {
        return text;
      }
    };
  }

  // ---- tokens

  private ExpressionParserException error(String msg) {
    return new ExpressionParserException(msg + " at position " + pos + " of selector: " + text);
  }

  /**
   * At the end of the text it sets EOF with a readable token text, so error messages can name it.
   */
  private void next() throws ExpressionParserException {
    while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
    if (pos >= text.length()) {
      kind = EOF;
      token = "end of selector";
      return;
    }
    char c = text.charAt(pos);
    if (c == '\'') {
      StringBuffer sb = new StringBuffer();
      for (pos++;; pos++) {
        if (pos >= text.length()) throw error("Unterminated string");
        char d = text.charAt(pos);
        // Two quotes in a row stand for one: 'it''s' gives it's.
        if (d == '\'') {
          if (pos + 1 < text.length() && text.charAt(pos + 1) == '\'') {
            sb.append('\'');
            pos++;
          } else {
            pos++;
            break;
          }
        } else {
          sb.append(d);
        }
      }
      kind = STRING;
      token = sb.toString();
    } else if (Character.isDigit(c) || (c == '.' && pos + 1 < text.length() && Character.isDigit(text.charAt(pos + 1)))) {
      int start = pos;
      boolean decimal = false;
      while (pos < text.length() && Character.isDigit(text.charAt(pos))) pos++;
      if (pos < text.length() && text.charAt(pos) == '.') {
        decimal = true;
        pos++;
        while (pos < text.length() && Character.isDigit(text.charAt(pos))) pos++;
      }
      // An exponent makes the number a Double even without a point: "1e3" gives 1000.0, while "1e"
      // fails in Double.valueOf and is reported as a bad number.
      if (pos < text.length() && (text.charAt(pos) == 'e' || text.charAt(pos) == 'E')) {
        decimal = true;
        pos++;
        if (pos < text.length() && (text.charAt(pos) == '+' || text.charAt(pos) == '-')) pos++;
        while (pos < text.length() && Character.isDigit(text.charAt(pos))) pos++;
      }
      String n = text.substring(start, pos);
      // The suffix is consumed but left out of n; f, F, d or D forces a Double, so "2f" gives 2.0
      // and "10L" the Long 10.
      if (pos < text.length() && "lLfFdD".indexOf(text.charAt(pos)) >= 0) {
        decimal = decimal || "fFdD".indexOf(text.charAt(pos)) >= 0;
        pos++;
      }
      try {
        token = decimal ? (Object) Double.valueOf(n) : (Object) Long.valueOf(n);
      } catch (NumberFormatException e) {
        throw error("Bad number " + n);
      }
      kind = NUMBER;
    } else if (Character.isJavaIdentifierStart(c)) {
      int start = pos;
      while (pos < text.length() && Character.isJavaIdentifierPart(text.charAt(pos))) pos++;
      String w = text.substring(start, pos);
      // Keywords match in any case and are stored upper-cased; identifiers keep their spelling
      // because they are looked up by name.
      String u = w.toUpperCase();
      if (u.equals("NOT") || u.equals("AND") || u.equals("OR") || u.equals("BETWEEN") || u.equals("IN")
          || u.equals("LIKE") || u.equals("ESCAPE") || u.equals("IS") || u.equals("NULL")
          || u.equals("TRUE") || u.equals("FALSE")) {
        kind = KEYWORD;
        token = u;
      } else {
        kind = IDENT;
        token = w;
      }
    } else {
      // Two-character operators are tried first so that "<=" is not read as "<" followed by "=".
      String[] ops = { "<>", "<=", ">=", "=", "<", ">", "+", "-", "*", "/", "(", ")", "," };
      for (int i = 0; i < ops.length; i++) {
        if (text.startsWith(ops[i], pos)) {
          pos += ops[i].length();
          kind = OP;
          token = ops[i];
          return;
        }
      }
      throw error("Unexpected character '" + c + "'");
    }
  }

  private boolean at(int k, String t) {
    return kind == k && token.equals(t);
  }

  private void expect(int k, String t) throws ExpressionParserException {
    if (!at(k, t)) throw error("Expected " + t + " but found " + token);
    next();
  }

  // ---- grammar

  private Node orExpr() throws ExpressionParserException {
    // The loop builds a left-leaning chain: "a OR b OR c" becomes (a OR b) OR c.
    Node n = andExpr();
    while (at(KEYWORD, "OR")) {
      next();
      n = new Logic(n, andExpr(), false);
    }
    return n;
  }

  private Node andExpr() throws ExpressionParserException {
    // AND binds tighter than OR: "a OR b AND c" gives a OR (b AND c).
    Node n = notExpr();
    while (at(KEYWORD, "AND")) {
      next();
      n = new Logic(n, notExpr(), true);
    }
    return n;
  }

  private Node notExpr() throws ExpressionParserException {
    if (at(KEYWORD, "NOT")) {
      next();
      return new Not(notExpr());
    }
    return predicate();
  }

  private Node predicate() throws ExpressionParserException {
    Node left = additive();
    // Arithmetic operators, parentheses and commas are not in this list, so they don't start a
    // comparison.
    if (kind == OP && "= <> < <= > >=".indexOf((String) token) >= 0 && !token.equals(",")) {
      String op = (String) token;
      next();
      // Only one comparison per predicate: in "a = b = c" the second "=" is left over and parse
      // reports it.
      return new Compare(op, left, additive());
    }
    if (at(KEYWORD, "IS")) {
      next();
      boolean not = false;
      if (at(KEYWORD, "NOT")) {
        not = true;
        next();
      }
      expect(KEYWORD, "NULL");
      Node n = new IsNull(left);
      return not ? new Not(n) : n;
    }
    // This NOT comes after the left operand, as in "x NOT LIKE 'a%'".
    boolean not = false;
    if (at(KEYWORD, "NOT")) {
      not = true;
      next();
    }
    Node n;
    if (at(KEYWORD, "BETWEEN")) {
      next();
      Node low = additive();
      // The AND of BETWEEN is consumed here, not as a logical AND: "x BETWEEN 1 AND 3 AND y" is (x
      // BETWEEN 1 AND 3) AND y.
      expect(KEYWORD, "AND");
      Node high = additive();
      // BETWEEN becomes left >= low AND left <= high, so left is evaluated twice, and an unknown
      // bound gives unknown unless the other comparison is FALSE.
      n = new Logic(new Compare(">=", left, low), new Compare("<=", left, high), true);
    } else if (at(KEYWORD, "IN")) {
      next();
      expect(OP, "(");
      List values = new ArrayList();
      do {
        // One or more string literals separated by commas; "x IN ()" fails here.
        if (kind != STRING) throw error("IN takes string literals");
        values.add(token);
        next();
      } while (at(OP, ",") && advance());
      expect(OP, ")");
      n = new In(left, values);
    } else if (at(KEYWORD, "LIKE")) {
      next();
      if (kind != STRING) throw error("LIKE takes a string literal");
      String pattern = (String) token;
      next();
      Character escape = null;
      if (at(KEYWORD, "ESCAPE")) {
        next();
        if (kind != STRING || ((String) token).length() != 1) throw error("ESCAPE takes one character");
        escape = new Character(((String) token).charAt(0));
        next();
      }
      n = new Like(left, pattern, escape);
    } else {
      // Without BETWEEN, IN or LIKE the operand stands alone, as a boolean property or TRUE does,
      // unless a NOT was taken, which then has nothing to apply to.
      if (not) throw error("Expected BETWEEN, IN or LIKE after NOT");
      return left;
    }
    return not ? new Not(n) : n;
  }

  private boolean advance() throws ExpressionParserException {
    next();
    return true;
  }

  private Node additive() throws ExpressionParserException {
    // Left associative: "8 - 2 - 1" gives (8 - 2) - 1 = 5.
    Node n = multiplicative();
    while (at(OP, "+") || at(OP, "-")) {
      String op = (String) token;
      next();
      n = new Arith(op, n, multiplicative());
    }
    return n;
  }

  private Node multiplicative() throws ExpressionParserException {
    Node n = unary();
    while (at(OP, "*") || at(OP, "/")) {
      String op = (String) token;
      next();
      n = new Arith(op, n, unary());
    }
    return n;
  }

  private Node unary() throws ExpressionParserException {
    if (at(OP, "-")) {
      next();
      // Unary minus becomes 0 - x: "-2.5" is Long 0 minus Double 2.5, giving the Double -2.5.
      return new Arith("-", new Literal(new Long(0)), unary());
    }
    if (at(OP, "+")) {
      next();
      return unary();
    }
    return primary();
  }

  private Node primary() throws ExpressionParserException {
    Node n;
    if (at(OP, "(")) {
      next();
      // Parentheses restart at the loosest level, so "(a OR b) AND c" groups as written.
      n = orExpr();
      expect(OP, ")");
      return n;
    }
    switch (kind) {
      case STRING:
      case NUMBER:
        n = new Literal(token);
        break;
      case IDENT:
        n = new Identifier((String) token);
        break;
      case KEYWORD:
        // TRUE and FALSE are the only keywords usable as values; "x = NULL" is an error here, so
        // null tests need IS NULL.
        if (token.equals("TRUE") || token.equals("FALSE")) {
          n = new Literal(Boolean.valueOf(token.equals("TRUE")));
          break;
        }
        // fall through
      default:
        throw error("Unexpected " + token);
    }
    next();
    return n;
  }

  // ---- evaluation: values are String, Long, Double, Boolean or null (unknown)

  private abstract static class Node {
    abstract Object eval(Message m) throws ExpressionEvaluationException;
  }

  private static final class Literal extends Node {
    private final Object value;
    Literal(Object value) { this.value = value; }
    Object eval(Message m) { return value; }
  }

  private static final class Identifier extends Node {
    private final String name;
    Identifier(String name) { this.name = name; }

    Object eval(Message m) throws ExpressionEvaluationException {
      try {
        if (name.equals("JMSDeliveryMode")) {
          // The delivery mode is given as the string PERSISTENT or NON_PERSISTENT, to be compared
          // with string literals.
          return m.getJMSDeliveryMode() == DeliveryMode.PERSISTENT ? "PERSISTENT" : "NON_PERSISTENT";
        }
        if (name.equals("JMSPriority")) return new Long(m.getJMSPriority());
        if (name.equals("JMSTimestamp")) return new Long(m.getJMSTimestamp());
        if (name.equals("JMSMessageID")) return m.getJMSMessageID();
        if (name.equals("JMSCorrelationID")) return m.getJMSCorrelationID();
        if (name.equals("JMSType")) return m.getJMSType();
        // Any other name is a property; a property the message lacks yields null, the unknown
        // value.
        Object v = m.getObjectProperty(name);
        // Integer, Short and Byte are widened to Long and Float to Double, so a short property 5
        // equals the literal 5.
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return new Long(((Number) v).longValue());
        if (v instanceof Float) return new Double(((Float) v).doubleValue());
        return v;
      } catch (JMSException e) {
        throw new ExpressionEvaluationException("Can't read " + name, e);
      }
    }
  }

  private static final class Not extends Node {
    private final Node n;
    Not(Node n) { this.n = n; }

    Object eval(Message m) throws ExpressionEvaluationException {
      Object v = n.eval(m);
      // NOT of unknown, or of a non-boolean value, is unknown.
      return v instanceof Boolean ? Boolean.valueOf(!((Boolean) v).booleanValue()) : null;
    }
  }

  private static final class Logic extends Node {
    private final Node a, b;
    private final boolean and;
    Logic(Node a, Node b, boolean and) { this.a = a; this.b = b; this.and = and; }

    Object eval(Message m) throws ExpressionEvaluationException {
      Object x = a.eval(m);
      // decisive settles the result alone: FALSE for AND, TRUE for OR. When a yields it, b is
      // never evaluated, so b's evaluation errors don't surface.
      Boolean decisive = Boolean.valueOf(!and);
      if (decisive.equals(x)) return decisive;
      Object y = b.eval(m);
      if (decisive.equals(y)) return decisive;
      // Both sides known and neither decisive gives the other truth value; otherwise unknown, so
      // TRUE AND null is null while FALSE AND null is FALSE.
      if (x instanceof Boolean && y instanceof Boolean) return Boolean.valueOf(and);
      return null;
    }
  }

  private static final class Compare extends Node {
    private final String op;
    private final Node a, b;
    Compare(String op, Node a, Node b) { this.op = op; this.a = a; this.b = b; }

    Object eval(Message m) throws ExpressionEvaluationException {
      Object x = a.eval(m), y = b.eval(m);
      if (x == null || y == null) return null;
      int c;
      // Two Longs compare exactly; a Long and a Double compare as doubles, so 1 = 1.0 is TRUE.
      if (x instanceof Number && y instanceof Number) {
        if (x instanceof Long && y instanceof Long) {
          c = ((Long) x).compareTo((Long) y);
        } else {
          c = Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
      } else if (x.getClass() == y.getClass() && (x instanceof String || x instanceof Boolean)) {
        // Strings and Booleans allow only = and <>; 'a' < 'b' is unknown.
        if (!op.equals("=") && !op.equals("<>")) return null;
        c = x.equals(y) ? 0 : 1;
      } else {
        // Mixed kinds, such as '1' = 1, are unknown, so neither = nor <> matches.
        return null;
      }
      boolean r;
      if (op.equals("=")) r = c == 0;
      else if (op.equals("<>")) r = c != 0;
      else if (op.equals("<")) r = c < 0;
      else if (op.equals("<=")) r = c <= 0;
      else if (op.equals(">")) r = c > 0;
      else r = c >= 0;
      return Boolean.valueOf(r);
    }
  }

  private static final class Arith extends Node {
    private final String op;
    private final Node a, b;
    Arith(String op, Node a, Node b) { this.op = op; this.a = a; this.b = b; }

    Object eval(Message m) throws ExpressionEvaluationException {
      Object x = a.eval(m), y = b.eval(m);
      if (x == null || y == null) return null;
      if (!(x instanceof Number) || !(y instanceof Number)) {
        throw new ExpressionEvaluationException("Arithmetic on a value that is no number: " + x + " " + op + " " + y);
      }
      // Integer arithmetic is used when both operands are Longs, except division by zero, which
      // falls through to doubles: 7 / 2 gives 3, 1 / 0 gives Infinity.
      if (x instanceof Long && y instanceof Long && !(op.equals("/") && ((Long) y).longValue() == 0)) {
        long p = ((Long) x).longValue(), q = ((Long) y).longValue();
        if (op.equals("+")) return new Long(p + q);
        if (op.equals("-")) return new Long(p - q);
        if (op.equals("*")) return new Long(p * q);
        return new Long(p / q);
      }
      double p = ((Number) x).doubleValue(), q = ((Number) y).doubleValue();
      if (op.equals("+")) return new Double(p + q);
      if (op.equals("-")) return new Double(p - q);
      if (op.equals("*")) return new Double(p * q);
      return new Double(p / q);
    }
  }

  private static final class IsNull extends Node {
    private final Node n;
    IsNull(Node n) { this.n = n; }
    /**
     * IS NULL is never unknown: it is TRUE exactly when the operand evaluates to null.
     */
    Object eval(Message m) throws ExpressionEvaluationException { return Boolean.valueOf(n.eval(m) == null); }
  }

  private static final class In extends Node {
    private final Node n;
    private final List values;
    In(Node n, List values) { this.n = n; this.values = values; }

    Object eval(Message m) throws ExpressionEvaluationException {
      Object v = n.eval(m);
      if (v == null) return null;
      // A numeric property is never IN a list, since only strings are compared.
      if (!(v instanceof String)) return null;
      return Boolean.valueOf(values.contains(v));
    }
  }

  private static final class Like extends Node {
    private final Node n;
    private final Pattern pattern;

    Like(Node n, String like, Character escape) {
      this.n = n;
      StringBuffer re = new StringBuffer();
      for (int i = 0; i < like.length(); i++) {
        char c = like.charAt(i);
        // The escape makes the next character literal; an escape as the last character has nothing
        // to escape and stands for itself.
        if (escape != null && c == escape.charValue() && i + 1 < like.length()) {
          re.append(Pattern.quote(String.valueOf(like.charAt(++i))));
        } else if (c == '%') {
          re.append(".*");
        } else if (c == '_') {
          re.append('.');
        } else {
          // Quoting keeps regex metacharacters in the pattern from acting as anything but
          // themselves.
          re.append(Pattern.quote(String.valueOf(c)));
        }
      }
      // DOTALL lets % and _ match line breaks, and matches() requires the whole value to fit:
      // 'a_%' matches "abc" but not "a".
      this.pattern = Pattern.compile(re.toString(), Pattern.DOTALL);
    }

    Object eval(Message m) throws ExpressionEvaluationException {
      Object v = n.eval(m);
      if (!(v instanceof String)) return null;
      return Boolean.valueOf(pattern.matcher((String) v).matches());
    }
  }
}
