package weblogic.jdbc.mssqlserver4;

/**
 * Compresses and expands whole blocks for the compressed socket streams.
 */
public abstract class Compressor
{
  public abstract byte[] compress(byte[] in, int offset, int length);

  public abstract byte[] expand(byte[] in, int offset, int length);
}
