package weblogic.common.internal;

import weblogic.version;

/** The release of the server that runs. */
public final class VersionInfo {

  private static final VersionInfo THE_ONE = new VersionInfo();

  private VersionInfo() {}

  public static VersionInfo theOne() {
    return THE_ONE;
  }

  /** major.minor.servicepack.patch */
  public String getReleaseVersion() {
    return version.getReleaseBuildVersion();
  }
}
