/*
 * Builds the root of a web application's tree from its TopDescriptor, which joins web.xml
 * (standard) and weblogic.xml (weblogic). The constructor first makes sure the weblogic part, its
 * charset params and its session descriptor exist. It then adds child nodes in a fixed order:
 * servlets, filters, mappings, security constraints, roles, J2EE references, session, tag
 * libraries and container settings. The servlet, filter and constraint children are ListNodes,
 * which rebuild their child nodes whenever the matching array of the standard descriptor changes.
 */
package weblogic.marathon.web.nodes;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;

import javax.swing.JComponent;
import javax.swing.tree.DefaultMutableTreeNode;

import weblogic.management.descriptors.webapp.FilterMBean;
import weblogic.management.descriptors.webapp.SecurityConstraintMBean;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.descriptors.webappext.SessionDescriptorMBean;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.model.ModuleNode;
import weblogic.marathon.model.WebBean;
import weblogic.servlet.internal.dd.FilterDescriptor;
import weblogic.servlet.internal.dd.SecurityConstraint;
import weblogic.servlet.internal.dd.ServletDescriptor;
import weblogic.servlet.internal.dd.TopDescriptor;
import weblogic.servlet.internal.dd.WLSessionDescriptor;
import weblogic.servlet.internal.dd.WLWebAppDescriptor;
import weblogic.servlet.internal.dd.WebAppDescriptor;
import weblogic.tools.ui.BeanGrid;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

/**
 * The root of a web application's tree: its servlets, filters, mappings, security constraints,
 * roles, J2EE references, session settings, tag libraries and container settings.
 */
public class TopDescriptorNode extends MainAppNode implements ModuleNode {

  /**
   * The module and its descriptor are fixed; the two fields after them hold the roles node and the
   * root's own panel.
   */
  private final WebBean module;
  private final TopDescriptor top;
  private RolesNode rolesNode;
  private PropertyPanel panel;

  static final Object[][] WEBAPP_DATA = {
    { "displayName", "Display name", "The name of the web application in tools", null, "displayName" },
    { "description", "Description", "What the web application is", null, "description" },
    { "distributable", "Distributable", "Whether the application can run in a cluster", null, "distributable" },
  };

  public TopDescriptorNode(WebBean module, MainAppTree tree) {
    super(tree, null, module.getDescriptor());
    this.module = module;
    // The module's descriptor must be a TopDescriptor, otherwise the cast throws.
    this.top = (TopDescriptor) module.getDescriptor();
    // The weblogic part is created when it is missing, so the reads of it below never get null.
    if (top.getWeblogic() == null) {
      top.setWeblogic(new WLWebAppDescriptor());
    }
    final WebAppDescriptor std = top.getStandard();
    WLWebAppDescriptor wls = top.getWeblogic();
    if (wls.getCharsetParams() == null) {
      // the container settings edit it; written only when it gets content
      wls.setCharsetParams(new weblogic.servlet.internal.dd.CharsetParams());
    }
    // The root listens to the standard descriptor as well as to the descriptor it was built on.
    std.addPropertyChangeListener(this);

    ListNode servlets = new ListNode(tree, fmt.getServlets(), std, "servlets",
        new String[][] { { "servletName", fmt.getServletName(), "servletName" },
                         { "servletClass", fmt.getServletClass(), "servletClass" },
                         { "jspFile", fmt.getJspFile(), "jspFile" } }) {
      DefaultMutableTreeNode child(Object bean) {
        // Each servlet node gets the module as well as the servlet.
        return new ServletNode((ServletMBean) bean, TopDescriptorNode.this.module, getTree());
      }
      Object newBean() {
        ServletDescriptor s = new ServletDescriptor();
        // New names count on from the current array: with two servlets the new one is
        // "newServlet3".
        s.setServletName("newServlet" + (std.getServlets().length + 1));
        return s;
      }
    };
    add(servlets);
    ListNode filters = new ListNode(tree, fmt.getFilters(), std, "filters",
        new String[][] { { "filterName", fmt.getFilterName(), "filterName" },
                         { "filterClass", fmt.getFilterClass(), "filterClass" } }) {
      DefaultMutableTreeNode child(Object bean) {
        return new FilterNode((FilterMBean) bean, getTree(), TopDescriptorNode.this.module);
      }
      Object newBean() {
        FilterDescriptor f = new FilterDescriptor();
        f.setFilterName("newFilter" + (std.getFilters().length + 1));
        return f;
      }
    };
    add(filters);
    // The mappings node is given the servlet and filter list nodes along with the descriptor.
    add(new MappingsNode(std, servlets, filters, tree));
    add(new ListNode(tree, fmt.getSecurityConstraints(), std, "securityConstraints",
        new String[][] { { "displayName", fmt.getDisplayName(), "displayName" } }) {
      DefaultMutableTreeNode child(Object bean) {
        return new SecurityConstraintNode((SecurityConstraintMBean) bean, getTree());
      }
      Object newBean() {
        SecurityConstraint c = new SecurityConstraint();
        c.setDisplayName("newConstraint" + (std.getSecurityConstraints().length + 1));
        return c;
      }
    });
    // Kept in a field so getRolesNode can return it after construction.
    rolesNode = new RolesNode(top, tree);
    add(rolesNode);
    add(new J2EENode(top, tree));
    // A missing session descriptor is created and attached, so the session node always has a bean
    // to edit.
    SessionDescriptorMBean session = wls.getSessionDescriptor();
    if (session == null) {
      session = new WLSessionDescriptor();
      wls.setSessionDescriptor(session);
    }
    add(new SessionNode(session, tree));
    add(new AllTaglibsNode(null, module, std, tree));
    // The container settings node builds its MiscTabPanel on first display and rebinds it to the
    // top descriptor on every later call.
    add(new MainAppNode(tree, null, "misc") {
      MiscTabPanel misc;
      public JComponent getComponent() {
        if (misc == null) {
          misc = new MiscTabPanel(top);
        }
        misc.setEditingBean(top);
        return misc;
      }
      public String toString() {
        return fmt.getContainerSettings();
      }
    });
  }

