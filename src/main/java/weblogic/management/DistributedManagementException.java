package weblogic.management;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Gathers the exceptions that several servers or MBeans raised for one management operation.
 */
public class DistributedManagementException extends ManagementException {

  private static final long serialVersionUID = 1L;

  private final List exceptions;

  public DistributedManagementException(List exceptions) {
    super(describe(exceptions), exceptions.isEmpty() ? null : (Throwable) exceptions.get(0));
    this.exceptions = new ArrayList(exceptions);
  }

  public DistributedManagementException(String msg) {
    super(msg);
    this.exceptions = Collections.EMPTY_LIST;
  }

  /**
   * The exceptions gathered, in the order they were raised.
   */
  public List getExceptions() {
    return Collections.unmodifiableList(exceptions);
  }

  private static String describe(List exceptions) {
    StringBuffer b = new StringBuffer();
    b.append(exceptions.size()).append(" exception(s)");
    for (int i = 0; i < exceptions.size(); i++) {
      b.append("\n  ").append(exceptions.get(i));
    }
    return b.toString();
  }
}
