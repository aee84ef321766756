package weblogic.security.principal;

import java.io.Serializable;
import java.security.Principal;

/**
 * The principal of a group that an authenticated user belongs to. Two groups are equal when their
 * names are.
 */
public class WLSGroupImpl implements Principal, Serializable {

  private final String name;

  public WLSGroupImpl(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public boolean equals(Object other) {
    return other != null && other.getClass() == getClass() && name.equals(((WLSGroupImpl)other).name);
  }

  public int hashCode() {
    return name.hashCode();
  }

  public String toString() {
    return name;
  }
}
