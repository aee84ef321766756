package weblogic.jdbc.mssqlserver4;

/**
 * LZSS with the small window used for TDS packets: 8 index bits and 4 length bits.
 */
public final class TdsCompressor extends LzssCompressor
{
  public TdsCompressor()
  {
    super(kLzssTdsIndexBitCount, kLzssTdsLengthBitCount);
  }
}
