package weblogic.servlet.jsp;

/**
 * Escapes between a page's attribute values and the Java code made from them.
 */
public final class Utils {

  private Utils() {
  }

  /**
   * The value an attribute stands for: the quote and backslash escapes of JSP 1.2, 2.6, and the
   * escaped scriptlet delimiters "&lt;\%" and "%\&gt;", read back.
   */
  public static String unescapeAttribute(String s) {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\\' && i + 1 < s.length() && "'\"\\".indexOf(s.charAt(i + 1)) >= 0) {
        sb.append(s.charAt(++i));
      } else if (s.startsWith("<\\%", i)) {
        sb.append("<%");
        i += 2;
      } else if (s.startsWith("%\\>", i)) {
        sb.append("%>");
        i += 2;
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /** The text as the content of a Java string literal. */
  public static String escapeAttribute(String s) {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '\\': sb.append("\\\\"); break;
        case '"': sb.append("\\\""); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '\t': sb.append("\\t"); break;
        default: sb.append(c);
      }
    }
    return escapeEndExpression(sb.toString());
  }

  /**
   * Escapes "%&gt;" in code that is itself put into a scriptlet, so that it does not end the
   * scriptlet.
   */
  public static String escapeEndExpression(String s) {
    StringBuffer sb = new StringBuffer(s.length());
    int from = 0;
    for (int at; (at = s.indexOf("%>", from)) >= 0; from = at + 2) {
      sb.append(s, from, at).append("%\\>");
    }
    return sb.append(s.substring(from)).toString();
  }
}
