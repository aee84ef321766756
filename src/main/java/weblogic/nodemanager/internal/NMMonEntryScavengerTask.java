package weblogic.nodemanager.internal;

import java.util.TimerTask;

/**
 * Drops the monitor entry of a server that was started but never reported that it runs, once
 * the scavenger delay is over: its state becomes FAILED_NOT_RESTARTABLE and its start request
 * fails.
 */
class NMMonEntryScavengerTask extends TimerTask {

    private final String hashkey;

    NMMonEntryScavengerTask(String hashkey) {
        this.hashkey = hashkey;
    }

    public void run() {
        if (!"STARTING".equals(NodeManagerHelper.getProcState(hashkey))) return;
        NodeManagerHelper.printLog("Server " + hashkey + " did not report that it started; it is no longer monitored",
                                   "Warning");
        NodeManagerHelper.delMonEntry(hashkey, false);
        NodeManagerHelper.setProcState(hashkey, "FAILED_NOT_RESTARTABLE");
        RequestManager.getRequestManager().failure(hashkey);
    }
}
