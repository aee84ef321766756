package weblogic.management.console.tags;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import weblogic.management.console.utils.NestedJspException;
import weblogic.utils.StackTraceUtils;
import weblogic.utils.StringUtils;

/**
 * Displays a stack trace for a throwable in a javascript window.
 */
public final class ErrorPopupTag extends BodyTagSupport {

    private String title;
    private Collection errors;
    private Throwable error;
    private String description;
    private boolean printFunction = true;


    public ErrorPopupTag() {
        // Every setError call adds to this collection instead of replacing it, so the popup shows
        // all added throwables in order.
        errors = new Vector();
    }

    /**
     * Displays the stack trace for the throwable in a javascript window.
     */
    public void setError(Throwable error) {
        this.errors.add(error);
    }

    /**
     * Replaces the collection outright. doEndTag() later drops the reference to it.
     */
    public void setErrors(Collection errors) {
        this.errors = errors;
    }

    public void setDescription(String description) {
        // Double quotes become single quotes because the text is placed inside the double-quoted
        // href attribute.
        this.description = StringUtils.escapeString(description.replace('"', '\''));
    }
    
    public void setTitle(String title) {
        if ((title != null) && (! title.equals(""))) {
            this.title = StringUtils.escapeString(title.replace('"', '\''));
        }
    }
    

    /**
     * Starts the tag and buffers its body.
     */
    public int doStartTag() throws JspException {
        try {
            printStart();
            // Buffering lets the body be used twice: as popup text when no description is given,
            // and as the visible link text.
            return EVAL_BODY_BUFFERED;
        } catch (IOException e) {
            throw new JspException(e.getMessage());
        }
    }


    private void printStart() throws JspException, IOException {
    }


    /**
     * Ends the tag.
     */
    public int doEndTag() throws JspException {
        try {
            JspWriter out = pageContext.getOut();
        
            BodyContent bc = getBodyContent();

            // open up the popup window
            out.print("\n<a href=\"javascript:errorWindow = window.open('', '_blank','resizable=yes,scrollbars=yes,menubar=no,toolbar=no,width=600,height=300'); errorWindow.focus(); errorWindow.document.writeln('\n\n");

            // write the html code that builds the window
            out.print("<html><head>");
            if (this.title != null) {
                out.print("<title>" + this.title + "</title>");
            }
            out.print("</head><body><p>");
            if (description != null) {
                out.print(this.description);
            } else if (bc != null){
                out.print(StringUtils.escapeString(bc.getString().replace('"', '\'')));
            }
            out.print("</p>\n<br><br><pre>");
            

            // write each stack trace
            Iterator errorIterator = errors.iterator();
            while (errorIterator.hasNext()) {
                error = (Throwable)errorIterator.next();

                String stackTrace;
                stackTrace = StringUtils.escapeString(StackTraceUtils.throwable2StackTrace(error).replace('"', '\''));
                // Closes and reopens the pre block after each trace, so each throwable appears in
                // its own block.
                out.print(stackTrace + "</pre><br><pre>"); 
            }

            // flush the stack trace out
            out.print("</pre>'); \">\n");
            
            // write the link text and close the anchor
            if (bc != null) {
                // The body is written unescaped here, outside the script, as the anchor's text.
                bc.writeOut(out);
            }
            out.print("</a>");
            
            errors = new Vector();
            return EVAL_PAGE;
        } catch (IOException ioe) {
            throw new NestedJspException(ioe);
        }
        
    }


    /**
     * Free resources.
     */
    public void release() {
        super.release();
        error = null;
        title = null;
        this.errors.clear();
        this.description = null;
    }
}
