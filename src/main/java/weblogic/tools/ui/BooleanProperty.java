/*
 * Edits a boolean property with a checkbox and reports every toggle through changed().
 */
package weblogic.tools.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * A true or false property: a checkbox.
 */
public class BooleanProperty extends Property {

  private final JCheckBox box = new JCheckBox();

  public BooleanProperty(Class beanClass, String name, String label, String tooltip, boolean mandatory) {
    super(beanClass, name, label, tooltip, mandatory);
    // The listener fires on both checking and unchecking, and also when setUIValue changes the
    // state.
    box.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        changed();
      }
    });
  }

  public JComponent getComponent() {
    return box;
  }

  protected Object getUIValue() {
    return Boolean.valueOf(box.isSelected());
  }

  protected void setUIValue(Object value) {
    // Any value other than Boolean.TRUE, null included, clears the box.
    box.setSelected(Boolean.TRUE.equals(value));
  }

  /**
   * Never empty, because an unchecked box still stands for false.
   */
  public boolean isEmpty() {
    return false;
  }
}
