/*
 * Answers SNMP get, get-next and set requests for the table at 1.3.6.1.4.1.140.625.456.1, whose
 * rows are ConnectorServiceRuntimeEntry objects held in tModelComplete. Both read paths first lock
 * the handler and ask ServerInfo for the current row vector. They reload the table model only when
 * a different Vector object comes back, then find the row from the instance part of the OID. The
 * four-argument processGetRequest maps a column sub-id to the entry's getter and fills the
 * varbind, and get-next reuses it to skip rows whose column has no value. Set requests write no
 * column: each known column is refused with NoAccess.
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
 * Column sub-ids are read at index 10 of a request OID, right after the ten table sub-ids, and the
 * row instance follows from index 11.
 */
public final class ConnectorServiceRuntimeTableRequestHandler extends BaseTableRequestHandler
{
    /**
     * Column sub-ids step by 5 and match getSubidList and the switch cases in the get and set
     * paths.
     */
    static final int CONNECTORSERVICERUNTIMEINDEX = 1;
    static final int CONNECTORSERVICERUNTIMEOBJECTNAME = 5;
    static final int CONNECTORSERVICERUNTIMETYPE = 10;
    static final int CONNECTORSERVICERUNTIMENAME = 15;
    static final int CONNECTORSERVICERUNTIMEPARENT = 20;
    static final int CONNECTORSERVICERUNTIMECONNECTIONPOOLCURRENTCOUNT = 25;
    static final int CONNECTORSERVICERUNTIMECONNECTIONPOOLSTOTALCOUNT = 30;
    /**
     * The length of this array (10) fixes where the column (index 10) and the instance (from index
     * 11) sit in every request OID.
     */
    private static final int[] connectorServiceRuntimeTableOidRep = { 1, 3, 6, 1, 4, 1, 140, 625, 456, 1 };
    /**
     * Integer value that marks row removal in a set; a get that finds no row also writes it into
     * the varbind.
     */
    private static final int REMOVE_ENTRY = -1;
    /**
     * Last row Vector handed to setTableVector, compared by reference so the model is reloaded
     * only when ServerInfo returns a different Vector object; read and written only inside
     * synchronized(this).
     */
    private Vector preVector = null;

    public ConnectorServiceRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        // The model starts empty and gets rows only through setTableVector in the get and get-next
        // paths, so a set before any read finds no rows.
        this.tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /**
     * Returns the same array instance as getOidRep, not a copy.
     */
    public static int[] getConnectorServiceRuntimeTableOidRep()
    {
        return connectorServiceRuntimeTableOidRep;
    }

    public int[] getOidRep()
    {
        return connectorServiceRuntimeTableOidRep;
    }

    protected int[] getSubidList()
    {
        // Listed in ascending order, the same ids the column switches handle.
        return new int[] {
        1, 5, 10, 15, 20, 25, 30
    };
    }

