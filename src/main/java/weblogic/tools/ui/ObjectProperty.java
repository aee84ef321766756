package weblogic.tools.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * A property whose value is one of a set of objects (a servlet of the application, a role ...):
 * a combo box of the choices, which setConstrained replaces. With allowNull, an empty choice
 * stands for no value.
 */
public class ObjectProperty extends Property {

  private final JComboBox box = new JComboBox();
  private Object[] choices = new Object[0];
  private boolean allowNull;

  public ObjectProperty(Class beanClass, String name, String label, String tooltip,
                        boolean mandatory, Object[] choices) {
    super(beanClass, name, label, tooltip, mandatory);
    box.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        changed();
      }
    });
    setConstrained(choices);
  }

  public JComponent getComponent() {
    return box;
  }

  public void setAllowNull(boolean allowNull) {
    this.allowNull = allowNull;
    setConstrained(choices);
  }

  /** Offers these choices; the value shown stays selected when it is among them. */
  public void setConstrained(Object[] choices) {
    this.choices = choices == null ? new Object[0] : choices;
    boolean was = loading;
    loading = true;
    try {
      Object sel = box.getSelectedItem();
      DefaultComboBoxModel m = new DefaultComboBoxModel();
      if (allowNull) {
        m.addElement("");
      }
      for (int i = 0; i < this.choices.length; i++) {
        m.addElement(this.choices[i]);
      }
      box.setModel(m);
      if (sel != null) {
        box.setSelectedItem(sel);
      }
    } finally {
      loading = was;
    }
    if (bean != null) {
      modelToUI();
    }
  }

  protected Object getUIValue() {
    Object v = box.getSelectedItem();
    return "".equals(v) ? null : v;
  }

  protected void setUIValue(Object value) {
    if (value == null) {
      box.setSelectedItem(allowNull ? "" : null);
    } else {
      box.setSelectedItem(value);
    }
  }
}
