/*
 * Wraps one store file behind a FileIO driver and tracks its usable length in fileSize. open picks
 * the native or Java driver and a sync policy from system properties and the passed policy. It
 * then checks access, trims the length down to a whole number of disk blocks and adds that size to
 * the FileIODir's usage count. write, writeInt and expand call the shared FileIOStream's
 * addToNeedsFlush whenever needsFlush is false. flush, expand and close sync only under the
 * cache-flush policy (2). open must run before any other I/O call, because fileIO stays null until
 * then.
 */
package weblogic.jms.store;

import java.io.File;
import java.io.IOException;

import weblogic.fileio.FileIO;
import weblogic.jms.JMSLogger;
import weblogic.jms.common.JMSDebug;

/** handles a single file in the store */
final class FileIOFile
{
    private static final boolean DEBUG = false;

    private FileIODir fileIODir;
    private File file;
    private FileIO fileIO;
    /**
     * Length the store treats as usable; after open it is a multiple of diskBlocksize, only expand
     * grows it, and writes are bounds-checked against it.
     */
    private long fileSize;
    /**
     * The only field equals compares.
     */
    private short fileNum;
    // 1 = disabled, 2 = cache-flush, 4 = native direct writes
    private int synchronousWritePolicy = 2;
    private boolean ignoreFlushRequests;        // if true, don't honor flush requests
    private FileIOStream flushList;
    private boolean needsFlush;
    /**
     * Link to the next file in the FileIOStream's needs-flush list, read and set only through the
     * accessors below.
     */
    private FileIOFile nextNeedsFlush;
    private String storeName = "";

    FileIOFile(FileIOStream flushList, FileIODir fileIODir, File file, short fileNum) {
        this.flushList = flushList;
        this.file = file;
        this.fileNum = fileNum;
        this.fileIODir = fileIODir;
        this.storeName = storeName;
    }

    private final void trace(String s) {
        if (JMSDebug.debugJMSStore)
            JMSDebug.debug(256, super.toString() + ": " + "fileNum=" + fileNum + " " + s);
    }

    /**
     * Always throws; callers use it as the single exit for every I/O failure, so each message
     * carries the file name and absolute path.
     */
    final void throwIOException(String s) throws IOException {
        IOException e = new IOException("JMS store, file = <" + file.getName() + ">, path = <" + file.getAbsolutePath() + ">: " + s);
        throw e;
    }

    final int getSynchronousWritePolicy() {
        return synchronousWritePolicy;
    }

    final void open(int diskBlocksize, String serverName, String storeName, String syncPolicyChoice, int synchronousWritePolicy) throws IOException
    {
        // A per-store property is checked before the global one; only the value "false" (trimmed,
        // any case) disables synchronous writes, and any other value leaves the passed policy
        // alone.
        String s = System.getProperty("weblogic.JMSFileStore." + storeName + ".SynchronousWritesEnabled");
        if (s == null)
            s =  System.getProperty("weblogic.JMSFileStore.SynchronousWritesEnabled");
        if (s != null && s.trim().equalsIgnoreCase("false")) {
            // This changes the parameter, not the field; the field is set from it further down,
            // after the native fallback may also have changed it.
            synchronousWritePolicy = 1;
            syncPolicyChoice = "Disabled";
            JMSLogger.logSynchronousWritesCommandLineDeprecated(serverName, storeName);
        }

        s = System.getProperty("UNSUPPORTED.weblogic.JMSFileStore.NativeIOEnabled");
        // Native I/O is tried if the unsupported property is set to anything but "false", or if
        // the policy asks for direct writes (4).
        boolean nativeEnabled = (s != null && !s.trim().equalsIgnoreCase("false")) ||
            synchronousWritePolicy == 4;
        boolean isNative = false;
        String origSyncPolicyChoice = syncPolicyChoice;
        if (nativeEnabled) {
            try {
                fileIO = FileIO.getNative();
                isNative = true;
            } catch (UnsatisfiedLinkError e) {
                if (synchronousWritePolicy == 4) {
                    synchronousWritePolicy = 2;
                    syncPolicyChoice = "Cache-Flush";
                }
                JMSLogger.logFailedToLoadNativeFileDriver(serverName, origSyncPolicyChoice, syncPolicyChoice, e);
            }
        }
        if (fileIO == null) {
            fileIO = FileIO.getJava();
        }

        this.synchronousWritePolicy = synchronousWritePolicy;
        this.storeName = storeName;

        // Only cache-flush (2) honours sync requests; under 1 (disabled) and 4 (direct writes)
        // flush, expand and close skip sync.
        ignoreFlushRequests = (synchronousWritePolicy != 2);

        // The driver tag is "n" or "j" followed by major.minor, e.g. "j1.0" for the Java driver.
        JMSLogger.logFileStorePolicy(serverName, storeName,
            (isNative ? "n" : "j") + fileIO.getMajorVersion() + "." + fileIO.getMinorVersion(),
            syncPolicyChoice);

        try {
            if (!file.isFile()) {
                throwIOException("not a file");
            }
            if (!file.canRead()) {
                throwIOException("no read access");
            }
            if (!file.canWrite()) {
                throwIOException("no write access");
            }

            // The last argument requests direct writes only for policy 4.
            fileIO.open(file, true, true, synchronousWritePolicy == 4);

            fileSize = fileIO.length();
        } catch (SecurityException e) {
            throwIOException("SecurityException accessing file," + e);
        } catch (IOException e) {
            throwIOException("error opening file," + e);
        }

        // if not even multiple of block size, round down to prior block size
        if (fileSize % diskBlocksize != 0) {
            // Example: fileSize 1000 with diskBlocksize 512 gives 512; the file is physically
            // shortened and the loss is logged, so diskBlocksize must be positive.
            long fileSize2 = (fileSize / diskBlocksize) * diskBlocksize;
            JMSLogger.logFileTruncationError(serverName, file.getName(), file.getAbsolutePath(), fileSize, fileSize2);
            try {
                fileSize = fileSize2;
                fileIO.setLength(fileSize2);
            } catch (SecurityException e) {
                throwIOException("SecurityException accessing file, " + e);
            } catch (IOException e) {
                throwIOException("error setting file length, " + e);
            }
        }

        // The directory is credited with the size after any truncation.
        fileIODir.incBytesUsed(fileSize);
        if (JMSDebug.debugJMSStore)
            JMSDebug.debug(256, "Opened file name=" + file.getName() + " size=" + fileSize);
    }

