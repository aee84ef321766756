/*
 * Answers SNMP Get, GetNext and Set requests for the JMS session pool runtime table, whose rows
 * are JmsSessionPoolRuntimeEntry objects held in the inherited table model tModelComplete. Before
 * a lookup, Get and GetNext ask the per-server ServerInfo for the current row vector. They reload
 * the table model only when a different vector object comes back, and they remember that vector in
 * preVector; the refresh and the lookup run under a lock on this handler. A Get splits the request
 * OID into table prefix, column subid and row index, finds the row, and lets the four-argument
 * processGetRequest turn the column into an SnmpString or SnmpInt. GetNext walks the rows in table
 * order and skips any row whose column fails, while Set answers NoAccess for listed columns and
 * NoSuchInstance for other subids.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpOID;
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
 * tModelComplete, agentName, setTableVector, setTableVectorForServer and the change-event helpers
 * are inherited from BaseTableRequestHandler or above.
 */
public final class JmsSessionPoolRuntimeTableRequestHandler extends BaseTableRequestHandler {

    /**
     * Column subids inside the table entry. A column's OID is the table OID, then one of these
     * numbers, then the row index; Get, GetNext and Set dispatch on these values, and getSubidList
     * lists them in this order.
     */
    final static int JMSSESSIONPOOLRUNTIMEINDEX = 1;   		//java.lang.String
    final static int JMSSESSIONPOOLRUNTIMEOBJECTNAME = 5;  	//java.lang.String
    final static int JMSSESSIONPOOLRUNTIMETYPE = 10; 		//java.lang.String
    final static int JMSSESSIONPOOLRUNTIMENAME = 15; 		//java.lang.String
    final static int JMSSESSIONPOOLRUNTIMEPARENT = 20; 		//java.lang.String
    final static int JMSSESSIONPOOLRUNTIMEJMSSERVER = 25; 	//java.lang.String
    final static int JMSSESSIONPOOLRUNTIMECONNECTIONCONSUMERS = 30; 				//java.lang.String
    final static int JMSSESSIONPOOLRUNTIMECONNECTIONCONSUMERSCURRENTCOUNT = 35; 	//java.lang.Integer
    final static int JMSSESSIONPOOLRUNTIMECONNECTIONCONSUMERSHIGHCOUNT = 40; 		//java.lang.Integer
    final static int JMSSESSIONPOOLRUNTIMECONNECTIONCONSUMERSTOTALCOUNT = 45; 		//java.lang.Integer

    /**
     * The table entry prefix is 10 subids long, so in a request OID position 10 holds the column
     * and positions 11 onward hold the row index.
     */
    private static final int[] jmsSessionPoolRuntimeTableOidRep = {1,3,6,1,4,1,140,625,260,1};

    /**
     * Any Set whose value is the integer -1 asks to delete the row instead of writing a column. A
     * Get that finds no row stores -1 in the varbind before failing.
     */
    private static final int REMOVE_ENTRY = -1;

    /* The table vector last set, used to refresh the table only when the
     * server's vector changes on Get/GetNext requests
     */
    private Vector preVector  =  null;

