package weblogic.tools.ui;

import javax.swing.JComponent;

/**
 * A message about a value that cannot be taken, with the component that holds it.
 */
public class ValidationFeedback implements IValidationFeedback {

  private final String message;
  private final JComponent component;

  public ValidationFeedback(String message, JComponent component) {
    this.message = message;
    this.component = component;
  }

  public String getMessage() {
    return message;
  }

  public JComponent getComponent() {
    return component;
  }

  public String toString() {
    return message;
  }
}
