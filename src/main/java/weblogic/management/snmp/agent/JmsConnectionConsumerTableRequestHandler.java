/*
 * Answers SNMP get, get-next and set requests for a read-only table of JMS connection consumer
 * rows, keyed under a fixed table OID prefix. Before a get or get-next,
 * ServerInfo.setConfigMBeansVector fills the shared tModelComplete table model with
 * JmsConnectionConsumerEntry rows. The request OID is then split into a column sub-id and an
 * instance suffix, which selects the row. The column-level processGetRequest turns one entry field
 * into an SnmpVar, and get-next reuses it, skipping rows whose lookup raises AgentSnmpException.
 * Every set on a listed column is refused, so the table is never changed through SNMP.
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
 * Rows live in the inherited tModelComplete model, which the constructor creates; agentName is
 * handed to each call so the property listener of the current event is registered first.
 */
public final class JmsConnectionConsumerTableRequestHandler extends BaseTableRequestHandler {
    /**
     * Each constant is the column sub-id that follows the table prefix in a request OID; they are
     * spaced by five, so an OID naming 2, for instance, falls to the default branch and fails.
     */
    static final int JMSCONNECTIONCONSUMERINDEX = 1;
    static final int JMSCONNECTIONCONSUMEROBJECTNAME = 5;
    static final int JMSCONNECTIONCONSUMERTYPE = 10;
    static final int JMSCONNECTIONCONSUMERNAME = 15;
    static final int JMSCONNECTIONCONSUMERPARENT = 20;
    static final int JMSCONNECTIONCONSUMERMESSAGESMAXIMUM = 25;
    static final int JMSCONNECTIONCONSUMERSELECTOR = 30;
    static final int JMSCONNECTIONCONSUMERDESTINATION = 35;
    
    /**
     * Ten sub-ids long, so in a full request OID the column is at index 10 and the row instance
     * starts at index 11.
     */
    private static final int[] jmsConnectionConsumerTableOidRep = { 1, 3, 6, 1, 4, 1, 140, 625, 600, 1};
    
    /**
     * An SnmpInt of -1 marks a row for removal. A set that carries it is refused, and a get
     * on a missing row writes it into the varbind before throwing.
     */
    private static final int REMOVE_ENTRY = -1;
    
