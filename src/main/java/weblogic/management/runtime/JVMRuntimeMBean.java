package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a JVM.
 */
public interface JVMRuntimeMBean extends RuntimeMBean
{
    public long getHeapSizeCurrent();
}
