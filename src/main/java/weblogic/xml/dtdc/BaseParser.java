package weblogic.xml.dtdc;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.AttributeList;
import org.xml.sax.DTDHandler;
import org.xml.sax.DocumentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Base of the parsers generated from a DTD. A subclass walks the whole document, held as one char
 * array, with the cursor current and one read method per element; this base reads the document
 * in, and gives those methods what they share: matching the rest of a name, comments, CDATA,
 * entity references, attribute values, the pending run of character data, line counting and the
 * attributes of the start tag being read. The parser is its own AttributeList (the attributes of
 * the current start tag) and its own Locator.
 */
public abstract class BaseParser implements Parser, AttributeList, Locator {

  /** Where the events go; a subclass falls back to a NullHandler when none was set. */
  protected DocumentHandler dh;
  /** Index of the next character to read. */
  protected int current;
  protected int currentLine = 1;
  /** Index of the first character of the current line. */
  protected int lastLinePosition;
  /** Where the character data not yet sent begins, or -1 when there is none. */
  protected int startCharacterData = -1;
  /** The ID attribute values seen in this document. */
  protected Map ids = new HashMap();
  /** Declared type of each attribute name of the DTD. */
  protected Map htypes = new HashMap();
  /** The attributes of the start tag being read: the first count entries of these arrays. */
  protected String[] names = new String[0];
  protected String[] types = new String[0];
  protected String[] values = new String[0];
  protected int count;

  private String systemId;
  private String publicId;
  private ErrorHandler errorHandler;

  /** Parses a whole document, held in text, from current onwards. */
  public abstract void parse(char[] text) throws SAXException;

  //## Reading the document in.

  public void parse(InputSource in) throws IOException, SAXException {
    systemId = in.getSystemId();
    publicId = in.getPublicId();
    char[] text;
    if (in.getCharacterStream() != null) {
      text = read(in.getCharacterStream());
    } else if (in.getByteStream() != null) {
      text = decode(readBytes(in.getByteStream()), in.getEncoding());
    } else if (systemId != null) {
      InputStream stream = open(systemId);
      try {
        text = decode(readBytes(stream), in.getEncoding());
      } finally {
        stream.close();
      }
    } else {
      throw new SAXException("No input in the InputSource");
    }
    int start = text.length > 0 && text[0] == '\uFEFF' ? 1 : 0;
    current = start;
    currentLine = 1;
    lastLinePosition = start;
    startCharacterData = -1;
    count = 0;
    ids.clear();
    try {
      parse(text);
    } catch (SAXParseException e) {
      if (errorHandler != null) {
        errorHandler.fatalError(e);
      }
      throw e;
    }
  }

  /** Parses the document at a URL or, where the id is no URL, a file path. */
  public void parse(String systemId) throws IOException, SAXException {
    parse(new InputSource(systemId));
  }

  public void parse(File file) throws IOException, SAXException {
    InputStream in = new FileInputStream(file);
    try {
      InputSource src = new InputSource(in);
      src.setSystemId(file.toURI().toString());
      parse(src);
    } finally {
      in.close();
    }
  }

  public void parse(InputStream in) throws IOException, SAXException {
    parse(new InputSource(in));
  }

  /** Parses a stream in the given encoding; a null encoding is found from the document. */
  public void parse(InputStream in, String encoding) throws IOException, SAXException {
    InputSource src = new InputSource(in);
    src.setEncoding(encoding);
    parse(src);
  }

  private static InputStream open(String systemId) throws IOException {
    try {
      return new URL(systemId).openStream();
    } catch (MalformedURLException e) {
      return new FileInputStream(systemId);
    }
  }

  private static char[] read(Reader r) throws IOException {
    CharArrayWriter w = new CharArrayWriter();
    char[] buf = new char[4096];
    for (int n; (n = r.read(buf)) != -1;) {
      w.write(buf, 0, n);
    }
    return w.toCharArray();
  }

