package weblogic.management.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.management.Admin;
import weblogic.management.EncryptionHelper;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationError;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.management.info.ExtendedInfo;
import weblogic.management.tools.AttributeInfo;
import weblogic.management.internal.xml.ConfigurationRepository;
import weblogic.management.internal.xml.PersistObject;

/**
 * The implementation of configuration MBeans. An admin MBean (Type=Server) holds the domain's
 * configuration and is written to the configuration file; a Config copy of it (Type=ServerConfig,
 * Location=server) is what a server runs with. A type without an implementation class of its own
 * is served by this class over the type's MBean information; its attributes are kept in the
 * value table of DynamicMBeanImpl.
 */
public class ConfigurationMBeanImpl extends DynamicMBeanImpl {

  private static final long serialVersionUID = 1L;

  /** Attributes that describe the MBean rather than configure it; never written to the file. */
  private static final String[] NOT_WRITTEN = {
    "Name", "Parent", "Type", "ObjectName", "MBeanInfo", "NotificationInfo", "Registered",
    "CachingDisabled", "DefaultedMBean", "PersistenceEnabled", "Comments", "SetFields",
  };

  protected static final weblogic.security.acl.internal.AuthenticatedSubject KERNEL =
    (weblogic.security.acl.internal.AuthenticatedSubject) java.security.AccessController.doPrivileged(
      weblogic.security.service.PrivilegedActions.getKernelIdentityAction());

  private transient PersistObject persistMap;

  private transient RemoteMBeanServer remoteMBeanServer;

  private boolean persistenceEnabled = true;

  private boolean defaultedMBean = false;

  /**
   * For implementation classes of a type: the type and information come from the class.
   */
  public ConfigurationMBeanImpl(String name) {
    super(name, null, null);
  }

  /**
   * For the generic implementation of a type.
   */
  public ConfigurationMBeanImpl(String name, String type, ExtendedInfo info) {
    super(name, type, info);
  }

  /**
   * The element of the configuration file this MBean was read from.
   */
  public void setPersistMap(PersistObject persistMap) {
    this.persistMap = persistMap;
  }

  public PersistObject getPersistMap() {
    return persistMap;
  }

  public void setRemoteMBeanServer(RemoteMBeanServer server) {
    this.remoteMBeanServer = server;
  }

  public MBeanHome getMBeanHome() {
    return getLocalMBeanHome();
  }

  public MBeanHome getAdminMBeanHome() {
    return Admin.getInstance().getAdminMBeanHome();
  }

