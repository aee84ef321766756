/*
 * Runs an SNMP agent that joins many MIB table handlers, a trap service, optional proxies to other
 * agents and an optional interpreted MIB into one shared PduRequestHandler, and sends five kinds
 * of enterprise traps. The constructor decides which thread does the startup. The String[]
 * constructor parses options and passes startup to a new thread through run(), while the
 * AgentParamOptions constructor does the same work on the caller's thread. Both paths call
 * initProxies before initBEA_WEBLOGIC_MIB, which configures port, version and communities,
 * registers hdlr, builds the table handlers, loads the interpreted MIB and last sets initialized
 * under this object's lock. setPropertyRegistrationListener must be called before any send method,
 * because every trap takes its uptime from that listener.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.mibs.agent.InterprettedAgent;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentRuntimeException;
import com.adventnet.snmp.snmp2.agent.PduRequestHandler;
import com.adventnet.snmp.snmp2.agent.PropertyRegistrationListener;
import com.adventnet.snmp.snmp2.agent.SnmpProxy;
import com.adventnet.snmp.snmp2.agent.SnmpTrapService;
import com.adventnet.snmp.snmp2.agent.TrapRequestEvent;
import com.adventnet.utils.agent.AgentParamOptions;
import com.adventnet.utils.agent.utils_2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.TooManyListenersException;
import java.util.Vector;

/**
 * Implements Runnable so that the String[] constructor can move startup onto its own thread. run
 * performs the same two steps, in the same order, as the AgentParamOptions constructor.
 */
public class BEA_WEBLOGIC_MIB extends Bea_SnmpAgent implements Runnable {

	/**
	 * Describes other SNMP agents to proxy for; initProxies casts each element to OtherAgent. The
	 * field is static, so every instance shares it, and it must hold its entries before startup
	 * reads it. While it is null, initProxies creates no proxies.
	 */
	protected static Vector agentList=null;

	/**
	 * Names the MIB modules for the interpreted agent. When it is null or the literal na,
	 * initInterpretedAgent returns without creating anything. The field is static, so one value
	 * serves every instance, and it is read once during initBEA_WEBLOGIC_MIB.
	 */
	protected static String userDefinedMib;

	/**
	 * Supplies the agent uptime for each trap's time ticks and the value of windowsSubAgent. It
	 * stays null until setPropertyRegistrationListener is called, and every send method
	 * dereferences it.
	 */
	PropertyRegistrationListener agentListener=null;

	/**
	 * Copied from agentListener when that listener is set, then stamped onto every trap event
	 * through setSubAgent. Later changes inside the listener are not picked up.
	 */
	boolean windowsSubAgent=false;

	/**
	 * Central request handler. Each table handler, the trap service, every proxy and the
	 * interpreted agent register with it, and it is added to the agent as its PDU request
	 * listener. It is created at declaration, so it already exists when the String[] constructor
	 * starts the initializer thread. initSubAgent replaces it with a new instance.
	 */
	PduRequestHandler hdlr=new PduRequestHandler();

	/**
	 * Trap service that all five send methods pass their events to. It is registered with hdlr
	 * during initBEA_WEBLOGIC_MIB and replaced by initSubAgent.
	 */
	SnmpTrapService trapListener=new SnmpTrapService();

	/**
	 * Supplies the port, SNMP version, debug level and community string that initBEA_WEBLOGIC_MIB
	 * applies. Each constructor sets it before any startup step runs.
	 */
	private AgentParamOptions agentOptions=null;

	/**
	 * Becomes true only at the end of initBEA_WEBLOGIC_MIB, inside a block synchronized on this
	 * object, and is read through the synchronized isInitialized.
	 */
	private boolean initialized=false;

	private boolean subAgent=false;

	/**
	 * From here down there is one handler per MIB group or table. Each stays null until
	 * initSnmpExtensionNodes creates it with this agent and registers hdlr on it. Its getter
	 * returns whatever the field holds at that moment.
	 */
	private ExperimentalRequestHandler experimentalListener=null;

	private TrapVarsRequestHandler trapVarsListener=null;

	private ApplicationRuntimeTableRequestHandler applicationRuntimeTableListener=null;

	private ClusterRuntimeTableRequestHandler clusterRuntimeTableListener=null;

	private DeploymentRuntimeTableRequestHandler deploymentRuntimeTableListener=null;

	private DeploymentTaskRuntimeTableRequestHandler deploymentTaskRuntimeTableListener=null;

	private DomainRuntimeTableRequestHandler domainRuntimeTableListener=null;

	private EjbCacheRuntimeTableRequestHandler ejbCacheRuntimeTableListener=null;

	private EjbComponentRuntimeTableRequestHandler ejbComponentRuntimeTableListener=null;

	private EjbLockingRuntimeTableRequestHandler ejbLockingRuntimeTableListener=null;

	private EjbPoolRuntimeTableRequestHandler ejbPoolRuntimeTableListener=null;

	private EjbTransactionRuntimeTableRequestHandler ejbTransactionRuntimeTableListener=null;

	private EntityCacheCumulativeRuntimeTableRequestHandler entityCacheCumulativeRuntimeTableListener=null;

	private EntityCacheCurrentStateRuntimeTableRequestHandler entityCacheCurrentStateRuntimeTableListener=null;

	private EntityCacheRuntimeTableRequestHandler entityCacheRuntimeTableListener=null;

	private ExecuteQueueRuntimeTableRequestHandler executeQueueRuntimeTableListener=null;

	private JdbcConnectionPoolRuntimeTableRequestHandler jdbcConnectionPoolRuntimeTableListener=null;

	private JmsConnectionRuntimeTableRequestHandler jmsConnectionRuntimeTableListener=null;

	private JmsConsumerRuntimeTableRequestHandler jmsConsumerRuntimeTableListener=null;

	private JmsDestinationRuntimeTableRequestHandler jmsDestinationRuntimeTableListener=null;

	private JmsProducerRuntimeTableRequestHandler jmsProducerRuntimeTableListener=null;

	private JmsRuntimeTableRequestHandler jmsRuntimeTableListener=null;

	private JmsServerRuntimeTableRequestHandler jmsServerRuntimeTableListener=null;

	private JmsSessionPoolRuntimeTableRequestHandler jmsSessionPoolRuntimeTableListener=null;

	private JmsSessionRuntimeTableRequestHandler jmsSessionRuntimeTableListener=null;

	private JoltConnectionPoolRuntimeTableRequestHandler joltConnectionPoolRuntimeTableListener=null;

	private JoltConnectionRuntimeTableRequestHandler joltConnectionRuntimeTableListener=null;

	private JoltConnectionServiceRuntimeTableRequestHandler joltConnectionServiceRuntimeTableListener=null;

	private JtaRuntimeTableRequestHandler jtaRuntimeTableListener=null;

	private JtaRecoveryRuntimeTableRequestHandler jtaRecoveryRuntimeTableListener=null;

	private JvmRuntimeTableRequestHandler jvmRuntimeTableListener=null;

	private LogBroadcasterRuntimeTableRequestHandler logBroadcasterRuntimeTableListener=null;

	private MessageDrivenEJBRuntimeTableRequestHandler messageDrivenEJBRuntimeTableListener=null;

	private ServerRuntimeTableRequestHandler serverRuntimeTableListener=null;

	private ServerLifeCycleRuntimeTableRequestHandler serverLifeCycleRuntimeTableListener=null;

	private ServerSecurityRuntimeTableRequestHandler serverSecurityRuntimeTableListener=null;

	private ServletRuntimeTableRequestHandler servletRuntimeTableListener=null;

	private ServletSessionRuntimeTableRequestHandler servletSessionRuntimeTableListener=null;

	private TaskRuntimeTableRequestHandler taskRuntimeTableListener=null;

	private TransactionNameRuntimeTableRequestHandler transactionNameRuntimeTableListener=null;

	private TransactionResourceRuntimeTableRequestHandler transactionResourceRuntimeTableListener=null;

	private WebAppComponentRuntimeTableRequestHandler webAppComponentRuntimeTableListener=null;

	private WebServerRuntimeTableRequestHandler webServerRuntimeTableListener=null;

	private WlecConnectionPoolRuntimeTableRequestHandler wlecConnectionPoolRuntimeTableListener=null;

	private WlecConnectionRuntimeTableRequestHandler wlecConnectionRuntimeTableListener=null;

