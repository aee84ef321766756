package weblogic.security.service;

/**
 * A URL pattern of a web application, and an HTTP method and transport on it.
 */
public class URLResource extends ResourceBase {

  private static final String[] KEYS = { "contextPath", "uri", "httpMethod", "transport" };

  public URLResource(String applicationName, String contextPath, String uri, String httpMethod,
                     String transport) {
    super("<url>", applicationName, KEYS, new String[] { contextPath, uri, httpMethod, transport });
  }
}
