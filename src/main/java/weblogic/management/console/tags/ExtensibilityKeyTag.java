/*
 * Copies the extensibility key, which is published in request scope while extension content runs,
 * into a page attribute named by the tag's id.
 */
package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Exposes the current extensibility key under the tag's id.
 */
public final class ExtensibilityKeyTag extends TagSupport {

    /**
     * Shared with the delegate, which sets and removes this request attribute around extension
     * includes.
     */
    static final String PAGECONTEXT_ATTRIBUTE =
        "weblogic.console.ExtensibilityKey";

    private Class mClass = null;

    public void setClass(String classname) throws ClassNotFoundException {
        mClass = Class.forName(classname);
    }
    
    public int doStartTag() throws JspException {
        // Without an id there is nowhere to store the key, so the tag does nothing.
        if (getId() != null) {          
	    Object mBean = pageContext.getAttribute(PAGECONTEXT_ATTRIBUTE, PageContext.REQUEST_SCOPE);
	    pageContext.setAttribute(getId(), mBean);
	}
	return EVAL_PAGE;
    }

    public void release() {
        super.release();
        mClass = null;
    }

}
