package weblogic.management.runtime;

import java.io.Serializable;

/**
 * A snapshot of one socket open on a server, as its ServerRuntimeMBean reports it.
 */
public interface Socket extends Serializable
{
    public String getRemoteAddress();
}
