package weblogic.management.internal.xml;

/**
 * Wrapper for the attribute list associate with a tag.
 */
public interface AttributeList {

    ////////
    //
    // Attribute handling
    //


    /**
     * Returns the number of the attributes associated with this tag.
     *
     * @return The number of the attributes.
     */
    public int getLength();

    
    /**
     * Returns the name of the attribute associated with the supplied index.
     *
     * @param index The index.
     *
     * @return The attribute's name.
     */
    public String getName(int index);

    
    /**
     * Returns the value of the attribute associated with the supplied index.
     *
     * @param index The index.
     *
     * @return The attribute's value.
     */
    public String getValue(int index);

    
    /**
     * Returns the value of the named attribute.
     *
     * @param name The attribute name.
     *
     * @return The attribute's value.
     */
    public String getValue(String name);

    //
    // Attribute handling
    //
    ////////
}
