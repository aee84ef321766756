/*
 * Answers SNMP GET, GET-NEXT and SET requests for a table of JMS JDBC store rows kept in
 * tModelComplete as JmsJDBCStoreEntry objects keyed by their instance subids. Each handler first
 * hands the event's property registration listener to the agent, fires a change event and checks
 * that the OID reaches past the column subid. GET and GET-NEXT reload the rows through
 * ServerInfo.setConfigMBeansVector before looking one up. Both then pass the row to the
 * four-argument processGetRequest, which copies one string column into the varbind. SET reloads
 * nothing and ends either in an error or in a silent return.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentNode;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;
import com.adventnet.snmp.snmp2.agent.VarBindRequestEvent;
import com.adventnet.utils.agent.AgentTableModel;
import com.adventnet.utils.agent.utils_2;

/**
 * Serves the JMS JDBC store table: GET and GET-NEXT read rows from tModelComplete, and SET
 * changes nothing, because every column rejects writes.
 */
public final class JmsJDBCStoreTableRequestHandler extends BaseTableRequestHandler 
{
	/**
	 * Column subids, equal to the last number of each column OID; getSubidList and the switch
	 * statements in the GET and SET paths both use these values.
	 */
	static final int JMSJDBCSTOREINDEX		= 1; // .1.3.6.1.4.1.140.625.640.1.1
	static final int JMSJDBCSTOREOBJECTNAME		= 5; // .1.3.6.1.4.1.140.625.640.1.5
	static final int JMSJDBCSTORETYPE		= 10; // .1.3.6.1.4.1.140.625.640.1.10
	static final int JMSJDBCSTORENAME		= 15; // .1.3.6.1.4.1.140.625.640.1.15
	static final int JMSJDBCSTOREPARENT		= 20; // .1.3.6.1.4.1.140.625.640.1.20
	static final int JMSJDBCSTOREJMSSERVER		= 25; // .1.3.6.1.4.1.140.625.640.1.25
	static final int JMSJDBCSTORECONNECTIONPOOL		= 30; // .1.3.6.1.4.1.140.625.640.1.30
	static final int JMSJDBCSTOREPREFIXNAME		= 35; // .1.3.6.1.4.1.140.625.640.1.35
	
