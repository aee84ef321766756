package weblogic.management.console.tags.nav;

import javax.management.DynamicMBean;
import javax.servlet.jsp.JspException;

import weblogic.management.console.actions.mbean.CreateMBeanAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.tags.deprecated.BeanSetContextTag;
import weblogic.management.console.utils.MBeans;

/**
 * Popup menu entry that creates a new MBean under the context bean.
 */
public final class NavCreateMenuTag
	extends NavPopupTag
{
	// ----- Instance variables ---------------------------------------------
	
	private String mBeanClass = null;
	private Object mParentBean = null;
	
	
	// ----- TagSupport overrides -------------------------------------------
	
	/**
	 * Ignored; the parent bean is taken from the context.
	 */
	public void setParentBean(Object parent)
	{
		// The argument is discarded, so the parent always comes from the context lookup in
		// doStartTag.
		this.mParentBean = null;
	}
	
	
	/**
	 * No class is loaded here; the name is stored as given and the declared exception is never
	 * thrown.
	 */
	public void setClass(String beanClass)
		throws ClassNotFoundException
	{
		this.mBeanClass = beanClass;
	}
	
	
	public int doStartTag()
		throws JspException
	{
		if (this.mParentBean == null)
		{
			// Snag the parent bean from the context if one wasn't explicitly specified.
			this.mParentBean = TagUtils.getContextBean(this, this.pageContext);
		}
		
		// An explicit class attribute wins; otherwise the class of the nearest enclosing
		// BeanSetContextTag is used, and with neither the class stays null.
		if (this.mBeanClass == null)
		{
			// The Class object is looked up once and cached in a static field; a concurrent first
			// use at worst loads it twice.
			BeanSetContextTag parent = (BeanSetContextTag)this.findAncestorWithClass
			(
				this,
				beanSetContextTagClass == null ? (beanSetContextTagClass = NavCreateMenuTag.classForName("weblogic.management.console.tags.deprecated.BeanSetContextTag")) : beanSetContextTagClass
			);

			if (parent != null)
			{
				this.mBeanClass = parent.getBeanClass();
			}
		}
		
		// Localize it
		if (this.mLabel == null)
		{
			// A null bean class reaches this lookup when neither the attribute nor an enclosing
			// BeanSetContextTag supplied one.
			String beanType = MBeans.getMBeanTypeFor(this.mBeanClass);
			// With no known type the label stays null and the popup is written with an empty
			// label.
			if (beanType != null)
			{
				this.setLabel
				(
					Helpers.catalog(this.pageContext).getFormattedText
					(
						"formatted.link.configure",
						Helpers.catalog(this.pageContext).getText(beanType)
					)
				);
			}
		}
		
		// Set up the action, if one wasn't explicitly defined
		if (this.mAction == null && this.mParentBean != null)
		{
			if (this.mParentBean instanceof DynamicMBean)
			{
				// The bean class passed here may be null when no class could be found.
				this.setAction(new CreateMBeanAction((DynamicMBean)this.mParentBean, this.mBeanClass));
			}
		}
		
		return(super.doStartTag());
	}
	
	
	public void release()
	{
		super.release();
		this.mParentBean = null;
		this.mBeanClass = null;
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
}
