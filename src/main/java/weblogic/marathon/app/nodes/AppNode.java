/*
 * Shows the root node of an enterprise application: a property panel for the display name and
 * description of the J2EE application descriptor, above a read-only grid of its modules by kind
 * and URI. The constructor passes that descriptor to addListener when it exists. getComponent
 * builds the panel once and binds both views to the current descriptor on each call.
 */
package weblogic.marathon.app.nodes;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

import weblogic.j2ee.dd.J2EEDeploymentDescriptor;
import weblogic.management.descriptors.ApplicationDescriptorMBean;
import weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.model.EarCMBean;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.model.ModuleNode;
import weblogic.tools.ui.BeanGrid;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

/**
 * The root of an enterprise application's tree: the display name and description of
 * application.xml and the list of its modules; the modules' own trees hang below.
 */
public class AppNode extends MainAppNode implements ModuleNode {

    /**
     * Rows for the PropertyPanel, read through a PropertySet over J2EEDeploymentDescriptor.
     */
    static final Object[][] APP_DATA = {
        { "displayName", "Display name", "The name of the application in tools", null, "displayName" },
        { "description", "Description", "What the application is", null, "description" },
    };

    private EarCMBean m_ear;
    private ApplicationDescriptorMBean m_desc;
    private JPanel m_panel;
    private PropertyPanel m_props;
    private BeanGrid m_modules;

    public AppNode(MainAppTree tree, EarCMBean ear, ApplicationDescriptorMBean desc) {
        super(tree, null, desc);
        m_ear = ear;
        m_desc = desc;
        J2EEApplicationDescriptorMBean std = desc == null ? null : desc.getJ2EEApplicationDescriptor();
        if (std != null) {
            addListener(std);
        }
    }

    public ModuleCMBean getModule() {
        return m_ear;
    }

    protected ModuleCMBean module() {
        return m_ear;
    }

    public JComponent getComponent() {
        J2EEApplicationDescriptorMBean std = m_desc == null ? null : m_desc.getJ2EEApplicationDescriptor();
        // Built lazily on the first call and then reused.
        if (m_panel == null) {
            m_panel = new JPanel(new BorderLayout(8, 8));
            m_panel.setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
            m_props = new PropertyPanel(new PropertySet(J2EEDeploymentDescriptor.class, APP_DATA));
            m_panel.add(m_props, BorderLayout.NORTH);
            // Starts with no beans; setBeans fills it below.
            m_modules = new BeanGrid(new Object[0],
                new String[][] { { "kind", fmt.getType(), "kind" }, { "moduleURI", "URI", "moduleURI" } }, null);
            m_modules.setEditable(false);
            m_modules.setBorder(BorderFactory.createTitledBorder("Modules"));
            m_panel.add(m_modules, BorderLayout.CENTER);
        }
        // With no descriptor or no J2EE part, the views keep what they last showed, or stay empty
        // on the first call.
        if (std != null) {
            m_props.setEditingBean(std);
            m_modules.setBeans(std.getModules());
        }
        return m_panel;
    }

    public String toString() {
        // The node's text is the application module's name.
        return m_ear.getName();
    }
}
