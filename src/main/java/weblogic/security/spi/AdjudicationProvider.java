package weblogic.security.spi;

/**
 * A provider that settles the authorizers' answers.
 */
public interface AdjudicationProvider extends SecurityProvider {

  public Adjudicator getAdjudicator();
}
