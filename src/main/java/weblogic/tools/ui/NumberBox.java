package weblogic.tools.ui;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field for a whole number between a minimum and a maximum; it takes only digits (and a
 * leading minus sign when the minimum is below zero). Each change of its value is told to its
 * property change listeners as "value".
 */
public class NumberBox extends JTextField {

  private int min = Integer.MIN_VALUE;
  private int max = Integer.MAX_VALUE;
  private int value;
  private boolean updating;

  public NumberBox() {
    this(0);
  }

  public NumberBox(int value) {
    super(8);
    setDocument(new PlainDocument() {
      public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        for (int i = 0; str != null && i < str.length(); i++) {
          char c = str.charAt(i);
          if (!Character.isDigit(c) && !(c == '-' && offs == 0 && i == 0 && min < 0)) {
            return;
          }
        }
        super.insertString(offs, str, a);
        textChanged();
      }

      public void remove(int offs, int len) throws BadLocationException {
        super.remove(offs, len);
        textChanged();
      }
    });
    setValue(value);
  }

  private void textChanged() {
    if (!updating) {
      int old = value;
      value = getValue();
      firePropertyChange("value", old, value);
    }
  }

  /** The number shown, taken within the bounds; 0 (or the minimum) when the field is empty. */
  public int getValue() {
    String t = getText().trim();
    int v;
    try {
      v = t.length() == 0 || "-".equals(t) ? Math.max(0, min) : Integer.parseInt(t);
    } catch (NumberFormatException e) {
      v = value;
    }
    return Math.max(min, Math.min(max, v));
  }

  public void setValue(int v) {
    int old = value;
    value = Math.max(min, Math.min(max, v));
    if (!String.valueOf(value).equals(getText())) {
      updating = true;
      try {
        setText(String.valueOf(value));
      } finally {
        updating = false;
      }
    }
    firePropertyChange("value", old, value);
  }

  public int getMin() {
    return min;
  }

  public void setMin(int min) {
    this.min = min;
    if (value < min) {
      setValue(min);
    }
  }

  public int getMax() {
    return max;
  }

  public void setMax(int max) {
    this.max = max;
    if (value > max) {
      setValue(max);
    }
  }
}
