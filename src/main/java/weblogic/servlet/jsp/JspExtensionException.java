package weblogic.servlet.jsp;

/**
 * A tag extension could not make the code of a tag.
 */
public class JspExtensionException extends Exception {

  public JspExtensionException(String msg) {
    super(msg);
  }
}
