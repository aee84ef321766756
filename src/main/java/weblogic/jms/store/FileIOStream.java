package weblogic.jms.store;

import java.io.Externalizable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.Adler32;

import weblogic.jms.JMSLogger;
import weblogic.jms.common.JMSDebug;
import weblogic.jms.common.JMSUtilities;
import weblogic.jms.common.ObjectIOBypass;
import weblogic.management.Admin;
import weblogic.management.ManagementError;
import weblogic.server.Server;

/**
 *
 * Class FileIOStream implements a scannable and random access store for
 * writing and storing objects in files. The objects are stored as records.
 * Records are written at block aligned offsets and are padded to a whole
 * number of blocks. Records are deleted by writing zeros at the offset.
 * Records can be written with buffered I/O and should be flushed when the
 * data must be forced out.
 * <p>
 * The FileIOStream physical storage scheme consists of a directory with
 * some number of files. Once flushed (including implicit flush on close)
 * the data can be scanned and objects recovered.
 * <p>
 * Each file has a file number and consists of zero or more fixed length
 * blocks. The objects are addressed by file number, block offset and length.
 *
 * @see weblogic.jms.store.StoreEntry
 */
public class FileIOStream implements StoreIOStream {
    private static final boolean DEBUG = false;
    private static final boolean HANDLE_TRACKING = false;

    private static final byte VERSION = 2;

    /** File suffix for msg store files **/
    protected static final String FILESUFFIX = "dat";

    /** Minimum I/O size (alignment boundary) **/
    private static final int BLOCK_SIZE = 256;

    /** Shift converting bytes to blocks **/
    private static final int BLOCK_SIZE_SH = 8;

    private static int alignedWriteBoundary = BLOCK_SIZE;
    private static boolean alignedWritesEnabled = false;

    private static int deleteSize = BLOCK_SIZE / 64;
    private static byte deleteBuf[];
    private static boolean aggregate = false;
    private static boolean skipDeletes = false;

    /** Maximum number of files **/
    private static final int MAX_FILE_NUM  = Short.MAX_VALUE;

    /** Maximum file length, 2048MB - 256k **/
    private static final int MAX_FILE_SIZE = (Integer.MAX_VALUE / (256 * 1024)) * (256 * 1024);

    /** File allocation amount, 256k **/
    private static final int INC_FILE_SIZE = 256 * 1024;

    /** Minimum buffer size **/
    private static final int MIN_BUFFER_SIZE = 1024;

    /** Size of chunks to scan files with, 1mb **/
    private static final int SCAN_BUFFER_SIZE = 1024 * 1024;

    // ----
    /** Store name **/
    protected String  storeName;
    /** Storage directory name **/
    protected String  dirName;

    /** File IO directory **/
    protected FileIODir  dir;

    /** Array of files **/
    protected ArrayList  files;

    /** Heap manager for write lengths **/
    protected FileIOHeap  fileIOHeap;
    // ----

    /** Output stream for writing objects **/
    private BufferDataOutputStream   bdos;
    /** Input stream  for reading objects **/
    private BufferDataInputStream    bdis;

    /** Header used for writing objects **/
    private FileIOHeader wHeader;
    /** Header used for reading objects **/
    private FileIOHeader rHeader;

    /** Checksum object for writing header body **/
    private Adler32  wAdler;
    /** Checksum object for reading header body **/
    private Adler32  rAdler;

    /** Enum sync write policy **/
    protected int synchronousWritePolicy;

    /** String sync write policy, for errors **/
    private String synchronousWritePolicyName;

    // Scanner vars.

    /** Index into array of files for scanner **/
    private short fileNum;

    /** Read size -- how large is first read **/
    private int readSize;

    /** Last file position for scanner **/
    private int lastFilePos;

    /** Current file position for scanner **/
    private int curFilePos;

    /** Current file length for scanner **/
    private int fileSize;

    /** Last file num for scanner, for detecting files **/
    private int lastFileNum;

    /** File used by scanner **/
    private FileIOFile file;

    // Aggregation state

    private BufferDataOutputStream   bdos2;
    private long lastHandle, firstHandle;
    private int agcount;
    private FileIOFile lastFileIOFile;

    /** Linked list of file that need to be flushed **/
    protected FileIOFile firstNeedsFlush;

    private String serverName = "";

    private HashMap ht;

