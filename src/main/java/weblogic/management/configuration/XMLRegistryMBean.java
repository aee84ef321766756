package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an XML Registry.
 */
public interface XMLRegistryMBean extends ConfigurationMBean
{
    public String getDocumentBuilderFactory();

    public void setDocumentBuilderFactory(String documentBuilderFactory);

    public String getSAXParserFactory();

    public void setSAXParserFactory(String saxParserFactory);

    public String getTransformerFactory();

    public void setTransformerFactory(String transformerFactory);

    public String getWhenToCache();

    public void setWhenToCache(String whenToCache);

    public XMLRegistryEntryMBean[] getRegistryEntries();

    public XMLParserSelectRegistryEntryMBean[] getParserSelectRegistryEntries();

    public XMLEntitySpecRegistryEntryMBean[] getEntitySpecRegistryEntries();
}
