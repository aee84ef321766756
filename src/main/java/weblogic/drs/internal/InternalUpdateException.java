package weblogic.drs.internal;

import weblogic.drs.UpdateException;

/**
 * The failure of an update as the master reports it to its owner.
 */
public class InternalUpdateException extends UpdateException {
    static final long serialVersionUID = 1L;

    public InternalUpdateException(boolean prepared) {
        super(prepared);
    }
}
