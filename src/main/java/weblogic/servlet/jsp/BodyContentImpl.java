/*
 * Collects a tag body's output in memory instead of sending it anywhere. Every print and println
 * turns its value into a String and ends in one of the two char write methods, which append to a
 * growing CharArrayWriter. The tag reads the body back with getReader or getString, or copies it
 * to another writer with writeOut. clear and clearBuffer both empty it.
 */
package weblogic.servlet.jsp;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;

/**
 * The writer a page context pushes for the body of a tag: it keeps all the body's text, without
 * bound, for the tag to read or write out to the writer that encloses it.
 */
public class BodyContentImpl extends BodyContent implements ByteWriter {

  /**
   * The only store of the body; it grows as needed, so writes never overflow and getRemaining can
   * report 0.
   */
  private final CharArrayWriter body = new CharArrayWriter();

  public BodyContentImpl(JspWriter enclosing) {
    super(enclosing);
  }

  /**
   * Static blocks are kept as text; the bytes are dropped because the body is read back as
   * characters.
   */
  public void write(byte[] bytes, String text) throws IOException {
    write(text);
  }

  public void write(char[] buf, int off, int len) {
    body.write(buf, off, len);
  }

  public void write(String s, int off, int len) {
    body.write(s, off, len);
  }

  public void newLine() {
    write(LINE_SEPARATOR, 0, LINE_SEPARATOR.length());
  }

  /**
   * newLine appends this platform separator, for example "\r\n" on Windows.
   */
  private static final String LINE_SEPARATOR = System.getProperty("line.separator");

  public void print(boolean b) throws IOException { write(String.valueOf(b)); }
  public void print(char c) throws IOException { write(String.valueOf(c)); }
  public void print(int i) throws IOException { write(String.valueOf(i)); }
  public void print(long l) throws IOException { write(String.valueOf(l)); }
  public void print(float f) throws IOException { write(String.valueOf(f)); }
  public void print(double d) throws IOException { write(String.valueOf(d)); }
  public void print(char[] s) throws IOException { write(s); }
  public void print(String s) throws IOException { write(s == null ? "null" : s); }
  public void print(Object o) throws IOException { write(String.valueOf(o)); }
  public void println() { newLine(); }
  public void println(boolean b) throws IOException { print(b); newLine(); }
  public void println(char c) throws IOException { print(c); newLine(); }
  public void println(int i) throws IOException { print(i); newLine(); }
  public void println(long l) throws IOException { print(l); newLine(); }
  public void println(float f) throws IOException { print(f); newLine(); }
  public void println(double d) throws IOException { print(d); newLine(); }
  public void println(char[] s) throws IOException { print(s); newLine(); }
  public void println(String s) throws IOException { print(s); newLine(); }
  public void println(Object o) throws IOException { print(o); newLine(); }

  /**
   * Nothing is ever flushed out of a body, so clear cannot fail and works like clearBuffer.
   */
  public void clear() {
    body.reset();
  }

  public void clearBuffer() {
    body.reset();
  }

  /** A body is never sent by itself; closing it only ends its use. */
  public void close() {
  }

  public int getRemaining() {
    return 0;
  }

  /**
   * toCharArray copies the chars, so text written after this call is not seen by the reader.
   */
  public Reader getReader() {
    return new CharArrayReader(body.toCharArray());
  }

  public String getString() {
    return body.toString();
  }

  /**
   * Copies the body without emptying it, so it can still be read or written out again.
   */
  public void writeOut(Writer out) throws IOException {
    body.writeTo(out);
  }
}
