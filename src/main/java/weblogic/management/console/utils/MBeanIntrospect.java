/*
 * Answers console questions about MBean types by name. Two fixed lists of short configuration and
 * runtime type names are merged into allMBeans on every type query, with "MBean" appended to each
 * name. getMethods and getPublicMethods map a type name to a class in the configuration or runtime
 * package according to its suffix, and list its method names by reflection. getMBeanInstances asks
 * the admin MBean home for the instances of a type and returns their names.
 */
package weblogic.management.console.utils;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import weblogic.management.Admin;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ConfigurationMBean;

/**
 * Simple introspection Utilities for MBeans
 */
public class MBeanIntrospect {
      private static final boolean VERBOSE = false;

      /**
       * Package prefixes that getMethods and getPublicMethods prepend to a full type name such as
       * ServerMBean.
       */
      private static String WL_CONFIG = "weblogic.management.configuration.";
      private static String WL_RUNTIME = "weblogic.management.runtime.";

      /**
       * Short configuration type names without the "MBean" suffix; mergeAllMBeanTypes places them
       * first, in this order.
       */
      private static String [] wlConfigMBeans = new String[] {
		"Admin",
		"Administrator",
		"AdminServer",
		"Application",
		"ApplicationManager",
		"BasicRealm",
		"BridgeDestination",
		"CachingRealm",
		"ClassDeployment",
		"Cluster",
		"COM",
		"Component",
		"Configuration",
		"ConnectorComponent",
		"CustomRealm",
		"Deployment",
		"Domain",
		"DomainLogFilter",
		"EJBComponent",
		"EJBContainer",
		"ExecuteQueue",
		"FileRealm",
		"FileT3",
		"JDBCConnectionPool",
		"JDBCDataSource",
		"JDBCDataSourceFactory",
		"JDBCMultiPool",
		"JDBCPoolComponent",
		"JDBCTxDataSource",
		"JMSConnectionConsumer",
		"JMSConnectionFactory",
		"JMSDestCommon",
		"JMSDestination",
		"JMSDestinationKey",
		"JMSDistributedQueue",
		"JMSDistributedQueueMember",
		"JMSDistributedTopic",
		"JMSDistributedTopicMember",
		"JMSFileStore",
		"JMSJDBCStore",
		"JMSQueue",
		"JMSServer",
		"JMSSessionPool",
		"JMSStore",
		"JMSTemplate",
		"JMSTopic",
		"JMSVirtualDestination",
		"JoltConnectionPool",
		"JTA",
		"JTAMigratableTarget",
		"JTARecoveryService",
		"Kernel",
		"KernelDebug",
		"LDAPRealm",
		"LDAPServer",
		"Log",
		"Machine",
		"MailSession",
		"MessagingBridge",
		"MigratableRMIService",
		"MigratableTarget",
		"NetworkAccessPoint",
		"NetworkChannel",
		"NodeManager",
		"NTRealm",
		"PasswordPolicy",
		"RDBMSRealm",
		"Realm",
		"Repository",
		"RMCFactory",
		"Security",
		"Server",
		"ServerDebug",
		"ServerStart",
		"ShutdownClass",
			// SNMP
		"SNMPAgent",
		"SNMPAttributeChange",
		"SNMPCounterMonitor",
		"SNMPGaugeMonitor",
		"SNMPJMXMonitor",
		"SNMPLogFilter",
		"SNMPProxy",
		"SNMPStringMonitor",
		"SNMPTrapDestination",
		"SNMPTrapSource",
		"SSL",
		"StartupClass",
		"Target",
		"UnixMachine",
		"UnixRealm",
		"VirtualHost",
		"WebAppComponent",
		"WebDeployment",
		"WebServer",
		"WLECConnectionPool",
			// WTC
		"WTCExport",
		"WTCImport",
		"WTCLocalTuxDom",
		"WTCPassword",
		"WTCRemoteTuxDom",
		"WTCResources",
		"WTCServer",
		"WTCtBridgeGlobal",
		"WTCtBridgeRedirect",
			// XML
		"XMLEntityCache",
		"XMLEntitySpecRegistryEntry",
		"XmlFileRepository",
		"XMLParserSelectRegistryEntry",
		"XMLRegistry",
		"XMLRegistryEntry"
      };
		
