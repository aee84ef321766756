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
 * Serves the entityCacheCumulativeRuntime table (.1.3.6.1.4.1.140.625.172.1): one row per EntityCacheCumulativeRuntime MBean of
 * the server the community names, its columns the MBean's attributes; every column is read-only.
 */
public class EntityCacheCumulativeRuntimeTableRequestHandler extends BaseTableRequestHandler
{
    static final int ENTITYCACHECUMULATIVERUNTIMEINDEX = 1;
    static final int ENTITYCACHECUMULATIVERUNTIMEOBJECTNAME = 5;
    static final int ENTITYCACHECUMULATIVERUNTIMETYPE = 10;
    static final int ENTITYCACHECUMULATIVERUNTIMENAME = 15;
    static final int ENTITYCACHECUMULATIVERUNTIMEPARENT = 20;
    static final int ENTITYCACHECUMULATIVERUNTIMEAVGENTRYSIZEDISKPURGED = 25;
    static final int ENTITYCACHECUMULATIVERUNTIMEAVGENTRYSIZEMEMORYPURGED = 30;
    static final int ENTITYCACHECUMULATIVERUNTIMEDISKPURGESPERHOUR = 35;
    static final int ENTITYCACHECUMULATIVERUNTIMEMOSTRECENTDISKPURGE = 40;
    static final int ENTITYCACHECUMULATIVERUNTIMEMOSTRECENTMEMORYPURGE = 45;
    static final int ENTITYCACHECUMULATIVERUNTIMEPERCENTREJECTED = 50;
    static final int ENTITYCACHECUMULATIVERUNTIMETOTALITEMSDISKPURGED = 55;
    static final int ENTITYCACHECUMULATIVERUNTIMETOTALITEMSMEMORYPURGED = 60;
    static final int ENTITYCACHECUMULATIVERUNTIMETOTALNUMBERDISKPURGES = 65;
    static final int ENTITYCACHECUMULATIVERUNTIMETOTALNUMBERMEMORYPURGES = 70;
    static final int ENTITYCACHECUMULATIVERUNTIMETOTALNUMBEROFREJECTIONS = 75;
    static final int ENTITYCACHECUMULATIVERUNTIMETOTALNUMBEROFRENEWALS = 80;
    static final int ENTITYCACHECUMULATIVERUNTIMETOTALSIZEOFREJECTIONS = 85;

