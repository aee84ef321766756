package weblogic.management.snmp.agent;

import java.util.Vector;

import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;
import com.adventnet.snmp.snmp2.agent.SimpleRequestHandler;
import com.adventnet.snmp.snmp2.agent.VarBindRequestEvent;
import com.adventnet.utils.agent.AgentTableModel;
import com.adventnet.utils.agent.utils_2;

import weblogic.management.Admin;

/**
 * The base of the agent's table handlers: the table's rows (one entry per MBean), the agent, and
 * the server whose MBeans a request reads, which its community names after '@'.
 */
public abstract class BaseTableRequestHandler extends SimpleRequestHandler
{
    protected AgentTableModel tModelComplete = null;

    protected BEA_WEBLOGIC_MIB agentName = null;

    /** Replaces the rows of the table with these entries. */
    public void setTableVector(Vector rows)
    {
        tModelComplete.setRows(rows == null ? new Vector() : rows);
    }

    /**
     * The server a request is about: "community@serverName" names a server, or the admin server
     * when it names the domain; a community without '@' is about this server.
     */
    protected ServerInfo setTableVectorForServer(VarBindRequestEvent event)
        throws AgentSnmpException
    {
        String community = event.getCommunity();
        int at = community == null ? -1 : community.indexOf('@');
        ServerInfo info;
        if (at == -1) {
            info = ServerMap.getServerInfo(Admin.getServerName());
        } else {
            info = ServerMap.getServerInfo(community.substring(at + 1));
        }
        if (info == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        return info;
    }

    protected AgentChangeEvent createChangeEvent(byte requestType, int column, SnmpVarBind varBind, int[] oid)
    {
        return new AgentChangeEvent(this, requestType, column, varBind, oid);
    }

    /** Reports the request in the agent's debug output. */
    protected void fireChangeEvent(BaseChangeEvent event)
    {
        utils_2.debugPrintLow(getClass().getName() + ": " + event);
    }
}
