package weblogic.management.console.catalog;

import java.util.Collection;
import java.util.Locale;

/**
 * A catalog of the console's texts for one language: each text has an id. Extensions see it as
 * their catalog.
 */
public interface Catalog extends weblogic.management.console.extensibility.Catalog {

  public String getText(String key);

  /** The text with {0} replaced by the substitute. */
  public String getFormattedText(String key, String substitute);

  public String getFormattedText(String key, String substitute1, String substitute2);

  public boolean hasText(String id);

  public Collection getEntryIds();

  public String getName();

  public String getDisplayName();

  public String getAlternateName();

  public String getDescription();

  public String getEncoding();

  public Collection getLocales();

  public Locale getDefaultLocale();

  /** The charset of the pages written in this catalog's language. */
  public String getCharset();

  public String getHelpPath();
}
