package weblogic.management.runtime;

/**
 * The states a server passes through while it starts, runs and shuts down.
 */
public interface ServerStates
{
    public static final String SHUTDOWN = "SHUTDOWN";

    public static final String STARTING = "STARTING";

    public static final String RUNNING = "RUNNING";

    public static final String STANDBY = "STANDBY";

    public static final String SHUTTING_DOWN = "SHUTTING_DOWN";

    public static final String FAILED = "FAILED";

    public static final String UNKNOWN = "UNKNOWN";
}
