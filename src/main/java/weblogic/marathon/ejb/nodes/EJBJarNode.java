package weblogic.marathon.ejb.nodes;

import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.net.URL;
import java.util.Enumeration;

import javax.swing.ImageIcon;

import weblogic.marathon.I18N;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.ejb.model.MessageDrivenCMBean;
import weblogic.marathon.ejb.model.SessionCMBean;
import weblogic.marathon.ejb.panels.EJBJarPanel;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.model.ModuleNode;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.ComponentTreeNode;

/**
 * Class to represent a .jar file
 *
 */
public class EJBJarNode
extends BaseModuleNode
implements ModuleNode
{

	private final MarathonTextFormatter m_fmt = I18N.getTextFormatter();
	//----------------------------------------------------------
	//	Data members
	//----------------------------------------------------------

	/** Bean that this node displays */
	private EJBJarCMBean m_jar = null;

	private static ImageIcon m_icon = null;
   
    /** Node for relationships **/
    private RelationsNode m_relationsNode;
	//----------------------------------------------------------
	//	Methods
	//----------------------------------------------------------

	/**
	 * Constructor
	 * @param jar .jar file that this node represents
	 */
	public EJBJarNode(EJBJarCMBean jar, MainAppTree tree) {
		// The super constructor already registers with jar, so a null jar fails there before the
		// explicit check below is reached.
		super(jar, tree);
		if (jar == null) {
			throw new NullPointerException("null EJBJarCMBean");
		}
		m_jar = jar;

		initIcons();
		EJBJarPanel p = new EJBJarPanel(jar);
		p.putClientProperty("weblogic.ui.putinscrollpane", Boolean.TRUE);
		// The panel from the superclass constructor is replaced by one showing the jar.
		setComponent(p);
		initChildren();
	}

	/**
	 * Recursively cleanup this node and all of its children.
	 */
	public static void cleanUpRecursively(ComponentTreeNode rootNode) {
		// Each node is cleaned up and loses its panel before its children are visited, depth
		// first.
		rootNode.cleanup();
		rootNode.setComponent(null);
	      for(Enumeration e = rootNode.children(); e.hasMoreElements();
		      cleanUpRecursively((ComponentTreeNode)e.nextElement()));
	}

	/**
	 * Cleans up this node to prepare for garbage collection.
	 */
	public void cleanup() {
		m_relationsNode = null;
		m_jar = null;
		super.cleanup();
	}

	public ModuleCMBean getModule() {
		return m_jar;
	}

	private void initIcons() {
		URL url = getClass().getResource("/weblogic/marathon/resources/images/jar-small.gif");
		setIcon(new ImageIcon(Toolkit.getDefaultToolkit().getImage(url)));
	}

	private void initChildren() {
		boolean haveEntities = false;
		boolean haveEJB20 = false;

		MainAppTree tree = getTree();

		EntityCMBean[] entities = getEJBJar().getEntityBeans();
		if (null != entities) {
			haveEntities = entities.length > 0;
		}
		if (null != entities) {
			for (int i = 0; i < entities.length; i++) {
				if (!haveEJB20 && entities[i].isEJB20()) {
					haveEJB20 = true;
				}
				add(new EntityNode(entities[i], tree));
			}
		}
		SessionCMBean[] sessions;
		if ((sessions = getEJBJar().getSessionBeans()) != null) {
			for (int i = 0; i < sessions.length; i++) {
				add(new SessionNode(sessions[i], tree));
			}
		}

		MessageDrivenCMBean[] mdbs;
		if ((mdbs = getEJBJar().getMessageDrivenBeans()) != null) {
			for (int i = 0; i < mdbs.length; i++) {
				add(new MessageDrivenNode(mdbs[i], tree));
			}
		}
		
		// A relations node is added only when the jar holds at least one EJB 2.0 entity bean;
		// m_relationsNode stays null otherwise.
		if (haveEntities && haveEJB20) {
		    m_relationsNode = new RelationsNode(m_jar, tree);
		    
			add(m_relationsNode);
		}
	}

	/**
	 * Get the bean that this node manages
	 */
	public EJBJarCMBean getEJBJar() {
		return m_jar;
	}

	/**
	 * Get string representation of this object
	 * @return Name of .jar file
	 */
	public String toString() {
		// Returns null once cleanup has run, unlike BaseBeanNode, which returns an empty string.
		return (null != m_jar) ? m_jar.getJarFileName() : null;
	}

    /**
     *  Handles property changes
     */
    public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
        // A "RelationAdded" event passes the new relation's name on to the relations node, which
        // exists only for jars with EJB 2.0 entity beans; path and modified changes redraw the node.
        if (propertyChangeEvent.getPropertyName().equals("RelationAdded")) {
            if (null != m_relationsNode && null != propertyChangeEvent) {
                m_relationsNode.onRelationAdded((String) propertyChangeEvent.getNewValue());
            }
        }
        super.propertyChange(propertyChangeEvent);
    }

	private static void logMessage(String s) {
		System.out.println("[EJBJarNode] " + s);
	}

    
}
