package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Servlet Session.
 */
public interface ServletSessionRuntimeMBean extends RuntimeMBean
{
    public long getTimeLastAccessed();
}
