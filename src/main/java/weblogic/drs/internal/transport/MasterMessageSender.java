/*
 * A master uses these to prepare an update from its delta and then commit or cancel it with a
 * cause, and to answer a slave's request for missed deltas.
 */
package weblogic.drs.internal.transport;

import java.util.ArrayList;

import weblogic.drs.DeltaDescriptor;
import weblogic.drs.Version;
import weblogic.drs.internal.MasterUpdate;

/**
 * The messages a master sends its slaves.
 */
public interface MasterMessageSender {

    public void sendUpdatePrepareMsg(DeltaDescriptor dd, MasterUpdate update);

    public void sendUpdateCommitMsg(MasterUpdate update);

    public void sendUpdateCancelMsg(MasterUpdate update, String cause);

    public void sendGetDeltasResponse(ArrayList deltaMessages, String serverName, Version fromVersion,
                                      Version toVersion);
}
