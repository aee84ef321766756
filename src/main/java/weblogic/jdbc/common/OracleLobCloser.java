package weblogic.jdbc.common;

/**
 * Implemented by the LOB objects and streams of the OCI driver that a connection closes when
 * its transaction ends.
 */
public interface OracleLobCloser {
  public void closeLob();
}
