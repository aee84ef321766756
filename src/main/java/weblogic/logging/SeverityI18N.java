package weblogic.logging;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Severity names in the language of a locale. The names come from the resource bundle
 * weblogic.logging.SeverityI18N (keys are the English names); without one for the locale, the
 * English names stand.
 */
public final class SeverityI18N {

  private SeverityI18N() {}

  /** The number of a severity by its localized name; 0 for a name that is none. */
  public static int severityStringToNum(String name, Locale locale) {
    ResourceBundle b = null;
    try {
      b = ResourceBundle.getBundle("weblogic.logging.SeverityI18N", locale);
    } catch (MissingResourceException e) {
      // English names only
    }
    for (int i = 0; i < Severities.NAMES.length; i++) {
      String localized = Severities.NAMES[i];
      if (b != null && b.containsKey(localized)) localized = b.getString(localized);
      if (localized.equalsIgnoreCase(name)) return Severities.NUMS[i];
    }
    return 0;
  }
}
