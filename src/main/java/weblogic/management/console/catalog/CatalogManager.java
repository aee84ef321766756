package weblogic.management.console.catalog;

import java.io.IOException;
import java.util.Collection;
import java.util.Locale;

/**
 * Finds the catalogs of an application: by locale, by name or by alternate name; what it lacks
 * it asks its parent for.
 */
public interface CatalogManager {

  public void setParent(CatalogManager parent) throws IOException;

  public void setReloadOnModify(boolean yes);

  public void setReloadCheckSecs(int secs);

  public Collection getCatalogs() throws IOException;

  public Catalog getCatalog(Locale locale) throws IOException;

  public Catalog getCatalog(String name) throws IOException;

  public Catalog getCatalogByAlternateName(String name) throws IOException;
}
