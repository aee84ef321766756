/*
 * Serves one SNMP table of transaction-resource runtime data, answering GET, GETNEXT and SET
 * requests for fourteen columns. GET and GETNEXT first refresh the server's row vector through
 * ServerInfo and, when it is a new object, load it into the table model. They then find the row
 * from the instance part of the OID and fill the varbind through the shared per-column switch. SET
 * never changes a value: every known column answers NoAccess, and the preVector field is shared by
 * GET and GETNEXT under the lock on this handler.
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

/*===================================================================

                Table Request Handler for the MIB 
                  Table OID - TransactionResourceRuntime              

====================================================================*/

public final
class TransactionResourceRuntimeTableRequestHandler extends BaseTableRequestHandler
{
    // SUBIDS FOR GET or GETNEXT REQUESTS
    static final int TRANSACTIONRESOURCERUNTIMEINDEX = 1;
    /**
     * Column subids are 1 and then steps of 5 from 5 to 65. GET reads the column from the request
     * OID, while SET and GETNEXT take it from the node's subid.
     */
    static final int TRANSACTIONRESOURCERUNTIMEOBJECTNAME = 5;
    static final int TRANSACTIONRESOURCERUNTIMETYPE = 10;
    static final int TRANSACTIONRESOURCERUNTIMENAME = 15;
    static final int TRANSACTIONRESOURCERUNTIMEPARENT = 20;
    static final int TRANSACTIONRESOURCERUNTIMETRANSACTIONTOTALCOUNT = 25;
    static final int TRANSACTIONRESOURCERUNTIMETRANSACTIONCOMMITTEDTOTALCOUNT = 30;
    static final int TRANSACTIONRESOURCERUNTIMETRANSACTIONROLLEDBACKTOTALCOUNT = 35;
    static final int TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICSTOTALCOUNT = 40;
    static final int TRANSACTIONRESOURCERUNTIMERESOURCENAME = 45;
    static final int TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICCOMMITTOTALCOUNT = 50;
    static final int TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICROLLBACKTOTALCOUNT = 55;
    static final int TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICMIXEDTOTALCOUNT = 60;
    static final int TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICHAZARDTOTALCOUNT = 65;

    /**
     * The table prefix has 10 subids, and the offsets below come from that length. The column
     * subid sits at index 10 and the instance starts at index 11, so a request needs at least 12
     * subids to name a single cell.
     */
    private final static int transactionResourceRuntimeTableOidRep[] = { 1, 3, 6, 1, 4, 1, 140, 625, 420, 1 };
    /**
     * Sentinel value: writing it to any column asks to delete the row, and GET writes it into the
     * varbind when a row is missing.
     */
    private final static int REMOVE_ENTRY = -1;

    /**
     * The handler starts with an empty table model. Rows appear only when a GET or GETNEXT loads
     * the server's vector into it, and the agent reference is kept for listener registration and
     * for rows that SET builds.
     */
    public TransactionResourceRuntimeTableRequestHandler (BEA_WEBLOGIC_MIB agent)
    {
        super ();
        this.tModelComplete = new AgentTableModel ();
        this.agentName = agent;
    }

    /**
     * Returns the static array itself rather than a copy, so any change a caller makes to it would
     * move the table's OID for every handler.
     */
    public static int[] getTransactionResourceRuntimeTableOidRep()
    {
        return transactionResourceRuntimeTableOidRep;
    }

    /**
     * Returns the same shared prefix array as the static accessor above.
     */
    public int[] getOidRep()
    {
        return transactionResourceRuntimeTableOidRep;
    }

    /**
     * A fresh array is built on each call, listing the fourteen column subids in ascending order.
     * They are the same values the GET and SET switches accept; any other subid falls to their
     * default branch.
     */
    protected int[] getSubidList()
    {
       return new int[]{ TRANSACTIONRESOURCERUNTIMEINDEX, TRANSACTIONRESOURCERUNTIMEOBJECTNAME, TRANSACTIONRESOURCERUNTIMETYPE, TRANSACTIONRESOURCERUNTIMENAME, TRANSACTIONRESOURCERUNTIMEPARENT, TRANSACTIONRESOURCERUNTIMETRANSACTIONTOTALCOUNT, TRANSACTIONRESOURCERUNTIMETRANSACTIONCOMMITTEDTOTALCOUNT, TRANSACTIONRESOURCERUNTIMETRANSACTIONROLLEDBACKTOTALCOUNT, TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICSTOTALCOUNT, TRANSACTIONRESOURCERUNTIMERESOURCENAME, TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICCOMMITTOTALCOUNT, TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICROLLBACKTOTALCOUNT, TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICMIXEDTOTALCOUNT, TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICHAZARDTOTALCOUNT };
    }

