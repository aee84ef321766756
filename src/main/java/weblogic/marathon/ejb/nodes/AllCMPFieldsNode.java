/*
 * Tree node for the CMP fields panel that, when the selection lands on this node, hands the panel
 * the entity bean given at construction; valueChanged only acts if the node is registered as a
 * tree selection listener.
 */
package weblogic.marathon.ejb.nodes;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.ejb.panels.AllCMPFieldsPanel;
import weblogic.tools.ui.ComponentTreeNode;

/**
 * Node used for all CMP fields panel.
 *
 */
public class AllCMPFieldsNode
extends ComponentTreeNode
implements TreeSelectionListener
{
	private EntityCMBean m_entityBean;
	private AllCMPFieldsPanel m_panel;
	private TreePath m_thisPath;

	public AllCMPFieldsNode(EntityCMBean ejb, AllCMPFieldsPanel panel, String txt) {
		super(txt, panel);
		m_entityBean = ejb;
		m_panel = panel;
	}

	public void valueChanged(TreeSelectionEvent e) {
		// The path is built on the first event, not in the constructor, where the node has no
		// parent yet and getPath would hold only itself.
		if (m_thisPath == null) {
			m_thisPath = new TreePath(getPath());
		}
		if (e.getPath().equals(m_thisPath)) {
			m_panel.setEntityBean(m_entityBean);
		}
	}
}
