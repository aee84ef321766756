package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a JVM.
 */
public interface JVMRuntimeMBean extends RuntimeMBean
{
    public long getHeapSizeCurrent();

    public long getHeapFreeCurrent();

    public String getJavaVersion();

    public String getJavaVendor();

    public String getOSName();

    public String getOSVersion();
}
