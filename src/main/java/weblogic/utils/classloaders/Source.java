package weblogic.utils.classloaders;

import java.io.IOException;
import java.io.InputStream;

/**
 * A resource found by a class loader or an application: something that can be read.
 */
public interface Source {

  InputStream getInputStream() throws IOException;

  /** Where the resource can be read as a URL; null for one that has no URL. */
  default java.net.URL getURL() {
    return null;
  }
}
