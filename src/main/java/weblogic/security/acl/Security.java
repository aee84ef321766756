package weblogic.security.acl;

/**
 * The security realm of the server's older security model, which runs beside the realm of
 * providers when a domain still configures one (compatibility mode). A domain without such a
 * realm has none.
 */
public final class Security {

  private static Object realm = null;

  private Security() {
  }

  /** The realm of the older model, or null where the domain configures none. */
  public static Object getRealm() {
    return realm;
  }

  static void setRealm(Object r) {
    realm = r;
  }
}
