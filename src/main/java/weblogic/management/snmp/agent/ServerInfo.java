/*
 * Caches and refreshes the SNMP agent's view of one WebLogic server, and supplies the shared
 * helpers that turn sets of WebLogic MBeans into sorted table rows. Each table is named by a flag
 * that pairs one of two marker bits with table bits. The fetch methods test that flag against a
 * matching staleness word, fetch only while the table's bits are still set, and then clear them.
 * Rows are built by reflection: each MBean attribute is copied into the entry-class field named
 * prefix plus attribute, with arrays, names and booleans converted, and each row is indexed by an
 * MD5 digest of its ObjectName. Config staleness is static and read through the admin server's
 * home, while runtime staleness, the server's home, its runtime MBean and the up/down flags belong
 * to each instance and are refreshed by checkServerUpForTrap.
 */
package weblogic.management.snmp.agent;

import com.adventnet.utils.agent.utils_2;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.management.MBeanAttributeInfo;

import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.runtime.ExecuteThread;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.rmi.extensions.RemoteRuntimeException;

/**
 * This class holds information about a server in the domain.
 *
 */
public final class ServerInfo{

    /**
     * Staleness word for flags carrying firstStaleBit. The value is 0x8FFFFFFF: the marker bit
     * plus all 28 low table bits, all set, so every table starts stale. Bits 0x70000000 are
     * cleared so that secondStaleBit and the two bits below it never count as table bits here. It
     * is static, so config staleness is shared by every ServerInfo instance.
     */
    public static int  isConfigStale1 = 0xFFFFFFFF^0x70000000;
    /**
     * Counterpart word for flags carrying secondStaleBit. The value is 0x4FFFFFFF, which keeps
     * that marker and the same 28 table bits and drops 0x80000000, 0x20000000 and 0x10000000.
     */
    public static int  isConfigStale2 = 0xFFFFFFFF^0xb0000000;
    /**
     * The marker bit in a flag selects which staleness word it is checked against: firstStaleBit
     * for the ...Stale1 words and secondStaleBit for the ...Stale2 words.
     */
    static final int firstStaleBit             = 0x80000000;
    static final int secondStaleBit            = 0x40000000;
	/**
	 * Each config table flag is a marker bit ORed with its table bits. For example, 0x80000001 is
	 * word 1 with bit 0. A flag with several table bits counts as stale while any of them is set,
	 * and a refresh clears all of them.
	 */
	static final int application                               = 0x80000001;
	static final int cluster                                   = 0x80000002;
	static final int domain                                    = 0x80000004;
	static final int domainLogFilter                           = 0x80000008;
	static final int ejbComponent                              = 0x80000010;
	static final int executeQueue                              = 0x80000020;
	static final int jdbcConnectionPool                        = 0x80000040;
	static final int jdbcDataSource                            = 0x80000080;
	static final int jdbcMultiPool                             = 0x80000100;
	static final int jdbcTxDataSource                          = 0x80000200;
	static final int jmsSessionPool                            = 0x80000400;
	static final int jmsQueue                                  = 0x80000800;
	static final int jmsServer                                 = 0x80001000;
	static final int jmsTopic                                  = 0x80002000;
	static final int jmsDestinationKey                         = 0x80004000;
	static final int jmsFileStore                              = 0x80008000;
	static final int jmsJDBCStore                              = 0x80010000;
	static final int jmsConnectionConsumer                     = 0x80020000;
	static final int jmsConnectionFactory                      = 0x80040000;
	static final int jta                                       = 0x80080000;
	static final int log                                       = 0x80100000;
	static final int server                                    = 0x80200000;
	static final int startupClass                              = 0x80400000;
	static final int webAppComponent                           = 0x80800000;
	static final int webServer                                 = 0x81000000;
	static final int wlecConnectionPool                        = 0x82000000;
	static final int bridgeDestination                         = 0x84000000;
	static final int cachingRealm                              = 0x88000000;
	static final int messagingBridge                           = 0x40000001;
	static final int rdbmsRealm                                = 0x40000002;
	static final int virtualHost                               = 0x40000004;
	static final int webDeployment                             = 0x40000008;
	static final int xmlEntityCache                            = 0x40000010;
	static final int xmlEntitySpecRegistry                     = 0x40000020;
	static final int xmlParserSelectRegistry                   = 0x40000040;
	static final int xmlRegistry                               = 0x40000080;
	static final int connectorComponent                        = 0x40000100;
	static final int ejbContainer                              = 0x40000200;
	static final int jmsDestCommon                             = 0x40000400;
	static final int jmsDestination                            = 0x40000800;
	static final int kernel                                    = 0x40001000;
	static final int machine                                   = 0x40002000;
	static final int security                                  = 0x40004000;
	static final int serverStart                               = 0x40008000;
	static final int com                                       = 0x40010000;
	static final int iiop                                      = 0x40020000;
	static final int jdbcDataSourceFactory                     = 0x40040000;
	static final int jmsBridgeDestination                      = 0x40080000;
	static final int nodeManager                               = 0x40100000;
	static final int jmsDistributedQueue                       = 0x40100000;
	static final int jmsVirtualDestination                     = 0x40200000;
	static final int networkChannel                            = 0x40400000;
	static final int networkAccessPoint                        = 0x40800000;
	static final int wtctBridgeGlobal                          = 0x41000000;
	static final int wtcExport                                 = 0x42000000;
	static final int wtcImport                                 = 0x44000000;
	static final int wtcLocalTuxDom                            = 0x48000000;
	static final int wtcRemoteTuxDom                           = 0x44000001;
	static final int wtctBridgeRedirect                        = 0x44000002;
	static final int bridgeDestinationCommon                   = 0x44400001;
	static final int foreignJMSConnectionFactory               = 0x44400002;
	static final int foreignJMSDestination                     = 0x44400000;
	static final int foreignJMSServer                          = 0x44200000;
	static final int jmsDistributedDestination                 = 0x44200001;
	static final int jmsDistributedDestinationMember           = 0x44200002;
	static final int jmsTemplate                               = 0x42200000;
	static final int rmcFactory                                = 0x42200001;
	static final int snmpAgent                                 = 0x42200002;
	static final int ssl                                       = 0x42400000;
	static final int wsReliableDeliveryPolicy                  = 0x42400001;
	static final int wtcPassword                               = 0x42400002;
	static final int wtcResources                              = 0x44420000;

