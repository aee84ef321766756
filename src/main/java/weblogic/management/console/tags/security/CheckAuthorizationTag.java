package weblogic.management.console.tags.security;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.utils.ConsoleUtils;

public class CheckAuthorizationTag extends TagSupport
{
	
	private String mBeanClass;
	
	
	public void setClass(String clazz)
	{
		mBeanClass = clazz;
	}

	/**
	 * Skips the body unless creating beans of the class is allowed.
	 */
	public int doStartTag() throws JspException
	{
		// The body is only shown when creating beans of the class is allowed.
		if (!ConsoleUtils.isCreateAllowed(mBeanClass))
		{
			return SKIP_BODY;
		}
		// The pages include the body for any value but SKIP_BODY, as for EVAL_BODY_INCLUDE.
		return EVAL_PAGE;
	}

}
