package weblogic.security.spi;

import java.util.Set;

import javax.security.auth.Subject;

/**
 * Finds the names of the roles a subject holds on a resource.
 */
public interface RoleMapper {

  public Set getRoles(Subject subject, Resource resource);
}
