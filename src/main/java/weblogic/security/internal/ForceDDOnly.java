package weblogic.security.internal;

/**
 * Whether the server takes the security of applications from their deployment descriptors only,
 * never from the realm's providers. Set by starting the server with
 * -Dweblogic.security.ForceDDOnly=true.
 */
public final class ForceDDOnly {

  private ForceDDOnly() {
  }

  public static boolean isForceDDOnly() {
    return Boolean.getBoolean("weblogic.security.ForceDDOnly");
  }
}
