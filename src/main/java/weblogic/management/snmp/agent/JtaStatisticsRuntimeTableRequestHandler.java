/*
 * Serves SNMP get, get-next and set requests for a table of JTA statistics rows, each row backed
 * by a JtaStatisticsRuntimeEntry held in the inherited table model tModelComplete. Get and
 * get-next first lock the handler, ask the request's ServerInfo for its current vector of runtime
 * entries, and load that vector into the model when it is a different object from the last one
 * loaded. A down server then yields noSuchInstance. A get splits the request OID into a column
 * sub-identifier and a row instance, finds the row, and a per-column switch copies the entry's
 * value into the varbind. Get-next walks rows forward through that same switch, while set requests
 * never change a row.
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

public final class JtaStatisticsRuntimeTableRequestHandler extends BaseTableRequestHandler
{
    /**
     * Column sub-identifiers: a cell OID is the table prefix, then one of these values, then the
     * row instance, so value 25 followed by instance parts i names the committed-count cell of row
     * i.
     */
    static final int JTASTATISTICSRUNTIMEINDEX = 1;

    static final int JTASTATISTICSRUNTIMEOBJECTNAME = 5;

    static final int JTASTATISTICSRUNTIMETYPE = 10;

    static final int JTASTATISTICSRUNTIMENAME = 15;

    static final int JTASTATISTICSRUNTIMEPARENT = 20;

    static final int JTASTATISTICSRUNTIMETRANSACTIONCOMMITTEDTOTALCOUNT = 25;

    static final int JTASTATISTICSRUNTIMETRANSACTIONHEURISTICSTOTALCOUNT = 30;

    static final int JTASTATISTICSRUNTIMETRANSACTIONROLLEDBACKTOTALCOUNT = 35;

    static final int JTASTATISTICSRUNTIMETRANSACTIONTOTALCOUNT = 40;

    /**
     * Table prefix of 10 parts; its length fixes every offset below: oid[10] is the column, the
     * parts after it are the row instance, and any OID shorter than 12 parts cannot name a cell.
     */
    private static final int[] jtaStatisticsRuntimeTableOidRep = { 1, 3, 6, 1, 4, 1, 140, 625, 312, 1 };
    /**
     * A set of this integer asks to delete a row. A get on a missing row writes the same value into
     * the varbind before failing.
     */
    private static final int REMOVE_ENTRY = -1;

    /**
     * Returns the shared array itself, not a copy, so writing into the result changes the prefix
     * every request of every handler uses.
     */
    public static int[] getJtaStatisticsRuntimeTableOidRep()
    {
        return jtaStatisticsRuntimeTableOidRep;
    }

    public int[] getOidRep()
    {
        return jtaStatisticsRuntimeTableOidRep;
    }

    /**
     * Builds a new array on each call, listing the nine columns in ascending sub-identifier order.
     */
    protected int[] getSubidList()
    {
        return new int[] { JTASTATISTICSRUNTIMEINDEX, JTASTATISTICSRUNTIMEOBJECTNAME, JTASTATISTICSRUNTIMETYPE, JTASTATISTICSRUNTIMENAME, JTASTATISTICSRUNTIMEPARENT, JTASTATISTICSRUNTIMETRANSACTIONCOMMITTEDTOTALCOUNT, JTASTATISTICSRUNTIMETRANSACTIONHEURISTICSTOTALCOUNT, JTASTATISTICSRUNTIMETRANSACTIONROLLEDBACKTOTALCOUNT, JTASTATISTICSRUNTIMETRANSACTIONTOTALCOUNT };
    }

    /**
     * Last vector handed to setTableVector, compared by reference only: a vector changed in place
     * is not reloaded, while requests that alternate between servers with different vectors reload
     * on each switch.
     */
    private Vector preVector = null;
    /**
     * The model starts empty; rows appear only after the first get or get-next loads a server's
     * vector, so a set before that finds no row.
     */
    public JtaStatisticsRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        super();
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node,
                                        VarBindRequestEvent event) throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

        JtaStatisticsRuntimeEntry entry = null;

        int[] oid = ((int[])(varBind.getObjectID()).toValue());

        utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processGetRequest " );
        // The change event fires before any lookup, so listeners see the request even when it
        // later ends in noSuchInstance.
        fireChangeEvent(createChangeEvent((byte) 0xa0, node.getSubId(), varBind, oid));

        utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid) );
        // Refreshing the vector, swapping the table and the lookup run under one lock, which
        // get-next also takes, so no request reads the model while another replaces its rows.
        synchronized(this)
        {
            ServerInfo currentServer = super.setTableVectorForServer(event);
            // The previous vector is passed in and the result stored back on the ServerInfo, so
            // the next request for the same server starts from what this one got.
            currentServer.jtaStatisticsRuntimeVector = currentServer.getRuntimeMBeansVector(currentServer.jtaStatisticsRuntimeVector,
                1140850696, "JTAStatisticsRuntime", "weblogic.management.snmp.agent.JtaStatisticsRuntimeEntry",
                                                                "jtaStatisticsRuntime");
            if (preVector != currentServer.jtaStatisticsRuntimeVector)
            {
                this.setTableVector(currentServer.jtaStatisticsRuntimeVector);
                preVector = currentServer.jtaStatisticsRuntimeVector;
            }
            // This check comes after the table load, so the model already holds the server's rows
            // when the request fails here.
            if(currentServer.isServerUp() == false)
            {
                utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            // Needs at least 10 prefix parts, one column and one instance part; an OID of the
            // prefix plus a column alone has no row to read.
            if (oid.length < jtaStatisticsRuntimeTableOidRep.length+2)
            {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            // With the prefix followed by 25, 3, 7, the instance is {3, 7} and req below is 25.
            int[] instance = AgentUtil.getInstance(oid, jtaStatisticsRuntimeTableOidRep.length+1);
            entry = (JtaStatisticsRuntimeEntry) tModelComplete.get(instance);
            int req = oid[jtaStatisticsRuntimeTableOidRep.length];
            if(entry == null)
            {
                varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
                utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            // The per-column overload throws noSuchInstance when the column is unknown or the
            // entry's value is null.
            processGetRequest(varBind, req, event, entry);

            // Overwrites the OID the per-column method just set, so the reply echoes the requested
            // instance rather than the entry's stored instance OID.
            varBind.setObjectID(AgentUtil.getColumnarOid(jtaStatisticsRuntimeTableOidRep, req,  instance));
        }
    }

    /**
     * Shared by get and get-next: fills the varbind from one column of one entry, as SnmpString
     * for the five text columns and SnmpInt for the four counts. Any missing value throws, and
     * get-next depends on that exception to skip a row and try the next.
     */
    protected void processGetRequest(SnmpVarBind varBind, int req,VarBindRequestEvent event, JtaStatisticsRuntimeEntry entry) throws AgentSnmpException
    {
        utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processGetRequest : req = " + req);
        switch(req)
        {
            case JTASTATISTICSRUNTIMEINDEX:
                String jtaStatisticsRuntimeIndex = entry.getJtaStatisticsRuntimeIndex();
                if ( jtaStatisticsRuntimeIndex == null )
                {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(jtaStatisticsRuntimeIndex));
                break;

            case JTASTATISTICSRUNTIMEOBJECTNAME:
                String jtaStatisticsRuntimeObjectName = entry.getJtaStatisticsRuntimeObjectName();
                if ( jtaStatisticsRuntimeObjectName == null )
                {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(jtaStatisticsRuntimeObjectName));
                break;

            case JTASTATISTICSRUNTIMETYPE:
                String jtaStatisticsRuntimeType = entry.getJtaStatisticsRuntimeType();
                if ( jtaStatisticsRuntimeType == null )
                {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(jtaStatisticsRuntimeType));
                break;

            case JTASTATISTICSRUNTIMENAME:
                String jtaStatisticsRuntimeName = entry.getJtaStatisticsRuntimeName();
                if ( jtaStatisticsRuntimeName == null )
                {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(jtaStatisticsRuntimeName));
                break;

            case JTASTATISTICSRUNTIMEPARENT:
                String jtaStatisticsRuntimeParent = entry.getJtaStatisticsRuntimeParent();
                if ( jtaStatisticsRuntimeParent == null )
                {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(jtaStatisticsRuntimeParent));
                break;

            case JTASTATISTICSRUNTIMETRANSACTIONCOMMITTEDTOTALCOUNT:
                Integer jtaStatisticsRuntimeTransactionCommittedTotalCount = entry.getJtaStatisticsRuntimeTransactionCommittedTotalCount();
                if (jtaStatisticsRuntimeTransactionCommittedTotalCount == null)
                {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                // The null check must stay before this line: unboxing a null Integer would throw
                // NullPointerException instead of an SNMP error, and get-next catches only
                // AgentSnmpException.
                varBind.setVariable(new SnmpInt(jtaStatisticsRuntimeTransactionCommittedTotalCount));
                break;

            case JTASTATISTICSRUNTIMETRANSACTIONHEURISTICSTOTALCOUNT:
                Integer jtaStatisticsRuntimeTransactionHeuristicsTotalCount = entry.getJtaStatisticsRuntimeTransactionHeuristicsTotalCount();
                if (jtaStatisticsRuntimeTransactionHeuristicsTotalCount == null)
                {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(jtaStatisticsRuntimeTransactionHeuristicsTotalCount));
                break;

            case JTASTATISTICSRUNTIMETRANSACTIONROLLEDBACKTOTALCOUNT:
                Integer jtaStatisticsRuntimeTransactionRolledBackTotalCount = entry.getJtaStatisticsRuntimeTransactionRolledBackTotalCount();
                if (jtaStatisticsRuntimeTransactionRolledBackTotalCount == null)
                {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(jtaStatisticsRuntimeTransactionRolledBackTotalCount));
                break;

            case JTASTATISTICSRUNTIMETRANSACTIONTOTALCOUNT:
                Integer jtaStatisticsRuntimeTransactionTotalCount = entry.getJtaStatisticsRuntimeTransactionTotalCount();
                if (jtaStatisticsRuntimeTransactionTotalCount == null)
                {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(jtaStatisticsRuntimeTransactionTotalCount));
                break;

            // A column outside the nine, such as 2 or 26, fails here for every row, so a get-next
            // on it walks all rows and ends in noNextObject.
            default :
                utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }

        // Builds the reply OID from the entry's own instance, which is what lets get-next answer
        // with the row it actually found rather than the one asked for.
        varBind.setObjectID(AgentUtil.getColumnarOid(jtaStatisticsRuntimeTableOidRep, req,  entry.getInstanceOID()));
    }

    /**
     * Handles set requests. Every column rejects the write, a value of REMOVE_ENTRY on an
     * existing row too.
     */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node,
                                 VarBindRequestEvent event) throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

        JtaStatisticsRuntimeEntry entry = null;

        int[] oid = ((int[])(varBind.getObjectID()).toValue());

        utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processSetRequest " );
        // Set does not take the lock or refresh the server vector; it sees whatever rows the last
        // get or get-next loaded.
        fireChangeEvent(createChangeEvent((byte) 0xa3, node.getSubId(), varBind, oid));

        utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid) );
        // Same 12-part minimum as get: prefix, column and at least one instance part.
        if (oid.length < jtaStatisticsRuntimeTableOidRep.length+2)
        {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, jtaStatisticsRuntimeTableOidRep.length+1);

        entry = ( JtaStatisticsRuntimeEntry) tModelComplete.get(instance);
        // The removal check reads the integer value before any column is examined, so it applies
        // whatever column the set names.
        SnmpVar val = varBind.getVariable();

        // an integer value of REMOVE_ENTRY (delete the row) is refused on an existing row
        if(val instanceof SnmpInt)
        {
            // An integer -1 (row removal) on an existing row is refused: every column is read-only.
            if(((Integer) ((SnmpInt) val).getVarObject()).intValue() == REMOVE_ENTRY)
            {
                if (entry != null)
                    AgentUtil.throwNoAccess(event.getVersion());
                // A removal request for a row that does not exist returns without an error and
                // without touching the table.
                return;
            }
        }
        SnmpVar[] indexVar = new SnmpVar[1];
        byte[] returnTypeList = new byte[]
        {4};
        // resolveIndex checks the instance against a one-element list of index types; a null
        // result is reported as badValue rather than noSuchInstance.
        if(AgentUtil.resolveIndex(instance, returnTypeList) == null)
        {
            utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }
            // A missing row is made for the column check only; it is not added to the table.
            if(entry == null)
            {
                entry = new JtaStatisticsRuntimeEntry();
                entry.setAgentRef(agentName);
                entry.setInstanceOID(instance);
            }



        // The column comes from the registered node's sub-id, not from oid[10] as in get.
        int req = node.getSubId();
        utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processSetRequest : req = " + req);

        // Each of the nine known columns is refused with noAccess; any other sub-id gets
        // noSuchInstance, so no path here writes a value into the entry.
        switch(req)
        {

            case JTASTATISTICSRUNTIMEINDEX:
                 utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                 AgentUtil.throwNoAccess(event.getVersion());
                 break;

            case JTASTATISTICSRUNTIMEOBJECTNAME:
                 utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                 AgentUtil.throwNoAccess(event.getVersion());
                 break;

            case JTASTATISTICSRUNTIMETYPE:
                 utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                 AgentUtil.throwNoAccess(event.getVersion());
                 break;

            case JTASTATISTICSRUNTIMENAME:
                 utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                 AgentUtil.throwNoAccess(event.getVersion());
                 break;

            case JTASTATISTICSRUNTIMEPARENT:
                 utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                 AgentUtil.throwNoAccess(event.getVersion());
                 break;

            case JTASTATISTICSRUNTIMETRANSACTIONCOMMITTEDTOTALCOUNT:
                 utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                 AgentUtil.throwNoAccess(event.getVersion());
                 break;

            case JTASTATISTICSRUNTIMETRANSACTIONHEURISTICSTOTALCOUNT:
                 utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                 AgentUtil.throwNoAccess(event.getVersion());
                 break;

            case JTASTATISTICSRUNTIMETRANSACTIONROLLEDBACKTOTALCOUNT:
                 utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                 AgentUtil.throwNoAccess(event.getVersion());
                 break;

            case JTASTATISTICSRUNTIMETRANSACTIONTOTALCOUNT:
                 utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                 AgentUtil.throwNoAccess(event.getVersion());
                 break;

            default :
                 utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                 AgentUtil.throwNoSuchInstance(event.getVersion());
        }
    }


    /**
     * Get-next for one column: the column stays fixed from node.getSubId() while rows advance. An
     * OID too short to hold an instance starts at the first row; otherwise the walk starts at the
     * row after the given instance. Rows whose value is missing are skipped, and when rows run out
     * the request fails with noNextObject. The vector refresh and server check match get, under
     * the same lock.
     */
    protected void processGetNextRequest(SnmpVarBind varBind, AgentNode node,
                                           VarBindRequestEvent event) throws AgentSnmpException
    {
        utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processGetNextRequest " );
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

        JtaStatisticsRuntimeEntry entry = null;
        int[] oid = ((int[])(varBind.getObjectID()).toValue());
        fireChangeEvent(createChangeEvent((byte) 0xa1, node.getSubId(), varBind, oid));

        utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid) );
        synchronized(this)
        {
            ServerInfo currentServer = super.setTableVectorForServer(event);
            currentServer.jtaStatisticsRuntimeVector = currentServer.getRuntimeMBeansVector(currentServer.jtaStatisticsRuntimeVector,
                1140850696, "JTAStatisticsRuntime", "weblogic.management.snmp.agent.JtaStatisticsRuntimeEntry",
                                                                "jtaStatisticsRuntime");
            if (preVector != currentServer.jtaStatisticsRuntimeVector)
            {
                this.setTableVector(currentServer.jtaStatisticsRuntimeVector);
                preVector = currentServer.jtaStatisticsRuntimeVector;
            }
            if(currentServer.isServerUp() == false)
            {
                utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }

            int[] instance = null;
            // For example, the prefix plus column 25 only (11 parts) has no instance, so the walk
            // starts from the first row.
            if(oid.length < jtaStatisticsRuntimeTableOidRep.length+2)
            {
                entry = ( JtaStatisticsRuntimeEntry) tModelComplete.getFirstEntry();
            }
            else
            {
                instance = AgentUtil.getInstance(oid, jtaStatisticsRuntimeTableOidRep.length+1);
                entry = ( JtaStatisticsRuntimeEntry) tModelComplete.getNext(instance);
            }


            while(entry != null)
            {

                utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
                try
                {
                    // Succeeds on the first row with a non-null value in this column; that call
                    // also rewrites the varbind OID to that row's cell.
                    processGetRequest(varBind, node.getSubId(), event, entry);
                    return;
                }
                catch(AgentSnmpException e)
                {
                    // Any SNMP failure for this row, such as a null value, moves on to the
                    // following row instead of ending the request.
                    entry = (JtaStatisticsRuntimeEntry) tModelComplete.getNextEntry(entry);
                }

            }

            // The loop exits only when entry is null, so reaching this point always ends in
            // noNextObject.
            if ( entry == null)
            {
                utils_2.debugPrintLow("JtaStatisticsRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                AgentUtil.throwNoNextObject();
            }

        }


    }

    /**
     * Deletes one row from the model; any exception from deleteRow is discarded, so the caller
     * never learns whether the row was removed.
     */
    private void remove(JtaStatisticsRuntimeEntry entry)
    {
        try
        {

            tModelComplete.deleteRow(entry);
        }
        catch(Exception e)
        {
        }
    }


}
