package weblogic.management.console.tags.nav;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.extensibility.Extension;
import weblogic.management.console.extensibility.internal.InternalExtensibleTag;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.tags.ExtensibleTagDelegate;
import weblogic.management.console.utils.NestedJspException;

/**
 * A JSP custom tag that creates an Extensible node.
 *
 * You can associate an action, or a URL, with the node tag.
 *
 * A vetoable extension can "veto", or cancel, a node tag. The tag doesn't render
 * any output if it is "vetoed".
 */
public final class NavEditNodeTag
	extends TagSupport
	implements InternalExtensibleTag
{
	// ----- Instance Variables ----------------------------------------------
	protected RequestableAction		mAction		= null;
	protected String				mLabel		= null;
	protected String                mIcon       = null;
	protected String				mUrl		= null;
	protected String				mTarget		= null;
	protected String				mFont		= null;
	protected boolean				mExpanded	= false;
	
	protected boolean				mVetoed		= false;
	
	protected ExtensibleTagDelegate mDelegate		= null;
	
	
	// ----- Tag Setting Methods ------------------------------------------------------------------------------
	public void setLabel( String Label )
	{
		this.mLabel = Label;
	}
	
	public void setFont( String Font )
	{
		this.mFont = Font;
	}
	
	public void setIcon( String Icon )
	{
		this.mIcon = Icon;
	}
	
	public void setUrl( String Url )
	{
		this.mUrl = Url;
	}
	
	public void setAction( RequestableAction Action )
	{
		this.mAction = Action;
	}
	
	public void setTarget( String Target )
	{
		this.mTarget = Target;
	}
	
	public void setExpanded( boolean Expanded )
	{
		this.mExpanded = Expanded;
	}


	// ----- Extensibility specific methods ------------------------------------------------------------------
	
	public void setExtKey( Object key )
	{
		setExtensibilityKey(key);
	}

	public void setExtensibilityKey( Object key )
	{
		// The delegate exists only after setPageContext, so this setter must not run before the
		// container sets the page context.
		this.mDelegate.setExtensibilityKey(key);
	}
	
	
	// ----- Localization specific setters -------------------------------------------------------------------
	
    /**
     * The tag may be localized via the label ID. This setter provides that functionality.
     */
    public void setLabelId(String labelId)
    {
		// The label is resolved now, before extensions get their shot
		setLabel(Helpers.catalog(this.pageContext).getText(labelId));
    }


	// ----- TagSupport methods -----------------------------------------------------------------------------

	/**
	 * @see TagSupport#setPageContext(PageContext)
	 */
	public void setPageContext(PageContext pageContext)
	{
		// The delegate is bound to this tag and page, so a reused tag re-initializes it rather
		// than keeping the previous page's state.
		super.setPageContext(pageContext);
		
		// The delegate is created on first use and re-initialized afterwards
		if (this.mDelegate == null)
		{
			this.mDelegate = new ExtensibleTagDelegate(this, pageContext);
		}
		else
		{
			this.mDelegate.init(this, pageContext);
		}
	}
	
	public int doStartTag()
		throws JspException
	{
		// A veto from an extension suppresses both the opening and closing element, so the pair
		// stays balanced.
		if (this.mVetoed)
		{
			return(Tag.SKIP_BODY);
		}
		else
		{
			super.doStartTag();
			// Extensions are notified before anything is written, so they can still change the
			// label or other fields or veto the tag, in which case nothing is written.
			this.mDelegate.notifyExtensions();
			if (this.mVetoed)
			{
				return(Tag.SKIP_BODY);
			}
			
			// Output is written inline rather than collected for later.
			
			JspWriter out = this.pageContext.getOut();
			UrlHelper url = Helpers.url(pageContext);
			
			try
			{
				// Attributes are joined by closing the previous quote and opening the next, so
				// every value must pass through encode to keep the quotes intact.
				out.print("<node label='");
				if (this.mLabel != null)
				{
					out.print(NavNodeTag.encode(this.mLabel));
				}
				
				if (this.mIcon != null)
				{
					out.print("' icon='");
					out.print(NavNodeTag.encode(url.getUrl(this.mIcon)));
				}
				
				// An explicit url takes precedence over an action; unlike NavNodeTag, this url is
				// written as given and not passed through the url helper.
				if (this.mUrl != null)
				{
					out.print("' url='");
					out.print(NavNodeTag.encode(this.mUrl));
				}
				else if (this.mAction != null)
				{
					out.print("' url='");
					out.print(NavNodeTag.encode(url.getUrl(this.mAction)));
				}

				if (this.mTarget != null)
				{
					out.print("' target='");
					out.print(NavNodeTag.encode(this.mTarget));
				}

				if (this.mExpanded)
				{
					out.print("' expanded='true");
				}

				if (this.mFont != null)
				{
					out.print("' font='");
					out.print(NavNodeTag.encode(this.mFont));
				}
				
				out.println("'>");
			}
			catch (Exception e)
			{
				// Only the message is kept; the original exception and its stack trace are
				// dropped.
				throw new JspException(e.getMessage());
			}
					
			return(Tag.EVAL_PAGE);
		}
	}
	
	
	public int doEndTag()
		throws JspException
	{
		if (this.mVetoed)
		{
			return(Tag.SKIP_BODY);
		}
		else
		{
			super.doEndTag();
			// Extension content is written before the closing element, so it ends up nested inside
			// this node.
			this.mDelegate.doExtensionContent();
			
			// Output is written inline rather than collected for later.
			
			try
			{
				this.pageContext.getOut().print("</node>");
			}
			catch (IOException e)
			{
				throw new NestedJspException(e);
			}
			
			return(Tag.EVAL_PAGE);
		}
	}
	
	public void release()
	{
		// mDelegate is not cleared, so setPageContext can reuse it on the next use.
		super.release();
		this.mVetoed	= false;
		this.mLabel		= null;
		this.mIcon		= null;
		this.mUrl		= null;
		this.mTarget	= null;
		this.mFont		= null;
		this.mExpanded	= false;
		this.mAction	= null;
	}


	// ----- InternalExtensibleTag Methods----------------
	
	/**
	 * The key used to associate this tag with extensions
	 */
	public Object getExtensibilityKey()
	{
		return(this.mDelegate.getExtensibilityKey());
	}
	

	/**
	 * So that children can be added to the tag
	 */
	public void insert( Extension ext, String id )
	{
		this.mDelegate.insert(ext, id);
	}


	/**
	 * The kind of extensible tag this is.
	 */
	public int getType()
	{
		// The type is shared with NavNodeTag.
		return(TYPE_NAVNODE);
	}
	
	
	/**
	 * Used by extensions to veto, or cancel this tag's content
	 */
	public void veto()
	{
		// Setting this flag after doStartTag has written output still suppresses the closing
		// element, leaving an unclosed node.
		this.mVetoed = true;
	}
}
