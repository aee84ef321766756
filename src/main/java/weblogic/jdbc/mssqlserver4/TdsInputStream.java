/*
 * Reads one server response as a byte stream, taking fixed-header packets off a shared
 * DataInputStream and buffering each payload in a linked list of Chunks. read() hands out the
 * pushed-back byte first, then buffered bytes, and calls receivePacket for another packet only
 * when the buffer is empty and the last header lacked the final-packet flag. Once a reader has
 * taken in its final packet, it passes the connection to the reader it was chained to, whose
 * receivePacket waits until then. The typed readers build little-endian numbers and strings from
 * single-byte reads, and the skip methods discard data the same way.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.DriverManager;

import weblogic.jdbc.JDBCTextTextFormatter;

public class TdsInputStream extends InputStream
{
    /**
     * Masking with 0xFF turns negative byte values into 0..255, so -1 keeps its meaning of end of
     * data. End is reported only when the buffer is empty and the final packet has already
     * arrived.
     */
    public synchronized int read() throws IOException {
        int c;
        
    if (pushback != -1)
        {
            // return pushed-back character
            c = pushback;
            pushback = -1;
            }
        else
        {
            // get character from buffer
            if (available < 1)
            {
            // if nothing is available, check EOM
                if ((type&TdsOutputStream.kFinalPacketFlag) != 0)
                    return -1;

                // if more packets coming, get next one off network
                receive() ;
        }

            c = (int)chunkToReadFrom.buf[byteToReadFrom];
            byteToReadFrom++ ;
            available-- ;
            // When the offset reaches the end of a full chunk it goes back to 0, and if another
            // chunk is linked, the chunk returned by releaseChunk becomes the read position.
            if (byteToReadFrom >= Chunk.kChunkSize)
            {
                byteToReadFrom = 0 ;
                if (chunkToReadFrom.next != null)
                {
                    chunkToReadFrom = Chunk.releaseChunk(chunkToReadFrom) ;
                }
            }
        }
        return (c & 0x00FF);
    }
    
    /**
     * Copies at most what is already buffered and never fetches more once some data is there.
     * Callers that need an exact count use readFully.
     */
    public synchronized int read(byte[] buf, int offset, int length)
        throws IOException
    {
    if (length < 1)
        return 0;

        // With a pushed-back byte or an empty buffer, the single-byte path does the packet
        // fetching and end detection, so this call then yields just 1 byte or -1.
        if (pushback != -1 || available < 1)
        {
            int c = read();

            if (c != -1)
            {
            buf[offset] = (byte)c;
                return 1;
            }

            return -1;
        }

        if ( available < length)
        {
            length = available;
        }

        int remaining = length ;
        int origin = offset ;
        int destOffset = offset ;

        while(remaining > 0)
        {
            // Bytes left in the current chunk. For example, end 100 and offset 40 give 60, so a
            // 70-byte request copies 60 here and the other 10 from the next chunk.
            int chunkRemaining = chunkToReadFrom.end - byteToReadFrom ;
            if (chunkRemaining >= remaining)
            {
                System.arraycopy(chunkToReadFrom.buf, byteToReadFrom,
                                 buf, destOffset, remaining ) ;
                byteToReadFrom += remaining ;
                available -= remaining ;
                remaining = 0 ;
                if (byteToReadFrom == Chunk.kChunkSize)
                {
                    chunkToReadFrom = Chunk.releaseChunk(chunkToReadFrom) ;
                    byteToReadFrom = 0 ;
                }
            }
        else
        {
                System.arraycopy(chunkToReadFrom.buf, byteToReadFrom,
                                 buf, destOffset, chunkRemaining ) ;
                destOffset += chunkRemaining ;
                byteToReadFrom += chunkRemaining ;
                available -= chunkRemaining ;
                remaining -= chunkRemaining ;
                if (chunkToReadFrom.next != null)
                {
                    chunkToReadFrom = Chunk.releaseChunk(chunkToReadFrom) ;
                    byteToReadFrom = 0 ;
                }
            }
        }
        return length ;
    }

    public synchronized int available()
    {
    return available;
    }

    /**
     * Only one byte can be held. The mask makes a later read return it as 0..255.
     */
    public synchronized void unread(int ch) throws IOException
    {
        if (pushback != -1)
        {
            throw new IOException("Can't push back more than one character.");
        }

        pushback = ch & 0x000000FF;
    }

    public synchronized void close() throws IOException
    {
        clear();
    }

    public synchronized byte readByte() throws IOException
    {
        int ch = read();
        
        if (ch == -1)
        {
            throw new EOFException(
                     "TdsInputStream.readByte");
        }

        return (byte)ch;
    }

    public synchronized int readUnsignedByte() throws IOException
    {
        int ch = read();

        if (ch == -1)
        {
            throw new EOFException(
                     "TdsInputStream.readUnsignedByte");
        }

        return ch;
    }


    /**
     * read a short int from the stream, lsb ordered
     */
    public synchronized short readLsbShort() throws IOException
    {
        // Little-endian: the bytes 0x34 then 0x12 give 0x1234. End of data is checked only on the
        // second byte.
        int lsb = read();
        int msb = read();

        if (msb == -1)
        {
            throw new EOFException(
                     "TdsInputStream.readLsbShort");
        }

        return (short)(lsb | (msb << 8));
    }


    /**
     * read an unsigned short int from the stream, lsb ordered
     */
    public synchronized int readUnsignedLsbShort() throws IOException
    {
        int lsb = read();
        int msb = read();

        if (msb == -1)
        {
            throw new EOFException(
                     "TdsInputStream.readUnsignedLsbShort");
        }

        return lsb | (msb << 8);
    }


    /**
     * read an unsigned 32-bit int from the stream, lsb ordered
     */
    public synchronized long readUnsignedLsbWord() throws IOException
    {
        int lsb = read();
        int byte2 = read();
        int byte3 = read();
        int msb = read();

        if (msb == -1)
        {
            throw new EOFException(
                     "TdsInputStream.readUnsignedLsbWord");
        }

        // The 0xFFFFFFFFL mask keeps the value unsigned: bytes FF FF FF FF give 4294967295 rather
        // than -1.
        return (lsb | (byte2 << 8) | (byte3 << 16) | (msb << 24)) & 0xFFFFFFFFL;
    }


    /**
     * read an int from the stream, lsb ordered
     */
    public synchronized int readLsbInt() throws IOException
    {
        int lsb = read();
        int byte2 = read();
        int byte3 = read();
        int msb = read();

        if (msb == -1)
        {
            throw new EOFException(
                     "TdsInputStream.readLsbInt");
        }

        return lsb | (byte2 << 8) | (byte3 << 16) | (msb << 24);
    }

    
    /**
     * read a fixed-length string from the stream, lsb ordered
     * strips off trailing null bytes
     */
    public synchronized String readFixedString(int length) throws IOException
    {
    String valueString = null;

        if (length > 0)
        {
            byte[] valueBytes = new byte[length];

        readFully(valueBytes, 0, length);
        
            // strip off trailing zero bytes
            while (length > 0 && valueBytes[length - 1] == 0)
            {
                length--;
            }

            if (length > 0)
            {
        // The String(byte[], hibyte, offset, count) constructor with hibyte 0 maps each byte to
        // the char of the same value. The result is null when length is 0 or every byte is zero.
        valueString = new String(valueBytes, 0,
                       0 /*hibyte*/, length);
            }
        }


        return valueString;
    }

    public synchronized String readFixedUnicodeString(int length)
        throws IOException
    {
    // length counts chars, and each char takes two bytes with the low byte first.
    int byteLength = length * 2;
    byte[] valueBytes = null;
    char[] chars = null;

        if (length > 0)
        {
            valueBytes = new byte[byteLength];
            readFully(valueBytes, 0, byteLength);

            chars = new char[length];

            for (int i = 0; i < byteLength; i += 2)
            {
                // Builds each char low byte first: the bytes 0x41, 0x00 give 'A'.
                chars[i / 2] = (char)(valueBytes[i + 1] & 0xFF);
                chars[i / 2] <<= 8;
                chars[i / 2] |= (char)(valueBytes[i] & 0xFF);
                }

            return new String(chars) ;
        }
    
        return null;
    }

    public synchronized String readPascalString() throws IOException
    {
    String value;
    // A one-byte char count comes before the UTF-16LE text. A count of 0 gives null and reads
    // nothing more.
    int length = readUnsignedByte();

        if (length > 0)
        {
            value = readFixedUnicodeString(length);
        }
        else
        {
            value = null;
        }

        return value;
    }

    public synchronized void readFully(byte[] buf, int offset, int length)
    throws IOException
    {
        // Loops because read(byte[],...) may return fewer bytes than asked for, for example only
        // what the current packet buffered. It throws EOFException if the data ends first.
        while (length > 0)
        {
            int read = read(buf, offset, length);

            if (read < 0)
            {
                throw new EOFException(
                     "TdsInputStream.readFully - len " + length);
            }
            length -= read;
            offset += read;
        }
    }


    /**
     * parm is not used, and exactly one byte is consumed.
     */
    public synchronized void skipByte(int parm) throws IOException
    {
        int last = read();

        if (last == -1)
        {
            throw new EOFException("Trying to skip a single byte, reached EOF instead.");
        }
    }
    

    /**
     * The pushed-back byte counts as one of the bytes to skip. The rest are consumed one at a
     * time, and EOFException from readByte passes through if the data ends early. The return value
     * is always parm.
     */
    public synchronized int skipBytes(int parm) throws IOException
    {
        int n = parm ;

        // Is there a character that was pushed back?
        if (n > 0 && pushback != -1)
        {
            pushback = -1 ;
            n-- ;
        }
        while (n > 0)
        {
            readByte() ;
            n-- ;
        }
        return (parm) ;
    }


    public synchronized void skipPacket() throws IOException
    {
    // Discards one leading byte, then skips as many bytes as the little-endian 2-byte length that
    // follows gives.
    readUnsignedByte();
        skipBytes(readUnsignedLsbShort());
    }

    public synchronized boolean isFinished()
    {
    // Returns true while the final-packet flag is clear in the latest header, that is, while more
    // packets of this response are still to come.
    return ((type & TdsOutputStream.kFinalPacketFlag) == 0);
    }

    public synchronized void clear() throws IOException
    {
        // Draining reads up to the final packet, and receivePacket then hands the connection to
        // any chained reader. Only after that are all chunks released.
        skipEverything();
        while (chunkToReadFrom != null)
            {
            chunkToReadFrom = Chunk.releaseChunk(chunkToReadFrom);
            }

        }

    public synchronized short getType() throws IOException
    {
        // Fetches a packet only if none has arrived yet. The returned type has the final-packet
        // flag bits cleared.
        if (type == 0 && available == 0)
        {
            receive();
        }

    return (short)(type & ~TdsOutputStream.kFinalPacketFlag);
    }

    private synchronized void receivePacket() throws IOException
    {
        if ((type & TdsOutputStream.kFinalPacketFlag) == 0)
        {
            // Blocks until another instance hands over the connection through
            // notify(DataInputStream). An interrupt is logged and the wait starts again.
            while (stream == null)
            {
                try
                {
                    wait();
                }
                catch (InterruptedException ex)
                {
		    DriverManager.println(new JDBCTextTextFormatter().readSleepingError(ex.toString()));
                }
            }

            // The header holds the type, the total size including the header, and four more bytes
            // that are read and discarded, so only the payload length reaches the buffer.
            // DataInputStream.readShort reads big-endian.
            type = stream.readShort();

            int pktSize = stream.readShort() - TdsOutputStream.kHeaderSize;

            stream.readInt();  // remainder of the packet header

            if (pktSize > 0)
            {
                AddBytesToBuffer(pktSize) ;
            }

            // Clearing chained after the handoff ensures the connection is passed on once only.
            if ((type & TdsOutputStream.kFinalPacketFlag) != 0 && chained != null)
            {
                chained.notify(stream);
                chained = null;
            }
        }
    }

    private synchronized void AddBytesToBuffer(int length) throws IOException
    {
        // Appends the payload to the tail chunk. If it does not strictly fit, the method fills the
        // tail, links a new chunk and recurses with the rest: with 10 free bytes and length 25, it
        // reads 10 and then recurses with 15. A length equal to the free space also takes that
        // path and links an empty chunk.
        if (length == 0) return ;

        if (chunkToReadInto == null)
        {
            chunkToReadInto = Chunk.getChunk() ;
            if (chunkToReadInto==null)
            {
                throw(new IOException("getChunk() returns NULL(1)!")) ;
            }
            chunkToReadInto.end = 0 ;
        }

        // The first buffered data sets the read position to the start of the tail chunk.
        if (chunkToReadFrom == null)
        {
            chunkToReadFrom = chunkToReadInto ;
            byteToReadFrom = 0 ;
            available = 0 ;
        }

        int remaining = Chunk.kChunkSize - chunkToReadInto.end ;

        if (length < remaining)
        {
            if (stream==null)
            {
                throw new IOException("stream is NULL(1)!");
            }
            stream.readFully(chunkToReadInto.buf, chunkToReadInto.end, length);
            chunkToReadInto.end += length;
            available += length;
        }
        else
        {
            if (stream==null) {
                throw new IOException("stream is NULL(2)!");
            }
            stream.readFully(chunkToReadInto.buf, chunkToReadInto.end, remaining) ;
            chunkToReadInto.end += remaining ;
            available += remaining ;
            chunkToReadInto.next = Chunk.getChunk() ;
            if (chunkToReadInto.next==null)
            {
                throw(new IOException("getChunk() returns NULL(2)!")) ;
            }
            chunkToReadInto = chunkToReadInto.next ;
            AddBytesToBuffer(length-remaining) ;
        }
    }

    private synchronized void receive() throws IOException
    {
        receivePacket() ;
    }

    protected synchronized void receiveEverything() throws IOException
    {
        int count=0;
    
    while ((type & TdsOutputStream.kFinalPacketFlag) == 0)
    {
        receivePacket();
        count++;
        }
    }    
    
    protected synchronized void skipEverything() throws IOException
    {
        int count = 0;

    while ((type & TdsOutputStream.kFinalPacketFlag) == 0)
    {
        skipPacket();
        count++;
        }
    }

    /**
     * Type of the latest packet header, final-packet flag included; 0 until a packet arrives.
     */
    private short type = 0;
    protected DataInputStream stream = null;
    /**
     * Reader that gets the connection once this one has read its final packet.
     */
    private TdsInputStream chained = null;
    /**
     * -1 means no byte is pushed back.
     */
    private int pushback = -1;
    /**
     * Tail chunk that new payload is written into.
     */
    private Chunk chunkToReadInto = null ;
    /**
     * Head chunk being read, with byteToReadFrom as the offset inside it.
     */
    private Chunk chunkToReadFrom = null ;
    private int byteToReadFrom = 0 ;
    /**
     * Buffered bytes not yet read, not counting the pushed-back byte.
     */
    private int available = 0 ;

    private static boolean verbose = false;

    TdsInputStream() {
        }

    /**
     * If this response has already ended, the successor gets the connection at once. Otherwise it
     * waits in receivePacket until this stream reads its final packet.
     */
    synchronized void chain(TdsInputStream chain)
    {
        if ((type & TdsOutputStream.kFinalPacketFlag) != 0)
        {
            chain.notify(stream);
    }
        else
        {
            chained = chain;
        }
    }

    /**
     * Runs under the target instance's monitor, so Object.notify wakes a thread waiting in that
     * instance's receivePacket.
     */
    private synchronized void notify(DataInputStream newstream)
    {
        stream = newstream;

        notify();
    }
}
