/*
 * Tree node grouping the beans of an EJB jar under one label. The constructor builds an EJBsPanel
 * for the jar as its display and then adds one child node per bean: entity beans first, then
 * session beans, then message-driven beans, each child sharing this node's tree. Its label is a
 * localized text from the formatter rather than the jar's name.
 */
package weblogic.marathon.ejb.nodes;

import weblogic.marathon.EJBsPanel;
import weblogic.marathon.I18N;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.ejb.model.MessageDrivenCMBean;
import weblogic.marathon.ejb.model.SessionCMBean;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;

public class EJBsNode extends MainAppNode
{
	//----------------------------------------------------------
	//	Data members
	//----------------------------------------------------------

	/** Module that this node represents */
	private EJBJarCMBean m_jar;

	MarathonTextFormatter m_fmt = I18N.getTextFormatter();

	//----------------------------------------------------------
	//	Methods
	//----------------------------------------------------------

	public EJBsNode(EJBJarCMBean jar, MainAppTree tree) {
		super(tree, new EJBsPanel(jar));
		m_jar = jar;

		initChildren();
	}

	/**
	 * Each bean array may be null, and that kind of bean is then skipped; a non-null array logs
	 * its count to standard error before its nodes are added.
	 */
	private void initChildren() {
	EntityCMBean[] ebs = getEJBJar().getEntityBeans();

		EntityCMBean[] entityBeans = null;
		if ((entityBeans = getEJBJar().getEntityBeans()) != null) {
			System.err.println("[EJBsNode]: have " + entityBeans.length + " entity beans");
		for (int i = 0; i < entityBeans.length; i++) {
			add(new EntityNode( entityBeans[i], getTree()));
		}
		}
		SessionCMBean[] sessionBeans;
		if ((sessionBeans = getEJBJar().getSessionBeans()) != null) {
			System.err.println("[EJBsNode]: have " + sessionBeans.length + " session beans");
		for (int i = 0; i < sessionBeans.length; i++) {
			add(new SessionNode( sessionBeans[i], getTree()));
		}
		}
		MessageDrivenCMBean[] messageDrivenBeans;
		if ((messageDrivenBeans = getEJBJar().getMessageDrivenBeans()) != null) {
			System.err.println("[EJBsNode]: have " + messageDrivenBeans.length + " message driven beans");
		for (int i = 0; i < messageDrivenBeans.length; i++) {
			add(new MessageDrivenNode(messageDrivenBeans[i], getTree()));
		}
		}
	}

	public EJBJarCMBean getEJBJar() {
		return m_jar;
	}

	/**
	 * The label does not depend on the jar, so every such node shows the same text.
	 */
	public String toString() {
		return m_fmt.getEJBs();
	}
}
