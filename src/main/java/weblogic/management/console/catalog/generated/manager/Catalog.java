package weblogic.management.console.catalog.generated.manager;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * Holds one catalog element of the console catalog XML. Each attribute is kept twice, in a typed
 * field and in the inherited attributeValues map, and every setter writes both so the two never
 * disagree.
 */
public class Catalog extends XmlElement implements Cloneable {

    /**
     * Construct the catalog object from its xml representation. If the
     * elementName isn't the right name for the element Catalog, the
     * wrong element is being used to construct a new one, so we throw
     * an error.
     */
    public Catalog(String elementName, AttributeList attributes)
        throws SAXException
    {
        // The name check is exact and case-sensitive, and a null elementName throws
        // NullPointerException rather than SAXException.
        if (!elementName.equals("catalog")) {
            throw new SAXException("Attempt to construct a " +
                                   getClass().getName() +
                                   " with a " + elementName + " element");
        }
        // Runs only after the name check, so a mismatched element never fills any field.
        initialize(elementName, attributes);
    }

    /**
     * Constructor that lets you programatically create a catalog object to
     * add to a document.
     *
     */
    public Catalog() {
    }

    /**
     * An attribute missing from the parsed element keeps its field default of "", yet is still put
     * into attributeValues, so every one of the seven names is always present in the map after
     * parsing.
     */
    public void initialize(String elementName, AttributeList attributes)
        throws SAXException
    {
        // Parse the attribute for name
        if (attributes.getValue("name") != null) {
            nameValue = (attributes.getValue("name"));
        }
        attributeValues.put("name", nameValue);

        // Parse the attribute for file
        if (attributes.getValue("file") != null) {
            fileValue = (attributes.getValue("file"));
        }
        attributeValues.put("file", fileValue);

        // Parse the attribute for displayname
        if (attributes.getValue("displayname") != null) {
            displaynameValue = (attributes.getValue("displayname"));
        }
        attributeValues.put("displayname", displaynameValue);

        // Parse the attribute for alternatename
        if (attributes.getValue("alternatename") != null) {
            alternatenameValue = (attributes.getValue("alternatename"));
        }
        attributeValues.put("alternatename", alternatenameValue);

        // Parse the attribute for helppath
        if (attributes.getValue("helppath") != null) {
            helppathValue = (attributes.getValue("helppath"));
        }
        attributeValues.put("helppath", helppathValue);

        // Parse the attribute for encoding
        if (attributes.getValue("encoding") != null) {
            encodingValue = (attributes.getValue("encoding"));
        }
        attributeValues.put("encoding", encodingValue);

        // Parse the attribute for charset
        if (attributes.getValue("charset") != null) {
            charsetValue = (attributes.getValue("charset"));
        }
        attributeValues.put("charset", charsetValue);

    }

    public boolean isEmpty() {
        // A catalog always reports itself non-empty, even with no attributes or locale children.
        return false;
    }

    public String getElementName() {
        return "catalog";
    }

    private String nameValue = "";
    public String getNameAttribute() {
        // A setter may store null; the getter turns that back into "", while attributeValues keeps
        // the null itself.
        return (nameValue == null ? "" : nameValue);
    }
    public Catalog setNameAttribute(String value) {
        // Accepts null without checking; see the getter for how it reads back.
        nameValue = value;
        attributeValues.put("name", nameValue);
        return this;
    }

    private String fileValue = "";
    public String getFileAttribute() {
        return (fileValue == null ? "" : fileValue);
    }
    public Catalog setFileAttribute(String value) {
        fileValue = value;
        attributeValues.put("file", fileValue);
        return this;
    }

    private String displaynameValue = "";
    public String getDisplaynameAttribute() {
        return (displaynameValue == null ? "" : displaynameValue);
    }
    public Catalog setDisplaynameAttribute(String value) {
        displaynameValue = value;
        attributeValues.put("displayname", displaynameValue);
        return this;
    }

    private String alternatenameValue = "";
    public String getAlternatenameAttribute() {
        return (alternatenameValue == null ? "" : alternatenameValue);
    }
    public Catalog setAlternatenameAttribute(String value) {
        alternatenameValue = value;
        attributeValues.put("alternatename", alternatenameValue);
        return this;
    }

    private String helppathValue = "";
    public String getHelppathAttribute() {
        return (helppathValue == null ? "" : helppathValue);
    }
    public Catalog setHelppathAttribute(String value) {
        helppathValue = value;
        attributeValues.put("helppath", helppathValue);
        return this;
    }

    private String encodingValue = "";
    public String getEncodingAttribute() {
        return (encodingValue == null ? "" : encodingValue);
    }
    public Catalog setEncodingAttribute(String value) {
        encodingValue = value;
        attributeValues.put("encoding", encodingValue);
        return this;
    }

    private String charsetValue = "";
    public String getCharsetAttribute() {
        return (charsetValue == null ? "" : charsetValue);
    }
    public Catalog setCharsetAttribute(String value) {
        charsetValue = value;
        attributeValues.put("charset", charsetValue);
        return this;
    }

    /**
     * Pass through method for the _addDataElement in the superclass; obviates
     * the need to cast the return value, and allows for a simpler interface.
     */
    public Catalog addDataElement(String data) {
        // The cast relies on _addDataElement returning this same object.
        return (Catalog)super._addDataElement(data);
    }

    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone shares localeSubElements and the inherited collections with the
        // source, so adding a locale to one shows up in the other.
        return super.clone();
    }

    /* start section that contains methods for the sub elements */
    private List localeSubElements = new ArrayList();

    /**
     * Returns all the Locale elements in the Catalog.
     */
    public List getLocaleElements() {
        // Returns the live list, so adding to it directly skips subElements and leaves the two
        // lists out of step.
        return localeSubElements;
    }

    /**
     * Adds a Locale element to a Catalog.
     */
    public Catalog addLocaleElement(Locale locale) {
        // Both lists must be updated together: localeSubElements serves typed lookup, subElements
        // keeps the child order across all kinds of children.
        localeSubElements.add(locale);
        subElements.add(locale);
        return this;
    }
}