	/* Runtime MBeans */
	static final int clusterRuntime                                = 0x80000001;
	static final int deploymentRuntime                             = 0x80000002;
	static final int domainRuntime                                 = 0x80000004;
	static final int ejbComponentRuntime                           = 0x80000008;
	static final int ejbEntityHomeRuntime                          = 0x80000010;
	static final int ejbMessageDrivenRuntime                       = 0x80000020;
	static final int ejbStatelessHomeRuntime                       = 0x80000040;
	static final int executeQueueRuntime                           = 0x80000080;
	static final int jdbcConnectionPoolRuntime                     = 0x80000100;
	static final int jmsConnectionRuntime                          = 0x80000200;
	static final int jmsConsumerRuntime                            = 0x80000400;
	static final int jmsDestinationRuntime                         = 0x80000800;
	static final int jmsProducerRuntime                            = 0x80001000;
	static final int jmsRuntime                                    = 0x80002000;
	static final int jmsServerRuntime                              = 0x80004000;
	static final int jmsSessionPoolRuntime                         = 0x80008000;
	static final int jmsSessionRuntime                             = 0x80010000;
	static final int joltConnectionPoolRuntime                     = 0x80020000;
	static final int joltConnectionRuntime                         = 0x80040000;
	static final int joltConnectionServiceRuntime                  = 0x80080000;
	static final int jtaRuntime                                    = 0x80100000;
	static final int jvmRuntime                                    = 0x80200000;
	static final int logBroadcasterRuntime                         = 0x80400000;
	static final int serverRuntime                                 = 0x80800000;
	static final int serverSecurityRuntime                         = 0x81000000;
	static final int servletRuntime                                 = 0x82000000;
	static final int servletSessionRuntime                         = 0x84000000;
	static final int timeServiceRuntime                            = 0x88000000;
	static final int transactionNameRuntime                        = 0x40000001;
	static final int transactionResourceRuntime                    = 0x40000002;
	static final int webAppComponentRuntime                        = 0x40000004;
	static final int wlecConnectionPoolRuntime                     = 0x40000008;
	static final int wlecConnectionRuntime                         = 0x40000010;
	static final int wlecConnectionServiceRuntime                  = 0x40000020;
	static final int connectorConnectionPoolRuntime                = 0x40000040;
	static final int connectorConnectionRuntime                    = 0x40000080;
	static final int connectorServiceRuntime                       = 0x40000100;
	static final int ejbStatefulHomeRuntime                        = 0x40000200;
	static final int jMSDurableSubscriberRuntime                   = 0x40000400;
	static final int applicationRuntime                            = 0x40000800;
	static final int cacheMonitorRuntime                           = 0x40001000;
	static final int deploymentTaskRuntime                         = 0x40002000;
	static final int ejbCacheMonitorRuntime                        = 0x40004000;
	static final int ejbCacheRuntime                               = 0x40008000;
	static final int ejbLockingRuntime                             = 0x40010000;
	static final int ejbPoolRuntime                                = 0x40020000;
	static final int ejbTransactionRuntime                         = 0x40040000;
	static final int jtaRecoveryRuntime                            = 0x40100000;
	static final int messageDrivenEJBRuntime                       = 0x40400000;
	static final int migrationTaskRuntime                          = 0x40800000;
	static final int serverLifeCycleRuntime                        = 0x41000000;
	static final int taskRuntime                                   = 0x42000000;
	static final int webServerRuntime                              = 0x44000000;
	static final int xmlCacheCumulativeRuntime                     = 0x48000000;
	static final int xmlCacheMonitorRuntime                        = 0x44000001;
	static final int entityCacheRuntime                            = 0x44000002;
	static final int entityCacheCumulativeRuntime                  = 0x44000004;
	static final int jtaStatisticsRuntime                          = 0x44000008;
	static final int jmsPooledConnectionRuntime                    = 0x44000010;
	static final int jrockitRuntime                                = 0x48000001;
	static final int jtaTransactionStatisticsRuntime               = 0x48000002;
	static final int messagingBridgeRuntime                        = 0x48000004;
	static final int nonXAResourceRuntime                          = 0x48000008;
	static final int entityCacheCurrentStateRuntime                = 0x48000010;

