/*
 * Holds one row of a table with string and integer columns, each string field starting out as its
 * own column name and each integer field as 1. Getters return the stored values, cutting strings
 * to a fixed maximum length (16 characters for the index, 64 for type and name, 256 for the rest),
 * while integer columns are returned as stored. Only the index column has a setter, which checks
 * the SNMP value type, null and length before storing it. setAgentRef records the MIB agent object
 * that the row is attached to.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class WtcRemoteTuxDomEntry extends BaseTableEntry {
    /**
     * Filled in through setAgentRef by the code that creates the row; nothing in this class reads
     * it.
     */
    private BEA_WEBLOGIC_MIB agentName;

    /**
     * Each string column starts as its own name, so every getter returns a non-null string on a
     * row that was never set.
     */
    protected String	wtcRemoteTuxDomIndex = "wtcRemoteTuxDomIndex";
    protected String	wtcRemoteTuxDomObjectName = "wtcRemoteTuxDomObjectName";
    protected String	wtcRemoteTuxDomType = "wtcRemoteTuxDomType";
    protected String	wtcRemoteTuxDomName = "wtcRemoteTuxDomName";
    protected String	wtcRemoteTuxDomParent = "wtcRemoteTuxDomParent";
    protected String	wtcRemoteTuxDomAccessPoint = "wtcRemoteTuxDomAccessPoint";
    protected String	wtcRemoteTuxDomAccessPointId = "wtcRemoteTuxDomAccessPointId";
    protected String	wtcRemoteTuxDomAclPolicy = "wtcRemoteTuxDomAclPolicy";
    /**
     * Integer columns start at 1 and their getters return the stored object without any range
     * check.
     */
    protected Integer	wtcRemoteTuxDomCmpLimit = new Integer(1);
    protected String	wtcRemoteTuxDomConnectionPolicy = "wtcRemoteTuxDomConnectionPolicy";
    protected String	wtcRemoteTuxDomConnPrincipalName = "wtcRemoteTuxDomConnPrincipalName";
    protected String	wtcRemoteTuxDomCredentialPolicy = "wtcRemoteTuxDomCredentialPolicy";
    protected String	wtcRemoteTuxDomFederationName = "wtcRemoteTuxDomFederationName";
    protected String	wtcRemoteTuxDomFederationURL = "wtcRemoteTuxDomFederationURL";
    protected String	wtcRemoteTuxDomLocalAccessPoint = "wtcRemoteTuxDomLocalAccessPoint";
    protected String	wtcRemoteTuxDomMaxEncryptBits = "wtcRemoteTuxDomMaxEncryptBits";
    protected Integer	wtcRemoteTuxDomMaxRetries = new Integer(1);
    protected String	wtcRemoteTuxDomMinEncryptBits = "wtcRemoteTuxDomMinEncryptBits";
    protected String	wtcRemoteTuxDomNWAddr = "wtcRemoteTuxDomNWAddr";
    protected Integer	wtcRemoteTuxDomRetryInterval = new Integer(1);
    protected String	wtcRemoteTuxDomTpUsrFile = "wtcRemoteTuxDomTpUsrFile";

    //
    //------  Accessors for the columns -----
    //

    public String getWtcRemoteTuxDomIndex() throws AgentSnmpException {
        // Caps the index at 16 characters, the same upper bound the setter accepts; a 20-character
        // value would come back as its first 16 characters.
        if (wtcRemoteTuxDomIndex.length() > 16) {
           return wtcRemoteTuxDomIndex.substring(0, 16);
        }
        return wtcRemoteTuxDomIndex;
    }

    public String getWtcRemoteTuxDomObjectName() throws AgentSnmpException {
        // Caps the object name at 256 characters; shorter values are returned unchanged.
        if (wtcRemoteTuxDomObjectName.length() > 256) {
           return wtcRemoteTuxDomObjectName.substring(0, 256);
        }
        return wtcRemoteTuxDomObjectName;
    }

    public String getWtcRemoteTuxDomType() throws AgentSnmpException {
        // Type is capped at 64 characters rather than the 256 used by most columns.
        if (wtcRemoteTuxDomType.length() > 64) {
           return wtcRemoteTuxDomType.substring(0, 64);
        }
        return wtcRemoteTuxDomType;
    }

    public String getWtcRemoteTuxDomName() throws AgentSnmpException {
        // Name shares the 64-character cap with type.
        if (wtcRemoteTuxDomName.length() > 64) {
           return wtcRemoteTuxDomName.substring(0, 64);
        }
        return wtcRemoteTuxDomName;
    }

    public String getWtcRemoteTuxDomParent() throws AgentSnmpException {
        if (wtcRemoteTuxDomParent.length() > 256) {
           return wtcRemoteTuxDomParent.substring(0, 256);
        }
        return wtcRemoteTuxDomParent;
    }

    public String getWtcRemoteTuxDomAccessPoint() throws AgentSnmpException {
        if (wtcRemoteTuxDomAccessPoint.length() > 256) {
           return wtcRemoteTuxDomAccessPoint.substring(0, 256);
        }
        return wtcRemoteTuxDomAccessPoint;
    }

    public String getWtcRemoteTuxDomAccessPointId() throws AgentSnmpException {
        if (wtcRemoteTuxDomAccessPointId.length() > 256) {
           return wtcRemoteTuxDomAccessPointId.substring(0, 256);
        }
        return wtcRemoteTuxDomAccessPointId;
    }

    public String getWtcRemoteTuxDomAclPolicy() throws AgentSnmpException {
        if (wtcRemoteTuxDomAclPolicy.length() > 256) {
           return wtcRemoteTuxDomAclPolicy.substring(0, 256);
        }
        return wtcRemoteTuxDomAclPolicy;
    }

    public Integer getWtcRemoteTuxDomCmpLimit() throws AgentSnmpException {
        // Returned as stored, with no truncation or range check.
        return wtcRemoteTuxDomCmpLimit;
    }

    public String getWtcRemoteTuxDomConnectionPolicy() throws AgentSnmpException {
        if (wtcRemoteTuxDomConnectionPolicy.length() > 256) {
           return wtcRemoteTuxDomConnectionPolicy.substring(0, 256);
        }
        return wtcRemoteTuxDomConnectionPolicy;
    }

    public String getWtcRemoteTuxDomConnPrincipalName() throws AgentSnmpException {
        if (wtcRemoteTuxDomConnPrincipalName.length() > 256) {
           return wtcRemoteTuxDomConnPrincipalName.substring(0, 256);
        }
        return wtcRemoteTuxDomConnPrincipalName;
    }

    public String getWtcRemoteTuxDomCredentialPolicy() throws AgentSnmpException {
        if (wtcRemoteTuxDomCredentialPolicy.length() > 256) {
           return wtcRemoteTuxDomCredentialPolicy.substring(0, 256);
        }
        return wtcRemoteTuxDomCredentialPolicy;
    }

    public String getWtcRemoteTuxDomFederationName() throws AgentSnmpException {
        if (wtcRemoteTuxDomFederationName.length() > 256) {
           return wtcRemoteTuxDomFederationName.substring(0, 256);
        }
        return wtcRemoteTuxDomFederationName;
    }

    public String getWtcRemoteTuxDomFederationURL() throws AgentSnmpException {
        if (wtcRemoteTuxDomFederationURL.length() > 256) {
           return wtcRemoteTuxDomFederationURL.substring(0, 256);
        }
        return wtcRemoteTuxDomFederationURL;
    }

    public String getWtcRemoteTuxDomLocalAccessPoint() throws AgentSnmpException {
        if (wtcRemoteTuxDomLocalAccessPoint.length() > 256) {
           return wtcRemoteTuxDomLocalAccessPoint.substring(0, 256);
        }
        return wtcRemoteTuxDomLocalAccessPoint;
    }

    public String getWtcRemoteTuxDomMaxEncryptBits() throws AgentSnmpException {
        if (wtcRemoteTuxDomMaxEncryptBits.length() > 256) {
           return wtcRemoteTuxDomMaxEncryptBits.substring(0, 256);
        }
        return wtcRemoteTuxDomMaxEncryptBits;
    }

    public Integer getWtcRemoteTuxDomMaxRetries() throws AgentSnmpException {
        return wtcRemoteTuxDomMaxRetries;
    }

    public String getWtcRemoteTuxDomMinEncryptBits() throws AgentSnmpException {
        if (wtcRemoteTuxDomMinEncryptBits.length() > 256) {
           return wtcRemoteTuxDomMinEncryptBits.substring(0, 256);
        }
        return wtcRemoteTuxDomMinEncryptBits;
    }

    public String getWtcRemoteTuxDomNWAddr() throws AgentSnmpException {
        if (wtcRemoteTuxDomNWAddr.length() > 256) {
           return wtcRemoteTuxDomNWAddr.substring(0, 256);
        }
        return wtcRemoteTuxDomNWAddr;
    }

    public Integer getWtcRemoteTuxDomRetryInterval() throws AgentSnmpException {
        return wtcRemoteTuxDomRetryInterval;
    }

    public String getWtcRemoteTuxDomTpUsrFile() throws AgentSnmpException {
        if (wtcRemoteTuxDomTpUsrFile.length() > 256) {
           return wtcRemoteTuxDomTpUsrFile.substring(0, 256);
        }
        return wtcRemoteTuxDomTpUsrFile;
    }

    //
    // Method to set Agent Reference
    //
    public void setAgentRef(BEA_WEBLOGIC_MIB agent) {
        // Only stores the reference; the getters and the setter do not use it.
        this.agentName = agent;
    }

    //
    //----- Setters for the columns -------
    //

    public void setWtcRemoteTuxDomIndex(SnmpVar var) throws AgentSnmpException {
        // Anything other than an SnmpString fails with GenErr, so the cast below only ever runs on
        // string values.
        if (!(var instanceof SnmpString)) {
            AgentUtil.throwGenErr();
        }
        String val = (String) var.getVarObject();
        // A null string is reported as BadValue rather than allowed to cause an exception on the
        // length check.
        if (val == null) {
            AgentUtil.throwBadValue();
        }
        // Accepts 1 to 16 characters: an empty string or a 17-character string fails with
        // BadValue, matching the 16-character cap in getWtcRemoteTuxDomIndex.
        if (val.length() < 1 || val.length() > 16) {
            AgentUtil.throwBadValue();
        }
        // The field changes only after every check has passed, so a rejected set leaves the
        // previous index in place.
        wtcRemoteTuxDomIndex = val;
        return;
    }

}
