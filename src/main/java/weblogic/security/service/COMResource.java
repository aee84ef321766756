package weblogic.security.service;

/**
 * A Java class that COM clients may reach through the COM bridge.
 */
public class COMResource extends ResourceBase {

  private static final String[] KEYS = { "class" };

  public COMResource(String applicationName, String className) {
    super("<com>", applicationName, KEYS, new String[] { className });
  }
}