    final void write(int filePos, byte[] data, int dataPos, int len) throws IOException {
        // Registration happens before the bounds check, so even a rejected write puts this file on
        // the flush list.
        if (!needsFlush)
            flushList.addToNeedsFlush(this);

        // Writes never extend the file; callers must expand first. Example: filePos 1000, len 100,
        // fileSize 1024 throws.
        if (filePos+len > fileSize) {
            if (JMSDebug.debugJMSStore)
                JMSDebug.debug(256, "UNEXPECTED EOF filePos=" + filePos + " len=" + len + " fileSize=" + fileSize);
            throwIOException("attempt to write past end of file");
        }
        try {
            fileIO.seek(filePos);
        } catch (IOException e) {
            throwIOException("error during seek, " + e);
        }
        try {
            fileIO.write(data, dataPos, len);
        } catch (IOException e) {
            throwIOException("error during write, " + e);
        }
    }

    final void writeInt(int filePos, int v) throws IOException {
        if (!needsFlush)
            flushList.addToNeedsFlush(this);

        if (filePos + 4 > fileSize) {
            throwIOException("attempt to write past end of file");
        }
        try {
            fileIO.seek(filePos);
        } catch (IOException e) {
            throwIOException("error during seek, " + e);
        }
        try {
            fileIO.writeInt(v);
        } catch (IOException e) {
            throwIOException("error during write, " + e);
        }
    }

    final void read(int filePos, byte[] data, int dataPos, int len) throws IOException {
        try {
            fileIO.seek(filePos);
        } catch (IOException e) {
            throwIOException("error during seek, " + e);
        }
        int nbytes = 0;
        // A single read may return fewer bytes, so this loops until len bytes arrive; reads are
        // not checked against fileSize.
        while (nbytes < len) {
            try {
                int n = fileIO.read(data, dataPos + nbytes, len - nbytes);
                // This exception is caught by the handler below and rethrown with a "read error"
                // prefix.
                if (n < 0)
                    throwIOException("premature EOF");
                nbytes += n;
            } catch (IOException e) {
                throwIOException("read error, " + e);
            }
        }
    }

    final void expand(int nbytes) throws IOException {
        if (!needsFlush)
            flushList.addToNeedsFlush(this);

        try {
            // The length is changed on disk before fileSize and the directory count are updated,
            // so both counters change only after success.
            fileIO.setLength(fileSize + nbytes);
            if (!ignoreFlushRequests) {
                fileIO.sync();
            }
            fileSize += nbytes;
            fileIODir.incBytesUsed(nbytes);
        } catch (IOException e) {
            try {
                // On failure the old length is restored as far as possible, ignoring secondary
                // errors, so fileSize still matches the file.
                fileIO.setLength(fileSize);
                if (!ignoreFlushRequests) {
                    fileIO.sync();
                }
            } catch (IOException ee) {
                // no-op
            }
            throwIOException("error expanding file, " + e);
        }
    }

    final long size() {
        return fileSize;
    }

    final short getFileNum() {
        return fileNum;
    }

    final String getName() {
        return file.getName();
    }

    final boolean checkFileBytesQuota(int nbytes, int fileBytesQuota) {
        // Example: fileSize 900, nbytes 100, quota 1000 returns true; one more byte would return
        // false.
        if (fileSize + nbytes <= fileBytesQuota)
            return true;
        return false;
    }

    final void flush() throws IOException {
        // No-op under policies 1 and 4.
        if (ignoreFlushRequests)
            return;
        try {
            fileIO.sync();
        } catch (IOException e) {
            throwIOException("sync flush of file failed, " + e);
        }
    }

    final void close() throws IOException {
        // Repeated calls are harmless: fileIO is cleared in the finally block even when close
        // fails.
        if (fileIO == null)
            return;
        try {
            try {
                if (!ignoreFlushRequests && fileIO != null) {
                    fileIO.sync();
                }
            } catch (IOException e) {
                // Ignore the error on sync since we're going
                // to close the file anyways.
            }
            fileIO.close();
        } catch (IOException e) {
            throwIOException("error closing file, " + e);
        } finally {
            fileIO = null;
        }
    }

    final void setNeedsFlush(boolean needsFlush) {
        this.needsFlush = needsFlush;
    }

    final boolean getNeedsFlush() {
        return needsFlush;
    }

    final FileIOFile getNextNeedsFlush() {
        return nextNeedsFlush;
    }

    final void setNextNeedsFlush(FileIOFile next) {
        nextNeedsFlush = next;
    }

    /**
     * Files are equal when their fileNum matches, whatever their path.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof FileIOFile && ((FileIOFile)obj).fileNum == fileNum);
    }
}
