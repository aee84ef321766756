/*
 * Presents a LOB value as a byte InputStream. Type 112 data is read as chars from an OciLobReader;
 * other types with stream type 1 or 2 are decoded from an OciBlobInputStream through an
 * InputStreamReader; stream type 3 pulls raw byte chunks of the cursor's long-buffer size from
 * OciLob.getLobByteValue. Stream type 1 emits each char as two bytes, high byte first, carrying
 * the low byte between calls in uchar and uleft, while type 2 emits only the low byte. close only
 * drops the cursor reference; closeLob also closes the underlying OciLob.
 */
package weblogic.db.oci;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.SQLException;

import weblogic.jdbc.common.OracleLobCloser;

/**
 *   Inputstream for dismantling blobs.
 */
public class OciLobInputStream extends InputStream implements OracleLobCloser {
	private boolean debug = false;
	private boolean closed = false; // True when this stream is closed

	private OciCursor cursor = null; // cursor associated with this stream
        private OciValue val = null;
        private int data_type = -1;

        /**
         * Chunk size for type 3 reads, taken from the cursor at construction.
         */
        private int longbufsize=0;

        int offset = 0;
        /**
         * Bytes requested so far; the next chunk starts at longoffset+1 because LOB positions
         * start at 1.
         */
        long longoffset = 0;
        /**
         * Cleared when a reader hits end of stream or a chunk fetch returns no bytes.
         */
        boolean hasmoredata = true;

        int stream_type = 0;

        private byte[] bytes = null;
        int currpos = 0;

	private InputStreamReader ir= null;
        private OciBlobInputStream ois = null;
        private OciLobReader or = null;
        /**
         * Holds the last char read, so its low byte can be returned by the next read call in
         * stream type 1.
         */
        private char uchar = '\0';
        private boolean uleft = false;
        private String jdk_codeset = null;

        public OciLobInputStream(OciCursor cursor, int stream_type,
                              String jdk_codeset,
                              OciValue val, int data_type) throws IOException{
            this.cursor = cursor;
            this.stream_type = stream_type;
            this.jdk_codeset = jdk_codeset;
            this.val = val;
            this.data_type = data_type;

            longbufsize = this.cursor.getLongBufferSize();

            // Readers are built only for stream types 1 and 2; type 112 always gets an
            // OciLobReader built with stream type 1, and other types decode with the platform
            // default charset when jdk_codeset is null.
            if (this.stream_type == 1 || 
                  this.stream_type == 2) {
                if (this.data_type == 112) {
                    or = new OciLobReader(this.cursor, 
                              1,
                              jdk_codeset, this.val,this.data_type);
                } else {
                    ois =  
                    new OciBlobInputStream(this.cursor,longbufsize, this.val, this.data_type);
                    if (jdk_codeset == null) {
                        ir = new InputStreamReader(ois);
                    } else {
                        ir = new InputStreamReader(ois, jdk_codeset);
                    }
                }
            }
        }

        /**
         * Always 0 while open, since the chunk size of the next fetch is not known in advance.
         */
        public int available() throws IOException {
	    checkIfClosed();
            return 0;	// can never be sure that data wont come up
        }

        /**
         * Closes this Input Stream.
         * Following this call, the consumer may only call close if repeated.
         * No other methods may be invoked, they will throw exceptions.
         *
         * @exception  IOException     If an I/O error has occurred.
         */
        public void close()
            throws IOException {
            // Repeat calls are no-ops; the underlying LOB stays open unless closeLob is used.
            if( closed )
	        return;

            cursor = null;
            closed = true;
        }

        /**
         * Expects val.valobj to be an OciLob; the IOException from close is ignored, so closeLob
         * throws no checked exception.
         */
        public void closeLob(){
            ((OciLob)val.valobj).closeLob();
            try {
            	this.close();
            }catch(IOException ioe){
                
            }
        }