    static {
        try {
            String aw = System.getProperty("UNSUPPORTED.weblogic.JMSFileStore.AlignedWriteSize");
            if (aw != null) {
                // The value is clamped to at least one block and rounded up to a multiple of 256.
                // For example, 300 becomes 512.
                alignedWriteBoundary = Math.max(Integer.parseInt(aw), BLOCK_SIZE);
                alignedWriteBoundary = (alignedWriteBoundary + (BLOCK_SIZE - 1)) & ~(BLOCK_SIZE - 1);
                System.out.println("JMS FILE STORE:  Aligned Write Size Set To " + alignedWriteBoundary);
                alignedWritesEnabled = true;
            }
        } catch (Exception e) {
            JMSLogger.logStackTrace(e);
        }

        try {
            String ds = System.getProperty("UNSUPPORTED.weblogic.JMSFileStore.DeleteSize");
            if (ds != null) {
                // The same rounding as the aligned write size applies. Without the property,
                // deleteSize stays BLOCK_SIZE / 64, which is 4.
                deleteSize = Math.max(Integer.parseInt(ds), BLOCK_SIZE);
                deleteSize = (deleteSize + (BLOCK_SIZE - 1)) & ~(BLOCK_SIZE - 1);
                System.out.println("JMS FILE STORE:  Delete Size Set To " + deleteSize);
            }
        } catch (Exception e) {
            JMSLogger.logStackTrace(e);
        }

        deleteBuf = new byte[deleteSize];
        for (int ii = 0; ii < deleteSize; ii++) {
            deleteBuf[ii] = 0;
        }

        aggregate = false;
        String agg = System.getProperty("UNSUPPORTED.weblogic.JMSFileStore.Aggregate");
        if (agg != null) {
            aggregate = agg.equals("true");
            System.out.println("JMS FILE STORE:  Aggregate writes enabled=" + aggregate);
            System.out.println("JMS FILE STORE:  To enable aggregration -DUNSUPPORTED.weblogic.JMSFileStore.Aggregate=true");
        }

        skipDeletes = false;
        String skip = System.getProperty("UNSUPPORTED.weblogic.JMSFileStore.SkipDeletes");
        if (skip != null) {
            skipDeletes = skip.equals("true");
            System.out.println("JMS FILE STORE:  Ignore deletes=" + skipDeletes);
            System.out.println("JMS FILE STORE:  To ignore deletes -DUNSUPPORTED.weblogic.JMSFileStore.SkipDeletes=true");
        }
    }

    // =====================================================================
    // PUBLIC CONSTRUCTOR
    // =====================================================================

    /**
     * Create a store that resides in the specified directory.
     * <p>
     * The directory name is taken "as is".  Appropriate quoting should be
     * performed so that it can be used in the native I/O system.
     *
     * @param storeName The name of the store.
     * @param dirName The name of the directory for the store.
     * @param bypass The bypass.
     *
     */
    public FileIOStream(String storeName, String dirName, ObjectIOBypass bypass) {
        this.storeName = storeName;
        this.dirName = dirName;

        bdos = new BufferDataOutputStream(bypass, MIN_BUFFER_SIZE);
        bdos.setIsJMSStoreOutputStream();

        if (aggregate) {
            bdos2 = new BufferDataOutputStream(bypass, 100000);
            bdos2.setIsJMSStoreOutputStream();
        }

        bdis = new BufferDataInputStream(bypass, MIN_BUFFER_SIZE);
        bdis.setMagic(1370321247807281150L, BLOCK_SIZE);

        rHeader = new FileIOHeader();
        wHeader = new FileIOHeader();
        wHeader.version = VERSION;

        wAdler = new Adler32();
        rAdler = new Adler32();

        initialize();
    }

    /**
     * Resets the directory, file list and heap. The root directory falls
     * back to ./ when no server configuration is available.
     */
    private void initialize() {
        firstNeedsFlush = null;

        String rootDir;
        try {
            // Server.getConfig() throws NullPointerException when there is no server
            // configuration; that case falls back to the current directory.
            rootDir = weblogic.server.Server.getConfig().getRootDirectory();
        } catch (NullPointerException npe) {
            // no server configuration available
            rootDir = "./";
        }

        dir = new FileIODir(rootDir, dirName, storeName, FILESUFFIX);
        files = new ArrayList(1);
        fileIOHeap = new FileIOHeap();
    }

    /**
     * Set the synchronous write policy for the store. Files opened with a
     * different policy are reopened on their next write.
     *
     * @param policyName the requested sync write policy.
     */
    public void setSynchronousWritePolicy(String policyName) {
        this.synchronousWritePolicyName = policyName;

        final int DISABLED = 1;
        final int CACHE_FLUSH = 2;
        final int DIRECT_WRITE    = 4;

        int sync = CACHE_FLUSH;

        // Any name other than Disabled or Direct-Write, compared case-insensitively, maps to
        // CACHE_FLUSH.
        if (synchronousWritePolicyName.equalsIgnoreCase("Disabled")) {
            sync = DISABLED;
        }

        if (synchronousWritePolicyName.equalsIgnoreCase("Direct-Write")) {
            sync = DIRECT_WRITE;
        }

        synchronousWritePolicy = sync;
    }

    // =====================================================================
    // FILE MANAGEMENT
    // =====================================================================

    private void trace(String string) {
        if (JMSDebug.debugJMSStore) {
            JMSDebug.debug(256, super.toString() + ": " + string);
        }
    }

    /**
     * Method for convenience
     */
    public void throwIOException(String string) throws IOException {
        dir.throwIOException(string);
    }

