/*
 * Holds one row of an XML parser-select registry table as eleven text fields, read through getters
 * that each apply a length limit for their column. Each field starts as its own name, so a fresh
 * row answers with that text rather than null. Only the index can be set from an SNMP value,
 * through a setter that checks type and length; setAgentRef stores the agent reference.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class XmlParserSelectRegistryEntry extends BaseTableEntry {
    /**
     * These fields are protected, so code in the same package can write them directly; they are
     * never null unless assigned so.
     */
    protected String xmlParserSelectRegistryIndex = "xmlParserSelectRegistryIndex";
    protected String xmlParserSelectRegistryObjectName = "xmlParserSelectRegistryObjectName";
    protected String xmlParserSelectRegistryType = "xmlParserSelectRegistryType";
    protected String xmlParserSelectRegistryName = "xmlParserSelectRegistryName";
    protected String xmlParserSelectRegistryParent = "xmlParserSelectRegistryParent";
    protected String xmlParserSelectRegistryPublicId = "xmlParserSelectRegistryPublicId";
    protected String xmlParserSelectRegistrySystemId = "xmlParserSelectRegistrySystemId";
    protected String xmlParserSelectRegistryRootElementTag = "xmlParserSelectRegistryRootElementTag";
    protected String xmlParserSelectRegistryDocumentBuilderFactory = "xmlParserSelectRegistryDocumentBuilderFactory";
    protected String xmlParserSelectRegistrySAXParserFactory = "xmlParserSelectRegistrySAXParserFactory";
    protected String xmlParserSelectRegistryTransformerFactory = "xmlParserSelectRegistryTransformerFactory";
    /**
     * Stored by setAgentRef; nothing in this class reads it.
     */
    private BEA_WEBLOGIC_MIB agentName;

    /**
     * The 16-character cut matches the 16-character limit that setXmlParserSelectRegistryIndex
     * enforces.
     */
    public String getXmlParserSelectRegistryIndex() throws AgentSnmpException {
	// A value over 16 characters is returned cut to 16; in every getter below the substring
	// result is dropped, so the stored value is returned at full length.
	if (xmlParserSelectRegistryIndex.length() > 16) {
	    return xmlParserSelectRegistryIndex.substring(0, 16);
	}
	return xmlParserSelectRegistryIndex;
    }

    public String getXmlParserSelectRegistryObjectName()
	throws AgentSnmpException {
	// The limit is 256 characters here and for parent, public id, system id, root tag and the
	// three factory names; type and name use 64.
	if (xmlParserSelectRegistryObjectName.length() > 256) {
	    xmlParserSelectRegistryObjectName.substring(0, 256);
	}
	return xmlParserSelectRegistryObjectName;
    }

    public String getXmlParserSelectRegistryType() throws AgentSnmpException {
	// Type and name use the smaller 64-character limit.
	if (xmlParserSelectRegistryType.length() > 64) {
	    xmlParserSelectRegistryType.substring(0, 64);
	}
	return xmlParserSelectRegistryType;
    }

    public String getXmlParserSelectRegistryName() throws AgentSnmpException {
	if (xmlParserSelectRegistryName.length() > 64) {
	    xmlParserSelectRegistryName.substring(0, 64);
	}
	return xmlParserSelectRegistryName;
    }

    public String getXmlParserSelectRegistryParent() throws AgentSnmpException {
	if (xmlParserSelectRegistryParent.length() > 256) {
	    xmlParserSelectRegistryParent.substring(0, 256);
	}
	return xmlParserSelectRegistryParent;
    }

    public String getXmlParserSelectRegistryPublicId()
	throws AgentSnmpException {
	if (xmlParserSelectRegistryPublicId.length() > 256) {
	    xmlParserSelectRegistryPublicId.substring(0, 256);
	}
	return xmlParserSelectRegistryPublicId;
    }

    public String getXmlParserSelectRegistrySystemId()
	throws AgentSnmpException {
	if (xmlParserSelectRegistrySystemId.length() > 256) {
	    xmlParserSelectRegistrySystemId.substring(0, 256);
	}
	return xmlParserSelectRegistrySystemId;
    }

    public String getXmlParserSelectRegistryRootElementTag()
	throws AgentSnmpException {
	if (xmlParserSelectRegistryRootElementTag.length() > 256) {
	    xmlParserSelectRegistryRootElementTag.substring(0, 256);
	}
	return xmlParserSelectRegistryRootElementTag;
    }

    public String getXmlParserSelectRegistryDocumentBuilderFactory()
	throws AgentSnmpException {
	if (xmlParserSelectRegistryDocumentBuilderFactory.length() > 256) {
	    xmlParserSelectRegistryDocumentBuilderFactory.substring(0, 256);
	}
	return xmlParserSelectRegistryDocumentBuilderFactory;
    }

    public String getXmlParserSelectRegistrySAXParserFactory()
	throws AgentSnmpException {
	if (xmlParserSelectRegistrySAXParserFactory.length() > 256) {
	    xmlParserSelectRegistrySAXParserFactory.substring(0, 256);
	}
	return xmlParserSelectRegistrySAXParserFactory;
    }

    public String getXmlParserSelectRegistryTransformerFactory()
	throws AgentSnmpException {
	if (xmlParserSelectRegistryTransformerFactory.length() > 256) {
	    xmlParserSelectRegistryTransformerFactory.substring(0, 256);
	}
	return xmlParserSelectRegistryTransformerFactory;
    }

    /**
     * Keeps the agent reference for this row.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
	this.agentName = agentName;
    }

    /**
     * Takes the new index from an SNMP value. Anything but an SnmpString gives GenErr, and a null
     * string or one of length 0 or above 16 gives BadValue. So "" and a 17-character string are
     * both refused, while 1 to 16 characters are stored.
     */
    public void setXmlParserSelectRegistryIndex(SnmpVar var)
	throws AgentSnmpException {
	if (!(var instanceof SnmpString)) {
	    AgentUtil.throwGenErr();
	}
	String s = (String) var.getVarObject();
	if (s == null) {
	    AgentUtil.throwBadValue();
	}
	if ((s.length() < 1) || (s.length() > 16)) {
	    AgentUtil.throwBadValue();
	}
	xmlParserSelectRegistryIndex = s;
    }
}
