package weblogic.security.service;

/**
 * A connector (enterprise information system) of an application's module.
 */
public class EISResource extends ResourceBase {

  private static final String[] KEYS = { "module", "eis" };

  public EISResource(String applicationName, String moduleName, String eisName) {
    super("<eis>", applicationName, KEYS, new String[] { moduleName, eisName });
  }
}
