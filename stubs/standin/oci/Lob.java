/*
 * Stand-in for the database's native client library (the Java half of the library built from
 * stubs/native/oci): a LOB locator. A locator fetched from a row holds the LOB's content as read;
 * a locator allocated by the client is a temporary LOB that can be written and then bound.
 */
package standin.oci;

import java.nio.charset.Charset;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.SQLException;

final class Lob {

  int type = 113;            // 112 CLOB, 113 BLOB
  byte[] bytes = new byte[0]; // BLOB content
  StringBuilder text = new StringBuilder(); // CLOB content
  boolean writable;
  boolean valid;
  int err;

  /** Takes the value of a fetched LOB column. */
  void assign(Object v, int type) throws SQLException {
    this.type = type;
    valid = true;
    writable = false;
    if (v instanceof Blob) bytes = ((Blob) v).getBytes(1, (int) ((Blob) v).length());
    else if (v instanceof Clob) text = new StringBuilder(((Clob) v).getSubString(1, (int) ((Clob) v).length()));
    else if (v instanceof byte[]) bytes = (byte[]) v;
    else if (v != null) text = new StringBuilder(v.toString());
  }

  void copyFrom(Lob o) {
    type = o.type;
    bytes = o.bytes.clone();
    text = new StringBuilder(o.text);
    valid = o.valid;
    writable = o.writable;
  }

  long length() {
    return type == 112 ? text.length() : bytes.length;
  }

  /** The value to bind: the content as bytes or as a string. */
  Object content() {
    return type == 112 ? text.toString() : bytes;
  }

  /** Reads from the 1-based position; CLOB characters are encoded in the given charset. */
  long read(byte[] arr, long pos, long chlen, long bytelen, Charset cs) {
    if (pos < 1) return fail(22924);
    if (type == 113) {
      int from = (int) Math.min(pos - 1, bytes.length);
      int n = (int) Math.min(Math.min(bytelen, arr.length), bytes.length - from);
      System.arraycopy(bytes, from, arr, 0, n);
      return n;
    }
    int from = (int) Math.min(pos - 1, text.length());
    int to = (int) Math.min(from + chlen, text.length());
    byte[] b = text.substring(from, to).getBytes(cs);
    int n = Math.min(b.length, arr.length);
    System.arraycopy(b, 0, arr, 0, n);
    return n;
  }

  String readChars(long pos, long chlen) {
    int from = (int) Math.min(Math.max(pos - 1, 0), text.length());
    int to = (int) Math.min(from + chlen, text.length());
    return text.substring(from, to);
  }

  /** Writes at the 1-based position, growing the LOB as needed. */
  long write(byte[] arr, long pos, long numbytes, Charset cs) {
    if (!writable) return fail(22920);
    if (pos < 1) return fail(22924);
    int n = (int) Math.min(numbytes <= 0 ? arr.length : numbytes, arr.length);
    if (type == 112) return writeChars(new String(arr, 0, n, cs), pos);
    int end = (int) (pos - 1) + n;
    if (end > bytes.length) bytes = java.util.Arrays.copyOf(bytes, end);
    System.arraycopy(arr, 0, bytes, (int) (pos - 1), n);
    return n;
  }

  long writeChars(String s, long pos) {
    if (!writable) return fail(22920);
    if (pos < 1) return fail(22924);
    int at = (int) (pos - 1);
    while (text.length() < at) text.append(' ');
    int end = Math.min(at + s.length(), text.length());
    text.replace(at, end, s);
    return s.length();
  }

  private long fail(int code) {
    err = code;
    return -1;
  }
}
