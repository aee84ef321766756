package weblogic.servlet.jhtmlc;

import java.io.IOException;
import java.io.Reader;

import javax.servlet.jsp.JspException;

/**
 * Reads a JHTML page: HTML in which &lt;java&gt; ... &lt;/java&gt; holds Java code, with an
 * optional type (&lt;java type=import&gt;; see JavaSection for the types), and in which
 * `expression` inside an HTML tag prints the expression. With backticks in HTML set, backticks
 * print in the text between tags too.
 */
public class JhtmlParser extends PageCompileParser implements JhtmlLexerTokenTypes {

  private boolean backticksInHtml;
  private char[] page;
  private int pos;
  private int line;
  private final StringBuffer html = new StringBuffer();

  public void setBackticksInHtml(boolean backticksInHtml) {
    this.backticksInHtml = backticksInHtml;
  }

  public void parse(Reader in) throws JspException, IOException {
    StringBuffer sb = new StringBuffer();
    char[] buf = new char[4096];
    for (int n; (n = in.read(buf)) != -1;) sb.append(buf, 0, n);
    page = sb.toString().toCharArray();
    pos = 0;
    line = 1;
    boolean inTag = false;
    for (int token; (token = nextToken(inTag)) != EOF;) {
      if (token == HTML) {
        char c = html.charAt(html.length() - 1);
        inTag = c == '<' ? true : c == '>' ? false : inTag;
      }
    }
    flushHtml();
  }

  /** Reads one token at the cursor and adds what it stands for. */
  private int nextToken(boolean inTag) throws JspException {
    if (pos >= page.length) return EOF;
    if (startsWithIgnoreCase("<java") && (pos + 5 == page.length || "> \t\r\n".indexOf(page[pos + 5]) >= 0)) {
      flushHtml();
      int start = line;
      pos += 5;
      String type = javaType(start);
      int end = indexOfIgnoreCase("</java>");
      if (end < 0) throw new JspException("<java> at line " + start + " is not closed");
      addJavaSection(new JavaSection(type == null ? "code" : type, text(end)));
      pos += 7;
      return JAVA;
    }
    if (page[pos] == '`' && (inTag || backticksInHtml)) {
      int start = line;
      int end = pos + 1;
      while (end < page.length && page[end] != '`') end++;
      if (end == page.length) throw new JspException("` at line " + start + " is not closed");
      flushHtml();
      pos++;
      addJavaSection(new JavaSection("print", text(end)));
      pos++;
      return BACKTICK;
    }
    if (page[pos] == '\n') line++;
    html.append(page[pos++]);
    return HTML;
  }

  /** The type of a &lt;java&gt; start tag, read up to its '&gt;'; null where none is given. */
  private String javaType(int start) throws JspException {
    String type = null;
    while (pos < page.length && page[pos] != '>') {
      if (Character.isWhitespace(page[pos])) {
        if (page[pos++] == '\n') line++;
      } else if (startsWithIgnoreCase("type")) {
        pos += 4;
        while (pos < page.length && Character.isWhitespace(page[pos])) pos++;
        if (pos >= page.length || page[pos++] != '=') throw new JspException("<java type at line " + start + " has no value");
        while (pos < page.length && Character.isWhitespace(page[pos])) pos++;
        char quote = pos < page.length && (page[pos] == '"' || page[pos] == '\'') ? page[pos++] : 0;
        int from = pos;
        while (pos < page.length && (quote != 0 ? page[pos] != quote : page[pos] != '>' && !Character.isWhitespace(page[pos]))) pos++;
        type = new String(page, from, pos - from);
        if (quote != 0) pos++;
      } else {
        throw new JspException("unknown attribute in <java> at line " + start);
      }
    }
    if (pos++ >= page.length) throw new JspException("<java> at line " + start + " is not closed");
    return type;
  }

  /** The page's text from the cursor up to end, where the cursor is left. */
  private String text(int end) {
    String s = new String(page, pos, end - pos);
    for (; pos < end; pos++) {
      if (page[pos] == '\n') line++;
    }
    return s;
  }

  private void flushHtml() {
    if (html.length() > 0) {
      addServiceSection(new HtmlSection(html.toString(), false));
      html.setLength(0);
    }
  }

  private boolean startsWithIgnoreCase(String s) {
    return pos + s.length() <= page.length && new String(page, pos, s.length()).equalsIgnoreCase(s);
  }

  private int indexOfIgnoreCase(String s) {
    String rest = new String(page, pos, page.length - pos).toLowerCase();
    int i = rest.indexOf(s);
    return i < 0 ? -1 : pos + i;
  }
}
