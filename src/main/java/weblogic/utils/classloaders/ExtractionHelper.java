package weblogic.utils.classloaders;

import java.io.File;

/** Names the directories that archived files of an application are unpacked into. */
public class ExtractionHelper {

  /**
   * The directory, relative to the server's temporary directory, for the files of one
   * application on one server: extract/SERVER_APP_HASH, where the hash of the application's name
   * keeps names apart that a file system would fold together. The same names give the same path.
   */
  public String generateTempPath(String serverName, String applicationName) {
    return "extract" + File.separator + serverName + "_" + applicationName + "_"
      + Integer.toHexString(applicationName.hashCode());
  }
}