	/* isstale bits */
    public int isRuntimeStale1 = 0xFFFFFFFF^0x70000000;
    public int isRuntimeStale2 = 0xFFFFFFFF^0xb0000000;

	/* Runtime MBean Vectors */
	public Vector clusterRuntimeVector                         = null;
	public Vector deploymentRuntimeVector                      = null;
	public Vector domainRuntimeVector                          = null;
	public Vector ejbComponentRuntimeVector                    = null;
	public Vector ejbEntityHomeRuntimeVector                   = null;
	public Vector ejbMessageDrivenRuntimeVector                = null;
	public Vector ejbStatelessHomeRuntimeVector                = null;
	public Vector executeQueueRuntimeVector                    = null;
	public Vector jdbcConnectionPoolRuntimeVector              = null;
	public Vector jmsConnectionRuntimeVector                   = null;
	public Vector jmsConsumerRuntimeVector                     = null;
	public Vector jmsDestinationRuntimeVector                  = null;
	public Vector jmsProducerRuntimeVector                     = null;
	public Vector jmsRuntimeVector                             = null;
	public Vector jmsServerRuntimeVector                       = null;
	public Vector jmsSessionPoolRuntimeVector                  = null;
	public Vector jmsSessionRuntimeVector                      = null;
	public Vector joltConnectionPoolRuntimeVector              = null;
	public Vector joltConnectionRuntimeVector                  = null;
	public Vector joltConnectionServiceRuntimeVector           = null;
	public Vector jtaRuntimeVector                             = null;
	public Vector jtaStatisticsRuntimeVector                   = null;
	public Vector jvmRuntimeVector                             = null;
	public Vector logBroadcasterRuntimeVector                  = null;
	public Vector serverRuntimeVector                          = null;
	public Vector serverSecurityRuntimeVector                  = null;
	public Vector servletRuntimeVector                         = null;
	public Vector servletSessionRuntimeVector                  = null;
	public Vector timeServiceRuntimeVector                     = null;
	public Vector transactionNameRuntimeVector                 = null;
	public Vector transactionResourceRuntimeVector             = null;
	public Vector webAppComponentRuntimeVector                 = null;
	public Vector wlecConnectionPoolRuntimeVector              = null;
	public Vector wlecConnectionRuntimeVector                  = null;
	public Vector wlecConnectionServiceRuntimeVector           = null;
	public Vector connectorConnectionPoolRuntimeVector         = null;
	public Vector connectorConnectionRuntimeVector             = null;
	public Vector connectorServiceRuntimeVector                = null;
	public Vector ejbStatefulHomeRuntimeVector                 = null;
	public Vector jMSDurableSubscriberRuntimeVector            = null;
	public Vector applicationRuntimeVector                     = null;
	public Vector cacheMonitorRuntimeVector                    = null;
	public Vector deploymentTaskRuntimeVector                  = null;
	public Vector ejbCacheMonitorRuntimeVector                 = null;
	public Vector ejbCacheRuntimeVector                        = null;
	public Vector ejbLockingRuntimeVector                      = null;
	public Vector ejbPoolRuntimeVector                         = null;
	public Vector ejbTransactionRuntimeVector                  = null;
	public Vector ejbCacheCumulativeRuntimeVector              = null;
	public Vector entityCacheCumulativeRuntimeVector           = null;
	public Vector entityCacheCurrentStateRuntimeVector         = null;
	public Vector entityCacheRuntimeVector                     = null;
	public Vector jtaRecoveryRuntimeVector                     = null;
	public Vector messageDrivenEJBRuntimeVector                = null;
	public Vector migrationTaskRuntimeVector                   = null;
	public Vector serverLifeCycleRuntimeVector                 = null;
	public Vector taskRuntimeVector                            = null;
	public Vector webServerRuntimeVector                       = null;
	public Vector xmlCacheCumulativeRuntimeVector              = null;
	public Vector xmlCacheMonitorRuntimeVector                 = null;
	public Vector jmsPooledConnectionRuntimeVector             = null;
	public Vector jrockitRuntimeVector                         = null;
	public Vector jtaTransactionStatisticsRuntimeVector        = null;
	public Vector messagingBridgeRuntimeVector                 = null;
	public Vector nonXAResourceRuntimeVector                   = null;



