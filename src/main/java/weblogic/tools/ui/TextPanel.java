package weblogic.tools.ui;

import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A labeled text field that hands each accepted value (Enter, or leaving the field) to a method
 * of a target object taking a String.
 */
public class TextPanel extends BasicTextPanel {

  private final Object target;
  private final String methodName;

  public TextPanel(String label, Object target, String methodName) {
    super(label);
    this.target = target;
    this.methodName = methodName;
  }

  public SimpleTextField createField() {
    return new SimpleTextField() {
      public void actionPerformed(ActionEvent evt) {
        super.actionPerformed(evt);
        changed(getText());
      }
    };
  }

  void changed(String value) {
    if (target == null || methodName == null) {
      return;
    }
    try {
      Method m = target.getClass().getMethod(methodName, new Class[] { String.class });
      m.invoke(target, new Object[] { value });
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e.getTargetException());
    } catch (Exception e) {
      throw new IllegalStateException(e.toString());
    }
  }
}
