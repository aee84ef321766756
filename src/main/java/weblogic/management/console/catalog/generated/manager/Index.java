package weblogic.management.console.catalog.generated.manager;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * Root index element listing catalogs; field and map storage follow the same rules as Catalog.
 */
public class Index extends XmlElement implements Cloneable {

    /**
     * Construct the index object from its xml representation. If the
     * elementName isn't the right name for the element Index, the
     * wrong element is being used to construct a new one, so we throw
     * an error.
     */
    public Index(String elementName, AttributeList attributes)
        throws SAXException
    {
        // Exact, case-sensitive match; a null name throws NullPointerException.
        if (!elementName.equals("index")) {
            throw new SAXException("Attempt to construct a " +
                                   getClass().getName() +
                                   " with a " + elementName + " element");
        }
        initialize(elementName, attributes);
    }

    /**
     * Constructor that lets you programatically create a index object to
     * add to a document.
     *
     */
    public Index() {
    }

    public void initialize(String elementName, AttributeList attributes)
        throws SAXException
    {
        // Parse the attribute for defaultcatalog
        if (attributes.getValue("defaultcatalog") != null) {
            defaultcatalogValue = (attributes.getValue("defaultcatalog"));
        }
        // Put even when the attribute is absent, so the map always has this key, defaulting to "".
        attributeValues.put("defaultcatalog", defaultcatalogValue);

        // Parse the attribute for defaulthelppath
        if (attributes.getValue("defaulthelppath") != null) {
            defaulthelppathValue = (attributes.getValue("defaulthelppath"));
        }
        attributeValues.put("defaulthelppath", defaulthelppathValue);

    }

    public boolean isEmpty() {
        // Always non-empty regardless of content.
        return false;
    }

    public String getElementName() {
        return "index";
    }

    private String defaultcatalogValue = "";
    public String getDefaultcatalogAttribute() {
        // A null passed to the setter reads back as "" here but stays null in attributeValues.
        return (defaultcatalogValue == null ? "" : defaultcatalogValue);
    }
    public Index setDefaultcatalogAttribute(String value) {
        defaultcatalogValue = value;
        attributeValues.put("defaultcatalog", defaultcatalogValue);
        return this;
    }

    private String defaulthelppathValue = "";
    public String getDefaulthelppathAttribute() {
        return (defaulthelppathValue == null ? "" : defaulthelppathValue);
    }
    public Index setDefaulthelppathAttribute(String value) {
        defaulthelppathValue = value;
        attributeValues.put("defaulthelppath", defaulthelppathValue);
        return this;
    }

    /**
     * Pass through method for the _addDataElement in the superclass; obviates
     * the need to cast the return value, and allows for a simpler interface.
     */
    public Index addDataElement(String data) {
        // Assumes _addDataElement returns this object.
        return (Index)super._addDataElement(data);
    }

    public Object clone() throws CloneNotSupportedException {
        // Shallow copy shares catalogSubElements with the source.
        return super.clone();
    }

    /* start section that contains methods for the sub elements */
    private List catalogSubElements = new ArrayList();

    /**
     * Returns all the catalog elements in the Index.
     */
    public List getCatalogElements() {
        // Live list; direct additions bypass subElements.
        return catalogSubElements;
    }

    /**
     * Adds a catalog element to a Index.
     */
    public Index addCatalogElement(Catalog catalog) {
        catalogSubElements.add(catalog);
        // Keeps subElements, the ordered list of all children, in step with the typed catalog
        // list.
        subElements.add(catalog);
        return this;
    }
}
