package weblogic.nodemanager.internal;

import java.io.IOException;
import java.util.TimerTask;

/**
 * Asks a monitored server for its health at each health check interval.
 */
class GetHealthStateTimerTask extends TimerTask {

    private final ProcessMonitorThread monitor;

    GetHealthStateTimerTask(ProcessMonitorThread monitor) {
        this.monitor = monitor;
    }

    public void run() {
        try {
            monitor.sendGetStateMessage();
        } catch (IOException e) {
            NodeManagerHelper.printLog("Health check request failed: " + e.getMessage(), "Debug", 80);
        }
    }
}
