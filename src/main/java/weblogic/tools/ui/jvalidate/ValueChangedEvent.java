package weblogic.tools.ui.jvalidate;

import java.util.EventObject;

/**
 * The value (or the text) of a field changed.
 */
public class ValueChangedEvent extends EventObject {

  private final Object value;

  public ValueChangedEvent(Object source, Object value) {
    super(source);
    this.value = value;
  }

  public Object getValue() {
    return value;
  }
}
