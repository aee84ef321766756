package weblogic.tools.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * A tree on the left and, on the right, the component of the selected node. Before another node
 * is shown, the component shown is told to write its values to its model (IBasePanel).
 */
public class ComponentTreePanel extends JPanel implements TreeSelectionListener, Cleanable {

  private final JSplitPane split;
  private final JScrollPane treeScroll = new JScrollPane();
  private final JPanel right = new JPanel(new BorderLayout());
  private BasicTree tree;
  private JComponent shown;

  public ComponentTreePanel() {
    super(new BorderLayout());
    split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treeScroll, right);
    split.setResizeWeight(0.3);
    split.setDividerLocation(250);
    add(split, BorderLayout.CENTER);
  }

  /** Shows another tree (or none); its selected node's component is shown. */
  public void setTree(BasicTree tree) {
    if (this.tree != null) {
      this.tree.removeTreeSelectionListener(this);
    }
    this.tree = tree;
    treeScroll.setViewportView(tree);
    if (tree != null) {
      tree.addTreeSelectionListener(this);
      if (tree.getSelectionPath() == null && tree.getRowCount() > 0) {
        tree.setSelectionRow(0);
      }
      show(tree.getSelectionPath());
    } else {
      show(null);
    }
  }

  public BasicTree getTree() {
    return tree;
  }

  /** The component shown on the right, or null. */
  public JComponent getComponent() {
    return shown;
  }

  public void valueChanged(TreeSelectionEvent e) {
    show(e.getNewLeadSelectionPath());
  }

  private void show(TreePath path) {
    if (shown instanceof IBasePanel) {
      ((IBasePanel) shown).uiToModel();
    }
    right.removeAll();
    shown = null;
    if (path != null && path.getLastPathComponent() instanceof ComponentTreeNode) {
      shown = ((ComponentTreeNode) path.getLastPathComponent()).getComponent();
    }
    if (shown != null) {
      Component c = shown;
      if (Boolean.TRUE.equals(shown.getClientProperty("weblogic.ui.putinscrollpane"))) {
        c = new JScrollPane(shown);
      }
      right.add(c, BorderLayout.CENTER);
    } else if (path != null) {
      right.add(new JLabel(path.getLastPathComponent().toString(), SwingConstants.CENTER), BorderLayout.CENTER);
    }
    right.revalidate();
    right.repaint();
  }

  /** Moves the divider to a share (0 to 1) of the width. */
  public void setDividerLocation(double share) {
    split.setDividerLocation(share);
  }

  /** The divider's place as a share of the width. */
  public double getRelativeDividerLocation() {
    int w = split.getWidth() - split.getDividerSize();
    return w <= 0 ? 0.3 : (double) split.getDividerLocation() / w;
  }

  public String getRelativeDividerLocationAsString() {
    return String.valueOf(getRelativeDividerLocation());
  }

  public void cleanup() {
    if (tree != null) {
      tree.removeTreeSelectionListener(this);
    }
    tree = null;
    shown = null;
    right.removeAll();
    treeScroll.setViewportView(null);
  }
}