        /**
         * Stream type 1 yields two bytes per char, e.g. 0x00E9 yields 0x00 and then 0xE9; stream
         * type 2 yields only 0xE9; stream type 3 yields raw LOB bytes.
         */
        public int read() throws IOException {
	    checkIfClosed();
            if (data_type == 112) {
                // For CLOB data each char from the reader is split into bytes in the same way
                // as for the other reader types.
                if (stream_type == 1 && uleft == true) {
                    uleft = false;
                    return (uchar & 0x00FF);
                }
                int ii = or.read();
                if (ii == -1) {
                    hasmoredata = false;
                    uleft = false;
                    return ii;
                } else {
                    uchar = (char)(ii & 0xFFFF);
                    if (stream_type == 1) {
                        uleft = true;
                        return (((int)uchar >> 8) & 0x00FF);
                    }
                    return (uchar & 0x00FF);
                }
            }

            // A pending low byte from the previous char is returned before anything new is read.
            if (stream_type == 1 &&
                                   uleft == true) {
                uleft = false;
                return (uchar & 0x00FF);
            }

            // The buffer is refilled when it is missing or fully consumed.
            if (stream_type == 3) {
                if (bytes == null || currpos == bytes.length) {
                        fillBuff();
                }
            }
            if (eofReached()) return -1;

            if (stream_type == 3) {
                return (bytes[currpos++] & 0xFF);
            } else {	// the reader supplies the data
	      	int ii = ir.read();
	      	if (ii == -1) {
	            hasmoredata = false;
                    uleft = false;
		    return -1;
	      	} else {
	            uchar = (char)(ii & 0xFFFF);
	            if (stream_type == 1) {
                        uleft = true;
			return (((int)uchar >> 8) & 0x00FF);
	            } else {
                        uleft = false;
			return (uchar & 0x00FF);
		    }
	      	}
            }
        }

        /**
         * For type 3, end of data needs both a consumed buffer and a fetch that came back empty;
         * an empty fetch leaves a zero-length buffer at position 0, which meets both conditions.
         */
        private boolean eofReached() {
            if (stream_type == 3) {
                if (currpos == bytes.length &&
                                hasmoredata == false) {
                       return true; 
                } else {
                    return false;
                }
            } else {
                if (hasmoredata == false) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        /**
         * Only type 113 is supported here; any other type throws. longoffset advances by the full
         * chunk size even after a short read, e.g. with 4096 the fetches start at 1, 4097 and so
         * on.
         */
        private void fillBuff() throws IOException {
	    if (!hasmoredata) return;

            if (data_type == 113) {
                 byte bytes2[] = null;
                 try {
                     if (debug){
                        System.out.println("-------  OciInputStream.fillBuff.  "+
                                    "call down to OciLob.getLobByteValue, offset="+
                                    (longoffset+1));
                     }
                     bytes2 = ( (OciLob) val.valobj).getLobByteValue(
                                    longoffset+1,
                                    (long)longbufsize);
                 } catch (SQLException sq) {
                     throw new IOException("Error in getLobByteValue "+ sq.toString());
                 }
                 longoffset += longbufsize;
		if (bytes2 == null){
			throw new IOException("-------  OciInputStream.fillBuff:  "+
					"bytes array is NULL !");
		}
                currpos = 0; // reset curr pos

                // An empty chunk is the only end signal, so the final fetch past the end costs one
                // extra native call.
                if (bytes2.length == 0) hasmoredata = false; // default is true
		bytes = bytes2;
    	    } else {
    	      	throw new IOException("Error unknown datatype="+data_type+
                                             ", in OciLobInputStream");
    	    }
        }

        private void checkIfClosed() throws IOException  {
        if( closed ) {
            throw new IOException("No operations allowed on this InputStream." +
                                   "  It has been closed. The Transaction "+
                                   "that within which it was created has been "+
                                   " either COMMITED or ROLLEDBACK");
        }
    }

    /**
     * The garbage collector closes the stream without closing the LOB.
     */
    protected void finalize() {
		try {
	    	this.close();
		} catch (IOException ioe_ignore) {
	    	// ignore
		}
    }
}
