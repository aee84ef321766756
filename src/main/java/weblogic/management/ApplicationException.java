package weblogic.management;

import java.util.Hashtable;

/**
 * An application could not be prepared, activated, deactivated or removed. It carries, for each
 * module that failed, the message and the exception of that module.
 */
public class ApplicationException extends ManagementException {

  private static final long serialVersionUID = 1L;

  private final Hashtable moduleErrors = new Hashtable();

  public ApplicationException(String msg) {
    super(msg);
  }

  public ApplicationException(Throwable cause) {
    super(cause);
  }

  public ApplicationException(String msg, Throwable cause) {
    super(msg, cause);
  }

  /**
   * Records the error message of a module.
   */
  public void addError(String moduleName, String message) {
    if (moduleName != null && message != null && !moduleErrors.containsKey(moduleName)) {
      moduleErrors.put(moduleName, message);
    }
  }

  /**
   * Records the exception of a module; it replaces the module's message.
   */
  public void setTargetException(String moduleName, Throwable t) {
    if (moduleName != null && t != null) moduleErrors.put(moduleName, t);
  }

  /**
   * Module name to its error: a message, or the exception that the module threw.
   */
  public Hashtable getModuleErrors() {
    return moduleErrors;
  }

  public String getMessage() {
    String msg = super.getMessage();
    if (moduleErrors.isEmpty()) return msg;
    StringBuffer b = new StringBuffer(msg == null ? "" : msg);
    for (java.util.Iterator i = moduleErrors.entrySet().iterator(); i.hasNext();) {
      java.util.Map.Entry e = (java.util.Map.Entry) i.next();
      Object v = e.getValue();
      b.append("\nModule: ").append(e.getKey()).append(" Error: ")
          .append(v instanceof Throwable ? String.valueOf(v) : v);
    }
    return b.toString();
  }
}
