package weblogic.management.console.utils;

import java.io.IOException;

import javax.servlet.ServletInputStream;

/**
 * MultipartInputStreamHandler is a ServletInputStream pass-through which
 * tracks how much bytes have been read, and prevents over-reading.
 */
class MultipartInputStreamHandler {
  ServletInputStream in;
  int totalExpected;
  int totalRead=0;
  byte[] buf = new byte[8*1024]; // 8k buffer
  private String charset = null;
  
  public MultipartInputStreamHandler(ServletInputStream in, int totalExpected) {
    this.in=in;
    this.totalExpected=totalExpected;
  }

  /**
   * Return the next full line without its two trailing line terminator
   * characters (\r\n), or null at the end of the stream.
   */
  public String readLine() throws java.io.IOException {
    // A line longer than buf arrives in several reads; its bytes are joined here and decoded
    // together, so a character split between two reads stays whole.
    java.io.ByteArrayOutputStream lineBytes=new java.io.ByteArrayOutputStream();
    int n;
    do {
      n=readLine(buf, 0, buf.length);
      if (n!=-1) {
        lineBytes.write(buf, 0, n);
      }
    } while (n==buf.length && buf[n-1]!='\n'); // a full buffer without the line's end means the line continues
    String got;
    if (charset!=null) {
      got = lineBytes.toString(charset);
    } else {
      got = lineBytes.toString("UTF-8");
    }
    StringBuffer lineBuffer=new StringBuffer(got);

    if (lineBuffer.length()==0) { // nothing added, must be at end of stream
      return null;
    }
    // Assumes the line ends in \r\n. The last two characters are removed whatever they are.
    lineBuffer.setLength(lineBuffer.length()-2); // knock off the \r\n
    return lineBuffer.toString();
  }
  
  /**
   * Read one line, but never more bytes than remain of totalExpected.
   */
  public int readLine(byte[] b, int off, int len) throws java.io.IOException {
    if (totalRead>=totalExpected) {
      return -1;
    } // everything expected has already been read
    // Caps the read at the bytes left of totalExpected so input past the expected length is never
    // consumed.
    if (len>(totalExpected-totalRead)) {
      len=(totalExpected-totalRead);
    } // don't read too much
    int n = in.readLine(b, off, len); // read what remains of valid stream portion
    // Only positive counts are added, so -1 at end of stream leaves totalRead unchanged.
    if (n>0) { // -1 means end of stream
      totalRead+=n;
    }
    return n;
  }
  
  public void setCharset(String charset) {
	this.charset=charset;
  }

}
