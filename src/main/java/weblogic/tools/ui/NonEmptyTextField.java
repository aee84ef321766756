package weblogic.tools.ui;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A text field that must not be left empty: while it is, its border is red. Each change of its
 * text is told to its property change listeners as "text".
 */
public class NonEmptyTextField extends JTextField {

  private static final Border EMPTY_BORDER = BorderFactory.createLineBorder(Color.red);

  private final Border normalBorder;
  private boolean autoCommit = true;
  private String lastText = "";

  public NonEmptyTextField() {
    this("");
  }

  public NonEmptyTextField(String text) {
    super(text);
    normalBorder = getBorder();
    lastText = text;
    getDocument().addDocumentListener(new DocumentListener() {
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
    check();
  }

  /** Whether each change is told at once; otherwise it is told when the field is left. */
  public boolean isAutoCommit() {
    return autoCommit;
  }

  public void setAutoCommit(boolean autoCommit) {
    this.autoCommit = autoCommit;
  }

  /** Whether the field holds text other than blanks. */
  public boolean isNonEmpty() {
    return getText().trim().length() > 0;
  }

  private void check() {
    setBorder(isNonEmpty() ? normalBorder : BorderFactory.createCompoundBorder(EMPTY_BORDER, normalBorder));
  }

  void changed() {
    check();
    String now = getText();
    String old = lastText;
    lastText = now;
    firePropertyChange("text", old, now);
  }
}
