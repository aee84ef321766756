/*
 * Holds the text of one row of a JMS JDBC store table, with one String field per column, each
 * starting out as its own column name. Every getter cuts its field in place to that column's
 * maximum length before returning it, so the shortened value is kept for later reads. Only the
 * index has a setter, and it enforces the same 16-character limit that the index getter applies.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class JmsJDBCStoreEntry extends BaseTableEntry {
    /**
     * Getter limits: index 16 characters, prefix name 32, type and name 64, the remaining columns
     * 256.
     */
    protected String jmsJDBCStoreIndex = "jmsJDBCStoreIndex";
    protected String jmsJDBCStoreObjectName = "jmsJDBCStoreObjectName";
    protected String jmsJDBCStoreType = "jmsJDBCStoreType";
    protected String jmsJDBCStoreName = "jmsJDBCStoreName";
    protected String jmsJDBCStoreParent = "jmsJDBCStoreParent";
    protected String jmsJDBCStoreJMSServer = "jmsJDBCStoreJMSServer";
    protected String jmsJDBCStoreConnectionPool = "jmsJDBCStoreConnectionPool";
    protected String jmsJDBCStorePrefixName = "jmsJDBCStorePrefixName";
    private BEA_WEBLOGIC_MIB agentName;

    public String getJmsJDBCStoreIndex() throws AgentSnmpException {
        if (jmsJDBCStoreIndex.length() > 16) {
            // Example: a 20-character value is cut to its first 16 characters and stored back, so
            // the next call returns those 16 unchanged.
            jmsJDBCStoreIndex = jmsJDBCStoreIndex.substring(0, 16);
        }

        return this.jmsJDBCStoreIndex;
    }

    public String getJmsJDBCStoreObjectName() throws AgentSnmpException {
        if (jmsJDBCStoreObjectName.length() > 256) {
            jmsJDBCStoreObjectName = jmsJDBCStoreObjectName.substring(0, 256);
        }

        return this.jmsJDBCStoreObjectName;
    }

    public String getJmsJDBCStoreType() throws AgentSnmpException {
        if (jmsJDBCStoreType.length() > 64) {
            jmsJDBCStoreType = jmsJDBCStoreType.substring(0, 64);
        }

        return this.jmsJDBCStoreType;
    }

    public String getJmsJDBCStoreName() throws AgentSnmpException {
        if (jmsJDBCStoreName.length() > 64) {
            jmsJDBCStoreName = jmsJDBCStoreName.substring(0, 64);
        }

        return this.jmsJDBCStoreName;
    }

    public String getJmsJDBCStoreParent() throws AgentSnmpException {
        if (jmsJDBCStoreParent.length() > 256) {
            jmsJDBCStoreParent = jmsJDBCStoreParent.substring(0, 256);
        }

        return this.jmsJDBCStoreParent;
    }

    public String getJmsJDBCStoreJMSServer() throws AgentSnmpException {
        if (jmsJDBCStoreJMSServer.length() > 256) {
            jmsJDBCStoreJMSServer = jmsJDBCStoreJMSServer.substring(0, 256);
        }

        return this.jmsJDBCStoreJMSServer;
    }

    public String getJmsJDBCStoreConnectionPool() throws AgentSnmpException {
        if (jmsJDBCStoreConnectionPool.length() > 256) {
            jmsJDBCStoreConnectionPool = jmsJDBCStoreConnectionPool.substring(0, 256);
        }

        return this.jmsJDBCStoreConnectionPool;
    }

    public String getJmsJDBCStorePrefixName() throws AgentSnmpException {
        if (jmsJDBCStorePrefixName.length() > 32) {
            jmsJDBCStorePrefixName = jmsJDBCStorePrefixName.substring(0, 32);
        }

        return this.jmsJDBCStorePrefixName;
    }

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
        this.agentName = agentName;
    }

    /**
     * Accepts only an SnmpString whose text has 1 to 16 characters. Null, empty or longer text
     * throws BadValue, and a non-string variable throws GenErr; in each of these cases the field
     * keeps its old value.
     */
    public void setJmsJDBCStoreIndex(SnmpVar var) throws AgentSnmpException {
        if (var instanceof SnmpString) {
            String value = (String)var.getVarObject();
            if (value == null) {
                AgentUtil.throwBadValue();
            }

            // The upper bound equals the getter's 16-character cut, so an index stored here is
            // never shortened later.
            if (value.length() >= 1 && value.length() <= 16) {
                this.jmsJDBCStoreIndex = value;
            } else {
                AgentUtil.throwBadValue();
            }
        } else {
            AgentUtil.throwGenErr();
        }
    }
}
