/*
 * Answers SNMP GET, GETNEXT and SET requests for one read-only table whose rows are runtime
 * entries gathered per server. GET and GETNEXT lock the handler, refresh the server's row vector,
 * and reload the table model only when that vector is a different object than last time, tracked
 * in preVector. GET then reads one column of one row. GETNEXT walks forward past rows whose column
 * has no value. SET reads the model without the lock and without refreshing it, and every known
 * column ends in NoAccess. Each returned variable's OID is built from the table OID, then the
 * column sub-id, then the row instance.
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

/**
 * Serves one SNMP table of cumulative XML cache runtime values. Every column is read-only: GET and
 * GETNEXT fill values from the current rows, while SET fails with NoAccess.
 */
public final class XmlCacheCumulativeRuntimeTableRequestHandler extends BaseTableRequestHandler {

	/**
	 * Column sub-ids: each is the element right after the table OID in a request OID. They are
	 * spaced by 5 and listed in ascending order by getSubidList.
	 */
	static final int XMLCACHECUMULATIVERUNTIMEINDEX = 1;
	static final int XMLCACHECUMULATIVERUNTIMEOBJECTNAME = 5;
	static final int XMLCACHECUMULATIVERUNTIMETYPE = 10;
	static final int XMLCACHECUMULATIVERUNTIMENAME = 15;
	static final int XMLCACHECUMULATIVERUNTIMEPARENT = 20;
	static final int XMLCACHECUMULATIVERUNTIMEAVERAGEENTRYSIZEFLUSHED = 25;
	static final int XMLCACHECUMULATIVERUNTIMEFLUSHESPERHOUR = 30;
	static final int XMLCACHECUMULATIVERUNTIMEPERCENTREJECTED = 35;
	static final int XMLCACHECUMULATIVERUNTIMEREJECTIONSCOUNT = 40;
	static final int XMLCACHECUMULATIVERUNTIMERENEWALSCOUNT = 45;

	/** Value of an SNMP SET that requests removal of a row */
	private static final int REMOVE_ENTRY = -1;

	/**
	 * Last row vector handed to setTableVector. It is compared by reference, so the model is
	 * reloaded only when getRuntimeMBeansVector returns a different Vector object. It is read and
	 * written only inside synchronized(this) in GET and GETNEXT.
	 */
	private Vector preVector = null;

