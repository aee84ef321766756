/*
 * Draws tree rows with the default look, then lets ComponentTreeNode values supply their own icon
 * and tooltip.
 */
package weblogic.marathon;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import weblogic.tools.ui.ComponentTreeNode;

class MyCellRenderer extends DefaultTreeCellRenderer
{
        /**
         * The superclass first sets text, colors and the default icon. A node's icon replaces that
         * icon only when it is non-null, but its tooltip is always applied, so a null tooltip
         * clears the previous row's one. The same renderer instance is returned for every row.
         */
        public Component getTreeCellRendererComponent(JTree tree, Object obj, boolean isSelected, boolean isExpanded, boolean isLeaf, int index, boolean focus)
        {
                super.getTreeCellRendererComponent(tree, obj, isSelected,isExpanded, isLeaf, index, focus);
                if(obj instanceof ComponentTreeNode) {
                        ComponentTreeNode dumpNode = (ComponentTreeNode) obj;
                        ImageIcon icon = dumpNode.getIcon(isExpanded,isLeaf);
                        if ( icon != null ) {
                                setIcon(icon);
                        } 
                        setToolTipText(dumpNode.getToolTipText());
                }
                return this;
        }
}
