package weblogic.management.console.preferences;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.DataElement;

/**
 * Element whose content is character data, collected through addDataElement.
 */
public class TableName
extends weblogic.xml.dtdc.XmlElement
implements Cloneable
{

    /** constructor **/
    public TableName(String name, AttributeList attrs)
    throws SAXException
    {
        if (name.equals("table_name"))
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
    public TableName()
    {
    }

    public void initialize(String name, AttributeList attrs)
    throws SAXException
    {
        // no attributes to read
    }

    public boolean isEmpty() { return false; }

    //--------------------------------------------------------------------
    //  element override methods
    //--------------------------------------------------------------------

    /** 
     * return the element name for this class
     * @return String.
     */
    public String getElementName() { return "table_name"; }

    /**
     * Adds character data embedded in this element.
     * @param content for the element;  this is string data embedded in this
     *                element and not in a subelement
     * @return this element
     */
    public TableName addDataElement(String content)
    {
        return (TableName)super._addDataElement(content);
    }
    /**
     * return a string containing a complete xml element with its data.
     * @return String
     */
    public String toString()
    {
        String sB = "";

        //--------------------------------------------------------------------
        //  add xml element name
        //--------------------------------------------------------------------
        sB += ("      <table_name>" );

        java.util.Iterator it = getDataElements().iterator();
        while (it.hasNext())
        {
          DataElement de = (DataElement)it.next();
          sB +=  de.getValue().toString() ;
        }

        //--------------------------------------------------------------------
        //  add xml element end name
        //--------------------------------------------------------------------
        sB += "</table_name>\n";

        return sB;
    }

    public Object clone()
    throws java.lang.CloneNotSupportedException
    {
        return super.clone();
    }

}
