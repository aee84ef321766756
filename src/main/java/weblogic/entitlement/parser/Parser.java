package weblogic.entitlement.parser;

/**
 * The parser of policy expressions (Usr(...), Grp(...), Rol(...) and the predicates joined by
 * "&", "|" and "!"). A name in an expression that holds characters of the expression's syntax
 * (a hyphen, a space, a comma, a parenthesis ...) is written with each of them escaped by "\".
 */
public final class Parser {

  private Parser() {
  }

  /**
   * A parsed expression: a term, such as Usr(joe) (its kind "Usr" and its arguments) or a
   * predicate "? weblogic.entitlement.rules.TimePredicate(8:00:00,17:00:00)" (kind "?", the
   * class name first among its arguments); or "&", "|" or "!" over its parts.
   */
  public static final class Node {

    private final String kind;
    private final String[] arguments;
    private final Node[] parts;

    Node(String kind, String[] arguments, Node[] parts) {
      this.kind = kind;
      this.arguments = arguments;
      this.parts = parts;
    }

    public String getKind() {
      return kind;
    }

    public String[] getArguments() {
      return arguments;
    }

    public Node[] getParts() {
      return parts;
    }
  }

  /**
   * Parses an expression: terms Kind(name,...) and predicates "? class(argument,...)", grouped by
   * braces or parentheses, "!" before "&" before "|". A backslash takes the next character as it is.
   */
  public static Node parse(String expression) throws ParseException {
    int[] pos = { 0 };
    Node node = parseOr(expression, pos);
    skipSpace(expression, pos);
    if (pos[0] < expression.length()) {
      throw new ParseException("Unexpected '" + expression.charAt(pos[0]) + "'", pos[0]);
    }
    return node;
  }

  private static Node parseOr(String s, int[] pos) throws ParseException {
    java.util.List parts = new java.util.ArrayList();
    parts.add(parseAnd(s, pos));
    while (next(s, pos) == '|') {
      pos[0]++;
      parts.add(parseAnd(s, pos));
    }
    return parts.size() == 1 ? (Node) parts.get(0)
      : new Node("|", null, (Node[]) parts.toArray(new Node[parts.size()]));
  }

  private static Node parseAnd(String s, int[] pos) throws ParseException {
    java.util.List parts = new java.util.ArrayList();
    parts.add(parseUnary(s, pos));
    while (next(s, pos) == '&') {
      pos[0]++;
      parts.add(parseUnary(s, pos));
    }
    return parts.size() == 1 ? (Node) parts.get(0)
      : new Node("&", null, (Node[]) parts.toArray(new Node[parts.size()]));
  }

  private static Node parseUnary(String s, int[] pos) throws ParseException {
    char c = next(s, pos);
    if (c == '!') {
      pos[0]++;
      return new Node("!", null, new Node[] { parseUnary(s, pos) });
    }
    if (c == '{' || c == '(') {
      pos[0]++;
      Node inner = parseOr(s, pos);
      char close = (c == '{') ? '}' : ')';
      if (next(s, pos) != close) throw new ParseException("'" + close + "' expected", pos[0]);
      pos[0]++;
      return inner;
    }
    boolean predicate = (c == '?');
    if (predicate) pos[0]++;
    skipSpace(s, pos);
    int start = pos[0];
    while (pos[0] < s.length() && (Character.isJavaIdentifierPart(s.charAt(pos[0]))
                                   || (predicate && s.charAt(pos[0]) == '.'))) {
      pos[0]++;
    }
    String name = s.substring(start, pos[0]);
    if (name.length() == 0) throw new ParseException("A term expected", start);
    if (next(s, pos) != '(') throw new ParseException("'(' expected after " + name, pos[0]);
    pos[0]++;
    java.util.List args = new java.util.ArrayList();
    if (predicate) args.add(name);
    StringBuffer arg = new StringBuffer();
    boolean any = false;
    while (true) {
      if (pos[0] >= s.length()) throw new ParseException("')' expected", pos[0]);
      char a = s.charAt(pos[0]++);
      if (a == '\\' && pos[0] < s.length()) {
        arg.append(s.charAt(pos[0]++));
        any = true;
      } else if (a == ',' || a == ')') {
        if (any || a == ',' || args.size() > (predicate ? 1 : 0)) args.add(arg.toString().trim());
        arg.setLength(0);
        any = false;
        if (a == ')') break;
      } else {
        arg.append(a);
        if (!Character.isWhitespace(a)) any = true;
      }
    }
    return new Node(predicate ? "?" : name, (String[]) args.toArray(new String[args.size()]), null);
  }

  /** The next character that is not a space, or 0 at the end. */
  private static char next(String s, int[] pos) {
    skipSpace(s, pos);
    return pos[0] < s.length() ? s.charAt(pos[0]) : 0;
  }

  private static void skipSpace(String s, int[] pos) {
    while (pos[0] < s.length() && Character.isWhitespace(s.charAt(pos[0]))) pos[0]++;
  }

  /** The name with every character other than a letter, a digit or "_" preceded by "\". */
  public static String escape(String name) {
    if (name == null) return null;
    StringBuffer sb = new StringBuffer(name.length() + 8);
    for (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i);
      if (!Character.isLetterOrDigit(c) && c != '_') sb.append('\\');
      sb.append(c);
    }
    return sb.toString();
  }
}