	private WlecConnectionServiceRuntimeTableRequestHandler wlecConnectionServiceRuntimeTableListener=null;

	private ConnectorConnectionRuntimeTableRequestHandler connectorConnectionRuntimeTableListener=null;

	private ConnectorConnectionPoolRuntimeTableRequestHandler connectorConnectionPoolRuntimeTableListener=null;

	private ConnectorServiceRuntimeTableRequestHandler connectorServiceRuntimeTableListener=null;

	private JMSDurableSubscriberRuntimeTableRequestHandler jMSDurableSubscriberRuntimeTableListener=null;

	private ApplicationTableRequestHandler applicationTableListener=null;

	private ClusterTableRequestHandler clusterTableListener=null;

	private ComTableRequestHandler comTableListener=null;

	private DomainTableRequestHandler domainTableListener=null;

	private EjbComponentTableRequestHandler ejbComponentTableListener=null;

	private EjbContainerTableRequestHandler ejbContainerTableListener=null;

	private ExecuteQueueTableRequestHandler executeQueueTableListener=null;

	private IiopTableRequestHandler iiopTableListener=null;

	private JdbcConnectionPoolTableRequestHandler jdbcConnectionPoolTableListener=null;

	private JdbcDataSourceTableRequestHandler jdbcDataSourceTableListener=null;

	private JdbcDataSourceFactoryTableRequestHandler jdbcDataSourceFactoryTableListener=null;

	private JdbcMultiPoolTableRequestHandler jdbcMultiPoolTableListener=null;

	private JdbcTxDataSourceTableRequestHandler jdbcTxDataSourceTableListener=null;

	private JmsBridgeDestinationTableRequestHandler jmsBridgeDestinationTableListener=null;

	private JmsConnectionConsumerTableRequestHandler jmsConnectionConsumerTableListener=null;

	private JmsConnectionFactoryTableRequestHandler jmsConnectionFactoryTableListener=null;

	private JmsDestCommonTableRequestHandler jmsDestCommonTableListener=null;

	private JmsDestinationTableRequestHandler jmsDestinationTableListener=null;

	private JmsDestinationKeyTableRequestHandler jmsDestinationKeyTableListener=null;

	private JmsDistributedQueueTableRequestHandler jmsDistributedQueueTableListener=null;

	private JmsFileStoreTableRequestHandler jmsFileStoreTableListener=null;

	private JmsJDBCStoreTableRequestHandler jmsJDBCStoreTableListener=null;

	private JmsQueueTableRequestHandler jmsQueueTableListener=null;

	private JmsServerTableRequestHandler jmsServerTableListener=null;

	private JmsSessionPoolTableRequestHandler jmsSessionPoolTableListener=null;

	private JmsTopicTableRequestHandler jmsTopicTableListener=null;

	private JmsVirtualDestinationTableRequestHandler jmsVirtualDestinationTableListener=null;

	private JtaTableRequestHandler jtaTableListener=null;

	private KernelTableRequestHandler kernelTableListener=null;

	private LogTableRequestHandler logTableListener=null;

	private NetworkChannelTableRequestHandler networkChannelTableListener=null;

	private NetworkAccessPointTableRequestHandler networkAccessPointTableListener=null;

	private NodeManagerTableRequestHandler nodeManagerTableListener=null;

	private SecurityTableRequestHandler securityTableListener=null;

	private ServerTableRequestHandler serverTableListener=null;

	private ServerStartTableRequestHandler serverStartTableListener=null;

	private StartupClassTableRequestHandler startupClassTableListener=null;

	private WebAppComponentTableRequestHandler webAppComponentTableListener=null;

	private WebServerTableRequestHandler webServerTableListener=null;

	private WlecConnectionPoolTableRequestHandler wlecConnectionPoolTableListener=null;

	private BridgeDestinationTableRequestHandler bridgeDestinationTableListener=null;

	private MessagingBridgeTableRequestHandler messagingBridgeTableListener=null;

	private VirtualHostTableRequestHandler virtualHostTableListener=null;

	private XmlEntityCacheTableRequestHandler xmlEntityCacheTableListener=null;

	private XmlEntitySpecRegistryTableRequestHandler xmlEntitySpecRegistryTableListener=null;

	private XmlParserSelectRegistryTableRequestHandler xmlParserSelectRegistryTableListener=null;

	private XmlRegistryTableRequestHandler xmlRegistryTableListener=null;

	private WtctBridgeGlobalTableRequestHandler wtctBridgeGlobalTableListener=null;

	private WtcExportTableRequestHandler wtcExportTableListener=null;

	private WtcImportTableRequestHandler wtcImportTableListener=null;

	private WtcLocalTuxDomTableRequestHandler wtcLocalTuxDomTableListener=null;

	private WtcRemoteTuxDomTableRequestHandler wtcRemoteTuxDomTableListener=null;

	private WtctBridgeRedirectTableRequestHandler wtctBridgeRedirectTableListener=null;

	private JmsPooledConnectionRuntimeTableRequestHandler jmsPooledConnectionRuntimeTableListener=null;

	private JrockitRuntimeTableRequestHandler jrockitRuntimeTableListener=null;

	private MessagingBridgeRuntimeTableRequestHandler messagingBridgeRuntimeTableListener=null;

	private NonXAResourceRuntimeTableRequestHandler nonXAResourceRuntimeTableListener=null;

	private BridgeDestinationCommonTableRequestHandler bridgeDestinationCommonTableListener=null;

	private ForeignJMSConnectionFactoryTableRequestHandler foreignJMSConnectionFactoryTableListener=null;

	private ForeignJMSDestinationTableRequestHandler foreignJMSDestinationTableListener=null;

	private ForeignJMSServerTableRequestHandler foreignJMSServerTableListener=null;

	private JmsDistributedDestinationTableRequestHandler jmsDistributedDestinationTableListener=null;

	private JmsDistributedDestinationMemberTableRequestHandler jmsDistributedDestinationMemberTableListener=null;

	private JmsTemplateTableRequestHandler jmsTemplateTableListener=null;

	private RmcFactoryTableRequestHandler rmcFactoryTableListener=null;

	private SnmpAgentTableRequestHandler snmpAgentTableListener=null;

	private SslTableRequestHandler sslTableListener=null;

	private WsReliableDeliveryPolicyTableRequestHandler wsReliableDeliveryPolicyTableListener=null;

	private WtcPasswordTableRequestHandler wtcPasswordTableListener=null;

	private WtcResourcesTableRequestHandler wtcResourcesTableListener=null;

	/**
	 * Uses default AgentParamOptions and, through the delegated constructor, completes startup on
	 * the caller's thread before returning.
	 */
	public BEA_WEBLOGIC_MIB() {

		this(new AgentParamOptions());

	}

	/**
	 * Returns before the agent is ready. The field initializers for hdlr and trapListener have
	 * already run by this point, but proxies, communities and table handlers are set up later on
	 * the new thread.
	 */
	public BEA_WEBLOGIC_MIB(String[] args) {

		agentOptions=new AgentParamOptions(args);

		// The thread runs run(), which calls initProxies and then initBEA_WEBLOGIC_MIB. Code that
		// needs the finished agent can poll isInitialized, or wait on this object for the notify
		// issued at the end of initBEA_WEBLOGIC_MIB.
		new Thread(this,"SNMP MIB Initializer Thread").start();

	}

	/**
	 * Does all startup on the caller's thread, so the constructor returns only after the table
	 * handlers are registered and initialized is true. Proxies are set up first, so they attach to
	 * hdlr before hdlr becomes the agent's PDU listener.
	 */
	public BEA_WEBLOGIC_MIB(AgentParamOptions agentOptions) {

		this.agentOptions=agentOptions;

		initProxies();

		initBEA_WEBLOGIC_MIB();

	}

	/**
	 * Command-line entry point. The arguments become AgentParamOptions and startup continues on
	 * the initializer thread, so main returns at once while that thread keeps running.
	 */
	public static void main(String[] args) {

		new BEA_WEBLOGIC_MIB(args);

	}

	/**
	 * Each getter returns the current field and builds nothing on demand. It returns null before
	 * initSnmpExtensionNodes has run, and after initSubAgent it returns the replacement handler
	 * that was registered with the new hdlr.
	 */
	public ExperimentalRequestHandler getExperimental() {

		return experimentalListener;
	}

