package weblogic.ejb20.interfaces;

/**
 * A cache whose scrubber periodically drops the entries beyond its size.
 */
public interface ScrubbedCache {

  public void startScrubber();

  public void stopScrubber();
}