	/* runtime information */
	private boolean serverUp;
	private String URL;
	/**
	 * Dotted address; getServerName takes the text after its last dot as the server name used for
	 * the MBeanHome lookup.
	 */
	private String address;
	/**
	 * Null means the home has not been looked up yet, or was dropped after a failed or non-running
	 * check. checkServerUpForTrap fills it in again from ServerMap.
	 */
	private MBeanHome serverMBH = null;
	/**
	 * First ServerRuntime MBean found on a managed server's home. Its getState() decides whether
	 * that server counts as up.
	 */
	private ServerRuntimeMBean serverRuntimeMBean=null;
	/**
	 * Changed only by checkServerUpForTrap, whereas serverUp is also changed by setServerUp and
	 * setServerDown. The two flags can therefore differ.
	 */
	private boolean serverUpForTrap;

	/**
	 * The server starts marked down with no home, so the first check looks up the home by name.
	 */
	public ServerInfo(String url, String address){
		this.URL = url;
		this.address = address;
		this.serverUp = false;
	}

	/**
	 * The caller supplies both the home and the initial up state.
	 */
	public ServerInfo(String url, String address, MBeanHome serverMBH,
			  boolean serverUp){
		this.URL=url;
		this.address = address;
		this.serverUp = serverUp;
		this.serverMBH = serverMBH;
	}

	/**
	 * Returns the cached flag without probing the server, unlike checkServerUp.
	 */
	public boolean isServerUp(){
		return serverUp;
	}

	/**
	 * Builds the SNMP index for a string-valued table index: the length comes first, then one
	 * component per character code. For example, "ab" gives {2, 97, 98] and "" gives {0}.
	 */
	public static int[] getTableEntryIndexValue(String value){

		int strlen = value.length();
		int[] oidVal = new int[strlen+1];
		int i = 0;
		oidVal[i++] = strlen;
		for(int j=0; j<strlen; j++){
			oidVal[i++] = value.charAt(j);
		}
		return oidVal;
	}

	/**
	 * This method will set the table vector of the
         * <i>BaseTableRequestHandler</i> if the
         * config mbean corresponding to this table is stale .
         * <ul>
	 * <table border=1>
	 * <tr>
         * <td>handler</td>
	 * <td>The base table request handler</td>
	 * </tr>
	 * <tr>
         * <td>stalenessFlag</td>
	 * <td>The staleness bit corresponding to this table</td>
	 * </tr>
	 * <tr>
         * <td>type</td>
	 * <td>The type of mbean to be got from the server</td>
	 * </tr>
	 * <tr>
         * <td>javaBeanName</td>
	 * <td>The name of the java bean class that associate with mbean</td>
	 * </tr>
	 * <tr>
         * <td>javabeanPrefix</td>
	 * <td>The prefix for attributes in the java bean class</td>
	 * </tr>
	 *
         * </ul>
	 */
	public static void setConfigMBeansVector(BaseTableRequestHandler handler,
			int stalenessFlag, String type, String javaBeanName,
			String javabeanPrefix){
		// A table is refreshed only when its flag carries a marker bit and, once masked by that
		// marker's word, still has at least one table bit left. A flag whose bits are already
		// cleared leaves the handler's current vector untouched.
		Vector vector = null;

		/* Check which config stale bit is set for Table Vector
		   and modify it accordingly */
		if (((stalenessFlag & firstStaleBit) == firstStaleBit) &&
				(( stalenessFlag & isConfigStale1) != firstStaleBit)){
			// If the admin lookup fails, an empty vector comes back; it is still installed and the
			// bits are still cleared below.
			vector = getWlsConfigMBeanInfo(type, javaBeanName,javabeanPrefix);
			handler.setTableVector(vector);
			// Clears this table's bits in word 1 but keeps the marker. For example, with word
			// 0x8FFFFFFF and flag 0x80000001, the flag masks to 0x80000001, which is not equal to
			// the marker, so the table is fetched; the word becomes 0x8FFFFFFE. Next time the
			// masked value is exactly 0x80000000, so no fetch happens until the bit is set again.
			isConfigStale1 &= (0xFFFFFFFF ^ (stalenessFlag ^ firstStaleBit));
		} else if (((stalenessFlag & secondStaleBit) == secondStaleBit) &&
		((stalenessFlag & isConfigStale2) != secondStaleBit)){
			vector = getWlsConfigMBeanInfo(type, javaBeanName,javabeanPrefix);
			handler.setTableVector(vector);
			// The same clearing applied to word 2. For example, flag 0x40000001 turns 0x4FFFFFFF
			// into 0x4FFFFFFE.
			isConfigStale2 &= (0xFFFFFFFF ^ (stalenessFlag^secondStaleBit));
		}
		return;
	}