    /**
     * Opens the store directory and all its files.
     */
    public void open(String serverName) throws IOException {
        this.serverName = serverName;
        // disable auto-create in non-development mode
        boolean autoCreate = false;
            // A ManagementError leaves autoCreate false, so the directory is created automatically
            // only when development mode is confirmed.
            try {
                // only in development mode
                autoCreate
                    = !weblogic.management.Admin.getInstance()
                        .getActiveDomain().isProductionModeEnabled();
            } catch (weblogic.management.ManagementError ex1) {
            }
            // base path is managed by class FileIODir
            boolean baseInUseOK = false;
            IOException ioe1 = null;
            try {
                baseInUseOK = this.dir.checkOK(autoCreate);
            } catch (IOException ioex) {
                ioe1 = ioex;
            }
            // A relative directory name is retried against the current working directory when the
            // root-relative base fails or is not usable.
            if ((ioe1 != null || !baseInUseOK)
                    && FileIODir.isRelativePath(this.dirName)) {
                // try the directory relative to the current working directory
                FileIODir alternativedir = null;
                try {
                    alternativedir = new FileIODir(this.dirName,
                                            this.storeName, FILESUFFIX);
                    boolean aternativeInUseOK = alternativedir.checkOK(autoCreate);
                    // A base that failed with an error is always replaced. A base that is merely
                    // not usable is replaced only if the alternative is usable, and the choice of
                    // two paths is logged.
                    if (ioe1 != null) {
                        if (this.dir.isAutoCreateDir()) {
                            this.dir.delete();
                        }
                        this.dir = alternativedir; // override exception
                        ioe1 = null;
                    } else if (!baseInUseOK &&  aternativeInUseOK) {
                        if (this.dir.isAutoCreateDir()) {
                            this.dir.delete();
                        }
                        this.dir = alternativedir; // override baseInUseOK==false
                        ioe1 = null;
                        JMSLogger.logFileStoreTwoBasePathWarning(serverName,
                                           this.storeName, this.dirName,
                                           weblogic.server.Server.getConfig()
                                            .getRootDirectory(),
                                           new File(".").getAbsolutePath(),
                                           this.dir.getDirAbsolutePath());
                    } else {
                        // The alternative directory is not used, so remove it if it was created
                        // only by this check.
                        if (alternativedir.isAutoCreateDir()) {
                            alternativedir.delete();
                        }
                    }
                    if (this.dir.isAutoCreateDir()) {
                        JMSLogger.logAutoCreateFileStoreDirectory(serverName,
                                                this.storeName, this.dirName,
                                                this.dir.getDirAbsolutePath());
                    }
                } catch (IOException ioe2) {
                    // treat alternate problem as unimportant
                }
            }
        if (ioe1 != null) {
            throw ioe1;
        }

        dir.findFiles(this, files);

        // Check to make sure all files are in place.
        for (short nn = 0; nn < files.size(); nn++) {
            // File numbers must be contiguous starting at 0. A gap means a store file is missing,
            // and the store refuses to open.
            if (files.get(nn) == null) {
                JMSLogger.logStoreFileMissing(serverName, storeName, dir.getDirAbsolutePath(), dir.fileNumToFileName(nn));
                throwIOException("missing file <" + dir.fileNumToFileName(nn) + ">");
            }
        }

        // Open each file.
        short nn = 0;
        try {
            for (nn = 0; nn < files.size(); nn++) {
                ((FileIOFile) files.get(nn)).open(BLOCK_SIZE, serverName, storeName, synchronousWritePolicyName, synchronousWritePolicy);
            }
        } catch (IOException ex) {
            // Close any open files...
            for (int mm = 0; mm < nn; mm++) {
                try {
                    ((FileIOFile) files.get(mm)).close();
                } catch (IOException ex2) {
                }
            }
            throw ex;
        }

        JMSLogger.logStoreOpen(serverName, storeName, dir.getDirAbsolutePath(), files.size(), dir.getBytesUsed());

        // Initialize the recovery scanner.

        readSize = SCAN_BUFFER_SIZE;
        fileNum = 0;
        // -1 forces the first recover() call to load file 0's scan state.
        lastFileNum = -1;

        if (JMSDebug.debugJMSStore) {
            JMSDebug.debug(256, "Opening dir=" + dir.getDirName() + " total file size = " + dir.getBytesUsed() + " bytes ");
        }
    }

    // =====================================================================
    // MANAGE FREE SPACE
    // =====================================================================

