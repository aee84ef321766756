package weblogic.management.internal.xml;

/**
 * A persisted object elemement.
 */
public interface PersistObject {

    ////////
    //
    // DOM handling methods.
    //
    /**
     * Query the type name of this persist object.
     *
     * @returns The type name.
     */
    public String getType();


    /**
     * Query the name of this persist object.
     *
     * @returns The name.
     */
    public String getName();


    /**
     * Determines if this element exists.
     *
     * @return A state flag that indicates if the element exists.
     */
    public boolean exists();


    /**
     * Returns the list of the attributes of this object from the DOM.
     *
     * @return The resulting list of attributes.
     */
    public AttributeList getAttributeList();


    /**
     * Finds the specified element (below this object it the heirarchy).
     *
     * @param The type of the persisted object to search for.
     * @param The name.
     *
     * @return The persisted object that you found, or null if the
     *         object was not found.
     */
    public PersistObject find(String type, String name);


    /**
     * Adds the specified element to this element.
     *
     * @param The type of the persisted object to add.
     *
     * @return The persisted object that you added to.
     */
    public PersistObject add(String type, String name);


    /**
     * Sets the specified attribute for this object.
     *
     * @param name  The name of the attribute to set.
     * @param value The attribute value that you want.
     */
    public void setAttribute(String name, String value);


    /**
     * Removes the specified attribute for this object.
     *
     * @param name  The name of the attribute to remove.
     */
    public void removeAttribute(String name);


    /**
     * Deletes the existing element and touches the repository to 
     * indicate that a save operation is needed.
     */
    public void delete();
    //
    // DOM handling methods.
    //
    ////////
}
