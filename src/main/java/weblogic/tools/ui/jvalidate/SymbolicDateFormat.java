package weblogic.tools.ui.jvalidate;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * This Format class encapsulates the functionality of the Date Formats available
 * from the Locale Designations in Java.
 */
public class SymbolicDateFormat extends DateFormat implements Cloneable {

    /**
     * This is the delegate that all formatting, parsing and settings go to. It is transient, and
     * readObject rebuilds it.
     */
    protected transient DateFormat format = null;
    private DateFormat customFormat = null;
    /**
     * Custom mode is the default, so a new instance formats with the MM/dd/yyyy pattern.
     */
    protected boolean useCustomFormat = true;
    protected int localeType = DateFormat.DEFAULT;
    protected int localeDate = DateFormat.DEFAULT;
    protected int localeTime = DateFormat.DEFAULT;

    // <font color=#006000>Constructors</font>
    /**
     * Package-private constructor
     */
    SymbolicDateFormat() {
        super();
        syncFormat();
    }

    // <font color=#006000>Serializable</font>
    /**
     * Private functions for serialiazation
     */
    private void readObject(ObjectInputStream aStream)
        throws IOException, ClassNotFoundException {
        aStream.defaultReadObject();
        // The delegate is rebuilt from the restored fields after deserialization.
        syncFormat();
    }

    /**
     * Implements the synchronization between the various instance variables.
     * The final dateFormat object will always be immediately available and correct
     *  when this function is called
     */
    private void syncFormat() {
        if (useCustomFormat) { // if we're not using a default the put out something sensible
            if (customFormat == null) {
                // This is the fallback pattern used when custom mode has no format assigned.
                customFormat = new SimpleDateFormat("MM/dd/yyyy");
            }
            format = customFormat;
        }
        else {

            // localeType takes this class's DATE, TIME and DATETIME constants. localeDate and
            // localeTime take DateFormat style constants.
            switch (localeType) {

                case DATE :
                    // TIME ignores localeDate, and DATE ignores localeTime.
                    format = DateFormat.getDateInstance(localeDate);
                    break;

                case TIME :
                    format = DateFormat.getTimeInstance(localeTime);
                    break;

                case DATETIME :
                    format =
                        DateFormat.getDateTimeInstance(localeDate, localeTime);
                    break;

                // unknown types fall back to a date time format
                default:
                    format = DateFormat.getDateTimeInstance();
            }
        }
    }

    /**
     * Marks the current format as the custom format
     */
    private void customizeFormat() {
        // A changed localized delegate is kept as the custom format, so the change survives later
        // syncFormat calls. A later useDefault* call replaces it with a fresh localized instance.
        customFormat = format;
        useCustomFormat = true;
    }

    // <font color=#006000>From Java.lang.Object</font>

    /**
     * Standard equality test.
     */
    public boolean equals(Object rvalue) {

        if (this == rvalue)
            return true;

        // Only instances of exactly the same class can be equal, so a subclass instance is never
        // equal to this class.
        Class rvalClass = rvalue.getClass();
        Class thisClass = getClass();
        if (thisClass != rvalClass)
            return false;

        SymbolicDateFormat sdf = (SymbolicDateFormat) rvalue;
        if (this.useCustomFormat != sdf.useCustomFormat) {
            return false;
        }

        if (this.useCustomFormat) {
            // Custom formats compare their delegates. Localized formats compare only type and
            // styles, so settings changed on their delegate are ignored.
            return this.format.equals(sdf.format);
        }
        else {
            return this.localeType == sdf.localeType
                && this.localeDate == sdf.localeDate
                && this.localeTime == sdf.localeTime;
        }
    }

    /**
     * Hash code consistent with equals.
     */
    public int hashCode() {
        if (useCustomFormat) {
            return format.hashCode();
        }
        return (localeType * 31 + localeDate) * 31 + localeTime;
    }

