/*
 * Tree node that stands for a module: it shows the module's file system path as its label,
 * registers itself as a property listener on the module, and redraws itself when the module's path
 * or modified flag changes. The two-argument constructor supplies a BaseModulePanel for the module
 * as the panel.
 */
package weblogic.marathon.ejb.nodes;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JLabel;

import weblogic.marathon.BaseModulePanel;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.tools.ui.PopupMenu;

/**
 * Base node for a module.
 *
 */
public class BaseModuleNode 
extends MainAppNode
implements PropertyChangeListener
{
	private ModuleCMBean m_module;
	private JLabel m_modifiedLabel;

	public BaseModuleNode(ModuleCMBean cmb, MainAppTree tree, JComponent p) { 
		super(tree, p);
		m_module = cmb;

		// Listen for changes in path and modified
		m_module.addPropertyChangeListener(this);
	}

	public BaseModuleNode(ModuleCMBean cmb, MainAppTree tree) {
		this(cmb, tree, new BaseModulePanel(cmb));
		if (getMenu() == null) {
			PopupMenu menu = new PopupMenu();
		}
	}

	public void cleanup() {
		super.cleanup();
		m_module = null;
		setMenu(null);
	}

	/**
	 * @return The module that this node represents
	 */
	public ModuleCMBean getBaseModule() {
		return m_module;
	}

	/**
	 * Only the two property names below lead to a redraw; any other event from the module is
	 * ignored.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		String name = evt.getPropertyName();
		if (name.equals("module-path")) {
			update();
		}
		else if (name.equals("module-modified")) {
			Boolean modified = (Boolean) evt.getNewValue();
			update();
		}
	}

	/**
	 * The label is read from the module's file system path on each call, so it reflects a new path
	 * once a module-path event has redrawn the node.
	 */
	public String toString() {
		return m_module.getFS().getPath();
	}

	private static void logMessage(String s) {
		System.out.println("[BaseModuleNode] " + s);
	}
}
