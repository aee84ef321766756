package weblogic.servlet.security;

/**
 * Helpers for pages that show what a user typed.
 */
public final class Utils {

  private Utils() {
  }

  /**
   * Escapes the characters that would let text given by a user act as HTML or script in a page
   * (&, <, >, " and ').
   *
   * @return the escaped text, or null for null
   */
  public static String encodeXSS(String text) {
    if (text == null) {
      return null;
    }
    StringBuffer encoded = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
      case '&': encoded.append("&amp;"); break;
      case '<': encoded.append("&lt;"); break;
      case '>': encoded.append("&gt;"); break;
      case '"': encoded.append("&quot;"); break;
      case '\'': encoded.append("&#39;"); break;
      default: encoded.append(c);
      }
    }
    return encoded.toString();
  }
}
