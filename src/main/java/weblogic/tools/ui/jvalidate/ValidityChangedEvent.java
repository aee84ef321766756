package weblogic.tools.ui.jvalidate;

import java.util.EventObject;

/**
 * The validity of a field changed: its new state, one of Validatable's states.
 */
public class ValidityChangedEvent extends EventObject {

  private final int state;

  public ValidityChangedEvent(Object source, int state) {
    super(source);
    this.state = state;
  }

  public int getState() {
    return state;
  }
}
