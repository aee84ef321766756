/*
 * Shows one servlet filter as a leaf tree node. The constructor subscribes to the filter bean, to
 * its UI data, and to each init-param through TopDescriptorNode.addArrayListener, then sets the
 * icon from the UI data's small icon name. propertyChange refreshes the label when the filter name
 * changes and re-subscribes when the init-params array is replaced, then passes the event to the
 * superclass. getComponent builds the editing panel once and points it at the bean on every call.
 */
package weblogic.marathon.web.nodes;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

import weblogic.management.descriptors.webapp.FilterMBean;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.web.panels.FilterPanel;
import weblogic.servlet.internal.dd.FilterDescriptor;
import weblogic.servlet.internal.dd.UIDescriptor;

public class FilterNode extends MainAppNode implements PropertyChangeListener {
  FilterMBean bean;
  FilterPanel panel = null;
  ModuleCMBean module;

  public FilterNode(FilterMBean bean, MainAppTree tree, ModuleCMBean module) {
    super(tree, null, bean);
    setAllowsChildren(false);
    this.bean = bean;
    this.module = module;
    addListeners();
  }

  private void addListeners() {
    if (bean == null) return;
    ((FilterDescriptor)bean).addPropertyChangeListener(this);
    UIDescriptor ui = (UIDescriptor)bean.getUIData();
    // A filter with no UI data gets a fresh UIDescriptor, so there is always an object to listen
    // on and read the icon from.
    if (ui == null) {
      ui = new UIDescriptor();
      bean.setUIData(ui);
    }
    ui.addPropertyChangeListener(this);
    TopDescriptorNode.addArrayListener(this, bean.getInitParams());
    String iname = ui.getSmallIconFileName();
    setIcon(iname);
  }

  protected ModuleCMBean module() {
    return module;
  }

  public void propertyChange(PropertyChangeEvent evt) {
    String propName = evt.getPropertyName();
    Object evtVal = evt.getNewValue();

    if ("filtername".equalsIgnoreCase(propName)) {
      update();  // label only
    } else if ("initparams".equalsIgnoreCase(propName)){
      // the array changed
      TopDescriptorNode.addArrayListener(this, (Object[])evtVal);
    }

    super.propertyChange(evt);
  }

  public String toString() {
    // Without a bean the label is the fixed text "<null>".
    if (bean == null) return "<null>";
    return bean.getFilterName();
  }
      
  public JComponent getComponent() {    
    if (panel == null) 
      panel = new FilterPanel(this, module());
    panel.setEditingBean(bean);
    return panel;
  }  
}
