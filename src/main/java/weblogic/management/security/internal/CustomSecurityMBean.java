package weblogic.management.security.internal;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import weblogic.management.internal.xml.AttributeList;
import weblogic.management.internal.xml.PersistObject;
import weblogic.management.security.ProviderMBean;
import weblogic.management.security.RealmMBean;
import weblogic.management.utils.ErrorCollectionException;

/**
 * A security MBean (a realm or one of its providers) as the domain's configuration holds it: an
 * element whose tag is the MBean's type, such as weblogic.management.security.Realm or
 * weblogic.security.providers.authentication.DefaultAuthenticator, and whose attributes are the
 * MBean's. The type's interface is the type name followed by "MBean". The element's Name is the
 * MBean's object name, such as "Security:Name=myrealm"; its Name key is the display name.
 *
 * The MBean is given to its users as a proxy of its interface: a getter (getX or isX) reads
 * attribute X, typed by the getter. A provider or realm attribute names another security MBean
 * by object name or display name, several of them separated by "|". A provider's class, unless
 * its ProviderClassName says otherwise, is the class named as its type.
 *
 * All security MBeans of the server are registered here by object name.
 */
public class CustomSecurityMBean implements InvocationHandler {

  private static final Map mbeans = new LinkedHashMap();
  private static boolean bootStrappingDefaultCommoMBeans = false;

  private final String type;
  private final String objectName;
  private final AttributeList attributes;

  private CustomSecurityMBean(String type, String objectName, AttributeList attributes) {
    this.type = type;
    this.objectName = objectName;
    this.attributes = attributes;
  }

  /**
   * Set while the default security MBeans of a domain with none are loaded at boot.
   */
  public static void setBootStrappingDefaultCommoMBeans(boolean bootStrapping) {
    bootStrappingDefaultCommoMBeans = bootStrapping;
  }

  /**
   * Registers the security MBean that a configuration element holds.
   *
   * @return false if the element's tag names no security MBean type
   */
  public static boolean register(PersistObject element) {
    Class mbeanInterface;
    try {
      mbeanInterface = Class.forName(element.getType() + "MBean");
    } catch (ClassNotFoundException e) {
      return false;
    }
    if (!RealmMBean.class.isAssignableFrom(mbeanInterface)
        && !ProviderMBean.class.isAssignableFrom(mbeanInterface)) {
      return false;
    }
    Object mbean = Proxy.newProxyInstance(mbeanInterface.getClassLoader(),
      new Class[] { mbeanInterface },
      new CustomSecurityMBean(element.getType(), element.getName(), element.getAttributeList()));
    synchronized (mbeans) {
      mbeans.put(element.getName(), mbean);
    }
    return true;
  }

  /**
   * Adds the default realm of a new domain to the domain's Security element, and registers it:
   * the realm "myrealm" with the default authenticator, authorizer, role mapper and credential
   * mapper. Their data is kept in the domain directory (see the providers); the boot user of the
   * first start becomes the administrator.
   */
  public static void createDefaultRealm(PersistObject securityNode) {
    String realm = "Security:Name=myrealm";
    String[][] providers = {
      { "AuthenticationProviders", "weblogic.security.providers.authentication.DefaultAuthenticator" },
      { "Authorizers", "weblogic.security.providers.authorization.DefaultAuthorizer" },
      { "RoleMappers", "weblogic.security.providers.authorization.DefaultRoleMapper" },
      { "CredentialMappers", "weblogic.security.providers.credentials.DefaultCredentialMapper" } };
    PersistObject realmElement = securityNode.add("weblogic.management.security.Realm", realm);
    realmElement.setAttribute("Name", realm);
    realmElement.setAttribute("DefaultRealm", "true");
    for (int i = 0; i < providers.length; i++) {
      String type = providers[i][1];
      String name = realm + type.substring(type.lastIndexOf('.') + 1);
      PersistObject provider = securityNode.add(type, name);
      provider.setAttribute("Name", name);
      provider.setAttribute("Realm", realm);
      realmElement.setAttribute(providers[i][0], name);
      register(provider);
    }
    register(realmElement);
  }

  public static RealmMBean[] findRealms() {
    List realms = new ArrayList();
    synchronized (mbeans) {
      for (Iterator i = mbeans.values().iterator(); i.hasNext();) {
        Object mbean = i.next();
        if (mbean instanceof RealmMBean) {
          realms.add(mbean);
        }
      }
    }
    return (RealmMBean[])realms.toArray(new RealmMBean[realms.size()]);
  }

