package weblogic.management.console.utils;

import javax.servlet.jsp.JspException;

/**
 * A JspException of a tag that carries the exception that caused it.
 */
public class NestedJspException extends JspException {

  public NestedJspException(Exception e) {
    super(e == null ? null : e.toString(), e);
  }

  public NestedJspException(String message, Exception e) {
    super(message, e);
  }
}