    /**
     * Returns a copy with its own delegate.
     */
    public Object clone() {
        // The base class clones these fields, so they are taken from the delegate first.
        calendar = format.getCalendar();
        numberFormat = format.getNumberFormat();
        SymbolicDateFormat other = (SymbolicDateFormat) super.clone();
        other.format = (DateFormat) format.clone();
        if (customFormat != null) {
            other.customFormat = useCustomFormat ? other.format : (DateFormat) customFormat.clone();
        }
        return other;
    }

    // <font color=#006000>From java.text.Format</font>

    /**
     * Writes the formatted object into the given buffer at the given location
     */
    public StringBuffer format(
        Date date,
        StringBuffer toAppendTo,
        FieldPosition fieldPosition) {
        return format.format(date, toAppendTo, fieldPosition);
    }

    /**
     *  Implements a parser for this.object that returns a date.
     */
    public Date parse(String text, ParsePosition status) {
        return format.parse(text, status);
    }

    // <font color=#006000>From java.text.DateFormat</font>	

    /**
     * Sets the calendar; the format becomes a custom format.
     */
    public void setCalendar(Calendar newCalendar) {
        // Changing the calendar, number format, time zone or leniency makes the current delegate
        // the custom format.
        format.setCalendar(newCalendar);
        customizeFormat();
    }

    /**
     * Get the calendar for this. 
     */
    public Calendar getCalendar() {
        return format.getCalendar();
    }

    /**
     * Sets the number format for this.
     */
    public void setNumberFormat(NumberFormat newNumberFormat) {
        format.setNumberFormat(newNumberFormat);
        customizeFormat();
    }

    /**
     * Gets the number format for this.
     */
    public NumberFormat getNumberFormat() {
        return format.getNumberFormat();
    }

    /**
     * Sets the time zone for this.
     */
    public void setTimeZone(TimeZone newTimeZone) {
        format.setTimeZone(newTimeZone);
        customizeFormat();
    }

    /**
     * Returns the timezone
     */
    public TimeZone getTimeZone() {
        return format.getTimeZone();
    }

    /**
     * Sets the leniency
     */
    public void setLenient(boolean lenient) {
        format.setLenient(lenient);
        customizeFormat();
    }

    /**
     * Returns the leniency
     */
    public boolean isLenient() {
        return format.isLenient();
    }

    // <font color=#006000>New functionality</font>

    /**
     * Switches to a localized format with the given type and styles and calls syncFormat().
     */
    private void useDefaultFormat(int aLocaleType, int aStyle, int aTimeStyle) {

        useCustomFormat = false;
        localeType = aLocaleType;
        localeDate = aStyle;
        localeTime = aTimeStyle;
        // syncFormat creates a new localized instance and drops any earlier custom delegate from
        // use, though customFormat itself is kept.
        syncFormat();
    }

    /**
     * Returns true if a localized format with the given type and styles is in use.
     * If false a custom format object is the one being used by the format method.
     */
    private boolean isDefaultFormat(
        int aLocaleType,
        int aDateStyle,
        int aTimeStyle) {

        // Any custom format makes this false, even when its pattern matches a localized one.
        return ((!useCustomFormat)
            && (localeType == aLocaleType)
            && (localeDate == aDateStyle)
            && (localeTime == aTimeStyle));
    }

    /**
     * Set the custom date format object to the param provided
     */
    public void setCustomDateFormat(DateFormat aCustomFormat) {

        // If a null custom format is passed, syncFormat falls back to the MM/dd/yyyy pattern.
        useCustomFormat = true;
        customFormat = aCustomFormat;
        syncFormat();
    }

    /**
     * Returns the custom date format that describes exactly how
     * the date is formatted, or null if a localized format is in use
     */
    public DateFormat getCustomDateFormat() {

        if (useCustomFormat) {
            // In custom mode, format and customFormat refer to the same object after syncFormat.
            return format;
        }
        return null;
    }

    /**
     * Returns true if the date is being formatted with a custom format
     */
    public boolean isCustomDateFormat() {
        return useCustomFormat;
    }

    /**
     * Returns the DateFormat currently in use
     */
    public DateFormat getDateFormat() {
        return format;
    }

