/*
 * Wraps header links in one table row whose cell spans three columns. Each laid-out element is
 * followed by a line break.
 */
package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.tags.form.LayoutElementTag;
import weblogic.management.console.tags.form.LayoutTag;
import weblogic.management.console.utils.NestedJspException;

/**
 * A tag to surround links to be displayed in a header.
 */
public final class HeaderLinksTag extends TagSupport implements LayoutTag

{

    /**
     * Adds nothing before an element, so its content is included as is.
     */
    public int doStartLayout(LayoutElementTag t) throws JspException {
	return EVAL_BODY_INCLUDE;
    }


    /**
     * Writes a break after each element, so each link sits on its own line.
     */
    public int doEndLayout(LayoutElementTag t) throws JspException {
	JspWriter out = pageContext.getOut();
	try {
	    out.println("<br>");
	} catch (IOException e) {
	    throw new NestedJspException(e);
	}
	return EVAL_BODY_INCLUDE;
    }


    /**
     * Opens the row, cell and paragraph that doEndTag closes.
     */
    public int doStartTag() throws JspException {
	JspWriter out = pageContext.getOut();
	try {
	    out.println("<tr><td colspan='3'><p>");
	} catch (IOException e) {
	    throw new NestedJspException(e);
	}
	return EVAL_PAGE;
    }


    public int doEndTag() throws JspException {
        JspWriter out = pageContext.getOut();
	try {
	    out.println("</p></td></tr>");
	} catch (IOException e) {
	    throw new NestedJspException(e);
	}
	return EVAL_PAGE;	
    }


}
