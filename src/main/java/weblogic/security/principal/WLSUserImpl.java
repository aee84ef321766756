package weblogic.security.principal;

import java.io.Serializable;
import java.security.Principal;

/**
 * The principal of an authenticated user. Two users are equal when their names are.
 */
public class WLSUserImpl implements Principal, Serializable {

  private final String name;

  public WLSUserImpl(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public boolean equals(Object other) {
    return other != null && other.getClass() == getClass() && name.equals(((WLSUserImpl)other).name);
  }

  public int hashCode() {
    return name.hashCode();
  }

  public String toString() {
    return name;
  }
}
