/*
 * Answers SNMP GET, GET-NEXT and SET for one table under a fixed table OID, whose rows are
 * ServerSecurityRuntimeEntry objects held in the inherited table model tModelComplete. GET and
 * GET-NEXT lock the handler and ask ServerInfo for the current runtime vector. They reinstall that
 * vector into the model when its reference differs from preVector, then answer NoSuchInstance
 * while the server is down. Both read a column through the shared per-column processGetRequest,
 * which turns a null value into NoSuchInstance, and GET-NEXT uses that failure to skip rows. SET
 * reads the model without refreshing it and refuses every column, so it never changes a value.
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

import java.util.Vector;

public final class ServerSecurityRuntimeTableRequestHandler
	extends BaseTableRequestHandler
{

	/**
	 * Column sub-identifiers, the value that follows the table OID in a request. GET reads the
	 * column from the OID, while SET and GET-NEXT take it from the node's sub-id.
	 */
	static final int SERVERSECURITYRUNTIMEINDEX = 1;

	static final int SERVERSECURITYRUNTIMEOBJECTNAME = 5;

	static final int SERVERSECURITYRUNTIMETYPE = 10;

	static final int SERVERSECURITYRUNTIMENAME = 15;

	static final int SERVERSECURITYRUNTIMEPARENT = 20;

	static final int SERVERSECURITYRUNTIMEUSERLOCKOUTTOTALCOUNT = 25;

	static final int SERVERSECURITYRUNTIMEINVALIDLOGINATTEMPTSTOTALCOUNT = 30;

	static final int SERVERSECURITYRUNTIMELOGINATTEMPTSWHILELOCKEDTOTALCOUNT = 35;

	static final int SERVERSECURITYRUNTIMEINVALIDLOGINUSERSHIGHCOUNT = 40;

	static final int SERVERSECURITYRUNTIMEUNLOCKEDUSERSTOTALCOUNT = 45;

	static final int SERVERSECURITYRUNTIMELOCKEDUSERSCURRENTCOUNT = 50;

	/**
	 * Table OID of 10 sub-identifiers. A full request OID is this, then the column, then at least
	 * one instance sub-identifier, so it is at least 12 long.
	 */
	private static final int[] serverSecurityRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 370, 1};

	/**
	 * Sentinel integer. A GET on a missing row writes it into the varbind, and a SET carrying it
	 * asks to delete the row instead of updating a column.
	 */
	private static final int REMOVE_ENTRY = -1;

	/**
	 * Vector last installed into the model. It is compared by reference, so the model is reloaded
	 * only when ServerInfo hands back a different vector object.
	 */
	private Vector preVector = null;

	public ServerSecurityRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agent)
	{
		// The model starts empty and gets rows only when GET or GET-NEXT passes the server's
		// vector to setTableVector.
		tModelComplete = new AgentTableModel();
		agentName = agent;
	}

	/**
	 * Returns the shared array itself, not a copy, so callers must not write to it.
	 */
	public static int[] getServerSecurityRuntimeTableOidRep()
	{
		return serverSecurityRuntimeTableOidRep;
	}

	/**
	 * Same shared array as the static getter.
	 */
	public int[] getOidRep()
	{
		return serverSecurityRuntimeTableOidRep;
	}

	protected int[] getSubidList()
	{
		// All eleven column sub-identifiers, in ascending order.
		return new int[]
		{ SERVERSECURITYRUNTIMEINDEX, SERVERSECURITYRUNTIMEOBJECTNAME, SERVERSECURITYRUNTIMETYPE, SERVERSECURITYRUNTIMENAME, SERVERSECURITYRUNTIMEPARENT, SERVERSECURITYRUNTIMEUSERLOCKOUTTOTALCOUNT, SERVERSECURITYRUNTIMEINVALIDLOGINATTEMPTSTOTALCOUNT, SERVERSECURITYRUNTIMELOGINATTEMPTSWHILELOCKEDTOTALCOUNT, SERVERSECURITYRUNTIMEINVALIDLOGINUSERSHIGHCOUNT, SERVERSECURITYRUNTIMEUNLOCKEDUSERSTOTALCOUNT, SERVERSECURITYRUNTIMELOCKEDUSERSCURRENTCOUNT };
	}

	protected void processGetRequest(final SnmpVarBind varbind, final AgentNode node, final VarBindRequestEvent event)
		throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

		final int[] oid = (int[]) varbind.getObjectID().toValue();

		utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processGetRequest ");

		// Each handler fires the change event with its own request-type byte before any lookup, so
		// listeners see the request even when it later fails.
		fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varbind, oid));

		utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));

		// The lock keeps the vector refresh, the model reload and the row read together, so a
		// concurrent GET-NEXT cannot reload the model in the middle of this lookup.
		synchronized (this)
		{

			// The returned ServerInfo holds the serverSecurityRuntimeVector that is read and
			// written below.
			ServerInfo sInfo = super.setTableVectorForServer(event);

			// The old vector goes in and the result replaces it in ServerInfo, which decides
			// whether the reference changes.
			sInfo.serverSecurityRuntimeVector = sInfo.getRuntimeMBeansVector(sInfo.serverSecurityRuntimeVector, -2130706432,
					"ServerSecurityRuntime",
					"weblogic.management.snmp.agent.ServerSecurityRuntimeEntry",
					"serverSecurityRuntime"
			);

			// This is a reference check, not equals, so a vector object that was refilled in place
			// is not reinstalled.
			if (preVector != sInfo.serverSecurityRuntimeVector)
			{
				setTableVector(sInfo.serverSecurityRuntimeVector);
				preVector = sInfo.serverSecurityRuntimeVector;
			}

			// This is checked after the refresh, so a down server still updates preVector but
			// returns no rows.
			if (sInfo.isServerUp() == false)
			{
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}

			// For example, the table OID plus only a column (11 sub-ids) names no row and fails
			// here.
			if (oid.length < serverSecurityRuntimeTableOidRep.length + 2)
			{
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}

			// The instance is everything after the column sub-id, and it is the row key in the
			// model.
			final int[] inst = AgentUtil.getInstance(oid, serverSecurityRuntimeTableOidRep.length + 1);

			ServerSecurityRuntimeEntry serverSecurityRuntimeEntry = (ServerSecurityRuntimeEntry) tModelComplete.get(inst);

			// The column is the sub-id straight after the table OID, at position 10. For example,
			// ...370.1.15.<inst> asks for the name column.
			int req = oid[serverSecurityRuntimeTableOidRep.length];

			if (serverSecurityRuntimeEntry == null)
			{
				// -1 is written into the varbind before NoSuchInstance is raised.
				varbind.setVariable(new SnmpInt(REMOVE_ENTRY));
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}

			processGetRequest(varbind, req, event, serverSecurityRuntimeEntry);

			// Rewrites the OID from the requested instance, after the inner call has set it from
			// the entry's own instance OID.
			varbind.setObjectID(AgentUtil.getColumnarOid(serverSecurityRuntimeTableOidRep, req, inst));
		}
	}

	/**
	 * Fills the varbind from one column of the given entry. String columns become SnmpString and
	 * count columns become SnmpInt, while a null value or an unknown column raises NoSuchInstance.
	 * GET-NEXT relies on that exception to skip rows that lack the column.
	 */
	protected void processGetRequest(final SnmpVarBind varbind, final int req, final VarBindRequestEvent event,
		final ServerSecurityRuntimeEntry serverSecurityRuntimeEntry)
		throws AgentSnmpException
	{

		utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processGetRequest : req = " + req);

		switch (req)
		{
			// Columns 1, 5, 10, 15 and 20 are strings.
			case SERVERSECURITYRUNTIMEINDEX:

				String index = serverSecurityRuntimeEntry.getServerSecurityRuntimeIndex();

				if (index == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}

				varbind.setVariable(new SnmpString(index));
				break;

			case SERVERSECURITYRUNTIMEOBJECTNAME:

				String objectName = serverSecurityRuntimeEntry.getServerSecurityRuntimeObjectName();

				if (objectName == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}

				varbind.setVariable(new SnmpString(objectName));
				break;

			case SERVERSECURITYRUNTIMETYPE:

				String type = serverSecurityRuntimeEntry.getServerSecurityRuntimeType();

				if (type == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}

				varbind.setVariable(new SnmpString(type));
				break;

			case SERVERSECURITYRUNTIMENAME:

				String name = serverSecurityRuntimeEntry.getServerSecurityRuntimeName();

				if (name == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}

				varbind.setVariable(new SnmpString(name));
				break;

			case SERVERSECURITYRUNTIMEPARENT:

				String parent = serverSecurityRuntimeEntry.getServerSecurityRuntimeParent();

				if (parent == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}

				varbind.setVariable(new SnmpString(parent));
				break;

			// Columns 25 to 50 are counts that come back as Integer. A null count means the row
			// has no value for that column.
			case SERVERSECURITYRUNTIMEUSERLOCKOUTTOTALCOUNT:

				Integer usertotalcount = serverSecurityRuntimeEntry.getServerSecurityRuntimeUserLockoutTotalCount();

				if (usertotalcount == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}

				varbind.setVariable(new SnmpInt(usertotalcount));
				break;

			case SERVERSECURITYRUNTIMEINVALIDLOGINATTEMPTSTOTALCOUNT:

				Integer invaliduserscount = serverSecurityRuntimeEntry.getServerSecurityRuntimeInvalidLoginAttemptsTotalCount();

				if (invaliduserscount == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}

				varbind.setVariable(new SnmpInt(invaliduserscount));
				break;

			case SERVERSECURITYRUNTIMELOGINATTEMPTSWHILELOCKEDTOTALCOUNT:

				Integer loginattemptswhilelockedtotalcount = serverSecurityRuntimeEntry.getServerSecurityRuntimeLoginAttemptsWhileLockedTotalCount();

				if (loginattemptswhilelockedtotalcount == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}

				varbind.setVariable(new SnmpInt(loginattemptswhilelockedtotalcount));
				break;

			case SERVERSECURITYRUNTIMEINVALIDLOGINUSERSHIGHCOUNT:

				Integer invalidusershighcount = serverSecurityRuntimeEntry.getServerSecurityRuntimeInvalidLoginUsersHighCount();

				if (invalidusershighcount == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}

				varbind.setVariable(new SnmpInt(invalidusershighcount));
				break;

			case SERVERSECURITYRUNTIMEUNLOCKEDUSERSTOTALCOUNT:

				Integer unlockeduserstotalcount = serverSecurityRuntimeEntry.getServerSecurityRuntimeUnlockedUsersTotalCount();

				if (unlockeduserstotalcount == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}

				varbind.setVariable(new SnmpInt(unlockeduserstotalcount));
				break;

			case SERVERSECURITYRUNTIMELOCKEDUSERSCURRENTCOUNT:

				Integer lockedusersccurrentcount = serverSecurityRuntimeEntry.getServerSecurityRuntimeLockedUsersCurrentCount();

				if (lockedusersccurrentcount == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}

				varbind.setVariable(new SnmpInt(lockedusersccurrentcount));
				break;

			default:
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(event.getVersion());
				break;
		}

		// The OID is built from the table OID, the column and the entry's own instance OID, so
		// GET-NEXT reports the row it actually landed on.
		varbind.setObjectID(AgentUtil.getColumnarOid(serverSecurityRuntimeTableOidRep, req, serverSecurityRuntimeEntry.getInstanceOID()));
	}

	/**
	 * Handles SET. Nothing has an effect: every known column throws NoAccess, the removal
	 * sentinel on an existing row too, and an unknown one throws NoSuchInstance.
	 */
	protected void processSetRequest(final SnmpVarBind varbind, final AgentNode node, final VarBindRequestEvent event)
		throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

		final int oid[] = (int[]) varbind.getObjectID().toValue();

		utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processSetRequest ");

		fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varbind, oid));

		utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));

		// SET neither takes the lock nor refreshes the vector, so it sees the model as the last
		// GET or GET-NEXT left it.
		if (oid.length < serverSecurityRuntimeTableOidRep.length + 2)
		{
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}

		final int inst[] = AgentUtil.getInstance(oid, serverSecurityRuntimeTableOidRep.length + 1);

		ServerSecurityRuntimeEntry serverSecurityRuntimeEntry = (ServerSecurityRuntimeEntry) tModelComplete.get(inst);

		SnmpVar var = varbind.getVariable();

		// Only an SnmpInt can carry the removal sentinel. Other types go on to the index and
		// column checks.
		if (var instanceof SnmpInt)
		{

			// An integer -1 (row removal) on an existing row is refused: every column is read-only.
			if (((Integer) var.getVarObject()).intValue() == REMOVE_ENTRY)
			{
				if (serverSecurityRuntimeEntry != null)
				{
					AgentUtil.throwNoAccess(event.getVersion());
				}
				// On a missing row the sentinel is accepted silently, with no error and no change.
				return;
			}
		}

		SnmpVar vars[] = new SnmpVar[1];

		// The instance must resolve into an index; if it does not, BadValue is raised with the
		// label "Rowstatus".
		Object indexVar = AgentUtil.resolveIndex(inst, new byte[]
		{ 4 });

		if (indexVar == null)
		{
			utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}

		// A missing row is made for the column check only; it is not added to the table.
		if (serverSecurityRuntimeEntry == null)
		{
			ServerSecurityRuntimeEntry ent1 = new ServerSecurityRuntimeEntry();

			ent1.setAgentRef(agentName);

			ent1.setInstanceOID(inst);
		}

		// Unlike GET, SET takes the column from the node's sub-id rather than from the OID.
		int req = node.getSubId();

		utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processSetRequest : req = " + req);

		switch (req)
		{
			// Every listed column is read-only and ends in NoAccess.
			case SERVERSECURITYRUNTIMEINDEX: // serverSecurityRuntimeIndex
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case SERVERSECURITYRUNTIMEOBJECTNAME: // serverSecurityRuntimeObjectName
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case SERVERSECURITYRUNTIMETYPE: // serverSecurityRuntimeType
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case SERVERSECURITYRUNTIMENAME: // serverSecurityRuntimeName
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case SERVERSECURITYRUNTIMEPARENT: // serverSecurityRuntimeParent
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case SERVERSECURITYRUNTIMEUSERLOCKOUTTOTALCOUNT: // serverSecurityRuntimeUserLockoutTotalCount
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case SERVERSECURITYRUNTIMEINVALIDLOGINATTEMPTSTOTALCOUNT: // serverSecurityRuntimeInvalidLoginAttemptsTotalCount
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case SERVERSECURITYRUNTIMELOGINATTEMPTSWHILELOCKEDTOTALCOUNT: // serverSecurityRuntimeLoginAttemptsWhileLockedTotalCount
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case SERVERSECURITYRUNTIMEINVALIDLOGINUSERSHIGHCOUNT: // serverSecurityRuntimeInvalidLoginUsersHighCount
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case SERVERSECURITYRUNTIMEUNLOCKEDUSERSTOTALCOUNT: // serverSecurityRuntimeUnlockedUsersTotalCount
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			case SERVERSECURITYRUNTIMELOCKEDUSERSCURRENTCOUNT: // serverSecurityRuntimeLockedUsersCurrentCount
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;

			// Sub-ids outside the column list get NoSuchInstance instead.
			default:
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(event.getVersion());
				break;
		}
	}

	/**
	 * Finds the next row, in model order, that has a non-null value in the node's column and
	 * answers with it. The inner call rewrites the varbind OID to that row's instance.
	 */
	protected void processGetNextRequest(final SnmpVarBind varbind, final AgentNode node, final VarBindRequestEvent event)
		throws AgentSnmpException
	{
		utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processGetNextRequest ");

		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

		final int[] oid = (int[]) varbind.getObjectID().toValue();

		fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varbind, oid));

		utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));

		synchronized (this)

		{

			ServerInfo sInfo = super.setTableVectorForServer(event);

			sInfo.serverSecurityRuntimeVector = sInfo.getRuntimeMBeansVector(sInfo.serverSecurityRuntimeVector, -2130706432,
					"ServerSecurityRuntime",
					"weblogic.management.snmp.agent.ServerSecurityRuntimeEntry",
					"serverSecurityRuntime"
			);

			if (preVector != sInfo.serverSecurityRuntimeVector)
			{
				setTableVector(sInfo.serverSecurityRuntimeVector);
				preVector = sInfo.serverSecurityRuntimeVector;
			}

			if (sInfo.isServerUp() == false)
			{
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}


			ServerSecurityRuntimeEntry serverSecurityRuntimeEntry = null;

			// An OID without an instance starts from the first row. For example, ...370.1.25 alone
			// on column 25 returns the first row's lockout count.
			if (oid.length < serverSecurityRuntimeTableOidRep.length + 2)
			{
				serverSecurityRuntimeEntry = (ServerSecurityRuntimeEntry) tModelComplete.getFirstEntry();
			}
			else
			{
				int[] inst = AgentUtil.getInstance(oid, serverSecurityRuntimeTableOidRep.length + 1);
				// Otherwise the search starts from the entry the model gives after the requested
				// instance.
				serverSecurityRuntimeEntry = (ServerSecurityRuntimeEntry) tModelComplete.getNext(inst);
			}

			while (serverSecurityRuntimeEntry != null)
			{
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try
				{
					int reqOid = node.getSubId();
					processGetRequest(varbind, reqOid, event, serverSecurityRuntimeEntry);
					// Stops at the first row that yields a value.
					return;
				}
				catch (AgentSnmpException e)
				{
					// A row whose column is null, or whose read fails, is skipped. The loop ends
					// when getNextEntry runs out of rows.
					serverSecurityRuntimeEntry = (ServerSecurityRuntimeEntry) tModelComplete.getNextEntry(serverSecurityRuntimeEntry);
				}
			}

			if (serverSecurityRuntimeEntry == null)
			{
				utils_2.debugPrintLow("ServerSecurityRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				// Reached only when no later row has a value in this column.
				AgentUtil.throwNoNextObject();
			}
		}
	}

	private void remove(ServerSecurityRuntimeEntry serverSecurityRuntimeEntry)
	{
		try
		{
			tModelComplete.deleteRow(serverSecurityRuntimeEntry);
		}
		catch (Exception e)
		{}
	}
}
