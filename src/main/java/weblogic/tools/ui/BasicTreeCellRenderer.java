/*
 * Tree cell renderer that hands each cell to the node's own renderer. It falls back to one shared
 * BasicTreeNodeRenderer for nodes without a renderer and for values that are not BasicTreeNode
 * objects.
 */
package weblogic.tools.ui;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

public class BasicTreeCellRenderer implements TreeCellRenderer {
	private BasicTreeNodeRenderer defaultRenderer = new BasicTreeNodeRenderer();
	public BasicTreeCellRenderer() {
	}
	
	public Component getTreeCellRendererComponent(JTree tree,
																	 Object value,
																	 boolean selected,
																	 boolean expanded,
																	 boolean leaf,
																	 int row,
																	 boolean hasFocus) {
    TreeCellRenderer tcr = null;
    
    if(value instanceof BasicTreeNode)
			tcr = ((BasicTreeNode)value).getRenderer();
    
		if(tcr == null)
			tcr = defaultRenderer;
    
		return tcr.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
	}
}
