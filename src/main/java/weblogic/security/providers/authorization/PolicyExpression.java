package weblogic.security.providers.authorization;

import java.security.Principal;
import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;

import weblogic.security.principal.WLSGroupImpl;
import weblogic.security.principal.WLSUserImpl;

/**
 * The expressions that policies and roles are written in: terms joined by "|", any of which
 * matching is enough.
 * <ul>
 * <li>Usr(name): the user of that name</li>
 * <li>Grp(name): a member of that group; Grp(everyone) is anybody, authenticated or not, and
 * Grp(users) any authenticated user</li>
 * <li>Prn(name): the user or a member of the group of that name</li>
 * <li>Rol(name): a holder of that role</li>
 * </ul>
 * An empty expression matches nobody.
 */
final class PolicyExpression {

  private PolicyExpression() {
  }

  static boolean matches(String expression, Subject subject, Set roles) {
    String[] terms = expression.split("\\|");
    for (int i = 0; i < terms.length; i++) {
      String term = terms[i].trim();
      if (term.length() < 5 || term.charAt(3) != '(' || !term.endsWith(")")) {
        continue;
      }
      String kind = term.substring(0, 3);
      String name = term.substring(4, term.length() - 1);
      if (kind.equals("Usr") && hasPrincipal(subject, WLSUserImpl.class, name)) {
        return true;
      }
      if (kind.equals("Grp") && (name.equals("everyone")
                                 || hasPrincipal(subject, WLSGroupImpl.class, name)
                                 || (name.equals("users")
                                     && hasPrincipal(subject, WLSUserImpl.class, null)))) {
        return true;
      }
      if (kind.equals("Prn") && (hasPrincipal(subject, WLSUserImpl.class, name)
                                 || hasPrincipal(subject, WLSGroupImpl.class, name))) {
        return true;
      }
      if (kind.equals("Rol") && roles.contains(name)) {
        return true;
      }
    }
    return false;
  }

  /**
   * @param name the principal's name, or null for any principal of the class
   */
  private static boolean hasPrincipal(Subject subject, Class principalClass, String name) {
    for (Iterator i = subject.getPrincipals(principalClass).iterator(); i.hasNext();) {
      if (name == null || name.equals(((Principal)i.next()).getName())) {
        return true;
      }
    }
    return false;
  }
}
