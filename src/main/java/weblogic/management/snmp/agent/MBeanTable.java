/*
 * Maps managed-bean type names, matched without regard to case, to two strings: the name of a
 * handler table class and the type name in its proper case. One static Hashtable is filled by the
 * first constructor call and then shared by every instance. Both lookup methods lower-case the
 * input, fetch the stored "Handler ; Type" string and split it at the first semicolon, returning
 * the trimmed left or right half. A null input, an unknown type or a value without a semicolon
 * gives null. printKeys writes out the stored values, and the static getMBeans returns fixed type
 * names without reading the table.
 */
package weblogic.management.snmp.agent;

import java.util.Enumeration;
import java.util.Hashtable;

public final class MBeanTable
{
  /**
   * Static, so every instance shares it; it stays null until the first constructor runs. The
   * lookup methods are instance methods, so a constructor has always run before they read it.
   */
  private static Hashtable mbeantable = null ;

  public MBeanTable()
  {
    // The null check fills the table only once; later instances reuse the existing entries instead
    // of rebuilding them.
    if ( null == mbeantable )
    {
      // Key: lower-case mbean type.
      // Value: "<handler table class name> ; <case-sensitive mbean type>"
      mbeantable = new Hashtable() ;

      // Each value must be a handler class name, a semicolon, then the cased type, because the
      // getters split at the first ';' and trim both halves, so the spaces around it do not
      // matter. Keys must be all lower case because the input is lower-cased before lookup; a key
      // with a capital letter could never be matched.
      mbeantable.put ( "application"                    , "ApplicationTable ; Application" ) ; 
      mbeantable.put ( "applicationruntime"             , "ApplicationRuntimeTable ; ApplicationRuntime" ) ; 
      mbeantable.put ( "basetable"                      , "BaseTableTable ; BaseTable" ) ; 
      mbeantable.put ( "bridgedestination"              , "BridgeDestinationTable ; BridgeDestination" ) ; 
      mbeantable.put ( "cluster"                        , "ClusterTable ; Cluster" ) ; 
      mbeantable.put ( "clusterruntime"                 , "ClusterRuntimeTable ; ClusterRuntime" ) ; 
      mbeantable.put ( "connectorconnectionpoolruntime" , "ConnectorConnectionPoolRuntimeTable ; ConnectorConnectionPoolRuntime" ) ; 
      mbeantable.put ( "connectorconnectionruntime"     , "ConnectorConnectionRuntimeTable ; ConnectorConnectionRuntime" ) ; 
      mbeantable.put ( "connectorserviceruntime"        , "ConnectorServiceRuntimeTable ; ConnectorServiceRuntime" ) ; 
      mbeantable.put ( "deploymentruntime"              , "DeploymentRuntimeTable ; DeploymentRuntime" ) ; 
      mbeantable.put ( "deploymenttaskruntime"          , "DeploymentTaskRuntimeTable ; DeploymentTaskRuntime" ) ; 
      mbeantable.put ( "domain"                         , "DomainTable ; Domain" ) ; 
      mbeantable.put ( "domainruntime"                  , "DomainRuntimeTable ; DomainRuntime" ) ; 
      // The two halves can differ in case: a lookup of "EJBCacheRuntime" gives the handler
      // "EjbCacheRuntimeTable" but the type "EJBCacheRuntime", so callers must use the getter that
      // fits their need.
      mbeantable.put ( "ejbcacheruntime"                , "EjbCacheRuntimeTable ; EJBCacheRuntime" ) ; 
      mbeantable.put ( "ejbcomponent"                   , "EjbComponentTable ; EJBComponent" ) ; 
      mbeantable.put ( "ejbcomponentruntime"            , "EjbComponentRuntimeTable ; EJBComponentRuntime" ) ; 
      mbeantable.put ( "ejblockingruntime"              , "EjbLockingRuntimeTable ; EJBLockingRuntime" ) ; 
      mbeantable.put ( "ejbpoolruntime"                 , "EjbPoolRuntimeTable ; EJBPoolRuntime" ) ; 
      mbeantable.put ( "ejbtransactionruntime"          , "EjbTransactionRuntimeTable ; EJBTransactionRuntime" ) ; 
      mbeantable.put ( "entitycachecumulativeruntime"   , "EntityCacheCumulativeRuntimeTable ; EntityCacheCumulativeRuntime" ) ; 
      mbeantable.put ( "entitycacheruntime"             , "EntityCacheRuntimeTable ; EntityCacheRuntime" ) ; 
      mbeantable.put ( "executequeue"                   , "ExecuteQueueTable ; ExecuteQueue" ) ; 
      mbeantable.put ( "executequeueruntime"            , "ExecuteQueueRuntimeTable ; ExecuteQueueRuntime" ) ; 
      mbeantable.put ( "jmsdurablesubscriberruntime"    , "JMSDurableSubscriberRuntimeTable ; JMSDurableSubscriberRuntime" ) ; 
      mbeantable.put ( "jdbcconnectionpool"             , "JdbcConnectionPoolTable ; JDBCConnectionPool" ) ; 
      mbeantable.put ( "jdbcconnectionpoolruntime"      , "JdbcConnectionPoolRuntimeTable ; JDBCConnectionPoolRuntime" ) ; 
      mbeantable.put ( "jdbcdatasource"                 , "JdbcDataSourceTable ; JDBCDataSource" ) ; 
      mbeantable.put ( "jdbcmultipool"                  , "JdbcMultiPoolTable ; JDBCMultiPool" ) ; 
      mbeantable.put ( "jdbctxdatasource"               , "JdbcTxDataSourceTable ; JDBCTxDataSource" ) ; 
      mbeantable.put ( "jmsconnectionconsumer"          , "JmsConnectionConsumerTable ; JMSConnectionConsumer" ) ; 
      mbeantable.put ( "jmsconnectionfactory"           , "JmsConnectionFactoryTable ; JMSConnectionFactory" ) ; 
      mbeantable.put ( "jmsconnectionruntime"           , "JmsConnectionRuntimeTable ; JMSConnectionRuntime" ) ; 
      mbeantable.put ( "jmsconsumerruntime"             , "JmsConsumerRuntimeTable ; JMSConsumerRuntime" ) ; 
      mbeantable.put ( "jmsdestinationkey"              , "JmsDestinationKeyTable ; JMSDestinationKey" ) ; 
      mbeantable.put ( "jmsdestinationruntime"          , "JmsDestinationRuntimeTable ; JMSDestinationRuntime" ) ; 
      mbeantable.put ( "jmsfilestore"                   , "JmsFileStoreTable ; JMSFileStore" ) ; 
      mbeantable.put ( "jmsjdbcstore"                   , "JmsJDBCStoreTable ; JMSJDBCStore" ) ; 
      mbeantable.put ( "jmsproducerruntime"             , "JmsProducerRuntimeTable ; JMSProducerRuntime" ) ; 
      mbeantable.put ( "jmsqueue"                       , "JmsQueueTable ; JMSQueue" ) ; 
      mbeantable.put ( "jmsruntime"                     , "JmsRuntimeTable ; JMSRuntime" ) ; 
      mbeantable.put ( "jmsserver"                      , "JmsServerTable ; JMSServer" ) ; 
      mbeantable.put ( "jmsserverruntime"               , "JmsServerRuntimeTable ; JMSServerRuntime" ) ; 
      mbeantable.put ( "jmssessionpool"                 , "JmsSessionPoolTable ; JMSSessionPool" ) ; 
      mbeantable.put ( "jmssessionpoolruntime"          , "JmsSessionPoolRuntimeTable ; JMSSessionPoolRuntime" ) ; 
      mbeantable.put ( "jmssessionruntime"              , "JmsSessionRuntimeTable ; JMSSessionRuntime" ) ; 
      mbeantable.put ( "jmstopic"                       , "JmsTopicTable ; JMSTopic" ) ; 
      mbeantable.put ( "joltconnectionpoolruntime"      , "JoltConnectionPoolRuntimeTable ; JoltConnectionPoolRuntime" ) ; 
      mbeantable.put ( "joltconnectionruntime"          , "JoltConnectionRuntimeTable ; JoltConnectionRuntime" ) ; 
      mbeantable.put ( "joltconnectionserviceruntime"   , "JoltConnectionServiceRuntimeTable ; JoltConnectionServiceRuntime" ) ; 
      mbeantable.put ( "jta"                            , "JtaTable ; JTA" ) ; 
      mbeantable.put ( "jtarecoveryruntime"             , "JtaRecoveryRuntimeTable ; JTARecoveryRuntime" ) ; 
      mbeantable.put ( "jtaruntime"                     , "JtaRuntimeTable ; JTARuntime" ) ; 
      mbeantable.put ( "jvmruntime"                     , "JvmRuntimeTable ; JVMRuntime" ) ; 
      mbeantable.put ( "logbroadcasterruntime"          , "LogBroadcasterRuntimeTable ; LogBroadcasterRuntime" ) ; 
      mbeantable.put ( "log"                            , "LogTable ; Log" ) ; 
      mbeantable.put ( "messagingbridge"                , "MessagingBridgeTable ; MessagingBridge" ) ; 
      mbeantable.put ( "messagedrivenejbruntime"        , "MessageDrivenEjbRuntimeTable ; MessageDrivenEJBRuntime" ) ; 
      mbeantable.put ( "server"                         , "ServerTable ; Server" ) ; 
      mbeantable.put ( "serverlifecycleruntime"         , "ServerLifeCycleRuntimeTable ; ServerLifeCycleRuntime" ) ; 
      mbeantable.put ( "serverruntime"                  , "ServerRuntimeTable ; ServerRuntime" ) ; 
      mbeantable.put ( "serversecurityruntime"          , "ServerSecurityRuntimeTable ; ServerSecurityRuntime" ) ; 
      mbeantable.put ( "servletruntime"                 , "ServletRuntimeTable ; ServletRuntime" ) ; 
      mbeantable.put ( "servletsessionruntime"          , "ServletSessionRuntimeTable ; ServletSessionRuntime" ) ; 
      mbeantable.put ( "startupclass"                   , "StartupClassTable ; StartupClass" ) ; 
      mbeantable.put ( "taskruntime"                    , "TaskRuntimeTable ; TaskRuntime" ) ; 
      mbeantable.put ( "transactionnameruntime"         , "TransactionNameRuntimeTable ; TransactionNameRuntime" ) ; 
      mbeantable.put ( "transactionresourceruntime"     , "TransactionResourceRuntimeTable ; TransactionResourceRuntime" ) ; 
      mbeantable.put ( "virtualhost"                    , "VirtualHostTable ; VirtualHost" ) ; 
      mbeantable.put ( "webappcomponent"                , "WebAppComponentTable ; WebAppComponent" ) ; 
      mbeantable.put ( "webappcomponentruntime"         , "WebAppComponentRuntimeTable ; WebAppComponentRuntime" ) ; 
      mbeantable.put ( "webserver"                      , "WebServerTable ; WebServer" ) ; 
      mbeantable.put ( "webserverruntime"               , "WebServerRuntimeTable ; WebServerRuntime" ) ; 
      mbeantable.put ( "wlecconnectionpool"             , "WlecConnectionPoolTable ; WLECConnectionPool" ) ; 
      mbeantable.put ( "wlecconnectionpoolruntime"      , "WlecConnectionPoolRuntimeTable ; WLECConnectionPoolRuntime" ) ; 
      mbeantable.put ( "wlecconnectionruntime"          , "WlecConnectionRuntimeTable ; WLECConnectionRuntime" ) ; 
      mbeantable.put ( "wlecconnectionserviceruntime"   , "WlecConnectionServiceRuntimeTable ; WLECConnectionServiceRuntime" ) ; 
      mbeantable.put ( "xmlentitycache"                 , "XmlEntityCacheTable ; XMLEntityCache" ) ; 
      mbeantable.put ( "xmlentityspecregistry"          , "XmlEntitySpecRegistryTable ; XMLEntitySpecRegistry" ) ; 
      mbeantable.put ( "xmlparserselectregistry"        , "XmlParserSelectRegistryTable ; XMLParserSelectRegistry" ) ; 
      // The key need not be the lower-cased type: "xmlregistry" returns the type
      // "XMLRegistryEntry", and a lookup of "XMLRegistryEntry" itself finds no key and returns
      // null.
      mbeantable.put ( "xmlregistry"                    , "XmlRegistryTable ; XMLRegistryEntry" ) ; 

      // Hashtable.put replaces any value already stored under the same key, so a new line with an
      // existing key silently overrides the earlier mapping.
      mbeantable.put ( "ejbcontainer"                   	, "EjbContainerTable ; EJBContainer" ) ; 
      mbeantable.put ( "jmsdestcommon"                  	, "JmsDestCommonTable ; JMSDestCommon" ) ; 
      mbeantable.put ( "kernel"                         	, "KernelTable ; Kernel" ) ; 
      mbeantable.put ( "machine"                        	, "MachineTable ; Machine" ) ; 
      mbeantable.put ( "security"                       	, "SecurityTable ; Security" ) ; 
      mbeantable.put ( "serverstart"                    	, "ServerStartTable ; ServerStart" ) ; 
 
      mbeantable.put ( "com"                      	, "ComTable ; COM" ) ; 
      mbeantable.put ( "iiop"                     	, "IiopTable ; IIOP" ) ; 

      mbeantable.put ( "jdbcdatasourcefactory"      	, "JdbcDataSourceFactoryTable ; JDBCDataSourceFactory" ) ;

      mbeantable.put ( "jmsbridgedestination"             	, "JmsBridgeDestinationTable ; JMSBridgeDestination" ) ; 
      mbeantable.put ( "jmsvirtualdestination"            	, "JmsVirtualDestinationTable ; JMSVirtualDestination" ) ; 
      mbeantable.put ( "networkchannel"                   	, "NetworkChannelTable ; NetworkChannel" ) ; 
      mbeantable.put ( "networkaccesspoint"               	, "NetworkAccessPointTable ; NetworkAccessPoint" ) ; 
      mbeantable.put ( "wtctbridgeglobal"                   	, "WtctBridgeGlobalTable ; WTCtBridgeGlobal" ) ; 
      mbeantable.put ( "wtcexport"                         	, "WtcExportTable ; WTCExport" ) ; 
      mbeantable.put ( "wtcimport"                         	, "WtcImportTable ; WTCImport" ) ; 
      mbeantable.put ( "wtclocaltuxdom"                   	, "WtcLocalTuxDomTable ; WTCLocalTuxDom" ) ; 
      mbeantable.put ( "wtcremotetuxdom"                   	, "WtcRemoteTuxDomTable ; WTCRemoteTuxDom" ) ; 
      mbeantable.put ( "wtctbridgeredirect"                 	, "WtctBridgeRedirectTable ; WTCtBridgeRedirect" ) ;

      mbeantable.put ( "jmspooledconnectionruntime"     , 
                       "JmsPooledConnectionRuntimeTable ; JMSPooledConnectionRuntime" ) ; 
      mbeantable.put ( "jrockitruntime"           , "JrockitRuntimeTable ; JRockitRuntime" ) ; 
      mbeantable.put ( "messagingbridgeruntime" , 
                         "MessagingBridgeRuntimeTable ; MessagingBridgeRuntime" ) ; 
      mbeantable.put ( "nonxaresourceruntime"           , 
                           "NonXAResourceRuntimeTable ; NonXAResourceRuntime" ) ; 
      mbeantable.put ( "bridgedestinationcommon"                     , 
                                "BridgeDestinationCommonTable ; BridgeDestinationCommon" ) ; 
      mbeantable.put ( "foreignjmsconnectionfactory"             , 
                                "ForeignJMSConnectionFactoryTable ; ForeignJMSConnectionFactory" ) ; 
      mbeantable.put ( "foreignjmsdestination"                 , 
                                    "ForeignJMSDestinationTable ; ForeignJMSDestination" ) ; 
      mbeantable.put ( "foreignjmsserver"                   , 
                                     "ForeignJMSServerTable ; ForeignJMSServer" ) ; 
      mbeantable.put ( "jmsdistributeddestination"           , 
                                "JmsDistributedDestinationTable ; JMSDistributedDestination" ) ; 
      mbeantable.put ( "jmsdistributeddestinationmember"       , 
                          "JmsDistributedDestinationMemberTable ; JMSDistributedDestinationMember" ) ; 
      mbeantable.put ( "jmstemplate"             , "JmsTemplateTable ; JMSTemplate" ) ; 
      mbeantable.put ( "rmcfactory"                             , "RmcFactoryTable ; RMCFactory" ) ; 
      mbeantable.put ( "snmpagent"                                   , "SnmpAgentTable ; SNMPAgent" ) ;
      mbeantable.put ( "ssl"                                         , "SslTable ; SSL" ) ; 
      mbeantable.put ( "wsreliabledeliverypolicy"          	, "WsReliableDeliveryPolicyTable ; WSReliableDeliveryPolicy" ) ;
      mbeantable.put ( "wtcpassword"                              	, "WtcPasswordTable ; WTCPassword" ) ; 
      mbeantable.put ( "wtcresources"                              	, "WtcResourcesTable ; WTCResources" ) ; 
    }
  }

