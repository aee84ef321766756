/*
 * Renders a date and time picker as a row of HTML select elements, one per Calendar field, each
 * named by the tag name, a dot and that field's Calendar constant. The static getDate reads those
 * same parameters back from a submitted request into a Date. The date, locale and name attributes
 * are held in fields, given defaults when missing in doStartTag and cleared once rendering
 * finishes, so doStartTag must run after the setters for one use.
 */
package weblogic.management.console.tags;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;

/**
 * Generates html select tags for the fields of a Date object.
 */
public final class DateTimeTag extends TagSupport {

    /**
     * Null means the picker preselects the current time at render.
     */
    private Date mDate = null;
    private Locale mLocale = null;
    /**
     * Prefix for every select name and for the request parameters that getDate looks up.
     */
    private String mName;


    /**
     * Rebuilds the posted Date by writing each picker field into a Calendar that starts at the
     * current time, so seconds and milliseconds keep the values of the moment of the call.
     */
    public static Date getDate(HttpServletRequest request, Locale mLocale, String name) {
        //create a calendar based on the locale
        Calendar calendar = Calendar.getInstance(mLocale);
        // get Date from the request
	setCalendarPart(request, name, Calendar.YEAR, calendar);
	setCalendarPart(request, name, Calendar.MONTH, calendar);
	setCalendarPart(request, name, Calendar.DAY_OF_MONTH, calendar);
	// HOUR is the 12-hour field with values 0 to 11, and it combines with the AM_PM value set two
	// lines below.
	setCalendarPart(request, name, Calendar.HOUR, calendar);
	setCalendarPart(request, name, Calendar.MINUTE, calendar);
	setCalendarPart(request, name, Calendar.AM_PM, calendar);
	return calendar.getTime();
    }

    /**
     * Parameter names match printStartSelect, for example name "start" and MONTH, whose constant
     * is 2, give "start.2".
     */
    private static void setCalendarPart(HttpServletRequest request, String name, int datePart, Calendar calendar) {
	int value = 0;
	try {
	    // A missing or non-numeric parameter makes parseInt throw, so the field is set to 0.
	    value = Integer.parseInt(request.getParameter(new StringBuffer().append(name).append(".").append(datePart).toString()));
	} catch (Exception e) {
	}
	calendar.set(datePart, value);
    }

    
    /**
     * Sets the tag name.
     */
    public void setName(String name) {
        mName = name;
    }


    /**
     * Sets the date which sets the current value for
     * all the generated select tags.
     */
    public void setDate(Date date) {
        mDate = date;
    }


    /**
     * Sets locale-specific formatting.
     */
    public void setLocale(Locale locale) {
        mLocale = locale;
    }


