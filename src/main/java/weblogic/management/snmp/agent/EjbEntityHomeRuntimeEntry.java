/*
 * Holds one row of a table of string and integer columns, each field starting with a preset value:
 * every string holds its own field name and every count holds 1. The string getters cap their
 * value at a fixed length (16, 64 or 256), keeping the shortened value in the field. The integer
 * getters return their field unchanged. The index is the only column with a setter, which accepts
 * only SnmpString values of 1 to 16 characters.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class EjbEntityHomeRuntimeEntry extends BaseTableEntry {

    /**
     * Index is a unique identifier of the row in the table
     */

     protected String ejbEntityHomeRuntimeIndex = "ejbEntityHomeRuntimeIndex";
    /**
     * ObjectName
     */

     protected String ejbEntityHomeRuntimeObjectName = "ejbEntityHomeRuntimeObjectName";
    /**
     * Type
     */

     protected String ejbEntityHomeRuntimeType = "ejbEntityHomeRuntimeType";
    /**
     * Name
     */

     protected String ejbEntityHomeRuntimeName = "ejbEntityHomeRuntimeName";
    /**
     * Parent
     */

     protected String ejbEntityHomeRuntimeParent = "ejbEntityHomeRuntimeParent";
    /**
     * TransactionsCommittedTotalCount
     */

     protected Integer ejbEntityHomeRuntimeTransactionsCommittedTotalCount = new Integer(1);
    /**
     * TransactionsRolledBackTotalCount
     */

     protected Integer ejbEntityHomeRuntimeTransactionsRolledBackTotalCount = new Integer(1);
    /**
     * TransactionsInFlightTotalCount
     */

     protected Integer ejbEntityHomeRuntimeTransactionsInFlightTotalCount = new Integer(1);
    /**
     * CachedBeansCurrentCount
     */

     protected Integer ejbEntityHomeRuntimeCachedBeansCurrentCount = new Integer(1);
    /**
     * BeanType
     */

     protected String ejbEntityHomeRuntimeBeanType = "ejbEntityHomeRuntimeBeanType";

    /**
     * Set through setAgentRef; no method in this class reads it.
     */
    private BEA_WEBLOGIC_MIB agentName;


    /**
     * Index is a unique identifier of the row in the table
     */

    public String getEjbEntityHomeRuntimeIndex()throws AgentSnmpException{

        // Truncation is stored back into the field, so the cut is permanent. The 25-character
        // default "ejbEntityHomeRuntimeIndex" is returned as its first 16 characters,
        // "ejbEntityHomeRun".
        if(ejbEntityHomeRuntimeIndex.length() > 16){
            ejbEntityHomeRuntimeIndex = ejbEntityHomeRuntimeIndex.substring(0,16);
        }

            return ejbEntityHomeRuntimeIndex;
    }

    /**
     * ObjectName
     */

    public String getEjbEntityHomeRuntimeObjectName()throws AgentSnmpException{

        // Object name is capped at 256 characters; longer values are cut and stored shortened.
        if(ejbEntityHomeRuntimeObjectName.length() > 256){
            ejbEntityHomeRuntimeObjectName = ejbEntityHomeRuntimeObjectName.substring(0,256);
        }

            return ejbEntityHomeRuntimeObjectName;
    }

    /**
     * Type
     */

    public String getEjbEntityHomeRuntimeType()throws AgentSnmpException{

        // Type is capped at 64 characters.
        if(ejbEntityHomeRuntimeType.length() > 64){
            ejbEntityHomeRuntimeType = ejbEntityHomeRuntimeType.substring(0,64);
        }

            return ejbEntityHomeRuntimeType;
    }

    /**
     * Name
     */

    public String getEjbEntityHomeRuntimeName()throws AgentSnmpException{

        // Name is capped at 64 characters.
        if(ejbEntityHomeRuntimeName.length() > 64){
            ejbEntityHomeRuntimeName = ejbEntityHomeRuntimeName.substring(0,64);
        }

            return ejbEntityHomeRuntimeName;
    }

    /**
     * Parent
     */

    public String getEjbEntityHomeRuntimeParent()throws AgentSnmpException{

        // Parent is capped at 256 characters.
        if(ejbEntityHomeRuntimeParent.length() > 256){
            ejbEntityHomeRuntimeParent = ejbEntityHomeRuntimeParent.substring(0,256);
        }

            return ejbEntityHomeRuntimeParent;
    }

    /**
     * TransactionsCommittedTotalCount
     */

    public Integer getEjbEntityHomeRuntimeTransactionsCommittedTotalCount() throws AgentSnmpException{

            // The integer counts have no range check and are returned as held.
            return ejbEntityHomeRuntimeTransactionsCommittedTotalCount;
    }

    /**
     * TransactionsRolledBackTotalCount
     */

    public Integer getEjbEntityHomeRuntimeTransactionsRolledBackTotalCount() throws AgentSnmpException{

            return ejbEntityHomeRuntimeTransactionsRolledBackTotalCount;
    }

    /**
     * TransactionsInFlightTotalCount
     */

    public Integer getEjbEntityHomeRuntimeTransactionsInFlightTotalCount() throws AgentSnmpException{

            return ejbEntityHomeRuntimeTransactionsInFlightTotalCount;
    }

    /**
     * CachedBeansCurrentCount
     */

    public Integer getEjbEntityHomeRuntimeCachedBeansCurrentCount() throws AgentSnmpException{

            return ejbEntityHomeRuntimeCachedBeansCurrentCount;
    }

    /**
     * BeanType
     */

    public String getEjbEntityHomeRuntimeBeanType()throws AgentSnmpException{

        // Bean type is capped at 256 characters.
        if(ejbEntityHomeRuntimeBeanType.length() > 256){
            ejbEntityHomeRuntimeBeanType = ejbEntityHomeRuntimeBeanType.substring(0,256);
        }

            return ejbEntityHomeRuntimeBeanType;
    }

    /**
     * Sets the agent reference held by this entry.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName){
        this.agentName = agentName;
    }

    /**
     * Index is a unique identifier of the row in the table
     */

    public void setEjbEntityHomeRuntimeIndex(SnmpVar value) throws AgentSnmpException{
        // The type check comes before the cast below; any value that is not an SnmpString gives a
        // generic error.
        if (!(value instanceof SnmpString)) {
            AgentUtil.throwGenErr();
        }

        String varString = (String)value.getVarObject();
        // A null string payload is rejected as a bad value.
        if(varString == null) AgentUtil.throwBadValue();

        // The accepted 1 to 16 range matches the getter's 16-character cap, so an index stored
        // here is never truncated later; an empty string is refused.
        if (varString.length() < 1 || varString.length() > 16) AgentUtil.throwBadValue();

        ejbEntityHomeRuntimeIndex = varString;
        return;
    }
}
