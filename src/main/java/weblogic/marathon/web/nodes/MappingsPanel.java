/*
 * Builds the two-tab editor for a web application's servlet mappings and filter mappings, each tab
 * a BeanGrid over the descriptor's mapping array. Static tables describe the properties and grid
 * columns. The constructor builds the property sets and grids, and setEditingBean binds them to a
 * WebAppDescriptor, supplying the current servlets and filters as allowed values and the mapping
 * arrays as rows. Adding a mapping is refused while no servlet or filter exists; the user is sent
 * to the matching tree node instead.
 */
package weblogic.marathon.web.nodes;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import weblogic.management.descriptors.webapp.FilterMBean;
import weblogic.management.descriptors.webapp.FilterMappingMBean;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.descriptors.webapp.ServletMappingMBean;
import weblogic.marathon.I18N;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.web.panels.FilterMappingPanel;
import weblogic.servlet.internal.dd.WebAppDescriptor;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.BeanGrid;
import weblogic.tools.ui.ModelTabPanel;
import weblogic.tools.ui.ObjectProperty;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

class MappingsPanel extends ModelTabPanel {
  static MarathonTextFormatter fmt = I18N.getTextFormatter();

  /**
   * Each row holds a property name, label, tooltip, choice list and mandatory flag, as marked. The
   * servlet row's allowed values are set later through sprop.setConstrained.
   */
  static final Object [][] SERVLET_PANEL_DATA = {
    {
      "URLPattern",        //    property name
      fmt.getURLPattern(), //    property label
      fmt.getServletURLPatternTT(), // tool tip descriptor
      null,                // no choice list
      "URLPattern",
      Boolean.TRUE,        //    mandatory
    },
    {
      "servlet",
      fmt.getServlet(),
      fmt.getMappingServletTT(),
      new ServletMappingMBean[0],
      "servlet",
      Boolean.TRUE,
    }
  };
  private static final String [][] SERVLET_GRID_DATA = {
    { "URLPattern", fmt.getURLPattern(), "URLPattern" },
    { "servlet", fmt.getServlet(), "servlet" },
  };

  static final Object [][] FILTER_PANEL_DATA = {
    {
      "urlPattern",
      fmt.getUrlPattern(),
      fmt.getWebFilterUrlPatternTT(),
      null,
      "urlPattern",
      Boolean.TRUE,
    },
    {
      "filter",
      fmt.getFilter(),
      fmt.getFilterTT(),
      new FilterMBean[0],
      "filter",
      Boolean.TRUE,
    }
  };

  private static final String [][] FILTER_GRID_DATA = {
    { "urlPattern", fmt.getUrlPattern(), "urlPattern" },
    { "filter", fmt.getFilter(), "filter" }
  };

  WebAppDescriptor bean;
  PropertySet servletSet;
  PropertySet filterSet;
  ObjectProperty sprop;
  ObjectProperty fprop;

  PropertyPanel servletp;
  PropertyPanel filterp;

  BeanGrid sgrid;
  BeanGrid fgrid;

