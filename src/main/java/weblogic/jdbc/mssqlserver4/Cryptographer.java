package weblogic.jdbc.mssqlserver4;

/**
 * Encrypts and decrypts in place, keeping the length, for the encrypted socket streams; each
 * instance carries the state of one direction's stream.
 */
public abstract class Cryptographer
{
  public abstract void encrypt(byte[] buf, int offset, int len);

  public abstract void decrypt(byte[] buf, int offset, int len);
}
