/*
 * Edits a String bean property, either in a plain text field or, when choices are given, in an
 * editable combo box of them. In both cases, document edits of the text and combo selections call
 * changed(), which writes to the bean under auto-commit. getUIValue reads the text and setUIValue
 * writes it, with null shown as empty text.
 */
package weblogic.tools.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * A text property: a text field, or an editable combo box of the choices when there are some.
 */
public class StringProperty extends Property {

  private final JComponent component;
  private boolean emptyIsNull;

  public StringProperty(Class beanClass, String name, String label, String tooltip,
                        boolean mandatory, Object[] choices) {
    super(beanClass, name, label, tooltip, mandatory);
    DocumentListener dl = new DocumentListener() {
      public void insertUpdate(DocumentEvent e) {
        changed();
      }
      public void removeUpdate(DocumentEvent e) {
        changed();
      }
      public void changedUpdate(DocumentEvent e) {
        changed();
      }
    };
    if (choices != null) {
      JComboBox c = new JComboBox(choices);
      c.setEditable(true);
      c.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          changed();
        }
      });
      ((JTextComponent) c.getEditor().getEditorComponent()).getDocument().addDocumentListener(dl);
      component = c;
    } else {
      JTextField f = mandatory ? new NonEmptyTextField() : new JTextField();
      f.getDocument().addDocumentListener(dl);
      component = f;
    }
  }

  /** Whether an empty value is written as null. */
  public void setEmptyIsNull(boolean b) {
    emptyIsNull = b;
  }

  public JComponent getComponent() {
    return component;
  }

  protected Object getUIValue() {
    String s;
    if (component instanceof JComboBox) {
      JComboBox c = (JComboBox) component;
      s = ((JTextComponent) c.getEditor().getEditorComponent()).getText();
    } else {
      s = ((JTextField) component).getText();
    }
    // Empty text reads as null when emptyIsNull is set or the bean's value is already null. For
    // example, with a bean value of null, clearing the field yields null; uiToModel then finds it
    // equal to the old value and writes nothing, instead of writing "".
    if (s.length() == 0 && (emptyIsNull || (bean != null && getValue(bean) == null))) {
      return null;
    }
    return s;
  }

  protected void setUIValue(Object value) {
    // Null shows as empty text, which getUIValue maps back to null under the rule above.
    String s = value == null ? "" : value.toString();
    if (component instanceof JComboBox) {
      JComboBox c = (JComboBox) component;
      c.setSelectedItem(s);
      ((JTextComponent) c.getEditor().getEditorComponent()).setText(s);
    } else {
      ((JTextField) component).setText(s);
    }
  }

  /** The component the label leads the focus to (instead of the text field). */
  public void setFocusComponent(javax.swing.JComponent c) {
    // Points the label's labelFor at c, so the label's mnemonic focuses c rather than this
    // property's own component.
    getLabel().setLabelFor(c);
  }
}