  MappingsPanel (final DefaultMutableTreeNode servletsNode,
                 final DefaultMutableTreeNode filtersNode,
                 final MainAppTree tree,
                 WebAppDescriptor bean) {
    this.bean = bean;
    // The mapping class is loaded by name once and cached in the static field. findPropByName must
    // then find the servlet row, because setEditingBean writes the allowed servlets through sprop.
    servletSet = new PropertySet(servletMappingDescriptorClass == null ? (servletMappingDescriptorClass = loadClass("weblogic.servlet.internal.dd.ServletMappingDescriptor")) : servletMappingDescriptorClass, SERVLET_PANEL_DATA);
    sprop = (ObjectProperty) servletSet.findPropByName("servlet");
    if (sprop == null) throw new RuntimeException ("cannot find servlet prop?!");
    servletp = new PropertyPanel(servletSet);
    sgrid = new BeanGrid(new ServletMappingMBean[0], SERVLET_GRID_DATA, servletp) {
	// Refuses to add a mapping when the descriptor has no servlets, since a mapping needs a
	// servlet to point at. Instead it shows the error, expands and selects the servlets tree node,
	// and returns null in place of a new row.
	public Object doAdd () {
	  ServletMBean [] smbs = MappingsPanel.this.bean.getServlets();
	  if (smbs == null || smbs.length == 0) {
	    JOptionPane.showMessageDialog(this,
					  fmt.getNoServletsMsg(),
					  fmt.getCannotAddMapping(),
					  JOptionPane.ERROR_MESSAGE);
	    TreePath tp = new TreePath(servletsNode.getPath());
	    tree.expandPath(tp); // explicit expand...
	    tree.setSelectionPath(tp);
	    return null;
	  }
	  return super.doAdd();
	}
      };
    sgrid.setEditable(false);
    
    filterSet = new PropertySet(filterMappingDescriptorClass == null ? (filterMappingDescriptorClass = loadClass("weblogic.servlet.internal.dd.FilterMappingDescriptor")) : filterMappingDescriptorClass, FILTER_PANEL_DATA);
    fprop = (ObjectProperty) filterSet.findPropByName("filter");
    if (fprop == null) throw new RuntimeException ("cannot find filter prop?!");
    filterp = new PropertyPanel(filterSet);
    // The filter grid uses a FilterMappingPanel built on the descriptor as its editor.
    FilterMappingPanel fmpanel = new FilterMappingPanel(this.bean);
    fgrid = new BeanGrid(new FilterMappingMBean[0], FILTER_GRID_DATA, fmpanel) {
        // This is the same guard as on the servlet grid: with no filters, it shows the error,
        // reveals the filters node and adds nothing.
        public Object doAdd () {
          FilterMBean [] fsmbs = MappingsPanel.this.bean.getFilters();
          if (fsmbs == null || fsmbs.length == 0) {
            JOptionPane.showMessageDialog(this,
                                          fmt.getNoFiltersMsg(),
                                          fmt.getCannotAddMapping(),
                                          JOptionPane.ERROR_MESSAGE);
            TreePath tp = new TreePath(filtersNode.getPath());
            tree.expandPath(tp); // explicit expand
            tree.setSelectionPath(tp);
            return null;
          }
          return super.doAdd();
        }
      };
    fgrid.setEditable(false);
    add(fmt.getServletMappings(), sgrid);
    add(fmt.getFilterMappings(), fgrid);
  }

  /**
   * Rebinds the panel to another descriptor. Null arrays are replaced by empty ones only locally
   * and are not written back, so the grids never receive null. For each tab, the current servlets
   * or filters become the allowed values of both the property and the grid column. setParentInfo
   * names the descriptor property, servletMappings or filterMappings, that holds the rows.
   */
  public void setEditingBean (Object o) {
    bean = (WebAppDescriptor) o;

    FilterMBean [] fs = bean.getFilters();
    if (fs == null) fs = new FilterMBean[0];
    fprop.setConstrained(fs);
    fgrid.setConstrained(fmt.getFilter(), fs);
    fgrid.setParentInfo(bean, "filterMappings");
    FilterMappingMBean [] fms = bean.getFilterMappings();
    if (fms == null) fms = new FilterMappingMBean[0];
    fgrid.setBeans(fms);

    ServletMBean [] ss = bean.getServlets();
    if (ss == null) ss = new ServletMBean[0];
    sprop.setConstrained(ss);
    sgrid.setConstrained(fmt.getServlet(), ss);
    sgrid.setParentInfo(bean, "servletMappings");
    ServletMappingMBean [] scs = bean.getServletMappings();
    if (scs == null) scs = new ServletMappingMBean[0];
    sgrid.setBeans(scs);
  }

  /**
   * Rows are created only through the grids, so this panel never supplies a bean itself; calling
   * this throws an Error.
   */
  public Object createNewBean () {
    throw new Error ("should not be called");
  }

  static Class servletMappingDescriptorClass;
  static Class filterMappingDescriptorClass;

  /**
   * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
   * inline lookups in the constructor need no try block.
   */
  static Class loadClass (String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException t) {
      throw new NoClassDefFoundError(t.getMessage());
    }
  }

}
