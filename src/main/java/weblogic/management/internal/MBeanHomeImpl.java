/*
 * Serves typed lookups, creation and deletion of MBeans on one RemoteMBeanServerImpl, and hands
 * out proxies built by MBeanProxy and cached per ObjectName. Each lookup by name and type goes
 * through find, which tries the exact WebLogicObjectName and then scans a Type query for a
 * matching Name and Location. Creation delegates to the server and then fetches the proxy.
 * Deletion removes child MBeans first, then the entry in the parent's list, then the MBean and its
 * cached proxy. The class also records which MBeans reference which, and attaches listeners that
 * copy attribute changes from admin MBeans onto Config MBeans on a target server.
 */
package weblogic.management.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanRegistrationException;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.management.Admin;
import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.commo.Commo;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.info.ExtendedAttributeInfo;

/**
 * The MBean home of a server: typed lookups of the MBeans of its MBean server. A lookup by name
 * and type that misses the exact name (an MBean under a parent) finds the MBean of that name and
 * type anywhere in the domain. Proxies are kept per name.
 */
public class MBeanHomeImpl implements MBeanHome {

  protected final RemoteMBeanServerImpl server;

  private final String serverName;

  private final String domainName;

  /**
   * Maps each ObjectName to its proxy. Every access locks on the map itself, and entries leave
   * only through removeFromProxyCache.
   */
  private final Map proxies = new HashMap();

  /** For each referenced MBean, the MBeans whose attributes name it. */
  private final Map reverseReferences = new HashMap();

  /** The listeners that copy admin changes to Config copies, by admin name. */
  private final Map adminChangeListeners = new HashMap();

  /**
   * Registers itself with the server so the server can reach this home.
   */
  public MBeanHomeImpl(RemoteMBeanServerImpl server, String serverName, String domainName) {
    this.server = server;
    this.serverName = serverName;
    this.domainName = domainName;
    server.setMBeanHome(this);
  }

  /**
   * Both names stay null, so getDomainName and getServerName return only what Admin reports, which
   * may be null.
   */
  protected MBeanHomeImpl(RemoteMBeanServerImpl server, MBeanHome local) {
    this.server = server;
    this.serverName = null;
    this.domainName = null;
  }

  public RemoteMBeanServer getMBeanServer() {
    return server;
  }

  public String getDomainName() {
    // Admin's value wins; the constructor's domain name is used only when Admin has none.
    String d = Admin.getInstance().getDomainName();
    return d != null ? d : domainName;
  }

  protected String getServerName() {
    String s = Admin.getServerName();
    return s != null ? s : serverName;
  }

  public DomainMBean getActiveDomain() {
    return Admin.getInstance().getActiveDomain();
  }

  ////////////////////////////////////////////////////////////////////////////
  // Lookups
  ////////////////////////////////////////////////////////////////////////////

  public WebLogicMBean getMBean(ObjectName name) throws InstanceNotFoundException {
    // A null name is reported as not found rather than failing later on the registry call.
    if (name == null) throw new InstanceNotFoundException("null");
    synchronized (proxies) {
      WebLogicMBean proxy = (WebLogicMBean) proxies.get(name);
      if (proxy != null) return proxy;
    }
    // On a cache miss the proxy is built outside the lock, which is held only around map access.
    if (!server.isRegistered(name)) throw new InstanceNotFoundException(name.toString());
    Class iface;
    try {
      // The proxy's interface is the class named in the MBean info; any failure to resolve it is
      // reported as not found.
      iface = TypesHelper.findClass(server.getMBeanInfo(name).getClassName());
    } catch (Exception e) {
      throw new InstanceNotFoundException(name + ": " + e);
    }
    // MBeanProxy is given an interface, so a concrete class is replaced by the generic
    // WebLogicMBean interface.
    if (!iface.isInterface()) iface = WebLogicMBean.class;
    WebLogicMBean proxy = MBeanProxy.newProxy(iface, name, this);
    synchronized (proxies) {
      proxies.put(name, proxy);
    }
    return proxy;
  }

  public WebLogicMBean getMBean(String name, String type) throws InstanceNotFoundException {
    return getMBean(name, type, getDomainName());
  }

  public WebLogicMBean getMBean(String name, String type, String domain)
      throws InstanceNotFoundException {
    // Config and Runtime types are per server, so the lookup is scoped to this server's name as
    // Location; for example "ServerConfig" gets Location = getServerName(), while "Server" gets a
    // null Location.
    boolean local = type.endsWith("Config") || type.endsWith("Runtime");
    return getMBean(find(name, type, domain, local ? getServerName() : null));
  }

