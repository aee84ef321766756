package weblogic.tools.ui.jvalidate;

import java.util.EventListener;

/**
 * Told when the value of a Validatable field, its text or its validity changes.
 */
public interface ValidationListener extends EventListener {

  void validityChanged(ValidityChangedEvent e);

  void valueChanged(ValueChangedEvent e);

  void textValueChanged(ValueChangedEvent e);
}
