/*
 * A leaf tree node that keeps a web app descriptor's servlet and filter mappings consistent with
 * its servlets and filters, and supplies an editing panel. It listens to the descriptor and passes
 * the mapping, servlet and filter arrays to TopDescriptorNode.addArrayListener, again whenever one
 * of those arrays is replaced. When the servlet or filter array does not grow, mappings whose
 * target is gone are pruned and written back.
 */
package weblogic.marathon.web.nodes;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.tree.DefaultMutableTreeNode;

import weblogic.management.descriptors.webapp.FilterMBean;
import weblogic.management.descriptors.webapp.FilterMappingMBean;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.descriptors.webapp.ServletMappingMBean;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.servlet.internal.dd.WebAppDescriptor;

public class MappingsNode extends MainAppNode implements PropertyChangeListener {
  WebAppDescriptor bean;
  MappingsPanel panel;

  DefaultMutableTreeNode servletsNode;
  DefaultMutableTreeNode filtersNode;

  public MappingsNode(WebAppDescriptor bean,
                      DefaultMutableTreeNode servletsNode,
                      DefaultMutableTreeNode filtersNode,
                      MainAppTree tree) {
    super(tree, null, bean);
    setAllowsChildren(false);
    this.bean = bean;
    this.servletsNode = servletsNode;
    this.filtersNode = filtersNode;
    // Registering here covers mappings already in the descriptor when the node is built.
    addListeners();
  }

  private void addListeners() {
    bean.addPropertyChangeListener(this);
    TopDescriptorNode.addArrayListener(this, bean.getServletMappings());
    TopDescriptorNode.addArrayListener(this, bean.getFilterMappings());
  }

  public String toString() {
    return fmt.getServletFilterMappings();
  }

  public void propertyChange(PropertyChangeEvent evt) {
    Object src = evt.getSource();
    // Events from any other source go straight to the superclass and never trigger pruning.
    if (src != bean) {
      super.propertyChange(evt);
      return;
    }
    String pname = evt.getPropertyName();
    Object nval = evt.getNewValue();
    // Property names are matched case-insensitively.
    if ("servletmappings".equalsIgnoreCase(pname)) {
      TopDescriptorNode.addArrayListener(this, (Object []) nval);
    } else if ("filtermappings".equalsIgnoreCase(pname)) {
      TopDescriptorNode.addArrayListener(this, (Object []) nval);
    } else if ("servlets".equalsIgnoreCase(pname)) {
      // need to update mappings for servlet mappings
      ServletMBean [] olds = (ServletMBean []) evt.getOldValue();
      ServletMBean [] news = (ServletMBean []) evt.getNewValue();
      TopDescriptorNode.addArrayListener(this, news);
      // Only lengths are compared: going from 3 servlets to 4 returns here, also skipping
      // super.propertyChange, while 3 to 3 still prunes.
      if (news.length > (olds == null ? 0 : olds.length)) {
	// servlets were only added, existing mappings stay valid
	return;
      }
      ServletMappingMBean [] smbs = bean.getServletMappings();
      List aList = new ArrayList();
      // A mapping survives only if its servlet is the very same object (==) in the new array, in
      // original order; with servlets A,B,C becoming A,C, mappings to B are dropped.
      for (int i = 0; smbs != null && i < smbs.length; i++) {
	weblogic.management.descriptors.webapp.ServletMBean sm = smbs[i].getServlet();
	for (int j = 0; news != null && j < news.length; j++) {
	  if (sm == news[j]) {
	    aList.add(smbs[i]);
	    break;
	  }
	}
      }
      ServletMappingMBean [] mbs = new ServletMappingMBean [aList.size()];
      aList.toArray(mbs);
      bean.setServletMappings(mbs);
    } else if ("filters".equalsIgnoreCase(pname)) {
      // need to update mappings for filter mappings
      FilterMBean [] olds = (FilterMBean []) evt.getOldValue();
      FilterMBean [] news = (FilterMBean []) evt.getNewValue();
      TopDescriptorNode.addArrayListener(this, news);
      // Same length rule as for servlets: only growth leaves filter mappings untouched.
      if (news.length > (olds == null ? 0 : olds.length)) {
	// filters were only added, existing mappings stay valid
	return;
      }
      FilterMappingMBean [] fmbs = bean.getFilterMappings();
      List aList = new ArrayList();
      // Filter mappings are kept only when their filter is identical (==) to one in the new array.
      for (int i = 0; fmbs != null && i < fmbs.length; i++) {
	weblogic.management.descriptors.webapp.FilterMBean fm = fmbs[i].getFilter();
	for (int j = 0; news != null && j < news.length; j++) {
	  if (fm == news[j]) {
	    aList.add(fmbs[i]);
	    break;
	  }
	}
      }
      FilterMappingMBean [] mbs = new FilterMappingMBean [aList.size()];
      aList.toArray(mbs);
      bean.setFilterMappings(mbs);
    }
    // Reached for every descriptor event except those that return early on growth.
    super.propertyChange(evt);
  }

  public JComponent getComponent() {
    if (bean == null) return null;
    // The panel is built once and reused; the bean is reset on every call.
    if (panel == null) panel = new MappingsPanel(servletsNode, filtersNode, getTree(), bean);
    panel.setEditingBean(bean);
    return panel;
  }

}
