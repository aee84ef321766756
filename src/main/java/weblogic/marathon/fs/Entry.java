package weblogic.marathon.fs;

import java.io.IOException;
import java.io.InputStream;

/**
 * A file or directory of a module's file system.
 */
public class Entry {

  private final FS fs;
  private final String path;
  private final boolean directory;

  Entry(FS fs, String path, boolean directory) {
    this.fs = fs;
    this.path = path;
    this.directory = directory;
  }

  /** The path in the module, with '/'. */
  public String getPath() {
    return path;
  }

  public boolean isDirectory() {
    return directory;
  }

  public InputStream getInputStream() throws IOException {
    return fs.getInputStream(path);
  }

  public String toString() {
    return path;
  }
}