	public TrapVarsRequestHandler getTrapVars() {

		return trapVarsListener;
	}

	public ApplicationRuntimeTableRequestHandler getApplicationRuntimeTable() {

		return applicationRuntimeTableListener;
	}

	public ClusterRuntimeTableRequestHandler getClusterRuntimeTable() {

		return clusterRuntimeTableListener;
	}

	public DeploymentRuntimeTableRequestHandler getDeploymentRuntimeTable() {

		return deploymentRuntimeTableListener;
	}

	public DeploymentTaskRuntimeTableRequestHandler getDeploymentTaskRuntimeTable() {

		return deploymentTaskRuntimeTableListener;
	}

	public DomainRuntimeTableRequestHandler getDomainRuntimeTable() {

		return domainRuntimeTableListener;
	}

	public EjbCacheRuntimeTableRequestHandler getEjbCacheRuntimeTable() {

		return ejbCacheRuntimeTableListener;
	}

	public EjbComponentRuntimeTableRequestHandler getEjbComponentRuntimeTable() {

		return ejbComponentRuntimeTableListener;
	}

	public EjbLockingRuntimeTableRequestHandler getEjbLockingRuntimeTable() {

		return ejbLockingRuntimeTableListener;
	}

	public EjbPoolRuntimeTableRequestHandler getEjbPoolRuntimeTable() {

		return ejbPoolRuntimeTableListener;
	}

	public EjbTransactionRuntimeTableRequestHandler getEjbTransactionRuntimeTable() {

		return ejbTransactionRuntimeTableListener;
	}

	public EntityCacheCumulativeRuntimeTableRequestHandler getEntityCacheCumulativeRuntimeTable() {

		return entityCacheCumulativeRuntimeTableListener;
	}

	public EntityCacheCurrentStateRuntimeTableRequestHandler getEntityCacheCurrentStateRuntimeTable() {

		return entityCacheCurrentStateRuntimeTableListener;
	}

	public EntityCacheRuntimeTableRequestHandler getEntityCacheRuntimeTable() {

		return entityCacheRuntimeTableListener;
	}

	public ExecuteQueueRuntimeTableRequestHandler getExecuteQueueRuntimeTable() {

		return executeQueueRuntimeTableListener;
	}

	public JdbcConnectionPoolRuntimeTableRequestHandler getJdbcConnectionPoolRuntimeTable() {

		return jdbcConnectionPoolRuntimeTableListener;
	}

	public JmsConnectionRuntimeTableRequestHandler getJmsConnectionRuntimeTable() {

		return jmsConnectionRuntimeTableListener;
	}

	public JmsConsumerRuntimeTableRequestHandler getJmsConsumerRuntimeTable() {

		return jmsConsumerRuntimeTableListener;
	}

	public JmsDestinationRuntimeTableRequestHandler getJmsDestinationRuntimeTable() {

		return jmsDestinationRuntimeTableListener;
	}

	public JmsProducerRuntimeTableRequestHandler getJmsProducerRuntimeTable() {

		return jmsProducerRuntimeTableListener;
	}

	public JmsRuntimeTableRequestHandler getJmsRuntimeTable() {

		return jmsRuntimeTableListener;
	}

	public JmsServerRuntimeTableRequestHandler getJmsServerRuntimeTable() {

		return jmsServerRuntimeTableListener;
	}

	public JmsSessionPoolRuntimeTableRequestHandler getJmsSessionPoolRuntimeTable() {

		return jmsSessionPoolRuntimeTableListener;
	}

	public JmsSessionRuntimeTableRequestHandler getJmsSessionRuntimeTable() {

		return jmsSessionRuntimeTableListener;
	}

	public JoltConnectionPoolRuntimeTableRequestHandler getJoltConnectionPoolRuntimeTable() {

		return joltConnectionPoolRuntimeTableListener;
	}

	public JoltConnectionRuntimeTableRequestHandler getJoltConnectionRuntimeTable() {

		return joltConnectionRuntimeTableListener;
	}

	public JoltConnectionServiceRuntimeTableRequestHandler getJoltConnectionServiceRuntimeTable() {

		return joltConnectionServiceRuntimeTableListener;
	}

	public JtaRuntimeTableRequestHandler getJtaRuntimeTable() {

		return jtaRuntimeTableListener;
	}

	public JtaRecoveryRuntimeTableRequestHandler getJtaRecoveryRuntimeTable() {

		return jtaRecoveryRuntimeTableListener;
	}

	public JvmRuntimeTableRequestHandler getJvmRuntimeTable() {

		return jvmRuntimeTableListener;
	}

	public LogBroadcasterRuntimeTableRequestHandler getLogBroadcasterRuntimeTable() {

		return logBroadcasterRuntimeTableListener;
	}

	public MessageDrivenEJBRuntimeTableRequestHandler getMessageDrivenEJBRuntimeTable() {

		return messageDrivenEJBRuntimeTableListener;
	}

	public ServerRuntimeTableRequestHandler getServerRuntimeTable() {

		return serverRuntimeTableListener;
	}

	public ServerLifeCycleRuntimeTableRequestHandler getServerLifeCycleRuntimeTable() {

		return serverLifeCycleRuntimeTableListener;
	}

	public ServerSecurityRuntimeTableRequestHandler getServerSecurityRuntimeTable() {

		return serverSecurityRuntimeTableListener;
	}

	public ServletRuntimeTableRequestHandler getServletRuntimeTable() {

		return servletRuntimeTableListener;
	}

	public ServletSessionRuntimeTableRequestHandler getServletSessionRuntimeTable() {

		return servletSessionRuntimeTableListener;
	}

	public TaskRuntimeTableRequestHandler getTaskRuntimeTable() {

		return taskRuntimeTableListener;
	}

	public TransactionNameRuntimeTableRequestHandler getTransactionNameRuntimeTable() {

		return transactionNameRuntimeTableListener;
	}

	public TransactionResourceRuntimeTableRequestHandler getTransactionResourceRuntimeTable() {

		return transactionResourceRuntimeTableListener;
	}

	public WebAppComponentRuntimeTableRequestHandler getWebAppComponentRuntimeTable() {

		return webAppComponentRuntimeTableListener;
	}

	public WebServerRuntimeTableRequestHandler getWebServerRuntimeTable() {

		return webServerRuntimeTableListener;
	}

	public WlecConnectionPoolRuntimeTableRequestHandler getWlecConnectionPoolRuntimeTable() {

		return wlecConnectionPoolRuntimeTableListener;
	}

	public WlecConnectionRuntimeTableRequestHandler getWlecConnectionRuntimeTable() {

		return wlecConnectionRuntimeTableListener;
	}

	public WlecConnectionServiceRuntimeTableRequestHandler getWlecConnectionServiceRuntimeTable() {

		return wlecConnectionServiceRuntimeTableListener;
	}

	public ConnectorConnectionRuntimeTableRequestHandler getConnectorConnectionRuntimeTable() {

		return connectorConnectionRuntimeTableListener;
	}

	public ConnectorConnectionPoolRuntimeTableRequestHandler getConnectorConnectionPoolRuntimeTable() {

		return connectorConnectionPoolRuntimeTableListener;
	}

	public ConnectorServiceRuntimeTableRequestHandler getConnectorServiceRuntimeTable() {

		return connectorServiceRuntimeTableListener;
	}

	public JMSDurableSubscriberRuntimeTableRequestHandler getJMSDurableSubscriberRuntimeTable() {

		return jMSDurableSubscriberRuntimeTableListener;
	}

	/**
	 * The getters from here down follow the same rule as those above, so callers must not cache a
	 * handler across a call to initSubAgent.
	 */
	public ApplicationTableRequestHandler getApplicationTable() {

		return applicationTableListener;
	}

	public ClusterTableRequestHandler getClusterTable() {

		return clusterTableListener;
	}

	public ComTableRequestHandler getComTable() {

		return comTableListener;
	}

	public DomainTableRequestHandler getDomainTable() {

		return domainTableListener;
	}

	public EjbComponentTableRequestHandler getEjbComponentTable() {

		return ejbComponentTableListener;
	}

	public EjbContainerTableRequestHandler getEjbContainerTable() {

		return ejbContainerTableListener;
	}

	public ExecuteQueueTableRequestHandler getExecuteQueueTable() {

		return executeQueueTableListener;
	}

