package weblogic.drs;

import java.util.ArrayList;

/**
 * What changes one version of replicated data into the next: its items (DeltaItemDescriptor),
 * each with the servers it concerns.
 */
public interface DeltaDescriptor {

    public DataIdentifier getDataIdentifier();

    public Version fromVersion();

    public Version toVersion();

    public ArrayList getDeltaItemDescriptors();
}
