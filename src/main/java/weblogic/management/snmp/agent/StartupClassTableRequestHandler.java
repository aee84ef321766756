/*
 * Answers SNMP get, get-next and set requests for a table of startup-class rows kept in an
 * AgentTableModel, each addressed as the table prefix, a column sub-id and the row's instance
 * sub-ids. Get and get-next register the request's property listener, fire a change event and call
 * ServerInfo.setConfigMBeansVector before reading the model. Both then pass a resolved row and
 * column to the second processGetRequest, which copies one column value into the varbind and
 * rewrites its OID. Set changes no data: it checks the OID and index, then answers every column
 * with noAccess. Missing rows and null values are reported as noSuchInstance.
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

public final class StartupClassTableRequestHandler extends BaseTableRequestHandler {
    // Index for Tables
    static final int STARTUPCLASSINDEX = 1;
    // Column Indices for Tables

    static final int STARTUPCLASSOBJECTNAME = 5;
    /**
     * Column sub-ids are spaced by five; a value in column 15 of row i is addressed as the table
     * prefix followed by 15 and then i's sub-ids.
     */
    static final int STARTUPCLASSTYPE = 10;
    static final int STARTUPCLASSNAME = 15;
    static final int STARTUPCLASSPARENT = 20;
    static final int STARTUPCLASSFAILUREISFATAL = 25;

    /**
     * Ten sub-ids long, so in a full columnar OID the column sits at position 10 and the row index
     * starts at position 11.
     */
    private static final int[] startupClassTableOidRep = { 1, 3, 6, 1, 4, 1, 140, 625, 750, 1 };
    // Value that marks a row for removal
    private static final int REMOVE_ENTRY = -1;

    /**
     * Starts with an empty row model; every lookup below searches tModelComplete by the instance
     * sub-ids taken from the request OID.
     */
    public StartupClassTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
        this.tModelComplete = new AgentTableModel();
        this.agentName = agentName;
	}

    /**
     * Returns the field array itself, the same one getOidRep returns and the one every OID check
     * in this class compares against.
     */
    public static int[] getStartupClassTableOidRep() {
        return startupClassTableOidRep;
    }

    public int [] getOidRep() {
        return startupClassTableOidRep;
    }


    /**
     * Lists the index sub-id followed by all five column sub-ids in ascending order.
     */
    protected int[] getSubidList() {
        return new int[] { STARTUPCLASSINDEX, STARTUPCLASSOBJECTNAME, STARTUPCLASSTYPE, STARTUPCLASSNAME, STARTUPCLASSPARENT, STARTUPCLASSFAILUREISFATAL };
    }


    /**
     * Resolves the row from the OID's instance part and the column from the OID itself, then
     * delegates the value lookup to the overload below.
     */
    protected void processGetRequest(SnmpVarBind vb, AgentNode currNode, VarBindRequestEvent req) throws AgentSnmpException {
        this.agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());


        int[] oidRep = (int[]) vb.getObjectID().toValue();
        utils_2.debugPrintLow("StartupClassTableRequestHandler : processGetRequest ");
        fireChangeEvent(createChangeEvent((byte) -96, currNode.getSubId(), vb, oidRep));
        utils_2.debugPrintLow("StartupClassTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oidRep));

        // Runs before tModelComplete is read, so the lookup below sees the model as this call
        // leaves it.
        ServerInfo.setConfigMBeansVector(this, 0x80400000, "StartupClass", "weblogic.management.snmp.agent.StartupClassEntry", "startupClass");

        // A full instance OID needs the 10 prefix sub-ids, one column sub-id and at least one
        // index sub-id, so anything shorter than 12 names no row.
        if (oidRep.length < startupClassTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(req.getVersion());
        } 
        // For an OID of the prefix followed by 15, 2, 65, 66 the index is {2, 65, 66} and the
        // column read below is 15.
        int[] index = AgentUtil.getInstance(oidRep, startupClassTableOidRep.length + 1);
        StartupClassEntry entry = (StartupClassEntry) tModelComplete.get(index);
        int column = oidRep[startupClassTableOidRep.length];

        // An unknown row gets -1 placed in the varbind before noSuchInstance is raised.
        if (entry == null) {
            vb.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2.debugPrintLow("StartupClassTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(req.getVersion());
        } 

        // The overload sets the OID from entry.getInstanceOID(); the next line then sets it again
        // from the index parsed out of the request.
        processGetRequest(vb, column, req, entry);
        vb.setObjectID(AgentUtil.getColumnarOid(startupClassTableOidRep, column, index));
    }


    /**
     * Here req is the column sub-id, not the request; each case raises noSuchInstance when the row
     * holds null for that column, and any other sub-id, including values between the defined ones,
     * gets the same answer.
     */
    protected void processGetRequest(SnmpVarBind vb, int req, VarBindRequestEvent reqevent, StartupClassEntry entry) throws AgentSnmpException {
        utils_2.debugPrintLow("StartupClassTableRequestHandler : processGetRequest : req = " + req);
        switch (req) {
        case STARTUPCLASSINDEX: {
            String works_rep = entry.getStartupClassIndex();

            if (works_rep == null) {
                AgentUtil.throwNoSuchInstance(reqevent.getVersion());
			}
            vb.setVariable(new SnmpString(works_rep));
            break;
        }

        case STARTUPCLASSOBJECTNAME: {
            String works_rep = entry.getStartupClassObjectName();

            if (works_rep == null) {
                AgentUtil.throwNoSuchInstance(reqevent.getVersion());
			}
            vb.setVariable(new SnmpString(works_rep));
            break;
        }

        case STARTUPCLASSTYPE: {
            String works_rep = entry.getStartupClassType();

            if (works_rep == null) {
                AgentUtil.throwNoSuchInstance(reqevent.getVersion());
			}
            vb.setVariable(new SnmpString(works_rep));
            break;
        }

        case STARTUPCLASSNAME: {
            String works_rep = entry.getStartupClassName();

            if (works_rep == null) {
                AgentUtil.throwNoSuchInstance(reqevent.getVersion());
			}
            vb.setVariable(new SnmpString(works_rep));
            break;
        }

        case STARTUPCLASSPARENT: {
            String works_rep = entry.getStartupClassParent();

            if (works_rep == null) {
                AgentUtil.throwNoSuchInstance(reqevent.getVersion());
			}
            vb.setVariable(new SnmpString(works_rep));
            break;
        }

        case STARTUPCLASSFAILUREISFATAL: {
            // The Integer is unboxed into SnmpInt; the null check just before it keeps that
            // unboxing from failing.
            Integer works_rep = entry.getStartupClassFailureIsFatal();

            if (works_rep == null) {
                AgentUtil.throwNoSuchInstance(reqevent.getVersion());
			}
            vb.setVariable(new SnmpInt(works_rep));
            break;
        }
        default:
            utils_2.debugPrintLow("StartupClassTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
            AgentUtil.throwNoSuchInstance(reqevent.getVersion());
        }
        // Builds the answer OID as prefix, column and the row's own instance OID, which lets
        // get-next report the row it actually found.
        vb.setObjectID(AgentUtil.getColumnarOid(startupClassTableOidRep, req, entry.getInstanceOID()));
    }


    /**
     * Unlike get, the column comes from currNode.getSubId() rather than from the OID, and the
     * model is never written.
     */
    protected void processSetRequest(SnmpVarBind vb, AgentNode currNode, VarBindRequestEvent req) throws AgentSnmpException {
        this.agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
        int[] oidRep = (int[]) vb.getObjectID().toValue();
        utils_2.debugPrintLow("StartupClassTableRequestHandler : processSetRequest ");
        fireChangeEvent(createChangeEvent((byte) -93, currNode.getSubId(), vb, oidRep));
        utils_2.debugPrintLow("StartupClassTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oidRep));

        // The same 12 sub-id minimum as in get applies before the index is extracted.
        if (oidRep.length < startupClassTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(req.getVersion());
        }
        int[] index = AgentUtil.getInstance(oidRep, startupClassTableOidRep.length + 1);
        StartupClassEntry entry = (StartupClassEntry) (tModelComplete.get(index));
        SnmpVar vr = vb.getVariable();

        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if ((vr instanceof SnmpInt) && (((Integer) (vr.getVarObject())).intValue() == REMOVE_ENTRY)) {

            // When no row matches, the removal request returns quietly without an error.
            if (entry != null) {
                AgentUtil.throwNoAccess(req.getVersion());
            }
            return;
        } 
        SnmpVar[] snmpIndex = { null };

        // The instance must resolve to an octet string index
        if (AgentUtil.resolveIndex(index, new byte[] { 4 }) == null) {
            utils_2.debugPrintLow("StartupClassTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        } 

        // A missing row is made for the column check only; it is not added to the table.
        if (entry == null) {
            StartupClassEntry entry1 = new StartupClassEntry();
            // Set reference of the agent 
            entry1.setAgentRef(agentName);
            // Set the variables required for indexing
            entry1.setInstanceOID(index);
            // Add the row to the table 
		}
        // Reaching this switch means the value was not the integer -1 and the index resolved, so
        // every defined column ends in noAccess and any other sub-id in noSuchInstance.
        int column = currNode.getSubId();
        utils_2.debugPrintLow("StartupClassTableRequestHandler : processSetRequest : req = " + column);
        switch (column) {

        case STARTUPCLASSINDEX:
            utils_2.debugPrintLow("StartupClassTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case STARTUPCLASSOBJECTNAME:
            utils_2.debugPrintLow("StartupClassTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case STARTUPCLASSTYPE:
            utils_2.debugPrintLow("StartupClassTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case STARTUPCLASSNAME:
            utils_2.debugPrintLow("StartupClassTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case STARTUPCLASSPARENT:
            utils_2.debugPrintLow("StartupClassTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;

        case STARTUPCLASSFAILUREISFATAL:
            utils_2.debugPrintLow("StartupClassTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(req.getVersion());
            break;
        default:
            utils_2.debugPrintLow("StartupClassTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(req.getVersion());
        }
    }


    /**
     * Returns the first row after the requested one that has a non-null value in the current
     * column.
     */
    protected void processGetNextRequest(SnmpVarBind vb, AgentNode currNode, VarBindRequestEvent req) throws AgentSnmpException {
        utils_2.debugPrintLow("StartupClassTableRequestHandler : processGetNextRequest ");
        this.agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
        int[] oidRep = (int[]) vb.getObjectID().toValue();
        fireChangeEvent(createChangeEvent((byte) -95, currNode.getSubId(), vb, oidRep));
        utils_2.debugPrintLow("StartupClassTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oidRep));

        ServerInfo.setConfigMBeansVector(this, 0x80400000, "StartupClass", "weblogic.management.snmp.agent.StartupClassEntry", "startupClass");

        int index[] = null;
        StartupClassEntry entry = null;

        // An OID that stops at the column or earlier starts the walk at the model's first row
        // instead of after a given index.
        if (oidRep.length < startupClassTableOidRep.length + 2) {
            entry = (StartupClassEntry) tModelComplete.getFirstEntry();
        } else {
            index = AgentUtil.getInstance(oidRep, startupClassTableOidRep.length + 1);
            entry = (StartupClassEntry) tModelComplete.getNext(index);
        } 

        // A row whose value is null makes the overload raise an exception; catching it moves on to
        // the next row, so such rows are skipped instead of ending the walk.
        while (entry != null) {
            utils_2.debugPrintLow("StartupClassTableRequestHandler : processGetNextRequest : entry is not null");
            try {
                processGetRequest(vb, currNode.getSubId(), req, entry);
                return;
            } catch (AgentSnmpException snmpStatus) {
                entry = (StartupClassEntry) tModelComplete.getNextEntry(entry);
            } 
        } 

        // Only reached when the loop ran out of rows, so the column has no value after the
        // requested position.
        if (entry == null) {
            utils_2.debugPrintLow("StartupClassTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        } 
    }
    /**
     * Deletes the row from tModelComplete; any exception from deleteRow is caught here, so the
     * caller never sees it.
     */
    private void remove(StartupClassEntry entry) {

        try {
            tModelComplete.deleteRow(entry);
        } catch (Exception e) {
        }
    }
}
