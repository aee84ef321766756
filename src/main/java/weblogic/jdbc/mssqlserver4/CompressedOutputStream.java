/*
 * Buffers every write in memory and turns it into one framed block at each flush, in the format
 * CompressedInputStream reads. Nothing reaches the wrapped stream before flush or close.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Collects what is written and sends it as one compressed block at each flush: a 4-byte
 * big-endian block length, then the block.
 */
public final class CompressedOutputStream extends OutputStream
{
  private final OutputStream out;
  private final Compressor compressor;
  private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

  public CompressedOutputStream(OutputStream out, Compressor compressor)
  {
    this.out = out;
    this.compressor = compressor;
  }

  public synchronized void write(int b)
  {
    pending.write(b);
  }

  public synchronized void write(byte[] b, int off, int len)
  {
    pending.write(b, off, len);
  }

  public synchronized void flush() throws IOException
  {
    // An empty buffer writes no frame, so repeated flushes add no zero-length blocks; the wrapped
    // stream is still flushed.
    if (pending.size() > 0) {
      byte[] raw = pending.toByteArray();
      pending.reset();
      byte[] block = compressor.compress(raw, 0, raw.length);
      int n = block.length;
      // The length goes out big-endian, as DataInputStream.readInt reads it: 300 is sent as 00 00
      // 01 2C.
      out.write(new byte[] { (byte)(n >>> 24), (byte)(n >>> 16), (byte)(n >>> 8), (byte)n });
      out.write(block);
    }
    out.flush();
  }

  public void close() throws IOException
  {
    // Flushing first sends any bytes still pending before the wrapped stream closes.
    flush();
    out.close();
  }
}