	public IiopTableRequestHandler getIiopTable() {

		return iiopTableListener;
	}

	public JdbcConnectionPoolTableRequestHandler getJdbcConnectionPoolTable() {

		return jdbcConnectionPoolTableListener;
	}

	public JdbcDataSourceTableRequestHandler getJdbcDataSourceTable() {

		return jdbcDataSourceTableListener;
	}

	public JdbcDataSourceFactoryTableRequestHandler getJdbcDataSourceFactoryTable() {

		return jdbcDataSourceFactoryTableListener;
	}

	public JdbcMultiPoolTableRequestHandler getJdbcMultiPoolTable() {

		return jdbcMultiPoolTableListener;
	}

	public JdbcTxDataSourceTableRequestHandler getJdbcTxDataSourceTable() {

		return jdbcTxDataSourceTableListener;
	}

	public JmsBridgeDestinationTableRequestHandler getJmsBridgeDestinationTable() {

		return jmsBridgeDestinationTableListener;
	}

	public JmsConnectionConsumerTableRequestHandler getJmsConnectionConsumerTable() {

		return jmsConnectionConsumerTableListener;
	}

	public JmsConnectionFactoryTableRequestHandler getJmsConnectionFactoryTable() {

		return jmsConnectionFactoryTableListener;
	}

	public JmsDestCommonTableRequestHandler getJmsDestCommonTable() {

		return jmsDestCommonTableListener;
	}

	public JmsDestinationTableRequestHandler getJmsDestinationTable() {

		return jmsDestinationTableListener;
	}

	public JmsDestinationKeyTableRequestHandler getJmsDestinationKeyTable() {

		return jmsDestinationKeyTableListener;
	}

	public JmsDistributedQueueTableRequestHandler getJmsDistributedQueueTable() {

		return jmsDistributedQueueTableListener;
	}

	public JmsFileStoreTableRequestHandler getJmsFileStoreTable() {

		return jmsFileStoreTableListener;
	}

	public JmsJDBCStoreTableRequestHandler getJmsJDBCStoreTable() {

		return jmsJDBCStoreTableListener;
	}

	public JmsQueueTableRequestHandler getJmsQueueTable() {

		return jmsQueueTableListener;
	}

	public JmsServerTableRequestHandler getJmsServerTable() {

		return jmsServerTableListener;
	}

	public JmsSessionPoolTableRequestHandler getJmsSessionPoolTable() {

		return jmsSessionPoolTableListener;
	}

	public JmsTopicTableRequestHandler getJmsTopicTable() {

		return jmsTopicTableListener;
	}

	public JmsVirtualDestinationTableRequestHandler getJmsVirtualDestinationTable() {

		return jmsVirtualDestinationTableListener;
	}

	public JtaTableRequestHandler getJtaTable() {

		return jtaTableListener;
	}

	public KernelTableRequestHandler getKernelTable() {

		return kernelTableListener;
	}

	public LogTableRequestHandler getLogTable() {

		return logTableListener;
	}

	public NetworkChannelTableRequestHandler getNetworkChannelTable() {

		return networkChannelTableListener;
	}

	public NetworkAccessPointTableRequestHandler getNetworkAccessPointTable() {

		return networkAccessPointTableListener;
	}

	public NodeManagerTableRequestHandler getNodeManagerTable() {

		return nodeManagerTableListener;
	}

	public SecurityTableRequestHandler getSecurityTable() {

		return securityTableListener;
	}

	public ServerTableRequestHandler getServerTable() {

		return serverTableListener;
	}

	public ServerStartTableRequestHandler getServerStartTable() {

		return serverStartTableListener;
	}

	public StartupClassTableRequestHandler getStartupClassTable() {

		return startupClassTableListener;
	}

	public WebAppComponentTableRequestHandler getWebAppComponentTable() {

		return webAppComponentTableListener;
	}

	public WebServerTableRequestHandler getWebServerTable() {

		return webServerTableListener;
	}

	public WlecConnectionPoolTableRequestHandler getWlecConnectionPoolTable() {

		return wlecConnectionPoolTableListener;
	}

	public BridgeDestinationTableRequestHandler getBridgeDestinationTable() {

		return bridgeDestinationTableListener;
	}

	public MessagingBridgeTableRequestHandler getMessagingBridgeTable() {

		return messagingBridgeTableListener;
	}

	public VirtualHostTableRequestHandler getVirtualHostTable() {

		return virtualHostTableListener;
	}

	public XmlEntityCacheTableRequestHandler getXmlEntityCacheTable() {

		return xmlEntityCacheTableListener;
	}

	public XmlEntitySpecRegistryTableRequestHandler getXmlEntitySpecRegistryTable() {

		return xmlEntitySpecRegistryTableListener;
	}

	public XmlParserSelectRegistryTableRequestHandler getXmlParserSelectRegistryTable() {

		return xmlParserSelectRegistryTableListener;
	}

	public XmlRegistryTableRequestHandler getXmlRegistryTable() {

		return xmlRegistryTableListener;
	}

	public WtctBridgeGlobalTableRequestHandler getWtctBridgeGlobalTable() {

		return wtctBridgeGlobalTableListener;
	}

	public WtcExportTableRequestHandler getWtcExportTable() {

		return wtcExportTableListener;
	}

	public WtcImportTableRequestHandler getWtcImportTable() {

		return wtcImportTableListener;
	}

	public WtcLocalTuxDomTableRequestHandler getWtcLocalTuxDomTable() {

		return wtcLocalTuxDomTableListener;
	}

	public WtcRemoteTuxDomTableRequestHandler getWtcRemoteTuxDomTable() {

		return wtcRemoteTuxDomTableListener;
	}

	public WtctBridgeRedirectTableRequestHandler getWtctBridgeRedirectTable() {

		return wtctBridgeRedirectTableListener;
	}

	public JmsPooledConnectionRuntimeTableRequestHandler getJmsPooledConnectionRuntimeTable() {

		return jmsPooledConnectionRuntimeTableListener;
	}

	public JrockitRuntimeTableRequestHandler getJrockitRuntimeTable() {

		return jrockitRuntimeTableListener;
	}

	public MessagingBridgeRuntimeTableRequestHandler getMessagingBridgeRuntimeTable() {

		return messagingBridgeRuntimeTableListener;
	}

	public NonXAResourceRuntimeTableRequestHandler getNonXAResourceRuntimeTable() {

		return nonXAResourceRuntimeTableListener;
	}

	public BridgeDestinationCommonTableRequestHandler getBridgeDestinationCommonTable() {

		return bridgeDestinationCommonTableListener;
	}

	public ForeignJMSConnectionFactoryTableRequestHandler getForeignJMSConnectionFactoryTable() {

		return foreignJMSConnectionFactoryTableListener;
	}

	public ForeignJMSDestinationTableRequestHandler getForeignJMSDestinationTable() {

		return foreignJMSDestinationTableListener;
	}

	public ForeignJMSServerTableRequestHandler getForeignJMSServerTable() {

		return foreignJMSServerTableListener;
	}

	public JmsDistributedDestinationTableRequestHandler getJmsDistributedDestinationTable() {

		return jmsDistributedDestinationTableListener;
	}

	public JmsDistributedDestinationMemberTableRequestHandler getJmsDistributedDestinationMemberTable() {

		return jmsDistributedDestinationMemberTableListener;
	}

	public JmsTemplateTableRequestHandler getJmsTemplateTable() {

		return jmsTemplateTableListener;
	}

	public RmcFactoryTableRequestHandler getRmcFactoryTable() {

		return rmcFactoryTableListener;
	}

	public SnmpAgentTableRequestHandler getSnmpAgentTable() {

		return snmpAgentTableListener;
	}

	public SslTableRequestHandler getSslTable() {

		return sslTableListener;
	}

	public WsReliableDeliveryPolicyTableRequestHandler getWsReliableDeliveryPolicyTable() {

		return wsReliableDeliveryPolicyTableListener;
	}

	public WtcPasswordTableRequestHandler getWtcPasswordTable() {

		return wtcPasswordTableListener;
	}

	public WtcResourcesTableRequestHandler getWtcResourcesTable() {

		return wtcResourcesTableListener;
	}

	/**
	 * Returns the trap service that is current at call time. initSubAgent swaps it, so a reference
	 * obtained earlier may no longer be the one the send methods use.
	 */
	public SnmpTrapService getTrapService() {
		return trapListener;
	}

