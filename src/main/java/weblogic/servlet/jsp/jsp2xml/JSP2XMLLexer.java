/*
 * Splits a standard-syntax JSP page into tokens and reports each one, in page order, to every
 * listener. parse reads the whole reader into the page array and then calls nextToken until EOF.
 * nextToken and its helpers share the cursor pos, the line counter and the text buffer, where
 * plain characters collect until a scripting element or a recognized tag sends them out as one
 * template text event. A taglib directive adds its prefix to knownTags, so tags with that prefix
 * count as tags only after that directive. Listeners and addKnownTags take effect only if added
 * before parse.
 */
package weblogic.servlet.jsp.jsp2xml;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import weblogic.utils.ParsingException;

/**
 * Reads a JSP page in standard syntax and tells its listeners each piece in page order:
 * directives, declarations, expressions, scriptlets, standard actions, the custom tags of the
 * libraries the page declares (or that addKnownTags names), and the template text between them.
 * JSP comments are dropped. Attribute values are handed on without their quotes.
 */
public class JSP2XMLLexer implements JSP2XMLLexerTokenTypes {

  private final Reader reader;
  private final List listeners = new ArrayList();
  private final Set knownTags = new HashSet();
  private char[] page;
  private int pos;
  /**
   * Holds the one-based line of the cursor, advanced by every step that consumes a newline; it is
   * read only for error messages.
   */
  private int line = 1;
  private final StringBuffer text = new StringBuffer();

  public JSP2XMLLexer(Reader reader) {
    this.reader = reader;
  }

  public void addListener(Jsp2XmlLexerListener listener) {
    listeners.add(listener);
  }

  /** Tag library prefixes declared before this page, as by the page that includes it. */
  public void addKnownTags(List prefixes) {
    knownTags.addAll(prefixes);
  }

  public void parse() throws ParsingException {
    try {
      StringBuffer sb = new StringBuffer();
      char[] buf = new char[4096];
      for (int n; (n = reader.read(buf)) != -1;) sb.append(buf, 0, n);
      page = sb.toString().toCharArray();
    } catch (IOException e) {
      throw new ParsingException("cannot read the page", e);
    }
    // Each call consumes at least one character or a whole token, so the loop ends.
    while (nextToken() != EOF) {
    }
    // Template text after the last token is still buffered and must be reported before finish.
    flushText();
    for (Iterator it = listeners.iterator(); it.hasNext();) {
      ((Jsp2XmlLexerListener) it.next()).finish();
    }
  }

  /** Reads the token at the cursor, tells the listeners, and returns its type. */
  private int nextToken() throws ParsingException {
    if (pos >= page.length) return EOF;
    // Pending text is reported before any <% form, so listeners get it ahead of the scripting
    // element that follows it.
    if (pos + 1 < page.length && page[pos] == '<' && page[pos + 1] == '%') {
      flushText();
    }
    // The tests run from the longest opener down, since at("<%") would also match <%--, <%@, <%!
    // and <%=. A comment's body is discarded.
    if (at("<%--")) {
      skipTo("--%>", "JSP comment");
      return JSP_COMMENT;
    }
    if (at("<%@")) return directive();
    if (at("<%!")) {
      String code = skipTo("%>", "declaration");
      for (Iterator it = listeners.iterator(); it.hasNext();) ((Jsp2XmlLexerListener) it.next()).addDeclaration(code);
      return DECLARATION;
    }
    if (at("<%=")) {
      // Expression code is trimmed, so <%= x %> gives x; declarations and scriptlets keep their
      // spacing.
      String code = skipTo("%>", "expression").trim();
      for (Iterator it = listeners.iterator(); it.hasNext();) ((Jsp2XmlLexerListener) it.next()).addExpression(code);
      return EXPRESSION;
    }
    if (at("<%")) {
      String code = skipTo("%>", "scriptlet");
      for (Iterator it = listeners.iterator(); it.hasNext();) ((Jsp2XmlLexerListener) it.next()).addScriptlet(code);
      return SCRIPT;
    }
    // A name with a colon after at least one character is a tag when it starts with jsp: or its
    // prefix is known. With prefix c known, <c:out and </c:out become tags while <d:out stays
    // text. The cursor is still on the < here.
    if (page[pos] == '<' && pos + 1 < page.length) {
      boolean close = page[pos + 1] == '/';
      String name = nameAt(pos + (close ? 2 : 1));
      int colon = name.indexOf(':');
      if (colon > 0 && (name.startsWith("jsp:") || knownTags.contains(name.substring(0, colon)))) {
        flushText();
        return close ? closeTag(name) : openTag(name);
      }
    }
    // Otherwise the page text <\% stands for a literal <%, and any other character is kept one at
    // a time.
    if (at("<\\%")) {
      text.append("<%");
    } else {
      if (page[pos] == '\n') line++;
      text.append(page[pos++]);
    }
    return TEXT;
  }

