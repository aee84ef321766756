package weblogic.security.internal;

import java.io.File;

/**
 * Files that the security service reads at boot from the domain directory.
 */
public final class BootStrap {

  private BootStrap() {
  }

  /**
   * @return the absolute path of the file in that directory of the domain directory, or null if
   *         there is no such file
   */
  public static String getBootStrapFileAbsolutePath(String directory, String fileName) {
    File file = new File(weblogic.management.internal.BootStrap.getPathRelativeDomainDir(directory),
                         fileName);
    return file.isFile() ? file.getAbsolutePath() : null;
  }
}
