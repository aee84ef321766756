/*
 * Tree node that carries its own display data (colour, icon, tooltip, renderer, cell editor and
 * popup menu) plus a selected flag. BasicTree reads the editor and menu and sets the flag, and
 * BasicTreeCellRenderer uses the renderer. cleanup walks the subtree depth-first, detaching each
 * node's children and clearing its fields.
 */
package weblogic.tools.ui;

import java.awt.Color;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

public class BasicTreeNode
  extends DefaultMutableTreeNode
  implements Cleanable {
  /**
   * Boolean.getBoolean is true only when the system property BasicTreeNode.debug equals "true",
   * ignoring case.
   */
  public final static boolean debug = Boolean.getBoolean("BasicTreeNode.debug");

  // Basics
  private Color fg;

  private DefaultCellEditor editor;

  private String toolTipText;

  // Handlers
  private ImageIcon icon;
  private boolean selected;

  private TreeCellRenderer renderer;
  private PopupMenu popup;

  //////////////////
  // Construction //
  //////////////////

  public BasicTreeNode() {
    super();
  }

  public BasicTreeNode(final Object obj) {
    super();
    setUserObject(obj);
  }

  public BasicTreeNode(final Object obj, final TreeCellRenderer renderer) {
    this(obj);
    this.renderer = renderer;
  }

  public TreeCellRenderer getRenderer() {
    return renderer;
  }

  public void setRenderer(final TreeCellRenderer r) {
    this.renderer = r;
  }

  public void setForeground(final Color c) {
    this.fg = c;
  }

  public Color getForeground() {
    return fg;
  }

  public DefaultCellEditor getEditor() {
    return editor;
  }

  public void setEditor(final DefaultCellEditor e) {
    this.editor = e;
  }

  public String getToolTipText() {
    return toolTipText;
  }

  public void setToolTipText(final String toolTipText) {
    this.toolTipText = toolTipText;
  }

  public void setImageIcon(final ImageIcon icon) {
    this.icon = icon;
  }

  public ImageIcon getImageIcon() {
    logMessage("RETURNING ICON " + icon);
    return icon;
  }

  /**
   * BasicTree sets and clears this flag as its selection changes.
   */
  public void setSelected(final boolean v) {
    this.selected = v;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setMenu(final PopupMenu popup) {
    this.popup = popup;
  }

  public PopupMenu getMenu() {
    return popup;
  }

  public void cleanup() {
    if (debug) {
      logMessage("Cleaning up node: " + this);
    }

    Cleanable ct;

    // Every child must be a BasicTreeNode for the cast. Children are cleaned before
    // removeAllChildren detaches them, so the whole subtree is emptied.
    for (int i = 0, size = getChildCount(); i < size; i++) {
      ct = (BasicTreeNode) getChildAt(i);

      if (ct instanceof Cleanable) {
        ct.cleanup();
      }

    }

    removeAllChildren();

    // Nulling each reference lets the user object, editor, icon and menu be collected even while
    // this node is still referenced.
    setUserObject(null);
    setRenderer(null);
    setForeground(null);
    setEditor(null);
    setToolTipText(null);
    setImageIcon(null);
    setMenu(null);
  }

  private static void logMessage(final String msg) {
    System.out.println("[BasicTreeNode] " + msg);
  }

}
