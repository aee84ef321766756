package weblogic.management.console.tags.nav;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.IncludeTag;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.tags.deprecated.PageTag;

/**
 * Includes the navigation tree reload page when the current action asks for it.
 */
public class RefreshNavigationTreeTag extends TagSupport
{

    //--------------------------------------------------------------------------
    //  Tag implementation
    //--------------------------------------------------------------------------

    public int doStartTag()
        throws JspException
    {
        //	If we find an enclosing PageTag, we leave it to that tag.
        PageTag parent = (PageTag) findAncestorWithClass(this, PageTag.class);
        // With an enclosing PageTag that tag handles the reload, so nothing is included here and
        // the reload page appears at most once.
        if (parent == null) {
            Action action = Helpers.action(pageContext);
            // Reset on each use, since a pooled instance keeps its fields between pages.
            mReloadNav = false;
            if (action instanceof RequestableAction) {
                // Only a RequestableAction can ask for a reload; any other action, or none, leaves
                // the flag false.
                mReloadNav = ((RequestableAction) action).getReloadNav();
            }
            if (mReloadNav == true) {
                // The include tag is driven by hand through start and end so its output goes into
                // this tag's position on the page.
                IncludeTag includeTag = (IncludeTag) TagUtils.getTagInstance(IncludeTag.class, pageContext, this);
                includeTag.setConsolePath(RELOAD_INCLUDE);
                includeTag.doStartTag();
                includeTag.doEndTag();
            }
        }
        return super.doStartTag();
    }

    //--------------------------------------------------------------------------
    //  Fields
    //--------------------------------------------------------------------------

    private boolean mReloadNav					= false;
    private static final String RELOAD_INCLUDE	= "/common/reloadnav.jsp";
}
