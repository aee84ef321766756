package weblogic.application;

/**
 * A module of an application failed a step of its life cycle. It carries the exception that
 * the module's container threw, when there is one.
 */
public class ModuleException extends Exception {

  private static final long serialVersionUID = 1L;

  public ModuleException(String msg) {
    super(msg);
  }

  public ModuleException(String msg, Throwable target) {
    super(msg, target);
  }

  public ModuleException(Throwable target) {
    super(target == null ? null : target.toString(), target);
  }

  /** The exception the module's container threw, or null. */
  public Throwable getTargetException() {
    return getCause();
  }
}
