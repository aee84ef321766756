/*
 * Labeled panel holding one text field whose label is tied to the panel's own label. Text,
 * editable and enabled calls go straight to that field.
 */
package weblogic.tools.ui;

import java.awt.event.ActionEvent;

public class BasicTextPanel extends LabeledPanel {
  private static final boolean debug = Boolean
    .getBoolean("BasicTextPanel.debug");

  protected SimpleTextField textField;

  public BasicTextPanel(final String label) {
    this(label, "");
  }

  public BasicTextPanel(final String label, final String value) {
    super(label);

    // createField runs during construction, so an override in a subclass runs before that
    // subclass's fields are initialised.
    textField = createField();
    setComponent(textField);

    textField.setLabel(this.label);
    textField.setText(value);
  }

  public void setText(final String text) {
    textField.setText(text);
  }

  public String getText() {
    return textField.getText();
  }

  public void set(final String text) {
    textField.set(text);
  }

  /**
   * Editability and enabled state change together here, while setEnabled changes only enabled, so
   * a field can be enabled yet read-only.
   */
  public void setEditable(final boolean flag) {
    textField.setEditable(flag);
    textField.setEnabled(flag);
  }

  public boolean isEditable() {
    return (textField.isEditable());
  }

  public void setEnabled(final boolean flag) {
    textField.setEnabled(flag);
  }

  public boolean isEnabled() {
    return (textField.isEnabled());
  }

  public SimpleTextField createField() {
    return new DefaultTextField(this);
  }

  static class DefaultTextField extends SimpleTextField {

    private final BasicTextPanel outer;

    DefaultTextField(final BasicTextPanel outer) {
      this.outer = outer;
    }

    DefaultTextField(final BasicTextPanel outer, final String str) {
      super(str);
      this.outer = outer;
    }

    /**
     * Stores the firing field's text in lastValid. The event source must be a DefaultTextField.
     */
    public void actionPerformed(final ActionEvent evt) {
      lastValid = ((DefaultTextField) evt.getSource()).getText();
    }

  }

  public void cleanup() {
    if (debug) {
      System.out.println("TextPanel.cleanup: " + label.getText());
    }

    super.cleanup();
    textField = null;
  }

}