    /**
     * Find a file that we can use for adding a block of len.
     *
     */
    private void reserveSpace(int len) throws IOException {
        // Round the request up to whole 256k allocation units. A zero length still reserves one
        // unit. For example, 300k becomes 512k, which is 2048 blocks.
        final int bytes = (len == 0) ?
                          INC_FILE_SIZE :
                          ((len + (INC_FILE_SIZE - 1)) & ~(INC_FILE_SIZE - 1));

        final int blks = bytes >> BLOCK_SIZE_SH;

        // A single write larger than the maximum file size can never fit in any file.
        if (bytes > MAX_FILE_SIZE) {
            throwIOException("write too large, write size=" +
                             bytes + " bytes, max allowed=" +
                             MAX_FILE_SIZE + " bytes");
        }

        // Should try to expand last file.
        if (files.size() > 0) {
            FileIOFile rfile = (FileIOFile) files.get(files.size()-1);
            // Extending the last file is tried first. If it is over quota or the expansion fails,
            // the code falls through and creates a new file.
            if (rfile.checkFileBytesQuota(bytes, MAX_FILE_SIZE)) {
                try {
                    final int oldblks = (int) (rfile.size() >> BLOCK_SIZE_SH);
                    rfile.expand(bytes);
                    // The new blocks start at the old end of the file, so they are given to the
                    // heap as free space beginning at oldblks.
                    fileIOHeap.bexpand(rfile.getFileNum(), oldblks, blks);
                    return;
                } catch (IOException ioe) {
                    // Can't expand this file. Must open a new file.
                }
            }
        }

        if (files.size() >= MAX_FILE_NUM) {
            throwIOException("out of space, too many files, max=" + MAX_FILE_NUM);
        }

        FileIOFile rfile = null;
        File file = null;
        // File numbers are dense indexes into files, so the next file number is always the current
        // count.
        short fileNum = (short) (files.size());
        IOException ex = null;
        try {
            file = dir.createFile(fileNum);
            try {
                rfile = new FileIOFile(this, dir, file, fileNum);
                rfile.open(BLOCK_SIZE, serverName, storeName, synchronousWritePolicyName, synchronousWritePolicy);
                rfile.expand(bytes);
                fileIOHeap.bexpand(fileNum, 0, blks);
                files.add(rfile);
                return;
            } catch (IOException dex) {
                try {
                    // Remove the file that was just created if opening or sizing it failed, so a
                    // later open does not find an unusable file.
                    file.delete();
                } catch (SecurityException sex) {
                }
                ex = dex;
            }
        } catch (IOException dex) {
            ex = dex;
        }

        if (ex != null) {
            throw ex;
        }

        // This point is reached only if createFile returned without throwing and without giving a
        // usable file.
        throwIOException("no directory specified for store");
    }

    // =====================================================================
    // PUBLIC BASIC OPERATIONS - WRITE
    // =====================================================================

    /**
     * Writes an externalizable to newly allocated space in the store.
     *
     * @param extObj the object, which must be converted to bytes
     * @param state the state of the object
     * @param handle unused, a new handle is always allocated
     * @return the stored handle
     * @exception IOException on allocation or write error
     */
    public long write(Externalizable extObj, int state, long handle) throws IOException {
        // Serialize the object 50 bytes into the buffer so the header can be written into bytes
        // 0..49 afterwards; the body checksum covers only bytes 50..len-1.
        bdos.reposition(FileIOHeader.MAXSIZE);
        bdos.writeObject(extObj);

        final int len = bdos.size();
        // Round the record length up to the aligned write boundary. With the default boundary of
        // 256, a 300 byte record takes 512 bytes, which is 2 blocks.
        final int allocLen = (len + (alignedWriteBoundary - 1)) & ~(alignedWriteBoundary - 1);
        final int allocBlocks = allocLen >> BLOCK_SIZE_SH;

        // A result of -1 means the heap has no free run of allocBlocks blocks.
        handle = fileIOHeap.balloc(allocBlocks);

        if (handle == -1) {
            // Grow the last file, or create a new one, and then retry the allocation once. If the
            // heap is still full, the write fails.
            reserveSpace(len);
            handle = fileIOHeap.balloc(allocBlocks);
            if (handle == -1) {
                throwIOException("allocation error");
            }
        }

        wAdler.reset();
        wAdler.update(bdos.buf, FileIOHeader.MAXSIZE, len - FileIOHeader.MAXSIZE);
        wHeader.bodyChecksum = wAdler.getValue();
        wHeader.state = state;
        wHeader.length = len;
        // The header checksum is the plain sum of body checksum, length and version, so
        // changeState can rewrite the state without making this value stale.
        wHeader.headerChecksum = wHeader.bodyChecksum + wHeader.length + wHeader.version;

        // Go back to offset 0 and write the header in front of the already serialized body.
        bdos.reposition(0);
        wHeader.write(bdos);

        final long filenum = FileIOHeap.handleToFileNum(handle);
        final FileIOFile cfileIOFile = (FileIOFile) files.get((int) filenum);

        // Deal with dynamic changes in the synchronous write policy: close and
        // reopen the file so it uses the current policy.

        if (cfileIOFile.getSynchronousWritePolicy() != synchronousWritePolicy) {
            // Reopening the file applies the current policy to this write, because writes go
            // through the file's own open mode.
            cfileIOFile.close();
            cfileIOFile.open(BLOCK_SIZE, serverName, storeName, synchronousWritePolicyName, synchronousWritePolicy);
        }

        try {
            if (aggregate) {
                // The pending aggregate is written out before this record only when the new handle
                // does not directly follow the last one, so the aggregate buffer always maps to
                // one contiguous file range.
                if ((bdos2.size() > 0) && !FileIOHeap.isAdjacent(lastHandle, handle)) {
                    lastFileIOFile.write(FileIOHeap.handleToFileByte(firstHandle), bdos2.buf, 0, bdos2.size());
                    bdos2.reposition(0);
                    firstHandle = 0;
                    lastHandle = 0;
                    lastFileIOFile = null;
                    System.out.println("Non-adjacent " + agcount);
                    agcount = 0;
                }

                //
                // We can aggregate the writes, so save up lots of small writes and then
                // write them in one big aggregated write()
                //

                agcount++;
                lastHandle = handle;
                lastFileIOFile = cfileIOFile;
                if (firstHandle == 0) {
                    firstHandle = handle;
                }

                // bdos2 is a buffer we are writing each sequential operation to
                // in order to be written out in one shot later
                int spliceoffset = bdos2.size();

                bdos2.write(bdos.buf, 0, len);

                // Move past the padding so the next spliced record starts at this record's full
                // allocated byte length, matching its on-disk offset.
                bdos2.reposition(spliceoffset + FileIOHeap.handleToNumBytes(handle));
            }

            if (!aggregate) {
                int wlen = len;
                if (alignedWritesEnabled) {
                    // pad out write to end at an aligned address
                    wlen = allocBlocks * BLOCK_SIZE;
                    bdos.reposition(wlen);
                    if ((FileIOHeap.handleToFileByte(handle) % alignedWriteBoundary) != 0 ||
                        (wlen % alignedWriteBoundary) != 0) {
                        System.out.println("wrt" + alignedWriteBoundary +
                                           " pos=" + FileIOHeap.handleToFileByte(handle) +
                                           "," + (FileIOHeap.handleToFileByte(handle) % alignedWriteBoundary) +
                                           " len=" + wlen + "," + (wlen % alignedWriteBoundary));
                    }
                }
                cfileIOFile.write(FileIOHeap.handleToFileByte(handle), bdos.buf, 0, wlen);
            }

        } catch (IOException ex) {

            if (!aggregate) {
                try {
                    // Zero the record start after a failed write so a partly written record cannot
                    // be recovered as valid. A failure while zeroing is ignored so the original
                    // error is the one thrown.
                    zeroOutMagic(cfileIOFile, FileIOHeap.handleToFileByte(handle));
                } catch (IOException fex2) {
                }
                throw ex;
            }
        }

        return handle;
    }

