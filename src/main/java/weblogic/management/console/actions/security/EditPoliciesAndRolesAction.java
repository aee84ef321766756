/*
 * Picks the policies-and-roles page for a deployed component. perform forwards EJB components to
 * the EJB page and web application components to the WAR page. Any other ConfigurationMBean gets
 * an error that names its object name.
 */
package weblogic.management.console.actions.security;

import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Edit action that forwards EJB and web application components to their
 * policies and roles page.
 */
public final class EditPoliciesAndRolesAction extends RequestableActionSupport
{
    /**
     * Both forwards are static and shared by all instances.
     */
    private static final ForwardAction EJB_FORWARD	= new ForwardAction("/security/EJBPoliciesAndRoles.jsp");
    private static final ForwardAction WAR_FORWARD	= new ForwardAction("/security/WarPoliciesAndRoles.jsp");
    private static final boolean       VERBOSE	= false;

    /**
     * Set by one of the typed constructors or by setMBean; perform branches on its runtime type.
     */
    private ConfigurationMBean mBean	= null;

    public ConfigurationMBean
    getMBean()
    {
	return mBean;
    }
    
    public void
    setMBean(ConfigurationMBean mBean)
    {
	this.mBean = mBean;
    }
    
    public EditPoliciesAndRolesAction()
    {
    }

	/**
	 * @param mBean the web application component.
	 */
	public EditPoliciesAndRolesAction(WebAppComponentMBean mBean)
	{
		this.mBean = mBean;
	}

	/**
	 * @param mBean the EJB component.
	 */
	public EditPoliciesAndRolesAction(EJBComponentMBean mBean)
	{
		this.mBean = mBean;
	}

    public Action
    perform(ActionContext ctx)
    {
	// The EJB check comes first, so an MBean that implements both interfaces goes to the EJB page.
	if (mBean instanceof EJBComponentMBean)
	    	return EJB_FORWARD;
	else if (mBean instanceof WebAppComponentMBean)
	    	return WAR_FORWARD;
		
	return new ErrorAction("invalid mbean for EditPoliciesAndRolesAction: " + mBean.getObjectName());
    }
}