    /**
     * Holds the last vector passed to setTableVector and is compared by reference, so the model is
     * reloaded only when the server hands back a different vector object. GET and GETNEXT read and
     * write it only inside synchronized(this).
     */
    private Vector preVector = null;

    protected void processGetRequest (SnmpVarBind varBind, AgentNode node, VarBindRequestEvent requestEvent) throws AgentSnmpException
    {
        // The request's property-registration listener is passed to the agent before any lookup,
        // so it is in place for everything this request touches.
        agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
        TransactionResourceRuntimeEntry entry = null;
        int oid[] = (int[]) varBind.getObjectID().toValue();

        utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processGetRequest ");
        // The change event fires before the size, server and row checks, so listeners also hear
        // about requests that end in NoSuchInstance.
        fireChangeEvent (createChangeEvent ((byte) -96, node.getSubId(), varBind, oid));

        utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        // The refresh, the model reload and the row lookup stay under one lock, so a concurrent
        // GETNEXT cannot swap the table vector between finding a row and reading it.
        synchronized (this)
        {
            ServerInfo serverInfo = super.setTableVectorForServer(requestEvent);
            // The refreshed vector is written back into serverInfo, so the next request starts
            // from it. Whether it is a new object decides the reload just below.
            serverInfo.transactionResourceRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.transactionResourceRuntimeVector, 1073741826, "TransactionResourceRuntime", "weblogic.management.snmp.agent.TransactionResourceRuntimeEntry", "transactionResourceRuntime");
            // The comparison is by identity: an equal but newly built vector still causes a
            // reload, and the same object reused skips it.
            if (preVector != serverInfo.transactionResourceRuntimeVector)
            {
                setTableVector(serverInfo.transactionResourceRuntimeVector);
                preVector = serverInfo.transactionResourceRuntimeVector;
            }

            // This check comes after the refresh, so a down server still has its vector looked up,
            // but no values are returned from it.
            if (!serverInfo.isServerUp())
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
            }

            // With the 10-subid prefix, any OID shorter than 12 subids (prefix, column, at least
            // one instance subid) names no cell and is answered with NoSuchInstance.
            if(oid.length < getTransactionResourceRuntimeTableOidRep().length + 2)
            {
                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
            }

