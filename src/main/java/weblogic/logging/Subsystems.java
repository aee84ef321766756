package weblogic.logging;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.TreeSet;

import weblogic.i18ntools.L10nLookup;

/** The subsystems that log: those of the known message catalogs. */
public final class Subsystems {

  private Subsystems() {}

  /** The subsystem names, sorted. */
  public static Collection getAll() {
    TreeSet names = new TreeSet();
    for (Iterator it = L10nLookup.getL10n().getCatalogs().iterator(); it.hasNext();) {
      try {
        names.add(L10nLookup.getLocalizer(Locale.getDefault(), (String) it.next()).getSubSystem());
      } catch (MissingResourceException e) {
        // a listed catalog without its resource
      }
    }
    return names;
  }
}
