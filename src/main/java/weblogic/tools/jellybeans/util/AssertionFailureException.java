/*
 * A runtime exception that stores an optional wrapped throwable in its own field rather than as
 * the standard cause. Each construction increments AssertUtil's failure count, even if the
 * instance is never thrown. Every printStackTrace variant prints the wrapped trace first, then
 * "Was caught at:", then this exception's own trace.
 */
package weblogic.tools.jellybeans.util;

import java.io.PrintStream;
import java.io.PrintWriter;

/** Thrown by AssertUtil if an unexpected error is caught */
public class AssertionFailureException extends RuntimeException {
  
  private Throwable exception;
  
  public AssertionFailureException(String message, Throwable t) {
    super(message);
    this.exception = t;
    AssertUtil.addAssertionFailure(this);
  }
  
  public void printStackTrace() {
    if (exception!=null) {
      System.err.println("Unexpected exception:");
      exception.printStackTrace();
      System.err.println("Was caught at:");
    }
    super.printStackTrace();
  }
  
  public void printStackTrace(PrintStream s) {
    if (exception!=null) {
      s.println("Unexpected exception:");
      exception.printStackTrace(s);
      s.println("Was caught at:");
    }
    super.printStackTrace(s);
  }
  
  public void printStackTrace(PrintWriter s) {
    if (exception!=null) {
      s.println("Unexpected exception:");
      exception.printStackTrace(s);
      s.println("Was caught at:");
    }
    super.printStackTrace(s);
  }
}
