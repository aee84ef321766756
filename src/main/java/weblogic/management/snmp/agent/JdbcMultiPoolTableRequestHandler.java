/*
 * Serves SNMP GET, GET-NEXT and SET requests for a read-only table of JDBC multi-pool rows, whose
 * values come from JdbcMultiPoolEntry objects kept in an AgentTableModel. Each request first hands
 * the event's property-registration listener to the agent and fires a change event, and GET and
 * GET-NEXT then call ServerInfo.setConfigMBeansVector before any table lookup. The column comes
 * from the sub-id right after the ten-element table prefix for GET, or from the tree node for
 * GET-NEXT and SET, and the row key is every sub-id after that column. The shared column reader
 * throws NoSuchInstance for a null value, and GET-NEXT catches that to skip ahead. SET never
 * changes data.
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

public final class JdbcMultiPoolTableRequestHandler extends BaseTableRequestHandler
{
	// A set request carrying this integer value asks to remove the row.
	private static final int REMOVE_ENTRY = -1;
	/**
	 * Column sub-ids, spaced by five apart from the index at 1; the switch statements below match
	 * a request's column against these.
	 */
	static final int JDBCMULTIPOOLINDEX = 1;
	static final int JDBCMULTIPOOLOBJECTNAME = 5;
	static final int JDBCMULTIPOOLTYPE = 10;
	static final int JDBCMULTIPOOLNAME = 15;
	static final int JDBCMULTIPOOLPARENT = 20;
	static final int JDBCMULTIPOOLACLNAME = 25;
	static final int JDBCMULTIPOOLPOOLLIST = 30;
	static final int JDBCMULTIPOOLLOADBALANCE = 35;
	static final int JDBCMULTIPOOLHIGHAVAIL = 40;
	static final int JDBCMULTIPOOLTARGETS = 45;
	/**
	 * Table prefix, ten sub-ids long. A full cell OID is this prefix, then one column sub-id, then
	 * the row key, so it needs at least twelve sub-ids.
	 */
	private static final int jdbcMultiPoolTableOidRep[] = { 1, 3, 6, 1, 4, 1, 140, 625, 580, 1 };

	/**
	 * Starts with an empty table model. The agent reference is kept so each request can pass it
	 * the event's listener and new entries can point back to it.
	 */
	public JdbcMultiPoolTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
	{
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}

	/**
	 * Returns the same array the handler uses for its own lookups rather than a copy, so callers
	 * must not write into it.
	 */
	public static int[] getJdbcMultiPoolTableOidRep()
	{
		return jdbcMultiPoolTableOidRep;
	}

	public int[] getOidRep()
	{
		return jdbcMultiPoolTableOidRep;
	}

	/**
	 * Lists all ten columns in ascending order.
	 */
	protected int[] getSubidList()
	{
		return new int[] { JDBCMULTIPOOLINDEX, JDBCMULTIPOOLOBJECTNAME, JDBCMULTIPOOLTYPE, JDBCMULTIPOOLNAME,
				JDBCMULTIPOOLPARENT, JDBCMULTIPOOLACLNAME, JDBCMULTIPOOLPOOLLIST, JDBCMULTIPOOLLOADBALANCE,
				JDBCMULTIPOOLHIGHAVAIL, JDBCMULTIPOOLTARGETS };
	}

	/**
	 * Answers a GET for one exact cell: the column is read from the OID and the row from the
	 * sub-ids after it, and any missing piece ends in NoSuchInstance.
	 */
	protected void processGetRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent vbReqEvent) throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(vbReqEvent.getPropertyRegistrationListener());
		JdbcMultiPoolEntry entry = null;
		int req;

		int oid[] = (int[]) var.getObjectID().toValue();
		utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processGetRequest ");
		fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), var, oid));

		utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
		// Must stay ahead of the tModelComplete.get call below; GET-NEXT makes the same call at
		// the same point.
		ServerInfo.setConfigMBeansVector(this, -2147483392, "JDBCMultiPool",
				"weblogic.management.snmp.agent.JdbcMultiPoolEntry", "jdbcMultiPool");
		// With a prefix of ten, an OID of eleven sub-ids names a column but no row and is refused
		// here; twelve or more pass.
		if (oid.length < (jdbcMultiPoolTableOidRep.length + 1 + 1))
		{
			AgentUtil.throwNoSuchInstance(vbReqEvent.getVersion());
		}
		// For the prefix followed by 15.7, the row key is {7}, taken from position 11 on, and the
		// column read at position 10 is 15, the name column.
		int instance[] = AgentUtil.getInstance(oid, jdbcMultiPoolTableOidRep.length + 1);
		entry = (JdbcMultiPoolEntry) tModelComplete.get(instance);
		req = oid[jdbcMultiPoolTableOidRep.length];
		if (entry == null)
		{
			var.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(vbReqEvent.getVersion());
		}
		// Fills var with the cell's value, or throws NoSuchInstance when the entry holds null for
		// that column or the column is unknown.
		processGetRequest(var, req, vbReqEvent, entry);

		// Set the index var for table
		var.setObjectID(AgentUtil.getColumnarOid(jdbcMultiPoolTableOidRep, req, instance));
	}

	/**
	 * Shared by GET and GET-NEXT. It reads one column of the given entry, wraps string columns in
	 * SnmpString and the load-balance and high-availability columns in SnmpInt, and renames var to
	 * that cell's OID.
	 */
	protected void processGetRequest(SnmpVarBind var, int req, VarBindRequestEvent vbReqEvent, JdbcMultiPoolEntry entry)
			throws AgentSnmpException
	{
		utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processGetRequest : req = " + req);
		switch (req)
		{

			case JDBCMULTIPOOLINDEX:
			{
				String object = entry.getJdbcMultiPoolIndex();
				if (object == null)
				{
					AgentUtil.throwNoSuchInstance(vbReqEvent.getVersion());
				}
				var.setVariable(new SnmpString(object));
			}
				break;
			case JDBCMULTIPOOLOBJECTNAME:
			{
				String object = entry.getJdbcMultiPoolObjectName();
				if (object == null)
				{
					AgentUtil.throwNoSuchInstance(vbReqEvent.getVersion());
				}
				var.setVariable(new SnmpString(object));
			}
				break;
			case JDBCMULTIPOOLTYPE:
			{
				String object = entry.getJdbcMultiPoolType();
				if (object == null)
				{
					AgentUtil.throwNoSuchInstance(vbReqEvent.getVersion());
				}
				var.setVariable(new SnmpString(object));
			}
				break;
			case JDBCMULTIPOOLNAME:
			{
				String object = entry.getJdbcMultiPoolName();
				if (object == null)
				{
					AgentUtil.throwNoSuchInstance(vbReqEvent.getVersion());
				}
				var.setVariable(new SnmpString(object));
			}
				break;
			case JDBCMULTIPOOLPARENT:
			{
				String object = entry.getJdbcMultiPoolParent();
				if (object == null)
				{
					AgentUtil.throwNoSuchInstance(vbReqEvent.getVersion());
				}
				var.setVariable(new SnmpString(object));
			}
				break;
			case JDBCMULTIPOOLACLNAME:
			{
				String object = entry.getJdbcMultiPoolACLName();
				if (object == null)
				{
					AgentUtil.throwNoSuchInstance(vbReqEvent.getVersion());
				}
				var.setVariable(new SnmpString(object));
			}
				break;
			case JDBCMULTIPOOLPOOLLIST:
			{
				String object = entry.getJdbcMultiPoolPoolList();
				if (object == null)
				{
					AgentUtil.throwNoSuchInstance(vbReqEvent.getVersion());
				}
				var.setVariable(new SnmpString(object));
			}
				break;
			case JDBCMULTIPOOLLOADBALANCE:
			{
				Integer object = entry.getJdbcMultiPoolLoadBalance();
				if (object == null)
				{
					AgentUtil.throwNoSuchInstance(vbReqEvent.getVersion());
				}
				var.setVariable(new SnmpInt(object));
			}
				break;
			case JDBCMULTIPOOLHIGHAVAIL:
			{
				Integer object = entry.getJdbcMultiPoolHighAvail();
				if (object == null)
				{
					AgentUtil.throwNoSuchInstance(vbReqEvent.getVersion());
				}
				var.setVariable(new SnmpInt(object));
			}
				break;
			case JDBCMULTIPOOLTARGETS:
			{
				String object = entry.getJdbcMultiPoolTargets();
				if (object == null)
				{
					AgentUtil.throwNoSuchInstance(vbReqEvent.getVersion());
				}
				var.setVariable(new SnmpString(object));
			}
				break;
			default:
			{
				utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(vbReqEvent.getVersion());
			}
		}
		// Uses the entry's own instance OID, not the requested one, so a GET-NEXT reply names the
		// row actually found.
		var.setObjectID(AgentUtil.getColumnarOid(jdbcMultiPoolTableOidRep, req, entry.getInstanceOID()));
	}

	/**
	 * Handles a SET. Every value is refused, since no column is writable, an integer -1 (row
	 * removal) too; a delete of an absent row just returns.
	 */
	protected void processSetRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent vbReqEvent) throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(vbReqEvent.getPropertyRegistrationListener());
		JdbcMultiPoolEntry entry = null;

		int oid[] = (int[]) var.getObjectID().toValue();
		utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processSetRequest ");
		// The change event fires before any validation, so refused sets are reported too.
		fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), var, oid));
		utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
		// Same length rule as GET: at least twelve sub-ids.
		if (oid.length < jdbcMultiPoolTableOidRep.length + 2)
		{
			AgentUtil.throwNoSuchInstance(vbReqEvent.getVersion());
		}
		int instance[] = AgentUtil.getInstance(oid, jdbcMultiPoolTableOidRep.length + 1);
		entry = (JdbcMultiPoolEntry) tModelComplete.get(instance);
		SnmpVar tmpVar = var.getVariable();
		// The remove check comes before index validation; it is refused on an existing row.
		if (tmpVar instanceof SnmpInt)
		{
			// Trace: a value of -1 on an absent row returns with no error, and on an existing row
			// it is refused with NoAccess. Any other integer falls through to the checks below.
			if (((Integer) ((SnmpInt) tmpVar).getVarObject()).intValue() == REMOVE_ENTRY)
			{
				if (entry != null)
				{
					AgentUtil.throwNoAccess(vbReqEvent.getVersion());
				}
				return;
			}
		}

		// Check for the might resolve index values in case of the SMI syntax = OCTET STRING (SIZE nn)
		// In such a single index case the index might not have proper OID syntax.
		// ===========================================================================================

		byte[] instanceValues = { 4 };
		// A null result means the row key cannot be read as the expected index, and this is
		// reported as a bad value rather than a missing instance.
		SnmpVar indexVar = AgentUtil.resolveIndex(instance, instanceValues);
		if (indexVar == null)
		{
			utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}
		// A missing row is made for the column check only; it is not added to the table.
		if (entry == null)
		{

			JdbcMultiPoolEntry entryN = new JdbcMultiPoolEntry();
			entryN.setAgentRef(agentName);
			entryN.setInstanceOID(instance);
		}

		// Here the column comes from the tree node, not from the OID as in GET.
		int req = node.getSubId();
		utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processSetRequest : req = " + req);
		// Every listed column answers NoAccess, so a valid row and column still yield an error;
		// only unknown columns get NoSuchInstance.
		switch (req)
		{
			case JDBCMULTIPOOLINDEX:
				utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(vbReqEvent.getVersion());
				break;
			case JDBCMULTIPOOLOBJECTNAME:
				utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(vbReqEvent.getVersion());
				break;
			case JDBCMULTIPOOLTYPE:
				utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(vbReqEvent.getVersion());
				break;
			case JDBCMULTIPOOLNAME:
				utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(vbReqEvent.getVersion());
				break;
			case JDBCMULTIPOOLPARENT:
				utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(vbReqEvent.getVersion());
				break;
			case JDBCMULTIPOOLACLNAME:
				utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(vbReqEvent.getVersion());
				break;
			case JDBCMULTIPOOLPOOLLIST:
				utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(vbReqEvent.getVersion());
				break;
			case JDBCMULTIPOOLLOADBALANCE:
				utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(vbReqEvent.getVersion());
				break;
			case JDBCMULTIPOOLHIGHAVAIL:
				utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(vbReqEvent.getVersion());
				break;
			case JDBCMULTIPOOLTARGETS:
				utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(vbReqEvent.getVersion());
				break;

			default:
				utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(vbReqEvent.getVersion());
				break;
		}
	}

	/**
	 * Finds the next row, in table-model order, that has a non-null value in the node's column,
	 * and answers with that cell.
	 */
	protected void processGetNextRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent vbReqEvent) throws AgentSnmpException
	{
		utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(vbReqEvent.getPropertyRegistrationListener());
		JdbcMultiPoolEntry entry = null;

		int oid[] = (int[]) var.getObjectID().toValue();
		fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), var, oid));

		utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
		ServerInfo.setConfigMBeansVector(this, -2147483392, "JDBCMultiPool",
				"weblogic.management.snmp.agent.JdbcMultiPoolEntry", "jdbcMultiPool");
		Object tempInstance;
		Object tEntry = null;

		// An OID with no row key starts the scan at the first row. Otherwise the scan starts at
		// the row after the given key, so the requested row itself is never returned.
		if (oid.length < jdbcMultiPoolTableOidRep.length + 1 + 1)
		{
			tEntry = (JdbcMultiPoolEntry) tModelComplete.getFirstEntry();
		}
		else
		{
			tempInstance = AgentUtil.getInstance(oid, jdbcMultiPoolTableOidRep.length + 1);
			int instance[] = (int[]) tempInstance;

			tEntry = (JdbcMultiPoolEntry) tModelComplete.getNext(instance);
		}

		// Skip entries that have no value for the requested column.
		while (tEntry != null)
		{
			utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processGetNextRequest : entry is not null");
			try
			{
				entry = (JdbcMultiPoolEntry) tEntry;
				// The column is the node's sub-id, so even a short OID names a column. On success,
				// var already holds the value and the found row's OID.
				processGetRequest(var, node.getSubId(), vbReqEvent, entry);
				return;
			}
			catch (AgentSnmpException e)
			{
				// Any AgentSnmpException, such as NoSuchInstance from a null cell, moves the scan
				// to the following row. An unknown column throws for every row, so the scan runs
				// to the end.
				tEntry = (JdbcMultiPoolEntry) tModelComplete.getNextEntry(entry);
			}
		}
		// The loop exits only by returning or by reaching null, so this check always holds and an
		// exhausted scan ends in NoNextObject.
		if (tEntry == null)
		{
			utils_2.debugPrintLow("JdbcMultiPoolTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}
	}

	/**
	 * Deletes the entry's row from the table model. An Exception from deleteRow is caught here and
	 * does not reach the caller.
	 */
	private void remove(JdbcMultiPoolEntry entry)
	{
		try
		{
			tModelComplete.deleteRow(entry);
		}
		catch (Exception e)
		{
		}
	}
}
