package weblogic.application;

import java.io.File;
import java.io.IOException;

import weblogic.utils.jars.VirtualJarFactory;
import weblogic.utils.jars.VirtualJarFile;

/**
 * The files of an application: an archive or a directory. A directory that holds the build
 * marker file of a split development directory keeps its sources and its build output apart,
 * and can only be deployed on the admin server that builds it.
 */
public class ApplicationFileManager {

  /** The marker file at the top of a split development directory. */
  public static final String SPLIT_DIRECTORY_MARKER = ".beabuild.txt";

  private final File root;

  public ApplicationFileManager(String path) throws IOException {
    if (path == null) throw new IOException("no application path");
    root = new File(path);
  }

  public boolean isSplitDirectory() {
    return root.isDirectory() && new File(root, SPLIT_DIRECTORY_MARKER).isFile();
  }

  /**
   * A view of the application's entries, whether it is an archive or a directory; the caller
   * closes it.
   */
  public VirtualJarFile getVirtualJarFile() throws IOException {
    if (!root.exists()) throw new IOException("no application at " + root);
    return VirtualJarFactory.createVirtualJar(root);
  }
}
