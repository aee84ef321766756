package weblogic.management.console.preferences;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

/**
 * Marker element with no attributes or content. It always renders as a self-closing tag.
 */
public class Default
extends weblogic.xml.dtdc.XmlElement
implements Cloneable
{

    /** constructor **/
    public Default(String name, AttributeList attrs)
    throws SAXException
    {
        if (name.equals("default"))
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
    public Default()
    {
    }

    public void initialize(String name, AttributeList attrs)
    throws SAXException
    {
        // no attributes to read
    }

    /**
     * Returns true because this element is always written as an empty tag.
     */
    public boolean isEmpty() { return true; }

    //--------------------------------------------------------------------
    //  element override methods
    //--------------------------------------------------------------------

    /** 
     * return the element name for this class
     * @return String.
     */
    public String getElementName() { return "default"; }

    /**
     * Adds character data embedded in this element.
     * @param content for the element;  this is string data embedded in this
     *                element and not in a subelement
     * @return this element
     */
    public Default addDataElement(String content)
    {
        return (Default)super._addDataElement(content);
    }
    /**
     * return a string containing a complete xml element.
     * @return String
     */
    public String toString()
    {
        String sB = "";

        //--------------------------------------------------------------------
        //  add xml element name
        //--------------------------------------------------------------------
        sB += ("      <default/>\n" );

        return sB;
    }

    public Object clone()
    throws java.lang.CloneNotSupportedException
    {
        return super.clone();
    }

}
