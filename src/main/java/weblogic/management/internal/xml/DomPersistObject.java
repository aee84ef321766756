package weblogic.management.internal.xml;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Configuration repository persisted object for the DOM based repository.
 */
public class DomPersistObject implements PersistObject {

    ////////
    //
    // Constructors
    //
    /**
     * Constructs the persisted object.  This instantiates the persist object from
     * an existing element.
     *
     * @param repository The repository associated with this object.
     */
    public DomPersistObject(Element element, ConfigurationRepository repository) {
	this.element = element;
	this.repository = repository;

	// Wrapping an existing element also marks the repository changed, so even a lookup through
	// find flags it as needing a save.
	touchRepository();
    }


    /**
     * Constructs the persisted object.  This instantiates the persist object from
     * scratch.
     *
     * @param document The document to create the object on.
     * @param type The type of the element.
     * @param name The name of the element.
     * @param repository The repository associated with this object.
     */
    public DomPersistObject(Document document, String type, String name, ConfigurationRepository repository) {
	// The new element is created in the document but not attached; the caller must append it, as
	// add does.
	this.element = document.createElement(type);
	this.repository = repository;
	element.setAttribute(NAME_ATTRIBUTE, name);

	touchRepository();
    }
    //
    // Constructors
    //
    ////////

    ////////
    //
    // DOM handling methods.
    //
    /**
     * Adds the specified element to this element.
     *
     * @param The type of the persisted object to add.
     * @return The persisted object that you added to.
     */
    public PersistObject add(String type, String name) {

	Document doc = element.getOwnerDocument();
	DomPersistObject newElement = new DomPersistObject(doc, type, name, repository);

	// The element is appended last, so children keep insertion order.
	element.appendChild(newElement.getElement());

	// The new child's constructor already touched the repository once; this is a second touch.
	touchRepository();
	return newElement;
    }


    /**
     * Determines if this element exists.
     *
     * @return A state flag that indicates if the element exists.
     */
    public boolean exists() {
	// True only while an element is wrapped and still attached to a parent.
	return (element != null && element.getParentNode() != null);
    }


    /**
     * Finds the specified element (below this object it the heirarchy).
     *
     * @param The type of the persisted object to search for.
     * @param The name.
     *
     * @return The persisted object that you found, or null if the
     *         object was not found.
     */
    public PersistObject find(String type, String name) {

	// Only direct children are checked; deeper descendants are never searched.
	NodeList list = element.getChildNodes();
	int elements = list.getLength();
	for(int i = 0; i < elements; i++) {
	    Node child = list.item(i);

	    //
	    // We care about element types only.
	    if (child.getNodeType() == Node.ELEMENT_NODE) {
		Element childElement = (Element)child;
		String childElementName = childElement.getTagName();

		//
		// Do we have a matching node?
		if (childElementName.equals(type)) {

		    //
		    // Do we have a matching name?
		    String realName = childElement.getAttribute(NAME_ATTRIBUTE);
		    // getAttribute returns an empty string, not null, when Name is absent, so equals here
		    // is safe from a null receiver.
		    if (realName.equals(name)) {
			return new DomPersistObject(childElement, repository);
		    }

		    //
		    // We have an empty name?  Fix this for backward compatibility!
		    if (realName.length() == 0) {
			// An unnamed child gets its parent's name written into the DOM, which changes the
			// document even when no match is returned.
			String fixname = this.element.getAttribute(NAME_ATTRIBUTE);
			childElement.setAttribute(NAME_ATTRIBUTE, fixname);

			if (fixname.equals(name)) {
			    return new DomPersistObject(childElement, repository);
			}
		    }
		}
	    }
	}

	return null;
    }


    /**
     * Returns the list of the attributes of this object from the DOM.
     *
     * @return The resulting list of attributes.
     */
    public AttributeList getAttributeList() {
	return new DomAttributeList(element);
    }


    /**
     * Returns the wrapped DOM element.
     *
     * @return The DOM element.
     */
    public Element getElement() { return element; }


    /**
     * Sets the DOM element.
     *
     * @param element The element.
     */
    public void setElement(Element element) {
	this.element = element;
	touchRepository();
    }


    /**
     * Query the name of this persist object.
     *
     * @returns The name.
     */
    public String getName() {
        // Empty string when the Name attribute is absent.
        return element.getAttribute(NAME_ATTRIBUTE);
    }


    /**
     * Query the type name of this persist object.
     *
     * @returns The type name.
     */
    public String getType() {
        return element.getTagName();
    }


    /**
     * Sets the specified attribute for this object.
     *
     * @param name  The name of the attribute to set.
     * @param value The attribute value that you want.
     */
    public void setAttribute(String name, String value) {

	this.element.setAttribute(name, value);
	touchRepository();
    }


    /**
     * Removes the specified attribute for this object.
     *
     * @param name  The name of the attribute to remove.
     */
    public void removeAttribute(String name) {

	this.element.removeAttribute(name);
	touchRepository();
    }


    /**
     * Touches the repository to indicate that a save operation is
     * needed and detaches this object from it.
     */
    public void delete() {
	Node parent = element.getParentNode();
	if (parent != null) {
	    parent.removeChild(element);
	}
	touchRepository();
	// Later changes to this object no longer touch any repository.
	this.repository = null;
    }
    //
    // DOM handling methods.
    //
    ////////

    ////////
    //
    // Helpers
    //
    /**
     * Touches the repository if needed.
     */
    private void touchRepository() {

	// Detached objects, after delete or built with a null repository, change the DOM without
	// marking anything for saving.
	if (repository != null) {
	    this.repository.touch();
	}
    }
    //
    // Helpers
    //
    ////////

    ////////
    //
    // Members
    //
    private static final String NAME_ATTRIBUTE = "Name";

    private Element element;
    ConfigurationRepository repository;
    //
    // Members
    //
    ////////
}
