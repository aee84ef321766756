package weblogic.tools.ui;

import javax.swing.DefaultButtonModel;
import javax.swing.JMenuItem;

/**
 * The button model of a menu item: pressing it does not toggle it.
 */
public class MenuItemModel extends DefaultButtonModel {

  private final JMenuItem item;

  public MenuItemModel(JMenuItem item) {
    this.item = item;
  }

  public JMenuItem getItem() {
    return item;
  }
}
