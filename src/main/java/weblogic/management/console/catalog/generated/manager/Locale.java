package weblogic.management.console.catalog.generated.manager;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

import weblogic.xml.dtdc.XmlElement;

/**
 * The <code>Locale</code> class represents the empty
 * <code>locale</code> element with its <code>country</code>
 * and <code>language</code> attributes.
 *
 */

public class Locale extends XmlElement implements Cloneable {
    /**
     * Use this constructor when called from the
     * {@link org.xml.sax.DocumentHandler#startElement}
     * method
     * @param name the name of the element handed over by the parser.
     * should be locale
     * @param amap the attributes which will be stored in the object.
     * @exception SAXException if the element name is not locale
     */
    public Locale(String name, AttributeList amap) throws SAXException {
        // The name is checked before anything is stored, so a Locale is never built from another
        // element's attributes.
        if (!name.equals("locale"))
        	throw new SAXException("Attempt to construct a "+getClass().getName()+" with a "+name+" element");
        initialize(name, amap);
    }
    /**
     * initialize the object from its attributes.
     * @param name the name of this element
     * @param amap the attributes of this element, in String form.
     * @exception SAXException declared for subclasses
     */
    public void initialize(String name, AttributeList amap) throws SAXException {

    	// An attribute that is absent keeps the current value instead of being set to null.
    	if ( amap.getValue("country") != null ) {
    		countryValue = amap.getValue("country");
    	}

    	// The value is put into attributeValues even when the attribute is absent, so both keys
    	// are always present after initialize.
    	attributeValues.put("country", countryValue);

    	if ( amap.getValue("language") != null ) {
    		languageValue = amap.getValue("language");
    	}

    	attributeValues.put("language", languageValue);

	}

    /**
     * Constructs a node.  This is the "from scratch" no-arg constructor.
     */

    public Locale() { }

    /**
     * <code>isEmpty</code> tells us if this XML element is empty,
     * that is, whether it contains any sub-elements or not.
     *
     * @return always <code>true</code>
     */

    public boolean isEmpty() {
        // locale elements are always empty, matching the parser, which reads no content for them.
        return       true;

    }

	/**
	* <code>getElementName</code> tells you what XML element
	* this node represents
	*
	* @return <code>String</code>
	*/
	public String getElementName() {
		return "locale";
	}

	private String countryValue = "";
	/**
	* <code>getCountryAttribute</code> obtains the value of the
	*  <code>country</code> attribute.
	*
	*
	* @return <code>String</code>
	*/
	public String getCountryAttribute() {
		// A null passed to the setter reads back as an empty string, although attributeValues
		// still holds the null.
		return countryValue == null ? "" : countryValue;
	}
	/**
	* <code>setCountryAttribute</code> sets the value of the
	* <code>country</code> attribute
	*
   * @param value The value to set
   *
   * @return <code>Locale</code>
    */

    public Locale setCountryAttribute(String value) {
        // The field and attributeValues are updated together, so both views of the attribute stay
        // the same.
        countryValue = value;
        attributeValues.put("country", countryValue);

        return this;
    }
    private String languageValue = "";
	/**
	* <code>getLanguageAttribute</code> obtains the value of the
	*  <code>language</code> attribute.
	*
	*
	* @return <code>String</code>
	*/
	public String getLanguageAttribute() {
		return languageValue == null ? "" : languageValue;
	}
	/**
	* <code>setLanguageAttribute</code> sets the value of the
	* <code>language</code> attribute
	*
   * @param value The value to set
   *
   * @return <code>Locale</code>
    */

    public Locale setLanguageAttribute(String value) {
        languageValue = value;
        attributeValues.put("language", languageValue);

        return this;
    }
	/**
	* <code>addDataElement</code> adds a data value
	* to the XmlElement
	*
	*
	* @param s the data to add
	*/

    public Locale addDataElement(String s) {
        return (Locale) super._addDataElement(s);
    }
  
    public Object clone() throws CloneNotSupportedException  {
          return super.clone();
     }
}
