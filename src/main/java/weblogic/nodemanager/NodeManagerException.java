package weblogic.nodemanager;

/** Used to return descriptive exception strings
  */
public class NodeManagerException extends Exception {
  public NodeManagerException(String msg) {
    // Wraps the message in square brackets, for example "x" becomes "[x]"; the two-argument
    // constructor keeps its message unchanged.
    super("[" + msg + "]");
  }

  /**
   * Creates a <code>NodeManagerException</code> with the specified
   * detail message and cause.
   * @param message the detailed message
   * @param cause   the exception that triggered this one
   */
  public NodeManagerException(String message, Throwable cause) {
    super(message, cause);
  }


  public NodeManagerException() {
  }
}
