/*
 * Prints, for each row of a table, security links for one web resource, servlet, enterprise bean
 * or web service of a component. The constructor builds the actions once: a policy action wrapped
 * in a provider selection on the given realm, a role action, a JCOM action on the domain's default
 * realm, and a credential map action only when the component's EJB descriptor has message driven
 * beans. doCellContents then points those shared actions at the row's instance name and drives one
 * LinkTag through each link in turn, so setPageContext and setParent must have run before it.
 */
package weblogic.management.console.tags.security;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.Admin;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.console.actions.security.CreateResourcesAction;
import weblogic.management.console.actions.security.JCOMAction;
import weblogic.management.console.actions.security.ListRoleMapAction;
import weblogic.management.console.actions.security.SelectProviderAction;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.table.RowToolsCellPrinter;
import weblogic.management.console.utils.DynamicMBeanWrapper;
import weblogic.management.console.utils.NestedJspException;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeansMBean;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.management.descriptors.ejb20.MessageDrivenMBean;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.descriptors.webapp.WebResourceCollectionMBean;
import weblogic.management.descriptors.webservice.WebServiceMBean;
import weblogic.management.security.RealmMBean;
import weblogic.security.service.EJBResource;

/**
Prints the security links of a row: policies and roles, JCOM policies and roles
for enterprise beans, and the credential map link when the component has
message driven beans.
*/
public class EditPoliciesAndRolesLinksPrinter extends RowToolsCellPrinter
{

	//	--------------------------------------------------------------------------
	//	Construction
	//	--------------------------------------------------------------------------

	/**
	Fully initialized by the constructor.
	*/
	public EditPoliciesAndRolesLinksPrinter(ComponentMBean mbean, RealmMBean rmbean)
	{
		// Created in policy-methods mode; doCellContents switches it to plain policy mode for
		// message driven beans and restores it afterwards.
		mPolicyActionCRA = new CreateResourcesAction(mbean, CreateResourcesAction.MODE_POLICY_METHODS);
		mJCOMAction = new JCOMAction();
		// the JCOM menu is based on the default realm.
		RealmMBean realm = Admin.getInstance().getActiveDomain().getSecurityConfiguration().findDefaultRealm();
		// The realm for JCOM links is the domain's default realm, not the rmbean argument used by
		// the other links.
		mJCOMAction.setRealm(new DynamicMBeanWrapper(realm.wls_getObjectName()));

		// The policy link first selects an Authorizer provider of rmbean, with mPolicyActionCRA as
		// the action that follows.
		mPolicyAction = new SelectProviderAction(new DynamicMBeanWrapper(rmbean.wls_getObjectName()), "weblogic.management.security.authorization.Authorizer", mPolicyActionCRA, null);
		mRoleAction = new CreateResourcesAction(mbean, CreateResourcesAction.MODE_ROLE);
		// The credential map action exists only for an EJB component whose ejb20 descriptor lists
		// at least one message driven bean; a null or empty array, or an ejb11 descriptor, leaves
		// it null and that link is never printed.
		if (mbean instanceof EJBComponentMBean) {
			EnterpriseBeansMBean beans = ((EJBComponentMBean)mbean).findOrCreateEJBDescriptor().getEJBJarMBean().getEnterpriseBeans();
			if (beans instanceof weblogic.management.descriptors.ejb20.EnterpriseBeansMBean) {
				MessageDrivenMBean[] mdbs = ((weblogic.management.descriptors.ejb20.EnterpriseBeansMBean)beans).getMessageDrivens();
				if (mdbs != null && mdbs.length > 0) {
					mListCredMapAction = new ListRoleMapAction();
					mListCredMapAction.setScopeMBean(new DynamicMBeanWrapper(rmbean.wls_getObjectName()));
				}
			}
		}

		// One LinkTag is reused for every link; it gets its page and parent through the two
		// overrides below.
		mLinkTag = new LinkTag();
		mComponent = mbean;

	}

	//----------------------------------------------------------
	// Overrides of Tag interface
	//----------------------------------------------------------

	public void setPageContext(PageContext page)
	{
		super.setPageContext(page);
		// Forwarded so the shared LinkTag writes to this page's output.
		mLinkTag.setPageContext(page);
	}

	public void setParent(Tag tag)
	{
		super.setParent(tag);
		mLinkTag.setParent(tag);
	}

	//	--------------------------------------------------------------------------
	//	List printing
	//	--------------------------------------------------------------------------

