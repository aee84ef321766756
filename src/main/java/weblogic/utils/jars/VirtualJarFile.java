package weblogic.utils.jars;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Several roots, each a directory or a jar, read as one jar: the entries of all of them, a
 * file of a directory being named by its path under the directory.
 */
public class VirtualJarFile {

  private final File[] roots;

  public VirtualJarFile(File[] roots) {
    this.roots = roots;
  }

  public File[] getRootFiles() {
    return roots;
  }

  /** The entries of every root whose names begin with the path (less its leading '/'). */
  public Iterator getEntries(String path) {
    String prefix = path.startsWith("/") ? path.substring(1) : path;
    List entries = new ArrayList();
    for (int i = 0; i < roots.length; i++) {
      if (roots[i].isDirectory()) {
        addFiles(roots[i], "", prefix, entries);
      } else if (roots[i].isFile()) {
        try (ZipFile zf = new ZipFile(roots[i])) {
          for (Enumeration e = zf.entries(); e.hasMoreElements();) {
            ZipEntry ze = (ZipEntry) e.nextElement();
            if (ze.getName().startsWith(prefix)) entries.add(ze);
          }
        } catch (IOException e) {
          // a root that is no jar has no entries
        }
      }
    }
    return entries.iterator();
  }

  private static void addFiles(File dir, String name, String prefix, List entries) {
    File[] files = dir.listFiles();
    for (int i = 0; files != null && i < files.length; i++) {
      String n = name + files[i].getName() + (files[i].isDirectory() ? "/" : "");
      if (n.startsWith(prefix)) entries.add(new ZipEntry(n));
      if (files[i].isDirectory() && (n.startsWith(prefix) || prefix.startsWith(n))) {
        addFiles(files[i], n, prefix, entries);
      }
    }
  }

  /** The path of the first root. */
  public String getName() {
    return roots[0].getPath();
  }

  /** True when the first root is a directory (an unpacked archive). */
  public boolean isDirectory() {
    return roots[0].isDirectory();
  }

  /** The first root, when it is a directory; else null. */
  public File getDirectory() {
    return isDirectory() ? roots[0] : null;
  }

  /** Every entry of every root. */
  public Iterator entries() {
    return getEntries("");
  }

  /** The entry of this name in the first root that has it (a directory's with or without '/'). */
  public ZipEntry getEntry(String name) {
    if (name.startsWith("/")) name = name.substring(1);
    for (int i = 0; i < roots.length; i++) {
      if (roots[i].isDirectory()) {
        File f = new File(roots[i], name);
        if (f.exists()) {
          ZipEntry ze = new ZipEntry(f.isDirectory() && !name.endsWith("/") ? name + "/" : name);
          ze.setTime(f.lastModified());
          return ze;
        }
      } else {
        ZipFile zf = zip(i);
        ZipEntry ze = zf == null ? null : zf.getEntry(name);
        if (ze == null && zf != null && !name.endsWith("/")) ze = zf.getEntry(name + "/");
        if (ze != null) return ze;
      }
    }
    return null;
  }

  /** The contents of an entry, read from the first root that has an entry of its name. */
  public java.io.InputStream getInputStream(ZipEntry entry) throws IOException {
    String name = entry.getName();
    for (int i = 0; i < roots.length; i++) {
      if (roots[i].isDirectory()) {
        File f = new File(roots[i], name);
        if (f.isFile()) return new java.io.FileInputStream(f);
      } else {
        ZipFile zf = zip(i);
        ZipEntry ze = zf == null ? null : zf.getEntry(name);
        if (ze != null) return zf.getInputStream(ze);
      }
    }
    throw new java.io.FileNotFoundException(name + " in " + getName());
  }

  private ZipFile[] zips;

  /** The jar of root i, opened on first use; null when it is no jar. */
  private synchronized ZipFile zip(int i) {
    if (zips == null) zips = new ZipFile[roots.length];
    if (zips[i] == null && roots[i].isFile()) {
      try {
        zips[i] = new ZipFile(roots[i]);
      } catch (IOException e) {
        return null;
      }
    }
    return zips[i];
  }

  /** Closes the jars that getEntry and getInputStream opened. */
  public synchronized void close() throws IOException {
    for (int i = 0; zips != null && i < zips.length; i++) {
      if (zips[i] != null) zips[i].close();
    }
    zips = null;
  }
}
