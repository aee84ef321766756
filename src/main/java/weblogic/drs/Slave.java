package weblogic.drs;

import java.util.ArrayList;

/**
 * The keeper of a copy of replicated data on a server; it is given each update in two phases
 * (prepare, then commit or cancel) and reports back through the data replication service.
 */
public interface Slave {

    /** The deltas (DeltaDescriptor) to prepare; with autoCommit they are committed at once. */
    public void prepareUpdate(ArrayList deltaDescriptors, boolean autoCommit);

    public void commitUpdate(Version newVersion);

    public void cancelUpdate(Version toVersion, Version currentVersion);
}
