package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an XML Registry Entry.
 */
public interface XMLRegistryEntryMBean extends ConfigurationMBean
{
    public String getDocumentBuilderFactory();

    public void setDocumentBuilderFactory(String documentBuilderFactory);

    public String getEntityPath();

    public void setEntityPath(String entityPath);

    public String getParserClassName();

    public void setParserClassName(String parserClassName);

    public String getPublicId();

    public void setPublicId(String publicId);

    public String getRootElementTag();

    public void setRootElementTag(String rootElementTag);

    public String getSAXParserFactory();

    public void setSAXParserFactory(String saxParserFactory);

    public String getSystemId();

    public void setSystemId(String systemId);
}