	/*
	 * This Method converts the input object to a string that can be placed
         * as a typevalue
	 */
	public static String convertToSNMPString(Object ob){

		// Returns null both for null input and for any type not listed below, such as a plain
		// String or a number. getWlsMBeanInfo relies on that null to keep the raw attribute value.
		String val = null; /* return value*/
		String[] sb = null;
		WebLogicObjectName t_name = null, t_namearray[] = null;
		ExecuteThread[] t_execArray = null;
		WebLogicMBean t_mbean = null, t_mbeanarray[] = null ;
		String str = "null";
		String gap = " ";

		String nullStr = null;

		if (null == ob) {
			return nullStr;
		}

		/* Code for converting from *[] into open String style ie., a,b,c */
		if (ob instanceof String[] ) {
			// String arrays become a leading space followed by comma-joined elements. For example,
			// {"a","b"} gives " a,b" and an empty array gives " ".
			sb = (String[])ob;
			if (null == sb) {
				val = str;
			}else{
				val = gap;
				for (int index = 0; index < sb.length; index++) {
					val = val+sb[index];
					if ((index+1) < sb.length) {
						val = val+",";
					}
				}
			}/* slot [] is not null */
		}else if (ob instanceof Properties) { //Code for Properties
			// Properties become key=value pairs joined by commas, in keySet iteration order. Empty
			// Properties leave prop null, so the method returns null.
			StringBuffer prop = null;
			Set set = (((Properties)ob).keySet());
			Iterator it =set.iterator();
			String key = null;
			while (it.hasNext()) {
				key = (String)it.next();
				if (prop == null) {
					prop = new StringBuffer(key+"="+((Properties)ob).getProperty(key));
				}else {
					prop.append(",");
					prop = prop.append(key+"="+((Properties)ob).
						getProperty(key));
				}//end of else
			}//end of while
			if (prop != null) {
				val = prop.toString();
			}
		}else if (ob instanceof WebLogicObjectName) //Name
		{
			// A single object name becomes "type:name".
			t_name = (WebLogicObjectName)ob;
			val = t_name.getType()+":"+t_name.getName();
		} else if (ob instanceof WebLogicObjectName[]) //NameArray
		{
			// Object-name arrays keep only each element's name, not its type, and use the same
			// leading-space, comma-joined form as String arrays.
			t_namearray = (WebLogicObjectName[])ob;
			if (null == t_namearray) {
				val = str;
			}else {
				val = gap;
				for (int index = 0; index < t_namearray.length; index++) {
					val = val+t_namearray[index].getName();
					if ((index + 1) < t_namearray.length) {
						val = val+",";
					}
				}
			}
		}else if (ob instanceof WebLogicMBean) {
			// A single MBean becomes "type:name", like a single object name.
			t_mbean = (WebLogicMBean)ob;
			val = new String(t_mbean.getType()+":"+t_mbean.getName());
		} else if (ob instanceof WebLogicMBean[]  ) {
			// MBean arrays list names only, with a leading space, like object-name arrays.
			t_mbeanarray = (WebLogicMBean[])ob;
			if (null == t_mbeanarray) {
				val = str;
			}else {
				val = gap;
				for (int index = 0; index < t_mbeanarray.length; index++) {
					val = val+t_mbeanarray[index].getName();
					if ((index+1) < t_mbeanarray.length) {
						val = val+",";
					}
				}
			}
		} else if (ob instanceof ExecuteThread[] ) {
			// Execute-thread arrays list each thread's name, with a leading space and commas
			// between them.
			t_execArray = (ExecuteThread[])ob;
			if (null == t_execArray) {
				val = str;
			}else {
				val = gap;
				for (int index = 0; index < t_execArray.length; index++) {
					val = val+t_execArray[index].getName();
					if ((index+1) < t_execArray.length) {
						val = val+",";
					}
				}//endof for
			}//endof else
		}
		return val;
	}


	/* Constructs a string which lists the MBeans in the set
	 * with a ',' as the delimiter.  Used for a type string typeValue
         */
	private static StringBuffer getMbeansNameList(Set set) {

		// Joins "type:name" for each MBean with commas and no leading space. For example, two
		// MBeans give "T:a,T:b", and an empty set gives an empty buffer. The nextMbean flag
		// suppresses the comma before the first element.
		WebLogicMBean mbean = null;
		StringBuffer sbuf = new StringBuffer();
		Iterator elem = (set).iterator();
		boolean nextMbean = true;

		while(elem.hasNext()) {
			if(nextMbean) {
				nextMbean = false;
			} else {
				sbuf.append(",");
			}
			mbean = (WebLogicMBean)elem.next();
			sbuf.append(mbean.getType());
			sbuf.append(":");
			sbuf.append(mbean.getName());
		}
		return sbuf;
	}

	/* Given a set of mbeans of a certain type, creates a vector
           of table entries (one row per mbean), each indexed by the md5 hash
           of the mbean object name */


