package weblogic.management.console.applets;

import java.awt.Font;
import java.awt.Image;
import java.util.Vector;

/**
 * A node in a tree.
 *
 */

final class TreeNode {

    public TreeNode()
    {
    }

    boolean mIsVirtual = false;

    Font mFont;
    String mLabel;
    String mUrl;
    Image mImage = null;
    Vector mChildren = null;
    Vector mPopups = null;
    String mTarget=null;
    int mLevel = -1; // -1 for invisble root node

    boolean mIsExpanded = false;
    boolean mIsSelected = false;
    boolean mIsChoosable = false;
    boolean mIsWLSNode = false;

    /**
     * Returns the ID of the node, the URL if it is an action or the label otherwise.
     */

    public String getId() {
        // When a node has no URL, its label serves as its id. Two nodes with equal ids are
        // therefore treated as the same node when open state is restored.
        return (mUrl != null) ? mUrl : mLabel;
    }

    /**
     * Find all open nodes in the tree and add them to openIds, using their
     * URL or label (if it's not a node) as a means of identification
     */

    public void getOpenIds(Vector openIds) {

        // Every expanded node in the subtree is collected, in depth-first order, including nodes
        // under collapsed parents.
        if (mIsExpanded) {
            openIds.addElement(getId());
        }

        if (this.hasChildren()) {
            for (int i=0; i<mChildren.size(); i++) {
                ((TreeNode) mChildren.elementAt(i)).getOpenIds(openIds);
            }
        }
    }

    public void addChild(TreeNode node) {
        if (mChildren == null)
            mChildren = new Vector();

        mChildren.addElement(node);

        // A virtual node adds no indentation level, so its children sit at its own level. The
        // root's level is -1, so its children are at level 0.
        if (!mIsVirtual)
            node.mLevel = mLevel+1;
        else
            node.mLevel = mLevel;
    }

    public void addPopup(TreeNodePopup node) {
        if (mPopups == null)
            mPopups = new Vector();

        mPopups.addElement(node);
    }

    public boolean hasChildren() {
        return (mChildren != null && mChildren.size() > 0);
    }
}
