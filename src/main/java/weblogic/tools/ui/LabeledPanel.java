package weblogic.tools.ui;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * A component with a label on its left (none for a null label).
 */
public class LabeledPanel extends JPanel implements Cleanable {

  protected JLabel label;
  protected JComponent component;

  public LabeledPanel(String text) {
    super(new BorderLayout(6, 0));
    label = new JLabel(text == null ? "" : text);
    if (text != null) {
      add(label, BorderLayout.WEST);
    }
    setBorder(new EmptyBorder(2, 2, 2, 2));
  }

  public JLabel getLabel() {
    return label;
  }

  public JComponent getComponent() {
    return component;
  }

  /** Shows the component beside the label, in place of the one shown before. */
  public void setComponent(JComponent c) {
    if (component != null) {
      remove(component);
    }
    component = c;
    if (c != null) {
      add(c, BorderLayout.CENTER);
      label.setLabelFor(c);
    }
    revalidate();
  }

  public void cleanup() {
    removeAll();
    component = null;
  }
}
