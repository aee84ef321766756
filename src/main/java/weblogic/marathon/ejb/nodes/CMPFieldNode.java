package weblogic.marathon.ejb.nodes;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

import weblogic.marathon.I18N;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.ejb.model.CMPFieldCMBean;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.ejb.panels.OneCMPFieldPanel;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.Action;
import weblogic.tools.ui.ComponentTreeNode;
import weblogic.tools.ui.PopupMenu;

/**
 * Node to display a CMP field of an EJB.
 *
 */
public class CMPFieldNode
extends MainAppNode
{
	//----------------------------------------------------------
	//	Data members
	//----------------------------------------------------------

	private final MarathonTextFormatter m_fmt = I18N.getTextFormatter();

	/** Bean that this field belongs to */
	private EntityCMBean m_ejb = null;

	/** CMP field that this node displays */
	private CMPFieldCMBean m_cmpField = null;

	/** Action to delete CMPs */
	private Action m_deleteCMPFieldAction = null;

	/** EJB Jar file that this property exists in */
	private EJBJarCMBean m_jar = null;

	//----------------------------------------------------------
	//	Methods
	//----------------------------------------------------------

	/**
	 * Constructor
	 * @param ejb Bean that this field belongs to
	 * @param cmpField CMP field that this node displays
	 */
	public CMPFieldNode(EntityCMBean ejb, CMPFieldCMBean cmpField, 
			MainAppTree tree) {
		// No panel is passed here; getComponent supplies a shared panel each time it is asked.
		super(tree, null);
		setAllowsChildren(false);
		
	     m_ejb = ejb;
		m_cmpField = cmpField;
		initActions();
		initMenus();
	}

	public JComponent getComponent() {
		// The panel comes from getInstance and is pointed at this field on every call, so
		// whichever node asked last decides what it edits.
		OneCMPFieldPanel c = OneCMPFieldPanel.getInstance(false, true);
		c.setEditingBean(m_cmpField);
		return c;
	}


	private void initMenus() {
		PopupMenu menu = new PopupMenu();
		menu.add(new JMenuItem(m_deleteCMPFieldAction));
		setMenu(menu);
	}

	/**
	 * Initializes actions.
	 */
	private void initActions() {
		// The action calls deleteCMPField on this node by name through reflection-style dispatch,
		// so that method's name and ActionEvent signature must stay as they are.
		m_deleteCMPFieldAction = new Action(
			m_fmt.getDeleteCMPFieldTitle(),
			m_fmt.getDeleteCMPFieldTitleTT(),
			null,
			this,
			"deleteCMPField",
			true);
	}

	/**
	 * Clean up references for garbage collection.
	 */
	public void cleanup() {
		super.cleanup();
		m_deleteCMPFieldAction = null;
		setMenu(null);
	}

	/**
	 * The field is removed from the model first and then from the tree; the parent check covers a
	 * node already detached, and updateUI repaints the tree.
	 */
	public void deleteCMPField(ActionEvent evt) {

		// delete from the model
		m_cmpField.onDelete();

		//remove from tree
		if(null != getParent())
		{
			((ComponentTreeNode)getParent()).remove(this);
		}
		

		getTree().updateUI();
	}

	private static void logMessage(String s) {
		System.out.println("[CMPFieldNode] " + s);
	}

	/** Get the value of this for displaying */
	public String toString() {
		return m_cmpField.getFieldName();
	}
}
