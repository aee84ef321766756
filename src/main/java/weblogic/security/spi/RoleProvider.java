package weblogic.security.spi;

/**
 * A provider that maps subjects to roles.
 */
public interface RoleProvider extends SecurityProvider {

  public RoleMapper getRoleMapper();
}
