/*
 * Edits a UI descriptor's small and large icon file names with the inherited PropertyPanel, and
 * after each write also shows the small icon on the servlet's tree node.
 */
package weblogic.marathon.web.panels;

import weblogic.management.descriptors.webapp.UIMBean;
import weblogic.marathon.model.WebBean;
import weblogic.marathon.web.nodes.ServletNode;
import weblogic.servlet.internal.dd.UIDescriptor;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

/**
 * The icons of a servlet (files of the web application); a new small icon is shown in the tree.
 */
public class UIPanel extends PropertyPanel {

  static final Object[][] DATA = {
    { "smallIconFileName", "Small icon", "A 16x16 image file of the web application", null, "smallIconFileName" },
    { "largeIconFileName", "Large icon", "A 32x32 image file of the web application", null, "largeIconFileName" },
  };

  private WebBean module;
  private ServletNode node;

  public UIPanel() {
    super(new PropertySet(UIDescriptor.class, DATA));
  }

  public void setModule(WebBean module) {
    this.module = module;
  }

  public void setNode(ServletNode node) {
    this.node = node;
  }

  public void setBean(UIMBean ui) {
    setEditingBean(ui);
  }

  /**
   * The superclass writes the fields first, so the node gets the value just stored; without a
   * node, or when the bean is not a UIMBean, only the model changes.
   */
  public void uiToModel() {
    super.uiToModel();
    Object b = getEditingBean();
    if (node != null && b instanceof UIMBean) {
      node.setIcon(((UIMBean) b).getSmallIconFileName());
    }
  }
}
