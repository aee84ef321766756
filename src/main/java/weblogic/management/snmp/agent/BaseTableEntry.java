package weblogic.management.snmp.agent;

import com.adventnet.utils.agent.TableEntry;

/**
 * A row of one of the agent's tables: the attributes of one MBean, found by the instance OID that
 * ServerInfo makes of the MD5 hash of the MBean's object name.
 */
public abstract class BaseTableEntry extends TableEntry
{
}
