package weblogic.security.providers.store;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * A store keyed by resource ids ("type=<app>, application=shop, ..."), optionally followed by
 * "::" and a name, such as a role's. Entries of a resource that belongs to an application follow
 * the application's deployment: when a deployment ends, the entries the application had when it
 * began and did not put again are removed; when it is deleted, all of its entries are.
 */
public class ResourceStore extends PropertiesStore {

  public static final String NAME_SEPARATOR = "::";

  // "application/component" -> keys the application had when its deployment began
  private final Map deployments = new HashMap();

  public ResourceStore(String providerName, String storeName, Properties initialContent) {
    super(providerName, storeName, initialContent);
  }

  /**
   * @return the value of the key in the resource id part of a store key, or null
   */
  public static String getKeyValue(String storeKey, String key) {
    int end = storeKey.indexOf(NAME_SEPARATOR);
    String id = (end < 0) ? storeKey : storeKey.substring(0, end);
    String[] parts = id.split(", ");
    for (int i = 0; i < parts.length; i++) {
      if (parts[i].startsWith(key + "=")) {
        return parts[i].substring(key.length() + 1);
      }
    }
    return null;
  }

  public synchronized void put(String key, String value) {
    for (Iterator i = deployments.values().iterator(); i.hasNext();) {
      ((Set)i.next()).remove(key);
    }
    super.put(key, value);
  }

  public synchronized void applicationDeployBegun(String applicationName, String componentName) {
    deployments.put(applicationName + "/" + componentName,
                    findKeys(applicationName, componentName));
  }

  public synchronized void applicationDeployEnded(String applicationName, String componentName) {
    Set stale = (Set)deployments.remove(applicationName + "/" + componentName);
    if (stale != null) {
      removeAll(stale);
    }
  }

  public synchronized void applicationDeleted(String applicationName, String componentName) {
    removeAll(findKeys(applicationName, componentName));
  }

  private void removeAll(Set keys) {
    if (!keys.isEmpty()) {
      entries.keySet().removeAll(keys);
      save();
    }
  }

  /**
   * The keys of the application's resources; with a component name, only those of the resources
   * of which one key has that name as its value.
   */
  private Set findKeys(String applicationName, String componentName) {
    Set found = new HashSet();
    for (Iterator i = entries.keySet().iterator(); i.hasNext();) {
      String key = (String)i.next();
      if (applicationName.equals(getKeyValue(key, "application"))
          && (componentName == null || key.matches(".*=\\Q" + componentName + "\\E(, .*|::.*|$)"))) {
        found.add(key);
      }
    }
    return found;
  }
}
