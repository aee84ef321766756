package weblogic.marathon.web.panels;

import weblogic.marathon.web.model.RoleCMBean;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

/**
 * Edits one security role of a web application: its name and description (web.xml), the
 * principals it is given and the principal it runs servlets as (weblogic.xml).
 */
public class RolePanel extends PropertyPanel {

  static final Object[][] DATA = {
    { "roleName", "Role name", "The name of the role", null, "roleName", Boolean.TRUE },
    { "description", "Description", "What the role is for", null, "description" },
    { "principalNames", "Principals", "The users and groups in the role, separated by commas", null, "principalNames" },
    { "runAsPrincipalName", "Run-as principal", "The principal servlets that run as this role use", null, "runAsPrincipalName" },
  };

  public RolePanel() {
    super(new PropertySet(RoleCMBean.class, DATA));
  }

  public Object createNewBean() {
    return new RoleCMBean();
  }
}
