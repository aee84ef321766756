package weblogic.i18n;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of one message catalog in one locale. A catalog is the resource bundle named after
 * its localizer class (a properties file such as weblogic/i18n/T3SrvrLogLocalizer.properties):
 * "subsystem" names the catalog's subsystem; each message ID is a key whose value is the
 * message body (a MessageFormat pattern), and "ID.severity", "ID.detail", "ID.cause" and
 * "ID.action" may add the severity (Info when absent), the detail (the body when absent), the
 * cause and the action. A text catalog holds plain keys that get(key) returns.
 */
public class Localizer {

  private final ResourceBundle bundle;
  private final String name;

  public Localizer(ResourceBundle bundle, String name) {
    this.bundle = bundle;
    this.name = name;
  }

  /** The text of a key; MissingResourceException when the catalog lacks it. */
  public String get(String key) {
    return bundle.getString(key);
  }

  public boolean containsMessage(String id) {
    return bundle.containsKey(id);
  }

  public String getBody(String id) {
    return get(id);
  }

  public String getDetail(String id) {
    return optional(id + ".detail", getBody(id));
  }

  public String getCause(String id) {
    getBody(id);
    return optional(id + ".cause", "");
  }

  public String getAction(String id) {
    getBody(id);
    return optional(id + ".action", "");
  }

  /** The severity name of a message ("Info" when the catalog gives none). */
  public String getSeverity(String id) {
    return optional(id + ".severity", "Info");
  }

  public String getSubSystem() {
    return optional("subsystem", name.substring(name.lastIndexOf('.') + 1));
  }

  private String optional(String key, String defaultValue) {
    try {
      return bundle.containsKey(key) ? bundle.getString(key) : defaultValue;
    } catch (MissingResourceException e) {
      return defaultValue;
    }
  }
}
