package weblogic.utils.classloaders;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.zip.ZipEntry;

import weblogic.utils.jars.VirtualJarFile;

/**
 * Finds the classes of an application's library directory: a directory of class files and a
 * directory of jars (APP-INF/classes and APP-INF/lib). From an archive, the library directory
 * is first unpacked into a directory of its own.
 */
public class LibDirClassFinder extends MultiClassFinder {

  /** The classes directory and the jars of the lib directory below root. */
  public LibDirClassFinder(File root, String classesDir, String libDir) {
    addFinder(new ClasspathClassFinder(new File(root, classesDir)));
    File[] jars = new File(root, libDir).listFiles();
    if (jars == null) return;
    Arrays.sort(jars);
    for (int i = 0; i < jars.length; i++) {
      String n = jars[i].getName().toLowerCase();
      if (jars[i].isFile() && (n.endsWith(".jar") || n.endsWith(".zip"))) {
        addFinder(new ClasspathClassFinder(jars[i]));
      }
    }
  }

  /**
   * dir/classes and the jars of dir/lib of the archive. An unpacked archive is read in place;
   * the entries below dir of a jar are unpacked into extractDir first.
   */
  public LibDirClassFinder(VirtualJarFile vjf, String dir, File extractDir) throws IOException {
    this(root(vjf, dir, extractDir), dir + "/classes", dir + "/lib");
  }

  private static File root(VirtualJarFile vjf, String dir, File extractDir) throws IOException {
    if (vjf.isDirectory()) return vjf.getDirectory();
    String base = extractDir.getCanonicalPath() + File.separator;
    for (Iterator it = vjf.getEntries(dir + "/"); it.hasNext();) {
      ZipEntry e = (ZipEntry) it.next();
      File f = new File(extractDir, e.getName());
      if (!f.getCanonicalPath().startsWith(base)) {
        throw new IOException("Entry outside extraction directory: " + e.getName());
      }
      if (e.isDirectory()) {
        f.mkdirs();
        continue;
      }
      f.getParentFile().mkdirs();
      InputStream in = vjf.getInputStream(e);
      OutputStream out = new FileOutputStream(f);
      try {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
      } finally {
        out.close();
        in.close();
      }
    }
    return extractDir;
  }
}
