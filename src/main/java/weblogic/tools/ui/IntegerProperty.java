/*
 * Edits a whole-number bean property in a NumberBox, reporting every text edit through changed().
 */
package weblogic.tools.ui;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A whole number property: a NumberBox.
 */
public class IntegerProperty extends Property {

  private final NumberBox box = new NumberBox();

  public IntegerProperty(Class beanClass, String name, String label, String tooltip, boolean mandatory) {
    super(beanClass, name, label, tooltip, mandatory);
    // Each insert, removal or attribute change in the box's document counts as a change.
    box.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) {
        changed();
      }
      public void removeUpdate(DocumentEvent e) {
        changed();
      }
      public void changedUpdate(DocumentEvent e) {
        changed();
      }
    });
  }

  public JComponent getComponent() {
    return box;
  }

  protected Object getUIValue() {
    return Integer.valueOf(box.getValue());
  }

  protected void setUIValue(Object value) {
    // Any value that is not a Number, null included, is shown as 0.
    box.setValue(value instanceof Number ? ((Number) value).intValue() : 0);
  }

  /**
   * Emptiness is judged on the blank text, not on the number read from it.
   */
  public boolean isEmpty() {
    return box.getText().trim().length() == 0;
  }
}
