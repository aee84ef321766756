package weblogic.management.console.catalog;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the files of the catalogs (the index and each catalog) by their name.
 */
interface StreamFactory {

  /** The stream of the resource, or null where there is none. */
  public InputStream getInputStream(String resource) throws IOException;
}
