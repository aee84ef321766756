/*
 * Reads and writes the contents of one LOB through native OCI methods, using the connection of the
 * OciCursor it was built with. Byte data goes through getLobBuf and writeLobBuf. Character data is
 * either encoded and decoded with a JDK charset picked from the connection's char or nchar
 * codeset, or, when the connection sets use_clob_unicode_io, passed as chars through the UCS2
 * native calls. Each public read or write first rejects a closed LOB, then for type 112 loads the
 * charset form once and caches the codeset name and the byte width used to size buffers. closeLob
 * frees the native state through finalize and marks the object closed, so every later checked call
 * throws.
 */
package weblogic.db.oci;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

import weblogic.jdbc.common.OracleLobCloser;

/**
 * Wraps an Oracle OCI LOB locator and gives access to CLOB/BLOB data
 * through the native OCI calls.<p>
 * This is a private class for internal use by the WebLogic DBMS driver.
 */
public final class OciLob implements OracleLobCloser {
    /**
     * When true, the read and write methods print trace lines to standard output.
     */
    private boolean debug = false;
    /**
     * Set by closeLob; checkIfClosed throws while it is true.
     */
    private boolean closed = false;

    private int lobdata32 = 0;
    private long lobdata64 = 0; 
    /**
     * getLOBException builds its SQLException from this code after a native call reports failure.
     */
    private int loberrcode = 0;
    /**
     * Set by checkLobCharSetInfo so the charset lookup runs at most once per LOB.
     */
    private boolean haveCharSetInfo = false;
    private int clobCharSetId = 0;
    private int clobCharSetForm = 0;
    private boolean isNClob = false;
    /**
     * Initial value of loblen until a real length has been fetched.
     */
    private static final int LENGTH_UNKNOWN = -99;
    /**
     * A charset form equal to this marks the LOB as an NCLOB, which switches to the nchar codeset
     * and width.
     */
    private static final int SQLCS_NCHAR = 2;
    /**
     * When true, read counts stay as byte counts instead of being divided by the width, and writes
     * pass the encoded byte count as the char count.
     */
    private boolean isVariableWidth = false;
    private String jdk_codeset = null;
    /**
     * A width of 0 from the connection is treated as variable width by checkLobCharSetInfo.
     */
    private int char_codeset_width = 0;
    private String jdk_nchar_codeset = null;
    private int nchar_codeset_width = 0;

    /**
     * Codeset name and bytes-per-char picked by checkLobCharSetInfo from either the char pair or
     * the nchar pair.
     */
    private String use_jdk_codeset = null;
    private int use_codeset_width = 0;

    /**
     * Only the value 112 makes checkLobCharSetInfo look up charset info; for other types the width
     * stays 0.
     */
    public int typeval = -1;

    /**
     * Size of the last buffer allocated; getLobByteValue() compares the read count with it to
     * decide whether to trim.
     */
    private long origBytelen = 0;
    private long origCharlen = 0;
    /**
     * Cached length, refreshed by the read methods before each read.
     */
    private long loblen = LENGTH_UNKNOWN;
    private OciConnection conn;	// also owned by OciCursor pointed to
    private OciCursor ociCursor;

    protected InputStream input_stream = null; 
    public int input_stream_type = 0;

    private int min_bind_size = 2000;


    /**
     * Passing a null codeset makes checkLobCharSetInfo use a width of 1 and no JDK charset.
     */
    public OciLob(OciCursor cursor, int typval){
        this(cursor,typval,null);
    }

    /**
     * Copies the char width and nchar settings from the connection before the native initialize
     * call.
     */
    public OciLob(OciCursor cursor, int typval, String jdk_codecs){
        ociCursor = cursor;
	conn = ociCursor.connection;
	typeval = typval;     
	jdk_codeset = jdk_codecs;
        char_codeset_width = conn.char_codeset_width;
        jdk_nchar_codeset = conn.jdk_nchar_codeset;
        nchar_codeset_width = conn.nchar_codeset_width;

	initialize();
    }

    /**
     * The message text comes from the connection's error lookup for the stored code; the SQLState
     * is an empty string.
     */
    public SQLException getLOBException(){
	int ecode = getLOBErrorCode();
	return new SQLException(ociCursor.connection.getError(ecode),
                            "", ecode);
    }

    public int getLOBErrorCode(){
	return loberrcode;
    }

