package weblogic.entitlement.parser;

/**
 * The parser of policy expressions (Usr(...), Grp(...), Rol(...) and the predicates joined by
 * "&", "|" and "!"). A name in an expression that holds characters of the expression's syntax
 * (a hyphen, a space, a comma, a parenthesis ...) is written with each of them escaped by "\".
 */
public final class Parser {

  private Parser() {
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