    /**
     * Returns the Locale Type of the current setting
     */
    public int getDateFormatType() {
        return localeType;
    }

    /**
     * Returns the base type of the date format for this object
     */
    public int getDateStyle() {
        return localeDate;
    }

    /**
     * Returns the base type of the time format for this object
     */
    public int getTimeStyle() {
        return localeTime;
    }

    // <font color=#006000>Object Specific Formats</font>

    // Date

    /**
     * Is it a date and which one
     */
    public int getDefaultDateFormatType() {
        return localeType;
    }

    /**
     * Sets the date format to DATE using DEFAULT styles
     */
    public void useDefaultDateFormat() {
        useDefaultFormat(DATE, DEFAULT, DEFAULT);
    }

    /**
     * Compares this to the local DataFormat object type to find if a Localized
     *  DATE formatter is in use or not
     */
    public boolean isDefaultDateFormat() {
        return isDefaultFormat(DATE, DEFAULT, DEFAULT);
    }

    /**
     * Sets the format explicitly
     */
    public void useDefaultDateFormat(int aDateStyle) {
        // The time style stays DEFAULT because a DATE format ignores it.
        useDefaultFormat(DATE, aDateStyle, DEFAULT);
    }

    /**
     * Tests an explicit values
     */
    public boolean isDefaultDateFormat(int aDateStyle) {
        return isDefaultFormat(DATE, aDateStyle, DEFAULT);
    }

    // Date Time 

    /**
     * Sets the date format to DATETIME using DEFAULT styles
     */
    public void useDefaultDateTimeFormat() {
        useDefaultFormat(DATETIME, DEFAULT, DEFAULT);
    }

    /**
     * Compares this to the local DataFormat object type to find if a Localized
     *  DATETIME formatter is in use or not
     */
    public boolean isDefaultDateTimeFormat() {
        return isDefaultFormat(DATETIME, DEFAULT, DEFAULT);
    }

    /**
     * Sets the format explicitly
     */
    public void useDefaultDateTimeFormat(int aDateStyle, int aTimeStyle) {
        useDefaultFormat(DATETIME, aDateStyle, aTimeStyle);
    }

    /**
     * Tests an explicit values
     */
    public boolean isDefaultDateTimeFormat(int aDateStyle, int aTimeStyle) {
        return isDefaultFormat(DATETIME, aDateStyle, aTimeStyle);
    }

    /**
     * Sets the format to a localized DATE format using DEFAULT styles
     */
    public void useDefaultFormat() {
        // This is equivalent to useDefaultDateFormat().
        useDefaultFormat(DATE, DEFAULT, DEFAULT);
    }

    /**
     * Tests whether a localized DATE format with DEFAULT styles is in use
     */
    public boolean isDefaultFormat() {
        return isDefaultFormat(DATE, DEFAULT, DEFAULT);
    }

    // Time

    /**
     * Sets the format explicitly
     */
    public void useDefaultTimeFormat() {
        useDefaultFormat(TIME, DEFAULT, DEFAULT);
    }

    /**
     * Tests an explicit values
     */
    public boolean isDefaultTimeFormat() {
        return isDefaultFormat(TIME, DEFAULT, DEFAULT);
    }

    /**
     * Sets the format explicitly
     */
    public void useDefaultTimeFormat(int aTimeStyle) {
        // The date style stays DEFAULT because a TIME format ignores it.
        useDefaultFormat(TIME, DEFAULT, aTimeStyle);
    }

    /**
     * Tests an explicit values
     */
    public boolean isDefaultTimeFormat(int aTimeStyle) {
        return isDefaultFormat(TIME, DEFAULT, aTimeStyle);
    }

    // <font color=#006000>Constants</font>

    /**
     * Types used to identify the various time and date formats that 
     * the localized time formatter supports
     */
    public static final int DATE = 0;
    /**
     * These values share the int range of DateFormat's FULL, LONG, MEDIUM and SHORT style
     * constants, so type and style arguments are easy to swap by mistake.
     */
    public static final int TIME = 1;
    public static final int DATETIME = 2;
}
