package weblogic.application;

import java.util.EventObject;

/**
 * A step of an application's life cycle, as its listeners get it.
 */
public class ApplicationLifecycleEvent extends EventObject {

  private static final long serialVersionUID = 1L;

  private final transient ApplicationContext context;

  public ApplicationLifecycleEvent(ApplicationContext context) {
    super(context);
    this.context = context;
  }

  public ApplicationContext getApplicationContext() {
    return context;
  }
}
