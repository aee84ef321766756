package weblogic.ejb20.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Collects the errors of a run so that all of them are reported at once.
 */
public class ErrorCollectionException extends Exception {

  private static final long serialVersionUID = 1L;

  private final Collection exceptions = new ArrayList();

  public ErrorCollectionException() {
    super();
  }

  public void add(Throwable t) {
    exceptions.add(t);
  }

  /** The errors collected, in the order they came; the caller may clear it. */
  public Collection getExceptions() {
    return exceptions;
  }

  public String getMessage() {
    StringBuffer b = new StringBuffer();
    for (Iterator i = exceptions.iterator(); i.hasNext();) {
      if (b.length() > 0) b.append('\n');
      b.append(((Throwable) i.next()).getMessage());
    }
    return b.toString();
  }
}
