/*
 * Answers SNMP GET, GET NEXT and SET requests against a table of JMS destination rows held in the
 * inherited tModelComplete model. Each request first hands the event's property registration
 * listener to the shared agent reference and fires a change event. It then splits the request OID
 * into the table prefix, one column sub-id and the row's instance sub-ids. GET and GET NEXT call
 * ServerInfo.setConfigMBeansVector for this handler before reading the model, and both fill the
 * varbind through the column-level processGetRequest, which maps each column to a string getter on
 * JmsDestinationEntry. SET never changes a row: it accepts only a delete of a row that is absent
 * and otherwise ends in an error.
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

public final class JmsDestinationTableRequestHandler
        extends BaseTableRequestHandler {
    /**
     * Column sub-ids of the table, spaced by five from 1 to 45; a request's column is matched
     * against these in the switch statements, and any other value is answered with NoSuchInstance.
     */
    static final int JMSDESTINATIONINDEX = 1;
    static final int JMSDESTINATIONOBJECTNAME = 5;
    static final int JMSDESTINATIONTYPE = 10;
    static final int JMSDESTINATIONNAME = 15;
    static final int JMSDESTINATIONPARENT = 20;
    static final int JMSDESTINATIONBYTESPAGINGENABLED = 25;
    static final int JMSDESTINATIONJNDINAME = 30;
    static final int JMSDESTINATIONMESSAGESPAGINGENABLED = 35;
    static final int JMSDESTINATIONSTOREENABLED = 40;
    static final int JMSDESTINATIONJNDINAMEREPLICATED = 45;

    /**
     * Table OID prefix; its length of 10 fixes where the column sub-id (position 10) and the
     * instance sub-ids (position 11 onward) sit in every request OID handled below.
     */
    private static final int[] jmsDestinationTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 615, 1};

    /**
     * Marker value. A SET whose value is an SnmpInt equal to this asks to delete the row. GET
     * writes it into the varbind before reporting a missing row.
     */
    private static final int REMOVE_ENTRY = -1;

    /**
     * The table model starts empty, and no method of this class inserts rows into it.
     */
    public JmsDestinationTableRequestHandler (BEA_WEBLOGIC_MIB agentName) {
        super();
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /**
     * Both accessors return the same array instance rather than a copy, so callers must not modify
     * it or the prefix changes for every request.
     */
    public static int[] getJmsDestinationTableOidRep() {
        return jmsDestinationTableOidRep;
    };

    public int[] getOidRep() {
        return jmsDestinationTableOidRep;
    }

    /**
     * Lists the ten column sub-ids in ascending order; a new array is built on each call, so
     * callers may keep or change it.
     */
    protected int[] getSubidList() {
        return new int[] {
            JMSDESTINATIONINDEX,
            JMSDESTINATIONOBJECTNAME,
            JMSDESTINATIONTYPE,
            JMSDESTINATIONNAME,
            JMSDESTINATIONPARENT,
            JMSDESTINATIONBYTESPAGINGENABLED,
            JMSDESTINATIONJNDINAME,
            JMSDESTINATIONMESSAGESPAGINGENABLED,
            JMSDESTINATIONSTOREENABLED,
            JMSDESTINATIONJNDINAMEREPLICATED
        };
    }

    /*
      process a GET request
    */
    protected void processGetRequest(SnmpVarBind varBind, AgentNode Node,
                                     VarBindRequestEvent event)
            throws AgentSnmpException {

        // The listener is stored on the shared agent reference before any other work, so it is
        // replaced on every request that reaches this handler.
        agentName.setPropertyRegistrationListener(
                event.getPropertyRegistrationListener());
        JmsDestinationEntry entry = null;
        int[] oid = (int[]) varBind.getObjectID().toValue();

        // The change event below is fired before the OID is checked, so listeners are told of
        // requests that later fail with NoSuchInstance.
        utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                              "processGetRequest ");
        // create and fire the changeEvent
        fireChangeEvent(createChangeEvent((byte) 0xa0, // GET
                Node.getSubId(),
                varBind, oid));
        utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                              "processGetRequest : oid = " +
                              utils_2.intArrayToString(oid));
        // Made on every GET and GET NEXT before tModelComplete is read; SET does not make this
        // call.
        ServerInfo.setConfigMBeansVector(this, 1073743872,
                                         "JMSDestination",
                                         "weblogic.management.snmp.agent.JmsDestinationEntry",
                                         "jmsDestination");

        // A usable OID needs the 10 prefix sub-ids, one column sub-id and at least one instance
        // sub-id, so 12 is the minimum; a prefix plus column alone (11 sub-ids) is refused here.
        if (oid.length < jmsDestinationTableOidRep.length + 2) {
            // an index variable is missing
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        // Everything after the prefix and the column is the row key; for an OID of prefix.15.a.b
        // the instance is {a, b}, and the column read below is 15, the name column.
        int[] instanceOid = AgentUtil.getInstance(oid, jmsDestinationTableOidRep.length +
                                                          1);
        // get the entry
        entry = (JmsDestinationEntry) tModelComplete.get(instanceOid);
        // Here the column comes from the request OID itself, whereas GET NEXT and SET take it from
        // Node.getSubId().
        int requestedColumn = oid[jmsDestinationTableOidRep.length];
        // A missing row ends the request here. Otherwise the column-level method fills the value,
        // and the OID is then rebuilt from the request's own instance sub-ids, overriding the OID
        // that method built from entry.getInstanceOID().
        if (entry == null) {
            varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                  "processGetRequest : Throwing NoSuchInstance -> entry is null");
            // filter exception
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        // fill the var
        processGetRequest(varBind, requestedColumn, event, entry);
        // set the oid here for the varbind !!
        // the sub class procedure doesn't know
        // about the call of this method
        varBind.setObjectID(AgentUtil.getColumnarOid(jmsDestinationTableOidRep,
                requestedColumn,
                instanceOid));
    }

    /**
     * Handles "get" requests for columnar objects in the table.
     *
     * @param varBind The variable binding.
     * @param subId The column number.
     * @param event The request event.
     * @param entry The row to read from.
     */
    protected void processGetRequest(SnmpVarBind varBind, int subId,
                                     VarBindRequestEvent event,
                                     JmsDestinationEntry entry)
            throws AgentSnmpException {

        // Each column maps to one string getter, so all ten columns, the paging and store flags
        // included, are returned as SnmpString values. A null value is reported as NoSuchInstance
        // rather than an empty string, and GET NEXT relies on that exception to skip rows that
        // lack the column. After the switch the varbind OID is rebuilt from the prefix, subId and
        // entry.getInstanceOID(), so GET NEXT answers with the OID of the row it actually found.
        utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                              "processGetRequest : req = " + subId);
        // fill the var
        switch (subId) {
        // Every case has the same shape: read the getter, reject null, then wrap the value;
        // changing one column's type means changing only its case here.
        case JMSDESTINATIONINDEX :
            String jmsDestinationIndex = entry.getJmsDestinationIndex();
            if (jmsDestinationIndex == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString(
                                               jmsDestinationIndex));
            break;

        case JMSDESTINATIONOBJECTNAME :
            String jmsDestinationObjectName =
                    entry.getJmsDestinationObjectName();
            if (jmsDestinationObjectName == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString(
                                               jmsDestinationObjectName));
            break;

        case JMSDESTINATIONTYPE :
            String jmsDestinationType = entry.getJmsDestinationType();
            if (jmsDestinationType == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString(
                                               jmsDestinationType));
            break;

        case JMSDESTINATIONNAME :
            String jmsDestinationName = entry.getJmsDestinationName();
            if (jmsDestinationName == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString(
                                               jmsDestinationName));
            break;

        case JMSDESTINATIONPARENT :
            String jmsDestinationParent = entry.getJmsDestinationParent();
            if (jmsDestinationParent == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString(
                                               jmsDestinationParent));
            break;

        case JMSDESTINATIONBYTESPAGINGENABLED :
            String jmsDestinationBytesPagingEnabled =
                    entry.getJmsDestinationBytesPagingEnabled();
            if (jmsDestinationBytesPagingEnabled == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString(
                                               jmsDestinationBytesPagingEnabled));
            break;

        case JMSDESTINATIONJNDINAME :
            String jmsDestinationJNDIName = entry.getJmsDestinationJNDIName();
            if (jmsDestinationJNDIName == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString(
                                               jmsDestinationJNDIName));
            break;

        case JMSDESTINATIONMESSAGESPAGINGENABLED :
            String jmsDestinationMessagesPagingEnabled =
                    entry.getJmsDestinationMessagesPagingEnabled();
            if (jmsDestinationMessagesPagingEnabled == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString(
                                               jmsDestinationMessagesPagingEnabled));
            break;

        case JMSDESTINATIONSTOREENABLED :
            String jmsDestinationStoreEnabled =
                    entry.getJmsDestinationStoreEnabled();
            if (jmsDestinationStoreEnabled == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString(
                                               jmsDestinationStoreEnabled));
            break;

        case JMSDESTINATIONJNDINAMEREPLICATED :
            String jmsDestinationJNDINameReplicated =
                    entry.getJmsDestinationJNDINameReplicated();
            if (jmsDestinationJNDINameReplicated == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString(
                                               jmsDestinationJNDINameReplicated));
            break;

        // Any sub-id that is not in getSubidList, for example 2 or 50, lands here.
        default :
            utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                  "processGetRequest : Throwing NoSuchInstance -> default ");
            AgentUtil.throwNoSuchInstance(event.getVersion()); // filter exception
        }
        // set the oid here for the varbind !!
        // the sub class procedure doesn't know
        // about the call of this method
        varBind.setObjectID(AgentUtil.getColumnarOid(jmsDestinationTableOidRep,
                subId, entry.getInstanceOID()));
    }

    /**
     * Every known column is read-only, so a SET on an existing row ends in an exception.
     */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode Node,
                                     VarBindRequestEvent event)
            throws AgentSnmpException {
        JmsDestinationEntry entry = null;

        agentName.setPropertyRegistrationListener(
                event.getPropertyRegistrationListener());

        int[] oid = (int[]) varBind.getObjectID().toValue();

        // As in GET, the change event below fires before the OID is validated, so refused SETs are
        // still announced to listeners.
        utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                              "processSetRequest ");
        // create and fire the changeEvent
        fireChangeEvent(createChangeEvent((byte) 0xa3, // SET
                Node.getSubId(),
                varBind, oid));
        utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                              "processSetRequest : oid = " +
                              utils_2.intArrayToString(oid));

        // Same 12-sub-id minimum as GET; because SET does not call
        // ServerInfo.setConfigMBeansVector, the lookup below sees only the rows already in the
        // model.
        if (oid.length < jmsDestinationTableOidRep.length + 2) {
            // an index variable is missing
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instanceOid =
                AgentUtil.getInstance(oid, jmsDestinationTableOidRep.length +
                                              1);
        // get the entry
        entry = (JmsDestinationEntry) tModelComplete.get(instanceOid);
        // An SnmpInt equal to REMOVE_ENTRY asks to delete the row, which is refused. Deleting a row
        // that does not exist is accepted silently.
        SnmpVar var = varBind.getVariable();
        // check the rowstatus
        if (var instanceof SnmpInt &&
            ((Integer) var.getVarObject()).intValue() == REMOVE_ENTRY) {
            if (entry != null) {
                AgentUtil.throwNoAccess(event.getVersion());
            }
        } else { // fill the vector with the var and index vars
            SnmpVar[] vars = new SnmpVar[1];

            // resolve the table index var (octet string syntax)
            Object indexVar = AgentUtil.resolveIndex(instanceOid,
                    new byte[] { 4 });

            // resolveIndex reads the instance sub-ids as one octet-string index; if it yields
            // null, the request fails with BadValue before any column is looked at.
            if (indexVar == null) {
                // we need this index var
                utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                      "processSetRequest : Throwing BadValue -> indexVar is null");
                // filter exception
                AgentUtil.throwBadValue("Rowstatus");
            }

            // A missing row is made for the column check only; it is not added to the table.
            if (entry == null) {
                // create the entry e.g. for rowstatus subagents
                entry = new JmsDestinationEntry();
                // The temporary row carries the agent reference and the request's instance
                // sub-ids, and is dropped when the method ends.
                entry.setAgentRef(this.agentName);
                entry.setInstanceOID(instanceOid);
            }

            // The column comes from Node.getSubId(), not from the OID. Every listed column throws
            // NoAccess and any other throws NoSuchInstance, so past the delete branch no SET
            // succeeds, whether or not the row exists.
            int requestedColumn = Node.getSubId();
            utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                  "processSetRequest : req = " + requestedColumn);

            // every column is read-only
            switch (requestedColumn) {
            case JMSDESTINATIONINDEX :
                {
                    utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                          "processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                }

            case JMSDESTINATIONOBJECTNAME :
                {
                    utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                          "processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                }

            case JMSDESTINATIONTYPE :
                {
                    utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                          "processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                }

            case JMSDESTINATIONNAME :
                {
                    utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                          "processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                }

            case JMSDESTINATIONPARENT :
                {
                    utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                          "processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                }

            case JMSDESTINATIONBYTESPAGINGENABLED :
                {
                    utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                          "processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                }

            case JMSDESTINATIONJNDINAME :
                {
                    utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                          "processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                }

            case JMSDESTINATIONMESSAGESPAGINGENABLED :
                {
                    utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                          "processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                }

            case JMSDESTINATIONSTOREENABLED :
                {
                    utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                          "processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                }

            case JMSDESTINATIONJNDINAMEREPLICATED :
                {
                    utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                          "processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(event.getVersion());
                    break;
                }

            // An unknown sub-id, for example 3, gives NoSuchInstance instead of NoAccess.
            default :
                utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                      "processSetRequest : Throwing NoSuchInstance -> default");
                AgentUtil.throwNoSuchInstance(event.getVersion()); // filter exception
            }
        }
    }


    /*
      process a GET NEXT request
    */
    protected void processGetNextRequest(SnmpVarBind varBind, AgentNode Node,
                                         VarBindRequestEvent event)
            throws AgentSnmpException {
        utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                              "processGetNextRequest ");
        agentName.setPropertyRegistrationListener(
                event.getPropertyRegistrationListener());
        JmsDestinationEntry entry = null;
        int[] oid = (int[]) varBind.getObjectID().toValue();

        // create and fire the changeEvent
        fireChangeEvent(createChangeEvent((byte) 0xa1, // GET NEXT
                Node.getSubId(),
                varBind, oid));
        utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                              "processGetNextRequest : oid = " +
                              utils_2.intArrayToString(oid));
        // Same call as in GET, made before the first and next lookups below read the model.
        ServerInfo.setConfigMBeansVector(this, 1073743872,
                                         "JMSDestination",
                                         "weblogic.management.snmp.agent.JmsDestinationEntry",
                                         "jmsDestination");


        int[] instanceOid = null;
        // An OID with fewer than 12 sub-ids, such as a bare column OID, starts the walk at the
        // first row. Otherwise the walk starts at the row after the given instance, so that
        // instance itself is never returned.
        if (oid.length < jmsDestinationTableOidRep.length + 2) {
            // an index variable is missing,
            // so get the first entry
            entry = (JmsDestinationEntry) tModelComplete.getFirstEntry();
        } else {
            instanceOid =
                    AgentUtil.getInstance(oid, jmsDestinationTableOidRep.length +
                                                  1);
            entry = (JmsDestinationEntry) tModelComplete.getNext(instanceOid);
        }

        // Tries rows in table order, and the first row whose requested column yields a value
        // answers the request. A row whose getter returns null, or that raises any other
        // AgentSnmpException, is skipped via getNextEntry. For example, with rows A, B and C,
        // where B lacks the column and the request names A, B is skipped and C is returned.
        if (entry != null) { // not the last entry in the table
            do {
                utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                      "processGetNextRequest : entry is not null");
                try {
                    // The column stays fixed at Node.getSubId(); when the rows run out, the walk
                    // does not move on to the next column but ends with NoNextObject.
                    processGetRequest(varBind, Node.getSubId(), event, entry);
                    return;
                } catch (AgentSnmpException ase) {
                    entry = (JmsDestinationEntry) tModelComplete.
                            getNextEntry(entry);
                }
            } while (entry != null);
        }
        // Reached when the table is empty, when the start row was the last one, or when every
        // later row lacked the column.
        if (entry == null) { // must be the last request of the table
            utils_2.debugPrintLow("JmsDestinationTableRequestHandler : " +
                                  "processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        }
    }

    private void remove(JmsDestinationEntry entry) {
        try {
            tModelComplete.deleteRow(entry);
        } catch (Exception e) {}
    }
}
