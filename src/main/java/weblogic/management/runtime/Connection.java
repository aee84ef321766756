package weblogic.management.runtime;

import java.io.Serializable;

/**
 * A snapshot of one connection open on a server, as its ServerRuntimeMBean reports it.
 */
public interface Connection extends Serializable
{
}