            // The instance is the tail after the prefix and column. For a 14-subid OID, the subids
            // at indexes 11 to 13 form the row key used to look up the model.
            int instance[] = AgentUtil.getInstance (oid, getTransactionResourceRuntimeTableOidRep().length + 1);
            entry = (TransactionResourceRuntimeEntry)tModelComplete.get(instance);
            // The column comes from the requested OID itself, at index 10. For example, prefix
            // plus 25 plus an instance selects the transaction total count column.
            int req = oid[getTransactionResourceRuntimeTableOidRep().length];
            if (entry == null)
            {
               // Before reporting a missing row, the varbind is given the sentinel value, so it
               // holds -1 rather than its old value when the exception is thrown.
               varBind.setVariable(new SnmpInt (REMOVE_ENTRY));
               utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
               AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
            }
            // The per-column switch fills the value and sets the OID from the entry's own
            // instance. The next two lines then set the OID again from the instance parsed out of
            // the request.
            processGetRequest (varBind, req, requestEvent, entry);
            oid = AgentUtil.getColumnarOid (getTransactionResourceRuntimeTableOidRep(), req, instance);
            varBind.setObjectID (oid);
        }
    }

    /**
     * Shared by GET and GETNEXT. For a known column it writes the entry's value into the varbind,
     * and it reports NoSuchInstance when that value is null or the column is unknown. Under
     * GETNEXT, this exception is what makes the caller skip to the next row.
     */
    protected void processGetRequest (SnmpVarBind varBind, int req, VarBindRequestEvent requestEvent, TransactionResourceRuntimeEntry entry) throws AgentSnmpException
    {
        SnmpVar varBindValue = null;

        utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processGetRequest : req = " + req);
        // The four name-like columns (object name, type, name, parent), the index column and the
        // resource name column become SnmpString values. The count columns come back as Integer
        // objects and become SnmpInt values.
        switch (req)
        {
            case TRANSACTIONRESOURCERUNTIMEINDEX:
            {
                String transactionResourceRuntimeIndex = entry.getTransactionResourceRuntimeIndex();
                if (transactionResourceRuntimeIndex == null)
                {
                    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                }
                varBindValue = new SnmpString (transactionResourceRuntimeIndex);
                varBind.setVariable (varBindValue);
            }
            break;
            case TRANSACTIONRESOURCERUNTIMEOBJECTNAME:
            {
                String transactionResourceRuntimeObjectName = entry.getTransactionResourceRuntimeObjectName();
                if (transactionResourceRuntimeObjectName == null)
                {
                    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                }
                varBindValue = new SnmpString (transactionResourceRuntimeObjectName);
                varBind.setVariable (varBindValue);
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETYPE:
            {
                String transactionResourceRuntimeType = entry.getTransactionResourceRuntimeType();
                if (transactionResourceRuntimeType == null)
                {
                    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                }
                varBindValue = new SnmpString (transactionResourceRuntimeType);
                varBind.setVariable (varBindValue);
            }
            break;
            case TRANSACTIONRESOURCERUNTIMENAME:
            {
                String transactionResourceRuntimeName = entry.getTransactionResourceRuntimeName();
                if (transactionResourceRuntimeName == null)
                {
                    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                }
                varBindValue = new SnmpString (transactionResourceRuntimeName);
                varBind.setVariable (varBindValue);
            }
            break;
            case TRANSACTIONRESOURCERUNTIMEPARENT:
            {
                String transactionResourceRuntimeParent = entry.getTransactionResourceRuntimeParent();
                if (transactionResourceRuntimeParent == null)
                {
                    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                }
                varBindValue = new SnmpString (transactionResourceRuntimeParent);
                varBind.setVariable (varBindValue);
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETRANSACTIONTOTALCOUNT:
            {
                // The count getters return Integer, not int, so a row without a count yields null.
                // That null becomes NoSuchInstance here rather than a zero value.
                Integer transactionResourceRuntimeTransactionTotalCount = entry.getTransactionResourceRuntimeTransactionTotalCount();
                if (transactionResourceRuntimeTransactionTotalCount == null)
                {
                    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                }
                varBindValue = new SnmpInt (transactionResourceRuntimeTransactionTotalCount);
                varBind.setVariable (varBindValue);
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETRANSACTIONCOMMITTEDTOTALCOUNT:
            {
                Integer transactionResourceRuntimeTransactionCommittedTotalCount = entry.getTransactionResourceRuntimeTransactionCommittedTotalCount();
                if (transactionResourceRuntimeTransactionCommittedTotalCount == null)
                {
                    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                }
                varBindValue = new SnmpInt (transactionResourceRuntimeTransactionCommittedTotalCount);
                varBind.setVariable (varBindValue);
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETRANSACTIONROLLEDBACKTOTALCOUNT:
            {
                Integer transactionResourceRuntimeTransactionRolledBackTotalCount = entry.getTransactionResourceRuntimeTransactionRolledBackTotalCount();
                if (transactionResourceRuntimeTransactionRolledBackTotalCount == null)
                {
                    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                }
                varBindValue = new SnmpInt (transactionResourceRuntimeTransactionRolledBackTotalCount);
                varBind.setVariable (varBindValue);
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICSTOTALCOUNT:
            {
                Integer transactionResourceRuntimeTransactionHeuristicsTotalCount = entry.getTransactionResourceRuntimeTransactionHeuristicsTotalCount();
                if (transactionResourceRuntimeTransactionHeuristicsTotalCount == null)
                {
                    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                }
                varBindValue = new SnmpInt (transactionResourceRuntimeTransactionHeuristicsTotalCount);
                varBind.setVariable (varBindValue);
            }
            break;
            case TRANSACTIONRESOURCERUNTIMERESOURCENAME:
            {
                String transactionResourceRuntimeResourceName = entry.getTransactionResourceRuntimeResourceName();
                if (transactionResourceRuntimeResourceName == null)
                {
                    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                }
                varBindValue = new SnmpString (transactionResourceRuntimeResourceName);
                varBind.setVariable (varBindValue);
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICCOMMITTOTALCOUNT:
            {
                Integer transactionResourceRuntimeTransactionHeuristicCommitTotalCount = entry.getTransactionResourceRuntimeTransactionHeuristicCommitTotalCount();
                if (transactionResourceRuntimeTransactionHeuristicCommitTotalCount == null)
                {
                    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                }
                varBindValue = new SnmpInt (transactionResourceRuntimeTransactionHeuristicCommitTotalCount);
                varBind.setVariable (varBindValue);
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICROLLBACKTOTALCOUNT:
            {
                Integer transactionResourceRuntimeTransactionHeuristicRollbackTotalCount = entry.getTransactionResourceRuntimeTransactionHeuristicRollbackTotalCount();
                if (transactionResourceRuntimeTransactionHeuristicRollbackTotalCount == null)
                {
                    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                }
                varBindValue = new SnmpInt (transactionResourceRuntimeTransactionHeuristicRollbackTotalCount);
                varBind.setVariable (varBindValue);
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICMIXEDTOTALCOUNT:
            {
                Integer transactionResourceRuntimeTransactionHeuristicMixedTotalCount = entry.getTransactionResourceRuntimeTransactionHeuristicMixedTotalCount();
                if (transactionResourceRuntimeTransactionHeuristicMixedTotalCount == null)
                {
                    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                }
                varBindValue = new SnmpInt (transactionResourceRuntimeTransactionHeuristicMixedTotalCount);
                varBind.setVariable (varBindValue);
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICHAZARDTOTALCOUNT:
            {
                Integer transactionResourceRuntimeTransactionHeuristicHazardTotalCount = entry.getTransactionResourceRuntimeTransactionHeuristicHazardTotalCount();
                if (transactionResourceRuntimeTransactionHeuristicHazardTotalCount == null)
                {
                    AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
                }
                varBindValue = new SnmpInt (transactionResourceRuntimeTransactionHeuristicHazardTotalCount);
                varBind.setVariable (varBindValue);
            }
            break;
            default:
            {
                // A subid outside the fourteen listed columns lands here, for example 2 or 70.
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
            }
        }
        // The OID is rebuilt from the prefix, the column and the instance stored in the entry. In
        // GETNEXT this is what moves the varbind onto the row that actually answered.
        int oid[] = AgentUtil.getColumnarOid (getTransactionResourceRuntimeTableOidRep(), req, entry.getInstanceOID());
        varBind.setObjectID (oid);
    }

    /**
     * Handles SET. The REMOVE_ENTRY value is refused on an existing row. Any other value needs an
     * instance that resolves to the index, and then goes through the column switch. Every listed
     * column answers NoAccess.
     */
    protected void processSetRequest (SnmpVarBind varBind, AgentNode node, VarBindRequestEvent requestEvent)
         throws AgentSnmpException
    {
        // SET registers the listener and fires its change event like GET. It does not refresh the
        // vector or take the lock, so it looks rows up in the model as the last GET or GETNEXT
        // left it.
        agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
        TransactionResourceRuntimeEntry entry = null;
        int oid[] = (int[]) varBind.getObjectID().toValue();

        utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest ");
        fireChangeEvent (createChangeEvent ((byte) -93, node.getSubId(), varBind, oid));

        utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        // This uses the same 12-subid minimum as GET: prefix (10), column (1) and at least one
        // instance subid.
        if(oid.length < getTransactionResourceRuntimeTableOidRep().length + 2)
        {
            AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
        }

        int instance[] = AgentUtil.getInstance (oid, getTransactionResourceRuntimeTableOidRep().length + 1);
        // The lookup result is used twice below. With the sentinel value it decides between
        // NoAccess and a silent return, and otherwise it decides whether a temporary entry is
        // built.
        entry = (TransactionResourceRuntimeEntry)tModelComplete.get(instance);

        SnmpVar snmpVar = varBind.getVariable();
        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if (snmpVar instanceof SnmpInt && ((Integer)snmpVar.getVarObject()).intValue() == REMOVE_ENTRY)
        {
            // When the row is absent, a -1 write returns with no error and no change to the model.
            if (entry != null)
            {
                AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            return;
        }

        // Reject the request if the instance does not resolve to all INDEX values
        SnmpVar indexVar = null;
        // This index description is handed unchanged to AgentUtil.resolveIndex, which returns null
        // when the instance cannot be read as this table's index.
        byte indexPos[] = {4};

        indexVar = AgentUtil.resolveIndex(instance,indexPos );
        if (indexVar == null)
        {
           utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
           // A bad index is reported as BadValue with the label "Rowstatus", not NoSuchInstance.
           // This happens before any column check, so even read-only columns get BadValue for a
           // malformed instance.
           AgentUtil.throwBadValue("Rowstatus");
        }

        // A missing row is made for the column check only; it is not added to the table.
        if (entry == null)
        {
            // The temporary entry gets the agent reference and the parsed instance, like a model
            // row would. It is never added to tModelComplete, so the table is unchanged whatever
            // the switch does.
            entry = new TransactionResourceRuntimeEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }

        // Unlike GET, the column comes from the node subid rather than from oid[10]. For a
        // well-formed request both name the same column.
        int req = node.getSubId();
        utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : req = " + req);
        // Each of the fourteen column cases throws NoAccess, so no branch writes to the entry. The
        // only other outcome is NoSuchInstance from the default branch for an unknown subid.
        switch (req)
        {
            case TRANSACTIONRESOURCERUNTIMEINDEX:
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            break;
            case TRANSACTIONRESOURCERUNTIMEOBJECTNAME:
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETYPE:
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            break;
            case TRANSACTIONRESOURCERUNTIMENAME:
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            break;
            case TRANSACTIONRESOURCERUNTIMEPARENT:
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETRANSACTIONTOTALCOUNT:
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETRANSACTIONCOMMITTEDTOTALCOUNT:
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETRANSACTIONROLLEDBACKTOTALCOUNT:
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICSTOTALCOUNT:
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            break;
            case TRANSACTIONRESOURCERUNTIMERESOURCENAME:
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICCOMMITTOTALCOUNT:
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICROLLBACKTOTALCOUNT:
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICMIXEDTOTALCOUNT:
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            break;
            case TRANSACTIONRESOURCERUNTIMETRANSACTIONHEURISTICHAZARDTOTALCOUNT:
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            break;
            default:
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                // An unknown column subid reaches here only after the index check has passed. A
                // malformed instance with an unknown column therefore still reports BadValue
                // first.
                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
            }
        }
    }

    /**
     * GETNEXT refreshes and reloads the model exactly as GET does, under the same lock. It then
     * walks rows forward from the requested instance, stopping at the first row whose value for
     * this column is non-null.
     */
    protected void processGetNextRequest (SnmpVarBind varBind, AgentNode node, VarBindRequestEvent requestEvent) throws AgentSnmpException
    {
        utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
        TransactionResourceRuntimeEntry entry = null;
        int oid[] = (int[]) varBind.getObjectID().toValue();

        fireChangeEvent (createChangeEvent ((byte) -95, node.getSubId(), varBind, oid));

        utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        synchronized (this)
        {
            ServerInfo serverInfo = super.setTableVectorForServer(requestEvent);
            serverInfo.transactionResourceRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.transactionResourceRuntimeVector, 1073741826, "TransactionResourceRuntime", "weblogic.management.snmp.agent.TransactionResourceRuntimeEntry", "transactionResourceRuntime");
            if (preVector != serverInfo.transactionResourceRuntimeVector)
            {
                setTableVector(serverInfo.transactionResourceRuntimeVector);
                preVector = serverInfo.transactionResourceRuntimeVector;
            }

            if (!serverInfo.isServerUp())
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
            }

            int instance[] = null;

            // An OID of 11 subids or fewer (just the prefix, or the prefix plus a column) has no
            // instance, so the walk starts at the first row of the model.
            if(oid.length < getTransactionResourceRuntimeTableOidRep().length + 2)
            {
                entry =
                (TransactionResourceRuntimeEntry)tModelComplete.getFirstEntry();
            }
            else
            {
                // With an instance present, the walk starts at the row after it. Requesting the
                // last row's instance therefore yields null and goes straight to NoNextObject.
                instance = AgentUtil.getInstance (oid, getTransactionResourceRuntimeTableOidRep().length + 1);
                entry =
(TransactionResourceRuntimeEntry)tModelComplete.getNext(instance);
            }
            // Each pass tries one row. A row whose column value is null throws inside
            // processGetRequest and is skipped, so a column holding a null in every row ends in
            // NoNextObject.
            while (entry != null)
            {
                utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
                try
                {
                    // The column is the node's subid, and the varbind's OID is rewritten to the
                    // answering row's instance inside the shared switch.
                    processGetRequest (varBind, node.getSubId(), requestEvent, entry);
                    return;
                }
                catch (AgentSnmpException sEx)
                {
                    // Any AgentSnmpException from the value fill, not only a null value, moves the
                    // walk to the next row in the model's order.
                    entry =
(TransactionResourceRuntimeEntry)tModelComplete.getNextEntry(entry);
                }
            }

            // This point is reached only when the loop ran out of rows, since a successful fill
            // returns from inside the loop.
            if (entry == null )
            {
               utils_2.debugPrintLow ("TransactionResourceRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
               AgentUtil.throwNoNextObject();
            }
        }
    }

    /*
       Private Methods for Remove operation
    */
    private void remove (TransactionResourceRuntimeEntry entry)
    {
        // Deletes the given row from the table model. Any exception from deleteRow is discarded,
        // so a failed delete gives the caller no signal and leaves the row in place.
        try
        {
           tModelComplete.deleteRow (entry);
        }
        catch (Exception e)
        {
        }
    }
}