  /**
   * The type follows the name the MBean is registered under.
   */
  public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
    if (name instanceof WebLogicObjectName) {
      this.type = ((WebLogicObjectName) name).getType();
    }
    if (remoteMBeanServer == null && server instanceof RemoteMBeanServer) {
      remoteMBeanServer = (RemoteMBeanServer) server;
    }
    return super.preRegister(server, name);
  }

  public boolean isPersistenceEnabled() {
    return persistenceEnabled;
  }

  public void setPersistenceEnabled(boolean enabled) {
    persistenceEnabled = enabled;
  }

  /**
   * True for an MBean the server made with default values rather than read from the file; such
   * MBeans are not written to it.
   */
  public boolean isDefaultedMBean() {
    return defaultedMBean;
  }

  public void setDefaultedMBean(boolean defaulted) {
    defaultedMBean = defaulted;
  }

  public Set getSetFields() {
    return getSetAttributes();
  }

  /**
   * A clear-text value of an encrypted attribute is stored encrypted, in its companion
   * attribute (Password in PasswordEncrypted).
   */
  public void setAttribute(Attribute attribute) throws ReflectionException, MBeanException,
      AttributeNotFoundException, InvalidAttributeValueException {
    String n = attribute == null ? null : attribute.getName();
    if (n != null && !n.endsWith("Encrypted") && attribute.getValue() instanceof String
        && getAttributeInfo(n).isEncrypted()) {
      attribute = new Attribute(n + "Encrypted",
                                EncryptionHelper.encryptString((String) attribute.getValue()));
    }
    super.setAttribute(attribute);
    // a defaulted MBean that a user changes (not the server itself) holds configuration now: it
    // is written as any other
    if (defaultedMBean && n != null && !n.equals("DefaultedMBean") && !weblogic.security.service.SecurityManager
        .isKernelIdentity(weblogic.security.service.SecurityServiceManager.getCurrentSubject(KERNEL))) {
      defaultedMBean = false;
    }
    if (isAdmin() && mbeanServer != null) SaveDomainTrigger.incrementConfigLevel();
  }

  /**
   * Adding to or removing from a list of an admin MBean changes the configuration too.
   */
  public Object invoke(String action, Object[] args, String[] argTypes)
      throws ReflectionException, MBeanException {
    Object result = super.invoke(action, args, argTypes);
    if (isAdmin() && mbeanServer != null
        && (action.startsWith("add") || action.startsWith("remove"))) {
      SaveDomainTrigger.incrementConfigLevel();
    }
    return result;
  }

  /**
   * An MBean-valued attribute that was never set names the MBeans it holds by their place in
   * the domain: a list attribute the MBeans of its type whose parent is this MBean (for the
   * Domain: the top-level ones), a single one the one such MBean, or for the Domain the one
   * named after the domain.
   */
  protected Object getDefaultAttributeValue(AttributeInfo attInfo)
      throws AttributeNotFoundException, MBeanException, ReflectionException {
    Class t = attInfo.getTypeClass();
    Class c = t.isArray() ? t.getComponentType() : t;
    if (objectName == null || mbeanServer == null
        || !weblogic.management.WebLogicMBean.class.isAssignableFrom(c)
        || c == weblogic.management.WebLogicMBean.class || attInfo.getName().equals("Parent")) {
      return super.getDefaultAttributeValue(attInfo);
    }
    WebLogicObjectName self = TypesHelper.getAdminName(objectName);
    boolean isDomain = self.getType().equals("Domain");
    boolean runtime = weblogic.management.runtime.RuntimeMBean.class.isAssignableFrom(c);
    WebLogicObjectName owner = isDomain ? null : self;
    List found = new ArrayList();
    Set names = mbeanServer.queryNames(null, null);
    for (Iterator i = names.iterator(); i.hasNext();) {
      Object o = i.next();
      if (!(o instanceof WebLogicObjectName)) continue;
      WebLogicObjectName on = (WebLogicObjectName) o;
      if (!on.getDomain().equals(self.getDomain())) continue;
      Class k = TypesHelper.findMBeanClass(on.getType());
      if (k == null || !c.isAssignableFrom(k)) continue;
      if (runtime) {
        // the runtime MBean of a configured thing is named after it
        if (on.getLocation() != null && on.getName().equals(self.getName())) found.add(on);
        continue;
      }
      if (on.getLocation() != null) continue;
      WebLogicObjectName p = on.getParent();
      if (owner == null ? p == null : owner.equals(p)) found.add(on);
    }
    if (t.isArray()) {
      return found.toArray(new WebLogicObjectName[found.size()]);
    }
    for (Iterator i = found.iterator(); i.hasNext();) {
      WebLogicObjectName on = (WebLogicObjectName) i.next();
      if (on.getName().equals(self.getName())) return on;
    }
    return found.size() == 1 ? found.get(0) : null;
  }

  /**
   * The name of the admin MBean this Config MBean copies; null for an admin MBean.
   */
  public WebLogicObjectName getAdminObjectName() {
    if (objectName == null || !isConfig()) return null;
    return TypesHelper.getAdminName(objectName);
  }

  /**
   * A copy with the same values, not registered; its name is this MBean's until localize gives
   * it its own.
   */
  public Object clone() {
    ConfigurationMBeanImpl copy;
    try {
      if (getClass() == ConfigurationMBeanImpl.class) {
        copy = new ConfigurationMBeanImpl(name, type, (ExtendedInfo) getMBeanInfo());
      } else {
        copy = (ConfigurationMBeanImpl) getClass().getConstructor(new Class[] { String.class })
            .newInstance(new Object[] { name });
      }
    } catch (Exception e) {
      throw new ConfigurationError("cannot copy " + objectName, e);
    }
    copy.copyFrom(this);
    copy.name = name;
    copy.type = type;
    copy.objectName = objectName;
    copy.persistenceEnabled = persistenceEnabled;
    copy.defaultedMBean = defaultedMBean;
    return copy;
  }

  /**
   * Turns this copy of an admin MBean into the Config MBean the named server holds: its name,
   * its parent and the MBeans its attributes name become the local Config names.
   */
  public void localize(String serverName) {
    localizing = true;
    try {
      if (!type.endsWith("Config")) type = type + "Config";
      objectName = Helper.localName(objectName, serverName);
      parent = Helper.localName(parent, serverName);
      MBeanAttributeInfo[] attrs = getMBeanInfo().getAttributes();
      for (int i = 0; i < attrs.length; i++) {
        String n = attrs[i].getName();
        if (n.equals("MBeanInfo")) continue;
        Object v = valuesGet(n);
        if (v instanceof WebLogicObjectName) {
          valuesPut(n, Helper.localName((WebLogicObjectName) v, serverName));
        } else if (v instanceof ObjectName[]) {
          ObjectName[] names = (ObjectName[]) v;
          WebLogicObjectName[] local = new WebLogicObjectName[names.length];
          for (int k = 0; k < names.length; k++) {
            local[k] = Helper.localName((WebLogicObjectName) names[k], serverName);
          }
          valuesPut(n, local);
        }
      }
    } finally {
      localizing = false;
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // Persistence
  ////////////////////////////////////////////////////////////////////////////

  /**
   * The element of the configuration file for this MBean: its type as tag and the attributes
   * that were set, as text. MBeans it names are written by name; its children are written as
   * elements of their own by the repository.
   */
  public Element getXmlConverter(Document doc) {
    Element e = doc.createElement(TypesHelper.getAdminName(objectName).getType());
    e.setAttribute("Name", name);
    MBeanAttributeInfo[] attrs = getMBeanInfo().getAttributes();
    for (int i = 0; i < attrs.length; i++) {
      ExtendedAttributeInfo ai = (ExtendedAttributeInfo) attrs[i];
      String n = ai.getName();
      if (!ai.isWritable() || ai.isExcluded() || isNotWritten(n)) continue;
      if (ai.isEncrypted() && !n.endsWith("Encrypted")) continue;
      try {
        if (!isSet(n)) continue;
        Object value = getAttribute(n);
        if (value == null || isChildList(value) || namesOtherDomain(value)) continue;
        String text = Helper.toText(value);
        if (text != null) e.setAttribute(n, text);
      } catch (Exception ex) {
        throw new ConfigurationError("cannot write " + n + " of " + objectName, ex);
      }
    }
    return e;
  }

  public Element getXml(Document doc) {
    return getXmlConverter(doc);
  }

  /**
   * The text of an attribute's value as the configuration file would hold it.
   */
  public String getAttributeStringValue(String attributeName) {
    try {
      return Helper.toText(getAttribute(attributeName));
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Marks the configuration changed, so that it is saved.
   */
  public void touch() throws ConfigurationException {
    ConfigurationRepository repository = Admin.getRepository();
    if (repository != null) repository.touch();
    SaveDomainTrigger.incrementConfigLevel();
  }

  /**
   * Forgets the value set on an attribute, so that it reads its default again.
   */
  public void restoreDefaultValue(String attributeName) {
    try {
      unSet(attributeName);
      valuesPut(attributeName, null);
      SaveDomainTrigger.incrementConfigLevel();
    } catch (AttributeNotFoundException e) {
      throw new IllegalArgumentException(e.getMessage());
    }
  }

  /**
   * Makes the value an attribute reads now its set value, so that it is written to the file.
   */
  public void freezeCurrentValue(String attributeName)
      throws AttributeNotFoundException, MBeanException {
    try {
      Object v = Helper.unwrap(getAttribute(attributeName));
      valuesPut(attributeName, v);
      markAttributeModified(attributeName);
      SaveDomainTrigger.incrementConfigLevel();
    } catch (ReflectionException e) {
      throw new MBeanException(e);
    }
  }

  private static boolean isNotWritten(String attr) {
    for (int i = 0; i < NOT_WRITTEN.length; i++) {
      if (NOT_WRITTEN[i].equals(attr)) return true;
    }
    return false;
  }

  /**
   * True for a value that names an MBean outside the domain, which the file cannot hold.
   */
  private boolean namesOtherDomain(Object value) {
    if (value instanceof ObjectName) value = new ObjectName[] { (ObjectName) value };
    if (!(value instanceof ObjectName[])) return false;
    ObjectName[] names = (ObjectName[]) value;
    for (int i = 0; i < names.length; i++) {
      if (names[i] != null && !names[i].getDomain().equals(objectName.getDomain())) return true;
    }
    return false;
  }

  /**
   * True for a value that names only MBeans whose parent is this one: they are written nested.
   */
  private boolean isChildList(Object value) {
    ObjectName[] names;
    if (value instanceof ObjectName[]) {
      names = (ObjectName[]) value;
    } else if (value instanceof ObjectName) {
      names = new ObjectName[] { (ObjectName) value };
    } else {
      return false;
    }
    if (names.length == 0) return false;
    for (int i = 0; i < names.length; i++) {
      if (!(names[i] instanceof WebLogicObjectName)
          || !objectName.equals(((WebLogicObjectName) names[i]).getParent())) {
        return false;
      }
    }
    return true;
  }
}
