package weblogic.security.providers.authorization;

import java.security.Principal;
import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;

import weblogic.entitlement.expression.Context;
import weblogic.entitlement.parser.Parser;
import weblogic.entitlement.predicate.Predicate;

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
    if (expression.indexOf('{') >= 0 || expression.indexOf('&') >= 0 || expression.indexOf('!') >= 0
        || expression.indexOf('?') >= 0 || expression.indexOf(',') >= 0
        || expression.indexOf('\\') >= 0) {
      return matchesParsed(expression, subject, roles);
    }
    String[] terms = expression.split("\\|");
    for (int i = 0; i < terms.length; i++) {
      String term = terms[i].trim();
      if (term.length() < 5 || term.charAt(3) != '(' || !term.endsWith(")")) {
        continue;
      }
      if (matchesTerm(term.substring(0, 3), term.substring(4, term.length() - 1), subject, roles)) {
        return true;
      }
    }
    return false;
  }

  /** Whether the subject is the principal that a term names, or holds its role. */
  private static boolean matchesTerm(String kind, String name, Subject subject, Set roles) {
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
    return kind.equals("Rol") && roles.contains(name);
  }

  /**
   * An expression as the policy editor writes it (weblogic.entitlement.parser.Parser): terms
   * grouped by braces and joined by "&", "|" and "!", a term naming several principals
   * (Usr(joe,ann)) matching any of them, and predicates such as
   * "? weblogic.entitlement.rules.TimePredicate(8:00:00,17:00:00)", made, given their arguments
   * and evaluated against the subject. An expression that does not parse, or a predicate that
   * fails, matches nobody.
   */
  private static boolean matchesParsed(String expression, final Subject subject, Set roles) {
    try {
      return evaluate(Parser.parse(expression), subject, roles);
    } catch (Exception e) {
      return false;
    }
  }

  private static boolean evaluate(Parser.Node node, final Subject subject, Set roles)
    throws Exception {
    String kind = node.getKind();
    Parser.Node[] parts = node.getParts();
    if (kind.equals("!")) return !evaluate(parts[0], subject, roles);
    if (kind.equals("&") || kind.equals("|")) {
      boolean all = kind.equals("&");
      for (int i = 0; i < parts.length; i++) {
        if (evaluate(parts[i], subject, roles) != all) return !all;
      }
      return all;
    }
    String[] args = node.getArguments();
    if (kind.equals("?")) {
      Predicate predicate = (Predicate)Class.forName(args[0]).getDeclaredConstructor().newInstance();
      String[] arguments = new String[args.length - 1];
      System.arraycopy(args, 1, arguments, 0, arguments.length);
      predicate.init(arguments);
      return predicate.evaluate(new Context() {
        public Object getValue(String name) {
          return Predicate.SUBJECT_PROPERTY.equals(name) ? subject : null;
        }
      });
    }
    String term = kind.substring(0, 1).toUpperCase() + kind.substring(1).toLowerCase();
    for (int i = 0; i < args.length; i++) {
      if (matchesTerm(term, args[i], subject, roles)) return true;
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
