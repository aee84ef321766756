package weblogic.management.console.tags.nav;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.utils.NestedJspException;

/**
 * Writes an empty popup element that acts as a menu separator.
 */
public final class NavMenuSeparatorTag
	extends TagSupport
{
	// ----- TagSupport overrides -------------------------------------------
	
	/**
	 * @see TagSupport#doStartTag()
	 */
	public int doStartTag()
		throws JspException
	{
		
		try
		{
			// Writes the separator as a popup element with no attributes and no content.
			this.pageContext.getOut().println("<popup></popup>");
		}
		catch (IOException e)
		{
			throw new NestedJspException(e);
		}
		
		return(Tag.EVAL_PAGE);
	}
}
