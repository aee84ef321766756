package weblogic.management.internal.xml;

import weblogic.management.configuration.ConfigurationException;

/**
 * Callback handler for a ConfigurationRepository parser.
 */
public abstract class AbstractConfigurationHandler {

    ////////
    //
    // Implementation of the handler
    //
    /**
     * Returns the parse result.
     */
    public Object getResult() {
      // Default yields null; subclasses that build something override this so the parse call can
      // return it.
      return null;
    }
     
    /**
     * Start event.
     */
    public void startDocument(ConfigurationRepository repository) throws ConfigurationException {
	// Must run before any element event, since getRepository() returns null until this is set.
	this.repository = repository;
    }

    /**
     * Finish event.
     */
    public abstract void endDocument() throws ConfigurationException;

    /**
     * End event.
     */
    public abstract void endElement(PersistObject element) throws ConfigurationException;

    /**
     * Start event.
     */
    public abstract void startElement(PersistObject element) throws ConfigurationException;

    //
    // Implementation of the handler
    //
    ////////

    ////////
    //
    // Helpers
    //

    /**
     * Returns the ConfigurationRepository for this parser.
     */
    protected ConfigurationRepository getRepository() { return repository; }

    /**
     * Null until startDocument is called.
     */
    private ConfigurationRepository repository = null;

    //
    // Helpers
    //
}