	public void setSubAgent(boolean subAgent) {

		this.subAgent = subAgent;
	}

	/**
	 * Must run before any send method, because the traps read their uptime from this listener. The
	 * sub-agent flag is copied once here. A null argument throws at the getWindowsSubAgent call
	 * before anything is stored in windowsSubAgent.
	 */
	public void setPropertyRegistrationListener(PropertyRegistrationListener agentListener) {
		this.agentListener=agentListener;
		windowsSubAgent=agentListener.getWindowsSubAgent();
	}

	/**
	 * Applies the agent-wide settings after the proxies exist. Each step that can fail reports its
	 * error and lets the following steps run, so the table handlers are built even if the port or
	 * the restart failed.
	 */
	public void initBEA_WEBLOGIC_MIB() {

		try {

			// Any AgentRuntimeException from these three setters is reported below together with
			// the configured port. Setters after the failing one are skipped, but the rest of the
			// method still runs.
			super.setPort(agentOptions.getPort());
			super.setSnmpVersion(agentOptions.getVersion());
			super.setDebugLevel(agentOptions.getDebugLevel());

		}
		catch(AgentRuntimeException e) {

			// The message only guesses the cause. The stack trace printed next shows the real
			// failure.
			System.err.println("SNMP could not be initialized, SNMP port "+agentOptions.getPort()+" may already be in use");

			e.printStackTrace();

		}

		try {

			// Restarts the agent with the settings just applied. Any exception, not only an
			// already-open session, is logged at medium debug level and ignored.
			super.restartSnmpAgent();

		}
		catch(Exception e) {

			utils_2.debugPrintMedium("AgentRuntimeExcepion caught :Session Already opened");


		}

		// Builds one community per server by appending @ and the server name, and puts the bare
		// community in the last slot. With community public and servers s1 and s2, each array
		// becomes public@s1, public@s2, public.
		Enumeration enumeration=ServerMap.getServerNames();

		// Read and write communities both start from the same configured string, so the two arrays
		// always end up with identical contents.
		String writeCommunity=new String(agentOptions.getCommunity());

		String readCommunity=new String(agentOptions.getCommunity());



		int counter=0;

		// One slot per server from getServersNo, plus one for the bare community. The enumeration
		// and getServersNo must agree. More names than the count would index past the end, and
		// fewer names leave null slots after the bare entry.
		String []WRITE_COMMUNITY=new String[ServerMap.getServersNo()+1];

		String []READ_COMMUNITY=new String[ServerMap.getServersNo()+1];

		while(enumeration.hasMoreElements()) {

			String name=(String)enumeration.nextElement();

			// counter is advanced in this statement, so the read array uses counter-1 to fill the
			// same slot.
			WRITE_COMMUNITY[counter++]=new String(writeCommunity+"@"+name);

			READ_COMMUNITY[counter-1]=new String(readCommunity+"@"+name);

		}

		// After the loop, counter equals the number of names seen, so the bare community goes
		// directly after the per-server entries.
		WRITE_COMMUNITY[counter]=new String(writeCommunity);

		READ_COMMUNITY[counter]=new String(readCommunity);

		super.setWriteCommunities(WRITE_COMMUNITY);

		super.setReadCommunities(READ_COMMUNITY);

		try {

			// Makes hdlr the agent's PDU request listener. TooManyListenersException signals that
			// the source accepts only one listener and already has one; it is logged and startup
			// continues.
			super.addSnmpPduRequestListener(hdlr);

		}
		catch(TooManyListenersException ex) {

			utils_2.debugPrintMedium("TooManyListenerException caught");

		}



		try {

			// Hooks the trap service to hdlr. Any exception here is only logged, so traps may fail
			// silently later.
			trapListener.addRegistrationListener(hdlr);

		}
		catch(Exception tmx){
			utils_2.debugPrintMedium("Exception caught");
		}

		// Table handlers are created only after hdlr is attached to the agent and the trap
		// service, and the interpreted MIB is loaded after them.
		initSnmpExtensionNodes();

		initInterpretedAgent();

		// The flag write and the notify share this object's lock with isInitialized, so any thread
		// that later takes the lock sees true. notify wakes at most one thread waiting on this
		// object.
		synchronized(this) {

			initialized=true;

			notify();

		}

	}

	/**
	 * Body of the initializer thread started by the String[] constructor. Calling it again on a
	 * running agent repeats the whole startup.
	 */
	public void run() {

		initProxies();

		initBEA_WEBLOGIC_MIB();

	}