    /**
     * changes the state of an object that is persisted in the store
     * does NOT fix checksum
     * does NOT flush so that the state is persisted
     * @param handle the object's handle
     * @param state the state of the object
     * @exception IOException on write error
     */
    public void changeState(long handle, int state) throws IOException {
        final int filenum = FileIOHeap.handleToFileNum(handle);
        final FileIOFile cfileIOFile = (FileIOFile) files.get(filenum);

        // the state is stored at offset 8 of the header, shifted by 123456789
        cfileIOFile.writeInt(FileIOHeap.handleToFileByte(handle) + FileIOHeader.STATE_OFFSET, state - 123456789);
    }

    /**
     * deletes the object by zeroing its record start and freeing its space
     *
     * @param handle the objects handle - ignored if -1
     * @exception IOException on write error
     */
    public void delete(long handle) throws IOException {
        if (handle == -1) {
            return;
        }

        // Skipping deletes frees only the heap space. The old record remains on disk and can be
        // recovered again after a restart.
        if (skipDeletes) {
            forget(handle);
            return;
        }

        final int filenum = FileIOHeap.handleToFileNum(handle);
        final FileIOFile cfileIOFile = (FileIOFile) files.get(filenum);

        // A full deleteSize block is cleared only when the record is at least that long. With the
        // default deleteSize of 4, only the 4 byte magic is zeroed through writeInt.
        if (deleteSize != 4 && (FileIOHeap.handleToNumBytes(handle) >= deleteSize)) {
            if ((FileIOHeap.handleToFileByte(handle) % deleteSize) != 0) {
                System.out.println("del" + deleteSize +
                                   " pos=" + FileIOHeap.handleToFileByte(handle) +
                                   "," + (FileIOHeap.handleToFileByte(handle) % deleteSize) +
                                   " len=" + deleteSize + "," + (deleteSize % deleteSize));
            }
            // zero out deleteSize bytes at the record start
            cfileIOFile.write(FileIOHeap.handleToFileByte(handle), deleteBuf, 0, deleteSize);
        } else {
            // Zeroing the first int is enough to stop the scanner from matching this record's
            // magic at this offset.
            cfileIOFile.writeInt(FileIOHeap.handleToFileByte(handle), 0);
        }

        // Space is freed only after the on-disk marker is cleared, so the space cannot be reused
        // while the old record is still recoverable.
        fileIOHeap.bfree(handle);
    }

