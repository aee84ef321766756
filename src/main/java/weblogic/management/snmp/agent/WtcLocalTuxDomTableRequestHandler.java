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

/**
 * Serves the wtcLocalTuxDom table (.1.3.6.1.4.1.140.625.816.1): one row per WTCLocalTuxDom MBean of
 * the domain, its columns the MBean's attributes; every column is read-only.
 */
public class WtcLocalTuxDomTableRequestHandler extends BaseTableRequestHandler
{
    static final int WTCLOCALTUXDOMINDEX = 1;
    static final int WTCLOCALTUXDOMOBJECTNAME = 5;
    static final int WTCLOCALTUXDOMTYPE = 10;
    static final int WTCLOCALTUXDOMNAME = 15;
    static final int WTCLOCALTUXDOMPARENT = 20;
    static final int WTCLOCALTUXDOMACCESSPOINT = 25;
    static final int WTCLOCALTUXDOMACCESSPOINTID = 30;
    static final int WTCLOCALTUXDOMBLOCKTIME = 35;
    static final int WTCLOCALTUXDOMCMPLIMIT = 40;
    static final int WTCLOCALTUXDOMCONNECTIONPOLICY = 45;
    static final int WTCLOCALTUXDOMCONNPRINCIPALNAME = 50;
    static final int WTCLOCALTUXDOMINTEROPERATE = 55;
    static final int WTCLOCALTUXDOMMAXENCRYPTBITS = 60;
    static final int WTCLOCALTUXDOMMAXRETRIES = 65;
    static final int WTCLOCALTUXDOMMINENCRYPTBITS = 70;
    static final int WTCLOCALTUXDOMNWADDR = 75;
    static final int WTCLOCALTUXDOMRETRYINTERVAL = 80;
    static final int WTCLOCALTUXDOMSECURITY = 85;

    private static final int[] wtcLocalTuxDomTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 816, 1};

    private static final int REMOVE_ENTRY = -1;

    public static int[] getWtcLocalTuxDomTableOidRep()
    {
        return wtcLocalTuxDomTableOidRep;
    }

    public int[] getOidRep()
    {
        return wtcLocalTuxDomTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {WTCLOCALTUXDOMINDEX, WTCLOCALTUXDOMOBJECTNAME, WTCLOCALTUXDOMTYPE, WTCLOCALTUXDOMNAME,
            WTCLOCALTUXDOMPARENT, WTCLOCALTUXDOMACCESSPOINT, WTCLOCALTUXDOMACCESSPOINTID, WTCLOCALTUXDOMBLOCKTIME,
            WTCLOCALTUXDOMCMPLIMIT, WTCLOCALTUXDOMCONNECTIONPOLICY, WTCLOCALTUXDOMCONNPRINCIPALNAME, WTCLOCALTUXDOMINTEROPERATE,
            WTCLOCALTUXDOMMAXENCRYPTBITS, WTCLOCALTUXDOMMAXRETRIES, WTCLOCALTUXDOMMINENCRYPTBITS, WTCLOCALTUXDOMNWADDR,
            WTCLOCALTUXDOMRETRYINTERVAL, WTCLOCALTUXDOMSECURITY};
    }

    public WtcLocalTuxDomTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("WtcLocalTuxDomTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.wtcLocalTuxDom,
            "WTCLocalTuxDom", "weblogic.management.snmp.agent.WtcLocalTuxDomEntry", "wtcLocalTuxDom");
        if (oid.length < wtcLocalTuxDomTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, wtcLocalTuxDomTableOidRep.length + 1);
        WtcLocalTuxDomEntry entry = (WtcLocalTuxDomEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[wtcLocalTuxDomTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, WtcLocalTuxDomEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        Integer intValue = null;
        switch (column) {
            case WTCLOCALTUXDOMINDEX:
                stringValue = entry.getWtcLocalTuxDomIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WTCLOCALTUXDOMOBJECTNAME:
                stringValue = entry.getWtcLocalTuxDomObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WTCLOCALTUXDOMTYPE:
                stringValue = entry.getWtcLocalTuxDomType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WTCLOCALTUXDOMNAME:
                stringValue = entry.getWtcLocalTuxDomName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WTCLOCALTUXDOMPARENT:
                stringValue = entry.getWtcLocalTuxDomParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WTCLOCALTUXDOMACCESSPOINT:
                stringValue = entry.getWtcLocalTuxDomAccessPoint();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WTCLOCALTUXDOMACCESSPOINTID:
                stringValue = entry.getWtcLocalTuxDomAccessPointId();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WTCLOCALTUXDOMBLOCKTIME:
                intValue = entry.getWtcLocalTuxDomBlockTime();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case WTCLOCALTUXDOMCMPLIMIT:
                intValue = entry.getWtcLocalTuxDomCmpLimit();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case WTCLOCALTUXDOMCONNECTIONPOLICY:
                stringValue = entry.getWtcLocalTuxDomConnectionPolicy();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WTCLOCALTUXDOMCONNPRINCIPALNAME:
                stringValue = entry.getWtcLocalTuxDomConnPrincipalName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WTCLOCALTUXDOMINTEROPERATE:
                stringValue = entry.getWtcLocalTuxDomInteroperate();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WTCLOCALTUXDOMMAXENCRYPTBITS:
                stringValue = entry.getWtcLocalTuxDomMaxEncryptBits();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WTCLOCALTUXDOMMAXRETRIES:
                intValue = entry.getWtcLocalTuxDomMaxRetries();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case WTCLOCALTUXDOMMINENCRYPTBITS:
                stringValue = entry.getWtcLocalTuxDomMinEncryptBits();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WTCLOCALTUXDOMNWADDR:
                stringValue = entry.getWtcLocalTuxDomNWAddr();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WTCLOCALTUXDOMRETRYINTERVAL:
                intValue = entry.getWtcLocalTuxDomRetryInterval();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case WTCLOCALTUXDOMSECURITY:
                stringValue = entry.getWtcLocalTuxDomSecurity();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(wtcLocalTuxDomTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("WtcLocalTuxDomTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < wtcLocalTuxDomTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, wtcLocalTuxDomTableOidRep.length + 1);
        WtcLocalTuxDomEntry entry = (WtcLocalTuxDomEntry) tModelComplete.get(instance);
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
            entry = new WtcLocalTuxDomEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case WTCLOCALTUXDOMINDEX:
            case WTCLOCALTUXDOMOBJECTNAME:
            case WTCLOCALTUXDOMTYPE:
            case WTCLOCALTUXDOMNAME:
            case WTCLOCALTUXDOMPARENT:
            case WTCLOCALTUXDOMACCESSPOINT:
            case WTCLOCALTUXDOMACCESSPOINTID:
            case WTCLOCALTUXDOMBLOCKTIME:
            case WTCLOCALTUXDOMCMPLIMIT:
            case WTCLOCALTUXDOMCONNECTIONPOLICY:
            case WTCLOCALTUXDOMCONNPRINCIPALNAME:
            case WTCLOCALTUXDOMINTEROPERATE:
            case WTCLOCALTUXDOMMAXENCRYPTBITS:
            case WTCLOCALTUXDOMMAXRETRIES:
            case WTCLOCALTUXDOMMINENCRYPTBITS:
            case WTCLOCALTUXDOMNWADDR:
            case WTCLOCALTUXDOMRETRYINTERVAL:
            case WTCLOCALTUXDOMSECURITY:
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
        utils_2.debugPrintLow("WtcLocalTuxDomTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.wtcLocalTuxDom,
            "WTCLocalTuxDom", "weblogic.management.snmp.agent.WtcLocalTuxDomEntry", "wtcLocalTuxDom");
        WtcLocalTuxDomEntry entry;
        if (oid.length < wtcLocalTuxDomTableOidRep.length + 2) {
            entry = (WtcLocalTuxDomEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (WtcLocalTuxDomEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, wtcLocalTuxDomTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (WtcLocalTuxDomEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
