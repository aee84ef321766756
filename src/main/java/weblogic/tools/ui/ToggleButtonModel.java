package weblogic.tools.ui;

import javax.swing.JMenuItem;
import javax.swing.JToggleButton;

/**
 * The button model of a checkbox menu item: each press toggles its selection.
 */
public class ToggleButtonModel extends JToggleButton.ToggleButtonModel {

  private final JMenuItem item;

  public ToggleButtonModel(JMenuItem item) {
    this.item = item;
  }

  public JMenuItem getItem() {
    return item;
  }
}
