package weblogic.management.security.authentication;

/**
 * An authentication provider that asserts identities from tokens.
 */
public interface IdentityAsserterMBean {
  public String[] getActiveTypes();
}
