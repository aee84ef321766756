package weblogic.management.console.info;

import java.util.HashMap;
import java.util.Map;

/**
 * The adapters of the console, by the MBean interface they are for.
 */
public final class AdapterRegistry {

  private final Map mAdapters = new HashMap();

  /** The console's adapters; one whose class is not in this server is left out. */
  private static final String[] ADAPTERS = {
    "weblogic.management.console.info.VirtualHostMBeanAdaptor",
    "weblogic.management.console.info.WTCExportMBeanAdapter",
    "weblogic.management.console.info.WTCImportMBeanAdapter",
    "weblogic.management.console.info.WTCLocalTuxDomMBeanAdapter",
    "weblogic.management.console.info.CommoMBeanAdapter",
  };

  private static final AdapterRegistry INSTANCE = new AdapterRegistry();

  private AdapterRegistry() {
    for (int i = 0; i < ADAPTERS.length; i++) {
      try {
        register((Adapter) Class.forName(ADAPTERS[i]).getDeclaredConstructor().newInstance());
      } catch (Exception e) {
      } catch (LinkageError e) {
      }
    }
  }

  public static AdapterRegistry getInstance() {
    return INSTANCE;
  }

  public synchronized void register(Adapter adapter) {
    mAdapters.put(adapter.getObjectClassName(), adapter);
  }

  /** The adapter for the MBean interface, or null. */
  public synchronized Adapter forClass(String className) {
    return (Adapter) mAdapters.get(className);
  }
}
