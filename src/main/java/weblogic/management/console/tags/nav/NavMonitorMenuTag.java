package weblogic.management.console.tags.nav;

import javax.management.DynamicMBean;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.tags.deprecated.BeanContextTag;
import weblogic.management.console.tags.deprecated.BeanSetContextTag;
import weblogic.management.console.tags.deprecated.ContextTag;
import weblogic.management.console.utils.MBeans;

/**
 * @see	NavPopupTag
 */
public final class NavMonitorMenuTag
	extends NavPopupTag
{
	// ----- Instance variables ---------------------------------------------
	
	private String mBeanClass = null;
	private Object mParentBean = null;
	private boolean mMonitorAll = true;
	private boolean mTopLevel = false;
	private boolean mActionDerived = false;
	
	
	// ----- TagSupport overrides -------------------------------------------
	
	/**
	 * Ignored; the parent bean is taken from the context.
	 */
	public void setParentBean(Object parent)
	{
		// The argument is discarded; the parent always comes from the context lookup.
		this.mParentBean = null;
	}
	
	
	public void setClass(String beanClass)
		throws ClassNotFoundException
	{
		this.mBeanClass = beanClass;
	}
	
	
	/**
	 * True to generate a link to monitor all (in a set), false to monitor this (singleton).
	 * 
	 * Defaults to true (ie. do the set).
	 */
	public void setMonitorAll(boolean monitorAll)
	{
		this.mMonitorAll = monitorAll;
	}
	
	
	/**
	 * True to open the listing on its monitor tab
	 * 
	 * Defaults to false
	 */
	public void setTopLevel(boolean topLevel)
	{
		this.mTopLevel = topLevel;
	}
	
	
	/**
	 * @see TagSupport#doStartTag()
	 */
	public int doStartTag()
		throws JspException
	{
		Object parentBean = this.mParentBean;
		if (parentBean == null)
		{
			// Snag the parent bean from the context if one wasn't explicitly specified.
			parentBean = TagUtils.getContextBean(this, this.pageContext);
		}
		
		String beanClass = this.mBeanClass;
		if (beanClass == null)
		{
			BeanSetContextTag parent = (BeanSetContextTag)this.findAncestorWithClass
			(
				this,
				beanSetContextTagClass == null ? (beanSetContextTagClass = NavMonitorMenuTag.classForName("weblogic.management.console.tags.deprecated.BeanSetContextTag")) : beanSetContextTagClass
			);

			if (parent != null)
			{
				beanClass = parent.getBeanClass();
			}
		}
		
		// Localize it
		if (this.mLabel == null)
		{
			String beanType = MBeans.getMBeanTypeFor(beanClass);
			
			if (beanType != null)
			{
				Catalog catalog = Helpers.catalog(this.pageContext);
				
				// Monitoring the whole set uses the plural short name, for example a type "X"
				// looks up "X.plural.short"; a single bean uses the type itself.
				if (this.mMonitorAll)
				{
					this.setLabel(catalog.getFormattedText("monitor.all", catalog.getText(beanType + ".plural.short")));
				}
				else
				{
					this.setLabel(catalog.getFormattedText("monitor.this", catalog.getText(beanType)));
				}
			}
		}
		
		// Set up the action, if one wasn't explicitly defined
		if ((this.mAction == null || this.mActionDerived) && parentBean != null)
		{
			if (parentBean instanceof DynamicMBean)
			{
				RequestableActionSupport action = null;
				
				if (this.mMonitorAll)
				{
					action = new ListMBeansAction((DynamicMBean)parentBean, beanClass);
					// The monitor tab applies only to a listing of the whole set, not to a single
					// bean.
					if (this.mTopLevel)
					{
						((ListMBeansAction)action).setTab("monitor");
					}
				}
				else
				{
					ContextTag ctx = (ContextTag)TagSupport.findAncestorWithClass
					(
						this,
						contextTagClass == null ? (contextTagClass = NavMonitorMenuTag.classForName("weblogic.management.console.tags.deprecated.ContextTag")) : contextTagClass
					);

					// A non-bean context, a bean that is not a DynamicMBean, or none, falls back
					// to listing the set even though a single bean was asked for.
					if (ctx instanceof BeanContextTag && ((BeanContextTag)ctx).getBean() instanceof DynamicMBean)
					{
						Object bean = ((BeanContextTag)ctx).getBean();
						// The bean has been checked to be a DynamicMBean before this cast.
						action = new EditMBeanAction((DynamicMBean)bean, "monitor");
					}
					else
					{
						action = new ListMBeansAction((DynamicMBean)parentBean, beanClass);
					}
				}
				
				this.setAction(action);
				this.mActionDerived = true;
			}
		}
		
		// Punt to superclass to complete work
		return(super.doStartTag());
	}
	
	
	/**
	 * @see TagSupport#release()
	 */
	public void release()
	{
		// mMonitorAll and mTopLevel are not reset here, so a pooled instance keeps the last values
		// that were set.
		super.release();
		this.mParentBean = null;
		this.mBeanClass = null;
		this.mActionDerived = false;
	}


	// ----- Private helpers ------------------------------------------------
	
	/**
	 * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
	 */
	static Class classForName(String fqcn)
	{
		try
		{
			return Class.forName(fqcn);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	
	static Class beanSetContextTagClass;
	static Class contextTagClass;
}
