package weblogic.management.console.preferences;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

/**
 * One named preference. Children are rendered by kind (scopes, then features, then tables)
 * regardless of the order they were added.
 */
public class Preference
extends weblogic.xml.dtdc.XmlElement
implements Cloneable
{

    /** constructor **/
    public Preference(String name, AttributeList attrs)
    throws SAXException
    {
        if (name.equals("preference"))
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
    public Preference()
    {
    }

    /**
     * An absent name leaves the current value in place, but the key is still recorded in
     * attributeValues.
     */
    public void initialize(String name, AttributeList attrs)
    throws SAXException
    {
        //--------------------------------------------------------------------
        //  Crack any attributes 
        //--------------------------------------------------------------------
        if (attrs.getValue("name") != null)
        {
            nameValue = attrs.getValue("name");
        }
        attributeValues.put("name",nameValue);
    }

    public boolean isEmpty() { return false; }

    //--------------------------------------------------------------------
    //  element override methods
    //--------------------------------------------------------------------

    /** 
     * return the element name for this class
     * @return String.
     */
    public String getElementName() { return "preference"; }

    //--------------------------------------------------------------------
    //  attributes of this elements
    //--------------------------------------------------------------------
    //
    //  name
    //
    private String nameValue = "";
     

    //
    //  get attribute nameValue
    //      
    public String getNameAttribute()
    {
        // A null set through setNameAttribute comes back as "", and the name attribute is then
        // left out of the output.
        return (nameValue == null) ? "" :
        nameValue;
    }

    public Preference setNameAttribute(String str)
    {
        nameValue = str;
        attributeValues.put("name",nameValue);
        return this;
    }
    /**
     * Adds character data embedded in this element.
     * @param content for the element;  this is string data embedded in this
     *                element and not in a subelement
     * @return this element
     */
    public Preference addDataElement(String content)
    {
        return (Preference)super._addDataElement(content);
    }
    /**
     * return a string containing a complete xml element with subelements.
     * @return String
     */
    public String toString()
    {
        String sB = "";

        //--------------------------------------------------------------------
        //  add xml element name
        //--------------------------------------------------------------------
        sB += ("  <preference");

        if (getNameAttribute().length() > 0)
        {
            sB +=
                (" name=\"" + getNameAttribute() + "\"");
        }
        sB += ">\n" ;

        //--------------------------------------------------------------------
        //  add subelements
        //--------------------------------------------------------------------
        java.util.Iterator it = getScopeElements().iterator();
        while (it.hasNext())
        {
            sB += it.next().toString();
        }

        //--------------------------------------------------------------------
        //  add subelements
        //--------------------------------------------------------------------
        it = getFeaturesElements().iterator();
        while (it.hasNext())
        {
            sB += it.next().toString();
        }

        //--------------------------------------------------------------------
        //  add subelements
        //--------------------------------------------------------------------
        it = getTableElements().iterator();
        while (it.hasNext())
        {
            sB += it.next().toString();
        }

        //--------------------------------------------------------------------
        //  add xml element end name
        //--------------------------------------------------------------------
        sB += "  </preference>\n";

        return sB;
    }

    public Object clone()
    throws java.lang.CloneNotSupportedException
    {
        return super.clone();
    }

    //--------------------------------------------------------------------
    //  subelements
    //--------------------------------------------------------------------


    //
    //  scope sub elements
    //
    private java.util.List scopeSubElements =
        new java.util.ArrayList();

    //
    // return the list of scope subelements
    //
    public java.util.List getScopeElements()
    {
        return scopeSubElements;
    }
    //
    //  add a scope element.
    //
    public Preference addScopeElement(
        weblogic.management.console.preferences.Scope sub)
    {
        scopeSubElements.add(sub);
        subElements.add(sub);
        return this;
    }

    //
    //  features sub elements
    //
    private java.util.List featuresSubElements =
        new java.util.ArrayList();

    //
    // return the list of features subelements
    //
    public java.util.List getFeaturesElements()
    {
        return featuresSubElements;
    }
    //
    //  add a features element.
    //
    public Preference addFeaturesElement(
        weblogic.management.console.preferences.Features sub)
    {
        featuresSubElements.add(sub);
        subElements.add(sub);
        return this;
    }

    //
    //  table sub elements
    //
    private java.util.List tableSubElements =
        new java.util.ArrayList();

    //
    // return the list of table subelements
    //
    public java.util.List getTableElements()
    {
        return tableSubElements;
    }
    //
    //  add a table element.
    //
    public Preference addTableElement(
        weblogic.management.console.preferences.Table sub)
    {
        tableSubElements.add(sub);
        subElements.add(sub);
        return this;
    }
}
