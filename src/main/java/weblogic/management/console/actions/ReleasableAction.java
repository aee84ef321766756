package weblogic.management.console.actions;

/**
 * An action that holds resources while its page is shown; the controller releases it once the
 * request is done.
 */
public interface ReleasableAction extends Action {

  public void release();
}
