/*
 * Builds the editor tree node for a resource adapter and, on first request, its tabbed editing
 * panel. The constructor adds a child node for the WebLogic bean and one for the standard adapter
 * bean, each only when the descriptor holds that bean. getComponent then makes up to three tabs.
 * With an ra.xml bean it adds a property panel driven by RA_DATA and a grid of config properties.
 * With a weblogic-ra.xml bean it adds a WLRAPanel.
 */
package weblogic.marathon.jca;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import weblogic.connector.descriptor.ConfigPropertyMBeanImpl;
import weblogic.connector.descriptor.RAMBeanImpl;
import weblogic.management.descriptors.connector.ConnectorDescriptorMBean;
import weblogic.management.descriptors.connector.RAMBean;
import weblogic.management.descriptors.connector.WeblogicRAMBean;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.model.JCABean;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.model.ModuleNode;
import weblogic.tools.ui.BeanGrid;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

/**
 * The root of a resource adapter's tree: the adapter of ra.xml (its names, classes and
 * transaction support), its configuration properties, and the connection factory of
 * weblogic-ra.xml (JNDI name, pool capacities, property values).
 */
public class JCANode extends MainAppNode implements ModuleNode {

    /**
     * Each row gives a bean property, its label, its tip, its allowed choices (null for free
     * text), and the property name again; only transactionSupport is limited, to its three values.
     */
    static final Object[][] RA_DATA = {
        { "connectorDisplayName", "Display name", "The adapter's name in tools", null, "connectorDisplayName" },
        { "connectorDescription", "Description", "What the adapter is", null, "connectorDescription" },
        { "connectorVendorName", "Vendor", "Who makes the adapter", null, "connectorVendorName" },
        { "connectorEisType", "EIS type", "The kind of system the adapter reaches", null, "connectorEisType" },
        { "connectorVersion", "Version", "The adapter's version", null, "connectorVersion" },
        { "resourceadapterManagedconnectionfactoryClass", "Managed connection factory", "Class of the managed connection factory", null, "resourceadapterManagedconnectionfactoryClass" },
        { "resourceadapterConnectionfactoryInterface", "Connection factory interface", "Interface of the connection factory", null, "resourceadapterConnectionfactoryInterface" },
        { "resourceadapterConnectionfactoryImplClass", "Connection factory class", "Class of the connection factory", null, "resourceadapterConnectionfactoryImplClass" },
        { "resourceadapterConnectionInterface", "Connection interface", "Interface of a connection", null, "resourceadapterConnectionInterface" },
        { "resourceadapterConnectionImplClass", "Connection class", "Class of a connection", null, "resourceadapterConnectionImplClass" },
        { "transactionSupport", "Transaction support", "NoTransaction, LocalTransaction or XATransaction",
          new String[] { "NoTransaction", "LocalTransaction", "XATransaction" }, "transactionSupport" },
    };


    /**
     * Module model returned by both getModule and module(), and the source of the node's label.
     */
    private JCABean m_module;
    /**
     * Descriptor whose two beans, either of which may be null, decide which child nodes and tabs
     * exist.
     */
    private ConnectorDescriptorMBean m_desc;
    private JTabbedPane m_tabs;

    public JCANode(MainAppTree tree, JCABean module, ConnectorDescriptorMBean desc) {
        super(tree, null, desc);
        m_module = module;
        m_desc = desc;
        if (desc.getWeblogicRAMBean() != null) {
            add(new WLConfigPropsNode(tree, desc.getWeblogicRAMBean()));
        }
        if (desc.getRAMBean() != null) {
            add(new PermissionsNode(tree, desc.getRAMBean()));
        }
    }

    public ModuleCMBean getModule() {
        return m_module;
    }

    protected ModuleCMBean module() {
        return m_module;
    }

    public JComponent getComponent() {
        // Tabs are built on the first call and cached; later calls return the same component.
        if (m_tabs == null) {
            m_tabs = new JTabbedPane();
            RAMBean ra = m_desc.getRAMBean();
            WeblogicRAMBean wl = m_desc.getWeblogicRAMBean();
            if (ra != null) {
                // The property set is keyed to the RAMBeanImpl class and described row by row by
                // RA_DATA.
                PropertyPanel p = new PropertyPanel(new PropertySet(RAMBeanImpl.class, RA_DATA));
                p.setEditingBean(ra);
                m_tabs.addTab("Resource adapter", new JScrollPane(p));
                // Columns are the name, type and value of each config property; each row gives the
                // bean property, the column header and the property again.
                BeanGrid g = new BeanGrid(ra.getConfigProperties(), new String[][] {
                    { "configPropertyName", "Name", "configPropertyName" },
                    { "configPropertyType", fmt.getType(), "configPropertyType" },
                    { "configPropertyValue", "Value", "configPropertyValue" } }, null) {
                    // Rows added in the grid start as a String property named newProperty, with no
                    // value set.
                    public Object doAdd() {
                        ConfigPropertyMBeanImpl c = new ConfigPropertyMBeanImpl();
                        c.setConfigPropertyName("newProperty");
                        c.setConfigPropertyType("java.lang.String");
                        return c;
                    }
                };
                g.setEditable(true);
                // Hands the grid the adapter bean and the name of its configProperties property.
                g.setParentInfo(ra, "configProperties");
                m_tabs.addTab("Config properties", pad(g));
            }
            // The connection factory tab appears only when weblogic-ra.xml was read into a bean.
            if (wl != null) {
                WLRAPanel p = new WLRAPanel();
                p.setEditingBean(wl);
                m_tabs.addTab("Connection factory", new JScrollPane(p));
            }
        }
        return m_tabs;
    }

    /**
     * Wraps a component in an 11-pixel empty margin on every side, filling the center of a
     * BorderLayout.
     */
    private static JComponent pad(JComponent c) {
        JPanel p = new JPanel(new BorderLayout());
        p.setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
        p.add(c, BorderLayout.CENTER);
        return p;
    }

    /**
     * Labels the node with the module's file name, e.g. "adapter.rar" for a path ending in that
     * name.
     */
    public String toString() {
        return m_module.getName();
    }
}
