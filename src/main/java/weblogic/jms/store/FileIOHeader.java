package weblogic.jms.store;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.StreamCorruptedException;

/**
 * This FileIOHeader class is for use by the file persistent store implementation of the JMS server.
 */
class FileIOHeader {
    static final long MAGIC = 1370321247807281150L;
    static final int MAXSIZE = 50;
    static final int STATE_OFFSET = 8;
    static final int STATE_SALT=  0xf8a432eb;

    int state;
    long headerChecksum;
    byte version;
    int length;
    long bodyChecksum;

    /** write the header: only the header is assumed to be meaningful */
    void write(DataOutput out) throws IOException
    {
        out.writeLong(MAGIC);
        out.writeInt(state + STATE_SALT);
        out.writeLong(headerChecksum);
        out.writeByte(version);
        out.writeInt(length);
        out.writeLong(bodyChecksum);
    }

    /** read a header: only the header is assumed to be meaningful */
    void read(DataInput in) throws IOException
    {
        long magic;
        magic = in.readLong();
        if (magic != MAGIC)
            throw new StreamCorruptedException("bad magic, disk corruption detected");
        state = in.readInt() - STATE_SALT;
        if (state > 7 || state < 0)
            throw new StreamCorruptedException("bad state, state="+state+", disk corruption detected");
        headerChecksum = in.readLong();
        version = in.readByte();
        length = in.readInt();
        bodyChecksum = in.readLong();
        if (headerChecksum != (version+ length + bodyChecksum))
            throw new StreamCorruptedException("bad checksum, disk corruption detected");
    }
}
