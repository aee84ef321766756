package weblogic.management.console.actions.jndi;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ForwardAction;

/**
 * A binding of a server's naming tree: the name in its context, and the class, hash code and
 * text of the object bound.
 */
public class ViewJndiBindingAction extends JndiContextSupport implements BodyAction {

  private static final Action FORWARD = new ForwardAction("/jndi/Binding.jsp");

  private String mBindName;

  public ViewJndiBindingAction() {
  }

  public ViewJndiBindingAction(ServerMBean server, String context, String bindName) {
    setServer(server);
    setContext(context);
    mBindName = bindName;
  }

  public String getBindName() {
    return mBindName;
  }

  public void setBindName(String name) {
    mBindName = name;
  }

  /** The class of the bound object, or the failure to look it up. */
  public String getObjectClass() {
    try {
      Object o = getNamingContext().lookup(mBindName);
      return o == null ? "null" : o.getClass().getName();
    } catch (Exception e) {
      return e.toString();
    }
  }

  private Object lookup() throws Exception {
    return getNamingContext().lookup(mBindName);
  }

  /** The hash code of the bound object. */
  public int getObjectHashCode() {
    try {
      Object o = lookup();
      return o == null ? 0 : o.hashCode();
    } catch (Exception e) {
      return 0;
    }
  }

  /** The text of the bound object. */
  public String getObjectToString() {
    try {
      return String.valueOf(lookup());
    } catch (Exception e) {
      return e.toString();
    }
  }

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
