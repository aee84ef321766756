package weblogic.security.service;

/**
 * A JMS queue or topic, and an action on it such as "send" or "receive".
 */
public class JMSResource extends ResourceBase {

  private static final String[] KEYS = { "destinationType", "resource", "action" };

  public JMSResource(String applicationName, String destinationType, String resourceName,
                     String action) {
    super("<jms>", applicationName, KEYS, new String[] { destinationType, resourceName, action });
  }
}
