/*
 * Answers a pending servlet response with the local server's health and restart settings once
 * delay seconds have passed. setupTimer must run first: it schedules a repeating trigger and keeps
 * its definition in std, which trigger cancels on its first firing, so the reply is written once.
 * The reply is one line of eight values joined by "::": runtime state, auto-restart, auto-kill,
 * restart max, restart interval, health-check interval, health-check timeout and restart delay.
 */
package weblogic.nodemanager.wlscontrol;

import java.io.IOException;

import weblogic.common.T3Services;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.nodemanager.NodeManagerLogger;
import weblogic.nodemanager.internal.NodeManagerDebug;
import weblogic.servlet.FutureServletResponse;
import weblogic.time.common.Schedulable;
import weblogic.time.common.ScheduledTriggerDef;
import weblogic.time.common.TimeRepeat;
import weblogic.time.common.TimeTriggerException;
import weblogic.time.common.Triggerable;

public class HealthCheckTimer implements Triggerable {


    private FutureServletResponse res = null;
    private int delay = 0;
    private ServerMBean localServer = null;
    private ServerRuntimeMBean runtime = null;
    private ScheduledTriggerDef std = null;


    public HealthCheckTimer(FutureServletResponse res, int delay, ServerMBean localServer, ServerRuntimeMBean runtime) {
        this.res = res;
        this.delay = delay;
        this.localServer = localServer;
        this.runtime = runtime;
    }

    public void setupTimer() throws TimeTriggerException {
        NodeManagerDebug.log("> HealthCheckTimer::setupTimer (10) delay = "+delay);
        // TimeRepeat takes milliseconds, so a delay of 5 becomes a 5000 ms repeat.
        std = T3Services.getT3Services().time().getScheduledTrigger(new TimeRepeat(delay*1000),this);
        std.schedule();
        NodeManagerDebug.log("< HealthCheckTimer::setupTimer (20)");
    }

    public void trigger(Schedulable schedulable) {
        NodeManagerDebug.log("> HealthCheckTimer::trigger (10)");
        try {
            // Cancelling first turns the repeating trigger into a single reply; a failed cancel is
            // only logged and the reply is still sent.
            std.cancel();
        }catch(TimeTriggerException tte) {
            NodeManagerDebug.log("* HealthCheckTimer::trigger (20)");
        }
        String reply = runtime.getState() + "::" + localServer.getAutoRestart() + "::" + localServer.getAutoKillIfFailed() + "::" +
                          localServer.getRestartMax() + "::" + localServer.getRestartIntervalSeconds() + "::" +
                          localServer.getHealthCheckIntervalSeconds() + "::" + localServer.getHealthCheckTimeoutSeconds() + "::" +
                          localServer.getRestartDelaySeconds();
        NodeManagerDebug.log(" HealthCheckTimer::trigger (20) reply = "+reply);
        try {
            res.getWriter().println(reply);
            // An IOException from writing or sending is logged and not rethrown, so it never
            // reaches the timer service.
            res.send();
        }catch(IOException ioe) {
            NodeManagerLogger.logErrorReply();
            NodeManagerDebug.log("* HealthCheckTimer::trigger (30)");
        }
        NodeManagerDebug.log("< HealthCheckTimer::trigger (40)");
    }
}
