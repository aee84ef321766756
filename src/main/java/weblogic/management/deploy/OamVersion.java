package weblogic.management.deploy;

import weblogic.drs.DataIdentifier;
import weblogic.drs.Version;

/**
 * A version of the domain's configuration as the management layer numbers it; a master asked
 * for the deltas from such a version gets them from its owner, not from its cache.
 */
public class OamVersion extends Version {
    static final long serialVersionUID = 1L;

    public OamVersion(DataIdentifier dataIdentifier, long number) {
        super(dataIdentifier, number);
    }
}