	// This table's OID.
	private static final int[] jmsJDBCStoreTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 640, 1};
	
	// Value of a set request that asks to remove the row.
	private static final int REMOVE_ENTRY = -1;
	
	/**
	 * tModelComplete starts empty. Rows are added by
	 * ServerInfo.setConfigMBeansVector, which runs on each GET and GET-NEXT.
	 */
	public JmsJDBCStoreTableRequestHandler(BEA_WEBLOGIC_MIB agentName) 
	{
		this.tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}

	/**
	 * Returns the same array object that getOidRep returns, so both accessors share one table OID.
	 */
	public static int[] getJmsJDBCStoreTableOidRep() 
	{
		return jmsJDBCStoreTableOidRep;
	}

	// Returns table's OID.
	public int[] getOidRep() 
	{
		return jmsJDBCStoreTableOidRep;
	}

	// Returns table's columns (in tModelComplete).
	protected int[] getSubidList() 
	{
		// Columns are listed in ascending subid order, 1 through 35.
		return new int[] { JMSJDBCSTOREINDEX, JMSJDBCSTOREOBJECTNAME, JMSJDBCSTORETYPE, JMSJDBCSTORENAME, JMSJDBCSTOREPARENT, JMSJDBCSTOREJMSSERVER, JMSJDBCSTORECONNECTIONPOOL, JMSJDBCSTOREPREFIXNAME };
	}

	/**
	 * Finds the row from the instance part of the requested OID, fills the varbind from the column
	 * named by the OID itself, then rewrites the varbind OID in columnar form.
	 */
	protected void processGetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent) throws AgentSnmpException
  {
		// Each of the three request paths does this first, before any lookup, so the agent holds
		// the listener of the request being served.
		agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());

		SnmpVar removeVar = null;
		int oid[] = (int[]) snmpvarbind.getObjectID().toValue();
		utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processGetRequest ");
		// The byte code passed here differs per request path; the same event is built with the
		// node's subid and the raw request OID.
		fireChangeEvent(createChangeEvent((byte) -96, agentnode.getSubId(), snmpvarbind, oid));
		utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));

		// This must come before tModelComplete.get below, because the constructor leaves the table
		// empty and rows only appear through this call.
		ServerInfo.setConfigMBeansVector(this, -2147418112, "JMSJDBCStore", "weblogic.management.snmp.agent.JmsJDBCStoreEntry","jmsJDBCStore");
		int[] instance;
		int requestOid[] = oid;

		// The table OID has 10 subids, so a full request needs at least 12: table, column, then
		// one or more instance subids. For example .1.3.6.1.4.1.140.625.640.1.15.3 has 12 and
		// passes, while .1.3.6.1.4.1.140.625.640.1.15 has 11 and is refused.
		if (requestOid.length < JmsJDBCStoreTableRequestHandler.jmsJDBCStoreTableOidRep.length + 2)
		{
			AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
		} 
		// Offset 11 is the position just past the column subid, so for the 12-subid example above
		// the instance is {3}.
		instance = AgentUtil.getInstance( requestOid, JmsJDBCStoreTableRequestHandler.jmsJDBCStoreTableOidRep.length + 1);

		JmsJDBCStoreEntry jmsJDBCStoreEntry = (JmsJDBCStoreEntry) tModelComplete.get(instance);

		// The column comes from position 10 of the request OID, so the 12-subid example asks for
		// column 15, the store name.
		int i = oid[JmsJDBCStoreTableRequestHandler.jmsJDBCStoreTableOidRep.length];
		if (jmsJDBCStoreEntry == null) 
		{
			// Before the no-such-instance error, the varbind is given the integer REMOVE_ENTRY as
			// its value.
			removeVar = new SnmpInt(REMOVE_ENTRY);
			snmpvarbind.setVariable(removeVar);

			utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
		}
		
		// The call below sets the OID from the entry's own instance OID; the following lines set
		// it again from the request's instance.
		processGetRequest(snmpvarbind, i, varbindrequestevent, jmsJDBCStoreEntry);
		int[] oidColumnar = AgentUtil.getColumnarOid(JmsJDBCStoreTableRequestHandler.jmsJDBCStoreTableOidRep, i, instance);
		snmpvarbind.setObjectID(oidColumnar);
	}

	/**
	 * Maps column subid i to one getter on the entry and stores its value as an SnmpString. A null
	 * value, like an unknown column, ends in NoSuchInstance, which is how GET-NEXT tells that a
	 * row has nothing for that column.
	 */
	protected void processGetRequest(SnmpVarBind snmpvarbind, int i, VarBindRequestEvent varbindrequestevent, JmsJDBCStoreEntry jmsJDBCStoreEntry) throws AgentSnmpException 
	{
		utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processGetRequest : req = " + i);
		switch (i) 
		{
			case JMSJDBCSTOREINDEX:
				String storeIndex = jmsJDBCStoreEntry.getJmsJDBCStoreIndex();

				if (storeIndex == null) AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());

				snmpvarbind.setVariable(new SnmpString(storeIndex));
				break;
				
			case JMSJDBCSTOREOBJECTNAME:
				String objectName = jmsJDBCStoreEntry.getJmsJDBCStoreObjectName();
				if (objectName == null) AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());

				snmpvarbind.setVariable(new SnmpString(objectName));
				break;

			case JMSJDBCSTORETYPE:
				String type = jmsJDBCStoreEntry.getJmsJDBCStoreType();
				if (type == null) AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
				snmpvarbind.setVariable(new SnmpString(type));
				break;

			case JMSJDBCSTORENAME:
				String name = jmsJDBCStoreEntry.getJmsJDBCStoreName();
				if (name == null) AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
				snmpvarbind.setVariable(new SnmpString(name));
				break;

			case JMSJDBCSTOREPARENT:
				String parent = jmsJDBCStoreEntry.getJmsJDBCStoreParent();
				if (parent == null) AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
				snmpvarbind.setVariable(new SnmpString(parent));
				break;

			case JMSJDBCSTOREJMSSERVER:
				String jmsServer = jmsJDBCStoreEntry.getJmsJDBCStoreJMSServer();
				if (jmsServer == null) AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
				snmpvarbind.setVariable(new SnmpString(jmsServer));
				break;

			case JMSJDBCSTORECONNECTIONPOOL:
				String connectionPool = jmsJDBCStoreEntry.getJmsJDBCStoreConnectionPool();
				if (connectionPool == null) AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
				snmpvarbind.setVariable(new SnmpString(connectionPool));
				break;

			case JMSJDBCSTOREPREFIXNAME:
				String prefixName = jmsJDBCStoreEntry.getJmsJDBCStorePrefixName();
				if (prefixName == null) AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
				snmpvarbind.setVariable(new SnmpString(prefixName));
				break;
				
			// Subids between the defined ones, such as 2 or 12, land here and are reported as no
			// such instance.
			default:
				utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
				break;
		}
		// Builds table OID + column + instance, for example the table OID followed by 15 and 3 for
		// the store name of row 3.
		int[] oidColumnar = AgentUtil.getColumnarOid(JmsJDBCStoreTableRequestHandler.jmsJDBCStoreTableOidRep, i, jmsJDBCStoreEntry.getInstanceOID());
		snmpvarbind.setObjectID(oidColumnar);
	}

	/**
	 * SET changes nothing: an integer value of REMOVE_ENTRY on an existing row, and any other
	 * value, is rejected with NoAccess.
	 */
	protected void processSetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent) throws AgentSnmpException 
	{		
		// Unlike GET and GET-NEXT, SET does not reload rows, so the lookup below sees only rows
		// loaded by an earlier read request.
		agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());

		int oid[] = (int[]) snmpvarbind.getObjectID().toValue();
		utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processSetRequest ");
		fireChangeEvent(createChangeEvent((byte) -93, agentnode.getSubId(), snmpvarbind, oid));
		utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));

		int[] instance;
		int requestOid[] = oid;

		// Same 12-subid minimum as in processGetRequest; the instance is read from offset 11 the
		// same way.
		if (requestOid.length < JmsJDBCStoreTableRequestHandler.jmsJDBCStoreTableOidRep.length + 2)
		{
			AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
		} 
		instance = AgentUtil.getInstance( requestOid, JmsJDBCStoreTableRequestHandler.jmsJDBCStoreTableOidRep.length + 1);

		JmsJDBCStoreEntry jmsJDBCStoreEntry = (JmsJDBCStoreEntry) tModelComplete.get(instance);

		SnmpVar var = snmpvarbind.getVariable();

		// A removal needs an SnmpInt holding -1; it is refused. Removing a row that is absent is a
		// silent success.
		if (var instanceof SnmpInt) 
		{
			// The cast assumes getVarObject returns an Integer for an SnmpInt value.
			int rowStatus = ((Integer) var.getVarObject()).intValue();
			if (rowStatus == REMOVE_ENTRY) 
			{
				if (jmsJDBCStoreEntry != null)
				{
					AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
				}
				return;
			}
		}

		SnmpVar indexVar = null;
		SnmpVar indexVars[] = new SnmpVar[1];
		// The instance subids are resolved into a single index value; a failure to resolve is
		// reported as a bad Rowstatus value.
		indexVar = AgentUtil.resolveIndex( instance, new byte[] { 4 });

		if (indexVar == null) 
		{
		utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}

		// A missing row is made for the column check only; it is not added to the table.
		if (jmsJDBCStoreEntry == null) 
		{
			jmsJDBCStoreEntry = new JmsJDBCStoreEntry();
			jmsJDBCStoreEntry.setAgentRef(agentName);
			jmsJDBCStoreEntry.setInstanceOID(instance);
		}

		// Here the column is taken from the agent node's subid, not from position 10 of the OID as
		// in GET.
		int i = agentnode.getSubId();

		utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processSetRequest : req = " + i);
		// Every defined column answers NoAccess, so a valid SET never reaches a setter; only an
		// unknown subid gives NoSuchInstance instead.
		switch (i) 
		{
			case JmsJDBCStoreTableRequestHandler.JMSJDBCSTOREINDEX:
				utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
				break;
				
			case JmsJDBCStoreTableRequestHandler.JMSJDBCSTOREOBJECTNAME:
				utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
				break;

			case JmsJDBCStoreTableRequestHandler.JMSJDBCSTORETYPE:
				utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
				break;

			case JmsJDBCStoreTableRequestHandler.JMSJDBCSTORENAME:
				utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
				break;

			case JmsJDBCStoreTableRequestHandler.JMSJDBCSTOREPARENT:
				utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
				break;

			case JmsJDBCStoreTableRequestHandler.JMSJDBCSTOREJMSSERVER:
				utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
				break;

			case JmsJDBCStoreTableRequestHandler.JMSJDBCSTORECONNECTIONPOOL:
				utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
				break;

			case JmsJDBCStoreTableRequestHandler.JMSJDBCSTOREPREFIXNAME:
				utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
				break;
				
			default:
				utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
				break;
		}
	}

	/**
	 * Returns the requested column's value from the first row after the given instance that has
	 * one. It stays in the same column and does not move on to the next column when the rows run
	 * out.
	 */
	protected void processGetNextRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent) throws AgentSnmpException 
	{
		utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processGetNextRequest ");

		agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());

		int oid[] = (int[]) snmpvarbind.getObjectID().toValue();
		fireChangeEvent(createChangeEvent((byte) -95, agentnode.getSubId(), snmpvarbind, oid));
		utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
		ServerInfo.setConfigMBeansVector(this, -2147418112, "JMSJDBCStore", "weblogic.management.snmp.agent.JmsJDBCStoreEntry", "jmsJDBCStore");
		int[] instance = null;
		JmsJDBCStoreEntry jmsJDBCStoreEntry = null;

		int[] requestOid = oid;
		// An OID of 11 subids or fewer, for example just the table and column, starts the walk at
		// the first row; a longer one starts at the row after the given instance.
		if (requestOid.length < JmsJDBCStoreTableRequestHandler.jmsJDBCStoreTableOidRep.length + 2)
		{
			jmsJDBCStoreEntry = (JmsJDBCStoreEntry) tModelComplete.getFirstEntry();
		}
		else 
		{
			instance = AgentUtil.getInstance( requestOid, JmsJDBCStoreTableRequestHandler.jmsJDBCStoreTableOidRep.length + 1);
			jmsJDBCStoreEntry = (JmsJDBCStoreEntry) tModelComplete.getNext(instance);
		}

		// Skip entries that have no value for the requested column.
		for (; jmsJDBCStoreEntry != null; jmsJDBCStoreEntry = (JmsJDBCStoreEntry) tModelComplete.getNextEntry(jmsJDBCStoreEntry))
		{
			utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processGetNextRequest : entry is not null");

			try 
			{
				// The column comes from the agent node; any AgentSnmpException, such as a null
				// value, is swallowed and the loop moves to the next row in table order.
				processGetRequest(snmpvarbind, agentnode.getSubId(), varbindrequestevent, jmsJDBCStoreEntry);
				return;
			} catch (AgentSnmpException e) {}

		}

		// The loop only ends without returning once the entry is null, so reaching this line means
		// no row after the start point had a value for this column.
		if (jmsJDBCStoreEntry == null) 
		{
			utils_2.debugPrintLow("JmsJDBCStoreTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}
	}

	// Removes the given entry from the table.
	private void remove(JmsJDBCStoreEntry jmsJDBCStoreEntry) 
	{
		try 
		{
			tModelComplete.deleteRow(jmsJDBCStoreEntry);
		} 
		catch (Exception ex) 
		{
		}
	}
}