    /**
     * A nonzero return from the native allocation becomes an SQLException that carries the LOB
     * error code.
     */
    public void allocLob() throws SQLException {
        int ret;
        ret = allocLob(conn);
        if (ret != 0){
            throw new SQLException("Error: ORA-"+getLOBErrorCode()+                                   " while trying to alloc new Lob Locator !"); 
        }
    }

      /**
       * Reads the whole LOB from position 1, passing the fetched length as both the char count and
       * the total, e.g. length 10 reads chars 1 to 10.
       */
      public synchronized String getLobStringValue() throws SQLException {
          if (conn.use_clob_unicode_io) {
              return getLobStringValueUnic();
          }
          checkIfClosed();
          checkLobCharSetInfo();
	  loblen = getLobLength();

          return getLobStringValue(1,loblen,loblen);
      }

      /**
       * The length is fetched only so the three-argument overload can check position against the
       * end.
       */
      public synchronized String getLobStringValue(long position, long length) 
							throws SQLException{
          if (conn.use_clob_unicode_io) {
              return getLobStringValueUnic(position,length);
          }
          checkIfClosed();
          checkLobCharSetInfo();
	  loblen = getLobLength();
          return getLobStringValue(position, length, loblen);
      }
      
      /**
       * Returns null for a negative total and an empty string when position lies past the end.
       * Otherwise it reads chlen chars into a byte buffer and decodes it.
       */
      public synchronized String getLobStringValue(long position, long chlen, 
							long totallen) throws SQLException {

          checkIfClosed();
          checkLobCharSetInfo();

	  if (totallen < 0){
	    return null;
	  }
     	  byte bytes[] = null;
          long bytelen = 0;

	  if ( position > totallen){
	    return "";
	  }
	  // Byte buffer size is chars times bytes-per-char, e.g. 100 chars at width 3 gives 300 bytes;
	  // variable-width codesets use 3.
	  bytelen = chlen*use_codeset_width;

	  // A fresh buffer is allocated on each call, and its size is recorded in origBytelen.
	  if(bytes == null||bytes.length != bytelen) {
	       	bytes = new byte[(int)bytelen];
	    	origBytelen = bytelen;
	  }

          if (debug) {
            System.out.println("---- OciLob.getLobStringValue " 
                     +" about to call getLobBuf with length="+chlen
                     +", bytelen="+bytelen);
          }

	  // The native call gets both the char limit and the byte limit plus the charset form; a
	  // negative return means failure.
	  long read_bytelen = getLobBuf(conn, bytes, position, chlen,
					 bytelen, clobCharSetId,
					 clobCharSetForm);
	  if (read_bytelen < 0){
		throw getLOBException();
	  }

          // For fixed width the byte count is turned into chars, e.g. 300 bytes at width 3 is 100;
          // for variable width the byte count is kept as an upper bound.
          long retlen;
          if (isVariableWidth) {
              retlen = read_bytelen;
          } else {
              retlen = read_bytelen/use_codeset_width;
          }
          if (retlen > Integer.MAX_VALUE) {
              throw new SQLException("Length of LOB: "+ read_bytelen
                   +", exceeds maximum length of"+
                   " String that can be constructed: "+
                   Integer.MAX_VALUE);
          } 
          // With no codeset, the deprecated hibyte constructor makes each byte one char with a
          // zero high byte.
          if (use_jdk_codeset == null) {
	      return new String(bytes, 0, 0, (int)read_bytelen);
          } else {
              try {
                  // read_bytelen is a byte count for fixed and variable width alike, so it is the
                  // length of the data read.
	          return new String(bytes, 0, (int)read_bytelen,use_jdk_codeset);
              } catch (UnsupportedEncodingException e) {
		  // An unknown charset name is reported as an SQLException rather than an encoding
		  // exception.
		  throw new SQLException("ERROR ! in getLobStringValue: "+
				  "unknown codeset: "+e.toString());
              }
          }
		
      }

      /////////////

      public synchronized String getLobStringValueUnic() throws SQLException {
          // Same whole-LOB shape as getLobStringValue(), but through the UCS2 char path.
          checkIfClosed();
          checkLobCharSetInfo();
	  loblen = getLobLength();

          return getLobStringValueUnic(1,loblen,loblen);
      }

      public synchronized String getLobStringValueUnic(long position, long length) 
							throws SQLException {
          checkIfClosed();
          checkLobCharSetInfo();
	  loblen = getLobLength();
          return getLobStringValueUnic(position, length, loblen);
      }

