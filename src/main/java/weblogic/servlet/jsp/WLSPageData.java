package weblogic.servlet.jsp;

import java.io.InputStream;

import javax.servlet.jsp.tagext.PageData;

/**
 * A page in its XML view, as a tag library validator reads it.
 */
public class WLSPageData extends PageData {

  private final InputStream in;

  public WLSPageData(InputStream in) {
    this.in = in;
  }

  public InputStream getInputStream() {
    return in;
  }
}