    /**
     * Serves one get: it refreshes the rows, checks the OID length, resolves the row and column,
     * and leaves the varbind holding the value and its full columnar OID.
     */
    protected void processGetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());

        int oid[] = (int[])snmpvarbind.getObjectID().toValue();
        utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processGetRequest ");
        // The change event is fired before any lookup, so requests that later fail still produce
        // one.
        fireChangeEvent(createChangeEvent((byte)-96, agentnode.getSubId(), snmpvarbind, oid));
        utils_2.debugPrintLow((new StringBuffer()).append("ConnectorServiceRuntimeTableRequestHandler : processGetRequest : oid = ").append(utils_2.intArrayToString(oid)).toString());
        // The lock covers both the refresh and the preVector comparison, so two requests cannot
        // reload the model at the same time.
        synchronized (this)
        {
            ServerInfo serverinfo = super.setTableVectorForServer(varbindrequestevent);
            // The old vector is passed in and the result stored back; when the same object
            // returns, the identity check below skips setTableVector.
            serverinfo.connectorServiceRuntimeVector = serverinfo.getRuntimeMBeansVector(
                                                               serverinfo.connectorServiceRuntimeVector,
                                                               1073742080,
                                                               "ConnectorServiceRuntime",
                                                               "weblogic.management.snmp.agent.ConnectorServiceRuntimeEntry",
                                                               "connectorServiceRuntime");
            if(preVector != serverinfo.connectorServiceRuntimeVector) {
                setTableVector(serverinfo.connectorServiceRuntimeVector);
                preVector = serverinfo.connectorServiceRuntimeVector;
            }
            // A down server hides every row, even though the model may still hold them.
            if(!serverinfo.isServerUp())
            {
                utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            }
        }
        // Needs at least 12 sub-ids: 10 for the table, 1 for the column and 1 or more for the
        // instance; for example ...456.1.15.3 selects column 15 of the row with instance {3}.
        if(oid.length < connectorServiceRuntimeTableOidRep.length + 2)
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
        int instance[] = AgentUtil.getInstance(oid, connectorServiceRuntimeTableOidRep.length + 1);
        ConnectorServiceRuntimeEntry connectorserviceruntimeentry = null;
        // A null result means no row has this instance.
        connectorserviceruntimeentry = (ConnectorServiceRuntimeEntry)tModelComplete.get(instance);
        // The column is taken from the OID itself, at index 10.
        int i = oid[connectorServiceRuntimeTableOidRep.length];
        if(connectorserviceruntimeentry == null)
        {
            // Leaves -1 in the varbind before rejecting the missing row.
            snmpvarbind.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
        }
        // Dispatches on the column from the OID, whereas get-next uses the node's sub-id.
        processGetRequest(snmpvarbind, i, varbindrequestevent, connectorserviceruntimeentry);
        // Sets the OID again from the requested instance, after the helper has already set it from
        // the entry's own instance OID.
        snmpvarbind.setObjectID(AgentUtil.getColumnarOid(connectorServiceRuntimeTableOidRep, i, instance));
    }

    /**
     * Fills the varbind from one entry for column i; a null getter result or an unknown column is
     * answered with NoSuchInstance, which get-next treats as a signal to try the next row.
     */
    protected void processGetRequest(SnmpVarBind snmpvarbind, int i, VarBindRequestEvent varbindrequestevent, ConnectorServiceRuntimeEntry connectorserviceruntimeentry)
        throws AgentSnmpException
    {
        utils_2.debugPrintLow((new StringBuffer()).append("ConnectorServiceRuntimeTableRequestHandler : processGetRequest : req = ").append(i).toString());
        switch(i)
        {
            case CONNECTORSERVICERUNTIMEINDEX:
                String index = connectorserviceruntimeentry.getConnectorServiceRuntimeIndex();
                if(index == null)
                {
                    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
                }
                snmpvarbind.setVariable(new SnmpString(index));
                break;

            case CONNECTORSERVICERUNTIMEOBJECTNAME:
                String objectName = connectorserviceruntimeentry.getConnectorServiceRuntimeObjectName();
                if(objectName == null)
                {
                    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
                }
                snmpvarbind.setVariable(new SnmpString(objectName));
                break;

            case CONNECTORSERVICERUNTIMETYPE:
                String type = connectorserviceruntimeentry.getConnectorServiceRuntimeType();
                if(type == null)
                {
                    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
                }
                snmpvarbind.setVariable(new SnmpString(type));
                break;

            case CONNECTORSERVICERUNTIMENAME:
                String name = connectorserviceruntimeentry.getConnectorServiceRuntimeName();
                if(name == null)
                {
                    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
                }
                snmpvarbind.setVariable(new SnmpString(name));
                break;

            case CONNECTORSERVICERUNTIMEPARENT:
                String parent = connectorserviceruntimeentry.getConnectorServiceRuntimeParent();
                if(parent == null)
                {
                    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
                }
                snmpvarbind.setVariable(new SnmpString(parent));
                break;

            case CONNECTORSERVICERUNTIMECONNECTIONPOOLCURRENTCOUNT:
                Integer poolCurrentCount = connectorserviceruntimeentry.getConnectorServiceRuntimeConnectionPoolCurrentCount();
                if(poolCurrentCount == null)
                {
                    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
                }
                // The null check above stands guard over the Integer unboxing here.
                snmpvarbind.setVariable(new SnmpInt(poolCurrentCount));
                break;

            case CONNECTORSERVICERUNTIMECONNECTIONPOOLSTOTALCOUNT:
                Integer poolsTotalCount = connectorserviceruntimeentry.getConnectorServiceRuntimeConnectionPoolsTotalCount();
                if(poolsTotalCount == null)
                {
                    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
                }
                snmpvarbind.setVariable(new SnmpInt(poolsTotalCount));
                break;

            default:
                utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
                break;
        }
        // Sets the OID to table, column and the entry's own instance; this is how get-next reports
        // the row it actually returned.
        snmpvarbind.setObjectID(AgentUtil.getColumnarOid(connectorServiceRuntimeTableOidRep, i, connectorserviceruntimeentry.getInstanceOID()));
    }

    /**
     * Handles a set without refreshing the rows, so lookups use whatever the last read loaded into
     * the model.
     */
    protected void processSetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());

        int oid[] = (int[])snmpvarbind.getObjectID().toValue();
        utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processSetRequest ");
        fireChangeEvent(createChangeEvent((byte)-93, agentnode.getSubId(), snmpvarbind, oid));
        utils_2.debugPrintLow((new StringBuffer()).append("ConnectorServiceRuntimeTableRequestHandler : processSetRequest : oid = ").append(utils_2.intArrayToString(oid)).toString());
        // Same 12-sub-id minimum as the get path.
        if(oid.length < connectorServiceRuntimeTableOidRep.length + 2)
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
        int instance[] = AgentUtil.getInstance(oid, connectorServiceRuntimeTableOidRep.length + 1);
        ConnectorServiceRuntimeEntry connectorserviceruntimeentry = (ConnectorServiceRuntimeEntry)tModelComplete.get(instance);
        SnmpVar snmpvar = snmpvarbind.getVariable();
        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if((snmpvar instanceof SnmpInt) && ((Integer)snmpvar.getVarObject()).intValue() == REMOVE_ENTRY)
        {
            if(connectorserviceruntimeentry != null)
                AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            // A -1 on a row that does not exist returns with no error and no change.
            return;
        }
        SnmpVar vars[] = new SnmpVar[1];
        // Decodes the instance as a single index of the given type; null means it does not decode
        // and is reported as a bad RowStatus value.
        SnmpVar indexVar = AgentUtil.resolveIndex(instance, new byte[] {
            4
        });
        if(indexVar == null)
        {
            utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }
        if(connectorserviceruntimeentry == null)
        {
            ConnectorServiceRuntimeEntry newEntry = new ConnectorServiceRuntimeEntry();
            newEntry.setAgentRef(agentName);
            newEntry.setInstanceOID(instance);
        }
        int subId = agentnode.getSubId();
        utils_2.debugPrintLow((new StringBuffer()).append("ConnectorServiceRuntimeTableRequestHandler : processSetRequest : req = ").append(subId).toString());
        // The column comes from the node's sub-id; each known column answers NoAccess and any
        // other id answers NoSuchInstance.
        switch(subId)
        {
            case CONNECTORSERVICERUNTIMEINDEX:
                utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
                break;

            case CONNECTORSERVICERUNTIMEOBJECTNAME:
                utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
                break;

            case CONNECTORSERVICERUNTIMETYPE:
                utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
                break;

            case CONNECTORSERVICERUNTIMENAME:
                utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
                break;

            case CONNECTORSERVICERUNTIMEPARENT:
                utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
                break;

            case CONNECTORSERVICERUNTIMECONNECTIONPOOLCURRENTCOUNT:
                utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
                break;

            case CONNECTORSERVICERUNTIMECONNECTIONPOOLSTOTALCOUNT:
                utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
                break;

            default:
                utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
                break;
        }
    }

    /**
     * Finds the next row, after the requested instance, that has a value in this node's column.
     */
    protected void processGetNextRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent)
        throws AgentSnmpException
    {
        utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());

        int oid[] = (int[])snmpvarbind.getObjectID().toValue();
        fireChangeEvent(createChangeEvent((byte)-95, agentnode.getSubId(), snmpvarbind, oid));
        utils_2.debugPrintLow((new StringBuffer()).append("ConnectorServiceRuntimeTableRequestHandler : processGetNextRequest : oid = ").append(utils_2.intArrayToString(oid)).toString());
        synchronized (this)
        {
            ServerInfo serverinfo = super.setTableVectorForServer(varbindrequestevent);
            serverinfo.connectorServiceRuntimeVector = serverinfo.getRuntimeMBeansVector(
                                                               serverinfo.connectorServiceRuntimeVector,
                                                               1073742080,
                                                               "ConnectorServiceRuntime",
                                                               "weblogic.management.snmp.agent.ConnectorServiceRuntimeEntry",
                                                               "connectorServiceRuntime");
            if(preVector != serverinfo.connectorServiceRuntimeVector) {
                setTableVector(serverinfo.connectorServiceRuntimeVector);
                preVector = serverinfo.connectorServiceRuntimeVector;
            }
            if(!serverinfo.isServerUp())
            {
                utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            }
        }
        int instance[] = null;
        ConnectorServiceRuntimeEntry connectorserviceruntimeentry = null;
        // A short OID, such as the table or column OID alone (up to 11 sub-ids), starts at the
        // first row; a longer one starts after the given instance.
        if(oid.length < connectorServiceRuntimeTableOidRep.length + 2)
            connectorserviceruntimeentry = (ConnectorServiceRuntimeEntry)tModelComplete.getFirstEntry();
        else
        {
            instance = AgentUtil.getInstance(oid, connectorServiceRuntimeTableOidRep.length + 1);
            connectorserviceruntimeentry = (ConnectorServiceRuntimeEntry)tModelComplete.getNext(instance);
        }
        // Skip entries whose column value is unavailable
        do
        {
            if(connectorserviceruntimeentry == null)
                break;
            utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
            // Any AgentSnmpException from the column read moves on to the next row; for example,
            // with rows A, B and C where B's value is null, a request after A returns C.
            try
            {
                processGetRequest(snmpvarbind, agentnode.getSubId(), varbindrequestevent, connectorserviceruntimeentry);
                break;
            }
            catch(AgentSnmpException agentsnmpexception)
            {
                // The loop ends when the model runs out of rows, which leaves the entry null.
                connectorserviceruntimeentry = (ConnectorServiceRuntimeEntry)tModelComplete.getNextEntry(connectorserviceruntimeentry);
            }
        } while(true);
        // If no row after the start point has a value in this column, the result is NoNextObject.
        if(connectorserviceruntimeentry == null)
        {
            utils_2.debugPrintLow("ConnectorServiceRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        }
    }

    /**
     * Deletes the given row from the model; any exception from deleteRow is swallowed, so a caller
     * cannot tell whether the row was present.
     */
    private void remove(ConnectorServiceRuntimeEntry connectorserviceruntimeentry)
    {
        try
        {
            tModelComplete.deleteRow(connectorserviceruntimeentry);
        }
        catch(Exception exception) { }
    }
}
