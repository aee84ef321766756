/*
 * Splits a class path into entries and answers each resource name by trying the entries in order.
 * A directory entry is searched for the file below it, and any other existing file is opened as a
 * zip once and searched for the entry. Opened zips are cached in a list that lookups and close
 * share; close empties it, so a later lookup opens the jars again. The Sources returned open the
 * file or zip entry only when read.
 */
package weblogic.utils.classloaders;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Finds resources in the entries of a class path: directories and jar files. Entries that don't
 * exist are skipped.
 */
public class ClasspathClassFinder implements ClassFinder {

  private final String classPath;
  private final List entries = new ArrayList();
  /**
   * Holds pairs one after the other: the entry File at an even index, and its open ZipFile at the
   * next odd index.
   */
  private final List zips = new ArrayList();

  public ClasspathClassFinder(String classPath) {
    this.classPath = classPath;
    // StringTokenizer skips empty pieces, so with ':' as the separator "a::b" gives only the two
    // entries a and b.
    StringTokenizer st = new StringTokenizer(classPath, File.pathSeparator);
    while (st.hasMoreTokens()) entries.add(new File(st.nextToken()));
  }

  public ClasspathClassFinder(File entry) {
    this(entry.getPath());
  }

  public String getClassPath() {
    return classPath;
  }

  public Source getSource(String name) {
    for (int i = 0; i < entries.size(); i++) {
      Source s = getSource(i, name);
      if (s != null) return s;
    }
    return null;
  }

  public Enumeration getSources(String name) {
    List l = new ArrayList();
    for (int i = 0; i < entries.size(); i++) {
      Source s = getSource(i, name);
      if (s != null) l.add(s);
    }
    return Collections.enumeration(l);
  }

  private Source getSource(int i, String name) {
    File entry = (File) entries.get(i);
    // The leading '/' is dropped so that "/a/b.txt" and "a/b.txt" find the same file or zip entry.
    if (name.startsWith("/")) name = name.substring(1);
    if (entry.isDirectory()) {
      final File f = new File(entry, name);
      if (!f.isFile()) return null;
      return new Source() {
        public InputStream getInputStream() throws IOException {
          return new FileInputStream(f);
        }
        public URL getURL() {
          try {
            return f.toURI().toURL();
          } catch (MalformedURLException e) {
            return null;
          }
        }
      };
    }
    // Reached only for entries that are not directories; a missing file, or one that can't be
    // opened as a zip, gives null and the entry is passed over.
    final ZipFile zf = zip(entry);
    if (zf == null) return null;
    final ZipEntry ze = zf.getEntry(name);
    if (ze == null) return null;
    final File jar = entry;
    final String entryName = name;
    return new Source() {
      public InputStream getInputStream() throws IOException {
        return zf.getInputStream(ze);
      }
      public URL getURL() {
        try {
          // Gives a URL such as jar:file:/lib/x.jar!/a/b/C.class.
          return new URL("jar:" + jar.toURI().toURL() + "!/" + entryName);
        } catch (MalformedURLException e) {
          return null;
        }
      }
    };
  }

  /** The open jar of a class path entry; null when it is no jar. */
  private synchronized ZipFile zip(File entry) {
    // Looks at the even indexes only, where the entry Files are, and compares them by File
    // equality.
    for (int i = 0; i < zips.size(); i += 2) {
      if (zips.get(i).equals(entry)) return (ZipFile) zips.get(i + 1);
    }
    if (!entry.isFile()) return null;
    try {
      ZipFile zf = new ZipFile(entry);
      zips.add(entry);
      zips.add(zf);
      return zf;
    } catch (IOException e) {
      return null;
    }
  }

  public synchronized void close() {
    // Starts at 1 so that it closes only the ZipFile half of each pair; a failed close is ignored
    // so the remaining jars still get closed.
    for (int i = 1; i < zips.size(); i += 2) {
      try {
        ((ZipFile) zips.get(i)).close();
      } catch (IOException e) {
        // already unusable
      }
    }
    zips.clear();
  }

  public String toString() {
    return "ClasspathClassFinder(" + classPath + ")";
  }
}
