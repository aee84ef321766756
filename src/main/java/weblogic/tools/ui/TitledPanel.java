/*
 * Shows at most one component in the center of a panel with an etched, titled border; setComponent
 * swaps it, and cleanup empties the panel.
 */
package weblogic.tools.ui;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * A component in a titled border.
 */
public class TitledPanel extends JPanel implements Cleanable {

  protected JComponent component;

  public TitledPanel(String title) {
    super(new BorderLayout());
    setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), title));
  }

  public TitledPanel(String title, JComponent component) {
    this(title);
    setComponent(component);
  }

  public JComponent getComponent() {
    return component;
  }

  public void setComponent(JComponent c) {
    // The old component is removed first so it does not stay a child beside the new one; passing
    // null only clears the panel.
    if (component != null) {
      remove(component);
    }
    component = c;
    if (c != null) {
      add(c, BorderLayout.CENTER);
    }
    revalidate();
  }

  public void cleanup() {
    removeAll();
    component = null;
  }
}
