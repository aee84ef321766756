package weblogic.management.console.tags.nav;

import javax.management.DynamicMBean;
import javax.servlet.jsp.JspException;

import weblogic.management.console.actions.mbean.CloneMBeanAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.utils.MBeans;

/**
 * Popup menu entry that clones the context MBean.
 */
public final class NavCloneMenuTag
	extends NavPopupTag
{
	// ----- Instance variables ---------------------------------------------
	
	private Object mBean;
	
	
	// ----- TagSupport overrides -------------------------------------------
	
	public void setBean(Object bean)
	{
		this.mBean = bean;
	}
	
	
	public int doStartTag()
		throws JspException
	{
		if (this.mBean == null)
		{
			// Snag the bean from the context if one wasn't explicitly specified.
			this.mBean = TagUtils.getContextBean(this, this.pageContext);
		}
		
		// The bean may come from the context and still be null, in which case no label or action
		// is set and the popup is written with whatever attributes were given.
		if (this.mBean != null)
		{
			// Localize it; a bean of another type has no display name to show.
			if (this.mLabel == null && this.mBean instanceof DynamicMBean)
			{
				this.setLabel
				(
					Helpers.catalog(this.pageContext).getFormattedText
					(
						"formatted.link.clone",
						MBeans.getDisplayName
						(
							(DynamicMBean)this.mBean,
							this.pageContext
						)
					)
				);
			}
			
			// Set up the action, if one wasn't explicitly defined
			if (this.mAction == null)
			{
				// Without this check a bean of another type leaves the entry with no url.
				if (this.mBean instanceof DynamicMBean)
				{
					this.setAction(new CloneMBeanAction((DynamicMBean)this.mBean));
				}
			}
		}
		else
		{
			Helpers.debug(this.pageContext).debug("NavCloneMenuTag: Doh! No mbean!");
		}
		
		// Punt to superclass to complete work
		return(super.doStartTag());
	}
	
	
	public void release()
	{
		super.release();
		// Clearing the bean lets a pooled tag pick up the next page's context bean, since
		// doStartTag only looks it up when the field is null.
		this.mBean = null;
	}
}