    private static final int[] entityCacheCumulativeRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 172, 1};

    private static final int REMOVE_ENTRY = -1;

    private Vector preVector = null;

    public static int[] getEntityCacheCumulativeRuntimeTableOidRep()
    {
        return entityCacheCumulativeRuntimeTableOidRep;
    }

    public int[] getOidRep()
    {
        return entityCacheCumulativeRuntimeTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {ENTITYCACHECUMULATIVERUNTIMEINDEX, ENTITYCACHECUMULATIVERUNTIMEOBJECTNAME, ENTITYCACHECUMULATIVERUNTIMETYPE, ENTITYCACHECUMULATIVERUNTIMENAME,
            ENTITYCACHECUMULATIVERUNTIMEPARENT, ENTITYCACHECUMULATIVERUNTIMEAVGENTRYSIZEDISKPURGED, ENTITYCACHECUMULATIVERUNTIMEAVGENTRYSIZEMEMORYPURGED, ENTITYCACHECUMULATIVERUNTIMEDISKPURGESPERHOUR,
            ENTITYCACHECUMULATIVERUNTIMEMOSTRECENTDISKPURGE, ENTITYCACHECUMULATIVERUNTIMEMOSTRECENTMEMORYPURGE, ENTITYCACHECUMULATIVERUNTIMEPERCENTREJECTED, ENTITYCACHECUMULATIVERUNTIMETOTALITEMSDISKPURGED,
            ENTITYCACHECUMULATIVERUNTIMETOTALITEMSMEMORYPURGED, ENTITYCACHECUMULATIVERUNTIMETOTALNUMBERDISKPURGES, ENTITYCACHECUMULATIVERUNTIMETOTALNUMBERMEMORYPURGES, ENTITYCACHECUMULATIVERUNTIMETOTALNUMBEROFREJECTIONS,
            ENTITYCACHECUMULATIVERUNTIMETOTALNUMBEROFRENEWALS, ENTITYCACHECUMULATIVERUNTIMETOTALSIZEOFREJECTIONS};
    }

    public EntityCacheCumulativeRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /** Reads the rows of the server the community names again when they are stale; false when it is down. */
    private boolean refresh(VarBindRequestEvent event)
        throws AgentSnmpException
    {
        ServerInfo info = super.setTableVectorForServer(event);
        info.entityCacheCumulativeRuntimeVector = info.getRuntimeMBeansVector(info.entityCacheCumulativeRuntimeVector, ServerInfo.entityCacheCumulativeRuntime,
            "EntityCacheCumulativeRuntime", "weblogic.management.snmp.agent.EntityCacheCumulativeRuntimeEntry", "entityCacheCumulativeRuntime");
        if (preVector != info.entityCacheCumulativeRuntimeVector) {
            setTableVector(info.entityCacheCumulativeRuntimeVector);
            preVector = info.entityCacheCumulativeRuntimeVector;
        }
        return info.isServerUp();
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("EntityCacheCumulativeRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
        }
        if (oid.length < entityCacheCumulativeRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, entityCacheCumulativeRuntimeTableOidRep.length + 1);
        EntityCacheCumulativeRuntimeEntry entry = (EntityCacheCumulativeRuntimeEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[entityCacheCumulativeRuntimeTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, EntityCacheCumulativeRuntimeEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        Integer intValue = null;
        switch (column) {
            case ENTITYCACHECUMULATIVERUNTIMEINDEX:
                stringValue = entry.getEntityCacheCumulativeRuntimeIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case ENTITYCACHECUMULATIVERUNTIMEOBJECTNAME:
                stringValue = entry.getEntityCacheCumulativeRuntimeObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case ENTITYCACHECUMULATIVERUNTIMETYPE:
                stringValue = entry.getEntityCacheCumulativeRuntimeType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case ENTITYCACHECUMULATIVERUNTIMENAME:
                stringValue = entry.getEntityCacheCumulativeRuntimeName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case ENTITYCACHECUMULATIVERUNTIMEPARENT:
                stringValue = entry.getEntityCacheCumulativeRuntimeParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case ENTITYCACHECUMULATIVERUNTIMEAVGENTRYSIZEDISKPURGED:
                intValue = entry.getEntityCacheCumulativeRuntimeAvgEntrySizeDiskPurged();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case ENTITYCACHECUMULATIVERUNTIMEAVGENTRYSIZEMEMORYPURGED:
                intValue = entry.getEntityCacheCumulativeRuntimeAvgEntrySizeMemoryPurged();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case ENTITYCACHECUMULATIVERUNTIMEDISKPURGESPERHOUR:
                intValue = entry.getEntityCacheCumulativeRuntimeDiskPurgesPerHour();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case ENTITYCACHECUMULATIVERUNTIMEMOSTRECENTDISKPURGE:
                intValue = entry.getEntityCacheCumulativeRuntimeMostRecentDiskPurge();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case ENTITYCACHECUMULATIVERUNTIMEMOSTRECENTMEMORYPURGE:
                intValue = entry.getEntityCacheCumulativeRuntimeMostRecentMemoryPurge();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case ENTITYCACHECUMULATIVERUNTIMEPERCENTREJECTED:
                intValue = entry.getEntityCacheCumulativeRuntimePercentRejected();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case ENTITYCACHECUMULATIVERUNTIMETOTALITEMSDISKPURGED:
                intValue = entry.getEntityCacheCumulativeRuntimeTotalItemsDiskPurged();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case ENTITYCACHECUMULATIVERUNTIMETOTALITEMSMEMORYPURGED:
                intValue = entry.getEntityCacheCumulativeRuntimeTotalItemsMemoryPurged();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case ENTITYCACHECUMULATIVERUNTIMETOTALNUMBERDISKPURGES:
                intValue = entry.getEntityCacheCumulativeRuntimeTotalNumberDiskPurges();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case ENTITYCACHECUMULATIVERUNTIMETOTALNUMBERMEMORYPURGES:
                intValue = entry.getEntityCacheCumulativeRuntimeTotalNumberMemoryPurges();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case ENTITYCACHECUMULATIVERUNTIMETOTALNUMBEROFREJECTIONS:
                intValue = entry.getEntityCacheCumulativeRuntimeTotalNumberOfRejections();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case ENTITYCACHECUMULATIVERUNTIMETOTALNUMBEROFRENEWALS:
                intValue = entry.getEntityCacheCumulativeRuntimeTotalNumberOfRenewals();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case ENTITYCACHECUMULATIVERUNTIMETOTALSIZEOFREJECTIONS:
                intValue = entry.getEntityCacheCumulativeRuntimeTotalSizeOfRejections();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(entityCacheCumulativeRuntimeTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("EntityCacheCumulativeRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < entityCacheCumulativeRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, entityCacheCumulativeRuntimeTableOidRep.length + 1);
        EntityCacheCumulativeRuntimeEntry entry = (EntityCacheCumulativeRuntimeEntry) tModelComplete.get(instance);
        SnmpVar value = varBind.getVariable();
        if (value instanceof SnmpInt && ((Integer) value.getVarObject()).intValue() == REMOVE_ENTRY) {
            if (entry != null) {
                AgentUtil.throwNoAccess(event.getVersion());
            }
            return;
        }
        if (AgentUtil.resolveIndex(instance, new byte[] {4}) == null) {
            AgentUtil.throwBadValue("Rowstatus");
        }
        if (entry == null) {
            entry = new EntityCacheCumulativeRuntimeEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case ENTITYCACHECUMULATIVERUNTIMEINDEX:
            case ENTITYCACHECUMULATIVERUNTIMEOBJECTNAME:
            case ENTITYCACHECUMULATIVERUNTIMETYPE:
            case ENTITYCACHECUMULATIVERUNTIMENAME:
            case ENTITYCACHECUMULATIVERUNTIMEPARENT:
            case ENTITYCACHECUMULATIVERUNTIMEAVGENTRYSIZEDISKPURGED:
            case ENTITYCACHECUMULATIVERUNTIMEAVGENTRYSIZEMEMORYPURGED:
            case ENTITYCACHECUMULATIVERUNTIMEDISKPURGESPERHOUR:
            case ENTITYCACHECUMULATIVERUNTIMEMOSTRECENTDISKPURGE:
            case ENTITYCACHECUMULATIVERUNTIMEMOSTRECENTMEMORYPURGE:
            case ENTITYCACHECUMULATIVERUNTIMEPERCENTREJECTED:
            case ENTITYCACHECUMULATIVERUNTIMETOTALITEMSDISKPURGED:
            case ENTITYCACHECUMULATIVERUNTIMETOTALITEMSMEMORYPURGED:
            case ENTITYCACHECUMULATIVERUNTIMETOTALNUMBERDISKPURGES:
            case ENTITYCACHECUMULATIVERUNTIMETOTALNUMBERMEMORYPURGES:
            case ENTITYCACHECUMULATIVERUNTIMETOTALNUMBEROFREJECTIONS:
            case ENTITYCACHECUMULATIVERUNTIMETOTALNUMBEROFRENEWALS:
            case ENTITYCACHECUMULATIVERUNTIMETOTALSIZEOFREJECTIONS:
                AgentUtil.throwNoAccess(event.getVersion());
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
    }

    /** The row after the instance in the column (the first row when the OID names no instance). */
    protected void processGetNextRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("EntityCacheCumulativeRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoNextObject();
            }
        }
        EntityCacheCumulativeRuntimeEntry entry;
        if (oid.length < entityCacheCumulativeRuntimeTableOidRep.length + 2) {
            entry = (EntityCacheCumulativeRuntimeEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (EntityCacheCumulativeRuntimeEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, entityCacheCumulativeRuntimeTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (EntityCacheCumulativeRuntimeEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
