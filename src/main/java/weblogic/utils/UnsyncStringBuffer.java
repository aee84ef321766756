package weblogic.utils;

/** A string buffer without locking, for text built by one thread. */
public final class UnsyncStringBuffer {

  private final StringBuilder sb = new StringBuilder();

  public UnsyncStringBuffer append(String s) {
    sb.append(s);
    return this;
  }

  public UnsyncStringBuffer append(char c) {
    sb.append(c);
    return this;
  }

  public UnsyncStringBuffer append(StringBuffer s) {
    sb.append(s);
    return this;
  }

  public UnsyncStringBuffer append(UnsyncStringBuffer s) {
    sb.append(s.sb);
    return this;
  }

  public int length() {
    return sb.length();
  }

  public void setLength(int length) {
    sb.setLength(length);
  }

  public String toString() {
    return sb.toString();
  }
}
