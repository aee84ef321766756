package weblogic.management.console.tags.nav;

import javax.management.DynamicMBean;
import javax.servlet.jsp.JspException;

import weblogic.management.console.actions.mbean.DeleteMBeanAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.utils.MBeans;

/**
 * Popup menu entry that deletes the context MBean.
 */
public final class NavDeleteMenuTag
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
		
		// When no bean is found only a debug line is written; the popup is still emitted, without
		// a label or action unless set explicitly.
		if (this.mBean != null)
		{
			// Localize it; a bean of another type has no display name to show.
			if (this.mLabel == null && this.mBean instanceof DynamicMBean)
			{
				this.setLabel
				(
					Helpers.catalog(this.pageContext).getFormattedText
					(
						"formatted.link.delete",
						MBeans.getDisplayName
						(
							(DynamicMBean)this.mBean,
							this.pageContext
						)
					)
				);
			}
			
			// Set up the action, if one wasn't explicitly defined
			if (this.mAction == null && this.mBean instanceof DynamicMBean)
			{
				this.setAction(new DeleteMBeanAction((DynamicMBean)this.mBean));
			}
		}
		else
		{
			Helpers.debug(this.pageContext).debug("NavDeleteMenuTag: Doh! No mbean!");
		}
		
		// Punt to superclass to complete work
		return(super.doStartTag());
	}
	
	
	public void release()
	{
		super.release();
		// Reset so a pooled instance looks the context bean up again on its next use.
		this.mBean = null;
	}
}
