package weblogic.management.internal;

import java.util.Iterator;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicObjectName;

/**
 * A reference by name to another MBean, read from the configuration file before that MBean
 * may exist. It is resolved once the whole file is read: to the MBean of that name whose type
 * fits the attribute, preferring one under the same parent as the referring MBean.
 */
public final class UnresolvedMBean {

  private final String name;
  private final Class type;
  private final String domain;
  private final WebLogicObjectName parent;

  public UnresolvedMBean(String name, Class type, String domain, WebLogicObjectName parent) {
    this.name = name;
    this.type = type;
    this.domain = domain;
    this.parent = parent;
  }

  /**
   * The name the reference would have as a top-level MBean of the attribute's own type.
   */
  public WebLogicObjectName getUnresolvedObjectName() {
    try {
      return new WebLogicObjectName(name, TypesHelper.mbeanType(type.getName()), domain);
    } catch (MalformedObjectNameException e) {
      throw new weblogic.utils.AssertionError(e);
    }
  }

  /**
   * The admin MBean the reference names.
   *
   * @param referrer the MBean that holds the reference
   */
  public WebLogicObjectName getResolvedObjectName(MBeanHome home, WebLogicObjectName referrer)
      throws InstanceNotFoundException {
    RemoteMBeanServer server = home.getMBeanServer();
    WebLogicObjectName direct = getUnresolvedObjectName();
    if (server.isRegistered(direct)) return direct;
    Set names;
    try {
      names = server.queryNames(new ObjectName(domain + ":Name=" + quote(name) + ",*"), null);
    } catch (MalformedObjectNameException e) {
      throw new InstanceNotFoundException(name);
    }
    WebLogicObjectName found = null;
    for (Iterator i = names.iterator(); i.hasNext();) {
      Object o = i.next();
      if (!(o instanceof WebLogicObjectName)) continue;
      WebLogicObjectName candidate = (WebLogicObjectName) o;
      if (candidate.getLocation() != null) continue;
      Class c = TypesHelper.findMBeanClass(candidate.getType());
      if (c == null || !type.isAssignableFrom(c)) continue;
      WebLogicObjectName p = candidate.getParent();
      WebLogicObjectName rp = referrer == null ? null : referrer.getParent();
      if (found == null || (p != null && (p.equals(referrer) || p.equals(rp)))) {
        found = candidate;
      }
    }
    if (found == null) {
      throw new InstanceNotFoundException("no " + TypesHelper.trimPackage(type.getName())
                                          + " named " + name + " in domain " + domain);
    }
    return found;
  }

  private static String quote(String s) {
    for (int i = 0; i < s.length(); i++) {
      if (",=:\"*?".indexOf(s.charAt(i)) >= 0) return ObjectName.quote(s);
    }
    return s;
  }

  public String toString() {
    return name;
  }
}
