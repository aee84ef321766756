/*
 * Buffers written characters and sends them in chunks to the LOB held in an OciValue, appending
 * each chunk at a running character offset. Writes fill a char array sized from the cursor's
 * long-buffer size. When the array fills, or on flush or close, its contents go to
 * writeLobCharValue and the offset advances by the chars sent. Once close has run, write, flush
 * and close all throw IOException.
 */
package weblogic.db.oci;

import java.io.IOException;
import java.io.Writer;
import java.sql.SQLException;

public final class OciWriter extends Writer {

    /**
     * When true, write and flush print their arguments and the buffered data to standard output.
     */
    private boolean debug = false;

    private OciCursor cursor = null;
    private OciValue val = null;
    private boolean closed = false;
    private int longbufsize = 0;
    /**
     * Position in the LOB where the next flush writes; it starts at 1 and grows by the number of
     * chars each flush sends.
     */
    long loboffset = 1;
    /**
     * Counts flushes that actually sent data.
     */
    private int piece = 0;
    private char [] chars = null;

    /**
     * Between calls cOffset equals cDataLen, and cDataLen plus cLeft equals longbufsize.
     */
    private int cOffset = 0;
    private int cDataLen = 0;
    private int cLeft = 0;

    public OciWriter(OciCursor cursor, OciValue val) throws IOException {
        this.cursor = cursor;
        this.val = val;

        // The buffer holds one chunk, so its size caps how many chars each LOB write sends.
        longbufsize = (int)cursor.getLongBufferSize();
        chars = new char[longbufsize];
        cOffset = 0;
        cLeft = longbufsize;
        cDataLen = 0;
    }

    public void write(int c) throws IOException {
        if (closed) {
            throw new IOException("ERROR: Writer has been closed and cannot be used");
        }
        chars[cOffset++] = (char) c;
        cDataLen++;
        cLeft--;
        // A full buffer is sent at once, so the next char has a free slot.
        if (cLeft <= 0) {
            flush();
        }
    }

    public void write(char[] b) throws IOException {
        write(b, 0, b.length);
    }

    public void write(char[] inputbuf, int off, int inputlen) throws IOException {
        if (closed) {
            throw new IOException("ERROR: Writer has been closed and cannot be used");
        }
        if (debug) System.out.println("****************** OciWriter.write: called with offset=" + off + ", length=" + inputlen + ", longbufsize=" + longbufsize + ", data: '" + new String(inputbuf) + "'");

        if ((off+inputlen) > inputbuf.length) {
            throw new IOException("Error in addToBuf, offset=" + off + ", length=" + inputlen + ", specified exceeds input char[] length=" + inputbuf.length);
        }

        // Example with longbufsize 4 and 1 char buffered (cLeft 3): writing 10 chars copies 3 and
        // flushes 4, then copies 4 and flushes again, leaving 3 buffered with cLeft 1.
        int srcLenToCopy = inputlen;
        int srcOffNext = off;

        // fill the buffer and flush it until the rest of the input fits
        while (srcLenToCopy > cLeft) {
            System.arraycopy(inputbuf, srcOffNext, chars, cOffset, cLeft);
            cDataLen += cLeft;
            srcLenToCopy -= cLeft;
            srcOffNext += cLeft;
            if (debug) System.out.println("****************** OciWriter.write: before flush, srcLenToCopy=" + srcLenToCopy + ", srcOffNext=" + srcOffNext);
            // flush resets cOffset to 0 and cLeft to longbufsize, so the next copy starts at the
            // buffer head.
            flush();
        }
        // the remaining input fits in the buffer, so just copy it
        System.arraycopy(inputbuf, srcOffNext, chars, cOffset, srcLenToCopy);
        cDataLen += srcLenToCopy;
        cLeft -= srcLenToCopy;
        cOffset += srcLenToCopy;

    }

    public void flush() throws IOException {
        if (closed) {
            throw new IOException("ERROR: Writer has been closed and cannot be used");
        }
        // An empty buffer sends nothing and leaves loboffset unchanged.
        if (cDataLen > 0) {
            try {
                if (debug) System.out.println("****************** OciWriter.flush: calling writeLobCharValue with bytelen=" + cDataLen + ", loboffset=" + loboffset);
                ((OciLob)val.valobj).writeLobCharValue(chars, 0, cDataLen, loboffset, 0);
            } catch (SQLException se) {
                // When the write fails, the counters below are skipped, so the buffered chars stay
                // in place.
                throw new IOException("Error while doing writeLobCharValue: " + se.toString());
            }
            piece++;
            loboffset += cDataLen;
        } 
        cOffset = 0;
        cLeft = longbufsize;
        cDataLen = 0;
    }

    public void close() throws IOException {
        if (closed) {
            throw new IOException("ERROR OutputStream has been closed and cannot be closed again");
        }
        // Buffered chars go out before the closed flag is set, because flush refuses to run once
        // it is set.
        if (cDataLen > 0) {
            flush();
        }
        closed = true;
        cursor = null;
        return;
    }

}
