/*
 * Static helpers the admin console uses to find, classify, name, create, clone, delete and target
 * WebLogic management MBeans. Most lookups go through the admin MBeanHome obtained from the Admin
 * singleton. getMBeansScopedBy is the central query: it fetches the beans of a class in a domain,
 * then narrows them by scope, by a registered special getter, or through reflected accessors for
 * lightweight non-MBean types. Static tables, filled once in the class initializer, map types to
 * display-name attributes, lightweight parents, and singleton or invisible status. Class
 * references are cached lazily in static fields through classForName.
 */
package weblogic.management.console.utils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanRegistrationException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.servlet.jsp.PageContext;

import weblogic.i18ntools.L10nLookup;
import weblogic.management.Admin;
import weblogic.management.DistributedManagementException;
import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.TargetAvailabilityStatus;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.configuration.ExecuteQueueMBean;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.configuration.JDBCPoolComponentMBean;
import weblogic.management.configuration.JMSDistributedQueueMBean;
import weblogic.management.configuration.JMSDistributedQueueMemberMBean;
import weblogic.management.configuration.JMSDistributedTopicMBean;
import weblogic.management.configuration.JMSDistributedTopicMemberMBean;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.configuration.MigratableTargetMBean;
import weblogic.management.configuration.NetworkAccessPointMBean;
import weblogic.management.configuration.RepositoryMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.configuration.VirtualHostMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.configuration.WebDeploymentMBean;
import weblogic.management.configuration.WebServerMBean;
import weblogic.management.configuration.WebServiceComponentMBean;
import weblogic.management.console.extensibility.Extension;
import weblogic.management.console.extensibility.internal.ExtensionRegistry;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.ApplicationCacheWrapper;
import weblogic.management.console.info.EJBWrapper;
import weblogic.management.console.info.Wrapper;
import weblogic.management.deploy.DeployerRuntime;
import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.management.info.ExtendedInfo;
import weblogic.management.internal.AdminMBeanHomeImpl;
import weblogic.management.internal.Helper;
import weblogic.management.internal.TypesHelper;
import weblogic.management.mbeans.custom.Server;
import weblogic.management.runtime.ApplicationRuntimeMBean;
import weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;
import weblogic.management.runtime.EJBComponentRuntimeMBean;
import weblogic.management.runtime.ExecuteQueueRuntimeMBean;
import weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean;
import weblogic.management.runtime.RuntimeMBean;
import weblogic.management.runtime.ServerLifeCycleTaskRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.management.runtime.ServletRuntimeMBean;
import weblogic.management.runtime.WebAppComponentRuntimeMBean;
import weblogic.utils.NestedRuntimeException;
import weblogic.utils.StringUtils;

/**
 * Every member is static, and being abstract the class has no instances of its own.
 */
public abstract class MBeans {

  private static final boolean VERBOSE = false;

  /**
   * Maps an MBean interface class to the attribute whose value names its beans in the console. A
   * value holding '+' joins several attribute names. Classes absent from the map fall back to
   * "Name".
   */
  private static final Map DISPLAY_NAME_ATTRIBUTES = new HashMap();
  /**
   * Maps a non-MBean runtime type to the MBean type whose plural getter returns its instances.
   * getLightweights throws IllegalArgumentException for a type with no entry here.
   */
  private static final Map LIGHTWEIGHT_PARENTS = new HashMap();
  /**
   * Maps a parent interface to a map from child class to the no-argument getter returning that
   * child array. special fills it and getSpecialChildren reads it.
   */
  private static final Map SPECIAL_PARENTS = new HashMap();
  /**
   * Types of which a domain holds a single instance, consulted by isSingleton. It is filled in the
   * static initializer.
   */
  private static final Collection SINGLETON_MBEANS;
  /**
   * Types listed here report true from isInvisible.
   */
  private static final Collection INVISIBLE_MBEANS;
  /**
   * Maps a type to a message-catalog key whose text is shown as the display name in place of any
   * attribute value.
   */
  private static final Map DISPLAY_NAME_NO_PROPERTIES = new HashMap();
  private static final Map DESCRIPTOR_IMPL_REWRITE;

  private static final char COMBINED_ATTR_DELIM = '.';
  /**
   * Separates attribute names inside a DISPLAY_NAME_ATTRIBUTES value. getDisplayName splits on it
   * and joins the attribute values with '.'.
   */
  private static final char CONCATENATED_ELEMENT_DELIMITER = '+';
  private static final char COMPOSITE_ELEMENT_DELIMITER = '.';

  /**
   * Serializes the repository loadDomain calls made by getDomain when the requested domain is not
   * yet registered.
   */
  private static final Object domainLoadLock = new Object() ;

  /**
   * Fifteen minutes in milliseconds: 15 * 60 * 1000 = 900,000.
   */
  private static final long DEPLOYMENT_TASK_AGE_THRESHOLD = 15 * 60 * 1000;

  // Lazily resolved class references
  static Class executeThreadClass;
  /**
   * Each of these class fields starts null and is set by the first expression that needs it,
   * through classForName. A class that cannot be loaded raises NoClassDefFoundError at that point.
   */
  static Class executeQueueRuntimeMBeanClass;
  static Class connectionClass;
  static Class serverRuntimeMBeanClass;
  static Class socketClass;
  static Class jDBCPreparedStatementCacheProfileClass;
  static Class jDBCConnectionPoolRuntimeMBeanClass;
  static Class jDBCStatementProfileClass;
  static Class jDBCConnectionLeakProfileClass;
  static Class jTATransactionClass;
  static Class jTARuntimeMBeanClass;
  static Class connectionLeakProfileClass;
  static Class connectorConnectionPoolRuntimeMBeanClass;
  static Class taskRuntimeMBeanClass;
  static Class deploymentTaskRuntimeMBeanClass;
  static Class migrationTaskRuntimeMBeanClass;
  static Class xMLRegistryEntryMBeanClass;
  static Class xMLEntitySpecRegistryEntryMBeanClass;
  static Class xMLParserSelectRegistryEntryMBeanClass;
  static Class wTCLocalTuxDomMBeanClass;
  static Class wTCRemoteTuxDomMBeanClass;
  static Class wTCPasswordMBeanClass;
  static Class wTCExportMBeanClass;
  static Class wTCImportMBeanClass;
  static Class wTCResourcesMBeanClass;
  static Class wTCtBridgeGlobalMBeanClass;
  static Class domainMBeanClass;
  static Class securityMBeanClass;
  static Class jTAMBeanClass;
  static Class sNMPAgentMBeanClass;
  static Class realmMBeanClass;
  static Class weblogicMBeanClass;
  static Class dynamicMBeanClass;
  static Class principalClass;
  static Class aclClass;
  static Class serverMBeanClass;
  static Class clusterMBeanClass;
  static Class objectClass;
  static Class serverLifeCycleTaskRuntimeMBeanClass;
  static Class componentMBeanClass;
  static Class configurationMBeanClass;
  static Class applicationMBeanClass;
  static Class runtimeMBeanClass;
  static Class repositoryMBeanClass;
  static Class webAppComponentRuntimeMBeanClass;

  static {
    // Fills the lookup tables once at class load. A class missing here fails class initialization
    // through classForName's NoClassDefFoundError.
    Map m = LIGHTWEIGHT_PARENTS;

    Collection c;
    // Both collection fields are final, so they must be assigned here. After these two lines c
    // refers to SINGLETON_MBEANS, which the singleton section below fills before c is switched to
    // INVISIBLE_MBEANS.
    c = INVISIBLE_MBEANS = new ArrayList();
    c = SINGLETON_MBEANS = new ArrayList();

    // Lightweight (non-MBean) types and their parent MBean types
    m.put(executeThreadClass == null ? (executeThreadClass = 
        MBeans.classForName("weblogic.management.runtime.ExecuteThread")) : executeThreadClass, executeQueueRuntimeMBeanClass == null ? (executeQueueRuntimeMBeanClass = MBeans.classForName("weblogic.management.runtime.ExecuteQueueRuntimeMBean")) : executeQueueRuntimeMBeanClass);  
    // Connections and sockets both hang off the server runtime. getLightweights therefore reads
    // them through a plural getter on ServerRuntimeMBean, built from their simple class name.
    m.put(connectionClass == null ? (connectionClass = 
        MBeans.classForName("weblogic.management.runtime.Connection"))
        : connectionClass, serverRuntimeMBeanClass == null ? (serverRuntimeMBeanClass = 
            MBeans.classForName("weblogic.management.runtime.ServerRuntimeMBean")) : serverRuntimeMBeanClass);
    m.put(socketClass == null ? (socketClass = 
        MBeans.classForName("weblogic.management.runtime.Socket"))
        : socketClass, serverRuntimeMBeanClass == null ? (serverRuntimeMBeanClass = 
            MBeans.classForName("weblogic.management.runtime.ServerRuntimeMBean")) : serverRuntimeMBeanClass);
    // All three JDBC profile types resolve to the connection pool runtime as parent. Leak profiles
    // are then read by index in getLightweights rather than through a reflected getter.
    m.put(jDBCPreparedStatementCacheProfileClass == null ? (jDBCPreparedStatementCacheProfileClass = 
        MBeans.classForName("weblogic.management.runtime.JDBCPreparedStatementCacheProfile")) : jDBCPreparedStatementCacheProfileClass, jDBCConnectionPoolRuntimeMBeanClass == null ? (jDBCConnectionPoolRuntimeMBeanClass = MBeans.classForName("weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean")) : jDBCConnectionPoolRuntimeMBeanClass);
    m.put(jDBCStatementProfileClass == null ? (jDBCStatementProfileClass = 
          MBeans.classForName("weblogic.management.runtime.JDBCStatementProfile")) : jDBCStatementProfileClass, jDBCConnectionPoolRuntimeMBeanClass == null ? (jDBCConnectionPoolRuntimeMBeanClass = 
                MBeans.classForName("weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean")) : jDBCConnectionPoolRuntimeMBeanClass);
    m.put(jDBCConnectionLeakProfileClass == null ? (jDBCConnectionLeakProfileClass = 
          MBeans.classForName("weblogic.management.runtime.JDBCConnectionLeakProfile")) : jDBCConnectionLeakProfileClass, jDBCConnectionPoolRuntimeMBeanClass == null ? (jDBCConnectionPoolRuntimeMBeanClass = 
                MBeans.classForName("weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean")) : jDBCConnectionPoolRuntimeMBeanClass);
    m.put(jTATransactionClass == null ? (jTATransactionClass = 
          MBeans.classForName("weblogic.management.runtime.JTATransaction")) : jTATransactionClass, jTARuntimeMBeanClass == null ? (jTARuntimeMBeanClass = 
                MBeans.classForName("weblogic.management.runtime.JTARuntimeMBean")) : jTARuntimeMBeanClass);
    // This leak profile type from the JDBC internal package is read through the connector
    // connection pool runtime instead of the JDBC pool runtime.
    m.put(connectionLeakProfileClass == null ? (connectionLeakProfileClass = 
        MBeans.classForName("weblogic.jdbc.common.internal.ConnectionLeakProfile")) : connectionLeakProfileClass, connectorConnectionPoolRuntimeMBeanClass == null ? (connectorConnectionPoolRuntimeMBeanClass = 
	    MBeans.classForName("weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean")) : connectorConnectionPoolRuntimeMBeanClass);

    // From here on, m fills the display-name attribute table.
    m = DISPLAY_NAME_ATTRIBUTES;

    // TaskRuntimeMBeans
    m.put(taskRuntimeMBeanClass == null ? (taskRuntimeMBeanClass = 
        MBeans.classForName("weblogic.management.runtime.TaskRuntimeMBean")) : taskRuntimeMBeanClass, "Description");
    m.put(deploymentTaskRuntimeMBeanClass == null ? (deploymentTaskRuntimeMBeanClass = 
        MBeans.classForName("weblogic.management.runtime.DeploymentTaskRuntimeMBean")) : deploymentTaskRuntimeMBeanClass, "Description");
    m.put(migrationTaskRuntimeMBeanClass == null ? (migrationTaskRuntimeMBeanClass = 
        MBeans.classForName("weblogic.management.runtime.MigrationTaskRuntimeMBean")) : migrationTaskRuntimeMBeanClass, "Description");

    // XML registry entries
    m.put(xMLRegistryEntryMBeanClass == null ? (xMLRegistryEntryMBeanClass = 
          MBeans.classForName("weblogic.management.configuration.XMLRegistryEntryMBean")) : xMLRegistryEntryMBeanClass, "PublicId");
    m.put(xMLEntitySpecRegistryEntryMBeanClass == null ? (xMLEntitySpecRegistryEntryMBeanClass = 
          MBeans.classForName("weblogic.management.configuration.XMLEntitySpecRegistryEntryMBean")) : xMLEntitySpecRegistryEntryMBeanClass, "PublicId");
    m.put(xMLParserSelectRegistryEntryMBeanClass == null ? (xMLParserSelectRegistryEntryMBeanClass = 
          MBeans.classForName("weblogic.management.configuration.XMLParserSelectRegistryEntryMBean")) : xMLParserSelectRegistryEntryMBeanClass, "PublicId");

    // WTC (Tuxedo Connectors)
    m.put(wTCLocalTuxDomMBeanClass == null ? (wTCLocalTuxDomMBeanClass = 
          MBeans.classForName("weblogic.management.configuration.WTCLocalTuxDomMBean")) : wTCLocalTuxDomMBeanClass, "AccessPoint");
    m.put(wTCRemoteTuxDomMBeanClass == null ? (wTCRemoteTuxDomMBeanClass = 
          MBeans.classForName("weblogic.management.configuration.WTCRemoteTuxDomMBean")) : wTCRemoteTuxDomMBeanClass, "AccessPoint");
    // A WTC password is named by two attributes joined with '+'. Example: access points "L1" and
    // "R1" display as "L1.R1".
    m.put(wTCPasswordMBeanClass == null ? (wTCPasswordMBeanClass = 
          MBeans.classForName("weblogic.management.configuration.WTCPasswordMBean")) : wTCPasswordMBeanClass, "LocalAccessPoint" + CONCATENATED_ELEMENT_DELIMITER + "RemoteAccessPoint");
    m.put(wTCExportMBeanClass == null ? (wTCExportMBeanClass = 
          MBeans.classForName("weblogic.management.configuration.WTCExportMBean")) : wTCExportMBeanClass, "ResourceName");
    m.put(wTCImportMBeanClass == null ? (wTCImportMBeanClass = 
          MBeans.classForName("weblogic.management.configuration.WTCImportMBean")) : wTCImportMBeanClass, "ResourceName");

    // Types named by a fixed catalog label; getDisplayName(mb, jpc) shows that label's text
    // instead of an attribute value.
    m = DISPLAY_NAME_NO_PROPERTIES;

    // WTC (Tuxedo Connectors Singletons)
    m.put(wTCResourcesMBeanClass == null ? (wTCResourcesMBeanClass = 
          MBeans.classForName("weblogic.management.configuration.WTCResourcesMBean")) : wTCResourcesMBeanClass, "WTCResources.label");
    m.put(wTCtBridgeGlobalMBeanClass == null ? (wTCtBridgeGlobalMBeanClass = 
          MBeans.classForName("weblogic.management.configuration.WTCtBridgeGlobalMBean")) : wTCtBridgeGlobalMBeanClass, "WTCtBridgeGlobal.label");

    // Setup singletons
    c.add(domainMBeanClass == null ? (domainMBeanClass = 
        MBeans.classForName("weblogic.management.configuration.DomainMBean")) : domainMBeanClass);
    c.add(securityMBeanClass == null ? (securityMBeanClass = 
        MBeans.classForName("weblogic.management.configuration.SecurityMBean")) : securityMBeanClass);
    c.add(jTAMBeanClass == null ? (jTAMBeanClass = 
        MBeans.classForName("weblogic.management.configuration.JTAMBean")) : jTAMBeanClass);
    c.add(sNMPAgentMBeanClass == null ? (sNMPAgentMBeanClass = 
        MBeans.classForName("weblogic.management.configuration.SNMPAgentMBean")) : sNMPAgentMBeanClass);
    c.add(wTCResourcesMBeanClass == null ? (wTCResourcesMBeanClass = 
          MBeans.classForName("weblogic.management.configuration.WTCResourcesMBean")) : wTCResourcesMBeanClass);
    c.add(wTCtBridgeGlobalMBeanClass == null ? (wTCtBridgeGlobalMBeanClass = 
          MBeans.classForName("weblogic.management.configuration.WTCtBridgeGlobalMBean")) : wTCtBridgeGlobalMBeanClass);
    // Switches c to the invisible list. RealmMBean is the only type registered in it here.
    c = INVISIBLE_MBEANS;
    c.add(realmMBeanClass == null ? (realmMBeanClass = 
          MBeans.classForName("weblogic.management.configuration.RealmMBean")) : realmMBeanClass);

    DESCRIPTOR_IMPL_REWRITE = new HashMap();
  }