  public WebLogicMBean getMBean(String name, String type, String domain, String location)
      throws InstanceNotFoundException {
    try {
      return getMBean(find(name, type, domain, location));
    } catch (InstanceNotFoundException e) {
      // a server of the domain that does not run here has no Config copy: its admin MBean
      if (!type.endsWith("Config")) throw e;
      // Strips the six-character "Config" suffix, e.g. "ServerConfig" becomes "Server", and looks
      // that MBean up with a null Location.
      return getAdminMBean(name, type.substring(0, type.length() - 6), domain);
    }
  }

  public WebLogicMBean getAdminMBean(String name, String type) throws InstanceNotFoundException {
    return getAdminMBean(name, type, getDomainName());
  }

  public WebLogicMBean getAdminMBean(String name, String type, String domain)
      throws InstanceNotFoundException {
    // Admin MBeans are looked up with a null Location.
    return getMBean(find(name, type, domain, null));
  }

  public WebLogicMBean getConfigurationMBean(String name, String type)
      throws InstanceNotFoundException {
    return getMBean(find(name, type, getDomainName(), getServerName()));
  }

  public WebLogicMBean getRuntimeMBean(String name, String type)
      throws InstanceNotFoundException {
    return getMBean(find(name, type, getDomainName(), getServerName()));
  }

  /**
   * The registered name of the MBean of this name and type: the top-level name if registered,
   * else the first match anywhere under the domain.
   */
  private WebLogicObjectName find(String name, String type, String domain, String location)
      throws InstanceNotFoundException {
    try {
      WebLogicObjectName direct = new WebLogicObjectName(name, type, domain, location);
      if (server.isRegistered(direct)) return direct;
      // The direct name missed, so every name of this type in the domain is scanned; with domain
      // "mydomain" and type "Server" the pattern is "mydomain:Type=Server,*".
      Set names = server.queryNames(new ObjectName(domain + ":Type=" + type + ",*"), null);
      for (Iterator i = names.iterator(); i.hasNext();) {
        Object o = i.next();
        // Only WebLogicObjectName exposes Name and Location to compare, so plain ObjectNames are
        // skipped.
        if (!(o instanceof WebLogicObjectName)) continue;
        WebLogicObjectName on = (WebLogicObjectName) o;
        // Location must match exactly, and two nulls count as a match. If several names qualify,
        // the one returned depends on the set's iteration order.
        if (name.equals(on.getName())
            && (location == null ? on.getLocation() == null : location.equals(on.getLocation()))) {
          return on;
        }
      }
    } catch (MalformedObjectNameException e) {
      throw new InstanceNotFoundException(name + ", " + type + ": " + e.getMessage());
    }
    // The message mirrors the key layout, e.g. "mydomain:Name=a,Type=Server,Location=s1"; the
    // Location part appears only when a location was given.
    throw new InstanceNotFoundException(domain + ":Name=" + name + ",Type=" + type
                                        + (location == null ? "" : ",Location=" + location));
  }

  /**
   * The MBeans of this type in every JMX domain of the server, the server's own weblogic domain
   * (its repository, its admin server) included.
   */
  public Set getMBeansByType(String type) {
    return getMBeansByType(type, null);
  }

  public Set getMBeansByType(String type, String domain) {
    // A null domain becomes "*", so the query covers every JMX domain.
    return proxiesFor((domain == null ? "*" : domain) + ":Type=" + type + ",*");
  }

  public Set getAllMBeans() {
    return proxiesFor("*:*");
  }

  public Set getMBeansByClass(Class klass, String domain) {
    HashSet result = new HashSet();
    for (Iterator i = proxiesFor((domain == null ? "*" : domain) + ":*").iterator(); i.hasNext();) {
      Object mbean = i.next();
      // Filters on the built proxies, so klass must be an interface the proxy implements to match.
      if (klass.isInstance(mbean)) result.add(mbean);
    }
    return result;
  }

  public Set getAllMBeans(String domain) {
    return proxiesFor(domain + ":*");
  }

  private Set proxiesFor(String pattern) {
    HashSet result = new HashSet();
    try {
      // Each name found is turned into a proxy through getMBean, which reuses cached proxies.
      Set names = server.queryNames(new ObjectName(pattern), null);
      for (Iterator i = names.iterator(); i.hasNext();) {
        Object o = i.next();
        if (!(o instanceof WebLogicObjectName)) continue;
        try {
          result.add(getMBean((ObjectName) o));
        } catch (InstanceNotFoundException e) {
          // unregistered meanwhile
        }
      }
    } catch (MalformedObjectNameException e) {
      // A malformed pattern means a bad type or domain argument, so it surfaces as an unchecked
      // error.
      throw new IllegalArgumentException(pattern + ": " + e.getMessage());
    }
    return result;
  }

