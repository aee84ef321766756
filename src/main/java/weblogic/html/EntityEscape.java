package weblogic.html;

/**
 * Escapes text for HTML: the characters that markup gives a meaning to become entities.
 */
public final class EntityEscape {

  private EntityEscape() {
  }

  public static String escapeString(String s) {
    if (s == null) return null;
    StringBuffer b = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '&': b.append("&amp;"); break;
        case '"': b.append("&quot;"); break;
        case '\'': b.append("&#39;"); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }
}
