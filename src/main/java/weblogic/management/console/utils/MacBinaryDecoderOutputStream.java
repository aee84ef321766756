package weblogic.management.console.utils;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * MacBinaryDecoderOutputStream strips the 128-byte MacBinary header and
 * passes only the data fork through.  The data fork length is taken from
 * header bytes 83 to 86; anything after the data fork is dropped.
 */
class MacBinaryDecoderOutputStream extends FilterOutputStream {
  int bytesFiltered=0;
  int dataForkLength=0;

  public MacBinaryDecoderOutputStream(OutputStream out) {
    super(out);
  }
  
  public void write(int b) throws java.io.IOException {
    // Header bytes 83 to 86 form the big-endian data fork length. Byte 83 is shifted by 24 and
    // byte 86 by 0, so 00 00 01 00 gives 256.
    if ((bytesFiltered <= 86) && (bytesFiltered >= 83)) { // drop, fork data length
      dataForkLength += ((b & 0x000000FF) << (8*(86-bytesFiltered)));
    } else if ((bytesFiltered < (128+dataForkLength)) && bytesFiltered >= 128) {
      out.write(b);
    } // otherwise, filter byte out
    bytesFiltered++;
  }
  
  public void write(byte[] b) throws java.io.IOException {
    write(b, 0, b.length);
  }
  
  public void write(byte[] b, int off, int len) throws java.io.IOException {
	// The bulk path only copies directly when the whole piece lies inside the data fork. Pieces
	// that cross a boundary go byte by byte.
	if (bytesFiltered >= 128+dataForkLength) { // past the data fork: drop entire piece
	    bytesFiltered += len;
	}
	else if (bytesFiltered >= 128 && (bytesFiltered+len) <= 128+dataForkLength) { 
			// easy way: just copy piece
		out.write(b, off, len);
		bytesFiltered += len;
	} else { // slow way: try to copy distinct bytes
		for (int i=0; i<len; i++) {
			write(b[off+i]);
		}
	}
  }
}
