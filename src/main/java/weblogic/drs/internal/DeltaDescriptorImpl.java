package weblogic.drs.internal;

import java.io.Serializable;
import java.util.ArrayList;

import weblogic.drs.DataIdentifier;
import weblogic.drs.DeltaDescriptor;
import weblogic.drs.Version;

/**
 * A change from one version to another with its items (DeltaItemDescriptor), or, in the
 * protocol's own messages, just the two versions and a reason.
 */
public class DeltaDescriptorImpl implements DeltaDescriptor, Serializable {
    static final long serialVersionUID = 1L;

    private final Version from;
    private final Version to;
    private final ArrayList items;

    public DeltaDescriptorImpl(Version from, Version to, ArrayList items) {
        this.from = from;
        this.to = to;
        this.items = items == null ? new ArrayList() : items;
    }

    public DataIdentifier getDataIdentifier() {
        return (to != null ? to : from).getDataIdentifier();
    }

    public Version fromVersion() {
        return from;
    }

    public Version toVersion() {
        return to;
    }

    public ArrayList getDeltaItemDescriptors() {
        return items;
    }

    public String toString() {
        return "Delta from " + from + " to " + to + " " + items;
    }
}
