/*
 * Binds a Swing action to a method of the target that is found by name through reflection on each
 * event, so the target only needs a public method taking an ActionEvent. Name, icon, tooltip and
 * enabled state are set at construction, and failures of the called method are rethrown as
 * unchecked exceptions.
 */
package weblogic.tools.ui;

import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * An action that calls a method of a target object, of the given name, taking the ActionEvent:
 * new Action("Copy", "Copies the selection", null, frame, "copy", true) calls frame.copy(event).
 */
public class Action extends AbstractAction {

  private final Object target;
  private final String methodName;

  public Action(String name, String tooltip, Icon icon, Object target, String methodName,
                boolean enabled) {
    super(name, icon);
    this.target = target;
    this.methodName = methodName;
    if (tooltip != null) {
      putValue(SHORT_DESCRIPTION, tooltip);
    }
    setEnabled(enabled);
  }

  public Object getTarget() {
    return target;
  }

  public String getMethodName() {
    return methodName;
  }

  public void actionPerformed(ActionEvent e) {
    try {
      // The method is looked up anew on every event, and getMethod finds only public methods,
      // inherited ones included.
      Method m = target.getClass().getMethod(methodName, new Class[] { ActionEvent.class });
      m.invoke(target, new Object[] { e });
    } catch (InvocationTargetException ite) {
      // Unwraps the called method's own exception so that unchecked ones reach the caller
      // unchanged and checked ones are wrapped.
      Throwable t = ite.getTargetException();
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof Error) {
        throw (Error) t;
      }
      throw new RuntimeException(t);
    } catch (NoSuchMethodException nsme) {
      throw new IllegalStateException(target.getClass().getName() + " has no method " + methodName
        + "(ActionEvent)");
    } catch (IllegalAccessException iae) {
      throw new IllegalStateException(iae.toString());
    }
  }
}
