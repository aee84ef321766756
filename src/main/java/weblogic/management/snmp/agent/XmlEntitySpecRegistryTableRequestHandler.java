/*
 * Answers SNMP get, get-next and set requests for one table of XML entity-spec registry rows held
 * in tModelComplete. A request OID is the table OID, then a column sub-id, then the row's instance
 * suffix. Each entry point first passes the event's listener to the agent and fires a change
 * event, then splits the OID into column and suffix and looks the row up. Gets and get-nexts share
 * the column switch in the four-argument processGetRequest, which turns a null column value into
 * NoSuchInstance; get-next catches that to skip rows. Sets do the same split but end in NoAccess
 * for every known column.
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
 * Serves one SNMP table of XML entity-spec registry rows, keyed by instance suffix in
 * tModelComplete; every column is read-only, so a set changes no row.
 */
public final class XmlEntitySpecRegistryTableRequestHandler extends
    BaseTableRequestHandler {
    /**
     * Column sub-ids are spaced by five rather than numbered one after another; getSubidList and
     * both switches must list the same values.
     */
    static final int XMLENTITYSPECREGISTRYINDEX = 1;
    static final int XMLENTITYSPECREGISTRYOBJECTNAME = 5;
    static final int XMLENTITYSPECREGISTRYTYPE = 10;
    static final int XMLENTITYSPECREGISTRYNAME = 15;
    static final int XMLENTITYSPECREGISTRYPARENT = 20;
    static final int XMLENTITYSPECREGISTRYPUBLICID = 25;
    static final int XMLENTITYSPECREGISTRYSYSTEMID = 30;
    static final int XMLENTITYSPECREGISTRYENTITYURI = 35;
    static final int XMLENTITYSPECREGISTRYWHENTOCACHE = 40;
    static final int XMLENTITYSPECREGISTRYCACHETIMEOUTINTERVAL = 45;
    /**
     * The table OID is ten sub-ids long, so in a request index 10 holds the column and the
     * instance suffix starts at index 11. Example: ...796.1.20.7 selects column 20 (parent) of the
     * row with suffix {7}.
     */
    private static final int[] xmlEntitySpecRegistryTableOidRep = { 1, 3, 6, 1,
	4, 1, 140, 625, 796, 1 };
    /**
     * A set whose value is the integer -1 asks to delete the row.
     */
    private static final int REMOVE_ENTRY = -1;

    /**
     * Each handler starts with its own empty AgentTableModel, where rows are looked up by instance
     * suffix.
     */
    public XmlEntitySpecRegistryTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
	tModelComplete = new AgentTableModel();
	this.agentName = agentName;
    }

    /**
     * Returns the static array itself rather than a copy, so a caller must not write into it, or
     * every lookup and OID built from it changes.
     */
    public static int[] getXmlEntitySpecRegistryTableOidRep() {
	return xmlEntitySpecRegistryTableOidRep;
    }

    public int[] getOidRep() {
	return xmlEntitySpecRegistryTableOidRep;
    }

    /**
     * Builds a new array on each call, listing the ten columns in ascending order.
     */
    protected int[] getSubidList() {
	int[] temp = { XMLENTITYSPECREGISTRYINDEX, XMLENTITYSPECREGISTRYOBJECTNAME, XMLENTITYSPECREGISTRYTYPE, XMLENTITYSPECREGISTRYNAME, XMLENTITYSPECREGISTRYPARENT, XMLENTITYSPECREGISTRYPUBLICID, XMLENTITYSPECREGISTRYSYSTEMID, XMLENTITYSPECREGISTRYENTITYURI, XMLENTITYSPECREGISTRYWHENTOCACHE, XMLENTITYSPECREGISTRYCACHETIMEOUTINTERVAL };
	return temp;
    }

    /**
     * Answers a get for one varbind: rejects an OID with no instance part, finds the row by
     * suffix, fills in the value through the column switch, and rewrites the varbind OID from the
     * column and the requested suffix.
     */
    protected void processGetRequest(SnmpVarBind varbind, AgentNode agentNode,
	VarBindRequestEvent event) throws AgentSnmpException {
	agentName.setPropertyRegistrationListener(event
	    .getPropertyRegistrationListener());
	XmlEntitySpecRegistryEntry entry = null;
	int[] varOID = (int[]) varbind.getObjectID().toValue();
	utils_2
	    .debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processGetRequest ");
	// -96 is the SNMP GetRequest PDU type (0xA0)
	fireChangeEvent(createChangeEvent((byte) -96,
	    agentNode.getSubId(), varbind, varOID));
	utils_2
	    .debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processGetRequest : oid = "
		+ utils_2.intArrayToString(varOID));
	// Runs before the length check and the lookup, so it is called for every get, including those
	// that end in NoSuchInstance.
	ServerInfo.setConfigMBeansVector(
	    this,
	    1073741856,
	    "XMLEntitySpecRegistryEntry",
	    "weblogic.management.snmp.agent.XmlEntitySpecRegistry",
	    "xmlEntitySpecRegistry");
	// An OID needs at least 12 sub-ids: ten for the table, one for the column and at least one for
	// the instance. For example, ...796.1.20 has eleven and fails here.
	if (varOID.length < xmlEntitySpecRegistryTableOidRep.length + 2) {
	    AgentUtil.throwNoSuchInstance(event.getVersion());
	}
	int[] suffix = AgentUtil.getInstance(varOID,
	    xmlEntitySpecRegistryTableOidRep.length + 1);
	entry = (XmlEntitySpecRegistryEntry) tModelComplete
	    .get(suffix);
	// Here the column comes from the OID itself, whereas get-next and set take it from agentNode.
	int request = varOID[xmlEntitySpecRegistryTableOidRep.length];

	// A suffix with no matching row ends the get with NoSuchInstance.
	if (entry == null) {
	    varbind.setVariable(new SnmpInt(REMOVE_ENTRY));
	    utils_2
		.debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
	    AgentUtil.throwNoSuchInstance(event.getVersion());
	}
	processGetRequest(varbind, request, event, entry);
	// Overwrites the OID the inner call already set, this time using the suffix from the request
	// rather than the entry's stored instance OID.
	varbind.setObjectID(AgentUtil.getColumnarOid(
	    xmlEntitySpecRegistryTableOidRep, request, suffix));
    }

    /**
     * Fills the varbind with one column of a known row and sets its OID to table, column and the
     * entry's instance OID. A null value or an unknown column throws NoSuchInstance.
     * processGetNextRequest catches that and moves on, so during a walk a row with a null column
     * is skipped rather than ending the walk.
     */
    protected void processGetRequest(SnmpVarBind varbind, int requestType,
	VarBindRequestEvent event, XmlEntitySpecRegistryEntry entry)
	throws AgentSnmpException {
	utils_2
	    .debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processGetRequest : req = "
		+ requestType);
	// Nine text columns become SnmpString; only the cache timeout interval is an Integer and is
	// sent as SnmpInt.
	switch (requestType) {
	case XMLENTITYSPECREGISTRYINDEX:
	    String indexValue = entry.getXmlEntitySpecRegistryIndex();
	    if (indexValue == null) {
		AgentUtil.throwNoSuchInstance(event.getVersion());
	    }
	    varbind.setVariable(new SnmpString(indexValue));
	    break;
	case XMLENTITYSPECREGISTRYOBJECTNAME:
	    String objectNameValue = entry.getXmlEntitySpecRegistryObjectName();
	    if (objectNameValue == null) {
		AgentUtil.throwNoSuchInstance(event.getVersion());
	    }
	    varbind.setVariable(new SnmpString(objectNameValue));
	    break;
	case XMLENTITYSPECREGISTRYTYPE:
	    String typeValue = entry.getXmlEntitySpecRegistryType();
	    if (typeValue == null) {
		AgentUtil.throwNoSuchInstance(event.getVersion());
	    }
	    varbind.setVariable(new SnmpString(typeValue));
	    break;
	case XMLENTITYSPECREGISTRYNAME:
	    String nameValue = entry.getXmlEntitySpecRegistryName();
	    if (nameValue == null) {
		AgentUtil.throwNoSuchInstance(event.getVersion());
	    }
	    varbind.setVariable(new SnmpString(nameValue));
	    break;
	case XMLENTITYSPECREGISTRYPARENT:
	    String parentValue = entry.getXmlEntitySpecRegistryParent();
	    if (parentValue == null) {
		AgentUtil.throwNoSuchInstance(event.getVersion());
	    }
	    varbind.setVariable(new SnmpString(parentValue));
	    break;
	case XMLENTITYSPECREGISTRYPUBLICID:
	    String publicIdValue = entry.getXmlEntitySpecRegistryPublicId();
	    if (publicIdValue == null) {
		AgentUtil.throwNoSuchInstance(event.getVersion());
	    }
	    varbind.setVariable(new SnmpString(publicIdValue));
	    break;
	case XMLENTITYSPECREGISTRYSYSTEMID:
	    String systemIdValue = entry.getXmlEntitySpecRegistrySystemId();
	    if (systemIdValue == null) {
		AgentUtil.throwNoSuchInstance(event.getVersion());
	    }
	    varbind.setVariable(new SnmpString(systemIdValue));
	    break;
	case XMLENTITYSPECREGISTRYENTITYURI:
	    String entityURIValue = entry.getXmlEntitySpecRegistryEntityURI();
	    if (entityURIValue == null) {
		AgentUtil.throwNoSuchInstance(event.getVersion());
	    }
	    varbind.setVariable(new SnmpString(entityURIValue));
	    break;
	case XMLENTITYSPECREGISTRYWHENTOCACHE:
	    String whenToCacheValue = entry.getXmlEntitySpecRegistryWhenToCache();
	    if (whenToCacheValue == null) {
		AgentUtil.throwNoSuchInstance(event.getVersion());
	    }
	    varbind.setVariable(new SnmpString(whenToCacheValue));
	    break;
	case XMLENTITYSPECREGISTRYCACHETIMEOUTINTERVAL:
	    Integer cacheTimeoutIntervalValue = entry.getXmlEntitySpecRegistryCacheTimeoutInterval();
	    if (cacheTimeoutIntervalValue == null) {
		AgentUtil.throwNoSuchInstance(event.getVersion());
	    }
	    varbind.setVariable(new SnmpInt(cacheTimeoutIntervalValue));
	    break;
	default:
	    utils_2
		.debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
	    AgentUtil.throwNoSuchInstance(event.getVersion());
	}
	// For get-next, this is what moves the varbind to the row actually returned.
	varbind.setObjectID(AgentUtil.getColumnarOid(
	    xmlEntitySpecRegistryTableOidRep, requestType, entry
		.getInstanceOID()));
    }

    /**
     * Every column is read-only, so a set never changes a value or a row.
     */
    protected void processSetRequest(SnmpVarBind varbind, AgentNode agentNode,
	VarBindRequestEvent event) throws AgentSnmpException {
	agentName.setPropertyRegistrationListener(event
	    .getPropertyRegistrationListener());
	XmlEntitySpecRegistryEntry entry = null;
	int[] varOID = (int[]) varbind.getObjectID().toValue();
	utils_2
	    .debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processSetRequest ");
	// -93 is the SNMP SetRequest PDU type (0xA3)
	fireChangeEvent(createChangeEvent((byte) -93,
	    agentNode.getSubId(), varbind, varOID));
	utils_2
	    .debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processSetRequest : oid = "
		+ utils_2.intArrayToString(varOID));
	// Needs the same minimum of 12 sub-ids as a get.
	if (varOID.length < xmlEntitySpecRegistryTableOidRep.length + 2) {
	    AgentUtil.throwNoSuchInstance(event.getVersion());
	}
	int[] suffix = AgentUtil.getInstance(varOID,
	    xmlEntitySpecRegistryTableOidRep.length + 1);
	entry = (XmlEntitySpecRegistryEntry) tModelComplete
	    .get(suffix);
	// Deleting a row, with an SnmpInt equal to REMOVE_ENTRY (-1) whatever the column, is refused;
	// deleting a row that is absent does nothing.
	SnmpVar rowstatus = varbind.getVariable();
	// The -1 check runs before the index is resolved, so a delete of an absent row returns quietly
	// even when its suffix would not decode as an index.
	if (rowstatus instanceof SnmpInt) {
	    if (((Integer) rowstatus.getVarObject()).intValue() == REMOVE_ENTRY) {
		if (entry != null) {
		    AgentUtil.throwNoAccess(event.getVersion());
		}
		return;
	    }
	}

	SnmpVar indexVar = null;
	// Tag 4 is the ASN.1 OCTET STRING type, so the suffix must decode as one string index; if it
	// does not, the set fails with BadValue naming Rowstatus.
	indexVar = AgentUtil.resolveIndex(suffix,
	    new byte[] { 4 });
	if (indexVar == null) {
	    utils_2
		.debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
	    AgentUtil.throwBadValue("Rowstatus");
	}

	// A missing row is made for the column check only; it is not added to the table.
	if (entry == null) {
	    entry = new XmlEntitySpecRegistryEntry();
	    entry.setAgentRef(agentName);
	    entry.setInstanceOID(suffix);
	}

	// For a set, the column comes from agentNode rather than from the OID.
	int request = agentNode.getSubId();
	utils_2
	    .debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processSetRequest : req = "
		+ request);
	// Every listed column answers NoAccess and any other sub-id answers NoSuchInstance, so no path
	// below stores a value.
	switch (request) {
	case XMLENTITYSPECREGISTRYINDEX:
	    utils_2
		.debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(event.getVersion());
	    break;
	case XMLENTITYSPECREGISTRYOBJECTNAME:
	    utils_2
		.debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(event.getVersion());
	    break;
	case XMLENTITYSPECREGISTRYTYPE:
	    utils_2
		.debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(event.getVersion());
	    break;
	case XMLENTITYSPECREGISTRYNAME:
	    utils_2
		.debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(event.getVersion());
	    break;
	case XMLENTITYSPECREGISTRYPARENT:
	    utils_2
		.debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(event.getVersion());
	    break;
	case XMLENTITYSPECREGISTRYPUBLICID:
	    utils_2
		.debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(event.getVersion());
	    break;
	case XMLENTITYSPECREGISTRYSYSTEMID:
	    utils_2
		.debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(event.getVersion());
	    break;
	case XMLENTITYSPECREGISTRYENTITYURI:
	    utils_2
		.debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(event.getVersion());
	    break;
	case XMLENTITYSPECREGISTRYWHENTOCACHE:
	    utils_2
		.debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(event.getVersion());
	    break;
	case XMLENTITYSPECREGISTRYCACHETIMEOUTINTERVAL:
	    utils_2
		.debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(event.getVersion());
	    break;
	default:
	    utils_2
		.debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
	    AgentUtil.throwNoSuchInstance(event.getVersion());
	}
    }

    /**
     * Returns the next row's value in the column given by agentNode. With no instance in the OID,
     * the walk starts at the first row; otherwise it starts at the row after the suffix. Rows
     * whose value is null are skipped, and once the table runs out NoNextObject is thrown.
     */
    protected void processGetNextRequest(SnmpVarBind varbind,
	AgentNode agentNode, VarBindRequestEvent event)
	throws AgentSnmpException {
	utils_2
	    .debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processGetNextRequest ");
	agentName.setPropertyRegistrationListener(event
	    .getPropertyRegistrationListener());
	XmlEntitySpecRegistryEntry entry = null;
	int[] varOID = (int[]) varbind.getObjectID().toValue();
	// -95 is the SNMP GetNextRequest PDU type (0xA1)
	fireChangeEvent(createChangeEvent((byte) -95,
	    agentNode.getSubId(), varbind, varOID));
	utils_2
	    .debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processGetNextRequest : oid = "
		+ utils_2.intArrayToString(varOID));
	ServerInfo.setConfigMBeansVector(
	    this,
	    1073741856,
	    "XMLEntitySpecRegistryEntry",
	    "weblogic.management.snmp.agent.XmlEntitySpecRegistry",
	    "xmlEntitySpecRegistry");
	int[] suffix = null;
	// Fewer than 12 sub-ids, as in ...796.1.15, means no row has been named yet, so the first row
	// is used.
	if (varOID.length < xmlEntitySpecRegistryTableOidRep.length + 2) {
	    entry = (XmlEntitySpecRegistryEntry) tModelComplete.getFirstEntry();
	} else {
	    suffix = AgentUtil.getInstance(varOID,
		xmlEntitySpecRegistryTableOidRep.length + 1);
	    entry = (XmlEntitySpecRegistryEntry) tModelComplete.getNext(suffix);
	}
	while (entry != null) {
	    utils_2
		.debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processGetNextRequest : entry is not null");
	    try {
		// Example: with rows {1}, {2} and {3}, where {2} has a null value, a get-next from {1}
		// tries {2}, catches NoSuchInstance and returns {3}.
		processGetRequest(varbind, agentNode.getSubId(), event,
		    entry);
		return;
	    } catch (AgentSnmpException e) {
		entry = (XmlEntitySpecRegistryEntry) tModelComplete
		    .getNextEntry(entry);
	    }
	}
	if (entry == null) {
	    utils_2
		.debugPrintLow("XmlEntitySpecRegistryTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
	    AgentUtil.throwNoNextObject();
	}
    }

    private void remove(XmlEntitySpecRegistryEntry entry) {
	try {
	    tModelComplete.deleteRow(entry);
	} catch (Exception exp) {
	}
    }
}
