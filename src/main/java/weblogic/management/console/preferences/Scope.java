package weblogic.management.console.preferences;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

/**
 * Groups users, roles and defaults. These are rendered in that order, not in the order they were
 * added.
 */
public class Scope
extends weblogic.xml.dtdc.XmlElement
implements Cloneable
{

    /** constructor **/
    public Scope(String name, AttributeList attrs)
    throws SAXException
    {
        if (name.equals("scope"))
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
    public Scope()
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
    public String getElementName() { return "scope"; }

    /**
     * Adds character data embedded in this element.
     * @param content for the element;  this is string data embedded in this
     *                element and not in a subelement
     * @return this element
     */
    public Scope addDataElement(String content)
    {
        return (Scope)super._addDataElement(content);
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
        sB += ("    <scope>\n" );

        //--------------------------------------------------------------------
        //  add subelements
        //--------------------------------------------------------------------
        java.util.Iterator it = getUserElements().iterator();
        while (it.hasNext())
        {
            sB += it.next().toString();
        }

        //--------------------------------------------------------------------
        //  add subelements
        //--------------------------------------------------------------------
        it = getRoleElements().iterator();
        while (it.hasNext())
        {
            sB += it.next().toString();
        }

        //--------------------------------------------------------------------
        //  add subelements
        //--------------------------------------------------------------------
        it = getDefaultElements().iterator();
        while (it.hasNext())
        {
            sB += it.next().toString();
        }

        //--------------------------------------------------------------------
        //  add xml element end name
        //--------------------------------------------------------------------
        sB += "    </scope>\n";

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
    //  user sub elements
    //
    private java.util.List userSubElements =
        new java.util.ArrayList();

    //
    // return the list of user subelements
    //
    public java.util.List getUserElements()
    {
        return userSubElements;
    }
    //
    //  add a user element.
    //
    public Scope addUserElement(
        weblogic.management.console.preferences.User sub)
    {
        userSubElements.add(sub);
        subElements.add(sub);
        return this;
    }

    //
    //  default sub elements
    //
    private java.util.List defaultSubElements =
        new java.util.ArrayList();

    //
    // return the list of default subelements
    //
    public java.util.List getDefaultElements()
    {
        return defaultSubElements;
    }
    //
    //  add a default element.
    //
    public Scope addDefaultElement(
        weblogic.management.console.preferences.Default sub)
    {
        defaultSubElements.add(sub);
        subElements.add(sub);
        return this;
    }

    //
    //  role sub elements
    //
    private java.util.List roleSubElements =
        new java.util.ArrayList();

    //
    // return the list of role subelements
    //
    public java.util.List getRoleElements()
    {
        return roleSubElements;
    }
    //
    //  add a role element.
    //
    public Scope addRoleElement(
        weblogic.management.console.preferences.Role sub)
    {
        roleSubElements.add(sub);
        subElements.add(sub);
        return this;
    }
}
