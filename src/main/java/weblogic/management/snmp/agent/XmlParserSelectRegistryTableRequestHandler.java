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
 * Serves the xmlParserSelectRegistry table (.1.3.6.1.4.1.140.625.798.1): one row per XMLParserSelectRegistry MBean of
 * the domain, its columns the MBean's attributes; every column is read-only.
 */
public class XmlParserSelectRegistryTableRequestHandler extends BaseTableRequestHandler
{
    static final int XMLPARSERSELECTREGISTRYINDEX = 1;
    static final int XMLPARSERSELECTREGISTRYOBJECTNAME = 5;
    static final int XMLPARSERSELECTREGISTRYTYPE = 10;
    static final int XMLPARSERSELECTREGISTRYNAME = 15;
    static final int XMLPARSERSELECTREGISTRYPARENT = 20;
    static final int XMLPARSERSELECTREGISTRYPUBLICID = 25;
    static final int XMLPARSERSELECTREGISTRYSYSTEMID = 30;
    static final int XMLPARSERSELECTREGISTRYROOTELEMENTTAG = 35;
    static final int XMLPARSERSELECTREGISTRYDOCUMENTBUILDERFACTORY = 40;
    static final int XMLPARSERSELECTREGISTRYSAXPARSERFACTORY = 45;
    static final int XMLPARSERSELECTREGISTRYTRANSFORMERFACTORY = 50;

    private static final int[] xmlParserSelectRegistryTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 798, 1};

    private static final int REMOVE_ENTRY = -1;

    public static int[] getXmlParserSelectRegistryTableOidRep()
    {
        return xmlParserSelectRegistryTableOidRep;
    }

    public int[] getOidRep()
    {
        return xmlParserSelectRegistryTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {XMLPARSERSELECTREGISTRYINDEX, XMLPARSERSELECTREGISTRYOBJECTNAME, XMLPARSERSELECTREGISTRYTYPE, XMLPARSERSELECTREGISTRYNAME,
            XMLPARSERSELECTREGISTRYPARENT, XMLPARSERSELECTREGISTRYPUBLICID, XMLPARSERSELECTREGISTRYSYSTEMID, XMLPARSERSELECTREGISTRYROOTELEMENTTAG,
            XMLPARSERSELECTREGISTRYDOCUMENTBUILDERFACTORY, XMLPARSERSELECTREGISTRYSAXPARSERFACTORY, XMLPARSERSELECTREGISTRYTRANSFORMERFACTORY};
    }

    public XmlParserSelectRegistryTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("XmlParserSelectRegistryTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.xmlParserSelectRegistry,
            "XMLParserSelectRegistry", "weblogic.management.snmp.agent.XmlParserSelectRegistryEntry", "xmlParserSelectRegistry");
        if (oid.length < xmlParserSelectRegistryTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, xmlParserSelectRegistryTableOidRep.length + 1);
        XmlParserSelectRegistryEntry entry = (XmlParserSelectRegistryEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[xmlParserSelectRegistryTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, XmlParserSelectRegistryEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        switch (column) {
            case XMLPARSERSELECTREGISTRYINDEX:
                stringValue = entry.getXmlParserSelectRegistryIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case XMLPARSERSELECTREGISTRYOBJECTNAME:
                stringValue = entry.getXmlParserSelectRegistryObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case XMLPARSERSELECTREGISTRYTYPE:
                stringValue = entry.getXmlParserSelectRegistryType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case XMLPARSERSELECTREGISTRYNAME:
                stringValue = entry.getXmlParserSelectRegistryName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case XMLPARSERSELECTREGISTRYPARENT:
                stringValue = entry.getXmlParserSelectRegistryParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case XMLPARSERSELECTREGISTRYPUBLICID:
                stringValue = entry.getXmlParserSelectRegistryPublicId();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case XMLPARSERSELECTREGISTRYSYSTEMID:
                stringValue = entry.getXmlParserSelectRegistrySystemId();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case XMLPARSERSELECTREGISTRYROOTELEMENTTAG:
                stringValue = entry.getXmlParserSelectRegistryRootElementTag();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case XMLPARSERSELECTREGISTRYDOCUMENTBUILDERFACTORY:
                stringValue = entry.getXmlParserSelectRegistryDocumentBuilderFactory();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case XMLPARSERSELECTREGISTRYSAXPARSERFACTORY:
                stringValue = entry.getXmlParserSelectRegistrySAXParserFactory();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case XMLPARSERSELECTREGISTRYTRANSFORMERFACTORY:
                stringValue = entry.getXmlParserSelectRegistryTransformerFactory();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(xmlParserSelectRegistryTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("XmlParserSelectRegistryTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < xmlParserSelectRegistryTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, xmlParserSelectRegistryTableOidRep.length + 1);
        XmlParserSelectRegistryEntry entry = (XmlParserSelectRegistryEntry) tModelComplete.get(instance);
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
            entry = new XmlParserSelectRegistryEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case XMLPARSERSELECTREGISTRYINDEX:
            case XMLPARSERSELECTREGISTRYOBJECTNAME:
            case XMLPARSERSELECTREGISTRYTYPE:
            case XMLPARSERSELECTREGISTRYNAME:
            case XMLPARSERSELECTREGISTRYPARENT:
            case XMLPARSERSELECTREGISTRYPUBLICID:
            case XMLPARSERSELECTREGISTRYSYSTEMID:
            case XMLPARSERSELECTREGISTRYROOTELEMENTTAG:
            case XMLPARSERSELECTREGISTRYDOCUMENTBUILDERFACTORY:
            case XMLPARSERSELECTREGISTRYSAXPARSERFACTORY:
            case XMLPARSERSELECTREGISTRYTRANSFORMERFACTORY:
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
        utils_2.debugPrintLow("XmlParserSelectRegistryTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.xmlParserSelectRegistry,
            "XMLParserSelectRegistry", "weblogic.management.snmp.agent.XmlParserSelectRegistryEntry", "xmlParserSelectRegistry");
        XmlParserSelectRegistryEntry entry;
        if (oid.length < xmlParserSelectRegistryTableOidRep.length + 2) {
            entry = (XmlParserSelectRegistryEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (XmlParserSelectRegistryEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, xmlParserSelectRegistryTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (XmlParserSelectRegistryEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
