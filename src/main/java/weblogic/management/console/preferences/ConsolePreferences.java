package weblogic.management.console.preferences;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

/**
 * Root of the preferences document. Each Preference child is tracked both in its own list and in
 * the inherited subElements list.
 */
public class ConsolePreferences
extends weblogic.xml.dtdc.XmlElement
implements Cloneable
{

    //--------------------------------------------------------------------
    //  statics
    //--------------------------------------------------------------------

    /** XML Version **/
    public static final String XML_VERSION = 
        "<?xml version=\"1.0\" encoding=\"us-ascii\"?>";

    /** constructor **/
    public ConsolePreferences(String name, AttributeList attrs)
    throws SAXException
    {
        // The tag is "console_preferences", as getElementName and toString write it.
        if (name.equals("console_preferences"))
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
    public ConsolePreferences()
    {
    }

    public void initialize(String name, AttributeList attrs)
    throws SAXException
    {
        // no attributes to read
    }

    /**
     * Returns false, marking this as a container element with children rather than a self-closing
     * tag.
     */
    public boolean isEmpty() { return false; }

    //--------------------------------------------------------------------
    //  element override methods
    //--------------------------------------------------------------------

    /** 
     * return the element name for this class
     * @return String.
     */
    public String getElementName() { return "console_preferences"; }

    /**
     * Adds character data embedded in this element.
     * @param content for the element;  this is string data embedded in this
     *                element and not in a subelement
     * @return this element
     */
    public ConsolePreferences addDataElement(String content)
    {
        return (ConsolePreferences)super._addDataElement(content);
    }
    /**
     * return a string containing a complete xml element with subelements
     * which includes the XML version declaration.
     * @return String
     */
    public String toString()
    {
        //--------------------------------------------------------------------
        //  add xml version
        //--------------------------------------------------------------------
        String sB = XML_VERSION ;

        //--------------------------------------------------------------------
        //  add xml element name
        //--------------------------------------------------------------------
        sB += ("\n<console_preferences>\n" );

        //--------------------------------------------------------------------
        //  add subelements
        //--------------------------------------------------------------------
        java.util.Iterator it = getPreferenceElements().iterator();
        while (it.hasNext())
        {
            sB += it.next().toString();
        }

        //--------------------------------------------------------------------
        //  add xml element end name
        //--------------------------------------------------------------------
        sB += "</console_preferences>\n";

        return sB;
    }

    /**
     * This relies on the superclass clone and copies the preference list and the inherited
     * subElements list, so that adding to the copy leaves the original as it is.
     */
    public Object clone()
    throws java.lang.CloneNotSupportedException
    {
        ConsolePreferences copy = (ConsolePreferences)super.clone();
        copy.preferenceSubElements = new java.util.ArrayList(preferenceSubElements);
        copy.subElements = new java.util.ArrayList(subElements);
        return copy;
    }

    //--------------------------------------------------------------------
    //  subelements
    //--------------------------------------------------------------------


    //
    //  preference sub elements
    //
    private java.util.List preferenceSubElements =
        new java.util.ArrayList();

    //
    // return the list of preference subelements
    //
    public java.util.List getPreferenceElements()
    {
        return preferenceSubElements;
    }
    //
    //  add a preference element.
    //
    public ConsolePreferences addPreferenceElement(
        weblogic.management.console.preferences.Preference sub)
    {
        preferenceSubElements.add(sub);
        subElements.add(sub);
        return this;
    }
}
