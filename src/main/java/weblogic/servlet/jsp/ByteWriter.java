package weblogic.servlet.jsp;

import java.io.IOException;

/**
 * A page writer that takes the page's static text blocks in the form the page compiler encoded
 * them ahead of time. A page calls it only while the response's charset still renders those
 * bytes as the text itself.
 */
public interface ByteWriter {

  /**
   * Writes one static block.
   *
   * @param bytes the block encoded in the page's original encoding
   * @param text  the same block as text
   */
  void write(byte[] bytes, String text) throws IOException;
}
