package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.utils.agent.utils_2;

/**
 * A GET, GETNEXT or SET (its PDU type, -96, -95 or -93) of a column of a table handler, with the
 * binding and the OID it asked for.
 */
public class AgentChangeEvent extends BaseChangeEvent
{
    private final byte requestType;
    private final int column;
    private final SnmpVarBind varBind;
    private final int[] oid;

    public AgentChangeEvent(Object source, byte requestType, int column, SnmpVarBind varBind, int[] oid)
    {
        super(source);
        this.requestType = requestType;
        this.column = column;
        this.varBind = varBind;
        this.oid = oid;
    }

    public byte getRequestType()
    {
        return requestType;
    }

    public int getColumn()
    {
        return column;
    }

    public SnmpVarBind getVarBind()
    {
        return varBind;
    }

    public int[] getOid()
    {
        return oid;
    }

    public String toString()
    {
        String request = requestType == (byte) 0xa0 ? "GET" : requestType == (byte) 0xa1 ? "GETNEXT" : "SET";
        return request + " of column " + column + " at " + utils_2.intArrayToString(oid);
    }
}
