package weblogic.security.service;

/**
 * A deployed application as a whole; the roles an application declares are scoped to it.
 */
public class ApplicationResource extends ResourceBase {

  private static final String[] KEYS = {};

  public ApplicationResource(String applicationName) {
    super("<app>", applicationName, KEYS, KEYS);
  }
}
