/*
 * The exception's message is its base message followed by one indented line per gathered
 * exception, in the order they were added.
 */
package weblogic.management.console.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A failure of the console; it may gather several failures (add), which its message lists.
 */
public class ConsoleException extends Exception {

  private final List mExceptions = new ArrayList();

  public ConsoleException(String message) {
    super(message);
  }

  public ConsoleException(Throwable cause) {
    super(cause);
  }

  public ConsoleException(String message, Throwable cause) {
    super(message, cause);
  }

  public void add(Exception e) {
    mExceptions.add(e);
  }

  public List getExceptions() {
    // Callers get a read-only view, so exceptions can be gathered only through add.
    return Collections.unmodifiableList(mExceptions);
  }

  public String getMessage() {
    // String.valueOf prints an absent base message as "null" ahead of the gathered lines.
    StringBuffer sb = new StringBuffer(String.valueOf(super.getMessage()));
    for (int i = 0; i < mExceptions.size(); i++) {
      sb.append("\n  ").append(mExceptions.get(i));
    }
    return sb.toString();
  }
}