  public ModuleCMBean getModule() {
    return module;
  }

  protected ModuleCMBean module() {
    return module;
  }

  public RolesNode getRolesNode() {
    return rolesNode;
  }

  /**
   * The root's panel edits only the display name, description and distributable flag of web.xml.
   */
  public JComponent getComponent() {
    if (panel == null) {
      panel = new PropertyPanel(new PropertySet(WebAppDescriptor.class, WEBAPP_DATA));
    }
    panel.setEditingBean(top.getStandard());
    return panel;
  }

  public String toString() {
    return module.getName();
  }

  /** Makes l listen to each bean of the array that tells of its changes. */
  public static void addArrayListener(PropertyChangeListener l, Object[] beans) {
    for (int i = 0; beans != null && i < beans.length; i++) {
      if (beans[i] == null) {
        continue;
      }
      try {
        Method m = beans[i].getClass().getMethod("removePropertyChangeListener",
                                                 new Class[] { PropertyChangeListener.class });
        m.invoke(beans[i], new Object[] { l });
        m = beans[i].getClass().getMethod("addPropertyChangeListener",
                                          new Class[] { PropertyChangeListener.class });
        m.invoke(beans[i], new Object[] { l });
      } catch (Exception e) {
        // a bean that tells of no changes
      }
    }
  }

  /**
   * A node listing the elements of an array property of the web descriptor (servlets, filters
   * ...): a grid of them with Add and Remove, and a child node for each, rebuilt when the array
   * changes.
   */
  abstract static class ListNode extends MainAppNode {

    /**
     * label is what the tree shows, bean and property name the array the node lists, and columns
     * are the grid's columns.
     */
    private final String label;
    private final Object bean;
    private final String property;
    private final String[][] columns;
    private BeanGrid grid;

    ListNode(MainAppTree tree, String label, Object bean, String property, String[][] columns) {
      super(tree, null, bean);
      this.label = label;
      this.bean = bean;
      this.property = property;
      this.columns = columns;
      // The node must listen to bean before fill, so that changes to the array reach
      // propertyChange.
      addListener(bean);
      fill();
    }

    /**
     * Returns the tree node shown for one element of the array.
     */
    abstract DefaultMutableTreeNode child(Object bean);

    /**
     * Returns the element that the grid's Add inserts.
     */
    abstract Object newBean();

    private Object[] elements() {
      // Reads the property through the tool's Property helper; null or any value that is not an
      // array counts as an empty list.
      Object o = weblogic.tools.ui.Property.getProperty(bean, property);
      return o instanceof Object[] ? (Object[]) o : new Object[0];
    }

    private void fill() {
      Object[] e = elements();
      for (int i = 0; i < e.length; i++) {
        add(child(e[i]));
      }
    }

    public void propertyChange(PropertyChangeEvent evt) {
      // The property name is compared without regard to case, so an event named "Servlets" still
      // matches "servlets". Events from other sources only reach super.
      if (evt.getSource() == bean && property.equalsIgnoreCase(evt.getPropertyName())) {
        // Each child is cleaned up, from the last to the first, before all of them are removed.
        // The children are then rebuilt from the new array, and the tree model is told this node's
        // structure changed.
        for (int i = getChildCount() - 1; i >= 0; i--) {
          Object c = getChildAt(i);
          if (c instanceof MainAppNode) {
            ((MainAppNode) c).cleanup();
          }
        }
        removeAllChildren();
        fill();
        treeModel().nodeStructureChanged(this);
        if (grid != null) {
          // A grid that was never shown is left null and simply gets the current array when it is
          // first built.
          grid.setBeans(elements());
        }
      }
      super.propertyChange(evt);
    }

    public JComponent getComponent() {
      if (grid == null) {
        grid = new BeanGrid(elements(), columns, null) {
          // Add calls the subclass's newBean, and setParentInfo below names where the grid writes
          // the new array.
          public Object doAdd() {
            return newBean();
          }
        };
        grid.setEditable(true);
        grid.setParentInfo(bean, property);
      }
      // The grid is refilled on every display, so it shows the array as it is now.
      grid.setBeans(elements());
      return grid;
    }

    public String toString() {
      return label;
    }
  }
}