  // Lookups are case-insensitive; unknown types yield null.

    public String getHandlerClassName ( String identifiermbeantype ) 
    {

      // Holds the lower-cased form of the argument, which is what the table is keyed by.
      String identifiermbeantypecopy = null;

      String handlerClassName        = null;

      int    index                   = 0;

    // Returns null here instead of letting toLowerCase throw, so null input is treated the same as
    // an unknown type.
    if ( null == identifiermbeantype )
    {
        return ( null );
      }

      // Lower-casing is what makes "ServerRuntime", "SERVERRUNTIME" and "serverruntime" all reach
      // the key "serverruntime".
      identifiermbeantypecopy = identifiermbeantype.toLowerCase() ;
     
      // Hashtable.get returns null for a key that is not present, and the next check handles that
      // case.
      Object handlerData = mbeantable.get ( identifiermbeantypecopy ) ;
      
      if ( null == handlerData )
      {
        return ( null ) ;
      }
      
      // Worked example: for "EJBCacheRuntime" the value is "EjbCacheRuntimeTable ;
      // EJBCacheRuntime". The 20-character class name ends at index 19, a space sits at index 20,
      // so indexOf returns 21.
      index = ( ( String ) handlerData ).indexOf ( ';' ) ;
      
      // A value without a semicolon cannot be split, so it gives null, the same as an unknown
      // type.
      if ( -1 == index )
      {
        return ( null );
      }
      
      // Continuing the example, substring(0, 21) is "EjbCacheRuntimeTable " and trim removes the
      // trailing space to give "EjbCacheRuntimeTable". Only the class name comes back, with no
      // package prefix.
      handlerClassName = ( ( String ) handlerData ).substring ( 0, index ).trim() ;
     
      return handlerClassName ;
    }
    