  ////////////////////////////////////////////////////////////////////////////
  // Creation and deletion
  ////////////////////////////////////////////////////////////////////////////

  public WebLogicMBean createConfigurationMBean(String name, String type)
      throws MBeanCreationException {
    // A Config type is mapped to its admin type by dropping "Config", e.g. "ServerConfig" to
    // "Server"; only the admin MBean is created here.
    String adminType = type.endsWith("Config") ? type.substring(0, type.length() - 6) : type;
    return createAdminMBean(name, adminType, getDomainName());
  }

  public WebLogicMBean createAdminMBean(String name, String type, String domain)
      throws MBeanCreationException {
    return createAdminMBean(name, type, domain, null);
  }

  public WebLogicMBean createAdminMBean(String name, String type, String domain,
                                        ConfigurationMBean parent)
      throws MBeanCreationException {
    // The server creates and registers the MBean and returns its name. The parent's name is passed
    // along so the new MBean sits under that parent.
    WebLogicObjectName on = server.createAdminMBean(name, type, domain,
        parent == null ? null : parent.getObjectName());
    try {
      return getMBean(on);
    } catch (InstanceNotFoundException e) {
      // An MBean gone before its proxy could be built counts as a failed creation.
      throw new MBeanCreationException(e);
    }
  }

  public WebLogicMBean findOrCreateAdminMBean(String name, String type, String domain)
      throws MBeanCreationException {
    return findOrCreateAdminMBean(name, type, domain, null);
  }

  public WebLogicMBean findOrCreateAdminMBean(String name, String type, String domain,
                                              ConfigurationMBean parent)
      throws MBeanCreationException {
    try {
      // Creation runs only when this exact name is not yet registered. Any error while building or
      // checking the name is wrapped as a creation failure.
      WebLogicObjectName on = new WebLogicObjectName(name, type, domain,
          parent == null ? null : parent.getObjectName());
      if (server.isRegistered(on)) return getMBean(on);
    } catch (Exception e) {
      throw new MBeanCreationException(e);
    }
    return createAdminMBean(name, type, domain, parent);
  }

  public void deleteMBean(WebLogicMBean mbean)
      throws InstanceNotFoundException, MBeanRegistrationException {
    deleteMBean(mbean.getObjectName());
  }

  /**
   * Unregisters the MBean with the MBeans under it, and takes it out of its parent's list.
   */
  public void deleteMBean(ObjectName name)
      throws InstanceNotFoundException, MBeanRegistrationException {
    if (!server.isRegistered(name)) throw new InstanceNotFoundException(name.toString());
    if (name instanceof WebLogicObjectName) {
      WebLogicObjectName on = (WebLogicObjectName) name;
      // Scans every registered name for direct children of this MBean. The recursion removes
      // grandchildren before their parents.
      Set children = server.queryNames(null, null);
      for (Iterator i = children.iterator(); i.hasNext();) {
        Object o = i.next();
        if (o instanceof WebLogicObjectName && on.equals(((WebLogicObjectName) o).getParent())
            && server.isRegistered((ObjectName) o)) {
          deleteMBean((ObjectName) o);
        }
      }
      WebLogicObjectName parent = on.getParent();
      if (parent != null && server.isRegistered(parent)) {
        try {
          // The parent's operation name is "remove" plus the child's admin type, e.g. a child of
          // type "Server" calls "removeServer" with the child's name.
          server.invoke(parent, "remove" + TypesHelper.getAdminName(on).getType(),
                        new Object[] { on }, new String[] { WebLogicObjectName.class.getName() });
        } catch (Exception e) {
          // the parent keeps no list of such children
        }
      }
    }
    // The MBean itself is unregistered only after its children and its parent's entry are gone.
    // Its cached proxy is dropped so a stale proxy is never handed out.
    server.unregisterMBean(name);
    removeFromProxyCache(name);
  }