	/**
	 * Creates every table handler with this agent and attaches the current hdlr to it. Each call
	 * builds fresh handlers and overwrites the fields, so the hdlr that is current at call time
	 * receives them. initBEA_WEBLOGIC_MIB and initSubAgent both call it.
	 */
	public void initSnmpExtensionNodes() {
		// Each pair follows the same pattern: construct the handler with a reference to this
		// agent, then add hdlr as its registration listener. A new table needs a field, a getter
		// and a pair like this.
		experimentalListener=new ExperimentalRequestHandler(this);
		experimentalListener.addRegistrationListener(hdlr);

		trapVarsListener=new TrapVarsRequestHandler(this);
		trapVarsListener.addRegistrationListener(hdlr);

		applicationRuntimeTableListener=new ApplicationRuntimeTableRequestHandler(this);
		applicationRuntimeTableListener.addRegistrationListener(hdlr);

		clusterRuntimeTableListener=new ClusterRuntimeTableRequestHandler(this);
		clusterRuntimeTableListener.addRegistrationListener(hdlr);

		deploymentRuntimeTableListener=new DeploymentRuntimeTableRequestHandler(this);
		deploymentRuntimeTableListener.addRegistrationListener(hdlr);

		deploymentTaskRuntimeTableListener=new DeploymentTaskRuntimeTableRequestHandler(this);
		deploymentTaskRuntimeTableListener.addRegistrationListener(hdlr);

		domainRuntimeTableListener=new DomainRuntimeTableRequestHandler(this);
		domainRuntimeTableListener.addRegistrationListener(hdlr);

		ejbCacheRuntimeTableListener=new EjbCacheRuntimeTableRequestHandler(this);
		ejbCacheRuntimeTableListener.addRegistrationListener(hdlr);

		ejbComponentRuntimeTableListener=new EjbComponentRuntimeTableRequestHandler(this);
		ejbComponentRuntimeTableListener.addRegistrationListener(hdlr);

		ejbLockingRuntimeTableListener=new EjbLockingRuntimeTableRequestHandler(this);
		ejbLockingRuntimeTableListener.addRegistrationListener(hdlr);

		ejbPoolRuntimeTableListener=new EjbPoolRuntimeTableRequestHandler(this);
		ejbPoolRuntimeTableListener.addRegistrationListener(hdlr);

		ejbTransactionRuntimeTableListener=new EjbTransactionRuntimeTableRequestHandler(this);
		ejbTransactionRuntimeTableListener.addRegistrationListener(hdlr);

		entityCacheCumulativeRuntimeTableListener=new EntityCacheCumulativeRuntimeTableRequestHandler(this);
		entityCacheCumulativeRuntimeTableListener.addRegistrationListener(hdlr);

		entityCacheCurrentStateRuntimeTableListener=new EntityCacheCurrentStateRuntimeTableRequestHandler(this);
		entityCacheCurrentStateRuntimeTableListener.addRegistrationListener(hdlr);

		entityCacheRuntimeTableListener=new EntityCacheRuntimeTableRequestHandler(this);
		entityCacheRuntimeTableListener.addRegistrationListener(hdlr);

		executeQueueRuntimeTableListener=new ExecuteQueueRuntimeTableRequestHandler(this);
		executeQueueRuntimeTableListener.addRegistrationListener(hdlr);

		jdbcConnectionPoolRuntimeTableListener=new JdbcConnectionPoolRuntimeTableRequestHandler(this);
		jdbcConnectionPoolRuntimeTableListener.addRegistrationListener(hdlr);

		jmsConnectionRuntimeTableListener=new JmsConnectionRuntimeTableRequestHandler(this);
		jmsConnectionRuntimeTableListener.addRegistrationListener(hdlr);

		jmsConsumerRuntimeTableListener=new JmsConsumerRuntimeTableRequestHandler(this);
		jmsConsumerRuntimeTableListener.addRegistrationListener(hdlr);

		jmsDestinationRuntimeTableListener=new JmsDestinationRuntimeTableRequestHandler(this);
		jmsDestinationRuntimeTableListener.addRegistrationListener(hdlr);

		jmsProducerRuntimeTableListener=new JmsProducerRuntimeTableRequestHandler(this);
		jmsProducerRuntimeTableListener.addRegistrationListener(hdlr);

		jmsRuntimeTableListener=new JmsRuntimeTableRequestHandler(this);
		jmsRuntimeTableListener.addRegistrationListener(hdlr);

		jmsServerRuntimeTableListener=new JmsServerRuntimeTableRequestHandler(this);
		jmsServerRuntimeTableListener.addRegistrationListener(hdlr);

		jmsSessionPoolRuntimeTableListener=new JmsSessionPoolRuntimeTableRequestHandler(this);
		jmsSessionPoolRuntimeTableListener.addRegistrationListener(hdlr);

		jmsSessionRuntimeTableListener=new JmsSessionRuntimeTableRequestHandler(this);
		jmsSessionRuntimeTableListener.addRegistrationListener(hdlr);

		joltConnectionPoolRuntimeTableListener=new JoltConnectionPoolRuntimeTableRequestHandler(this);
		joltConnectionPoolRuntimeTableListener.addRegistrationListener(hdlr);

		joltConnectionRuntimeTableListener=new JoltConnectionRuntimeTableRequestHandler(this);
		joltConnectionRuntimeTableListener.addRegistrationListener(hdlr);

		joltConnectionServiceRuntimeTableListener=new JoltConnectionServiceRuntimeTableRequestHandler(this);
		joltConnectionServiceRuntimeTableListener.addRegistrationListener(hdlr);

		jtaRuntimeTableListener=new JtaRuntimeTableRequestHandler(this);
		jtaRuntimeTableListener.addRegistrationListener(hdlr);

		jtaRecoveryRuntimeTableListener=new JtaRecoveryRuntimeTableRequestHandler(this);
		jtaRecoveryRuntimeTableListener.addRegistrationListener(hdlr);

		jvmRuntimeTableListener=new JvmRuntimeTableRequestHandler(this);
		jvmRuntimeTableListener.addRegistrationListener(hdlr);

		logBroadcasterRuntimeTableListener=new LogBroadcasterRuntimeTableRequestHandler(this);
		logBroadcasterRuntimeTableListener.addRegistrationListener(hdlr);

		messageDrivenEJBRuntimeTableListener=new MessageDrivenEJBRuntimeTableRequestHandler(this);
		messageDrivenEJBRuntimeTableListener.addRegistrationListener(hdlr);

		serverRuntimeTableListener=new ServerRuntimeTableRequestHandler(this);
		serverRuntimeTableListener.addRegistrationListener(hdlr);

		serverLifeCycleRuntimeTableListener=new ServerLifeCycleRuntimeTableRequestHandler(this);
		serverLifeCycleRuntimeTableListener.addRegistrationListener(hdlr);

		serverSecurityRuntimeTableListener=new ServerSecurityRuntimeTableRequestHandler(this);
		serverSecurityRuntimeTableListener.addRegistrationListener(hdlr);

		servletRuntimeTableListener=new ServletRuntimeTableRequestHandler(this);
		servletRuntimeTableListener.addRegistrationListener(hdlr);

		servletSessionRuntimeTableListener=new ServletSessionRuntimeTableRequestHandler(this);
		servletSessionRuntimeTableListener.addRegistrationListener(hdlr);

		taskRuntimeTableListener=new TaskRuntimeTableRequestHandler(this);
		taskRuntimeTableListener.addRegistrationListener(hdlr);

		transactionNameRuntimeTableListener=new TransactionNameRuntimeTableRequestHandler(this);
		transactionNameRuntimeTableListener.addRegistrationListener(hdlr);

		transactionResourceRuntimeTableListener=new TransactionResourceRuntimeTableRequestHandler(this);
		transactionResourceRuntimeTableListener.addRegistrationListener(hdlr);

		webAppComponentRuntimeTableListener=new WebAppComponentRuntimeTableRequestHandler(this);
		webAppComponentRuntimeTableListener.addRegistrationListener(hdlr);

		webServerRuntimeTableListener=new WebServerRuntimeTableRequestHandler(this);
		webServerRuntimeTableListener.addRegistrationListener(hdlr);

		wlecConnectionPoolRuntimeTableListener=new WlecConnectionPoolRuntimeTableRequestHandler(this);
		wlecConnectionPoolRuntimeTableListener.addRegistrationListener(hdlr);

		wlecConnectionRuntimeTableListener=new WlecConnectionRuntimeTableRequestHandler(this);
		wlecConnectionRuntimeTableListener.addRegistrationListener(hdlr);

		wlecConnectionServiceRuntimeTableListener=new WlecConnectionServiceRuntimeTableRequestHandler(this);
		wlecConnectionServiceRuntimeTableListener.addRegistrationListener(hdlr);

		connectorConnectionRuntimeTableListener=new ConnectorConnectionRuntimeTableRequestHandler(this);
		connectorConnectionRuntimeTableListener.addRegistrationListener(hdlr);

		connectorConnectionPoolRuntimeTableListener=new ConnectorConnectionPoolRuntimeTableRequestHandler(this);
		connectorConnectionPoolRuntimeTableListener.addRegistrationListener(hdlr);

		connectorServiceRuntimeTableListener=new ConnectorServiceRuntimeTableRequestHandler(this);
		connectorServiceRuntimeTableListener.addRegistrationListener(hdlr);

		jMSDurableSubscriberRuntimeTableListener=new JMSDurableSubscriberRuntimeTableRequestHandler(this);
		jMSDurableSubscriberRuntimeTableListener.addRegistrationListener(hdlr);

		applicationTableListener=new ApplicationTableRequestHandler(this);
		applicationTableListener.addRegistrationListener(hdlr);

		clusterTableListener=new ClusterTableRequestHandler(this);
		clusterTableListener.addRegistrationListener(hdlr);

		comTableListener=new ComTableRequestHandler(this);
		comTableListener.addRegistrationListener(hdlr);

		domainTableListener=new DomainTableRequestHandler(this);
		domainTableListener.addRegistrationListener(hdlr);

		ejbComponentTableListener=new EjbComponentTableRequestHandler(this);
		ejbComponentTableListener.addRegistrationListener(hdlr);

		ejbContainerTableListener=new EjbContainerTableRequestHandler(this);
		ejbContainerTableListener.addRegistrationListener(hdlr);

		executeQueueTableListener=new ExecuteQueueTableRequestHandler(this);
		executeQueueTableListener.addRegistrationListener(hdlr);

		iiopTableListener=new IiopTableRequestHandler(this);
		iiopTableListener.addRegistrationListener(hdlr);

		jdbcConnectionPoolTableListener=new JdbcConnectionPoolTableRequestHandler(this);
		jdbcConnectionPoolTableListener.addRegistrationListener(hdlr);

		jdbcDataSourceTableListener=new JdbcDataSourceTableRequestHandler(this);
		jdbcDataSourceTableListener.addRegistrationListener(hdlr);

		jdbcDataSourceFactoryTableListener=new JdbcDataSourceFactoryTableRequestHandler(this);
		jdbcDataSourceFactoryTableListener.addRegistrationListener(hdlr);

		jdbcMultiPoolTableListener=new JdbcMultiPoolTableRequestHandler(this);
		jdbcMultiPoolTableListener.addRegistrationListener(hdlr);

		jdbcTxDataSourceTableListener=new JdbcTxDataSourceTableRequestHandler(this);
		jdbcTxDataSourceTableListener.addRegistrationListener(hdlr);

		jmsBridgeDestinationTableListener=new JmsBridgeDestinationTableRequestHandler(this);
		jmsBridgeDestinationTableListener.addRegistrationListener(hdlr);

		jmsConnectionConsumerTableListener=new JmsConnectionConsumerTableRequestHandler(this);
		jmsConnectionConsumerTableListener.addRegistrationListener(hdlr);

		jmsConnectionFactoryTableListener=new JmsConnectionFactoryTableRequestHandler(this);
		jmsConnectionFactoryTableListener.addRegistrationListener(hdlr);

		jmsDestCommonTableListener=new JmsDestCommonTableRequestHandler(this);
		jmsDestCommonTableListener.addRegistrationListener(hdlr);

		jmsDestinationTableListener=new JmsDestinationTableRequestHandler(this);
		jmsDestinationTableListener.addRegistrationListener(hdlr);

		jmsDestinationKeyTableListener=new JmsDestinationKeyTableRequestHandler(this);
		jmsDestinationKeyTableListener.addRegistrationListener(hdlr);

		jmsDistributedQueueTableListener=new JmsDistributedQueueTableRequestHandler(this);
		jmsDistributedQueueTableListener.addRegistrationListener(hdlr);

		jmsFileStoreTableListener=new JmsFileStoreTableRequestHandler(this);
		jmsFileStoreTableListener.addRegistrationListener(hdlr);

		jmsJDBCStoreTableListener=new JmsJDBCStoreTableRequestHandler(this);
		jmsJDBCStoreTableListener.addRegistrationListener(hdlr);

		jmsQueueTableListener=new JmsQueueTableRequestHandler(this);
		jmsQueueTableListener.addRegistrationListener(hdlr);

		jmsServerTableListener=new JmsServerTableRequestHandler(this);
		jmsServerTableListener.addRegistrationListener(hdlr);

		jmsSessionPoolTableListener=new JmsSessionPoolTableRequestHandler(this);
		jmsSessionPoolTableListener.addRegistrationListener(hdlr);

		jmsTopicTableListener=new JmsTopicTableRequestHandler(this);
		jmsTopicTableListener.addRegistrationListener(hdlr);

		jmsVirtualDestinationTableListener=new JmsVirtualDestinationTableRequestHandler(this);
		jmsVirtualDestinationTableListener.addRegistrationListener(hdlr);

		jtaTableListener=new JtaTableRequestHandler(this);
		jtaTableListener.addRegistrationListener(hdlr);

		kernelTableListener=new KernelTableRequestHandler(this);
		kernelTableListener.addRegistrationListener(hdlr);

		logTableListener=new LogTableRequestHandler(this);
		logTableListener.addRegistrationListener(hdlr);

		networkChannelTableListener=new NetworkChannelTableRequestHandler(this);
		networkChannelTableListener.addRegistrationListener(hdlr);

		networkAccessPointTableListener=new NetworkAccessPointTableRequestHandler(this);
		networkAccessPointTableListener.addRegistrationListener(hdlr);

		nodeManagerTableListener=new NodeManagerTableRequestHandler(this);
		nodeManagerTableListener.addRegistrationListener(hdlr);

		securityTableListener=new SecurityTableRequestHandler(this);
		securityTableListener.addRegistrationListener(hdlr);

		serverTableListener=new ServerTableRequestHandler(this);
		serverTableListener.addRegistrationListener(hdlr);

		serverStartTableListener=new ServerStartTableRequestHandler(this);
		serverStartTableListener.addRegistrationListener(hdlr);

		startupClassTableListener=new StartupClassTableRequestHandler(this);
		startupClassTableListener.addRegistrationListener(hdlr);

		webAppComponentTableListener=new WebAppComponentTableRequestHandler(this);
		webAppComponentTableListener.addRegistrationListener(hdlr);

		webServerTableListener=new WebServerTableRequestHandler(this);
		webServerTableListener.addRegistrationListener(hdlr);

		wlecConnectionPoolTableListener=new WlecConnectionPoolTableRequestHandler(this);
		wlecConnectionPoolTableListener.addRegistrationListener(hdlr);

		bridgeDestinationTableListener=new BridgeDestinationTableRequestHandler(this);
		bridgeDestinationTableListener.addRegistrationListener(hdlr);

		messagingBridgeTableListener=new MessagingBridgeTableRequestHandler(this);
		messagingBridgeTableListener.addRegistrationListener(hdlr);

		virtualHostTableListener=new VirtualHostTableRequestHandler(this);
		virtualHostTableListener.addRegistrationListener(hdlr);

		xmlEntityCacheTableListener=new XmlEntityCacheTableRequestHandler(this);
		xmlEntityCacheTableListener.addRegistrationListener(hdlr);

		xmlEntitySpecRegistryTableListener=new XmlEntitySpecRegistryTableRequestHandler(this);
		xmlEntitySpecRegistryTableListener.addRegistrationListener(hdlr);

		xmlParserSelectRegistryTableListener=new XmlParserSelectRegistryTableRequestHandler(this);
		xmlParserSelectRegistryTableListener.addRegistrationListener(hdlr);

		xmlRegistryTableListener=new XmlRegistryTableRequestHandler(this);
		xmlRegistryTableListener.addRegistrationListener(hdlr);

		wtctBridgeGlobalTableListener=new WtctBridgeGlobalTableRequestHandler(this);
		wtctBridgeGlobalTableListener.addRegistrationListener(hdlr);

		wtcExportTableListener=new WtcExportTableRequestHandler(this);
		wtcExportTableListener.addRegistrationListener(hdlr);

		wtcImportTableListener=new WtcImportTableRequestHandler(this);
		wtcImportTableListener.addRegistrationListener(hdlr);

		wtcLocalTuxDomTableListener=new WtcLocalTuxDomTableRequestHandler(this);
		wtcLocalTuxDomTableListener.addRegistrationListener(hdlr);

		wtcRemoteTuxDomTableListener=new WtcRemoteTuxDomTableRequestHandler(this);
		wtcRemoteTuxDomTableListener.addRegistrationListener(hdlr);

		wtctBridgeRedirectTableListener=new WtctBridgeRedirectTableRequestHandler(this);
		wtctBridgeRedirectTableListener.addRegistrationListener(hdlr);

		jmsPooledConnectionRuntimeTableListener=new JmsPooledConnectionRuntimeTableRequestHandler(this);
		jmsPooledConnectionRuntimeTableListener.addRegistrationListener(hdlr);

		jrockitRuntimeTableListener=new JrockitRuntimeTableRequestHandler(this);
		jrockitRuntimeTableListener.addRegistrationListener(hdlr);

		messagingBridgeRuntimeTableListener=new MessagingBridgeRuntimeTableRequestHandler(this);
		messagingBridgeRuntimeTableListener.addRegistrationListener(hdlr);

		nonXAResourceRuntimeTableListener=new NonXAResourceRuntimeTableRequestHandler(this);
		nonXAResourceRuntimeTableListener.addRegistrationListener(hdlr);

		bridgeDestinationCommonTableListener=new BridgeDestinationCommonTableRequestHandler(this);
		bridgeDestinationCommonTableListener.addRegistrationListener(hdlr);

		foreignJMSConnectionFactoryTableListener=new ForeignJMSConnectionFactoryTableRequestHandler(this);
		foreignJMSConnectionFactoryTableListener.addRegistrationListener(hdlr);

		foreignJMSDestinationTableListener=new ForeignJMSDestinationTableRequestHandler(this);
		foreignJMSDestinationTableListener.addRegistrationListener(hdlr);

		foreignJMSServerTableListener=new ForeignJMSServerTableRequestHandler(this);
		foreignJMSServerTableListener.addRegistrationListener(hdlr);

		jmsDistributedDestinationTableListener=new JmsDistributedDestinationTableRequestHandler(this);
		jmsDistributedDestinationTableListener.addRegistrationListener(hdlr);

		jmsDistributedDestinationMemberTableListener=new JmsDistributedDestinationMemberTableRequestHandler(this);
		jmsDistributedDestinationMemberTableListener.addRegistrationListener(hdlr);

		jmsTemplateTableListener=new JmsTemplateTableRequestHandler(this);
		jmsTemplateTableListener.addRegistrationListener(hdlr);

		rmcFactoryTableListener=new RmcFactoryTableRequestHandler(this);
		rmcFactoryTableListener.addRegistrationListener(hdlr);

		snmpAgentTableListener=new SnmpAgentTableRequestHandler(this);
		snmpAgentTableListener.addRegistrationListener(hdlr);

		sslTableListener=new SslTableRequestHandler(this);
		sslTableListener.addRegistrationListener(hdlr);

		wsReliableDeliveryPolicyTableListener=new WsReliableDeliveryPolicyTableRequestHandler(this);
		wsReliableDeliveryPolicyTableListener.addRegistrationListener(hdlr);

		wtcPasswordTableListener=new WtcPasswordTableRequestHandler(this);
		wtcPasswordTableListener.addRegistrationListener(hdlr);

		wtcResourcesTableListener=new WtcResourcesTableRequestHandler(this);
		wtcResourcesTableListener.addRegistrationListener(hdlr);

	}

