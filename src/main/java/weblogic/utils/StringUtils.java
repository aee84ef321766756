package weblogic.utils;

import java.text.BreakIterator;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * String helpers shared by the server: splitting, joining, padding, replacing and the
 * conversions that compiled pages use for tag attribute values.
 */
public final class StringUtils {

  private StringUtils() {}

  /**
   * Splits at the first occurrence of c: the part before it and the part after it. Where c is
   * absent, the whole string comes first and the second part is empty.
   */
  public static String[] split(String s, char c) {
    int i = s.indexOf(c);
    if (i < 0) return new String[] { s, "" };
    return new String[] { s.substring(0, i), s.substring(i + 1) };
  }

  /** Splits on white space; empty tokens are dropped. */
  public static String[] splitCompletely(String s) {
    return splitCompletely(s, " \t\n\r\f");
  }

  /** Splits on any of the delimiter characters; empty tokens are dropped. */
  public static String[] splitCompletely(String s, String delims) {
    if (s == null) return new String[0];
    StringTokenizer st = new StringTokenizer(s, delims);
    String[] result = new String[st.countTokens()];
    for (int i = 0; i < result.length; i++) result[i] = st.nextToken();
    return result;
  }

  public static String join(String[] parts, String separator) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < parts.length; i++) {
      if (i > 0) sb.append(separator);
      sb.append(parts[i]);
    }
    return sb.toString();
  }

  /** True for null and for strings of white space only. */
  public static boolean isEmptyString(String s) {
    return s == null || s.trim().length() == 0;
  }

  /** Pads s on the right with spaces to width characters; longer strings stay as they are. */
  public static String padStringWidth(String s, int width) {
    StringBuffer sb = new StringBuffer(s == null ? "" : s);
    while (sb.length() < width) sb.append(' ');
    return sb.toString();
  }

  /** Replaces every occurrence of from by to, scanning left to right without overlap. */
  public static String replaceGlobal(String s, String from, String to) {
    if (s == null || from == null || from.length() == 0) return s;
    StringBuffer sb = new StringBuffer();
    int start = 0, i;
    while ((i = s.indexOf(from, start)) >= 0) {
      sb.append(s, start, i).append(to);
      start = i + from.length();
    }
    return sb.append(s.substring(start)).toString();
  }

  /**
   * Escapes s for a single- or double-quoted script string literal: backslash, quotes and line
   * breaks become escape sequences.
   */
  public static String escapeString(String s) {
    if (s == null) return null;
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '\\': sb.append("\\\\"); break;
        case '\'': sb.append("\\'"); break;
        case '"': sb.append("\\\""); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '\t': sb.append("\\t"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Breaks text into lines of at most width characters at the line-break opportunities of the
   * locale; a word longer than width stands on its own line. Existing line breaks are kept.
   */
  public static String formatLines(String text, int width, Locale locale) {
    if (text == null) return null;
    StringBuffer out = new StringBuffer();
    String[] paragraphs = text.split("\r\n|\r|\n", -1);
    for (int p = 0; p < paragraphs.length; p++) {
      if (p > 0) out.append('\n');
      String para = paragraphs[p];
      BreakIterator bi = BreakIterator.getLineInstance(locale);
      bi.setText(para);
      int lineStart = 0, start = bi.first();
      for (int end = bi.next(); end != BreakIterator.DONE; start = end, end = bi.next()) {
        if (end - lineStart > width && start > lineStart) {
          out.append(stripTrailing(para.substring(lineStart, start))).append('\n');
          lineStart = start;
        }
      }
      out.append(para.substring(lineStart));
    }
    return out.toString();
  }

  private static String stripTrailing(String s) {
    int e = s.length();
    while (e > 0 && Character.isWhitespace(s.charAt(e - 1))) e--;
    return s.substring(0, e);
  }

  /** The text that compiled pages give a tag attribute: the string itself, "" for null. */
  public static String valueOf(String s) {
    return s == null ? "" : s;
  }

  public static String valueOf(Object o) {
    return o == null ? "" : o.toString();
  }
}