      /**
       * Reads UTF-16 chars directly, so no width multiplication is needed; returns null for a
       * negative total and an empty string past the end.
       */
      public synchronized String getLobStringValueUnic(long position, long chlen, long totallen) 
							throws SQLException {
          checkIfClosed();
          checkLobCharSetInfo();

	  if (totallen < 0){
	    return null;
	  }
     	  char chars[] = null;
          long read_charlen = 0;

	  if ( position > totallen){
	    return "";
	  }

          // Checked before allocating, because the char array is sized by an int cast of chlen.
          if (chlen > Integer.MAX_VALUE) {
              throw new SQLException("Length of LOB request: "+chlen
                   +", exceeds maximum length of"+
                   " String that can be constructed: "+
                   Integer.MAX_VALUE);
          } 

          if (chars == null || chars.length < chlen) {
              chars = new char[(int)chlen];
              origCharlen = chlen;
          }

          if (debug) {
            System.out.println("---- OciLob.getLobStringValueUnic" 
                     +" about to call getLobUCS2CharBuf with length="+chlen
                     +", length="+chlen);
          }

	  // The native call fills chars and returns the count read; a negative value means failure.
	  read_charlen = getLobUCS2CharBuf(conn, chars, position,
					 chlen, clobCharSetId,
					 clobCharSetForm);

          if (read_charlen < 0){
	      throw getLOBException();
          }

          if (read_charlen > Integer.MAX_VALUE) {
              throw new SQLException("Length of LOB retrieved: "+read_charlen
                   +", exceeds maximum length of"+
                   " String that can be constructed: "+
                   Integer.MAX_VALUE);
          } 
          String result = null;
          try {
              // Only the first read_charlen chars are used, and any construction exception is
              // wrapped as an SQLException.
              result = new String(chars, 0, (int)read_charlen);
          } catch (Exception e){
	      throw new SQLException("Error constructing String: "+e.toString());
          }
          return result;
      }
		

      /**
       * Reads the whole LOB from position 1, passing loblen as both the char and the byte limit;
       * returns null when the length is negative.
       */
      public synchronized byte[] getLobByteValue() throws SQLException {
	  checkIfClosed();
          checkLobCharSetInfo();
	  loblen = getLobLength();
	  if (loblen < 0){
	    return null;
	  }

          if (loblen > Integer.MAX_VALUE) {
              throw new SQLException("Length of LOB: "+ loblen
                   +", exceeds maximum length of"+
                   " byte array that can be constructed: "+
                   Integer.MAX_VALUE);
          } 

     	  byte arr[] = null;

     	  if (arr == null || arr.length < loblen){
            arr = new byte[(int)loblen];
	    origBytelen = loblen;
	  }	
          if (debug) { 
                System.out.println("---- OciLob.getLobByteValue "
                         +" about to call getLobBuf with bytelen="+loblen);
          }

	  long read_bytelen = getLobBuf(conn, arr, 1, loblen, loblen, 
						clobCharSetId,
						clobCharSetForm);
	  if (read_bytelen < 0){
	  	throw getLOBException();
	  }

          if (debug){
            if (read_bytelen != loblen){
               System.out.println("ERROR ! retlen: "+read_bytelen+", != expected: "+loblen);
          }}
	  byte arr2[];

	  // origBytelen was just set to loblen, so a short read is copied into a trimmed array, e.g.
	  // 1000 expected and 800 read gives an 800-byte array.
	  if (read_bytelen == origBytelen){
	  	arr2 = arr;
	  } else {
	  	arr2= new byte[(int)read_bytelen];
          	System.arraycopy(arr,0,arr2,0,(int)read_bytelen);
	  }
	  return arr2;
      }
      
