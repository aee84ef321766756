package weblogic.management.runtime;

/**
 * Runtime attributes and operations of an Application.
 */
public interface ApplicationRuntimeMBean extends RuntimeMBean
{
    public String getApplicationName();
}
