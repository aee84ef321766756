package weblogic.utils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Properties;
import java.util.StringTokenizer;

/** Parsing and escaping of the text that goes over HTTP. */
public final class HttpParsing {

  private HttpParsing() {}

  /**
   * Adds the name=value pairs of a query string ("a=1&b=2", URL-encoded) to props; a name without
   * '=' gets the value "".
   */
  public static void parseQueryString(String query, Properties props) {
    StringTokenizer st = new StringTokenizer(query, "&");
    while (st.hasMoreTokens()) {
      String pair = st.nextToken();
      int eq = pair.indexOf('=');
      String name = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      props.put(decode(name), decode(value));
    }
  }

  private static String decode(String s) {
    try {
      return URLDecoder.decode(s, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e.toString());
    } catch (IllegalArgumentException e) {
      return s;
    }
  }

  /** Escapes the characters that would let text become markup or script in an HTML page. */
  public static String encodeXSS(String s) {
    if (s == null) return null;
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