    /**
     * The model starts empty; rows appear only when a get or get-next populates the cache.
     */
    public JmsConnectionConsumerTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
	tModelComplete = new AgentTableModel();
	this.agentName = agentName;
    }
    
    public int[] getOidRep() {
	return jmsConnectionConsumerTableOidRep;
    }
    
    public static int[] getJmsConnectionConsumerTableOidRep() {
	return jmsConnectionConsumerTableOidRep;
    }
    
    /**
     * A new array is built on each call, so a caller that changes it does not affect later calls.
     */
    protected int[] getSubidList() {
	return new int[] {
	    JMSCONNECTIONCONSUMERINDEX,
	    JMSCONNECTIONCONSUMEROBJECTNAME,
	    JMSCONNECTIONCONSUMERTYPE,
	    JMSCONNECTIONCONSUMERNAME,
	    JMSCONNECTIONCONSUMERPARENT,
	    JMSCONNECTIONCONSUMERMESSAGESMAXIMUM,
	    JMSCONNECTIONCONSUMERSELECTOR,
	    JMSCONNECTIONCONSUMERDESTINATION};
    }
    
    /**
     * Resolves a single get: fires a change event, refreshes the cache, splits the OID into column
     * and instance, finds the row and delegates to the column switch.
     */
    protected void processGetRequest(SnmpVarBind snmpVarBind, AgentNode currentNode, VarBindRequestEvent event) throws AgentSnmpException {
	agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
	JmsConnectionConsumerEntry jmsconnectionconsumerentry;
	int[] oid = (int[]) snmpVarBind.getObjectID().toValue();
	utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processGetRequest ");
	// The event is fired before any validation, so listeners see requests that later fail.
	fireChangeEvent(createChangeEvent((byte) -96, currentNode.getSubId(),snmpVarBind,oid));
	utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));
	// Populate the cache
	ServerInfo.setConfigMBeansVector(this, -2147352576, "JMSConnectionConsumer", "weblogic.management.snmp.agent.JmsConnectionConsumerEntry", "jmsConnectionConsumer");
	// A valid OID needs the 10 prefix sub-ids plus a column and at least one instance sub-id, so
	// anything under 12 sub-ids cannot name a cell.
	if (oid.length < jmsConnectionConsumerTableOidRep.length+2) {
	    AgentUtil.throwNoSuchInstance(event.getVersion());
	}
	// For an OID of prefix.15.7, the instance is {7}, the suffix from index 11, and the column
	// read next is 15, the name column.
	int[] Instance = AgentUtil.getInstance(oid, jmsConnectionConsumerTableOidRep.length+1);
	jmsconnectionconsumerentry = (JmsConnectionConsumerEntry) tModelComplete.get(Instance);
	int column = oid[jmsConnectionConsumerTableOidRep.length];
	if (jmsconnectionconsumerentry == null) {
	    // The varbind gets the REMOVE_ENTRY value written before the exception, so it is changed
	    // even though the get fails.
	    snmpVarBind.setVariable(new SnmpInt(REMOVE_ENTRY));
	    utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
	    AgentUtil.throwNoSuchInstance(event.getVersion());
	}
	processGetRequest(snmpVarBind, column, event, jmsconnectionconsumerentry);
	// The column switch already set the OID from the entry's stored instance; this rewrites it
	// from the instance taken from the request.
	snmpVarBind.setObjectID(AgentUtil.getColumnarOid(jmsConnectionConsumerTableOidRep, column, Instance));
    } // processGetRequest(SnmpVarBind snmpVarBind, AgentNode currentNode, VarBindRequestEvent event)
    
    /**
     * Maps one column of one entry to an SnmpVar; the caller supplies the entry, so it serves both
     * exact gets and get-next scans.
     */
    protected void processGetRequest(SnmpVarBind snmpVarBind,int req,VarBindRequestEvent event,JmsConnectionConsumerEntry jmsconnectionconsumerentry) throws AgentSnmpException {
	utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processGetRequest : req = "+req);
	switch(req) {
	    case JMSCONNECTIONCONSUMERINDEX: 
		// jmsConnectionConsumerIndex
		String jmsconnectionconsumerindex = jmsconnectionconsumerentry.getJmsConnectionConsumerIndex();
		// A null field makes the cell absent; get-next relies on this exception to move on to the
		// following row.
		if (jmsconnectionconsumerindex == null) 
		    AgentUtil.throwNoSuchInstance(event.getVersion());
		snmpVarBind.setVariable(new SnmpString(jmsconnectionconsumerindex));
		break;
	    
	    case JMSCONNECTIONCONSUMEROBJECTNAME: 
		// jmsConnectionConsumerObjectName
		String jmsconnectionconsumerobjectname = jmsconnectionconsumerentry.getJmsConnectionConsumerObjectName();
		if (jmsconnectionconsumerobjectname == null) 
		    AgentUtil.throwNoSuchInstance(event.getVersion());
		snmpVarBind.setVariable(new SnmpString(jmsconnectionconsumerobjectname));
		break;
	    
	    case JMSCONNECTIONCONSUMERTYPE: 
		// jmsConnectionConsumerType
		String jmsconnectionconsumertype = jmsconnectionconsumerentry.getJmsConnectionConsumerType();
		if (jmsconnectionconsumertype == null) 
		    AgentUtil.throwNoSuchInstance(event.getVersion());
		snmpVarBind.setVariable(new SnmpString(jmsconnectionconsumertype));
		break;
	    
	    case JMSCONNECTIONCONSUMERNAME: 
		// jmsConnectionConsumerName
		String jmsconnectionconsumername = jmsconnectionconsumerentry.getJmsConnectionConsumerName();
		if (jmsconnectionconsumername == null) 
		    AgentUtil.throwNoSuchInstance(event.getVersion());
		snmpVarBind.setVariable(new SnmpString(jmsconnectionconsumername));
		break;
	    
	    case JMSCONNECTIONCONSUMERPARENT: 
		// jmsConnectionConsumerParent
		String jmsconnectionconsumerparent = jmsconnectionconsumerentry.getJmsConnectionConsumerParent();
		if (jmsconnectionconsumerparent == null) 
		    AgentUtil.throwNoSuchInstance(event.getVersion());
		snmpVarBind.setVariable(new SnmpString(jmsconnectionconsumerparent));
		break;
	    
	    case JMSCONNECTIONCONSUMERMESSAGESMAXIMUM: 
		// jmsConnectionConsumerMessagesMaximum
		Integer jmsconnectionconsumermessagesmaximum = jmsconnectionconsumerentry.getJmsConnectionConsumerMessagesMaximum();
		if (jmsconnectionconsumermessagesmaximum == null) 
		    AgentUtil.throwNoSuchInstance(event.getVersion());
		snmpVarBind.setVariable(new SnmpInt(jmsconnectionconsumermessagesmaximum));
		break;
	    
	    case JMSCONNECTIONCONSUMERSELECTOR: 
		// jmsConnectionConsumerSelector
		String jmsconnectionconsumerselector = jmsconnectionconsumerentry.getJmsConnectionConsumerSelector();
		if (jmsconnectionconsumerselector == null) 
		    AgentUtil.throwNoSuchInstance(event.getVersion());
		snmpVarBind.setVariable(new SnmpString(jmsconnectionconsumerselector));
		break;
	    
	    case JMSCONNECTIONCONSUMERDESTINATION: 
		// jmsConnectionConsumerDestination
		String jmsconnectionconsumerdestination = jmsconnectionconsumerentry.getJmsConnectionConsumerDestination();
		if (jmsconnectionconsumerdestination == null) 
		    AgentUtil.throwNoSuchInstance(event.getVersion());
		snmpVarBind.setVariable(new SnmpString(jmsconnectionconsumerdestination));
		break;
	    
	    // Any sub-id outside the eight listed columns has no cell in any row.
	    default:
		utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
		AgentUtil.throwNoSuchInstance(event.getVersion());
	}
	// The entry's own instance OID is used, because under get-next the request OID names an
	// earlier position and not this row.
	snmpVarBind.setObjectID(AgentUtil.getColumnarOid(jmsConnectionConsumerTableOidRep, req, jmsconnectionconsumerentry.getInstanceOID()));
    } // processGetRequest(SnmpVarBind snmpVarBind,int req,VarBindRequestEvent event,JmsConnectionConsumerEntry jmsconnectionconsumerentry)
    
    /**
     * Validates a set and then refuses it: each listed column is read-only, so no branch changes
     * an entry or the table.
     */
    protected void processSetRequest(SnmpVarBind snmpVarBind, AgentNode currentNode, VarBindRequestEvent event) throws AgentSnmpException {
	agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
	JmsConnectionConsumerEntry jmsconnectionconsumerentry;
	int[] oid  = (int[]) snmpVarBind.getObjectID().toValue();
	utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processSetRequest ");
	fireChangeEvent(createChangeEvent((byte) -93, currentNode.getSubId(),snmpVarBind,oid));
	utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
	// Same minimum of 12 sub-ids as for a get.
	if (oid.length < jmsConnectionConsumerTableOidRep.length+2){
	    AgentUtil.throwNoSuchInstance(event.getVersion());
	}
	int[] Instance  = AgentUtil.getInstance(oid, jmsConnectionConsumerTableOidRep.length+1);
	jmsconnectionconsumerentry = (JmsConnectionConsumerEntry) tModelComplete.get(Instance);
	SnmpVar var=snmpVarBind.getVariable();
	// An integer -1 (row removal) on an existing row is refused: every column is read-only.
	if (var instanceof SnmpInt && ((Integer)var.getVarObject()).intValue()==REMOVE_ENTRY) {
	    if (jmsconnectionconsumerentry != null)
		AgentUtil.throwNoAccess(event.getVersion()) ;
	    return;
	} 
	SnmpVar[] columnToDelete=new SnmpVar[1];
	// The instance must resolve as an index of the kind given by this type byte; otherwise the set
	// fails with a bad value before any column is checked.
	if ( AgentUtil.resolveIndex(Instance,new byte[]{4}) == null ){
	    utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
	    AgentUtil.throwBadValue("Rowstatus");
	}
	// A missing row is made for the column check only; it is not added to the table.
	if (jmsconnectionconsumerentry == null){
	    jmsconnectionconsumerentry = new JmsConnectionConsumerEntry();
	    jmsconnectionconsumerentry.setAgentRef(agentName);
	    jmsconnectionconsumerentry.setInstanceOID(Instance);
	}
	// The column comes from the MIB node that received the request, not from the OID array as in a
	// get.
	int req = currentNode.getSubId();
	utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processSetRequest : req = "+req);
	switch(req) {
	    // Each of the eight columns throws NoAccess, whether the row was found or built just
	    // above.
	    case JMSCONNECTIONCONSUMERINDEX: 
		// jmsConnectionConsumerIndex
		utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;
	    
	    case JMSCONNECTIONCONSUMEROBJECTNAME: 
		// jmsConnectionConsumerObjectName
		utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;
	    
	    case JMSCONNECTIONCONSUMERTYPE: 
		// jmsConnectionConsumerType
		utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;
	    
	    case JMSCONNECTIONCONSUMERNAME: 
		// jmsConnectionConsumerName
		utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;
	    
	    case JMSCONNECTIONCONSUMERPARENT: 
		// jmsConnectionConsumerParent
		utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;
	    
	    case JMSCONNECTIONCONSUMERMESSAGESMAXIMUM: 
		// jmsConnectionConsumerMessagesMaximum
		utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;
	    
	    case JMSCONNECTIONCONSUMERSELECTOR: 
		// jmsConnectionConsumerSelector
		utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;
	    
	    case JMSCONNECTIONCONSUMERDESTINATION: 
		// jmsConnectionConsumerDestination
		utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;
	    
	    // Unknown sub-ids report NoSuchInstance, not NoAccess.
	    default:
		utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
		AgentUtil.throwNoSuchInstance(event.getVersion());
	}
    } // processSetRequest(SnmpVarBind snmpVarBind, AgentNode currentNode, VarBindRequestEvent event)

    /**
     * Finds the next row in model order that has a value in the requested column; the column stays
     * fixed and only the row advances.
     */
    protected void processGetNextRequest(SnmpVarBind snmpvarbind, AgentNode currentNode, VarBindRequestEvent event) throws AgentSnmpException {
	utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processGetNextRequest ");
	agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
	JmsConnectionConsumerEntry jmsconnectionconsumerentry = null;
	int[] oid = (int[]) snmpvarbind.getObjectID().toValue();
	fireChangeEvent(createChangeEvent((byte) -95, currentNode.getSubId(),snmpvarbind,oid));
	utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
	// Populate the cache
	ServerInfo.setConfigMBeansVector(this, -2147352576, "JMSConnectionConsumer", "weblogic.management.snmp.agent.JmsConnectionConsumerEntry", "jmsConnectionConsumer");
	int[] Instance = null;
	// An OID that stops at the column, or earlier, starts at the first row; for example, prefix.15
	// returns the name of the first row that has one.
	if (oid.length < jmsConnectionConsumerTableOidRep.length+2) {
	    jmsconnectionconsumerentry = (JmsConnectionConsumerEntry) tModelComplete.getFirstEntry();
	}
	else {
	    Instance = AgentUtil.getInstance(oid, jmsConnectionConsumerTableOidRep.length+1);
	    // Otherwise the scan starts at the row after the requested instance, so the requested row
	    // itself is never returned.
	    jmsconnectionconsumerentry = (JmsConnectionConsumerEntry) tModelComplete.getNext(Instance);
	}
	// Each pass tries one row; success returns at once, and a failed lookup, such as a null field
	// or an unknown column, moves to the next row.
	for (;jmsconnectionconsumerentry != null;) {
	    utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processGetNextRequest : entry is not null");
	    try {
		processGetRequest(snmpvarbind, currentNode.getSubId(), event,jmsconnectionconsumerentry);
		return;
	    }
	    catch (AgentSnmpException agentsnmpexception) {
		// For an unknown column every row fails the same way, so the loop runs to the end of the
		// table and then reports no next object.
		jmsconnectionconsumerentry = (JmsConnectionConsumerEntry) tModelComplete.getNextEntry( jmsconnectionconsumerentry);
	    }
	}
	// Reached only when the loop ran past the last row; the check is always true here.
	if (jmsconnectionconsumerentry == null) {
	    utils_2.debugPrintLow("JmsConnectionConsumerTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
	    AgentUtil.throwNoNextObject();
	}
    } // processGetNextRequest(SnmpVarBind snmpvarbind, AgentNode currentNode,VarBindRequestEvent event)
    
    /**
     * Deletes a row from the model and discards any exception, so a caller cannot tell whether a
     * row was actually removed.
     */
    private void remove(JmsConnectionConsumerEntry jmsconnectionconsumerentry) {
	try {
	    tModelComplete.deleteRow(jmsconnectionconsumerentry);
	}
	catch (Exception e) {}}
} // JmsConnectionConsumerTableRequestHandler
