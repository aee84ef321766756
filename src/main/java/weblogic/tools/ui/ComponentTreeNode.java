package weblogic.tools.ui;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * A tree node with the component shown for it beside the tree (a ComponentTreePanel), an icon
 * and a key that errors can name it by.
 */
public class ComponentTreeNode extends BasicTreeNode implements Cleanable {

  protected JComponent component;
  private ImageIcon icon;

  public ComponentTreeNode() {
  }

  public ComponentTreeNode(String name, JComponent component) {
    super(name);
    this.component = component;
  }

  /** The component shown when the node is selected, or null. */
  public JComponent getComponent() {
    return component;
  }

  public void setComponent(JComponent component) {
    this.component = component;
  }

  public ImageIcon getIcon(boolean expanded, boolean leaf) {
    return icon;
  }

  public void setIcon(ImageIcon icon) {
    this.icon = icon;
  }

  /** The key an error that belongs to this node names (an EJB's name ...), or null. */
  public Object getKey() {
    return null;
  }

  public String toString() {
    Object o = getUserObject();
    return o == null ? "" : o.toString();
  }

  public void cleanup() {
    super.cleanup();
    if (component instanceof Cleanable) {
      ((Cleanable) component).cleanup();
    }
    component = null;
    icon = null;
  }
}
