/*
 * Holds one row of the message-driven EJB runtime table: six text columns and one integer column,
 * each with a default value. Each text getter cuts its field to the column's size limit of 16, 64
 * or 256 characters and stores the shortened value back, so later reads return the cut string.
 * Only the index has a setter, and it accepts an SnmpString of 1 to 16 characters.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class EjbMessageDrivenRuntimeEntry extends BaseTableEntry {

    /**
     * Text fields start as their own column names and the integer field starts at 1, until
     * something assigns them.
     */
    protected String ejbMessageDrivenRuntimeIndex = "ejbMessageDrivenRuntimeIndex";
    protected String ejbMessageDrivenRuntimeObjectName = "ejbMessageDrivenRuntimeObjectName";
    protected String ejbMessageDrivenRuntimeType = "ejbMessageDrivenRuntimeType";
    protected String ejbMessageDrivenRuntimeName = "ejbMessageDrivenRuntimeName";
    protected String ejbMessageDrivenRuntimeParent = "ejbMessageDrivenRuntimeParent";
    protected String ejbMessageDrivenRuntimeDestinationName = "ejbMessageDrivenRuntimeDestinationName";
    protected Integer ejbMessageDrivenRuntimeDestinationTopic = new Integer(1);

    private BEA_WEBLOGIC_MIB agentName;

    public String getEjbMessageDrivenRuntimeIndex() throws AgentSnmpException {
        // Truncation is permanent: a 20-character index keeps only its first 16 characters in the
        // field from then on.
        if(ejbMessageDrivenRuntimeIndex.length() > 16) ejbMessageDrivenRuntimeIndex = ejbMessageDrivenRuntimeIndex.substring(0,16);
        return ejbMessageDrivenRuntimeIndex;
    }

    public String getEjbMessageDrivenRuntimeObjectName() throws AgentSnmpException {
        if(ejbMessageDrivenRuntimeObjectName.length() > 256) ejbMessageDrivenRuntimeObjectName = ejbMessageDrivenRuntimeObjectName.substring(0,256);
        return ejbMessageDrivenRuntimeObjectName;
    }

    public String getEjbMessageDrivenRuntimeType() throws AgentSnmpException {
        if(ejbMessageDrivenRuntimeType.length() > 64) ejbMessageDrivenRuntimeType = ejbMessageDrivenRuntimeType.substring(0,64);
        return ejbMessageDrivenRuntimeType;
    }

    public String getEjbMessageDrivenRuntimeName() throws AgentSnmpException {
        if(ejbMessageDrivenRuntimeName.length() > 64) ejbMessageDrivenRuntimeName = ejbMessageDrivenRuntimeName.substring(0,64);
        return ejbMessageDrivenRuntimeName;
    }

    public String getEjbMessageDrivenRuntimeParent() throws AgentSnmpException {
        if(ejbMessageDrivenRuntimeParent.length() > 256) ejbMessageDrivenRuntimeParent = ejbMessageDrivenRuntimeParent.substring(0,256);
        return ejbMessageDrivenRuntimeParent;
    }

    public String getEjbMessageDrivenRuntimeDestinationName() throws AgentSnmpException {
        if(ejbMessageDrivenRuntimeDestinationName.length() > 64) ejbMessageDrivenRuntimeDestinationName = ejbMessageDrivenRuntimeDestinationName.substring(0,64);
        return ejbMessageDrivenRuntimeDestinationName;
    }

    public Integer getEjbMessageDrivenRuntimeDestinationTopic() throws AgentSnmpException {
        return ejbMessageDrivenRuntimeDestinationTopic;
    }

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
        this.agentName=agentName;
    }

    /**
     * A non-string value raises a general error, and a null or a length outside 1 to 16 raises a
     * bad value; so a stored index never needs the getter's truncation.
     */
    public void setEjbMessageDrivenRuntimeIndex(SnmpVar var) throws AgentSnmpException {

        if(!(var instanceof SnmpString)) {
            AgentUtil.throwGenErr();
        }
        String value = (String)var.getVarObject();
        if(value == null) {
            AgentUtil.throwBadValue();
        }
        if(value.length() < 1 || value.length() > 16) {
            AgentUtil.throwBadValue();
        }
        ejbMessageDrivenRuntimeIndex = value;
    }
}  // End EjbMessageDrivenRuntimeEntry class definition
