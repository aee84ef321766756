package weblogic.tools.utils.file.filter;

import java.io.File;
import java.io.FileFilter;

/**
 * Takes directories.
 */
public class IncludeDirectoryFilter implements FileFilter {

  public boolean accept(File f) {
    return f.isDirectory();
  }
}