      /**
       * Runtime names keep their Runtime part but lack "MBean", and they follow the configuration
       * names in the merged array; they are merged in the order written, with no sorting.
       */
      private static String [] wlRuntimeMBeans = new String[]	{
		"CacheMonitorRuntime",
		"ClusterRuntime",
		"ConnectorConnectionRuntime",
		"ConnectorServiceRuntime",
		"DomainLogHandlerRuntime",
		"DomainRuntime",
		"EJBCacheMonitorRuntime",
		"EJBCacheRuntime",
		"EJBComponentRuntime",
		"EJBEntityHomeRuntime",
		"EJBHomeRuntime",
		"EJBLockingRuntime",
		"EJBMessageDrivenHomeRuntime",
		"EJBMessageDrivenRuntime",
		"EJBPoolRuntime",
		"EJBRuntime",
		"EJBStatefulHomeRuntime",
		"EJBStatelessHomeRuntime",
		"EJBTransactionRuntime",
		"EntityCacheCumulativeRuntime",
		"EntityCacheCurrentStateRuntime",
		"EntityCacheRuntime",
		"EntityEJBRuntime",
		"ExecuteQueueRuntime",
			// JMS
		"JMSConnectionRuntime",
		"JMSConsumerRuntime",
		"JMSDestinationRuntime",
		"JMSDurableSubscriberRuntime",
		"JMSProducerRuntime",
		"JMSRuntime",
		"JMSServerRuntime",
		"JMSSessionPoolRuntime",
		"JMSSessionRuntime",
		"DeployerRuntime",
			// JTA
		"JTAStatisticsRuntime",
		"JTATransactionStatisticsRuntime",
		"JVMRuntime",
			// Jolt
		"JoltConnectionPoolRuntime",
		"JoltConnectionRuntime",
		"JoltConnectionServiceRuntime",
		"LogBroadcasterRuntime",
		"MessageDrivenEJBRuntime",
		"MigratableServiceCoordinatorRuntime",
		"WebServerRuntime",
		"Runtime",
		"JTARuntime",
		"ServerSecurityRuntime",
		"ServletRuntime",
		"ServletSessionRuntime",
		"StatefulEJBRuntime",
		"StatelessEJBRuntime",
		"ServerRuntime",
		"TimeServiceRuntime",
		"TransactionNameRuntime",
		"TransactionResourceRuntime",
			// WLEC
		"WLECConnectionPoolRuntime",
		"WLECConnectionRuntime",
		"WLECConnectionServiceRuntime",
		"WebAppCacheMonitorRuntime",
		"WebAppComponentRuntime",
			// XML
		"XMLCacheMonitorRuntime",

		"DeploymentTaskRuntime",
		"ConnectorConnectionPoolRuntime",
		"JTARecoveryRuntime",
		"NodeManagerRuntime",
		"J2EEApplicationRuntime",
		"DeploymentRuntime",
		"JDBCConnectionPoolRuntime",
		"TaskRuntime",
		"XMLCacheCumulativeRuntime",
		"MigrationTaskRuntime"
      };
		
      private static String [] customMBeans = null;
      /**
       * volatile lets a reader see a fully built array, since mergeAllMBeanTypes fills a local
       * array and only then assigns it here.
       */
      private static volatile String [] allMBeans = null;

      public static Collection getMBeans(String mbeanType) {
            Admin admin = Admin.getInstance();
            String domainName=admin.getDomainName();
      	return MBeans.getAllMBeans();
      }

      public static String[] getMBeanTypes() {
	    // The returned array is the shared field itself; the next type query replaces the field
	    // with a fresh array rather than changing this one.
	    mergeAllMBeanTypes();
	    return allMBeans;
      }

