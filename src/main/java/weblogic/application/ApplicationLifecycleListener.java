package weblogic.application;

/**
 * A listener of an application's life cycle, named in the application's descriptor: told before
 * and after the application starts and stops.
 */
public abstract class ApplicationLifecycleListener {

  public void preStart(ApplicationLifecycleEvent evt) throws Exception {
  }

  public void postStart(ApplicationLifecycleEvent evt) throws Exception {
  }

  public void preStop(ApplicationLifecycleEvent evt) throws Exception {
  }

  public void postStop(ApplicationLifecycleEvent evt) throws Exception {
  }
}
