/*
 * Answers SNMP GET, GETNEXT and SET requests against a six-column table of JMS distributed queue
 * rows. The rows are held in the inherited table model tModelComplete and keyed by each row's
 * instance OID. A request OID is split into three parts: the table OID, a column subid just past
 * it, and the instance subids after that. The instance picks the row, and the column picks which
 * getter on JmsDistributedQueueEntry fills the varbind. GETNEXT reuses the column-level GET on
 * successive rows until one yields a value, and SET refuses every column, so it never stores a
 * value.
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

public final class JmsDistributedQueueTableRequestHandler extends BaseTableRequestHandler {
    /**
     * Column subids of the table entry; both switch statements match a request's column against
     * these, and getSubidList returns the same six values.
     */
    static final int JMSDISTRIBUTEDQUEUEINDEX=1;
    static final int JMSDISTRIBUTEDQUEUEOBJECTNAME=5;
    static final int JMSDISTRIBUTEDQUEUETYPE=10;
    static final int JMSDISTRIBUTEDQUEUENAME=15;
    static final int JMSDISTRIBUTEDQUEUEPARENT=20;
    static final int JMSDISTRIBUTEDQUEUEFORWARDDELAY=25;

    /**
     * Table entry OID, ten subids long. Every request OID is measured against its length, so the
     * column subid sits at index 10 and the instance starts at index 11.
     */
    private static final int[] jmsDistributedQueueTableOidRep = {1,3,6,1,4,1,140,625,622,1};
    /**
     * A SET whose value is an SnmpInt equal to this marker asks to delete the row instead of
     * writing a column, and GET writes it into the varbind before reporting a missing row.
     */
    private static final int REMOVE_ENTRY = -1;

    /**
     * Starts with an empty table model; this class reads rows from tModelComplete but never adds
     * any. agentName is kept so each request can hand it the event's property registration
     * listener.
     */
    public JmsDistributedQueueTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
       tModelComplete = new AgentTableModel();
        this.agentName  = agentName;
    }

    public static int[] getJmsDistributedQueueTableOidRep() {
        return jmsDistributedQueueTableOidRep;
    }

    public int[] getOidRep() { return jmsDistributedQueueTableOidRep;}

    /**
     * Builds a new array on each call, listing the column subids in ascending order; it must stay
     * in step with the constants above.
     */
    protected int[] getSubidList(){
        int[] subids=new int[6];
           subids[0] = 1;
           subids[1] = 5;
           subids[2] = 10;
           subids[3] = 15;
           subids[4] = 20;
           subids[5] = 25;
        return  subids;
    }

    /**
     * Parses the request OID into a column and an instance, looks the row up, and delegates the
     * column lookup to the four-argument overload.
     */
    protected  void processGetRequest(SnmpVarBind vb, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        JmsDistributedQueueEntry entry = null;
        int[] inst = null;
        int req = -1;
        Object o = vb.getObjectID().toValue();
	   int oid[] = (int[])o;
        utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processGetRequest ");
        // -96 is the GET request PDU type
         fireChangeEvent(createChangeEvent((byte)-96,node.getSubId(),vb, oid));
        utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        // Called before the table is read on GET and GETNEXT, passing this handler, the entry
        // class name and a prefix; SET does not make this call.
        ServerInfo.setConfigMBeansVector(this,1074790400,"JMSDistributedQueue","weblogic.management.snmp.agent.JmsDistributedQueueEntry","jmsDistributedQueue");

        // Needs the table OID plus a column plus at least one instance subid, so 12 subids. An OID
        // ending ...622.1.15 has only 11 subids, names a column with no row, and is refused.
        if(oid.length < (jmsDistributedQueueTableOidRep.length + 2)) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
	}
       // Everything after the column subid is the row key: for an OID ending ...622.1.15.3.4 the
       // column (req) is 15 and the instance is 3.4.
       inst = AgentUtil.getInstance(oid,jmsDistributedQueueTableOidRep.length+1);
        entry = (JmsDistributedQueueEntry)tModelComplete.get(inst);
        req = oid[jmsDistributedQueueTableOidRep.length];
        if(entry == null) {
            vb.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(vb,req,event,entry);
        // The inner call already set the OID from the entry's stored instance; this line sets it
        // again from the instance parsed out of the request.
        vb.setObjectID(AgentUtil.getColumnarOid(jmsDistributedQueueTableOidRep,req,inst));
    }

    /**
     * Fills vb with one column of one row. It fails with NoSuchInstance when the getter returns
     * null or the column is unknown, and GETNEXT relies on that exception to skip rows.
     */
    protected  void processGetRequest(SnmpVarBind vb,int req,VarBindRequestEvent event, JmsDistributedQueueEntry entry) throws AgentSnmpException {
        utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processGetRequest : req = " + req);
        switch (req) {
        case JMSDISTRIBUTEDQUEUEINDEX:
            String JmsDistributedQueueIndex = entry.getJmsDistributedQueueIndex();
	      if(JmsDistributedQueueIndex == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
	       }
	      vb.setVariable(new SnmpString(JmsDistributedQueueIndex));
           break;
        case JMSDISTRIBUTEDQUEUEOBJECTNAME:
            String JmsDistributedQueueObjectName = entry.getJmsDistributedQueueObjectName();
	      if(JmsDistributedQueueObjectName == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
	       }
	      vb.setVariable(new SnmpString(JmsDistributedQueueObjectName));
           break;
        case JMSDISTRIBUTEDQUEUETYPE:
            String JmsDistributedQueueType = entry.getJmsDistributedQueueType();
	      if(JmsDistributedQueueType == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
	       }
	      vb.setVariable(new SnmpString(JmsDistributedQueueType));
           break;
        case JMSDISTRIBUTEDQUEUENAME:
            String JmsDistributedQueueName = entry.getJmsDistributedQueueName();
	      if(JmsDistributedQueueName == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
	       }
	      vb.setVariable(new SnmpString(JmsDistributedQueueName));
           break;
        case JMSDISTRIBUTEDQUEUEPARENT:
            String JmsDistributedQueueParent = entry.getJmsDistributedQueueParent();
	      if(JmsDistributedQueueParent == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
	       }
	      vb.setVariable(new SnmpString(JmsDistributedQueueParent));
           break;
        case JMSDISTRIBUTEDQUEUEFORWARDDELAY:
            // The Integer is unboxed into the SnmpInt below, so the null check must come first.
            Integer JmsDistributedQueueForwardDelay = entry.getJmsDistributedQueueForwardDelay();
	      if(JmsDistributedQueueForwardDelay == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
	       }
	      vb.setVariable(new SnmpInt(JmsDistributedQueueForwardDelay));
           break;
        default:
           utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
           AgentUtil.throwNoSuchInstance(event.getVersion()); break;
        }
	  // Uses the row's own instance OID rather than the request's, so a GETNEXT answer names the
	  // row the value actually came from.
	  vb.setObjectID(AgentUtil.getColumnarOid(jmsDistributedQueueTableOidRep,req,entry.getInstanceOID()));
    }
 
    /**
     * Validates the target row and column of a SET, then rejects the write, because no column of
     * this table accepts one.
     */
    protected void processSetRequest(SnmpVarBind vb, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        JmsDistributedQueueEntry entry = null;
        int[] inst = null;
        int req = -1;
        Object o = vb.getObjectID().toValue();
	   int oid[] = (int[])o;
        utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processSetRequest ");
        // -93 is the SET request PDU type
         fireChangeEvent(createChangeEvent((byte)-93,node.getSubId(),vb, oid));
        utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        if(oid.length < (jmsDistributedQueueTableOidRep.length + 2)) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
       inst = AgentUtil.getInstance(oid,jmsDistributedQueueTableOidRep.length+1);
        entry = (JmsDistributedQueueEntry)tModelComplete.get(inst);
       SnmpVar sv = vb.getVariable();
        // The delete check comes before the index check: a delete on an existing row is refused,
        // on a missing row it returns quietly.
        if(sv instanceof SnmpInt) {
           // The value object of an SnmpInt is read as an Integer so it can be compared with the
           // delete marker.
           int val = ((Integer)sv.getVarObject()).intValue();
           if(val == REMOVE_ENTRY ) {
                    if(entry != null) {
                        AgentUtil.throwNoAccess(event.getVersion());
                    }
                    return;
                }
        }
        SnmpVar [] varBind = new SnmpVar[1];
        // The instance must resolve against the single index type given in the byte array. If it
        // does not, the SET fails with BadValue before any column is examined.
        SnmpVar indexVar = AgentUtil.resolveIndex(inst,new byte[] {4}); 
               if(indexVar == null) {
                utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
                AgentUtil.throwBadValue("Rowstatus");
            }
        // A missing row is made for the column check only; it is not added to the table.
        if(entry == null) {
           entry = new JmsDistributedQueueEntry();
           entry.setAgentRef(agentName);
	    entry.setInstanceOID(inst);
        }
        // Here the column comes from the agent node, not from the OID as in GET.
        req = node.getSubId();
        utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processSetRequest : req = " + req);
        // All six columns are refused with NoAccess, so an entry built above is never written to
        // or stored.
        switch (req) {
        case JMSDISTRIBUTEDQUEUEINDEX:
           utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"); AgentUtil.throwNoAccess(event.getVersion()); break;
        case JMSDISTRIBUTEDQUEUEOBJECTNAME:
           utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"); AgentUtil.throwNoAccess(event.getVersion()); break;
        case JMSDISTRIBUTEDQUEUETYPE:
           utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"); AgentUtil.throwNoAccess(event.getVersion()); break;
        case JMSDISTRIBUTEDQUEUENAME:
           utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"); AgentUtil.throwNoAccess(event.getVersion()); break;
        case JMSDISTRIBUTEDQUEUEPARENT:
           utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"); AgentUtil.throwNoAccess(event.getVersion()); break;
        case JMSDISTRIBUTEDQUEUEFORWARDDELAY:
           utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"); AgentUtil.throwNoAccess(event.getVersion()); break;
        // A subid outside the six columns is reported as NoSuchInstance rather than NoAccess.
        default:
           utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
           AgentUtil.throwNoSuchInstance(event.getVersion()); break;
        }
    }

    /**
     * Finds the next row, in table order, that has a non-null value in the requested column, and
     * answers with that row's value and OID.
     */
    protected void processGetNextRequest(SnmpVarBind vb, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
        utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] inst = null;
        Object o = vb.getObjectID().toValue();
        int oid[] = (int[])o;
        // -95 is the GETNEXT request PDU type
        fireChangeEvent(createChangeEvent((byte)-95,node.getSubId(),vb, oid));
        utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        ServerInfo.setConfigMBeansVector(this,1074790400,"JMSDistributedQueue","weblogic.management.snmp.agent.JmsDistributedQueueEntry","jmsDistributedQueue");
        JmsDistributedQueueEntry ef = null;
        // An OID of 11 subids or fewer carries no instance, so the search starts at the first row;
        // otherwise it starts at the row after the given instance.
        if (oid.length < (jmsDistributedQueueTableOidRep.length + 2)) {
            ef = (JmsDistributedQueueEntry)this.tModelComplete.getFirstEntry();
        } else {
            inst = AgentUtil.getInstance(oid,jmsDistributedQueueTableOidRep.length+1);
            ef = (JmsDistributedQueueEntry)this.tModelComplete.getNext(inst);
        }
        // Each pass tries the same column on one row. A row whose getter returns null throws
        // NoSuchInstance, which is caught, and the loop moves to the following row. Example:
        // asking for the next parent after row A, where row B's parent is null, answers with row
        // C's parent and row C's OID.
        while (ef != null) {
            utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processGetNextRequest : entry is not null");
            try {
                // The column stays node.getSubId(); moving on to the next column is left to the
                // caller once this column is exhausted.
                this.processGetRequest(vb, node.getSubId(), event, ef);
                return;
            }
            catch (AgentSnmpException e) {
                ef = (JmsDistributedQueueEntry)this.tModelComplete.getNextEntry(ef);
            }
        }
        // Reached when the rows run out without a value in this column; NoNextObject then reports
        // that this column has nothing further.
        if (ef == null) {
            utils_2.debugPrintLow("JmsDistributedQueueTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        }
    }


    private void remove(JmsDistributedQueueEntry entry) {
        try {
            tModelComplete.deleteRow(entry);
        }
        catch(Exception ex) {}
    }
 
}
