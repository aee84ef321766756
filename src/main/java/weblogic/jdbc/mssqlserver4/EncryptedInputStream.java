package weblogic.jdbc.mssqlserver4;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts everything read from the stream below.
 */
public final class EncryptedInputStream extends FilterInputStream
{
  private final Cryptographer cryptographer;

  public EncryptedInputStream(InputStream in, Cryptographer cryptographer)
  {
    super(in);
    this.cryptographer = cryptographer;
  }

  public int read() throws IOException
  {
    byte[] b = new byte[1];
    int n = read(b, 0, 1);
    return (n <= 0) ? -1 : (b[0] & 0xff);
  }

  public int read(byte[] b, int off, int len) throws IOException
  {
    int n = in.read(b, off, len);
    if (n > 0)
      cryptographer.decrypt(b, off, n);
    return n;
  }

  public long skip(long n) throws IOException
  {
    // skipped bytes still go through the cipher so that its stream state stays in step
    byte[] b = new byte[(int)Math.min(n, 4096)];
    int r = read(b, 0, b.length);
    return (r < 0) ? 0 : r;
  }

  public boolean markSupported()
  {
    return false;
  }
}
