/*
 * Shows one filter: a property panel for its name, class, display name and description, above a
 * grid of its initial parameters. setEditingBean binds both to the given filter, and the grid's
 * edits go back to the filter's initParams property. The grid uses a second property panel for the
 * parameters as its row editor.
 */
package weblogic.marathon.web.panels;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import weblogic.management.descriptors.webapp.FilterMBean;
import weblogic.management.descriptors.webapp.ParameterMBean;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.web.nodes.FilterNode;
import weblogic.servlet.internal.dd.FilterDescriptor;
import weblogic.servlet.internal.dd.ParameterDescriptor;
import weblogic.tools.ui.BeanGrid;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

/** A filter of a web application: its name, class, description and initial parameters. */
public class FilterPanel extends JPanel {

  /**
   * Each row gives a filter property, its label and its help text.
   */
  static final Object[][] DATA = {
    { "filterName", "Filter name", "The name mappings refer to", null, "filterName", Boolean.TRUE },
    { "filterClass", "Filter class", "The class of the filter", null, "filterClass", Boolean.TRUE },
    { "displayName", "Display name", "The filter's name in tools", null, "displayName" },
    { "description", "Description", "What the filter does", null, "description" },
  };

  /**
   * The same layout of rows, for one initial parameter.
   */
  static final Object[][] PARAM_DATA = {
    { "paramName", "Name", "The parameter's name", null, "paramName", Boolean.TRUE },
    { "paramValue", "Value", "The parameter's value", null, "paramValue" },
    { "description", "Description", "What the parameter is", null, "description" },
  };

  private PropertyPanel props = new PropertyPanel(new PropertySet(FilterDescriptor.class, DATA));
  private BeanGrid params;

  public FilterPanel(FilterNode node, ModuleCMBean module) {
    super(new BorderLayout(6, 6));
    setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
    add(props, BorderLayout.NORTH);
    // Passed to the grid as its editor for a single parameter.
    PropertyPanel paramPanel = new PropertyPanel(new PropertySet(ParameterDescriptor.class, PARAM_DATA));
    // The grid starts empty until setEditingBean gives it a filter's parameters.
    params = new BeanGrid(new ParameterMBean[0], new String[][] {
        { "paramName", "Name", "paramName" }, { "paramValue", "Value", "paramValue" },
        { "description", "Description", "description" } }, paramPanel);
    params.setEditable(false);
    params.setBorder(BorderFactory.createTitledBorder("Initial parameters"));
    add(params, BorderLayout.CENTER);
  }

  public void setEditingBean(FilterMBean filter) {
    props.setEditingBean(filter);
    ParameterMBean[] ps = filter.getInitParams();
    // A filter without parameters gives null, which the grid gets as an empty array.
    params.setBeans(ps == null ? new ParameterMBean[0] : ps);
    // Set again for each filter, so the grid's edits reach the filter being shown.
    params.setParentInfo(filter, "initParams");
  }
}
