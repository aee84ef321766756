/*
 * Serves SNMP GET, GET-NEXT and SET requests for a table whose rows are
 * XmlCacheMonitorRuntimeEntry objects held in the inherited table model. GET and GET-NEXT first
 * take the handler's lock and ask the per-server info for this table's current row vector. They
 * reload the model only when that vector is a different object from the last one loaded, and they
 * refuse the request if the server is down. The row is found from the instance part of the request
 * OID and the column from the element right after the table OID; the leaf GET method then turns
 * that column into an SNMP value. SET stores nothing: it ends in a no-access or no-such-instance
 * error, except for a silent return when asked to remove a row that does not exist.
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

/*****************************************************************
 *  This is a Handler class for the table : XmlCacheMonitorRuntimeTable
 *   The  model classes for this table is
 *  <BR> <LI> XmlCacheMonitorRuntimeTableRequestHandler  </LI>
 *  <BR> <LI> XmlCacheMonitorRuntimeEntry  </LI>
 *******************************************************************/

public final class XmlCacheMonitorRuntimeTableRequestHandler extends BaseTableRequestHandler {
    /**
     * Marker value in both directions. A SET carrying SnmpInt -1 is treated as a row-removal
     * request, and a GET for a missing row puts -1 into the binding before failing.
     */
    private static final int REMOVE_ENTRY = -1;
	
	/** The Subid for this table */

    static final int XMLCACHEMONITORRUNTIMEINDEX                 = 1;
    static final int XMLCACHEMONITORRUNTIMEOBJECTNAME            = 5;
    static final int XMLCACHEMONITORRUNTIMETYPE                  = 10;
    static final int XMLCACHEMONITORRUNTIMENAME                  = 15;
    static final int XMLCACHEMONITORRUNTIMEPARENT                = 20;
    static final int XMLCACHEMONITORRUNTIMEAVERAGEPERENTRYMEMORYSIZE 
                                                                = 25;
    static final int XMLCACHEMONITORRUNTIMEAVERAGETIMEOUT        = 30;
    static final int XMLCACHEMONITORRUNTIMEMAXENTRYMEMORYSIZE    = 35;
    static final int XMLCACHEMONITORRUNTIMEMAXENTRYTIMEOUT       = 40;
    static final int XMLCACHEMONITORRUNTIMEMINENTRYMEMORYSIZE    = 45;
    static final int XMLCACHEMONITORRUNTIMEMINENTRYTIMEOUT       = 50;

    /**
     * Table prefix of ten elements. A full column OID is this prefix, then one column subid, then
     * the row instance, so a request OID that names a cell has at least twelve elements.
     */
    private static final int[] xmlCacheMonitorRuntimeTableOidRep = 
    {1 ,3 ,6 ,1 ,4 ,1,140,625,453 ,1}; 