	/** Creates new XmlCacheCumulativeRuntimeTableRequestHandler
	 *
	 **/
	public XmlCacheCumulativeRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName){
		// The model starts empty. The first GET or GETNEXT fills it by passing the server's vector
		// to setTableVector, because preVector is still null then, unless the vector returned is
		// also null.
		this.tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}

	/** OID of the table */
	private static final int[] xmlCacheCumulativeRuntimeTableOidRep = {		1,	3,	6,	1,	4,	1,	140,	625,	452,	1};

	/**
	 * Returns the object identifier of the table.
	 * @return The OID of this table
	 */
	public static int[] getXmlCacheCumulativeRuntimeTableOidRep() {
		// Returns the static array itself, not a copy, and every column OID is built from it.
		return xmlCacheCumulativeRuntimeTableOidRep;
	}

	/** Return the OID of this table
	 * @return <code>int[]</code> OID of the table
	 */
	public int[] getOidRep(){
		return getXmlCacheCumulativeRuntimeTableOidRep();
	}

	/** Returns the subIds for the table as <code>int []</code> where each subId corresponds
	    to a column of the table
	 * @return <code>int []</code> subIds of the columns of the table as int array
	            where each element is the column number
	 */
	protected int[] getSubidList(){
		// A fresh array is built on each call, with the column numbers in ascending order.
		final int[] subid = {		XMLCACHECUMULATIVERUNTIMEINDEX,	XMLCACHECUMULATIVERUNTIMEOBJECTNAME,	XMLCACHECUMULATIVERUNTIMETYPE,	XMLCACHECUMULATIVERUNTIMENAME,	XMLCACHECUMULATIVERUNTIMEPARENT,	XMLCACHECUMULATIVERUNTIMEAVERAGEENTRYSIZEFLUSHED,	XMLCACHECUMULATIVERUNTIMEFLUSHESPERHOUR,	XMLCACHECUMULATIVERUNTIMEPERCENTREJECTED,	XMLCACHECUMULATIVERUNTIMEREJECTIONSCOUNT,	XMLCACHECUMULATIVERUNTIMERENEWALSCOUNT		};
		return subid;
	}

	/** Processes GET REQUEST Operation for any Column identified by the Sub Id
	 * @exception AgentSnmpException An error in SNMP processing
	 * @param varBind the variable binding to fill in
	 * @param node AgentNode which needs to be updated based on the Query
	 * @param requestDetails the request event
	 */
	protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent requestDetails) throws AgentSnmpException {
		XmlCacheCumulativeRuntimeEntry entry = null;
		agentName.setPropertyRegistrationListener(requestDetails.getPropertyRegistrationListener());
                ServerInfo si;
                int[] oid = (int[])varBind.getObjectID().toValue();
                utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processGetRequest ");
                // The change event fires before any check, so listeners see the request even when
                // it later fails with NoSuchInstance.
                fireChangeEvent(createChangeEvent((byte) -96,node.getSubId(),varBind,oid));
                utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processGetRequest : oid = "+ utils_2.intArrayToString(oid));
		// One lock covers the refresh, the model swap and the row read, so a concurrent GET or
		// GETNEXT cannot replace the model between the lookup and the read.
		synchronized(this){
			si = setTableVectorForServer(requestDetails);
			// The refreshed vector is stored back on the server info, so the next call passes it
			// in as the previous vector.
			si.xmlCacheCumulativeRuntimeVector = si.getRuntimeMBeansVector(si.xmlCacheCumulativeRuntimeVector, 1207959552,"XmlCacheCumulativeRuntime","weblogic.management.snmp.agent.XmlCacheCumulativeRuntimeEntry","xmlCacheCumulativeRuntime");
			if(preVector != si.xmlCacheCumulativeRuntimeVector){
                                setTableVector(si.xmlCacheCumulativeRuntimeVector);
                                preVector = si.xmlCacheCumulativeRuntimeVector;
                        }

			// The server-up check runs after the refresh, so the model may already hold the newly
			// fetched rows when this throws.
			if(!(si.isServerUp())){
			        utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
			}
			// The OID must hold the 10-element table OID, a column and at least one instance
			// element, so at least 12 elements. For example, for the table OID followed by 5.7,
			// the length is 12, oid[10] = 5 picks the column, and the instance taken from position
			// 11 onward is [7].
			if(oid.length < xmlCacheCumulativeRuntimeTableOidRep.length+2) AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
			int[] instance = AgentUtil.getInstance(oid,xmlCacheCumulativeRuntimeTableOidRep.length+1);
			// The row is looked up by the request's instance. A null means no such row in the
			// current model.
			entry = (XmlCacheCumulativeRuntimeEntry)tModelComplete.get(instance);

			// GET takes the column from the OID itself, whereas SET takes it from the node's
			// sub-id.
			int subid = oid[xmlCacheCumulativeRuntimeTableOidRep.length];
			if(entry == null){
				// REMOVE_ENTRY is written into the binding before NoSuchInstance is thrown.
				varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
			        utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
			}
			// The overload fills the value and sets an OID from the entry's own instance. The next
			// two lines then rebuild the OID from the request's instance.
			processGetRequest(varBind, subid,requestDetails,entry);
			int[] columnarOID=AgentUtil.getColumnarOid(xmlCacheCumulativeRuntimeTableOidRep,subid,instance);
			varBind.setObjectID(columnarOID);
		}
	}
	/**
	 * Maps a column sub-id to the entry's getter. String values become SnmpString and Integer
	 * values become SnmpInt. A null value or an unknown sub-id throws NoSuchInstance, which
	 * GETNEXT catches in order to skip to the next row.
	 */
	protected void processGetRequest(SnmpVarBind varBind, int req, VarBindRequestEvent requestDetails,XmlCacheCumulativeRuntimeEntry entry) throws AgentSnmpException {
                utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processGetRequest : req = "+req);
		switch(req) {
			case XMLCACHECUMULATIVERUNTIMEINDEX: {
				String xmlCacheCumulativeRuntimeIndex = entry.getXmlCacheCumulativeRuntimeIndex();
				if(xmlCacheCumulativeRuntimeIndex == null) AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
        			varBind.setVariable(new SnmpString(xmlCacheCumulativeRuntimeIndex));

				break;
			}
			case XMLCACHECUMULATIVERUNTIMEOBJECTNAME: {
				String xmlCacheCumulativeRuntimeObjectName = entry.getXmlCacheCumulativeRuntimeObjectName();
				if(xmlCacheCumulativeRuntimeObjectName == null) AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
        			varBind.setVariable(new SnmpString(xmlCacheCumulativeRuntimeObjectName));

				break;
			}
			case XMLCACHECUMULATIVERUNTIMETYPE: {
				String xmlCacheCumulativeRuntimeType = entry.getXmlCacheCumulativeRuntimeType();
				if(xmlCacheCumulativeRuntimeType == null) AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
        			varBind.setVariable(new SnmpString(xmlCacheCumulativeRuntimeType));

				break;
			}
			case XMLCACHECUMULATIVERUNTIMENAME: {
				String xmlCacheCumulativeRuntimeName = entry.getXmlCacheCumulativeRuntimeName();
				if(xmlCacheCumulativeRuntimeName == null) AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
        			varBind.setVariable(new SnmpString(xmlCacheCumulativeRuntimeName));

				break;
			}
			case XMLCACHECUMULATIVERUNTIMEPARENT: {
				String xmlCacheCumulativeRuntimeParent = entry.getXmlCacheCumulativeRuntimeParent();
				if(xmlCacheCumulativeRuntimeParent == null) AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
        			varBind.setVariable(new SnmpString(xmlCacheCumulativeRuntimeParent));

				break;
			}
			case XMLCACHECUMULATIVERUNTIMEAVERAGEENTRYSIZEFLUSHED: {
				// Integer columns share the same null rule, so a row with no value for this column
				// never reaches the SnmpInt constructor.
				Integer xmlCacheCumulativeRuntimeAverageEntrySizeFlushed = entry.getXmlCacheCumulativeRuntimeAverageEntrySizeFlushed();
				if(xmlCacheCumulativeRuntimeAverageEntrySizeFlushed == null) AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
        			varBind.setVariable(new SnmpInt(xmlCacheCumulativeRuntimeAverageEntrySizeFlushed));

				break;
			}
			case XMLCACHECUMULATIVERUNTIMEFLUSHESPERHOUR: {
				Integer xmlCacheCumulativeRuntimeFlushesPerHour = entry.getXmlCacheCumulativeRuntimeFlushesPerHour();
				if(xmlCacheCumulativeRuntimeFlushesPerHour == null) AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
        			varBind.setVariable(new SnmpInt(xmlCacheCumulativeRuntimeFlushesPerHour));

				break;
			}
			case XMLCACHECUMULATIVERUNTIMEPERCENTREJECTED: {
				Integer xmlCacheCumulativeRuntimePercentRejected = entry.getXmlCacheCumulativeRuntimePercentRejected();
				if(xmlCacheCumulativeRuntimePercentRejected == null) AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
        			varBind.setVariable(new SnmpInt(xmlCacheCumulativeRuntimePercentRejected));

				break;
			}
			case XMLCACHECUMULATIVERUNTIMEREJECTIONSCOUNT: {
				Integer xmlCacheCumulativeRuntimeRejectionsCount = entry.getXmlCacheCumulativeRuntimeRejectionsCount();
				if(xmlCacheCumulativeRuntimeRejectionsCount == null) AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
        			varBind.setVariable(new SnmpInt(xmlCacheCumulativeRuntimeRejectionsCount));

				break;
			}
			case XMLCACHECUMULATIVERUNTIMERENEWALSCOUNT: {
				Integer xmlCacheCumulativeRuntimeRenewalsCount = entry.getXmlCacheCumulativeRuntimeRenewalsCount();
				if(xmlCacheCumulativeRuntimeRenewalsCount == null) AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
        			varBind.setVariable(new SnmpInt(xmlCacheCumulativeRuntimeRenewalsCount));

				break;
			}
			default: {
			        utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
			}
		} // end of switch
		// The OID uses the entry's stored instance, not the request's. GETNEXT relies on this,
		// because the row it answers with differs from the one in the request.
		varBind.setObjectID(AgentUtil.getColumnarOid(xmlCacheCumulativeRuntimeTableOidRep,req,entry.getInstanceOID()));
	}
	/** Processes the SET REQUEST Operation for any Column and the corresponding Sub Id
	 * @exception AgentSnmpException An error in SNMP processing
	 * @param varBind the variable binding holding the new value
	 * @param node AgentNode identifying the column to update
	 * @param requestDetails the request event
	 */
	protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent requestDetails) throws AgentSnmpException {
		// SET never changes a value. An SnmpInt of -1 ends in NoAccess if the row exists, or does
		// nothing if it does not. Any other value for a known column ends in NoAccess.
		XmlCacheCumulativeRuntimeEntry entry = null;
		agentName.setPropertyRegistrationListener(requestDetails.getPropertyRegistrationListener());
                // The raw OID is reused below for the instance, while the column comes from the
                // node.
                int[] oid = (int[])varBind.getObjectID().toValue();
                utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processSetRequest ");
                fireChangeEvent(createChangeEvent((byte) -93,node.getSubId(),varBind,oid));
                utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processSetRequest : oid = "+ utils_2.intArrayToString(oid));


		// There is no lock and no refresh here, so the lookup sees whatever model the last GET or
		// GETNEXT loaded, which is empty before the first one.
		if(oid.length < xmlCacheCumulativeRuntimeTableOidRep.length+2) AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
		int[] instance = AgentUtil.getInstance(oid,xmlCacheCumulativeRuntimeTableOidRep.length+1);
		entry = (XmlCacheCumulativeRuntimeEntry)tModelComplete.get(instance);
	        SnmpVar vbVar = varBind.getVariable();
                // Only SnmpInt values are checked for the removal marker. Any other type goes
                // straight on to index and column handling.
                if(vbVar instanceof SnmpInt){
                    // The value object is assumed to be an Integer when the variable is an
                    // SnmpInt.
                    int rValue = ((Integer)vbVar.getVarObject()).intValue();
                    // An integer -1 (row removal) on an existing row is refused: every column is
                    // read-only.
                    if(rValue == REMOVE_ENTRY){
                        if(entry != null) AgentUtil.throwNoAccess(requestDetails.getVersion());
	                return;
                    }
                }
		SnmpVar[] varlist = new SnmpVar[1];
		SnmpVar indexVar = null;
		// If the instance cannot be resolved into an index value, the request fails with BadValue
		// before any column is checked.
		indexVar = AgentUtil.resolveIndex(instance,new byte[]{4});
		if(indexVar == null) {
		    utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
                    AgentUtil.throwBadValue("Rowstatus");
                }

		// A missing row is made for the column check only; it is not added to the table.
		if(entry == null){
			entry = new XmlCacheCumulativeRuntimeEntry();
			entry.setAgentRef(agentName);
			entry.setInstanceOID(instance);
		}
		// The column is taken from the node's sub-id, not from the OID.
		int req = node.getSubId();
                utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processSetRequest : req = "+req);
		switch(req) {
			case XMLCACHECUMULATIVERUNTIMEINDEX: {
			        utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestDetails.getVersion());
				break;
			}
			case XMLCACHECUMULATIVERUNTIMEOBJECTNAME: {
			        utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestDetails.getVersion());
				break;
			}
			case XMLCACHECUMULATIVERUNTIMETYPE: {
			        utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestDetails.getVersion());
				break;
			}
			case XMLCACHECUMULATIVERUNTIMENAME: {
			        utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestDetails.getVersion());
				break;
			}
			case XMLCACHECUMULATIVERUNTIMEPARENT: {
			        utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestDetails.getVersion());
				break;
			}
			case XMLCACHECUMULATIVERUNTIMEAVERAGEENTRYSIZEFLUSHED: {
			        utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestDetails.getVersion());
				break;
			}
			case XMLCACHECUMULATIVERUNTIMEFLUSHESPERHOUR: {
			        utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestDetails.getVersion());
				break;
			}
			case XMLCACHECUMULATIVERUNTIMEPERCENTREJECTED: {
			        utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestDetails.getVersion());
				break;
			}
			case XMLCACHECUMULATIVERUNTIMEREJECTIONSCOUNT: {
			        utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestDetails.getVersion());
				break;
			}
			case XMLCACHECUMULATIVERUNTIMERENEWALSCOUNT: {
			        utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestDetails.getVersion());
				break;
			}
			// A sub-id that is not one of the ten columns yields NoSuchInstance rather than
			// NoAccess.
			default:{
			        utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
			}
		} // end of switch

	}
	/** Processes the GETNEXT REQUEST Operation for any Column and the corresponding Sub Id
	 * @exception AgentSnmpException An error in SNMP processing
	 * @param varBind the variable binding to fill in
	 * @param node AgentNode identifying the requested column
	 * @param requestDetails the request event
	 */
	protected void processGetNextRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent requestDetails) throws AgentSnmpException {
                utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(requestDetails.getPropertyRegistrationListener());
                int[] oid = (int[])varBind.getObjectID().toValue();
                fireChangeEvent(createChangeEvent((byte) -95,node.getSubId(),varBind,oid));
                utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processGetNextRequest : oid = "+ utils_2.intArrayToString(oid));
		synchronized(this){
			// The same refresh-and-reload step as in GET, done under the same lock.
			ServerInfo si = setTableVectorForServer(requestDetails);
			si.xmlCacheCumulativeRuntimeVector = si.getRuntimeMBeansVector(si.xmlCacheCumulativeRuntimeVector, 1207959552,"XmlCacheCumulativeRuntime","weblogic.management.snmp.agent.XmlCacheCumulativeRuntimeEntry","xmlCacheCumulativeRuntime");
			if(preVector != si.xmlCacheCumulativeRuntimeVector){
				setTableVector(si.xmlCacheCumulativeRuntimeVector);
				preVector = si.xmlCacheCumulativeRuntimeVector;
			}
			// A down server fails the request with NoSuchInstance instead of NoNextObject.
			if(!(si.isServerUp())){
			    utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
			    AgentUtil.throwNoSuchInstance(requestDetails.getVersion());
			}
			BaseTableEntry entry = null;

			int[] instance  = null;
//The first one
			if(oid.length < xmlCacheCumulativeRuntimeTableOidRep.length+2){
			     entry = (XmlCacheCumulativeRuntimeEntry)tModelComplete.getFirstEntry();
			}
			else{
			     instance = AgentUtil.getInstance(oid,xmlCacheCumulativeRuntimeTableOidRep.length+1);
			     // Otherwise the walk starts at the first row after the given instance in the
			     // model's order.
			     entry = (XmlCacheCumulativeRuntimeEntry)tModelComplete.getNext(instance);
			}

			// Each row is tried for the node's column only. The first row that yields a value
			// returns. A row whose value is null throws, is caught, and the walk moves on. For
			// example, with rows [1], [2] and [3], a request at [1], and column 20 null in row
			// [2], the answer comes from row [3].
			while (entry != null)
			{
				utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try {
					processGetRequest(varBind, node.getSubId(),requestDetails,(XmlCacheCumulativeRuntimeEntry)entry);
				 	return;
				} catch (AgentSnmpException ase) {
				     entry = (XmlCacheCumulativeRuntimeEntry)tModelComplete.getNextEntry(entry);
				}
			} // end of while

			// The loop exits only when entry is null, so reaching this point always throws
			// NoNextObject.
			if(entry == null){
			   utils_2.debugPrintLow("XmlCacheCumulativeRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			   AgentUtil.throwNoNextObject();
			}
		}
	}

	/**
	 * Deletes the given row from the table model. Any exception from deleteRow is swallowed, so
	 * the caller gets no sign of failure.
	 */
	private void remove(XmlCacheCumulativeRuntimeEntry entry){
		try{
			tModelComplete.deleteRow(entry);
		}catch (Exception e){}
	}
}
