/*
 * Shows the J2EE references of a web application on four tabs, each as an editable BeanGrid with
 * Add. Environment entries come straight from the standard descriptor. The EJB, resource and
 * resource environment references come from the J2EENode, whose getters hand back beans that also
 * carry the JNDI names. Each grid's setParentInfo names the object and property its edits are
 * written back to, and each doAdd fills in defaults for a new row.
 */
package weblogic.marathon.web.nodes;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import weblogic.management.descriptors.webapp.EnvEntryMBean;
import weblogic.marathon.web.model.EJBRefCMBean;
import weblogic.marathon.web.model.ResourceCMBean;
import weblogic.marathon.web.model.ResourceEnvRefCMBean;
import weblogic.servlet.internal.dd.EnvEntryDescriptor;
import weblogic.tools.ui.BeanGrid;

/**
 * The J2EE references of a web application, one tab each: environment entries, EJB references,
 * resource references and resource environment references (with the JNDI names weblogic.xml
 * gives them).
 */
public class J2EETabPanel extends JTabbedPane {

  private J2EENode node;

  public J2EETabPanel(J2EENode node) {
    this.node = node;
    // A descriptor with no entries gives null, which becomes an empty array so the grid still
    // opens.
    EnvEntryMBean[] env = node.app.getEnvironmentEntries();
    BeanGrid envGrid = new BeanGrid(env == null ? new EnvEntryMBean[0] : env, new String[][] {
        { "envEntryName", "Name", "envEntryName" },
        { "envEntryType", "Type", "envEntryType" },
        { "envEntryValue", "Value", "envEntryValue" } }, null) {
      public Object doAdd() {
        EnvEntryDescriptor e = new EnvEntryDescriptor();
        // New names count on from the current rows: with two entries the new one is "entry3".
        e.setEnvEntryName("entry" + (getBeans().length + 1));
        e.setEnvEntryType("java.lang.String");
        return e;
      }
    };
    envGrid.setEditable(true);
    // The Type column accepts only these wrapper and String types.
    envGrid.setConstrained("Type", new String[] {
      "java.lang.String", "java.lang.Integer", "java.lang.Boolean", "java.lang.Double",
      "java.lang.Byte", "java.lang.Short", "java.lang.Long", "java.lang.Float", "java.lang.Character" });
    // Environment entries are written back to the standard descriptor itself, while the other
    // three grids write back through the node.
    envGrid.setParentInfo(node.app, "environmentEntries");
    addTab("Environment", pad(envGrid));

    BeanGrid ejbGrid = new BeanGrid(node.getEJBRefs(), new String[][] {
        { "EJBRefName", "Name", "EJBRefName" },
        { "EJBRefType", "Type", "EJBRefType" },
        { "home", "Home", "home" },
        { "remote", "Remote", "remote" },
        { "EJBLink", "Link", "EJBLink" },
        { "JNDIName", "JNDI name", "JNDIName" } }, null) {
      public Object doAdd() {
        EJBRefCMBean r = new EJBRefCMBean();
        // Names follow the same scheme as above, so a third reference is "ejb/ref3"; new
        // references start as Session.
        r.setEJBRefName("ejb/ref" + (getBeans().length + 1));
        r.setEJBRefType("Session");
        return r;
      }
    };
    ejbGrid.setEditable(true);
    ejbGrid.setConstrained("Type", new String[] { "Session", "Entity" });
    ejbGrid.setParentInfo(node, "EJBRefs");
    addTab("EJB references", pad(ejbGrid));

    BeanGrid resGrid = new BeanGrid(node.getResources(), new String[][] {
        { "refName", "Name", "refName" },
        { "refType", "Type", "refType" },
        { "auth", "Authentication", "auth" },
        { "sharingScope", "Sharing", "sharingScope" },
        { "JNDIName", "JNDI name", "JNDIName" } }, null) {
      public Object doAdd() {
        ResourceCMBean r = new ResourceCMBean();
        // A new resource reference defaults to a container-authenticated javax.sql.DataSource
        // named "jdbc/resourceN".
        r.setRefName("jdbc/resource" + (getBeans().length + 1));
        r.setRefType("javax.sql.DataSource");
        r.setAuth("Container");
        return r;
      }
    };
    resGrid.setEditable(true);
    resGrid.setConstrained("Authentication", new String[] { "Container", "Application" });
    resGrid.setConstrained("Sharing", new String[] { "Shareable", "Unshareable" });
    resGrid.setParentInfo(node, "resources");
    addTab("Resource references", pad(resGrid));

    BeanGrid envRefGrid = new BeanGrid(node.getResEnvRefs(), new String[][] {
        { "refName", "Name", "refName" },
        { "refType", "Type", "refType" },
        { "JNDIName", "JNDI name", "JNDIName" } }, null) {
      public Object doAdd() {
        ResourceEnvRefCMBean r = new ResourceEnvRefCMBean();
        // The new reference gets the weblogic.xml reference descriptor before its name and type
        // are set.
        r.setReferenceDescriptor(J2EETabPanel.this.node.wlapp.getReferenceDescriptor());
        r.setRefName("jms/destination" + (getBeans().length + 1));
        r.setRefType("javax.jms.Queue");
        return r;
      }
    };
    envRefGrid.setEditable(true);
    envRefGrid.setParentInfo(node, "resEnvRefs");
    addTab("Resource environment references", pad(envRefGrid));
  }

  /**
   * Wraps a grid in an 11-pixel empty border so the tab contents do not touch the tab edges.
   */
  private static JComponent pad(JComponent c) {
    JPanel p = new JPanel(new BorderLayout());
    p.setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
    p.add(c, BorderLayout.CENTER);
    return p;
  }
}
