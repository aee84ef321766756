/*
 * Frames one wizard step in JSP output. doStartTag opens a table cell, writes a title bar holding
 * the step label, and opens a bordered content table whose cell receives the tag body. doEndTag
 * closes that content cell and table. The label comes from the label attribute, or from catalog
 * text for the label id, where the id is either set explicitly or built from the page's current
 * MBeanWizardAction.
 */
package weblogic.management.console.tags.wizard;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;

/**
 * See <CODE>TagLibrary.tld</CODE> for documentation.
 */
public final class WizardStepTag extends BodyTagSupport
                                 implements Cloneable {
    private static final boolean    VERBOSE     = false;

    private String            mLabel;
    private String            mLabelId;

        //
        //  Construction/initialization
        //

    /**
     * Creates a new <CODE>WizardStepTag</CODE> object.
     */
    public WizardStepTag() {
        super();

        mLabel    = null;
        mLabelId  = null;
    }

    public void setLabel (String label) {
        mLabel = label;
    }

    /**
     * An explicit label wins; otherwise the text is looked up in the page's catalog under
     * getLabelId.
     */
    public String getLabel () {
        if (mLabel != null)
            return(mLabel);
        else
            return(Helpers.catalog(pageContext).getText(getLabelId()));
    }

    public void setLabelId (String labelId) {
        mLabelId = labelId;
    }

    /**
     * With no explicit id, a current MBeanWizardAction whose wizard name is "createServer" and
     * whose step is "general" gives "createServer.general.label". Any other action yields the
     * fixed key "UnknownStepName", which getLabel still passes to the catalog.
     */
    public java.lang.String getLabelId() {
        if (mLabelId != null) {
            return(mLabelId);
        } else {

            Action action = Helpers.action(pageContext);
            if (action != null && action instanceof MBeanWizardAction) {
                MBeanWizardAction an_action = (MBeanWizardAction)action;
                return new StringBuffer().append(an_action.getWizardName()).append(".").append(an_action.getStep()).append(".label").toString();
            } else {
                return "UnknownStepName";
            }
        }
    }

        //
        //  Tag implementation
        //

    /**
     * Writes the step title and opens the step content table.
     *
     * @return      EVAL_BODY_INCLUDE
     */
    public int    doStartTag             () throws JspException {
        int                       out       = EVAL_BODY_INCLUDE;
        JspWriter                 jspOut        = pageContext.getOut();

        try {
                // Browsers where a cell width pushes past the table bounds get no width attribute;
                // others get width 2000, which stretches the cell to the available space.
                if (Helpers.browser(pageContext).tableCellWidthBreaksTableBounds()) {
                  jspOut.println("  <td>");
                } else {
                  jspOut.println("  <td width='2000'>");
                }

                jspOut.println("  <TABLE border='0' cellspacing='0' cellpadding='0' width='98%' class='steptitle-background'>");
                jspOut.println("    <TR>");
                jspOut.println("      <TD width='100%' height='40' valign='middle' align='left' >");
                jspOut.println("\t    <span class='steptitle'>&nbsp;&nbsp;&nbsp;" + getLabel() + "&nbsp;&nbsp;</span>");
                jspOut.println("      </TD>");
                jspOut.println("    </TR>");
                jspOut.println("  </TABLE>");

                // The content cell is left open so that the tag body renders inside it; doEndTag
                // writes the matching close.
                jspOut.println("  <TABLE border='5' cellspacing='10' cellpadding='0' width='98%' class='step-background'>");
                jspOut.println("    <TR>");
                jspOut.println("      <TD width='100%' height='40' valign='middle' align='left' class='content-background'>");
        } catch (Exception e) {
                throw new NestedJspException(e);
        }

        return out;
    }

    /**
     * Closes the step content table.
     *
     * @return      EVAL_PAGE
     */
    public int    doEndTag       () throws JspException {
        int                       out   = EVAL_PAGE;
        JspWriter                 jspOut        = pageContext.getOut();
        try {
                jspOut.println("    </TD></TR>");
                jspOut.println("  </TABLE>");
        } catch (Exception e) {
                throw new NestedJspException(e);
        }

        return out;
    }

        //
        //  Methods inherited from BodyTagSupport
        //

    /**
     * Overridden (from TagSupport) to define our own cleanup behavior.
     * This implementation performs superclass cleanup and resets all
     * local fields back to initialValue.
     */
    public void release() {
        // Both label fields are cleared so a reused instance falls back to catalog and action
        // lookups again.
        super.release();

        mLabel      = null;
        mLabelId    = null;
    }

        //
        //  Overrides java.lang.Object
        //

    /**
     * Return a copy of this object.
     */
    public Object       clone           () {
        try {
                // Performs a shallow copy through Object.clone; null is returned only if that call
                // throws CloneNotSupportedException.
                return((WizardStepTag)super.clone());
        } catch (CloneNotSupportedException e) {
                return(null);
        }
    }

    /**
     * Return a string representation of this object.
     */
    public String       toString        () {
        // Shows the two raw fields, not the label resolved through the catalog or the current
        // action.
        StringWriter        out           = new StringWriter();
        PrintWriter         printWriter   = new PrintWriter(out);

        printWriter.println("mLabel             " + mLabel);
        printWriter.println("mLabelId           " + mLabelId);

        return(out.toString());
    }
}
