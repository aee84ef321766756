/*
 * Serves SNMP GET, GET-NEXT and SET requests for a table of JMS file store rows, each a
 * JmsFileStoreEntry held in the inherited table model and keyed by its instance OID. Each request
 * handler first hands the event's property registration listener to the agent and fires a change
 * event tagged with the PDU type. The three-argument GET splits the OID into column and instance,
 * then delegates to the four-argument GET. GET-NEXT reuses that same delegate, treating its
 * exception as the signal to try the next row. SET never writes to the model: each of its paths
 * ends in an error, or returns with nothing changed.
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

public final class JmsFileStoreTableRequestHandler extends BaseTableRequestHandler {
    /**
     * Table OID prefix of ten subids; a cell OID is this prefix, then a column subid, then the
     * row's instance subids, so a full cell OID has at least twelve subids.
     */
    private static final int[] jmsFileStoreTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 630, 1};
    /**
     * Column subids; GET, SET and GET-NEXT switch on these values, and any other subid answers
     * no-such-instance.
     */
    static final int JMSFILESTOREINDEX = 1;
    static final int JMSFILESTOREOBJECTNAME = 5;
    static final int JMSFILESTORETYPE = 10;
    static final int JMSFILESTORENAME = 15;
    static final int JMSFILESTOREPARENT = 20;
    static final int JMSFILESTOREJMSSERVER = 25;
    static final int JMSFILESTOREDIRECTORY = 30;
    /**
     * Integer value that, when sent in a SET, asks to delete the row instead of writing a column.
     * It matches the literal -1 tested in processSetRequest.
     */
    private static final int REMOVE_ENTRY = -1;

    /**
     * Starts with an empty table model and keeps the agent, so each request can pass it the
     * event's registration listener and new entries can reference it.
     */
    public JmsFileStoreTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
        this.tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    public static int[] getJmsFileStoreTableOidRep() {
        return jmsFileStoreTableOidRep;
    }

    public int[] getOidRep() {
        return jmsFileStoreTableOidRep;
    }

    protected int[] getSubidList() {
        // Column subids in ascending order, one for each entry getter read in the four-argument
        // processGetRequest.
        int[] subids = new int[]{JMSFILESTOREINDEX, JMSFILESTOREOBJECTNAME, JMSFILESTORETYPE, JMSFILESTORENAME, JMSFILESTOREPARENT, JMSFILESTOREJMSSERVER, JMSFILESTOREDIRECTORY};
        return subids;
    }

    protected void processGetRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
        // Hands the agent the current event's listener before anything else in the request runs.
        this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        JmsFileStoreEntry entry = null;
        int[] oid = (int[])bind.getObjectID().toValue();
        utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processGetRequest ");
        // -96 is the GET request PDU type (0xA0)
        this.fireChangeEvent(this.createChangeEvent((byte)-96, node.getSubId(), bind, oid));
        utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        // Called on every GET before the length check, so it runs even when the OID is then
        // rejected; it receives this handler and the entry class name.
        ServerInfo.setConfigMBeansVector(this, -2147450880, "JMSFileStore", "weblogic.management.snmp.agent.JmsFileStoreEntry", "jmsFileStore");
        // Fewer than twelve subids leaves no room for both a column and an instance; for example
        // the ten-subid table OID plus a column gives eleven and is rejected.
        if (oid.length < jmsFileStoreTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }

        // The instance is the suffix starting at index 11, after the prefix and column; the column
        // is the subid at index 10.
        int[] instance = AgentUtil.getInstance(oid, jmsFileStoreTableOidRep.length + 1);
        entry = (JmsFileStoreEntry)this.tModelComplete.get(instance);
        int column = oid[jmsFileStoreTableOidRep.length];
        // The -1 placed in the binding before throwing is the same value SET reads as a row
        // removal request.
        if (entry == null) {
            bind.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }

        // The delegate sets the OID from the entry's stored instance; the next line then
        // overwrites it with the instance parsed from the request.
        this.processGetRequest(bind, column, event, entry);
        bind.setObjectID(AgentUtil.getColumnarOid(jmsFileStoreTableOidRep, column, instance));
    }

    /**
     * Fills the binding with one column of a known entry as an OCTET STRING. A null column value,
     * or a column outside the table, throws no-such-instance; GET-NEXT relies on that exception to
     * move on to the next row. On success the binding's OID is rebuilt from the entry's own
     * instance OID.
     */
    protected void processGetRequest(SnmpVarBind bind, int column, VarBindRequestEvent event, JmsFileStoreEntry entry) throws AgentSnmpException {
        SnmpVar value = null;
        utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processGetRequest : req = " + column);
        String text;
        switch(column) {
            case JMSFILESTOREINDEX:
                text = entry.getJmsFileStoreIndex();
                if (text == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }

                value = new SnmpString(text);
                bind.setVariable(value);
                break;
            case JMSFILESTOREOBJECTNAME:
                text = entry.getJmsFileStoreObjectName();
                if (text == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }

                value = new SnmpString(text);
                bind.setVariable(value);
                break;
            case JMSFILESTORETYPE:
                text = entry.getJmsFileStoreType();
                if (text == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }

                value = new SnmpString(text);
                bind.setVariable(value);
                break;
            case JMSFILESTORENAME:
                text = entry.getJmsFileStoreName();
                if (text == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }

                value = new SnmpString(text);
                bind.setVariable(value);
                break;
            case JMSFILESTOREPARENT:
                text = entry.getJmsFileStoreParent();
                if (text == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }

                value = new SnmpString(text);
                bind.setVariable(value);
                break;
            case JMSFILESTOREJMSSERVER:
                text = entry.getJmsFileStoreJMSServer();
                if (text == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }

                value = new SnmpString(text);
                bind.setVariable(value);
                break;
            case JMSFILESTOREDIRECTORY:
                text = entry.getJmsFileStoreDirectory();
                if (text == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }

                value = new SnmpString(text);
                bind.setVariable(value);
                break;
            default:
                utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }

        bind.setObjectID(AgentUtil.getColumnarOid(jmsFileStoreTableOidRep, column, entry.getInstanceOID()));
    }

    /**
     * All columns are read-only, so a SET changes nothing. Writing any column answers no-access,
     * and so does the row removal value on an existing row.
     */
    protected void processSetRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
        // Unlike GET and GET-NEXT, SET does not call ServerInfo.setConfigMBeansVector before
        // reading the model.
        this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        JmsFileStoreEntry entry = null;
        int[] oid = (int[])bind.getObjectID().toValue();
        utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processSetRequest ");
        // -93 is the SET request PDU type (0xA3)
        this.fireChangeEvent(this.createChangeEvent((byte)-93, node.getSubId(), bind, oid));
        utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        // Same twelve-subid minimum as GET: a prefix, a column and at least one instance subid.
        if (oid.length < jmsFileStoreTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }

        int[] instance = AgentUtil.getInstance(oid, jmsFileStoreTableOidRep.length + 1);
        entry = (JmsFileStoreEntry)this.tModelComplete.get(instance);
        SnmpVar variable = bind.getVariable();
        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if (variable instanceof SnmpInt && ((Integer)variable.getVarObject()).intValue() == REMOVE_ENTRY) {
            // On a missing row the removal value raises no error: the method returns with nothing
            // removed.
            if (entry != null) {
                AgentUtil.throwNoAccess(event.getVersion());
            }

        } else {
            SnmpVar[] vars = new SnmpVar[1];
            // the table is indexed by a single OCTET STRING (type 4)
            byte[] indexTypes = new byte[]{4};
            // Resolving the instance against a single OCTET STRING index checks that the suffix
            // forms a valid index; a null result is reported as a bad value.
            SnmpVar indexVar = AgentUtil.resolveIndex(instance, indexTypes);
            if (indexVar == null) {
                utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
                AgentUtil.throwBadValue("Rowstatus");
            }

            // A missing row is made for the column check only; it is not added to the table.
            if (entry == null) {
                // This temporary entry gets the agent and the request's instance but is never put
                // into tModelComplete.
                entry = new JmsFileStoreEntry();
                entry.setAgentRef(this.agentName);
                entry.setInstanceOID(instance);
            }

            // The column comes from the registered node's subid, not from oid[10] as in GET.
            int subId = node.getSubId();
            utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processSetRequest : req = " + subId);
            // Each known column answers no-access, so the temporary entry is discarded; an unknown
            // subid answers no-such-instance.
            switch(subId) {
                case JMSFILESTOREINDEX:
                    utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                case JMSFILESTOREOBJECTNAME:
                    utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                case JMSFILESTORETYPE:
                    utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                case JMSFILESTORENAME:
                    utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                case JMSFILESTOREPARENT:
                    utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                case JMSFILESTOREJMSSERVER:
                    utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                case JMSFILESTOREDIRECTORY:
                    utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                default:
                    utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                    AgentUtil.throwNoSuchInstance(event.getVersion());
            }

        }
    }

    /**
     * Finds the next row after the requested instance that has a value in the node's column. With
     * a short OID, such as the table or column OID alone, the walk starts at the first row of the
     * model.
     */
    protected void processGetNextRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
        utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processGetNextRequest ");
        this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        JmsFileStoreEntry entry = null;
        int[] oid = (int[])bind.getObjectID().toValue();
        // -95 is the GETNEXT request PDU type (0xA1)
        this.fireChangeEvent(this.createChangeEvent((byte)-95, node.getSubId(), bind, oid));
        utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        // Same call as in GET, made before the model is walked.
        ServerInfo.setConfigMBeansVector(this, -2147450880, "JMSFileStore", "weblogic.management.snmp.agent.JmsFileStoreEntry", "jmsFileStore");
        if (oid.length < jmsFileStoreTableOidRep.length + 2) {
            entry = (JmsFileStoreEntry)this.tModelComplete.getFirstEntry();
        } else {
            int[] instance = AgentUtil.getInstance(oid, jmsFileStoreTableOidRep.length + 1);
            // getNext takes a raw instance, so the request's own row, if present, is skipped and
            // the walk starts after it.
            entry = (JmsFileStoreEntry)this.tModelComplete.getNext(instance);
        }

        // skip entries whose requested column has no value
        while(entry != null) {
            utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processGetNextRequest : entry is not null");

            try {
                // On success the delegate sets both value and OID, so the binding names the row
                // actually returned rather than the one requested.
                this.processGetRequest(bind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                // Advances by entry rather than by instance; a row whose column is null is passed
                // over this way.
                entry = (JmsFileStoreEntry)this.tModelComplete.getNextEntry(entry);
            }
        }

        // Reached once the walk runs past the last row or the table is empty; the search stays
        // within the node's column and does not move on to the next column.
        if (entry == null) {
            utils_2.debugPrintLow("JmsFileStoreTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        }

    }

    /**
     * Deletes one row from the model; any exception from deleteRow is discarded, so the caller
     * gets no signal whether a row was actually removed.
     */
    private void remove(JmsFileStoreEntry entry) {
        try {
            this.tModelComplete.deleteRow(entry);
        } catch (Exception e) {
            ;
        }

    }
}
