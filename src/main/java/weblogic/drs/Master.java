package weblogic.drs;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The owner of a body of replicated data on the server that changes it; the data replication
 * service tells it how its updates went on the slaves.
 */
public interface Master {

    public void updateSucceeded(Version newVersion, Version oldVersion);

    public void updateFailed(Version fromVersion, Version toVersion, UpdateException reason);

    public void commitFailed(Version fromVersion, Version toVersion, Exception reason, String server);

    public void cancelSucceeded(Version version, String server);

    public void cancelFailed(Version version, Exception reason, String server);

    public void receivedStatusFrom(Serializable status, String server);

    /** The deltas from a version on, for a server that is behind; null when there are none. */
    public ArrayList getDeltas(Version fromVersion, String server);
}
