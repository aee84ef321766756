package weblogic.tools.utils.file.filter;

import java.io.File;
import java.io.FileFilter;

/**
 * Takes the archives of modules: jar, war, rar and ear files.
 */
public class IncludeArchiveFileFilter implements FileFilter {

  private static final String[] EXTENSIONS = { ".jar", ".war", ".rar", ".ear", ".zip" };

  public boolean accept(File f) {
    return isArchive(f);
  }

  public static boolean isArchive(File f) {
    if (f == null || !f.isFile()) {
      return false;
    }
    String n = f.getName().toLowerCase();
    for (int i = 0; i < EXTENSIONS.length; i++) {
      if (n.endsWith(EXTENSIONS[i])) {
        return true;
      }
    }
    return false;
  }
}
