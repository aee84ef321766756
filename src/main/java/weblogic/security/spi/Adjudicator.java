package weblogic.security.spi;

/**
 * Settles the answers of several authorizers about one access into one.
 */
public interface Adjudicator {

  public boolean adjudicate(Result[] results);
}
