package weblogic.marathon.web.nodes;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class is for utility functions on node trees.
 */
public class NodeUtils {

	/** Finds the first user object, starting at the given node and going up
	 *  through its ancestors, whose type is assignable to the given class.
	 *  This is done recursively.
	 *
	 *  @param node the node which is the starting point for this search
	 *
	 *  @param c The Class instance used for the type check
	 *
	 */
	public static Object findAncestorByType(DefaultMutableTreeNode node, Class c) {
		// A null start ends the search at once; reaching the root with no match also yields null.
		if (node == null) {
			return null;
		}
		Object o = node.getUserObject();
		// A null user object is skipped rather than matched, so the walk continues to the parent.
		if (o != null && (c.isAssignableFrom((o.getClass())))){
			return o;
		}
		// The cast assumes every ancestor is a DefaultMutableTreeNode; any other TreeNode parent
		// throws ClassCastException.
		DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();
		if (parent != null) {
			return findAncestorByType(parent, c);
		}
		return null;
	}

}
