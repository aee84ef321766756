package weblogic.management.runtime;

/**
 * Runtime attributes and operations of the life cycle of a Server.
 */
public interface ServerLifeCycleRuntimeMBean extends RuntimeMBean
{
    public int getStateVal();

    public String getState();
}
