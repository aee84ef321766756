/*
 * Builds a modal dialog around a JOptionPane holding one text field. A listener on the pane's
 * value property stores the field's text when OK is chosen, or null for any other choice, then
 * hides the dialog, which ends the caller's modal setVisible(true) so getValue can be read.
 */
package weblogic.tools.ui;

import java.awt.BorderLayout;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * A modal dialog asking for one line of text; its value is the text, or null when cancelled.
 */
public class TextFieldDialog extends JDialog {

  private final JTextField field;
  private Object value;

  public TextFieldDialog(String initial) {
    setModal(true);
    field = new JTextField(initial == null ? "" : initial, 30);
    final JOptionPane pane = new JOptionPane(field, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
    pane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, new java.beans.PropertyChangeListener() {
      public void propertyChange(java.beans.PropertyChangeEvent e) {
        Object v = pane.getValue();
        // A reset pane reports UNINITIALIZED_VALUE, which is not a choice, so the dialog stays
        // open.
        if (v == JOptionPane.UNINITIALIZED_VALUE) {
          return;
        }
        value = Integer.valueOf(JOptionPane.OK_OPTION).equals(v) ? field.getText() : null;
        setVisible(false);
      }
    });
    getContentPane().add(pane, BorderLayout.CENTER);
    pack();
    Util.centerWindow(this);
  }

  public Object getValue() {
    return value;
  }
}
