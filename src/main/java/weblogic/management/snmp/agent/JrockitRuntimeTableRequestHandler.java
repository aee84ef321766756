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
 * Serves the jrockitRuntime table (.1.3.6.1.4.1.140.625.301.1): one row per JRockitRuntime MBean of
 * the server the community names, its columns the MBean's attributes; every column is read-only.
 */
public class JrockitRuntimeTableRequestHandler extends BaseTableRequestHandler
{
    static final int JROCKITRUNTIMEINDEX = 1;
    static final int JROCKITRUNTIMEOBJECTNAME = 5;
    static final int JROCKITRUNTIMETYPE = 10;
    static final int JROCKITRUNTIMENAME = 15;
    static final int JROCKITRUNTIMEPARENT = 20;
    static final int JROCKITRUNTIMEALLPROCESSORSAVERAGELOAD = 25;
    static final int JROCKITRUNTIMEFREEHEAP = 30;
    static final int JROCKITRUNTIMEFREEPHYSICALMEMORY = 35;
    static final int JROCKITRUNTIMEGCALGORITHM = 40;
    static final int JROCKITRUNTIMEJVMDESCRIPTION = 45;
    static final int JROCKITRUNTIMEJVMPROCESSORLOAD = 50;
    static final int JROCKITRUNTIMELASTGCEND = 55;
    static final int JROCKITRUNTIMELASTGCSTART = 60;
    static final int JROCKITRUNTIMENUMBEROFDAEMONTHREADS = 65;
    static final int JROCKITRUNTIMENUMBEROFPROCESSORS = 70;
    static final int JROCKITRUNTIMETHREADSTACKDUMP = 75;
    static final int JROCKITRUNTIMETOTALGARBAGECOLLECTIONCOUNT = 80;
    static final int JROCKITRUNTIMETOTALGARBAGECOLLECTIONTIME = 85;
    static final int JROCKITRUNTIMETOTALHEAP = 90;
    static final int JROCKITRUNTIMETOTALNUMBEROFTHREADS = 95;
    static final int JROCKITRUNTIMETOTALNURSERYSIZE = 100;
    static final int JROCKITRUNTIMETOTALPHYSICALMEMORY = 105;
    static final int JROCKITRUNTIMEUPTIME = 110;
    static final int JROCKITRUNTIMEUSEDHEAP = 115;
    static final int JROCKITRUNTIMEUSEDPHYSICALMEMORY = 120;
    static final int JROCKITRUNTIMEVENDOR = 125;
    static final int JROCKITRUNTIMEVERSION = 130;
    static final int JROCKITRUNTIMECONCURRENT = 135;
    static final int JROCKITRUNTIMEGCHANDLESCOMPACTION = 140;
    static final int JROCKITRUNTIMEGENERATIONAL = 145;
    static final int JROCKITRUNTIMEINCREMENTAL = 150;
    static final int JROCKITRUNTIMEPARALLEL = 155;

