package weblogic.management.console.actions;

/**
 * A step of the console's work: perform does it and returns the next action, or null once the
 * response is written (a forward to a page, a redirect).
 */
public interface Action {

  public Action perform(ActionContext context);
}
