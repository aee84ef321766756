package weblogic.management.console.tags.nav;

import java.io.IOException;
import java.io.StringWriter;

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
import weblogic.utils.StringUtils;

/**
 * Writes a tree node element whose attributes are single-quoted and escaped with encode;
 * extensions can add child content or veto the whole node.
 */
public class NavNodeTag
	extends TagSupport
	implements InternalExtensibleTag
{
	// ----- Instance Variables ----------------------------------------------
	protected RequestableAction		mAction		= null;
	protected String		mLabel		= null;
	protected String                mIcon           = null;
	protected String		mUrl		= null;
	protected String		mTarget		= null;
	protected String		mFont		= null;
	protected boolean		mExpanded	= false;
	
	protected boolean		mVetoed		= false;
	
	protected ExtensibleTagDelegate mDelegate		= null;
	
	protected boolean isWLSTag = false;
	
	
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
		// This depends on setPageContext having created the delegate first.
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

	public void setWlsTag(boolean isWLSTag) {
		this.isWLSTag = isWLSTag;
	}

    // ----- TagSupport methods -----------------------------------------------------------------------------

	/**
	 * @see TagSupport#setPageContext(PageContext)
	 */
	public void setPageContext(PageContext pageContext)
	{
		// The delegate is rebound on every use so pooled tags do not carry the previous page.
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
		if (this.mVetoed)
		{
			return(Tag.SKIP_BODY);
		}
		else
		{
			super.doStartTag();
			// Extensions run before output so they can still adjust the fields used below.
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
				out.print("<node label='");
				if (this.mLabel != null)
				{
					out.print(encode(this.mLabel));
				}
				
				if (this.mIcon != null)
				{
					out.print("' icon='");
					out.print(encode(url.getUrl(this.mIcon)));
				}
				
				if (this.mUrl != null)
				{
					// An empty url writes no url attribute and does not fall back to the action.
					if(!StringUtils.isEmptyString(this.mUrl)) {
						out.print("' url='");
						out.print(encode(url.getUrl(this.mUrl)));
					}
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

				if (this.mExpanded)
				{
					out.print("' expanded='true");
				}

				if (this.mFont != null)
				{
					out.print("' font='");
					out.print(encode(this.mFont));
				}

				// Marks the node as a WLS tag
				if (isWLSTag)
				{
					// The bs attribute is written only when wlsTag is true.
					out.print("' bs='ok");
				}
				
				out.println("'>");
			}
			catch (Exception e)
			{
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
			// Extension content is written inside the node, before its closing element.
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
		super.release();
		// isWLSTag and the delegate are not reset here; the delegate is reused by setPageContext.
		this.mVetoed	= false;
		this.mLabel	= null;
		this.mIcon	= null;
		this.mUrl	= null;
		this.mTarget	= null;
		this.mFont	= null;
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
		return(TYPE_NAVNODE);
	}
	
	
	/**
	 * Used by extensions to veto, or cancel this tag's content
	 */
	public void veto()
	{
		this.mVetoed = true;
	}

	/**
	 * Escapes backslashes and quotes with a backslash.
	 */
	static String encode(String s) {
		// Input is returned as is when nothing needs escaping, so no copy is made; a null input
		// throws NullPointerException.
		if( s.indexOf('\\') != -1 ||
			s.indexOf('\'') != -1 ||
			s.indexOf('\"') != -1 ) {

			StringWriter sw = new StringWriter();
			int len = s.length();
			for( int i=0;i<len;i++) {
				char c = s.charAt(i);
				// Each backslash or quote is prefixed with a backslash, so a'b becomes a\'b and
				// a\b becomes a\\b.
				if (c=='\\' || c=='\'' || c=='\"' )
					sw.write('\\');
				sw.write(c);
			}
			return sw.toString();
		}
		else {
			return s;
		}
	}
}
