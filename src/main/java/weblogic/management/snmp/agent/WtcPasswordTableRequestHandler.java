/*
 * Answers SNMP GET, GETNEXT and SET requests for a read-only table of WTC password rows kept in
 * the AgentTableModel held in tModelComplete. Each request OID is split into the fixed table
 * prefix, a column sub-id right after it, and the remaining arcs as the row instance. The
 * per-entry processGetRequest maps a column to one string getter of WtcPasswordEntry and writes
 * the value into the bind. GETNEXT reuses it, walking forward until some row has a value for the
 * column. SET never changes a row and answers every column with an error.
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

public class WtcPasswordTableRequestHandler extends BaseTableRequestHandler {
    /**
     * Column sub-ids. GET reads them from the OID arc right after the table prefix, and both
     * switch statements match on them, so a new column needs a constant here, an entry in
     * getSubidList and a case in each switch.
     */
    static final int WTCPASSWORDINDEX		= 1;
    static final int WTCPASSWORDOBJECTNAME		= 5;
    static final int WTCPASSWORDTYPE		= 10;
    static final int WTCPASSWORDNAME		= 15;
    static final int WTCPASSWORDPARENT		= 20;
    static final int WTCPASSWORDLOCALACCESSPOINT		= 21;
    static final int WTCPASSWORDREMOTEACCESSPOINT		= 22;
    /**
     * Table prefix of 10 arcs. A full cell OID is this prefix, then the column at index 10, then
     * the row instance from index 11 on.
     */
    private static final int[] wtcPasswordTableOidRep		= {1, 3, 6, 1, 4, 1, 140, 625, 829, 1};
    /**
     * Holds -1, the same integer that processSetRequest treats as a row removal request.
     */
    private static final int REMOVE_ENTRY		= -1;
    /**
     * Returns the shared static array itself, so any change a caller makes to it affects every
     * handler.
     */
    public static int[] getWtcPasswordTableOidRep() {
        return wtcPasswordTableOidRep;
    }

    public int[] getOidRep() {
        return wtcPasswordTableOidRep;
    }

    /**
     * Builds a fresh array on each call, holding the seven column sub-ids in ascending order.
     */
    protected int[] getSubidList() {
        return new int[] {WTCPASSWORDINDEX, WTCPASSWORDOBJECTNAME, WTCPASSWORDTYPE, WTCPASSWORDNAME, WTCPASSWORDPARENT, WTCPASSWORDLOCALACCESSPOINT, WTCPASSWORDREMOTEACCESSPOINT};
    }

    /**
     * The table model starts empty. agentName receives each request's property registration
     * listener and is set as the agent reference of rows built during SET.
     */
    public WtcPasswordTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
        this.tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /**
     * Looks up the row named by the OID's instance arcs and delegates the column lookup to the
     * per-entry overload. Any missing piece ends in noSuchInstance for the request's SNMP version.
     */
    protected void processGetRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
        this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        WtcPasswordEntry entry = null;
        int[] oid = (int[]) bind.getObjectID().toValue();
        utils_2.debugPrintLow("WtcPasswordTableRequestHandler : processGetRequest ");
        // The byte passed as the change event kind differs by request: -96 here, -93 in SET, -95
        // in GETNEXT.
        this.fireChangeEvent(this.createChangeEvent((byte)-96, node.getSubId(), bind, oid));
        utils_2.debugPrintLow(new StringBuffer().append("WtcPasswordTableRequestHandler : processGetRequest : oid = ").append(utils_2.intArrayToString(oid)).toString());
        ServerInfo.setConfigMBeansVector(this, 1111490562, "WTCPassword", "weblogic.management.snmp.agent.WtcPasswordEntry", "wtcPassword");
        // At least 12 arcs are needed: the 10-arc prefix, a column and one instance arc. An OID of
        // length 11 (prefix plus column only) is rejected here.
        if(oid.length < wtcPasswordTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }

        // The row key is every arc from position 11 onward. For a prefix followed by 15.3.1, the
        // key is 3.1.
        int[] instance = AgentUtil.getInstance(oid, wtcPasswordTableOidRep.length + 1);
        entry = (WtcPasswordEntry)this.tModelComplete.get(instance);
        // The column is the arc at position 10. In the example above it is 15, which selects
        // WTCPASSWORDNAME.
        int column = oid[wtcPasswordTableOidRep.length];
        if(entry == null) {
            // The bind is given an integer -1 before the throw, so it no longer carries its
            // earlier variable.
            bind.setVariable(new SnmpInt(-1));
            utils_2.debugPrintLow("WtcPasswordTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }

        this.processGetRequest(bind, column, event, entry);
        // This overwrites the object id the inner call set from the entry's stored instance OID,
        // using the instance parsed from the request instead.
        bind.setObjectID(AgentUtil.getColumnarOid(wtcPasswordTableOidRep, column, instance));
    }

    /**
     * Stores one column's string value into the bind. A null value or an unknown column throws
     * noSuchInstance, and GETNEXT relies on that throw to skip a row. The bind's variable is set
     * only when a value exists.
     */
    protected void processGetRequest(SnmpVarBind bind, int column, VarBindRequestEvent event, WtcPasswordEntry entry) throws AgentSnmpException {
        String value = null;
        utils_2.debugPrintLow(new StringBuffer().append("WtcPasswordTableRequestHandler : processGetRequest : req = ").append(column).toString());
        switch(column) {
        case WTCPASSWORDINDEX:
            if((value = entry.getWtcPasswordIndex()) == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }

            bind.setVariable(new SnmpString(value));
            break;
        case WTCPASSWORDOBJECTNAME:
            if((value = entry.getWtcPasswordObjectName()) == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }

            bind.setVariable(new SnmpString(value));
            break;
        case WTCPASSWORDTYPE:
            if((value = entry.getWtcPasswordType()) == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }

            bind.setVariable(new SnmpString(value));
            break;
        case WTCPASSWORDNAME:
            if((value = entry.getWtcPasswordName()) == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }

            bind.setVariable(new SnmpString(value));
            break;
        case WTCPASSWORDPARENT:
            if((value = entry.getWtcPasswordParent()) == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }

            bind.setVariable(new SnmpString(value));
            break;
        case WTCPASSWORDLOCALACCESSPOINT:
            if((value = entry.getWtcPasswordLocalAccessPoint()) == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }

            bind.setVariable(new SnmpString(value));
            break;
        case WTCPASSWORDREMOTEACCESSPOINT:
            if((value = entry.getWtcPasswordRemoteAccessPoint()) == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }

            bind.setVariable(new SnmpString(value));
            break;
        default:
            utils_2.debugPrintLow("WtcPasswordTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }

        // The object id is rebuilt from the entry's own instance OID. Under GETNEXT the bind
        // therefore names the row that supplied the value, not the OID that was requested.
        bind.setObjectID(AgentUtil.getColumnarOid(wtcPasswordTableOidRep, column, entry.getInstanceOID()));
    }

    /**
     * A SET changes nothing. No column can be written: every known column answers noAccess, the
     * row removal on an existing row too, and an unknown column answers noSuchInstance.
     */
    protected void processSetRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
        this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        WtcPasswordEntry entry = null;
        int[] oid = (int[]) bind.getObjectID().toValue();
        utils_2.debugPrintLow("WtcPasswordTableRequestHandler : processSetRequest ");
        this.fireChangeEvent(this.createChangeEvent((byte)-93, node.getSubId(), bind, oid));
        utils_2.debugPrintLow(new StringBuffer().append("WtcPasswordTableRequestHandler : processSetRequest : oid = ").append(utils_2.intArrayToString(oid)).toString());
        // A SET shorter than prefix plus column plus one instance arc fails here, before any row
        // or value check.
        if(oid.length < wtcPasswordTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }

        int[] instance = AgentUtil.getInstance(oid, wtcPasswordTableOidRep.length + 1);
        entry = (WtcPasswordEntry)this.tModelComplete.get(instance);
        SnmpVar variable = bind.getVariable();
        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if(variable instanceof SnmpInt && ((Integer) variable.getVarObject()).intValue() == -1) {
            // A removal request for a row that does not exist passes with no error and no change.
            if(entry != null) {
                AgentUtil.throwNoAccess(event.getVersion());
            }

        } else {
            // Exactly one index of type code 4 is expected. If resolveIndex cannot turn the
            // instance arcs into such an index, the request fails with badValue before any column
            // check.
            byte[] indexTypes = new byte[1];
            indexTypes[0] = 4;
            SnmpVar indexVar = AgentUtil.resolveIndex(instance, indexTypes);
            if(indexVar == null) {
                utils_2.debugPrintLow("WtcPasswordTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
                AgentUtil.throwBadValue("Rowstatus");
            }

            // A missing row is made for the column check only; it is not added to the table.
            if(entry == null) {
                entry = new WtcPasswordEntry();
                entry.setAgentRef(this.agentName);
                entry.setInstanceOID(instance);
            }

            // SET takes the column from the agent node's sub-id, whereas GET reads it from the OID
            // arc.
            int subId = node.getSubId();
            utils_2.debugPrintLow(new StringBuffer().append("WtcPasswordTableRequestHandler : processSetRequest : req = ").append(subId).toString());
            switch(subId) {
            case WTCPASSWORDINDEX:
                utils_2.debugPrintLow("WtcPasswordTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(event.getVersion());
                break;
            case WTCPASSWORDOBJECTNAME:
                utils_2.debugPrintLow("WtcPasswordTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(event.getVersion());
                break;
            case WTCPASSWORDTYPE:
                utils_2.debugPrintLow("WtcPasswordTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(event.getVersion());
                break;
            case WTCPASSWORDNAME:
                utils_2.debugPrintLow("WtcPasswordTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(event.getVersion());
                break;
            case WTCPASSWORDPARENT:
                utils_2.debugPrintLow("WtcPasswordTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(event.getVersion());
                break;
            case WTCPASSWORDLOCALACCESSPOINT:
                utils_2.debugPrintLow("WtcPasswordTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(event.getVersion());
                break;
            case WTCPASSWORDREMOTEACCESSPOINT:
                utils_2.debugPrintLow("WtcPasswordTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(event.getVersion());
                break;
            default:
                utils_2.debugPrintLow("WtcPasswordTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }

        }
    }

    /**
     * Finds the next row after the requested instance that has a value for the node's column, and
     * answers with that row's value and OID.
     */
    protected void processGetNextRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
        utils_2.debugPrintLow("WtcPasswordTableRequestHandler : processGetNextRequest ");
        this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        WtcPasswordEntry entry = null;
        int[] oid = (int[]) bind.getObjectID().toValue();
        this.fireChangeEvent(this.createChangeEvent((byte)-95, node.getSubId(), bind, oid));
        utils_2.debugPrintLow(new StringBuffer().append("WtcPasswordTableRequestHandler : processGetNextRequest : oid = ").append(utils_2.intArrayToString(oid)).toString());
        ServerInfo.setConfigMBeansVector(this, 1111490562, "WTCPassword", "weblogic.management.snmp.agent.WtcPasswordEntry", "wtcPassword");
        // An OID with no instance arcs, such as the table or a column alone, starts at the first
        // row. Otherwise the search starts at the row after the given instance key.
        if(oid.length < wtcPasswordTableOidRep.length + 2) {
            entry = (WtcPasswordEntry)this.tModelComplete.getFirstEntry();
        } else {
            int[] instance = AgentUtil.getInstance(oid, wtcPasswordTableOidRep.length + 1);
            entry = (WtcPasswordEntry)this.tModelComplete.getNext(instance);
        }

        // skip entries that have no value for the requested column
        while(entry != null) {
            utils_2.debugPrintLow("WtcPasswordTableRequestHandler : processGetNextRequest : entry is not null");

            try {
                // The column is node.getSubId(). If this row has no value for it, the
                // noSuchInstance thrown inside is caught and the search moves on. For example, if
                // rows A and B lack a name and C has one, the bind gets C's name and C's OID.
                this.processGetRequest(bind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                // From here on, the walk follows the model's entry order from the current entry
                // rather than a lookup by instance key.
                entry = (WtcPasswordEntry)this.tModelComplete.getNextEntry(entry);
                continue;
            }
        }

        // The loop exits only when entry is null, because a successful row returns. So this test
        // always passes, and running out of rows gives noNextObject.
        if(entry == null) {
            utils_2.debugPrintLow("WtcPasswordTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        }

    }

    /**
     * Deletes the row from the table model. Any exception from deleteRow is swallowed, so a failed
     * delete leaves the row in place and reports nothing.
     */
    private void remove(WtcPasswordEntry entry) {
        try {
            this.tModelComplete.deleteRow(entry);
        } catch (Exception e) {
            ;
        }

    }
}
