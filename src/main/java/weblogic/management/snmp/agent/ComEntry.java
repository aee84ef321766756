/*
 * Holds one row of a table of COM settings: six string columns and five integer columns, each
 * given a fixed placeholder by the constructor. Every column has a getter, and only the index has
 * a setter. getComIndex returns at most 16 characters, and setComIndex accepts only SnmpString
 * values of 1 to 16 characters.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class ComEntry extends BaseTableEntry {

    protected String comIndex;
    protected String comObjectName;
    protected String comType;
    protected String comName;
    protected String comParent;
    protected String comNTAuthHost;
    protected Integer comApartmentThreaded;
    protected Integer comMemoryLoggingEnabled;
    protected Integer comNativeModeEnabled;
    protected Integer comPrefetchEnums;
    protected Integer comVerboseLoggingEnabled;


    private BEA_WEBLOGIC_MIB agentName;

    /**
     * Starts every string column with its own name and every integer column with 1, so every
     * getter returns a non-null value on a new entry.
     */
    public ComEntry(){

        comIndex = "comIndex";
        comObjectName = "comObjectName";
        comType = "comType";
        comName = "comName";
        comParent = "comParent";

        comNTAuthHost = "comNTAuthHost";
        comApartmentThreaded =  new Integer(1);
        comMemoryLoggingEnabled =  new Integer(1);
        comNativeModeEnabled =  new Integer(1);
        comPrefetchEnums =  new Integer(1);
        comVerboseLoggingEnabled =  new Integer(1);

    }

    /**
     * Example: a 20-character index is returned as its first 16 characters, while the stored field
     * keeps all 20.
     */
    public String getComIndex() throws AgentSnmpException {
         if ( comIndex.length() >16 )
                return comIndex.substring(0,16);
        return comIndex;
    }

    public String getComObjectName() throws AgentSnmpException {
         if ( comObjectName.length() >256 )
                comObjectName.substring(0,256);
        return comObjectName;
    }

    public String getComType() throws AgentSnmpException {
         if ( comType.length() >64 )
                comType.substring(0,64);
        return comType;
    }

    public String getComName() throws AgentSnmpException {
         if ( comName.length() >64 )
                comName.substring(0,64);
        return comName;
    }

    public String getComParent() throws AgentSnmpException {
         if ( comParent.length() >256 )
                comParent.substring(0,256);
        return comParent;
    }

    public String getComNTAuthHost() throws AgentSnmpException {
         if ( comNTAuthHost.length() >256 )
                comNTAuthHost.substring(0,256);
        return comNTAuthHost;
    }

    public Integer getComApartmentThreaded() throws AgentSnmpException {
        return (comApartmentThreaded);
    }

    public Integer getComMemoryLoggingEnabled() throws AgentSnmpException {
        return (comMemoryLoggingEnabled);
    }

    public Integer getComNativeModeEnabled() throws AgentSnmpException {
        return (comNativeModeEnabled);
    }

    public Integer getComPrefetchEnums() throws AgentSnmpException {
        return (comPrefetchEnums);
    }

    public Integer getComVerboseLoggingEnabled() throws AgentSnmpException {
        return (comVerboseLoggingEnabled);
    }


    /**
     * Stores the MIB agent reference for this row.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentname) {
        agentName = agentname;
    }

    /**
     * Rejects a non-string variable with a general error and a null or out-of-range string with a
     * bad value, so this setter stores only strings of 1 to 16 characters. An empty string fails
     * the length check, and a 17-character string is refused rather than cut down as getComIndex
     * would do.
     */
    public void setComIndex(SnmpVar var) throws AgentSnmpException
        {
        if (!(var instanceof SnmpString))
            AgentUtil.throwGenErr();
        String varString = (String) var.getVarObject();
        if (varString == null) AgentUtil.throwBadValue();
        if ((varString.length() < 1) || (varString.length() > 16))
            AgentUtil.throwBadValue();

        comIndex = varString;
    }
}
