package weblogic.tools.utils.file.filter;

import java.io.File;
import java.io.FileFilter;

/**
 * Takes plain files; archives only when asked to.
 */
public class IncludeFileFilter implements FileFilter {

  private final boolean includeArchives;

  public IncludeFileFilter(boolean includeArchives) {
    this.includeArchives = includeArchives;
  }

  public boolean accept(File f) {
    return f.isFile() && (includeArchives || !IncludeArchiveFileFilter.isArchive(f));
  }
}