    /**
     * frees the object's space without touching the file
     *
     * @param handle the objects handle - ignored if -1
     * @exception IOException on error
     */
    public void forget(long handle) throws IOException {
        if (handle == -1) {
            return;
        }

        fileIOHeap.bfree(handle);
    }


    /**
     * helper method for recovery
     * @param cfileIOFile the object's FileIOFile
     * @param filepos Reading position
     * @param ex exception
     */
    private void logCorruption(FileIOFile cfileIOFile, int filepos, Exception ex) {
        if (ex == null) {
            ex = new Exception("stack trace");
        }

        JMSLogger.logFileStoreCorruption(serverName, storeName, dir.getDirAbsolutePath(), cfileIOFile.getName(), filepos, ex);
    }

    /**
     * helper method for recovery
     * @param cfileIOFile the object's FileIOFile
     * @param filepos start position
     */
    private static void zeroOutMagic(FileIOFile cfileIOFile, int filepos) throws IOException {
        cfileIOFile.writeInt(filepos, 0);
        cfileIOFile.flush();
    }

    // =====================================================================
    // PUBLIC BASIC OPERATIONS - FLUSH & READ
    // =====================================================================


    /**
     * Writes out any aggregated data and flushes every file on the
     * needs-flush list. The last error seen is rethrown.
     * @exception IOException on error
     */
    public void flush() throws IOException {
        // Pending aggregated writes must reach the file before the per-file flushes below,
        // otherwise those flushes would miss them.
        if (aggregate && bdos2.size() > 0) {
            lastFileIOFile.write(FileIOHeap.handleToFileByte(firstHandle), bdos2.buf, 0, bdos2.size());
            bdos2.reposition(0);
            firstHandle = 0;
            lastHandle = 0;
            lastFileIOFile = null;
            agcount = 0;
        }

        IOException ioex = null;
        while (firstNeedsFlush != null) {
            try {
                // The flag is cleared before flushing, so a file that fails to flush is still
                // unlinked. The next element is read after the flush, and an error does not stop
                // the loop.
                firstNeedsFlush.setNeedsFlush(false);
                firstNeedsFlush.flush();
            } catch (IOException ex) {
                ioex = ex;
            }

            firstNeedsFlush = firstNeedsFlush.getNextNeedsFlush();
        }

        if (ioex != null) {
            throw ioex;
        }
    }

    /**
     * Read one object by file number and file position pointed to by the handle.
     * @param handle the handle
     * @exception IOException on error
     */
    public Externalizable read(long handle) throws IOException {
        // Handle 0 and handle -1 never address a stored record.
        if (handle == 0 || handle == -1) {
            throwIOException("Programming error -- this should never happen.");
        }

        return read(FileIOHeap.handleToFileNum(handle), FileIOHeap.handleToFileByte(handle), FileIOHeap.handleToNumBytes(handle));
    }

    /**
     * read one object by file number and file position. Internal method used by read(handle).
     * @param filenum file number
     * @param filepos file position
     * @param len length
     * @exception IOException on error
     */
    private final Externalizable read(short filenum, int filepos, int len) throws IOException {
        if (filenum < 0 || filepos < 0 || len <= 0) {
            throwIOException("Programming error -- this should never happen.");
        }

        final FileIOFile cfileIOFile = (FileIOFile) files.get(filenum);

        bdis.ensureCapacity(len);
        bdis.reset();
        bdis.setCount(len);
        cfileIOFile.read(filepos, bdis.buf, 0, len);

        try {
            rHeader.read(bdis);
        } catch (IOException ex) {
            cfileIOFile.throwIOException("read error, " + ex);
        }

        if (rHeader.version > VERSION) {
            JMSLogger.logAttemptToReadFutureFailure(serverName, storeName, dir.getDirAbsolutePath());
            throw JMSUtilities.versionIOException(rHeader.version, VERSION, VERSION);
        }

        // The stored header length rounded up to whole blocks must equal the handle's allocated
        // length. For example, a length of 300 needs a handle of 512 bytes.
        int size = (rHeader.length + (BLOCK_SIZE - 1)) & ~(BLOCK_SIZE - 1);
        if (size != len) {
            throwIOException(
                "Corrupted! RoundUp(" + rHeader.length + "," + BLOCK_SIZE + ") " +
                " = " + size + "  != " + len);
        }
        size = rHeader.length;  // use header length which might be smaller

        rAdler.reset();
        rAdler.update(bdis.buf, FileIOHeader.MAXSIZE, size - FileIOHeader.MAXSIZE);

        if (rHeader.bodyChecksum != rAdler.getValue()) {
            cfileIOFile.throwIOException("checksum error");
        }

        // The object body always starts right after the 50 byte header.
        bdis.pos = FileIOHeader.MAXSIZE;

        try {
            return (Externalizable) bdis.readObject();
        } catch (ClassNotFoundException ex) {
            cfileIOFile.throwIOException("unrecognized class, " + ex);
        }
        return null;
    }

    // =====================================================================
    // PUBLIC RECOVERY SCANNER
    // =====================================================================

