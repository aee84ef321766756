package weblogic.jdbc.mssqlserver4;

import java.io.IOException;
import java.io.InputStream;

/**
 * Turns a binary stream into its hexadecimal text, after a prefix: with the prefix "0x", the
 * bytes 0x1F 0xA0 read as "0x1FA0". At most the given number of input bytes is converted.
 */
public final class HexInputStream extends InputStream
{
  private static final char[] kDigits = "0123456789ABCDEF".toCharArray();

  private final InputStream in;
  private final String prefix;
  private int prefixPos = 0;
  private int remaining;
  private int low = -1;

  public HexInputStream(InputStream in, String prefix, int length)
  {
    this.in = in;
    this.prefix = (prefix == null) ? "" : prefix;
    this.remaining = length;
  }

  public int read() throws IOException
  {
    if (prefixPos < prefix.length())
      return prefix.charAt(prefixPos++);
    if (low != -1) {
      int c = low;
      low = -1;
      return c;
    }
    if (remaining <= 0)
      return -1;
    int b = in.read();
    if (b == -1) {
      remaining = 0;
      return -1;
    }
    remaining--;
    low = kDigits[b & 0x0f];
    return kDigits[(b >> 4) & 0x0f];
  }

  public int available() throws IOException
  {
    return (prefix.length() - prefixPos) + (low != -1 ? 1 : 0)
      + 2 * Math.min(remaining, in.available());
  }
}
