package weblogic.t3.srvr;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The runtime MBean of this server's virtual machine, named after the server: its heap, read
 * from the virtual machine at each call, and its release and system.
 */
public final class JVMRuntime extends RuntimeMBeanDelegate {

  private static final long serialVersionUID = 1L;

  public JVMRuntime(String serverName) throws ManagementException {
    super(serverName, "JVMRuntime");
  }

  /** The bytes the heap holds now. */
  public long getHeapSizeCurrent() {
    return Runtime.getRuntime().totalMemory();
  }

  /** The bytes of the heap that are free now. */
  public long getHeapFreeCurrent() {
    return Runtime.getRuntime().freeMemory();
  }

  public String getJavaVersion() {
    return System.getProperty("java.version");
  }

  public String getJavaVendor() {
    return System.getProperty("java.vendor");
  }

  public String getOSName() {
    return System.getProperty("os.name");
  }

  public String getOSVersion() {
    return System.getProperty("os.version");
  }
}
