package weblogic.fileio;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Random access to one file, for the JMS file store. The Java driver works over
 * RandomAccessFile; a native driver, which would write around the operating system's cache, is
 * not part of this server, so getNative fails as a missing native library does.
 */
public abstract class FileIO {

    /** The native driver; this server has none. */
    public static FileIO getNative() {
        throw new UnsatisfiedLinkError("no native file I/O library in java.library.path");
    }

    /** The driver written in Java. */
    public static FileIO getJava() {
        return new JavaFileIO();
    }

    public abstract int getMajorVersion();

    public abstract int getMinorVersion();

    /**
     * Opens the file; with directWrite every write reaches the device before it returns.
     */
    public abstract void open(File file, boolean read, boolean write, boolean directWrite)
        throws IOException;

    public abstract long length() throws IOException;

    public abstract void setLength(long length) throws IOException;

    public abstract void seek(long pos) throws IOException;

    public abstract int read(byte[] b, int off, int len) throws IOException;

    public abstract void write(byte[] b, int off, int len) throws IOException;

    public abstract void writeInt(int v) throws IOException;

    /** Forces what was written to the device. */
    public abstract void sync() throws IOException;

    public abstract void close() throws IOException;

    private static final class JavaFileIO extends FileIO {
        private RandomAccessFile raf;

        public int getMajorVersion() {
            return 1;
        }

        public int getMinorVersion() {
            return 0;
        }

        public void open(File file, boolean read, boolean write, boolean directWrite)
            throws IOException {
            raf = new RandomAccessFile(file, !write ? "r" : (directWrite ? "rwd" : "rw"));
        }

        public long length() throws IOException {
            return raf.length();
        }

        public void setLength(long length) throws IOException {
            raf.setLength(length);
        }

        public void seek(long pos) throws IOException {
            raf.seek(pos);
        }

        public int read(byte[] b, int off, int len) throws IOException {
            return raf.read(b, off, len);
        }

        public void write(byte[] b, int off, int len) throws IOException {
            raf.write(b, off, len);
        }

        public void writeInt(int v) throws IOException {
            raf.writeInt(v);
        }

        public void sync() throws IOException {
            raf.getFD().sync();
        }

        public void close() throws IOException {
            raf.close();
        }
    }
}