    /**
     * Repeats the lookup steps of getHandlerClassName but keeps the text after the semicolon, so a
     * change to the value format must be made in both methods.
     */
    public String getCaseSensitiveMbeanType ( String identifiermbeantype ) 
    {
      
      String identifiermbeantypecopy = null;
      
      String handlerClassName        = null;
      
      int    index                   = 0;
      
      // Null input gives null before any lower-casing or table access is attempted.
      if ( null == identifiermbeantype )
      {
        return ( null );
      }
      
      identifiermbeantypecopy = identifiermbeantype.toLowerCase() ;
     
      Object handlerData = mbeantable.get ( identifiermbeantypecopy ) ;
      
      if ( null == handlerData )
      {
        return ( null ) ;
      }
      
      // The split uses the first ';', so if a type name ever contained a semicolon, everything
      // after the first one would still be returned as the type.
      index = ( ( String ) handlerData ).indexOf ( ';' ) ;
      
      if ( -1 == index )
      {
        return ( null );
      }
      
      // Takes everything from just past the semicolon to the end; in the example that is "
      // EJBCacheRuntime", which trim turns into "EJBCacheRuntime". The local keeps the name
      // handlerClassName even though it holds the type here.
      handlerClassName = ( ( String ) handlerData ).substring ( index + 1, ( ( String ) handlerData ).length() ).trim() ;
     
      return handlerClassName ;
    }
    
    public void printKeys()
    {
      // Enumerates the values, not the keys, and a Hashtable does not return them in insertion
      // order, so the output order can differ from the order of the put calls.
      Enumeration values = mbeantable.elements() ;
      
      while ( values.hasMoreElements() )
      {
        // Each value is printed whole, both halves and the semicolon, one entry per line on
        // standard output.
        System.out.println ( values.nextElement() ) ;
      }
      
      return ;
    }
    
    public static String[] getMBeans()
    {
      // Static and independent of the table, so it works even before any instance has been built.
      String retval[] = new String[3] ;
      
      // These strings equal the cased halves stored under the keys "domain" and "domainruntime",
      // so each can be passed back to the lookup methods and will be found.
      retval[0] = "Domain" ;
      retval[1] = "DomainRuntime" ;
      
      return retval ;
    }
}