	/**
	 * Sends one trap carrying the single varbind vb. All five send methods build the same event
	 * and differ only in the last TrapRequestEvent argument: 80 here, 75 for monitor, 60 for log,
	 * 70 for shutdown and 65 for start.
	 */
	public void sendwlsAttributeChange(SnmpVarBind vb) {

		// A fresh Vector per call, so concurrent sends never share a varbind list.
		Vector vars=new Vector();

		vars.addElement(vb);

		TrapRequestEvent event;

		// Arguments, in order: this agent as source, the varbind vector, the value 1, the
		// enterprise OID shared by all five send methods, and the per-trap number.
		event=new TrapRequestEvent(this, vars, 1, ".1.3.6.1.4.1.140.625", 80);

		// Uptime comes from agentListener, so setPropertyRegistrationListener must have run first.
		// TrapUtil.convertTimeToRFC1213 converts the value before it is set as the event's time
		// ticks.
		event.setTimeTicks(TrapUtil.convertTimeToRFC1213(agentListener.getUpTime()));

		// Marks the event with the sub-agent flag copied from the listener.
		event.setSubAgent(windowsSubAgent);

		// The event is built even when no trap service is present; only the send is skipped.
		if(trapListener!=null) {
			trapListener.sendTrap(event);
		}

	}

