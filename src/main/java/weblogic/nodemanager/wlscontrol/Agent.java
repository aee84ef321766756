/*
 * Callbacks a NodeManagerCommandListener makes on its owner: reconnect timer control, state
 * replies, debug logging and graceful or forced shutdown.
 */
package weblogic.nodemanager.wlscontrol;

import java.io.IOException;

public interface Agent {

    boolean reInitiateSSLConnection();

    void reScheduleReInitializationTimer();

    void resetReInitializationTimer();

    void sendServerStateResponse(String seq)
    throws IOException;

    void startReInitializationTimer();

    void log(String message);

    void shutdownServer();
    void forceShutdownServer();

}