    /**
     * Scans the store files for records and returns them as a linked list
     * of entries. The scan returns early once more than SCAN_BUFFER_SIZE
     * bytes of records have been recovered; calling again continues where
     * it left off. Corrupt records are logged and their magic zeroed out.
     * @return the first StoreEntry, or null when nothing more was found
     * @exception IOException on error
     */
    public StoreEntry recover() throws IOException {
        long len = 0;
        StoreEntry last = null;
        StoreEntry first = null;

        while (fileNum < files.size()) {
            // Per-file scan state is reset only when moving to a new file, which lets a later call
            // continue a partly scanned file.
            if (fileNum != lastFileNum) {
                lastFilePos = 0;
                curFilePos = 0;
                file = (FileIOFile) files.get(fileNum);
                fileSize = (int) (file.size());
                lastFileNum = fileNum;
            }

            scan:
            while (curFilePos < fileSize) {
                // Return a batch once enough has been recovered.
                if (len > SCAN_BUFFER_SIZE) {
                    return first;
                }

                // Try to read most of file.
                if (readSize > (fileSize - curFilePos)) {
                    bdis.ensureCapacity(fileSize - curFilePos);
                    bdis.reset();
                    bdis.setCount(fileSize - curFilePos);
                    file.read(curFilePos, bdis.buf, 0, fileSize - curFilePos);
                } else {
                    bdis.ensureCapacity(readSize);
                    bdis.reset();
                    bdis.setCount(readSize);
                    file.read(curFilePos, bdis.buf, 0, readSize);
                }

                int lastpos = 0;

                while (bdis.scanForMagic()) {
                    // Skip some stuff
                    curFilePos = curFilePos + (bdis.pos - lastpos);
                    lastpos = bdis.pos;

                    // Allocate dead space.
                    if (curFilePos > lastFilePos) {
                        fileIOHeap.bexpand(
                            fileNum,
                            lastFilePos >> BLOCK_SIZE_SH,
                            (curFilePos - lastFilePos) >> BLOCK_SIZE_SH);
                        lastFilePos = curFilePos;
                    }

                    // Read header, check version and check header.
                    try {
                        rHeader.read(bdis);
                    } catch (IOException ex) {
                        logCorruption(file, curFilePos, ex);
                        // Corrupt records have their magic zeroed so later scans skip them.
                        // Scanning then continues in the same buffer.
                        zeroOutMagic(file, curFilePos);
                        continue;
                    }

                    if (rHeader.version > VERSION) {
                        JMSLogger.logAttemptToReadFutureFailure(serverName, storeName, dir.getDirAbsolutePath());
                        throw JMSUtilities.versionIOException(rHeader.version, VERSION, VERSION);
                    }

                    // Read body checksum, read object
                    int recordStart = (bdis.pos) - ((bdis.pos) % BLOCK_SIZE);
                    int bodyStart = recordStart + FileIOHeader.MAXSIZE;

                    // This is the number of body bytes still needed past the current position. If
                    // they are not all in the buffer, the record straddles the end of the read.
                    int moreNeeded = rHeader.length - FileIOHeader.MAXSIZE + (bodyStart - bdis.pos);
                    if (bdis.available() < moreNeeded) {
                        // A record claiming to run past the end of the file cannot be valid.
                        if (rHeader.length > (fileSize - curFilePos)) {
                            logCorruption(file, curFilePos, null);
                            zeroOutMagic(file, curFilePos);
                            continue;
                        } else if (rHeader.length > readSize) {
                            // Make the next read large enough to hold the whole record, rounded up
                            // to blocks.
                            readSize = (rHeader.length + (BLOCK_SIZE - 1)) & ~(BLOCK_SIZE - 1);
                        }

                        // reread from the record start, readSize used on next read.
                        continue scan;
                    }

                    rAdler.reset();
                    rAdler.update(bdis.buf, bodyStart, (rHeader.length - FileIOHeader.MAXSIZE));

                    if (rHeader.bodyChecksum != rAdler.getValue()) {
                        logCorruption(file, curFilePos, null);
                        zeroOutMagic(file, curFilePos);
                        continue;
                    }

                    Object obj;
                    try {
                        bdis.pos = bodyStart;
                        obj = bdis.readObject();
                    } catch (ClassNotFoundException ex) {
                        logCorruption(file, curFilePos, ex);
                        zeroOutMagic(file, curFilePos);
                        continue;
                    } catch (IOException ex) {
                        logCorruption(file, curFilePos, ex);
                        zeroOutMagic(file, curFilePos);
                        continue;
                    }

                    // Round up and make handle.
                    bdis.pos = (bdis.pos + (BLOCK_SIZE - 1)) & ~(BLOCK_SIZE - 1);
                    curFilePos = curFilePos + (bdis.pos - lastpos);

                    int length = curFilePos - lastFilePos;
                    len = len + (curFilePos - lastFilePos);
                    // The handle covers from lastFilePos, which equals the record start because
                    // the gap was already freed above.
                    long handle = FileIOHeap.makeHandle(fileNum, (lastFilePos >> BLOCK_SIZE_SH), length >> BLOCK_SIZE_SH);
                    // Recovered records count as used blocks. They are not part of any free range
                    // given to the heap.
                    fileIOHeap.addUsed(length >> BLOCK_SIZE_SH);
                    lastFilePos = curFilePos;
                    lastpos = bdis.pos;

                    StoreEntry entry = new StoreEntry(handle, (Externalizable) obj, rHeader.state);
                    if (first == null) {
                        first = entry;
                        last = entry;
                    } else {
                        // Maintain list.
                        last.setNext(entry);
                        last = entry;
                    }

                }

                // Account for the bytes scanned past the last match, so the next read starts after
                // this buffer's searched region.
                curFilePos = curFilePos + (bdis.pos - lastpos);
            }

            // Any tail after the last record is free space.
            if (curFilePos > lastFilePos) {
                fileIOHeap.bexpand(fileNum, lastFilePos >> BLOCK_SIZE_SH, (curFilePos - lastFilePos) >> BLOCK_SIZE_SH);
                lastFilePos = curFilePos;
            }

            // We went to the end of file or close to end with magic not found.
            fileNum++;
        }

        // Shrink the input buffer back once scanning is finished, because reads during recovery
        // may have grown it to SCAN_BUFFER_SIZE or more.
        bdis.resizeCapacity(MIN_BUFFER_SIZE);

        if (first == null) {
            JMSLogger.logStoreScanComplete(serverName, storeName, dir.getDirAbsolutePath(),
                fileIOHeap.getAllocatedChunks(),
                fileIOHeap.getAllocatedBlocks() * ((long) BLOCK_SIZE));
        }

        return first;
    }


