package weblogic.security.service;

/**
 * An EJB of an application's module, or one method of it on one of its interfaces.
 */
public class EJBResource extends ResourceBase {

  private static final String[] KEYS = { "module", "ejb", "method", "methodInterface", "signature" };

  public EJBResource(String applicationName, String moduleName, String ejbName, String method,
                     String methodInterface, String[] signature) {
    super("<ejb>", applicationName, KEYS,
          new String[] { moduleName, ejbName, method, methodInterface, join(signature, ",") });
  }
}