      /**
       * Unlike the no-argument form, a negative length or a position past the end gives an empty
       * array, not null; OciLobInputStream treats an empty result as the end of data.
       */
      public synchronized byte[] getLobByteValue(long position, long bytelen) 
							throws SQLException {
          checkIfClosed();
          checkLobCharSetInfo();
	  loblen = getLobLength();
	  if (loblen < 0){
	  	return new byte[0];
	  }

	  if ( position > loblen){
	    return new byte[0];
	  }

     	  byte arr[] = null;
     	  // The same count is passed as both the char and the byte limit, so this path assumes one
     	  // byte per unit.
     	  long bytes_to_read = bytelen;
     	  long chars_to_read = bytelen;
          if (bytes_to_read > Integer.MAX_VALUE) {
              throw new SQLException("Length of LOB: "+ bytes_to_read
                   +", exceeds maximum length of"+
                   " byte array that can be constructed: "+
                   Integer.MAX_VALUE);
          }

     	  if (arr == null || arr.length != bytes_to_read){
            arr = new byte[(int)bytes_to_read];
	    origBytelen = bytes_to_read;
	  }	

	  if (debug){
	  	System.out.println("--------------- reading LOB with offset="+position+
			", readLoblen="+chars_to_read+
			",readBytelen="+bytes_to_read);
	  }

	  long read_bytelen = getLobBuf(conn, arr, position, chars_to_read,
					 bytes_to_read, clobCharSetId,
					 clobCharSetForm);
	  if (read_bytelen < 0){
	  	throw getLOBException();
	  }

	  byte arr2[];

	  // A read shorter than requested is trimmed, e.g. asking 4096 bytes near the end and getting
	  // 100 returns a 100-byte array.
	  if (read_bytelen == bytes_to_read){
	  	arr2 = arr;
	  } else {
	  	arr2= new byte[(int)read_bytelen];
          	System.arraycopy(arr,0,arr2,0,(int)read_bytelen);
	  }
	  return arr2;
      }
      
      /**
       * bufOffset is passed as the LOB position, and the remaining three ints are forwarded after
       * it in the order given.
       */
      public synchronized void writeLobByteValue(byte[] buf, long offset, 
					int startIndex, long bufOffset,
					int numBytes) throws SQLException {
          checkIfClosed();
          checkLobCharSetInfo();

	  if (debug){
	  	System.out.println("--------------- writing LOB at offset="+bufOffset);
	  }
          long writeStatus = 
		writeLobBuf(conn, buf, bufOffset, 
		  offset, startIndex, numBytes, clobCharSetId,
					 clobCharSetForm);
	  if (writeStatus < 0){
	  	throw getLOBException();
	  }
      }
     
      /**
       * Encodes chars[offset, offset+length) to bytes, using the platform default charset when no
       * codeset is set, then writes them at bufOffset.
       */
      public synchronized void writeLobCharValue( char[] chars, int offset, int length,
                                                   long bufOffset, int optype)
                               throws SQLException {
          if (conn.use_clob_unicode_io) {
              writeLobCharValueUnic(chars, offset, length,
                                    bufOffset, optype);
              return;
          }
          checkIfClosed();
          checkLobCharSetInfo();

          String str = null;
          byte arr[] = null;
          int numbytes = 0;
          str = new String(chars, offset, length);
          if (use_jdk_codeset == null) {
              arr = str.getBytes();
              numbytes = arr.length;
          } else {
              try {
                  arr = str.getBytes(use_jdk_codeset);
                  numbytes = arr.length;
              } catch (UnsupportedEncodingException e) {
                  throw new SQLException("Attempt to convert to " +
                      "Unsupported codeset: " + use_jdk_codeset);
              }
          }
          long writeStatus = -1;
          if (debug){
	      System.out.println("--------------- writing LOB at offset="+bufOffset);
          }
          // Variable width passes the byte count as the char count; fixed width passes the real
          // char count, e.g. 5 chars at width 2 gives numchars 5 and numbytes 10.
          if (isVariableWidth) {
              writeStatus =
                  writeLobBuf(conn, arr, bufOffset, 
                      arr.length, numbytes, optype, clobCharSetId,
                      clobCharSetForm);
          } else {
              writeStatus =
                   writeLobBuf(conn, arr, bufOffset, 
                     length, numbytes, optype, clobCharSetId,
                     clobCharSetForm);
          }
          if (writeStatus < 0){
	  	throw getLOBException();
          }

      }

      /**
       * Writes UTF-16 chars directly, passing length as the char count.
       */
      public synchronized void writeLobCharValueUnic( char[] chars, int offset, int length,
                                                   long bufOffset, int optype)
                                          throws SQLException {
          checkIfClosed();
          checkLobCharSetInfo();

          if (debug){
	      System.out.println("--------------- writeLobCharValueUnic: writing LOB at offset="+bufOffset);
              String str = new String(chars, offset, length);
              System.out.println("----------------- String value is: '"+str+"'"); 
          }
          char achar[];
          // The native call reads from index 0, so a nonzero offset needs a copied slice.
          if (offset != 0) {
             achar = new char[length];
             System.arraycopy(chars,offset,achar,0,length);
          } else {
             achar = chars;
          }
          long writeStatus = writeLobUCS2CharBuf(conn, achar,
                                     bufOffset, length, optype,
                                     clobCharSetId, clobCharSetForm);
          if (writeStatus < 0){
	  	throw getLOBException();
          }

      }

  
     /**
      *   Returns the length of the LOB; throws the LOB error if the
      *   native call reports one.
      */
      public long getLobLength() throws SQLException{
          // The local shadows the field, so this does not refresh the cached loblen; callers
          // assign it themselves.
          checkIfClosed();
          long loblen = getLobLength(conn);
          if (loblen < 0){
	    throw getLOBException();
          }
          return loblen;
      }