	private static Vector getWlsMBeanInfo(Set set, String javaBeanName,
		String prefix) {

		// Produces one entry-class instance per MBean, in the set's iteration order before the
		// final sort. An empty set returns before the entry class is even loaded.
		String value = null;
		Object instance = null;
		Object attrVal = null;

		Field[] fields = null;
		Vector mbeanVector = new Vector();
		String[] attributes = null;
		Class classObj = null;

		if(set.size() == 0) {
			return mbeanVector;
		}
		try {
			// A failure to load the entry class is logged at level 16 and yields an empty vector
			// rather than an exception.
			classObj = Class.forName(javaBeanName);
		} catch (Exception e) {
			WlsSnmpAgent.log(16,"Unable to get reflection on Entry objet ...");
			e.printStackTrace();
			return mbeanVector;
		}
		/*Get the list of the bean entry declared fields */
		fields = classObj.getDeclaredFields();

		Iterator elem = (set).iterator();

		while(elem.hasNext()) {

			WebLogicMBean mbeanInfo =(WebLogicMBean) elem.next();

			try {
				// An entry that cannot be instantiated is logged and skipped, so that MBean gets
				// no row. Successful instances are added to the vector before their fields are
				// filled.
				instance = classObj.newInstance();
			} catch (Exception e) {
				WlsSnmpAgent.log(16,"Unable to instantiate Entry Object ... ");
				e.printStackTrace();
				continue;
			}

			mbeanVector.addElement(instance);

			// Only attributes whose prefixed name matches a declared entry field are read. Other
			// attributes are never fetched, and a failed getAttribute skips just that one
			// attribute.
			MBeanAttributeInfo[] mbeanAttributesInfo = mbeanInfo.getMBeanInfo().getAttributes();
			attributes = new String[mbeanAttributesInfo.length];
			/* the java beans have fields that corresponds to attributes of weblogic mbeans */
			/* get attributes names and their values */
			for(int k = 0; k < attributes.length; k++){
				attributes[k] = mbeanAttributesInfo[k].getName();
			 	int fieldIndex = findFieldIndex(fields, attributes[k],prefix);

			 	if(fieldIndex != -1) {
			 		/* get mbean attribute value */
			  		try {
			  			attrVal = mbeanInfo.getAttribute(attributes[k]);
			  		} catch (Exception e) {
			  			e.printStackTrace();
						WlsSnmpAgent.log(16,"Failed to retrieve "+prefix+" MBean attribute value "+
                                   attributes[k]+" For MBean "+"Type:"+mbeanInfo.getType()+"  Name:"+mbeanInfo.getName());
						continue;
			  		}

					// The ObjectName attribute also supplies the row index. The MD5 digest is
					// taken over the bytes of the attribute value's toString() in the platform
					// default charset, before any "type:name" conversion is applied.
					if (attributes[k].equals("ObjectName")) {

						int indexFieldIndex = findFieldIndex(fields, "Index", prefix);
						MD5 md = new MD5();
						byte[] hash = new byte[16];
						md.update(attrVal.toString().getBytes());
						md.md5final(hash);
						String Index = MD5.dumpBytes(hash);

						/* mbean entries are uniquely identified by the md5 hash of
                           the object name */
						try {
							// If the entry class has no Index field, findFieldIndex returns -1, so
							// this line throws. That exception is caught and logged, and the
							// instance OID below is still set.
							fields[indexFieldIndex].set(instance, Index);
						} catch(Exception e) {
							WlsSnmpAgent.log(16,"Unable to add index for the current row in table "+mbeanInfo.getType() );
							e.printStackTrace();
						}
						// The cast to BaseTableEntry is outside any try, so the entry class must
						// be a BaseTableEntry or the whole build fails here.
						int oidVal[] = getTableEntryIndexValue(Index);
						/* Putting the value of the OID instance to the table so we don't have to
						recalculate it later */
						((BaseTableEntry)instance).setInstanceOID(oidVal);
					}

					// Single names and single MBeans are also converted here, to "type:name".
					// Attribute values that are null stay null, so the field keeps its default
					// value.
					value = convertToSNMPString(attrVal);
					/* value is null unless the value to be passed to setTableEntryFieldValue is an
					   Array or Properties   , which requires conversion to ',' de-limited format     */
					if(value != null)  {
						attrVal = value;
					}
					if(attrVal != null){
						/* set field value */
				    	setTableEntryFieldValue(instance, fields, fieldIndex, attrVal);
					}
				}
			}
		}
		// Rows are passed to utils_2.sort before being returned, so the final order is the one
		// that helper imposes rather than the set's iteration order.
		utils_2.sort(mbeanVector);
		return mbeanVector;
	}

	/* Returns a Vector of config mbeans of a specific type retrieved through the admin server */
	private static Vector getWlsConfigMBeanInfo(String type, String javaBeanName, String prefix) {

		// Config MBeans are always read through the admin server's home with
		// ServerMap.DomainAdmin, so this method does not depend on any ServerInfo instance.
		Vector mbeanVector = new Vector();
		Set set = null;

		try {
			// The result of this call is discarded. Any exception it throws, like one from the
			// lookup that follows, lands in the catch and produces an empty vector.
			ServerMap.adminMBH.getMBeanServer();
			set = ServerMap.adminMBH.getMBeansByType(type,ServerMap.DomainAdmin);

		}catch (Exception e) {
			WlsSnmpAgent.log(16," Unable to get mbeans of type "+type );
			return mbeanVector;
		}
		return getWlsMBeanInfo(set, javaBeanName,prefix);

	}