	/**
	Prints the security links for the cell object.
	*/
	public void doCellContents(Object cellObject)
		throws JspException
	{
		// need to do different things for the diff bean types

		// name of the instance the links are for
		String instName = "???";
		// Cell types not matched below keep the ??? placeholder as their instance name.
		if (cellObject instanceof WebResourceCollectionMBean)
			instName = ((WebResourceCollectionMBean)cellObject).getResourceName();
		else if (cellObject instanceof ServletMBean)
			instName = ((ServletMBean)cellObject).getServletName();
		else if (cellObject instanceof EntityMBean)
			instName = ((EntityMBean)cellObject).getEJBName();
		else if (cellObject instanceof SessionMBean)
			instName = ((SessionMBean)cellObject).getEJBName();
		else if (cellObject instanceof MessageDrivenMBean)
			instName = ((MessageDrivenMBean)cellObject).getEJBName();
		else if (cellObject instanceof WebServiceMBean)
			instName = ((WebServiceMBean)cellObject).getWebServiceName();
		JspWriter cellWriter	= pageContext.getOut();

		try
		{
			cellWriter.println("<font size=\"-1\">");
		}
		catch (IOException ioe)
		{
			throw new JspException(ioe);
		}

		mPolicyActionCRA.setInstName(instName);
		// The mode is saved so the message-driven-only switch below does not carry into later
		// rows.
		Integer savedMode = mPolicyActionCRA.getMode();
		if (cellObject instanceof MessageDrivenMBean)
			mPolicyActionCRA.setMode(CreateResourcesAction.MODE_POLICY);

		mLinkTag.setAction(mPolicyAction);
        // Text is cleared before each label id is set, so the previous link's text does not stay
        // on the shared LinkTag.
        mLinkTag.setText(null);
        mLinkTag.setLabelId("Security.define-policies-link");
		mLinkTag.doStartTag();
		mLinkTag.doEndTag();

		try
		{
			pageContext.getOut().print("&nbsp;&nbsp;");
		}
		catch (IOException ioe)
		{
			throw new NestedJspException(ioe);
		}

		mRoleAction.setInstName(instName);
		mLinkTag.setAction(mRoleAction);
        mLinkTag.setText(null);
        mLinkTag.setLabelId("Security.define-roles-link");
		mLinkTag.doStartTag();
		mLinkTag.doEndTag();

		try
		{
			pageContext.getOut().print("&nbsp;&nbsp;");
		}
		catch (IOException ioe)
		{
			throw new NestedJspException(ioe);
		}

		// JCOM links appear only for entity, session and message driven beans, all read through
		// EnterpriseBeanMBean.
		if (cellObject instanceof EntityMBean |
			cellObject instanceof SessionMBean |
			cellObject instanceof MessageDrivenMBean) {
			jComClass = ((EnterpriseBeanMBean)cellObject).getEJBClass();
			// The class name's package becomes a wildcard: a.b.FooBean gives a.b.*, and a name
			// with no dot gives *.
			if (jComClass.lastIndexOf(".")!= -1) {
				mJCOMAction.setJComClass(jComClass.substring(0, jComClass.lastIndexOf(".")) + ".*");
			} else {
				mJCOMAction.setJComClass("*");
			}
			// The same JCOM action is printed twice, first in policy mode and then in role mode.
			mJCOMAction.setMode(CreateResourcesAction.MODE_POLICY);
			mLinkTag.setAction(mJCOMAction);
            mLinkTag.setText(null);
            mLinkTag.setLabelId("Security.define-jcom-policies-link");
            mLinkTag.doStartTag();
            mLinkTag.doEndTag();

            try
            {
                pageContext.getOut().print("&nbsp;&nbsp;");
            }
            catch (IOException ioe)
            {
                throw new NestedJspException(ioe);
            }

			mJCOMAction.setMode(CreateResourcesAction.MODE_ROLE);
            mLinkTag.setAction(mJCOMAction);
            mLinkTag.setText(null);
            mLinkTag.setLabelId("Security.define-jcom-roles-link");
            mLinkTag.doStartTag();
            mLinkTag.doEndTag();

            try
            {
                pageContext.getOut().print("&nbsp;&nbsp;");
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
            }
		}

		// Printed on every row of a component that has message driven beans, not only on message
		// driven rows.
		if (mListCredMapAction != null) {
			String[] interfaces = new String[] {"javax.jms.Message"};
			// The resource id is built from the application name, component name, instance name
			// and the onMessage method.
			EJBResource ejbres = new EJBResource(mComponent.getApplication().getName(), mComponent.getName(), instName, "onMessage", null, null);
			mListCredMapAction.setResourceid(ejbres.toString());
			mLinkTag.setAction(mListCredMapAction);
	        mLinkTag.setText(null);
	        mLinkTag.setLabelId("Security.define-credmap-link");
			mLinkTag.doStartTag();
			mLinkTag.doEndTag();
		}

		// Restores the mode saved above, undoing the message driven switch.
		mPolicyActionCRA.setMode(savedMode);

	    try
	    {
	    	// Close the font tag opened above.
	    	cellWriter.println("</font>");

	    }
	    catch (IOException ioe)
	    {
	    	throw new JspException(ioe);
	    }
	}



	//	--------------------------------------------------------------------------
	//	Fields
	//	--------------------------------------------------------------------------

	private CreateResourcesAction mPolicyActionCRA;
	/**
	 * Shared across rows; each row overwrites its class and mode.
	 */
	private JCOMAction mJCOMAction;
	private CreateResourcesAction mRoleAction;
	private SelectProviderAction mPolicyAction;
	private LinkTag mLinkTag;
	private ListRoleMapAction mListCredMapAction = null;
	private ComponentMBean mComponent;
	/**
	 * Last EJB class read; it is set only on enterprise bean rows.
	 */
	private String jComClass = null;
}
