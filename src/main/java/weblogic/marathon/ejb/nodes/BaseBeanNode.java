package weblogic.marathon.ejb.nodes;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import weblogic.marathon.I18N;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.ejb.model.BaseEJBCMBean;
import weblogic.marathon.ejb.panels.MethodsPanel;
import weblogic.marathon.ejb.panels.ResourcesPanel;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.model.ModuleNode;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.Cleanable;
import weblogic.tools.ui.ComponentTreeNode;
import weblogic.utils.Debug;

/**
 * Base node for nodes that represent beans.
 *
 */
public class BaseBeanNode extends MainAppNode implements PropertyChangeListener, Cleanable {

	private final MarathonTextFormatter m_fmt = I18N.getTextFormatter();
	private BaseEJBCMBean m_ejb;

	private DefaultCellEditor m_editor;
	private JTextField m_editField;

	private static ImageIcon m_icon = null;

   /**
    * Constructor for base node
    *
    * @param ejb Base bean that this node manages
    * @param tree Tree that contains this node
	* @param panel Panel to display when this node is selected
	*/
	public BaseBeanNode(BaseEJBCMBean ejb, MainAppTree tree, JComponent panel) {
		super(tree, panel);
		m_ejb = ejb;
		// The client property asks the container to wrap the panel in a scroll pane.
		panel.putClientProperty("weblogic.ui.putinscrollpane", Boolean.TRUE);
		Debug.assertion(null != m_ejb);
		// Children are built from m_ejb, so it must be assigned before this call.
		initChildren();
		initIcons();

		// editor for renaming beans
		m_editField = new JTextField() {
			public boolean isFocusTraversable() {
				return false;
			}

			// Losing focus fires the action event, so leaving the field ends the rename the same
			// way pressing Enter would.
			public void processFocusEvent(FocusEvent e) {
				if (e.getID() == FocusEvent.FOCUS_LOST) {
					postActionEvent();
				}
				super.processFocusEvent(e);
			}
		};
		m_editField.getDocument().addDocumentListener(
			new DocumentListener() {
				// The field is resized to its preferred size as text is typed or removed, so the
				// whole name stays visible while editing.
				public void insertUpdate(DocumentEvent e) {
					m_editField.setSize(m_editField.getPreferredSize());
				}
				public void removeUpdate(DocumentEvent e) {
					m_editField.setSize(m_editField.getPreferredSize());
				}
				public void changedUpdate(DocumentEvent e) {
				}
			}
		);
		m_editField.setBorder(LineBorder.createBlackLineBorder());

		// Registering last means no property change reaches this node before it is fully built;
		// cleanup removes it again.
		m_ejb.addPropertyChangeListener(this);
	}


	
	/**
	 * Cleanup references.
	 */
	public void cleanup() {
		// The listener is removed before m_ejb is nulled, because the bean would otherwise keep
		// this node reachable.
		super.cleanup();
		setMenu(null);
		setEditor(null);
		if (null != m_ejb) {
			m_ejb.removePropertyChangeListener(this);
		}
		m_ejb = null;
		m_editor = null;
		m_editField = null;
	}


	private void initIcons() {
		URL url = getClass().getResource("/weblogic/marathon/resources/images/bean-small.gif");
		setIcon(new ImageIcon(Toolkit.getDefaultToolkit().getImage(url)));
	}

	private void initChildren() {
	     ComponentTreeNode n = null;

		// add tuning node here
		n = new TuningNode(m_ejb);
		n.setAllowsChildren(false);
		add(n);


		// set up the methods panel
		n = new ComponentTreeNode(m_fmt.getMethods(), new MethodsPanel(m_ejb));
		n.setAllowsChildren(false);
		add(n);

		// set up the resources panel
		n = new ComponentTreeNode(m_fmt.getNodeResources(), new ResourcesPanel(m_ejb));
		add(n);
		n.setAllowsChildren(false);
	}

	/**
	 * @return The module that this bean belongs to
	 */
	public ModuleCMBean getBaseModule() {
		// Walks up through the ancestors and stops at the first ModuleNode; gives null if the root
		// is reached without finding one.
		ModuleNode n = null;

		// walk up the tree until a module node is found
		TreeNode p = getParent();
		do {
			if(p == null) {
				break;
			}

			if(p instanceof ModuleNode) {
				n = (ModuleNode)p;
			}
			p = p.getParent();
		} while(n == null);

		ModuleCMBean cmb = null;
		if(n != null) {
			cmb = n.getModule();
		}
		return cmb;

	}

	/**
	 * @return the base bean that this node manages
	 */
	public BaseEJBCMBean getBaseBean(){
		return m_ejb;
	}

	/**
	 * Get the key for this object, which is the EJB name of the bean.
	 */
	public java.lang.Object getKey() {
		return m_ejb.getEJBName();
	}

	public void propertyChange(PropertyChangeEvent evt) {
		// Only a rename marks the module modified and refreshes the label; this assumes the node
		// sits under a module, or getBaseModule returns null.
		if (evt.getPropertyName().equals("<ejb-name>")) {
			getBaseModule().setModified(true);
			update();
		}
	}


	/**
	 * @return The EJB name, or an empty string once cleaned up
	 */
	public String toString() {
		// Once cleaned up, m_ejb is null, so an empty string is returned here instead of failing.
		return ((null != m_ejb) ? m_ejb.getEJBName() : "");
	}

	/**
	 * The node is selected before editing starts so the editor opens on this path; the focus
	 * request and selectAll let typing replace the old name.
	 */
	public void renameBean(ActionEvent evt) {
		getTree().selectNode(this);
		getTree().startEditingAtPath(new TreePath(getPath()));
		m_editField.requestFocus();
		m_editField.selectAll();
	}

}