    // =====================================================================
    // PUBLIC MAINTENANCE OPERATIONS
    // =====================================================================

    /**
     * Marks all space in all files as free. Any scan in progress will
     * be invalidated.
     * @exception IOException on error
     */
    void clearFiles() throws IOException
    {
        // Free up allocation from all the files.
        fileNum = 0;
        // This reuses the scanner's fileNum, which is why any scan in progress is invalidated.
        while (fileNum < files.size()) {
            int size = (int) (((FileIOFile) files.get(fileNum)).size());
            fileIOHeap.bexpand(fileNum, 0, size >> BLOCK_SIZE_SH);
            fileNum++;
        }
    }

    // =====================================================================
    // FLUSH LIST
    // =====================================================================

    /**
     * Add FileIOFile to flush list so that it can be flushed at sync time.
     */
    void addToNeedsFlush(FileIOFile f) {
        f.setNeedsFlush(true);

        // The new file is pushed at the head of the list. Callers rely on the needs-flush flag to
        // avoid adding the same file twice.
        if (firstNeedsFlush == null) {
            f.setNextNeedsFlush(null);
            firstNeedsFlush = f;
        } else {
            f.setNextNeedsFlush(firstNeedsFlush);
            firstNeedsFlush = f;
        }
    }

    // =====================================================================
    // MANAGE STORAGE
    // =====================================================================

    /**
     * Flushes and closes all files, then resets the stream.
     * The last error seen is rethrown.
     * @exception IOException on error
     */
    public void close() throws IOException {
        IOException ex = null;
        try {
            flush();
        } catch (IOException iox) {
            ex = iox;
        }

        int mm;
        // Every file is closed even after an error, and the last error is the one kept.
        for (mm = 0; mm < files.size(); mm++) {
            try {
                ((FileIOFile) files.get(mm)).close();
            } catch (IOException iox) {
                ex = iox;
            }
        }

        // Resetting discards the file list and the heap, so the stream must be opened again before
        // use.
        initialize();
        bdis.resizeCapacity(MIN_BUFFER_SIZE);

        if (ex != null) {
            throw ex;
        }
    }

    // =====================================================================
    // MISC
    // =====================================================================

    /**
     * ping() allows streams to do additional work; this stream has none.
     */
    public void ping() {
    }

    public boolean wantPing() {
        return false;
    }

    /**
     * useful for debugging.
     */
    public String toString() {
        return fileIOHeap.toString();
    }


    // =====================================================================
    // HANDLE TRACKING
    // =====================================================================

    private void addHandle(long handle) throws IOException {
        if (ht == null) {
            ht = new HashMap();
        }

        if (ht.get(new Long(handle)) != null) {
            throwIOException("Duplicate handle.");
        }
        ht.put(new Long(handle), ht);
    }

    private void removeHandle(long handle) throws IOException {
        if (ht == null) {
            ht = new HashMap();
        }

        if (ht.get(new Long(handle)) == null) {
            throwIOException("Unknown handle.");
        }
        ht.remove(new Long(handle));
    }

    private void checkHandle(long handle) throws IOException {
        if (ht == null) {
            ht = new HashMap();
        }

        if (ht.get(new Long(handle)) == null) {
            throwIOException("Unknown handle.");
        }
    }
}
