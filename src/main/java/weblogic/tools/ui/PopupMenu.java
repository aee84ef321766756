package weblogic.tools.ui;

import javax.swing.JPopupMenu;

/**
 * The context menu of a tree node.
 */
public class PopupMenu extends JPopupMenu {

  public PopupMenu() {
  }

  public PopupMenu(String label) {
    super(label);
  }
}
