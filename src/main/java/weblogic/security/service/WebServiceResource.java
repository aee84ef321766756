package weblogic.security.service;

/**
 * A web service of an application, or one of its operations with its parameter types.
 */
public class WebServiceResource extends ResourceBase {

  private static final String[] KEYS = { "contextPath", "webService", "method", "signature" };

  public WebServiceResource(String applicationName, String contextPath, String webService,
                            String method, String[] signature) {
    super("<webservices>", applicationName, KEYS,
          new String[] { contextPath, webService, method, join(signature, ",") });
  }
}