    /**
     * Calls tag, generates html.
     */
    public int doStartTag()
        throws JspException
    {
        try {
            JspWriter out = pageContext.getOut();

            // resolve 
            if (mLocale == null) {
                mLocale = Locale.getDefault();
            }
            if (mDate == null) {
                mDate = new Date();
            }
            // Uses the default time zone, as the Calendar in getDate does, so a rendered value
            // posts back to the same hour.
            Calendar cal = Calendar.getInstance(TimeZone.getDefault(), mLocale);
            cal.setTime(mDate);

            // generate select options for each calendar field
            Catalog catalog = Helpers.catalog(pageContext);

            // months
            int selectedIndex = cal.get(Calendar.MONTH);
            printStartSelect(Calendar.MONTH);
            // Option values 0 to 11 follow the zero-based Calendar month, and the labels come from
            // catalog keys month.0 to month.11.
            for (int i = 0; i < 12; i++) {
                String monthLabel = catalog.getText("month." + i);
                this.printOption(monthLabel, i, selectedIndex);
            }
            out.print("</select>");

            // day of month
            selectedIndex = cal.get(Calendar.DAY_OF_MONTH);
            printStartSelect(Calendar.DAY_OF_MONTH);
            // Offers 1 to 31 for every month.
            this.printOptions(1, 31, selectedIndex);
            printEndSelect();
            
            // comma <space>
            out.print("<b>,</b> ");
            
            // year
            selectedIndex = cal.get(Calendar.YEAR);
            // For example, a selected year of 2009 gives options 2000 to 2019, and 1995 gives 1995
            // to 2005.
            printStartSelect(Calendar.YEAR);
            // Offers every year from 2000, or from the selected year if that is earlier, up to
            // ten years after the selected year.
            this.printOptions(Math.min(2000, selectedIndex), selectedIndex + 10, selectedIndex);
            printEndSelect();
            
            // <nbsp>at<nbsp>
            out.print(" <b>at</b> ");

            // hour
            selectedIndex = cal.get(Calendar.HOUR);
            printStartSelect(Calendar.HOUR);
            // Value 0 shows as "12" because HOUR runs 0 to 11, so 0 with AM is midnight and 0 with
            // PM is noon.
            this.printOption("12", 0, selectedIndex); // noon and midnight
            this.printOptions(1, 11, selectedIndex);
            printEndSelect();

            // :
            out.print("<b>:</b>");

            // minutes
            selectedIndex = cal.get(Calendar.MINUTE);
            printStartSelect(Calendar.MINUTE);
            for (int i = 0; i < 10; i++) {
                // Labels are padded to two digits but values stay unpadded, so they equal the
                // string form of the selected minute and of what parseInt reads back.
                this.printOption("0" + String.valueOf(i), String.valueOf(i), String.valueOf(selectedIndex));
            }
            this.printOptions(10, 59, selectedIndex);
            printEndSelect();

            // am/pm
            selectedIndex = cal.get(Calendar.AM_PM);
            printStartSelect(Calendar.AM_PM);
            // Values 0 and 1 match Calendar.AM and Calendar.PM.
            this.printOption(catalog.getText("time.am"), String.valueOf(0), String.valueOf(selectedIndex));
            this.printOption(catalog.getText("time.pm"), String.valueOf(1), String.valueOf(selectedIndex));
            printEndSelect();
            
            // clean up for next use
            mDate = null;
            // Clearing lets a reused instance that is not given an attribute fall back to the
            // defaults rather than the last value; if an IOException is thrown, they are not
            // cleared.
            mLocale = null;
            mName = null;

            return EVAL_PAGE;
        } catch (IOException ioe) {
            throw new NestedJspException(ioe);
        }
    }


    /**
     * Ends the tag.
     */
    public int doEndTag() throws JspException
    {
        // Nothing is opened in doStartTag that needs closing here.
        return EVAL_PAGE;
    }


    private void printStartSelect(int calendarField) throws IOException {
        JspWriter out = pageContext.getOut();
        out.print("<select name='");
        out.print(mName);
        out.print(".");
        out.print(calendarField);
        out.print("'>");
    }
    private void printStartSelect(String postFix) throws IOException {
        JspWriter out = pageContext.getOut();
        out.print("<select name='");
        out.print(mName);
        out.print(".");
        out.print(postFix);
        out.print("'>");
    }
    private void printEndSelect() throws IOException  {
        JspWriter out = pageContext.getOut();
        out.print("</select>");
    }

    /**
     * Generates an option tag for each number in the
     * specified number range.  Uses the provided number
     * as the text for and the value of the option.
     */
    private void printOptions(int from, int to, int selectedIndex)
        throws IOException
    {
        for (int i = from; i <= to; i++) {
            this.printOption(i, selectedIndex);
        }
    }


    /**
     * Selection compares the value strings, and a null selected value selects no option.
     */
    private void printOption(String text, String value, String selectedIndex)
        throws IOException
    {
        JspWriter out = pageContext.getOut();
        out.print("<option value='");
        out.print(value);
        out.print("'");

        // set the selected option
        if ((selectedIndex != null) && (value.equals(selectedIndex))) {
            out.print(" selected");
        }

        out.print(">");
        out.print(text);
        out.print("</option>");
    }

    /**
     * Writes a caller-given label for an integer value, as the month and hour options do.
     */
    private void printOption(String text, int value, int selectedIndex) throws IOException {
        JspWriter out = pageContext.getOut();
        out.print("<option value='");
        out.print(value);
        out.print("'");

        // set the selected option
        if (value == selectedIndex) {
            out.print(" selected");
        }

        out.print(">");
        out.print(text);
        out.print("</option>");
    }

    /**
     * Uses the number itself as both the value and the visible label.
     */
    private void printOption(int value, int selectedIndex)
        throws IOException
    {
        JspWriter out = pageContext.getOut();
        out.print("<option value='");
        out.print(value);
        out.print("'");

        // set the selected option
        if (value == selectedIndex) {
            out.print(" selected");
        }

        out.print(">");
        out.print(value);
        out.print("</option>");
    }

}