    private static final int[] jrockitRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 301, 1};

    private static final int REMOVE_ENTRY = -1;

    private Vector preVector = null;

    public static int[] getJrockitRuntimeTableOidRep()
    {
        return jrockitRuntimeTableOidRep;
    }

    public int[] getOidRep()
    {
        return jrockitRuntimeTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {JROCKITRUNTIMEINDEX, JROCKITRUNTIMEOBJECTNAME, JROCKITRUNTIMETYPE, JROCKITRUNTIMENAME,
            JROCKITRUNTIMEPARENT, JROCKITRUNTIMEALLPROCESSORSAVERAGELOAD, JROCKITRUNTIMEFREEHEAP, JROCKITRUNTIMEFREEPHYSICALMEMORY,
            JROCKITRUNTIMEGCALGORITHM, JROCKITRUNTIMEJVMDESCRIPTION, JROCKITRUNTIMEJVMPROCESSORLOAD, JROCKITRUNTIMELASTGCEND,
            JROCKITRUNTIMELASTGCSTART, JROCKITRUNTIMENUMBEROFDAEMONTHREADS, JROCKITRUNTIMENUMBEROFPROCESSORS, JROCKITRUNTIMETHREADSTACKDUMP,
            JROCKITRUNTIMETOTALGARBAGECOLLECTIONCOUNT, JROCKITRUNTIMETOTALGARBAGECOLLECTIONTIME, JROCKITRUNTIMETOTALHEAP, JROCKITRUNTIMETOTALNUMBEROFTHREADS,
            JROCKITRUNTIMETOTALNURSERYSIZE, JROCKITRUNTIMETOTALPHYSICALMEMORY, JROCKITRUNTIMEUPTIME, JROCKITRUNTIMEUSEDHEAP,
            JROCKITRUNTIMEUSEDPHYSICALMEMORY, JROCKITRUNTIMEVENDOR, JROCKITRUNTIMEVERSION, JROCKITRUNTIMECONCURRENT,
            JROCKITRUNTIMEGCHANDLESCOMPACTION, JROCKITRUNTIMEGENERATIONAL, JROCKITRUNTIMEINCREMENTAL, JROCKITRUNTIMEPARALLEL};
    }

    public JrockitRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /** Reads the rows of the server the community names again when they are stale; false when it is down. */
    private boolean refresh(VarBindRequestEvent event)
        throws AgentSnmpException
    {
        ServerInfo info = super.setTableVectorForServer(event);
        info.jrockitRuntimeVector = info.getRuntimeMBeansVector(info.jrockitRuntimeVector, ServerInfo.jrockitRuntime,
            "JRockitRuntime", "weblogic.management.snmp.agent.JrockitRuntimeEntry", "jrockitRuntime");
        if (preVector != info.jrockitRuntimeVector) {
            setTableVector(info.jrockitRuntimeVector);
            preVector = info.jrockitRuntimeVector;
        }
        return info.isServerUp();
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("JrockitRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
        }
        if (oid.length < jrockitRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, jrockitRuntimeTableOidRep.length + 1);
        JrockitRuntimeEntry entry = (JrockitRuntimeEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[jrockitRuntimeTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, JrockitRuntimeEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        Integer intValue = null;
        switch (column) {
            case JROCKITRUNTIMEINDEX:
                stringValue = entry.getJrockitRuntimeIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JROCKITRUNTIMEOBJECTNAME:
                stringValue = entry.getJrockitRuntimeObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JROCKITRUNTIMETYPE:
                stringValue = entry.getJrockitRuntimeType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JROCKITRUNTIMENAME:
                stringValue = entry.getJrockitRuntimeName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JROCKITRUNTIMEPARENT:
                stringValue = entry.getJrockitRuntimeParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JROCKITRUNTIMEALLPROCESSORSAVERAGELOAD:
                intValue = entry.getJrockitRuntimeAllProcessorsAverageLoad();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMEFREEHEAP:
                intValue = entry.getJrockitRuntimeFreeHeap();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMEFREEPHYSICALMEMORY:
                intValue = entry.getJrockitRuntimeFreePhysicalMemory();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMEGCALGORITHM:
                stringValue = entry.getJrockitRuntimeGcAlgorithm();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JROCKITRUNTIMEJVMDESCRIPTION:
                stringValue = entry.getJrockitRuntimeJVMDescription();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JROCKITRUNTIMEJVMPROCESSORLOAD:
                intValue = entry.getJrockitRuntimeJvmProcessorLoad();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMELASTGCEND:
                intValue = entry.getJrockitRuntimeLastGCEnd();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMELASTGCSTART:
                intValue = entry.getJrockitRuntimeLastGCStart();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMENUMBEROFDAEMONTHREADS:
                intValue = entry.getJrockitRuntimeNumberOfDaemonThreads();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMENUMBEROFPROCESSORS:
                intValue = entry.getJrockitRuntimeNumberOfProcessors();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMETHREADSTACKDUMP:
                stringValue = entry.getJrockitRuntimeThreadStackDump();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JROCKITRUNTIMETOTALGARBAGECOLLECTIONCOUNT:
                intValue = entry.getJrockitRuntimeTotalGarbageCollectionCount();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMETOTALGARBAGECOLLECTIONTIME:
                intValue = entry.getJrockitRuntimeTotalGarbageCollectionTime();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMETOTALHEAP:
                intValue = entry.getJrockitRuntimeTotalHeap();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMETOTALNUMBEROFTHREADS:
                intValue = entry.getJrockitRuntimeTotalNumberOfThreads();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMETOTALNURSERYSIZE:
                intValue = entry.getJrockitRuntimeTotalNurserySize();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMETOTALPHYSICALMEMORY:
                intValue = entry.getJrockitRuntimeTotalPhysicalMemory();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMEUPTIME:
                intValue = entry.getJrockitRuntimeUptime();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMEUSEDHEAP:
                intValue = entry.getJrockitRuntimeUsedHeap();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMEUSEDPHYSICALMEMORY:
                intValue = entry.getJrockitRuntimeUsedPhysicalMemory();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMEVENDOR:
                stringValue = entry.getJrockitRuntimeVendor();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JROCKITRUNTIMEVERSION:
                stringValue = entry.getJrockitRuntimeVersion();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JROCKITRUNTIMECONCURRENT:
                intValue = entry.getJrockitRuntimeConcurrent();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMEGCHANDLESCOMPACTION:
                intValue = entry.getJrockitRuntimeGCHandlesCompaction();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMEGENERATIONAL:
                intValue = entry.getJrockitRuntimeGenerational();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMEINCREMENTAL:
                intValue = entry.getJrockitRuntimeIncremental();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JROCKITRUNTIMEPARALLEL:
                intValue = entry.getJrockitRuntimeParallel();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(jrockitRuntimeTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("JrockitRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < jrockitRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, jrockitRuntimeTableOidRep.length + 1);
        JrockitRuntimeEntry entry = (JrockitRuntimeEntry) tModelComplete.get(instance);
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
            entry = new JrockitRuntimeEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case JROCKITRUNTIMEINDEX:
            case JROCKITRUNTIMEOBJECTNAME:
            case JROCKITRUNTIMETYPE:
            case JROCKITRUNTIMENAME:
            case JROCKITRUNTIMEPARENT:
            case JROCKITRUNTIMEALLPROCESSORSAVERAGELOAD:
            case JROCKITRUNTIMEFREEHEAP:
            case JROCKITRUNTIMEFREEPHYSICALMEMORY:
            case JROCKITRUNTIMEGCALGORITHM:
            case JROCKITRUNTIMEJVMDESCRIPTION:
            case JROCKITRUNTIMEJVMPROCESSORLOAD:
            case JROCKITRUNTIMELASTGCEND:
            case JROCKITRUNTIMELASTGCSTART:
            case JROCKITRUNTIMENUMBEROFDAEMONTHREADS:
            case JROCKITRUNTIMENUMBEROFPROCESSORS:
            case JROCKITRUNTIMETHREADSTACKDUMP:
            case JROCKITRUNTIMETOTALGARBAGECOLLECTIONCOUNT:
            case JROCKITRUNTIMETOTALGARBAGECOLLECTIONTIME:
            case JROCKITRUNTIMETOTALHEAP:
            case JROCKITRUNTIMETOTALNUMBEROFTHREADS:
            case JROCKITRUNTIMETOTALNURSERYSIZE:
            case JROCKITRUNTIMETOTALPHYSICALMEMORY:
            case JROCKITRUNTIMEUPTIME:
            case JROCKITRUNTIMEUSEDHEAP:
            case JROCKITRUNTIMEUSEDPHYSICALMEMORY:
            case JROCKITRUNTIMEVENDOR:
            case JROCKITRUNTIMEVERSION:
            case JROCKITRUNTIMECONCURRENT:
            case JROCKITRUNTIMEGCHANDLESCOMPACTION:
            case JROCKITRUNTIMEGENERATIONAL:
            case JROCKITRUNTIMEINCREMENTAL:
            case JROCKITRUNTIMEPARALLEL:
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
        utils_2.debugPrintLow("JrockitRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoNextObject();
            }
        }
        JrockitRuntimeEntry entry;
        if (oid.length < jrockitRuntimeTableOidRep.length + 2) {
            entry = (JrockitRuntimeEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (JrockitRuntimeEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, jrockitRuntimeTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (JrockitRuntimeEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
