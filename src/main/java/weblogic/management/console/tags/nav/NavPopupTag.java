package weblogic.management.console.tags.nav;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.utils.NestedJspException;

/**
 * Writes a popup menu entry with an optional label, link and target.
 *
 * @see	NavCreateMenuTag
 * @see	NavMenuSeparatorTag
 */
public class NavPopupTag
	extends TagSupport
{
	// ----- Instance Members -----------------------------------------------
	
	protected RequestableAction	mAction	= null;
	protected String		mLabel	= null;
	protected String		mUrl	= null;
	protected String		mTarget	= null;
	
	
	// ----- Attribute mutators ---------------------------------------------

	/**
	 * @param label	The label
	 */
	public void setLabel( String label )
	{
		this.mLabel = label;
	}
	
	
    /**
     * The tag may be localized via the label ID. This setter provides that functionality.
     */
    public void setLabelId(String labelId)
    {
		setLabel(Helpers.catalog(this.pageContext).getText(labelId));
    }

	/**
	 * @param action	The link's action
	 */
	public void setAction( RequestableAction action )
	{
		this.mAction = action;
	}

	/**
	 * @param url	The URL
	 */
	public void setUrl( String url )
	{
		this.mUrl = url;
	}
	
	/**
	 * @param target	The target
	 */
	public void setTarget( String target )
	{
		this.mTarget = target;
	}


	// ----- TagSupport overrides -------------------------------------------
	
	/**
	 * @see TagSupport#doStartTag()
	 */
	public int doStartTag()
		throws JspException
	{
		super.doStartTag();
		// The returned catalog is ignored.
		Helpers.catalog(this.pageContext);
		UrlHelper url = Helpers.url(pageContext);
		
		JspWriter out = this.pageContext.getOut();
		
		try
		{
			// No body content is written, so children written between the start and end tags sit
			// inside the popup element.
			out.print("<popup");

			out.print(" label='");
			if (this.mLabel != null)
			{
				out.print(encode(this.mLabel));
			}
			
			if (this.mUrl != null)
			{
				out.print("' url='");
				out.print(encode(url.getUrl(this.mUrl)));
			}
			else
			{
				if (this.mAction != null)
				{
					out.print("' url='");
					out.print(encode(url.getUrl(this.mAction)));
				}
			}

			if (this.mTarget != null)
			{
				out.print("' target='");
				out.print(encode(this.mTarget));
			}
			
			out.print("'>");
		}
		catch (Exception e)
		{
			// Unlike doEndTag, this wraps the whole exception instead of keeping only its message.
			throw new NestedJspException(e);
		}
		
		return(Tag.EVAL_PAGE);
	}

	/**
	 * @see TagSupport#doEndTag()
	 */
	public int doEndTag()
		throws JspException
	{
		super.doEndTag();

		try
		{
			pageContext.getOut().print("</popup>");
		}
		catch (IOException e)
		{
			throw new JspException(e.getMessage());
		}
		
		return(Tag.EVAL_PAGE);
	}

	/**
	 * @see TagSupport#release()
	 */
	public void release()
	{
		super.release();
		this.mLabel = null;
		this.mAction = null;
		this.mUrl = null;
		this.mTarget = null;
	}

	/**
	 * Escapes backslashes and quotes with a backslash.
	 */
	private String encode(String s) {
		return NavNodeTag.encode(s);
	}
}
