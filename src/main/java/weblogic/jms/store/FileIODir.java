package weblogic.jms.store;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The directory of a file store: its files are named after the store, a six digit file number
 * and the suffix, for example MYSTORE000000.dat. A relative directory name is taken against a
 * root directory (the server's) or, without one, against the current directory.
 */
final class FileIODir {

    private final File dir;
    private final String dirName;
    private final String storeName;
    private final String suffix;
    private boolean autoCreateDir;
    private long bytesUsed;

    FileIODir(String rootDir, String dirName, String storeName, String suffix) {
        this.dirName = dirName;
        this.storeName = storeName;
        this.suffix = suffix;
        this.dir = isRelativePath(dirName) ? new File(rootDir, dirName) : new File(dirName);
    }

    FileIODir(String dirName, String storeName, String suffix) {
        this.dirName = dirName;
        this.storeName = storeName;
        this.suffix = suffix;
        this.dir = new File(dirName);
    }

    static boolean isRelativePath(String path) {
        return !new File(path).isAbsolute();
    }

    void throwIOException(String msg) throws IOException {
        throw new IOException("JMS store <" + storeName + ">, directory <" + getDirAbsolutePath()
                              + ">: " + msg);
    }

    String getDirName() {
        return dirName;
    }

    String getDirAbsolutePath() {
        try {
            return dir.getCanonicalPath();
        } catch (IOException e) {
            return dir.getAbsolutePath();
        }
    }

    /**
     * Checks that the directory can be used, making it when it is missing and autoCreate is
     * set; returns whether it already holds files of this store.
     */
    boolean checkOK(boolean autoCreate) throws IOException {
        if (!dir.exists()) {
            if (!autoCreate) {
                throwIOException("directory does not exist");
            }
            if (!dir.mkdirs()) {
                throwIOException("directory could not be created");
            }
            autoCreateDir = true;
            return false;
        }
        if (!dir.isDirectory()) {
            throwIOException("not a directory");
        }
        if (!dir.canRead() || !dir.canWrite()) {
            throwIOException("no read and write access to the directory");
        }
        return listStoreFiles().length > 0;
    }

    /** True when checkOK made the directory. */
    boolean isAutoCreateDir() {
        return autoCreateDir;
    }

    /** Removes the directory when it is empty. */
    void delete() {
        dir.delete();
    }

    private File[] listStoreFiles() {
        File[] all = dir.listFiles();
        if (all == null) return new File[0];
        ArrayList found = new ArrayList();
        for (int i = 0; i < all.length; i++) {
            if (fileNameToFileNum(all[i].getName()) >= 0 && all[i].isFile()) found.add(all[i]);
        }
        return (File[]) found.toArray(new File[found.size()]);
    }

    /** The file number in a name of this store, or -1 when the name is not one. */
    private int fileNameToFileNum(String name) {
        String end = "." + suffix;
        if (!name.startsWith(storeName) || !name.endsWith(end)
            || name.length() != storeName.length() + 6 + end.length()) {
            return -1;
        }
        String num = name.substring(storeName.length(), storeName.length() + 6);
        for (int i = 0; i < num.length(); i++) {
            if (!Character.isDigit(num.charAt(i))) return -1;
        }
        return Integer.parseInt(num);
    }

    String fileNumToFileName(short fileNum) {
        String num = Integer.toString(fileNum);
        while (num.length() < 6) num = "0" + num;
        return storeName + num + "." + suffix;
    }

    /**
     * Puts a FileIOFile for each store file of the directory at the index of its number;
     * numbers that have no file are left null.
     */
    void findFiles(FileIOStream stream, ArrayList files) {
        bytesUsed = 0;
        files.clear();
        File[] found = listStoreFiles();
        for (int i = 0; i < found.length; i++) {
            int num = fileNameToFileNum(found[i].getName());
            if (num > Short.MAX_VALUE) continue;
            while (files.size() <= num) files.add(null);
            files.set(num, new FileIOFile(stream, this, found[i], (short) num));
        }
    }

    /** Makes the empty file of this number. */
    File createFile(short fileNum) throws IOException {
        File f = new File(dir, fileNumToFileName(fileNum));
        try {
            if (!f.createNewFile()) {
                throwIOException("file <" + f.getName() + "> already exists");
            }
        } catch (SecurityException e) {
            throwIOException("cannot create file <" + f.getName() + ">, " + e);
        }
        return f;
    }

    void incBytesUsed(long n) {
        bytesUsed += n;
    }

    long getBytesUsed() {
        return bytesUsed;
    }
}
