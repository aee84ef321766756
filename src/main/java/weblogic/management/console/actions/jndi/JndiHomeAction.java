/*
 * Answers every request for the JNDI browser's home page with the same forward to /jndi/home.jsp;
 * the action keeps no state of its own.
 */
package weblogic.management.console.actions.jndi;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * The home page of the JNDI tree browser.
 */
public class JndiHomeAction extends RequestableActionSupport implements BodyAction {

  /**
   * Made once for the class, so every perform call returns this one object.
   */
  private static final Action FORWARD = new ForwardAction("/jndi/home.jsp");

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
