/*
 * Holds one table row as twelve protected String fields, each starting out as its own field name,
 * and exposes each through a getter that returns the field as it stands. setAgentRef stores an
 * agent reference beside the row.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the xmlRegistry table: the attributes of one XMLRegistry MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class XmlRegistryEntry extends BaseTableEntry
{
    /**
     * Every field starts as a string equal to its own name. Until something assigns it, its getter
     * returns that name rather than a value; protected access lets subclasses and code in the same
     * package assign it.
     */
    protected String xmlRegistryIndex = "xmlRegistryIndex";
    protected String xmlRegistryObjectName = "xmlRegistryObjectName";
    protected String xmlRegistryType = "xmlRegistryType";
    protected String xmlRegistryName = "xmlRegistryName";
    protected String xmlRegistryParent = "xmlRegistryParent";
    protected String xmlRegistryRegistryEntries = "xmlRegistryRegistryEntries";
    protected String xmlRegistryParserSelectRegistryEntries = "xmlRegistryParserSelectRegistryEntries";
    protected String xmlRegistryEntitySpecRegistryEntries = "xmlRegistryEntitySpecRegistryEntries";
    protected String xmlRegistryDocumentBuilderFactory = "xmlRegistryDocumentBuilderFactory";
    protected String xmlRegistrySAXParserFactory = "xmlRegistrySAXParserFactory";
    protected String xmlRegistryTransformerFactory = "xmlRegistryTransformerFactory";
    protected String xmlRegistryWhenToCache = "xmlRegistryWhenToCache";

    /**
     * Null until setAgentRef is called; the getters do not read it.
     */
    private BEA_WEBLOGIC_MIB agentName;

    public XmlRegistryEntry() {}

    /**
     * Replaces any earlier reference; a null argument clears it.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Every getter declares AgentSnmpException but only returns its field and throws nothing
     * itself. Callers still have to catch or declare the checked exception.
     */
    public String getXmlRegistryIndex()
        throws AgentSnmpException {
        return xmlRegistryIndex;
    }

    public String getXmlRegistryObjectName()
        throws AgentSnmpException {
        return xmlRegistryObjectName;
    }

    public String getXmlRegistryType()
        throws AgentSnmpException {
        return xmlRegistryType;
    }

    public String getXmlRegistryName()
        throws AgentSnmpException {
        return xmlRegistryName;
    }

    public String getXmlRegistryParent()
        throws AgentSnmpException {
        return xmlRegistryParent;
    }

    public String getXmlRegistryRegistryEntries()
        throws AgentSnmpException {
        return xmlRegistryRegistryEntries;
    }

    public String getXmlRegistryParserSelectRegistryEntries()
        throws AgentSnmpException {
        return xmlRegistryParserSelectRegistryEntries;
    }

    public String getXmlRegistryEntitySpecRegistryEntries()
        throws AgentSnmpException {
        return xmlRegistryEntitySpecRegistryEntries;
    }

    public String getXmlRegistryDocumentBuilderFactory()
        throws AgentSnmpException {
        return xmlRegistryDocumentBuilderFactory;
    }

    public String getXmlRegistrySAXParserFactory()
        throws AgentSnmpException {
        return xmlRegistrySAXParserFactory;
    }

    public String getXmlRegistryTransformerFactory()
        throws AgentSnmpException {
        return xmlRegistryTransformerFactory;
    }

    public String getXmlRegistryWhenToCache()
        throws AgentSnmpException {
        return xmlRegistryWhenToCache;
    }
}