  // Helpers
  

  public static boolean isWLManagement(Class klass) {
    // True for any subtype of WebLogicMBean, DynamicMBean or Principal. For Acl, ExecuteThread,
    // Socket and Connection it uses equals instead, so only those exact classes match and their
    // subtypes do not.
    return 
	(weblogicMBeanClass == null ? (weblogicMBeanClass = MBeans.classForName("weblogic.management.WebLogicMBean")) : weblogicMBeanClass).isAssignableFrom(klass) ||
	(dynamicMBeanClass == null ? (dynamicMBeanClass = MBeans.classForName("javax.management.DynamicMBean")) : dynamicMBeanClass).isAssignableFrom(klass) ||
	(principalClass == null ? (principalClass = MBeans.classForName("weblogic.management.configuration.Principal")) :  principalClass).isAssignableFrom(klass) ||
	klass.equals(aclClass == null ? (aclClass =  MBeans.classForName("weblogic.management.configuration.Acl")) : aclClass ) ||
        klass.equals(executeThreadClass == null ? (executeThreadClass = MBeans.classForName("weblogic.management.runtime.ExecuteThread")) : executeThreadClass) ||
        klass.equals(socketClass == null ? (socketClass = MBeans.classForName("weblogic.management.runtime.Socket")) : socketClass) ||
	klass.equals(connectionClass == null ? (connectionClass = MBeans.classForName("weblogic.management.runtime.Connection")): connectionClass) ;
  }

  public static String getDisplayNameAttributeFor(DynamicMBean mb) {
    // Resolves the bean's class through getMBeanClassFor, so wrappers map either to DynamicMBean
    // or to their own class. Such classes get "Name" unless they are listed in the table.
    return getDisplayNameAttributeFor(getMBeanClassFor(mb));
  }

  public static String getDisplayNameAttributeFor(String type) {
    try {
      // A type name that cannot be loaded falls back to the default "Name" attribute.
      return getDisplayNameAttributeFor(Class.forName(type));
    }
    catch (ClassNotFoundException x) {
      return "Name";
    }
  }

  public static String getDisplayNameAttributeFor(Class klass) {
    // The lookup uses the exact class key, so a subclass of a listed type does not inherit that
    // type's entry.
    String result = (String) DISPLAY_NAME_ATTRIBUTES.get(klass);
    return (result == null ? "Name" : result);
  }

  /**
   * Null names and names that cannot be loaded both count as non-singletons.
   */
  public static boolean isSingleton(String klassname) {
    Class klass = null;
    if (klassname == null)
      return false;
    try {
      klass = Class.forName(klassname);
      if (klass == null) {
	return false;
      } else {
	return SINGLETON_MBEANS.contains(klass);
      }
    } catch (ClassNotFoundException cnf) {
      return false;
    }
  }

  public static boolean isSingleton(Class klass) {
    return SINGLETON_MBEANS.contains(klass);
  }

  /**
   * Applications count as singletons when they are synthetic, that is internal type 1 or 3. Other
   * WebLogic beans are checked by interface class, and any other bean by the class name it
   * reports.
   */
  public static boolean isSingleton(DynamicMBean mb) {
    if (mb instanceof ApplicationMBean) {
        return isSynthetic((ApplicationMBean) mb);
    } else if (mb instanceof WebLogicMBean) {
      return isSingleton(getMBeanClassFor(mb));
    } else {
        return isSingleton(getMBeanClassNameFor(mb));
    }
  }

  public static boolean isInvisible(Class klass) {
    return INVISIBLE_MBEANS.contains(klass);
  }

  public static boolean isInvisible(DynamicMBean mb) {
    return isInvisible(getMBeanClassFor(mb));
  }

  /**
   * Returns true for names under the two security packages, for classes that directly implement
   * the commo StandardInterface, and for names that cannot be loaded. The class is loaded before
   * the package tests run, and a load failure also yields true. Only the interfaces declared on
   * the class itself are inspected, so an inherited StandardInterface does not count.
   */
  public static boolean isCommoMBeanClass(String klassname) {
    Class klass = null;
    try {
      klass = Class.forName(klassname);
      if (klassname.startsWith("weblogic.management.security."))
      	return true;
      if (klassname.startsWith("weblogic.security."))
      	return true;
      if (!isSpecificInterface(klass.getInterfaces())) {
	return false;
      }
      return true;
    } catch (ClassNotFoundException cnf) {
      return true;
    }
  }

  /**
   * A linear scan that compares interface names; an empty array gives false.
   */
  public static boolean isSpecificInterface(final Class intfcs[]) {
    final int numberOfInterfaces = intfcs.length;
    boolean matchFound = false;
    for (int index = 0; index < numberOfInterfaces; index++) {
      if(intfcs[index].getName().equals
	  ("weblogic.management.commo.StandardInterface")) {
	matchFound = true;
	break;
      }
    }
    return matchFound;
  }