  private int directive() throws ParsingException {
    int start = line;
    skipSpace();
    String name = nameAt(pos);
    pos += name.length();
    Properties attrs = attributes("directive");
    // attributes has already skipped the space before the marker, so %> must follow directly.
    if (!at("%>")) throw new ParsingException("directive at line " + start + " is not closed by %>");
    for (Iterator it = listeners.iterator(); it.hasNext();) {
      Jsp2XmlLexerListener l = (Jsp2XmlLexerListener) it.next();
      if (name.equals("page")) {
        l.addPageDirective(attrs);
      } else if (name.equals("taglib")) {
        l.addTaglibDirective(attrs);
        // Each listener also learns the prefix right after its taglib event.
        if (attrs.getProperty("prefix") != null) l.addKnownTag(attrs.getProperty("prefix"));
      } else if (name.equals("include")) {
        l.addIncludeDirective(attrs);
      } else {
        throw new ParsingException("unknown directive '" + name + "' at line " + start);
      }
    }
    // The lexer records the prefix only after notifying, so tags using it are recognized from here
    // on and not earlier in the page.
    if (name.equals("taglib") && attrs.getProperty("prefix") != null) knownTags.add(attrs.getProperty("prefix"));
    return name.equals("page") ? PAGE_DIRECTIVE : name.equals("taglib") ? TAGLIB_DIRECTIVE : INCLUDE_DIRECTIVE;
  }

  /** A start tag of a standard action or a custom tag, whose name was seen at the cursor. */
  private int openTag(String name) throws ParsingException {
    int start = line;
    pos += name.length() + 1;
    Properties attrs = attributes(name);
    boolean empty = at("/>");
    if (!empty && !at(">")) throw new ParsingException("tag <" + name + " at line " + start + " is not closed");
    int type;
    if (name.startsWith("jsp:")) {
      // A standard action is rebuilt as XML text. A value that is a whole request-time expression
      // loses its first and last character, so <%= x %> becomes %= x %. Attributes come out in the
      // key order of the Properties, not in page order.
      StringBuffer sb = new StringBuffer("<").append(name);
      for (Iterator it = attrs.keySet().iterator(); it.hasNext();) {
        String key = (String) it.next();
        String val = attrs.getProperty(key);
        if (val.startsWith("<%=") && val.endsWith("%>")) val = val.substring(1, val.length() - 1);
        sb.append(' ').append(key).append("=\"").append(Jsp2XmlOutputter.xmlDequote(val)).append('"');
      }
      sb.append(empty ? "/>" : ">");
      for (Iterator it = listeners.iterator(); it.hasNext();) ((Jsp2XmlLexerListener) it.next()).addStandardAction(name, sb.toString());
      // jsp:setProperty and jsp:getProperty both end in etProperty and share one type; other jsp:
      // names fall to XML_THING.
      type = name.equals("jsp:include") ? XML_INCLUDE : name.equals("jsp:forward") ? XML_FORWARD
        : name.equals("jsp:param") ? XML_PARAM : name.equals("jsp:useBean") ? XML_OPEN_USEBEAN
        : name.endsWith("etProperty") ? XML_SET_OR_GET_PROPERTY : XML_THING;
    } else {
      // A self-closing custom tag gets its end event right after its start, so each listener sees
      // a start and an end just as it would for an explicit end tag.
      for (Iterator it = listeners.iterator(); it.hasNext();) {
        Jsp2XmlLexerListener l = (Jsp2XmlLexerListener) it.next();
        l.addTagStart(name, attrs);
        if (empty) l.addTagEnd(name);
      }
      type = OPEN_EXTENSION_TAG;
    }
    return type;
  }

