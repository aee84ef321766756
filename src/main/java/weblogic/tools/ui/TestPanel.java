package weblogic.tools.ui;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The content of BaseDialog's own test: a text field whose text is the dialog's value.
 */
public class TestPanel extends JPanel implements DialogPanel {

  private final JTextField field = new JTextField("answer", 20);

  public TestPanel() {
    super(new BorderLayout(6, 6));
    add(new JLabel("Type an answer:"), BorderLayout.NORTH);
    add(field, BorderLayout.CENTER);
  }

  public Object getValue() {
    return field.getText();
  }
}
