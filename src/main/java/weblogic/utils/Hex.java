package weblogic.utils;

/** Hexadecimal dumps of byte arrays, for debugging output. */
public final class Hex {

  private static final char[] DIGITS = "0123456789abcdef".toCharArray();

  private Hex() {}

  /**
   * Sixteen bytes a line: the offset, the bytes in hexadecimal and the printable characters.
   */
  public static String dump(byte[] b) {
    if (b == null) return "null\n";
    StringBuffer sb = new StringBuffer();
    for (int off = 0; off < b.length; off += 16) {
      String o = Integer.toHexString(off);
      for (int i = o.length(); i < 4; i++) sb.append('0');
      sb.append(o).append(": ");
      for (int i = off; i < off + 16; i++) {
        if (i < b.length) {
          sb.append(DIGITS[(b[i] >> 4) & 0xf]).append(DIGITS[b[i] & 0xf]).append(' ');
        } else {
          sb.append("   ");
        }
      }
      sb.append(' ');
      for (int i = off; i < off + 16 && i < b.length; i++) {
        char c = (char) (b[i] & 0xff);
        sb.append(c >= 0x20 && c < 0x7f ? c : '.');
      }
      sb.append('\n');
    }
    return sb.toString();
  }
}
