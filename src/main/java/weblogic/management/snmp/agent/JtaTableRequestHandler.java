/*
 * Answers SNMP get, get-next and set requests for a table of JtaEntry rows held in tModelComplete,
 * an AgentTableModel looked up by instance sub-identifiers. Each of the three request handlers
 * first hands the request's property registration listener to agentName and fires an
 * AgentChangeEvent. Get and get-next then call ServerInfo.setConfigMBeansVector with this handler
 * and the JtaEntry class name before reading the table. An incoming OID is split into a column
 * sub-identifier at jtaTableOidRep.length and the instance after it. The four-argument
 * processGetRequest turns one column of one entry into the varbind value, and get-next reuses it
 * row by row, while set turns away every known column.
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
 * The table model, agentName, createChangeEvent and fireChangeEvent used below are not declared
 * here and come from BaseTableRequestHandler.
 */
public final class JtaTableRequestHandler extends BaseTableRequestHandler
{
	/**
	 * Column sub-identifiers, spaced by five, that appear right after the table OID; the switches
	 * in the get and set handlers use them as case labels.
	 */
	final static int JTAINDEX = 1;
	final static int JTAOBJECTNAME = 5;
	final static int JTATYPE = 10;
	final static int JTANAME = 15;
	final static int JTAPARENT = 20;
	final static int JTATIMEOUTSECONDS = 25;
	final static int JTAABANDONTIMEOUTSECONDS = 30;
	final static int JTAFORGETHEURISTICS = 35;
	final static int JTABEFORECOMPLETIONITERATIONLIMIT = 40;
	final static int JTAMAXTRANSACTIONS = 45;
	final static int JTAMAXUNIQUENAMESTATISTICS = 50;
	/**
	 * Base OID of the table, ten sub-identifiers long; that length sets every offset below, so the
	 * column always sits at index 10 and the instance starts at index 11.
	 */
	private static final int[] jtaTableOidRep = new int[] { 1, 3, 6, 1, 4, 1, 140, 625, 690, 1 };
	/**
	 * Integer value that a set treats as a row-delete request; a get on a missing row also writes
	 * it into the varbind before failing.
	 */
	private static final int REMOVE_ENTRY = -1;
	
	/**
	 * Starts with an empty table model and keeps the agent reference that is later given the
	 * listener and attached to new entries.
	 */
	public JtaTableRequestHandler(BEA_WEBLOGIC_MIB name)
	{
		super();
		tModelComplete = new AgentTableModel();
		agentName = name;
	}

	/**
	 * Returns the shared array itself, as getOidRep does, so a caller that writes into it would
	 * shift the offsets used by every request.
	 */
	public static int[] getJtaTableOidRep ()
	{
		return jtaTableOidRep;
	}

	public int[] getOidRep()
	{
		return jtaTableOidRep;
	}

	/**
	 * Builds a new array on each call, listing the columns in ascending order.
	 */
	protected int[] getSubidList()
	{
		int[] subids = new int[] {JTAINDEX,  JTAOBJECTNAME,  JTATYPE,  JTANAME,  JTAPARENT,  JTATIMEOUTSECONDS,  JTAABANDONTIMEOUTSECONDS,  JTAFORGETHEURISTICS,  JTABEFORECOMPLETIONITERATIONLIMIT,  JTAMAXTRANSACTIONS,  JTAMAXUNIQUENAMESTATISTICS};
		return subids;
	}

	protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent req)
	throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
		int[] oidArray = null;
		JtaEntry entry = null;
		int column = -1;
		oidArray = (int[]) varBind.getObjectID().toValue();
		utils_2.debugPrintLow("JtaTableRequestHandler : processGetRequest ");
		// Request-type byte carried by the change event; each of the three handlers passes its own
		// constant.
		byte reqType = (byte) -96;
		AgentChangeEvent ae = createChangeEvent(reqType,node.getSubId(),varBind,oidArray);
		fireChangeEvent(ae);
		utils_2.debugPrintLow("JtaTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oidArray));
		ServerInfo.setConfigMBeansVector(this,-2146959360,"JTA","weblogic.management.snmp.agent.JtaEntry","jta");
		// The OID needs the ten base sub-identifiers, a column and at least one instance
		// sub-identifier, so anything under 12 long has no row to name.
		if (oidArray.length < jtaTableOidRep.length + 2)
		{
			AgentUtil.throwNoSuchInstance(req.getVersion());
		}
		// For the OID base.15.3.1.2.3, index 10 gives column 15 (JTANAME), and the instance passed
		// to the table is what getInstance takes from position 11, here 3.1.2.3.
		int[] instance = AgentUtil.getInstance(oidArray, jtaTableOidRep.length + 1);
		entry = (JtaEntry) tModelComplete.get(instance);
		column = oidArray[jtaTableOidRep.length];
		// A row that is not in the table ends the get with no-such-instance for the request's SNMP
		// version.
		if (entry == null)
		{
			varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2.debugPrintLow("JtaTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(req.getVersion());
		}
		processGetRequest(varBind, column, req, entry);
		// Rewrites the OID from the table OID, the requested column and the looked-up instance
		// once the value is set.
		varBind.setObjectID(AgentUtil.getColumnarOid(jtaTableOidRep, column, instance));
	}

	/**
	 * Strings fill columns 1 through 20 and integers fill columns 25 through 50; a null getter
	 * result or an unknown column throws no-such-instance, which get-next relies on to move past a
	 * row.
	 */
	protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent req, JtaEntry entry)
	throws AgentSnmpException
	{
		utils_2.debugPrintLow("JtaTableRequestHandler : processGetRequest : req = " + column);
		switch (column)
		{

			case JTAINDEX :
				Object jtaIndex = (Object) entry.getJtaIndex();
				if (jtaIndex == null)
				{
					AgentUtil.throwNoSuchInstance(req.getVersion());
				}
				varBind.setVariable(new SnmpString((String) jtaIndex));
				break;

			case JTAOBJECTNAME :
				Object jtaObjectName = (Object) entry.getJtaObjectName();
				if (jtaObjectName == null)
				{
					AgentUtil.throwNoSuchInstance(req.getVersion());
				}
				varBind.setVariable(new SnmpString((String) jtaObjectName));
				break;

			case JTATYPE :
				Object jtaType = (Object) entry.getJtaType();
				if (jtaType == null)
				{
					AgentUtil.throwNoSuchInstance(req.getVersion());
				}
				varBind.setVariable(new SnmpString((String) jtaType));
				break;

			case JTANAME :
				Object jtaName = (Object) entry.getJtaName();
				if (jtaName == null)
				{
					AgentUtil.throwNoSuchInstance(req.getVersion());
				}
				varBind.setVariable(new SnmpString((String) jtaName));
				break;

			case JTAPARENT :
				Object jtaParent = (Object) entry.getJtaParent();
				if (jtaParent == null)
				{
					AgentUtil.throwNoSuchInstance(req.getVersion());
				}
				varBind.setVariable(new SnmpString((String) jtaParent));
				break;

			case JTATIMEOUTSECONDS :
				Object jtaTimeoutSeconds = (Object) entry.getJtaTimeoutSeconds();
				if (jtaTimeoutSeconds == null)
				{
					AgentUtil.throwNoSuchInstance(req.getVersion());
				}
				varBind.setVariable(new SnmpInt((Integer) jtaTimeoutSeconds));
				break;

			case JTAABANDONTIMEOUTSECONDS :
				Object jtaAbandonTimeoutSeconds = (Object) entry.getJtaAbandonTimeoutSeconds();
				if (jtaAbandonTimeoutSeconds == null)
				{
					AgentUtil.throwNoSuchInstance(req.getVersion());
				}
				varBind.setVariable(new SnmpInt((Integer) jtaAbandonTimeoutSeconds));
				break;

			case JTAFORGETHEURISTICS :
				Object jtaForgetHeuristics = (Object) entry.getJtaForgetHeuristics();
				if (jtaForgetHeuristics == null)
				{
					AgentUtil.throwNoSuchInstance(req.getVersion());
				}
				varBind.setVariable(new SnmpInt((Integer) jtaForgetHeuristics));
				break;

			case JTABEFORECOMPLETIONITERATIONLIMIT :
				Object jtaBeforeCompletionIterationLimit = (Object) entry.getJtaBeforeCompletionIterationLimit();
				if (jtaBeforeCompletionIterationLimit == null)
				{
					AgentUtil.throwNoSuchInstance(req.getVersion());
				}
				varBind.setVariable(new SnmpInt((Integer) jtaBeforeCompletionIterationLimit));
				break;

			case JTAMAXTRANSACTIONS :
				Object jtaMaxTransactions = (Object) entry.getJtaMaxTransactions();
				if (jtaMaxTransactions == null)
				{
					AgentUtil.throwNoSuchInstance(req.getVersion());
				}
				varBind.setVariable(new SnmpInt((Integer) jtaMaxTransactions));
				break;

			case JTAMAXUNIQUENAMESTATISTICS :
				Object jtaMaxUniqueNameStatistics = (Object) entry.getJtaMaxUniqueNameStatistics();
				if (jtaMaxUniqueNameStatistics == null)
				{
					AgentUtil.throwNoSuchInstance(req.getVersion());
				}
				varBind.setVariable(new SnmpInt((Integer) jtaMaxUniqueNameStatistics));
				break;

			default :
				utils_2.debugPrintLow("JtaTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(req.getVersion());
				break;
		}
		// Get-next may answer from a row other than the one named in the request, so the OID is
		// rebuilt from the entry's own instance to show which row the value came from.
		varBind.setObjectID(AgentUtil.getColumnarOid(jtaTableOidRep, column, entry.getInstanceOID()));
	
	}

	protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent req)
	throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
		int[] oidArray = null;
		JtaEntry entry = null;
		oidArray = (int[]) varBind.getObjectID().toValue();
		utils_2.debugPrintLow("JtaTableRequestHandler : processSetRequest ");
		byte reqType = (byte) -93;
		AgentChangeEvent ae = createChangeEvent(reqType,node.getSubId(),varBind,oidArray);
		fireChangeEvent(ae);
		utils_2.debugPrintLow("JtaTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oidArray));
		// Same length rule as get: base, column and at least one instance sub-identifier.
		if (oidArray.length < jtaTableOidRep.length + 2)
		{
			AgentUtil.throwNoSuchInstance(req.getVersion());
		}
		int[] instance = AgentUtil.getInstance(oidArray, jtaTableOidRep.length + 1);
		entry = (JtaEntry) tModelComplete.get(instance);
		SnmpVar var = varBind.getVariable();
		// An integer value of REMOVE_ENTRY deletes the row only through a writable column; none is writable
		if (var instanceof SnmpInt && ((Integer) var.getVarObject()).intValue() == REMOVE_ENTRY)
		{
			// A delete aimed at a row that is not in the table returns without any error.
			if (entry != null)
			{
				AgentUtil.throwNoAccess(req.getVersion());
				remove(entry);
			}
			return;
		}
		SnmpVar[] snmpVars = new SnmpVar[1];
		// The instance must resolve under the given index-type array; when resolveIndex returns
		// null the set fails with a bad value.
		if (AgentUtil.resolveIndex(instance, new byte[] { 4 }) == null)
		{
			utils_2.debugPrintLow("JtaTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}
		if (entry == null)
		{
			entry = new JtaEntry();
			entry.setAgentRef(agentName);
			entry.setInstanceOID(instance);
		}
		int subId = node.getSubId();
		utils_2.debugPrintLow("JtaTableRequestHandler : processSetRequest : req = " + subId);
		// The column comes from the node's sub-identifier, not from the OID; every listed column
		// throws no-access and any other throws no-such-instance, so no set stores a value.
		switch (subId)
		{

			case JTAINDEX :
				utils_2.debugPrintLow("JtaTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			case JTAOBJECTNAME :
				utils_2.debugPrintLow("JtaTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			case JTATYPE :
				utils_2.debugPrintLow("JtaTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			case JTANAME :
				utils_2.debugPrintLow("JtaTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			case JTAPARENT :
				utils_2.debugPrintLow("JtaTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			case JTATIMEOUTSECONDS :
				utils_2.debugPrintLow("JtaTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			case JTAABANDONTIMEOUTSECONDS :
				utils_2.debugPrintLow("JtaTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			case JTAFORGETHEURISTICS :
				utils_2.debugPrintLow("JtaTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			case JTABEFORECOMPLETIONITERATIONLIMIT :
				utils_2.debugPrintLow("JtaTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			case JTAMAXTRANSACTIONS :
				utils_2.debugPrintLow("JtaTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			case JTAMAXUNIQUENAMESTATISTICS :
				utils_2.debugPrintLow("JtaTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			default :
				utils_2.debugPrintLow("JtaTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(req.getVersion());
				break;
		}
	}

	protected void processGetNextRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent req)
	throws AgentSnmpException
	{
		utils_2.debugPrintLow("JtaTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
		int[] oidArray = null;
		JtaEntry entry = null;
		oidArray = (int[]) varBind.getObjectID().toValue();
		byte reqType = (byte) -95;
		AgentChangeEvent ae = createChangeEvent(reqType,node.getSubId(),varBind,oidArray);
		fireChangeEvent(ae);
		utils_2.debugPrintLow("JtaTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oidArray));
		ServerInfo.setConfigMBeansVector(this,-2146959360,"JTA","weblogic.management.snmp.agent.JtaEntry","jta");
		// An OID that stops at the column, such as base.25, has no instance to follow, so the walk
		// starts at the first row.
		if (oidArray.length < jtaTableOidRep.length + 2)
		{
			entry = (JtaEntry) tModelComplete.getFirstEntry();
		}
		else
		{
			int[] instance = AgentUtil.getInstance(oidArray, jtaTableOidRep.length + 1);
			entry = (JtaEntry) tModelComplete.getNext(instance);
		}
		// Each row is tried for the same column; a row whose value is null throws inside
		// processGetRequest and the walk moves to the next row in table order.
		while (entry != null)
		{
			utils_2.debugPrintLow("JtaTableRequestHandler : processGetNextRequest : entry is not null");
			try
			{
				// The column comes from the node's sub-identifier, which names the column even
				// when the incoming OID is too short to carry one.
				processGetRequest(varBind, node.getSubId(), req, entry);
				return;
			}
			catch (AgentSnmpException e)
			{
				entry = (JtaEntry) tModelComplete.getNextEntry(entry);
			}
		}
		// Reached once every remaining row has been tried without a value, so the request ends
		// with no-next-object.
		if (entry == null)
		{
			utils_2.debugPrintLow("JtaTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}
	}

	/**
	 * Any exception from deleteRow is caught and dropped, so the caller is never told whether the
	 * row went away.
	 */
	private void remove(JtaEntry entry)
	{
		try
		{
			this.tModelComplete.deleteRow(entry);
		}
		catch (Exception ex)
		{
		}
	}

}
