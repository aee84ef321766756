/*
 * Keeps one row of the JMS session pool runtime table as plain Java fields, which the table
 * request handler reads through the getters when it answers Get and GetNext. Every string field
 * starts as its own column name and every count starts at 1, so a row that was never filled
 * returns those initial values rather than null. String getters cut their value to the column's
 * maximum length, while the count getters return the stored Integer unchanged. The index column is
 * the only one with a setter that takes an SNMP value, and that setter checks type and length
 * before storing.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/* Holds the column values of one row of the jmsSessionPoolRuntime table
 */
public final class JmsSessionPoolRuntimeEntry extends BaseTableEntry {
    /**
     * Because this starts non-null, a Get on an unfilled row answers with this text instead of
     * reaching the handler's NoSuchInstance branch for null values.
     */
    protected  String jmsSessionPoolRuntimeIndex="jmsSessionPoolRuntimeIndex"
; //java.lang.String read-only
    protected  String jmsSessionPoolRuntimeObjectName="jmsSessionPoolRuntimeObjectName"
; //java.lang.String read-only
    protected  String jmsSessionPoolRuntimeType="jmsSessionPoolRuntimeType"
; //java.lang.String read-only
    protected  String jmsSessionPoolRuntimeName="jmsSessionPoolRuntimeName"
; //java.lang.String read-only
    protected  String jmsSessionPoolRuntimeParent="jmsSessionPoolRuntimeParent"
; //java.lang.String read-only
    protected  String jmsSessionPoolRuntimeJMSServer="jmsSessionPoolRuntimeJMSServer"
; //java.lang.String read-only
    protected  String jmsSessionPoolRuntimeConnectionConsumers="jmsSessionPoolRuntimeConnectionConsumers"
; //java.lang.String read-only
    /**
     * Counts start at 1, not 0 or null, so an unfilled row reports 1 for each of the three counts.
     */
    protected  Integer jmsSessionPoolRuntimeConnectionConsumersCurrentCount=new Integer(1)
;
  //java.lang.Integer read-only
    protected  Integer jmsSessionPoolRuntimeConnectionConsumersHighCount=new Integer(1)
;
 //java.lang.Integer read-only
    protected  Integer jmsSessionPoolRuntimeConnectionConsumersTotalCount=new Integer(1)
;
 //java.lang.Integer read-only



    private BEA_WEBLOGIC_MIB agentName;

    /**
     * Returns at most 16 characters: a 20-character value comes back as its first 16, and a
     * shorter one comes back unchanged. The other string getters use the same pattern with their
     * own limits of 256, 64, 64, 256, 256 and 2048.
     */
    public String getJmsSessionPoolRuntimeIndex() throws AgentSnmpException {
        if (jmsSessionPoolRuntimeIndex.length() > 16) { return jmsSessionPoolRuntimeIndex.substring(0, 16);}
        return jmsSessionPoolRuntimeIndex;    }
    public String getJmsSessionPoolRuntimeObjectName() throws AgentSnmpException {
        if (jmsSessionPoolRuntimeObjectName.length() > 256) { return jmsSessionPoolRuntimeObjectName.substring(0, 256);}
        return jmsSessionPoolRuntimeObjectName;    }
    public String getJmsSessionPoolRuntimeType() throws AgentSnmpException {
        if (jmsSessionPoolRuntimeType.length() > 64) { return jmsSessionPoolRuntimeType.substring(0, 64);}
        return jmsSessionPoolRuntimeType;    }
    public String getJmsSessionPoolRuntimeName() throws AgentSnmpException {
        if (jmsSessionPoolRuntimeName.length() > 64) { return jmsSessionPoolRuntimeName.substring(0, 64);}
        return jmsSessionPoolRuntimeName;    }
    public String getJmsSessionPoolRuntimeParent() throws AgentSnmpException {
        if (jmsSessionPoolRuntimeParent.length() > 256) { return jmsSessionPoolRuntimeParent.substring(0, 256);}
        return jmsSessionPoolRuntimeParent;    }
    public String getJmsSessionPoolRuntimeJMSServer() throws AgentSnmpException {
        if (jmsSessionPoolRuntimeJMSServer.length() > 256) { return jmsSessionPoolRuntimeJMSServer.substring(0, 256);}
        return jmsSessionPoolRuntimeJMSServer;    }
    public String getJmsSessionPoolRuntimeConnectionConsumers() throws AgentSnmpException {
        if (jmsSessionPoolRuntimeConnectionConsumers.length() > 2048) { return jmsSessionPoolRuntimeConnectionConsumers.substring(0, 2048);}
        return jmsSessionPoolRuntimeConnectionConsumers;    }
    /**
     * The counts are returned as stored, with no range check. A null here would make the handler
     * answer NoSuchInstance.
     */
    public Integer getJmsSessionPoolRuntimeConnectionConsumersCurrentCount   () throws AgentSnmpException { return jmsSessionPoolRuntimeConnectionConsumersCurrentCount   ; }
    public Integer getJmsSessionPoolRuntimeConnectionConsumersHighCount       () throws AgentSnmpException { return jmsSessionPoolRuntimeConnectionConsumersHighCount       ; }
    public Integer getJmsSessionPoolRuntimeConnectionConsumersTotalCount      () throws AgentSnmpException { return jmsSessionPoolRuntimeConnectionConsumersTotalCount      ; }

    /**
     * The handler calls this on rows it builds during a Set, passing its own agent reference.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
        this.agentName = agentName;
    }

    /**
     * Only an SnmpString is accepted; any other value type goes to AgentUtil.throwGenErr.
     */
    public void setJmsSessionPoolRuntimeIndex(SnmpVar var) throws AgentSnmpException {   
        if (!(var instanceof SnmpString))
            AgentUtil.throwGenErr();
        String value = (String) var.getVarObject();
        if (value == null)
            AgentUtil.throwBadValue();
        // The index must be 1 to 16 characters, which matches the 16-character cut in
        // getJmsSessionPoolRuntimeIndex. An empty string or a 17-character one goes to
        // throwBadValue.
        if ((value.length() < 1) || (value.length() > 16))
            AgentUtil.throwBadValue();
        this.jmsSessionPoolRuntimeIndex = value;
    }
}
