/*
 * Exposes LOB data as a Reader. For type 112 it reads one char at a time from an OciClobCharStream
 * and supports mark, reset and skip through it. For any other type it wraps an OciLobInputStream
 * in stream mode 1 and casts each int it returns to a char; mark, reset and skip then throw
 * IOException. close only flags the Reader, while closeLob also closes the OciLob held in
 * val.valobj.
 */
package weblogic.db.oci;

import java.io.IOException;
import java.io.Reader;

import weblogic.jdbc.common.OracleLobCloser;

/**
 *   Reader uses character based data only. 
 */
public class OciLobReader extends Reader implements OracleLobCloser {

	private boolean closed = false; // True when this Reader is closed

	private OciCursor cursor = null; // cursor associated with this Reader
        private OciValue val = null;
        private int data_type = -1;

        private boolean doSkip = false;
        private long skipValue = 0;

        // stream from the database
        private OciClobCharStream ocs = null;
        private OciLobInputStream ois = null;

        private int longbufsize=0;

        int offset = 0;
        long longoffset = 0;
        boolean hasmoredata = true;

        private byte[] bytes = null;
        int currpos = 0;

        /**
         * For types other than 112, the nested OciLobInputStream is always built in stream mode 1,
         * whatever streamtype is passed.
         */
        public OciLobReader(OciCursor cursor, int streamtype,
                              String jdk_codeset,
                              OciValue val, int data_type)
                          throws IOException {
            this.cursor = cursor;
            this.val = val;
            this.data_type = data_type;

            longbufsize = this.cursor.getLongBufferSize();

            if (this.data_type == 112) {
                ocs =  new OciClobCharStream(this.cursor,longbufsize, this.val);
            } else {
                ois = new OciLobInputStream(this.cursor, 
                              1,
                              jdk_codeset, this.val,this.data_type);
            }
        }

        /**
         * Closes this Reader.
         * Following this call, the consumer may only call close if repeated.
         * No other methods may be invoked, they will throw exceptions.
         *
         * @exception  IOException     If an I/O error has occurred.
         */
        public void close()
            throws IOException {
            // Only sets the flag; the nested stream and the OciLob stay open.
            if( closed )
	        return;

            closed = true;
        }

        /**
         * Closes the OciLob, then this Reader, ignoring the declared IOException.
         */
        public void closeLob(){
            ((OciLob)val.valobj).closeLob();
            try {
            	this.close();
            } catch(IOException ioe){
            }
        }

        /**
         * Non-112 data comes from stream mode 1, which yields the high byte and the low byte of
         * each decoded char as separate values, each returned here as one char.
         */
        public int read() throws IOException {
	    checkIfClosed();
            if (data_type == 112) {
                return ocs.read();
            } else {

                return ois.read();
            }
        }

        /**
         * Fills the whole array through the three-argument read.
         */
        public int read(char[] cbuf) throws IOException {
            checkIfClosed();
            return this.read(cbuf, 0, cbuf.length);
        }

        public boolean eofReached() {
            if (hasmoredata == false) {
                return true;
            } else {
                return false;
            }
        }

        public void mark(int readAheadLimit) throws IOException {
            checkIfClosed();
            if (data_type == 112) {
                ocs.doMark();
            } else {
                throw new IOException("mark only supported for CLOB datatype");
            }
        }


        public boolean markSupported() {
            if (data_type == 112) {
                return true;
            } else {
                return false;
            }
        }


        /**
         * Reads one char at a time from the nested source. A null buffer returns -1 instead of
         * throwing, and a len larger than the array length throws IOException.
         */
        public int read(char[] cbuf, int off, int len) throws IOException {
            checkIfClosed();

            if (cbuf == null)  {
                return -1;
            }

            if (cbuf.length < len) {
                 throw new IOException("input buffer not long enough to hold requested data");
            }

            int readchars = 0;
            // The loop stops at off+len or at end of data; e.g. off 0 and len 10 with 4 chars left
            // stores 4 and returns 4, and the next call returns -1.
            int finished = off + len;
            if (data_type == 112) {
                for (int i = off; i < finished; i++) {
                    int iii = ocs.read();
                    if (iii < 0) {  // hit EOF
                         // return the count read so far, or -1 if nothing was read
                        return (((i - off) > 0) ? (i - off) : -1);
                    } else {
                        cbuf[i] = (char)iii;
                        readchars++;
                    }
                }
            } else {
                for (int i = off; i < finished; i++) {
                    int iii = ois.read();
                    if (iii < 0) {  // hit EOF
                        return (((i - off) > 0) ? (i - off) : -1);
                    } else {
                        cbuf[i] = (char)iii;
                        readchars++;
                    }
                }
            }
            return readchars;
        }

        /**
         * Reports true whenever the Reader is open, without checking the source.
         */
        public boolean ready() throws IOException {
            checkIfClosed(); 
            return true;
        }

        public void reset() throws IOException { 
            checkIfClosed();
            if (data_type == 112) {
                ocs.doReset();
            } else {
                throw new IOException("reset only supported for CLOB datatype");
            } 
        }

        /**
         * Returns whatever count OciClobCharStream.doSkip reports.
         */
        public long skip(long n) throws IOException {
            checkIfClosed();
            if (data_type == 112) {
                return ocs.doSkip(n);
            } else {
                throw new IOException("skip only supported for CLOB datatype");
           }
        }


        private void checkIfClosed() throws IOException  {
        if( closed ) {
            throw new IOException("No operations allowed on this Reader." +
                                   "  It has been closed. The Transaction "+
                                   "that within which it was created has been "+
                                   " either COMMITED or ROLLEDBACK");
        }
    }

    /**
     * Only flags the Reader; the OciLob is left open.
     */
    protected void finalize() {
		try {
	    	this.close();
		} catch (IOException ioe_ignore) {
	    	// ignore
		}
    }
}
