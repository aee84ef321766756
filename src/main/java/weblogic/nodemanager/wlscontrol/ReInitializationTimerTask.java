package weblogic.nodemanager.wlscontrol;

import java.util.TimerTask;

/**
 * Tries again to reach the node manager, and schedules the next try when it still cannot.
 */
class ReInitializationTimerTask extends TimerTask {

    private final NodeManagerAgent agent;

    ReInitializationTimerTask(NodeManagerAgent agent) {
        this.agent = agent;
    }

    public void run() {
        if (!agent.reInitiateSSLConnection()) {
            agent.reScheduleReInitializationTimer();
        }
    }
}
