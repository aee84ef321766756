/*
 * Copies between jars and directory trees: unpacking writes each jar entry to a file below the
 * target directory after a canonical-path check, and packing walks a directory with the recursive
 * add, writing each file as an entry. The directory's META-INF/MANIFEST.MF goes to JarOutputStream
 * as the manifest, so add skips that file.
 */
package weblogic.utils.jars;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

/** Unpacking jars into directories and packing directories into jars. */
public final class JarFileUtils {

  private JarFileUtils() {}

  /** Writes every entry of the jar below dir; an entry that would land outside dir is refused. */
  public static void expandJarFileIntoDirectory(JarFile jar, File dir) throws IOException {
    // The trailing separator makes the prefix test exact: with dir /tmp/out, a file under
    // /tmp/outer fails it.
    String root = dir.getCanonicalPath() + File.separator;
    for (Enumeration en = jar.entries(); en.hasMoreElements();) {
      JarEntry e = (JarEntry) en.nextElement();
      File f = new File(dir, e.getName());
      // Canonical paths resolve "..", so an entry named "../x" is refused before anything is
      // written.
      if (!(f.getCanonicalPath() + File.separator).startsWith(root)) {
        throw new IOException("Entry " + e.getName() + " lies outside " + dir);
      }
      if (e.isDirectory()) {
        f.mkdirs();
        continue;
      }
      // A jar need not list directory entries before their files, so parents are made here.
      f.getParentFile().mkdirs();
      InputStream in = jar.getInputStream(e);
      try {
        copy(in, new FileOutputStream(f));
      } finally {
        in.close();
      }
      // A time of zero or less is treated as unknown and not applied.
      if (e.getTime() > 0) f.setLastModified(e.getTime());
    }
  }

  /**
   * Writes the jar jarPath with the files below dir; dir's META-INF/MANIFEST.MF, if any, becomes
   * the jar's manifest.
   */
  public static void createJarFileFromDirectory(String jarPath, File dir) throws IOException {
    File mf = new File(dir, "META-INF/MANIFEST.MF");
    JarOutputStream out;
    if (mf.isFile()) {
      InputStream in = new FileInputStream(mf);
      try {
        out = new JarOutputStream(new FileOutputStream(jarPath), new Manifest(in));
      } finally {
        in.close();
      }
    } else {
      out = new JarOutputStream(new FileOutputStream(jarPath));
    }
    try {
      add(out, dir, "");
    } finally {
      out.close();
    }
  }

  private static void add(JarOutputStream out, File d, String prefix) throws IOException {
    File[] fs = d.listFiles();
    for (int i = 0; fs != null && i < fs.length; i++) {
      String name = prefix + fs[i].getName();
      if (fs[i].isDirectory()) {
        // Entry names join with '/' whatever the platform separator, and a directory entry ends
        // with '/'.
        JarEntry e = new JarEntry(name + "/");
        e.setTime(fs[i].lastModified());
        out.putNextEntry(e);
        out.closeEntry();
        add(out, fs[i], name + "/");
      } else if (!name.equals("META-INF/MANIFEST.MF")) {
        JarEntry e = new JarEntry(name);
        e.setTime(fs[i].lastModified());
        out.putNextEntry(e);
        InputStream in = new FileInputStream(fs[i]);
        try {
          byte[] buf = new byte[8192];
          for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
        } finally {
          in.close();
        }
        out.closeEntry();
      }
    }
  }

  /**
   * Closes out but not in; the caller closes in.
   */
  private static void copy(InputStream in, OutputStream out) throws IOException {
    try {
      byte[] buf = new byte[8192];
      for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
    } finally {
      out.close();
    }
  }
}
