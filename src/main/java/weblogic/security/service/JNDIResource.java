package weblogic.security.service;

/**
 * A node of the JNDI tree, given by the names of its path, and an action on it.
 */
public class JNDIResource extends ResourceBase {

  private static final String[] KEYS = { "path", "action" };

  public JNDIResource(String applicationName, String[] path, String action) {
    super("<jndi>", applicationName, KEYS, new String[] { join(path, "."), action });
  }
}