    /**
     * Vector most recently loaded into the table model. It is compared by reference, so the model
     * is rebuilt only when the server info hands back a different vector object. It is read and
     * written only inside the synchronized(this) blocks of GET and GET-NEXT.
     */
    private Vector preVector = null;
    /** Constructor for the Request Handler */
    public XmlCacheMonitorRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB name) {	
	// The table model starts empty and is filled from the server's vector on the first GET or
	// GET-NEXT. The agent reference is kept so that SET can attach it to any row it builds.
	super();
	(this.tModelComplete) = new AgentTableModel();
	agentName = name;
    }

    /**
     * Returns the static prefix array itself, the same instance that getOidRep gives, not a copy.
     */
    public static int[] getXmlCacheMonitorRuntimeTableOidRep(){ return xmlCacheMonitorRuntimeTableOidRep;}

    /**
     * Returns the OID of this table.
     */
    public int[] getOidRep() {
	return xmlCacheMonitorRuntimeTableOidRep;
    }

    /** Subid list for this table */
    protected int[] getSubidList(){
	// Builds a new array on each call, listing the eleven columns in ascending subid order.
	int[] subids = { XMLCACHEMONITORRUNTIMEINDEX , 
                 XMLCACHEMONITORRUNTIMEOBJECTNAME , 
                             XMLCACHEMONITORRUNTIMETYPE , 
                             XMLCACHEMONITORRUNTIMENAME , 
                           XMLCACHEMONITORRUNTIMEPARENT , 
    XMLCACHEMONITORRUNTIMEAVERAGEPERENTRYMEMORYSIZE , 
           XMLCACHEMONITORRUNTIMEAVERAGETIMEOUT , 
       XMLCACHEMONITORRUNTIMEMAXENTRYMEMORYSIZE , 
      XMLCACHEMONITORRUNTIMEMAXENTRYTIMEOUT , 
    XMLCACHEMONITORRUNTIMEMINENTRYMEMORYSIZE , 
          XMLCACHEMONITORRUNTIMEMINENTRYTIMEOUT };
	return subids;
    }


    /** 
     * GET request processing method for leaf nodes of this table
     * Indexed OIDs can be constructed in this method.
     * This is called by  processGetRequest(SnmpVarBind var, AgentNode node, 
     *    VarBindRequestEvent req)
     * @param varBind varBind has the varaible binding and its value is 
     *                 set in this method
     * @param requestEvent the RequestEvent has the details of the SnmpPDU
     * @param row the TableRow for which the value is retrieved
     * @param req the leaf value identified
     * @exception com.adventnet.snmp.snmp2.agent.AgentSnmpException If any error occurs in processing. 
     *  NoSuchInstance error can be thrown
     */

    protected void processGetRequest(SnmpVarBind varBind, int req,  VarBindRequestEvent requestEvent, XmlCacheMonitorRuntimeEntry row) throws com.adventnet.snmp.snmp2.agent.AgentSnmpException{
	
	utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processGetRequest : req = " + req);
	// Each case reads one column from the row. A null value means the column has no instance, so
	// NoSuchInstance is signalled instead of a value being bound. Text columns are wrapped in
	// SnmpString and numeric ones in SnmpInt.
	switch(req) {

	case XMLCACHEMONITORRUNTIMEINDEX:
	    String xmlCacheMonitorRuntimeIndex = row.getXmlCacheMonitorRuntimeIndex();
	    if(xmlCacheMonitorRuntimeIndex == null)
		AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
	    varBind.setVariable(new SnmpString(xmlCacheMonitorRuntimeIndex));
	    break;

	case XMLCACHEMONITORRUNTIMEOBJECTNAME:
	    String xmlCacheMonitorRuntimeObjectName = row.getXmlCacheMonitorRuntimeObjectName();
	    if(xmlCacheMonitorRuntimeObjectName == null)
		AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
	    varBind.setVariable(new SnmpString(xmlCacheMonitorRuntimeObjectName));
	    break;

	case XMLCACHEMONITORRUNTIMETYPE:
	    String xmlCacheMonitorRuntimeType = row.getXmlCacheMonitorRuntimeType();
	    if(xmlCacheMonitorRuntimeType == null)
		AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
	    varBind.setVariable(new SnmpString(xmlCacheMonitorRuntimeType));
	    break;

	case XMLCACHEMONITORRUNTIMENAME:
	    String xmlCacheMonitorRuntimeName = row.getXmlCacheMonitorRuntimeName();
	    if(xmlCacheMonitorRuntimeName == null)
		AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
	    varBind.setVariable(new SnmpString(xmlCacheMonitorRuntimeName));
	    break;

	case XMLCACHEMONITORRUNTIMEPARENT:
	    String xmlCacheMonitorRuntimeParent = row.getXmlCacheMonitorRuntimeParent();
	    if(xmlCacheMonitorRuntimeParent == null)
		AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
	    varBind.setVariable(new SnmpString(xmlCacheMonitorRuntimeParent));
	    break;

	// The numeric columns start here; the null check before each SnmpInt is built works the same
	// way as for the text columns.
	case XMLCACHEMONITORRUNTIMEAVERAGEPERENTRYMEMORYSIZE:
	    Integer xmlCacheMonitorRuntimeAveragePerEntryMemorySize = row.getXmlCacheMonitorRuntimeAveragePerEntryMemorySize();
	    if(xmlCacheMonitorRuntimeAveragePerEntryMemorySize == null)
		AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
	    varBind.setVariable(new SnmpInt(xmlCacheMonitorRuntimeAveragePerEntryMemorySize));
	    break;

	case XMLCACHEMONITORRUNTIMEAVERAGETIMEOUT:
	    Integer xmlCacheMonitorRuntimeAverageTimeout = row.getXmlCacheMonitorRuntimeAverageTimeout();
	    if(xmlCacheMonitorRuntimeAverageTimeout == null)
		AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
	    varBind.setVariable(new SnmpInt(xmlCacheMonitorRuntimeAverageTimeout));
	    break;

	case XMLCACHEMONITORRUNTIMEMAXENTRYMEMORYSIZE:
	    Integer xmlCacheMonitorRuntimeMaxEntryMemorySize = row.getXmlCacheMonitorRuntimeMaxEntryMemorySize();
	    if(xmlCacheMonitorRuntimeMaxEntryMemorySize == null)
		AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
	    varBind.setVariable(new SnmpInt(xmlCacheMonitorRuntimeMaxEntryMemorySize));
	    break;

	case XMLCACHEMONITORRUNTIMEMAXENTRYTIMEOUT:
	    Integer xmlCacheMonitorRuntimeMaxEntryTimeout = row.getXmlCacheMonitorRuntimeMaxEntryTimeout();
	    if(xmlCacheMonitorRuntimeMaxEntryTimeout == null)
		AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
	    varBind.setVariable(new SnmpInt(xmlCacheMonitorRuntimeMaxEntryTimeout));
	    break;

	case XMLCACHEMONITORRUNTIMEMINENTRYMEMORYSIZE:
	    Integer xmlCacheMonitorRuntimeMinEntryMemorySize = row.getXmlCacheMonitorRuntimeMinEntryMemorySize();
	    if(xmlCacheMonitorRuntimeMinEntryMemorySize == null)
		AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
	    varBind.setVariable(new SnmpInt(xmlCacheMonitorRuntimeMinEntryMemorySize));
	    break;

	case XMLCACHEMONITORRUNTIMEMINENTRYTIMEOUT:
	    Integer xmlCacheMonitorRuntimeMinEntryTimeout = row.getXmlCacheMonitorRuntimeMinEntryTimeout();
	    if(xmlCacheMonitorRuntimeMinEntryTimeout == null)
		AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
	    varBind.setVariable(new SnmpInt(xmlCacheMonitorRuntimeMinEntryTimeout));
	    break;

	// A subid not in the column list lands here, for example 3 or 12, which fall between the
	// multiples of five.
	default:
	    utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
	    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
	}
	// Rewrites the binding's OID as prefix, column and the row's own instance. GET-NEXT depends on
	// this so the reply names the row actually found. Example: column 15 on a row whose instance
	// is 4.97.98.99.100 gives the prefix followed by 15.4.97.98.99.100.
	varBind.setObjectID(AgentUtil.getColumnarOid(xmlCacheMonitorRuntimeTableOidRep, req, row.getInstanceOID()));
	
    }
    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent requestEvent) throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {
	// Hands the request's property-registration listener to the agent before any row data is read.
	agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
	
	int[] oid = (int[])varBind.getObjectID().toValue();	utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processGetRequest ");
	
	// Listeners are notified with the request code, the leaf subid, the binding and the raw OID
	// before any check, so the event fires even when the request later fails.
	fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
	utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processGetRequest : oid = " + (utils_2.intArrayToString(oid)));
	
	// The refresh, the model reload and the row lookup all run under the handler's lock, so a
	// concurrent GET-NEXT cannot swap the model in the middle of a lookup.
	synchronized(this) {
        ServerInfo  serverInfo = null;
        serverInfo = super.setTableVectorForServer(requestEvent);
	    // Asks the server info to refresh this table's vector and stores the result back into the
	    // same field, so a newly returned object is what triggers the reload below.
	    serverInfo.xmlCacheMonitorRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.xmlCacheMonitorRuntimeVector,
		1140850689, "XmlCacheMonitorRuntime", 
		"weblogic.management.snmp.agent.XmlCacheMonitorRuntimeEntry", 	"xmlCacheMonitorRuntime");
	    // Reference comparison: if the same vector object comes back, setTableVector is skipped
	    // and the model keeps its current rows.
	    if (preVector  !=  serverInfo.xmlCacheMonitorRuntimeVector)
	    {
            super.setTableVector(serverInfo.xmlCacheMonitorRuntimeVector);
            preVector = serverInfo.xmlCacheMonitorRuntimeVector;
	    }
        // A down server answers NoSuchInstance even when rows are still held in the model from
        // earlier requests.
        if(!serverInfo.isServerUp()) {
        utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
           AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
        }

	XmlCacheMonitorRuntimeEntry row = null;
	int[] instance = null;
	int req = -1;
	// The OID needs the prefix, a column and at least one instance subid; with the ten-element
	// prefix that is twelve elements.
	if(oid.length < (xmlCacheMonitorRuntimeTableOidRep.length + 2))
	    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
	// Everything after the prefix and column is the row instance. For prefix.15.2.5.6 the instance
	// is 2.5.6, and the column taken next is 15.
	instance = AgentUtil.getInstance(oid , xmlCacheMonitorRuntimeTableOidRep.length+1);
	row = (XmlCacheMonitorRuntimeEntry)tModelComplete.get(instance);
	req = oid[xmlCacheMonitorRuntimeTableOidRep.length];
	// No row at this instance: the binding gets REMOVE_ENTRY as its value and NoSuchInstance is
	// signalled.
	if(row == null){
	      varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
		  utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
		  AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
	}
	
	processGetRequest(varBind, req, requestEvent, row);
	// Overwrites the OID that the leaf method set, this time using the instance taken from the
	// request OID.
	varBind.setObjectID(AgentUtil.getColumnarOid(xmlCacheMonitorRuntimeTableOidRep, req, instance));
	}
	
    }

    /**
     * SET request processing method for this table.
     * All columns are read-only; a value of REMOVE_ENTRY (remove the row) is refused too.
     * @param varBind varBind contains the varaible binding and its value
     * @param node the leaf node addressed by the request
     * @param requestEvent the RequestEvent has the details of the SnmpPDU
     */

    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent requestEvent) throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {
	agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
	
	int[] oid = (int[])varBind.getObjectID().toValue();
	
	utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processSetRequest ");
	
	// Unlike GET and GET-NEXT, SET neither refreshes the vector nor checks the server state, and
	// it runs without the handler's lock; it looks rows up in whatever the model already holds.
	fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));

	utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processSetRequest : oid = " + (utils_2.intArrayToString(oid)));

	// Same twelve-element minimum as GET: prefix, column and at least one instance subid.
	if(oid.length < (xmlCacheMonitorRuntimeTableOidRep.length + 2))
	    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());

	XmlCacheMonitorRuntimeEntry row = null;
	int[] instance = AgentUtil.getInstance(oid, xmlCacheMonitorRuntimeTableOidRep.length + 1);
	row = (XmlCacheMonitorRuntimeEntry )tModelComplete.get(instance);
	SnmpVar retVar = varBind.getVariable();
	
	// A removal request (SnmpInt REMOVE_ENTRY) is refused with NoAccess when the row exists and is
	// ignored when it does not; in both cases processing stops here.
	if(retVar instanceof SnmpInt && ((Integer)retVar.getVarObject()).intValue()==REMOVE_ENTRY)
		{
		if(row!=null) 
			{
			AgentUtil.throwNoAccess(requestEvent.getVersion());
			}
		return;
		}
	
	byte[] index = null;
	SnmpVar[] vars = new SnmpVar[1];
	SnmpVar indexVar = null;
	index = new byte[1];
	// the index is a single octet string
	index[0] =  4;
	// Checks that the instance decodes as the single octet-string index. A malformed instance
	// yields BadValue before any column is examined.
	indexVar = AgentUtil.resolveIndex(instance, index);
	if(indexVar != null)
		{
		vars[0] = indexVar;
		}
	else
		{	utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}

	if(row==null)
		{
		// Add the table row
		row = new XmlCacheMonitorRuntimeEntry();
		row.setAgentRef(agentName);
		row.setInstanceOID(instance);
		}
	
	// The column comes from the addressed leaf node, not from the OID.
	int req = node.getSubId();
	utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processSetRequest : req = " + req);
	// Each listed column answers NoAccess, and an unknown subid answers NoSuchInstance, so no SET
	// that reaches this switch changes a row.
	switch(req) {

	case XMLCACHEMONITORRUNTIMEINDEX:
	    utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(requestEvent.getVersion());
		break;

	case XMLCACHEMONITORRUNTIMEOBJECTNAME:
	    utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(requestEvent.getVersion());
		break;

	case XMLCACHEMONITORRUNTIMETYPE:
	    utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(requestEvent.getVersion());
		break;

	case XMLCACHEMONITORRUNTIMENAME:
	    utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(requestEvent.getVersion());
		break;

	case XMLCACHEMONITORRUNTIMEPARENT:
	    utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(requestEvent.getVersion());
		break;

	case XMLCACHEMONITORRUNTIMEAVERAGEPERENTRYMEMORYSIZE:
	    utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(requestEvent.getVersion());
		break;

	case XMLCACHEMONITORRUNTIMEAVERAGETIMEOUT:
	    utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(requestEvent.getVersion());
		break;

	case XMLCACHEMONITORRUNTIMEMAXENTRYMEMORYSIZE:
	    utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(requestEvent.getVersion());
		break;

	case XMLCACHEMONITORRUNTIMEMAXENTRYTIMEOUT:
	    utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(requestEvent.getVersion());
		break;

	case XMLCACHEMONITORRUNTIMEMINENTRYMEMORYSIZE:
	    utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(requestEvent.getVersion());
		break;

	case XMLCACHEMONITORRUNTIMEMINENTRYTIMEOUT:
	    utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(requestEvent.getVersion());
		break;

	default:
	    utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
	    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
	}
    }


    /**
     * processGetNextRequest for XmlCacheMonitorRuntimeTable
     * This internally uses processGetRequest for each candidate row.
     */      

    protected void processGetNextRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent requestEvent) throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {
	utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processGetNextRequest ");
	agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
	
	int[] oid = (int[])varBind.getObjectID().toValue();
	fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
	utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processGetNextRequest : oid = " + (utils_2.intArrayToString(oid)));
	
	// Same refresh, reload-on-change and server-down check as GET, under the same lock.
	synchronized(this) {
        ServerInfo  serverInfo = null;
        serverInfo = super.setTableVectorForServer(requestEvent);
	    serverInfo.xmlCacheMonitorRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.xmlCacheMonitorRuntimeVector,
		1140850689, "XmlCacheMonitorRuntime", 
		"weblogic.management.snmp.agent.XmlCacheMonitorRuntimeEntry", 	"xmlCacheMonitorRuntime");
		if(preVector  !=  serverInfo.xmlCacheMonitorRuntimeVector){
			super.setTableVector(serverInfo.xmlCacheMonitorRuntimeVector);
				preVector = serverInfo.xmlCacheMonitorRuntimeVector;
		}
        if(!serverInfo.isServerUp()) {
        utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
           AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
        }

	XmlCacheMonitorRuntimeEntry entry=null;
	int[] instance = null;
	SnmpVar[] vars = new SnmpVar[1];
	// An OID that stops at the prefix, or at the prefix plus a column, begins the walk at the
	// first row. A longer OID resumes after the given instance.
	if(oid.length < (xmlCacheMonitorRuntimeTableOidRep.length + 2)){
	   entry = (XmlCacheMonitorRuntimeEntry)tModelComplete.getFirstEntry();               
	}
	else
	    {
	    instance = AgentUtil.getInstance(oid , xmlCacheMonitorRuntimeTableOidRep.length+1);
	    entry = (XmlCacheMonitorRuntimeEntry)tModelComplete.getNext(instance);
	    }

	// If a row has no value for this column, the leaf method signals an error. The exception is
	// swallowed and the next row is tried, so such rows are skipped. Example: for rows A, B and C
	// where B's name is null, GET-NEXT for column 15 after A returns C.
	while(entry!= null) {
	    utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
	    try
		{	processGetRequest(varBind, node.getSubId(), requestEvent, entry);
		return;
		}
	    catch(AgentSnmpException exp)
		{ entry = (XmlCacheMonitorRuntimeEntry)tModelComplete.getNextEntry(entry);}
	}
	
	// Entry is null whenever this point is reached, because the walk ran past the last row or the
	// model was empty; NoNextObject is then signalled.
	if(entry==null)
	    {
		utils_2.debugPrintLow("XmlCacheMonitorRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
		AgentUtil.throwNoNextObject();
	    }

	}
    }
    /**
     * Method to remove an entry from this table
     * FOR INTERNAL USE ONLY
     */
    private void remove(XmlCacheMonitorRuntimeEntry row)
	{
	// Deletes the row from the model. Any exception is caught and dropped, so the caller gets no
	// sign of a failed delete.
	try
	    {
	    tModelComplete.deleteRow(row);		
	    }
	catch(Exception ex)
	    {}
	return;
	}
}
