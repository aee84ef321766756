package weblogic.application;

/**
 * A module that cannot be redeployed on its own: the whole application has to be redeployed.
 */
public class CannotRedeployException extends ModuleException {

  private static final long serialVersionUID = 1L;

  private final transient Module module;

  public CannotRedeployException(String msg, Module module) {
    super(msg);
    this.module = module;
  }

  /** The module that refused, or null. */
  public Module getModule() {
    return module;
  }
}
