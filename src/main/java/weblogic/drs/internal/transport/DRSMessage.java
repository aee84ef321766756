package weblogic.drs.internal.transport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import weblogic.drs.DataIdentifier;
import weblogic.drs.Version;
import weblogic.drs.internal.DeltaDescriptorImpl;
import weblogic.management.Admin;

/**
 * A message of the data replication protocol between servers. Its type is one of heartbeat (0),
 * prepare (1), commit (2), cancel (3), get deltas (4, and 12 answered at once), deltas (5),
 * prepare acknowledged (6) or refused (7), commit failed (8), cancel succeeded (9) or failed
 * (10), and status (11). It carries the data it concerns, the versions from and to, its items,
 * the server that sent it and, for a prepare, the servers of the update, its timeout and whether
 * the slaves commit on their own.
 */
public class DRSMessage implements Serializable, Cloneable {
    static final long serialVersionUID = 1L;

    private final byte drsVersion;
    private final byte type;
    private final DataIdentifier dataIdentifier;
    private ArrayList items;
    private Version fromVersion;
    private Version toVersion;
    private long sequenceNumber;
    private long timeout;
    private boolean autoCommit;
    private HashSet scope = new HashSet();
    private final String sender;

    public DRSMessage(byte drsVersion, byte type, DataIdentifier dataIdentifier, ArrayList items) {
        this.drsVersion = drsVersion;
        this.type = type;
        this.dataIdentifier = dataIdentifier;
        this.items = items == null ? new ArrayList() : items;
        this.sender = Admin.getServerName();
    }

    /** A message about the versions of a delta; its items are the delta's. */
    public DRSMessage(byte drsVersion, byte type, DeltaDescriptorImpl versions) {
        this(drsVersion, type, versions.getDataIdentifier(), versions.getDeltaItemDescriptors());
        this.fromVersion = versions.fromVersion();
        this.toVersion = versions.toVersion();
    }

    public byte getDRSVersion() {
        return drsVersion;
    }

    public byte getMessageType() {
        return type;
    }

    public DataIdentifier getDataIdentifier() {
        return dataIdentifier;
    }

    public ArrayList getItems() {
        return items;
    }

    /** The server that sent the message. */
    public String getSender() {
        return sender;
    }

    public Version fromVersion() {
        return fromVersion;
    }

    public void setFromVersion(Version v) {
        fromVersion = v;
    }

    public Version toVersion() {
        return toVersion;
    }

    public void setToVersion(Version v) {
        toVersion = v;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(long n) {
        sequenceNumber = n;
    }

    public void setUpdateAttributes(long timeout, boolean autoCommit) {
        this.timeout = timeout;
        this.autoCommit = autoCommit;
    }

    /** Forgets the timeout and commit mode, once the update they were for is over. */
    public void resetUpdateAttributes() {
        timeout = 0;
        autoCommit = false;
    }

    public long getTimeoutValue() {
        return timeout;
    }

    public boolean getAutoCommitFlag() {
        return autoCommit;
    }

    public void setScope(Set servers) {
        scope = new HashSet(servers);
    }

    /** The names of the servers of the update. */
    public Set getScope() {
        return scope;
    }

    public Object clone() {
        try {
            DRSMessage m = (DRSMessage) super.clone();
            m.items = new ArrayList(items);
            m.scope = new HashSet(scope);
            return m;
        } catch (CloneNotSupportedException e) {
            throw new weblogic.utils.AssertionError(e);
        }
    }

    public String toString() {
        return "DRSMessage[type " + type + ", " + dataIdentifier + ", from " + fromVersion
            + " to " + toVersion + ", sender " + sender + ", #" + sequenceNumber + "]";
    }
}
