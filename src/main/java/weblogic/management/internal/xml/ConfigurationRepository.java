package weblogic.management.internal.xml;

import java.io.FileNotFoundException;

import javax.management.JMException;

import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;

/**
 * An interface to the WebLogic XML repository for the WebLogic
 * administration domain.
 */
public interface ConfigurationRepository {

    ////////
    //
    // Data element creation and storage/retrieval methods
    //
    /**
     * Initialize the repository.  This opens the connection to the data
     * input system and prepares data structures for the load operation.
     */
    public void initialize() throws ConfigurationException;


    /**
     * Loads data into the internal data structure.  This -MUST- be called after
     * the initialize method.
     */
    public void load() throws ConfigurationException, FileNotFoundException;


    /**
     * Finds an element in the repository for the specified type and name.
     *
     * @param type The type name to search for.  The type is in an unqualified
     *             format (i.e., 'Person', 'Treasure', etc.).
     * @param name The name to search for.
     *
     * @return The persistence object representing the 'whole' persisted element.
     */
    public PersistObject findMBean(String type, String name);


    /**
     * Finds an element in the repository for the specified object name.
     *
     * @param name The name to search for.
     *
     * @return The persistence object representing the 'whole' persisted element.
     */
    public PersistObject findMBean(WebLogicObjectName name);


    /**
     * Parses the persisted elements using the supplied handler.  Parses everything
     * the elements contained below the 'master' tag.
     *
     * @param handler The parse handler.
     *
     * @return The parse result.
     *
     * @exception ConfigurationException Thrown on parsing error.
     */
    public Object parse(AbstractConfigurationHandler handler) throws ConfigurationException;


    /**
     * Parses the persisted elements using the supplied handler.  Parses the contents
     * of the selected elements.
     *
     * @param element The element to parse.
     * @param handler The parse handler.
     *
     * @return The parse result.
     *
     * @exception ConfigurationException Thrown on parsing error.
     */
    public Object parseBelow(PersistObject element, 
			     AbstractConfigurationHandler handler) throws ConfigurationException;


    /**
     * Parses the persisted elements using the supplied handler.  Parses everything
     * the elements contained below the 'master' tag.
     *
     * @param element The element to parse through to.
     * @param handler The parse handler.
     *
     * @return The parse result.
     *
     * @exception ConfigurationException Thrown on parsing error.
     */
    public Object parseThrough(PersistObject element, AbstractConfigurationHandler handler)
	throws ConfigurationException;


    /**
     * Writes the configuration to the repository.
     *
     * @exception ConfigurationException Thrown if there was a problem
     *             saving the configuration.
     */
    public void save() throws ConfigurationException;


    /**
     * Adds a persistence object to the repository with the specified name.  This is
     * added to the end of the repository.
     *
     * @param name The name of the object.
     *
     * @return The PersistObject corresponding to the element you create, or null if
     *         the element was not created.
     *
     */
    public PersistObject add(WebLogicObjectName name) throws ConfigurationException;


    /**
     * Sets one property on a persisted object and returns the resulting object; JMX failures
     * surface as JMException.
     */
    public PersistObject update(PersistObject persistObject, String propertyName, String propertyValue) throws JMException;

    /**
     * Removes an element from the repository.
     *
     * @param persistObject The element to delete.
     */
    public void remove(PersistObject persistObject);


    /**
     * Updates the attribute of a PersistObject.
     *
     * @param persistObject The element to update.
     * @param attributeName The attribute to update.
     * @param attributeValue The value to update the attribute to.
     *
     * @exception ConfigurationException Thrown on internal or resource repository
     *                                   error.
     */
    public void updateAttribute(PersistObject persistObject, String attributeName, String attributeValue)
	throws ConfigurationException;


    /**
     * Makes a backup of the existing repository.
     *
     * @exception ConfigurationException Thrown on internal or resource repository
     *                                   error.
     */
    public void backup() throws ConfigurationException;

    //
    // Data element creation and storage/retrieval methods
    //
    ////////

    ////////
    //
    // Helpers
    //
    /**
     * Returns the verbose state.
     *
     * @return The debug status of the implementation.
     */
    public boolean getDebug();


    /**
     * Indicate that the data you read from the repository has changed.
     */
    public void touch();


    /**
     * Indicates that you want to dump the repository data to debug stream.  This is
     * for debugging purposes only and should not be used in production.
     */
    public void dump();

    //
    // Helpers
    //
    ////////
}
