package weblogic.management.console.actions;

/**
 * A failure of an action that the user is shown as such.
 */
public class ActionException extends Exception {

  public ActionException(String message) {
    super(message);
  }

  public ActionException(String message, Throwable cause) {
    super(message, cause);
  }
}
