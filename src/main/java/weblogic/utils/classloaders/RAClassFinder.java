/*
 * Copies into a map, keyed by entry name, the bytes of every file inside each jar at the top level
 * of the archive, and answers lookups from that map. Each Source reads a new stream over the
 * stored bytes, so no file stays open and close has nothing to release.
 */
package weblogic.utils.classloaders;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import weblogic.utils.jars.VirtualJarFile;

/**
 * Finds the classes of a resource adapter archive: those in the jars at the top of the archive.
 * The jars are read into memory when the finder is made.
 */
public class RAClassFinder implements ClassFinder {

  private final Map resources = new HashMap();
  private final String name;

  public RAClassFinder(VirtualJarFile rar) {
    this.name = rar.getName();
    for (Iterator it = rar.entries(); it.hasNext();) {
      ZipEntry e = (ZipEntry) it.next();
      String n = e.getName();
      // A name holding '/' lies in a directory of the archive, so only top-level entries whose
      // names end in .jar, in any case, are read.
      if (n.indexOf('/') >= 0 || !n.toLowerCase().endsWith(".jar")) continue;
      try {
        ZipInputStream jar = new ZipInputStream(rar.getInputStream(e));
        try {
          for (ZipEntry je; (je = jar.getNextEntry()) != null;) {
            // When two jars hold the same name, the copy from the jar read first is kept.
            if (je.isDirectory() || resources.containsKey(je.getName())) continue;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int r; (r = jar.read(buf)) > 0;) bytes.write(buf, 0, r);
            resources.put(je.getName(), bytes.toByteArray());
          }
        } finally {
          // If the jar fails partway, the entries already read from it stay in the map.
          jar.close();
        }
      } catch (IOException ex) {
        // a jar that can't be read holds no classes
      }
    }
  }

  public Source getSource(String n) {
    if (n.startsWith("/")) n = n.substring(1);
    final byte[] b = (byte[]) resources.get(n);
    if (b == null) return null;
    return new Source() {
      public InputStream getInputStream() {
        return new ByteArrayInputStream(b);
      }
    };
  }

  /**
   * Gives at most one source, since each name maps to a single byte array.
   */
  public Enumeration getSources(String n) {
    List l = new ArrayList();
    Source s = getSource(n);
    if (s != null) l.add(s);
    return Collections.enumeration(l);
  }

  public String getClassPath() {
    return name;
  }

  public void close() {
  }

  public String toString() {
    return "RAClassFinder(" + name + ")";
  }
}
