package weblogic.tools.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JPasswordField;

/**
 * A password field that calls actionPerformed when Enter is pressed or the field is left.
 */
public class PasswordField extends JPasswordField implements ActionListener {

  public PasswordField() {
    addActionListener(this);
    addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        postActionEvent();
      }
    });
  }

  public void actionPerformed(ActionEvent evt) {
  }
}