	private static  void setTableMbeanEntryField(Object instance, Field[] fields, int fieldIndex, WebLogicObjectName mbean) {

		try {
			// Stores the name as "type:name". Reflection errors are printed to stderr, not to the
			// agent log.
			fields[fieldIndex].set(instance,( new String(mbean.getType()+ ":" + mbean.getName())) );
		} catch (Exception e ) {
			System.err.println("ServerInfo : setTableMbeanEntryField : Config Error "+e );
			e.printStackTrace();
		}
	}

	private static void setTableMbeanArrayEntryFields(Object instance, Field[] fields, String fieldname, WebLogicObjectName[] mbeans , String prefix ) {

		StringBuffer names = new StringBuffer();


		try {
			/* set the size field */
			StringBuffer countField = new StringBuffer(prefix + fieldname);
			countField.append("Count");
			String arrayValueField = prefix + fieldname;

			for(int j = 0; j < fields.length; j++) {
				if(countField.toString().equalsIgnoreCase(fields[j].getName())) {
					fields[j].set(instance, new Integer(mbeans.length));
				} else if(arrayValueField.equalsIgnoreCase(fields[j].getName())){

					   for(int l = 0; l < mbeans.length; l++) {

							if(l == 0) {
							  names.append(new String((mbeans[l].getType()+ ":" + mbeans[l].getName())));
							} else {
							  names.append(new String("," + mbeans[l].getType()+ ":" + mbeans[l].getName()));
							}
						}
						fields[j].set(instance, names.toString());
				}
			}
		} catch (Exception e ) {
			// A null array or a field that cannot be set ends the whole loop here, so later fields
			// stay unset.
			System.err.println("ServerInfo : setTableMbeanArrayEntryFields(): Config Error "+ e );
			e.printStackTrace();
		}
	}

	private static void setTableEntryFieldValue(Object instance, Field[] fields, int fieldIndex, Object obj){
		Class fieldType = null;
		Object objFieldValue = null;

		try {
			// Dispatch depends on the declared field type and the runtime class of the value. Any
			// pairing not listed falls through to a direct set, and a type mismatch there is
			// caught and logged.
			fieldType = fields[fieldIndex].getType();
			if(fieldType.getName().equals("java.lang.String")){
				if(obj instanceof String){
					objFieldValue = obj;
					fields[fieldIndex].set(instance, objFieldValue);
				} else {
					objFieldValue = new String(obj.toString());
					fields[fieldIndex].set(instance, objFieldValue);
				}
			} else if(fieldType.getName().equals("java.lang.Integer") &&
				obj.getClass().getName().equals("java.lang.Long")){

				// Narrowing keeps only the low 32 bits. For example, 4294967297L becomes 1.
				objFieldValue = new Integer(((Long)obj).intValue());
				fields[fieldIndex].set(instance, objFieldValue);

			} else if(fieldType.getName().equals("java.lang.Integer") &&
						obj instanceof Boolean) {

				// Booleans are mapped to SNMP TruthValue integers: true becomes 1 and false
				// becomes 2.
				if (((Boolean)obj).booleanValue()) {
					objFieldValue = new Integer(1);
					fields[fieldIndex].set(instance, objFieldValue);
				} else {
					objFieldValue = new Integer(2);
					fields[fieldIndex].set(instance, objFieldValue);
				}

			} else if(fieldType.getName().equals("java.lang.Long") &&
				obj instanceof Integer ){

				objFieldValue = new Long(((Integer)obj).longValue());
				fields[fieldIndex].set(instance, objFieldValue);

			} else if(fieldType.getName().equals("java.lang.Integer") &&
				obj instanceof Double){

				// Truncates toward zero. For example, 3.9 becomes 3 and -3.9 becomes -3.
				objFieldValue = new Integer(((Double)obj).intValue());
				fields[fieldIndex].set(instance, objFieldValue);

			} else if(fieldType.getName().equals("java.lang.Integer") &&
				obj instanceof String) {

				// A non-numeric string throws NumberFormatException, which is logged by the catch
				// below, and the field is left unset.
				objFieldValue = Integer.valueOf((String)obj);
				fields[fieldIndex].set(instance, objFieldValue);

			} else {
				fields[fieldIndex].set(instance, obj);
			}
		} catch(Exception e) {
				WlsSnmpAgent.log(16," Unable to set EntryField Value ...");
				e.printStackTrace();
		}
	}

	/* returns the index of a given attribute name in the list of the java bean entry fields */
	private static int findFieldIndex(Field[] fields, String attrName, String prefix) {

    	// Returns -1 when no field matches. If several fields match ignoring case, the index of
    	// the last one wins, because the loop does not stop early.
    	int val = -1;
		/* field names are the prefix followed by the attribute name, compared ignoring case */
		String newAttrName = prefix + attrName;
        for(int i = 0; i < fields.length; i++) {
        	if(newAttrName.equalsIgnoreCase(fields[i].getName())){
                val = i;
        	}
        }
        return val;
	}


