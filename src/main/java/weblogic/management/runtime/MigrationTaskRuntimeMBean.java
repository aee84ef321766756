/*
 * Reports a migration's target, source and destination servers and status code; while
 * isWaitingForUser is true, the two continue methods take the user's answer on going on with
 * either server down.
 */
package weblogic.management.runtime;

import weblogic.management.configuration.MigratableTargetMBean;
import weblogic.management.configuration.ServerMBean;

/**
 * A task that migrates a Migratable Target from one server to another.
 */
public interface MigrationTaskRuntimeMBean extends TaskRuntimeMBean
{
    public ServerMBean getDestinationServer();

    public boolean isJTA();

    public MigratableTargetMBean getMigratableTarget();

    public ServerMBean getSourceServer();

    public int getStatusCode();

    public boolean isWaitingForUser();

    public void continueWithSourceServerDown(boolean proceed);

    public void continueWithDestinationServerDown(boolean proceed);
}
