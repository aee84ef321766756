/*
 * Answers SNMP GET, GET-NEXT and SET requests for one table of connection-pool rows, each row a
 * WlecConnectionPoolEntry held in the inherited tModelComplete model and keyed by its instance
 * index. A request OID is split into the table OID, a column sub-id and the row index. GET finds
 * the row and converts that column's value into an SnmpString or SnmpInt. GET-NEXT walks rows in
 * model order and reuses the same per-column conversion, moving past rows that fail it. SET
 * rejects every defined column, so no value in this table can be written through this handler.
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
 * Each request method first installs the event's property registration listener on the agent and
 * fires a change event, then works on the shared tModelComplete, so the model and agent reference
 * set in the constructor must exist before any request arrives.
 */
public final class WlecConnectionPoolTableRequestHandler extends
		BaseTableRequestHandler {
	/**
	 * Column sub-ids, spaced by five from 1 to 80; each one follows the table OID in a request OID
	 * and selects a case in the get and set switches.
	 */
	static final int WLECCONNECTIONPOOLINDEX = 1;
	static final int WLECCONNECTIONPOOLOBJECTNAME = 5;
	static final int WLECCONNECTIONPOOLTYPE = 10;
	static final int WLECCONNECTIONPOOLNAME = 15;
	static final int WLECCONNECTIONPOOLPARENT = 20;
	static final int WLECCONNECTIONPOOLPRIMARYADDRESSES = 25;
	static final int WLECCONNECTIONPOOLFAILOVERADDRESSES = 30;
	static final int WLECCONNECTIONPOOLMINIMUMPOOLSIZE = 35;
	static final int WLECCONNECTIONPOOLMAXIMUMPOOLSIZE = 40;
	static final int WLECCONNECTIONPOOLUSERNAME = 45;
	static final int WLECCONNECTIONPOOLUSERROLE = 50;
	static final int WLECCONNECTIONPOOLWLEDOMAIN = 55;
	static final int WLECCONNECTIONPOOLMINIMUMENCRYPTIONLEVEL = 60;
	static final int WLECCONNECTIONPOOLMAXIMUMENCRYPTIONLEVEL = 65;
	static final int WLECCONNECTIONPOOLCERTIFICATEAUTHENTICATIONENABLED = 70;
	static final int WLECCONNECTIONPOOLSECURITYCONTEXTENABLED = 75;
	static final int WLECCONNECTIONPOOLTARGETS = 80;

	/**
	 * Table OID of ten sub-ids, so the column sub-id sits at offset 10 of a request OID and the
	 * row index begins at offset 11.
	 */
	private static final int wlecConnectionPoolTableOidRep[] = { 1, 3, 6, 1, 4,
			1, 140, 625, 780, 1 };
	/**
	 * Marker value: a GET on a missing row leaves SnmpInt(-1) in the varbind, and a SET carrying
	 * SnmpInt(-1) is handled as a row removal request rather than a column write.
	 */
	private static final int REMOVE_ENTRY = -1;

	/**
	 * Starts with an empty table model; rows appear only through code outside this class that
	 * fills tModelComplete.
	 */
	public WlecConnectionPoolTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}

	/**
	 * Returns the shared static array itself rather than a copy, so callers must not change its
	 * elements or every later OID built here would change too.
	 */
	public static int[] getWlecConnectionPoolTableOidRep() {
		return wlecConnectionPoolTableOidRep;
	}

	public int[] getOidRep() {
		return wlecConnectionPoolTableOidRep;
	}

	/**
	 * Builds a new array on each call listing all seventeen column sub-ids in ascending order,
	 * from 1 up to 80.
	 */
	protected int[] getSubidList() {
		int[] subIds = { WLECCONNECTIONPOOLINDEX, WLECCONNECTIONPOOLOBJECTNAME, WLECCONNECTIONPOOLTYPE, WLECCONNECTIONPOOLNAME, WLECCONNECTIONPOOLPARENT, WLECCONNECTIONPOOLPRIMARYADDRESSES, WLECCONNECTIONPOOLFAILOVERADDRESSES, WLECCONNECTIONPOOLMINIMUMPOOLSIZE, WLECCONNECTIONPOOLMAXIMUMPOOLSIZE, WLECCONNECTIONPOOLUSERNAME, WLECCONNECTIONPOOLUSERROLE, WLECCONNECTIONPOOLWLEDOMAIN, WLECCONNECTIONPOOLMINIMUMENCRYPTIONLEVEL, WLECCONNECTIONPOOLMAXIMUMENCRYPTIONLEVEL,
				WLECCONNECTIONPOOLCERTIFICATEAUTHENTICATIONENABLED, WLECCONNECTIONPOOLSECURITYCONTEXTENABLED, WLECCONNECTIONPOOLTARGETS, };
		return subIds;
	}

	/**
	 * Resolves a GET: checks the OID length, looks up the row by index, then hands the column
	 * number read from the OID to the per-entry overload below.
	 */
	protected void processGetRequest(SnmpVarBind reqVb, AgentNode col,
			VarBindRequestEvent event) throws AgentSnmpException {
		agentName.setPropertyRegistrationListener(event
				.getPropertyRegistrationListener());
		WlecConnectionPoolEntry entry = null;
		Object obj = reqVb.getObjectID().toValue();
		int oid[] = (int[]) obj;
		utils_2
				.debugPrintLow("WlecConnectionPoolTableRequestHandler : processGetRequest ");
		// The change event is fired before the length and row checks, so listeners are notified
		// even for requests that are then rejected.
		fireChangeEvent(createChangeEvent((byte) -96, col.getSubId(),
				reqVb, oid));
		utils_2
				.debugPrintLow("WlecConnectionPoolTableRequestHandler : processGetRequest : oid = "
						+ utils_2.intArrayToString(oid));
		// Called on every GET and GET-NEXT before the row lookup, so the lookup sees whatever rows
		// tModelComplete holds after this call.
		ServerInfo.setConfigMBeansVector(this, -2113929216,
				"WLECConnectionPool",
				"weblogic.management.snmp.agent.WlecConnectionPoolEntry",
				"wlecConnectionPool");
		// A valid instance OID needs at least twelve sub-ids: ten for the table, one for the
		// column and at least one index sub-id; an OID that stops at the column gives
		// noSuchInstance.
		if (oid.length < (wlecConnectionPoolTableOidRep.length + 2)) {
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		// Index sub-ids start at offset 11; for example a request of the table OID followed by 15,
		// 2, 7 gives column 15 and index {2, 7}.
		int[] index = AgentUtil.getInstance(oid,
				wlecConnectionPoolTableOidRep.length + 1);
		entry = (WlecConnectionPoolEntry) tModelComplete.get(index);
		// The column is taken from the OID itself here, while the set and get-next paths take it
		// from col.getSubId().
		int req = oid[wlecConnectionPoolTableOidRep.length];
		if (entry == null) {
			// Leaves the removal marker in the varbind before reporting noSuchInstance for an
			// index that has no row in the model.
			reqVb.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		// Fills the value and sets the OID from the entry's stored instance OID; the next
		// statement then rebuilds the OID from the requested index.
		processGetRequest(reqVb, req, event, entry);
		reqVb.setObjectID(AgentUtil.getColumnarOid(
				wlecConnectionPoolTableOidRep, req, index));
	}

	/**
	 * Writes one column of a known entry into the varbind; a null value or an unknown column ends
	 * in noSuchInstance, which processGetNextRequest catches to move on to the next row.
	 */
	protected void processGetRequest(SnmpVarBind reqVb, int req,
			VarBindRequestEvent event, WlecConnectionPoolEntry entry)
			throws AgentSnmpException {
		utils_2
				.debugPrintLow("WlecConnectionPoolTableRequestHandler : processGetRequest : req = "
						+ req);
		// String-valued columns become SnmpString and Integer-valued columns (pool sizes,
		// encryption levels and the two enabled flags) become SnmpInt; a null value never reaches
		// the SnmpInt or SnmpString constructor.
		switch (req) {
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLINDEX:
			String wlecConnectionPoolIndex = entry
					.getWlecConnectionPoolIndex();
			if (wlecConnectionPoolIndex == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb.setVariable(new SnmpString(wlecConnectionPoolIndex));
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLOBJECTNAME:
			String wlecConnectionPoolObjectName = entry
					.getWlecConnectionPoolObjectName();
			if (wlecConnectionPoolObjectName == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb
					.setVariable(new SnmpString(
							wlecConnectionPoolObjectName));
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLTYPE:
			String wlecConnectionPoolType = entry.getWlecConnectionPoolType();
			if (wlecConnectionPoolType == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb.setVariable(new SnmpString(wlecConnectionPoolType));
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLNAME:
			String wlecConnectionPoolName = entry.getWlecConnectionPoolName();
			if (wlecConnectionPoolName == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb.setVariable(new SnmpString(wlecConnectionPoolName));
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLPARENT:
			String wlecConnectionPoolParent = entry.getWlecConnectionPoolParent();
			if (wlecConnectionPoolParent == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb
					.setVariable(new SnmpString(
							wlecConnectionPoolParent));
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLPRIMARYADDRESSES:
			String wlecConnectionPoolPrimaryAddresses = entry.getWlecConnectionPoolPrimaryAddresses();
			if (wlecConnectionPoolPrimaryAddresses == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb.setVariable(new SnmpString(
							wlecConnectionPoolPrimaryAddresses));
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLFAILOVERADDRESSES:
			String wlecConnectionPoolFailoverAddresses = entry.getWlecConnectionPoolFailoverAddresses();
			if (wlecConnectionPoolFailoverAddresses == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb
					.setVariable(new SnmpString(
							wlecConnectionPoolFailoverAddresses));
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLMINIMUMPOOLSIZE:
			// The Integer is auto-unboxed into the int that SnmpInt takes, which is why the null
			// check has to come before this conversion.
			Integer wlecConnectionPoolMinimumPoolSize = entry.getWlecConnectionPoolMinimumPoolSize();
			if (wlecConnectionPoolMinimumPoolSize == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb
					.setVariable(new SnmpInt(
							wlecConnectionPoolMinimumPoolSize));
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLMAXIMUMPOOLSIZE:
			Integer wlecConnectionPoolMaximumPoolSize = entry.getWlecConnectionPoolMaximumPoolSize();
			if (wlecConnectionPoolMaximumPoolSize == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb
					.setVariable(new SnmpInt(
							wlecConnectionPoolMaximumPoolSize));
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLUSERNAME:
			String wlecConnectionPoolUserName = entry.getWlecConnectionPoolUserName();
			if (wlecConnectionPoolUserName == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb
					.setVariable(new SnmpString(
							wlecConnectionPoolUserName));
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLUSERROLE:
			String wlecConnectionPoolUserRole = entry.getWlecConnectionPoolUserRole();
			if (wlecConnectionPoolUserRole == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb.setVariable(new SnmpString(
							wlecConnectionPoolUserRole));
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLWLEDOMAIN:
			String wlecConnectionPoolWLEDomain = entry.getWlecConnectionPoolWLEDomain();
			if (wlecConnectionPoolWLEDomain == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb
					.setVariable(new SnmpString(
							wlecConnectionPoolWLEDomain));
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLMINIMUMENCRYPTIONLEVEL:
			Integer wlecConnectionPoolMinimumEncryptionLevel = entry.getWlecConnectionPoolMinimumEncryptionLevel();
			if (wlecConnectionPoolMinimumEncryptionLevel == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb.setVariable(new SnmpInt(
							wlecConnectionPoolMinimumEncryptionLevel));
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLMAXIMUMENCRYPTIONLEVEL:
			Integer wlecConnectionPoolMaximumEncryptionLevel = entry.getWlecConnectionPoolMaximumEncryptionLevel();
			if (wlecConnectionPoolMaximumEncryptionLevel == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb.setVariable(new SnmpInt(
							wlecConnectionPoolMaximumEncryptionLevel));
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLCERTIFICATEAUTHENTICATIONENABLED:
			Integer wlecConnectionPoolCertificateAuthenticationEnabled = entry.getWlecConnectionPoolCertificateAuthenticationEnabled();
			if (wlecConnectionPoolCertificateAuthenticationEnabled == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb.setVariable(new SnmpInt(
							wlecConnectionPoolCertificateAuthenticationEnabled));
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLSECURITYCONTEXTENABLED:
			Integer wlecConnectionPoolSecurityContextEnabled = entry.getWlecConnectionPoolSecurityContextEnabled();
			if (wlecConnectionPoolSecurityContextEnabled == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb.setVariable(new SnmpInt(
							wlecConnectionPoolSecurityContextEnabled));
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLTARGETS:
			String wlecConnectionPoolTargets = entry.getWlecConnectionPoolTargets();
			if (wlecConnectionPoolTargets == null)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			reqVb
					.setVariable(new SnmpString(
							wlecConnectionPoolTargets));
			break;
		// Any sub-id not among the seventeen columns, such as 2 or 81, lands here.
		default:
			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		// Builds table OID plus column plus the entry's own index, so a GET-NEXT reply names the
		// row actually found instead of the one asked for.
		reqVb.setObjectID(AgentUtil.getColumnarOid(
				wlecConnectionPoolTableOidRep, req, entry.getInstanceOID()));
	}

	/**
	 * Handles a SET: checks the OID length, handles the removal marker, checks that the index
	 * resolves, then refuses every defined column with noAccess and every other sub-id with
	 * noSuchInstance.
	 */
	protected void processSetRequest(SnmpVarBind reqVb, AgentNode col,
			VarBindRequestEvent event) throws AgentSnmpException {
		agentName.setPropertyRegistrationListener(event
				.getPropertyRegistrationListener());
		WlecConnectionPoolEntry newEntry = null;
		Object obj = reqVb.getObjectID().toValue();
		int oid[] = (int[]) obj;
		utils_2
				.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest ");
		// The event is fired before any check, as in GET, so it reaches listeners even for sets
		// that are then refused.
		fireChangeEvent(createChangeEvent((byte) -93, col.getSubId(),
				reqVb, oid));
		utils_2
				.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : oid = "
						+ utils_2.intArrayToString(oid));
		// Same twelve-sub-id minimum as GET: table, column and at least one index sub-id.
		if (oid.length < (wlecConnectionPoolTableOidRep.length + 2)) {
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		int[] index = AgentUtil.getInstance(oid,
				wlecConnectionPoolTableOidRep.length + 1);
		WlecConnectionPoolEntry entry = (WlecConnectionPoolEntry) tModelComplete
				.get(index);
		SnmpVar var;
		var = reqVb.getVariable();
		// Removal marker: if the row exists the request gets noAccess, and if it is already absent
		// the method returns with no error and no change to the model.
		if ((var instanceof SnmpInt)
				&& (((Integer) var.getVarObject()).intValue() == REMOVE_ENTRY)) {
			if (entry != null) {
				AgentUtil.throwNoAccess(event.getVersion());
			}
			return;
		}

		SnmpVar[] indexVar = new SnmpVar[1];
		// The index must convert into one index value; if resolveIndex gives null the SET fails
		// with badValue before the column is looked at.
		indexVar[0] = AgentUtil.resolveIndex(index, new byte[] { 4 });
		if (indexVar[0] == null) {
			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}
		// A missing row is made for the column check only; it is not added to the table.
		if (entry == null) {
			newEntry = new WlecConnectionPoolEntry();
			newEntry.setAgentRef(agentName);
			newEntry.setInstanceOID(index);
		}
		// The column comes from the node the agent matched, not from the OID array.
		int req = col.getSubId();
		utils_2
				.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : req = "
						+ req);
		// Every defined column throws noAccess, so even a SET that passes the index check changes
		// nothing in the entry or the model.
		switch (req) {
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLINDEX:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLOBJECTNAME:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLTYPE:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLNAME:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLPARENT:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLPRIMARYADDRESSES:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLFAILOVERADDRESSES:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLMINIMUMPOOLSIZE:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLMAXIMUMPOOLSIZE:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLUSERNAME:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLUSERROLE:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLWLEDOMAIN:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLMINIMUMENCRYPTIONLEVEL:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLMAXIMUMENCRYPTIONLEVEL:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLCERTIFICATEAUTHENTICATIONENABLED:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLSECURITYCONTEXTENABLED:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WlecConnectionPoolTableRequestHandler.WLECCONNECTIONPOOLTARGETS:

			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		// Sub-ids outside the column list give noSuchInstance rather than noAccess.
		default:
			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
	}

	/**
	 * Finds the next row after the requested index that has a non-null value in the requested
	 * column and answers with that row's value and OID, or reports noNextObject when none remains.
	 */
	protected void processGetNextRequest(SnmpVarBind reqVb, AgentNode col,
			VarBindRequestEvent event) throws AgentSnmpException {
		utils_2
				.debugPrintLow("WlecConnectionPoolTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(event
				.getPropertyRegistrationListener());
		WlecConnectionPoolEntry entry = null;
		int[] smi_oid = null;
		Object obj = reqVb.getObjectID().toValue();
		int oid[] = (int[]) obj;
		fireChangeEvent(createChangeEvent((byte) -95, col
				.getSubId(), reqVb, oid));
		utils_2
				.debugPrintLow("WlecConnectionPoolTableRequestHandler : processGetNextRequest : oid = "
						+ utils_2.intArrayToString(oid));
		ServerInfo.setConfigMBeansVector(this, -2113929216,
				"WLECConnectionPool",
				"weblogic.management.snmp.agent.WlecConnectionPoolEntry",
				"wlecConnectionPool");
		// An OID with no index part, e.g. just the table OID plus column 15, starts the walk at
		// the first row in the model.
		if (oid.length < (wlecConnectionPoolTableOidRep.length + 2)) {
			entry = (WlecConnectionPoolEntry) tModelComplete.getFirstEntry();
		} else {
			int[] index = AgentUtil.getInstance(oid,
					wlecConnectionPoolTableOidRep.length + 1);
			smi_oid = index;
			// getNext gives the first row whose index follows the requested one, so the requested
			// row itself is never returned.
			entry = (WlecConnectionPoolEntry) tModelComplete.getNext(smi_oid);
		}
		// Each failed conversion throws, the catch steps to the next row in model order, and only
		// a successful fill returns; for rows A, B, C where A lacks the column, B answers.
		while (entry != null) {
			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processGetNextRequest : entry is not null");
			try {
				processGetRequest(reqVb, col.getSubId(), event, entry);
				return;
			} catch (AgentSnmpException e) {
				// Any AgentSnmpException from the per-entry fill, including an unknown column,
				// advances the walk instead of failing the request.
				entry = (WlecConnectionPoolEntry) tModelComplete
						.getNextEntry(entry);
			}
		}
		// Reached only after the walk has run out of rows, so the request ends with noNextObject.
		if (entry == null) {
			utils_2
					.debugPrintLow("WlecConnectionPoolTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}
	}

	/**
	 * Deletes the entry's row from tModelComplete and discards any exception from deleteRow, so
	 * the caller is never told whether the row was removed.
	 */
	private void remove(WlecConnectionPoolEntry entry) {
		try {
			tModelComplete.deleteRow(entry);
		} catch (Exception e) {
		}
	}
}