  /**
   * Both conditions must hold: the name passes isCommoMBeanClass and it lies in one of the two
   * security packages. An unloadable name under those packages therefore still returns true.
   */
  public static boolean isSecurityMBeanClass(String klassname) {

    if (!isCommoMBeanClass(klassname))
      return false;

    if ((klassname.startsWith("weblogic.management.security.") || klassname.startsWith("weblogic.security."))) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Walks getParent upward recursively and returns the first ancestor that is an instance of type.
   * The starting bean itself is never tested. A non-WebLogic bean, or a chain that ends in null,
   * yields null.
   */
  public static DynamicMBean getAncestorOfType(DynamicMBean mb, Class type) {
    if (mb instanceof WebLogicMBean) {
      WebLogicMBean parent = ((WebLogicMBean) mb).getParent();
      if (parent == null) {
      	return null;
      }
      if (type.isInstance(parent)) {
      	return parent;
      } else {
      	return getAncestorOfType(parent, type);
      }
    } else {
      return null;
    }
  }

  /**
   * Scans the servers of ws's domain for the one whose WebServer equals ws. Servers without a web
   * server are skipped, and null is returned when none matches.
   */
  public static ServerMBean getServerIsDefaultFor( WebServerMBean ws )
    throws Exception
  {
    if (ws == null)
        throw new IllegalArgumentException("ws cannot be null.");

    DomainMBean domain = MBeans.getDomainFor(ws);
    Collection servers = MBeans.getMBeansScopedBy(domain, serverMBeanClass == null ?  (serverMBeanClass = MBeans.classForName("weblogic.management.configuration.ServerMBean")) : serverMBeanClass);

    for (Iterator it = servers.iterator(); it.hasNext();) {

	ServerMBean server = (ServerMBean)it.next();
	WebServerMBean wsc = server.getWebServer();
	if (wsc == null)
	    continue;
	if (ws.equals(wsc))
	    return server;
    }

    return null;
  }

  /**
   * Only WebLogic beans have a parent here; every other DynamicMBean gets null.
   */
  public static DynamicMBean getParent(DynamicMBean mb) {
    if (mb instanceof WebLogicMBean) {
      return ((WebLogicMBean) mb).getParent();
    } else {
      return null;
    }
  }

  /**
   * Any failure reading Name, including a ClassCastException from a non-String value, is swallowed
   * and yields null.
   */
  public static String getNameAttribute(DynamicMBean mb) {
    String result = null;
    try {
      result = (String)mb.getAttribute("Name");
    } catch (Exception x) {
    }
    return result;
  }

  /**
   * Tries three sources in order. First is the catalog text for types in
   * DISPLAY_NAME_NO_PROPERTIES. Next is getDisplayName's attribute-based name. Last is the plain
   * Name attribute.
   */
  public static String getDisplayName(DynamicMBean mb, PageContext jpc) {
    String result = null;

    if (result == null) {
      String key = getDisplayNameKey(mb);
      if (key != null) {
        result = Helpers.catalog(jpc).getText(key);
      }
    }
    if (result == null)
      result = getDisplayName(mb);
    if (result == null)
      result = getNameAttribute(mb);
    return result;
  }

  /**
   * Returns null for types without a fixed catalog label; that null is what lets
   * getDisplayName(mb, jpc) fall through to attributes.
   */
  public static String getDisplayNameKey(DynamicMBean mb){
    Class klass = getMBeanClassFor(mb);
    return (String) DISPLAY_NAME_NO_PROPERTIES.get(klass);
  }

  public static String getDisplayNameKey(Class klass) {
    return (String) DISPLAY_NAME_NO_PROPERTIES.get(klass);
  }

  /**
   * Unlike getDisplayName, this treats the configured entry as a single attribute name, so a
   * '+'-joined entry is passed whole to getAttribute. If that read throws, the value stays null
   * and Name is returned.
   */
  public static String getDisplayNameFor(DynamicMBean mb) {
    Class klass = MBeans.getMBeanClassFor(mb);
    String attributeName = (String)DISPLAY_NAME_ATTRIBUTES.get(klass);

    if (attributeName != null) {
      Object val = null;
      try {
	val = mb.getAttribute(attributeName);
      } catch (Exception x) {
      }
      return (val == null ? MBeans.getNameAttribute(mb) : val.toString());
    }
    else {
      return MBeans.getNameAttribute(mb);
    }
  }

  /**
   * EJB, web app and connector components take their own name inside an EAR and their
   * application's name otherwise. Non-WebLogic beans use Name, or "?" if reading it fails. Other
   * WebLogic beans use their configured display attribute and fall back to Name.
   */
  public static String getDisplayName(DynamicMBean mb) {

    if (mb instanceof EJBComponentMBean
        || mb instanceof WebAppComponentMBean ||
        mb instanceof ConnectorComponentMBean) {
      // These component types are taken to have their ApplicationMBean as parent. isEar on that
      // parent decides which of the two names is shown.
      ApplicationMBean myApp = (ApplicationMBean)
        ( (ComponentMBean) mb).getParent();
      if (myApp.isEar()) {
        return ( (ComponentMBean) mb).getName();
      } else {
        return myApp.getName();
      }
    }

    String result = null;

    if (!(mb instanceof WebLogicMBean)) {
      try {
        result = (String) mb.getAttribute("Name");
      }
      catch (Exception x) {
        result = "?";
      }
    }
    else {
      String attributeName = (String) DISPLAY_NAME_ATTRIBUTES.get(
          getMBeanClassFor(mb));

      if (attributeName == null || attributeName == "") {
        // default to "Name"
	attributeName = null;
      }

      // Example: "LocalAccessPoint+RemoteAccessPoint" yields "LocalAccessPoint" inside the loop
      // and "RemoteAccessPoint" after it, so values "L1" and "R1" give "L1.R1". Null pieces are
      // skipped. Any exception stops the work and returns whatever was built so far, possibly
      // null. This branch returns without the Name fallback used further down.
      if (attributeName != null && attributeName.indexOf(CONCATENATED_ELEMENT_DELIMITER) > -1) {
        // its a concatenated string
        // get the piece names

	String tmpattributeName = attributeName;

	try {
          while (tmpattributeName.indexOf(CONCATENATED_ELEMENT_DELIMITER) > -1) {
            String element = tmpattributeName.substring(0,
                tmpattributeName.indexOf(CONCATENATED_ELEMENT_DELIMITER));
            tmpattributeName = tmpattributeName.substring(tmpattributeName.
                indexOf(CONCATENATED_ELEMENT_DELIMITER) + 1);
            Object elementVal = mb.getAttribute(element);
            if (elementVal != null) {
              if (result == null)
      		result = elementVal.toString();
              else
      		result += ("." + elementVal.toString());
            }
          }
          Object nameVal = mb.getAttribute(tmpattributeName);
          if (nameVal != null) {
            if (result == null)
      	      result = nameVal.toString();
            else
      	      result += ("." + nameVal.toString());
          }

	} catch(Exception e) {}

        return result;
      }

      // Entries containing '.' but no '+' land here, because the '+' case has already returned. A
      // failed read returns null without the Name fallback.
      if (attributeName != null && attributeName.indexOf(COMPOSITE_ELEMENT_DELIMITER) > -1) {
        // get the piece names
        // get the first of them
        // see if its bean
        // if so, operate on it
        // if not, finish

	Object displayVal = null;

        DynamicMBean lastbean = mb;
	String tmpattributeName = attributeName;

	try {
          while (tmpattributeName.indexOf(CONCATENATED_ELEMENT_DELIMITER) > -1) {
            String element = tmpattributeName.substring(0, tmpattributeName.indexOf(CONCATENATED_ELEMENT_DELIMITER));
            tmpattributeName = tmpattributeName.substring(tmpattributeName.indexOf(CONCATENATED_ELEMENT_DELIMITER) + 1);
            Object elementVal = mb.getAttribute(element);

            if (elementVal instanceof DynamicMBean)
              lastbean = (DynamicMBean) elementVal;
          }
          displayVal = lastbean.getAttribute(tmpattributeName); // assumes single-return value

          if (displayVal != null)
            result = displayVal.toString();

	} catch(Exception e) {}

        return result;

      }
      else if (attributeName != null) {
        // A null or empty-string value is ignored, so the Name fallback below applies.
        Object nameVal = null;
	try {
          nameVal = mb.getAttribute(attributeName);
          if (nameVal != null && !nameVal.equals("")) {
            result = nameVal.toString();
          }
	} catch(Exception e) {}
      }

      if (result == null)
        result = getNameAttribute(mb);

    }
    return result;
  }

  /**
   * Removes clustered servers in place from the collection the scope query returned. The result
   * holds only servers with no cluster.
   */
  public static Collection getStandaloneServers() throws Exception {
    DomainMBean domain = getActiveDomain();
    Collection servers = MBeans.getMBeansScopedBy(domain,
         (serverMBeanClass == null ?
          (serverMBeanClass = classForName("weblogic.management.configuration.ServerMBean")) :
          serverMBeanClass), null);
    Iterator iter = servers.iterator();
    while (iter.hasNext()) {
      ServerMBean server = (ServerMBean) iter.next();
      ClusterMBean cluster = server.getCluster();
      if (cluster != null) {
        iter.remove();
      }
    }
    return servers;
  }

  /**
   * Clusters with no servers are removed in place, so only populated clusters are returned.
   */
  public static Collection getClusters() throws Exception {
    DomainMBean domain = getActiveDomain();
    Collection clusters = MBeans.getMBeansScopedBy(domain,
         (clusterMBeanClass == null ?
         (clusterMBeanClass = classForName("weblogic.management.configuration.ClusterMBean")) :
         clusterMBeanClass), null);
    Iterator iter = clusters.iterator();
    while (iter.hasNext()) {
      ClusterMBean cluster = (ClusterMBean) iter.next();
      Collection members = Arrays.asList(cluster.getServers());
      if ( (members == null) || (members.size() == 0))
        iter.remove();
    }
    return clusters;
  }

  /**
   * Servers are copied into a modifiable list, and those whose cluster differs are removed from
   * it.
   */
  public static Collection getServersFor(ClusterMBean cluster) throws Exception {
    // The copy is needed because Arrays.asList returns a fixed-size list that would reject
    // iter.remove().
    Collection servers = new ArrayList(Arrays.asList(cluster.getServers()));
    Iterator iter = servers.iterator();
    while (iter.hasNext()) {
      ServerMBean server = (ServerMBean) iter.next();
      ClusterMBean c = server.getCluster();
      if (c == null || !c.equals(cluster)) {
        iter.remove();
      }
    }
    return servers;
  }

  // Cluster members without the admin server
  public static Collection getManagedServersFor(ClusterMBean cluster) throws Exception {
    // Each admin check calls getAdminServer, which resolves the admin server bean again on every
    // iteration. A failure there surfaces as NestedRuntimeException.
    ServerMBean[] c = cluster.getServers();
    Collection mservers = new ArrayList(c.length);
    for (int i = 0; i < c.length; i++) {
      ClusterMBean cc = c[i].getCluster();
      if (cc != null && cc.equals(cluster) ) {
	if (!isAdminServer(c[i]))
	  mservers.add(c[i]);
      }
    }
    return mservers;
  }

  public static Collection getServersFor(DomainMBean domain) throws Exception {

    // Arrays.asList gives a fixed-size view backed by the domain's array, so callers cannot add to
    // it or remove from it.
    ServerMBean[] mbeans = domain.getServers();
    return Arrays.asList(mbeans);
  }

  /**
   * Copies every non-admin server into a new list, keeping the domain's order.
   */
  public static Collection getManagedServersFor(DomainMBean domain) throws Exception {
    ServerMBean[] mbeans = domain.getServers();
    Collection result = Arrays.asList(mbeans);
    Collection mservers = new ArrayList(result.size());

    for ( Iterator it = result.iterator(); it.hasNext(); ) {
	ServerMBean server = (ServerMBean)it.next();
    	if (isAdminServer(server))
	    continue;
    	mservers.add(server);
    }
    return mservers;
  }

  /**
   * Returns null for a null name. A loadable WebLogicMBean subtype comes back as itself; every
   * other name, whether loadable or not, maps to DynamicMBean.
   */
  public static Class getClassForName(String name) {
    Class mbean = null;

    if (name != null) {
    try {
      mbean = Class.forName(name);

      if (!(weblogicMBeanClass == null ? (weblogicMBeanClass = MBeans.classForName("weblogic.management.WebLogicMBean")) : weblogicMBeanClass).isAssignableFrom(mbean)) {
	  mbean = dynamicMBeanClass == null ? (dynamicMBeanClass = MBeans.classForName("javax.management.DynamicMBean")) : dynamicMBeanClass;
      }
    }catch(ClassNotFoundException cnfe) {
	mbean = dynamicMBeanClass == null ? (dynamicMBeanClass = MBeans.classForName("javax.management.DynamicMBean")) : dynamicMBeanClass;
    }
    }
    return mbean;
  }

  public static String getMBeanTypeFor(Class klass) {
    // Only DynamicMBean subtypes get a type string from TypesHelper; any other class gives null.
    if ((dynamicMBeanClass == null ? (dynamicMBeanClass = MBeans.classForName("javax.management.DynamicMBean")) : dynamicMBeanClass).isAssignableFrom(klass))

      return TypesHelper.mbeanType(klass.getName());
    else
      return null;
  }

  public static String getMBeanTypeFor(String name) {
    if (name != null)
      return TypesHelper.mbeanType(name);
    else
      return null;
  }

  /**
   * Tries the configuration package, then the runtime package, each with an "MBean" suffix, then
   * the console info package with the name as given, and finally falls back to Object. Example:
   * "Server" resolves to weblogic.management.configuration.ServerMBean.
   */
  public static Class getMBeanClassFor(String type) {
    Class result;
    try {
      result = Class.forName("weblogic.management.configuration." + type + "MBean");
    }
    catch (Exception x) {
      try {
        result = Class.forName("weblogic.management.runtime." + type + "MBean");
      }
      catch (Exception x2) {
        try {
          result = Class.forName("weblogic.management.console.info." + type);
        }
        catch (Exception x3) {
          result = objectClass == null ? (objectClass = 
              MBeans.classForName("java.lang.Object"))
              : objectClass;
        }
      }
    }
    return result;
  }

  /**
   * A DynamicMBeanWrapper maps to the DynamicMBean interface, a Wrapper keeps its own class, and a
   * real MBean loads the class named in its MBeanInfo. The DynamicMBeanWrapper test runs first, so
   * it wins for any bean that is both. Any failure is rethrown unchecked as
   * NestedRuntimeException.
   */
  public static Class getMBeanClassFor(DynamicMBean mb) {
    try {
      Class result;
      if (mb instanceof DynamicMBeanWrapper)
	result = dynamicMBeanClass == null ? (dynamicMBeanClass = MBeans.classForName("javax.management.DynamicMBean")) : dynamicMBeanClass;
      else if (mb instanceof Wrapper)
        return mb.getClass();
      else // it should be a real MBean
        result = Class.forName(mb.getMBeanInfo().getClassName());
      return result;
    }
    catch (Exception x) {
      throw new NestedRuntimeException(x);
    }
  }

  public static String getMBeanClassNameFor(DynamicMBean mb) {
    /* This method differs from getMBeanClassFor in that it
       return the subclass name while getMBeanClassFor
       returns the super class.
     */
    try {
      // A DynamicMBeanWrapper reports the class name it carries through getObjectClass, rather
      // than the generic interface that getMBeanClassFor returns for it.
      if (mb instanceof DynamicMBeanWrapper)
          return ((DynamicMBeanWrapper) mb).getObjectClass();
      else if (mb instanceof Wrapper)
        return mb.getClass().getName();
      else // it should be a real MBean
	return mb.getMBeanInfo().getClassName();
    }
    catch (Exception x) {
      throw new NestedRuntimeException(x);
    }
  }

  public static boolean isAdminServer() {
    Admin admin = Admin.getInstance();
    return admin.isAdminServer();
  }

  /**
   * Looks the admin server up by name as a "Server" bean in the active domain. Any failure is
   * rethrown unchecked with an internal-error message.
   */
  public static ServerMBean getAdminServer() {
    try {
      return
        (ServerMBean)
        MBeans.getMBean(Admin.getInstance().getAdminServer().getServer().getName(),
        "Server", MBeans.getActiveDomain().getName());
    } catch (Exception x) {
      throw new NestedRuntimeException("Internal Error: Could not find ServerMBean for Admin Server.", x);
    }
  }

  public static boolean isAdminServer(ServerMBean candidate) {
    // Compares by name, so a bean obtained through a different lookup of the same server still
    // matches. A null candidate returns false without resolving the admin server.
    return( (candidate != null) && (getAdminServer().getName().equals(candidate.getName())) );
  }

  public static ServerMBean getLocalServer() {
    try {
      // The local server's name and the active domain's name together address its Server bean.
      String localName = Admin.getInstance().getLocalServer().getName();
      String domainName = getActiveDomain().getName();
      return (ServerMBean) getMBean(localName, "Server", domainName);
    } catch (Exception x) {
      throw new NestedRuntimeException("Internal Error: Could not find ServerMBean for local server.", x);
    }
  }

  public static ServerMBean getServerConfigFor(ServerMBean server)
    throws Exception
  {
    // Builds a name of type "ServerConfig" whose location is the server's own name, in the
    // server's JMX domain.
    WebLogicObjectName name = new WebLogicObjectName
      (server.getName(), "ServerConfig", server.getObjectName().getDomain(), server.getName());
    return (ServerMBean) getMBean(name);
  }

  public static DomainMBean getActiveDomain() {
    try {
      Admin admin = Admin.getInstance();
      // A domain bean uses its domain name both as its own name and as its JMX domain;
      // makeDomainObjectName builds that name. Any failure becomes NestedRuntimeException.
      WebLogicObjectName objectName =
	makeDomainObjectName(admin.getDomainName());
      return (DomainMBean) getMBean(objectName);
    }
    catch (Exception x) {
      throw new NestedRuntimeException("!?No active domain?!", x);
    }
  }

  public static DomainMBean getWeblogicDomain() {
    try {
      // Targets the domain literally named "weblogic", which is where getRepositories and
      // saveDomain look for repositories.
      return (DomainMBean) getMBean(makeDomainObjectName("weblogic"));
    }
    catch (Exception x) {
      throw new NestedRuntimeException("!?No weblogic domain?!", x);
    }
  }

  /**
   * On InstanceNotFoundException the domain is loaded from the repository that lists it, then
   * looked up again. The load runs under domainLoadLock; the second lookup runs outside it. A
   * domain that no repository lists raises InstanceNotFoundException.
   */
  public static DomainMBean getDomain(String name) throws Exception {
    WebLogicObjectName objectName = makeDomainObjectName(name);
    DomainMBean domain;
    try {
      domain = (DomainMBean)getMBeanHome().getMBean(objectName);
    }
    catch (InstanceNotFoundException x) {
      // not registered yet: load it from the repository that holds it
      RepositoryMBean rmb = getRepositoryForDomain( name);
      if (rmb == null) {
        throw new InstanceNotFoundException("Can't seem to find any domain named '" + name + "'");
      }
      synchronized(domainLoadLock) {
        rmb.loadDomain(name);
      }
      domain = (DomainMBean)getMBeanHome().getMBean(objectName);
    }
    return domain;
  }

  public static Collection getAllMBeans() {
    return getMBeanHome().getAllMBeans();
  }

  public static Collection getAllMBeans(DomainMBean domain) {
    return getMBeanHome().getAllMBeans(domain.getName());
  }

  public static void saveDomain(DomainMBean domain) throws Exception {
    // The repository bean named "Default" in the weblogic domain saves the given domain by name.
    // The repository is looked up before the null check, so a failed repository lookup is reported
    // first.
    RepositoryMBean repos = (RepositoryMBean)
      getMBean("Default", "Repository", getWeblogicDomain());
    if (domain == null)
      throw new RuntimeException("Domain is null.");
    else
      repos.saveDomain(domain.getName());
  }

  public static void saveDomain() throws Exception {
    RepositoryMBean repos = (RepositoryMBean)
      getMBean("Default", "Repository", getWeblogicDomain());
    DomainMBean domain = getActiveDomain();
    repos.saveDomain(domain.getName());
  }

  /**
   * Collects domain names repository by repository. A domain listed by several repositories
   * appears once per repository.
   */
  public static List getAllDomainNames() throws Exception{
    ArrayList registeredDomains = new ArrayList();
    Collection repos = MBeans.getRepositories();
    for (Iterator repo = repos.iterator(); repo.hasNext();) {
      RepositoryMBean rb = (RepositoryMBean) repo.next();
      String[] domains = rb.getDomains();
      for (int i = 0; i < domains.length; ++i) {
        registeredDomains.add(domains[i]);
      }
    }
    return registeredDomains;
  }

  /**
   * Climbs the chain of object-name parents recursively. A name is not its own ancestor, and a
   * name with no parent gives false.
   */
  public static boolean isAncestor(WebLogicObjectName ancestor,
                                   WebLogicObjectName descendant) {
    WebLogicObjectName parent = descendant.getParent();
    if (parent == null) {
      return false;
    }
    if (parent.equals(ancestor)) {
      return true;
    }
    else {
      return isAncestor(ancestor, parent);
    }
  }

  /**
   * Removes in place every WebLogic bean whose object name's parent differs from parent.
   * Non-WebLogic beans are kept, and the collection must support removal through its iterator.
   */
  public static void getOnlyBeansWithParent(Collection beans, WebLogicObjectName parent) {
    for (Iterator it = beans.iterator(); it.hasNext(); ) {
      DynamicMBean bean = (DynamicMBean) it.next();
      if (bean instanceof WebLogicMBean && !((WebLogicMBean) bean).getObjectName().getParent().equals(parent)) {
	  it.remove();
      }
    }
  }

  // internal types 1 and 3 denote synthetic applications
  public static boolean isSynthetic(ApplicationMBean bean) {
    int i = bean.getInternalType();
    return(i == 1 ||
           i == 3);
  }

  /**
   * Returns a new modifiable list holding just mbean.
   */
  public static Collection asCollection(DynamicMBean mbean) {
    Collection result = new ArrayList();
    result.add(mbean);
    return result;
  }

  /**
   * A List argument is sorted in place and returned. Any other collection is first copied into a
   * new ArrayList, which leaves the argument unchanged.
   */
  public static Collection sort(Collection c) {
    if (c == null) {
      return null;
    }
    Collection result = (c instanceof List
                         ? c
                         : new ArrayList(c));
    Collections.sort( (List) result, ConsoleComparator.getInstance());
    return result;
  }

  /**
   * A task counts as active while its end time is not positive. The method returns true at the
   * first active task whose server has this name.
   */
  public static boolean isLifeCycleTaskActive(ServerMBean server) throws Exception {
    String name = server.getName();
    DomainMBean domain = getActiveDomain();
    Collection mbeans = getMBeansScopedBy(domain,
      (serverLifeCycleTaskRuntimeMBeanClass == null ?
      (serverLifeCycleTaskRuntimeMBeanClass = classForName("weblogic.management.runtime.ServerLifeCycleTaskRuntimeMBean")) : serverLifeCycleTaskRuntimeMBeanClass));
    for (Iterator it = mbeans.iterator(); it.hasNext(); ) {
      ServerLifeCycleTaskRuntimeMBean mb = (ServerLifeCycleTaskRuntimeMBean) it.next();
      if (mb.getEndTime() > 0) {
        continue;
      }
      if (name.equals(mb.getServerMBean().getName())) {
	  return true;
      }
    }
    return false;
  }

  /**
   * Same active test, matched on the name of each task's server's cluster. Tasks for unclustered
   * servers are skipped.
   */
  public static boolean isLifeCycleTaskActive(ClusterMBean cluster) throws Exception {
    String name = cluster.getName();
    DomainMBean domain = getActiveDomain();
    Collection mbeans = getMBeansScopedBy(domain,
         (serverLifeCycleTaskRuntimeMBeanClass == null ?
          (serverLifeCycleTaskRuntimeMBeanClass = classForName("weblogic.management.runtime.ServerLifeCycleTaskRuntimeMBean")) :
          serverLifeCycleTaskRuntimeMBeanClass));
    for (Iterator it = mbeans.iterator(); it.hasNext(); ) {
      ServerLifeCycleTaskRuntimeMBean mb = (ServerLifeCycleTaskRuntimeMBean) it.next();
      if (mb.getEndTime() > 0) {
        continue;
      }
      ClusterMBean cmb = mb.getServerMBean().getCluster();
      if (cmb == null) {
      	continue;
      } else if (name.equals(cmb.getName())) {
	return true;
      }
    }
    return false;
  }

  /**
   * Returns true as soon as any lifecycle task in the active domain has not ended.
   */
  public static boolean isLifeCycleTaskActive() throws Exception {
    DomainMBean domain = getActiveDomain();
    Collection mbeans = getMBeansScopedBy(domain,
         (serverLifeCycleTaskRuntimeMBeanClass == null ?
          (serverLifeCycleTaskRuntimeMBeanClass = 
          classForName("weblogic.management.runtime.ServerLifeCycleTaskRuntimeMBean")) :
          serverLifeCycleTaskRuntimeMBeanClass));
    for (Iterator it = mbeans.iterator(); it.hasNext(); ) {
      ServerLifeCycleTaskRuntimeMBean mb = (ServerLifeCycleTaskRuntimeMBean) it.next();
      if (mb.getEndTime() > 0) {
        continue;
      }
      return true;
    }
    return false;
  }

  /**
   * Prunes in place the collection returned by the scope query, keeping only tasks whose server
   * name equals this server's name.
   */
  public static Collection getLifeCycleTasksFor(ServerMBean server) throws Exception {
    DomainMBean domain = getActiveDomain();
    Collection mbeans = getMBeansScopedBy(domain,
         (serverLifeCycleTaskRuntimeMBeanClass == null ?
          (serverLifeCycleTaskRuntimeMBeanClass = classForName("weblogic.management.runtime.ServerLifeCycleTaskRuntimeMBean")) :
          serverLifeCycleTaskRuntimeMBeanClass));
    for (Iterator it = mbeans.iterator(); it.hasNext(); ) {
      ServerLifeCycleTaskRuntimeMBean mb = (ServerLifeCycleTaskRuntimeMBean) it.next();
      if ( (server.getName()).equals(mb.getServerMBean().getName())) {
        continue;
      } else {
	it.remove();
      }
    }
    return mbeans;
  }

  /**
   * Picks the task with the greatest begin time. Because the comparison is strict, ties keep the
   * first task seen; no tasks gives null.
   */
  public static ServerLifeCycleTaskRuntimeMBean getLastLifeCycleTaskFor(ServerMBean server) throws Exception {
    ServerLifeCycleTaskRuntimeMBean result = null;
    Collection mbeans = getLifeCycleTasksFor(server);
    for (Iterator it = mbeans.iterator(); it.hasNext(); ) {
      ServerLifeCycleTaskRuntimeMBean mb = (ServerLifeCycleTaskRuntimeMBean) it.next();
      if (result == null || result.getBeginTime() < mb.getBeginTime()) {
        result = mb;
      }
    }
    return result;
  }

  /**
   * Prunes the domain's deployment tasks in place to those whose application name matches app's
   * name.
   */
  public static Collection getDeploymentTasksFor(ApplicationMBean app) throws Exception {
    DomainMBean domain = getActiveDomain();
    Collection mbeans = getMBeansScopedBy(domain,
         (deploymentTaskRuntimeMBeanClass == null ?
          (deploymentTaskRuntimeMBeanClass = classForName("weblogic.management.runtime.DeploymentTaskRuntimeMBean")) :
          deploymentTaskRuntimeMBeanClass));
    for (Iterator it = mbeans.iterator(); it.hasNext(); ) {
      DeploymentTaskRuntimeMBean mb = (DeploymentTaskRuntimeMBean) it.next();
      if ( (app.getName()).equals(mb.getApplicationName())) {
        continue;
      } else {
	it.remove();
      }
    }
    return mbeans;
  }

  /**
   * Keeps running tasks and, among finished ones, only the one with the latest end time, which is
   * re-added at the end. Example: finished tasks ending at 100 and 200 plus one running task leave
   * the running task followed by the task ending at 200.
   */
  public static Collection getRecentDeploymentTasksFor(ComponentMBean component) throws Exception {
    Collection mbeans = getDeploymentTasksFor(component.getApplication());
    DeploymentTaskRuntimeMBean mostRecent = null;
    for (Iterator it = mbeans.iterator(); it.hasNext(); ) {
      DeploymentTaskRuntimeMBean mb = (DeploymentTaskRuntimeMBean) it.next();
      if (mb.isRunning()) {
        continue;
      }
      if (mostRecent == null || mb.getEndTime() > mostRecent.getEndTime()) {
	mostRecent = mb;
      }
      it.remove();
    }
    if (mostRecent != null) {
      mbeans.add(mostRecent);
    }
    return mbeans;
  }

  // MBeanHome stuff

  public static DynamicMBean getMBean(ObjectName objectName)
    throws Exception {
    return getMBeanHome().getMBean(objectName);
  }

  public static DynamicMBean getMBean(String objectName) throws Exception {
    // Parses a complete string object name before the lookup.
    return getMBean(new WebLogicObjectName(objectName));
  }

  public static DynamicMBean getMBean(String name, String type, String domain)
    throws Exception {
    return getMBean(new WebLogicObjectName(name, type, domain));
  }

  public static DynamicMBean getMBean(String name, String type,
                                      WebLogicObjectName parent) throws Exception {
    return getMBean(new WebLogicObjectName(name, type, parent));
  }

  public static DynamicMBean createMBean(String name, String type,
                                         DynamicMBean parentMBean) throws Exception {
    DynamicMBean mbean=null,child=null;
    Class mbeanClass;

    // Security commo types are created through Security. Other commo types, and names that cannot
    // be loaded, raise MBeanCreationException. Every remaining name is created by class.
    if (isCommoMBeanClass(type)) {
	if (Security.isSecurity(type)) {
            child = Security.createMBean(name, type, parentMBean);
            if (child == null)
		    throw new MBeanCreationException("Don't know how to create a " + type);
            else
              mbean = child;
	} else
		    throw new MBeanCreationException("Don't know how to create a " + type);
    } else {

       try {
	   mbeanClass = Class.forName(type);
       } catch (ClassNotFoundException x) {
	 throw new MBeanCreationException("Don't know how to create a " + type);
       }
        mbean = createMBean(name, mbeanClass, parentMBean);
    }

    return mbean;
  }

  public static DynamicMBean createMBean(String name, Class type,
                                         DynamicMBean parentMBean)
    throws Exception {
    DynamicMBean mbean;
    String domain;
    // Requires a WebLogic parent that has an object name. An empty or null name is replaced by
    // getAutoName.
    if (parentMBean == null) {
        throw new weblogic.utils.AssertionError("Parent is null");
    }
    if (!(parentMBean instanceof WebLogicMBean)) {
        throw new weblogic.utils.AssertionError("Custom parents not yet implemented");
    }
    if (((WebLogicMBean) parentMBean).getObjectName() == null) {
        throw new weblogic.utils.AssertionError("Parent name is null");
    }

    if (StringUtils.isEmptyString(name))
	name = getAutoName(type);

    // The new bean's domain is the parent's own name when the parent is the domain, and the
    // parent's JMX domain otherwise.
    if (parentMBean instanceof DomainMBean)
      domain = ((WebLogicMBean) parentMBean).getName();
    else
      domain = ((WebLogicMBean) parentMBean).getObjectName().getDomain();

    if ((componentMBeanClass == null ? (componentMBeanClass = classForName("weblogic.management.configuration.ComponentMBean")) : componentMBeanClass).isAssignableFrom(type)) { // components cause empty app
      // Each component gets a new Application bean of the same name, created first so it can be
      // passed as the component's parent.
      ApplicationMBean app = (ApplicationMBean) getMBeanHome().createAdminMBean(name, "Application", domain);
      return ((ComponentMBean) getMBeanHome().createAdminMBean(name, getMBeanTypeFor(type),domain, app));
    } else if ((configurationMBeanClass == null ? (configurationMBeanClass = classForName("weblogic.management.configuration.ConfigurationMBean")) : configurationMBeanClass).isAssignableFrom(type)) {

      String typename = MBeans.getMBeanTypeFor(type);

      // Beans under the domain are created with only the domain name. The four listed types are
      // created with the parent bean as their parent. All other configuration types get a null
      // parent in the parent's domain.
      if (parentMBean instanceof DomainMBean) {
        mbean = getMBeanHome().createAdminMBean(name, typename, getNameAttribute(parentMBean));
      }
      else if (typename.equals("ExecuteQueue") || typename.equals("WTCtBridgeRedirect") || typename.equals("Log") || typename.equals("NetworkAccessPoint")) {
	    mbean = getMBeanHome().createAdminMBean(name, typename, ((WebLogicMBean) parentMBean).getObjectName().getDomain(), (ConfigurationMBean) parentMBean);
      } else {
	    mbean = getMBeanHome().createAdminMBean(name, typename, ((WebLogicMBean) parentMBean).getObjectName().getDomain(), null);
      }

      return mbean;

    } else {
        throw new MBeanCreationException("Don't know how to create a " + type.getName());
    }
  }

  /**
   * Takes the text between the last '.' and the first "MBean" of the class name and appends the
   * current time in milliseconds. Example: weblogic.management.configuration.ServerMBean at time
   * 1000 gives "Server-1000". A class name without "MBean" makes substring throw.
   */
  public static String getAutoName(Class type) {
    String typeName = type.getName();
    String simpleTypeName = typeName.substring(typeName.lastIndexOf(".")+1, typeName.indexOf("MBean"));
    return simpleTypeName + '-' + System.currentTimeMillis();
  }

  /**
   * Wrapped security beans are removed through Security. WebLogic beans go to unregister. Any
   * other bean is left as it is.
   */
  public static void deleteMBean(DynamicMBean mbean) throws Exception {
    String mbeanClass = "";

    if (mbean instanceof DynamicMBeanWrapper) {
        mbeanClass = ((DynamicMBeanWrapper) mbean).getObjectClass();
	if (isCommoMBeanClass(mbeanClass) && Security.isSecurity(mbeanClass)) {
            Security.deleteMBean(mbean);
            return;
        }
    }

    if (mbean instanceof WebLogicMBean) {
        MBeans.unregister((WebLogicMBean)mbean);
        return;
    }
  }

  public static void unregister(WebLogicMBean bean)
      throws InstanceNotFoundException,
      RemoteException,
      MBeanRegistrationException,
      ManagementException
  {
      if( bean == null )
          throw new IllegalArgumentException("bean cannot be null.");

      // Components and applications are removed by application name through the deployer runtime,
      // and the method returns at once. A component removes its whole application.
      if (bean instanceof ComponentMBean) {
          String app_name = ((ComponentMBean)bean).getApplication().getName();
	  DeployerRuntime.getDeployerRuntime().remove(app_name, null, null);
	  return;
      } else if (bean instanceof ApplicationMBean) {
	  DeployerRuntime.getDeployerRuntime().remove(((ApplicationMBean) bean).getName() ,null, null);
	  return;
      } else if (bean instanceof JMSDistributedTopicMBean) {
            // check that there are no members
            JMSDistributedTopicMemberMBean[] mbeans = 
                ((JMSDistributedTopicMBean) bean).getMembers();
            // Distributed topics and queues that still have members are refused with
            // MBeanRegistrationException; a null or empty member array lets deletion go on.
            if (mbeans != null && mbeans.length > 0) {
                throw new MBeanRegistrationException
                    (new ManagementException
                     ("Cannot delete distributed topic that has members"));
            }
      } else if (bean instanceof JMSDistributedQueueMBean) {
          // check that there are no members
          JMSDistributedQueueMemberMBean[] mbeans = 
              ((JMSDistributedQueueMBean) bean).getMembers();
          if (mbeans != null && mbeans.length > 0) {
              throw new MBeanRegistrationException
                  (new ManagementException
                   ("Cannot delete distributed topic that has members"));
          }
      }

      if (bean instanceof DeploymentMBean) {
          // untarget first; failures are ignored
	  TargetMBean[] targets = new TargetMBean[0];
          try {
	      ((DeploymentMBean)bean).setTargets(targets);
          } catch(Exception se) {}
      }

      // Durable subscriber runtime beans are unregistered from the MBeanServer of the home that
      // holds them, found through the admin home implementation. Every other bean is deleted
      // through the admin home by object name.
      if (bean.getMBeanInfo().getClassName()
              .equals("weblogic.management.runtime.JMSDurableSubscriberRuntimeMBean")) 
      {
          // JMSDurableSubscriber runtime mbean is unregistered through its own MBeanHome
          MBeanHome home = ((AdminMBeanHomeImpl)MBeans.getMBeanHome()).getHome(bean);
          if (home == null) 
              throw new InstanceNotFoundException("MBeanHome for this JMS Durable Subscriber runtime mbean object not found");

          home.getMBeanServer().unregisterMBean(bean.getObjectName());
	  return;
      } else {
          MBeans.getMBeanHome()
                .deleteMBean(bean.getObjectName());
	  return;
      }
  }

  public static DynamicMBean clone
    (DynamicMBean source, String name, RequestParams params) throws Exception {
    // Creates a bean of the source's class under the same parent, then copies the source's
    // writable values into it. A server clone also recreates the execute queues that follow the
    // first one, and every network access point.
    DynamicMBean parent = getParent(source);
    // a bean at the top of its domain has the domain for its parent
    if (parent == null) parent = getDomainFor(source);
    DynamicMBean newBean = createMBean
      (name, getMBeanClassFor(source), parent);
    copyValues(source, newBean, params);

    if (source instanceof ServerMBean) { // Copy all ExecuteQueues too
      ServerMBean server = (ServerMBean) source;
      ExecuteQueueMBean[] queues = server.getExecuteQueues();

      // ignore default queue
      for (int index = 1; index < queues.length; index++) {
        // Each queue clone is created as a child of the new server and copied with the same
        // request parameters, so form overrides apply to queues too.
        ExecuteQueueMBean queue = queues[index];
        String queueName = queue.getName();
        Class asClass = getMBeanClassFor(queue);
        ExecuteQueueMBean queueClone = (ExecuteQueueMBean) createMBean(queueName,
            asClass, newBean);
        copyValues(queue, queueClone, params);
      }

      NetworkAccessPointMBean[] networkAccesses = server.getNetworkAccessPoints();
      NetworkAccessPointMBean networkAccessClone = null;
      for (int index = 0; index < networkAccesses.length; index++) {
        NetworkAccessPointMBean networkAccess = networkAccesses[index];
        String nacName = networkAccess.getName();
        Class asClass = getMBeanClassFor(networkAccess);
        networkAccessClone = (NetworkAccessPointMBean) createMBean(nacName,
            asClass, newBean);
	copyValues(networkAccess, networkAccessClone, params);
      }

      // Deal with targeting of newBean
      if ( server.getCluster() ==  null) {
        // Deployments of an unclustered source server also gain the clone as a target, except for
        // the types skipped below. Clustered sources leave targeting untouched.
        DeploymentMBean[] deployedKids = server.getDeployments();
        for (int index = 0; index < deployedKids.length; index++) {
         if ( (deployedKids[index] instanceof WebServerMBean) ||
             (deployedKids[index] instanceof JMSServerMBean) ||
             (deployedKids[index] instanceof JMSDistributedTopicMBean) ||
             (deployedKids[index] instanceof JMSDistributedQueueMBean)) {
           // leave WebServers, JMSServers and JMSDistributed* alone;
           // they are not targeted to the new server.
           continue;
          }
          deployedKids[index].addTarget(((ServerMBean) newBean));
        }
      }
    }
    return newBean;
  }


  /**
   * Reads the attribute from the bean passed as target. It filters the attribute out when the
   * value equals the declared default, deep-equals it (this covers arrays), or fails validation
   * against the bean passed as source. copyValues passes the new bean as source and the bean being
   * cloned as target. Any exception, including a NullPointerException from a null value, also
   * filters the attribute out.
   */
  private static boolean filterAttrValue(DynamicMBean source,
      DynamicMBean target, ExtendedAttributeInfo attr) {
    boolean passedFilter = true;
    try {
    Object sourceValue = target.getAttribute(attr.getName());
    	  if(sourceValue.equals(attr.getDefaultValue()) 
	      || java.util.Objects.deepEquals(sourceValue, attr.getDefaultValue())
	      ||
	     (! checkCloneValueIsLegal(source, attr, sourceValue) )) 
      passedFilter = false;
    } catch (Exception e) { 
      passedFilter = false;
    }
    return passedFilter;
    
  }

  private static void copyValues(DynamicMBean source, DynamicMBean target,
                                 RequestParams params) throws Exception {
    try {
    // Localizing is switched on for both beans here and switched off again in the finally block,
    // even when copying throws.
    if (target instanceof WebLogicMBean) {
      Helper.toggleYeahImLocalizingHack(true, ((WebLogicMBean)target).getObjectName());
    }
    if (source instanceof WebLogicMBean) {
      Helper.toggleYeahImLocalizingHack(true, ((WebLogicMBean)source).getObjectName());
    }

    ArrayList readAttrNames  = new ArrayList();
    ArrayList setableAttrNames = new ArrayList();
    MBeanAttributeInfo[] attributes =
      target.getMBeanInfo().getAttributes();

    // Holds "Targets" when it is to be copied, so that it can be appended after every other
    // writable attribute and set last.
    String ejbCompFix = null;
    ExtendedAttributeInfo eInfo =null;

    for (int i = 0; i < attributes.length; ++i) {
      // filter out identity attributes
      eInfo = (ExtendedAttributeInfo) attributes[i];
      // Identity attributes stay as createMBean assigned them and are never copied from the
      // source.
      if (eInfo.getName().equals("Name")    ||
        eInfo.getName().equals("ObjectName") ||
        eInfo.getName().equals("Type")     ||
        eInfo.getName().equals("Parent")) continue;
      // clone recreates a server's network access points as child beans, so this attribute itself
      // is not copied for servers.
      if ((target instanceof ServerMBean) &&
  	eInfo.getName().equals("NetworkAccessPoints")) continue;
      if (eInfo.isWritable()) {
        // skip default values and values the target would reject
      if (filterAttrValue(target, source, eInfo)) {
	    // Targets are set last; JDBCConnectionPool Targets are not copied
	    if (attributes[i].getName().equals("Targets")) {
	      // Targets of JDBC connection pools are not copied; ejbCompFix stays null for them.
	      if (! (target instanceof JDBCConnectionPoolMBean) ) 
		ejbCompFix = attributes[i].getName();
	    } else

	      setableAttrNames.add(attributes[i].getName());
	}
      } else
        readAttrNames.add(attributes[i].getName());
      }
      if (ejbCompFix != null)
	setableAttrNames.add(ejbCompFix);
      String[] sNames = new String[setableAttrNames.size()];
      setableAttrNames.toArray(sNames);
      // Every writable value is read in one getAttributes call and written in one setAttributes
      // call.
      AttributeList values = source.getAttributes(sNames);
      // A source JNDIName is replaced by any request parameter whose key ends in "_JNDIName"; when
      // no such key exists, the source value is kept.
      List skipList = Arrays.asList(new String[] {"JNDIName"});
      values = mergeValuesFromCloneForm(values, params,skipList);

      target.setAttributes(values);

      // read-only attributes referring to child MBeans are copied recursively
      for (Iterator it = readAttrNames.iterator(); it.hasNext(); ) {
        String readAttr = (String) it.next();
        // Read-only attributes that hold object names on both beans point to child beans, which
        // are copied recursively. Failures in that recursion are swallowed.
        Object a = source.getAttribute(readAttr);
	Object b = target.getAttribute(readAttr);
        if (a != null && b != null) {
          if ((a instanceof WebLogicObjectName) && (b instanceof WebLogicObjectName) )
          try {
            copyValues(getMBean((WebLogicObjectName) a), getMBean((WebLogicObjectName) b), params);
          }
	  catch(Exception e) {}
        }
      }
    } finally {
      if (target instanceof WebLogicMBean) {
        Helper.toggleYeahImLocalizingHack(false, ((WebLogicMBean)target).getObjectName());
      }
      if (source instanceof WebLogicMBean) {
        Helper.toggleYeahImLocalizingHack(false, ((WebLogicMBean)source).getObjectName());
      }
    }
  }



  /**
   * For each skip-list name, replaces the matching entry in values with the request-parameter
   * attribute from getRequestParmValueEndingWith. Entries with no matching parameter keep the
   * value read from the source.
   */
  private static AttributeList mergeValuesFromCloneForm(AttributeList values,
      RequestParams params, List skipList)  {
    int i = 0;
    for (Iterator  attrNames= skipList.iterator(); attrNames.hasNext(); ) {
      String name = (String) attrNames.next();
      Attribute requestParmAttr = null;
      for (Iterator valueIt= values.iterator(); valueIt.hasNext(); ) {
	Attribute thisAttr =  (Attribute) valueIt.next();
	if ( name.equals(thisAttr.getName()) ) {
          requestParmAttr = getRequestParmValueEndingWith(name, params);
	  if (  requestParmAttr != null)
	    values.set(i, requestParmAttr)  ;
	}
	i++;
      }
    }

    return values;

  }

  /**
   * Returns the first key, in key-set iteration order, that ends with '_' plus name. Example: key
   * "form_JNDIName" with name "JNDIName" yields Attribute("JNDIName", that key's value). No
   * matching key gives null.
   */
  private static Attribute getRequestParmValueEndingWith(String name,
      RequestParams params)  {
    Attribute toReturn = null;
    Set keys = params.keySet();
      for (Iterator paramsIt = keys.iterator(); paramsIt.hasNext(); ) {
	String key = (String) paramsIt.next();
	if (key.endsWith ("_" + name)) {
	  toReturn = new Attribute(name, params.get(key));
	  break;
	}
      }
    return toReturn;
  }


  /**
   * Validates the value through the bean's ExtendedInfo. Only InvalidAttributeValueException marks
   * it illegal; other exceptions propagate, and filterAttrValue turns them into a rejection.
   */
  private  static boolean checkCloneValueIsLegal(DynamicMBean source,
      ExtendedAttributeInfo infoToCheck, Object valueToCheck) {
    boolean isLegal = true;
    ExtendedInfo tempinfo = (ExtendedInfo) source.getMBeanInfo();
    Attribute attr = new Attribute(infoToCheck.getName(),
        valueToCheck);
    try {
      tempinfo.validateAttribute( (WebLogicMBean) source, attr);
    } catch (InvalidAttributeValueException iave) {
      isLegal = false;
    }
    return isLegal;
  }

  public static Collection getMBeansScopedBy(DynamicMBean bean, Class klass)
    throws Exception {
    return getMBeansScopedBy(bean, klass, null);
  }

  public static Collection getMBeansScopedBy(DynamicMBean bean, String cName)
    throws Exception {
    return getMBeansScopedBy(bean, cName, null);
  }

  /**
   * Security class names go through Security. The realm type lists realms of the active domain,
   * and other security types list providers in the given bean's realm. Non-security commo names
   * return null, and every other name is loaded and queried by class.
   */
  public static Collection getMBeansScopedBy(DynamicMBean bean, String cName, Object[] params)
    throws Exception {

    if (isCommoMBeanClass(cName)) {
	if (isSecurityMBeanClass(cName))
	{
	    if (cName.equals("weblogic.management.security.RealmMBean"))
                    return Security.getRealmMBeans(Admin.getInstance().getDomainName());
	    return Security.getProviderMBeansInRealm(bean, cName);
	}
	return null;
     } else {
        Class klass = Class.forName(cName);
        return getMBeansScopedBy(bean, klass, params);
    }
  }

  public static Collection getMBeansScopedBy(DynamicMBean bean, Class klass, Object[] params)
    throws Exception {
    Collection result;
    // Classes outside WebLogicMBean are console lightweights, served by reflected accessors on
    // their parent beans.
    if ( !(weblogicMBeanClass == null ? (weblogicMBeanClass = 
      classForName("weblogic.management.WebLogicMBean")) : 
      weblogicMBeanClass).isAssignableFrom(klass)) {
      // Handle console specific types that are not mbeans
      result = getLightweights(bean, klass, params);
    }
    else {
      // A registered special getter takes priority over every other rule. Its Arrays.asList result
      // is fixed-size, so callers that prune results in place cannot remove from it.
      Object[] specialKids = getSpecialChildren(bean, klass);
      if (specialKids != null) {
	return Arrays.asList(specialKids);
      } 
      // A domain parent gets every bean of the class whose JMX domain equals the domain's name.
      // Any other parent gets beans of the class in its own domain, pruned by isScopedBy.
      if (bean instanceof DomainMBean) {
	result = getMBeansByClass(klass, getNameAttribute(bean));

	if (result != null) {
	  String nameAttr = getNameAttribute(bean);

	  Iterator it = result.iterator();
	  WebLogicMBean data;
	  while (it.hasNext()) {
	    data = (WebLogicMBean) it.next();
	    if (!data.getObjectName().getDomain().equals(nameAttr)) {
	      it.remove();
	    }
	  }
	}
      }
      else {
	result = getMBeansByClass(klass, 
	  ((WebLogicMBean)bean).getObjectName().getDomain());
	  
	  // keep only the beans scoped by the given bean
	  Iterator it = result.iterator();
	  DynamicMBean data;
	  while (it.hasNext()) {
	    data = (DynamicMBean) it.next();
	    if (!isScopedBy(data, bean)) {
	      it.remove();
	    }
	  }
      }

      if (result != null) {
        // For configuration classes, beans carrying a location are removed. For exactly
        // ApplicationMBean, synthetic applications are removed as well.
        if ((configurationMBeanClass == null ? (configurationMBeanClass = classForName("weblogic.management.configuration.ConfigurationMBean")) : configurationMBeanClass).isAssignableFrom(klass))
          stripRuntimeConfigs(result);
	if ((applicationMBeanClass == null ? (applicationMBeanClass = classForName("weblogic.management.configuration.ApplicationMBean")) : applicationMBeanClass).equals(klass))
          stripSyntheticApps(result);
      }
    }

    return result;
  }

  /**
   * Classes whose name ends in "RuntimeMBean" are queried through the admin home; all others
   * through the home returned by getMBeanHome on Admin.
   */
  public final static Set getMBeansByClass (Class klass, String domainName) {
    MBeanHome home = Admin.getInstance().getMBeanHome();

    if (klass.getName().endsWith( "RuntimeMBean")){
      home = Admin.getInstance().getAdminMBeanHome();
    }
    return home.getMBeansByClass(klass, domainName);
    
  }

  /**
   * A runtime bean under a server is scoped by it when its location equals the server's name.
   * Certain runtime and configuration pairs are matched by component, JNDI name, EJB component or
   * pool name. Other pairs fall back to a name test or climb the bean's parents. A
   * ManagementRuntimeException anywhere gives false.
   */
  private static boolean isScopedBy(DynamicMBean bean, DynamicMBean possibleParent) {
    try {
      if (possibleParent instanceof ServerMBean && bean instanceof RuntimeMBean) {
        return (((WebLogicMBean)bean).getObjectName().getLocation()).equals(((WebLogicMBean)possibleParent).getName());
      }
      else if (possibleParent instanceof ConfigurationMBean && bean instanceof RuntimeMBean) {
	if (bean instanceof WebAppComponentRuntimeMBean && possibleParent instanceof WebAppComponentMBean) {
	  if ( ((WebAppComponentRuntimeMBean) bean).getComponentName().equals(((WebLogicMBean)possibleParent).getName()))
	    return true;
	  else
	    return false;
	}
	else if (bean instanceof ConnectorConnectionPoolRuntimeMBean && possibleParent instanceof ConnectorComponentMBean) {
	  // Connector pools are matched on JNDI name. A null name on either side means no match.
	  String jndiName = ((ConnectorComponentMBean) possibleParent).findOrCreateConnectorDescriptor().getWeblogicRAMBean().getJndiName();
	  String bjndiName = ((ConnectorConnectionPoolRuntimeMBean)bean).getJNDIName();

	  if (jndiName != null && bjndiName != null && jndiName.equals(bjndiName))
	    return true;
	  else
	    return false;
	}
	else if (bean instanceof EJBComponentRuntimeMBean && possibleParent instanceof EJBComponentMBean) {
	  EJBComponentMBean ec = ((EJBComponentRuntimeMBean) bean).getEJBComponent();
	  if (ec.equals((EJBComponentMBean) possibleParent))
	    return true;
	  else
	    return false;
	}
	else if (bean instanceof JDBCConnectionPoolRuntimeMBean && possibleParent instanceof JDBCConnectionPoolMBean) {
	  if ((((WebLogicMBean) bean).getName()).equals(((WebLogicMBean)possibleParent).getName()))
	    return true;
	  else
 	    return false;
	}
	else {
	  // For other runtime and configuration pairs, a runtime whose name contains the configuration
	  // bean's name counts as scoped. Example: a runtime named "myPool_server1" lies under a bean
	  // named "myPool". Otherwise the runtime's parents are tried.
	  if ((((WebLogicMBean)bean).getName()).indexOf(((WebLogicMBean)possibleParent).getName()) != -1) 
	    return true;
	  else {
            DynamicMBean parent = getParent(bean);
            if (parent != null)
              return isScopedBy(parent, possibleParent);

            return false;
	  }
	}
      }
      else {
        // For all other pairs, the bean's parent chain is climbed until it reaches possibleParent,
        // which gives true, or runs out, which gives false.
        DynamicMBean parent = getParent(bean);
        if (parent != null) {
  	  if (parent.equals(possibleParent))
            return true;
        }
	
        if (parent == null)
          return false;

        return isScopedBy(parent, possibleParent);
      }

    } catch (ManagementRuntimeException e) { }

    return false;

  }

  /**
   * Looks up the lightweight type's parent MBean type and derives a plural accessor name from the
   * type's simple class name. It calls that accessor on each parent and gathers every non-null
   * returned array.
   */
  private static Collection getLightweights(DynamicMBean parentMBean, Class klass, Object[] params)
    throws Exception {
    Collection results = new ArrayList();
    Class parentClass = (Class) LIGHTWEIGHT_PARENTS.get(klass);
    if (parentClass == null)
      throw new IllegalArgumentException("don't know parent type for lightweights " + klass);

    // Some console specific classes actually look a lot like MBeans
    String clsName = klass.getName();
    String tmp = clsName.substring(clsName.lastIndexOf(".") + 1);
    String accessorName = TypesHelper.makePlural(tmp);

    Method m =  null;
    // Leak profiles are fetched by index range, so no reflected getter is looked up for them.
    if (klass != (jDBCConnectionLeakProfileClass == null ? (jDBCConnectionLeakProfileClass = 
	classForName("weblogic.management.runtime.JDBCConnectionLeakProfile")) : jDBCConnectionLeakProfileClass ) )
       m = ReflectUtils.getGetter(parentClass.getName(),
				accessorName);

    Collection parents;
    // The given bean is used directly when it already has the parent type. Otherwise the
    // parent-type beans it scopes are found recursively.
    if (parentClass.isInstance(parentMBean)) {
      parents = new ArrayList();
      parents.add(parentMBean);
    }
    else {
      parents = getMBeansScopedBy(parentMBean, parentClass);
    }
    Object[] a = null;
    for (Iterator it = parents.iterator(); it.hasNext();) {
      Object val = it.next();
      if (klass == (jDBCConnectionLeakProfileClass == null ? (jDBCConnectionLeakProfileClass = 
		     classForName("weblogic.management.runtime.JDBCConnectionLeakProfile")) : jDBCConnectionLeakProfileClass)) {
	 // Passes 0 and the pool's current profile count to fetch its leak profiles.
	 int numKids = ((JDBCConnectionPoolRuntimeMBean) val).getConnectionLeakProfileCount(); 
	 a = ( (JDBCConnectionPoolRuntimeMBean) val).getConnectionLeakProfiles(0,numKids);
      	 } else
	  a = (Object[]) m.invoke(val, params);
      
      if (a != null) {
          results.addAll( Arrays.asList(a));
      }
    }
    return results;
  }

  public static ExtendedInfo getMBeanInfo(Class type) throws ConfigurationException {
    return TypesHelper.getMBeanInfo(type);
  }

  /**
   * A linear search by attribute name. A missing info, a missing attribute array or a missing name
   * each give null. Each attribute is cast to ExtendedAttributeInfo on return.
   */
  public static ExtendedAttributeInfo getAttributeInfo(Class type,
      String attrName)
      throws IOException, ConfigurationException
  {
      ExtendedInfo info = MBeans.getMBeanInfo(type);
      if (info == null)
          return null;
      MBeanAttributeInfo[] atts = info.getAttributes();
      if (atts == null)
          return null;
      for (int i = 0; i < atts.length; ++i) {
        if (atts[i].getName().equals(attrName))
            return (ExtendedAttributeInfo) atts[i];
      }
      return null;
  }

  /**
   * Same search as the class-based overload, but it reads the info from the live bean instead of
   * TypesHelper.
   */
  public static ExtendedAttributeInfo getAttributeInfo(WebLogicMBean bean,
      String attrName)
  {
      ExtendedInfo info = (ExtendedInfo) bean.getMBeanInfo();
      if (info == null)
          return null;
      MBeanAttributeInfo[] atts = info.getAttributes();
      if (atts == null)
          return null;
      for (int i = 0; i < atts.length; ++i) {
        if (atts[i].getName().equals(attrName))
            return (ExtendedAttributeInfo) atts[i];
      }
      return null;
  }


  public static DynamicMBean getMBean(String name, String type, DomainMBean domain) throws Exception {
    WebLogicObjectName wObjectName = new WebLogicObjectName(name, type, domain.getName());
    return getMBean(wObjectName);
  }

  public static DynamicMBean getMBeanByName(String name) throws Exception {
    return getMBean(name);
  }

  /**
   * Takes the JMX domain from the bean's object name and loads the domain bean named after it. For
   * a bean that is both a wrapper and a WebLogic bean, the WebLogic name wins. A bean of neither
   * kind leaves the name null.
   */
  public static DomainMBean getDomainFor(DynamicMBean mBean) {
    DomainMBean domain;

    String domainName = null;
    if (mBean instanceof DynamicMBeanWrapper) {
      domainName = ((DynamicMBeanWrapper)mBean).getObjectName().getDomain();
    }
    if (mBean instanceof WebLogicMBean) {
      domainName = ((WebLogicMBean)mBean).getObjectName().getDomain();
    }

    try {
      domain = (DomainMBean) getMBean(makeDomainObjectName(domainName));
    }
    catch (Exception x) {
      throw new NestedRuntimeException("Can't get MBeans' domain?", x);
    }


    return domain;
  }

  public static ServerMBean getServerFor(RuntimeMBean runtime) throws Exception {
    // A runtime's location names the server it runs on; the Server bean with that name in the same
    // domain is returned.
    String serverName = ((WebLogicMBean)runtime).getObjectName().getLocation();
    ServerMBean server = (ServerMBean)getMBean(new WebLogicObjectName
      (serverName, "Server", ((WebLogicMBean) runtime).getObjectName().getDomain()));
    return server;
  }

  public static ServerRuntimeMBean getServerRuntimeFor(RuntimeMBean runtime) throws Exception {
    // The server runtime is addressed by name, type "ServerRuntime", domain and location, with
    // both name and location taken from the runtime's location.
    String serverName = ((WebLogicMBean)runtime).getObjectName().getLocation();
    ServerRuntimeMBean server = (ServerRuntimeMBean)getMBean(new WebLogicObjectName
      (serverName, "ServerRuntime", ((WebLogicMBean) runtime).getObjectName().getDomain(),
       serverName));
    return server;
  }


  public static DynamicMBean getConfigurationBeanFor(RuntimeMBean bean) throws Exception {
    if( bean == null )
        throw new IllegalArgumentException("bean cannot be null.");

    // Drops everything from "Runtime" onward in the type. Example: "EJBComponentRuntime" gives
    // "EJBComponent". That ends in "Component", so the name is parented by an Application with the
    // bean's name. A type without "Runtime" makes substring throw.
    String type = bean.getType();
    type = type.substring(0, type.indexOf("Runtime"));

    WebLogicObjectName name;

    if (type.endsWith("Component")) {
      WebLogicObjectName appName = new WebLogicObjectName(bean.getName(), "Application",
							  bean.getObjectName().getDomain());
    name = new WebLogicObjectName(bean.getName(), type, bean.getObjectName().getDomain(),
				  appName);
    }
    else {
      name = new WebLogicObjectName(bean.getName(), type, bean.getObjectName().getDomain());

      // An execute queue's configuration name is rebuilt with its server's object name as parent.
      if (bean instanceof ExecuteQueueRuntimeMBean) {
	ServerMBean server = getServerFor(bean);
	name = new WebLogicObjectName(name, server.getObjectName());
      }
    }

    return getMBean(name);

  }

  public static Class getConfigurationClassFor(Class mbeanClass) throws Exception {

    // Rejects classes outside RuntimeMBean. Otherwise it strips the type at "Runtime" and loads
    // the configuration interface. Example: type "JDBCConnectionPoolRuntime" maps to
    // weblogic.management.configuration.JDBCConnectionPoolMBean. An unloadable result gives null.
    if (!(runtimeMBeanClass == null ? (runtimeMBeanClass = 
          classForName("weblogic.management.runtime.RuntimeMBean")) : 
          runtimeMBeanClass).isAssignableFrom(mbeanClass))
      throw new IllegalArgumentException("mbeanClass must extend RuntimeMBean.");


    String type = getMBeanTypeFor(mbeanClass);
    type = type.substring(0, type.indexOf("Runtime"));
    try {                                    
      return Class.forName("weblogic.management.configuration." + type + "MBean");
    } catch (ClassNotFoundException cce) { }

    return null;

  }

  public static RuntimeMBean getRuntimeBean(String name, TargetMBean targetMBean,
					    Class mbeanClass) throws Exception {

    // Searches the runtimes of mbeanClass scoped by the target and returns the first with an equal
    // name, or null.
    Collection c = getMBeansScopedBy(targetMBean, mbeanClass);
    if (c == null)
      return null;

    for (Iterator it = c.iterator(); it.hasNext(); ) {
      RuntimeMBean bean = (RuntimeMBean) it.next();
      if (name.equals(bean.getName())) {
        return bean;
      }
    }
    return null;
  }

  /**
   * Keeps the array elements that are instances of mbeanClass, in array order.
   */
  public static Collection extractBeanTypes(DynamicMBean[] mbeans, Class mbeanClass) throws ClassNotFoundException {
    ArrayList list = new ArrayList();
    for (int i = 0; i < mbeans.length; i++) {
      if (mbeanClass.isInstance(mbeans[i])) {
	  list.add(mbeans[i]);
      }
    }
    return list;
  }

// Helpers

  public static WebLogicObjectName makeDomainObjectName(String name) {
    try {
      // Domain beans use the domain name both as their name and as their JMX domain. A malformed
      // name is rethrown unchecked.
      return new WebLogicObjectName(name, "Domain", name);
    }
    catch (MalformedObjectNameException x) {
      throw new NestedRuntimeException(x);
    }
  }

  public static Collection getRepositories() throws Exception{
    // Repositories live in the weblogic domain, not in the active one.
    DomainMBean domain = getWeblogicDomain();
    return getMBeansScopedBy(domain, repositoryMBeanClass == null ? (repositoryMBeanClass = classForName("weblogic.management.configuration.RepositoryMBean")) : repositoryMBeanClass);
  }

  public static MigratableTargetMBean getMigratableTargetFor(ServerMBean server) {
    // Unclustered servers have no migratable target. Lookup failures also give null.
    if (server.getCluster() == null) {
      return null;
    }
    try {
      return
	(MigratableTargetMBean) Admin.getInstance().getAdminMBeanHome()
          .getMBean(Server.getNameOfDefaultMigratableTargetFor(server),
          "MigratableTarget", server.getParent().getName());
      } catch (Exception e) {
      return null;
    }
  }
// Get all components deployed to a particular target, from the active domain
// Parameter: class should only be some class derived from ComponentMBean
  public static Collection getDeployedComponents(TargetMBean target, Class classType) 
      throws NestedJspException {

    // Components of internal applications are skipped. The HashSet result has no defined order,
    // and a null query result gives an empty set.
    try {
      Collection configuredComponents = getMBeansScopedBy(getActiveDomain(), classType);
      Collection targetedComponents = new HashSet();

      if (configuredComponents == null) {
      	return targetedComponents;
      }

      for (Iterator i = configuredComponents.iterator(); i.hasNext();) {
        DeploymentMBean element = (DeploymentMBean) i.next();

	if (element instanceof ComponentMBean &&
          (( (ComponentMBean) element).getApplication()).isInternalApp()) {
	  continue;
        }
        if (isTargetedTo(element, target)) {      	  
          targetedComponents.add(element);
	}
      }

      return targetedComponents;
    } 
    catch (Exception e) {
      throw new NestedJspException(e);
    }
  }

// Get all applications with a component deployed to a particular target, from the active domain
  public static Collection getDeployedApplications(TargetMBean target) 
      throws NestedJspException {

    try {
      Collection configuredApplications = getMBeansScopedBy(getActiveDomain(), 
	  applicationMBeanClass == null ? (applicationMBeanClass = classForName("weblogic.management.configuration.ApplicationMBean")) : applicationMBeanClass);
      Collection targetedApplications = new HashSet();

      if (configuredApplications == null) {
        return targetedApplications;
      }

      for (Iterator i = configuredApplications.iterator(); i.hasNext();) {
        ApplicationMBean app = (ApplicationMBean) i.next();

	// One component targeted to target, directly or through a cluster, is enough to include the
	// application. A null component array counts as having no components.
	ComponentMBean[] cs = app.getComponents();
	int targeted = 0;
	for(int j = 0, l = cs != null ? cs.length : 0; targeted == 0 && j < l;j++) {
	  if (isTargetedTo(cs[j], target)) {
            targeted = 1;
	    break;
	  }
	}
	if (targeted == 0) 
          continue;

       targetedApplications.add(app);
      }

      return targetedApplications;
    } 
    catch (Exception e) {
      throw new NestedJspException(e);
    }
  }

// true if the deployment is targeted to the given target directly
// or, for a server, through a cluster containing it
  public static boolean isTargetedTo(DeploymentMBean deployable, TargetMBean target) {
    // A cluster target matches a server listed among its servers. A cluster argument is never
    // matched through one of its servers; it must be named directly.
    TargetMBean[] myTargets = deployable.getTargets();
    
    for (int i = 0, l = (myTargets != null ? myTargets.length : 0); i < l; i++) {

      if (target.equals(myTargets[i])) {
        return true;
      } else if (myTargets[i] instanceof ClusterMBean) {
        ClusterMBean targetCluster = (ClusterMBean) myTargets[i];

        if (target instanceof ServerMBean) {
          ServerMBean[] servers = targetCluster.getServers();
  
          for (int j = 0, k = (servers != null ? servers.length : 0); j < k; j++) {
      	    if (target.equals(servers[j])) {
	      return true;
	    }
	  }
        }
      }
    }

  return false;

  }

  /**
   * Any failed lookup reports true, so autoTarget and canAutoTarget then leave targeting alone.
   */
  public static boolean hasClusters() {
    try {
      Collection clusters = getMBeansScopedBy(getActiveDomain(), 
          clusterMBeanClass == null ? (clusterMBeanClass = classForName("weblogic.management.configuration.ClusterMBean")) : clusterMBeanClass);
    
      return clusters.size() != 0;

    } catch (Exception e) { return true; }

  }

  /**
   * True only when there are no clusters and the active domain has exactly one server. Failures
   * give false.
   */
  public static boolean canAutoTarget() {

    if (hasClusters()) return false;

    try {

      Collection servers = getServersFor(getActiveDomain());
      if (servers.size() != 1)
	return false;

      return true;

    } catch (Exception e) { }

    return false;

  }

  /**
   * With no clusters and a single server, targets the deployment at that server. If that fails,
   * targets are cleared and the first exception is rethrown after the outer block. Errors from the
   * lookups or from clearing are swallowed. Non-deployments and null are ignored.
   */
  public static void autoTarget(DynamicMBean mbean) throws Exception {

    Exception autoTargetException = null;

    if (mbean == null || !(mbean instanceof DeploymentMBean))
	return;

    try {

      if (hasClusters())
      	return;

      Collection servers = getServersFor(getActiveDomain());

	if (servers.size() == 1) {
      	  ServerMBean server = (ServerMBean) servers.iterator().next();

          TargetMBean[] targets = new TargetMBean[] {server};

	  try {

	    ((DeploymentMBean) mbean).setTargets(targets);

	  } catch (Exception e) {
	    autoTargetException = e;
	    targets = new TargetMBean[0];
	    ((DeploymentMBean) mbean).setTargets(targets);
	  }
        }

    } catch (Exception e) { }

    if (autoTargetException != null) {
      throw autoTargetException;
    }
  }

  /**
   * True only for a deployment with at least one target. Failures reading targets give false.
   */
  public static boolean isTargeted(DynamicMBean mbean) {
    if (mbean == null || !(mbean instanceof DeploymentMBean))
	return false;

    try {

        TargetMBean[] targets = ((DeploymentMBean) mbean).getTargets();
	
	if (targets == null || targets.length <= 0)
	  return false;

    } catch (Exception e) { return false; }

    return true;

  }

  /**
   * The result has one slot per name. The first failed lookup stops the loop, leaving that slot
   * and every later slot null.
   */
  public static TargetMBean[] getTargetMBeans(String[] objectNames) {

    TargetMBean[] result = new TargetMBean[objectNames.length];

    try {
      for (int i = 0; i < objectNames.length; i++) {

        result[i] = (TargetMBean) getMBean(new WebLogicObjectName(objectNames[i]));
      }

    } catch (Exception e) { 
    }

    return result;
  }

  /**
   * Same as getTargetMBeans: the first failure leaves the remaining slots null.
   */
  public static ConfigurationMBean[] getConfigurationMBeans(String[] objectNames) {

    ConfigurationMBean[] result = new ConfigurationMBean[objectNames.length];

    try {
      for (int i = 0; i < objectNames.length; i++) {

        result[i] = (ConfigurationMBean) getMBean(new WebLogicObjectName(objectNames[i]));
      }

    } catch (Exception e) { 
    }

    return result;
  }

  /**
   * Cluster targets contribute their servers through getServersFor. A server named directly and
   * also through a cluster appears twice.
   */
  public static ServerMBean[] getTargetServerMBeans(DeploymentMBean me) throws Exception {

    ArrayList result = new ArrayList();

    TargetMBean[] myTargets = me.getTargets();
    
    for (int i = 0, j = (myTargets != null ? myTargets.length : 0); i < j; i++) {

      TargetMBean target = myTargets[i];

      if (target instanceof ServerMBean) {
        result.add(target);
      } else if (target instanceof ClusterMBean) {
        
  	for (Iterator it = getServersFor((ClusterMBean)target).iterator(); it.hasNext(); ) {
	  result.add(it.next());
	}
      }

    }

    ServerMBean[] resultArray = new ServerMBean[result.size()];
    result.toArray(resultArray);

    return resultArray;

  }

  /**
   * Virtual hosts of web deployments are appended after the real targets. When a web deployment
   * has no virtual hosts, or the bean is not a web deployment, the original targets array is
   * returned.
   */
  public static ConfigurationMBean[] getRealAndVirtualTargets(DeploymentMBean me) throws Exception {
    ConfigurationMBean[] targets = me.getTargets();
    if (me instanceof WebDeploymentMBean) {
      VirtualHostMBean[] vhosts = ((WebDeploymentMBean)me).getVirtualHosts();
      if (vhosts != null) {
        if (targets == null)
          targets = vhosts;
        else {
	  ArrayList list = new ArrayList(Arrays.asList(targets));
	  list.addAll(Arrays.asList(vhosts));
          targets = new ConfigurationMBean[list.size()];
	  list.toArray(targets);
        }
      }
    }
    return targets;
  }

  // target types: 1 server, 2 cluster, 3 virtual host;
  // deployment status: 1 deployed, 0 not deployed
  public static ConfigurationMBean[] getActiveTargets(DeploymentMBean me) throws Exception {

    // The cast requires a ComponentMBean. Available servers are added directly. Clusters and
    // virtual hosts that are not unavailable add their available servers, and virtual hosts also
    // add themselves and the available servers of their clusters that are not unavailable.
    Map availability = DeployerRuntime.getDeployerRuntime().getAvailabilityStatusForComponent((ComponentMBean)me, true);
    ArrayList result = new ArrayList();

    for (Iterator i=availability.keySet().iterator(); i.hasNext(); ) {
      String targetName = (String) i.next();
      TargetAvailabilityStatus taStatus = (TargetAvailabilityStatus) availability.get(targetName);
      if (taStatus.getTargetType() == TargetAvailabilityStatus.SERVER &&
         taStatus.getDeploymentStatus() == TargetAvailabilityStatus.AVAILABLE)
        result.add(MBeans.getMBean(targetName, taStatus));

      if ((taStatus.getTargetType() == TargetAvailabilityStatus.CLUSTER ||
           taStatus.getTargetType() == TargetAvailabilityStatus.VIRTUAL_HOST) &&
          taStatus.getDeploymentStatus() != TargetAvailabilityStatus.UNAVAILABLE) {

        if (taStatus.getTargetType() == TargetAvailabilityStatus.VIRTUAL_HOST) 
          result.add(MBeans.getMBean(targetName, taStatus));

        if (taStatus.getTargetType() != TargetAvailabilityStatus.SERVER) {
          for (Iterator j=taStatus.getServersAvailabilityStatus().iterator(); j.hasNext(); ) {
  
            TargetAvailabilityStatus taStat= (TargetAvailabilityStatus) j.next();
  
            String serverName = taStat.getTargetName();
            if (taStat.getDeploymentStatus() == TargetAvailabilityStatus.AVAILABLE) {
  	      result.add(MBeans.getMBean(serverName, taStat));
            }
          }
        }
        if (taStatus.getTargetType() == TargetAvailabilityStatus.VIRTUAL_HOST) {
          for (Iterator j=taStatus.getClustersAvailabilityStatus().iterator(); j.hasNext(); ) {
  
            TargetAvailabilityStatus taStat = (TargetAvailabilityStatus) j.next();

	    if (taStat.getDeploymentStatus() == TargetAvailabilityStatus.UNAVAILABLE)
		continue;
  
            for (Iterator k=taStat.getServersAvailabilityStatus().iterator(); k.hasNext(); ) {
          
              TargetAvailabilityStatus tasStat = (TargetAvailabilityStatus) k.next();

              String serverName = tasStat.getTargetName();
              if (tasStat.getDeploymentStatus() == TargetAvailabilityStatus.AVAILABLE) {
                  result.add(MBeans.getMBean(serverName, tasStat));
              }
            }
          }
        }
      }
    }

    ConfigurationMBean[] resultArray = new ConfigurationMBean[result.size()];
    result.toArray(resultArray);
    return resultArray;
  }

  public static ConfigurationMBean[] getCurrentTargets(DeploymentMBean me) throws Exception {

    // Starts with the configured targets, then adds active component targets, configured virtual
    // hosts and active virtual hosts that are not already present. contains uses equals, so the
    // first-seen order is kept.
    ArrayList result = new ArrayList();

    TargetMBean[] targets = me.getTargets();
    if (targets != null) {
      for (int i = 0, j = targets.length; i < j; i++)
        result.add(targets[i]);
    }

    if (me instanceof ComponentMBean) {
      TargetMBean[] componentTargets =
        DeployerRuntime.getDeployerRuntime().lookupActiveTargetsForComponent((ComponentMBean) me);
      for (int i = 0, j = (componentTargets != null ? componentTargets.length : 0); i < j; i++) {
	TargetMBean target = componentTargets[i];
	if (!result.contains(target))
          result.add(target);

      }
    }
    if (me instanceof WebDeploymentMBean) {
	VirtualHostMBean[] vhostTargets = ((WebDeploymentMBean) me).getVirtualHosts();
	if (vhostTargets != null) {
	  for(int i = 0, j = vhostTargets.length; i < j; i++) {
	    VirtualHostMBean vhost = vhostTargets[i];
	    if (!result.contains(vhost))
	      result.add(vhost);
	  }
        }
	vhostTargets = 
	  DeployerRuntime.getDeployerRuntime().lookupActiveVirtualHostsFor((WebDeploymentMBean) me);
	if (vhostTargets != null) {
	  for(int i = 0, j = vhostTargets.length; i < j; i++) {
	    VirtualHostMBean vhost = vhostTargets[i];
	    if (!result.contains(vhost))
	      result.add(vhost);
	  }
        }
    }

    ConfigurationMBean[] targetArray = new ConfigurationMBean[result.size()];
    result.toArray(targetArray);
    return targetArray;
  }

  /**
   * True when every component has the same targets, compared by name and order, as the first
   * component. No components gives true. Example: targets [s1, s2] and [s2, s1] differ.
   */
  public static boolean isApplicationTargeted(ApplicationMBean me) {
    TargetMBean[] target = null;
    ComponentMBean[] cs = me.getComponents();

    for (int i = 0; i < cs.length; i++) {
      TargetMBean[] t = cs[i].getTargets();
      if (target == null) {
        target = t;
      } else {
	if (target.length != t.length)
	  return false;
  	for (int j = 0; j < target.length; j++) {
	  if (!target[j].getName().equals(t[j].getName()))
	    return false;
	}
      }
    }

    return true;

  }

  public static TargetMBean[] getApplicationTargets(ApplicationMBean app) {
    TargetMBean[] target = null;
    ComponentMBean[] cs = app.getComponents();

    // The first component's targets stand for the whole application, as set by
    // setApplicationTargets.
    if (cs.length > 0) {
      target = cs[0].getTargets();
    }

    return target; // null when the application has no components
  }

  public static void setApplicationTargets(ApplicationMBean me, TargetMBean[] targets) 
    throws InvalidAttributeValueException, DistributedManagementException {

    // Applies the same target array to every component, so isApplicationTargeted then holds.
    ComponentMBean[] cs = me.getComponents();

    for (int i = 0; i < cs.length; i++) {
      cs[i].setTargets(targets);
    }
  }

  // returns a non null String iff all targets have the same stagingMode; else returns null. targets cannot contain both a Cluster and one of its servers.
  public static String getStagingMode(TargetMBean[] targets) {
    // Servers and the servers of clusters are compared one by one. Example: two servers with modes
    // A and A give A; modes A and B give null. Targets of other kinds are ignored, and no targets
    // gives null.
    String result = null;
    if (targets != null && targets.length > 0) {
      for (int i = 0, j = targets.length; i < j; i++) {
        TargetMBean target = targets[i];
	if (target instanceof ServerMBean) {
	  String stage = ((ServerMBean) target).getStagingMode();
	  if (result != null && !result.equals(stage))
	    return null;
	  result = stage;
	} else if (target instanceof ClusterMBean) {
	  ServerMBean[] servers = ((ClusterMBean) target).getServers();
	  for (int k = 0, l = servers.length; k < l; k++) {
	    String stage = servers[k].getStagingMode();
	    if (result != null && !result.equals(stage))
		return null;
            result = stage;
	  }
	}
      }
    }

    return result;
    
  }

  public static ServerMBean getServerMBean(String[] objectNames) {
    try {

      ServerMBean result = null;

      // Uses the first name as a Server in the active domain. Null names give the local server, an
      // empty array gives null, and any failure gives null.
      if (objectNames != null && objectNames.length > 0) 
        result = (ServerMBean) getMBean(new WebLogicObjectName(objectNames[0], 
                                                             "Server", MBeans.getActiveDomain().getName()));
      // use local server when no names are given
      else if (objectNames == null)
	result = MBeans.getLocalServer();

      return result;       
    } catch (Exception e) { return null; }
  }

  // Private helpers
  private static void stripSyntheticApps(Collection collection) {
    // Removes synthetic applications in place; other elements are kept.
    for (Iterator it = collection.iterator(); it.hasNext(); ) {
      Object obj = it.next();
      if (obj instanceof ApplicationMBean &&
          isSynthetic( ( (ApplicationMBean) obj))) {
        it.remove();
      }
    }
  }

  private static void stripRuntimeConfigs(Collection collection) {
    // Removes configuration beans whose object name carries a location. The cast means every
    // element must be a WebLogic bean.
    for (Iterator it = collection.iterator(); it.hasNext(); ) {
      WebLogicMBean bean = (WebLogicMBean) it.next();
      if ( (bean instanceof ConfigurationMBean) && (bean.getObjectName().getLocation()) != null) {
        it.remove();
      }
    }
  }

  /**
   * Returns the first repository, in query order, that lists the domain; null when none does.
   */
  public static RepositoryMBean getRepositoryForDomain(String domain) throws Exception {
    Collection repos = MBeans.getRepositories();
    for (Iterator repo = repos.iterator(); repo.hasNext();) {
      RepositoryMBean rb = (RepositoryMBean) repo.next();
      String[] domains = rb.getDomains();
      for (int i = 0; i < domains.length; ++i) {
        if (domains[i].equals(domain)) {
	  return rb;
	}
      }
    }
    return null;
  }

  /**
   * Every lookup in this class that goes through getMBean uses the admin home returned here.
   */
  private static MBeanHome getMBeanHome() {
    return Admin.getInstance().getAdminMBeanHome();
  }

  // Registers the no-argument getter of parent that returns an array of kid
  private static void special(Class parent, Class kid) {
    Method[] methods = parent.getMethods();
    for (int m = 0; m < methods.length; ++m) {
      Class retType = methods[m].getReturnType();
      if (retType.isArray() && retType.getComponentType() == kid &&
          methods[m].getParameterTypes().length == 0) {
        Map map = (Map) SPECIAL_PARENTS.get(parent);
        if (map == null) {
          map = new HashMap();
          SPECIAL_PARENTS.put(parent, map);
        }
        map.put(kid, methods[m]);
        return;
      }
    }
    throw new weblogic.utils.AssertionError("not special! parentClass="
                                            + parent + ", childClass=" + kid);
  }

  /**
   * Checks only the interfaces that the parent's class declares directly. The first registered
   * getter for kidClass is invoked; if it throws, the search moves on to the next interface, and
   * null is returned when none succeeds.
   */
  private static Object[] getSpecialChildren(Object parent, Class kidClass) {
    Class[] interfaces = parent.getClass().getInterfaces();
    for (int i = 0; i < interfaces.length; i++) {
      Map special = (Map) SPECIAL_PARENTS.get(interfaces[i]);
      if (special != null) {
        Method m = (Method) special.get(kidClass);
        if (m != null) {
          try {
            return (Object[]) m.invoke(parent, null);
          }
          catch (Exception x) {
          }
        }
      }
    }
    return null;
  }

  public static void setBeanAttribute(DynamicMBean mbean, String attributeId, String beanType, Object newValue)
      throws Exception {
    // Unknown attribute ids leave the bean unchanged, because the factory then returns null.
    weblogic.management.console.info.Attribute attr =
      weblogic.management.console.info.Attribute.Factory.getInstance(attributeId, beanType);
    if (attr != null)
      attr.doSet(mbean, newValue);
  }

  public static Collection getComponentElements(ApplicationMBean applicationMBean)
      throws Exception {
    Collection result = new ArrayList();
    // Produces one ApplicationCacheWrapper per cache name when descriptor editing is enabled;
    // otherwise the result is empty.
    if (applicationMBean.isDDEditingEnabled()) {
      String[] value = applicationMBean.getApplicationDDEditor().getCacheNames();
      for (int i = 0, j = (value != null ? value.length : 0); i < j; ++i) {
        result.add(new ApplicationCacheWrapper(applicationMBean, value[i]));
      }
    }
    return result;
  }

  public static Collection getComponentElements(EJBComponentMBean mbean) throws Exception {
    Collection result = new ArrayList();
    // Produces one EJBWrapper per EJB name when descriptor editing is enabled; otherwise the
    // result is empty.
    if (mbean.isDDEditingEnabled()) {
      Iterator ejbs = mbean.getEJBModuleDDEditor().getEJBNames().iterator();
      while (ejbs.hasNext()) {
        String ejbName = (String) ejbs.next();
        result.add(EJBWrapper.getInstance(mbean, ejbName));
      }
    }
    return result;
  }

  public static boolean isTwoPhase(ComponentMBean mbean) {
    // A component without an application is not two-phase.
    ApplicationMBean parent = mbean.getApplication();
    if (parent == null)
      return false;
    return parent.isTwoPhase();
  }

  public static boolean isTwoPhase(EJBWrapper wrapper) {
    try {
      // Any lookup or cast failure becomes IllegalArgumentException.
      EJBComponentMBean ejbComponent = (EJBComponentMBean) getMBean(wrapper.getObjectName());
      return isTwoPhase(ejbComponent);
    } catch (Exception e) {
      throw new IllegalArgumentException("EJBComponent was not found");
    }
  }

  /* Keeps only components of synthetic applications that are not internal apps. */
  public static Collection onlyComponents(Collection collection)
      throws InstanceNotFoundException {

    if (collection == null) {
      return null;
    }
    // Copies first, so the caller's collection is untouched and removal is supported.
    collection = new ArrayList(collection);
    for (Iterator iterator = collection.iterator(); iterator.hasNext(); ) {
      ComponentMBean component = (ComponentMBean) iterator.next();
      try {
        ApplicationMBean application = component.getApplication();
        /* Keep the component if its application is synthetic and is not
           an internal app; otherwise remove it from the output list
         */
        if (isSynthetic(application) && !application.isInternalApp())
        {
          continue;
        }

        iterator.remove();
      }
      catch (ManagementRuntimeException mre) {
        // A component whose application has gone raises a wrapped InstanceNotFoundException and is
        // dropped. Any other management failure is rethrown.
        Throwable exception = ManagementException.unWrapExceptions(mre);
        if (!(exception instanceof InstanceNotFoundException)) {
          throw mre;
        }
        try {
          iterator.remove();
        }
        catch (NoSuchElementException noSuchElement) {
        }
      }
    }
    return collection;
  }

  /* Keeps only servlets that are not internal. */
  public static Collection onlyApplicationServlets(Collection collection) {
    // Builds a new list, so the input is left unchanged.
    Collection later = new ArrayList();
    for (Iterator iterator = collection.iterator(); iterator.hasNext(); ) {
      ServletRuntimeMBean bean = (ServletRuntimeMBean) iterator.next();
      if (!bean.isInternalServlet()) {
        later.add(bean);
      }
    }
    return later;
  }

  public static Collection onlySyntheticEJB(Collection components, String klass) {
    Collection result = new ArrayList();
    // Gathers the beans of class name klass scoped by each EJB component. The first failure prints
    // its stack trace and returns what was gathered up to that point.
    try {
      Object j;
      for (Iterator i = components.iterator(); i.hasNext(); ) {
        j = i.next();
        result.addAll(getMBeansScopedBy((EJBComponentMBean) j, klass));
      }
    }
    catch (Exception x) {
      x.printStackTrace();
    }
    return result;
  }

  /* Moves the last entry containing the parameter to the front of the list. */
  public static Collection moveParameterToFront(Collection collection, String parameter) {

    // Entries without the parameter keep their order. When several contain it, only the last one
    // is kept, placed at the front, and the others are dropped. Example: [a, xp1, b, xp2] with "p"
    // gives [xp2, a, b].
    ArrayList afterCollection = new ArrayList();

    String tempString = null;

    for (Iterator iterator = collection.iterator(); iterator.hasNext(); ) {
      String element = (String) iterator.next();
      if (element.indexOf(parameter) == -1) {
        afterCollection.add(element);
      } else {
        tempString = element;
      }
    }

    if (tempString != null) {
      System.out.println("[MBeans.moveParameterToFront].................moving: " + parameter + " to front");
      afterCollection.add(0, tempString);
    }

    return afterCollection;
  }

  public static String breakPath(String s, int minSize) {
    String result = s;
    // Paths shorter than minSize, or without a separator, are returned as they are. Longer ones
    // are split on the separator and rejoined with the separator followed by a space.
    if (s != null && s.length() >= minSize && s.indexOf( File.separator) != -1) {
      result = StringUtils.join(StringUtils.splitCompletely(s, File.separator), File.separator + " ");
    }
    return result;
  }

  public static String getWebappContextRoot(WebAppComponentMBean rmbean) 
	throws Exception {

    String result = null;
    String appname = rmbean.getApplication().getName(); 

    // Scans the web app runtimes in the bean's domain that it scopes, and returns the context root
    // of the first whose parent application name matches. Returns null when none does.
    Set runtimes = MBeans.getMBeansByClass( webAppComponentRuntimeMBeanClass == null ? (webAppComponentRuntimeMBeanClass = classForName("weblogic.management.runtime.WebAppComponentRuntimeMBean")) : webAppComponentRuntimeMBeanClass, 
		rmbean.getObjectName().getDomain());

    for (Iterator iter = runtimes.iterator(); iter.hasNext();) {

      WebAppComponentRuntimeMBean wrmb = (WebAppComponentRuntimeMBean) iter.next();

      if (!isScopedBy(wrmb, rmbean)) {
	continue;
      }

      ApplicationRuntimeMBean parent = (ApplicationRuntimeMBean) wrmb.getParent();
      if (parent != null) {
        if (parent.getApplicationName().equals(appname))

          return wrmb.getContextRoot();
      }
    }

    // If no contextRoot found, result is null

    return result;

  }
  
  public static HashMap getallWebappContextRoots() throws Exception {
    
     HashMap results = new HashMap();
     // Maps each non-empty application name to the context root of the first web app runtime seen
     // for it. Later runtimes of the same application do not replace it.
     Set runtimes = MBeans.getMBeansByClass(webAppComponentRuntimeMBeanClass == null ? (webAppComponentRuntimeMBeanClass = classForName("weblogic.management.runtime.WebAppComponentRuntimeMBean")) : webAppComponentRuntimeMBeanClass, 
		MBeans.getActiveDomain().getName());

      for (Iterator iter = runtimes.iterator(); iter.hasNext();) {       
      WebAppComponentRuntimeMBean wrmb = (WebAppComponentRuntimeMBean) iter.next();	
      ApplicationRuntimeMBean parent = (ApplicationRuntimeMBean) wrmb.getParent();
      if(parent != null) {
	String appname =  parent.getApplicationName();
	if(!StringUtils.isEmptyString(appname) && !results.containsKey(appname))
	{
	  results.put(appname, wrmb.getContextRoot());
	}
	
      }
   }
  return results;  
  }

  private static String getDDEditingDisabledReason(PageContext jpc, String key) {
    try {
      // Looks the key up in the management text localizer for the page's locale. On failure it
      // prints the trace and returns the key itself.
      return L10nLookup.getLocalizer(Helpers.locale(jpc), "weblogic.management.internal.ManagementTextTextLocalizer").get(key);
    } catch(Exception e) {e.printStackTrace();return key;}
  }

  public static String getDDEditingDisabledReason(PageContext jpc, ComponentMBean mbean, String k) {
    // Known component types use a catalog key made of the type, ".DDEditingDisabledReason." and k.
    // Example: k "x" on an EJB component gives "EJBComponentMBean.DDEditingDisabledReason.x".
    // Other types use the localizer with k alone, and web services are tested before web apps.
    String type = null;
    if (mbean instanceof EJBComponentMBean) {
      type = "EJBComponentMBean";
    }
    else if (mbean instanceof WebServiceComponentMBean) {
      type = "WebServiceComponentMBean";
    }
    else if (mbean instanceof WebAppComponentMBean) {
      type = "WebAppComponentMBean";
    }
    else if (mbean instanceof ConnectorComponentMBean) {
      type = "ConnectorComponentMBean";
    }
    else if (mbean instanceof JDBCPoolComponentMBean) {
      type = "JDBCPoolComponentMBean";
    } else {
      return getDDEditingDisabledReason(jpc, k);
    }

    String key = type + ".DDEditingDisabledReason." + k;
    return Helpers.catalog(jpc).getText(key);
  }
  public static boolean isInternal(ConfigurationMBean mbean) {
    // A web app is internal when its application is internal and it is not a registered extension.
    // An internal application is internal unless one of its web apps is an extension. Every other
    // bean gives false.
    if (mbean instanceof WebAppComponentMBean) {
      WebAppComponentMBean war = (WebAppComponentMBean) mbean;
      if (isExtension(war))
        return false;
      return war.getApplication().isInternalApp();
    }
    if (mbean instanceof ApplicationMBean) {
      ApplicationMBean app = (ApplicationMBean) mbean;
      if (!app.isInternalApp()) {
        return false;
      }
      ComponentMBean[] comps = app.getComponents();
      for (int i = 0; i < comps.length; ++i) {
        ComponentMBean comp = comps[i];
        // internal apps containing extension webapps are not hidden.
        if (comp instanceof WebAppComponentMBean &&
            isExtension( (WebAppComponentMBean) comp)) {
          return false;
        }
      }
      return true;
    }

    return false;
  }

  private static boolean isExtension(WebAppComponentMBean war) {
    // Compares the web app's URI with the URI of every registered extension's web app.
    Collection extensions = ExtensionRegistry.getAllExtensions();
    for (Iterator it = extensions.iterator(); it.hasNext(); ) {
      Extension extension = (Extension) it.next();
      if (extension.getWebApp().getURI().equals(war.getURI())) {
        return true;
      }
    }
    return false;
  }

   // target types: 1 server, 2 cluster, 3 virtual host
   public static ConfigurationMBean getMBean(String name, TargetAvailabilityStatus status) {
     // Maps the status's target type to a Server, Cluster or VirtualHost lookup in the active
     // domain. Unknown types and failures give null.
     try {
      if ( status.getTargetType() == TargetAvailabilityStatus.SERVER)
         return (ConfigurationMBean) MBeans.getMBean(name, "Server", MBeans.getActiveDomain());
      else if ( status.getTargetType() == TargetAvailabilityStatus.CLUSTER )
         return (ConfigurationMBean) MBeans.getMBean(name, "Cluster", MBeans.getActiveDomain());
      else if ( status.getTargetType() == TargetAvailabilityStatus.VIRTUAL_HOST )
         return (ConfigurationMBean) MBeans.getMBean(name, "VirtualHost", MBeans.getActiveDomain());
      else
	 return null;
     } catch (Exception e) { return null; }
   }

  static Class classForName(String name)
  {
    try {
      // Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lazy
      // class-field expressions need no try block.
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
