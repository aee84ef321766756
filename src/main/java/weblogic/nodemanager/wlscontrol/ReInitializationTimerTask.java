package weblogic.nodemanager.wlscontrol;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.TimerTask;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * Tries again to reach the node manager, and schedules the next try when it still cannot. The
 * timer's thread acts as the server itself, since the agent reads the server's configuration.
 */
class ReInitializationTimerTask extends TimerTask {

    private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)
        AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    private final NodeManagerAgent agent;

    ReInitializationTimerTask(NodeManagerAgent agent) {
        this.agent = agent;
    }

    public void run() {
        SecurityServiceManager.runAs(kernelId, kernelId, new PrivilegedAction() {
            public Object run() {
                if (!agent.reInitiateSSLConnection()) {
                    agent.reScheduleReInitializationTimer();
                }
                return null;
            }
        });
    }
}