      public static String[] getMBeanTypes(String mbeanType) {
	    mergeAllMBeanTypes();
	  
	    Vector foundInstances = new Vector();
	    // Matching ignores case but is otherwise exact, so "servermbean" yields {"ServerMBean"},
	    // while "Server" without the suffix yields an empty array.
	    for (int i=0; i<allMBeans.length; i++) {
		  if (allMBeans[i].equalsIgnoreCase(mbeanType)) {
			foundInstances.add(allMBeans[i]);
		  }
	    }

	    String[] rList = new String[foundInstances.size()];
	    for (int i=0; i<foundInstances.size(); i++) {
		  rList[i] = (String)foundInstances.get(i);
	    }

	    return rList;
      }

      /**
       * Return an array of methods that the specified class can invoke on.
       */
      public static String[] getMethods(String mbeanName) 
          throws Exception {
	    Method methods[] = null;
	    String fullName = null;

	    // The suffix picks the package: "ServerRuntimeMBean" loads
	    // weblogic.management.runtime.ServerRuntimeMBean, and any other name is looked up under
	    // weblogic.management.configuration; an unknown class makes Class.forName throw
	    // ClassNotFoundException.
	    if (mbeanName.endsWith("RuntimeMBean"))	{
		  fullName = WL_RUNTIME+mbeanName;
	    } else {
		  fullName = WL_CONFIG+mbeanName;
	    }

	    // getDeclaredMethods lists only the methods declared by that type itself, of any access,
	    // without inherited ones; overloaded methods give repeated names.
	    methods = Class.forName(fullName).getDeclaredMethods();

	    String[] rList = new String[methods.length];
	    for (int i=0; i<methods.length; i++)	{
		      rList[i]=methods[i].getName();
	    }
	    return rList;
      }

      public static String[] getPublicMethods(String mbeanName) 
          throws Exception {
	    Method methods[] = null;
	    String fullName = null;

	    if (mbeanName.endsWith("RuntimeMBean"))	{
		  fullName = WL_RUNTIME+mbeanName;
	    } else {
		  fullName = WL_CONFIG+mbeanName;
	    }

	    // Unlike getDeclaredMethods above, getMethods also includes public methods inherited from
	    // supertypes, so names may repeat across overloads and supertypes.
	    methods = Class.forName(fullName).getMethods();

	    String[] rList = new String[methods.length];
	    for (int i=0; i<methods.length; i++)	{
		      rList[i]=methods[i].getName();
	    }
	    return rList;
      }

      private static void mergeAllMBeanTypes() {
	    // Configuration names take indices 0 to configMBeanSize-1 and runtime names follow; with 3
	    // configuration and 2 runtime entries, for example, the runtime names land at 3 and 4.
	    int configMBeanSize = wlConfigMBeans.length+ 0;
	    int runtimeMBeanSize = wlRuntimeMBeans.length;
	    String[] merged = new String[configMBeanSize + runtimeMBeanSize];
	
	    for (int i=0; i<wlConfigMBeans.length; i++) {
		  merged[i] = wlConfigMBeans[i]+"MBean";
	    }
	    for (int i=0; i<wlRuntimeMBeans.length; i++) {
		  merged[configMBeanSize+i] = wlRuntimeMBeans[i]+"MBean";
	    }
	    allMBeans = merged;

      }


        public static String[] getMBeanInstances(String mbeanType) {
              Admin admin = Admin.getInstance();

              Vector instList = new Vector();
              // type name is assumed to end with "MBean" - take that out
              mbeanType = mbeanType.substring(0, mbeanType.length()-5);
            
              // The type passed to getMBeansByType is the given name minus its last five
              // characters, so "ServerMBean" is queried as "Server"; a name shorter than five
              // characters makes substring throw StringIndexOutOfBoundsException.
              Set c = admin.getAdminMBeanHome().getMBeansByType(mbeanType);

              for (Iterator i = c.iterator(); i.hasNext(); ) {
                    // Every result is cast to WebLogicMBean, which covers both configuration
                    // and runtime MBeans.
                    WebLogicMBean inst = (WebLogicMBean)i.next();
                    // Only each instance's name is kept, so the returned array follows the
                    // iteration order of the set.
                    instList.add(inst.getName());
              }

              String[] rList = new String[instList.size()];
              for (int n=0; n<instList.size(); n++) {
                    rList[n] = (String)instList.get(n);
              }
              return rList;
      }

}
