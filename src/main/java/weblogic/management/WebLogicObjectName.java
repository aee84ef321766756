package weblogic.management;

import java.util.ArrayList;
import java.util.List;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import weblogic.management.configuration.ConfigurationException;
import weblogic.management.info.ExtendedInfo;
import weblogic.management.internal.TypesHelper;

/**
 * The object name of a server MBean: <code>domain:Name=n,Type=t[,Location=server][,ParentType=parentName...]</code>.
 * The keys come in that order; each ancestor below the domain adds its own Type=Name key, nearest
 * first, so the parent chain can be read back from the string form. A Domain is never recorded as
 * a parent: MBeans directly under the domain are top level.
 */
public class WebLogicObjectName extends ObjectName {

  private static final long serialVersionUID = 1L;

  public static final String NAME = "Name";
  public static final String TYPE = "Type";
  public static final String LOCATION = "Location";

  private WebLogicObjectName parent;

  /**
   * Parses the string form of a name.
   */
  public WebLogicObjectName(String objectName) throws MalformedObjectNameException {
    super(objectName);
    check(this);
    parent = parseParent(this);
  }

  /**
   * Converts any object name with Name and Type keys.
   */
  public WebLogicObjectName(ObjectName objectName) throws MalformedObjectNameException {
    this(objectName.getDomain() + ":" + objectName.getKeyPropertyListString());
  }

  public WebLogicObjectName(String name, String type, String domain)
      throws MalformedObjectNameException {
    this(name, type, domain, (String) null, null);
  }

  public WebLogicObjectName(String name, String type, String domain, String location)
      throws MalformedObjectNameException {
    this(name, type, domain, location, null);
  }

  public WebLogicObjectName(String name, String type, String domain, WebLogicObjectName parent)
      throws MalformedObjectNameException {
    this(name, type, domain, null, parent);
  }

  /** The name of an MBean under a parent, in the parent's domain. */
  public WebLogicObjectName(String name, String type, WebLogicObjectName parent)
      throws MalformedObjectNameException {
    this(name, type, parent.getDomain(), null, parent);
  }

  public WebLogicObjectName(String name, String type, String domain, String location,
                            WebLogicObjectName parent)
      throws MalformedObjectNameException {
    super(build(name, type, domain, location, topLevel(parent)));
    this.parent = topLevel(parent);
  }

  /**
   * The same name, type, domain and location under another parent.
   */
  public WebLogicObjectName(WebLogicObjectName objectName, WebLogicObjectName parent)
      throws MalformedObjectNameException {
    this(objectName.getName(), objectName.getType(), objectName.getDomain(),
         objectName.getLocation(), parent);
  }

  public String getName() {
    return unquoteValue(getKeyProperty(NAME));
  }

  public String getType() {
    return unquoteValue(getKeyProperty(TYPE));
  }

  /**
   * The server a Config or Runtime MBean lives on, or null for an admin MBean.
   */
  public String getLocation() {
    return unquoteValue(getKeyProperty(LOCATION));
  }

  public WebLogicObjectName getParent() {
    return parent;
  }

  public boolean isRuntime() {
    String type = getType();
    return type != null && type.endsWith("Runtime");
  }

  /**
   * True for the MBeans that only the admin server holds: neither Config nor Runtime.
   */
  public boolean isAdmin() {
    String type = getType();
    return type != null && !type.endsWith("Config") && !type.endsWith("Runtime");
  }

  /**
   * A name of the domain's canonical form, the same for equal names whatever their key order.
   */
  public String getNormalizedToStringName() {
    return getCanonicalName();
  }

  public static boolean isConfig(ObjectName objectName) {
    String type = objectName == null ? null : objectName.getKeyProperty(TYPE);
    return type != null && type.endsWith("Config");
  }

  /**
   * True when the MBean interface of the type is marked abstract: such a type has no instances.
   */
  public static boolean isAbstract(String type) {
    try {
      Class c = TypesHelper.findMBeanClass(type);
      if (c == null) return false;
      ExtendedInfo info = TypesHelper.getMBeanInfo(c);
      return info != null && info.isAbstract();
    } catch (ConfigurationException e) {
      return false;
    }
  }

  private static WebLogicObjectName topLevel(WebLogicObjectName parent) {
    if (parent == null) return null;
    String type = parent.getType();
    return (type == null || type.startsWith("Domain")) ? null : parent;
  }

  private static String build(String name, String type, String domain, String location,
                              WebLogicObjectName parent) throws MalformedObjectNameException {
    if (name == null || type == null || domain == null) {
      throw new MalformedObjectNameException("Name, Type and domain are required: name=" + name
                                             + ", type=" + type + ", domain=" + domain);
    }
    StringBuffer b = new StringBuffer();
    b.append(domain).append(':');
    b.append(NAME).append('=').append(quoteIfNeeded(name));
    b.append(',').append(TYPE).append('=').append(quoteIfNeeded(type));
    if (location != null) {
      b.append(',').append(LOCATION).append('=').append(quoteIfNeeded(location));
    }
    for (WebLogicObjectName p = parent; p != null; p = p.getParent()) {
      b.append(',').append(p.getType()).append('=').append(quoteIfNeeded(p.getName()));
    }
    return b.toString();
  }

  private static void check(ObjectName on) throws MalformedObjectNameException {
    if (on.isPattern()) return;
    if (on.getKeyProperty(NAME) == null || on.getKeyProperty(TYPE) == null) {
      throw new MalformedObjectNameException("Name and Type keys are required: " + on);
    }
  }

  /**
   * Reads the ancestors back from the keys that follow Name, Type and Location.
   */
  private static WebLogicObjectName parseParent(WebLogicObjectName on)
      throws MalformedObjectNameException {
    if (on.isPattern()) return null;
    List keys = new ArrayList();
    List values = new ArrayList();
    String list = on.getKeyPropertyListString();
    int i = 0;
    while (i < list.length()) {
      int eq = list.indexOf('=', i);
      String key = list.substring(i, eq);
      int end = valueEnd(list, eq + 1);
      String value = list.substring(eq + 1, end);
      if (!key.equals(NAME) && !key.equals(TYPE) && !key.equals(LOCATION)) {
        keys.add(key);
        values.add(unquoteValue(value));
      }
      i = end + 1;
    }
    WebLogicObjectName p = null;
    for (int k = keys.size() - 1; k >= 0; k--) {
      p = new WebLogicObjectName((String) values.get(k), (String) keys.get(k), on.getDomain(),
                                 on.getLocation(), p);
    }
    return p;
  }

  private static int valueEnd(String list, int start) {
    if (start < list.length() && list.charAt(start) == '"') {
      int i = start + 1;
      while (i < list.length() && list.charAt(i) != '"') {
        if (list.charAt(i) == '\\') i++;
        i++;
      }
      return Math.min(i + 1, list.length());
    }
    int comma = list.indexOf(',', start);
    return comma < 0 ? list.length() : comma;
  }

  private static String quoteIfNeeded(String value) {
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == ',' || c == '=' || c == ':' || c == '"' || c == '*' || c == '?' || c == '\n') {
        return ObjectName.quote(value);
      }
    }
    return value;
  }

  private static String unquoteValue(String value) {
    if (value != null && value.length() > 1 && value.charAt(0) == '"') {
      return ObjectName.unquote(value);
    }
    return value;
  }
}
