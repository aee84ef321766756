/*
 * Holds one row of a server life-cycle runtime table for the SNMP agent. It has six string columns
 * that default to their own names and one integer column that defaults to 1. String getters cut
 * values to per-column limits of 16, 64 or 256 characters, except the state column, which is
 * returned at its stored length. Only the index column has an SNMP setter, which checks the
 * value's type and a length of 1 to 16 before storing it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * Not final, so subclasses as well as classes in the same package can assign the protected column
 * fields directly.
 */
public class ServerLifeCycleRuntimeEntry extends BaseTableEntry
{

    /* Instance Variables -- one for each column */

    protected String  serverLifeCycleRuntimeIndex = "serverLifeCycleRuntimeIndex";
    protected String  serverLifeCycleRuntimeObjectName = "serverLifeCycleRuntimeObjectName";
    protected String  serverLifeCycleRuntimeType = "serverLifeCycleRuntimeType";
    protected String  serverLifeCycleRuntimeName = "serverLifeCycleRuntimeName";
    protected String  serverLifeCycleRuntimeParent = "serverLifeCycleRuntimeParent";
    protected String  serverLifeCycleRuntimeState = "serverLifeCycleRuntimeState";
    /**
     * The integer companion to the string state column, returned without checks by its getter.
     */
    protected Integer serverLifeCycleRuntimeStateVal = new Integer(1);





    /**
     * Capped at 16 characters to match the setter's limit. The 27-character default is returned as
     * its first 16.
     */
    public String getServerLifeCycleRuntimeIndex() throws AgentSnmpException {
        if (serverLifeCycleRuntimeIndex.length() > 16) {
            return serverLifeCycleRuntimeIndex.substring(0, 16);
        }
        return serverLifeCycleRuntimeIndex;
    }

    public String getServerLifeCycleRuntimeObjectName() throws AgentSnmpException {
        if (serverLifeCycleRuntimeObjectName.length() > 256) {
            return serverLifeCycleRuntimeObjectName.substring(0, 256);
        }
        return serverLifeCycleRuntimeObjectName;
    }

    public String getServerLifeCycleRuntimeType() throws AgentSnmpException {
        if (serverLifeCycleRuntimeType.length() > 64) {
            return serverLifeCycleRuntimeType.substring(0, 64);
        }
        return serverLifeCycleRuntimeType;
    }

    public String getServerLifeCycleRuntimeName() throws AgentSnmpException {
        if (serverLifeCycleRuntimeName.length() > 64) {
            return serverLifeCycleRuntimeName.substring(0, 64);
        }
        return serverLifeCycleRuntimeName;
    }

    public String getServerLifeCycleRuntimeParent() throws AgentSnmpException {
        if (serverLifeCycleRuntimeParent.length() > 256) {
            return serverLifeCycleRuntimeParent.substring(0, 256);
        }
        return serverLifeCycleRuntimeParent;
    }

    /**
     * Returns the state text at its stored length, with no cap like the other string columns have.
     */
    public String getServerLifeCycleRuntimeState() throws AgentSnmpException {
        if (serverLifeCycleRuntimeState.length() > Integer.MAX_VALUE) {
            serverLifeCycleRuntimeState.substring(0, Integer.MAX_VALUE);
        }
        return serverLifeCycleRuntimeState;
    }

    public Integer getServerLifeCycleRuntimeStateVal() throws AgentSnmpException {
        return serverLifeCycleRuntimeStateVal;
    }

    private BEA_WEBLOGIC_MIB agentName;

    /**
     * Sets the AgentName object.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agent) {
        this.agentName = agent;
    }


    public ServerLifeCycleRuntimeEntry() {
    }

    /**
     * Applies the same checks as the server index setter. Non-string values go to throwGenErr,
     * while null values and lengths outside 1 to 16 go to throwBadValue, so a 16-character string
     * passes and a 17-character one does not.
     */
    public void setServerLifeCycleRuntimeIndex(SnmpVar value) throws AgentSnmpException {
        if (!(value instanceof SnmpString)) {
            AgentUtil.throwGenErr();
        }
        String tmp = (String) value.getVarObject();
        if (tmp == null) {
            AgentUtil.throwBadValue();
        }
        if ((tmp.length() < 1) || (tmp.length() > 16)) {
            AgentUtil.throwBadValue();
        }
        this.serverLifeCycleRuntimeIndex = tmp;
    }
}
