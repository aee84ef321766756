/*
 * Shows the editor's module nodes in a tree that starts from an empty ComponentTreeNode root and
 * uses MyCellRenderer for its cells.
 */
package weblogic.marathon;

import javax.swing.tree.DefaultTreeModel;

import weblogic.tools.ui.BasicTree;
import weblogic.tools.ui.ComponentTreeNode;

/**
 * The tree of a module's nodes in the editor's window.
 */
public class MainAppTree extends BasicTree {

  private final MainAppFrame frame;

  public MainAppTree(MainAppFrame frame) {
    this.frame = frame;
    setModel(new DefaultTreeModel(new ComponentTreeNode()));
    setCellRenderer(new MyCellRenderer());
    setShowsRootHandles(true);
    setRootVisible(true);
  }

  public MainAppFrame getFrame() {
    return frame;
  }

  /**
   * The cast holds because the constructor installs a DefaultTreeModel; it fails if setModel is
   * later given another kind of model.
   */
  public DefaultTreeModel getTreeModel() {
    return (DefaultTreeModel) getModel();
  }
}
