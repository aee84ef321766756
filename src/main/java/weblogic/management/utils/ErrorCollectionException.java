package weblogic.management.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collects the errors a validation found, so that all of them are reported at once.
 */
public class ErrorCollectionException extends Exception {

  private final List errors = new ArrayList();

  public ErrorCollectionException(String message) {
    super(message);
  }

  public void add(Throwable error) {
    errors.add(error);
  }

  public boolean isEmpty() {
    return errors.isEmpty();
  }

  public String getMessage() {
    StringBuffer text = new StringBuffer(super.getMessage());
    for (Iterator i = errors.iterator(); i.hasNext();) {
      text.append("\n  ").append(((Throwable)i.next()).getMessage());
    }
    return text.toString();
  }
}