      // -------- NATIVE ---------
      private synchronized native void initialize(); 
      /**
       * Frees the native LOB state; called through finalize by closeLob or the garbage collector.
       */
      private synchronized native void native_finalize(); 
      private synchronized native int allocLob(OciConnection conn);
      public synchronized native void assignLobFromColumn(OciConnection conn, OciColumn col);
      public synchronized native long getLobLength(OciConnection conn);
      /**
       * Returns the count read, with a negative value for failure, which the Java callers turn
       * into getLOBException.
       */
      public synchronized native long getLobBuf(OciConnection conn, byte [] arr, long position,
                                      long chlen, long bytelen, 
                                      int typecode, int charsetform);
      public synchronized native int getLobCharSetId(OciConnection conn);
      public synchronized native int getLobCharSetForm(OciConnection conn);

      public synchronized native long writeLobBuf(OciConnection conn, byte[] arr,
                                        long position, long numchars, long numbytes, 
                                        int optype, int typecode, int charsetform);
      public synchronized native String getLobUCS2Buf(OciConnection conn,
                                        long position, long chlen,
                                        int typecode, int charsetform) throws SQLException;
 
      // --------------------------
      public synchronized native long getLobUCS2CharBuf(OciConnection conn,
                                        char[] chars,
                                        long position, long chlen,
                                        int typecode, int charsetform) throws SQLException;
      /**
       * Returns a negative value on failure, as checked by writeLobCharValueUnic.
       */
      public synchronized native long writeLobUCS2CharBuf(OciConnection conn, 
                                   char[] charBuf, long bufOffset, long chLength,
                                   int optype,
                                   int typecode, int charsetform);


      /**
      *     Closes the OciLob
      */
     public void closeLob(){
          // Repeated calls return at once, so closeLob does not free the native state twice.
          if ( closed )
            return;

     	  // Native state is freed before the flag is set, so a closed LOB has already released its
     	  // locator.
     	  finalize();
          closed = true;
     }
     
    private void checkIfClosed() throws SQLException  {
        if( closed ) {
            throw new SQLException("No operations allowed on this Oci Lob." +
                                   "  It has been closed. The Transaction " +
                                   "that within which it was created has been " +
                                   " either COMMITED or ROLLEDBACK");
        }
    }
    /**
     * Runs only for type 112 and only once. With no JDK codeset, the width is 1 and bytes map
     * straight to chars. Otherwise an NCLOB uses the nchar codeset and a CLOB uses the char
     * codeset, and a connection width of 0 marks variable width with 3 bytes per char, e.g. nchar
     * width 0 gives width 3 and variable.
     */
    private void checkLobCharSetInfo() {
        if (typeval != 112) return;
        if (haveCharSetInfo) return;

        // Charset info is looked up only once per LOB.
        isVariableWidth = false;
        clobCharSetForm = getLobCharSetForm(conn);
        if (clobCharSetForm == SQLCS_NCHAR) {
            isNClob = true;
        }
        if (jdk_codeset != null) {
           if (isNClob) {
              use_jdk_codeset = jdk_nchar_codeset;
              if (nchar_codeset_width == 0) {
                  isVariableWidth = true;
                  use_codeset_width = 3;
              } else {
                  use_codeset_width = nchar_codeset_width;
              }
           } else {
              use_jdk_codeset = jdk_codeset;
              if (char_codeset_width == 0) {
                  isVariableWidth = true;
                  use_codeset_width = 3;
              } else {
                  use_codeset_width = char_codeset_width;
              }
           }
        } else {
            use_codeset_width = 1;
            use_jdk_codeset = null;
        }
        haveCharSetInfo = true;
    }

    /**
     *   Called by the GC, or directly by closeLob.
     */
    public void finalize(){
	 native_finalize();
     }

} // end OciLob
