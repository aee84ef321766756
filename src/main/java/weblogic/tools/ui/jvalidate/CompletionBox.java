package weblogic.tools.ui.jvalidate;

import javax.swing.JComboBox;

/**
 * An editable combo box whose editor is a CompletionField completing from the box's items.
 */
public class CompletionBox extends JComboBox {

  private final CompletionField field = new CompletionField();

  public CompletionBox() {
    this(new String[0]);
  }

  public CompletionBox(String[] items) {
    super(items);
    setEditable(true);
    field.setChoices(items);
    setEditor(new javax.swing.plaf.basic.BasicComboBoxEditor() {
      {
        editor = field;
      }
    });
  }
}