	/**
	 * Same event layout as sendwlsAttributeChange, with trap number 75.
	 */
	public void sendwlsMonitorNotification(SnmpVarBind vb) {

		Vector vars=new Vector();

		vars.addElement(vb);

		TrapRequestEvent event;

		event=new TrapRequestEvent(this, vars, 1, ".1.3.6.1.4.1.140.625", 75);

		event.setTimeTicks(TrapUtil.convertTimeToRFC1213(agentListener.getUpTime()));

		event.setSubAgent(windowsSubAgent);

		if(trapListener!=null) {
			trapListener.sendTrap(event);
		}

	}

	/**
	 * Same event layout as sendwlsAttributeChange, with trap number 60.
	 */
	public void sendwlsLogNotification(SnmpVarBind vb) {

		Vector vars=new Vector();

		vars.addElement(vb);

		TrapRequestEvent event;

		event=new TrapRequestEvent(this, vars, 1, ".1.3.6.1.4.1.140.625", 60);

		event.setTimeTicks(TrapUtil.convertTimeToRFC1213(agentListener.getUpTime()));

		event.setSubAgent(windowsSubAgent);

		if(trapListener!=null) {
			trapListener.sendTrap(event);
		}

	}

	/**
	 * Same event layout as sendwlsAttributeChange, with trap number 70.
	 */
	public void sendwlsServerShutDown(SnmpVarBind vb) {

		Vector vars=new Vector();

		vars.addElement(vb);

		TrapRequestEvent event;

		event=new TrapRequestEvent(this, vars, 1, ".1.3.6.1.4.1.140.625", 70);

		event.setTimeTicks(TrapUtil.convertTimeToRFC1213(agentListener.getUpTime()));

		event.setSubAgent(windowsSubAgent);

		if(trapListener!=null) {
			trapListener.sendTrap(event);
		}

	}

	/**
	 * Same event layout as sendwlsAttributeChange, with trap number 65.
	 */
	public void sendwlsServerStart(SnmpVarBind vb) {

		Vector vars=new Vector();

		vars.addElement(vb);

		TrapRequestEvent event;

		event=new TrapRequestEvent(this, vars, 1, ".1.3.6.1.4.1.140.625", 65);

		event.setTimeTicks(TrapUtil.convertTimeToRFC1213(agentListener.getUpTime()));

		event.setSubAgent(windowsSubAgent);

		if(trapListener!=null) {
			trapListener.sendTrap(event);
		}

	}

	/**
	 * Rebuilds the request path around a new hdlr and a new trap service, then recreates all table
	 * handlers on them. Unlike initBEA_WEBLOGIC_MIB, it leaves port, version, communities and
	 * initialized unchanged. Proxies and the interpreted agent were registered with the previous
	 * hdlr and are not registered again here.
	 */
	public void initSubAgent() {

		// Both objects are replaced before anything registers, so the trap service and the table
		// handlers below all attach to the new instances.
		hdlr=new PduRequestHandler();

		trapListener=new SnmpTrapService();

		try {

			// If this throws TooManyListenersException, the new hdlr is not added as PDU listener
			// and the error is only logged. The table handlers below still register with it.
			super.addSnmpPduRequestListener(hdlr);

		}
		catch(TooManyListenersException ex) {

			utils_2.debugPrintMedium("TooManyListenerException caught");

		}

		try {

			trapListener.addRegistrationListener(hdlr);

		}
		catch(Exception tmx){
			utils_2.debugPrintMedium("Exception caught");
		}


		// Table handlers are recreated last, so that they attach to the new hdlr rather than the
		// old one.
		initSnmpExtensionNodes();

	}

	/**
	 * Loads user-supplied MIB modules into an InterprettedAgent and attaches it to hdlr. It
	 * returns early when userDefinedMib is null or na.
	 */
	public void initInterpretedAgent() {

		if(userDefinedMib==null) {
			return;
		}

		// na is the same no-value marker that initProxies checks for the community.
		if(userDefinedMib.equals("na")) {
			return;
		}

		InterprettedAgent agent=new InterprettedAgent();

		try {

			// A failure to load the modules only prints the stack trace; the agent is still
			// registered with hdlr below.
			agent.setMibModules(userDefinedMib);

		}
		catch(Exception e) {

			e.printStackTrace();

		}

		agent.addRegistrationListener(hdlr);

	}

	/**
	 * Synchronized so that the true written under the lock in initBEA_WEBLOGIC_MIB is visible to
	 * other threads. This matters for users of the String[] constructor, whose startup runs on the
	 * initializer thread.
	 */
	protected synchronized boolean isInitialized() {
		return initialized;
	}

	/**
	 * Creates one SnmpProxy per OtherAgent in agentList. Each proxy forwards requests for that
	 * agent's registered OID to that agent's port on this host and is registered with hdlr. Both
	 * startup paths run this before initBEA_WEBLOGIC_MIB.
	 */
	private void initProxies() {

		if(agentList==null) {
			return;
		}

		Enumeration enumeration = agentList.elements();

		InetAddress ipaddress = null;

		// The local host is resolved once and only when there is at least one entry, so an empty
		// list never triggers a name lookup.
		if(enumeration.hasMoreElements()) {

			try {

				// If resolution fails, the error is printed and logged through WlsSnmpAgent.log,
				// and the method returns before any proxy is created.
				ipaddress = InetAddress.getLocalHost();

			}
			catch(java.net.UnknownHostException uhe) {

				uhe.printStackTrace();

				WlsSnmpAgent.log(16, "Agent will be unable to proxy for other agents specified ...");

				return;

			}

		}

		while(enumeration.hasMoreElements()) {

			// A new proxy for each entry; they share only the local address and hdlr.
			SnmpProxy prxy = new SnmpProxy();

			// Each proxy targets this machine's own address, so the proxied agents are told apart
			// only by port and OID.
			prxy.setAgentHost(ipaddress.getHostAddress());

			// Every element must be an OtherAgent, or the cast throws ClassCastException and the
			// remaining entries are skipped.
			OtherAgent otherAgent = (OtherAgent) enumeration.nextElement();

			prxy.setAgentPortNumber(otherAgent.getPort());

			prxy.setRegisteredOid(otherAgent.getOID());

			String community = otherAgent.getCommunity();

			// na means no community, so the proxy keeps its default policy. Any other value turns
			// on user-based community policy with that string. A null community throws at equals.
			if(!community.equals("na")) {

				prxy.setUserBasedCommunityPolicy(true);

				prxy.setCommunity(community);

			}

			long to = otherAgent.getTimeout();

			// -1 means no timeout was configured, so the proxy keeps its default. Any other value,
			// for example 5000, is passed through unchanged.
			if(to != -1) {

				prxy.setAgentTimeOut(to);

			}

			// Registering with hdlr is what links the proxy into the request path. Proxies
			// register here before hdlr is added as the agent's PDU listener.
			prxy.addRegistrationListener(hdlr);

		}

	}

}
