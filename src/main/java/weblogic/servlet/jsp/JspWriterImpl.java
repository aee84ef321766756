package weblogic.servlet.jsp;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * The writer of a page, the "out" of its page context. It writes through to the response's
 * writer; the buffering is the response's own, sized by the page, so text written before a
 * redirect or forward can still be cleared, and the container sends what is left when the
 * request ends.
 */
public class JspWriterImpl extends JspWriter implements ByteWriter {

  private final ServletResponse response;
  private PrintWriter writer;
  /** Characters written since the buffer was last flushed or cleared. */
  private int written;

  public JspWriterImpl(ServletResponse response, int bufferSize, boolean autoFlush) {
    super(bufferSize, autoFlush);
    this.response = response;
    if (bufferSize > 0 && !response.isCommitted()) {
      response.setBufferSize(bufferSize);
    }
  }

  /** The response's writer, taken at the first write so that the page can set its charset first. */
  private PrintWriter writer() throws IOException {
    if (writer == null) {
      writer = response.getWriter();
    }
    return writer;
  }

  /** The block is written as text: the response's writer encodes it to the same bytes. */
  public void write(byte[] bytes, String text) throws IOException {
    write(text);
  }

  public void write(char[] buf, int off, int len) throws IOException {
    if (!autoFlush && bufferSize != NO_BUFFER && written + len > bufferSize) {
      throw new IOException("JSP buffer overflow");
    }
    writer().write(buf, off, len);
    written += len;
    if (bufferSize == NO_BUFFER) {
      flush();
    }
  }

  public void write(String s, int off, int len) throws IOException {
    char[] c = new char[len];
    s.getChars(off, off + len, c, 0);
    write(c, 0, len);
  }

  public void newLine() throws IOException {
    write(LINE_SEPARATOR);
  }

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
  public void println() throws IOException { newLine(); }
  public void println(boolean b) throws IOException { print(b); newLine(); }
  public void println(char c) throws IOException { print(c); newLine(); }
  public void println(int i) throws IOException { print(i); newLine(); }
  public void println(long l) throws IOException { print(l); newLine(); }
  public void println(float f) throws IOException { print(f); newLine(); }
  public void println(double d) throws IOException { print(d); newLine(); }
  public void println(char[] s) throws IOException { print(s); newLine(); }
  public void println(String s) throws IOException { print(s); newLine(); }
  public void println(Object o) throws IOException { print(o); newLine(); }

  /** Drops what the buffer holds; fails once part of the page was sent. */
  public void clear() throws IOException {
    if (response.isCommitted()) {
      throw new IOException("The page buffer was already flushed");
    }
    clearBuffer();
  }

  public void clearBuffer() throws IOException {
    if (!response.isCommitted()) {
      response.resetBuffer();
    }
    written = 0;
  }

  public void flush() throws IOException {
    writer().flush();
    written = 0;
  }

  public void close() throws IOException {
    writer().close();
  }

  public int getRemaining() {
    return Math.max(0, bufferSize - written);
  }
}
