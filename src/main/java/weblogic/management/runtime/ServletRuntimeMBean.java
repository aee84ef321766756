package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Servlet.
 */
public interface ServletRuntimeMBean extends RuntimeMBean
{
    public boolean isInternalServlet();
}