  private static byte[] readBytes(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    for (int n; (n = in.read(buf)) != -1;) {
      out.write(buf, 0, n);
    }
    return out.toByteArray();
  }

  /**
   * Decodes a document: in the encoding given, else the one its byte order mark or XML
   * declaration names, else UTF-8.
   */
  private static char[] decode(byte[] b, String encoding) throws IOException {
    if (encoding == null) {
      encoding = "UTF-8";
      if (b.length > 1 && ((b[0] & 0xff) == 0xfe && (b[1] & 0xff) == 0xff
                           || (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xfe)) {
        encoding = "UTF-16";
      } else {
        String head = new String(b, 0, Math.min(b.length, 200), "ISO-8859-1");
        int decl = head.startsWith("<?xml") ? head.indexOf("?>") : -1;
        int at = decl > 0 ? head.substring(0, decl).indexOf("encoding") : -1;
        if (at > 0) {
          int q = head.indexOf('=', at) + 1;
          while (q < decl && Character.isWhitespace(head.charAt(q))) q++;
          int end = head.indexOf(head.charAt(q), q + 1);
          if (end > q) {
            encoding = head.substring(q + 1, end);
          }
        }
      }
    }
    return new String(b, encoding).toCharArray();
  }

  //## The helpers of the generated read methods.

  /**
   * Reads the characters of s at the cursor; otherwise leaves the cursor where it was and fails,
   * naming the element being read and the line it started on.
   */
  protected void match(char[] text, String s, String element, int startLine) throws SAXParseException {
    int n = s.length();
    if (current + n <= text.length) {
      int i = 0;
      while (i < n && text[current + i] == s.charAt(i)) i++;
      if (i == n) {
        current += n;
        return;
      }
    }
    throw new SAXParseException("Could not parse: " + element + " starting at line " + startLine, this);
  }

  /**
   * Sends the character data pending before the markup that was just read; markupLength is how
   * many characters of that markup the cursor has already passed.
   */
  protected void sendCharacters(char[] text, int markupLength) throws SAXException {
    int end = current - markupLength;
    if (startCharacterData != -1 && end > startCharacterData) {
      dh.characters(text, startCharacterData, end - startCharacterData);
    }
    startCharacterData = -1;
  }

  protected void nextLine() {
    currentLine++;
    lastLinePosition = current;
  }

  /** Skips a comment whose "<!--" was just read. */
  protected void eatComment(char[] text) throws SAXException {
    sendCharacters(text, 4);
    int startLine = currentLine;
    try {
      while (!(text[current] == '-' && text[current + 1] == '-' && text[current + 2] == '>')) {
        if (text[current++] == '\n') nextLine();
      }
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new SAXParseException("Comment not closed, starts at line " + startLine, this);
    }
    current += 3;
    startCharacterData = current;
  }

  /** Sends the text of a CDATA section whose "<![CDATA[" was just read. */
  protected void handleCDATA(char[] text) throws SAXException {
    sendCharacters(text, 9);
    int startLine = currentLine;
    int start = current;
    try {
      while (!(text[current] == ']' && text[current + 1] == ']' && text[current + 2] == '>')) {
        if (text[current++] == '\n') nextLine();
      }
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new SAXParseException("CDATA section not closed, starts at line " + startLine, this);
    }
    dh.characters(text, start, current - start);
    current += 3;
    startCharacterData = current;
  }

  /** Sends the character that a reference, whose '&' was just read, stands for. */
  protected void handleEscapes(char[] text) throws SAXException {
    sendCharacters(text, 1);
    char[] c = {readReference(text)};
    dh.characters(c, 0, 1);
    startCharacterData = current;
  }

  private char readReference(char[] text) throws SAXParseException {
    int end = current;
    while (end < text.length && end - current < 10 && text[end] != ';') end++;
    if (end == text.length || text[end] != ';') {
      throw new SAXParseException("Unterminated entity reference", this);
    }
    String name = new String(text, current, end - current);
    current = end + 1;
    try {
      if (name.startsWith("#x")) return (char) Integer.parseInt(name.substring(2), 16);
      if (name.startsWith("#")) return (char) Integer.parseInt(name.substring(1));
    } catch (NumberFormatException e) {
      throw new SAXParseException("Bad character reference: &" + name + ";", this);
    }
    if (name.equals("lt")) return '<';
    if (name.equals("gt")) return '>';
    if (name.equals("amp")) return '&';
    if (name.equals("quot")) return '"';
    if (name.equals("apos")) return '\'';
    throw new SAXParseException("Unknown entity: &" + name + ";", this);
  }

  /**
   * Reads an attribute value whose name was just matched: the equals sign and the quoted value,
   * with its references replaced.
   */
  protected String _readAttribute(char[] text) throws SAXParseException {
    int startLine = currentLine;
    try {
      skipSpace(text);
      if (text[current++] != '=') {
        throw new SAXParseException("Expected = after attribute name at line " + startLine, this);
      }
      skipSpace(text);
      char quote = text[current++];
      if (quote != '"' && quote != '\'') {
        throw new SAXParseException("Attribute value not quoted at line " + startLine, this);
      }
      StringBuffer value = new StringBuffer();
      for (char c; (c = text[current++]) != quote;) {
        if (c == '&') {
          value.append(readReference(text));
        } else {
          if (c == '\n') nextLine();
          value.append(c);
        }
      }
      return value.toString();
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new SAXParseException("Attribute value not closed, starts at line " + startLine, this);
    }
  }

  private void skipSpace(char[] text) {
    for (char c; (c = text[current]) == ' ' || c == '\t' || c == '\r' || c == '\n'; current++) {
      if (c == '\n') {
        currentLine++;
        lastLinePosition = current + 1;
      }
    }
  }

  /** Forgets the attributes of the previous start tag. */
  protected void reset() {
    count = 0;
  }

  protected void putAttribute(String name, String type, String value) {
    if (count == names.length) {
      int size = count * 2 + 1;
      String[] n = new String[size], t = new String[size], v = new String[size];
      System.arraycopy(names, 0, n, 0, count);
      System.arraycopy(types, 0, t, 0, count);
      System.arraycopy(values, 0, v, 0, count);
      names = n;
      types = t;
      values = v;
    }
    names[count] = name;
    types[count] = type;
    values[count] = value;
    count++;
  }

  //## org.xml.sax.Parser

  public void setDocumentHandler(DocumentHandler handler) {
    dh = handler;
  }

  public void setErrorHandler(ErrorHandler handler) {
    errorHandler = handler;
  }

  /** The DOCTYPE is skipped, so there is no external entity to resolve. */
  public void setEntityResolver(EntityResolver resolver) {
  }

  /** The DOCTYPE is skipped, so there are no notations or unparsed entities to report. */
  public void setDTDHandler(DTDHandler handler) {
  }

  /** Messages are in English only. */
  public void setLocale(Locale locale) throws SAXException {
  }

  //## org.xml.sax.AttributeList: the attributes of the current start tag

  public int getLength() {
    return count;
  }

  public String getName(int i) {
    return i < count ? names[i] : null;
  }

  public String getType(int i) {
    return i < count ? types[i] : null;
  }

  public String getValue(int i) {
    return i < count ? values[i] : null;
  }

  public String getType(String name) {
    int i = indexOf(name);
    return i < 0 ? null : types[i];
  }

  public String getValue(String name) {
    int i = indexOf(name);
    return i < 0 ? null : values[i];
  }

  private int indexOf(String name) {
    for (int i = 0; i < count; i++) {
      if (names[i].equals(name)) return i;
    }
    return -1;
  }

  //## org.xml.sax.Locator

  public String getPublicId() {
    return publicId;
  }

  public String getSystemId() {
    return systemId;
  }

  public int getLineNumber() {
    return currentLine;
  }

  public int getColumnNumber() {
    return current - lastLinePosition + 1;
  }
}
