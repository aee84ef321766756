/*
 * Builds a tabbed editor for one servlet entry of a web application, with tabs for general
 * settings, init parameters, execution settings, security role references and display data. The
 * constructor builds each tab from static property tables and empty grids, and setEditingBean
 * later binds them to a servlet bean and its vendor-side descriptor, creating that descriptor or
 * the UI data when absent. A newly created vendor descriptor stays detached from the application
 * until uiToModel attaches it. Changes on the roles node refresh the role-link choices, and
 * changes on the vendor descriptor run uiToModel when auto-commit is on.
 */
package weblogic.marathon.web.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComboBox;

import weblogic.management.descriptors.webapp.ParameterMBean;
import weblogic.management.descriptors.webapp.SecurityRoleMBean;
import weblogic.management.descriptors.webapp.SecurityRoleRefMBean;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.descriptors.webapp.UIMBean;
import weblogic.management.descriptors.webappext.ServletDescriptorMBean;
import weblogic.marathon.I18N;
import weblogic.marathon.model.WebBean;
import weblogic.marathon.web.nodes.ServletNode;
import weblogic.servlet.internal.dd.ServletDescriptor;
import weblogic.servlet.internal.dd.TopDescriptor;
import weblogic.servlet.internal.dd.UIDescriptor;
import weblogic.servlet.internal.dd.WLServletDescriptor;
import weblogic.servlet.internal.dd.WLWebAppDescriptor;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.BeanGrid;
import weblogic.tools.ui.ModelTabPanel;
import weblogic.tools.ui.ObjectProperty;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

