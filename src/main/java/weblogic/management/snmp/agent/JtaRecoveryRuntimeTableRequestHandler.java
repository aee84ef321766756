/*
 * Serves SNMP get, get-next and set requests for a table of JTA recovery runtime rows with eight
 * columns each. Get and get-next first refresh the shared table model from the per-server runtime
 * vector while holding the handler lock. They then find a row by the instance part of the request
 * OID and pass it to a column switch, which fills the varbind and rewrites its OID. Get-next moves
 * forward row by row until the requested column yields a value. A set reports no access for each
 * known column.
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
 * Relies on the inherited tModelComplete table model and agentName reference, which the
 * constructor sets and every request handler reads.
 */
public final class JtaRecoveryRuntimeTableRequestHandler
    extends BaseTableRequestHandler
{

    // Variable declaration
    static final int JTARECOVERYRUNTIMEINDEX = 1;
    /**
     * Column sub-identifiers, read from the position right after the table prefix in a request
     * OID. The same values, in ascending order, are listed by getSubidList, so a new column must
     * be added there and to both switches.
     */
    static final int JTARECOVERYRUNTIMEOBJECTNAME = 5;
    static final int JTARECOVERYRUNTIMETYPE = 10;
    static final int JTARECOVERYRUNTIMENAME = 15;
    static final int JTARECOVERYRUNTIMEPARENT = 20;
    static final int JTARECOVERYRUNTIMEINITIALRECOVEREDTRANSACTIONTOTALCOUNT = 25;
    static final int JTARECOVERYRUNTIMERECOVEREDTRANSACTIONCOMPLETIONPERCENT = 30;
    static final int JTARECOVERYRUNTIMEACTIVE = 35;

    /**
     * Table prefix of ten sub-identifiers. Its length fixes where the column (index 10) and the
     * instance (from index 11 on) sit in every request OID.
     */
    private static final int jtaRecoveryRuntimeTableOidRep [] = { 1, 3, 6, 1, 4, 1, 140, 625, 311, 1 };
    /**
     * Integer value that marks a row for removal in a set. It is also written into the varbind
     * when a get finds no row.
     */
    private static final int REMOVE_ENTRY = -1;
    /**
     * Last runtime vector loaded into the table model. It is compared by reference, so the model
     * is rebuilt only when the server info hands back a different Vector object.
     */
    private Vector preVector;

    public JtaRecoveryRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB beanames)
    {
        // Starting as null makes the first get or get-next load the table model.
        preVector = null;
        tModelComplete = new AgentTableModel();
        agentName = beanames;
    }

    /**
     * Returns the shared array itself, so a caller that writes into it changes the prefix used for
     * every later request.
     */
    public static int[] getJtaRecoveryRuntimeTableOidRep()
    {
        return jtaRecoveryRuntimeTableOidRep;
    }

    public int[] getOidRep()
    {
        return jtaRecoveryRuntimeTableOidRep;
    }

    /**
     * Lists the column sub-identifiers in the same order as the constants; a fresh array is built
     * on each call.
     */
    protected int[] getSubidList()
    {
        return (new int[] {
        	1, 5, 10, 15, 20, 25, 30, 35
        });
    }

    /**
     * Answers a get for one varbind. It refreshes the table, checks that the server is up and that
     * the OID is long enough, finds the row by instance, then fills the value for the column taken
     * from the OID.
     */
    protected void processGetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent)
       throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());
        int oid[] = (int[])snmpvarbind.getObjectID().toValue();
        utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processGetRequest ");
        // The change event is fired before any check, so listeners also see requests that later
        // fail with no such instance.
        fireChangeEvent(createChangeEvent((byte)-96, agentnode.getSubId(), snmpvarbind, oid));
        utils_2.debugPrintLow((new StringBuffer())
            .append("JtaRecoveryRuntimeTableRequestHandler : processGetRequest : oid = ")
            .append(utils_2.intArrayToString(oid)).toString());
        // Holding the handler lock keeps the table model and preVector consistent when get and
        // get-next run at the same time; set does not take this lock.
        synchronized(this)
        {
            ServerInfo serverinfo = super.setTableVectorForServer(varbindrequestevent);
            // Replaces the server's runtime vector with the one returned here and stores it back,
            // so later requests for the same server start from it.
            serverinfo.jtaRecoveryRuntimeVector = serverinfo.getRuntimeMBeansVector(serverinfo.jtaRecoveryRuntimeVector, 0x40100000, "JtaRecoveryRuntime", "weblogic.management.snmp.agent.JtaRecoveryRuntimeEntry", "jtaRecoveryRuntime");
            if(preVector != serverinfo.jtaRecoveryRuntimeVector)
            {
                setTableVector(serverinfo.jtaRecoveryRuntimeVector);
                preVector = serverinfo.jtaRecoveryRuntimeVector;
            }
            // The server check comes after the refresh, so the table model is updated even when
            // the request is then refused.
            if(!serverinfo.isServerUp())
            {
                utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            }
            // A full OID needs the ten prefix sub-identifiers, one column and at least one
            // instance sub-identifier. Anything shorter than 12 therefore has no instance to look
            // up.
            if(oid.length < jtaRecoveryRuntimeTableOidRep.length + 2)
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            // The argument 11 points at the first sub-identifier after the column. For a request
            // made of the prefix, then 15, then 3, the column at index 10 is 15 (the name) and the
            // row key is built from 3.
            int instance[] = AgentUtil.getInstance(oid, jtaRecoveryRuntimeTableOidRep.length + 1);
            JtaRecoveryRuntimeEntry jtarecoveryruntimeentry = (JtaRecoveryRuntimeEntry)tModelComplete.get(instance);
            int i = oid[jtaRecoveryRuntimeTableOidRep.length];
            if(jtarecoveryruntimeentry == null)
            {
                // A missing row leaves the varbind holding -1 before no such instance is reported.
                snmpvarbind.setVariable(new SnmpInt(REMOVE_ENTRY));
                utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            }
            processGetRequest(snmpvarbind, i, varbindrequestevent, jtarecoveryruntimeentry);
            // Rewrites the OID from the request's own instance, after the column switch has
            // already set it from the entry's stored instance.
            snmpvarbind.setObjectID(AgentUtil.getColumnarOid(jtaRecoveryRuntimeTableOidRep, i, instance));
        }
    }

    /**
     * Fills the varbind from one entry for column i. String columns 1 to 20 become SnmpString and
     * the numeric columns 25 to 35 become SnmpInt. A null value or an unknown column reports no
     * such instance, and get-next relies on that report to skip to the next row.
     */
    protected void processGetRequest(SnmpVarBind snmpvarbind, int i, VarBindRequestEvent varbindrequestevent, JtaRecoveryRuntimeEntry jtarecoveryruntimeentry)
        throws AgentSnmpException
    {
        utils_2.debugPrintLow((new StringBuffer())
            .append("JtaRecoveryRuntimeTableRequestHandler : processGetRequest : req = ")
            .append(i).toString());
        switch(i)
        {
        case JTARECOVERYRUNTIMEINDEX:
            String v = null;
            v = jtarecoveryruntimeentry.getJtaRecoveryRuntimeIndex();
            if(v == null)
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            snmpvarbind.setVariable(new SnmpString(v));
            break;

        case JTARECOVERYRUNTIMEOBJECTNAME:
            String v1 = null;
            v1 = jtarecoveryruntimeentry.getJtaRecoveryRuntimeObjectName();
            if(v1 == null)
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            snmpvarbind.setVariable(new SnmpString(v1));
            break;

        case JTARECOVERYRUNTIMETYPE:
            String v2 = null;
            v2 = jtarecoveryruntimeentry.getJtaRecoveryRuntimeType();
            if(v2 == null)
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            snmpvarbind.setVariable(new SnmpString(v2));
            break;

        case JTARECOVERYRUNTIMENAME:
            String v3 = null;
            v3 = jtarecoveryruntimeentry.getJtaRecoveryRuntimeName();
            if(v3 == null)
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            snmpvarbind.setVariable(new SnmpString(v3));
            break;

        case JTARECOVERYRUNTIMEPARENT:
            String v4 = null;
            v4 = jtarecoveryruntimeentry.getJtaRecoveryRuntimeParent();
            if(v4 == null)
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            snmpvarbind.setVariable(new SnmpString(v4));
            break;

        case JTARECOVERYRUNTIMEINITIALRECOVEREDTRANSACTIONTOTALCOUNT:
            Integer v5 = null;
            v5 = jtarecoveryruntimeentry.getJtaRecoveryRuntimeInitialRecoveredTransactionTotalCount();
            if(v5 == null)
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            snmpvarbind.setVariable(new SnmpInt(v5));
            break;

        case JTARECOVERYRUNTIMERECOVEREDTRANSACTIONCOMPLETIONPERCENT:
            Integer v6 = null;
            v6 = jtarecoveryruntimeentry.getJtaRecoveryRuntimeRecoveredTransactionCompletionPercent();
            if(v6 == null)
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            snmpvarbind.setVariable(new SnmpInt(v6));
            break;

        case JTARECOVERYRUNTIMEACTIVE:
            Integer v7 = null;
            v7 = jtarecoveryruntimeentry.getJtaRecoveryRuntimeActive();
            if(v7 == null)
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            snmpvarbind.setVariable(new SnmpInt(v7));
            break;

        default:
            utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            break;
        }
        // Using the entry's stored instance OID matters for get-next, where the entry found
        // differs from the instance named in the request.
        snmpvarbind.setObjectID(AgentUtil.getColumnarOid(jtaRecoveryRuntimeTableOidRep, i, jtarecoveryruntimeentry.getInstanceOID()));
    }

    /**
     * Handles a set for one varbind. Unlike get, it neither refreshes the table nor takes the
     * handler lock, and the column comes from the agent node rather than from the OID.
     */
    protected void processSetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent)
       throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());
        int oid[] = (int[])snmpvarbind.getObjectID().toValue();
        utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processSetRequest ");
        fireChangeEvent(createChangeEvent((byte)-93, agentnode.getSubId(), snmpvarbind, oid));
        utils_2.debugPrintLow((new StringBuffer())
            .append("JtaRecoveryRuntimeTableRequestHandler : processSetRequest : oid = ")
            .append(utils_2.intArrayToString(oid)).toString());
        // Same minimum length rule as get: prefix, column and at least one instance
        // sub-identifier.
        if(oid.length < jtaRecoveryRuntimeTableOidRep.length + 2)
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
        int instance[] = AgentUtil.getInstance(oid, jtaRecoveryRuntimeTableOidRep.length + 1);
        JtaRecoveryRuntimeEntry jtarecoveryruntimeentry = (JtaRecoveryRuntimeEntry)tModelComplete.get(instance);
        SnmpVar snmpvar = snmpvarbind.getVariable();
        // an integer value of -1 requests removal of the row, which this read-only table does not permit
        if(snmpvar instanceof SnmpInt && ((Integer)snmpvar.getVarObject()).intValue() == REMOVE_ENTRY)
        {
            utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            if(jtarecoveryruntimeentry != null)
                remove(jtarecoveryruntimeentry);
            return;
        }
        SnmpVar vars[] = new SnmpVar[1];
        // The instance must resolve against the single index type given here, or a bad value is
        // reported before any column is looked at.
        if(AgentUtil.resolveIndex(instance, new byte[] {
            4
        }) == null)
        {
            utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }
        if(jtarecoveryruntimeentry == null)
        {
            JtaRecoveryRuntimeEntry jtarecoveryruntimeentry1 = new JtaRecoveryRuntimeEntry();
            jtarecoveryruntimeentry1.setAgentRef(agentName);
            jtarecoveryruntimeentry1.setInstanceOID(instance);
        }
        int i = agentnode.getSubId();
        utils_2.debugPrintLow((new StringBuffer())
            .append("JtaRecoveryRuntimeTableRequestHandler : processSetRequest : req = ")
            .append(i).toString());
        // Every column of this table is read-only, so each known sub-identifier reports no access;
        // an unknown one reports no such instance.
        switch(i)
        {
        case JTARECOVERYRUNTIMEINDEX:
            utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;

        case JTARECOVERYRUNTIMEOBJECTNAME:
            utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;

        case JTARECOVERYRUNTIMETYPE:
            utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;

        case JTARECOVERYRUNTIMENAME:
            utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;
            
        case JTARECOVERYRUNTIMEPARENT:
            utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;
            
        case JTARECOVERYRUNTIMEINITIALRECOVEREDTRANSACTIONTOTALCOUNT:
            utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;
            
        case JTARECOVERYRUNTIMERECOVEREDTRANSACTIONCOMPLETIONPERCENT:
            utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;
            
        case JTARECOVERYRUNTIMEACTIVE:
            utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;

        default:
            utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            break;
        }
    }

    /**
     * Answers a get-next. After the same refresh and server check as get, it picks a starting row
     * and moves forward row by row until the requested column yields a value.
     */
    protected void processGetNextRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent)
        throws AgentSnmpException
    {
        utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());
        int oid[] = (int[])snmpvarbind.getObjectID().toValue();
        fireChangeEvent(createChangeEvent((byte)-95, agentnode.getSubId(), snmpvarbind, oid));
        utils_2.debugPrintLow((new StringBuffer())
            .append("JtaRecoveryRuntimeTableRequestHandler : processGetNextRequest : oid = ")
            .append(utils_2.intArrayToString(oid)).toString());
        synchronized(this)
        {
            ServerInfo serverinfo = super.setTableVectorForServer(varbindrequestevent);
            serverinfo.jtaRecoveryRuntimeVector = serverinfo.getRuntimeMBeansVector(serverinfo.jtaRecoveryRuntimeVector, 0x40100000, "JtaRecoveryRuntime", "weblogic.management.snmp.agent.JtaRecoveryRuntimeEntry", "jtaRecoveryRuntime");
            if(preVector != serverinfo.jtaRecoveryRuntimeVector)
            {
                setTableVector(serverinfo.jtaRecoveryRuntimeVector);
                preVector = serverinfo.jtaRecoveryRuntimeVector;
            }
            if(!serverinfo.isServerUp())
            {
                utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            }
            JtaRecoveryRuntimeEntry jtarecoveryruntimeentry = null;
            // An OID holding only the prefix, or the prefix and a column, has no instance, so the
            // walk starts at the first row. Otherwise it starts at the row after the requested
            // instance.
            if(oid.length < jtaRecoveryRuntimeTableOidRep.length + 2)
            {
                jtarecoveryruntimeentry = (JtaRecoveryRuntimeEntry)tModelComplete.getFirstEntry();
            } else
            {
                int instance[] = AgentUtil.getInstance(oid, jtaRecoveryRuntimeTableOidRep.length + 1);
                jtarecoveryruntimeentry = (JtaRecoveryRuntimeEntry)tModelComplete.getNext(instance);
            }
            // skip entries whose column value cannot be read
            for(; jtarecoveryruntimeentry != null; jtarecoveryruntimeentry = (JtaRecoveryRuntimeEntry)tModelComplete.getNextEntry(jtarecoveryruntimeentry))
            {
                utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
                try
                {
                    // The column is the agent node's sub-identifier. A successful fill returns at
                    // once, while any exception from the fill moves on to the next row, so rows
                    // with a null value in this column are left out of the walk.
                    processGetRequest(snmpvarbind, agentnode.getSubId(), varbindrequestevent, jtarecoveryruntimeentry);
                    return;
                }
                catch(AgentSnmpException agentsnmpexception)
                {
                    continue;
                }
            }

            // The loop ends only when no row is left, so this reports the end of the column to the
            // caller.
            if(jtarecoveryruntimeentry == null)
            {
                utils_2.debugPrintLow("JtaRecoveryRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                AgentUtil.throwNoNextObject();
            }
        }
    }

    /**
     * Deletes a row from the table model; any exception the model throws is caught and dropped
     * without a trace.
     */
    private void remove(JtaRecoveryRuntimeEntry jtarecoveryruntimeentry)
    {
        try
        {
            tModelComplete.deleteRow(jtarecoveryruntimeentry);
        }
        catch(Exception exception) { }
    }

}
