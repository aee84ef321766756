package weblogic.marathon;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.model.ModuleNode;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.ComponentTreeNode;

/**
 * A node of the editor's tree: the thing it stands for is its user object, its component is
 * shown when it is selected. A change it hears marks its module modified and redraws it.
 */
public class MainAppNode extends ComponentTreeNode implements PropertyChangeListener {

  protected static MarathonTextFormatter fmt = I18N.getTextFormatter();

  private final MainAppTree tree;

  public MainAppNode(MainAppTree tree, JComponent component) {
    this(tree, component, null);
  }

  public MainAppNode(MainAppTree tree, JComponent component, Object userObject) {
    this.tree = tree;
    this.component = component;
    setUserObject(userObject);
  }

  public MainAppTree getTree() {
    return tree;
  }

  protected DefaultTreeModel treeModel() {
    return (DefaultTreeModel) tree.getModel();
  }

  protected MainAppFrame frame() {
    return tree != null && tree.getFrame() != null ? tree.getFrame() : MainApp.getInstance().getFrame();
  }

  /** The module of the nearest node above (or this one) that stands for a module. */
  protected ModuleCMBean module() {
    for (TreeNode n = this; n != null; n = n.getParent()) {
      if (n instanceof ModuleNode && ((ModuleNode) n).getModule() != null) {
        return ((ModuleNode) n).getModule();
      }
    }
    return null;
  }

  /** Redraws the node, as after a change of its label. */
  public void update() {
    if (tree != null && getParent() != null || tree != null && treeModel().getRoot() == this) {
      treeModel().nodeChanged(this);
    }
  }

  public void setIcon(ImageIcon icon) {
    super.setIcon(icon);
  }

  /** Shows an image file of the module (a servlet's small icon ...) as the node's icon. */
  public void setIcon(String file) {
    ModuleCMBean m = module();
    if (file == null || m == null || m.getFS() == null || !m.getFS().exists(file)) {
      return;
    }
    try (InputStream in = m.getFS().getInputStream(file)) {
      setIcon(new ImageIcon(in.readAllBytes()));
    } catch (java.io.IOException e) {
      // the node keeps its icon
    }
  }

  /** Listens to a bean that tells of its changes (it has addPropertyChangeListener). */
  public void addListener(Object bean) {
    if (bean == null) {
      return;
    }
    try {
      Method m = bean.getClass().getMethod("addPropertyChangeListener",
                                           new Class[] { PropertyChangeListener.class });
      m.invoke(bean, new Object[] { this });
    } catch (Exception e) {
      // a bean that tells of no changes
    }
  }

  public void propertyChange(PropertyChangeEvent evt) {
    ModuleCMBean m = module();
    if (m != null && evt.getSource() != m) {
      m.propertyChange(evt);
    }
    update();
  }
}
