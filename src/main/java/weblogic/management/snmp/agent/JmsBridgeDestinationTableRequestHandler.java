/*
 * Answers SNMP get, get-next and set requests for a read-only table of JMS bridge destination
 * rows, each row a JmsBridgeDestinationEntry held in the inherited table model tModelComplete.
 * Before reading rows, get and get-next call ServerInfo.setConfigMBeansVector with this handler
 * and the entry class name. They then split the request OID into the fixed table prefix, a column
 * sub-identifier and the row instance. The column-level processGetRequest turns one entry's string
 * field into an SnmpString and sets the response OID, and get-next walks rows in model order
 * through that same method. Set requests are checked and then refused with noAccess,
 * noSuchInstance or badValue, except a removal of a row that is absent, which returns quietly.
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

public final class JmsBridgeDestinationTableRequestHandler
    extends BaseTableRequestHandler
{
    /**
     * Column sub-identifiers of the table: the index column is 1 and the rest are spaced by five
     * from 5 to 45. Both switches and getSubidList use these same values, so adding a column means
     * updating all three places.
     */
    static final int JMSBRIDGEDESTINATIONINDEX = 1;
    static final int JMSBRIDGEDESTINATIONOBJECTNAME = 5;
    static final int JMSBRIDGEDESTINATIONTYPE = 10;
    static final int JMSBRIDGEDESTINATIONNAME = 15;
    static final int JMSBRIDGEDESTINATIONPARENT = 20;
    static final int JMSBRIDGEDESTINATIONCONNECTIONFACTORYJNDINAME = 25;
    static final int JMSBRIDGEDESTINATIONCONNECTIONURL = 30;
    static final int JMSBRIDGEDESTINATIONDESTINATIONJNDINAME = 35;
    static final int JMSBRIDGEDESTINATIONDESTINATIONTYPE = 40;
    static final int JMSBRIDGEDESTINATIONINITIALCONTEXTFACTORY = 45;
    /**
     * OID prefix shared by every request. A full cell OID is this prefix, then one column
     * sub-identifier, then the row instance; for example, prefix.15.i names the name column of row
     * i. Both getters return this array itself, not a copy, so callers must not change it.
     */
    private static final int[] jmsBridgeDestinationTableOidRep = {
        1, 3, 6, 1, 4, 1, 140, 625, 595, 1
    };
    /**
     * Integer value that, when sent in a set request, asks to delete the addressed row instead of
     * writing a column.
     */
    private static final int REMOVE_ENTRY = -1;

    /**
     * Starts with an empty table model; rows are added by the config lookup during get
     * requests.
     */
    public JmsBridgeDestinationTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    public static int[] getJmsBridgeDestinationTableOidRep()
    {
        return jmsBridgeDestinationTableOidRep;
    }

    public int[] getOidRep()
    {
        return jmsBridgeDestinationTableOidRep;
    }

    /**
     * Lists the columns in the same ascending order as the constants. A fresh array is built on
     * each call, so callers may modify the result.
     */
    protected int[] getSubidList()
    {
        return (new int[] {
            1, 5, 10, 15, 20, 25, 30, 35, 40, 45
        });
    }

    /**
     * Serves a get for one cell. The length check needs at least two sub-identifiers past the
     * prefix, one for the column and one for the instance: with the 10-element prefix, an OID of
     * 11 elements gets noSuchInstance. The column is read at index 10 and the instance starts at
     * index 11.
     */
    protected void processGetRequest(SnmpVarBind varBind, AgentNode mibNode, VarBindRequestEvent reqEvent)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
        int oidRep[] = null;
        oidRep = (int[])varBind.getObjectID().toValue();
        utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processGetRequest ");
        // Listeners are notified before any lookup, so they also see requests that fail later. The
        // type byte is -96 here, -93 in the set handler and -95 in the get-next handler.
        fireChangeEvent(createChangeEvent((byte)-96, mibNode.getSubId(), varBind, oidRep));
        utils_2.debugPrintLow((new StringBuilder()).append("JmsBridgeDestinationTableRequestHandler : processGetRequest : oid = ").append(utils_2.intArrayToString(oidRep)).toString());
        // Runs on every get before the table lookup, so the row read below is taken from the model
        // as it stands after this call.
        ServerInfo.setConfigMBeansVector(this, 0x40080000, "JMSBridgeDestination", "weblogic.management.snmp.agent.JmsBridgeDestinationEntry", "jmsBridgeDestination");
        if(oidRep.length < jmsBridgeDestinationTableOidRep.length + 2)
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
        int instance[] = AgentUtil.getInstance(oidRep, jmsBridgeDestinationTableOidRep.length + 1);
        // Exact-match lookup on the instance; the result is null when no row has this instance.
        JmsBridgeDestinationEntry entry = (JmsBridgeDestinationEntry)tModelComplete.get(instance);
        int req = oidRep[jmsBridgeDestinationTableOidRep.length];
        if(entry == null)
        {
            // Puts -1 into the binding before failing on a missing row. Because the throw follows,
            // no column value is ever written for such a row.
            varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
        }
        processGetRequest(varBind, req, reqEvent, entry);
        // Resets the response OID from the parsed column and instance. The inner call has already
        // set it from the entry's stored instance OID, so this later value is the one that stays.
        varBind.setObjectID(AgentUtil.getColumnarOid(jmsBridgeDestinationTableOidRep, req, instance));
    }

    /**
     * Fills varBind with one column of the given entry. Every column, the index included, is read
     * as a String and sent as an SnmpString. A null field, or a column number that is not one of
     * the constants, gives noSuchInstance instead of a value, and get-next relies on that
     * exception to skip rows that lack the column.
     */
    protected void processGetRequest(SnmpVarBind varBind, int req, VarBindRequestEvent reqEvent, JmsBridgeDestinationEntry entry)
        throws AgentSnmpException
    {
        utils_2.debugPrintLow((new StringBuilder()).append("JmsBridgeDestinationTableRequestHandler : processGetRequest : req = ").append(req).toString());
        switch(req)
        {
        case JMSBRIDGEDESTINATIONDESTINATIONJNDINAME:
            String jmsBridgeDestinationDestinationJNDIName = entry.getJmsBridgeDestinationDestinationJNDIName();
            if(jmsBridgeDestinationDestinationJNDIName == null)
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            varBind.setVariable(new SnmpString(jmsBridgeDestinationDestinationJNDIName));
            break;

        case JMSBRIDGEDESTINATIONNAME:
            String jmsBridgeDestinationName = entry.getJmsBridgeDestinationName();
            if(jmsBridgeDestinationName == null)
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            varBind.setVariable(new SnmpString(jmsBridgeDestinationName));
            break;

        case JMSBRIDGEDESTINATIONPARENT:
            String jmsBridgeDestinationParent = entry.getJmsBridgeDestinationParent();
            if(jmsBridgeDestinationParent == null)
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            varBind.setVariable(new SnmpString(jmsBridgeDestinationParent));
            break;

        case JMSBRIDGEDESTINATIONTYPE:
            String jmsBridgeDestinationType = entry.getJmsBridgeDestinationType();
            if(jmsBridgeDestinationType == null)
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            varBind.setVariable(new SnmpString(jmsBridgeDestinationType));
            break;

        case JMSBRIDGEDESTINATIONOBJECTNAME:
            String jmsBridgeDestinationObjectName = entry.getJmsBridgeDestinationObjectName();
            if(jmsBridgeDestinationObjectName == null)
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            varBind.setVariable(new SnmpString(jmsBridgeDestinationObjectName));
            break;

        case JMSBRIDGEDESTINATIONINDEX:
            String jmsBridgeDestinationIndex = entry.getJmsBridgeDestinationIndex();
            if(jmsBridgeDestinationIndex == null)
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            varBind.setVariable(new SnmpString(jmsBridgeDestinationIndex));
            break;

        case JMSBRIDGEDESTINATIONINITIALCONTEXTFACTORY:
            String jmsBridgeDestinationInitialContextFactory = entry.getJmsBridgeDestinationInitialContextFactory();
            if(jmsBridgeDestinationInitialContextFactory == null)
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            varBind.setVariable(new SnmpString(jmsBridgeDestinationInitialContextFactory));
            break;

        case JMSBRIDGEDESTINATIONCONNECTIONFACTORYJNDINAME:
            String jmsBridgeDestinationConnectionFactoryJNDIName = entry.getJmsBridgeDestinationConnectionFactoryJNDIName();
            if(jmsBridgeDestinationConnectionFactoryJNDIName == null)
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            varBind.setVariable(new SnmpString(jmsBridgeDestinationConnectionFactoryJNDIName));
            break;

        case JMSBRIDGEDESTINATIONCONNECTIONURL:
            String jmsBridgeDestinationConnectionURL = entry.getJmsBridgeDestinationConnectionURL();
            if(jmsBridgeDestinationConnectionURL == null)
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            varBind.setVariable(new SnmpString(jmsBridgeDestinationConnectionURL));
            break;

        case JMSBRIDGEDESTINATIONDESTINATIONTYPE:
            String jmsBridgeDestinationDestinationType = entry.getJmsBridgeDestinationDestinationType();
            if(jmsBridgeDestinationDestinationType == null)
                AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            varBind.setVariable(new SnmpString(jmsBridgeDestinationDestinationType));
            break;

        default:
            utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            break;
        }
        // Builds the response OID from the entry's own instance OID. Get-next needs this, because
        // its request OID names the previous row rather than the row being answered.
        varBind.setObjectID(AgentUtil.getColumnarOid(jmsBridgeDestinationTableOidRep, req, entry.getInstanceOID()));
    }

    /**
     * Every set is refused, an integer -1 (row removal) on an existing row too, because every
     * column in this table is read-only.
     */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode mibNode, VarBindRequestEvent reqEvent)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
        int oidRep[] = null;
        oidRep = (int[])varBind.getObjectID().toValue();
        utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processSetRequest ");
        fireChangeEvent(createChangeEvent((byte)-93, mibNode.getSubId(), varBind, oidRep));
        utils_2.debugPrintLow((new StringBuilder()).append("JmsBridgeDestinationTableRequestHandler : processSetRequest : oid = ").append(utils_2.intArrayToString(oidRep)).toString());
        // Same rule as in get: the OID must carry a column and at least one instance
        // sub-identifier past the prefix.
        if(oidRep.length < jmsBridgeDestinationTableOidRep.length + 2)
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
        int instance[] = AgentUtil.getInstance(oidRep, jmsBridgeDestinationTableOidRep.length + 1);
        JmsBridgeDestinationEntry entry = (JmsBridgeDestinationEntry)tModelComplete.get(instance);
        SnmpVar val = varBind.getVariable();
        // Only an integer value can ask for deletion, which is refused; values of other types go
        // on to the index check.
        if(val instanceof SnmpInt)
        {
            int intObj = ((Integer)val.getVarObject()).intValue();
            if(intObj == REMOVE_ENTRY)
            {
                // When the row is absent, a removal request is accepted as a no-op and returns
                // with no error; only an existing row triggers noAccess.
                if(entry != null)
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
                return;
            }
        }
        SnmpVar setVal = null;
        // The instance must resolve as exactly one index of this single listed type. When
        // resolveIndex returns null, it does not, and the set fails with badValue before any
        // column is looked at.
        byte indexTypes[] = {
            4
        };
        setVal = AgentUtil.resolveIndex(instance, indexTypes);
        if(setVal == null)
        {
            utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }
        // A missing row is made for the column check only; it is not added to the table.
        if(entry == null)
        {
            JmsBridgeDestinationEntry newEntry = new JmsBridgeDestinationEntry();
            newEntry.setAgentRef(agentName);
            newEntry.setInstanceOID(instance);
        }
        // Here the column comes from the MIB node, not from the OID position that get reads.
        int req = mibNode.getSubId();
        utils_2.debugPrintLow((new StringBuilder()).append("JmsBridgeDestinationTableRequestHandler : processSetRequest : req = ").append(req).toString());
        // Every listed column answers noAccess and any other sub-identifier answers
        // noSuchInstance, so no branch ever writes a value into the entry.
        switch(req)
        {
        default:
            utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
            break;

        case JMSBRIDGEDESTINATIONDESTINATIONJNDINAME:
            utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

        case JMSBRIDGEDESTINATIONNAME:
            utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

        case JMSBRIDGEDESTINATIONPARENT:
            utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

        case JMSBRIDGEDESTINATIONTYPE:
            utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

        case JMSBRIDGEDESTINATIONOBJECTNAME:
            utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

        case JMSBRIDGEDESTINATIONINDEX:
            utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

        case JMSBRIDGEDESTINATIONINITIALCONTEXTFACTORY:
            utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

        case JMSBRIDGEDESTINATIONCONNECTIONFACTORYJNDINAME:
            utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

        case JMSBRIDGEDESTINATIONCONNECTIONURL:
            utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

        case JMSBRIDGEDESTINATIONDESTINATIONTYPE:
            utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;
        }
    }

    /**
     * Serves get-next for the column of mibNode. An OID too short to hold an instance starts the
     * walk at the first row. Otherwise the walk starts at the row after the given instance, so the
     * row named in the request is not answered again.
     */
    protected void processGetNextRequest(SnmpVarBind varBind, AgentNode mibNode, VarBindRequestEvent reqEvent)
        throws AgentSnmpException
    {
        utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
        int oidRep[] = null;
        oidRep = (int[])varBind.getObjectID().toValue();
        fireChangeEvent(createChangeEvent((byte)-95, mibNode.getSubId(), varBind, oidRep));
        utils_2.debugPrintLow((new StringBuilder()).append("JmsBridgeDestinationTableRequestHandler : processGetNextRequest : oid = ").append(utils_2.intArrayToString(oidRep)).toString());
        // The same configuration call as in get, made before the model is walked.
        ServerInfo.setConfigMBeansVector(this, 0x40080000, "JMSBridgeDestination", "weblogic.management.snmp.agent.JmsBridgeDestinationEntry", "jmsBridgeDestination");
        JmsBridgeDestinationEntry currentEntry = null;
        if(oidRep.length < jmsBridgeDestinationTableOidRep.length + 2)
        {
            currentEntry = (JmsBridgeDestinationEntry)tModelComplete.getFirstEntry();
        } else
        {
            int instance[] = AgentUtil.getInstance(oidRep, jmsBridgeDestinationTableOidRep.length + 1);
            currentEntry = (JmsBridgeDestinationEntry)tModelComplete.getNext(instance);
        }
        // Tries rows in model order and returns on the first one the column-level get can fill. A
        // row whose field is null throws, the exception is dropped and the loop moves on. For
        // example, with rows a, b and c where b has no name, a get-next from a on the name column
        // skips b and answers with c's name and c's OID.
        for(; currentEntry != null; currentEntry = (JmsBridgeDestinationEntry)tModelComplete.getNextEntry(currentEntry))
        {
            utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processGetNextRequest : entry is not null");
            try
            {
                processGetRequest(varBind, mibNode.getSubId(), reqEvent, currentEntry);
                return;
            }
            catch(AgentSnmpException ex) { }
        }

        // Reached only when the walk has run past the last row, so currentEntry is always null
        // here. noNextObject then reports that this column has no further cell.
        if(currentEntry == null)
        {
            utils_2.debugPrintLow("JmsBridgeDestinationTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        }
    }

    /**
     * Deletes the given row from the model. Any exception from deleteRow is dropped, so the caller
     * gets no sign that the deletion failed.
     */
    private void remove(JmsBridgeDestinationEntry entry)
    {
        try
        {
            tModelComplete.deleteRow(entry);
        }
        catch(Exception ex) { }
    }
}
