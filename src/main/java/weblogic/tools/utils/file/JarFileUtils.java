package weblogic.tools.utils.file;

import java.io.File;
import java.io.IOException;
import java.util.jar.JarFile;

/**
 * Expands archives into directories.
 */
public final class JarFileUtils {

  private JarFileUtils() {
  }

  /**
   * Writes each entry of the jar under dir; with clean, what dir held before is removed first.
   */
  public static void expandJarFileIntoDirectory(JarFile jar, File dir, boolean clean) throws IOException {
    if (clean && dir.exists()) {
      delete(dir);
    }
    dir.mkdirs();
    weblogic.utils.jars.JarFileUtils.expandJarFileIntoDirectory(jar, dir);
  }

  private static void delete(File f) {
    File[] kids = f.listFiles();
    for (int i = 0; kids != null && i < kids.length; i++) {
      delete(kids[i]);
    }
    f.delete();
  }
}
