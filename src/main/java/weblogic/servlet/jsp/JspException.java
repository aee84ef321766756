package weblogic.servlet.jsp;

/**
 * An error in a page found while it is translated, with the page and the line it is on.
 */
public class JspException extends RuntimeException {

  private final int line;
  private final String uri;

  public JspException(String msg) {
    this(msg, -1, null);
  }

  public JspException(String msg, int line, String uri) {
    super(msg);
    this.line = line;
    this.uri = uri;
  }

  public int getLine() {
    return line;
  }

  public String getURI() {
    return uri;
  }

  /** The message with the page and line it belongs to, as in "/a.jsp(12): ...". */
  public String getMessage() {
    return uri == null ? super.getMessage() : uri + "(" + line + "): " + super.getMessage();
  }
}