  /**
   * @return the realm marked as the default one, or null
   */
  public static RealmMBean findDefaultRealm() {
    RealmMBean[] realms = findRealms();
    for (int i = 0; i < realms.length; i++) {
      if (realms[i].isDefaultRealm()) {
        return realms[i];
      }
    }
    return null;
  }

  /**
   * @return the realm of that display name, or null
   */
  public static RealmMBean findRealm(String realmName) {
    Object mbean = lookup(realmName);
    return (mbean instanceof RealmMBean) ? (RealmMBean)mbean : null;
  }

  /** The security MBean of that object name or display name, or null. */
  public static Object find(String name) {
    return lookup(name);
  }

  /**
   * @param name an object name or a display name
   */
  private static Object lookup(String name) {
    synchronized (mbeans) {
      Object mbean = mbeans.get(name);
      for (Iterator i = mbeans.keySet().iterator(); mbean == null && i.hasNext();) {
        String objectName = (String)i.next();
        if (getDisplayName(objectName).equals(name)) {
          mbean = mbeans.get(objectName);
        }
      }
      return mbean;
    }
  }

  private static String getDisplayName(String objectName) {
    int start = objectName.indexOf("Name=");
    if (objectName.indexOf(':') < 0 || start < 0) {
      return objectName;
    }
    int end = objectName.indexOf(',', start);
    return objectName.substring(start + 5, (end < 0) ? objectName.length() : end);
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    String name = method.getName();
    if (name.equals("wls_getDisplayName")) {
      return getDisplayName(objectName);
    } else if (name.equals("wls_getObjectName")) {
      return new javax.management.ObjectName(objectName);
    } else if (name.equals("validate")) {
      validate(proxy);
      return null;
    } else if (name.equals("toString")) {
      return objectName;
    } else if (name.equals("hashCode")) {
      return new Integer(System.identityHashCode(proxy));
    } else if (name.equals("equals")) {
      return Boolean.valueOf(proxy == args[0]);
    } else if (name.startsWith("get") && (args == null)) {
      return getAttribute(name.substring(3), method.getReturnType());
    } else if (name.startsWith("is") && (args == null)) {
      return getAttribute(name.substring(2), method.getReturnType());
    }
    throw new UnsupportedOperationException(method.getName() + " of " + objectName);
  }

  private Object getAttribute(String attributeName, Class valueType) {
    String value = attributes.getValue(attributeName);
    if (value == null && attributeName.equals("ProviderClassName")) {
      value = type;
    }
    if (valueType == Boolean.TYPE) {
      return Boolean.valueOf(value);
    } else if (valueType == Integer.TYPE) {
      return new Integer((value == null) ? 0 : Integer.parseInt(value));
    } else if (value == null || valueType == String.class) {
      return value;
    } else if (valueType.isArray()) {
      String[] names = value.split("\\|");
      Object values = Array.newInstance(valueType.getComponentType(), names.length);
      for (int i = 0; i < names.length; i++) {
        Array.set(values, i, (valueType == String[].class) ? names[i] : lookup(names[i]));
      }
      return values;
    }
    return lookup(value);
  }

  /**
   * Checks a realm: every provider it names must exist and belong to it.
   */
  private void validate(Object realm) throws ErrorCollectionException {
    ErrorCollectionException errors = new ErrorCollectionException(
      "The security realm " + getDisplayName(objectName) + " is not valid:");
    String[] providerAttributes = { "Auditors", "AuthenticationProviders", "Authorizers",
                                    "Adjudicator", "RoleMappers", "CredentialMappers",
                                    "KeyStores" };
    for (int i = 0; i < providerAttributes.length; i++) {
      String value = attributes.getValue(providerAttributes[i]);
      String[] names = (value == null) ? new String[0] : value.split("\\|");
      for (int j = 0; j < names.length; j++) {
        Object provider = lookup(names[j]);
        if (!(provider instanceof ProviderMBean)) {
          errors.add(new Exception(providerAttributes[i] + " names " + names[j]
                                   + ", which is no security provider"));
        } else if (((ProviderMBean)provider).getRealm() != realm) {
          errors.add(new Exception(providerAttributes[i] + " names " + names[j]
                                   + ", which belongs to another realm"));
        }
      }
    }
    if (!errors.isEmpty()) {
      throw errors;
    }
  }
}
