package weblogic.servlet.jsp;

/**
 * What a compiled page asks of its servlet context to learn whether its source has changed
 * since it was compiled.
 */
public interface StaleChecker {

  /**
   * @param resource     the page's source, as a path within the web application
   * @param timestamp    the source's last-modified time when the page was compiled
   * @param version      the release of the server that compiled it
   * @param timeZone     the time zone it was compiled in
   * @return true where the source is newer than the compiled page
   */
  boolean isResourceStale(String resource, long timestamp, String version, String timeZone);
}