	public boolean checkServerUp() {
		// Probes only while the cached flag says down. Once serverUp is true, it is returned as is
		// until setServerDown or a failed probe clears it.
		if(!serverUp)
			checkServerUpForTrap();
		return serverUp;
	}

	public boolean checkServerUpForTrap() {

		// With no cached home, the home is looked up by getServerName(). A null result means the
		// server is not running, so both flags go false.
		if (null == serverMBH) {
			serverMBH = ServerMap.getMBeanHome(getServerName());
			if (null == serverMBH) {// server not running
				serverRuntimeMBean=null;
				serverUp=serverUpForTrap =false;
				return serverUpForTrap ;

			} else if (serverMBH == ServerMap.adminMBH) { // it is admin server and running
				serverUp =serverUpForTrap= true;
				return serverUpForTrap;
			} else{// managed server
				/*check if server is in running state*/
				Set set=null;
				try{
					// A failed lookup for managed servers clears both cached MBean references, so
					// the next call starts from scratch.
					set=serverMBH.getMBeansByType("ServerRuntime");
				}catch(Exception e){
					serverUpForTrap=serverUp=false;
					serverMBH=null;
					serverRuntimeMBean=null;
					return serverUpForTrap;
				}
				Iterator it=set.iterator();
				// Only the first ServerRuntime MBean is kept. An empty set leaves it null, which
				// makes getState below throw and report down.
				if (it.hasNext()) {
					serverRuntimeMBean=(ServerRuntimeMBean)it.next();
				}
			}
		}

		if (serverMBH == ServerMap.adminMBH) {
				serverUpForTrap=serverUp= true;
				return serverUpForTrap;
		}else{
			String state=null;
			try{
				state=serverRuntimeMBean.getState();
			}catch(Exception e){
				serverUpForTrap=serverUp=false;
				serverMBH=null;
				serverRuntimeMBean=null;
				return serverUpForTrap;
			}
			// Only the state "Running", compared ignoring case, counts as up. Any other state
			// reports down and drops the cached home and runtime MBean.
			if (state.equalsIgnoreCase("Running")) {
				serverUp=serverUpForTrap=true;
			}else {
				serverUpForTrap=serverUp=false;
				serverMBH=null;
				serverRuntimeMBean=null;
			}
		}
		return serverUpForTrap;
	}

	public String getServerName(){
		// Takes the text after the last dot, for example "a.b.server1" gives "server1". An address
		// with no dot is returned whole, since lastIndexOf returns -1.
		int posDot=address.lastIndexOf(".");
		return address.substring(posDot+1);
	}

	public Vector
	getWlsRuntimeMBeanInfo(String type, String javaBeanName, String prefix) {

		Vector mbeanVector = new Vector();
		Set set = null;

		// A down server yields an empty vector and a level-128 log entry. checkServerUp may first
		// try to re-establish the home.
		if(!checkServerUp()){
			WlsSnmpAgent.log(128,"Server at address="+address+" is DOWN");
			return mbeanVector;
		}

		try{
			set = serverMBH.getMBeansByType(type);
		} catch (RemoteRuntimeException e) {
			serverMBH=null;
			setServerDown();
			return mbeanVector;
		}

		return getWlsMBeanInfo(set, javaBeanName, prefix);
	}

	public Vector getRuntimeMBeansVector(Vector vector,int stalenessFlag,
		String type, String javaBeanName, String javabeanPrefix){

		// A null cache becomes an empty vector, so an empty Vector is returned even when nothing
		// is stale.
		if(vector==null)
			vector=new Vector();

		/* Check which runtime stale bit is set for Table Vector
		   and modify it accordingly */
		if (((stalenessFlag & firstStaleBit) == firstStaleBit) &&
				(( stalenessFlag & isRuntimeStale1 ) != firstStaleBit)){

			vector = getWlsRuntimeMBeanInfo(type, javaBeanName, javabeanPrefix);
			// For example, serverRuntime 0x80800000 against 0x8FFFFFFF masks to 0x80800000, so the
			// table is fetched, and the word becomes 0x8F7FFFFF. The bits are cleared even when
			// the server was down and the fetched vector is empty.
			isRuntimeStale1 &= (0xFFFFFFFF ^ (stalenessFlag ^ firstStaleBit));
		} else if (((stalenessFlag & secondStaleBit) == secondStaleBit) &&
		          ((stalenessFlag & isRuntimeStale2) != secondStaleBit))  {

			vector = getWlsRuntimeMBeanInfo(type, javaBeanName, javabeanPrefix);
			isRuntimeStale2 &= (0xFFFFFFFF ^ (stalenessFlag ^ secondStaleBit));
		}
		return vector;
	}

	public MBeanHome getServerMBH(){
		return serverMBH;
	}

	public boolean isServerUpForTrap() {
		return serverUpForTrap;
	}

	public void setServerUp() {
		// Affects only serverUp. serverUpForTrap keeps its last probed value.
		this.serverUp = true;
	}

	public void setServerDown() {
		// After this call, the next checkServerUp call probes the server again.
		this.serverUp = false;
	}
}
