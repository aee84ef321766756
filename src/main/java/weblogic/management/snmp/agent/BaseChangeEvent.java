package weblogic.management.snmp.agent;

import java.util.EventObject;

/**
 * A request that reached one of the agent's table handlers.
 */
public class BaseChangeEvent extends EventObject
{
    public BaseChangeEvent(Object source)
    {
        super(source);
    }
}