  public void removeFromProxyCache(ObjectName name) {
    synchronized (proxies) {
      proxies.remove(name);
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // References and admin changes
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Records that an attribute of referrer now names newRef instead of oldRef.
   */
  public void addOrRemoveReverseRefernces(ObjectName referrer, ObjectName newRef,
                                          ObjectName oldRef, ExtendedAttributeInfo info) {
    synchronized (reverseReferences) {
      // The referrer moves from oldRef's set to newRef's set. Sets left empty stay in the map.
      if (oldRef != null) {
        Set s = (Set) reverseReferences.get(oldRef);
        if (s != null) s.remove(referrer);
      }
      if (newRef != null) {
        Set s = (Set) reverseReferences.get(newRef);
        if (s == null) {
          s = new HashSet();
          reverseReferences.put(newRef, s);
        }
        s.add(referrer);
      }
    }
  }

  public void addOrRemoveReverseRefernces(ObjectName referrer, ObjectName[] newRefs,
                                          ObjectName[] oldRefs, ExtendedAttributeInfo info) {
    // All old references are removed before any new one is added, so a name present in both arrays
    // ends up recorded.
    if (oldRefs != null) {
      for (int i = 0; i < oldRefs.length; i++) {
        addOrRemoveReverseRefernces(referrer, null, oldRefs[i], info);
      }
    }
    if (newRefs != null) {
      for (int i = 0; i < newRefs.length; i++) {
        addOrRemoveReverseRefernces(referrer, newRefs[i], null, info);
      }
    }
  }

  /**
   * The MBeans whose attributes name this one.
   */
  public Set getReferrers(ObjectName referenced) {
    synchronized (reverseReferences) {
      Set s = (Set) reverseReferences.get(referenced);
      // Returns a copy made under the lock, so callers can iterate it without holding the lock or
      // changing the map.
      return s == null ? new HashSet() : new HashSet(s);
    }
  }

  /**
   * Copies each later attribute change of the admin MBean of a pair to the Config MBean of the
   * pair on the given server.
   */
  public void registerConfigMBeansForAdminChanges(List pairs, RemoteMBeanServer target) {
    for (Iterator i = pairs.iterator(); i.hasNext();) {
      Commo.Pair pair = (Commo.Pair) i.next();
      WebLogicObjectName adminName = (WebLogicObjectName) pair.getKey();
      WebLogicObjectName configName = (WebLogicObjectName) pair.getValue();
      AdminChangeListener l = new AdminChangeListener(target, configName);
      try {
        // The listener takes every notification of the admin MBean, with no filter. If that MBean
        // is not registered, the pair is skipped and nothing is recorded.
        server.addNotificationListener(adminName, l, null, null);
        synchronized (adminChangeListeners) {
          List ls = (List) adminChangeListeners.get(adminName);
          if (ls == null) {
            ls = new ArrayList();
            adminChangeListeners.put(adminName, ls);
          }
          ls.add(l);
        }
      } catch (InstanceNotFoundException e) {
        // nothing to follow
      }
    }
  }

  public void unRegisterConfigMBeansForAdminChanges(List pairs, String serverName) {
    for (Iterator i = pairs.iterator(); i.hasNext();) {
      Commo.Pair pair = (Commo.Pair) i.next();
      ObjectName adminName = (ObjectName) pair.getKey();
      List ls;
      synchronized (adminChangeListeners) {
        ls = (List) adminChangeListeners.get(adminName);
      }
      if (ls == null) continue;
      // Iterates a copy because matching listeners are removed from ls inside the loop.
      for (Iterator k = new ArrayList(ls).iterator(); k.hasNext();) {
        AdminChangeListener l = (AdminChangeListener) k.next();
        // A null serverName removes all listeners of this admin MBean; otherwise only those whose
        // Config copy's Location equals serverName.
        if (serverName != null && !serverName.equals(l.configName.getLocation())) continue;
        try {
          server.removeNotificationListener(adminName, l);
        } catch (Exception e) {
          // already gone
        }
        ls.remove(l);
      }
    }
  }

  private static final class AdminChangeListener implements NotificationListener {

    final RemoteMBeanServer target;
    final WebLogicObjectName configName;

    AdminChangeListener(RemoteMBeanServer target, WebLogicObjectName configName) {
      this.target = target;
      this.configName = configName;
    }

    public void handleNotification(Notification n, Object handback) {
      // Only attribute changes are copied; every other notification is ignored.
      if (!(n instanceof AttributeChangeNotification)) return;
      AttributeChangeNotification c = (AttributeChangeNotification) n;
      Object v = c.getNewValue();
      String server = configName.getLocation();
      // Object-name values are rewritten with Helper.localName for the Config copy's server;
      // arrays are rewritten element by element, and other values pass unchanged.
      if (v instanceof WebLogicObjectName) {
        v = Helper.localName((WebLogicObjectName) v, server);
      } else if (v instanceof ObjectName[]) {
        ObjectName[] names = (ObjectName[]) v;
        WebLogicObjectName[] local = new WebLogicObjectName[names.length];
        for (int i = 0; i < names.length; i++) {
          local[i] = Helper.localName((WebLogicObjectName) names[i], server);
        }
        v = local;
      }
      try {
        target.setAttribute(configName, new Attribute(c.getAttributeName(), v));
      } catch (Exception e) {
        // A failed copy is logged with the Config name and this server's name and not rethrown, so
        // the admin change itself is not undone.
        ManagementLogger.logErrorImportingAdminMBean(configName,
            Admin.getServerName(), e);
      }
    }
  }
}
