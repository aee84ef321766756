/*
 * Reads length-prefixed compressed blocks from the wrapped stream and expands each one through the
 * Compressor. Bytes are then served from the expanded block until it runs out, and the next block
 * is fetched. The block and position fields are the shared read cursor; the read methods are
 * synchronized so that concurrent callers don't race on it.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the blocks of a CompressedOutputStream and hands out their expanded bytes.
 */
public final class CompressedInputStream extends InputStream
{
  private final DataInputStream in;
  private final Compressor compressor;
  private byte[] block = new byte[0];
  private int position = 0;

  public CompressedInputStream(InputStream in, Compressor compressor)
  {
    this.in = new DataInputStream(in);
    this.compressor = compressor;
  }

  /**
   * Reads blocks until one holds data; false at the end of the stream.
   */
  private boolean fill() throws IOException
  {
    // A loop rather than a single check, so that a block that expands to zero bytes is skipped.
    while (position >= block.length) {
      int n;
      try {
        n = in.readInt();
      }
      catch (EOFException e) {
        // An end of stream exactly at a block boundary is the normal end. An end inside a block
        // body makes readFully throw EOFException instead.
        return false;
      }
      if (n < 0)
        throw new IOException("Corrupt compressed block length " + n);
      byte[] packed = new byte[n];
      in.readFully(packed);
      block = compressor.expand(packed, 0, n);
      position = 0;
    }
    return true;
  }

  public synchronized int read() throws IOException
  {
    if (!fill())
      return -1;
    return block[position++] & 0xff;
  }

  public synchronized int read(byte[] b, int off, int len) throws IOException
  {
    if (len == 0)
      return 0;
    if (!fill())
      return -1;
    // Copies at most the rest of the current block, so one call never spans two blocks and may
    // return fewer bytes than asked for.
    int n = Math.min(len, block.length - position);
    System.arraycopy(block, position, b, off, n);
    position += n;
    return n;
  }

  public synchronized int available()
  {
    // Counts only expanded bytes already buffered, not bytes still waiting in the wrapped stream.
    return block.length - position;
  }

  public void close() throws IOException
  {
    in.close();
  }
}
