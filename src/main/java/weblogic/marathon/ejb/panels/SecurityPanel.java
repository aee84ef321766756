/*
 * Builds an editable grid of the jar's security roles, with name, description and principals
 * columns, the first time the panel is exposed. New rows come from the model's createRole with a
 * numbered name. setParentInfo ties the grid to the model's "roles" property.
 */
package weblogic.marathon.ejb.panels;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;

import weblogic.marathon.ejb.model.SecurityCMBean;
import weblogic.tools.ui.BeanGrid;

/**
 * The security roles of a jar: each role's name and description (ejb-jar.xml) and the
 * principals it is given (weblogic-ejb-jar.xml), edited in a grid.
 */
public class SecurityPanel extends BasePanel {

  private SecurityCMBean m_model;

  public SecurityPanel(SecurityCMBean model) {
    super(model);
    m_model = model;
  }

  public void onFirstExpose() {
    setLayout(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
    BeanGrid g = new BeanGrid(m_model.getRoles(), new String[][] {
        { "roleName", "Role", "roleName" },
        { "description", "Description", "description" },
        { "principals", "Principals", "principals" } }, null) {
      public Object doAdd() {
        SecurityCMBean.Role r = m_model.createRole();
        // The number follows the current count; with two roles the new one is "role3".
        r.setRoleName("role" + (m_model.getRoles().length + 1));
        return r;
      }
    };
    g.setEditable(true);
    g.setParentInfo(m_model, "roles");
    add(g, BorderLayout.CENTER);
  }

  public String[] getXMLElements() {
    return new String[] { "<security-role>", "<role-name>", "<security-role-assignment>", "<principal-name>" };
  }
}
