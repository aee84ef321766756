package weblogic.security.service;

/**
 * A JDBC pool, multipool or data source, and an action on it.
 */
public class JDBCResource extends ResourceBase {

  private static final String[] KEYS = { "module", "resourceType", "resource", "action" };

  public JDBCResource(String applicationName, String moduleName, String resourceType,
                      String resourceName, String action) {
    super("<jdbc>", applicationName, KEYS,
          new String[] { moduleName, resourceType, resourceName, action });
  }
}
