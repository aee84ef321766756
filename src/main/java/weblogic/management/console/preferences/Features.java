/*
 * Represents the features element of a preferences XML document, with five optional string
 * attributes: AdvancedDefault, AutoRefreshInterval, HelpTextDisplayed, GraphPollInterval and
 * NavtreeEnabled. The parsing constructor checks the tag name and lets initialize copy each
 * attribute from the SAX attribute list, and the setters can change them later. Both paths keep
 * each field and its entry in the inherited attributeValues map in step. Getters turn a null field
 * into an empty string, and toString relies on that to write only the non-empty attributes into a
 * self-closing tag, which Preference.toString appends after its scope elements.
 */
package weblogic.management.console.preferences;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

public class Features
extends weblogic.xml.dtdc.XmlElement
implements Cloneable
{

    /** constructor **/
    public Features(String name, AttributeList attrs)
    throws SAXException
    {
        // Only the tag name "features" is accepted; any other name raises SAXException before any
        // attribute is read.
        if (name.equals("features"))
        {
            initialize(name,attrs);
        }
        else
        {
            throw new SAXException(
                "Attempt to construct a "
                + this.getClass().getName()
                + " with a "
                + name
                + " element");
        }
    }
    //
    //  default constructor
    //
    public Features()
    {
    }

    /**
     * Expects a non-null attribute list. An attribute missing from the list keeps its field's
     * current value, which starts as an empty string, but it still gets a map entry, so all five
     * keys are present after parsing.
     */
    public void initialize(String name, AttributeList attrs)
    throws SAXException
    {
        //--------------------------------------------------------------------
        //  Crack any attributes 
        //--------------------------------------------------------------------
        if (attrs.getValue("AdvancedDefault") != null)
        {
            AdvancedDefaultValue = attrs.getValue("AdvancedDefault");
        }
        attributeValues.put("AdvancedDefault",AdvancedDefaultValue);
        if (attrs.getValue("AutoRefreshInterval") != null)
        {
            AutoRefreshIntervalValue = attrs.getValue("AutoRefreshInterval");
        }
        attributeValues.put("AutoRefreshInterval",AutoRefreshIntervalValue);
        if (attrs.getValue("HelpTextDisplayed") != null)
        {
            HelpTextDisplayedValue = attrs.getValue("HelpTextDisplayed");
        }
        attributeValues.put("HelpTextDisplayed",HelpTextDisplayedValue);
        if (attrs.getValue("GraphPollInterval") != null)
        {
            GraphPollIntervalValue = attrs.getValue("GraphPollInterval");
        }
        attributeValues.put("GraphPollInterval",GraphPollIntervalValue);
        if (attrs.getValue("NavtreeEnabled") != null)
        {
            NavtreeEnabledValue = attrs.getValue("NavtreeEnabled");
        }
        attributeValues.put("NavtreeEnabled",NavtreeEnabledValue);
    }

    /**
     * Returns true, and toString likewise writes the element with no content, as a self-closing
     * tag.
     */
    public boolean isEmpty() { return true; }

    //--------------------------------------------------------------------
    //  element override methods
    //--------------------------------------------------------------------

    /** 
     * return the element name for this class
     * @return String.
     */
    public String getElementName() { return "features"; }

    //--------------------------------------------------------------------
    //  attributes of this elements
    //--------------------------------------------------------------------
    //
    //  AdvancedDefault
    //
    private String AdvancedDefaultValue = "";
     

    //
    //  get attribute AdvancedDefaultValue
    //      
    public String getAdvancedDefaultAttribute()
    {
        // A null passed to the setter reads back as an empty string here, so toString leaves that
        // attribute out.
        return (AdvancedDefaultValue == null) ? "" :
        AdvancedDefaultValue;
    }

    public Features setAdvancedDefaultAttribute(String str)
    {
        // Sets the field and the map entry together so both stay in agreement; a null argument
        // puts null in the map, while the getter reports an empty string.
        AdvancedDefaultValue = str;
        attributeValues.put("AdvancedDefault",AdvancedDefaultValue);
        return this;
    }
    //
    //  AutoRefreshInterval
    //
    private String AutoRefreshIntervalValue = "";
     

    //
    //  get attribute AutoRefreshIntervalValue
    //      
    public String getAutoRefreshIntervalAttribute()
    {
        return (AutoRefreshIntervalValue == null) ? "" :
        AutoRefreshIntervalValue;
    }

    public Features setAutoRefreshIntervalAttribute(String str)
    {
        // Follows the same field-then-map update as setAdvancedDefaultAttribute.
        AutoRefreshIntervalValue = str;
        attributeValues.put("AutoRefreshInterval",AutoRefreshIntervalValue);
        return this;
    }
    //
    //  HelpTextDisplayed
    //
    private String HelpTextDisplayedValue = "";
     

    //
    //  get attribute HelpTextDisplayedValue
    //      
    public String getHelpTextDisplayedAttribute()
    {
        return (HelpTextDisplayedValue == null) ? "" :
        HelpTextDisplayedValue;
    }

    public Features setHelpTextDisplayedAttribute(String str)
    {
        HelpTextDisplayedValue = str;
        attributeValues.put("HelpTextDisplayed",HelpTextDisplayedValue);
        return this;
    }
    //
    //  GraphPollInterval
    //
    private String GraphPollIntervalValue = "";
     

    //
    //  get attribute GraphPollIntervalValue
    //      
    public String getGraphPollIntervalAttribute()
    {
        return (GraphPollIntervalValue == null) ? "" :
        GraphPollIntervalValue;
    }

    public Features setGraphPollIntervalAttribute(String str)
    {
        GraphPollIntervalValue = str;
        attributeValues.put("GraphPollInterval",GraphPollIntervalValue);
        return this;
    }
    //
    //  NavtreeEnabled
    //
    private String NavtreeEnabledValue = "";
     

    //
    //  get attribute NavtreeEnabledValue
    //      
    public String getNavtreeEnabledAttribute()
    {
        // Like the other getters, this never returns null, so the length checks in toString cannot
        // fail on a null value.
        return (NavtreeEnabledValue == null) ? "" :
        NavtreeEnabledValue;
    }

    public Features setNavtreeEnabledAttribute(String str)
    {
        NavtreeEnabledValue = str;
        attributeValues.put("NavtreeEnabled",NavtreeEnabledValue);
        return this;
    }
    /**
     * return a string containing a complete xml element with its attributes.
     * @return String
     */
    public String toString()
    {
        // Attributes are written in a fixed order, whatever order they were parsed or set in.
        String sB = "";

        //--------------------------------------------------------------------
        //  add xml element name
        //--------------------------------------------------------------------
        sB += ("    <features");

        // Example: with only AutoRefreshInterval set to "30", the output is four spaces, <features
        // AutoRefreshInterval="30"/>, and a newline.
        if (getAdvancedDefaultAttribute().length() > 0)
        {
            sB +=
                (" AdvancedDefault=\"" + getAdvancedDefaultAttribute() + "\"");
        }
        if (getAutoRefreshIntervalAttribute().length() > 0)
        {
            sB +=
                (" AutoRefreshInterval=\"" + getAutoRefreshIntervalAttribute() + "\"");
        }
        if (getHelpTextDisplayedAttribute().length() > 0)
        {
            sB +=
                (" HelpTextDisplayed=\"" + getHelpTextDisplayedAttribute() + "\"");
        }
        if (getGraphPollIntervalAttribute().length() > 0)
        {
            sB +=
                (" GraphPollInterval=\"" + getGraphPollIntervalAttribute() + "\"");
        }
        if (getNavtreeEnabledAttribute().length() > 0)
        {
            sB +=
                (" NavtreeEnabled=\"" + getNavtreeEnabledAttribute() + "\"");
        }
        // Closes the tag with "/>" and a newline, so no separate end tag follows.
        sB += "/>\n";

        return sB;
    }

    /**
     * Adds character data embedded in this element.
     * @param content for the element;  this is string data embedded in this
     *                element and not in a subelement
     * @return this element
     */
    public Features addDataElement(String content)
    {
        // Delegates to the inherited _addDataElement and casts its result back to Features so
        // calls can be chained.
        return (Features)super._addDataElement(content);
    }

    public Object clone()
    throws java.lang.CloneNotSupportedException
    {
        // Defers to the inherited clone and returns the copy as an Object.
        return super.clone();
    }

}
