package weblogic.i18ntools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import weblogic.i18n.Localizer;

/**
 * Finds message catalogs: by the name of their localizer, or by a message ID that one of them
 * holds. The catalogs searched by ID are those listed in the resource
 * weblogic/i18ntools/catalogs.txt (one localizer name a line) and those that a logger has used.
 */
public final class L10nLookup {

  private static final String INDEX = "weblogic/i18ntools/catalogs.txt";
  private static final L10nLookup THE_ONE = new L10nLookup();

  private final Set catalogs = new LinkedHashSet();

  private L10nLookup() {
    InputStream in = L10nLookup.class.getClassLoader().getResourceAsStream(INDEX);
    if (in == null) return;
    try {
      BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
      for (String line; (line = r.readLine()) != null;) {
        line = line.trim();
        if (line.length() > 0 && !line.startsWith("#")) catalogs.add(line);
      }
      r.close();
    } catch (IOException e) {
      throw new MissingResourceException(e.toString(), INDEX, "");
    }
  }

  public static L10nLookup getL10n() {
    return THE_ONE;
  }

  /** The catalog of this localizer name; MissingResourceException when there is none. */
  public static Localizer getLocalizer(Locale locale, String localizerClass) {
    ResourceBundle b = ResourceBundle.getBundle(localizerClass, locale, L10nLookup.class.getClassLoader());
    THE_ONE.addCatalog(localizerClass);
    return new Localizer(b, localizerClass);
  }

  /** Makes a catalog known to the lookup by ID. */
  public synchronized void addCatalog(String localizerClass) {
    catalogs.add(localizerClass);
  }

  /** The names of the catalogs known. */
  public synchronized List getCatalogs() {
    return new ArrayList(catalogs);
  }

  public Localizer getLocalizer(String id) {
    return getLocalizer(id, Locale.getDefault());
  }

  public Localizer getLocalizer(String id, Locale locale) {
    for (Iterator it = getCatalogs().iterator(); it.hasNext();) {
      String name = (String) it.next();
      try {
        Localizer l = getLocalizer(locale, name);
        if (l.containsMessage(id)) return l;
      } catch (MissingResourceException e) {
        // a listed catalog without its resource holds no message
      }
    }
    throw new MissingResourceException("No catalog holds message " + id, "L10nLookup", id);
  }

  /** The same catalog; its detail, cause and action texts are always at hand. */
  public Localizer getLocalizer(String id, Locale locale, boolean details) {
    return getLocalizer(id, locale);
  }
}
