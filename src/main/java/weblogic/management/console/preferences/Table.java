package weblogic.management.console.preferences;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

/**
 * Groups a table's name, columns and sort children. Output order is name, then columns, then sort,
 * independent of the order they were added.
 */
public class Table
extends weblogic.xml.dtdc.XmlElement
implements Cloneable
{

    /** constructor **/
    public Table(String name, AttributeList attrs)
    throws SAXException
    {
        if (name.equals("table"))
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
    public Table()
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
    public String getElementName() { return "table"; }

    /**
     * Adds character data embedded in this element.
     * @param content for the element;  this is string data embedded in this
     *                element and not in a subelement
     * @return this element
     */
    public Table addDataElement(String content)
    {
        return (Table)super._addDataElement(content);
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
        sB += ("    <table>\n" );

        //--------------------------------------------------------------------
        //  add subelements
        //--------------------------------------------------------------------
        java.util.Iterator it = getTableNameElements().iterator();
        while (it.hasNext())
        {
            sB += it.next().toString();
        }

        //--------------------------------------------------------------------
        //  add subelements
        //--------------------------------------------------------------------
        it = getTableColumnsElements().iterator();
        while (it.hasNext())
        {
            sB += it.next().toString();
        }

        //--------------------------------------------------------------------
        //  add subelements
        //--------------------------------------------------------------------
        it = getTableSortElements().iterator();
        while (it.hasNext())
        {
            sB += it.next().toString();
        }

        //--------------------------------------------------------------------
        //  add xml element end name
        //--------------------------------------------------------------------
        sB += "    </table>\n";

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
    //  table_name sub elements
    //
    private java.util.List tableNameSubElements =
        new java.util.ArrayList();

    //
    // return the list of table_name subelements
    //
    public java.util.List getTableNameElements()
    {
        return tableNameSubElements;
    }
    //
    //  add a table_name element.
    //
    public Table addTableNameElement(
        weblogic.management.console.preferences.TableName sub)
    {
        tableNameSubElements.add(sub);
        subElements.add(sub);
        return this;
    }

    //
    //  table_sort sub elements
    //
    private java.util.List tableSortSubElements =
        new java.util.ArrayList();

    //
    // return the list of table_sort subelements
    //
    public java.util.List getTableSortElements()
    {
        return tableSortSubElements;
    }
    //
    //  add a table_sort element.
    //
    public Table addTableSortElement(
        weblogic.management.console.preferences.TableSort sub)
    {
        tableSortSubElements.add(sub);
        subElements.add(sub);
        return this;
    }

    //
    //  table_columns sub elements
    //
    private java.util.List tableColumnsSubElements =
        new java.util.ArrayList();

    //
    // return the list of table_columns subelements
    //
    public java.util.List getTableColumnsElements()
    {
        return tableColumnsSubElements;
    }
    //
    //  add a table_columns element.
    //
    public Table addTableColumnsElement(
        weblogic.management.console.preferences.TableColumns sub)
    {
        tableColumnsSubElements.add(sub);
        subElements.add(sub);
        return this;
    }
}
