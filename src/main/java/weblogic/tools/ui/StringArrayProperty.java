/*
 * Edits a String[] bean property as one text field of comma-separated texts. Each document change
 * goes to changed(), which writes to the bean under auto-commit unless the field is being filled.
 * split turns the text into the array and join turns it back. For example, "a, ,b ," becomes {"a",
 * "b"}, which shows again as "a, b".
 */
package weblogic.tools.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A list of texts: one text field holding them separated by commas.
 */
public class StringArrayProperty extends Property {

  private final JTextField field;

  public StringArrayProperty(Class beanClass, String name, String label, String tooltip, boolean mandatory) {
    super(beanClass, name, label, tooltip, mandatory);
    field = mandatory ? new NonEmptyTextField() : new JTextField();
    field.getDocument().addDocumentListener(new DocumentListener() {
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
    return field;
  }

  /** The texts joined by ", ". */
  public static String join(Object[] a) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; a != null && i < a.length; i++) {
      if (i > 0) {
        sb.append(", ");
      }
      sb.append(a[i]);
    }
    return sb.toString();
  }

  /** The texts of a comma separated list, each trimmed; empty ones are left out. */
  public static String[] split(String s) {
    List l = new ArrayList();
    // StringTokenizer already skips empty pieces between adjacent commas, and the trim test also
    // drops pieces that hold only spaces.
    StringTokenizer st = new StringTokenizer(s == null ? "" : s, ",");
    while (st.hasMoreTokens()) {
      String t = st.nextToken().trim();
      if (t.length() > 0) {
        l.add(t);
      }
    }
    return (String[]) l.toArray(new String[0]);
  }

  protected Object getUIValue() {
    return split(field.getText());
  }

  protected void setUIValue(Object value) {
    // A null value joins to "", so a bean with no array shows an empty field.
    field.setText(join((Object[]) value));
  }

  /**
   * This overrides the base check because equals on arrays compares identity. split makes a new
   * array on every call, so without the content comparison every keystroke would write to the
   * bean, even when the texts are unchanged.
   */
  public void uiToModel() {
    if (bean == null || setter == null) {
      return;
    }
    String[] v = (String[]) getUIValue();
    if (java.util.Arrays.equals(v, (Object[]) getValue(bean))) {
      return;
    }
    setValue(bean, v);
  }

  public boolean isEmpty() {
    // This counts texts rather than characters, so a field holding only commas or spaces counts as
    // empty.
    return ((String[]) getUIValue()).length == 0;
  }
}
