package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an XML Entity Spec Registry Entry.
 */
public interface XMLEntitySpecRegistryEntryMBean extends XMLRegistryEntryMBean
{
    public int getCacheTimeoutInterval();

    public void setCacheTimeoutInterval(int cacheTimeoutInterval);

    public String getEntityURI();

    public void setEntityURI(String entityURI);

    public String getWhenToCache();

    public void setWhenToCache(String whenToCache);
}
