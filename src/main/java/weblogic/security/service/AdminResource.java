package weblogic.security.service;

/**
 * An administrative task of the server, such as "ViewLog", in a category and with an action.
 */
public class AdminResource extends ResourceBase {

  private static final String[] KEYS = { "category", "realm", "action" };

  public AdminResource(String category, String realmName, String action) {
    super("<adm>", null, KEYS, new String[] { category, realmName, action });
  }
}
