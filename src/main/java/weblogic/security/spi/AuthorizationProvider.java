package weblogic.security.spi;

/**
 * A provider that decides on accesses.
 */
public interface AuthorizationProvider extends SecurityProvider {

  public AccessDecision getAccessDecision();
}
