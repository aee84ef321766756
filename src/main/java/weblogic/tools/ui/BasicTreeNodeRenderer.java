/*
 * Starts from the default tree cell rendering and then applies per-node overrides: the icon of a
 * ComponentTreeNode, and the foreground and tooltip of a BasicTreeNode.
 */
package weblogic.tools.ui;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws a tree node with its own icon, color and tooltip when it is a BasicTreeNode.
 */
public class BasicTreeNodeRenderer extends DefaultTreeCellRenderer {

  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                boolean expanded, boolean leaf, int row,
                                                boolean hasFocus) {
    super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
    if (value instanceof ComponentTreeNode) {
      ImageIcon icon = ((ComponentTreeNode) value).getIcon(expanded, leaf);
      // A null icon keeps the default leaf, open or closed icon that the superclass chose.
      if (icon != null) {
        setIcon(icon);
      }
    }
    if (value instanceof BasicTreeNode) {
      BasicTreeNode n = (BasicTreeNode) value;
      // The node's color is skipped on selected rows, so those rows keep the superclass's
      // selection foreground.
      if (n.getForeground() != null && !selected) {
        setForeground(n.getForeground());
      }
      // Set even when null, which clears a tooltip left from an earlier node because the one
      // renderer component is reused for every row.
      setToolTipText(n.getToolTipText());
    }
    return this;
  }
}