  private int closeTag(String name) throws ParsingException {
    int start = line;
    pos += name.length() + 2;
    skipSpace();
    if (!at(">")) throw new ParsingException("end tag </" + name + " at line " + start + " is not closed");
    for (Iterator it = listeners.iterator(); it.hasNext();) {
      Jsp2XmlLexerListener l = (Jsp2XmlLexerListener) it.next();
      if (name.startsWith("jsp:")) {
        l.addStandardAction(name, "</" + name + ">");
      } else {
        l.addTagEnd(name);
      }
    }
    return name.equals("jsp:useBean") ? CLOSE_USE_BEAN : name.startsWith("jsp:") ? XML_THING : CLOSE_EXTENSION_TAG;
  }

  /**
   * The attributes up to the end of a tag or directive: name="value" or name='value', where a
   * value may be a whole request-time expression "&lt;%= ... %&gt;" and \" or \' stand for the
   * quote.
   */
  private Properties attributes(String where) throws ParsingException {
    Properties attrs = new Properties();
    while (true) {
      skipSpace();
      String name = nameAt(pos);
      // An empty name means the cursor is on something other than an attribute, such as >, /> or
      // %>, which the caller then checks.
      if (name.length() == 0) return attrs;
      pos += name.length();
      skipSpace();
      if (!at("=")) throw new ParsingException("attribute " + name + " of " + where + " at line " + line + " has no value");
      skipSpace();
      if (pos >= page.length || page[pos] != '"' && page[pos] != '\'') {
        throw new ParsingException("value of " + name + " at line " + line + " is not quoted");
      }
      char quote = page[pos++];
      StringBuffer val = new StringBuffer();
      // A value that opens with <%= is read up to %> first, so quotes inside the expression, as in
      // "<%= m.get("k") %>", do not end the value.
      if (at("<%=")) val.append("<%=").append(skipTo("%>", "expression")).append("%>");
      while (pos < page.length && page[pos] != quote) {
        // A backslash before the quote or before another backslash is dropped, so 'it\'s' gives
        // it's.
        if (page[pos] == '\\' && pos + 1 < page.length && (page[pos + 1] == quote || page[pos + 1] == '\\')) pos++;
        if (page[pos] == '\n') line++;
        val.append(page[pos++]);
      }
      // Consumes the closing quote; running off the end of the page instead throws.
      if (pos++ >= page.length) throw new ParsingException("value of " + name + " is not closed");
      attrs.setProperty(name, val.toString());
    }
  }

  /** Skips the token's text up to the end marker and returns it, with "%\>" read as "%>". */
  private String skipTo(String end, String what) throws ParsingException {
    int start = line;
    StringBuffer sb = new StringBuffer();
    // at consumes the end marker when it matches, so the cursor ends just past it and the marker
    // is not part of the result.
    while (!at(end)) {
      if (pos >= page.length) throw new ParsingException(what + " at line " + start + " is not closed by " + end);
      // This is checked after the end marker, so %\> never ends the token and is returned as %>.
      if (at("%\\>")) {
        sb.append("%>");
      } else {
        if (page[pos] == '\n') line++;
        sb.append(page[pos++]);
      }
    }
    return sb.toString();
  }

  /** Moves past s where the page holds it at the cursor. */
  private boolean at(String s) {
    // at advances only on a full match and never past the page end, so callers use it both to test
    // and to consume.
    if (pos + s.length() > page.length) return false;
    for (int i = 0; i < s.length(); i++) {
      if (page[pos + i] != s.charAt(i)) return false;
    }
    pos += s.length();
    return true;
  }

  /**
   * Reads letters, digits and _-.: from the given index without moving the cursor; an empty string
   * means no name starts there.
   */
  private String nameAt(int from) {
    int end = from;
    while (end < page.length && (Character.isLetterOrDigit(page[end]) || "_-.:".indexOf(page[end]) >= 0)) end++;
    return new String(page, from, end - from);
  }

  private void skipSpace() {
    for (; pos < page.length && Character.isWhitespace(page[pos]); pos++) {
      if (page[pos] == '\n') line++;
    }
  }

  private void flushText() {
    if (text.length() > 0) {
      // The buffer is cleared after every listener has it, so the same text is never reported
      // twice.
      for (Iterator it = listeners.iterator(); it.hasNext();) ((Jsp2XmlLexerListener) it.next()).addTemplateText(text.toString());
      text.setLength(0);
    }
  }
}
