package weblogic.security.spi;

import java.util.Set;

import javax.security.auth.Subject;

/**
 * Decides whether a subject, holding the given roles, may access a resource.
 */
public interface AccessDecision {

  public Result isAccessAllowed(Subject subject, Set roles, Resource resource);
}
