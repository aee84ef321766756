package weblogic.management.security.authentication;

/**
 * The configuration of an authenticator that checks user names and passwords. The control flag
 * (REQUIRED, REQUISITE, SUFFICIENT or OPTIONAL) says how its login module counts among the
 * realm's authenticators; none set means REQUIRED.
 */
public interface AuthenticatorMBean extends AuthenticationProviderMBean {

  public String getControlFlag();
}
