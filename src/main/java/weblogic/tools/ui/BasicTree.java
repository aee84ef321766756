/*
 * Tree of BasicTreeNode objects that tracks one selected node and sets its flag, installs that
 * node's own cell editor, shows a node's popup menu on the popup gesture, and draws multi-line
 * tooltips. Selection reaches setSelectedNode through valueChanged or through a mouse click;
 * setSelectedNode clears the old node's flag and sets the new one. cleanup swaps in a new
 * ComponentTreeNode root, then empties the old nodes and detaches the listeners.
 */
package weblogic.tools.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JToolTip;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class BasicTree
  extends JTree
  implements TreeSelectionListener, Cleanable {
  private final static int MIN_WIDTH = 200;

  private static final boolean debug = Boolean.getBoolean("BasicTree.debug");

  private BasicTreeNode selectedNode;

  private BasicTreeMouseAdapter mouseListener;

  public BasicTree() {
    super();

    // for tooltip handling
    ToolTipManager.sharedInstance().registerComponent(this);

    BasicTreeCellRenderer renderer = new BasicTreeCellRenderer();
    setCellRenderer(renderer);

    addTreeSelectionListener(this);
    mouseListener = new BasicTreeMouseAdapter(this);
    addMouseListener(mouseListener);

    setVisibleRowCount(4);
    // A row height that is not positive lets the cell renderer size each row separately.
    setRowHeight(-1);
  }

  // Shows a node's popup menu on the popup trigger, otherwise selects the clicked row
  static class BasicTreeMouseAdapter extends MouseAdapter {

    private final BasicTree outer;

    BasicTreeMouseAdapter(final BasicTree outer) {
      super();
      this.outer = outer;
    }

    /**
     * A plain click updates only the tracked selected node through setSelectedPath; it does not
     * change the JTree selection model.
     */
    public void mouseClicked(final MouseEvent evt) {
      if (!testPopup(evt)) {
        // Make sure the row has been selected
        TreePath treePath = outer.getPathForLocation(evt.getX(), evt.getY());

        if (treePath != null) {
          outer.setSelectedPath(treePath);
        }
      }
    }

    private BasicTreeNode getEventNode(final MouseEvent evt) {
      TreePath path = outer.getPathForLocation(evt.getX(), evt.getY());

      // Every node in the model must be a BasicTreeNode, or this cast fails.
      return path != null ? (BasicTreeNode) path.getLastPathComponent() : null;
    }

    public void mousePressed(final MouseEvent evt) {
      testPopup(evt);
    }

    public void mouseReleased(final MouseEvent evt) {
      testPopup(evt);
    }

    /**
     * Called on press, release and click because platforms differ on which of these reports
     * isPopupTrigger. Returns true only when a menu was shown.
     */
    boolean testPopup(final MouseEvent evt) {
      boolean rval = false;
      BasicTreeNode node = getEventNode(evt);
      PopupMenu menu = node != null ? node.getMenu() : null;

      if ((menu != null) && evt.isPopupTrigger()) {
        menu.show((Component) evt.getSource(), evt.getX(), evt.getY());
        rval = true;
      }
      return rval;
    }
  }

  /**
   * Installs the selected node's editor and tracks the selected node
   */
  public void valueChanged(final TreeSelectionEvent evt) {
    // isAddedPath() refers to the event's first path. When that path was added, the new lead
    // node's editor is installed and editing is allowed only if the node has one; when it was
    // removed, the tracked node's flag is cleared.
    if (evt.isAddedPath()) {
      TreePath path = evt.getNewLeadSelectionPath();

      if (path != null) {
        DefaultCellEditor tce = ((BasicTreeNode) (path.getLastPathComponent())).getEditor();

        setCellEditor(tce);
        setEditable(tce != null);

        setSelectedPath(path);
      }
    } else {
      if (selectedNode != null) {
        selectedNode.setSelected(false);
        selectedNode = null;
      }
    }
  }

  private void setSelectedPath(final TreePath path) {
    TreeNode tn = (TreeNode) (path.getLastPathComponent());

    if ((tn != null) && (tn instanceof BasicTreeNode)) {
      BasicTreeNode tnn = (BasicTreeNode) tn;

      setSelectedNode(tnn);
    }
  }

  /**
   * The previous node is unflagged before the new one is flagged, so selections made here leave
   * one node flagged; null just clears the flag.
   */
  public void setSelectedNode(final BasicTreeNode node) {
    if (selectedNode != null) {
      selectedNode.setSelected(false);
    }

    selectedNode = node;

    if (selectedNode != null) {
      selectedNode.setSelected(true);
    }
  }

  public BasicTreeNode getSelectedNode() {
    return selectedNode;
  }

  /**
   * makeVisible expands the ancestors, and setSelectionPath fires valueChanged, which flags the
   * node; then the row is scrolled into view.
   */
  public void selectNode(final BasicTreeNode node) {
    TreePath path = new TreePath(node.getPath());

    makeVisible(path);
    setSelectionPath(path);
    scrollPathToVisible(path);
  }

  /**
   * Queues the selection on the event dispatch thread, to run after the events already pending
   * there.
   */
  public void selectNodeLater(final BasicTreeNode node) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        selectNode(node);
      }
    });
  }

  public void openNode(final BasicTreeNode node) {
    makeVisible(new TreePath(node.getPath()));
  }

  public void openNodeLater(final BasicTreeNode node) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        openNode(node);
      }
    });
  }

  //////////
  // Size //
  //////////

  /**
   * Return the minimum size, at least MIN_WIDTH wide.
   */
  public Dimension getMinimumSize() {
    Dimension d = super.getMinimumSize();

    // Example: a super width of 120 becomes 200, while a width of 350 is kept.
    d.width = Math.max(d.width, MIN_WIDTH);
    return d;
  }

  /**
   * Return a fixed 200 x 200 viewport size
   */
  public Dimension getPreferredScrollableViewportSize() {
    return new Dimension(MIN_WIDTH, MIN_WIDTH);
  }

  /**
   * In order to support tooltips (i.e. multi-line) we need to construct the appropriate
   * MultiLineToolTip
   */
  public JToolTip createToolTip() {
    MultiLineToolTip tip = new MultiLineToolTip();
    tip.setComponent(this);
    return tip;
  }

  //////////
  // Misc //
  //////////

  public void cleanup() {
    // The root is read before the model, which must be a DefaultTreeModel, gets a new root, so the
    // old nodes are cleaned only after the tree no longer shows them.
    DefaultMutableTreeNode root = (DefaultMutableTreeNode) (getModel().getRoot());

    removeMouseListener(mouseListener);
    ((DefaultTreeModel) getModel()).setRoot(new ComponentTreeNode());

    if (root instanceof BasicTreeNode) {
      ((BasicTreeNode) root).cleanup();
    }

    root = null;

    setCellRenderer(null);

    setToolTipText(null);

    removeTreeSelectionListener(this);
    removeMouseListener(mouseListener);

    selectedNode = null;
    mouseListener = null;
  }

}