public class ServletPanel
    extends ModelTabPanel
    implements ActionListener, PropertyChangeListener {

  static MarathonTextFormatter fmt = I18N.getTextFormatter();

  /**
   * Property sets and panels for the parameter, role and execution tabs; the constructor hands the
   * parameter and role panels to their grids.
   */
  PropertySet
      paramSet = null,
      roleSet, executeSet;
  PropertyPanel
      paramPanel = null,
      rolePanel, executePanel;

  UIPanel uiPanel;
  BeanGrid
      paramsGrid = null,
      rolesGrid = null;


  ServletGeneralPanel generalPanel;
  WebBean module;
  ServletMBean smb;
  /**
   * Vendor-side descriptor paired with smb; it may be newly created and unattached until uiToModel
   * runs.
   */
  ServletDescriptorMBean wl_bean;
  ServletNode node;

  ObjectProperty rolesProp;
  JComboBox rolesBox;

  /**
   * Choices offered for load-on-startup: -1 and then 0 through 10, twelve values in all.
   */
  private static final Integer[] LOADONSTARTUP_VALUES = new Integer[] { new Integer( -1),
      new Integer(0), new Integer(1), new Integer(2), new Integer(3), new Integer(4),
      new Integer(5), new Integer(6), new Integer(7), new Integer(8), new Integer(9),
      new Integer(10) };

  /**
   * Each row gives a property name, its label, its tooltip, an array of allowed values or null,
   * and the bean property it maps to.
   */
  static final Object[][] PROP_DATA = {
      {"servletName", fmt.getServletName(), fmt.getServletNameTT(), null, "servletName"},
      {"jspFile", fmt.getJspFile(), fmt.getServletJspFileTT(), null, "jspFile"},
      {"servletClass", fmt.getServletClass(), fmt.getServletClassTT(), null,
      "servletClass"},
      {"loadOnStartup", fmt.getLoadOnStartup(), fmt.getWebLoadOnStartupTT(),
       LOADONSTARTUP_VALUES, "loadOnStartup"}
  };

  /**
   * The paramName row carries an extra Boolean.TRUE entry, as the roleName row of the role table
   * does.
   */
  static final Object[][] PARAMS_PANEL_DATA = {
      {"paramName", fmt.getParamName(), fmt.getParamNameTT(), null, "paramName", Boolean.TRUE},
      {"paramValue", fmt.getWebParamValue(), fmt.getWebParamValueTT(), null,
       "paramValue"},
      {"description", fmt.getDescription(), fmt.getDescriptionTT(), null,
      "description"}
  };

  private static final String[][] PARAMS_GRID_DATA = {
      {"paramName", fmt.getParamName(), "paramName"},
      {"paramValue", fmt.getWebParamValue(), "paramValue"},
      {"description", fmt.getDescription(), "description"}};

  static final Object[][] EXECUTE_DATA = {
      {"dispatchPolicy", fmt.getExecuteQueue(), fmt.getExecuteQueueTT(), null,
      "dispatchPolicy"},
      {"runAsPrincipalName", fmt.getRunAsPrincipal(), null, null, "runAsPrincipalName"},
      {"initAsPrincipalName", fmt.getInitAsPrincipal(), null, null, "initAsPrincipalName"},
      {"destroyAsPrincipalName", fmt.getDestroyAsPrincipal(), null, null, "destroyAsPrincipalName"}
  };

  /**
   * roleLink starts with an empty role array; the constructor replaces it with the application's
   * current security roles through setConstrained.
   */
  static final Object[][] ROLE_PANEL_DATA = {
      {"roleName", fmt.getRoleName(), fmt.getWebSecurityRoleNameTT(), null,
      "roleName", Boolean.TRUE},
      {"roleLink", fmt.getRoleRef(),
       fmt.getRoleRefTT(),
       new SecurityRoleMBean[] { }, "roleLink"},
      {"description", fmt.getDescription(), fmt.getWebRoleRefDescriptionTT(),
      null, "description"}
  };

  private static final String[][] ROLE_GRID_DATA = {
      {"roleName", fmt.getRoleName(), "roleName"},
      {"description", fmt.getDescription(), "description"}
  };

  /**
   * Builds every tab with empty bean arrays, so real beans arrive only through setEditingBean. The
   * roles-node listener registered at the end keeps the role-link choices in step with roles added
   * or removed elsewhere.
   */
  public ServletPanel(ServletNode n, WebBean mod) {
    putClientProperty("weblogic.ui.putinscrollpane", Boolean.TRUE);
    module = mod;

    // The descriptor class is loaded by name once and cached in a static field, so later panels
    // reuse it.
    paramSet = new PropertySet(parameterDescriptorClass == null ?  parameterDescriptorClass = loadClass( "weblogic.servlet.internal.dd.ParameterDescriptor" ) : parameterDescriptorClass , PARAMS_PANEL_DATA);
    paramPanel = new PropertyPanel(paramSet);
    ParameterMBean[] paramBeans = new ParameterMBean[] {};
    paramsGrid = new BeanGrid(paramBeans, PARAMS_GRID_DATA, paramPanel);
    paramsGrid.setEditable(false);

    roleSet = new PropertySet(securityRoleRefDescriptorClass == null ? securityRoleRefDescriptorClass = loadClass( "weblogic.servlet.internal.dd.SecurityRoleRefDescriptor" ) : securityRoleRefDescriptorClass, ROLE_PANEL_DATA);
    // roleLink may be left empty, and its choices are the roles the standard descriptor defines
    // right now.
    rolesProp = (ObjectProperty) roleSet.findPropByName("roleLink");
    rolesProp.setAllowNull(true);
    rolesProp.setConstrained(getCurrentRoles());
    rolesBox = (JComboBox) rolesProp.getComponent();
    rolePanel = new PropertyPanel(roleSet);
    SecurityRoleRefMBean[] roleRefBeans = new SecurityRoleRefMBean[] {};

    rolesGrid = new BeanGrid(roleRefBeans, ROLE_GRID_DATA, rolePanel);
    rolesGrid.setEditable(false);

    uiPanel = new UIPanel();
    uiPanel.setModule(mod);
    uiPanel.setNode(n);

    generalPanel = new ServletGeneralPanel(module);
    // Execution settings bind to the vendor-side servlet descriptor, not to the standard servlet
    // bean.
    executeSet = new PropertySet(servletDescriptorMBeanClass == null ? servletDescriptorMBeanClass = loadClass( "weblogic.management.descriptors.webappext.ServletDescriptorMBean" ) : servletDescriptorMBeanClass, EXECUTE_DATA);
    executePanel = new PropertyPanel(executeSet);

    // Tabs appear in the order they are added.
    add(fmt.getGeneral(), generalPanel);
    add(fmt.getInitParams(), paramsGrid);
    add(fmt.getExecution(), executePanel);
    add(fmt.getSecurityRoles(), rolesGrid);
    add(fmt.getDisplay(), uiPanel);

    module.getRolesNode().addPropertyChangeListener(this);

  }

  /**
   * Needs setEditingBean to have run so smb and wl_bean are set. The first time the descriptor is
   * missing from the application's vendor descriptor, it is linked both ways with the servlet bean
   * and added; the finally block makes sure the base class still copies the UI into the model even
   * if this linking throws.
   */
  public void uiToModel() {
    try {
      WLWebAppDescriptor weblogicDescriptor = ((TopDescriptor) module.
                                               getDescriptor()).getWeblogic();
      if(! weblogicDescriptor.containsServletDescriptor (wl_bean))
      {
        wl_bean.setServlet (smb);
        smb.setServletDescriptor(wl_bean);
        weblogicDescriptor.addServletDescriptor(wl_bean);
      }
    } finally {
      super.uiToModel();
    }
  }

  /**
   * Two independent checks: a roles change from the roles node refreshes the role-link choices,
   * and any event from the current vendor descriptor, when auto-commit is on, commits the panel
   * and forwards the event to the module.
   */
  public void propertyChange(PropertyChangeEvent pcev) {
    if ("roles".equalsIgnoreCase(pcev.getPropertyName())) {
      if (pcev.getSource() == module.getRolesNode()) {
        updateRolesBox();
      }
    }
    if(wl_bean != null && pcev.getSource() == wl_bean && isAutoCommit())
    {
      uiToModel();
      module.propertyChange(pcev);
    }
  }

  public void actionPerformed(ActionEvent ae) { }

  /**
   * The cast throws ClassCastException unless the bean is a ServletMBean. A missing vendor
   * descriptor is replaced by a fresh one that uiToModel attaches later, while missing UI data is
   * created and stored on the bean at once.
   */
  public void setEditingBean(Object bean) {
    smb = (ServletMBean)bean;
    wl_bean = smb.getServletDescriptor();
    if(null == wl_bean)
    {
      TopDescriptor top = (TopDescriptor)module.getDescriptor();
      // create a new bean, add it to the wlwebappdescriptor later
      wl_bean = new WLServletDescriptor();
    }
    ((WLServletDescriptor)wl_bean).addPropertyChangeListener(this);

    executePanel.setEditingBean(wl_bean);

    UIMBean uib = smb.getUIData();
    if(null == uib)
    {
      uib = new UIDescriptor();
      smb.setUIData(uib);
    }

    generalPanel.setBean(smb);

    ParameterMBean[] pd = smb.getInitParams();
    // A null array becomes empty so the grid always gets an array; unlike the UI data, that empty
    // array is not written back to the bean.
    if (pd == null) pd = new ParameterMBean[] {};
    paramsGrid.setBeans(pd);
    // Gives the grid the servlet bean and the name of the property its rows come from.
    paramsGrid.setParentInfo(smb, "initParams");

    SecurityRoleRefMBean[] srr = smb.getSecurityRoleRefs();
    if (srr == null) srr = new SecurityRoleRefMBean[] {};
    rolesGrid.setBeans(srr);

    rolesGrid.setParentInfo(smb, "securityRoleRefs");
    uiPanel.setBean(uib);

  }

  private void updateRolesBox() {
    rolesProp.setConstrained(getCurrentRoles());
  }

  /**
   * Never returns null: a descriptor with no roles yields an empty array.
   */
  private SecurityRoleMBean[] getCurrentRoles() {
    SecurityRoleMBean[] roles = ((TopDescriptor)module.getDescriptor()).getStandard().getSecurityRoles();
    if (roles == null) roles = new SecurityRoleMBean[] {};
    return roles;
  }

  /**
   * Supplies a fresh standard servlet descriptor when the panel needs a new bean.
   */
  public Object createNewBean() {
    return new ServletDescriptor();
  }

  private static void logMessage(String what) {
    System.err.println("[ServletPanel]: " + what);
  }
  static Class parameterDescriptorClass;
  static Class securityRoleRefDescriptorClass;
  static Class servletDescriptorMBeanClass;
  /**
   * Resolves a class by name and turns the checked ClassNotFoundException into a
   * NoClassDefFoundError, so field initializers and constructors can call it without a throws
   * clause.
   */
  static Class loadClass(String name)
  {
    Class retVal = null;
    try
    {
      retVal = Class.forName( name );
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError( e.getMessage() );
    }
    return retVal;
  }
}
