/*
 * Encrypts each written range through the Cryptographer before forwarding it, so the wrapped
 * stream receives only ciphertext.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Encrypts everything written before passing it on.
 */
public final class EncryptedOutputStream extends FilterOutputStream
{
  private final Cryptographer cryptographer;

  public EncryptedOutputStream(OutputStream out, Cryptographer cryptographer)
  {
    super(out);
    this.cryptographer = cryptographer;
  }

  public void write(int b) throws IOException
  {
    // Routed through the range write so that single bytes pass the cipher too.
    write(new byte[] { (byte)b }, 0, 1);
  }

  public void write(byte[] b, int off, int len) throws IOException
  {
    // The cryptographer works in place, so a copy is encrypted and the caller's array is left
    // unchanged.
    byte[] copy = new byte[len];
    System.arraycopy(b, off, copy, 0, len);
    cryptographer.encrypt(copy, 0, len);
    out.write(copy, 0, len);
  }
}
