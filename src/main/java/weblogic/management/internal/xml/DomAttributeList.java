package weblogic.management.internal.xml;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Attribute list backed by the attributes of a DOM element.
 */
public class DomAttributeList implements AttributeList {

    ////////
    //
    // Lifecycle
    //
    /**
     * DomAttributeList constructor.
     *
     * @param element The DOM element.
     */
    DomAttributeList(Element element) { this.map = element.getAttributes(); }
    // Lifecycle
    //
    ////////

    ////////
    //
    // The list management methods
    //
    /**
     * Returns the number of the attributes associated with this tag.
     *
     * @return The number of the attributes.
     */
    public int getLength() { return map.getLength(); }

    
    /**
     * Returns the name of the attribute associated with the supplied index.
     *
     * @param index The index.
     *
     * @return The attribute's name.
     */
    public String getName(int index) { return map.item(index).getNodeName(); }

    
    /**
     * Returns the value of the attribute associated with the supplied index.
     *
     * @param index The index.
     *
     * @return The attribute's value.
     */
    public String getValue(int index) { return map.item(index).getNodeValue(); }

    
    /**
     * Returns the value of the named attribute.
     *
     * @param name The attribute name.
     *
     * @return The attribute's value.
     */
    public String getValue(String name) {
	// Returns null both for an absent attribute and for one whose node value is null.
	Node node = map.getNamedItem(name);
	if (node != null) {
	    return node.getNodeValue();
	}

	return null;
    }

    // The list management methods
    //
    ////////

    ////////
    //
    // Members
    //
    private NamedNodeMap map;
    /**
     * Never assigned; only map is read.
     */
    private Element owner;
    //
    // Members
    //
    ////////
}