    /**
     * agentRef is kept so that each request can hand its property registration listener to the
     * agent.
     */
    public JmsSessionPoolRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentRef) {
        super();
        // The table starts empty. Rows come only from setTableVector on Get/GetNext.
        tModelComplete = new AgentTableModel();
        this.agentName = agentRef;
    }

    /**
     * Returns the shared static array itself, so callers must not change its elements; a change
     * would alter every OID this handler builds.
     */
    public static int[] getJmsSessionPoolRuntimeTableOidRep() {
        return jmsSessionPoolRuntimeTableOidRep;
    }

    /**
     * Same shared array as the static getter, under the same no-modification rule.
     */
    public int[] getOidRep() {
        return jmsSessionPoolRuntimeTableOidRep;
    }

    /**
     * Builds a new array on each call, in column order. checkColumnWritable searches it to choose
     * between NoAccess and NoSuchInstance.
     */
    protected int[] getSubidList() {
        int subids[] = {
            JMSSESSIONPOOLRUNTIMEINDEX,JMSSESSIONPOOLRUNTIMEOBJECTNAME,JMSSESSIONPOOLRUNTIMETYPE,
            JMSSESSIONPOOLRUNTIMENAME,JMSSESSIONPOOLRUNTIMEPARENT,JMSSESSIONPOOLRUNTIMEJMSSERVER,
            JMSSESSIONPOOLRUNTIMECONNECTIONCONSUMERS,JMSSESSIONPOOLRUNTIMECONNECTIONCONSUMERSCURRENTCOUNT,
            JMSSESSIONPOOLRUNTIMECONNECTIONCONSUMERSHIGHCOUNT,JMSSESSIONPOOLRUNTIMECONNECTIONCONSUMERSTOTALCOUNT

        
        };
        return subids;
    }

    /**
      * This method is called when SNMP Get request is received by the Agent.
      * This method fires a ChangeEvent.
      */
    protected void processGetRequest( SnmpVarBind var, AgentNode sNode, VarBindRequestEvent reqRef ) throws AgentSnmpException{
        agentName.setPropertyRegistrationListener(reqRef.getPropertyRegistrationListener());
        // The full requested OID as int subids: the 10 table subids, then the column, then the
        // index.
        int[] oid =  (int[] )var.getObjectID().toValue();
        utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processGetRequest ");
        
        // -96 is the Get request PDU type
        fireChangeEvent(createChangeEvent((byte) -96, sNode.getSubId(), var, oid));
        
        utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));
        
        // Lock on this handler, because the refresh writes preVector and the table model, and
        // concurrent Get and GetNext calls share both.
        synchronized (this) {
            // getRuntimeMBeansVector receives the current vector and returns the one to use. The
            // result is written back to the ServerInfo field before it is compared.
            ServerInfo forServer = super.setTableVectorForServer(reqRef);                
            forServer.jmsSessionPoolRuntimeVector = forServer.getRuntimeMBeansVector(forServer.jmsSessionPoolRuntimeVector,-2147450880,"JMSSessionPoolRuntime", "weblogic.management.snmp.agent.JmsSessionPoolRuntimeEntry","jmsSessionPoolRuntime");                                
	    // This is a reference comparison. The table model is rebuilt only when a different Vector
	    // object comes back, so changes made inside the same Vector are not reloaded here.
	    if(preVector != forServer.jmsSessionPoolRuntimeVector) {
		setTableVector(forServer.jmsSessionPoolRuntimeVector);
                preVector = forServer.jmsSessionPoolRuntimeVector;
            }
            
	    // The refresh above still runs when the server is down; only the row lookup is skipped.
	    if(!forServer.isServerUp()) {
                utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(reqRef.getVersion());
            }
            
            // The OID needs the prefix, a column and at least one index subid. With the 10-subid
            // prefix, an OID of 11 or fewer subids is refused.
            if (oid.length < jmsSessionPoolRuntimeTableOidRep.length+2) {
                AgentUtil.throwNoSuchInstance(reqRef.getVersion()); 
            }        
            // The subids after the column position form the row index.
            int[] index = AgentUtil.getInstance(oid, jmsSessionPoolRuntimeTableOidRep.length+1);
            JmsSessionPoolRuntimeEntry entry = (JmsSessionPoolRuntimeEntry) tModelComplete.get(index);
            int reqSubId = oid[jmsSessionPoolRuntimeTableOidRep.length];
            if (entry == null) {
                var.setVariable(new SnmpInt(REMOVE_ENTRY));
                utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                AgentUtil.throwNoSuchInstance(reqRef.getVersion()); 
            }            
            
            // The helper fills in the value and also sets the varbind OID from the entry's own
            // instance OID. The next two lines then set it again from the requested index.
            processGetRequest(var, reqSubId, reqRef, entry);
            SnmpOID col = new SnmpOID(AgentUtil.getColumnarOid(jmsSessionPoolRuntimeTableOidRep, reqSubId, index));
            var.setObjectID( col);
        }
    }

    /**
     * Chooses the column by req: a string column becomes an SnmpString and a count becomes an
     * SnmpInt. A null getter result or an unknown column raises NoSuchInstance, which GetNext
     * catches to skip the row.
     */
    protected void processGetRequest( SnmpVarBind var, int req, VarBindRequestEvent reqRef, JmsSessionPoolRuntimeEntry entry ) throws AgentSnmpException{
        String sval=null;

        utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processGetRequest : req = "+req);
        switch(req) {

        case JMSSESSIONPOOLRUNTIMEINDEX:
        {
                sval=entry.getJmsSessionPoolRuntimeIndex();
            
                if (sval == null) {
                    AgentUtil.throwNoSuchInstance(reqRef.getVersion());
                }
                var.setVariable(new SnmpString(sval));
                break;
                
        }
        case JMSSESSIONPOOLRUNTIMEOBJECTNAME:
        {
                sval=entry.getJmsSessionPoolRuntimeObjectName();
            
                if (sval == null) {
                    AgentUtil.throwNoSuchInstance(reqRef.getVersion());
                }
                var.setVariable(new SnmpString(sval));
                break;
                
        }
        case JMSSESSIONPOOLRUNTIMETYPE:
        {
                sval=entry.getJmsSessionPoolRuntimeType();
            
                if (sval == null) {
                    AgentUtil.throwNoSuchInstance(reqRef.getVersion());
                }
                var.setVariable(new SnmpString(sval));
                break;
                
        }
        case JMSSESSIONPOOLRUNTIMENAME:
        {
                sval=entry.getJmsSessionPoolRuntimeName();
            
                if (sval == null) {
                    AgentUtil.throwNoSuchInstance(reqRef.getVersion());
                }
                var.setVariable(new SnmpString(sval));
                break;
                
        }
        case JMSSESSIONPOOLRUNTIMEPARENT:
        {
                sval=entry.getJmsSessionPoolRuntimeParent();
            
                if (sval == null) {
                    AgentUtil.throwNoSuchInstance(reqRef.getVersion());
                }
                var.setVariable(new SnmpString(sval));
                break;
                
        }
        case JMSSESSIONPOOLRUNTIMEJMSSERVER:
        {
                sval=entry.getJmsSessionPoolRuntimeJMSServer();
            
                if (sval == null) {
                    AgentUtil.throwNoSuchInstance(reqRef.getVersion());
                }
                var.setVariable(new SnmpString(sval));
                break;
                
        }
        case JMSSESSIONPOOLRUNTIMECONNECTIONCONSUMERS:
        {
                sval=entry.getJmsSessionPoolRuntimeConnectionConsumers();
            
                if (sval == null) {
                    AgentUtil.throwNoSuchInstance(reqRef.getVersion());
                }
                var.setVariable(new SnmpString(sval));
                break;
                
        }
        case JMSSESSIONPOOLRUNTIMECONNECTIONCONSUMERSCURRENTCOUNT:
        {
                Integer ival=entry.getJmsSessionPoolRuntimeConnectionConsumersCurrentCount();
            
                if (ival == null) {
                    AgentUtil.throwNoSuchInstance(reqRef.getVersion());
                }
                var.setVariable(new SnmpInt(ival));
                break;
                
        }
        case JMSSESSIONPOOLRUNTIMECONNECTIONCONSUMERSHIGHCOUNT:
        {
                Integer ival=entry.getJmsSessionPoolRuntimeConnectionConsumersHighCount();
            
                if (ival == null) {
                    AgentUtil.throwNoSuchInstance(reqRef.getVersion());
                }
                var.setVariable(new SnmpInt(ival));
                break;
                
        }
        case JMSSESSIONPOOLRUNTIMECONNECTIONCONSUMERSTOTALCOUNT:
        {
                Integer ival=entry.getJmsSessionPoolRuntimeConnectionConsumersTotalCount();
            
                if (ival == null) {
                    AgentUtil.throwNoSuchInstance(reqRef.getVersion());
                }
                var.setVariable(new SnmpInt(ival));
                break;
                
        }

        // Subids outside the column list land here, including values between the steps of 5 such
        // as 2.
        default: {
            
            utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
            
            AgentUtil.throwNoSuchInstance(reqRef.getVersion());
            
        }
        }
        // Builds the answer OID from the entry's own instance OID. For GetNext, the varbind
        // therefore names the row actually returned rather than the one requested.
        SnmpOID col = new SnmpOID(AgentUtil.getColumnarOid(jmsSessionPoolRuntimeTableOidRep, req, entry.getInstanceOID()));
        var.setObjectID( col);
    }

    /**
      * This method is called when SNMP Set request is received by the Agent.
      * This method fires a ChangeEvent.
      */
    protected void processSetRequest( SnmpVarBind var, AgentNode sNode, VarBindRequestEvent reqRef) throws AgentSnmpException{
        agentName.setPropertyRegistrationListener(reqRef.getPropertyRegistrationListener());
        int[] oid = (int[] ) var.getObjectID().toValue();
        utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest ");
        
        // -93 is the Set request PDU type
        fireChangeEvent(createChangeEvent((byte) -93, sNode.getSubId(), var, oid));
        
        utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
        // Same length rule as Get: the prefix, a column and at least one index subid.
        if (oid.length < jmsSessionPoolRuntimeTableOidRep.length+2) {
            AgentUtil.throwNoSuchInstance(reqRef.getVersion());
        }        
        int[] index = AgentUtil.getInstance(oid, jmsSessionPoolRuntimeTableOidRep.length+1);
        // A column in the list answers NoAccess here, and any other subid answers NoSuchInstance.
        checkColumnWritable(sNode.getSubId(), reqRef);
        JmsSessionPoolRuntimeEntry entry = (JmsSessionPoolRuntimeEntry) tModelComplete.get(index);
        SnmpVar vb = null;
        vb = var.getVariable();
        // An integer -1 on an existing row is refused as NoAccess. On a missing row, the Set
        // returns without error.
        if (vb instanceof SnmpInt) {
            // An integer -1 (row removal) on an existing row is refused: every column is read-only.
            if (((Integer)vb.getVarObject()).intValue() == REMOVE_ENTRY) {
                if (entry != null) {
                    AgentUtil.throwNoAccess(reqRef.getVersion());
                }
                return;
            }
        }

        SnmpVar[] vec = new SnmpVar[1];
        // the table index is a single OCTET STRING (type 4)
        vec[0] = AgentUtil.resolveIndex(index, new byte [] {
                                     (byte)4});
        vb = vec[0];
        if (vb == null) {
            utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
	    }
        
        // A missing row is made for the column check only; it is not added to the table.
        if (entry == null) {
            entry = new JmsSessionPoolRuntimeEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(index); 
        }
        int req = sNode.getSubId();
        utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest : req = "+req);
        // Every column of the table is read-only, so each case answers NoAccess and none of them
        // writes to entry.
        switch(req) {

        case JMSSESSIONPOOLRUNTIMEINDEX:
        {
            utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqRef.getVersion());
            break;
        }
        case JMSSESSIONPOOLRUNTIMEOBJECTNAME:
        {
            utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqRef.getVersion());
            break;
        }
        case JMSSESSIONPOOLRUNTIMETYPE:
        {
            utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqRef.getVersion());
            break;
        }
        case JMSSESSIONPOOLRUNTIMENAME:
        {
            utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqRef.getVersion());
            break;
        }
        case JMSSESSIONPOOLRUNTIMEPARENT:
        {
            utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqRef.getVersion());
            break;
        }
        case JMSSESSIONPOOLRUNTIMEJMSSERVER:
        {
            utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqRef.getVersion());
            break;
        }
        case JMSSESSIONPOOLRUNTIMECONNECTIONCONSUMERS:
        {
            utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqRef.getVersion());
            break;
        }
        case JMSSESSIONPOOLRUNTIMECONNECTIONCONSUMERSCURRENTCOUNT:
        {
            utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqRef.getVersion());
            break;
        }
        case JMSSESSIONPOOLRUNTIMECONNECTIONCONSUMERSHIGHCOUNT:
        {
            utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqRef.getVersion());
            break;
        }
        case JMSSESSIONPOOLRUNTIMECONNECTIONCONSUMERSTOTALCOUNT:
        {
            utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqRef.getVersion());
            break;
        }

        // A subid outside the column list answers NoSuchInstance, as it does in Get.
        default: {
            
            utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            
            AgentUtil.throwNoSuchInstance(reqRef.getVersion());
            
        }
        }
    }

    /**
      * This method is called when SNMP GetNext request is received by the Agent.
      * This method fires a ChangeEvent.
      */
    protected void processGetNextRequest( SnmpVarBind var, AgentNode sNode, VarBindRequestEvent reqRef ) throws AgentSnmpException
    {
        utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(reqRef.getPropertyRegistrationListener());
        int[] oid =  (int[] ) var.getObjectID().toValue();
        // -95 is the GetNext request PDU type
        fireChangeEvent(createChangeEvent((byte) -95, sNode.getSubId(), var, oid));
        utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
        

        // Same refresh and server check as Get, under the same lock, so no other Get or GetNext
        // can reload the table during the walk below.
        synchronized (this) {
            ServerInfo forServer = super.setTableVectorForServer(reqRef);                
            forServer.jmsSessionPoolRuntimeVector = forServer.getRuntimeMBeansVector(forServer.jmsSessionPoolRuntimeVector,-2147450880,"JMSSessionPoolRuntime", "weblogic.management.snmp.agent.JmsSessionPoolRuntimeEntry","jmsSessionPoolRuntime");                            
            if(preVector != forServer.jmsSessionPoolRuntimeVector) {
                setTableVector(forServer.jmsSessionPoolRuntimeVector);
                preVector = forServer.jmsSessionPoolRuntimeVector;
                }
            
        if(!forServer.isServerUp()) {
            utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
            AgentUtil.throwNoSuchInstance(reqRef.getVersion());
        }
        JmsSessionPoolRuntimeEntry entry=null; 
        int[] index=null;
	// An OID that ends at the column, or is shorter, carries no index, so the walk starts at the
	// first row. Otherwise it starts at the row after the given index.
	if (oid.length < jmsSessionPoolRuntimeTableOidRep.length+2) {
            entry = (JmsSessionPoolRuntimeEntry) tModelComplete.getFirstEntry();
        } else { 
            index = AgentUtil.getInstance(oid, jmsSessionPoolRuntimeTableOidRep.length+1);
            entry = (JmsSessionPoolRuntimeEntry) tModelComplete.getNext(index);
        }
        
        // Rows whose requested column raises an AgentSnmpException are skipped. For example, with
        // rows A, B and C and a null value in B, a request after A is answered from C.
        while (entry != null) {
            utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
            try {
                    
                // The column comes from sNode.getSubId() rather than from the OID, so it is known
                // even when the OID carries no index.
                processGetRequest(var, sNode.getSubId(), reqRef, entry);
                break;
            }
            catch ( AgentSnmpException ase ) {
                entry = (JmsSessionPoolRuntimeEntry) tModelComplete.getNextEntry(entry);
            }
        }

        // Walking past the last row, or walking an empty table, ends the request in NoNextObject.
        if (entry == null) {
            utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        }
        }
    }

    /**
     * A known column ends in NoAccess and any other subid ends in NoSuchInstance. The debug text
     * names processSetRequest because that is its caller here.
     */
    private void checkColumnWritable(int req, VarBindRequestEvent reqRef) throws AgentSnmpException {
        int[] subids = getSubidList();
        for (int i = 0; i < subids.length; i++) {
            if (subids[i] == req) {
                utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(reqRef.getVersion());
            }
        }
        utils_2.debugPrintLow("JmsSessionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
        AgentUtil.throwNoSuchInstance(reqRef.getVersion());
    }

    /**
     * Any exception from deleteRow is caught and dropped, so callers never see a failure.
     */
    private void remove(JmsSessionPoolRuntimeEntry entry) {
        try{
            tModelComplete.deleteRow(entry);
        }   
        catch(Exception e){ }
    }

}
