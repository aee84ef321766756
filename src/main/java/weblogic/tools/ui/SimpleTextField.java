package weblogic.tools.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * A text field that keeps its last accepted value: Enter or leaving the field takes the text
 * (actionPerformed), and set changes the text and the accepted value together.
 */
public class SimpleTextField extends JTextField implements ActionListener {

  /** The value last taken from the field. */
  protected String lastValid = "";

  protected JLabel label;

  public SimpleTextField() {
    this("");
  }

  public SimpleTextField(String text) {
    super(text);
    lastValid = text;
    addActionListener(this);
    addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        if (!getText().equals(lastValid)) {
          postActionEvent();
        }
      }
    });
  }

  /** The label that names this field in messages. */
  public void setLabel(JLabel label) {
    this.label = label;
  }

  public JLabel getLabel() {
    return label;
  }

  /** Sets the text and takes it as the accepted value, without telling anyone. */
  public void set(String text) {
    setText(text);
    lastValid = text;
  }

  public String getLastValid() {
    return lastValid;
  }

  public void actionPerformed(ActionEvent evt) {
    lastValid = getText();
  }
}
