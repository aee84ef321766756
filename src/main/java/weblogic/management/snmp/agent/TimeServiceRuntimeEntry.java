/*
 * Holds the column values of one row in the time service runtime table; each starts as its own
 * column name or as 1 until changed. Getters return the fields as they are; the String getters
 * compare the length with a per-column limit of 16, 64 or 256. Only the index column has a setter,
 * which accepts an SnmpString of 1 to 16 characters and otherwise throws without touching the
 * field. setAgentRef stores the agent reference.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/* This class holds the data for a particular entry (row) in the
 * time service runtime table.
 */
public final class TimeServiceRuntimeEntry extends BaseTableEntry {
    //Column values
    protected String timeServiceRuntimeIndex = "timeServiceRuntimeIndex";
    protected String timeServiceRuntimeObjectName = "timeServiceRuntimeObjectName";
    protected String timeServiceRuntimeType = "timeServiceRuntimeType";
    protected String timeServiceRuntimeName = "timeServiceRuntimeName";
    protected String timeServiceRuntimeParent = "timeServiceRuntimeParent";
    /**
     * The four Integer columns default to 1 and have no setter among the members here.
     */
    protected Integer timeServiceRuntimeScheduledTriggerCount = new Integer(1);
    protected Integer timeServiceRuntimeExecutionsPerMinute = new Integer(1);
    protected Integer timeServiceRuntimeExecutionCount = new Integer(1);
    protected Integer timeServiceRuntimeExceptionCount = new Integer(1);

    private BEA_WEBLOGIC_MIB agentName;


    public String getTimeServiceRuntimeIndex()
        throws AgentSnmpException {

        // 16 is the same upper bound that setTimeServiceRuntimeIndex enforces.
        if ( timeServiceRuntimeIndex.length() > 16 ) {
            timeServiceRuntimeIndex.substring(0,16);
            // result unused: the value is not truncated
        }

        return timeServiceRuntimeIndex;

    }

    public String getTimeServiceRuntimeObjectName()
        throws AgentSnmpException {

        // 256 here and for the parent column; the type and name columns use 64.
        if ( timeServiceRuntimeObjectName.length() > 256 ) {
            timeServiceRuntimeObjectName.substring(0,256);
            // result unused: the value is not truncated
        }

        return timeServiceRuntimeObjectName;

    }

    public String getTimeServiceRuntimeType()
        throws AgentSnmpException {

        if ( timeServiceRuntimeType.length() > 64 ) {
            timeServiceRuntimeType.substring(0,64);
            // result unused: the value is not truncated
        }

        return timeServiceRuntimeType;

    }

    public String getTimeServiceRuntimeName()
        throws AgentSnmpException {

        if ( timeServiceRuntimeName.length() > 64 ) {
            timeServiceRuntimeName.substring(0,64);
            // result unused: the value is not truncated
        }

        return timeServiceRuntimeName;

    }

    public String getTimeServiceRuntimeParent()
        throws AgentSnmpException {

        if ( timeServiceRuntimeParent.length() > 256 ) {
            timeServiceRuntimeParent.substring(0,256);
            // result unused: the value is not truncated
        }

        return timeServiceRuntimeParent;

    }

    public Integer getTimeServiceRuntimeScheduledTriggerCount()
        throws AgentSnmpException {


        return timeServiceRuntimeScheduledTriggerCount;

    }

    public Integer getTimeServiceRuntimeExecutionsPerMinute()
        throws AgentSnmpException {


        return timeServiceRuntimeExecutionsPerMinute;

    }

    public Integer getTimeServiceRuntimeExecutionCount()
        throws AgentSnmpException {


        return timeServiceRuntimeExecutionCount;

    }

    public Integer getTimeServiceRuntimeExceptionCount()
        throws AgentSnmpException {


        return timeServiceRuntimeExceptionCount;

    }


    // Mutators

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
        this.agentName = agentName;
    }


    /**
     * Checks run in order: a value that is not an SnmpString throws genErr, a null string or one
     * outside 1 to 16 characters throws badValue, and only then is the field replaced. Example:
     * "t1" is stored, while a 17-character string or an empty one leaves the old value in place.
     */
    public void setTimeServiceRuntimeIndex(SnmpVar inVal) throws AgentSnmpException {
        {
            if (!(inVal instanceof SnmpString)) {
                AgentUtil.throwGenErr();
            }

            String strVal = (String)inVal.getVarObject();

            // Guards the length test below from a null value object.
            if (strVal == null) {
                AgentUtil.throwBadValue();
            }

            if(strVal.length() < 1 || strVal.length() > 16 )
            {
               AgentUtil.throwBadValue();
            }

            timeServiceRuntimeIndex=strVal;
        }
    }



} //end-class TimeServiceRuntimeEntry
