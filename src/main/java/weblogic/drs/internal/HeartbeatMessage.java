package weblogic.drs.internal;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a master announces periodically: the newest version of each body of data it owns, so that
 * a slave that missed an update sees that it is behind.
 */
public class HeartbeatMessage implements Serializable {
    static final long serialVersionUID = 1L;

    private final ArrayList versions;

    public HeartbeatMessage(ArrayList versions) {
        this.versions = versions;
    }

    public ArrayList getVersions() {
        return versions;
    }

    public String toString() {
        return "Heartbeat " + versions;
    }
}
