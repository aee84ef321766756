package weblogic.management.runtime;

/**
 * The states a server passes through while it starts, runs and shuts down.
 */
public interface ServerStates
{
}
